/*
 * Shows a student list grouped under pinyin initials, in one of two modes read from the TYPE
 * intent extra. In list mode the data comes from the presenter's getBaomingList, and tapping a row
 * opens the student's details. In import mode it comes from requestData, and tapping a row posts
 * the chosen student on EventBus and closes the screen. The presenter hands each result to
 * updateData, which flattens the groups into listStudent and records where each group starts in
 * mHeaderList. The adapter, the floating header decoration and the index bar all read those shared
 * collections in place. initData picks its request from whatever value type holds when it runs,
 * and type keeps its default of 0 until initView reads the extra.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.event.EnrollUpdateEvent;
import com.torremex.app.modules.studio.entity.StudentEntity;
import com.torremex.app.modules.teacher.contract.EnrollStudentListContract;
import com.torremex.app.modules.teacher.di.component.DaggerEnrollStudentListComponent;
import com.torremex.app.modules.teacher.di.module.EnrollStudentListModule;
import com.torremex.app.modules.teacher.presenter.EnrollStudentListPresenter;
import com.torremex.app.modules.teacher.ui.adapter.EnrollStudentListAdapter;
import com.torremex.app.utils.PermissionUtils;
import com.torremex.app.widget.FloatingBarItemDecoration;
import com.torremex.app.widget.IndexBar;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EnrollStudentListActivity extends BaseToolbarActivity<EnrollStudentListPresenter> implements EnrollStudentListContract.View{
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.share_add_contact_sidebar)
    IndexBar indexBar;
    /**
     * Used only by PermissionUtils.callPhone for the call-permission request, and set to null in
     * onDestroy.
     */
    @Inject
    RxPermissions mRxPermissions;

    private EnrollStudentListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;

    /**
     * Holds the raw groups from the last updateData call; updateData clears and refills it each
     * time.
     */
    private List<StudentEntity> list = new ArrayList<>();
    /**
     * Flat list of student rows. The same instance is passed to the adapter, so it must be
     * refilled in place rather than reassigned, or the adapter would keep showing the old list.
     */
    private List<StudentEntity.StudentListBean> listStudent = new ArrayList<>();
    /**
     * Maps the flat position of each group's first student to that group's initial. Keys are
     * inserted in ascending order, which is the order the index bar shows and the order the letter
     * lookup scans.
     */
    private LinkedHashMap<Integer, String> mHeaderList = new LinkedHashMap<>();

    private int type = 0;//0学生列表   1.录入学生信息
    /**
     * Intent extra key whose value is TYPE_STUDENT_LIST or TYPE_STUDENT_IMPORT; when the extra is
     * missing, the screen opens in list mode.
     */
    public static final String TYPE = "type";
    public static final int TYPE_STUDENT_LIST = 0;
    public static final int TYPE_STUDENT_IMPORT = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the contract view, then fills in the injected
        // presenter and RxPermissions.
        DaggerEnrollStudentListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .enrollStudentListModule(new EnrollStudentListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_enroll_student_list;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        type = intent.getIntExtra(TYPE,TYPE_STUDENT_LIST);
        if (type == TYPE_STUDENT_LIST)
            setTitle("");
        // The adapter gets the mode, so it can lay rows out differently, and a reference to
        // listStudent.
        mAdapter = new EnrollStudentListAdapter(type,listStudent);
        mRecyclerView.setAdapter(mAdapter);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // 创建分类栏的样式(FloatingBarItemDecoration)
        FloatingBarItemDecoration mDecoration = new FloatingBarItemDecoration(this, mHeaderList);
        // 将分类栏添到列表中
        mRecyclerView.addItemDecoration(mDecoration);
        indexBar.setOnTouchingLetterChangedListener(new IndexBar.OnTouchingLetterChangeListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                // Scans the groups in insertion order and scrolls the first group whose initial
                // matches the touched letter to the top. A letter with no group does nothing.
                for (int key : mHeaderList.keySet()) {
                    if (mHeaderList.get(key).equals(letter)) {
                        mLayoutManager.scrollToPositionWithOffset(key, 0);
                        return;
                    }
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes listStudent directly, which matches the adapter rows because
                // the adapter is backed by that same list.
                if(type == TYPE_STUDENT_IMPORT){
                    EventBus.getDefault().post(new EnrollUpdateEvent(listStudent.get(position)));
                    finish();
                }else{
                    // The details screen receives the student's id under the "USER_ID" extra.
                    Intent intent = new Intent(getActivity(), EnrollStudentDetailsActivity.class);
                    intent.putExtra("USER_ID", listStudent.get(position).getUserId());
                    AppUtils.startActivity(getActivity(),intent);
                }

            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_call:
                            // Requests the call permission first, and only on success opens the
                            // dialer with the tapped student's mobile number. A refusal, including
                            // one marked never to be asked again, is silently ignored.
                            PermissionUtils.callPhone(new PermissionUtils.RequestPermission() {
                                @Override
                                public void onRequestPermissionSuccess() {
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                                            + listStudent.get(position).getMobile()));
                                    getActivity().startActivity(intent);
                                }

                                @Override
                                public void onRequestPermissionFailure(List<String> permissions) {

                                }

                                @Override
                                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

                                }
                            }, mRxPermissions);
                        break;
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if(type == TYPE_STUDENT_IMPORT)
            mPresenter.requestData();
        else
            mPresenter.getBaomingList();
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
        AppUtils.makeText(getActivity(),message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void updateData(PageData<StudentEntity> data) {
        // A null page list is treated as empty, so the screen then falls through to noData.
        list.clear();
        if (data.getList() != null)
            list.addAll(data.getList());
        mHeaderList.clear();
        listStudent.clear();
        // i counts the students already added, so when a group starts it equals the flat position
        // of that group's first student. For example, group A with 2 students and group B with 3
        // give keys 0→A and 2→B, and listStudent ends up with 5 rows.
        int i = 0;
        for (int j = 0;j<list.size();j++){
            // A group with no students puts the same key as the group after it, and LinkedHashMap
            // then replaces the earlier initial with the later one.
            mHeaderList.put(i, list.get(j).getPinyinFirst());
            for (StudentEntity.StudentListBean studentListBean : list.get(j).getStudentList()) {
                i++;
                listStudent.add(studentListBean);
            }
        }
        // The index bar gets one letter per surviving group, in position order.
        indexBar.setNavigators(new ArrayList<>(mHeaderList.values()));
        mAdapter.notifyDataSetChanged();
        // Checks the adapter's data, which is listStudent, after the refresh.
        if(mAdapter.getData().size() == 0)
            noData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.mRxPermissions = null;
    }

    @Override
    public void noData() {
        // Inflates with the RecyclerView's parent only for its layout params; attachToRoot is
        // false because the adapter hosts the view. The text chosen depends on the mode.
        View emptyView = LayoutInflater.from(mRecyclerView.getContext()).inflate(
                R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);
        if (type == TYPE_STUDENT_LIST){
            ((TextView)emptyView.findViewById(R.id.tv_title)).setText(R.string.You_have_not_entered_the_registration_information_yet);
            ((TextView)emptyView.findViewById(R.id.tv_content)).setText(R.string.Give_you_a_small_tip_there_is_a_commission_for_successfully_entering_the_registration_information);
        }else{
            ((TextView)emptyView.findViewById(R.id.tv_title)).setText(R.string.You_have_not_entered_the_student_information_yet);
            ((TextView)emptyView.findViewById(R.id.tv_content)).setText(R.string.Give_you_a_small_tip_there_is_a_commission_for_successfully_entering_the_registration_information);
        }
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);
    }

}
