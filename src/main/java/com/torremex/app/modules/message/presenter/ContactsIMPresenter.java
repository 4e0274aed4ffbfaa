/*
 * Drives the member-picker screen for group chats: it loads candidate contacts for a group,
 * creates a group, or joins one. Each public method builds or receives a query object, calls the
 * matching model method and runs the same pipeline. The request runs on an IO thread, and the
 * loading indicator is shown on subscribe and stopped when the stream ends. Results arrive on the
 * main thread, and disposal is tied to the view's lifecycle. Failed server responses reach the
 * view as messages, except that joinGroup routes error code 101 to its own view callback.
 */
package com.torremex.app.modules.message.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.contract.ContactsIMContract;
import com.torremex.app.modules.message.entity.ContactsIMEntity;
import com.torremex.app.modules.message.entity.createGroupEntity;
import com.torremex.app.modules.message.entity.qo.ContactsIMQo;
import com.torremex.app.modules.message.entity.qo.JoinGroupQo;
import com.torremex.app.modules.message.entity.qo.createGroupQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * ================================================
 * Description:群聊选成员
 */
@ActivityScope
public class ContactsIMPresenter extends BasePresenter<ContactsIMContract.Model, ContactsIMContract.View> {
    @Inject
    public ContactsIMPresenter(ContactsIMContract.Model model, ContactsIMContract.View rootView) {
        super(model, rootView);
    }

    /**
     * groupId goes into the query unchanged, so a null here is sent as a null group id.
     */
    public void requestData(String groupId) {
        ContactsIMQo qo = new ContactsIMQo();
        // The company id is read from locally stored data under the key COMPANY_ID, using the
        // view's activity as context. When nothing is stored, companyId keeps whatever value a new
        // ContactsIMQo starts with.
        String id = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        if (id != null) qo.setCompanyId(id);

        qo.setGroupId(groupId);
        // Unlike the group list, this shows the loading indicator on every call, not only on
        // pull-to-refresh.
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
              .subscribe(new BaseSubscriber<PageData<ContactsIMEntity>>(this) {
                  @Override
                  public void onNext(PageData<ContactsIMEntity> models) {
                      // A delivered page can still be a failure; isSuccess decides between
                      // updating the list and showing the server's error text.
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

    public void createGroup(createGroupQo qo) {
        // On success only addSuccess is called; the returned createGroupEntity is not passed to
        // the view.
        mModel.addGroup(qo)
              .subscribeOn(Schedulers.io())
              .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
              .subscribeOn(AndroidSchedulers.mainThread())//doOnSubscribe 在主线程执行
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> {
                  if (mRootView == null) return;
                  mRootView.stopLoading();//隐藏进度条
              })//在事件完成后执行
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
              .subscribe(new BaseSubscriber<ResultData<createGroupEntity>>(this) {
                  @Override
                  public void onNext(ResultData<createGroupEntity> data) {
                      if (data.isSuccess()) {
                          mRootView.addSuccess();
                      } else {
                          mRootView.showMessage(data.getErrMsg());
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

    public void joinGroup(JoinGroupQo qo) {
        mModel.joinGroup(qo)
              .subscribeOn(Schedulers.io())
              .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
              .subscribeOn(AndroidSchedulers.mainThread())//doOnSubscribe 在主线程执行
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> {
                  if (mRootView == null) return;
                  mRootView.stopLoading();//隐藏进度条
              })//在事件完成后执行
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
              .subscribe(new BaseSubscriber<ResultData>(this) {
                  @Override
                  public void onNext(ResultData data) {
                      if (data.isSuccess()) {
                          mRootView.joinSuccess();
                      } else if (data.getErrCode() == 101) {
                          mRootView.joinError();
                      }else {
                          mRootView.showMessage(data.getErrMsg());
                      }
                  }

                  @Override
                  protected void onDataError(ResultData<String> e) {
                      // Data errors use the same fallback as the other requests: message_fail when
                      // no payload came back, else its error text.
                      if (e == null)
                          mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                      else mRootView.showMessage(e.getErrMsg());
                  }
              });

    }
}
