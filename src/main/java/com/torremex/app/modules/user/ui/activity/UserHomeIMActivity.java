/*
 * Shows another user's profile page, reached from chat, with a collapsing header, a two-tab pager
 * of that user's moments and likes, and follow, block and send-message actions. The target user
 * comes from the intent as a serialized UserEntity, a bare id, or both. initView reads these and
 * builds the tabs, and initData asks the presenter for the profile and for the automatic friend
 * add. The presenter then calls back into updateData, updateDataPraise and the *Success methods.
 * Those callbacks overwrite userEntity and userId and set isAddFriendAuto, and the click handlers
 * read all three later.
 */
package com.torremex.app.modules.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.event.DynamicUpdateEvent;
import com.torremex.app.event.FollowUpdateEvent;
import com.torremex.app.modules.circleoffriends.ui.activity.DynamicMessageListActivity;
import com.torremex.app.modules.circleoffriends.ui.fragment.CircleOfFriendsFragment;
import com.torremex.app.modules.message.ui.activity.ContactsActivity;
import com.torremex.app.modules.message.ui.activity.FansListActivity;
import com.torremex.app.modules.message.ui.activity.PraiseListActivity;
import com.torremex.app.modules.user.contract.UserHomeContract;
import com.torremex.app.modules.user.di.component.DaggerUserHomeComponent;
import com.torremex.app.modules.user.di.module.UserHomeModule;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.presenter.UserHomePresenter;
import com.torremex.app.modules.user.ui.dialog.UserShieldDialog;
import com.torremex.app.modules.user.ui.fragment.UserLikeListFragment;
import com.torremex.app.utils.UserHelper;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.DeviceUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * User home page opened from chat: shows the user's profile, moments and likes,
 * and allows following, blocking and starting a P2P session.
 */
public class UserHomeIMActivity extends BaseToolbarActivity<UserHomePresenter> implements UserHomeContract.View {

    /**
     * Intent extra key for a serialized UserEntity; when present it takes priority over
     * USER_ID_TAG for loading the profile.
     */
    public static final String USER_ENTITY_TAG = "USER_ENTITY_TAG";
    /**
     * Key for a bare user id, reused as the argument key for both tab fragments and for the fans,
     * praise and contacts screens.
     */
    public static final String USER_ID_TAG = "USER_ID_TAG";

