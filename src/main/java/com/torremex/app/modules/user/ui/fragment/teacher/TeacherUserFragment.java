/*
 * Shows the signed-in teacher's profile screen. It loads the stored user record into the header
 * images, the name and the office label, shows a no-network banner, and opens other screens from
 * its buttons. initData sizes the toolbar under the status bar and ties app bar scrolling to a
 * cross-fade between the expanded header and the compact toolbar. It then wires the office dialog,
 * fills the views and registers with EventBus. Office and company picks are saved to device
 * storage, and updateData reads them back, so they reappear when a UserInfoUpdateEvent triggers a
 * refresh.
 */
package com.torremex.app.modules.user.ui.fragment.teacher;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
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
import com.torremex.app.modules.teacher.ui.activity.TeacherWalletActivity;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.ui.activity.SettingActivity;
import com.torremex.app.modules.user.ui.activity.StudentUpdateActivity;
import com.torremex.app.modules.user.ui.activity.TeacherTimetableActivity;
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

public class TeacherUserFragment extends BaseFragment {
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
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
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;
    @BindView(R.id.tv_office)
    TextView tvOffice;
    @BindView(R.id.rl_ToolbarLayout)
    RelativeLayout rlToolbarLayout;


    /**
     * Created once in initData; updateData hands it a fresh office list on every refresh.
     */
    private SelectOfficeDialog selectOfficeDialog;


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_teacher, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        int statusBarHeight = DeviceUtils.getStatusBarHeight(getActivity());
        // Top padding pushes toolbar content below the status bar, and the height grows by the
        // same amount. With a 24px status bar and a 56px toolbar_height, the toolbar becomes 80px
        // tall with 24px of padding, so 56px stay usable.
        mToolbar.setPadding(0, statusBarHeight, 0, 0);
        mToolbar.getLayoutParams().height = statusBarHeight + (int) getResources().getDimension(R.dimen.toolbar_height);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // fraction of the header that has been scrolled away
                float d = (Math.abs(verticalOffset * 1.0f)) / (appBarLayout.getTotalScrollRange());
                // d runs from 0 when fully expanded to 1 when fully collapsed. For example, an
                // offset of -150 with a scroll range of 300 gives 0.5, so the toolbar avatar and
                // title are half visible while the header layout is half faded. At exactly 0 the
                // avatar is GONE rather than just transparent.
                if (d == 0) {
                    ivUserAvatarToolbar.setVisibility(View.GONE);
                } else {
                    ivUserAvatarToolbar.setVisibility(View.VISIBLE);
                }
                ivUserAvatarToolbar.setAlpha(d);
                toolbarTitle.setAlpha(d);
                rlToolbarLayout.setAlpha(1 - d);


            }
        });
        // Must exist before initUserDate runs, because updateData calls setOfficeList on it.
        selectOfficeDialog = new SelectOfficeDialog(getContext());

        selectOfficeDialog.setOnDialogOnConfirmListener(new SelectOfficeDialog.DialogOnConfirmListener() {
            @Override
            public void onConfirm(UserEntity.UserOfficeListBean officeBean, UserEntity.UserOfficeListBean.CompanyListBean companyBean) {
                // Builds the label as office name, space, company name, trailing space; updateData
                // rebuilds the same format from the saved beans.
                tvOffice.setText(officeBean.getOfficeName()+" "+companyBean.getCompanyName()+" ");
                // These saved beans are what updateData reads back, so the choice survives a
                // refresh of the screen.
                DataHelper.saveDeviceData(getActivity(),"OFFICE_BEAN",officeBean);
                DataHelper.saveDeviceData(getActivity(),"COMPANY_BEAN",companyBean);
                DataHelper.setStringSF(getActivity(),"COMPANY_ID",companyBean.getCompanyId());
                // The company's first role is taken as the user's role; a null or empty role list
                // gives null.
                UserEntity.UserOfficeListBean.CompanyListBean.UserRoleListBean userRoleBean = (companyBean.getUserRoleList() != null && companyBean.getUserRoleList().size() > 0) ? companyBean.getUserRoleList().get(0) : null;
                if (userRoleBean != null){
                    DataHelper.saveDeviceData(getActivity(),"ROLE_BEAN",userRoleBean);
                    DataHelper.setStringSF(getActivity(),"USER_STATE_TYPE",userRoleBean.getRoleEnname());
                }else{
                    // Clears both role keys so values from an earlier company do not linger after
                    // picking one without roles.
                    DataHelper.removeSF(getActivity(),"ROLE_BEAN");
                    DataHelper.removeSF(getActivity(),"USER_STATE_TYPE");
                }

                // Tells other subscribers the office changed; this fragment's own handler only
                // listens for UserInfoUpdateEvent.
                EventBus.getDefault().post(new MyOfficeUpdateEvent());
            }
        });

        initUserDate();

        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        llNoNetwork.setGravity(Gravity.TOP);
        // Pins the banner content to the top with 20dp of padding converted to pixels.
        llNoNetwork.setPadding(0, AppUtils.dip2px(getActivity(), 20), 0, 0);
        initNetworkView();

    }


    /**
     * If no user record is stored, the views keep their layout defaults and the dialog gets no
     * office list.
     */
    private void initUserDate() {
        UserEntity userEntity = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
        if (userEntity != null) {
            updateData(userEntity);
        }
    }

    /**
     * Returns true when a network is available and false otherwise; initData ignores the result.
     */
    private boolean initNetworkView() {
        if (NetworkUtil.isNetworkAvailable(getActivity())) {//有网
            llNoNetwork.setVisibility(View.GONE);
        } else {//没网
            llNoNetwork.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    @OnClick(R.id.rl_user_info)
    void onClickrl_user_info() {
        // The stored user, which may be null if nothing was saved, is passed to UserHomeIMActivity
        // under "USER_ENTITY_TAG".
        UserEntity userBean = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
        UserHelper.isChaoChe(getActivity());
        Intent intent = new Intent(getActivity(), UserHomeIMActivity.class);

        intent.putExtra("USER_ENTITY_TAG", userBean);
        AppUtils.startActivity(getActivity(), intent);
    }

    @OnClick(R.id.rl_user_timetable)
    void onClickUserTimetable() {
        AppUtils.startActivity(getActivity(), TeacherTimetableActivity.class);
    }


    @OnClick(R.id.rl_set)
    void onClickSetting() {
        AppUtils.startActivity(getActivity(), SettingActivity.class);
    }

    @OnClick(R.id.tv_edit)
    void onClickUserInfo() {
        AppUtils.startActivity(getActivity(), StudentUpdateActivity.class);
    }


    /**
     * Reached both from the bound click listener and from the listener updateData sets on the same
     * view.
     */
    @OnClick(R.id.tv_office)
    void onClickOffice() {
        selectOfficeDialog.show();
    }

    @OnClick(R.id.rl_user_wallet)
    void onClickUserWallet() {
        AppUtils.startActivity(getActivity(), TeacherWalletActivity.class);
    }


    /**
     * The same avatar URL is loaded three times: with the background options into the header
     * image, and with the head options into both avatars.
     */
    public void updateData(UserEntity data) {
        //bg
        Glide.with(this)
                .load(data.getUserAvatar())
                .apply(Constants.glideBgOptions)
                .into(ivBg);
        //avatar
        Glide.with(this)
                .load(data.getUserAvatar())
                .apply(Constants.glideHeadOptions)
                .into(userAvatar);
        Glide.with(this)
                .load(data.getUserAvatar())
                .apply(Constants.glideHeadOptions)
                .into(ivUserAvatarToolbar);


        //user_name
        user_name.setText(data.getName());
        toolbarTitle.setText(data.getName());
        UserEntity.UserOfficeListBean officeBean =   (UserEntity.UserOfficeListBean)DataHelper.getDeviceData(getActivity(), "OFFICE_BEAN");
        UserEntity.UserOfficeListBean.CompanyListBean companyBean = (UserEntity.UserOfficeListBean.CompanyListBean) DataHelper.getDeviceData(getActivity(), "COMPANY_BEAN");
        // If no office is saved but a company is, the company is appended to whatever text the
        // label already held.
        if (officeBean != null){
            tvOffice.setText(officeBean.getOfficeName());
        }

        if (companyBean != null){
            tvOffice.setText(tvOffice.getText().toString() + " "+ companyBean.getCompanyName()+" ");
        }

        // The office can be switched when there is more than one office, or exactly one office
        // with more than one company. One office with two companies shows the arrow; one office
        // with one company hides it.
        if ((data.getUserOfficeList() !=null && data.getUserOfficeList().size() > 1)
                || (data.getUserOfficeList() !=null && data.getUserOfficeList().size() == 1 && data.getUserOfficeList().get(0).getCompanyList() != null && data.getUserOfficeList().get(0).getCompanyList().size() > 1)){
            Drawable drawable = getResources().getDrawable(R.drawable.icon_user_me_3);
            // setCompoundDrawables draws nothing without bounds, so the intrinsic size is set
            // first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvOffice.setCompoundDrawables(null, null, drawable, null);//left,top,right,bottom
            // Replaces the debounced listener attached at bind time.
            tvOffice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickOffice();
                }
            });
        }else{
            // Removing the listener also drops the bind-time one, so with a single choice tapping
            // the label does nothing.
            tvOffice.setOnClickListener(null);
            tvOffice.setCompoundDrawables(null, null, null, null);//left,top,right,bottom
        }
        // Passes the list even when it is null.
        selectOfficeDialog.setOfficeList(data.getUserOfficeList());
    }

    /**
     * MAIN thread mode keeps the view updates on the UI thread whichever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserInfoUpdateEvent updateEvent) {
        initUserDate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops events from reaching a fragment whose views are gone, and lets the next initData
        // register again without a duplicate.
        EventBus.getDefault().unregister(this);
    }



    @OnClick(R.id.rl_user_Favorites)
    void  onClickFavorites(){
        AppUtils.startActivity(getActivity(), CircleOfFriendsFavoritActivity.class);
    }//收藏
    @OnClick(R.id.rl_contacts)
    void  onClickContacts(){
        AppUtils.startActivity(getActivity(), ContactsActivity.class);
    }//通讯录
}
