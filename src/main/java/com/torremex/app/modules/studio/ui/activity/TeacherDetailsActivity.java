/*
 * Shows a teacher's profile above a paged list of that teacher's dynamics, with pull-to-refresh,
 * load-more and a share dialog. The teacher comes from a serialized "TeacherEntity" intent extra
 * or, when that is absent, from the presenter for the stored logged-in teacher. Both paths end in
 * requestDynamicData, whose pages come back through updateDynamicData. The refresh, load-more and
 * event-bus callbacks reuse the userId that initData sets, so initData must run before any of
 * them.
 */
package com.torremex.app.modules.studio.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.common.Constants;
import com.torremex.app.event.CommentDynamicPraiseUpdateEvent;
import com.torremex.app.modules.circleoffriends.entity.DynamicEntity;
import com.torremex.app.modules.studio.contract.TeacherDetailsContract;
import com.torremex.app.modules.studio.di.component.DaggerTeacherDetailsComponent;
import com.torremex.app.modules.studio.di.module.TeacherDetailsModule;
import com.torremex.app.modules.studio.entity.TeacherEntity;
import com.torremex.app.modules.studio.presenter.TeacherDetailsPresenter;
import com.torremex.app.modules.studio.ui.adapter.TeacherDetailsListAdapter;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.widget.dialog.ShareDialog;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeacherDetailsActivity extends BaseToolbarActivity<TeacherDetailsPresenter> implements TeacherDetailsContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    /**
     * These header views live in the adapter header inflated in initView, so they are looked up
     * there rather than bound by annotation.
     */
    private RoundedImageView mImageHead;
    private TextView mTxtTeacherName, mTxtTeacherClass, mTxtTeacherInfo;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Id sent with every dynamics request; it stays null if initData finds neither an intent
     * teacher nor a stored teacher account.
     */
    private String userId;
    /**
     * Backing data handed to the adapter; updateDynamicData clears it on page 1 and appends later
     * pages.
     */
    private List<DynamicEntity> list = new ArrayList<>();
    private TeacherDetailsListAdapter mAdapter = null;
    private View mAdapterHeaderView = null;

    private ShareDialog shareDialog;
    private UMImage imagelocal;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTeacherDetailsComponent
                .builder()
                .appComponent(appComponent)
                .teacherDetailsModule(new TeacherDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {

        // Read before initData, which branches on whether this extra was present.
        data = (TeacherEntity) getIntent().getSerializableExtra("TeacherEntity");

        mAdapter = new TeacherDetailsListAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.view_divider)
                .showLastDivider()
                .size(getResources().getDimensionPixelSize(R.dimen.divider_item_height_5dp))
                .build());
        mRecyclerView.setAdapter(mAdapter);
        // Keeps the profile header showing even while the empty view is displayed.
        mAdapter.setHeaderAndEmpty(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mAdapterHeaderView = LayoutInflater.from(TeacherDetailsActivity.this).inflate(R.layout.item_teacher_details_head, null);
        mAdapter.addHeaderView(mAdapterHeaderView);

        mImageHead = mAdapterHeaderView.findViewById(R.id.image_head);
        mTxtTeacherClass = mAdapterHeaderView.findViewById(R.id.txt_teacher_class);
        mTxtTeacherName = mAdapterHeaderView.findViewById(R.id.txt_teacher_name);
        mTxtTeacherInfo = mAdapterHeaderView.findViewById(R.id.txt_teacher_info);

        // Thumbnail attached to shared links, taken from the launcher icon.
        imagelocal = new UMImage(getActivity(), R.mipmap.ic_launcher);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            }
        });

        // Paired with the unregister call in onDestroy; without it onMessageEvent never receives
        // events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With an intent teacher the header is filled at once; without one, the header waits for
        // updateTeacherData.
        if (data != null) {

            Glide.with(TeacherDetailsActivity.this).load(data.getUserPhoto()).apply(Constants.glideBgOptions).into(mIvBg);
            Glide.with(TeacherDetailsActivity.this).load(data.getUserAvatar()).apply(Constants.glideHeadOptions).into(mImageHead);
            mTxtTeacherName.setText(data.getUserFullName());
            mTxtTeacherInfo.setText(data.getUserIntroduction());
            mTxtTeacherClass.setText(data.getCourse());

            userId = data.getUserId();
            mPresenter.requestDynamicData(userId, true, true);

        } else {
            UserEntity mUserEntity = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
            // Loading starts only for a stored user whose saved state type is exactly "teacher";
            // otherwise nothing is requested and the list stays empty.
            if (mUserEntity != null && "teacher".equals(DataHelper.getStringSF(getActivity(), "USER_STATE_TYPE"))) {
                // The profile request goes out before the dynamics request, and the header is
                // filled when updateTeacherData receives its first entry.
                mPresenter.requestTeacherDetailsData();
                userId = mUserEntity.getUserId();
                mPresenter.requestDynamicData(userId, true, true);
            }
        }
    }

    @Override
    public void onRefresh() {
        // The flags differ from load-more only in the second one, which is true here and in
        // initData but false in onLoadMoreRequested.
        mPresenter.requestDynamicData(userId, false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.requestDynamicData(userId, false, false);
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        // An active pull-to-refresh is ended by hiding its spinner; every other case dismisses the
        // progress dialog started in showLoading.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing())
            mSwipeRefreshLayout.setRefreshing(false);
        else {
            stopProgressDialog();
        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(), message);
    }

    @Override
    public void updateDynamicData(PageData<DynamicEntity> mData) {
        // Page 1 replaces the list so a refresh does not duplicate old entries; later pages
        // append.
        if (mData.getPage() == 1) {
            list.clear();
        }

        if (mData.getList() != null)
            list.addAll(mData.getList());

        // Load-more stays on while page is below pageSize: page 2 with pageSize 5 keeps it on and
        // registers this activity as the listener, while page 5 with pageSize 5 turns it off.
        if (mData.getPage() < mData.getPageSize()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        } else {
            if (mAdapter.isLoadMoreEnable())
                mAdapter.setEnableLoadMore(false);
        }

        mAdapter.notifyDataSetChanged();

        // An empty adapter after this update swaps in the placeholder text view.
        if (mAdapter.getData().size() == 0)
            noData();
    }

    /**
     * Set from the intent extra in initView or replaced by updateTeacherData; initData reads only
     * the intent value.
     */
    private TeacherEntity data;


    @Override
    public void updateTeacherData(PageData<TeacherEntity> mData) {
        // A null or empty result leaves the header as it was.
        if (mData.getList() == null || mData.getList().size() == 0) {
            return;
        }

        data = mData.getList().get(0);
        Glide.with(TeacherDetailsActivity.this).load(data.getUserPhoto()).apply(Constants.glideBgOptions).into(mIvBg);
        Glide.with(TeacherDetailsActivity.this).load(data.getUserAvatar()).apply(Constants.glideHeadOptions).into(mImageHead);
        mTxtTeacherName.setText(data.getUserFullName());
        mTxtTeacherInfo.setText(data.getUserIntroduction());
        mTxtTeacherClass.setText(data.getCourse());
    }

    @Override
    public void praiseSuccess() {

    }

    // Shows a text empty view when there are no dynamics
    private void noData() {
        // Footers are removed before the text view becomes the empty view, and the adapter is then
        // re-attached to the recycler view.
        mAdapter.removeAllFooterView();
        TextView textView = new TextView(getActivity());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(lp);
        textView.setGravity(Gravity.CENTER);
        textView.setText(R.string.No_news_dynamic);
        textView.setTextSize(18);
        textView.setTextColor(getResources().getColor(R.color.color_9c));
        // Top padding is twice the pixel size of 30dp, which moves the text down below the header.
        textView.setPadding(0, AppUtils.dip2px(getActivity(), 30f) * 2, 0, 0);
        mAdapter.setEmptyView(textView);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The dialog and its ShareAction are built only on the first call, so later calls reshow that
     * same dialog with the url, title and description it was built with.
     */
    void onclickShare(String url, String title, String context) {
        if (shareDialog == null) {
            UMWeb web = new UMWeb(url);
            web.setTitle(title);//标题
            web.setThumb(imagelocal);  //缩略图
            web.setDescription(context);//描述

            shareDialog = new ShareDialog(TeacherDetailsActivity.this);
            ShareAction shareAction = new ShareAction(TeacherDetailsActivity.this).withMedia(web)
                    .setCallback(shareListener);

            shareDialog.setShareListener(new ShareDialog.ShareListener() {
                @Override
                public void onShareListener(int id) {
                    // Dialog ids 1 to 4 select WeChat, WeChat Moments, QQ and QZone; any other id
                    // shares nothing.
                    switch (id) {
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
                    }
                }
            });
        }
        shareDialog.show();
    }


    /**
     * Reports each share outcome as a long toast; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), getString(R.string.Sharing_success), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            //在这里解决没有安装应用的错误提示
            if (t.getMessage() != null && t.getMessage().indexOf(getString(R.string.No_apps_installed)) != -1) {
                // Reached only when the error message contains the localized No_apps_installed
                // text; a null message goes to the generic failure toast below.
                Toast.makeText(getActivity(), getString(R.string.Sharing_failed_no_app_installed), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getActivity(), getString(R.string.Sharing_failure), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), getString(R.string.Share_cancellation), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onStart(SHARE_MEDIA arg0) {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so that shareListener gets its callbacks after the
        // user returns from the target app.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommentDynamicPraiseUpdateEvent event) {
        // A praise or comment change on a dynamic reloads the list through the same request as
        // pull-to-refresh.
        onRefresh();
    }

    @Override
    public Activity getActivity() {
        // Returns this activity for the contract's view methods and for the Context arguments used
        // throughout this class.
        return this;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_dancestudio_teacher_details;
    }
}
