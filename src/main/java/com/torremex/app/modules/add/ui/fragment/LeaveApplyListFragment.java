/*
 * A fragment that shows a list of leave requests in a RecyclerView. The "type" argument selects
 * one of two modes, and the adapter receives the mode too. initData sets up the adapter over the
 * fragment's own list and opens a details screen on tap. The host pushes new data through
 * updateData, which refills the list in place. When the result is empty, noData installs an empty
 * view whose message depends on the mode.
 */
package com.torremex.app.modules.add.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.modules.add.entity.LeaveApplyEntity;
import com.torremex.app.modules.add.ui.activity.LeaveApplyDetailsActivity;
import com.torremex.app.modules.add.ui.adapter.LeaveListAdapter;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class LeaveApplyListFragment extends BaseFragment {

    /**
     * These values go in the "type" argument and are compared in noData. A value other than 1 or 2
     * still displays rows, but leaves the empty-view title as the layout defines it.
     */
    public static final int TYPE_APPLY = 1;
    public static final int TYPE_WAIT_APPLY = 2;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * The value 0 only holds until initData reads the arguments.
     */
    private int type = 0;

    /**
     * The adapter is built over this instance, and the fragment only clears and refills it without
     * ever reassigning it.
     */
    private List<LeaveApplyEntity.ApplyListBean> list = new ArrayList<>();

    private LeaveListAdapter mAdapter = null;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.recyclerview, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The fragment needs an arguments bundle; when "type" is missing, it falls back to
        // TYPE_APPLY.
        type = getArguments().getInt("type", TYPE_APPLY);
        mAdapter = new LeaveListAdapter(list);
        mAdapter.setType(type);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row is looked up by its position in the shared list.
                LeaveApplyEntity.ApplyListBean obj = list.get(position);
                Intent intent = new Intent(getActivity(), LeaveApplyDetailsActivity.class);
                // The selected entry is passed whole as an intent extra under the key
                // "LeaveApplyObj".
                intent.putExtra("LeaveApplyObj", obj);
                AppUtils.startActivity(getActivity(), intent);
            }
        });
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Call this only after initData, because mAdapter is still null before that. A null argument
     * clears the list just as an empty list does.
     */
    public void updateData(List<LeaveApplyEntity.ApplyListBean> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        // The emptiness check runs after the refill. For example, passing null leaves size 0, so
        // noData shows the type-specific message.
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }

    /**
     * The empty view is inflated against the RecyclerView's parent for layout params, without
     * attaching it. Its icon and body text are hidden, so only the title shows.
     */
    public void noData() {
        View inflate = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);

        inflate.findViewById(R.id.iv_icon).setVisibility(View.GONE);
        inflate.findViewById(R.id.tv_content).setVisibility(View.GONE);

        LinearLayout linearLayout = inflate.findViewById(R.id.linearLayout);
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        // The title gets a negative top margin of this size to shift it upward inside the
        // full-height container.
        int dip2px = AppUtils.dip2px(getActivity(), 30);

        TextView tv_title = inflate.findViewById(R.id.tv_title);
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) tv_title.getLayoutParams();
        layoutParam.setMargins(0, -dip2px, 0, 0);

        if (type == TYPE_APPLY) {
            TextView tv_title1 = inflate.findViewById(R.id.tv_title);
            tv_title1.setText(R.string.No_pending_leave_request);
        } else if (type == TYPE_WAIT_APPLY) {
            TextView tv_title2 = inflate.findViewById(R.id.tv_title);
            tv_title2.setText(R.string.No_leave_request_pending_review);
        }
        // Footers are removed so they don't show under the empty view. Setting the adapter again
        // makes the RecyclerView pick up the new empty view.
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(inflate);
        mRecyclerView.setAdapter(mAdapter);
    }
}
