/*
 * Loads the company's added-student records one page at a time, for both pull-to-refresh and
 * load-more. The page field holds the last page number the server reported. requestData works out
 * the page to ask for from it, and each response overwrites it with data.getPage(). Successful
 * pages go to updateData with the pullToRefresh flag passed through. Failed responses and data
 * errors only show a message.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.contract.AddStuduentRecordsContract;
import com.torremex.app.modules.teacher.entity.AddStudentEntity;
import com.torremex.app.modules.teacher.entity.qo.AddStudentQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class AddStudentRecordsPresenter extends BasePresenter<AddStuduentRecordsContract.Model, AddStuduentRecordsContract.View> {

    /**
     * Last page number taken from a response. It starts at 1 and is reset to 1 by each refresh.
     */
    private int page=1;

    @Inject
    public AddStudentRecordsPresenter(AddStuduentRecordsContract.Model model, AddStuduentRecordsContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Example: after page 3 was loaded, a load-more asks for page 4 while page stays 3 until the
     * response arrives. A refresh sets page to 1 at once and asks for page 1.
     */
    public void requestData(boolean pullToRefresh) {

        int requestPage;
        if (pullToRefresh) {
            page = 1;
            requestPage = page;
        } else {
            requestPage = page + 1;
        }

        AddStudentQo qo = new AddStudentQo();
        qo.setPageNo(requestPage);
        // When no company id is stored, the field is left unset on the request.
        String storeId = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        if (storeId != null) {
            qo.setCompanyId(storeId);
        }

        // io runs the model call, and the later subscribeOn puts showLoading on the main thread.
        // observeOn delivers the results there.
        mModel.getData(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Skips stopLoading if the view reference is null when the stream ends.
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<AddStudentEntity>>(this) {
                    @Override
                    public void onNext(PageData<AddStudentEntity> data) {
                        // The server's page number replaces the local counter before success is
                        // checked, so the next load-more counts from it even when the response is
                        // a failure.
                        page = data.getPage();
                        if (data.isSuccess()) {
                            // The pullToRefresh flag from the call is captured by this callback
                            // and handed to the view unchanged.
                            mRootView.updateData(data,pullToRefresh);

                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // A null error body falls back to the generic message_fail string.
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
