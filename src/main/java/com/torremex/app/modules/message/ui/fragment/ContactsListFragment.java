/*
 * Shows a paged, swipe-refreshable list of contacts (classmates, teachers, followed users or a
 * teacher's students) chosen by an integer type from the fragment arguments, with a follow
 * checkbox on each row. initData resolves the type and userId, builds the adapter over the shared
 * list, wires the click listeners and asks the presenter for the first page. The presenter calls
 * back into updateData, stopLoading and addFollowSuccess, and those change the list in place
 * before notifying the adapter. A successful follow change posts a FollowUpdateEvent, which every
 * registered instance, this one included, answers by reloading from the first page.
 */
package com.torremex.app.modules.message.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.event.FollowUpdateEvent;
import com.torremex.app.modules.message.contract.ContactsListContract;
import com.torremex.app.modules.message.di.component.DaggerContactsListComponent;
import com.torremex.app.modules.message.di.module.ContactsListModule;
import com.torremex.app.modules.message.entity.ContactsListEntity;
import com.torremex.app.modules.message.presenter.ContactsListPresenter;
import com.torremex.app.modules.message.ui.adapter.ContactsListAdapter;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.ui.activity.UserHomeIMActivity;
import com.torremex.app.utils.UserHelper;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactsListFragment extends BaseFragment<ContactsListPresenter> implements ContactsListContract.View
        , SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Argument keys, also reused as the intent extra key for the user id when a row is opened.
     */
    public static final String TYPE_TAG = "TYPE";
    public static final String USER_ID_TAG = "USER_ID_TAG";
    public static final int TYPE_STUDENT = 0;//TYPE: 0-学生列表,1-老师列表,2-关注列表
    public static final int TYPE_TEACHER = 1;
    public static final int TYPE_FOLLOW = 2;
    /**
     * TYPE_GROUP has no branch of its own here, so an empty list of that type gets the placeholder
     * view with no title text set.
     */
    public static final int TYPE_GROUP = 3;
    /**
     * Not passed in by callers in this code; initData switches TYPE_STUDENT to this value for
     * teacher accounts.
     */
    public static final int TYPE_TEACHER_STUDENT_LIST = 4;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Stays TYPE_STUDENT when no arguments are given; it must be final before the adapter is
     * built, because the adapter receives it once.
     */
    private int type = TYPE_STUDENT;

    private ContactsListAdapter mAdapter = null;

    /**
     * The adapter is built over this same list instance, so updateData and addFollowSuccess change
     * it in place and then only notify the adapter.
     */
    private List<ContactsListEntity> list = new ArrayList<>();

    /**
     * Null when no USER_ID_TAG argument is given; it is sent with every presenter request and also
     * decides the empty-state text for the follow list.
     */
    private String userId;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerContactsListComponent.builder()
                .appComponent(appComponent)
                .contactsListModule(new ContactsListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_contacts_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Bundle.getInt returns 0 for a missing key, so a bundle without TYPE_TAG also gives
            // TYPE_STUDENT.
            type = getArguments().getInt(TYPE_TAG);
            userId = getArguments().getString(USER_ID_TAG);
        }
        // A teacher's student tab shows their own students instead of classmates; the switch must
        // come before the adapter is created.
        if (type == TYPE_STUDENT && "teacher".equals(DataHelper.getStringSF(getActivity(), "USER_STATE_TYPE"))) {
            type = TYPE_TEACHER_STUDENT_LIST;
        }

        mAdapter = new ContactsListAdapter(list, type);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(this);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.cbk_follow) {
                    ContactsListEntity listEntity = list.get(position);
                    CheckBox checkBox = (CheckBox) view;
                    // The entity is flagged from the checkbox state before the request so the row
                    // redraws at once; on failure nothing here resets the flag.
                    listEntity.setIsGuanzhu(checkBox.isChecked() ? "1" : "0");


                    // Rows in the follow list carry the followed user's id in gzUserId, while
                    // other types use userId; row clicks below choose the id by the same rule.
                    if (type == TYPE_FOLLOW) {
                        mPresenter.addFollow(checkBox.isChecked(), list.get(position).getGzUserId(), list.get(position));
                    } else {
                        mPresenter.addFollow(checkBox.isChecked(), list.get(position).getUserId(), list.get(position));
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserHelper.isChaoChe(getActivity());
                Intent intent =
                        new Intent(getActivity(),
                                UserHomeIMActivity.class);
                if (type == TYPE_FOLLOW) {//关注列表
                    intent.putExtra(USER_ID_TAG, list.get(position).getGzUserId());
                } else {
                    intent.putExtra(USER_ID_TAG, list.get(position).getUserId());
                }
                AppUtils.startActivity(getActivity(), intent);

            }
        });
        // First page request; the third argument is true here and on pull-to-refresh, false only
        // when loading more.
        mPresenter.requestData(true, type, true, userId);

        // Registered last, after the views and presenter are wired, so an incoming
        // FollowUpdateEvent can safely issue a request.
        EventBus.getDefault().register(this);
    }

    @Override
    public void stopLoading() {
        // Null-checked because the presenter may call back after the view is gone.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(), message);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestData(true, type, true, userId);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.requestData(true, type, false, userId);
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void updateData(boolean isRefresh, PageData<ContactsListEntity> data) {
        // Page 1 replaces the list; any other page number is appended to what is already shown.
        if (data.getPage() == 1) list.clear();

        if (data.getList() != null) {
            list.addAll(data.getList());
        }

        // For example page 2 with a page size of 10 turns load-more on and marks the current load
        // as complete; page 10 or higher turns it off.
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
        // The placeholder is set up only when the list ends up empty after the update.
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }

    @Override
    public void addFollowSuccess(boolean isFollow, ContactsListEntity entity) {
        if (isFollow) {
            showMessage(getString(R.string.Subscribed));
        } else {
            showMessage(getString(R.string.Unfollow_success));

            // Only the follow list drops a row on unfollow; in other lists the row stays with its
            // checkbox cleared.
            if (type == TYPE_FOLLOW) {
                list.remove(entity);
                mAdapter.notifyDataSetChanged();
            }
        }
        // Also received by this fragment's own onMessageEvent, so the list reloads from the server
        // after every successful change.
        EventBus.getDefault().post(new FollowUpdateEvent());

    }

    /**
     * Builds the empty-state view, with a title chosen from the list type and the stored
     * USER_STATE_TYPE, and installs it as the adapter's empty view.
     */
    private void noData() {
        View view = LayoutInflater.from(mRecyclerView.getContext()).
                inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
        // A height of -1 equals MATCH_PARENT, so the placeholder fills the list area.
        linearLayout.getLayoutParams().height = -1;

        TextView titleTextView = (TextView) view.findViewById(R.id.tv_title);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleTextView.getLayoutParams();
        // A negative top margin of 50dp lifts the title text upward within the placeholder.
        layoutParams.setMargins(0, -AppUtils.dip2px(getActivity(), 50), 0, 0);

        if (type == TYPE_STUDENT) {
            titleTextView.setText(R.string.You_still_have_no_classmates);
        } else if (type == TYPE_TEACHER) {
            if ("student".equals(DataHelper.getStringSF(getContext(), "USER_STATE_TYPE"))) {
                titleTextView.setText(R.string.You_still_have_no_teacher);
            } else if ("teacher".equals(DataHelper.getStringSF(getContext(), "USER_STATE_TYPE"))) {
                titleTextView.setText(R.string.You_have_no_colleagues_yet);
            }
        } else if (type == TYPE_FOLLOW) {
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_icon);
            imageView.setImageResource(R.drawable.icon_no_follow);
            UserEntity userEntity = (UserEntity) DataHelper.getDeviceData(getContext(), "KEY_USER_BEAN");

            // The own-profile text is used when no userId was given (unless the state is
            // "smsLogin"), when the state is "smsLogin", or when userId matches the stored user;
            // any other userId gets the third-person text.
            if ((userId == null && !"smsLogin".equals(DataHelper.getStringSF(getContext(), "USER_STATE_TYPE")))//自己的无关注
                    || "smsLogin".equals(DataHelper.getStringSF(getContext(), "USER_STATE_TYPE")) //游客身份
                    || (userEntity != null && userEntity.getUserId().equals(userId))) {// 查看自己的主页
                titleTextView.setText(R.string.You_have_not_paid_attention_to_others);
            } else {
                titleTextView.setText(R.string.TA_has_not_paid_attention_to_others);
            }

        } else if (type == TYPE_TEACHER_STUDENT_LIST) {
            titleTextView.setText(R.string.You_still_have_no_students);
        }

        // Footers are removed so the load-more footer does not show under the empty view; the
        // adapter is set again so the RecyclerView rebuilds with it.
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * Reloads the first page on the main thread, with false as the first argument instead of the
     * true used elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FollowUpdateEvent event) {
        mPresenter.requestData(false, type, true, userId);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData, so a view created again registers once more
        // without a duplicate subscription.
        EventBus.getDefault().unregister(this);
    }
}
