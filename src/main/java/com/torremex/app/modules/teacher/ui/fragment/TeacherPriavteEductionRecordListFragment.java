/*
 * Shows a paged list of TeacherPersonalEducationReservationEntity records for the "type" argument,
 * with pull-to-refresh, load-more and a refresh on TeacherPriavteEductionRecordListUdateEvent.
 * initData reads the type, builds the list, registers with EventBus and asks the presenter for
 * data, and each page comes back through updateData, which clears the list when isRefresh is true.
 * Tapping a row opens TeacherPrvateEductionConfirmActivity when its getYueStatus is "1" and
 * TeacherPrvateEductionConfirmResultActivity otherwise, passing the row as a Serializable extra.
 * stopLoading ends either the swipe spinner or the progress dialog, depending on which is running.
 */
package com.torremex.app.modules.teacher.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.event.TeacherPriavteEductionRecordListUdateEvent;
import com.torremex.app.modules.teacher.contract.TeacherPrvateEductionRecordContract;
import com.torremex.app.modules.teacher.di.component.DaggerTeacherPrvateEductionRecordComponent;
import com.torremex.app.modules.teacher.di.module.TeacherPrvateEductionRecordModule;
import com.torremex.app.modules.teacher.entity.TeacherPersonalEducationReservationEntity;
import com.torremex.app.modules.teacher.presenter.TeacherPrvateEductionRecordPresenter;
import com.torremex.app.modules.teacher.ui.activity.TeacherPrvateEductionConfirmActivity;
import com.torremex.app.modules.teacher.ui.activity.TeacherPrvateEductionConfirmResultActivity;
import com.torremex.app.modules.teacher.ui.adapter.TeacherPrivateEductionRecordListAdapter;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeacherPriavteEductionRecordListFragment extends BaseFragment<TeacherPrvateEductionRecordPresenter> implements TeacherPrvateEductionRecordContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private List<TeacherPersonalEducationReservationEntity> list = new ArrayList<>();
    private TeacherPrivateEductionRecordListAdapter mAdapter;
    private String type;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTeacherPrvateEductionRecordComponent
                .builder()
                .appComponent(appComponent)
                .teacherPrvateEductionRecordModule(new TeacherPrvateEductionRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_teacher_private_eduction_record_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments nothing is set up: no adapter, no EventBus registration and no
        // request.
        if (getArguments() == null) return;
        type = getArguments().getString("type");
        initRecyclerView();
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBus.getDefault().register(this);
        // The flags used here are (true, true) for the first load, (false, true) for
        // pull-to-refresh and (false, false) for load-more; what each flag does is decided by the
        // presenter.
        mPresenter.getData(true, true, type);
    }

    private void initRecyclerView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mAdapter = new TeacherPrivateEductionRecordListAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.view_divider).showLastDivider()
                .size(getResources().getDimensionPixelSize(R.dimen.divider_item_height_1dp))
                .build());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The constant comes first in equals, so a null status goes to the result screen
                // instead of throwing.
                if ("1".equals(list.get(position).getYueStatus())){
                    Intent intent = new Intent(getActivity(), TeacherPrvateEductionConfirmActivity.class);
                    // The cast throws ClassCastException unless the entity implements
                    // Serializable.
                    intent.putExtra("data", (Serializable) list.get(position));
                    AppUtils.startActivity(getActivity(), intent);
                }else{
                    Intent intent = new Intent(getActivity(), TeacherPrvateEductionConfirmResultActivity.class);
                    intent.putExtra("data", (Serializable) list.get(position));
                    AppUtils.startActivity(getActivity(), intent);
                }
            }
        });
    }

    @Override
    public void updateData(boolean isRefresh, PageData<TeacherPersonalEducationReservationEntity> data) {
        // A refresh empties the list before appending; a load-more page is only appended.
        if (isRefresh) list.clear();
        if (data.getList() != null)
        list.addAll(data.getList());
        // Load-more stays on while page is below pageSize, e.g. page 2 with pageSize 10 enables
        // it, while page 10 with pageSize 10 turns it off; the listener is set again on each
        // enabling call.
        if (data.getPage() < data.getPageSize()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        } else if (mAdapter.isLoadMoreEnable()) {
            mAdapter.setEnableLoadMore(false);
        }
        mAdapter.notifyDataSetChanged();

        // An empty result after this update switches the list to the empty view.
        if(mAdapter.getData().size() == 0) {
            noData();
        }
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        // Pull-to-refresh shows only the swipe spinner, so when it is spinning the progress dialog
        // is not dismissed.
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
    public void onRefresh() {
        mPresenter.getData(false, true,type);
    }

    private void noData() {
        // The empty view is styled here with top padding, a grey 14-size title and the
        // no-appointment text; setting the adapter again redraws the list with it.
        View view = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup)
                mRecyclerView.getParent(), false);
        ((TextView) view.findViewById(R.id.tv_title)).setPadding(0, AppUtils.dip2px(getActivity(),50),0,0);
        ((TextView) view.findViewById(R.id.tv_title)).setTextColor(getResources().getColor(R.color.color_b7b7b7));
        ((TextView) view.findViewById(R.id.tv_title)).setTextSize(14);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.No_appointment_application);
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more neither clears the list nor shows the swipe spinner.
        mPresenter.getData(false, false,type);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TeacherPriavteEductionRecordListUdateEvent event) {
        // Runs on the main thread and reloads exactly as a pull-to-refresh would.
        onRefresh();
    }
}
