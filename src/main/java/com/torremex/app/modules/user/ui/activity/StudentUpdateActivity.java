/*
 * Edits the signed-in user's profile. initData fills the avatar, name, sex and birthday from the
 * stored KEY_USER_BEAN. A date picker and a sex dialog write their choices straight into the
 * matching text views, and the gallery picker records a compressed avatar path. On save, the
 * birthday text becomes an epoch-millisecond string. A new avatar is uploaded on an IO thread
 * under an /images/ path before the presenter sends the update; otherwise the update goes out
 * directly. updateSuccess posts UserInfoRepuestEvent and closes the screen.
 */
package com.torremex.app.modules.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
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
import com.torremex.app.common.Constants;
import com.torremex.app.event.UserInfoRepuestEvent;
import com.torremex.app.modules.user.contract.StudentUpdateContract;
import com.torremex.app.modules.user.di.component.DaggerStudentUpdateComponent;
import com.torremex.app.modules.user.di.module.StudentUpdateModule;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.entity.qo.UpdateUserQo;
import com.torremex.app.modules.user.presenter.StudentUpdatePresenter;
import com.torremex.app.utils.DateUtils;
import com.torremex.app.widget.dialog.SelectSexDialog;
import com.torremex.app.widget.timepicker.CustomDatePicker;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;
import com.tencent.qcloud.Put;
import com.tencent.qcloud.QServiceCfg;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * View side of the student update contract; mPresenter is injected in setupActivityComponent and
 * used by onClickSave.
 */
