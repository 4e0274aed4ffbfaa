/*
 * Shows one office's home feed as a single scrolling list made of stacked section adapters:
 * toolbar buttons, banner carousel, course-type titles, a section title, a video list, a
 * two-column course grid and a footer. initData reads the office id, name and IsChaoche flag from
 * the arguments, adds the sections in that order and asks the presenter for the first page. The
 * presenter answers through updateData, which fills the shared lists in setDate and records
 * whether more pages exist. Scrolling to the last item requests the next page, and pull-to-refresh
 * reloads. A no-network panel replaces the list when connectivity is missing, and the
 * online-course flag in each response decides whether courses or videos fill the middle section.
 */
package com.torremex.app.modules.home.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.torremex.app.R;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.home.contract.HomeContract;
import com.torremex.app.modules.home.di.component.DaggerHomeComponent;
import com.torremex.app.modules.home.di.module.HomeModule;
import com.torremex.app.modules.home.entity.HomeEntity;
import com.torremex.app.modules.home.presenter.HomePresenter;
import com.torremex.app.modules.home.ui.adapter.HomeBannerAdapter;
import com.torremex.app.modules.home.ui.adapter.HomeCourseListAdapter;
import com.torremex.app.modules.home.ui.adapter.HomeCourseTitleAdapter;
import com.torremex.app.modules.home.ui.adapter.HomeFooterAdapter;
import com.torremex.app.modules.home.ui.adapter.HomeNoCourseAdapter;
import com.torremex.app.modules.home.ui.adapter.HomeNoVideoAdapter;
import com.torremex.app.modules.home.ui.adapter.HomeToolbarAdapter;
import com.torremex.app.modules.home.ui.adapter.HomeVideoAdapter;
import com.torremex.app.modules.home.ui.adapter.TitleAdapter;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.NetworkUtil;

import java.util.ArrayList;

