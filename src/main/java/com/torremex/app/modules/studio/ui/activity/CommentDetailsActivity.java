/*
 * Shows one comment, passed in the launching Intent under "CommentEntity", together with a paged
 * list of its replies that the injected presenter fetches. initView reads the comment into the
 * header, sets up the reply input dialog, the reply list and the click handlers, and stores
 * commentId; initData then requests the first page with that id, so it depends on initView having
 * run. The presenter answers through the View callbacks: updateData fills the list shared with the
 * adapter, delSuccess removes a row, and the reply, delete and delete-row success paths post
 * CommentUpdateEvent on EventBus. For the header comment and for each reply, the icon opens a
 * delete dialog when the stored "KEY_USER_BEAN" user wrote it and a report dialog otherwise.
 */
package com.torremex.app.modules.studio.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.common.Constants;
import com.torremex.app.event.CommentUpdateEvent;
import com.torremex.app.modules.studio.contract.CommentDetailsContract;
import com.torremex.app.modules.studio.di.component.DaggerCommentDetailsComponent;
import com.torremex.app.modules.studio.di.module.CommentDetailsModule;
import com.torremex.app.modules.studio.entity.CommentListEntity;
import com.torremex.app.modules.studio.presenter.CommentDetailsPresenter;
import com.torremex.app.modules.studio.ui.adapter.CommentReplyListAdapter;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.ui.activity.UserHomeIMActivity;
import com.torremex.app.utils.DateUtils;
import com.torremex.app.utils.UserHelper;
import com.torremex.app.widget.copy.CopyShowerUtil;
import com.torremex.app.widget.dialog.CommentBottomDialog;
import com.torremex.app.widget.dialog.ReportDialog;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 评论详情页
 */
