/*
 * Loads paged message data for the message view and tracks which page was last loaded. requestData
 * works out the target page, asks the model for it on an IO thread, and delivers the result to the
 * view on the main thread. On success it records the page and passes the data to the view;
 * otherwise it shows the server's or a fallback message. The loading indicator is started in
 * doOnSubscribe and stopped in doFinally.
 */
package com.torremex.app.modules.message.presenter;

import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.base.Subscriber;
import com.torremex.app.modules.message.contract.MessageContract;
import com.torremex.app.modules.message.entity.MessageEntity;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@FragmentScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {

    /**
     * 1-based number of the last page loaded; pull-to-refresh resets it to 1.
     */
    private int page = 1;


    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Pull-to-refresh restarts at page 1; any other call asks for the next page. The counter moves
     * only when the request succeeds.
     */
    public void requestData(boolean pullToRefresh) {
        // Example: with page at 3, a normal call requests 4 and pull-to-refresh requests 1.
        // nextPage is final in effect, so the subscriber can use it later.
        int nextPage;
        if (pullToRefresh)
            nextPage = 1;
        else
            nextPage = page + 1;

        PageQo pageQo = new PageQo();
        pageQo.setPage(nextPage);

        // The first subscribeOn puts the network call on the IO scheduler. The second one makes
        // doOnSubscribe, which sits between them, run on the main thread, so showLoading touches
        // the view from the UI thread. Only non-refresh loads show the loading dialog.
        mModel.getData(pageQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (!pullToRefresh)
                        mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, when the view may
                    // already be gone, so the view is checked before stopLoading is called. Both
                    // branches call stopLoading.
                    if (mRootView != null) {
                        if (pullToRefresh)
                            mRootView.stopLoading();
                        else
                            mRootView.stopLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Subscriber<ResultData<PageData<MessageEntity>>>(this) {
                    @Override
                    public void onNext(ResultData<PageData<MessageEntity>> data) {
                        if (data.isSuccess()) {
                            // The page counter moves only here. A failed response or an error
                            // leaves it unchanged, so a retry asks for the same page again.
                            page = nextPage;
                            mRootView.updateData(data.getData());
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }

                    @Override
                    protected void onError(ResultData<String> data) {
                        // A null error payload means there is no server message, so the localized
                        // message_fail string is shown instead.
                        if (data == null)
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        else
                            mRootView.showMessage(data.getMsg());

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
