/*
 * Shows the user's group chats in a pull-to-refresh list backed by a presenter. The presenter is
 * asked for data with true on start and on a pull, and with false on each resume. It answers
 * through showLoading, stopLoading, updateData and noData. The adapter wraps the fragment's own
 * list, so updateData refills that list in place and notifies. Tapping a row opens the group's
 * chat session in the NIM UI kit, first logging in through IMLoginHelper when the client is not
 * logged in.
 */
package com.torremex.app.modules.message.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.modules.im.utils.IMLoginHelper;
import com.torremex.app.modules.message.contract.ContactsIMGroupListContract;
import com.torremex.app.modules.message.di.component.DaggerContactsIMGroupListComponent;
import com.torremex.app.modules.message.di.module.ContactsIMGroupListModule;
import com.torremex.app.modules.message.entity.ContactsIMGroupEntity;
import com.torremex.app.modules.message.presenter.ContactsIMGroupListPresenter;
import com.torremex.app.modules.message.ui.adapter.ContactsIMGroupListAdapter;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：群聊的列表页面</p>
 */
public class ContactsIMGroupListFragment extends BaseFragment<ContactsIMGroupListPresenter>
        implements ContactsIMGroupListContract.View, SwipeRefreshLayout.OnRefreshListener {
    //下拉刷新控件
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    //列表控件
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    //适配器
    private ContactsIMGroupListAdapter mAdapter = null;
    //数据
    private List<ContactsIMGroupEntity> list = new ArrayList<>();

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Building the component with a module that holds this view and calling inject sets
        // mPresenter; initData dereferences mPresenter, so injection must have happened by then.
        DaggerContactsIMGroupListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .contactsIMGroupListModule(new ContactsIMGroupListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_message_contacts_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //初始化列表
        mAdapter = new ContactsIMGroupListAdapter(list);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        //条目点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // The login status is read on every click, so a session lost after the list loaded
                // still goes through the login path.
                StatusCode status = NIMClient.getStatus();

                //  首先先判断一下网易云信是否登录，
                if (StatusCode.LOGINED == status) {
                    // adapter.getData() is the fragment's list, so position maps directly to the
                    // entity that was tapped.
                    String teamId = ((ContactsIMGroupEntity) adapter.getData().get(position)).getGroupId();
                    //启动群组聊天
                    NimUIKitImpl.startTeamSession(getActivity(), teamId);
                } else {
                    // Declared final so that the anonymous login callback below can capture it.
                    final String teamId = ((ContactsIMGroupEntity) adapter.getData().get(position)).getGroupId();
                    // The progress callbacks forward to the base fragment's dialog while the login
                    // runs, and the session opens only from onLoginSuccess.
                    imLoginHelper.doLoginIM(getContext(), true, new IMLoginHelper.LoginInterface() {
                        @Override
                        public void onStartProgressDialog() {
                            startProgressDialog();
                        }

                        @Override
                        public void onStopProgressDialog() {
                            stopProgressDialog();
                        }

                        @Override
                        public void onLoginSuccess() {
                            // The group id is the one captured at click time, so a refresh that
                            // finishes during login does not change which group opens.
                            //启动群组聊天
                            NimUIKitImpl.startTeamSession(getActivity(), teamId);
                        }
                    });

                }
            }
        });

        //刷新数据
        mPresenter.requestData(true);
    }

    //在回调中刷新下列表
    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the foreground, so groups created or left elsewhere show up
        // without a manual pull.
        mPresenter.requestData(false);
    }

    @Override
    public void stopLoading() {
        // The null check covers calls from the presenter when the bound view is not set, and only
        // a spinner that is actually running is turned off.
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
        // 刷新数据
        mPresenter.requestData(true);
    }

    @Override
    public void showLoading() {
        // This turns the spinner on even when the request did not come from a pull gesture.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void updateData(PageData<ContactsIMGroupEntity> data) {
        // Clearing before adding means each response replaces the rows; for example, 3 groups give
        // 3 rows, while a null list gives 0 rows and shows the empty view.
        list.clear();
        if (data.getList() != null) {
            list.addAll(data.getList());
        }
        mAdapter.notifyDataSetChanged();
        // This is the same list that was just refilled, so a size of 0 means the response had no
        // groups.
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }

    @Override
    public void noData() {
        // The RecyclerView's parent is passed only so the root gets proper layout params; false
        // keeps the view detached until the adapter shows it.
        View inflate = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);
        LinearLayout linearLayout = inflate.findViewById(R.id.linearLayout);
        TextView textView = inflate.findViewById(R.id.tv_title);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        // A height of MATCH_PARENT makes the empty view fill the list area instead of wrapping its
        // content.
        linearLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        // A negative top margin of 50dp pulls the title up from the centre of the empty area.
        layoutParams.setMargins(0, -AppUtils.dip2px(getActivity(), 50), 0, 0);
        textView.setText(R.string.You_don_t_have_a_group_yet);

        // Footers are removed so that only the empty view is visible when there are no groups.
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(inflate);

        // Setting the adapter again makes the RecyclerView rebind from scratch with the empty view
        // in place.
        mRecyclerView.setAdapter(mAdapter);
    }


    //IM登录的帮助类
    private IMLoginHelper imLoginHelper = new IMLoginHelper();

}
