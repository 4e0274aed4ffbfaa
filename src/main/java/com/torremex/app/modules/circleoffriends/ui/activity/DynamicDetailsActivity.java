/*
 * Shows one friends-circle post ("dynamic") with its author, text, topic tag, picture grid, praise
 * count and a paged comment list. It lets the user comment on, praise, report or delete the post
 * or a comment, and share the post. Setup reads the post id and type from the intent, then
 * initData asks the presenter for the post and the first comment page; the presenter answers
 * through updateDynamicData and updateCommentListData. Comment adds and deletes post a
 * CommentUpdateEvent that this same activity subscribes to, so both the post and the first comment
 * page reload. The comment list field is the same object the adapter shows, so each change to it
 * is followed by a notify call.
 */
package com.torremex.app.modules.circleoffriends.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bokecc.sdk.mobile.video.play.controller.PlayerUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.common.Constants;
import com.torremex.app.event.CommentUpdateEvent;
import com.torremex.app.event.DynamicUpdateEvent;
import com.torremex.app.modules.circleoffriends.contract.DynamicDetailsContract;
import com.torremex.app.modules.circleoffriends.di.component.DaggerDynamicDetailsComponent;
import com.torremex.app.modules.circleoffriends.di.module.DynamicDetailsModule;
import com.torremex.app.modules.circleoffriends.entity.DynamicEntity;
import com.torremex.app.modules.circleoffriends.presenter.DynamicDetailsPresenter;
import com.torremex.app.modules.studio.entity.CommentListEntity;
import com.torremex.app.modules.studio.ui.activity.CommentDetailsActivity;
import com.torremex.app.modules.studio.ui.adapter.CommentListAdapter;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.ui.activity.UserHomeIMActivity;
import com.torremex.app.utils.DateUtils;
import com.torremex.app.utils.UserHelper;
import com.torremex.app.widget.CommonWebActivity;
import com.torremex.app.widget.copy.CopyShowerUtil;
import com.torremex.app.widget.dialog.CommentBottomDialog;
import com.torremex.app.widget.dialog.ReportDialog;
import com.torremex.app.widget.dialog.ShareDialog;
import com.torremex.app.widget.ninegridview.GlideRoundTransform;
import com.torremex.app.widget.ninegridview.NineGridView;
import com.torremex.app.widget.ninegridview.NineImageAdapter;
import com.torremex.core.base.BaseToolbarActivity;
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
 * As RequestLoadMoreListener it is registered with the adapter in updateCommentListData, and each
 * load-more request fetches the next comment page instead of refreshing.
 */
