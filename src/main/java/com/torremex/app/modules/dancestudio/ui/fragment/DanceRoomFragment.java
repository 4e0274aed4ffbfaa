/*
 * Shows the dance room screen as a RecyclerView whose vlayout DelegateAdapter stacks a banner
 * section, a button section and a video list. Dagger injects the presenter in
 * setupFragmentComponent, initView inflates the layout, and initData connects the adapters to the
 * two lists bannerArrayList and videoArrayList. Each updateData call refills those lists in place,
 * notifies the adapters and saves the HomeEntity under cache_key. initData reads that saved entity
 * back and shows it only when no network is available. Pull-to-refresh calls the presenter, and
 * stopLoading ends either the swipe spinner or the progress dialog.
 */
package com.torremex.app.modules.dancestudio.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.torremex.app.R;
import com.torremex.app.modules.dancestudio.contract.DanceContract;
import com.torremex.app.modules.dancestudio.di.component.DaggerDanceRoomComponent;
import com.torremex.app.modules.dancestudio.di.module.HomeModule;
import com.torremex.app.modules.dancestudio.entity.HomeEntity;
import com.torremex.app.modules.dancestudio.entity.VideoEntity;
import com.torremex.app.modules.dancestudio.presenter.DanceRoomPresenter;
import com.torremex.app.modules.dancestudio.ui.adapter.DanceRoomBannerAdapter;
import com.torremex.app.modules.dancestudio.ui.adapter.DanceRoomButtonAdapter;
import com.torremex.app.modules.dancestudio.ui.adapter.DanceRoomVideoAdapter;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.NetworkUtil;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class DanceRoomFragment extends BaseFragment<DanceRoomPresenter> implements DanceContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled by ButterKnife from fragment_danceroom; stopLoading still null-checks
     * swipeRefreshLayout before using it.
     */
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;

    DelegateAdapter delegateAdapter;
    DanceRoomBannerAdapter bannerAdapter;
    DanceRoomButtonAdapter buttonAdapter;
    DanceRoomVideoAdapter videoAdapterAdapter;

    /**
     * Handed to bannerAdapter at construction; updateData clears and refills this same list
     * instead of replacing it, then notifies bannerAdapter.
     */
    ArrayList<String> bannerArrayList = new ArrayList<>();//banner数组
    /**
     * Handed to the video adapter the same way; updateData refills it in place and then notifies
     * that adapter.
     */
    ArrayList<VideoEntity> videoArrayList = new ArrayList<>();

    /**
     * Key under which updateData saves the latest HomeEntity and initData reads it back.
     */
    private String cache_key = "DanceRoomache";//本地缓存key

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and a HomeModule that holds this fragment,
        // then injects it; onRefresh uses mPresenter, so this must run first.
        DaggerDanceRoomComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_danceroom, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        //设置RecycledViewPool，提高复用效果
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Allows up to 10 recycled views of view type 0; other view types keep the pool's default
        // limit.
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        recyclerView.setAdapter(delegateAdapter);
        int posi = 1;

        bannerAdapter = new DanceRoomBannerAdapter(getActivity(), bannerArrayList, new SingleLayoutHelper(), R.layout.item_danceroom_banner, posi);
        buttonAdapter = new DanceRoomButtonAdapter(getActivity(), new SingleLayoutHelper(), R.layout.item_danceroom_botton, posi);
        // The size argument is taken now, while videoArrayList is still empty, so it is 0.
        videoAdapterAdapter = new DanceRoomVideoAdapter(getActivity(), videoArrayList, new LinearLayoutHelper(), R.layout.item_danceroom_video, videoArrayList.size(), 0);

        // Sections show in the order added: banner on top, then buttons, then the video list.
        delegateAdapter.addAdapter(bannerAdapter);
        delegateAdapter.addAdapter(buttonAdapter);
        delegateAdapter.addAdapter(videoAdapterAdapter);

        swipeRefreshLayout.setOnRefreshListener(this);

        //无网络时使用本地缓存
        HomeEntity homeEntity = (HomeEntity) DataHelper.getDeviceData(getActivity(),cache_key);
        // Cached data is shown only when offline and an entity was saved before; when online,
        // nothing is filled here.
        if(!NetworkUtil.isNetworkAvailable(getActivity())&&(homeEntity!=null)){
            updateData(homeEntity);
        }
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        // If the swipe spinner is showing, only the spinner is turned off and the dialog is left
        // alone; otherwise stopProgressDialog closes the dialog that showLoading opened.
        if (swipeRefreshLayout!=null&&swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            stopProgressDialog();
        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getContext(),message);
    }

    @Override
    public void updateData(HomeEntity home) {
        // Both lists are cleared first, so a HomeEntity whose banner or video list is null leaves
        // that section empty. home itself must not be null; only its two lists are checked.
        bannerArrayList.clear();
        videoArrayList.clear();
        if(home.getBaner()!=null) {
            for(HomeEntity.BanerBean banerBean:home.getBaner()){
                bannerArrayList.add(banerBean.getImageUrl());
            }
        }
        if(home.getVideos()!=null) videoArrayList.addAll(home.getVideos());

        // buttonAdapter is not notified because it was given neither list.
        bannerAdapter.notifyDataSetChanged();
        videoAdapterAdapter.notifyDataSetChanged();

        //缓存
        DataHelper.saveDeviceData(getActivity(),cache_key,home);
    }

    @Override
    public void onRefresh() {
        // Relies on mPresenter having been injected by setupFragmentComponent.
        mPresenter.requestUsers(true);
    }

}
