/*
 * Shows a paged, pull-to-refresh list of the user's favorited dynamics and sends each row's
 * buttons to presenter calls, confirmation dialogs, social sharing or detail screens. Presenter
 * results come back through updateData, delSuccess and favoriteSuccess, which change the shared
 * list before redrawing the adapter. Dialogs carry a row position as their value, and their
 * callbacks index list with it, so that position must still match list when the user confirms.
 * EventBus is registered at the end of initView and unregistered in onDestroy, so comment and
 * dynamic update events refresh the list only while the activity lives.
 */
package com.torremex.app.modules.circleoffriends.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.event.CommentUpdateEvent;
import com.torremex.app.event.DynamicUpdateEvent;
import com.torremex.app.modules.circleoffriends.contract.CircleOfFriendsContract;
import com.torremex.app.modules.circleoffriends.di.component.DaggerCircleOfFriendsComponent;
import com.torremex.app.modules.circleoffriends.di.module.CircleOfFriendsModule;
import com.torremex.app.modules.circleoffriends.entity.DynamicEntity;
import com.torremex.app.modules.circleoffriends.entity.DynamicNotReadEntity;
import com.torremex.app.modules.circleoffriends.presenter.CircleOfFriendsPresenter;
import com.torremex.app.modules.circleoffriends.ui.adapter.CircleOfFriendsAdapter;
import com.torremex.app.modules.circleoffriends.ui.dialog.CircleOfFriendesItemMoreDialog;
import com.torremex.app.modules.studio.ui.activity.MediaPlayActivity;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.widget.CommonWebActivity;
import com.torremex.app.widget.dialog.ReportDialog;
import com.torremex.app.widget.dialog.ShareDialog;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;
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

