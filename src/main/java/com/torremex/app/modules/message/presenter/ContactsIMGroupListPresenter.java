/*
 * Loads the group-chat contact list from the model and pushes it to the view, turning failures
 * into a message shown by the view. requestData is the only entry point. The request runs on an IO
 * thread, results return on the main thread, and the subscription is tied to the view's lifecycle.
 */
package com.torremex.app.modules.message.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.contract.ContactsIMGroupListContract;
import com.torremex.app.modules.message.entity.ContactsIMGroupEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * ================================================
 * Description: 通讯录-群聊
 */
@ActivityScope
public class ContactsIMGroupListPresenter extends BasePresenter<ContactsIMGroupListContract.Model, ContactsIMGroupListContract.View> {
    @Inject
    public ContactsIMGroupListPresenter(ContactsIMGroupListContract.Model model, ContactsIMGroupListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * pullToRefresh only controls whether the loading indicator is shown and stopped; the request
     * itself is the same either way.
     */
    public void requestData(boolean pullToRefresh) {

        // The first subscribeOn puts the network source on the IO thread. The second places
        // doOnSubscribe on the main thread, so showLoading runs on the UI thread.
        mModel.getData()
              .subscribeOn(Schedulers.io())
              .doOnSubscribe(disposable -> {
                  if (pullToRefresh) mRootView.showLoading();
              })
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> {
                  // The view may already be released when the stream ends, so this check skips
                  // stopLoading rather than dereferencing null.
                  if (mRootView == null) return;
                  if (pullToRefresh) mRootView.stopLoading();
              })
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new BaseSubscriber<PageData<ContactsIMGroupEntity>>(this) {
                  @Override
                  public void onNext(PageData<ContactsIMGroupEntity> models) {
                      if (models.isSuccess()) {
                          mRootView.updateData(models);
                      } else {
                          //请求码出现错误
                          mRootView.showMessage(models.getErrMsg());
                      }
                  }

                  @Override
                  protected void onDataError(ResultData<String> e) {
                      // A null error payload falls back to the localized message_fail string;
                      // otherwise the server-supplied error text is shown.
                      if (e == null)
                          mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                      else mRootView.showMessage(e.getErrMsg());
                  }
              });
    }
}
