/*
 * Lists clock-in course entries fetched by the injected presenter and opens the face-detection
 * clock-in screen for the tapped entry. initView builds the list over classList and registers with
 * EventBus, and initData asks the presenter for data. The presenter answers through
 * updateCourseClassList, which refills classList and shows an empty view when nothing came back.
 * An EventBus event of type 4 repeats the same request, and onDestroy drops the subscription. The
 * toolbar menu and the check-in text view open the history and manual clock-in screens.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.event.ClockInUpdateViewStateEvent;
import com.torremex.app.modules.face.ui.activity.arcsoft.FaceClockinDetecterActivity;
import com.torremex.app.modules.teacher.contract.FaceClockInContract;
import com.torremex.app.modules.teacher.di.component.DaggerFaceClockInComponent;
import com.torremex.app.modules.teacher.di.module.FaceClockInModule;
import com.torremex.app.modules.teacher.entity.ClockInCourseEntity;
import com.torremex.app.modules.teacher.presenter.FaceClockInPresenter;
import com.torremex.app.modules.teacher.ui.adapter.FaceClockInListAdapter;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceClockInActivity extends BaseToolbarActivity<FaceClockInPresenter> implements FaceClockInContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;


    /**
     * Backs the list adapter; updateCourseClassList clears and refills it in place, and item
     * clicks index into it by adapter position, so the two must stay in step.
     */
    private List<ClockInCourseEntity> classList = new ArrayList<>();
    private FaceClockInListAdapter adapter;


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_face_clockin;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide dependencies plus a module holding this view,
        // then injects mPresenter, which initData and onMessageEvent call.
        DaggerFaceClockInComponent.builder()
                .appComponent(appComponent)
                .faceClockInModule(new FaceClockInModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new FaceClockInListAdapter(classList);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), FaceClockinDetecterActivity.class);
                // The detection screen gets the schedule id and a display name made of course and
                // class joined by one space, e.g. course "Math" and class "3A" give "Math 3A".
                intent.putExtra("scheduleId",classList.get(position).getScheduleId());
                intent.putExtra("scheduleName",classList.get(position).getCourseName() + " " + classList.get(position).getClassName());
                AppUtils.startActivity(getContext(),intent);
            }
        });
        // Paired with unregister in onDestroy; without it onMessageEvent would never receive
        // refresh events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.getClassData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_clockin_history, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_clockin_history) {
            AppUtils.startActivity(this, ClockInHistoryActivity.class);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so the reload and the list update that follows happen on the UI
     * thread; only type 4 reloads, and every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClockInUpdateViewStateEvent event) {
        switch (event.getType()) {
            case 4://update
                mPresenter.getClassData();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tv_checkin)
    void onclickCheckin(){
        AppUtils.startActivity(this,ClockInActivity.class);
    }

    @Override
    public void updateCourseClassList(PageData<ClockInCourseEntity> classEntity) {

        // A null list from the page counts as empty: old rows are still cleared, so the empty
        // state is shown.
        classList.clear();
        if (classEntity.getList() != null) {
            classList.addAll(classEntity.getList());
        }
        adapter.notifyDataSetChanged();

        // Checked after the notify, so both an empty list and a missing list lead to noData.
        if (adapter.getData().size() == 0) {
            noData();
        }
    }


    public void noData() {
        // Inflated against the RecyclerView's parent for layout params but not attached, since the
        // adapter hosts it as its empty view.
        View view = LayoutInflater.from(mRecyclerView.getContext()).
                inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(R.string.Hey_There_are_no_classes_to_punch_in_today);
        adapter.removeAllFooterView();
        adapter.setEmptyView(view);

        mRecyclerView.setAdapter(adapter);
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
        AppUtils.makeText(this, message);
    }

    @Override
    public Activity getContext() {
        return this;
    }
}
