/*
 * Loads the current user's comments one page at a time and deletes single comments, sending the
 * results from MyCommentContract.Model to MyCommentContract.View. Both requestData and del follow
 * the same steps. Each builds a query object and runs the model call on the io scheduler. It shows
 * a loading indicator on subscribe and hides it when the stream ends. Success, server rejections,
 * data errors and network errors are all handled on the main thread. The page field carries state
 * from one requestData call to the next. A refresh asks for page 1, and a load-more asks for the
 * page after the last one loaded.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.contract.MyCommentContract;
import com.torremex.app.modules.user.entity.MyCommentListEntity;
import com.torremex.app.modules.user.entity.qo.DelMyCommentQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class MyCommentListPresenter extends BasePresenter<MyCommentContract.Model, MyCommentContract.View> {

    /**
     * Last loaded page, 1-based. A loaded refresh resets it and each loaded load-more advances it.
     */
    private int page = 1;

    @Inject
    public MyCommentListPresenter(MyCommentContract.Model model, MyCommentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The showLoading flag only decides whether the indicator appears on subscribe; stopLoading
     * runs at the end either way. The refresh flag picks page 1 and is also passed to updateData,
     * so the view can tell a first page from a further one.
     */
    public void requestData(boolean showLoading, boolean refresh) {
        // The counter moves only once the requested page has loaded. A refresh followed by two
        // load-mores asks for pages 1, 2, 3.
        int pageNo = refresh ? 1 : page + 1;
        PageQo qo = new PageQo();
        qo.setPageNo(pageNo);
        // The first subscribeOn(io) decides where the model call runs. The later
        // subscribeOn(mainThread) only moves the doOnSubscribe step, so showLoading runs on the
        // main thread. observeOn(mainThread) delivers every callback below on the main thread.
        mModel.getData(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (showLoading) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, on error and on disposal. The null guard skips
                    // stopLoading if mRootView is already null when the stream ends.
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<MyCommentListEntity>>(this) {
                    @Override
                    public void onNext(PageData<MyCommentListEntity> data) {
                        if (data.isSuccess()) {
                            // For example, if page 3 has loaded, a load-more asks for page 4. If
                            // page 4 fails, page stays 3 and the next load-more asks for page 4
                            // again.
                            page = pageNo;
                            mRootView.updateData(refresh, data);
                        } else {
                            // A response with isSuccess false leaves page unchanged and shows the
                            // server's message.
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // A null payload carries no message, so the message_fail string resource
                        // is shown instead.
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * 删除
     */
    public void del(int position, String id, String type){
        DelMyCommentQo qo = new DelMyCommentQo();
        qo.setId(id);
        qo.setType(type);
        mModel.del(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())                     //显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) return;
                    mRootView.stopLoading();                             //隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {
                        if (data.isSuccess()) {
                            // Only a successful response reports the deletion. A rejection leaves
                            // the row in place and shows the server's message.
                            mRootView.delSuccess(position);
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                    @Override
                    protected void onDataError(ResultData<String> data) {
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                    @Override
                    protected void onNetworkError(Throwable e) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
