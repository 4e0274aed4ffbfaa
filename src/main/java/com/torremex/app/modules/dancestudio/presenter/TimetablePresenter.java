/*
 * Fetches the course timetable for one week number and type and passes it to the view. The request
 * runs on the io scheduler, and results are delivered on the main thread. The view's loading
 * indicator is stopped once the stream ends, and the subscription is tied to the view's lifecycle.
 */
package com.torremex.app.modules.dancestudio.presenter;

import com.torremex.app.R;
import com.torremex.app.base.ResultData;
import com.torremex.app.base.Subscriber;
import com.torremex.app.modules.dancestudio.contract.TimetableContract;
import com.torremex.app.modules.dancestudio.entity.CourseDateEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class TimetablePresenter extends BasePresenter<TimetableContract.Model, TimetableContract.View> {

    @Inject
    public TimetablePresenter(TimetableContract.Model model, TimetableContract.View rootView) {
        super(model, rootView);
    }

    /**
     * No paging state is kept. Each call forwards weekNum and type straight to the model, so a
     * repeated call simply reloads.
     */
    public void requestData(Integer weekNum, String type) {
        mModel.getData(weekNum, type).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (null != mRootView) {
                        // doFinally runs on success, error or disposal, so stopLoading is reached
                        // in each case.
                        mRootView.stopLoading();
                    }
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new Subscriber<ResultData<CourseDateEntity>>(this) {
            @Override
            public void onNext(ResultData<CourseDateEntity> dataResultData) {
                if (dataResultData.isSuccess()) {
                    // A successful response can still carry no payload. In that case a no-data
                    // message is shown, and updateData only ever receives a non-null value.
                    if (dataResultData.getData() == null)
                        mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_no_data));
                    else
                        mRootView.updateData(dataResultData.getData());
                } else {
                    // A server-side failure shows the message carried in the response.
                    mRootView.showMessage(dataResultData.getMsg());
                }
            }

            @Override
            protected void onError(ResultData<String> response) {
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
