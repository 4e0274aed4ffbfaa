/*
 * Shows the student's profile page. It fills the avatar, background, name and office/company label
 * from the user entity cached on the device. As the app bar collapses, the toolbar avatar and
 * title fade in while the header row fades out. The office dialog saves the chosen office,
 * company, company id and first role, then posts MyOfficeUpdateEvent. initData registers the
 * fragment on EventBus and onDestroyView unregisters it, and a UserInfoUpdateEvent re-reads the
 * cache in between.
 */
package com.torremex.app.modules.user.ui.fragment.student;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.event.MyOfficeUpdateEvent;
import com.torremex.app.event.UserInfoUpdateEvent;
import com.torremex.app.modules.circleoffriends.ui.activity.CircleOfFriendsFavoritActivity;
import com.torremex.app.modules.message.ui.activity.ContactsActivity;
import com.torremex.app.modules.user.contract.UserContract;
import com.torremex.app.modules.user.di.component.DaggerUserComponent;
import com.torremex.app.modules.user.di.module.UserModule;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.presenter.UserPresenter;
import com.torremex.app.modules.user.ui.activity.SettingActivity;
import com.torremex.app.modules.user.ui.activity.StudentUpdateActivity;
import com.torremex.app.modules.user.ui.activity.UserFunctionInfoActivity;
import com.torremex.app.modules.user.ui.activity.UserHomeIMActivity;
import com.torremex.app.utils.UserHelper;
import com.torremex.app.widget.dialog.SelectOfficeDialog;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.DeviceUtils;
import com.torremex.core.utils.NetworkUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the UserContract.View for UserPresenter, which setupFragmentComponent supplies before
 * the view is used.
 */
