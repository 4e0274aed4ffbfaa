/*
 * Shows a scrollable feed of posts in one of two modes. With no user id argument it is the
 * signed-in user's circle, with toolbar buttons, a network check, an unread-message header and an
 * on-device cache. With a user id it shows only that user's posts. Refresh, load-more and the row
 * actions ask the injected presenter for work. The presenter answers through the contract
 * callbacks (updateData, updateDynamicNotReadData, delSuccess, favoriteSuccess), and all of them
 * change the one `list` that the adapter displays. Posting or commenting elsewhere sends EventBus
 * events that re-run onRefresh.
 */
package com.torremex.app.modules.circleoffriends.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.common.Constants;
import com.torremex.app.event.CommentUpdateEvent;
import com.torremex.app.event.DynamicUpdateEvent;
import com.torremex.app.modules.add.ui.activity.DynamicSubmitActivity;
import com.torremex.app.modules.circleoffriends.contract.CircleOfFriendsContract;
import com.torremex.app.modules.circleoffriends.di.component.DaggerCircleOfFriendsComponent;
import com.torremex.app.modules.circleoffriends.di.module.CircleOfFriendsModule;
import com.torremex.app.modules.circleoffriends.entity.DynamicEntity;
import com.torremex.app.modules.circleoffriends.entity.DynamicNotReadEntity;
import com.torremex.app.modules.circleoffriends.presenter.CircleOfFriendsPresenter;
import com.torremex.app.modules.circleoffriends.ui.activity.CircleOfFriendsSearchActivity;
import com.torremex.app.modules.circleoffriends.ui.activity.DynamicDetailsActivity;
import com.torremex.app.modules.circleoffriends.ui.activity.DynamicMessageListActivity;
import com.torremex.app.modules.circleoffriends.ui.adapter.CircleOfFriendsAdapter;
import com.torremex.app.modules.circleoffriends.ui.dialog.CircleOfFriendesItemMoreDialog;
import com.torremex.app.modules.studio.ui.activity.MediaPlayActivity;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.utils.UserHelper;
import com.torremex.app.widget.CommonWebActivity;
import com.torremex.app.widget.dialog.ReportDialog;
import com.torremex.app.widget.dialog.ShareDialog;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.DeviceUtils;
import com.torremex.core.utils.NetworkUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One instance serves as the presenter's view, the swipe layout's refresh listener and the
 * adapter's load-more listener, so all three call back into the same fragment state.
 */
