/*
 * Backs the student tab of the contacts screen. requestData loads the company's student contacts.
 * addFollow sends a request built from one user id and reports the outcome to the view. Both run
 * the request on an IO thread and deliver on the main thread with lifecycle-bound disposal, but
 * only requestData drives the loading indicator.
 */
package com.torremex.app.modules.message.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.contract.ContactsIMStudentListContract;
import com.torremex.app.modules.message.entity.ContactsIMStudentEntity;
import com.torremex.app.modules.message.entity.ContactsListEntity;
import com.torremex.app.modules.message.entity.qo.ContactsIMQo;
import com.torremex.app.modules.user.entity.qo.AddFollowQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * ================================================
 * Description:通讯-学员
 */
@ActivityScope
public class ContactsIMStudentListPresenter extends BasePresenter<ContactsIMStudentListContract.Model, ContactsIMStudentListContract.View> {
    @Inject
    public ContactsIMStudentListPresenter(ContactsIMStudentListContract.Model model, ContactsIMStudentListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Takes no paging or filter arguments; the only query field set is the stored COMPANY_ID
     * value, left unset when absent.
     */
    public void requestData() {
        ContactsIMQo qo = new ContactsIMQo();
        String id = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        if (id != null) qo.setCompanyId(id);
        mModel.getData(qo)
              .subscribeOn(Schedulers.io())
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> {
                  if (mRootView == null) return;
                  mRootView.stopLoading();
              })
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new BaseSubscriber<PageData<ContactsIMStudentEntity>>(this) {
                  @Override
                  public void onNext(PageData<ContactsIMStudentEntity> models) {
                      if (models.isSuccess()) {
                          mRootView.updateData(models);
                      } else {
                          //请求码出现错误
                          mRootView.showMessage(models.getErrMsg());
                      }
                  }

                  @Override
                  protected void onDataError(ResultData<String> e) {
                      if (e == null)
                          mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                      else mRootView.showMessage(e.getErrMsg());
                  }
              });
    }

    /**
     * The flag b is not read here. It is forwarded to mModel.addFollow and later handed back, with
     * the same entity, to addFollowSuccess unchanged.
     */
    public void addFollow(final boolean b, String userId, ContactsListEntity entity) {
        final AddFollowQo qo = new AddFollowQo();
        // Only the user id is copied into the query; entity is kept just for the success callback.
        qo.setGzUserId(userId);
        // With empty doOnSubscribe and doFinally blocks, no loading indicator is shown or stopped
        // for this request.
        mModel.addFollow(b, qo)
              .subscribeOn(Schedulers.io())
              .doOnSubscribe(disposable -> {

              })
              .subscribeOn(AndroidSchedulers.mainThread())//doOnSubscribe 在主线程执行
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> {

              })//在事件完成后执行
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
              .subscribe(new BaseSubscriber<ResultData>(this) {
                  @Override
                  public void onNext(ResultData resultData) {
                      // On success the original flag and entity are passed back; a failed result
                      // shows the server's error text instead.
                      if (resultData.isSuccess()) {
                          mRootView.addFollowSuccess(b, entity);
                      } else {
                          mRootView.showMessage(resultData.getErrMsg());
                      }
                  }

                  @Override
                  protected void onDataError(ResultData<String> e) {
                      if (e == null)
                          mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                      else mRootView.showMessage(e.getErrMsg());
                  }

                  // Network failures here go to defaultActionNetworkError with the view's
                  // activity, whereas the requestData subscriber does not override this hook.
                  @Override
                  protected void onNetworkError(Throwable e) {
                      defaultActionNetworkError(mRootView.getActivity());
                  }
              });
    }
}
