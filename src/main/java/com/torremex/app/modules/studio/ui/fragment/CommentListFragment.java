/*
 * Shows a video or post header above a paged list of comments, with the author, counts and follow
 * and praise controls, and lets the user open, delete, report and share. onCreate reads the
 * arguments that the constructor stored. initData then fills the header from the VideoEntity,
 * wires up the list and asks the presenter for the first page. The presenter answers through
 * updateCommentListData, delSuccess and praiseSuccess, and onLoadMoreRequested asks it for each
 * later page. The fragment listens on the EventBus from initData until onDestroyView, and each
 * CommentUpdateEvent reloads the first page.
 */
package com.torremex.app.modules.studio.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.common.Constants;
import com.torremex.app.event.CommentUpdateEvent;
import com.torremex.app.event.DynamicUpdateEvent;
import com.torremex.app.modules.studio.contract.CommentListContract;
import com.torremex.app.modules.studio.contract.UserFollownterface;
import com.torremex.app.modules.studio.contract.VideoLoopInterface;
import com.torremex.app.modules.studio.di.component.DaggerCommentListComponent;
import com.torremex.app.modules.studio.di.module.CommentListModule;
import com.torremex.app.modules.studio.entity.CommentListEntity;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.presenter.CommentListPresenter;
import com.torremex.app.modules.studio.ui.activity.CommentDetailsActivity;
import com.torremex.app.modules.studio.ui.adapter.CommentListAdapter;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.ui.activity.UserHomeIMActivity;
import com.torremex.app.utils.DateUtils;
import com.torremex.app.utils.UserHelper;
import com.torremex.app.widget.copy.CopyShowerUtil;
import com.torremex.app.widget.dialog.ReportDialog;
import com.torremex.app.widget.dialog.ShareDialog;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The constructor keeps its inputs in the arguments, which onCreate reads, so the platform can
 * rebuild the fragment through the empty constructor.
 */