public class CircleOfFriendsFragment extends BaseFragment<CircleOfFriendsPresenter> implements CircleOfFriendsContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Argument key for the user id. When the key is absent, or there are no arguments, userId
     * stays null and the fragment runs in circle mode.
     */
    public static final String USER_ID_TAG = "USER_ID_TAG";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;

    @BindView(R.id.toolbar_title)
    TextView toolbar;
    @BindView(R.id.toolbar_img)
    ImageView toolbarImg;
    @BindView(R.id.toolbar_img2)
    ImageView toolbarImg2;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The backing list, handed by reference to the adapter's constructor. Every row callback uses
     * the position it receives directly as an index into this list, so the list must only change
     * together with adapter notifications.
     */
    private List<DynamicEntity> list = new ArrayList<>();
    private CircleOfFriendsAdapter mAdapter = null;
    private ShareDialog shareDialog;
    /**
     * Null selects circle mode; any other value selects single-user mode, which calls
     * getDynamicData instead of getData and skips the cache and the unread header.
     */
    private String userId;


    /**
     * These three are the unread-message header widgets. They are built once in initData, and the
     * header is added to the adapter only when the presenter reports unread messages.
     */
    private RoundedImageView imgAvatar;
    private TextView tvMessageCount;
    private View viewHead;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component around a module that holds this view and injects mPresenter, which
        // every refresh, load-more and row action below depends on.
        DaggerCircleOfFriendsComponent
                .builder()
                .appComponent(appComponent).
                circleOfFriendsModule(new CircleOfFriendsModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false, so the returned view is not yet attached to the container.
        return layoutInflater.inflate(R.layout.fragment_circle, viewGroup, false);
    }

    /**
     * Order matters here: the toolbar and mode are set up first, then the dialogs and the adapter,
     * then the click listeners, then the cached data is shown before the first refresh, and the
     * EventBus registration comes last.
     */
    @Override
    public void initData(Bundle bundle) {
        toolbarImg.setImageResource(R.drawable.icon_quan_add);
        toolbarImg.setVisibility(View.VISIBLE);
        toolbarImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加动态
                AppUtils.startActivity(getActivity(), DynamicSubmitActivity.class);
            }
        });
        toolbarImg2.setImageResource(R.drawable.icon_pyq_search);
        toolbarImg2.setVisibility(View.VISIBLE);
        toolbarImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.startActivity(getActivity(), CircleOfFriendsSearchActivity.class);
            }
        });
        if (getArguments() != null) {
            userId = getArguments().getString(USER_ID_TAG, null);
        }
        if (userId == null) {

            if (UserHelper.isChaoChe(getActivity())) {
                toolbar.setText(getString(R.string.Comrades_in_arms_circle));//战友圈
            } else {
                toolbar.setText(getString(R.string.Artist_circle));//艺人圈
            }
            // Pads the layout's top by the status bar height so the toolbar content starts below
            // the status bar.
            int height = DeviceUtils.getStatusBarHeight(getActivity());

            linearLayout.setPadding(0, height, 0, 0);
            // The result is ignored here; onRefresh at the end of initData checks the network
            // again before loading anything.
            initNetworkView();
        } else {
            // Single-user mode hides the whole app bar, so the add and search buttons are not
            // reachable there.
            appBarLayout.setVisibility(View.GONE);
        }
        // One more-actions dialog serves every row; the row position travels through it to the
        // delete, report or favorite callback.
        circleOfFriendesItemMoreDialog = new CircleOfFriendesItemMoreDialog(getActivity());

        circleOfFriendesItemMoreDialog.setOnSelectedListener(new CircleOfFriendesItemMoreDialog.DialogOnSelectedListener() {
            @Override
            public void onDel(int position) {
                // Built lazily and only once. Before each show the current row position is handed
                // over with setValue, and the confirm listener uses the value it receives to index
                // list, so one listener covers all rows.
                if (deleteDialog == null) {
                    deleteDialog = new ReportDialog(getContext(), getString(R.string.Are_you_sure_you_want_to_delete_the_current_one), getString(R.string.uikit_delete));
                    deleteDialog.setOnConfirmListener(new ReportDialog.DialogOnConfirmListener() {
                        @Override
                        public void onConfirm(Integer value) {
                            // The entity itself is passed along so that delSuccess can remove it
                            // by object, which still works if positions shifted while the request
                            // was running.
                            mPresenter.delDynamic(list.get(value), list.get(value).getDynamicId());
                        }
                    });
                }
                deleteDialog.setValue(position);
                deleteDialog.show();
            }

            @Override
            public void onReport(int position) {
                if (reportDialog == null) {
                    reportDialog = new ReportDialog(getContext(), getString(R.string.Are_you_sure_you_want_to_report_the_current_activity));
                    reportDialog.setOnConfirmListener(new ReportDialog.DialogOnConfirmListener() {
                        @Override
                        public void onConfirm(Integer value) {
                            mPresenter.addReport(list.get(value).getDynamicId(), list.get(value).getDynamicType());
                        }
                    });
                }
                reportDialog.setValue(position);
                reportDialog.show();
            }

            @Override
            public void onFavorites(int position) {
                // favoriteSuccess later flips the flag on this same entity object.
                mPresenter.favorite(list.get(position));
            }
        });

        mAdapter = new CircleOfFriendsAdapter(getActivity(), list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mRecyclerView.setAdapter(mAdapter);

        swipeRefreshLayout.setOnRefreshListener(this);

        // The header is inflated with the recycler's parent for layout params but left unattached;
        // updateDynamicNotReadData decides when it enters the adapter.
        viewHead = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.view_circle_head, (ViewGroup) mRecyclerView.getParent(), false);
        imgAvatar = viewHead.findViewById(R.id.img_avatar);
        tvMessageCount = viewHead.findViewById(R.id.tv_message_count);
        viewHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.startActivity(getActivity(), DynamicMessageListActivity.class);
                // Removing the header on tap hides it until the next unread check adds it back.
                if (mAdapter.getHeaderLayoutCount() > 0) {
                    mAdapter.removeHeaderView(viewHead);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The stored user may be null, so every comparison below checks userEntity first.
                UserEntity userEntity = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
                UserEntity.UserOfficeListBean officeBean = (UserEntity.UserOfficeListBean) DataHelper.getDeviceData(getActivity(), "OFFICE_BEAN");
                if (view.getId() == R.id.ckb_praise) {
                    // The like count lives in the checkbox tag. The click has already toggled the
                    // box, so checked means a new like: tag 5 becomes text " 6" and tag 6 with
                    // praise(1, …), while unchecking gives " 4" and praise(0, …). The label
                    // changes at once, without waiting for the presenter.
                    int num = Integer.parseInt(view.getTag().toString());
                    if (((CheckBox) view).isChecked()) {
                        ((CheckBox) view).setText(" " + String.valueOf(num + 1));
                        view.setTag(num + 1);
                        mPresenter.praise(1, list.get(position).getDynamicId(), list.get(position).getDynamicType());
                    } else {
                        ((CheckBox) view).setText(" " + String.valueOf(num - 1));
                        view.setTag(num - 1);
                        mPresenter.praise(0, list.get(position).getDynamicId(), list.get(position).getDynamicType());
                    }
                } else if (view.getId() == R.id.tv_hrefname) {
                    String hrefUrl = list.get(position).getHrefUrl();
                    if (TextUtils.isEmpty(hrefUrl)) {
                        return;
                    }
                    if (hrefUrl.indexOf("http://") == -1 && hrefUrl.indexOf("https://") == -1) {
                        hrefUrl = "http://" + hrefUrl;
                    }
                    CommonWebActivity.start(getActivity(), "", hrefUrl);
                } else if (view.getId() == R.id.tv_jubao) {
                    // The poster of the row gets the delete variant of the dialog and anyone else
                    // gets report. The current favorite flag goes along with the position.
                    if (userEntity != null && userEntity.getUserId().equals(list.get(position).getUserId())) {
                        circleOfFriendesItemMoreDialog.showDel(position, list.get(position).getIsFavorite());
                    } else {
                        circleOfFriendesItemMoreDialog.showReport(position, list.get(position).getIsFavorite());
                    }
                } else if (view.getId() == R.id.img_share) {
                    if (shareDialog == null) {
                        shareDialog = new ShareDialog(getActivity());
                    }
                    UMWeb web = new UMWeb(list.get(position).getShareUrl());
                    // The description uses the signed-in user's nickname, not the post author's,
                    // and falls back to an empty name when no user is stored.
                    web.setDescription(getString(R.string.From) + " " + (userEntity != null ? userEntity.getNickname() : "") + " " + getString(R.string.of_Dynamic));
                    // The title is chosen as follows. With no post text, the poster gets a
                    // circle-type invitation and others get "share it with you @name". Otherwise
                    // the text is used, and anything longer than 16 characters is cut: a
                    // 20-character text becomes its first 16 characters plus "...".
                    String content = "";
                    if (TextUtils.isEmpty(list.get(position).getDynamicWords())) {
                        if (userEntity != null && userEntity.getUserId().equals(list.get(position).getUserId())) {
                            if (UserHelper.isChaoChe(getActivity())) {
                                content = getString(R.string.I_ve_sent_a_circle_of_comrades_Come_and_watch);
                            } else {
                                content = getString(R.string.I_sent_a_circle_of_artists_come_onlookers);
                            }
                        } else {
                            content = getString(R.string.Share_it_with_you) + "@" + list.get(position).getUserFullName() + getString(R.string.of_Dynamic);
                        }
                    } else {
                        content = list.get(position).getDynamicWords();
                        if (content.length() > 16) {
                            content = content.substring(0, 16) + "...";
                        }
                    }

                    // The thumbnail is the first picture of the post, or the launcher icon when
                    // the picture list is null or empty.
                    if (list.get(position).getDynamicPictureList() != null && list.get(position).getDynamicPictureList().size() != 0) {
                        imagelocal =
                                new UMImage(getActivity(), list.get(position).getDynamicPictureList().get(0).getImg());
                    } else {
                        imagelocal = new UMImage(getActivity(), R.mipmap.ic_launcher);
                    }
                    web.setTitle(content);
                    web.setThumb(imagelocal);

                    // The share action and the dialog listener are rebuilt on each tap, so the
                    // dialog always shares the post tapped last. Choices 1–4 pick WeChat, WeChat
                    // Moments, QQ and Qzone; any other value shares nothing.
                    ShareAction shareAction = new ShareAction(getActivity()).withMedia(web).setCallback(shareListener);

                    shareDialog.setShareListener(new ShareDialog.ShareListener() {
                        @Override
                        public void onShareListener(int value) {
                            switch (value) {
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
                    shareDialog.show();
                } else if (view.getId() == R.id.ckb_comment_num) {
                    // Type "203" opens the media player with the post's video id, and every other
                    // type opens the details screen. The title tap and the whole-row tap below
                    // route the same way.
                    if ("203".equals(list.get(position).getDynamicType())) {
                        Intent intent = new Intent(getActivity(), MediaPlayActivity.class);
                        intent.putExtra("ObjectId", list.get(position).getDynamicId());
                        intent.putExtra("videoCCID", list.get(position).getDynamicVideo()); // 播放视频id
                        intent.putExtra("VideoType", "1");
                        intent.putExtra("ModuleType", "203");
                        AppUtils.startActivity(getActivity(), intent);
                    } else {
                        Intent intent = new Intent(getActivity(), DynamicDetailsActivity.class);
                        intent.putExtra("dynamicId", list.get(position).getDynamicId());
                        intent.putExtra("dynamicType", list.get(position).getDynamicType());
                        AppUtils.startActivity(getActivity(), intent);
                    }
                } else if (view.getId() == R.id.tv_title) {
                    if ("203".equals(list.get(position).getDynamicType())) {
                        Intent intent = new Intent(getActivity(), MediaPlayActivity.class);
                        intent.putExtra("ObjectId", list.get(position).getDynamicId());
                        intent.putExtra("videoCCID", list.get(position).getDynamicVideo()); // 播放视频id
                        intent.putExtra("VideoType", "1");
                        intent.putExtra("ModuleType", "203");
                        AppUtils.startActivity(getActivity(), intent);
                    } else {
                        Intent intent = new Intent(getActivity(), DynamicDetailsActivity.class);
                        intent.putExtra("dynamicId", list.get(position).getDynamicId());
                        intent.putExtra("dynamicType", list.get(position).getDynamicType());
                        AppUtils.startActivity(getActivity(), intent);
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if ("203".equals(list.get(position).getDynamicType())) {
                    Intent intent = new Intent(getActivity(), MediaPlayActivity.class);
                    intent.putExtra("ObjectId", list.get(position).getDynamicId());
                    intent.putExtra("videoCCID", list.get(position).getDynamicVideo()); // 播放视频id
                    intent.putExtra("VideoType", "1");
                    intent.putExtra("ModuleType", "203");
                    AppUtils.startActivity(getActivity(), intent);
                } else {
                    Intent intent = new Intent(getActivity(), DynamicDetailsActivity.class);
                    intent.putExtra("dynamicId", list.get(position).getDynamicId());
                    intent.putExtra("dynamicType", list.get(position).getDynamicType());
                    AppUtils.startActivity(getActivity(), intent);
                }
            }
        });
        // Show the cached list until the first refresh arrives
        if (userId == null) {
            // The cache is read only in circle mode, matching updateData, which writes it only in
            // circle mode.
            List<DynamicEntity> dynamicEntityList = (List<DynamicEntity>) DataHelper.getDeviceData(getActivity(), "CACHE_CIRCLEOFFRIENDS");
            if (dynamicEntityList != null) {
                list.clear();
                list.addAll(dynamicEntityList);
                mAdapter.notifyDataSetChanged();
            }
        }
        // Starts the first network load straight away; the cached rows stay on screen until
        // updateData replaces them.
        onRefresh();

        // Registration is paired with the unregistration in onDestroy.
        EventBus.getDefault().register(this);
    }


    private ReportDialog deleteDialog;//删除
    private CircleOfFriendesItemMoreDialog circleOfFriendesItemMoreDialog;//举报或删除
    private ReportDialog reportDialog;

    /**
     * Switches between the list and the no-network layout and reports whether a network is
     * available. onRefresh and the retry button use the result as a guard.
     */
    private boolean initNetworkView() {
        if (NetworkUtil.isNetworkAvailable(getActivity())) {
            mRecyclerView.setVisibility(View.VISIBLE);
            llNoNetwork.setVisibility(View.GONE);

            return true;
        } else {
            mRecyclerView.setVisibility(View.GONE);
            llNoNetwork.setVisibility(View.VISIBLE);
            return false;

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before injection, hence the presenter null check. It passes false,
        // whereas onRefresh passes true to getNotRead.
        if (getUserVisibleHint() && userId == null && mPresenter != null) {
            mPresenter.getNotRead(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers show and hide transactions, which do not go through setUserVisibleHint.
        if (!hidden && userId == null && mPresenter != null) {
            mPresenter.getNotRead(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onRefresh() {
        // In circle mode a missing network just stops the spinner and leaves the no-network layout
        // visible. Single-user mode loads without the network check and without the unread count.
        if (userId == null) {
            if (initNetworkView()) {
                mPresenter.getNotRead(true);
                mPresenter.getData(true, true, userId);
            } else {
                stopLoading();
            }
        } else {
            mPresenter.getDynamicData(true, true, userId);
        }
    }

    @OnClick(R.id.ll_not_network_refresh)
    void onClickNetworkRefresh() {
        if (initNetworkView()) {
            onRefresh();
        }
    }

    @Override
    public void updateData(PageData<DynamicEntity> listPageData, boolean isRefresh) {
        // A refresh replaces the list and a load-more appends to it. A null page list adds nothing
        // but still runs the paging and empty-state logic.
        if (isRefresh) {
            list.clear();
        }
        if (listPageData.getList() != null) {
            list.addAll(listPageData.getList());
        }


        if (userId == null) {
            // Page 1 saves the whole current list as the cache, and page 0 deletes the cache.
            if (listPageData.getPage() == 1) {
                DataHelper.saveDeviceData(getActivity(), "CACHE_CIRCLEOFFRIENDS", list);
            } else if (listPageData.getPage() == 0) {
                DataHelper.removeSF(getActivity(), "CACHE_CIRCLEOFFRIENDS");
            }
        }


        // A page number below the page count means more pages remain. With page 2 of 5, load-more
        // is enabled, the listener is re-attached and the spinner is completed; with page 5 of 5,
        // load-more is switched off.
        if (listPageData.getPage() < listPageData.getPageSize()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        } else {
            if (mAdapter.isLoadMoreEnable()) {
                mAdapter.setEnableLoadMore(false);
            }

        }

        mAdapter.notifyDataSetChanged();
        // An empty adapter shows the empty view. Otherwise the last page gets a single end-of-list
        // footer, and any earlier page drops existing footers.
        if (mAdapter.getData().size() == 0) {
            noData();
        } else {
            if (listPageData.getPage() == listPageData.getPageSize()) {
                if (mAdapter.getFooterLayoutCount() == 0) {
                    ViewGroup parent = (ViewGroup) View.inflate(getActivity(), R.layout.view_load_more_end, null);
                    mAdapter.addFooterView(parent);
                }
            } else {
                if (mAdapter.getFooterLayoutCount() > 0) {
                    mAdapter.removeAllFooterView();
                }
            }
        }
    }


    @Override
    public void updateDynamicNotReadData(boolean mToTop, DynamicNotReadEntity bean) {
        // A non-empty unread count fills the header text and loads the top photo into the avatar.
        // The header is added only if it is absent, so it never appears twice. A null bean or
        // empty count removes the header.
        if (bean != null && !TextUtils.isEmpty(bean.getNotReadCount())) {
            tvMessageCount.setText(getString(R.string.New_message, bean.getNotReadCount()));
            Glide.with(getActivity())
                    .load(bean.getTopPhoto())
                    .apply(Constants.glideHeadOptions)
                    .into(imgAvatar);
            if (mAdapter.getHeaderLayoutCount() == 0) {
                mAdapter.addHeaderView(viewHead);
            }
            // The scroll to the top happens only when the caller asked for it through mToTop.
            if (mToTop) {
                mRecyclerView.smoothScrollToPosition(0);
            }
        } else {
            if (mAdapter.getHeaderLayoutCount() > 0) {
                mAdapter.removeHeaderView(viewHead);
            }
        }

    }

    @Override
    public void delSuccess(DynamicEntity item) {
        // The item is removed by object, not by position, then the empty state is checked again.
        list.remove(item);
        mAdapter.notifyDataSetChanged();
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }


    @Override
    public void favoriteSuccess(DynamicEntity item) {
        // The flag is flipped locally after the presenter reports success: "1" becomes "0", and
        // any other value, including null, becomes "1". The toast then reflects the new state.
        item.setIsFavorite("1".equals(item.getIsFavorite()) ? "0" : "1");
        if ("1".equals(item.getIsFavorite())) {
            showMessage(getString(R.string.Successful_collection));
        } else {
            showMessage(getString(R.string.Cancel_collection_success));
        }
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Builds a fresh empty view on each call. Circle mode gets the generic icon and text. The
     * signed-in user's own page gets an add-post button, and another user's page gets a plain
     * message with the button hidden.
     */
    private void noData() {


        View noDataView = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);
        UserEntity userEntity = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
        if (userId == null) {
            ((ImageView) noDataView.findViewById(R.id.iv_icon)).setImageResource(R.drawable.icon_no_circle);
            ((TextView) noDataView.findViewById(R.id.tv_title)).setText(R.string.It_s_empty_here);
        } else {
            if (userEntity != null && userEntity.getUserId().equals(userId)) {
                ((TextView) noDataView.findViewById(R.id.tv_title)).setText(R.string.Your_talent_for_nowhere_Finally_got_a_home);
                ((TextView) noDataView.findViewById(R.id.tv_add_Dynamic)).setVisibility(View.VISIBLE);
                ((TextView) noDataView.findViewById(R.id.tv_add_Dynamic)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.startActivity(getActivity(), DynamicSubmitActivity.class);
                    }
                });
            } else {
                ((TextView) noDataView.findViewById(R.id.tv_title)).setText(R.string.TA_is_not_yet_dynamic);
                ((TextView) noDataView.findViewById(R.id.tv_add_Dynamic)).setVisibility(View.GONE);
            }
        }
        // Footers are cleared so the end-of-list footer is not shown with the empty view, and the
        // adapter is set again on the recycler after the empty view is installed.
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(noDataView);
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void stopLoading() {
        // The view may already be gone when a late presenter callback arrives, so the swipe layout
        // is null-checked first.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getContext(), message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This thumbnail is replaced on every share tap before the share action is built.
     */
    private UMImage imagelocal;

    /**
     * The share callbacks only show toasts. Success, failure and cancel each get their own
     * message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), getString(R.string.Sharing_success), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            //分享失败的回调
            String message = t.getMessage();
            // Failure text is chosen by searching the error message for the localized "no apps
            // installed" string; any other error gets the generic failure toast.
            if (message.indexOf(getString(R.string.No_apps_installed)) != -1) {
                Toast.makeText(getActivity(), getString(R.string.Sharing_failed_no_app_installed), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getActivity(), getString(R.string.Sharing_failure), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            //分享取消的回调
            Toast.makeText(getActivity(), getString(R.string.Share_cancellation), Toast.LENGTH_LONG).show();

        }
    };

    @Override
    public void onLoadMoreRequested() {
        if (userId == null) {
            mPresenter.getData(false, false, userId);
        } else {
            mPresenter.getDynamicData(false, false, userId);
        }
    }

    /**
     * Comment changes from other screens reload the whole feed on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommentUpdateEvent event) {
        onRefresh();
    }

    /**
     * Post changes, such as a new or deleted post from another screen, reload the feed the same
     * way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DynamicUpdateEvent event) {
        onRefresh();
    }
}
