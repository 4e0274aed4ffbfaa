/*
 * Runs a video search scoped to one office: the office id comes from the launching intent, and the
 * query is taken from the search box when the keyboard's search action fires. The presenter is
 * called with the same office id and query from three places: a new search, pull-to-refresh and
 * load-more. Search and refresh pass true as the second argument, while load-more passes false.
 * Results come back through updateData. That method fills the shared list, switches paging on or
 * off and shows an empty-result view.
 */
package com.torremex.app.modules.home.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.home.contract.HomeContract;
import com.torremex.app.modules.home.di.component.DaggerHomeComponent;
import com.torremex.app.modules.home.di.module.HomeModule;
import com.torremex.app.modules.home.entity.HomeEntity;
import com.torremex.app.modules.home.presenter.HomePresenter;
import com.torremex.app.modules.home.ui.adapter.SearchVideoAdapter;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.widget.CleanableEditText;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchActivity extends BaseToolbarActivity<HomePresenter> implements HomeContract.View , SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.search_edit)
    CleanableEditText mSearchEdit;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Backs the adapter directly, so it is changed in place and the adapter is then told to
     * redraw, never swapped for a new list.
     */
    private List<VideoEntity> list = new ArrayList<>();

    private SearchVideoAdapter mAdapter;
    private String officeId;//机构ID
    /**
     * Holds the last query submitted with the search action. Refresh and load-more reuse it, so
     * text typed later without pressing search does not affect them.
     */
    private String searchTemp;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_search;
    }

    @Override
    public void initView() {
        setTitle(null);
        officeId = getIntent().getStringExtra("officeId");
        swipeRefreshLayout.setOnRefreshListener(this);
        mAdapter = new SearchVideoAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed. Returning false for other
                // actions leaves them to the default editor handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchTemp = mSearchEdit.getText().toString();
                    // An empty query shows the hint and sends no request. searchTemp has already
                    // been set to the empty text, so a later pull-to-refresh also shows the hint
                    // instead of repeating an older query.
                    if(null == searchTemp || searchTemp.length() == 0) {
                        AppUtils.makeText(getBaseContext(), R.string.search_hint);
                        return true;
                    }
                    DeviceUtils.hideSoftKeyboard(getActivity(), v);
                    mPresenter.getData(false, true, officeId, searchTemp);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onRefresh() {
        // Refreshing before any query has been submitted only shows the hint and stops the spinner.
        if(null == searchTemp || searchTemp.length() == 0) {
            AppUtils.makeText(getBaseContext(), R.string.search_hint);
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        mPresenter.getData(false, true, officeId, searchTemp);//重新拉取第一页数据
    }

    @Override
    public void updateData(boolean showLoading, ResultData<HomeEntity> data) {
        // When the flag is true, the old results are dropped so the new page replaces them. When
        // it is false, the page is appended to what is already shown.
        if(showLoading) {
            list.clear();
        }
        // A null video list adds nothing, but the paging check below still runs.
        if(null != data.getData().getVideoList()) {
            list.addAll(data.getData().getVideoList());
        }

        // Load-more stays on while page is below pageSize. For example, page 1 with pageSize 3
        // enables it, re-registers this activity as the listener and ends the footer's loading
        // state. Page 3 with pageSize 3 turns load-more off.
        if(data.getPage() < data.getPageSize()) {//有下一页数据
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        } else {
            if(mAdapter.isLoadMoreEnable()) {
                mAdapter.setEnableLoadMore(false);
            }
        }

        mAdapter.notifyDataSetChanged();

        // The adapter was built on list, so this checks the combined results; none at all switches
        // to the no-result view.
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
        // Closes only one indicator: the swipe spinner if it is spinning, otherwise the progress
        // dialog.
        if(null != swipeRefreshLayout && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            stopProgressDialog();
        }
    }

    @Override
    public void showMessage(String msg) {
        AppUtils.makeText(getActivity(), msg);
    }

    /**
     * 无数据
     */
    private void noData() {
        // The parent is passed only for layout parameters; the view is not attached here because
        // the empty-view call below places it.
        View inflate = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);
        ImageView imageView = inflate.findViewById(R.id.iv_icon);
        imageView.setImageResource(R.drawable.icon_no_result);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.Hey_I_didn_t_find_it);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        tvContent.setText(R.string.Change_your_keyword_search);
        // Footers are removed so the load-more footer does not sit under the empty view. The
        // adapter is then set again to show the empty view.
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(inflate);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for the next page with the stored office id and query, passing false so updateData
        // appends instead of clearing.
        mPresenter.getData(false, false, officeId, searchTemp);
    }
}
