/*
 * Shows the signed-in user's avatar and name in a collapsing header, filled from the user record
 * saved on the device and refilled whenever a UserInfoUpdateEvent arrives. Dagger supplies the
 * UserPresenter in setupFragmentComponent, and initView inflates the layout. initData then sizes
 * the toolbar, wires the collapse listener, fills the views and registers with EventBus.
 * onDestroyView undoes that registration, so each view creation pairs one register with one
 * unregister. A click on the settings row opens StudentUpdateActivity.
 */
package com.torremex.app.modules.user.ui.fragment.registe;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.event.UserInfoUpdateEvent;
import com.torremex.app.modules.user.contract.UserContract;
import com.torremex.app.modules.user.di.component.DaggerUserComponent;
import com.torremex.app.modules.user.di.module.UserModule;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.presenter.UserPresenter;
import com.torremex.app.modules.user.ui.activity.StudentUpdateActivity;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.DeviceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册账号
 */
public class RegisteUserFragment extends BaseFragment<UserPresenter> implements UserContract.View{

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.iv_user_avatar_toolbar)
    RoundedImageView ivUserAvatarToolbar;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.user_avatar)
    RoundedImageView userAvatar;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Passes this fragment to UserModule as the contract view, then injects the built
        // presenter into this instance.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_registe, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Pushes toolbar content below the status bar by padding its top with the status bar
        // height and growing its height by the same amount; for example, a 24px status bar and a
        // 56px toolbar dimension give an 80px toolbar. The float dimension is truncated by the int
        // cast.
        int statusBarHeight = DeviceUtils.getStatusBarHeight(getActivity());
        mToolbar.setPadding(0,statusBarHeight,0,0);
        mToolbar.getLayoutParams().height = statusBarHeight + (int) getResources().getDimension(R.dimen.toolbar_height);
        /**
         * //设置监听
         *  手动写代码设置 toolbar 透明渐变效果
         */
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Turns the collapse offset into a fraction: verticalOffset runs from 0 when
                // expanded down to minus the total scroll range, so with a range of 300 an offset
                // of -150 gives 0.5. The toolbar avatar is gone only at exactly 0, and it fades in
                // with the title as the header collapses.
                float ratio= Math.abs(verticalOffset*1f);
                float all= appBarLayout.getTotalScrollRange();
                float rato = ratio/all;
                if(rato == 0){
                    ivUserAvatarToolbar.setVisibility(View.GONE);
                }else {
                    ivUserAvatarToolbar.setVisibility(View.VISIBLE);
                }
                ivUserAvatarToolbar.setAlpha(rato);
                toolbarTitle.setAlpha(rato);
            }
        });

        // Fills the views from the stored record before registering, since onMessageEvent writes
        // to the same views.
        initUserDate();
        EventBus.getDefault().register(this);
    }

    private void initUserDate(){
        // Reads the record stored under "KEY_USER_BEAN"; when nothing is stored, the views keep
        // their layout defaults.
        UserEntity userEntity = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
        if(userEntity != null){
            updateData(userEntity);
        }
    }

    @OnClick({R.id.rl_set})
    void onClickUserInfo(){
        AppUtils.startActivity(getActivity(), StudentUpdateActivity.class);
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

    /**
     * Loads the same avatar URL three times: once with the background options into the header
     * image, and twice with the head options into the large and toolbar avatars. The name also
     * goes to both the header label and the toolbar title.
     */
    public void updateData(UserEntity entity){
        Glide.with(this)
                .load(entity.getUserAvatar())
                .apply(Constants.glideBgOptions)
                .into(ivBg);
        Glide.with(this)
                .load(entity.getUserAvatar())
                .apply(Constants.glideHeadOptions)
                .into(userAvatar);
        Glide.with(this)
                .load(entity.getUserAvatar())
                .apply(Constants.glideHeadOptions)
                .into(ivUserAvatarToolbar);
        user_name.setText(entity.getName());
        toolbarTitle.setText(entity.getName());
    }

    /**
     * Runs on the main thread because it touches views; it ignores the event's contents and
     * re-reads the stored record instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserInfoUpdateEvent userInfoUpdateEvent) {
        initUserDate();
    }

    @Override
    public void onDestroyView() {
        // Unregisters together with the view teardown, so no event is delivered to views that are
        // being released.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

}
