/*
 * Shows the signed-in user's system notices as a paged list, with an optional private-note card
 * above it, and switches between the content, no-network and empty panels. The injected presenter
 * runs the requests and returns results through the two updateData overloads. Each overload sets
 * one of two flags, and the empty panel appears only once both flags say there is nothing.
 * Swipe-to-refresh, the no-network retry button and a UserInfoUpdateEvent all lead to onRefresh,
 * while the adapter's load-more callback asks for further pages. The EventBus subscription starts
 * in initData and ends in onDestroyView.
 */
package com.torremex.app.modules.message.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.event.NoticeCountUpdateEvent;
import com.torremex.app.event.UserInfoUpdateEvent;
import com.torremex.app.modules.message.contract.SysMessageContract;
import com.torremex.app.modules.message.di.component.DaggerSysMessageComponent;
import com.torremex.app.modules.message.di.module.SysMessageModule;
import com.torremex.app.modules.message.entity.PrivateNoteEntity;
import com.torremex.app.modules.message.entity.SysMessageEntity;
import com.torremex.app.modules.message.presenter.SysMessagePresenter;
import com.torremex.app.modules.message.ui.adapter.SysMessageAdapter;
import com.torremex.app.modules.teacher.ui.activity.TeacherHomeworkScoreActivity;
import com.torremex.app.modules.teacher.ui.activity.TeacherPrvateEductionRecordActivity;
import com.torremex.app.utils.ActivityJumpUtils;
import com.torremex.app.utils.DateUtils;
import com.torremex.app.utils.UserHelper;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment passes itself as the presenter's view, the swipe listener and the adapter's
 * load-more listener, so all three kinds of callback arrive on this one object.
 */
