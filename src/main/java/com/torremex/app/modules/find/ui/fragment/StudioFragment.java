/*
 * Shows a swipe-refreshable list of studios. initData builds the adapter over the fragment's own
 * list and then asks the injected StudioPresenter for data, and the presenter answers through the
 * StudioContract.View methods. updateData replaces the whole list with the received page and swaps
 * in a no-data layout when the list ends up empty. Tapping a row opens StudioDetailsActivity with
 * that entity, and stopLoading dismisses whichever loading indicator is showing.
 */
package com.torremex.app.modules.find.ui.fragment;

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
import com.torremex.app.modules.find.contract.StudioContract;
import com.torremex.app.modules.find.di.component.DaggerStudioComponent;
import com.torremex.app.modules.find.di.module.StudioModule;
import com.torremex.app.modules.find.entity.StudioEntity;
import com.torremex.app.modules.find.presenter.StudioPresenter;
import com.torremex.app.modules.find.ui.activity.StudioDetailsActivity;
import com.torremex.app.modules.find.ui.adapter.StudioListAdapter;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StudioFragment extends BaseFragment<StudioPresenter> implements StudioContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The click handler reads entities from this list by position, so it must hold the same items,
     * in the same order, as the rows on screen.
     */
    private List<StudioEntity> list = new ArrayList<>();
    private StudioListAdapter mAdapter = null;

    @BindView(R.id.toolbar_title)
    TextView toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    public StudioFragment() {
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the studio component from the app-wide component and a module holding this
        // fragment as its view; injection then fills mPresenter, which initData and onRefresh
        // call.
        DaggerStudioComponent
                .builder()
                .appComponent(appComponent)
                .studioModule(new StudioModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_studio, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        toolbar.setText(R.string.studio);
        // The adapter must exist before requestData below, because the answer arrives in
        // updateData and stopLoading, and both use mAdapter.
        mAdapter = new StudioListAdapter(getActivity(), list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), StudioDetailsActivity.class);
                // The entity is passed under the key StudioEntity and cast to Serializable, so
                // StudioEntity must implement it or this line throws.
                intent.putExtra("StudioEntity", (Serializable) list.get(position));
                AppUtils.startActivity(getActivity(), intent);
            }
        });

        startProgressDialog();
        mPresenter.requestData(true);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestData(true);
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        // A swipe refresh shows its own spinner instead of the dialog, so only the indicator that
        // is on screen is dismissed.
        if(mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()){
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            stopProgressDialog();
        }
        // A page that ended without updateData (it failed) leaves the adapter loading: its row
        // offers to ask again.
        if (mAdapter.isLoading()) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(), message);
    }

    public void updateData(PageData<StudioEntity> data) {

        // Each call replaces the content rather than appending: a page of 10 after a page of 20
        // leaves 10 rows, and a null list leaves none and triggers noData.
        list.clear();
        if(data.getList() != null) {
            list.addAll(data.getList());
        }
        mAdapter.notifyDataSetChanged();
        if(mAdapter.getData().size()==0){
            noData();
        }
    }


    private void noData(){
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(R.layout.layout_no_data_1,(ViewGroup)mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
    }
}
