/*
 * Shows one student's homework video with four scores out of 100 and a teacher comment, and lets a
 * permitted teacher change and submit them. initView renders a VideoEntity passed in the Intent,
 * or else hands OBJECT_ID to the presenter's getHomeworkDetail; updateData renders an entity and
 * picks read-only or editable mode from hasPerm. Each score is held in a SeekBar, two labels and
 * the shared request object qo, which updateData and the bar listeners keep in step. onClickDone
 * sends qo through pigai, and pigaiSuccess then returns to view mode and posts a list update
 * event.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import bokecc.sdk.mobile.video.play.controller.PlayerUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.event.TeacherHomeworkListUpdateEvent;
import com.torremex.app.modules.studio.contract.VideoReportInterface;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.ui.fragment.MediaPlayFragment;
import com.torremex.app.modules.teacher.contract.TeacherHomeworkScoreContract;
import com.torremex.app.modules.teacher.di.component.DaggerTeacherHomeworkScoreComponent;
import com.torremex.app.modules.teacher.di.module.TeacherHomeworkScoreModule;
import com.torremex.app.modules.teacher.entity.qo.HomeworkPigaiQo;
import com.torremex.app.modules.teacher.presenter.TeacherHomeworkScorePresenter;
import com.torremex.app.modules.user.ui.activity.UserHomeIMActivity;
import com.torremex.app.utils.DateUtils;
import com.torremex.app.utils.UserHelper;
import com.torremex.app.widget.dialog.CommentBottomDialog;
import com.torremex.app.widget.dialog.ReportDialog;
import com.torremex.core.base.BaseActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TeacherHomeworkScoreActivity extends BaseActivity<TeacherHomeworkScorePresenter> implements TeacherHomeworkScoreContract.View, VideoReportInterface {
    /**
     * Intent extra key for a Serializable VideoEntity; when it is present, the screen is filled
     * directly and getHomeworkDetail is not called.
     */
    public static final String VIDEO_ENTITY = "VideoEntity";
    /**
     * Intent extra key for the id passed to getHomeworkDetail, read only when no VideoEntity came
     * with the Intent.
     */
    public static final String OBJECT_ID = "ObjectId";
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_done)
    ImageView ivDone;
    @BindView(R.id.comment_edit_btn)
    TextView commentEditBtn;
    @BindView(R.id.tv_look_score)
    TextView tvLookScore;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.ll_look_score)
    LinearLayout llLookScore;
    @BindView(R.id.ll_score)
    LinearLayout llScore;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.sb_1)
    SeekBar sb_1;
    @BindView(R.id.sb_2)
    SeekBar sb_2;
    @BindView(R.id.sb_3)
    SeekBar sb_3;
    @BindView(R.id.sb_4)
    SeekBar sb_4;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_studentQuestion)
    TextView tvStudentQuestion;
    @BindView(R.id.img_avatar)
    RoundedImageView imgAvatar;
    @BindView(R.id.txt_userName)
    TextView txtUserName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_score_1)
    TextView tvScore1;
    @BindView(R.id.tv_score_2)
    TextView tvScore2;
    @BindView(R.id.tv_score_3)
    TextView tvScore3;
    @BindView(R.id.tv_score_4)
    TextView tvScore4;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_done)
    LinearLayout llDone;
    /**
     * Assigned by the members injector during setupActivityComponent; it is null until that has
     * run, so initView depends on injection having happened first.
     */
    @Inject
    public TeacherHomeworkScorePresenter mPresenter;

    /**
     * The entity last rendered, set at the very end of updateData; report and onClickDone read
     * their ids from it.
     */
    private VideoEntity videoEntity;
    /**
     * Author id of the shown video, sent as USER_ID_TAG by onClickUserHome; it stays null until
     * updateData has received an entity.
     */
    private String userId;
    private ReportDialog reportDialog;
    private boolean isEdit; //是否处于编辑状态
    private CommentBottomDialog commentBottomDialog;
    /**
     * Request body for pigai, filled piece by piece: scores by updateData and the bar listeners,
     * the remaining fields by onClickDone. It lives as long as the activity, so values from an
     * earlier submit carry into later ones.
     */
    private HomeworkPigaiQo qo = new HomeworkPigaiQo();
    private String orjectId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTeacherHomeworkScoreComponent
                .builder()
                .appComponent(appComponent)
                .teacherHomeworkScoreModule(new TeacherHomeworkScoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        AppUtils.statuFullScreen(this);
        return R.layout.activity_teacher_homework_score;
    }

    @Override
    public void initView() {
        videoEntity = (VideoEntity) getIntent().getSerializableExtra(VIDEO_ENTITY);
        orjectId = getIntent().getStringExtra(OBJECT_ID);
        // With neither extra set, getHomeworkDetail is called with a null id.
        if(videoEntity!=null){
            updateData(videoEntity);
        }else{
            mPresenter.getHomeworkDetail(orjectId);
        }
        // Listeners are attached after an Intent entity has already gone through updateData, so
        // its initial setProgress calls never reach them; updateData copies those scores into qo
        // itself. A SeekBar also reports only real changes, so setting a value equal to the
        // current progress fires no listener either.
        sb_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                tv_1.setText(progress + "/100");
                tvScore1.setText(String.valueOf(progress));
                qo.setLvdong(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sb_2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                tv_2.setText(progress + "/100");
                tvScore2.setText(String.valueOf(progress));
                qo.setLiliang(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sb_3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                tv_3.setText(progress + "/100");
                tvScore3.setText(String.valueOf(progress));
                qo.setXietiao(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sb_4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                tv_4.setText(progress + "/100");
                tvScore4.setText(String.valueOf(progress));
                qo.setYinyue(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (PlayerUtil.isPortrait(this)) {
                finish();
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void addReportSuccess() {
        showMessage(getString(R.string.Report_success));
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
    public void pigaiSuccess() {
        isEdit = !isEdit;
        editSet(isEdit);
        EventBus.getDefault().post(new TeacherHomeworkListUpdateEvent());
    }

    @Override
    public void updateData(VideoEntity videoEntity) {
        String url = null;
        String videoType = null;
        if (videoEntity != null) {
            url = videoEntity.getVideoUrl();
            videoType = videoEntity.getVideoType();
            tvTitle.setText(videoEntity.getVideoName());
            tvStudentQuestion.setText(videoEntity.getStudentQuestion());
            txtUserName.setText(videoEntity.getUserFullName());
            tvDate.setText(DateUtils.formatDisplayTime(getActivity(), videoEntity.getVideoUploadtime(), "yyyy-MM-dd HH:mm:ss"));
            userId = videoEntity.getUserId();
            Glide.with(this).load(videoEntity.getUserAvatar()).apply(Constants.glideHeadOptions).into(imgAvatar);
            if (!TextUtils.isEmpty(videoEntity.getLvdong())) {
                sb_1.setProgress(Integer.parseInt(videoEntity.getLvdong()));
                qo.setLvdong(videoEntity.getLvdong());
                tvScore1.setText(videoEntity.getLvdong());
                tv_1.setText(videoEntity.getLvdong() + "/100");
            }
            if (!TextUtils.isEmpty(videoEntity.getLiliang())) {
                sb_2.setProgress(Integer.parseInt(videoEntity.getLiliang()));
                qo.setLiliang(videoEntity.getLiliang());
                tvScore2.setText(videoEntity.getLiliang());
                tv_2.setText(videoEntity.getLiliang() + "/100");
            }
            if (!TextUtils.isEmpty(videoEntity.getXietiao())) {
                sb_3.setProgress(Integer.parseInt(videoEntity.getXietiao()));
                qo.setXietiao(videoEntity.getXietiao());
                tvScore3.setText(videoEntity.getXietiao());
                tv_3.setText(videoEntity.getXietiao() + "/100");
            }
            if (!TextUtils.isEmpty(videoEntity.getYinyue())) {
                sb_4.setProgress(Integer.parseInt(videoEntity.getYinyue()));
                qo.setYinyue(videoEntity.getYinyue());
                tvScore4.setText(videoEntity.getYinyue());
                tv_4.setText(videoEntity.getYinyue() + "/100");
            }
            tvComment.setText(videoEntity.getTeacherAnswer());
        }

        // The player is attached only when both url and video type are known; replace swaps out
        // any earlier fragment in R.id.video, so a repeated updateData leaves a single player.
        if (url != null && videoType != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            MediaPlayFragment fragment = null;
            // "0".endsWith(x) is true when getHasPerm() returns "0" or an empty string, and the
            // same test decides read-only mode below.
            if ("0".endsWith(videoEntity.getHasPerm())) {
                fragment = new MediaPlayFragment(url, false);
            } else {
                fragment = new MediaPlayFragment(url);
            }
            fragment.setVideoReportInterface(this);
            ft.replace(R.id.video, fragment);
            ft.commit();
        }
        if ("0".endsWith(videoEntity.getHasPerm())) {
            // No permission: scores and comment are shown read-only
            llDone.setVisibility(View.GONE);
            ivEdit.setVisibility(View.VISIBLE);
            ivDone.setVisibility(View.GONE);
            commentEditBtn.setText("EDIT");
            tvScore.setVisibility(View.GONE);
            llScore.setVisibility(View.GONE);
            tvLookScore.setVisibility(View.VISIBLE);
            llLookScore.setVisibility(View.VISIBLE);
            tvComment.setEnabled(false);
            tvLookScore.setText(R.string.My_score);
            tvComment.setHint(R.string.The_teacher_has_not_responded_yet);

            // In read-only mode an empty teacher comment is hidden entirely instead of being shown
            // as a blank field.
            if (TextUtils.isEmpty(tvComment.getText().toString())) {
                tvComment.setVisibility(View.GONE);
            } else {
                tvComment.setVisibility(View.VISIBLE);
            }
        } else {
            llDone.setVisibility(View.VISIBLE);
            // Editable screens start in edit mode unless getPigai() equals "1"; for example, "0"
            // or null gives isEdit true and shows the score bars.
            editSet(isEdit = !("1".equals(videoEntity.getPigai())));
            tvComment.setHint(R.string.Respond_to_your_students_and_give_him_more_motivation);
        }
        // Stored last so that report and onClickDone use the entity just rendered, including one
        // delivered after a getHomeworkDetail call.
        this.videoEntity = videoEntity;
    }

    @Override
    public void report() {
        if (reportDialog == null) {
            reportDialog = new ReportDialog(this);
            reportDialog.setOnConfirmListener(new ReportDialog.DialogOnConfirmListener() {
                @Override
                public void onConfirm(Integer reportType) {
                    if (videoEntity != null) {
                        mPresenter.addReport(videoEntity.getObjectId(), videoEntity.getType());
                    }
                }

            });
        }
        reportDialog.show();
    }

    @OnClick(R.id.ll_done)
    void onClickDone() {
        if (isEdit) {
            String companyId = DataHelper.getStringSF(TeacherHomeworkScoreActivity.this, "COMPANY_ID");
            // A missing COMPANY_ID leaves whatever companyId qo already holds.
            if (companyId != null) {
                qo.setCompanyId(companyId);
            }
            if (videoEntity != null) {
                qo.setHomeworkId(videoEntity.getHomeworkId());
            }
            // The comment text is read from the view, which onCommentLayout's dialog writes to, so
            // qo carries the last submitted dialog text.
            qo.setTeacherAnswer(tvComment.getText().toString());
            qo.setStar(String.valueOf(1));
            mPresenter.pigai(qo);
        } else {
            isEdit = !isEdit;
            editSet(isEdit);
        }
    }

    /**
     * Changes only visibility, button text and whether the comment accepts taps; scores already in
     * qo and the bars stay untouched. The enabled state set here is what onCommentLayout checks.
     */
    private void editSet(boolean isEdit) {
        if (isEdit) {
            ivEdit.setVisibility(View.GONE);
            ivDone.setVisibility(View.VISIBLE);
            commentEditBtn.setText("Done");
            tvScore.setVisibility(View.VISIBLE);
            llScore.setVisibility(View.VISIBLE);
            tvLookScore.setVisibility(View.GONE);
            llLookScore.setVisibility(View.GONE);
            tvComment.setEnabled(true);

        } else {
            ivEdit.setVisibility(View.VISIBLE);
            ivDone.setVisibility(View.GONE);
            commentEditBtn.setText("EDIT");
            tvScore.setVisibility(View.GONE);
            llScore.setVisibility(View.GONE);
            tvLookScore.setVisibility(View.VISIBLE);
            llLookScore.setVisibility(View.VISIBLE);
            tvComment.setEnabled(false);
        }
    }

    @OnClick(R.id.tv_comment)
    void onCommentLayout(TextView view) {
        if (!view.isEnabled()) {
            return;
        }
        if (commentBottomDialog == null) {
            commentBottomDialog = new CommentBottomDialog(this, false);
            commentBottomDialog.setTextHint(getString(R.string.Respond_to_your_students_and_give_him_more_motivation));
            commentBottomDialog.setText(tvComment.getText().toString());
            commentBottomDialog.setClickListener(new CommentBottomDialog.BottonDialogListener() {
                @Override
                public void onSubmitListener(String content) {
                    view.setText(content);
                }
            });
        }
        commentBottomDialog.show();
    }

    @OnClick(R.id.cl_userHome)
    void onClickUserHome() {
        Class clazz = UserHelper.isChaoChe(getActivity()) ? UserHomeIMActivity.class : UserHomeIMActivity.class;
        Intent intent = new Intent(getActivity(), clazz);
        intent.putExtra("USER_ID_TAG", userId);
        AppUtils.startActivity(getActivity(), intent);
    }

}
