/*
 * Lets a teacher clock in either whole classes or chosen students of one class, using one
 * RecyclerView that switches between a class adapter and a student adapter. The presenter loads
 * classes on start and a class's students on demand, and answers through updateCourseClassList and
 * updateClassStudentList. SelShowType records which list is showing, and onClickSubmit uses it to
 * decide whether a class request or a student request is built. The counter in mTvTotal and the
 * select-all label are recomputed on every checkbox change, and saved when a class is opened so
 * they can be restored on return. An EventBus event of type 3 or 4 resets the screen to a freshly
 * loaded class list.
 */
package com.torremex.app.modules.teacher.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.event.ClockInUpdateViewStateEvent;
import com.torremex.app.modules.teacher.contract.ClockInSelectClassContract;
import com.torremex.app.modules.teacher.di.component.DaggerClockInClassComponent;
import com.torremex.app.modules.teacher.di.module.ClockInClassModule;
import com.torremex.app.modules.teacher.entity.ClockInClassStudentEntity;
import com.torremex.app.modules.teacher.entity.ClockInCourseEntity;
import com.torremex.app.modules.teacher.entity.qo.ClassClockInQo;
import com.torremex.app.modules.teacher.entity.qo.StudentCockInQo;
import com.torremex.app.modules.teacher.presenter.ClockInSelectClassPresenter;
import com.torremex.app.modules.teacher.ui.activity.ClockInSuccessActivity;
import com.torremex.app.modules.teacher.ui.adapter.ClockInSelectClassListAdapter;
import com.torremex.app.modules.teacher.ui.adapter.ClockInSelectClassStudentListAdapter;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClockInSelectClassFragment extends BaseFragment<ClockInSelectClassPresenter> implements ClockInSelectClassContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_className)
    LinearLayout mLlClassName;
    @BindView(R.id.tv_className)
    TextView mTvClassName;
    @BindView(R.id.tv_query)
    TextView mTvQuery;
    @BindView(R.id.tv_checkedAllStudent)
    TextView mTvCheckedAllStudent;
    @BindView(R.id.tv_total)
    TextView mTvTotal;

    /**
     * Both lists belong to the fragment and are handed to their adapters, so they are changed in
     * place and the adapter is notified, never replaced.
     */
    private List<ClockInCourseEntity> classList = new ArrayList<>();
    private List<ClockInClassStudentEntity> classStudentList = new ArrayList<>();
    private ClockInSelectClassListAdapter mClassAdapter;
    private ClockInSelectClassStudentListAdapter mClassStudentAdapter;

    /**
     * Value 1 (ShowClass) means the class list is on screen and value 2 (ShowClassStudent) means
     * one class's students are, which decides what submit and select-all act on.
     */
    private final int ShowClass = 1;
    private final int ShowClassStudent = 2;
    private int SelShowType = 1;

    /**
     * Counter text and select-all label from class mode, captured when a class name is tapped and
     * put back by onClickSelClass.
     */
    private String SelClassTotal;
    private String SelClassSelectState;
    private String SelClassName;
    /**
     * Schedule id and display name of the class whose students were last loaded, used by the
     * student branch of onClickSubmit.
     */
    private String SelScheduleId;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerClockInClassComponent.builder()
                .appComponent(appComponent)
                .clockInClassModule(new ClockInClassModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_clockin_select_class, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.divider_color)
                .showLastDivider()
                .size(getResources().getDimensionPixelSize(R.dimen.divider_item_height_1dp))
                .build());

        // Both adapters must exist before getClassData, since its callback notifies mClassAdapter.
        initClassAdapter();
        initClassStudentAdapter();

        mPresenter.getClassData();
        EventBus.getDefault().register(this);

    }

    private void initClassAdapter() {
        mClassAdapter = new ClockInSelectClassListAdapter(classList);
        mRecyclerView.setAdapter(mClassAdapter);
        mClassAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cb_selcect:
                        // The checkbox's new state is copied into the entity first, so the loop
                        // below counts it.
                        classList.get(position).setSelected(((CheckBox) view).isChecked());
                        // Sums the headcounts of the selected classes, e.g. two selected classes
                        // with counts "30" and "25" give 55, and if they are the only two classes
                        // the label switches to cancel-all; a non-numeric count makes parseInt
                        // throw.
                        int total = 0;
                        int selectedCount = 0;
                        for (ClockInCourseEntity entity : classList) {
                            if (entity.isSelected()) {
                                total += Integer.parseInt(entity.getClassStudentCount());
                                selectedCount++;
                            }
                        }
                        mTvTotal.setText(String.valueOf(total));
                        if (selectedCount == classList.size()){
                            mTvCheckedAllStudent.setText(R.string.Cancel_all_selection);
                        }else {
                            mTvCheckedAllStudent.setText(R.string.select_all);
                        }
                        break;
                    case R.id.tv_ClassName:
                        ClockInCourseEntity courseEntity = classList.get(position);
                        // The mode and the list switch in updateClassStudentList, once the
                        // students have arrived.
                        mPresenter.getClassStudenData(classList.get(position).isSelected(),classList.get(position).getScheduleId(),courseEntity.getCourseName()+" "+courseEntity.getClassName(),courseEntity.getClassId());
                        // Keeps the class-mode counter and label so they can be restored when the
                        // user goes back to the class list.
                        SelClassTotal = mTvTotal.getText().toString();
                        SelClassSelectState = mTvCheckedAllStudent.getText().toString();
                        break;

                }
            }
        });
    }

    private void initClassStudentAdapter() {
        // Only built here; it is attached to the RecyclerView by updateClassStudentList or noData.
        mClassStudentAdapter = new ClockInSelectClassStudentListAdapter(classStudentList);
        mClassStudentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.checkbox:
                        classStudentList.get(position).setSelected(((CheckBox) view).isChecked());
                        // Counts ticked students, e.g. 3 of 5 ticked shows "3" and leaves the
                        // label at select-all; only a full count switches it to cancel-all.
                        int total = 0;
                        for (ClockInClassStudentEntity entity : classStudentList){
                            if (entity.isSelected())
                                total++;
                        }
                        mTvTotal.setText(String.valueOf(total));

                        if (total == classStudentList.size()){
                            mTvCheckedAllStudent.setText(R.string.Cancel_all_selection);
                        }else {
                            mTvCheckedAllStudent.setText(R.string.select_all);
                        }
                        break;
                }
            }
        });
    }

    @OnClick(R.id.rl_query)
    void onClickSwitchView(){
        // Type 2 is not handled by onMessageEvent here, which reacts only to types 3 and 4.
        EventBus.getDefault().post(new ClockInUpdateViewStateEvent(2));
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
        AppUtils.makeText(getContext(), message);
    }

    @Override
    public void updateCourseClassList(PageData<ClockInCourseEntity> data) {
        // A null list from the server is treated as empty, and an empty result puts the no-data
        // view on the class adapter.
        classList.clear();
        if (data.getList() != null) {
            classList.addAll(data.getList());
        }
        mClassAdapter.notifyDataSetChanged();

        if (mClassAdapter.getData().size() == 0) {
            noData(mClassAdapter);
        }
    }

    @Override
    public void updateClassStudentList(boolean selected,String scheduleId,String className, PageData<ClockInClassStudentEntity> data) {
        // Steps run in order: fill the list, set the empty view if needed, apply the class's
        // selected flag to every student, then show the student adapter and switch to student
        // mode.
        classStudentList.clear();
        if (data.getList()!=null&&data.getList().size()>0){
            classStudentList.addAll(data.getList());
        }

        if (classStudentList.size()==0) {
            noData(mClassStudentAdapter);
        }

        // With selected true and 5 students of whom 2 are disabled, 3 end up ticked, the counter
        // shows 3 and the label reads cancel-all.
        setCheckedAllStudent(selected,mClassStudentAdapter,classStudentList);

        mRecyclerView.setAdapter(mClassStudentAdapter);
        SelShowType = ShowClassStudent;

        // The class-name header is hidden in class mode and shown once a class's students are
        // displayed.
        if (mLlClassName.getVisibility() == View.INVISIBLE){
            mLlClassName.setVisibility(View.VISIBLE);
        }
        SelScheduleId = scheduleId;
        SelClassName = className;
        mTvClassName.setText(className);

    }

    @Override
    public void studentClockInSuccess(String className, int total) {
        // Both success callbacks open the same success screen, with the class name(s) and the
        // headcount as string extras.
        Intent intent = new Intent(getContext(), ClockInSuccessActivity.class);
        intent.putExtra("title1",getString(R.string.Class));
        intent.putExtra("title2",getString(R.string.Number_of_people));
        intent.putExtra("value1",className);
        intent.putExtra("value2",String.valueOf(total));
        AppUtils.startActivity(getContext(),intent);
    }

    @Override
    public void classClockInSuccess(String className, int total) {
        Intent intent = new Intent(getContext(), ClockInSuccessActivity.class);
        intent.putExtra("title1",getString(R.string.Class));
        intent.putExtra("title2",getString(R.string.Number_of_people));
        intent.putExtra("value1",className);
        intent.putExtra("value2",String.valueOf(total));
        AppUtils.startActivity(getContext(),intent);
    }

    @Override
    public void noData(BaseQuickAdapter adapter) {
        View headerView = LayoutInflater.from(mRecyclerView.getContext())
                .inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);
        TextView txtTitle = (TextView) headerView.findViewById(R.id.tv_title);
        txtTitle.setText(R.string.Hey_There_are_no_classes_to_punch_in_today);
        adapter.removeAllFooterView();
        adapter.setEmptyView(headerView);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public Activity getContext() {
        // Returns the hosting Activity, which is null while the fragment is detached.
        return getActivity();
    }

    /**
     *
     * 点击打卡
     */
    @OnClick(R.id.tv_submit)
    void onClickSubmit(){
        // Class mode sends one entry per selected class, joins their names with newlines and drops
        // the trailing one, e.g. classes A and B give "A\nB"; refusal rests on the summed
        // headcount, so selected classes whose counts sum to 0 are refused too.
        if (SelShowType == ShowClass){
            ClassClockInQo qo = new ClassClockInQo();
            String ClassName = "";
            int total = 0;
            for (int i = 0 ; i < classList.size() ; i++){
                if (classList.get(i).isSelected()){
                    ClassClockInQo.DakaListBean bean = new ClassClockInQo.DakaListBean();
                    bean.setClassId(classList.get(i).getClassId());
                    bean.setScheduleId(classList.get(i).getScheduleId());
                    qo.getDakaList().add(bean);
                    ClassName += classList.get(i).getClassName()+"\n";
                    total += Integer.parseInt(classList.get(i).getClassStudentCount());
                }
            }
            if (!TextUtils.isEmpty(ClassName))
                ClassName = ClassName.substring(0,ClassName.length()-1);
            if (total == 0){
                showMessage(getString(R.string.Please_select_a_class));
                return;
            }
            mPresenter.classClockIn(qo,ClassName,total);
        }else {
            // Student mode sends the schedule id of the class last opened plus the ids of the
            // ticked students.
            StudentCockInQo studentCockInQo = new StudentCockInQo();
            studentCockInQo.setScheduleId(SelScheduleId);
            for (int i = 0 ; i < classStudentList.size() ; i++){
                if (classStudentList.get(i).isSelected())
                    studentCockInQo.getStudentIdList().add(classStudentList.get(i).getStudentId());
            }

            if (studentCockInQo.getStudentIdList().size()==0){
                showMessage(getString(R.string.Please_select_a_student));
                return;
            }
            mPresenter.studentClockIn(studentCockInQo,SelClassName);
        }
    }


    /**
     * 点击了选择班级
     */
    @OnClick(R.id.tv_selClass)
    void onClickSelClass(){

        // Returning early when classes are already shown keeps the saved counter and label from
        // overwriting the current ones.
        if (mRecyclerView.getAdapter() == mClassAdapter)
            return;

        mRecyclerView.setAdapter(mClassAdapter);
        mLlClassName.setVisibility(View.INVISIBLE);
        SelShowType = ShowClass;
        mTvTotal.setText(SelClassTotal);
        mTvCheckedAllStudent.setText(SelClassSelectState);
    }

    @OnClick(R.id.tv_checkedAllStudent)
    void checkedAllStudent(TextView view){
        // The label's current text decides the direction: if it reads select-all everything is
        // selected, otherwise everything is cleared.
        if (SelShowType == ShowClass)
            setCheckedAllStudent(getString(R.string.select_all).equals(mTvCheckedAllStudent.getText()),mClassAdapter,classList);
        else
            setCheckedAllStudent(getString(R.string.select_all).equals(mTvCheckedAllStudent.getText()),mClassStudentAdapter,classStudentList);
    }

    /**
     * Handles either list by checking each item's type; the total counts ticked students, or sums
     * class headcounts only when selecting, so clearing always leaves 0.
     */
    private void setCheckedAllStudent(boolean SelectAll , BaseQuickAdapter adapter,List list){
        boolean selected = false;
        int total = 0;
        if (SelectAll){
            selected = true;
            mTvCheckedAllStudent.setText(R.string.Cancel_all_selection);
        }else {
            mTvCheckedAllStudent.setText(getString(R.string.select_all));
        }
        for (Object item : list){
            if (item instanceof ClockInClassStudentEntity){
                // A student already clocked in keeps a clear, disabled box.
                ((ClockInClassStudentEntity)item).setSelected(selected && ((ClockInClassStudentEntity) item).isEnabled());

                if (((ClockInClassStudentEntity) item).isSelected())
                    total++;

            }

            else if (item instanceof ClockInCourseEntity){
                ((ClockInCourseEntity)item).setSelected(selected);

                if (SelectAll)
                    total +=Integer.parseInt(((ClockInCourseEntity) item).getClassStudentCount());
            }
        }

        mTvTotal.setText(String.valueOf(total));
        adapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClockInUpdateViewStateEvent event) {
        // Types 3 and 4 both rebuild the screen; any other type is ignored.
        if (event.getType()==3 || event.getType()==4){
            resetView();
        }
    }

    private void resetView(){
        // Clears the old classes and returns to class mode with a zero counter before asking the
        // presenter for a fresh list.
        classList.clear();
        mRecyclerView.setAdapter(mClassAdapter);
        mLlClassName.setVisibility(View.INVISIBLE);
        SelShowType = ShowClass;
        mTvTotal.setText("0");
        mTvCheckedAllStudent.setText(getString(R.string.select_all));
        mPresenter.getClassData();
    }

    @Override
    public void onDestroy() {
        // Matches the register call in initData so the bus no longer delivers events to a
        // destroyed fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
