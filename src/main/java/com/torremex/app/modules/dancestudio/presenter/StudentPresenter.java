/*
 * Loads pages of student entries into the view with the same page-counter scheme as the other list
 * presenters: a refresh starts over at page 1, a load-more moves to the next page, and a failed
 * load-more moves back. Unlike those presenters it shows no loading indicator when the request
 * starts, yet calls stopLoading when the stream ends.
 */
package com.torremex.app.modules.dancestudio.presenter;

import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.base.Subscriber;
import com.torremex.app.modules.dancestudio.contract.StudentContract;
import com.torremex.app.modules.studio.entity.StudentEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class StudentPresenter extends BasePresenter<StudentContract.Model, StudentContract.View> {

    /**
     * Last page requested. It starts at 1 and is shared across requestData calls.
     */
    private int page = 1;

    @Inject
    public StudentPresenter(StudentContract.Model model, StudentContract.View rootView) {
        super(model, rootView);
    }

    public void requestData(boolean pullToRefresh) {
        if (pullToRefresh) {
            page = 1;
        }else {
            page +=1;
        }
        // A new PageQo is built on each call, and the page number is the only field set on it
        // here.
        PageQo pageQo = new PageQo();
        pageQo.setPage(page);
        mModel
                .getData(pageQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.stopLoading();
                    }
                })
                .compose(RxLifecycleUtils.<ResultData<PageData<StudentEntity>>>bindToLifecycle(mRootView))
                .subscribe(new Subscriber<ResultData<PageData<StudentEntity>>>(this) {
                    @Override
                    public void onNext(ResultData<PageData<StudentEntity>> data) {
                        if (data.isSuccess()) {
                            mRootView.updateData(data.getData());
                        } else {
                            if (!pullToRefresh) {
                                // Example: page 2 had loaded, a load-more asks for 3 and the
                                // server reports failure; page drops back to 2, so the next
                                // load-more retries 3.
                                page -= 1;
                            }
                            mRootView.showMessage(data.getMsg());
                        }
                    }

                    @Override
                    protected void onError(ResultData<String> data) {
                        if (!pullToRefresh) {
                            page -= 1;
                        }
                        // A null error payload falls back to the generic failure string resource.
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