public class StudentUserFragment extends BaseFragment<UserPresenter> implements UserContract.View{

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.iv_user_avatar_toolbar)
    RoundedImageView ivUserAvatarToolbar;    //用户头像
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.user_avatar)
    RoundedImageView userAvatar;  //用户头像
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.tv_office)
    TextView tvOffice;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rl_ToolbarLayout)
    RelativeLayout rlToolbarLayout;
    /**
     * Created in initData before initUserDate runs, because updateData calls setOfficeList on it
     * and would fail if it were still null.
     */
    private SelectOfficeDialog selectOfficeDialog;

    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;//网络提示界面
    @BindView(R.id.rl_my_homework)
    RelativeLayout rl_my_homework;//我的作业
    @BindView(R.id.rl_my_video)
    RelativeLayout rl_my_video;//我的视频

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the user component with a UserModule bound to this fragment as its view, then
        // injects the presenter into this instance.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_student_user, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        /**
         * 适配状态高栏高度
         */
        int statusBarHeight = DeviceUtils.getStatusBarHeight(getActivity());
        // The toolbar is pushed below the status bar by a top padding of the status bar height,
        // and its height grows by the same amount so content keeps its space. For example, a 72px
        // status bar with toolbar_height resolving to 168px gives a 240px toolbar.
        mToolbar.setPadding(0, statusBarHeight, 0, 0);
        mToolbar.getLayoutParams().height = statusBarHeight + (int) (getResources().getDimension(R.dimen.toolbar_height));

        //添加监听，根据折叠程度改变头像及标题透明度
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int vOffset) {
                // d is the collapse fraction, since vOffset runs from 0 when expanded to minus the
                // total scroll range when collapsed. With a range of 300 and an offset of -150, d
                // is 0.5, so the toolbar avatar and title sit at half alpha and the header row at
                // 1 - 0.5.
                float d = ((float) Math.abs(vOffset) * 1.0f / (float) appBarLayout.getTotalScrollRange());
                if (d == 0) {
                    // When fully expanded the toolbar avatar is fully transparent, and disabling
                    // it keeps that invisible view from taking touches.
                    ivUserAvatarToolbar.setEnabled(false);
                } else {
                    ivUserAvatarToolbar.setEnabled(true);
                }
                ivUserAvatarToolbar.setAlpha(d);
                toolbarTitle.setAlpha(d);
                rlToolbarLayout.setAlpha(1 - d);
            }
        });
        /***
         * 判断用户权限控制显示
         */
        if (!UserHelper.haveHomeWorkPermission(getContext())){
            // Rows stay visible unless UserHelper reports the permission missing, so their click
            // handlers can only fire for users who hold it.
            rl_my_homework.setVisibility(View.GONE);
        }
        if (!UserHelper.haveVideoPermission(getContext())){
            rl_my_video.setVisibility(View.GONE);
        }
        selectOfficeDialog = new SelectOfficeDialog(getContext());
        selectOfficeDialog.setOnDialogOnConfirmListener(new SelectOfficeDialog.DialogOnConfirmListener() {
            @Override
            public void onConfirm(UserEntity.UserOfficeListBean userOfficeListBean, UserEntity.UserOfficeListBean.CompanyListBean companyListBean) {
                // Uses the same "office company " format, with trailing space, that updateData
                // rebuilds from the saved beans.
                tvOffice.setText(userOfficeListBean.getOfficeName() + " " + companyListBean.getCompanyName() + " ");
                DataHelper.saveDeviceData(getActivity(), "OFFICE_BEAN",userOfficeListBean);
                DataHelper.saveDeviceData(getActivity(), "COMPANY_BEAN",companyListBean);
                // The company id is stored separately as a string preference, next to the
                // serialized company bean.
                DataHelper.setStringSF(getActivity(), "COMPANY_ID",companyListBean.getCompanyId());
                // Only the first role is used. With no roles, the else branch clears the saved role.
                UserEntity.UserOfficeListBean.CompanyListBean.UserRoleListBean userRoleListBean = (companyListBean.getUserRoleList() != null && companyListBean.getUserRoleList().size() > 0) ? companyListBean.getUserRoleList().get(0) : null;//只取第一个
                if (userRoleListBean != null) {
                    DataHelper.saveDeviceData(getActivity(),"ROLE_BEAN", userRoleListBean);
                    DataHelper.setStringSF(getActivity(), "USER_STATE_TYPE",userRoleListBean.getRoleEnname());
                }else {
                    DataHelper.removeSF(getActivity(),"ROLE_BEAN");
                    DataHelper.removeSF(getActivity(),"USER_STATE_TYPE");
                }
                // Tells other subscribers that the active office changed, after everything has
                // been saved so they read the new values.
                EventBus.getDefault().post(new MyOfficeUpdateEvent());
            }
        });
        /***
         * 尝试取本地数据显示
         */
        initUserDate();

        // Registered after the first cache load; the matching unregister is in onDestroyView, so
        // each view creation pairs one register with one unregister.
        EventBus.getDefault().register(this);
        llNoNetwork.setGravity(Gravity.TOP);
        // The no-network banner is anchored at the top with a 20dp top inset converted to pixels.
        llNoNetwork.setPadding(0, AppUtils.dip2px(getActivity(), 20),0,0);
        initNetworkView();
    }

    @OnClick(R.id.rl_user_info)
        // 中间用户信息展示条
    void onClickrl_user_info() {
        // The cached user can be null if nothing was saved, in which case a null extra is passed
        // on.
        UserEntity userBean = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
        FragmentActivity activity = getActivity();
        UserHelper.isChaoChe(getActivity());
        Intent userHomeMeIntent = new Intent(activity, UserHomeIMActivity.class);
        userHomeMeIntent.putExtra("USER_ENTITY_TAG", userBean);
        AppUtils.startActivity(getActivity(), userHomeMeIntent);
    }

    @OnClick(R.id.rl_my_timetable)
        // 我的课表
    void onClickMyTimetable() {
        Intent intent = new Intent(getActivity(), UserFunctionInfoActivity.class);
        // The "type" extra tells UserFunctionInfoActivity which function page to show; the
        // homework and video handlers pass their own values.
        intent.putExtra("type", "timetable");
        AppUtils.startActivity(getActivity(), intent);
    }

    @OnClick(R.id.rl_my_homework)
        // 我的作业
    void onClickMyHomework() {
        Intent intent = new Intent(getActivity(), UserFunctionInfoActivity.class);
        intent.putExtra("type", "homework");
        AppUtils.startActivity(getActivity(), intent);
    }
    @OnClick(R.id.rl_my_video)
        // 我的视频
    void onClickMyVideo() {
        Intent intent = new Intent(getActivity(), UserFunctionInfoActivity.class);
        intent.putExtra("type", "video");
        AppUtils.startActivity(getActivity(), intent);
    }
    @OnClick(R.id.rl_set)
        // 设置
    void onClickSetting() {
        AppUtils.startActivity(getActivity(), SettingActivity.class);
    }

    @OnClick(R.id.tv_edit)
        // 编辑用户信息
    void onClickUserInfo() {
        AppUtils.startActivity(getActivity(), StudentUpdateActivity.class);
    }

    @OnClick(R.id.tv_office)
    void onClickOffice() {
        // Shows the list that the most recent updateData passed in through setOfficeList.
        selectOfficeDialog.show();
    }

    /**
     * Loads the same avatar URL into three views, using background options for ivBg and head
     * options for both round avatars.
     */
    public void updateData(UserEntity user) {
        Glide.with(this)
                .load(user.getUserAvatar())
                .apply(Constants.glideBgOptions)
                .into(ivBg);
        Glide.with(this)
                .load(user.getUserAvatar())
                .apply(Constants.glideHeadOptions)
                .into(userAvatar);
        Glide.with(this)
                .load(user.getUserAvatar())
                .apply(Constants.glideHeadOptions)
                .into(ivUserAvatarToolbar);
        user_name.setText(user.getName());
        toolbarTitle.setText(user.getName());

        // The office label comes from the saved OFFICE_BEAN and COMPANY_BEAN, not from user. If
        // neither is saved, the label keeps whatever text it already had.
        UserEntity.UserOfficeListBean officeListBean = (UserEntity.UserOfficeListBean) DataHelper.getDeviceData(getActivity(), "OFFICE_BEAN");
        UserEntity.UserOfficeListBean.CompanyListBean companyListBean= (UserEntity.UserOfficeListBean.CompanyListBean) DataHelper.getDeviceData(getActivity(), "COMPANY_BEAN");
        if (officeListBean != null) {
            tvOffice.setText(officeListBean.getOfficeName());
        }
        if (companyListBean != null) {
            tvOffice.setText(tvOffice.getText().toString() + " " + companyListBean.getCompanyName() + " ");
        }
        // The selector arrow and tap handling appear only when there is a choice to make: more
        // than one office, or a single office with more than one company. One office with two
        // companies shows the arrow; one office with one company does not.
        if ((user.getUserOfficeList() != null && user.getUserOfficeList().size() > 1)
                || (user.getUserOfficeList() != null && user.getUserOfficeList().size() == 1 && user.getUserOfficeList().get(0).getCompanyList() != null && user.getUserOfficeList().get(0).getCompanyList().size() > 1)) {
            Drawable arrowDrawable = getResources().getDrawable(R.drawable.icon_user_me_3);
            arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
            tvOffice.setCompoundDrawables(null, null, arrowDrawable, null);
            // This replaces the click listener that view binding attached to tv_office. The else
            // branch sets it to null, which removes the bound listener too, so the label then
            // ignores taps.
            tvOffice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickOffice();
                }
            });
        } else {
            tvOffice.setOnClickListener(null);
            tvOffice.setCompoundDrawables(null, null, null, null);
        }
        // The dialog receives the full office list even when the label is not clickable.
        selectOfficeDialog.setOfficeList(user.getUserOfficeList());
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
        AppUtils.makeText(getActivity(),message);
    }

    //收到用户信息更新Event
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserInfoUpdateEvent message) {
        // Runs on the main thread and re-reads the cache, so it only reflects changes that were
        // already saved.
        initUserDate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered in onDestroyView to match the register in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 把保存好的用户缓存拿出来
     */
    private void initUserDate() {
        UserEntity userEntity = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
        // With no cached user the views keep their inflated defaults.
        if (userEntity != null) {
            updateData(userEntity);
        }
    }

    @OnClick(R.id.tv_no_network_refresh) // 网络刷新
    void onClickNetworkRefresh() {
        // Returns true when a network is available. Refresh then only re-reads the local cache and
        // does not fetch from the network here.
        boolean fall = initNetworkView();
        //如果有网络就更新数据
        if (fall) {
            initUserDate();
        }
    }

    /***
     *控制显示无网络对象
     */
    private boolean initNetworkView() {
        // Toggles the banner and reports availability, so the same check serves both initData and
        // the refresh button.
        if (NetworkUtil.isNetworkAvailable(getActivity())) {
            llNoNetwork.setVisibility(View.GONE);
            return true;
        } else {
            llNoNetwork.setVisibility(View.VISIBLE);
            return false;
        }
    }
    @OnClick(R.id.rl_user_Favorites)
        // 我的收藏
    void onClickFavorites() {
        AppUtils.startActivity(getActivity(), CircleOfFriendsFavoritActivity.class);
    }
    @OnClick(R.id.rl_contacts)
        // 我的通讯录
    void onClickContacts() {
        AppUtils.startActivity(getActivity(), ContactsActivity.class);
    }
}