    @BindView(R.id.txt_back)
    TextView txtBack;
    @BindView(R.id.txt_back_white)
    TextView txtbackWhite;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.user_avatar)
    RoundedImageView userAvatar;
    @BindView(R.id.iv_toolbar_set)
    ImageView ivToolbarSet;
    @BindView(R.id.user_name)
    TextView user_name;

    @BindView(R.id.tv_guanzhuCount)
    TextView tvguanzhuCount;
    @BindView(R.id.tv_fansCount)
    TextView tvfansCount;
    @BindView(R.id.tv_praiseCount)
    TextView tvPraiseCount;

    @BindView(R.id.iv_user_avatar_toolbar)
    RoundedImageView ivUserAvatarToolbar;
    @BindView(R.id.iv_toolbar_set_white)
    ImageView ivToolbarSetWhite;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.viewpager_tab)
    SmartTabLayout mTabLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.ll_send_message)
    LinearLayout llSendMessage;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.ll_follow)
    LinearLayout llFollow;
    @BindView(R.id.cbk_follow)
    CheckBox cbkFollow;

    @BindView(R.id.fl_toolbar_set)
    FrameLayout flToolbarSet;
    private UserShieldDialog userShieldDialog;

    /**
     * Becomes true once the presenter reports a successful addFriendAuto and is never reset. After
     * that, send-message opens the chat directly instead of calling the presenter again.
     */
    private boolean isAddFriendAuto;

    /**
     * Starts as the intent extra and is replaced by the server copy in updateData, so later
     * actions read the latest block state.
     */
    private UserEntity userEntity;
    private String userId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module bound to this view and injects it, which is what
        // fills mPresenter; nothing that uses mPresenter may run before this.
        DaggerUserHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .userHomeModule(new UserHomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_home_im;
    }

    @Override
    public void initView() {
        int statusBarHeight = DeviceUtils.getStatusBarHeight(this);
        // The top padding pushes the toolbar content below the status bar, and the height grows by
        // the same amount so toolbar_height stays for the content. For example, a 24px status bar
        // and a 56px toolbar give an 80px height.
        mToolbar.setPadding(0, statusBarHeight, 0, 0);
        mToolbar.getLayoutParams().height = statusBarHeight + ((int) getResources().getDimension(R.dimen.toolbar_height));

        userEntity = (UserEntity) getIntent().getSerializableExtra(USER_ENTITY_TAG);
        userId = getIntent().getStringExtra(USER_ID_TAG);
        // A bare id extra wins; the entity's id is only a fallback, so the two can name different
        // users if both extras are sent.
        if (userId == null && userEntity != null) {
            userId = userEntity.getUserId();
        }

        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // The listener can still fire after the bound views are gone, so it stops here
                // rather than touching a null view.
                if (txtbackWhite == null) {
                    return;
                }
                // The offset runs from 0 when fully expanded down to minus the total scroll range
                // when collapsed, so alpha goes from 0 to 1. With a range of 300 and an offset of
                // -150, alpha is 0.5 and the dark back button and title are half visible.
                float alpha = Math.abs(offset * 1.0f) / appBarLayout.getTotalScrollRange();
                // Only the fully expanded state shows the white icons over the header image; any
                // scroll at all switches to the dark icons and fades them in.
                if (alpha == 0) {
                    txtbackWhite.setVisibility(View.VISIBLE);
                    txtBack.setVisibility(View.GONE);
                    ivToolbarSetWhite.setVisibility(View.VISIBLE);
                    ivToolbarSet.setVisibility(View.GONE);
                } else {
                    ivToolbarSet.setAlpha(alpha);
                    ivToolbarSetWhite.setVisibility(View.GONE);
                    ivToolbarSet.setVisibility(View.VISIBLE);
                    txtbackWhite.setVisibility(View.GONE);
                    txtBack.setVisibility(View.VISIBLE);
                }
                txtBack.setAlpha(alpha);
                toolbarTitle.setAlpha(alpha);
            }
        });

        FragmentPagerItems pages = new FragmentPagerItems(this);
        // Each tab needs its own Bundle. Both tabs use the entity's id when an entity was passed,
        // otherwise the possibly null userId.
        Bundle chanpinBundle = new Bundle();
        if (userEntity != null) {
            chanpinBundle.putString(USER_ID_TAG, userEntity.getUserId());
        } else {
            chanpinBundle.putString(USER_ID_TAG, userId);
        }
        pages.add(FragmentPagerItem.of(getString(R.string.dynamic), CircleOfFriendsFragment.class, chanpinBundle));

        Bundle likeArgs = new Bundle();
        if (userEntity != null) {
            likeArgs.putString(USER_ID_TAG, userEntity.getUserId());
        } else {
            likeArgs.putString(USER_ID_TAG, userId);
        }
        pages.add(FragmentPagerItem.of(getString(R.string.like), UserLikeListFragment.class, likeArgs));


        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        mViewPager.setAdapter(adapter);
        // The tab strip must be attached after the adapter is set, because it reads the page
        // titles from the adapter.
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // When both extras are present, the entity's id is loaded rather than userId.
        if (userEntity != null) {
            mPresenter.getUserInfo(userEntity.getUserId());
        } else if (userId != null) {
            mPresenter.getUserInfo(userId);
        }
        // The logged-in user is read from device storage. An automatic friend add is requested
        // only when the profile belongs to someone else, and the false flag means the chat is not
        // opened on success.
        UserEntity userEntity1 = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
        if (userId != null && userEntity1 != null && !userEntity1.getUserId().equals(userId)) {
            mPresenter.addFriendAuto(userId, false);
        } else if (userEntity1 != null && userEntity != null && !userEntity1.getUserId().equals(userEntity.getUserId())) {
            mPresenter.addFriendAuto(userEntity.getUserId(), false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, so the counts and follow state refresh after
        // the user follows or unfollows from a child screen.
        if (userEntity != null) {
            mPresenter.getUserInfoPraise(userEntity.getUserId());
        } else if (userId != null) {
            mPresenter.getUserInfoPraise(userId);
        }
    }

    @OnClick({R.id.txt_back_white, R.id.txt_back})
    void onClickBack() {
        finish();
    }

    @Override
    public void updateData(UserEntity userBean) {
        if (userBean == null) {
            return;
        }
        // The same avatar URL feeds the header background and both avatar views, each with the
        // option set from Constants for that role.
        Glide.with(this).load(userBean.getUserAvatar()).apply(Constants.glideBgOptions).into(ivBg);
        Glide.with(this).load(userBean.getUserAvatar()).apply(Constants.glideHeadOptions).into(userAvatar);
        Glide.with(this).load(userBean.getUserAvatar()).apply(Constants.glideHeadOptions).into(ivUserAvatarToolbar);
        user_name.setText(userBean.getName());
        toolbarTitle.setText(userBean.getName());
        tvRemarks.setText(userBean.getRemarks());
        // The sex is compared against a fixed string, so any other value, including null, shows
        // the other icon.
        if ("男".equals(userBean.getSex())) {
            ivSex.setImageResource(R.drawable.icon_sex_nan);
        } else {
            ivSex.setImageResource(R.drawable.icon_sex_nv);
        }
        UserEntity userEntity1 = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
        // On one's own profile, both follow and send-message are hidden. Otherwise send-message is
        // made visible only with chat permission or when isChaoChe is true, and it is never hidden
        // again here.
        if (userEntity1 != null && userEntity1.getUserId().equals(userBean.getUserId())) {
            llFollow.setVisibility(View.GONE);
            llSendMessage.setVisibility(View.GONE);
        } else {
            llFollow.setVisibility(View.VISIBLE);
            if (UserHelper.haveChatPermission(getActivity()) || UserHelper.isChaoChe(getActivity())) {
                llSendMessage.setVisibility(View.VISIBLE);
            }
        }

        // The server copy replaces both fields, so follow, block and message actions use the
        // returned id from here on.
        userId = userBean.getUserId();
        userEntity = userBean;
    }

    @Override
    public void updateDataPraise(UserEntity userBean) {
        tvguanzhuCount.setText(userBean.getGuanzhuCount());
        tvPraiseCount.setText(userBean.getPraiseCount());
        tvfansCount.setText(userBean.getFansCount());
        cbkFollow.setVisibility(View.VISIBLE);
        // Only the exact string "1" counts as following; null or any other value shows the
        // unchecked "+ attention" label.
        cbkFollow.setChecked("1".equals(userBean.getIsGuanzhu()));
        cbkFollow.setText(("1".equals(userBean.getIsGuanzhu()) ? getString(R.string.Has_been_concerned) : "+ " + getString(R.string.attention)));
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(), message);
    }


    @OnClick(R.id.cbk_follow)
    void onClickFollow(CheckBox chx) {
        // The label follows the checkbox state at once, before the presenter answers, and the new
        // checked state is sent as the follow or unfollow request.
        if (chx.isChecked()) {
            chx.setText(getString(R.string.Has_been_concerned));
        } else {
            chx.setText("+ " + getString(R.string.attention));
        }
        mPresenter.addFollow(chx.isChecked(), userId);
    }

    @Override
    public void addFollowSuccess(boolean ischecked) {
        // The event lets other screens subscribed on the default bus refresh their follow data;
        // the ischecked argument is not used.
        EventBus.getDefault().post(new FollowUpdateEvent());
    }


    @Override
    public void pingbiSuccess(String state) {
        // State "1" means blocked and any other value means unblocked. The local entity's flag is
        // updated so the settings dialog shows the new state next time it opens.
        if ("1".equals(state)) {
            showMessage(getString(R.string.Successfully_blocked));
        } else {
            showMessage(getString(R.string.Unblock_successfully));
        }
        if (userEntity != null) {
            userEntity.setIsPingbi(state);
        }
        EventBus.getDefault().post(new DynamicUpdateEvent());
    }

    @Override
    public void addFriendAutoSuccess(boolean isopen) {
        // The flag is set even when isopen is false, so the next send-message click goes straight
        // to startP2PSession with the current userId.
        isAddFriendAuto = true;
        if (isopen) {
            NimUIKitImpl.startP2PSession(getActivity(), userId);
        }
    }

    @OnClick({R.id.iv_toolbar_set_white, R.id.iv_toolbar_set})
    void onClickSetting() {
        // The dialog and its listener are created once and reused. The listener reads userEntity
        // and userId when it fires, not when it is created, so it picks up the values updateData
        // sets later.
        if (userShieldDialog == null) {
            userShieldDialog = new UserShieldDialog(this);
            userShieldDialog.setOnSelectedListener(new UserShieldDialog.DialogOnSelectedListener() {
                @Override
                public void onPingbi(String state) {
                    mPresenter.pingbi(state, userEntity != null ? userEntity.getUserId() : userId);
                }

                @Override
                public void onMessageList() {
                    Intent intent = new Intent(getActivity(), DynamicMessageListActivity.class);
                    intent.putExtra("MomentsList", true);
                    AppUtils.startActivity(getActivity(), intent);
                }
            });
        }

        // Own profile shows the message list entry, others show the block option
        UserEntity userEntity1 = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
        // Both objects must be non-null to count as one's own profile; a missing stored user or
        // entity falls through to the block option with the current block state, or null.
        if (userEntity != null && userEntity1 != null && userEntity.getUserId().equals(userEntity1.getUserId())) {
            userShieldDialog.showMsssageList();
        } else {
            userShieldDialog.showPingbi(userEntity != null ? userEntity.getIsPingbi() : null);
        }
    }

    @OnClick(R.id.ll_fans)
    void onClickfans() {
        Intent intent = new Intent(getActivity(), FansListActivity.class);
        intent.putExtra(USER_ID_TAG, userId);
        AppUtils.startActivity(getActivity(), intent);
    }

    @OnClick(R.id.ll_praise)
    void onClickPraise() {
        Intent intent = new Intent(getActivity(), PraiseListActivity.class);
        intent.putExtra(USER_ID_TAG, userId);
        AppUtils.startActivity(getActivity(), intent);
    }

    @OnClick(R.id.ll_guanzhu)
    void onClickGuanzhu() {
        Intent intent = new Intent(getActivity(), ContactsActivity.class);
        intent.putExtra(USER_ID_TAG, userId);
        AppUtils.startActivity(getActivity(), intent);
    }

    @OnClick(R.id.ll_send_message)
    void onClickSendMessage() {
        UserEntity userEntity1 = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
        // When the stored user is missing, nothing happens. When the stored user matches userId,
        // it acts only if userEntity holds a different id.
        if (userEntity1 == null || userEntity1.getUserId().equals(userId)) {
            if (userEntity1 != null && !userEntity1.getUserId().equals(userEntity.getUserId())) {
                if (isAddFriendAuto) {
                    NimUIKitImpl.startP2PSession(getActivity(), userId);
                } else {
                    mPresenter.addFriendAuto(userEntity.getUserId(), false);
                }
            }
        } else {
            // If the automatic friend add has already succeeded, the chat opens directly;
            // otherwise it is requested again with false, which does not open the chat on success.
            if (isAddFriendAuto) {
                NimUIKitImpl.startP2PSession(getActivity(), userId);
            } else {
                mPresenter.addFriendAuto(userId, false);
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
