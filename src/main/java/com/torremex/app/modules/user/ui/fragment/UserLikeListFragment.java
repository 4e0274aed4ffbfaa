/*
 * Shows a paged list of the items a user has liked. Rows are loaded through the injected presenter
 * and drawn by a RecyclerView adapter over the `list` field. initData reads the user id, wires the
 * adapter, dialogs and click handlers, requests the first page and registers on EventBus.
 * Pull-to-refresh, load-more and DynamicUpdateEvent all call getData again. The presenter
 * callbacks (updateData, praiseSuccess, delSuccess, favoriteSuccess) change `list`, notify the
 * adapter and show an empty view through noData when no rows remain. Click positions index
 * straight into `list`, so its order has to match the rows on screen.
 */
package com.torremex.app.modules.user.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.event.CommentUpdateEvent;
import com.torremex.app.event.DynamicUpdateEvent;
import com.torremex.app.modules.circleoffriends.ui.dialog.CircleOfFriendesItemMoreDialog;
import com.torremex.app.modules.user.contract.UserLikeListContract;
import com.torremex.app.modules.user.di.component.DaggerUserLikeListComponent;
import com.torremex.app.modules.user.di.module.UserLikeListModule;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.entity.UserLikeListEntity;
import com.torremex.app.modules.user.presenter.UserLikeListPresenter;
import com.torremex.app.modules.user.ui.adapter.UserLikeListAdapter;
import com.torremex.app.utils.ActivityJumpUtils;
import com.torremex.app.widget.CommonWebActivity;
import com.torremex.app.widget.dialog.ReportDialog;
import com.torremex.app.widget.dialog.ShareDialog;
import com.torremex.core.base.BaseFragment;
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

