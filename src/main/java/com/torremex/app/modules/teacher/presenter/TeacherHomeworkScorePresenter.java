/*
 * Drives a homework grading screen through three separate requests: submitting a grade with pigai,
 * filing a report on an object with addReport, and loading one homework video with
 * getHomeworkDetail. Each method follows the same path. The model call is subscribed on an IO
 * thread, the loading indicator is shown on the main thread when the stream is subscribed, results
 * are observed on the main thread, and the indicator is stopped in doFinally. A successful reply
 * calls a view method specific to the request, while a failed reply or a data error shows a
 * message. The presenter keeps no state of its own between calls, so the methods can be called in
 * any order.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.entity.qo.AddReportQo;
import com.torremex.app.modules.studio.entity.qo.HomeworkVideoDetailQo;
import com.torremex.app.modules.teacher.contract.TeacherHomeworkScoreContract;
import com.torremex.app.modules.teacher.entity.qo.HomeworkPigaiQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class TeacherHomeworkScorePresenter extends BasePresenter<TeacherHomeworkScoreContract.Model, TeacherHomeworkScoreContract.View> {

    @Inject
    public TeacherHomeworkScorePresenter(TeacherHomeworkScoreContract.Model model, TeacherHomeworkScoreContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends the caller's grading query as given; the view learns of success only through
     * pigaiSuccess, with no data passed back.
     */
    public void pigai(HomeworkPigaiQo qo) {
        mModel.pigai(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Skips stopLoading when the view reference is already null as the stream
                    // ends.
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                               @Override
                               public void onNext(ResultData result) {
                                   // A reply that arrives but reports failure shows the server's
                                   // message instead of calling pigaiSuccess.
                                   if (result.isSuccess()) {
                                       mRootView.pigaiSuccess();
                                   } else {
                                       mRootView.showMessage(result.getErrMsg());
                                   }
                               }

                               @Override
                               protected void onDataError(ResultData<String> result) {
                                   // A null result carries no server message, so the generic
                                   // failure string from resources is shown.
                                   if (result == null)
                                       mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                                   else
                                       mRootView.showMessage(result.getErrMsg());
                               }

                               @Override
                               protected void onNetworkError(Throwable error) {
                                   // Hands off to the shared network-error handling with the
                                   // current activity; stopping the indicator is left to
                                   // doFinally.
                                   defaultActionNetworkError(mRootView.getActivity());
                               }
                           }
                );
    }


    /**
     * Builds a report query from just the object id and type; no company id or page number is
     * added.
     */
    public void addReport(String objectId, String type) {
        AddReportQo qo = new AddReportQo();
        qo.setObjectId(objectId);
        qo.setType(type);
        mModel.addReport(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                               @Override
                               public void onNext(ResultData result) {
                                   if (result.isSuccess()) {
                                       // No data from the reply is passed to the view, only the
                                       // success signal.
                                       mRootView.addReportSuccess();
                                   } else {
                                       mRootView.showMessage(result.getErrMsg());
                                   }
                               }

                               @Override
                               protected void onDataError(ResultData<String> result) {
                                   if (result == null)
                                       mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                                   else
                                       mRootView.showMessage(result.getErrMsg());
                               }

                               @Override
                               protected void onNetworkError(Throwable error) {
                                   defaultActionNetworkError(mRootView.getActivity());
                               }
                           }
                );
    }

    /**
     * Fetches one homework video by its object id and hands the unwrapped entity to updateData.
     */
    public void getHomeworkDetail(String objectId) {
        HomeworkVideoDetailQo qo = new HomeworkVideoDetailQo();
        qo.setObjectId(objectId);
        mModel.getHomeworkDetail(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData<VideoEntity>>(this) {
                               @Override
                               public void onNext(ResultData<VideoEntity> result) {
                                   if (result.isSuccess()) {
                                       // Only the VideoEntity from getData goes to the view, not
                                       // the ResultData wrapper.
                                       mRootView.updateData(result.getData());
                                   } else {
                                       mRootView.showMessage(result.getErrMsg());
                                   }
                               }

                               // Same null fallback as the other two methods. This subscriber has
                               // no onNetworkError override, unlike the ones in pigai and
                               // addReport.
                               @Override
                               protected void onDataError(ResultData<String> result) {
                                   if (result == null)
                                       mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                                   else
                                       mRootView.showMessage(result.getErrMsg());
                               }
                           }
                );
    }


    /**
     * Adds nothing beyond the superclass teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
