/*
 * Marks a single notice as read. read wraps the id in a ReadMessageQo and sends it through the
 * model on the io scheduler. On the main thread it then either calls the view's readSuccess or
 * shows the server's error text.
 */
package com.torremex.app.modules.message.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.contract.NoticeListContract;
import com.torremex.app.modules.message.entity.qo.ReadMessageQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 通知消息
 */
@ActivityScope
public class NoticeListPresenter extends BasePresenter<NoticeListContract.Model, NoticeListContract.View> {

    private int page = 1;

    @Inject
    public NoticeListPresenter(NoticeListContract.Model model, NoticeListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * No loading indicator is shown or stopped for this call; the empty doOnSubscribe and
     * doFinally leave the view untouched.
     */
    public void read(String id) {
        ReadMessageQo qo = new ReadMessageQo();
        qo.setNoticeId(id);
        mModel.read(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {
                        if (data.isSuccess()) {
                            mRootView.readSuccess();
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // A null error payload falls back to the localized message_fail string;
                        // otherwise the payload's own message is shown.
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                });
    }
}
