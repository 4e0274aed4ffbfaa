/*
 * Shows the signed-in user's profile page: avatar, name and the chosen office and company, all
 * read from device storage under "KEY_USER_BEAN", "OFFICE_BEAN" and "COMPANY_BEAN". initData sizes
 * the toolbar, links the toolbar fade to the collapsing app bar, wires the office dialog, fills
 * the views and registers with EventBus. onDestroyView unregisters, so each view creation has one
 * matching registration. Confirming a choice in the dialog writes the office, the company, the
 * company id and the first role to storage, then posts MyOfficeUpdateEvent. A UserInfoUpdateEvent
 * reloads the stored user through updateData, and taps on the rows open other screens.
 */
package com.torremex.app.modules.user.ui.fragment.chaoche;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.presenter.UserPresenter;
import com.torremex.app.modules.user.ui.activity.SettingActivity;
import com.torremex.app.modules.user.ui.activity.StudentUpdateActivity;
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

public class ChaocheUserFragment extends BaseFragment<UserPresenter> implements UserContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.iv_user_avatar_toolbar)
    RoundedImageView ivUserAvatarToolbar;

    @BindView(R.id.rl_ToolbarLayout)
    RelativeLayout rlToolbarLayout;

    @BindView(R.id.iv_bg)
    ImageView ivBg;

    @BindView(R.id.user_avatar)
    RoundedImageView userAvatar;

    @BindView(R.id.user_name)
    TextView user_name;

    @BindView(R.id.tv_office)
    TextView tvOffice;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    private SelectOfficeDialog selectOfficeDialog;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chaoche_student_user, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The toolbar gets top padding equal to the status bar height and grows by the same
        // amount, so it keeps its full toolbar_height of room below the status bar; e.g. 72px
        // status bar plus 168px toolbar_height gives a 240px toolbar.
        int navHeight = DeviceUtils.getStatusBarHeight(getActivity());
        mToolbar.setPadding(0, navHeight, 0, 0);
        mToolbar.getLayoutParams().height = navHeight + (int) getResources().getDimension(R.dimen.toolbar_height);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 0 when expanded, 1 when fully collapsed
                float alpha = Math.abs(verticalOffset) * 1.0f / appBarLayout.getTotalScrollRange();
                // While the app bar is fully expanded, the toolbar avatar is fully transparent and
                // is disabled along with it.
                if (alpha == 0) {
                    ivUserAvatarToolbar.setEnabled(false);
                } else {
                    ivUserAvatarToolbar.setEnabled(true);
                }
                // The two layers cross-fade: at offset -150 with a scroll range of 300, alpha is
                // 0.5, so the toolbar avatar and title sit at 0.5 and rlToolbarLayout at 1 - 0.5 =
                // 0.5.
                ivUserAvatarToolbar.setAlpha(alpha);
                toolbarTitle.setAlpha(alpha);
                rlToolbarLayout.setAlpha(1 - alpha);
            }
        });
        selectOfficeDialog = new SelectOfficeDialog(getContext());
        selectOfficeDialog.setOnDialogOnConfirmListener(new SelectOfficeDialog.DialogOnConfirmListener() {
            @Override
            public void onConfirm(UserEntity.UserOfficeListBean officeBean, UserEntity.UserOfficeListBean.CompanyListBean companyBean) {
                // Uses the same "office company " format, with a trailing space, that updateData
                // builds, so the label looks the same whichever path set it.
                tvOffice.setText(officeBean.getOfficeName() + " " + companyBean.getCompanyName() + " ");
                DataHelper.saveDeviceData(getActivity(), "OFFICE_BEAN", officeBean);
                DataHelper.saveDeviceData(getActivity(), "COMPANY_BEAN", companyBean);
                DataHelper.setStringSF(getActivity(), "COMPANY_ID", companyBean.getCompanyId());
                // Only the first role of the chosen company is used; a null or empty role list
                // gives null.
                UserEntity.UserOfficeListBean.CompanyListBean.UserRoleListBean roleBean = companyBean.getUserRoleList() != null && !companyBean.getUserRoleList().isEmpty()
                        ? companyBean.getUserRoleList().get(0) : null;
                if (roleBean != null) {
                    DataHelper.saveDeviceData(getActivity(), "ROLE_BEAN", roleBean);
                    DataHelper.setStringSF(getActivity(), "USER_STATE_TYPE", roleBean.getRoleEnname());
                } else {
                    // With no role, the previous selection's role and state type are removed so
                    // they do not linger.
                    DataHelper.removeSF(getActivity(), "ROLE_BEAN");
                    DataHelper.removeSF(getActivity(), "USER_STATE_TYPE");
                }
                // Posted only after every value is stored, so subscribers read the new selection.
                EventBus.getDefault().post(new MyOfficeUpdateEvent());
            }
        });
        // Must run after selectOfficeDialog is created, because updateData calls setOfficeList on
        // it.
        initUserDate();
        // Registration is paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);

        initNetworkView();
    }

    private void initUserDate() {
        // If no user is stored, nothing is updated and the views keep their layout defaults.
        UserEntity userEntity = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
        if (userEntity != null) {
            updateData(userEntity);
        }
    }

    private boolean initNetworkView() {
        boolean netBoo = false;

         if (NetworkUtil.isNetworkAvailable(getActivity())) {
             netBoo = true;
        }
        return netBoo;
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showMessage(String message) {

    }


    @OnClick(R.id.tv_edit)
    void onClickUserInfo() {
        AppUtils.startActivity(getActivity(), StudentUpdateActivity.class);
    }

    /**
     * The dialog is created once in initData, so this relies on initData having run.
     */
    @OnClick(R.id.tv_office)
    void onClickOffice() {
        selectOfficeDialog.show();
    }

    public void updateData(UserEntity userEntity) {

        // The same avatar URL is loaded three times: into the background with the background
        // options, and into the main and toolbar avatars with the head options.
        Glide.with(this).load(userEntity.getUserAvatar()).apply(Constants.glideBgOptions).into(ivBg);
        Glide.with(this).load(userEntity.getUserAvatar()).apply(Constants.glideHeadOptions).into(userAvatar);
        Glide.with(this).load(userEntity.getUserAvatar()).apply(Constants.glideHeadOptions).into(ivUserAvatarToolbar);
        user_name.setText(userEntity.getName());
        toolbarTitle.setText(userEntity.getName());

        // The label comes from the stored selection, not from userEntity. The office name replaces
        // the text, and the company name is appended to whatever the text then holds, giving
        // "Office Company " when both are stored.
        UserEntity.UserOfficeListBean officeBean = (UserEntity.UserOfficeListBean) DataHelper.getDeviceData(getActivity(), "OFFICE_BEAN");
        UserEntity.UserOfficeListBean.CompanyListBean companyBean = (UserEntity.UserOfficeListBean.CompanyListBean) DataHelper.getDeviceData(getActivity(), "COMPANY_BEAN");
        if (officeBean != null) {
            tvOffice.setText(officeBean.getOfficeName());
        }
        if (companyBean != null) {
            tvOffice.setText(tvOffice.getText().toString() + " " + companyBean.getCompanyName() + " ");
        }
        // Office selection is only offered when there is more than one office/company to choose from
        if (userEntity.getUserOfficeList() != null && userEntity.getUserOfficeList().size() > 1
            || userEntity.getUserOfficeList() != null && userEntity.getUserOfficeList().size() == 1
                && userEntity.getUserOfficeList().get(0).getCompanyList() != null
                && userEntity.getUserOfficeList().get(0).getCompanyList().size() > 1) {
            // Reached with two or more offices, or with exactly one office holding two or more
            // companies. One office with one company goes to the else branch.
            Drawable drawable = getResources().getDrawable(R.drawable.icon_user_me_3);
            // setCompoundDrawables draws using the drawable's bounds, so bounds are set to its
            // minimum size first or it would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvOffice.setCompoundDrawables(null, null, drawable, null);
            // This replaces the debounced click listener attached at binding time with a plain one
            // that opens the same dialog.
            tvOffice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickOffice();
                }
            });
        } else {
            // Clears every click handler on the label, including the one from binding, so it
            // cannot open the dialog when there is nothing to choose.
            tvOffice.setOnClickListener(null);
            tvOffice.setCompoundDrawables(null, null, null, null);
        }
        // The dialog's list is refreshed on every update, even when the label is not clickable.
        selectOfficeDialog.setOfficeList(userEntity.getUserOfficeList());
    }

    /**
     * Delivered on the main thread because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserInfoUpdateEvent event) {
        initUserDate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.rl_user_info)
    void onClickrl_user_infoh() {
        // The stored user is read at tap time and passed to the next screen as the
        // "USER_ENTITY_TAG" extra.
        UserEntity userEntity = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
        UserHelper.isChaoChe(getActivity());
        Intent intent = new Intent(getActivity(), UserHomeIMActivity.class);
        intent.putExtra("USER_ENTITY_TAG",userEntity);
        AppUtils.startActivity(getActivity(), intent);
    }

    @OnClick(R.id.rl_user_Favorites)
    void onClickFavorites() {
        AppUtils.startActivity(getActivity(), CircleOfFriendsFavoritActivity.class);
    }

    @OnClick(R.id.rl_contacts)
    void onClickcontacts() {
        AppUtils.startActivity(getActivity(), ContactsActivity.class);
    }

    @OnClick(R.id.rl_set)
    void onClicsetsh() {
        AppUtils.startActivity(getActivity(), SettingActivity.class);
    }

}
