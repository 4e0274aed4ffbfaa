/*
 * Loads the teacher list one page at a time and passes each page to the view. requestData tracks
 * the page number in a field: a refresh resets it to 1, and a load-more advances it. A failed
 * load-more rolls the number back, so the next attempt asks for the same page again. The request
 * runs on the io scheduler, results arrive on the main thread, and the stream is bound to the
 * view's lifecycle.
 */
package com.torremex.app.modules.dancestudio.presenter;

import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.base.Subscriber;
import com.torremex.app.modules.dancestudio.contract.TeacherContract;
import com.torremex.app.modules.dancestudio.entity.TeacherEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class TeacherPresenter extends BasePresenter<TeacherContract.Model, TeacherContract.View> {

    /**
     * Number of the most recently requested page. It starts at 1 and carries over between calls to
     * requestData.
     */
    private int page = 1;

    @Inject
    public TeacherPresenter(TeacherContract.Model model, TeacherContract.View rootView) {
        super(model, rootView);
    }

    public void requestData(boolean pullToRefresh) {
        if (pullToRefresh) {
            page = 1;//下拉刷新默认只请求第一页
        } else {
            // Example: after pages 1 and 2 have loaded, page is 2, and this step makes it 3.
            page += 1;
        }

        PageQo pageQo = new PageQo();
        pageQo.setPage(page);

        mModel.getData(pageQo).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (null != mRootView) {
                        // doFinally runs after success, error or disposal, so the view's loading
                        // indicator is stopped in each case.
                        mRootView.stopLoading();
                    }
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new Subscriber<ResultData<PageData<TeacherEntity>>>(this) {
            @Override
            public void onNext(ResultData<PageData<TeacherEntity>> dataResultData) {
                if (dataResultData.isSuccess()) {
                    mRootView.updateData(dataResultData.getData());
                } else {
                    if (!pullToRefresh) {
                        // Undo the increment so a later load-more retries the same page. A refresh
                        // leaves page at 1.
                        page -= 1;
                    }
                    mRootView.showMessage(dataResultData.getMsg());
                }
            }

            @Override
            protected void onError(ResultData<String> response) {
                if (!pullToRefresh) {
                    page -= 1;
                }
                // A null error response falls back to the generic failure string from resources.
                if (response == null) {
                    mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                } else mRootView.showMessage(response.getMsg());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
