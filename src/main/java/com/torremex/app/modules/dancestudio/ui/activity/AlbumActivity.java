/*
 * Shows a two-column grid of album items, with a header holding the studio name, plus
 * pull-to-refresh, load-more and full-screen picture preview. The presenter is injected through
 * the album component. initData asks it for the first page, and the presenter calls back into
 * updateData, stopLoading and showMessage. updateData fills list and the preview list medias from
 * the same page in the same order.
 */
package com.torremex.app.modules.dancestudio.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.modules.dancestudio.contract.AlbumContract;
import com.torremex.app.modules.dancestudio.di.component.DaggerAlbumComponent;
import com.torremex.app.modules.dancestudio.di.module.AlbumModule;
import com.torremex.app.modules.studio.entity.AlbumEntity;
import com.torremex.app.modules.dancestudio.presenter.AlbumPresenter;
import com.torremex.app.modules.dancestudio.ui.adapter.AlbumListAdapter;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 影楼作品
 */
public class AlbumActivity extends BaseToolbarActivity<AlbumPresenter> implements AlbumContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;


    /**
     * Backing list shared with mAdapter. updateData changes it and then notifies the adapter.
     */
    private List<AlbumEntity> list = new ArrayList<>();
    /**
     * Holds one LocalMedia per album item, in the same order as list, for the preview screen.
     */
    private List<LocalMedia> medias = new ArrayList<>();//图片预览
    private AlbumListAdapter mAdapter = null;

    private View mStudioTitleView;//影楼title
    private TextView mStudioTitleName;//影楼名称

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter, which must
        // be set before initData calls it.
        DaggerAlbumComponent.builder()
                .appComponent(appComponent)
                .albumModule(new AlbumModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_dancestudio_album;
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {

        //作品列表
        mAdapter = new AlbumListAdapter(this, list);

        //没数据显示占位view
        mAdapter.setHeaderAndEmpty(true);

        //上拉加载更多
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);

        //初始化RecyclerView
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter is attached here. noData later reattaches it after swapping in the empty
        // layout.
        mRecyclerView.setAdapter(mAdapter);

        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(this);

        //影楼title
        mStudioTitleView = LayoutInflater.from(this).inflate(R.layout.item_studio_title, null);
        //影楼名称
        mStudioTitleName = mStudioTitleView.findViewById(R.id.txt_name);

        // The studio title is added as an adapter header so it scrolls with the grid.
        // setHeaderAndEmpty(true) keeps it visible alongside the empty view.
        mAdapter.addHeaderView(mStudioTitleView);

        // With no network, the placeholder is shown immediately. initData still starts the first
        // request afterward.
        if (!NetworkUtil.isNetworkAvailable(getActivity())) {
            noData();
        }
    }

    /**
     * 初始定义加载数据
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the preview at the clicked position within medias, so medias needs one
                // entry per list item in matching order.
                PictureSelector.create(AlbumActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, medias);
            }
        });

        // The dialog opened here is closed by stopLoading when the first request ends.
        startProgressDialog();
        mPresenter.requestData(true);

    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        startProgressDialog();
    }

    /**
     * 停止加载
     */
    @Override
    public void stopLoading() {
        // A pull-to-refresh already shows its own spinner, so only that spinner is cleared.
        // Otherwise the progress dialog is closed.
        if (null != mSwipeRefreshLayout && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);//关闭下拉刷新进度条
        } else {
            stopProgressDialog();//彻底关闭进度条
        }
    }

    /**
     * 显示信息
     *
     * @param message
     */
    @Override
    public void showMessage(String message) {
        AppUtils.makeText(this, message);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        mPresenter.requestData(true);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMoreRequested() {
        mPresenter.requestData(false);
    }

    /**
     * 更新数据
     *
     * @param data
     */
    @Override
    public void updateData(PageData<AlbumEntity> data) {
        // Page 1 means a fresh load: list, medias and the studio name are reset from this
        // response. Later pages only append. The studio name is taken from the page's extend
        // value.
        if (data.getPage() == 1) {
            list.clear();
            mStudioTitleName.setText(data.getExtend());
            medias.clear();
        }
        list.addAll(data.getList());
        //预览图片列表
        for (AlbumEntity d : data.getList()) {//图片预览
            medias.add(new LocalMedia(d.getUrl(), 1L, 1, null));
        }

        //更改上拉加载状态
        if (data.getPage() >= data.getTotalPage()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        //更新数据
        mAdapter.notifyDataSetChanged();
        //判断显示否数据空view
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }

    /**
     * Footers are removed and the adapter is reattached so the empty layout takes the list's
     * place.
     */
    private void noData() {
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(R.layout.layout_no_data_style_1, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public Activity getActivity() {
        // Gives the presenter a Context for resources, such as the failure message strings.
        return this;
    }
}
