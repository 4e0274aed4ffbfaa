/*
 * Logs a user in with a mobile number and password, stores the returned account on the device and
 * picks the office, company and role the app works with. login sends a LoginUserQo through the
 * model on the io scheduler and shows and hides loading on the main thread. On success it passes
 * the UserEntity to UpdateUserInfo before calling the view's jump. UpdateUserInfo is static and
 * needs only a Context, and it writes through DataHelper keys that it first reads back. A previous
 * selection is kept when it still exists, and the first entry is used otherwise.
 */
package com.torremex.app.modules.user.presenter;

import android.content.Context;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.ResultData;
import com.torremex.app.event.UserSwitPermissionEvent;
import com.torremex.app.modules.user.contract.UserLoginContract;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.entity.qo.LoginUserQo;
import com.torremex.app.utils.UserPushUtils;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class LoginUserPresenter extends BasePresenter<UserLoginContract.Model, UserLoginContract.View> {
    @Inject
    public LoginUserPresenter(UserLoginContract.Model model, UserLoginContract.View rootView) {
        super(model, rootView);
    }

    public void login(String phone, String password) {
        LoginUserQo qo = new LoginUserQo();
        qo.setMobile(phone);
        qo.setPassword(password);

        mModel.login(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData<UserEntity>>(this) {
                    @Override
                    public void onNext(ResultData<UserEntity> data) {
                        // Loading is stopped here as well as in doFinally, so the indicator is
                        // already cleared before jump or the error message.
                        mRootView.stopLoading();
                        if (data.isSuccess()) {
                            // UpdateUserInfo runs before jump, so the stored user, office, company
                            // and role are written by the time the view moves on.
                            UpdateUserInfo(mRootView.getActivity(), data.getData());
                            mRootView.jump();
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        mRootView.stopLoading();
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                });
    }


    /**
     * Saves the login state, the whole UserEntity and its mobile number. It then walks office,
     * company and role in that order, because each level's list comes from the entry chosen at the
     * level above.
     */
    public static void UpdateUserInfo(Context context, UserEntity userEntity) {
        DataHelper.setStringSF(context, "LOGIN_STATE", "Successful");
        //保存用户信息
        DataHelper.saveDeviceData(context, "KEY_USER_BEAN", userEntity);
        // 将上次登录的账号保存
        DataHelper.setStringSF(context, "KEY_USER_LAST_PHONE", userEntity.getMobile());


        //更新office信息
        List<UserEntity.UserOfficeListBean> officeList = userEntity.getUserOfficeList();
        // oldOffice and newOffice both start as the stored office. oldOffice stays untouched for
        // the flag comparison at the end, while newOffice is replaced by the matching entry from
        // the fresh list.
        UserEntity.UserOfficeListBean oldOffice = (UserEntity.UserOfficeListBean) DataHelper.getDeviceData(context, "OFFICE_BEAN");
        UserEntity.UserOfficeListBean newOffice = (UserEntity.UserOfficeListBean) DataHelper.getDeviceData(context, "OFFICE_BEAN");
        UserEntity.UserOfficeListBean.CompanyListBean companyListBean = (UserEntity.UserOfficeListBean.CompanyListBean) DataHelper.getDeviceData(context, "COMPANY_BEAN");
        UserEntity.UserOfficeListBean.CompanyListBean.UserRoleListBean roleListBean = (UserEntity.UserOfficeListBean.CompanyListBean.UserRoleListBean) DataHelper.getDeviceData(context, "ROLE_BEAN");

        // i is shared by all three searches, and a loop that ends without a break leaves it equal
        // to the list size, which is how a missing match is detected. If the stored bean is null,
        // the loop is skipped and i keeps an older value, but the null check then forces the first
        // entry anyway.
        int i = 0;
        if (officeList != null && officeList.size() > 0) {
            if (oldOffice != null) {
                for (i = 0; i < officeList.size(); i++) {
                    if (officeList.get(i).getOfficeId().equals(oldOffice.getOfficeId())) {
                        newOffice = officeList.get(i);
                        break;
                    }
                }
            }
            // Example: with office ids A, B, C and stored id B, i stops at 1 and B's fresh entry
            // is kept. With stored id D, the loop ends with i at 3, equal to the size, so entry A
            // is saved.
            if (newOffice == null || i == officeList.size()) {
                newOffice = officeList.get(0);
            }
            DataHelper.saveDeviceData(context, "OFFICE_BEAN", newOffice);
        } else {
            // With no offices, the stored office is removed and newOffice becomes null, which also
            // sends the company and role stages below into their removal branches.
            DataHelper.removeSF(context, "OFFICE_BEAN");
            newOffice = null;
        }
        if (newOffice != null && newOffice.getCompanyList() != null && newOffice.getCompanyList().size() > 0) {
            if (companyListBean != null) {
                for (i = 0; i < newOffice.getCompanyList().size(); i++) {
                    if (newOffice.getCompanyList().get(i).getCompanyId().equals(companyListBean.getCompanyId())) {
                        companyListBean = newOffice.getCompanyList().get(i);
                        break;
                    }
                }
            }
            if (companyListBean == null || i == newOffice.getCompanyList().size()) {
                companyListBean = newOffice.getCompanyList().get(0);
            }
            DataHelper.saveDeviceData(context, "COMPANY_BEAN", companyListBean);
            DataHelper.setStringSF(context, "COMPANY_ID", companyListBean.getCompanyId());
        } else {
            DataHelper.removeSF(context, "COMPANY_BEAN");
            DataHelper.removeSF(context, "COMPANY_ID");
            companyListBean = null;
        }
        if (companyListBean != null && companyListBean.getUserRoleList() != null && companyListBean.getUserRoleList().size() > 0) {
            if (roleListBean != null) {
                for (i = 0; i < companyListBean.getUserRoleList().size(); i++) {
                    if (companyListBean.getUserRoleList().get(i).getRoleId().equals(roleListBean.getRoleId())) {
                        roleListBean = companyListBean.getUserRoleList().get(i);
                        break;
                    }
                }
            }
            if (roleListBean == null || i == companyListBean.getUserRoleList().size()) {
                roleListBean = companyListBean.getUserRoleList().get(0);
            }
            DataHelper.saveDeviceData(context, "ROLE_BEAN", roleListBean);
            // USER_STATE_TYPE takes the chosen role's getRoleEnname value.
            DataHelper.setStringSF(context, "USER_STATE_TYPE", roleListBean.getRoleEnname());
        } else {
            DataHelper.removeSF(context, "ROLE_BEAN");
            DataHelper.removeSF(context, "USER_STATE_TYPE");
        }
        // When getIsRegiste returns the string "1", USER_STATE_TYPE is overwritten with smsLogin
        // after the role step, so this value wins over any role name.
        if ("1".equals(userEntity.getIsRegiste())) {
            DataHelper.setStringSF(context, "USER_STATE_TYPE", "smsLogin");
        }


        // 判断功能开关是否变化, 如有变化发出通知
        if (newOffice != null && newOffice.getGlobalConfigVO() != null && oldOffice != null && oldOffice.getGlobalConfigVO() != null) {
            // The comparison uses the office stored before this login. An event is posted only
            // when the old and new offices both carry a config and at least one of the six flags
            // differs, so a login with no stored office posts nothing.
            UserEntity.UserOfficeListBean.GlobalConfigEntity newWork = newOffice.getGlobalConfigVO();
            UserEntity.UserOfficeListBean.GlobalConfigEntity oldWork = oldOffice.getGlobalConfigVO();
            if (!newWork.getChatFlag().equals(oldWork.getChatFlag())
                    || !newWork.getClassVideoFlag().equals(oldWork.getClassVideoFlag())
                    || !newWork.getHomeWorkFlag().equals(oldWork.getHomeWorkFlag())
                    || !newWork.getLeaveFlag().equals(oldWork.getLeaveFlag())
                    || !newWork.getReserveFlag().equals(oldWork.getReserveFlag())
                    || !newWork.getNoticeFlag().equals(oldWork.getNoticeFlag())) {
                EventBus.getDefault().post(new UserSwitPermissionEvent());
            }
        }
        //绑定设备号
        UserPushUtils.binding(context, DataHelper.getStringSF(context, "deviceToken"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