public class SysMessageFragment extends BaseFragment<SysMessagePresenter> implements SysMessageContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;
    @BindView(R.id.ll_no_data)
    RelativeLayout llNoData;
    @BindView(R.id.ll_content)
    NestedScrollView llContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_isread)
    ImageView priveteNoteImgIsread;
    @BindView(R.id.txt_content)
    TextView priveteNoteTvContent;
    @BindView(R.id.txt_date)
    TextView priveteNoteTvDate;
    @BindView(R.id.ll_private_eduction)
    LinearLayout llPrivateEduction;


    /**
     * The adapter gets this same list instance, so updateData changes it in place and then calls
     * notifyDataSetChanged. The item click handler looks up entries by adapter position in it.
     */
    private List<SysMessageEntity> list = new ArrayList<>();

    private SysMessageAdapter mAdapter;
    /**
     * Set by the notice-list callback and read by noData. Together with isNoPrivateClass it
     * decides whether the whole screen counts as empty.
     */
    private boolean isNoMessage = false;
    /**
     * Set by the private-note callback: true when the card is hidden, false when it is shown.
     */
    private boolean isNoPrivateClass = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and a module holding this view, then
        // injects into the fragment, which is where mPresenter gets its value before initData uses
        // it.
        DaggerSysMessageComponent
                .builder()
                .appComponent(appComponent)
                .sysMessageModule(new SysMessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_sys, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAdapter = new SysMessageAdapter(getActivity(), list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // setHasFixedSize tells RecyclerView that adapter changes never resize the RecyclerView
        // itself, so it can skip re-measuring on each data change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Converts 30dp to pixels so the title's top padding is the same physical size on any
        // screen density.
        tvTitle.setPadding(0, AppUtils.dip2px(getActivity(), 30), 0, 0);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SysMessageEntity entity = list.get(position);
                // Only unread entries ("0") are handled. The entity is flagged "1" locally, the
                // presenter is told, and the clicked row's dot is hidden directly, so a second tap
                // sends no further read request.
                if ("0".equals(entity.getIsRead())) {
                    entity.setIsRead("1");
                    mPresenter.read(entity.getNoticeId());
                    view.findViewById(R.id.img_isread).setVisibility(View.GONE);
                    // 修改消息中心未读数
                    EventBus.getDefault().post(new NoticeCountUpdateEvent());
                }


                // Module type "104" opens TeacherHomeworkScoreActivity with the module id as the
                // "ObjectId" extra. Every other type goes to ActivityJumpUtils.jumpDetails with
                // the type and id.
                if("104".equals(entity.getModuleType()) ){  //作业批改
                    Intent intent = new Intent(getActivity(), TeacherHomeworkScoreActivity.class);
                    intent.putExtra("ObjectId",list.get(position).getModuleId());
                    startActivity(intent);
                }else {

                    ActivityJumpUtils.jumpDetails(getActivity(), entity.getModuleType(), entity.getModuleId());
                }
            }
        });
        // The private-note request and the first page request go out together. Their responses can
        // arrive in either order, which is why each one sets its own emptiness flag.
        mPresenter.getPrivateNote();
        mPresenter.requestData(true, true);
        initNetworkView();
        EventBus.getDefault().register(this);
    }


    /**
     * Returns whether the network is up and shows either the content panel or the no-network panel
     * to match. onRefresh and the retry button use the return value as their guard.
     */
    private boolean initNetworkView() {
        if (NetworkUtil.isNetworkAvailable(getActivity())) {
            llContent.setVisibility(View.VISIBLE);
            llNoNetwork.setVisibility(View.GONE);
            return true;
        } else {
            llContent.setVisibility(View.GONE);
            llNoNetwork.setVisibility(View.VISIBLE);
            return false;
        }
    }

    @Override
    public void readSuccess() {

    }

    @Override
    public void onRefresh() {
        // Both flags are reset before reloading, so the empty panel cannot appear until both new
        // responses have reported nothing. When offline, stopLoading ends the swipe spinner that
        // the gesture started.
        if (initNetworkView()) {
            isNoMessage = false;
            isNoPrivateClass = false;
            mPresenter.getPrivateNote();
            mPresenter.requestData(false, true);
        } else {
            stopLoading();
        }

    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        // One call closes whichever indicator is active. If the swipe spinner is showing, only it
        // is stopped; otherwise the progress dialog from showLoading is dismissed.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            stopProgressDialog();
        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(), message);
    }

    @Override
    public void updateData(boolean isRefresh, PageData<SysMessageEntity> pageData) {
        // A refresh replaces the list and a load-more appends to it. A null page list adds nothing
        // but still runs the paging and empty checks below.
        if (isRefresh) {
            list.clear();
        }
        if (pageData.getList() != null)
            list.addAll(pageData.getList());
        // Load-more stays on while getPage() is below getPageSize(). For example, page 1 with
        // pageSize 10 keeps it on and marks the current load complete, while page 10 with pageSize
        // 10 turns it off.
        if (pageData.getPage() < pageData.getPageSize()) {
            mAdapter.setEnableLoadMore(true);
            // The listener is attached again on every page that keeps load-more on, along with the
            // RecyclerView it watches.
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        } else {
            if (mAdapter.isLoadMoreEnable()) {
                mAdapter.setEnableLoadMore(false);
            }
        }
        mAdapter.notifyDataSetChanged();

        // The adapter's data is the shared list, so its size is the total number of loaded notices
        // after this merge.
        if (mAdapter.getData().size() == 0) {
            isNoMessage = true;
            noData();
        } else {
            isNoMessage = false;
            haveData();
        }

    }

    @Override
    public void updateData(ResultData<PrivateNoteEntity> privateNoteEntityResultData) {
        // The card appears only if the result and its data are present, privateShow is "1" and the
        // user has private-teacher permission. Any failed check hides the card and counts as "no
        // private class".
        if (privateNoteEntityResultData != null
                && privateNoteEntityResultData.getData() != null &&
                "1".equals(privateNoteEntityResultData.getData().getPrivateShow()) &&
                UserHelper.havePrivateTeacherPermission(getContext())) {


            llPrivateEduction.setVisibility(View.VISIBLE);
            // Empty or null content falls back to a fixed string resource, so the card never shows
            // a blank line.
            priveteNoteTvContent.setText(TextUtils.isEmpty(privateNoteEntityResultData.getData().getPrivateContent())?
                    getString(R.string.No_application_for_private_education_appointment) :
                    privateNoteEntityResultData.getData().getPrivateContent());
            // Passes the raw private date with the pattern "yyyy-MM-dd HH:mm:ss" to DateUtils,
            // which builds the displayed text.
            priveteNoteTvDate.setText(DateUtils.formatDisplayTime(getActivity(),
                    privateNoteEntityResultData.getData().getPrivateDate(),"yyyy-MM-dd HH:mm:ss"));

            isNoPrivateClass = false;
            haveData();

        } else {
            llPrivateEduction.setVisibility(View.GONE);
            isNoPrivateClass = true;
            noData();
        }

    }

    private void noData() {
        // Requires both flags. For example, an empty notice list with a visible private card
        // leaves the content panel showing, because isNoPrivateClass is still false.
        if (isNoMessage && isNoPrivateClass) {
            llContent.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            tvTitle.setText(R.string.Have_not_sent_you_a_notice);
        }
    }

    /**
     * Runs with no flag check, so either callback finding data is enough to bring the content
     * panel back.
     */
    private void haveData() {
        llContent.setVisibility(View.VISIBLE);
        llNoData.setVisibility(View.GONE);
    }


    @Override
    public void onLoadMoreRequested() {
        // Differs from the refresh call only in its second argument.
        mPresenter.requestData(false, false);
    }

    @OnClick(R.id.tv_no_network_refresh)
    void onClickNetworkRefresh() {
        // The network is checked here and checked again inside onRefresh. When it is still down,
        // the no-network panel simply stays up.
        if (initNetworkView()) {
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData, so events stop reaching this fragment once its
        // views are gone.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread, so onRefresh can touch views directly. A change to user info
     * reloads both the private note and the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserInfoUpdateEvent event) {

        onRefresh();
    }


    @OnClick(R.id.ll_private_eduction)
    void onclickcss() {
        AppUtils.startActivity(getActivity(), TeacherPrvateEductionRecordActivity.class);
    }

}