public class HomeListFragment extends BaseFragment<HomePresenter> implements HomeContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private HomeToolbarAdapter buttonAdapter;
    private HomeBannerAdapter bannerAdapter;
    private HomeCourseTitleAdapter couorseTitleAdapter;
    private HomeCourseListAdapter courseBuyListAdapter;
    private TitleAdapter titleAdapter;
    private HomeNoVideoAdapter noVideoAdapter;
    private HomeNoCourseAdapter noCourseAdapter;
    private HomeFooterAdapter footerAdapter;
    private HomeVideoAdapter videoAdapterAdapter;
    /**
     * Hosts every section adapter in the order they were added; addAdapter appends, so the
     * empty-state adapters added in setDate render after the footer.
     */
    private DelegateAdapter delegateAdapter;
    /**
     * These four lists are passed to the section adapters at construction and filled in place by
     * setDate, each change followed by notifyDataSetChanged on the matching adapter.
     */
    private ArrayList<HomeEntity.BannerListBean> bannerArrayList = new ArrayList<>();
    private ArrayList<HomeEntity.CourseTypeListBean> courseTypeList = new ArrayList<>();
    private ArrayList<HomeEntity.CourseBuyListBean> courseBuyList = new ArrayList<>();
    private ArrayList<VideoEntity> videoArrayList = new ArrayList<>();

    /**
     * Read from the TYPE_TAG argument; sent with every presenter request and given to the toolbar
     * adapter.
     */
    private String officeId;
    /**
     * When "1", the toolbar section is not added and the video title uses Video_material; it is
     * also passed to the video and course adapters.
     */
    private String IsChaoche;
    /**
     * True only while the last response reported more pages and no next-page request is pending;
     * loadMoreRequested clears it before scheduling a request so repeated scroll events cannot
     * send a second one.
     */
    private boolean hasmore = false;
    /**
     * Created in the constructor, so it posts to the looper of the thread that built the fragment;
     * used to run the next-page request outside the scroll callback.
     */
    private Handler handler;


    /**
     * Argument keys read in initData for officeId, officeName and IsChaoche.
     */
    public static final String TYPE_TAG = "TYPE";
    public static final String TYPE_Name = "Name";
    public static final String TYPE_IsChaoche = "IsChaoche";

    private String officeName;
    /**
     * 在线课程标识
     */
    private String onlineCourseFlag = null;

    public HomeListFragment() {
        handler = new Handler();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the home component with HomeModule bound to this view and injects mPresenter,
        // which initData and the refresh paths call.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_home_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments the three values stay null; "1".equals(IsChaoche) then treats the flag
        // as not set.
        if (getArguments() != null) {
            officeId = getArguments().getString(TYPE_TAG);
            officeName = getArguments().getString(TYPE_Name);
            IsChaoche = getArguments().getString(TYPE_IsChaoche);
        }
        swipeRefreshLayout.setOnRefreshListener(this);
        VirtualLayoutManager manager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        //设置回收复用池大小
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Only view type 0 gets the larger cap of 10 recycled views; other types keep the pool
        // default.
        viewPool.setMaxRecycledViews(0, 10);
        // With false, the delegate keeps each section's view types apart, so equal type numbers in
        // different sections do not share views.
        delegateAdapter = new DelegateAdapter(manager, false);
        recyclerView.setAdapter(delegateAdapter);
        //中间按钮区
        buttonAdapter = new HomeToolbarAdapter(officeId,getActivity(), new SingleLayoutHelper(), R.layout.item_home_toolbar, 1);
        // The toolbar adapter is always built but only added to the list when IsChaoche is not
        // "1".
        if (!"1".equals(IsChaoche))
            delegateAdapter.addAdapter(buttonAdapter);
        //头部banner轮播区
        bannerAdapter = new HomeBannerAdapter(getActivity(), bannerArrayList, new LinearLayoutHelper(), R.layout.item_home_banner, 1);
        delegateAdapter.addAdapter(bannerAdapter);

        //课程类型模块
        couorseTitleAdapter = new HomeCourseTitleAdapter(getActivity(), courseTypeList, new SingleLayoutHelper(), R.layout.item_home_course_title, 1);
        delegateAdapter.addAdapter(couorseTitleAdapter);

        //视频标题
        titleAdapter = new TitleAdapter(getActivity(), "", new SingleLayoutHelper());
        delegateAdapter.addAdapter(titleAdapter);

        //视频区域
        videoAdapterAdapter = new HomeVideoAdapter(getActivity(), videoArrayList, new LinearLayoutHelper(), R.layout.item_home_video, videoArrayList.size(), 0);
        videoAdapterAdapter.setIsChaoche(IsChaoche);
        delegateAdapter.addAdapter(videoAdapterAdapter);

        //购买课程区域
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        courseBuyListAdapter = new HomeCourseListAdapter(getActivity(), courseBuyList, gridLayoutHelper, R.layout.item_home_course_video, videoArrayList.size(), 0);
        courseBuyListAdapter.setIsChaoche(IsChaoche);
        // With auto-expand off, a lone item in the last grid row keeps its half width instead of
        // stretching across both columns.
        gridLayoutHelper.setAutoExpand(false);
        delegateAdapter.addAdapter(courseBuyListAdapter);
        //添加底部加载布局
        footerAdapter = new HomeFooterAdapter(getActivity(), 1, new LinearLayoutHelper(), R.layout.item_home_footer, 1);
        delegateAdapter.addAdapter(footerAdapter);

        //获取初始加载数据
        mPresenter.getData(true, true, officeId);
        // Runs after the request is sent, so without network the list is hidden but the request
        // still goes out.
        initNetworkView();
        // Added last, so load-more cannot fire before every section adapter exists.
        recyclerView.addOnScrollListener(onScrollListener);
    }

    /**
     * 初始化网络显示
     *
     * @return 网络是否可用
     */
    private boolean initNetworkView() {
        // The returned value lets onRefresh and the no-network button decide whether to request
        // data.
        if (NetworkUtil.isNetworkAvailable(getActivity())) {
            recyclerView.setVisibility(View.VISIBLE);
            llNoNetwork.setVisibility(View.GONE);
            return true;
        } else {
            recyclerView.setVisibility(View.GONE);
            llNoNetwork.setVisibility(View.VISIBLE);
            return false;
        }
    }


    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        // Ends whichever indicator is showing: the pull-to-refresh spinner if it is active,
        // otherwise the progress dialog.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            stopProgressDialog();
        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getContext(), message);
    }

    @Override
    public void updateData(boolean isRefresh, ResultData<HomeEntity> data) {
        // Lists and sections are updated first, then the footer gets the new more-pages state.
        setDate(isRefresh, data.getData());
        // 判断是否有更多
        if (data.getPage() < data.getPageSize())
            hasmore = true;
        else
            hasmore = false;
        // 是否加载更多
        footerAdapter.setHasmore(hasmore);
        footerAdapter.notifyDataSetChanged();
    }

    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Called on every scroll event; hasmore keeps this from sending more than one request
            // per page.
            loadMoreRequested(recyclerView);
        }
    };

    private void loadMoreRequested(RecyclerView recyclerView) {
        if (hasmore) {
            VirtualLayoutManager layoutManager = (VirtualLayoutManager) recyclerView.getLayoutManager();
            // Example: 8 items in total give itemCount 7, so the request is scheduled once item 7
            // is visible; a position of 0 or -1 (nothing visible) never triggers it.
            int lastItemPostion = layoutManager.findLastVisibleItemPosition();
            int itemCount = recyclerView.getAdapter().getItemCount() - 1; // 索引值所以需要-1
            if (lastItemPostion > 0) {
                if (lastItemPostion >= itemCount) {
                    hasmore = false; // 访问网络让其等待，防止二次调用网络
                    // Posting with a 1 ms delay runs the presenter call after the scroll callback
                    // has returned.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.getData(false, false, officeId);
                        }
                    }, 1);
                }
            }
        }
    }

    /**
     * 设置值
     */
    private void setDate(boolean isRefresh, HomeEntity dataBean) {
        // A refresh clears all four lists and reloads the banners and course types, storing the
        // response's online-course flag.
        if (isRefresh) {
            bannerArrayList.clear();
            videoArrayList.clear();
            courseTypeList.clear();
            courseBuyList.clear();
            if (dataBean.getBannerList() != null)
                bannerArrayList.addAll(dataBean.getBannerList());
            bannerAdapter.notifyDataSetChanged();
            onlineCourseFlag = dataBean.getOnlineCourseFlag();
            //只有在是线上课程是才加载
            if ("1".equals(dataBean.getOnlineCourseFlag()) && dataBean.getCourseTypeList() != null) {
                courseTypeList.addAll(dataBean.getCourseTypeList());
            }
            couorseTitleAdapter.notifyDataSetChanged();
        }
        // On a next page, a flag that differs from the stored one clears the section lists and
        // reloads course types; after a refresh the flag was just stored, so this block is
        // skipped.
        if (onlineCourseFlag != null && !onlineCourseFlag.equals(dataBean.getOnlineCourseFlag())) { //课程类型有变化时才刷新
            videoArrayList.clear();
            courseTypeList.clear();
            courseBuyList.clear();
            onlineCourseFlag = dataBean.getOnlineCourseFlag();
            //只有在是线上课程是才加载
            if ("1".equals(dataBean.getOnlineCourseFlag()) && dataBean.getCourseTypeList() != null) {
                courseTypeList.addAll(dataBean.getCourseTypeList());
            }
            couorseTitleAdapter.notifyDataSetChanged();
        }
        // Both empty-state sections are removed on every call and added back below only if their
        // list is still empty after this page is appended.
        if (noVideoAdapter != null) {
            delegateAdapter.removeAdapter(noVideoAdapter);
            noVideoAdapter = null;
        }
        if (noCourseAdapter != null) {
            delegateAdapter.removeAdapter(noCourseAdapter);
            noCourseAdapter = null;
        }
        // Flag "1" fills the two-column course grid; any other value, including null, fills the
        // video list.
        if ("1".equals(dataBean.getOnlineCourseFlag())) {//线上课程标识
            //显示购买课程
            titleAdapter.setTitle(getString(R.string.In_school_course));
            titleAdapter.notifyDataSetChanged();
            if (dataBean.getCourseBuyList() != null) {
                courseBuyList.addAll(dataBean.getCourseBuyList());
                videoAdapterAdapter.notifyDataSetChanged();
                courseBuyListAdapter.notifyDataSetChanged();
            }
            // If no course has arrived, an empty-state section with officeName is appended.
            if (courseBuyList.size() == 0) {//没有数据显示添加无数据页面
                noCourseAdapter = new HomeNoCourseAdapter(getActivity(), officeName, new LinearLayoutHelper(), R.layout.layout_no_data_1, 1);
                delegateAdapter.addAdapter(noCourseAdapter);
            }
        } else {
            //IsChaoche 为 1 时显示视频资料
            titleAdapter.setTitle("1".equals(IsChaoche) ? getString(R.string.Video_material) : getString(R.string.Video_work));
            titleAdapter.notifyDataSetChanged();
            if (dataBean.getVideoList() != null) {
                videoArrayList.addAll(dataBean.getVideoList());
                courseBuyListAdapter.notifyDataSetChanged();
                videoAdapterAdapter.notifyDataSetChanged();
            }
            // If no video has arrived, an empty-state section with officeName is appended.
            if (videoArrayList.size() == 0) {//没有数据显示添加无数据页面
                noVideoAdapter = new HomeNoVideoAdapter(getActivity(), officeName, new LinearLayoutHelper(), R.layout.layout_no_data_1, 1);
                delegateAdapter.addAdapter(noVideoAdapter);
            }
        }
        if (isRefresh) {
            // Only a refresh scrolls back to the top; next pages keep the current position.
            recyclerView.scrollToPosition(0);
        }

    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Without network, stopLoading clears the pull spinner, and the no-network panel is
        // already shown by initNetworkView.
        if (initNetworkView())//网络可连接
            mPresenter.getData(false, true, officeId);
        else
            stopLoading();
    }

    /**
     * 无网络时的刷新按钮
     */
    @OnClick(R.id.tv_no_network_refresh)
    void onClickNetworkRefresh() {
        // Checks connectivity here, and onRefresh checks again before it requests data.
        if (initNetworkView())//网络可连接
            onRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers pause or resume arriving before initData has created the banner
        // adapter.
        if (bannerAdapter != null) {
            bannerAdapter.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAdapter != null) {
            bannerAdapter.start();
        }
    }


}