public class UserLikeListFragment extends BaseFragment<UserLikeListPresenter>
        implements BaseQuickAdapter.RequestLoadMoreListener, UserLikeListContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bundle key under which the caller passes the id of the user whose likes are listed; it is
     * read once in initData.
     */
    public static final String USER_ID_TAG = "USER_ID_TAG";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Rows behind the adapter: a refresh clears it, later pages append to it, and delete or unlike
     * remove single entries from it.
     */
    private List<UserLikeListEntity> list = new ArrayList<>();
    private UserLikeListAdapter mAdapter = null;
    private String userId;
    /**
     * Both ReportDialog instances are created on first use and then reused; each keeps the chosen
     * row position through setValue before it is shown.
     */
    private ReportDialog deleteDialog;
    private ReportDialog reportDialog;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerUserLikeListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .userLikeListModule(new UserLikeListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_like, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments userId stays null, and that null is passed to every getData call.
        if (getArguments() != null){
            userId = getArguments().getString(USER_ID_TAG);
        }
        mAdapter = new UserLikeListAdapter(getActivity(), list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setAdapter(mAdapter);
        // The launcher icon is used as the thumbnail for every share.
        imagelocal = new UMImage(getActivity(), R.mipmap.ic_launcher);

        // One menu dialog is shared by all rows; its callbacks receive the position passed in the
        // tv_jubao branch below.
        circleOfFriendesItemMoreDialog = new CircleOfFriendesItemMoreDialog(getActivity());
        circleOfFriendesItemMoreDialog.setOnSelectedListener(new CircleOfFriendesItemMoreDialog.DialogOnSelectedListener() {
            @Override
            public void onDel(int pos) {

                // The confirm listener is attached only once, so onConfirm reads the row from the
                // value stored on the dialog instead of capturing pos.
                if (deleteDialog == null){
                    deleteDialog = new ReportDialog(getActivity(), getString(R.string.Are_you_sure_you_want_to_delete_the_current_one), getString(R.string.uikit_delete));
                    deleteDialog.setOnConfirmListener(new ReportDialog.DialogOnConfirmListener() {
                        @Override
                        public void onConfirm(Integer value) {
                            // The entity itself is passed so that delSuccess can remove that exact
                            // object from the list.
                            mPresenter.delDynamic(list.get(value), list.get(value).getDynamicId());
                        }
                    });
                }
                deleteDialog.setValue(pos);
                deleteDialog.show();
            }

            @Override
            public void onReport(int pos) {
                if (reportDialog == null){
                    reportDialog = new ReportDialog(getActivity(), getString(R.string.Are_you_sure_you_want_to_report_the_current_activity));
                    reportDialog.setOnConfirmListener(new ReportDialog.DialogOnConfirmListener() {
                        @Override
                        public void onConfirm(Integer value) {
                            mPresenter.addReport(list.get(value).getDynamicId(), list.get(value).getDynamicType());
                        }
                    });
                }
                reportDialog.setValue(pos);
                reportDialog.show();

            }

            @Override
            public void onFavorites(int pos) {
                // favoriteSuccess flips the entity's favorite flag only after the presenter
                // reports success.
                mPresenter.favorite(list.get(pos));
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ckb_praise){
                    //点击喜欢
                    CheckBox ckbPraise = (CheckBox) view;
                    // The tag holds the count shown on the checkbox, and the checkbox has already
                    // toggled when this runs, so checked means a new like; for example, tag 5 and
                    // checked gives text " 6", tag 6 and praise(1, ...).
                    int num = Integer.parseInt(view.getTag().toString());

                    if (ckbPraise.isChecked()) {
                        num = num + 1;
                        ckbPraise.setText(" " + String.valueOf(num));
                        view.setTag(num);
                        mPresenter.praise(1, list.get(position), list.get(position).getDynamicType());
                    } else {
                        num = num - 1;
                        ckbPraise.setText(" " + String.valueOf(num));
                        view.setTag(num);
                        // Unliking sends type 0, which makes praiseSuccess drop this row from the
                        // list.
                        mPresenter.praise(0, list.get(position), list.get(position).getDynamicType());
                    }
                }else if (view.getId() == R.id.tv_hrefname){//网站地址
                    String url = list.get(position).getHrefUrl();
                    if (TextUtils.isEmpty(url)){
                        return;
                    }
                    if (url.indexOf("http://") == -1 && url.indexOf("https://") == -1){
                        url = "http://" + url;
                    }
                    CommonWebActivity.start(getActivity(), "", url);
                }else if (view.getId() == R.id.tv_jubao){
                    // The stored logged-in user decides the menu: rows written by that user offer
                    // delete, all others offer report, and both menus receive the row's favorite
                    // flag.
                    UserEntity userEntity = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
                    if (userEntity != null && userEntity.getUserId().equals(list.get(position).getUserId())){
                        circleOfFriendesItemMoreDialog.showDel(position, list.get(position).getIsFavorite());
                    } else {
                        circleOfFriendesItemMoreDialog.showReport(position, list.get(position).getIsFavorite());
                    }
                }else if (view.getId() == R.id.img_share){
                    if (shareDialog == null){
                        shareDialog = new ShareDialog(getActivity());
                    }
                    // The share title is "@" plus the author's name and a colon, followed by at
                    // most 8 characters of the text; name "Ana" and text "Hello world again" give
                    // "@Ana:Hello wo".
                    String title = "@" + list.get(position).getUserFullName() + ":";

                    String dynamicWords = list.get(position).getDynamicWords();
                    if (!TextUtils.isEmpty(dynamicWords)){
                        title += (dynamicWords.length() > 8 ? dynamicWords.substring(0, 8) : dynamicWords);
                    }

                    UMWeb web = new UMWeb(list.get(position).getShareUrl());
                    web.setTitle(title);//标题
                    web.setThumb(imagelocal);  //缩略图
                    web.setDescription(" ");//描述
                    ShareAction shareAction = new ShareAction(getActivity()).withMedia(web).setCallback(shareListener);

                    // A new listener replaces the previous one on the reused dialog, so it always
                    // shares the row tapped last; codes 1 to 4 choose a platform and any other
                    // code does nothing.
                    shareDialog.setShareListener(new ShareDialog.ShareListener() {
                        @Override
                        public void onShareListener(int type) {
                            switch (type){
                                case 1://微信好友
                                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN).share();
                                    break;
                                case 2://微信朋友圈
                                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                                    break;
                                case 3://QQ好友
                                    shareAction.setPlatform(SHARE_MEDIA.QQ).share();
                                    break;
                                case 4://QQ空间
                                    shareAction.setPlatform(SHARE_MEDIA.QZONE).share();
                                    break;

                            }
                        }
                    });
                    shareDialog.show();
                }else if (view.getId() == R.id.ckb_comment_num){
                    // The comment count, the title and a tap on the row itself all open the same
                    // details screen.
                    ActivityJumpUtils.jumpDetails(getActivity(), list.get(position).getDynamicType(), list.get(position).getDynamicId());
                }else if (view.getId() == R.id.tv_title){
                    ActivityJumpUtils.jumpDetails(getActivity(), list.get(position).getDynamicType(), list.get(position).getDynamicId());
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ActivityJumpUtils.jumpDetails(getActivity(), list.get(position).getDynamicType(), list.get(position).getDynamicId());
            }
        });

        // First page request; true marks it as a refresh, so updateData clears the list first.
        mPresenter.getData(true, userId);

        // Matched by the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from the first page and replaces the current rows.
        mPresenter.getData(true, userId);
    }

    @Override
    public void updateData(PageData<UserLikeListEntity> data, boolean isRefresh) {
        // A refresh replaces the content and load-more appends to it; a null page list adds
        // nothing.
        if(isRefresh) list.clear();
        if(data.getList() != null) list.addAll(data.getList());
        // Load-more stays enabled, with this fragment as its listener, while the returned page
        // number is below the page size value; otherwise it is turned off and no further pages are
        // requested.
        if(data.getPage() < data.getPageSize()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        }else {
            if(mAdapter.isLoadMoreEnable()) {
                mAdapter.setEnableLoadMore(false);
            }
        }
        mAdapter.notifyDataSetChanged();

        // The empty check runs after the notify, so a refresh that returns no rows shows the
        // placeholder.
        if (mAdapter.getData().size() == 0){
            noData();
        }
    }

    @Override
    public void praiseSuccess(UserLikeListEntity entity, int type) {
        // Type 0 is an unlike, so the row leaves this list of liked items; type 1 leaves the list
        // as it is and only redraws.
        if (type == 0){
            list.remove(entity);
        }
        mAdapter.notifyDataSetChanged();

        if (mAdapter.getData().size() == 0){
            noData();
        }
    }

    @Override
    public void delSuccess(UserLikeListEntity entity) {
        // The same entity object that was sent to delDynamic is removed here.
        list.remove(entity);
        mAdapter.notifyDataSetChanged();

        if (mAdapter.getData().size() == 0){
            noData();
        }
    }

    @Override
    public void favoriteSuccess(UserLikeListEntity entity) {
        // Toggles between "1" and "0"; any other value, null included, becomes "1". The message
        // then reflects the new state, and CommentUpdateEvent tells other EventBus subscribers
        // about the change.
        entity.setIsFavorite("1".equals(entity.getIsFavorite()) ? "0" : "1");
        if ("1".equals(entity.getIsFavorite())){
            showMessage(getString(R.string.Successful_collection));
        }else {
            showMessage(getString(R.string.Cancel_collection_success));
        }

        mAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new CommentUpdateEvent());
    }

    private void noData(){
        // The empty view is inflated against the RecyclerView's parent without being attached, and
        // its text depends on whether the logged-in user owns this list.
        View view = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);
        UserEntity userEntity = (UserEntity) DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
        if (userEntity != null && userEntity.getUserId().equals(userId)){
            ((TextView) view.findViewById(R.id.tv_title)).setText(getString(R.string.Like_is_a_ability_Don_it_marry_what_you_like));
        }else {
            ((TextView) view.findViewById(R.id.tv_title)).setText(getString(R.string.TA_still_has_no_favorite_works));
        }

        // Removing the footers keeps the load-more footer from showing under the empty view, and
        // setting the adapter again makes the RecyclerView rebuild its views with the empty view
        // in place.
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showLoading() {
        // Loading reuses the pull-to-refresh spinner.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void stopLoading() {
        // Clears the spinner only when the layout exists and is currently refreshing.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(), message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to the destroyed fragment and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Passing false keeps the existing rows, so updateData appends the next page.
        mPresenter.getData(false, userId);
    }

    /**
     * Runs on the main thread; any dynamic update reloads the list from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DynamicUpdateEvent event) {
        mPresenter.getData(true, userId);
    }

    private CircleOfFriendesItemMoreDialog circleOfFriendesItemMoreDialog;

    private ShareDialog shareDialog;

    private UMImage imagelocal;
    /**
     * Callbacks for every share: start does nothing, while success, error and cancel each show a
     * long toast.
     */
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
            Toast.makeText(getActivity(), getString(R.string.Sharing_success),Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The error text is searched for the localized "no apps installed" string to choose
            // the more specific failure message.
            if (t.getMessage().indexOf(getString(R.string.No_apps_installed)) != -1){
                Toast.makeText(getActivity(), getString(R.string.Sharing_failed_no_app_installed),Toast.LENGTH_LONG).show();
            }else {
                Toast.makeText(getActivity(), getString(R.string.Sharing_failure),Toast.LENGTH_LONG).show();
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), getString(R.string.Share_cancellation),Toast.LENGTH_LONG).show();

        }
    };
}