@SuppressLint("ValidFragment")
public class CommentListFragment extends BaseFragment<CommentListPresenter> implements CommentListContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.cl_user_info)
    ConstraintLayout mClUserInfo;
    @BindView(R.id.v_line)
    View mVLine;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ckb_praise)
    CheckBox mckbPraise;
    @BindView(R.id.cbk_follow)
    CheckBox cbkFollow;
    @BindView(R.id.img_avatar)
    RoundedImageView mImgAvatar;
    @BindView(R.id.txt_userName)
    TextView mTxtUserName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_praise_num)
    TextView mTvPraiseNum;
    @BindView(R.id.tv_watch_num)
    TextView tvWatchNum;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.txt_usere_info)
    TextView txtUsereInfo;
    @BindView(R.id.ll_follow)
    LinearLayout llFollow;

    /**
     * Divider between comment rows. It is added only when the list has rows, and noData removes it
     * again, so the empty view is drawn without it.
     */
    private HorizontalDividerItemDecoration horizontalDividerItemDecoration;
    private CommentListAdapter mAdapter;

    /**
     * Backing list for the adapter. Click handlers and dialog callbacks look up comments in it by
     * adapter position.
     */
    private List<CommentListEntity> list = new ArrayList<>();
    /**
     * Each dialog is built once and reused. The comment index is passed in through setValue before
     * each show and comes back as the onConfirm argument.
     */
    private ReportDialog deleteDialog;
    private ReportDialog reportDialog;

    private VideoEntity videoEntity;
    private ShareDialog shareDialog;

    /**
     * updateVideoData fills these from the VideoEntity, and onclickShare replaces shareTitle when
     * it first builds the share dialog.
     */
    private String shareUrl = "";
    private String shareTitle = "";
    private String shareDescription = "";
    private UMImage imagelocal;
    private String objectId;
    private String type;
    /**
     * The value "1" hides the author header and its divider line in initData.
     */
    private String isChaoche;

    /**
     * The host sets these; follow and loop clicks are dropped while they are null.
     */
    private UserFollownterface userFollownterface;
    private VideoLoopInterface videoLoopInterface;

    public CommentListFragment() {
    }

    @SuppressLint("ValidFragment")
    public CommentListFragment(VideoEntity obj, String objectId, String type,String isChaoche) {
        Bundle args = new Bundle();
        args.putSerializable("videoEntity", obj);
        args.putString("objectId", objectId);
        args.putString("type", type);
        args.putString("isChaoche", isChaoche);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.videoEntity = (VideoEntity) getArguments().getSerializable("videoEntity");
        this.objectId = getArguments().getString("objectId");
        this.type = getArguments().getString("type");
        this.isChaoche = getArguments().getString("isChaoche");
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the injection graph with a module that receives this fragment as the view, then
        // injects the presenter that every later mPresenter call relies on.
        DaggerCommentListComponent
                .builder()
                .appComponent(appComponent)
                .commentListModule(new CommentListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_comment_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if ("1".equals(isChaoche)){
            mClUserInfo.setVisibility(View.GONE);
            mVLine.setVisibility(View.GONE);
        }
        // Default thumbnail; onclickShare swaps in the video image when one is set.
        imagelocal = new UMImage(getActivity(), R.mipmap.ic_launcher);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        horizontalDividerItemDecoration = new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.divider_color)
                .showLastDivider()
                .size(getResources().getDimensionPixelSize(R.dimen.divider_item_height_1dp))
                .build();
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // The adapter is built on the same list object that the fragment changes, so each change
        // is followed by notifyDataSetChanged.
        mAdapter = new CommentListAdapter(list);
        mAdapter.setFullScreen(true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CommentDetailsActivity.class);
                // Passes the tapped comment to the detail screen, cast to Serializable so it fits
                // in the Intent.
                intent.putExtra("CommentEntity", (Serializable) list.get(position));
                AppUtils.startActivity(getActivity(),intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The stored login user decides the action. The comment's author gets a delete
                // prompt, and anyone else, including a signed-out user, gets a report prompt.
                UserEntity userEntity = DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
                if (view.getId() == R.id.tv_jubao) {
                    if (userEntity != null && userEntity.getUserId().equals(list.get(position).getUser().getUserId())) {
                        if (deleteDialog == null) {
                            deleteDialog = new ReportDialog(getContext(), getString(R.string.Are_you_sure_you_want_to_delete_the_current_comment), getString(R.string.uikit_delete));
                            deleteDialog.setOnConfirmListener(new ReportDialog.DialogOnConfirmListener() {
                                @Override
                                public void onConfirm(Integer type) {
                                    // Here type is the position passed to setValue, not a content
                                    // type; delSuccess later removes a comment by position.
                                    mPresenter.del(type, list.get(type).getCommentId(),"comment");
                                }
                            });
                        }
                        deleteDialog.setValue(position);
                        deleteDialog.show();
                    } else {
                        if (reportDialog == null) {
                            reportDialog = new ReportDialog(getContext(), getString(R.string.Are_you_sure_you_want_to_report_the_current_comment));
                            reportDialog.setOnConfirmListener(new ReportDialog.DialogOnConfirmListener() {
                                @Override
                                public void onConfirm(Integer type) {
                                    // Sends a fixed report code with the comment id;
                                    // addReportSuccess does nothing when it returns.
                                    mPresenter.addReport(list.get(type).getCommentId(), "301");
                                }
                            });
                        }
                        reportDialog.setValue(position);
                        reportDialog.show();
                    }
                }
            }
        });
        // Runs before the follow listener below is attached, which is why updateVideoData sets the
        // follow label itself.
        updateVideoData();

        // Keeps the follow label in step with the checkbox after each later toggle.
        cbkFollow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    buttonView.setText(R.string.Has_been_concerned);
                } else {
                    buttonView.setText(R.string.add_attention);
                }
            }
        });

        // Passing true marks a refresh, so updateCommentListData clears the list before adding the
        // page.
        mPresenter.requestData(objectId, true);
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.iv_share)
    void onclickShare() {
        // The dialog and its ShareAction are built on the first tap and then reused, so the title,
        // description and thumbnail stay fixed from that point on.
        if (shareDialog == null) {
            UMWeb web = new UMWeb(shareUrl);
            final UserEntity userEntity = DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
            // Type "203" uses the post text as the title; any other type shares as a video, with
            // the office name in the description.
            if ("203".equals(type)) {
                if (TextUtils.isEmpty(videoEntity.getVideoExplain())) {
                    // A post with no text gets a stock title: the user's own post uses one of two
                    // strings, picked by UserHelper.isChaoChe.
                    if (userEntity != null && userEntity.getUserId().equals(videoEntity.getUserId())) {
                        if (UserHelper.isChaoChe(getActivity())){
                            shareTitle = getString(R.string.I_ve_sent_a_circle_of_comrades_Come_and_watch);
                        }else{
                            shareTitle = getString(R.string.I_sent_a_circle_of_artists_come_onlookers);
                        }
                    } else {
                        // Someone else's post with no text names its author in the title.
                        shareTitle = getString(R.string.Share_it_with_you) + "@" + videoEntity.getUserFullName() + getString(R.string.of_Dynamic);
                    }
                    web.setDescription(getString(R.string.From) + " " + (userEntity != null ? userEntity.getNickname() : "") + " " + getString(R.string.of_Dynamic));
                } else {
                    String videoExplain = videoEntity.getVideoExplain();
                    // Long text is cut to 16 characters plus an ellipsis, so a 20-character text
                    // keeps its first 16; text of 16 characters or fewer stays whole.
                    if (videoExplain.length() > 16) {
                        videoExplain = videoExplain.substring(0, 16) + "...";
                    }
                    shareTitle = videoExplain;
                    web.setDescription(getString(R.string.From) + " " + (userEntity != null ? userEntity.getNickname() : "") + " " + getString(R.string.of_Dynamic));
                }
            } else {
                shareTitle = getString(R.string.Video_sharing) + "：" + videoEntity.getVideoExplain();
                web.setDescription(getString(R.string.From) + " " + videoEntity.getOfficeName() + " " + (userEntity != null ? userEntity.getNickname() : "") + " " + getString(R.string.of_Dynamic));
            }
            if (TextUtils.isEmpty(videoEntity.getVideoImage())) {
                imagelocal = new UMImage(getActivity(), R.mipmap.ic_launcher);
            } else {
                imagelocal = new UMImage(getActivity(), videoEntity.getVideoImage());
            }
            web.setTitle(shareTitle);
            web.setThumb(imagelocal);
            shareDialog = new ShareDialog(getActivity());
           // One ShareAction carries the web content, and each dialog choice only sets the
           // platform before sharing.
           final  ShareAction shareAction = new ShareAction(getActivity()).withMedia(web).setCallback(shareListener);
            shareDialog.setShareListener(new ShareDialog.ShareListener() {
                @Override
                public void onShareListener(int shareType) {
                    // Choices 1 to 4 map to WeChat chat, WeChat moments, QQ and Qzone; any other
                    // value does nothing.
                    switch (shareType) {
                        case 1:
                            shareAction.setPlatform(SHARE_MEDIA.WEIXIN).share();
                            break;
                        case 2:
                            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                            break;
                        case 3:
                            shareAction.setPlatform(SHARE_MEDIA.QQ).share();
                            break;
                        case 4:
                            shareAction.setPlatform(SHARE_MEDIA.QZONE).share();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        shareDialog.show();
    }

    /**
     * Reports the share outcome with a long toast; onStart shows nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), getString(R.string.Sharing_success), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Compares the error message against a localized string to tell a missing app apart
            // from other failures.
            if (t.getMessage().indexOf(getString(R.string.No_apps_installed)) != -1) {
                Toast.makeText(getActivity(), getString(R.string.Sharing_failed_no_app_installed), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getActivity(), getString(R.string.Sharing_failure), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), getString(R.string.Share_cancellation), Toast.LENGTH_LONG).show();

        }
    };

    @Override
    public void updateCommentListData(boolean isRefresh, PageData<CommentListEntity> data) {
        // A refresh replaces the list, and a later page is appended to it.
        if (isRefresh) {
            list.clear();
        }
        if (data.getList() != null) {
            list.addAll(data.getList());
        }
        mAdapter.notifyDataSetChanged();

        // Load-more stays on while the returned page number is below pageSize: page 2 with
        // pageSize 10 keeps it on, and page 10 turns it off. loadMoreComplete ends the current
        // load-more state.
        if (data.getPage() < data.getPageSize()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        } else {
            if (mAdapter.isLoadMoreEnable()) {
                mAdapter.setEnableLoadMore(false);
            }
        }
        // An empty result shows the empty view. Otherwise the divider is added, and the count
        // check stops a second copy from being added after later pages.
        if (mAdapter.getData().size() == 0) {
            noData();
        } else {
            if (mRecyclerView.getItemDecorationCount() == 0) {
                mRecyclerView.addItemDecoration(horizontalDividerItemDecoration);
            }
        }
    }

    @Override
    public void addReportSuccess() {
    }

    @Override
    public void delSuccess(int position) {
        // The size check skips the removal when the position is past the end of the list.
        if (list.size() > position) {
            list.remove(position);
            mAdapter.notifyDataSetChanged();
        }
        if (mAdapter.getData().size() == 0) {
            noData();
        }
        // The first page reloads, so the next page starts after the comments that are left.
        EventBus.getDefault().post(new CommentUpdateEvent());
    }

    @Override
    public void praiseSuccess() {
        // Only posts the event; onClickPraise has already changed the header's praise count on
        // screen.
        EventBus.getDefault().post(new DynamicUpdateEvent());
    }


    /**
     * Fills the header from videoEntity and sets the click handlers for the avatar and the title.
     */
    public void updateVideoData() {
        Glide.with(getActivity()).load(videoEntity.getUserAvatar()).apply(Constants.glideHeadOptions).into(mImgAvatar);
        mTxtUserName.setText(videoEntity.getUserFullName());
        tvDate.setText(DateUtils.formatDisplayTime(getContext(), videoEntity.getVideoUploadtime(), "yyyy-MM-dd HH:mm:ss"));
        // onClickPraise later parses this text as an integer.
        mTvPraiseNum.setText(videoEntity.getVideoLikenum());
        mTvTitle.setText(videoEntity.getVideoExplain());

        // The title is hidden when the explanation text is empty.
        if (TextUtils.isEmpty(videoEntity.getVideoExplain())){
            mTvTitle.setVisibility(View.GONE);
        }


        shareUrl = videoEntity.getShareUrl();
        shareTitle = videoEntity.getVideoName();
        shareDescription = videoEntity.getVideoName();

        tvWatchNum.setText(videoEntity.getVideoClick() + " " + getString(R.string.Watch));
        txtUsereInfo.setText(videoEntity.getUserVideoCount() + " videos");
        // The value "1" marks the author as followed. The label is set here because the
        // checked-change listener is not yet attached on the first call from initData.
        cbkFollow.setChecked("1".equals(videoEntity.getIsGuanzhu()));
        cbkFollow.setText("1".equals(videoEntity.getIsGuanzhu()) ? R.string.Has_been_concerned : R.string.add_attention);
        // Any nonzero isPraise counts as praised.
        if (videoEntity.getIsPraise() == 0) {
            mckbPraise.setChecked(false);
        } else {
            mckbPraise.setChecked(true);
        }
        final UserEntity userEntity = DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
        // The follow block is hidden on the signed-in user's own video.
        if (userEntity != null && userEntity.getUserId().equals(videoEntity.getUserId())) {
            llFollow.setVisibility(View.GONE);
        } else {
            llFollow.setVisibility(View.VISIBLE);
        }
        mImgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the author's home screen, keyed by the video's user id.
                Intent intent = new Intent(getActivity(), UserHomeIMActivity.class);
                intent.putExtra("USER_ID_TAG", videoEntity.getUserId());
                AppUtils.startActivity(getActivity(), intent);
            }
        });
        mTvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CopyShowerUtil copyShowerUtil = new CopyShowerUtil(getActivity(), mTvTitle);
                copyShowerUtil.setFullScreen(true);
                copyShowerUtil.gotoCopyState();
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }

    //暂无信息
    private void noData() {
        // Clears the footers and the divider, shows a centered message as the adapter's empty
        // view, and then sets the adapter on the list again.
        mAdapter.removeAllFooterView();
        mRecyclerView.removeItemDecoration(horizontalDividerItemDecoration);
        TextView tv = new TextView(getActivity());
        FrameLayout.LayoutParams lParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        tv.setLayoutParams(lParams);
        tv.setGravity(Gravity.CENTER);
        tv.setText(getString(R.string.No_comment_what_do_you_mean));
        tv.setTextSize(18);
        tv.setTextColor(getResources().getColor(R.color.color_9c));
        int padding1 = AppUtils.dip2px(getActivity(), 30);
        // The left padding is one and a half times the others, so 60 px gives 90 px on the left.
        tv.setPadding(padding1 + padding1 / 2, padding1, padding1, padding1);
        mAdapter.setEmptyView(tv);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public Activity getFragmentActivity() {
        return getActivity();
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
    public void showMessage(String msg) {
        AppUtils.makeText(getActivity(), msg);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.requestData(objectId, false);
    }

    @OnClick(R.id.ckb_praise)
    void onClickPraise(CheckBox check) {
        // Reads the shown count, changes it by one at once and then tells the presenter. For
        // example, "12" becomes "13" on check and sends 1, or "11" on uncheck and sends 0.
        int num = Integer.parseInt(mTvPraiseNum.getText().toString());
        if (check.isChecked()) {
            mTvPraiseNum.setText(String.valueOf(num + 1));
            mPresenter.praise(1, objectId, type);
        } else {
            mTvPraiseNum.setText(String.valueOf(num - 1));
            mPresenter.praise(0, objectId, type);
        }
    }

    public void setVideoLoop(VideoLoopInterface videoLoopInterface) {
        this.videoLoopInterface = videoLoopInterface;
    }

    public void setUserFollownterface(UserFollownterface userFollownterface) {
        this.userFollownterface = userFollownterface;
    }

    @OnClick(R.id.cbk_loop)
    void onClickLoop(CheckBox check) {
        // Forwards the loop checkbox state to the host when one is set.
        if (videoLoopInterface != null)
            videoLoopInterface.setShowLoop(check.isChecked());
    }

    @OnClick(R.id.cbk_follow)
    void onClickFollow(CheckBox check) {
        // Forwards the follow state to the host; the label itself is changed by the checked-change
        // listener.
        if (userFollownterface != null)
            userFollownterface.follow(check.isChecked());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK so it can finish a share started from this
        // fragment.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases share SDK resources and stops receiving events, matching the register call in
        // initData, so no event reaches the destroyed views.
        UMShareAPI.get(getActivity()).release();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommentUpdateEvent event) {
        mPresenter.requestData(objectId, true);

    }
}