public class CommentDetailsActivity extends BaseToolbarActivity<CommentDetailsPresenter> implements CommentDetailsContract.View, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.img_avatar)
    RoundedImageView mImgAvatar;
    @BindView(R.id.txt_userName)
    TextView mTxtUserName;
    @BindView(R.id.txt_createDate)
    TextView mTxtCreateDate;
    @BindView(R.id.tv_commentContent)
    TextView mTvCommentContent;

    @BindView(R.id.comment_edit_btn)
    TextView mCcommentEditBtn;
    /**
     * Header icon for the main comment; its click opens either the delete or the report dialog,
     * chosen by who wrote the comment.
     */
    @BindView(R.id.tv_jubao)
    ImageView tvJubao;

    /**
     * Id of the shown comment, sent with every list, reply, delete and report request; it stays
     * null when the Intent carries no comment.
     */
    private String commentId;
    private CommentListEntity data;

    private CommentReplyListAdapter mAdapter;
    /**
     * Reply rows, handed to the adapter as its data, so updateData and delSuccess edit this list
     * and then notify the adapter.
     */
    private List<CommentListEntity.ReplyListBean> list = new ArrayList<>();
    private CommentBottomDialog commentBottomDialog;
    /**
     * Author of the reply being answered; null means the next submitted reply targets the comment
     * itself.
     */
    private CommentListEntity.UserBean replyUser;
    /**
     * The four confirm dialogs are built on first use and then reused; the two reply dialogs get
     * the tapped row index through setValue each time before they are shown.
     */
    private ReportDialog reportDialog;
    private ReportDialog deleteDialog;
    private ReportDialog reportDialogReply;
    private ReportDialog deleteDialogReply;


    /**
     * Builds the Dagger component from the app component and a module wrapping this view, then
     * injects the presenter into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommentDetailsComponent
                .builder()
                .appComponent(appComponent)
                .commentDetailsModule(new CommentDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_comment_details;
    }



    @Override
    public void initView() {
        if (getIntent().hasExtra("CommentEntity")) {
            data = (CommentListEntity) getIntent().getSerializableExtra("CommentEntity");
        }
        if (data != null) {
            Glide.with(this).load(data.getUser().getUserAvatar()).apply(Constants.glideHeadOptions).into(mImgAvatar);
            mTxtUserName.setText(data.getUser().getUserFullName());
            // The stored date is read with the given pattern and turned into display text by
            // DateUtils.
            mTxtCreateDate.setText(DateUtils.formatDisplayTime(getActivity(),data.getCreateDate(),"yyyy-MM-dd HH:mm:ss"));
            mTvCommentContent.setText(data.getCommentContent());

            commentId = data.getCommentId();

            // The avatar tap opens the author's home screen, passing the author id under
            // "USER_ID_TAG"; this listener is only set when a comment was passed in.
            mImgAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), UserHomeIMActivity.class);
                    UserHelper.isChaoChe(getActivity());
                    intent.putExtra("USER_ID_TAG", data.getUser().getUserId());
                    AppUtils.startActivity(getActivity(),intent);
                }
            });
        }

        mCcommentEditBtn.setText(getString(R.string.Reply_to_a_comment));
        commentBottomDialog = new CommentBottomDialog(this);
        // A submit sends the typed text with commentId and the id of replyUser, or null when
        // replying to the comment itself.
        commentBottomDialog.setClickListener(new CommentBottomDialog.BottonDialogListener() {
            @Override
            public void onSubmitListener(String content) {
                mPresenter.addReplyComment(content, commentId, replyUser != null ? replyUser.getUserId() : null);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Draws a divider after every row, the last one included, with the height from the 1dp
        // dimension resource.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.divider_color)
                .showLastDivider()
                .size(getResources().getDimensionPixelSize(R.dimen.divider_item_height_1dp)).build());
        mAdapter = new CommentReplyListAdapter(list);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);


        // Handles taps on two child views of a reply row; i is the adapter position and is used
        // directly as an index into list, which is the adapter's data.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                if (view.getId() == R.id.tv_jubao) {
                    UserEntity userEntity = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
                    // Ownership test: the reply is deletable only when a user is stored on the
                    // device and its id equals the reply author's id; with no stored user the
                    // report dialog is shown.
                    if (userEntity != null && userEntity.getUserId().equals(list.get(i).getUser().getUserId())) {
                        if (deleteDialogReply == null) {
                            deleteDialogReply = new ReportDialog(getActivity(), getString(R.string.Are_you_sure_you_want_to_delete_the_current_comment), getString(R.string.uikit_delete));
                            deleteDialogReply.setOnConfirmListener(new ReportDialog.DialogOnConfirmListener() {
                                @Override
                                public void onConfirm(Integer position) {
                                    // The position comes back from setValue and is passed to del
                                    // so that delSuccess can later remove that same row.
                                    mPresenter.del(position, list.get(position).getReplyId(), "reply");
                                }
                            });
                        }
                        // The listener is created once, so the row index must be set on every show
                        // for it to act on the row just tapped.
                        deleteDialogReply.setValue(i);
                        deleteDialogReply.show();
                    } else {
                        if (reportDialogReply == null) {
                            reportDialogReply = new ReportDialog(getActivity(), getString(R.string.Are_you_sure_you_want_to_report_the_current_comment));
                            reportDialogReply.setOnConfirmListener(new ReportDialog.DialogOnConfirmListener() {
                                @Override
                                public void onConfirm(Integer position) {
                                    mPresenter.addReport(list.get(position).getReplyId(), "301");
                                }
                            });
                        }
                        reportDialogReply.setValue(i);
                        reportDialogReply.show();
                    }
                } else if (view.getId() == R.id.txt_reply) {
                    // Remembering the row's author makes the next submit carry that user's id; the
                    // hint reads the Reply string, a space, the name and " ...".
                    replyUser = list.get(i).getUser();
                    commentBottomDialog.setTextHint(getString(R.string.Reply)+" " + replyUser.getUserFullName() + " ...");
                    commentBottomDialog.show();
                }
            }
        });

        tvJubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                UserEntity userEntity = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
                // Same ownership test as for the reply rows, here against the author of the header
                // comment.
                if (userEntity != null && userEntity.getUserId().equals(data.getUser().getUserId())) {
                    if (deleteDialog == null) {
                        deleteDialog = new ReportDialog(getActivity(), getString(R.string.Are_you_sure_you_want_to_delete_the_current_comment), getString(R.string.uikit_delete));
                        deleteDialog.setOnConfirmListener(new ReportDialog.DialogOnConfirmListener() {
                            @Override
                            public void onConfirm(Integer value) {
                                // Deletes the whole comment; delCommentSuccess then closes this
                                // screen.
                                mPresenter.delComment(commentId, "comment");
                            }
                        });
                    }
                    deleteDialog.show();
                } else {
                    if (reportDialog == null) {
                        reportDialog = new ReportDialog(getActivity(), getString(R.string.Are_you_sure_you_want_to_report_the_current_comment));
                        reportDialog.setOnConfirmListener(new ReportDialog.DialogOnConfirmListener() {
                            @Override
                            public void onConfirm(Integer position) {
                                mPresenter.addReport(commentId, "301");
                            }
                        });
                    }
                    reportDialog.show();
                }
            }
        });

        // A long press puts the comment text into copy mode; returning false leaves the event
        // unconsumed.
        mTvCommentContent.setOnLongClickListener(new View.OnLongClickListener() {//长按显示复制功能

            @Override
            public boolean onLongClick(View view) {
                CopyShowerUtil copyShowerUtil = new CopyShowerUtil(getActivity(), mTvCommentContent);
                copyShowerUtil.gotoCopyState();
                return false;
            }
        });

    }

    /**
     * Loads the first page of replies; true marks it as a refresh.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.requestData(commentId, true);
    }

    /**
     * Both views open the input for a reply to the comment itself, so replyUser is cleared and the
     * default hint is restored.
     */
    @OnClick({R.id.comment_layout, R.id.txt_reply})
    void onCommentLayout() {
        replyUser = null;
        commentBottomDialog.setTextHint(getString(R.string.Reply_to_a_comment));
        commentBottomDialog.show();
    }

    /**
     * Page 1 replaces the list and later pages append to it; a null or empty page adds nothing but
     * still notifies the adapter. Load more stays enabled while getPage() is below getPageSize():
     * with page 1 and a page size of 3 the listener is set and the loading footer ends, and with
     * page 3 of 3 load more is turned off.
     */
    @Override
    public void updateData(boolean isRefresh, PageData<CommentListEntity.ReplyListBean> data) {
        if (data.getPage() == 1) {
            list.clear();
        }
        if (data.getList() != null && data.getList().size() > 0) {
            list.addAll(data.getList());
        }
        mAdapter.notifyDataSetChanged();
        if (data.getPage() < data.getPageSize()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        } else {
            if (mAdapter.isLoadMoreEnable())
                mAdapter.setEnableLoadMore(false);
        }
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }

    @Override
    public void addReportSuccess() {

    }

    /**
     * Clears the input, reloads from page 1 instead of inserting the new reply locally, and tells
     * other listeners that the comments changed.
     */
    @Override
    public void addReplySuccess() {
        if (commentBottomDialog != null) {
            commentBottomDialog.cleanTextValue();
        }
        mPresenter.requestData(commentId, true);
        EventBus.getDefault().post(new CommentUpdateEvent());
    }

    /**
     * Shows the confirmation, closes the screen and posts the change event for other listeners.
     */
    @Override
    public void delCommentSuccess() {
        showMessage(getString(R.string.Comment_deleted_successfully));
        finish();
        EventBus.getDefault().post(new CommentUpdateEvent());
    }

    /**
     * The size check skips a position that is no longer in the list; for example, with 2 rows and
     * position 2 nothing is removed, but the empty check and the event still run.
     */
    @Override
    public void delSuccess(int position) {
        if (list.size() > position) {
            list.remove(position);
            mAdapter.notifyDataSetChanged();
        }
        if (mAdapter.getData().size() == 0) {
            noData();
        }
        EventBus.getDefault().post(new CommentUpdateEvent());
    }

    /**
     * Called by the adapter at the end of the list; the false flag separates this fetch from the
     * refresh calls in initData and addReplySuccess.
     */
    @Override
    public void onLoadMoreRequested() {
        mPresenter.requestData(commentId, false);
    }

    private void noData() {
    }


    /**
     * The loading, message and activity callbacks map the presenter's view calls onto the base
     * activity's progress dialog and toast helpers.
     */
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
        AppUtils.makeText(this, message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
