/*
 * Shows an album as a two-column grid under a header view, loading pages through AlbumPresenter on
 * start, on pull-to-refresh and when the adapter asks for more. Each page received in updateData
 * is appended to list, which backs the adapter, and to medias, which holds one LocalMedia per
 * entry for the full-screen preview opened on item click. The first page replaces both lists, and
 * an empty result swaps in a no-data layout.
 */
package com.torremex.app.modules.studio.ui.activity;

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
import com.torremex.app.modules.studio.contract.AlbumContract;
import com.torremex.app.modules.studio.di.component.DaggerAlbumComponent;
import com.torremex.app.modules.studio.di.module.AlbumModule;
import com.torremex.app.modules.studio.entity.AlbumEntity;
import com.torremex.app.modules.studio.presenter.AlbumPresenter;
import com.torremex.app.modules.studio.ui.adapter.AlbumListAdapter;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends BaseToolbarActivity<AlbumPresenter> implements AlbumContract.View , BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private View mStudioTitleView;
    private TextView mStudioTitleName;

    /**
     * list and medias grow together, one media per album entry, so an index into one matches the
     * other.
     */
    private List<AlbumEntity> list = new ArrayList<>();
    private List<LocalMedia> medias = new ArrayList<>();
    private AlbumListAdapter mAdapter = null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component around this view and injects it; mPresenter is set only once
        // inject runs.
        DaggerAlbumComponent
                .builder()
                .appComponent(appComponent)
                .albumModule(new AlbumModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {

        mAdapter = new AlbumListAdapter(this,list);
        // Keeps the header visible alongside the empty view that noData sets.
        mAdapter.setHeaderAndEmpty(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mStudioTitleView = LayoutInflater.from(this).inflate(R.layout.item_studio_title,null);
        mStudioTitleName = mStudioTitleView.findViewById(R.id.txt_name);

        mAdapter.addHeaderView(mStudioTitleView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes medias, which lines up with list because updateData
                // fills both from the same page in the same order.
                PictureSelector.create(AlbumActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position,medias);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.requestData(true, true);
    }




    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        // A pull-to-refresh only stops its spinner; any other load closes the progress dialog that
        // showLoading opened.
        if (null != mSwipeRefreshLayout && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }else{
            stopProgressDialog();
        }
    }

    @Override
    public void onRefresh() {
        // Differs from initData only in its first argument, and from onLoadMoreRequested only in
        // its second.
        mPresenter.requestData(false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.requestData(false, false);
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(this,message);
    }

    @Override
    public void updateData(PageData<AlbumEntity> data) {
        // Page 1 starts over, so a refresh does not append to items from an earlier load.
        if(data.getPage() == 1){
            list.clear();
            medias.clear();
        }

        if(data.getList() !=null){
            list.addAll(data.getList());

            for (AlbumEntity entity:data.getList()){
                medias.add(new LocalMedia(entity.getUrl(), 1, 1, null));
            }

        }

        // Load-more stays on while the page number is below getPageSize(): page 2 with a page size
        // of 10 enables it and calls loadMoreComplete, while page 10 with the same size turns it
        // off.
        if(data.getPage() < data.getPageSize()){
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        }else{
            if (mAdapter.isLoadMoreEnable()) {
                mAdapter.setEnableLoadMore(false);
            }
        }

        mAdapter.notifyDataSetChanged();
        // Zero items after the update swaps in the no-data layout.
        if(mAdapter.getData().size() == 0){
            noData();
        }
    }


    private void noData() {
        mAdapter.removeAllFooterView();
        // The empty view is inflated into the RecyclerView's parent, and the adapter is set on the
        // RecyclerView again afterwards.
        mAdapter.setEmptyView(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_dancestudio_album;
    }
}