public class DynamicDetailsActivity extends BaseToolbarActivity<DynamicDetailsPresenter> implements DynamicDetailsContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.comment_layout)
    RelativeLayout mCommentLayout;

    @BindView(R.id.img_avatar)
    RoundedImageView imgAvatar;
    @BindView(R.id.txt_userName)
    TextView txtUserName;
    @BindView(R.id.txt_videoUploadtime)
    TextView txtVideoUploadtime;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ckb_comment_num)
    CheckBox ckbCommentNum;
    @BindView(R.id.ckb_praise)
    CheckBox ckbPraise;

    @BindView(R.id.nine_grid_view)
    NineGridView nineGridView;

    @BindView(R.id.tv_hrefname)
    TextView tvHrefname;//   话题

    private ShareDialog shareDialog;
    /**
     * Starts as the intent extra and is replaced by the id from the server in updateDynamicData;
     * every presenter call reads the current value.
     */
    private String dynamicId;
    /**
     * Sent with new comments, praises and post reports; like dynamicId it is overwritten from the
     * loaded post.
     */
    private String dynamicType;
    /**
     * Created on the first comment tap and then reused, so its submit listener is attached only
     * once.
     */
    private CommentBottomDialog commentBottomDialog;
    /**
     * Kept as a field so the same instance can be removed in noData and added again once comments
     * exist.
     */
    private HorizontalDividerItemDecoration horizontalDividerItemDecoration;
    private CommentListAdapter mAdapter;
    private RequestOptions mRequestOptions;
    private DrawableTransitionOptions mDrawableTransitionOptions;
    /**
     * Share thumbnail; replaced when the share dialog is first built.
     */
    private UMImage imagelocal;
    /**
     * Post-level prompts: deleteDialog for the user's own post, reportDialog for anyone else's;
     * each is built on first use.
     */
    private ReportDialog reportDialog;
    private ReportDialog deleteDialog;

    /**
     * Comment-level prompts; each carries the tapped position through setValue so onConfirm knows
     * which comment it acts on.
     */
    private ReportDialog reportDialogComment;
    private ReportDialog deleteDialogComment;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection graph with this activity as the contract view, which fills
        // mPresenter.
        DaggerDynamicDetailsComponent
                .builder()
                .appComponent(appComponent)
                .dynamicDetailsModule(new DynamicDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activitry_dynamic_details;
    }

    @Override
    public void initView() {
        // getStringExtra yields null when an extra is absent; these values are what initData sends
        // to the presenter.
        dynamicId = getIntent().getStringExtra("dynamicId");
        dynamicType = getIntent().getStringExtra("dynamicType");
        // Rounded corners of 5 and no disk cache for the grid pictures; these options go into each
        // NineImageAdapter built in updateDynamicData.
        mRequestOptions = new RequestOptions()
                .transform(new GlideRoundTransform(getActivity(), 5))
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();
        imagelocal = new UMImage(getActivity(), R.mipmap.ic_launcher);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Divider sized by divider_item_height_1dp, with a line drawn after the last row too.
        horizontalDividerItemDecoration = new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.divider_color).showLastDivider()
                .size(getResources().getDimensionPixelSize(R.dimen.divider_item_height_1dp)).build();
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        // The list does not take part in nested scrolling with its parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        // The adapter wraps the same list object that updateCommentListData and delCommentSuccess
        // edit.
        mAdapter = new CommentListAdapter(list);
        mRecyclerView.setAdapter(mAdapter);
        // Tapping a row opens the comment details screen with that comment, passed as a
        // Serializable extra.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CommentDetailsActivity.class);
                intent.putExtra("CommentEntity",(Serializable)list.get(position));
                AppUtils.startActivity(getActivity(),intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The logged-in user is read from device storage on every tap; when none is
                // stored, the tap takes the report path.
                UserEntity userEntity = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
                if (view.getId() == R.id.tv_jubao) {
                    // Author check: the same control deletes the user's own comment and reports
                    // anyone else's.
                    if (userEntity != null && userEntity.getUserId().equals(list.get(position).getUser().getUserId())) {
                        if (deleteDialogComment == null) {
                            deleteDialogComment = new ReportDialog(getActivity(), getString(R.string.Are_you_sure_you_want_to_delete_the_current_comment), getString(R.string.uikit_delete));
                            deleteDialogComment.setOnConfirmListener(new ReportDialog.DialogOnConfirmListener() {
                                @Override
                                public void onConfirm(Integer value) {
                                    // value is the position stored by setValue at tap time; it
                                    // indexes list again here and comes back to delCommentSuccess.
                                    mPresenter.delComment(value,list.get(value).getCommentId(),"comment");
                                }
                            });
                        }
                        // The dialog is built once, so the position must be refreshed before every
                        // show.
                        deleteDialogComment.setValue(position);
                        deleteDialogComment.show();
                    }else{
                        if(reportDialogComment==null){
                            reportDialogComment = new ReportDialog(getActivity(), getString(R.string.Are_you_sure_you_want_to_report_the_current_comment));
                            reportDialogComment.setOnConfirmListener(new ReportDialog.DialogOnConfirmListener() {
                                @Override
                                public void onConfirm(Integer value) {
                                    // Comment reports send the comment id with the fixed type code
                                    // 301, while post reports pass the post's own dynamicType.
                                    mPresenter.addReport(list.get(value).getCommentId(), "301");
                                }
                            });
                        }
                        reportDialogComment.setValue(position);
                        reportDialogComment.show();
                    }
                }else if(view.getId() == R.id.tv_commentContent){
                    Intent intent = new Intent(getActivity(), CommentDetailsActivity.class);
                    intent.putExtra("CommentEntity",(Serializable)list.get(position));
                    AppUtils.startActivity(getActivity(),intent);
                }
            }
        });

        // Long press puts the post text into a copy state; returning false leaves the event
        // unconsumed.
        tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CopyShowerUtil copyShowerUtil = new CopyShowerUtil(getActivity(), tvTitle);
                copyShowerUtil.gotoCopyState();
                return false;
            }
        });



        // Registered here and unregistered in onDestroy, so CommentUpdateEvent reaches
        // onMessageEvent only while the screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Both requests are issued one after the other; true marks a refresh, so the comment list
        // is cleared before the first page is added.
        mPresenter.getDynamic(dynamicId);
        mPresenter.getCommentData(dynamicId,true);

    }


    /**
     * Both the comment bar and the comment count open the same comment box.
     */
    @OnClick({R.id.comment_layout, R.id.ckb_comment_num})
    void onCommentLayout() {
        // Each submit sends the typed text with the current dynamicId and dynamicType.
        if (commentBottomDialog == null) {
            commentBottomDialog = new CommentBottomDialog(this);
            commentBottomDialog.setClickListener(new CommentBottomDialog.BottonDialogListener() {
                @Override
                public void onSubmitListener(String etContent) {
                    mPresenter.addComment(etContent, dynamicId, dynamicType);
                }
            });
        }
        commentBottomDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled on ACTION_DOWN: in portrait it closes the screen, in landscape it only
        // rotates back to portrait, and in both cases the event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (PlayerUtil.isPortrait(this)) {
                    finish();
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void updateDynamicData(ResultData<DynamicEntity> entity) {
        // A response without data leaves every view and dynamicEntity unchanged, so share, report
        // and topic taps keep returning early if nothing has loaded yet.
        if (entity.getData() == null) {
            return;
        }
        dynamicEntity = entity.getData();
        // Only type 202 fills the picture grid. medias is cleared first so a reload does not
        // duplicate preview entries, and each url goes into both lists in the same order.
        if ("202".equals(dynamicEntity.getDynamicType())) {
            nineGridView.setVisibility(View.VISIBLE);
            medias.clear();
            List<String> urls = new ArrayList<>();
            if (dynamicEntity.getDynamicPictureList() != null) {
                for (DynamicEntity.DynamicPictureListBean bean : dynamicEntity.getDynamicPictureList()) {
                    urls.add(bean.getImg());
                    medias.add(new LocalMedia(bean.getImg(), 1, 1, null));
                }
            }
            nineGridView.setAdapter(new NineImageAdapter(getActivity(), mRequestOptions, mDrawableTransitionOptions, urls));

            nineGridView.setOnImageClickListener(new NineGridView.OnImageClickListener() {
                @Override
                public void onImageClick(int position, View view) {
                    // The tapped grid position indexes medias, which holds the same pictures in
                    // the same order.
                    PictureSelector.create(getActivity()).themeStyle(R.style.picture_default_style).openExternalPreview(position, medias);
                }
            });
        }
        // Server values replace the intent extras, and all later presenter calls use them.
        dynamicId = dynamicEntity.getDynamicId();
        dynamicType = dynamicEntity.getDynamicType();
        // The creation time is parsed with the given pattern and formatted by DateUtils; the
        // leading spaces keep it apart from the text beside it.
        txtVideoUploadtime.setText("  " + DateUtils.formatDisplayTime(getActivity(),dynamicEntity.getCreateDate(),"yyyy-MM-dd HH:mm:ss"));
        txtUserName.setText(dynamicEntity.getUserFullName());
        Glide.with(getActivity())
                .load(dynamicEntity.getUserAvatar())
                .apply(Constants.glideHeadOptions)
                .into(imgAvatar);

        // An empty topic hides the tag; otherwise it is wrapped in '#', so topic Travel shows as
        // #Travel#.
        if (TextUtils.isEmpty(dynamicEntity.getHrefname())) {
            tvHrefname.setVisibility(View.GONE);
        } else {
            tvHrefname.setVisibility(View.VISIBLE);
            tvHrefname.setText("#" + dynamicEntity.getHrefname() + "#");
        }

        if(TextUtils.isEmpty(dynamicEntity.getDynamicWords())){
            tvTitle.setVisibility(View.GONE);
        }
        tvTitle.setText(dynamicEntity.getDynamicWords());

        ckbCommentNum.setText(" " + dynamicEntity.getCommentNum());
        ckbPraise.setText(" " + dynamicEntity.getPraiseNum());
        // The tag holds the praise count that onclickPraise reads and updates; a count of 12 is
        // stored as 12 and shown as ' 12'.
        ckbPraise.setTag(dynamicEntity.getPraiseNum());
        ckbPraise.setChecked("1".equals(dynamicEntity.getIsPraise()));

        // Read by onclickShare, but only when the share dialog is built the first time.
        shareUrl = dynamicEntity.getShareUrl();

        // The listener reads dynamicEntity at click time, so it opens the home of the most
        // recently loaded author.
        imgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), UserHomeIMActivity.class);
                intent.putExtra("USER_ID_TAG", dynamicEntity.getUserId());
                AppUtils.startActivity(getActivity(), intent);
            }
        });
    }

    @Override
    public void updateCommentListData(boolean isRefresh ,PageData<CommentListEntity> objectPageData) {

        // A refresh clears the shared list before appending, and a load-more appends to it; a null
        // page list adds nothing but still triggers a notify.
        if(isRefresh){
            list.clear();
        }
        if(objectPageData.getList()!=null){
            list.addAll(objectPageData.getList());
        }
        mAdapter.notifyDataSetChanged();


        // While the returned page value is below the pageSize value, load-more is switched on with
        // this activity as listener, and loadMoreComplete ends the current loading state;
        // otherwise load-more is switched off if it was on.
        if (objectPageData.getPage() < objectPageData.getPageSize()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        }else{
            if(mAdapter.isLoadMoreEnable()){
                mAdapter.setEnableLoadMore(false);
            }
        }

        // An empty adapter shows the placeholder; otherwise the divider is added only when the
        // list has no decoration yet, so repeated refreshes do not stack it.
        if(mAdapter.getData().size()==0){
            noData();
        }else{
            if (mRecyclerView.getItemDecorationCount() == 0) {
                mRecyclerView.addItemDecoration(horizontalDividerItemDecoration);
            }
        }

    }


    /**
     * Replaces the rows with a centred placeholder text; footers and the divider are removed, and
     * a later non-empty load adds the divider back.
     */
    private void noData(){
        mAdapter.removeAllFooterView();
        mRecyclerView.removeItemDecoration(horizontalDividerItemDecoration);
        TextView textView = new TextView(getActivity());
        textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        textView.setText(R.string.No_comment_what_do_you_mean);
        textView.setTextSize(18);
        textView.setTextColor(getResources().getColor(R.color.color_9c));
        int padding = AppUtils.dip2px(getActivity(), 30f);
        // Left padding is one and a half times the other sides: if 30dp converts to 90 px, the
        // left side is 90 + 45 = 135 px and the others are 90 px.
        textView.setPadding(padding + padding / 2, padding, padding, padding);
        mAdapter.setEmptyView(textView);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Backing list of comments, the same object the adapter displays; every position in the click
     * callbacks indexes it.
     */
    private List<CommentListEntity> list = new ArrayList<>();


    @Override
    public void onLoadMoreRequested() {
        // false asks for the next page, which updateCommentListData appends.
        mPresenter.getCommentData(dynamicId,false);
    }

    @Override
    public void addSuccess() {
        // The input text is cleared only when the server reports success, so a failed add keeps
        // what was typed.
        if(commentBottomDialog !=null){
            commentBottomDialog.cleanTextValue();
        }

        // onMessageEvent in this activity receives this event too and reloads the post, with its
        // comment count, and the first comment page.
        EventBus.getDefault().post(new CommentUpdateEvent());
    }

    @Override
    public void delCommentSuccess(int position) {
        // Removal happens only when the position is still inside the current list.
        if(list.size()>position){
            list.remove(position);
            mAdapter.notifyDataSetChanged();
        }
        if(mAdapter.getData().size()==0){
            noData();
        }
        // As after adding one: the dynamic, its count and the first comment page reload.
        EventBus.getDefault().post(new CommentUpdateEvent());
    }

    @Override
    public void praiseSuccess() {

        // The only subscriber in this activity handles CommentUpdateEvent, so the count on screen
        // stays the value onclickPraise set.
        EventBus.getDefault().post(new DynamicUpdateEvent());

    }

    @Override
    public void delSuccess() {

        // Posted before the screen closes, since the post it showed has been deleted.
        EventBus.getDefault().post(new CommentUpdateEvent());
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
        AppUtils.makeText(getActivity(),message);
    }


    @Override
    public Activity getActivity() {
        return this;
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread for any posted CommentUpdateEvent, including this screen's own
     * posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommentUpdateEvent userEvent) {

        mPresenter.getDynamic(dynamicId);

        mPresenter.getCommentData(dynamicId,true);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the UMeng share SDK so it can report the outcome of a launched
        // sharing app to shareListener.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }



    @OnClick(R.id.ckb_praise)
    void onclickPraise(CheckBox view) {

        // No tag means the post has not loaded yet: the click has already flipped the box, so it
        // is flipped back and nothing is sent.
        if (view.getTag() == null) {
            view.setChecked(!view.isChecked());
            return;
        }
        // isChecked is already the new state, and the count changes before the server answers: tag
        // 5 and now checked gives 6 and praise(1, ...), while unchecked gives 4 and praise(0,
        // ...).
        int count = Integer.parseInt(view.getTag().toString());
        if (view.isChecked()) {
            count = count + 1;
            view.setText(" " + String.valueOf(count));
            view.setTag(count);
            mPresenter.praise(1,dynamicId, dynamicType);
        } else {
            count = count - 1;
            view.setText(" " + String.valueOf(count));
            view.setTag(count);
            mPresenter.praise(0,dynamicId, dynamicType);
        }
    }


    /**
     * 点击话题
     */
    @OnClick(R.id.tv_hrefname)
    void onclickHrefname() {
        if(dynamicEntity==null){
            return;
        }
        // The link comes from hrefUrl, not from the topic name shown in the tag.
        String hrefname = dynamicEntity.getHrefUrl();
        if(TextUtils.isEmpty(hrefname)){
            return;
        }
        if(hrefname.indexOf("http://")==-1&&hrefname.indexOf("https://")==-1){
            hrefname = "http://"+hrefname;
        }
        CommonWebActivity.start(getActivity(),"",hrefname);
    }



    /**
     * 举报删除
     */
    @OnClick(R.id.tv_jubao)
    void onclickJubao() {
        if (dynamicEntity == null) {
            return;
        }
        // Same author check as for comments: the owner gets a delete prompt, and anyone else, or
        // no stored user, gets a report prompt.
        UserEntity userEntity = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
        if (userEntity != null && userEntity.getUserId().equals(dynamicEntity.getUserId())) {
            if (deleteDialog == null) {
                deleteDialog = new ReportDialog(getActivity(), getString(R.string.Are_you_sure_you_want_to_delete_the_current_one), getString(R.string.uikit_delete));
                deleteDialog.setOnConfirmListener(new ReportDialog.DialogOnConfirmListener() {
                    @Override
                    public void onConfirm(Integer value) {
                        // dynamicEntity is read on confirm, so the delete uses the most recently
                        // loaded post.
                        mPresenter.delDynamic(dynamicEntity.getDynamicId());
                    }
                });
            }
            deleteDialog.show();


        } else {
            if (reportDialog == null) {
                reportDialog = new ReportDialog(getActivity(), getString(R.string.Are_you_sure_you_want_to_report_the_current_activity));//"您确认要举报本动态吗？"
                reportDialog.setOnConfirmListener(new ReportDialog.DialogOnConfirmListener() {
                    @Override
                    public void onConfirm(Integer value) {
                        mPresenter.addReport(dynamicEntity.getDynamicId(), dynamicEntity.getDynamicType());
                    }
                });
            }
            reportDialog.show();
        }

    }


    /**
     * Full-screen preview list for the picture grid, rebuilt on each post load.
     */
    private List<LocalMedia> medias = new ArrayList<>();



    private UMShareListener shareListener;
    private String shareTitle;
    private String shareUrl;
    private String shareDescription = " ";
    private DynamicEntity dynamicEntity;

    {
        // The instance initializer creates the share callback when the activity object is
        // constructed, before any share can start.
        shareListener = new UMShareListener() {
            /**
             * @descrption 分享开始的回调
             * @param platform 平台类型
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            /**
             * @descrption 分享成功的回调
             * @param platform 平台类型
             */
            @Override
            public void onResult(SHARE_MEDIA platform) {
                Toast.makeText(getActivity(), getString(R.string.Sharing_success), Toast.LENGTH_LONG).show();
            }

            /**
             * @descrption 分享失败的回调
             * @param platform 平台类型
             * @param t 错误原因
             */
            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                // The failure message is searched for the localized 'no apps installed' text to
                // pick the more specific toast.
                if (t.getMessage().indexOf(getString(R.string.No_apps_installed)) != -1) {
                    Toast.makeText(getActivity(), getString(R.string.Sharing_failed_no_app_installed), Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(getActivity(), getString(R.string.Sharing_failure), Toast.LENGTH_LONG).show();
                }
            }

            /**
             * @descrption 分享取消的回调
             * @param platform 平台类型
             */
            @Override
            public void onCancel(SHARE_MEDIA platform) {
                Toast.makeText(getActivity(), getString(R.string.Share_cancellation), Toast.LENGTH_LONG).show();
            }
        };
    }

    @OnClick(R.id.ll_share)
    void onclickShare() {
        if (dynamicEntity == null) {
            return;
        }
        // Everything below runs only on the first share tap, so title, description, thumbnail and
        // url are fixed then; a later reload of the post does not change what this screen shares.
        if(shareDialog==null) {
            final UMWeb web = new UMWeb(shareUrl);
            UserEntity userEntity = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
            UserEntity.UserOfficeListBean officeBean = (UserEntity.UserOfficeListBean) DataHelper.getDeviceData(getActivity(),"OFFICE_BEAN");
            // Without post text the title depends on authorship: the author gets one of two titles
            // chosen by UserHelper.isChaoChe, and others get a 'share with you @name' title.
            if(TextUtils.isEmpty(dynamicEntity.getDynamicWords())){
                if (userEntity != null && userEntity.getUserId().equals(dynamicEntity.getUserId())){

                    if(UserHelper.isChaoChe(getActivity())){
                        shareTitle=getString(R.string.I_ve_sent_a_circle_of_comrades_Come_and_watch);
                    }else{
                        shareTitle=getString(R.string.I_sent_a_circle_of_artists_come_onlookers);
                    }

                }else{
                    shareTitle =getString(R.string.Share_it_with_you)+"@"+dynamicEntity.getUserFullName()+getString(R.string.of_Dynamic);
                }
                // The description names the current user's nickname, or leaves it blank when no
                // user is stored.
                web.setDescription(getString(R.string.From)+" "+(userEntity!=null?userEntity.getNickname():"")+" "+ getString(R.string.of_Dynamic));

            }else{
                String title = dynamicEntity.getDynamicWords();
                // Text longer than 16 characters is cut to 16 plus '...', so a 20-character text
                // becomes 19 characters.
                if(title.length()>16){
                    title=title.substring(0,16)+"...";
                }
                shareTitle =title;
                web.setDescription(getString(R.string.From)+" "+(userEntity!=null?userEntity.getNickname():"")+" "+ getString(R.string.of_Dynamic));
            }

            // The first post picture becomes the thumbnail; with no pictures, the launcher icon is
            // used.
            if(dynamicEntity.getDynamicPictureList()==null||dynamicEntity.getDynamicPictureList().size()==0){
                imagelocal = new UMImage(getActivity(), R.mipmap.ic_launcher);
            }else{
                imagelocal = new UMImage(getActivity(), dynamicEntity.getDynamicPictureList().get(0).getImg());
            }
            web.setTitle(shareTitle);
            web.setThumb(imagelocal);

            shareDialog = new ShareDialog(this);

            // One ShareAction is reused, and each board choice sets its platform before sharing.
            final ShareAction shareAction = new ShareAction(this).withMedia(web).setCallback(shareListener) ;

            shareDialog.setShareListener(new ShareDialog.ShareListener() {
                @Override
                public void onShareListener(int shareBoardItem) {
                    // Board items 1 to 4 map to WEIXIN, WEIXIN_CIRCLE, QQ and QZONE; any other
                    // value does nothing.
                    switch (shareBoardItem) {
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


        // Shown on every tap, reusing the dialog built the first time.
        shareDialog.show();
    }


}