public class StudentUpdateActivity extends BaseToolbarActivity<StudentUpdatePresenter> implements StudentUpdateContract.View{
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_user_title)
    TextView tvUserTitle;
    @BindView(R.id.edit_user_name)
    EditText editUserName;


    @BindView(R.id.personal_avatar)
    RoundedImageView personalAvatar;

    /**
     * Last gallery result; only its final item's compressed path is carried into userAvatar.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Local path of a newly picked avatar; null means no new avatar, and save then skips the
     * upload.
     */
    private String userAvatar = null;
    private CustomDatePicker timePicker;
    /**
     * Current time as yyyy-MM-dd HH:mm, passed to the picker as its upper bound.
     */
    private String defaultTime;
    private SelectSexDialog selectSexDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStudentUpdateComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .studentUpdateModule(new StudentUpdateModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_student_update;
    }

    @Override
    public void initView() {
        defaultTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        // The picker is given 1940-01-01 01:01 and the current time as its bounds, and its handler
        // writes the chosen string straight into tvBirthday.
        timePicker = new CustomDatePicker(this, getString(R.string.Please_select_time), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                tvBirthday.setText(time);
            }
        }, "1940-01-01 01:01", defaultTime);
        timePicker.showSpecificTime(false);
        timePicker.setIsLoop(true);

        selectSexDialog = new SelectSexDialog(this);
        selectSexDialog.setOnDialogOnConfirmListener(new SelectSexDialog.DialogOnConfirmListener() {
            @Override
            public void onConfirm(String msg) {
                tvSex.setText(msg);
            }
        });
        tvUserTitle.setText(R.string.Name);


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no stored user the views stay as in the layout; otherwise avatar, name, sex and
        // birthday come from the stored profile.
        UserEntity user = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
        if (user == null) return;
        Glide.with(getActivity())
                .load(user.getUserAvatar())
                .apply(Constants.glideHeadOptions)
                .into(personalAvatar);
        editUserName.setText(user.getName());
        tvSex.setText(user.getSex());
        tvBirthday.setText(user.getBirthday());
    }

    @OnClick({R.id.ll_my_sex, R.id.tv_sex})
    void onClickSex() {
        selectSexDialog.show();
    }

    @OnClick({R.id.ll_birthday, R.id.tv_birthday})
    void onClickBirthday() {
        // The picker is opened with a date and a time: an empty field opens at 2000-01-01 01:01,
        // and a shown date such as 1995-06-30 opens as 1995-06-30 01:01.
        String time = tvBirthday.getText().toString();
        if (TextUtils.isEmpty(time)) {
            time = "2000-01-01 01:01";
        } else {
            time += " 01:01";
        }
        timePicker.show(time);
    }

    /**
     * Opens the gallery for a cropped, compressed image. The result arrives in onActivityResult
     * under request code PictureConfig.CHOOSE_REQUEST.
     */
    @OnClick(R.id.personal_avatar)
    void personalAvatar() {
        PictureSelector.create(StudentUpdateActivity.this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .selectionMode(1)
                .isZoomAnim(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                .cropCompressQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so any previously picked avatar stays.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Walks the whole list but keeps only the last item's compressed path; an
                    // empty list leaves userAvatar unchanged.
                    Iterator<LocalMedia> iterator = selectList.iterator();
                    while (iterator.hasNext()) {
                        LocalMedia next = iterator.next();
                        userAvatar = next.getCompressPath();
                    }
                    Glide.with(this).load(userAvatar).into(personalAvatar);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 更新成功，跳走
     */
    @Override
    public void updateSuccess() {
        // The event is posted before finishing, so subscribers can reload the user's data.
        showMessage(getString(R.string.Successfully_modified));
        EventBus.getDefault().post(new UserInfoRepuestEvent());
        finish();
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
    public Activity getActivity() {
        return this;
    }

    @OnClick(R.id.tv_save)
    void onClickSave() {
        // The name is the only required field; sex and birthday are sent as shown, even when
        // empty.
        if (TextUtils.isEmpty(editUserName.getText().toString())) {
            showMessage(getString(R.string.Please_type_in_your_name));
            return;
        }
        String birthday = tvBirthday.getText().toString();
        UpdateUserQo userQo = new UpdateUserQo();
        userQo.setSex(tvSex.getText().toString());
        // Set to the raw text first and overwritten below when not empty, so an empty birthday is
        // sent as an empty string.
        userQo.setBirthday(tvBirthday.getText().toString());
        userQo.setUserFullname(editUserName.getText().toString());
        if (!TextUtils.isEmpty(birthday)) {
            // A birthday such as 2000-05-20 becomes "2000-05-20 01:01:01", is parsed and is sent
            // as its epoch milliseconds in string form, with the time of day fixed.
            userQo.setBirthday(String.valueOf(DateUtils.getDate(birthday + " 01:01:01", "yyyy-MM-dd HH:mm:ss").getTime()));
        }
        if (userAvatar != null) {//上传头像
            // Upload path: it starts the progress dialog on subscribe, uploads on an IO thread,
            // then calls the presenter on the main thread.
            Observable.just(userAvatar)
                    .subscribeOn(Schedulers.io())//发送请求
                    .doOnSubscribe(disposable -> startProgressDialog())//开始请求前
                    .flatMap(new Function<String, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(String o) throws Exception {
                            // Remote name is the MD5 of the current millisecond timestamp, placed
                            // under /images/ with a .jpg suffix.
                            String costumerPath = "/images/" + AppUtils.encodeToMD5(String.valueOf(new Date().getTime())) + ".jpg";
                            QServiceCfg cfg2 = QServiceCfg.instance(StudentUpdateActivity.this, costumerPath, o);
                            Put put = new Put(cfg2);
                            // Runs synchronously on the IO thread; a null result yields an empty
                            // avatar path instead of an error, so the update is still sent.
                            String url = put.start();
                            if (url != null) {
                                return Observable.just(costumerPath);
                            } else {
                                return Observable.just("");
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // Stores the remote path built above, not the URL returned by the
                            // upload.
                            userQo.setUserAvatar(s);
                            mPresenter.updateUserInfo(userQo);
                        }
                    }, throwable -> stopProgressDialog());
        } else {
            // The dialog is started by hand here because no upload chain runs; the request then
            // carries no avatar.
            startProgressDialog();
            mPresenter.updateUserInfo(userQo);
        }
    }
}
