/*
 * Searches the feed of DynamicEntity posts by a typed keyword and lets the user like, share,
 * report, delete or favorite each result. The injected presenter loads pages through getData, and
 * the results come back through updateData, which replaces or extends the list handed to the
 * adapter. Row and dialog callbacks carry adapter positions that index into that same list, so it
 * must stay in the order shown. The last submitted query, searchTemp, is reused by
 * pull-to-refresh, load-more and the EventBus handlers, which are registered in initView and
 * unregistered in onDestroy. Sharing goes through a Umeng ShareAction whose outcome is reported as
 * toasts by shareListener.
 */
package com.torremex.app.modules.circleoffriends.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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
import com.torremex.app.widget.CleanableEditText;
import com.torremex.app.widget.CommonWebActivity;
import com.torremex.app.widget.dialog.ReportDialog;
import com.torremex.app.widget.dialog.ShareDialog;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.DeviceUtils;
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
 * Acts as the presenter's view and also as the refresh and load-more listener, so the presenter,
 * the SwipeRefreshLayout and the adapter all call back into this one object.
 */
public class CircleOfFriendsSearchActivity extends BaseToolbarActivity<CircleOfFriendsPresenter> implements CircleOfFriendsContract.View
        , SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.search_edit)
    CleanableEditText mSearchEdit;

    /**
     * Rows in display order; every position received from the adapter or a dialog is looked up
     * here. A refresh clears it and load-more appends to it.
     */
    private List<DynamicEntity> list = new ArrayList<>();
    private CircleOfFriendsAdapter mAdapter = null;
    /**
     * Created once in initView and shared by all rows; it hands the row position back through its
     * listener.
     */
    private CircleOfFriendesItemMoreDialog circleOfFriendesItemMoreDialog;
    /**
     * Both confirm dialogs are built lazily on first use and then reused; setValue stores the row
     * position before each show, so a confirm always acts on the most recently chosen row.
     */
    private ReportDialog reportDialog;
    private ReportDialog deleteDialog;
    private ShareDialog shareDialog;
    /**
     * Thumbnail of the latest share, replaced on every share click.
     */
    private UMImage imagelocal;
    /**
     * Query taken only when the keyboard search action fires; edits that are not submitted leave
     * it unchanged.
     */
    private String searchTemp;
    private String officeId;

    @Override
    public void updateDynamicNotReadData(boolean isSuccess, @Nullable DynamicNotReadEntity dynamicNotReadEntityPageData) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide graph plus a module bound to this view and
        // injects mPresenter; nothing may use mPresenter before this runs.
        DaggerCircleOfFriendsComponent
                .builder()
                .appComponent(appComponent)
                .circleOfFriendsModule(new CircleOfFriendsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_cirlceoffrieds_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        setTitle(null);
        officeId = getIntent().getStringExtra("officeId");
        swipeRefreshLayout.setOnRefreshListener(this);
        mAdapter = new CircleOfFriendsAdapter(getActivity(), list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        circleOfFriendesItemMoreDialog = new CircleOfFriendesItemMoreDialog(getActivity());
        // Each callback gets the position that was given to showDel or showReport.
        circleOfFriendesItemMoreDialog.setOnSelectedListener(new CircleOfFriendesItemMoreDialog.DialogOnSelectedListener() {
            @Override
            public void onFavorites(int position) {
                // The presenter answers through favoriteSuccess, which flips the stored flag.
                mPresenter.favorite(list.get(position));
            }

            @Override
            public void onReport(int position) {
                if (reportDialog == null) {
                    reportDialog = new ReportDialog(getActivity(), getString(R.string.Are_you_sure_you_want_to_report_the_current_activity));
                    reportDialog.setOnConfirmListener(new ReportDialog.DialogOnConfirmListener() {

                        @Override
                        public void onConfirm(Integer value) {
                            // value is the position stored by setValue just before the dialog was
                            // shown.
                            mPresenter.addReport(list.get(value).getDynamicId(), list.get(value).getDynamicType());
                        }
                    });
                }
                reportDialog.setValue(position);
                reportDialog.show();
            }

            @Override
            public void onDel(int position) {
                if (deleteDialog == null) {
                    deleteDialog = new ReportDialog(getActivity(), getString(R.string.Are_you_sure_you_want_to_delete_the_current_one), getString(R.string.uikit_delete));
                    deleteDialog.setOnConfirmListener(new ReportDialog.DialogOnConfirmListener() {
                        @Override
                        public void onConfirm(Integer value) {
                            // The entity itself is passed so that delSuccess can remove exactly
                            // that object from the list.
                            mPresenter.delDynamic(list.get(value), list.get(value).getDynamicId());
                        }
                    });
                }
                deleteDialog.setValue(position);
                deleteDialog.show();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The signed-in user is read from device storage on every click; it may be null,
                // so each use below is guarded.
                UserEntity aboutMe = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
                UserEntity.UserOfficeListBean office = (UserEntity.UserOfficeListBean) DataHelper.getDeviceData(getActivity(), "OFFICE_BEAN");

                // The like count lives in the view's tag. The checkbox has already toggled when
                // the click arrives, so checked means a new like: a tag of 5 becomes 6 with text "
                // 6" and praise(1, …), while unchecking gives 4 and praise(0, …). The local count
                // changes before the server answers.
                if (view.getId() == R.id.ckb_praise) {
                    int num = Integer.parseInt(view.getTag().toString());
                    CheckBox checkBox = (CheckBox) view;
                    if (checkBox.isChecked()) {
                        checkBox.setText(" " + String.valueOf(num + 1));
                        view.setTag(num + 1);
                        mPresenter.praise(1, list.get(position).getDynamicId(), list.get(position).getDynamicType());
                    } else {
                        checkBox.setText(" " + String.valueOf(num - 1));
                        view.setTag(num - 1);
                        mPresenter.praise(0, list.get(position).getDynamicId(), list.get(position).getDynamicType());
                    }
                } else if (view.getId() == R.id.tv_hrefname) {
                    // A null link is treated as empty, and an empty link makes the click do
                    // nothing.
                    String url = list.get(position).getHrefUrl() != null ? list.get(position).getHrefUrl() : "";
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    if (url.indexOf("http://") == -1 && url.indexOf("https://") == -1) {
                        url = "http://" + url;
                    }
                    CommonWebActivity.start(getActivity(), "", url);
                } else if (view.getId() == R.id.tv_jubao) {
                    // The author of the post gets the delete option and everyone else gets report;
                    // the current favorite flag is passed so the dialog can show the matching
                    // choice.
                    if (aboutMe != null && aboutMe.getUserId().equals(list.get(position).getUserId())) {
                        circleOfFriendesItemMoreDialog.showDel(position, list.get(position).getIsFavorite());
                    } else {
                        circleOfFriendesItemMoreDialog.showReport(position, list.get(position).getIsFavorite());
                    }
                } else if (view.getId() == R.id.img_share) {
                    if (shareDialog == null) {
                        shareDialog = new ShareDialog(getActivity());
                    }
                    // Title rule: with no text, a fixed phrase is used (a different one for your
                    // own post); with text, anything longer than 16 characters is cut to 16 plus
                    // "...", so 20 characters become 19, while exactly 16 stays whole.
                    UMWeb web = new UMWeb(list.get(position).getShareUrl());
                    String shareTitle;
                    if (TextUtils.isEmpty(list.get(position).getDynamicWords())) {
                        if (aboutMe != null && aboutMe.getUserId().equals(list.get(position).getUserId())) {
                            shareTitle = getString(R.string.I_sent_a_circle_of_artists_come_onlookers);
                        } else {
                            shareTitle = getString(R.string.Share_it_with_you) + "@" + list.get(position).getUserFullName() + getString(R.string.of_Dynamic);
                        }
                        web.setDescription(getString(R.string.From) + " " + (aboutMe != null ? aboutMe.getNickname() : "") + " " + getString(R.string.of_Dynamic));
                    } else {
                        shareTitle = list.get(position).getDynamicWords();
                        if (shareTitle.length() > 16) {
                            shareTitle = shareTitle.substring(0, 16) + "...";
                        }
                        web.setDescription(getString(R.string.From) + " " + (aboutMe != null ? aboutMe.getNickname() : "") + " " + getString(R.string.of_Dynamic));
                    }

                    // The thumbnail is the first attached picture, or the launcher icon when the
                    // picture list is null or empty.
                    if (list.get(position).getDynamicPictureList() == null || list.get(position).getDynamicPictureList().size() == 0) {
                        imagelocal = new UMImage(getActivity(), R.mipmap.ic_launcher);
                    } else {
                        imagelocal = new UMImage(getActivity(), list.get(position).getDynamicPictureList().get(0).getImg());
                    }

                    web.setTitle(shareTitle);//标题
                    web.setThumb(imagelocal);  //缩略图

                    // A new ShareAction and a new listener are set on each click, so the shared
                    // dialog always shares the row clicked last.
                    ShareAction shareAction = new ShareAction(getActivity())
                            .withMedia(web)
                            .setCallback(shareListener);
                    shareDialog.setShareListener(new ShareDialog.ShareListener() {
                        @Override
                        public void onShareListener(int platform) {
                            // Codes 1 to 4 choose WeChat, WeChat Moments, QQ and Qzone; any other
                            // value shares nothing.
                            switch (platform) {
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
                    // Items whose type is "203" open MediaPlayActivity with the item's id and its
                    // getDynamicVideo value; all other types open DynamicDetailsActivity. The
                    // title click and the whole-row click below use the same branch.
                    if ("203".equals(list.get(position).getDynamicType())) {
                        Intent intent = new Intent(getActivity(), MediaPlayActivity.class);
                        intent.putExtra("ObjectId", list.get(position).getDynamicId());
                        intent.putExtra("videoCCID", list.get(position).getDynamicVideo());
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
                        intent.putExtra("videoCCID", list.get(position).getDynamicVideo());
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
                    intent.putExtra("videoCCID", list.get(position).getDynamicVideo());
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

        // Only IME_ACTION_SEARCH is consumed. An empty box shows the hint and keeps the keyboard
        // open; otherwise the keyboard is hidden and the first page is requested. Returning false
        // leaves other editor actions to their default handling.
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchTemp = mSearchEdit.getText().toString();
                    if (searchTemp == null || searchTemp.length() == 0) {
                        AppUtils.makeText(getBaseContext(), R.string.search_hint);
                        return true;
                    }
                    DeviceUtils.hideSoftKeyboard(getActivity(), v);
                    // Same request as pull-to-refresh; onLoadMoreRequested passes false for both
                    // flags instead.
                    mPresenter.getData(true, true, null, searchTemp);
                    return true;
                }
                return false;
            }
        });
        // Subscribes both onMessageEvent handlers; this must stay paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onRefresh() {
        // Uses the last submitted query. Before any search has run, this shows the hint, stops the
        // pull spinner and sends no request.
        if (searchTemp == null || searchTemp.length() == 0) {
            AppUtils.makeText(getBaseContext(), R.string.search_hint);
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        mPresenter.getData(true, true, null, searchTemp);
    }

    @Override
    public void updateData(@NonNull PageData<DynamicEntity> newData, boolean isRefresh) {
        // A refresh empties the list before adding, and a null page list adds nothing.
        if (isRefresh) {
            list.clear();
        }
        if (newData.getList() != null) {
            list.addAll(newData.getList());
        }
        // Load-more stays on while getPage() is below getPageSize(): page 2 with size 5 keeps it
        // enabled and reattaches the listener, while page 5 with size 5 turns it off.
        if (newData.getPage() < newData.getPageSize()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        } else {
            if (mAdapter.isLoadMoreEnable()) {
                mAdapter.setEnableLoadMore(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        // With no rows left, the empty-result view replaces the list.
        if(mAdapter.getData().size() == 0){
            noData();
        }
    }

    @Override
    public void delSuccess(DynamicEntity entity) {
        // delete removes the entity found by equals. The posted event also reaches this activity's
        // own subscriber, so the current search is run again afterwards.
        list.remove(entity);
        mAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new CommentUpdateEvent());
        if(mAdapter.getData().size() == 0){
            noData();
        }
    }

    @Override
    public void favoriteSuccess(DynamicEntity entity) {
        // Toggles the flag: "1" becomes "0", and any other value, null included, becomes "1". The
        // event that follows again triggers a refresh of this screen.
        entity.setIsFavorite("1".equals(entity.getIsFavorite()) ? ("0") : ("1"));
        if ("1".equals(entity.getIsFavorite())) {
            showMessage(getString(R.string.Successful_collection));
        } else {
            showMessage(getString(R.string.Cancel_collection_success));
        }
        mAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new CommentUpdateEvent());
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        // A pull-to-refresh load ends by stopping the spinner; any other load closes the progress
        // dialog.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            stopProgressDialog();
        }
    }

    @Override
    public void showMessage(String s) {
        AppUtils.makeText(getActivity(), s);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both update events rerun the last query on the main thread; before any search has run they
     * only show the hint.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommentUpdateEvent event) {
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DynamicUpdateEvent event) {
        onRefresh();
    }

    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The other callbacks also show a long toast, except onStart, which does nothing.
            Toast.makeText(getActivity(), getString(R.string.Sharing_success), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // An error message that contains the localized "no apps installed" text gets its own
            // toast; any other error gets the general failure toast.
            if (t.getMessage().indexOf(getString(R.string.No_apps_installed)) != -1) {
                Toast.makeText(getActivity(), getString(R.string.Sharing_failed_no_app_installed), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getActivity(), getString(R.string.Sharing_failure), Toast.LENGTH_LONG).show();
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), getString(R.string.Share_cancellation), Toast.LENGTH_LONG).show();
        }

    };

    /**
     * 无数据显示
     */
    private void noData() {
        // The view is inflated against the RecyclerView's parent only for layout parameters and is
        // not attached, since it is passed to setEmptyView. A new view is built on each call.
        View view = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);
        ImageView iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
        iv_icon.setImageResource(R.drawable.icon_no_result);

        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(R.string.Hey_I_didn_t_find_it);

        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_content.setText(R.string.Change_your_keyword_search);
        // Footers are cleared so that the load-more footer does not show under the empty view, and
        // setting the adapter again makes the RecyclerView rebind.
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLoadMoreRequested() {

        // Requests the next page for the same searchTemp; updateData appends it because this is
        // not a refresh.
        mPresenter.getData(false, false, null, searchTemp);
    }
}
