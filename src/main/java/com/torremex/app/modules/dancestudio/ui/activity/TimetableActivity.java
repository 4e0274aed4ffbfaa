/*
 * Shows one week of courses as a vertical list, in one of two modes taken from the launching
 * intent under TYPE_KEY. initData picks the mode and starting week and sends the request; the
 * presenter answers through updateData, which refills list and weekVos and, in TYPE_ALREADYCOURSE
 * mode, sets week and title from the response. In that mode the toolbar also has a week picker
 * that requests another week, and selecting a course returns its week and time slot to the caller
 * and closes the screen. In any other mode no course listener and no menu are set up.
 */
package com.torremex.app.modules.dancestudio.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import butterknife.BindView;

import com.torremex.app.R;
import com.torremex.app.modules.dancestudio.contract.TimetableContract;
import com.torremex.app.modules.dancestudio.di.component.DaggerTimetableComponent;
import com.torremex.app.modules.dancestudio.di.module.TimetableModule;
import com.torremex.app.modules.dancestudio.entity.CourseDateEntity;
import com.torremex.app.modules.dancestudio.entity.CourseEntity;
import com.torremex.app.modules.dancestudio.presenter.TimetablePresenter;
import com.torremex.app.modules.dancestudio.ui.adapter.TimetableListAdapter;
import com.torremex.app.widget.PopSelectWeek;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.ArabicToChineseUtils;
import com.torremex.core.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class TimetableActivity extends BaseToolbarActivity<TimetablePresenter>implements TimetableContract.View{

    /**
     * 个人课表
     */
    public static final String TYPE_ALREADYCOURSE = "AlreadyCourse";
    /**
     * 预约课时
     */
    public static final String TYPE_TIMETABLE = "timetable";

    /**
     * 选课返回的数据
     */
    public static  int TimetableResultCode =  0x03EA;
    /**
     * The week key is read from the launching intent; all four keys name extras put into the
     * result Intent when a course is selected.
     */
    public static  String TimetableResultkeyWeek =  "week";//周
    public static  String TimetableResultkeyWeekTitle =  "weekTitle";//周标题
    public static  String TimetableResultkeyTimebucketId =  "TimebucketId";//时间段ID
    public static  String TimetableResultkeyTimebucketName =  "TimebucketName";//时间段名称

    public static final String TYPE_KEY = "key";//类型参数的键

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Replaced as a whole on every updateData; the adapter is built on this list.
     */
    private List<CourseDateEntity.CourseDateVosBean> list = new ArrayList<>();//课程时间（周一）/课程（课）

    private TimetableListAdapter mAdapter = null;

    private String type = null;//类型，表示是 时间表 、还是预约课程

    /**
     * Starts from the intent (0 when absent); in TYPE_ALREADYCOURSE mode each response overwrites
     * it. The picker preselects it and the result Intent carries it.
     */
    private int week;//第几周
    private String title;//第几周标题
    /**
     * Replaced on each response; its order is the order of the picker rows, and a row's index plus
     * one is sent as the week number.
     */
    private List<CourseDateEntity.WeekVoBean> weekVos = new ArrayList<>();//可选的周

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTimetableComponent
                .builder()
                .appComponent(appComponent)
                .timetableModule(new TimetableModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceSte) {
        return R.layout.activity_timetable;
    }

    @Override
    public void initView() {

        mAdapter = new TimetableListAdapter(this,list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        if(!NetworkUtil.isNetworkAvailable(getActivity())){
            noData();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // A missing extra falls back to TYPE_ALREADYCOURSE; every check compares only with
        // TYPE_ALREADYCOURSE, so any other string acts as the list-only mode.
        type = getIntent().getStringExtra(TYPE_KEY) ==  null? TYPE_ALREADYCOURSE : getIntent().getStringExtra(TYPE_KEY);//类型，表示是 时间表 、还是预约课程

        week = getIntent().getIntExtra(TimetableResultkeyWeek,0);

        // Only this mode sets a selection listener here; in the other mode the rows return no
        // result.
        if(TYPE_ALREADYCOURSE.equals(type)){
            mAdapter.setOnTimetableListInterface(new TimetableListAdapter.ITimetableListInterface() {
                @Override
                public void onSelectItem(int position, CourseEntity bean) {
                    // The result code is TimetableResultCode, not RESULT_OK, so the caller must
                    // compare against it. week and title hold the values from the last updateData.
                    int resultCode = TimetableResultCode;
                    Intent data = new Intent();
                    data.putExtra(TimetableResultkeyWeek,week);
                    data.putExtra(TimetableResultkeyWeekTitle,title);
                    data.putExtra(TimetableResultkeyTimebucketName,bean.getTimebucketName());
                    data.putExtra(TimetableResultkeyTimebucketId,bean.getTimebucketId());
                    setResult(resultCode,data);
                    finish();
                }
            });
        }

        startProgressDialog();
        // A week of 0 or below, as when the intent has no week, is sent as null; week 3 is sent as
        // 3.
        mPresenter.requestData(week > 0? week : null,type);
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        startProgressDialog();
    }

    /**
     * 隐藏加载
     */
    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    /**
     * 显示信息
     *
     * @param message 消息内容
     */
    @Override
    public void showMessage(String message) {
        AppUtils.makeText(this,message);
    }

    @Override
    public void updateData(CourseDateEntity data) {

        if(TYPE_ALREADYCOURSE.equals(type)){
            // Example: weekVo number 5 sets week to 5 and the title to "第", then 5 converted by
            // ArabicToChineseUtils, then "周", which is shown in the action bar.
            week = data.getWeekVo().getNumber();
            title = "第" + ArabicToChineseUtils.foematInteger(data.getWeekVo().getNumber()) +"周";
            mActionBarHelper.setTitle(title);
        }

        // Each response replaces every row; there is no paging here.
        list.clear();
        list.addAll(data.getCourseDateVos());
        mAdapter.notifyDataSetChanged();

        weekVos.clear();
        weekVos.addAll(data.getWeekVos());

        // Runs after notifying, so a week with no courses ends on the no-data layout.
        if(mAdapter.getData().size() == 0){
            noData();
        }
    }

    private void noData() {
        // Footers are removed and the no-data layout becomes the empty view, inflated against the
        // RecyclerView's parent, before the adapter is set again.
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(R.layout.layout_no_data_style_1,(ViewGroup)mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Depends on type, which is null until initData runs; with a null type, or in the other
        // mode, the picker item is not added.
        if(TYPE_ALREADYCOURSE.equals(type))getMenuInflater().inflate(R.menu.menu_timetable_select_week, menu);

        return true;
    }

    /**
     * 点击右上角
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_select) {
            // Picker labels come from getTime, in the order of weekVos from the last response.
            List<String> weekString = new ArrayList<>();
            for(CourseDateEntity.WeekVoBean bean : weekVos){
                weekString.add(bean.getTime());
            }
            // The current week is passed to the popup together with the labels.
            PopSelectWeek popSelectWeek = new PopSelectWeek(this,weekString,week);
            popSelectWeek.showLoading();
            popSelectWeek.setNegativeButton(new PopSelectWeek.ISelectButton() {
                @Override
                public void onItemSelected(int selectedIndex) {
                    startProgressDialog();
                    // selectedIndex counts from zero: index 0 requests week 1, index 4 requests
                    // week 5. The answer goes through updateData, which then resets week and
                    // title.
                    mPresenter.requestData(selectedIndex+1,type);

                }
            });
        }
        // Every item, the picker one included, is still passed to super.
        return super.onOptionsItemSelected(item);
    }
}
