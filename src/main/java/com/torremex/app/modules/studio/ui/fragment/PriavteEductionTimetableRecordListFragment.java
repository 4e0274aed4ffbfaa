/*
 * Shows private-lesson booking records for a date range taken from the fragment arguments and lets
 * the user cancel a booking from a row. initData reads the range, binds the adapter to the shared
 * list and asks the presenter for data. The presenter answers through updateData, cancelSuccess
 * and the loading callbacks. The list field is the adapter's backing store, so every change to it
 * is followed by a notify call.
 */
package com.torremex.app.modules.studio.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.modules.studio.contract.PriavteEductionTimetableRecordListContract;
import com.torremex.app.modules.studio.di.component.DaggerPriavteEductionTimetableRecordListComponent;
import com.torremex.app.modules.studio.di.module.PriavteEductionTimetableRecordListModule;
import com.torremex.app.modules.studio.entity.ScheduledListEntity;
import com.torremex.app.modules.studio.presenter.PriavteEductionTimetableRecordListPresenter;
import com.torremex.app.modules.studio.ui.adapter.PrivateEductionTimetableRecordListAdapter;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 私教预约上课记录
 */

public class PriavteEductionTimetableRecordListFragment extends BaseFragment<PriavteEductionTimetableRecordListPresenter>
        implements PriavteEductionTimetableRecordListContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Backing list handed to the adapter; updateData replaces its contents wholesale, and row
     * clicks index into it by adapter position.
     */
    private List<ScheduledListEntity> list=new ArrayList<>();
    private PrivateEductionTimetableRecordListAdapter mAdapter;
    private String startDate,endDate;
    private int type;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPriavteEductionTimetableRecordListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .priavteEductionTimetableRecordListModule(new PriavteEductionTimetableRecordListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_private_eduction_timetable_record_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments the method returns before the adapter is created or any request is
        // made, so the screen stays empty and mAdapter stays null.
        if(getArguments()==null){
            return;
        }
        // Both dates go to the presenter unchanged; a missing key yields null.
        startDate=getArguments().getString("StartDate");
        endDate=getArguments().getString("EndDate");

        mSwipeRefreshLayout.setOnRefreshListener(this);

        mAdapter = new PrivateEductionTimetableRecordListAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);

        // Only the status view in a row triggers anything; the position indexes list directly,
        // which holds because no header is added to this adapter.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.txt_state:
                        mPresenter.cancelScheduled(list.get(position));
                        break;
                }
            }
        });

        // The first argument is true only here, on the initial load; onRefresh repeats the same
        // request with false.
        mPresenter.requestData(true,startDate,endDate);

    }

    @Override
    public void onRefresh() {
        mPresenter.requestData(false,startDate,endDate);
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }
    /**
     * Hides whichever indicator is showing: the swipe spinner if a pull-to-refresh is active,
     * otherwise the progress dialog started by showLoading. For example, a pull sets isRefreshing
     * true, so only the spinner is cleared.
     */
    @Override
    public void stopLoading() {
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            stopProgressDialog();
        }
    }
    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(),message);
    }

    @Override
    public void updateData(PageData<ScheduledListEntity> model) {
        // Each response replaces the whole list, so no paging state is kept here; a null list
        // leaves it empty and leads to the empty view.
        list.clear();
        if (model.getList() != null) {
            list.addAll(model.getList());
        }
        mAdapter.notifyDataSetChanged();
        if(mAdapter.getData().size()==0){
            noData();
        }
    }

    @Override
    public void cancelSuccess(ScheduledListEntity entity) {
        showMessage(getString(R.string.Cancel_success));
        // The entity is updated in place, and it is the same object held in list, so the row
        // redraws with the new status without another request.
        entity.setScheduledStatus("3");
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the empty view with the icon hidden (INVISIBLE keeps its space) and a restyled
     * message, then attaches it to the adapter.
     */
    private void noData() {
        View noData = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup)mRecyclerView.getParent(), false);
        ((ImageView)noData.findViewById(R.id.iv_icon)).setVisibility(View.INVISIBLE);
        ((TextView)noData.findViewById(R.id.tv_title)).setPadding(0, AppUtils.dip2px(getActivity(),30), 0, 0);
        ((TextView)noData.findViewById(R.id.tv_title)).setTextColor(getResources().getColor(R.color.color_b7b7b7));
        ((TextView)noData.findViewById(R.id.tv_title)).setTextSize(14);
        ((TextView)noData.findViewById(R.id.tv_title)).setText(R.string.No_appointment_record_of_private_education);
        // Footers are removed so only the empty view shows; setting the adapter again makes the
        // RecyclerView discard and rebind its current views.
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(noData);
        mRecyclerView.setAdapter(mAdapter);
    }
}
