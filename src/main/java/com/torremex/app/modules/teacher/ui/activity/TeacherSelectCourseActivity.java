/*
 * Shows a paged list of courses to choose from and keeps a live count of ticked ones. On confirm
 * it collects the ticked course ids and names and posts them in a TeacherSelectCourseEvent,
 * together with the row position it was opened for, then closes. The caller's subscriber matches
 * the event back to its row by that position.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.event.TeacherSelectCourseEvent;
import com.torremex.app.modules.teacher.contract.TeacherSelectCourseContract;
import com.torremex.app.modules.teacher.di.component.DaggerTeacherSelectCourseComponent;
import com.torremex.app.modules.teacher.di.module.TeacherSelectCourseModule;
import com.torremex.app.modules.teacher.entity.TeacherSelectCourseEntity;
import com.torremex.app.modules.teacher.presenter.TeacherSelectCoursePresenter;
import com.torremex.app.modules.teacher.ui.adapter.TeacherSelectCourseListAdapter;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.StatusBarUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TeacherSelectCourseActivity extends BaseToolbarActivity<TeacherSelectCoursePresenter> implements TeacherSelectCourseContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private TeacherSelectCourseListAdapter mAdapter;

    private List<TeacherSelectCourseEntity> list = new ArrayList<>();

    /**
     * Filled afresh by confirm with the ids of ticked courses, in list order.
     */
    private List<String> selList = new ArrayList<>();

    /**
     * The caller's row index from the intent; 0 when the extra is missing.
     */
    private int position;

    /**
     * Built during confirm as names joined by " | ", then trimmed before posting.
     */
    private String selListName = "";

    @BindView(R.id.tv_total)
    TextView mTvTotal;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTeacherSelectCourseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .teacherSelectCourseModule(new TeacherSelectCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_teacher_select_course;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarWhiteFont(this);

        // Read before any event can be posted, so confirm always has a position to send.
        position = getIntent().getIntExtra("position", 0);
        mAdapter = new TeacherSelectCourseListAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(getActivity())
                .colorResId(R.color.divider_color)
                .showLastDivider()
                .size(getResources().getDimensionPixelSize(R.dimen.divider_item_height))
                .build());

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cb_title:
                        // Copies the checkbox state into the entity, then recounts the whole list,
                        // so with three rows ticked the total shows 3.
                        list.get(position).setSelected(((CheckBox) view).isChecked());
                        int cunt = 0;
                        for (TeacherSelectCourseEntity s : list) {
                            if (s.isSelected()) {
                                cunt++;
                            }
                        }
                        mTvTotal.setText(String.valueOf(cunt));
                        break;
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mPresenter.requestData(true, true);
    }

    @Override
    public void onLoadMoreRequested() {

        mPresenter.requestData(false, false);
    }

    @Override
    public void updateData(boolean isRefresh, PageData<TeacherSelectCourseEntity> pageData) {
        // A refresh replaces the courses; otherwise the page is appended.
        if (isRefresh) {
            list.clear();
        }
        if (pageData.getList() != null) {
            list.addAll(pageData.getList());
        }

        mAdapter.notifyDataSetChanged();

        // Load-more stays on while page is below pageSize and is switched off once it reaches it.
        if (pageData.getPage() < pageData.getPageSize()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        } else if (mAdapter.isLoadMoreEnable()) {
            mAdapter.setEnableLoadMore(false);

        }
        // An empty result shows a "no courses" placeholder instead of a blank list.
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }


    public void noData() {
        // Inflated with the parent for layout params but not attached, so the adapter can own it.
        View view = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);
        TextView textView = (TextView) view.findViewById(R.id.tv_title);
        textView.setText(R.string.Ouch_No_optional_courses_yet);
        // Footers are removed and the adapter set again so only the empty view shows.
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.button)
    void confirm() {
        // Clearing first keeps ids from an earlier confirm out of this one.
        selList.clear();
        for (int i = 0; i < list.size(); i++) {
            TeacherSelectCourseEntity entity = list.get(i);
            if (entity.isSelected()) {
                selList.add(entity.getCourseId());

                // For ticked "A" and "B" this builds "A | B | ", which the trim below turns into
                // "A | B".
                selListName += entity.getCourseName() + " | ";
            }
        }

        // With nothing ticked the screen stays open and no event is posted.
        if (selList.size() == 0) {
            showMessage(getString(R.string.Please_select_a_course));
            return;
        }
        // Cuts the trailing three-character separator.
        if (selListName.length() > 3) {
            selListName = selListName.substring(0, selListName.length() - 3);
        }
        // Posted before finish; the caller's subscriber handles it on the main thread.
        EventBus.getDefault().post(new TeacherSelectCourseEvent(selList, position, selListName));
        finish();
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(), message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
