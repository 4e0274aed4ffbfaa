/*
 * Shows the user's profile tab and lets the user change their avatar. After Dagger injection,
 * initData sets the title, shows or hides the homework row by the stored user role, and asks the
 * presenter for user info; the presenter answers through updateData, which fills the avatar,
 * studio name and user name. Tapping the avatar opens a single-image picker whose result reaches
 * onActivityResult, which uploads the compressed file on an IO thread, shows it, then sends the
 * new photo path to the presenter. The upload subscription is kept in mAvatarDisposable so
 * onDestroy can dispose it.
 */
package com.torremex.app.modules.user.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;
import com.torremex.app.modules.dancestudio.ui.activity.HomeworkActivity;
import com.torremex.app.modules.dancestudio.ui.activity.TimetableActivity;
import com.torremex.app.modules.user.contract.UserContract;
import com.torremex.app.modules.user.di.component.DaggerUserComponent;
import com.torremex.app.modules.user.di.module.UserModule;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.entity.qo.UpdateUserQo;
import com.torremex.app.modules.user.presenter.UserPresenter;
import com.torremex.app.modules.user.ui.activity.SetActivity;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;
import com.tencent.qcloud.Put;
import com.tencent.qcloud.QServiceCfg;
import com.tencent.qcloud.ResultHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 用户
 */

public class UserFragment extends BaseFragment<UserPresenter> implements UserContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbar;
    @BindView(R.id.personal_avatar)
    RoundedImageView personalAvatar; //personal_avatar
    @BindView(R.id.lly_homework)
    LinearLayout mllyHomework; //作业
    @BindView(R.id.v_homework_divider)
    View mHomeworkDivider; //隐藏作业后，下划线也隐藏
    @BindView(R.id.txt_studio_name)
    TextView txtStudioName;
    @BindView(R.id.txt_user_name)
    TextView txtUserName;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Passes this fragment into UserModule as the contract view and injects the fragment,
        // which sets the mPresenter that initData and the upload chain call.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment container adds the returned view itself.
        return inflater.inflate(R.layout.fragment_user, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setText("我的");
        // The role comes from shared preferences under "USER_STATE_TYPE": "coach" hides the
        // homework row and its divider, "member" shows both, and any other or missing value leaves
        // the layout's own visibility.
        if ("coach".equals(DataHelper.getStringSF(getContext(), "USER_STATE_TYPE"))) {
            mllyHomework.setVisibility(View.GONE);
            mHomeworkDivider.setVisibility(View.GONE);
        } else if ("member".equals(DataHelper.getStringSF(getContext(), "USER_STATE_TYPE"))) {
            mllyHomework.setVisibility(View.VISIBLE);
            mHomeworkDivider.setVisibility(View.VISIBLE);
        }
        // The answer arrives later through updateData, not as a return value.
        mPresenter.getUserInfo();
    }

    //课表
    @OnClick(R.id.lly_timetable)
    void btnTimetable() {
        Intent intent = new Intent(getActivity(), TimetableActivity.class);
        intent.putExtra("key", "timetable");
        AppUtils.startActivity(getActivity(), intent);
    }

    //设置
    @OnClick(R.id.lly_set)
    void btnSet() {
        AppUtils.startActivity(getActivity(), SetActivity.class);
    }

    //作业
    @OnClick(R.id.lly_homework)
    void btnHomework() {
        AppUtils.startActivity(getActivity(), HomeworkActivity.class);
    }

    /**
     * Replaced as a whole by each picker result in onActivityResult.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Set each time an upload starts in onActivityResult and disposed in onDestroy.
     */
    private Disposable mAvatarDisposable;

    //选择图片
    @OnClick(R.id.personal_avatar)
    void personalAvatar() {

        // Single-image mode with free-style cropping and compression; the chosen file comes back
        // to this fragment's onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .freeStyleCropEnabled(true)
                .cropCompressQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stays null unless the picker returns an item; if several items came back, the last one's
        // compressed path would win.
        String userAvatar = null;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia u : selectList) {
                        userAvatar = u.getCompressPath();
                        Log.i("图片-----》", u.getPath());
                        Log.i("图片-----》", u.getCompressPath());
                    }
                    // Opened before the chain starts and closed by doAfterTerminate when the chain
                    // completes, completes empty or fails.
                    startProgressDialog();

                    // Steps run in order: the path is uploaded on an IO thread (subscribeOn moves
                    // the upstream there), the image is shown on the main thread, the dialog is
                    // closed, and the subscriber sends the update back on an IO thread.
                    mAvatarDisposable = Observable
                            .just(userAvatar)
                            .flatMap(new Function<String, ObservableSource<String>>() {
                                @Override
                                public ObservableSource<String> apply(String userAvatarString) throws Exception {
                                    // Object key is "/images/" plus the MD5 of the current time in
                                    // milliseconds plus ".jpg"; two picks in the same millisecond
                                    // would produce the same key.
                                    String cosPath = "/images/" + AppUtils.encodeToMD5(String.valueOf(new Date().getTime())) + ".jpg";
                                    QServiceCfg qServiceCfg = QServiceCfg.instance(getContext(), cosPath, userAvatarString);
                                    Put putObjectSample = new Put(qServiceCfg);
                                    // start() blocks this IO thread until the upload returns; a
                                    // null result is treated as a failed upload.
                                    String result = putObjectSample.start();
                                    // A failed upload ends the chain without an item
                                    return result != null ? Observable.just(cosPath) : Observable.<String>empty();
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMap(new Function<String, ObservableSource<String>>() {
                                @Override
                                public ObservableSource<String> apply(String cosPath) throws Exception {
                                    // Runs on the main thread because of the observeOn above,
                                    // which Glide needs to load into the view; the key is appended
                                    // to a fixed host prefix only for display and passed on
                                    // unchanged.
                                    updateAvatar("http://images.example/" + cosPath);
                                    return Observable.just(cosPath);
                                }
                            })
                            .doAfterTerminate(new Action() {
                                @Override
                                public void run() throws Exception {
                                    // Runs after completion or error, so the dialog also closes
                                    // when the upload returned nothing.
                                    stopProgressDialog();
                                }
                            })
                            .observeOn(Schedulers.io())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String cosPath) throws Exception {
                                    UpdateUserQo userQo = new UpdateUserQo();
                                    userQo.setUserPhoto(cosPath);
                                    mPresenter.updateUserInfo(userQo);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Failures from the upload, the image load or the presenter
                                    // call are only logged; the user sees no message.
                                    Log.e("图片-----》", "upload avatar error", throwable);
                                }
                            });
                    break;
            }
        }
    }

    /**
     * 刷新用户头像
     */
    private void updateAvatar(String path) {
        Glide.with(getContext()).load(path).into(personalAvatar);
    }

    @Override
    public void onDestroy() {
        // Null if no avatar upload was ever started.
        if (mAvatarDisposable != null) {
            mAvatarDisposable.dispose();
        }
        super.onDestroy();
    }

    //功能正在开发中...
    @OnClick({R.id.ll_my_comments, R.id.ll_my_praise})
    void developing() {
        // Both the comments row and the praise row are bound to this handler.
        AppUtils.makeText(getActivity(), "功能开发中...");
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(), message);
    }

    @Override
    public void updateData(UserEntity data) {
        // The photo URL from the entity is loaded as is, unlike uploaded avatars, which get a host
        // prefix.
        Glide.with(getContext()).load(data.getUserPhoto()).into(personalAvatar);
        txtStudioName.setText(data.getStudioName());
        txtUserName.setText(data.getUserFullName());
    }
}