public class CircleOfFriendsFavoritActivity extends BaseToolbarActivity<CircleOfFriendsPresenter> implements CircleOfFriendsContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Rows by position: every click handler and dialog callback indexes it with the adapter
     * position, and the presenter callbacks add to it or remove from it before calling
     * notifyDataSetChanged.
     */
    private List<DynamicEntity> list = new ArrayList<>();

    /**
     * Null until initView runs; updateData, delSuccess, favoriteSuccess and noData all assume
     * initView has already set it.
     */
    private CircleOfFriendsAdapter mAdapter = null;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_circleoffriends_favorits;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCircleOfFriendsComponent
                .builder()
                .appComponent(appComponent)
                .circleOfFriendsModule(new CircleOfFriendsModule(this))
                .build()
                .inject(this);
    }

    /**
     * Each of these dialogs is created on first use and then reused, with only its value or
     * listener changed per row.
     */
    private ShareDialog shareDialog;
    private ReportDialog reportDialog;
    private ReportDialog deleteDialog;
    /**
     * Holds the thumbnail of the most recent share; each share press overwrites it.
     */
    private UMImage imagelocal;
    private CircleOfFriendesItemMoreDialog circleOfFriendesItemMoreDialog;

    @Override
    public void initView() {
        swipeRefreshLayout.setOnRefreshListener(this);

        // The adapter gets the same list reference that the callbacks below read and change.
        mAdapter = new CircleOfFriendsAdapter(getActivity(), list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        circleOfFriendesItemMoreDialog = new CircleOfFriendesItemMoreDialog(getActivity());
        circleOfFriendesItemMoreDialog.setOnSelectedListener(new CircleOfFriendesItemMoreDialog.DialogOnSelectedListener() {
            @Override
            public void onDel(int value) {
                // Built only on first use; later deletes reuse it and only change the value set
                // below.
                if (deleteDialog == null) {
                    deleteDialog = new ReportDialog(getActivity(), getString(R.string.Are_you_sure_you_want_to_delete_the_current_one), getString(R.string.uikit_delete));
                    deleteDialog.setOnConfirmListener(new ReportDialog.DialogOnConfirmListener() {
                        @Override
                        public void onConfirm(Integer value) {
                            // The entity itself is passed along so that delSuccess can remove that
                            // exact object from list.
                            mPresenter.delDynamic(list.get(value), list.get(value).getDynamicId());
                        }
                    });
                }
                deleteDialog.setValue(value);
                deleteDialog.show();
            }

            @Override
            public void onReport(int value) {
                if (reportDialog == null) {
                    reportDialog = new ReportDialog(getActivity(), getString(R.string.Are_you_sure_you_want_to_report_the_current_activity));
                    reportDialog.setOnConfirmListener(new ReportDialog.DialogOnConfirmListener() {
                        @Override
                        public void onConfirm(Integer value) {
                            // A report sends only the dynamic's id and type; list is not changed
                            // here.
                            mPresenter.addReport(list.get(value).getDynamicId(), list.get(value).getDynamicType());
                        }
                    });
                }
                reportDialog.setValue(value);
                reportDialog.show();

            }

            @Override
            public void onFavorites(int value) {
                // The result arrives in favoriteSuccess, which flips the flag and may drop the
                // row.
                mPresenter.favorite(list.get(value));
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Either value may be null; the ownership checks and nickname lookups below guard
                // user.
                UserEntity user = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
                UserEntity.UserOfficeListBean userOffice = (UserEntity.UserOfficeListBean) DataHelper.getDeviceData(getActivity(), "OFFICE_BEAN");
                if (view.getId() == R.id.ckb_praise) {
                    // The checkbox tag holds the current praise count, and the count is changed on
                    // screen before the server call. Example: tag "5" and the box is now checked
                    // gives value 6, text " 6", tag 6 and praise(1, ...); unchecking from 6 gives
                    // 5 and praise(0, ...).
                    int value = Integer.parseInt(view.getTag().toString());
                    CheckBox checkBox = (CheckBox) view;
                    if (checkBox.isChecked()) {
                        value++;
                        checkBox.setText(" " + String.valueOf(value));
                        view.setTag(value);
                        mPresenter.praise(1, list.get(position).getDynamicId(), list.get(position).getDynamicType());
                    } else {
                        value--;
                        checkBox.setText(" " + String.valueOf(value));
                        view.setTag(value);
                        mPresenter.praise(0, list.get(position).getDynamicId(), list.get(position).getDynamicType());
                    }
                } else if (view.getId() == R.id.tv_hrefname) {
                    String hrefUrl = list.get(position).getHrefUrl();
                    // An empty link does nothing.
                    if (TextUtils.isEmpty(hrefUrl)) {
                        return;
                    }
                    if (hrefUrl.indexOf("http://") == -1 && hrefUrl.indexOf("https://") == -1) {
                        hrefUrl = "http://" + hrefUrl;
                    }
                    CommonWebActivity.start(getActivity(), "", hrefUrl);
                } else if (view.getId() == R.id.tv_jubao) {
                    // Only the author of the dynamic gets the delete option; everyone else,
                    // including a user who is not signed in, gets report.
                    if (user != null && user.getUserId().equals(list.get(position).getUserId())) {
                        circleOfFriendesItemMoreDialog.showDel(position, list.get(position).getIsFavorite());
                    } else {
                        circleOfFriendesItemMoreDialog.showReport(position, list.get(position).getIsFavorite());
                    }
                } else if (view.getId() == R.id.img_share) {
                    if (shareDialog == null) {
                        shareDialog = new ShareDialog(getActivity());
                    }
                    UMWeb web = new UMWeb(list.get(position).getShareUrl());
                    String strTitle = "";
                    // With no text, the title depends on whether the viewer wrote the dynamic.
                    // With text, anything over 16 characters is cut: a 20-character text becomes
                    // its first 16 characters plus "...", 19 characters in all.
                    if (TextUtils.isEmpty(list.get(position).getDynamicWords())) {
                        if (user != null && user.getUserId().equals(list.get(position).getUserId())) {
                            strTitle = getString(R.string.I_sent_a_circle_of_artists_come_onlookers);
                        } else {
                            strTitle = getString(R.string.Share_it_with_you) + "@" + list.get(position).getUserFullName() + getString(R.string.of_Dynamic);
                        }
                        web.setDescription(getString(R.string.From) + " " + (user != null ? user.getNickname() : "") + " " + getString(R.string.of_Dynamic));
                    } else {
                        strTitle = list.get(position).getDynamicWords();
                        if (strTitle.length() > 16) {
                            strTitle = strTitle.substring(0, 16) + "...";
                        }
                        web.setDescription(getString(R.string.From) + " " + (user != null ? user.getNickname() : "") + " " + getString(R.string.of_Dynamic));
                    }
                    // The first picture is used as the thumbnail when there is one; otherwise the
                    // launcher icon is used.
                    if (list.get(position).getDynamicPictureList() != null && list.get(position).getDynamicPictureList().size() != 0) {
                        imagelocal = new UMImage(getActivity(), list.get(position).getDynamicPictureList().get(0).getImg());
                    } else {
                        imagelocal = new UMImage(getActivity(), R.mipmap.ic_launcher);
                    }
                    web.setTitle(strTitle);//标题
                    web.setThumb(imagelocal);  //缩略图
                    ShareAction shareAction = new ShareAction(getActivity())
                            .withMedia(web)
                            .setCallback(shareListener);
                    // The listener is replaced on each press, so the dialog always shares the
                    // shareAction built for this row. Codes 1 to 4 pick the platform; any other
                    // code shares nothing.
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
                    // Type "203" opens the media player with the dynamic's video id. Every other
                    // type opens the detail screen; the title and the row click below follow the
                    // same rule.
                    if ("203".equals(list.get(position).getDynamicType())) {
                        Intent intent = new Intent(getActivity(), MediaPlayActivity.class);
                        intent.putExtra("ObjectId", list.get(position).getDynamicId());
                        intent.putExtra("videoCCID", list.get(position).getDynamicVideo());
                        intent.putExtra("VideoType","1");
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
                        intent.putExtra("videoCCID", list.get(position).getDynamicVideo());
                        intent.putExtra("VideoType","1");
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
                    intent.putExtra("videoCCID", list.get(position).getDynamicVideo());
                    intent.putExtra("VideoType","1");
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
        // Registered after the adapter exists, because both event handlers call onRefresh, which
        // leads to updateData using mAdapter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first load passes (true, true), pull-to-refresh passes (false, true) and load-more
        // passes (false, false). Only the second flag differs between a refresh and the next page.
        mPresenter.getDataFavorite(true, true);
    }

    @Override
    public void onRefresh() {
        mPresenter.getDataFavorite(false, true);
    }

    @Override
    public void updateData(PageData<DynamicEntity> data, boolean isFirst) {
        // Only a first page replaces the rows; later pages are appended to them.
        if (isFirst) {
            list.clear();
        }
        if (data.getList() != null)
            list.addAll(data.getList());
        // More pages are offered while page is below pageSize. Example: page 2 of pageSize 10
        // turns load-more on and sets this activity as its listener; page 10 of 10 turns it off.
        if (data.getPage() < data.getPageSize()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        } else {
            if (mAdapter.isLoadMoreEnable()) {
                mAdapter.setEnableLoadMore(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        // With no rows left, the adapter shows the no-collection view instead.
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }

    @Override
    public void updateDynamicNotReadData(boolean isFirst, DynamicNotReadEntity data) {
    }

    @Override
    public void delSuccess(DynamicEntity value) {
        // Removal matches by equals against the entity handed to delDynamic. The posted event also
        // reaches this activity's own subscriber, which refreshes the list.
        list.remove(value);
        mAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new CommentUpdateEvent());
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }

    @Override
    public void favoriteSuccess(DynamicEntity value) {
        // Flips the flag: "1" becomes "0" and any other value becomes "1". A dynamic that is no
        // longer a favorite no longer belongs on this screen, so it is removed.
        value.setIsFavorite("1".equals(value.getIsFavorite()) ? "0" : "1");
        if ("1".equals(value.getIsFavorite())) {
            showMessage(getString(R.string.Successful_collection));
        } else {
            showMessage(getString(R.string.Cancel_collection_success));
            list.remove(value);
        }
        mAdapter.notifyDataSetChanged();

        if (mAdapter.getData().size() == 0) {
            noData();
        }
        // This activity also receives the event it posts, so the change is followed by a full
        // refresh.
        EventBus.getDefault().post(new CommentUpdateEvent());
    }


    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        // A pull-to-refresh only shows the swipe spinner, so that spinner is stopped; any other
        // load used the progress dialog, which is closed instead.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            stopProgressDialog();
        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(), message);
    }

    @Override
    public Activity getActivity() {
        return CircleOfFriendsFavoritActivity.this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so that no events reach the activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Either event reloads the first page through the same path as a pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommentUpdateEvent event) {
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DynamicUpdateEvent event) {
        onRefresh();
    }


    private void noData() {
        // The empty view takes the RecyclerView's parent for layout params without being attached
        // to it. Footers are removed, and the adapter is set again after the empty view is
        // installed.
        View view = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        iv_icon.setImageResource(R.drawable.icon_no_circle);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.No_collection_yet));
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for the next page; updateData appends it because this call does not clear the list.
        mPresenter.getDataFavorite(false, false);
    }

    /**
     * Reports each share outcome with a long toast.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), getString(R.string.Sharing_success), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // An error whose message contains the "no apps installed" text gets its own toast;
            // every other error gets the general failure toast.
            if (t.getMessage().indexOf(getString(R.string.No_apps_installed)) != -1) {
                Toast.makeText(getActivity(), getString(R.string.Sharing_failed_no_app_installed), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getActivity(), getString(R.string.Sharing_failure), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), getString(R.string.Share_cancellation), Toast.LENGTH_LONG).show();
        }
    };

}
