/*
 * Looks up a student by an 11-character mobile number, lets the user tick one or more returned
 * schedule rows, and submits a clock-in for them. A query starts either from fragment arguments in
 * initData (moduleId is shown as the number and sent with createDate) or from the keyboard action
 * on the query field (createDate null). Both paths call the presenter's queryMobileStudenData,
 * whose results come back through updateModelStudentList or noData. Checkbox clicks keep each
 * row's selected flag and the on-screen count in step, and onClickSubmit builds the request from
 * those flags. Cancel posts ClockInUpdateViewStateEvent(1), success posts
 * ClockInUpdateViewStateEvent(3), and hiding the fragment resets the list, field and count.
 */
package com.torremex.app.modules.teacher.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.ResultData;
import com.torremex.app.event.ClockInUpdateViewStateEvent;
import com.torremex.app.modules.teacher.contract.ClockInSelectQueryContract;
import com.torremex.app.modules.teacher.di.component.DaggerClockInQueryComponent;
import com.torremex.app.modules.teacher.di.module.ClockInQueryModule;
import com.torremex.app.modules.teacher.entity.ClockInQueryEntity;
import com.torremex.app.modules.teacher.entity.qo.StudentMobileCockInQo;
import com.torremex.app.modules.teacher.presenter.ClockInSelectQueryPresenter;
import com.torremex.app.modules.teacher.ui.activity.ClockInSuccessActivity;
import com.torremex.app.modules.teacher.ui.adapter.ClockInSelectQueryListAdapter;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.DeviceUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClockInSelectQueryFragment extends BaseFragment<ClockInSelectQueryPresenter> implements ClockInSelectQueryContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.et_query)
    EditText mEtQuery;

    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.tv_mobile)
    TextView mTvMobile;

    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;

    @BindView(R.id.tv_total)
    TextView mTvTotal;

    /**
     * Filled from the arguments in initData; moduleId is also overwritten with the queried number
     * in updateModelStudentList and is what onClickSubmit sends as the mobile, while createDate
     * stays as read from the arguments, or null when there were none.
     */
    private String moduleType = null;
    private String moduleId = null;
    private String createDate = null;

    private ClockInSelectQueryListAdapter mMobileQueryAdapter;
    /**
     * Backing list handed to the adapter; it is only changed in place (clear, addAll) followed by
     * a notify or setAdapter, so the adapter and this field keep sharing one instance.
     */
    private List<ClockInQueryEntity.ScheduleListBean> mobileQueryList = new ArrayList<>();
    /**
     * Set to 0 when results arrive and -1 when they are empty or the fragment is hidden;
     * onClickSubmit does not read it and scans the selected flags instead.
     */
    private int selPosition = 0;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Passes this fragment as the contract View to the module and fills mPresenter, which
        // initData, the key listener and onClickSubmit all call.
        DaggerClockInQueryComponent
                .builder()
                .appComponent(appComponent)
                .clockInQueryModule(new ClockInQueryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_clockin_select_mobile_query, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter is created before any presenter query, since updateModelStudentList and
        // noData both call mMobileQueryAdapter.
        setEtQuery();
        initMobileStudentAdapter();

//        这边获取数据是相当于在输入按钮里面做操作数据
        if (getArguments() != null && getArguments().getString("moduleType") != null) {
            moduleType = getArguments().getString("moduleType");
            moduleId = getArguments().getString("moduleId");
            createDate = getArguments().getString("createDate");

            // All three arguments must be present; if moduleType is set but moduleId or createDate
            // is missing, nothing is queried and the keyboard is not raised either.
            if (moduleType != null
                    && moduleId != null
                    && createDate != null) {
                mPresenter.queryMobileStudenData(moduleId, createDate);

                // The field shows the number being queried with the cursor at its end, and the
                // keyboard is hidden because no typing is needed on this path.
                mEtQuery.setText(moduleId);
//                设置光标显示位置
                mEtQuery.setSelection(moduleId.length());

                DeviceUtils.hideSoftKeyboard(getContext(), mEtQuery);
            }
        } else {
            // With no arguments the field is focused and the keyboard raised so the user can type
            // a number.
            showSoftInput();
        }
    }

    @OnClick(R.id.image_query_cancel)
    void onClickSwitchView() {
        // Only posts the event; the list and field are reset later in onHiddenChanged if the host
        // hides this fragment.
        EventBus.getDefault().post(new ClockInUpdateViewStateEvent(1));
    }

    private void initMobileStudentAdapter() {
        mMobileQueryAdapter = new ClockInSelectQueryListAdapter(mobileQueryList);
        mMobileQueryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cb_selcect:

                        // Copies the checkbox state into the bean so onClickSubmit sees it, then
                        // recounts every row rather than adding or subtracting one; e.g. row 0
                        // preselected and row 2 ticked gives a count of 2.
                        mobileQueryList.get(position).setSelected(((CheckBox) view).isChecked());

                        int count = 0;
                        for (ClockInQueryEntity.ScheduleListBean item : mobileQueryList) {
                            if (item.isSelected()) {
                                count++;
                            }
                        }

                        mTvTotal.setText(String.valueOf(count));
                        break;
                    default:
                        break;
                }

            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.divider_color).showLastDivider()
                .size(getResources().getDimensionPixelSize(R.dimen.divider_item_height_1dp))
                .build());
        mRecyclerView.setAdapter(mMobileQueryAdapter);
    }

    private void setEtQuery() {
//        setOnEditorActionListener 监听软键盘的动作键和回车键
        mEtQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the IME send action, where event may be null, or an Enter key event,
                // which arrives once for key down and once for key up; the inner check handles
                // only the up event or the null case.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

//                    回车键只在抬起时处理一次
                    if(event == null || event.getAction() == KeyEvent.ACTION_UP) {
                        // Rejects an empty entry first, then any trimmed length other than 11,
                        // e.g. a 10-character entry shows the correct-number message and sends
                        // nothing.
                        String key = mEtQuery.getText().toString().trim();
                        if(TextUtils.isEmpty(key)) {
                            showMessage(getString(R.string.Please_enter_the_student_s_mobile_phone_number_query));
                            return true;
                        }

                        if(key.length() != 11) {
                            showMessage(getString(R.string.Please_enter_the_correct_mobile_number));
                            return true;
                        }

//                        主动关闭键盘
                        DeviceUtils.hideSoftKeyboard(getContext(), mEtQuery);
                        // Keyboard queries pass null as the second argument, unlike the argument
                        // path in initData, which passes createDate.
                        mPresenter.queryMobileStudenData(key, null);
                    }

                    // Down events of Enter are consumed too, so they do not reach default
                    // handling.
                    return true;
                }
                // Any other action is left to the default editor behaviour.
                return false;
            }
        });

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
    public void updateModelStudentList(ResultData<ClockInQueryEntity> data, String mobile) {
        // Replaces the old rows; the first schedule row is preselected and the count set to "1" to
        // match, so a one-row result can be submitted without ticking anything.
        mobileQueryList.clear();
        mLlTitle.setVisibility(View.VISIBLE);
        if(data.getData().getScheduleList() != null && data.getData().getScheduleList().size() > 0) {
            mobileQueryList.addAll(data.getData().getScheduleList());
            mobileQueryList.get(0).setSelected(true);

            selPosition = 0;
            mTvTotal.setText("1");
        } else {
            // An empty or null schedule list leaves the list empty while the title block is still
            // shown.
            selPosition = -1;
        }

        mMobileQueryAdapter.notifyDataSetChanged();

        // The name comes from the response and the mobile from the presenter's argument; copying
        // it into moduleId makes onClickSubmit send the number that was actually queried,
        // including keyboard queries.
        mTvName.setText(data.getData().getUserName());
        mTvMobile.setText(mobile);

        moduleId = mobile;
    }

    @Override
    public void studentClockInSuccess(String className, String userName) {
        // The result screen receives two label/value pairs, class and name, before
        // ClockInUpdateViewStateEvent(3) is posted.
        Intent intent = new Intent(getContext(), ClockInSuccessActivity.class);
        intent.putExtra("title1",  getString(R.string.Class));
        intent.putExtra("title2", getString(R.string.Name));
        intent.putExtra("value1", className);
        intent.putExtra("value2", userName);
        AppUtils.startActivity(getContext(), intent);

        EventBus.getDefault().post(new ClockInUpdateViewStateEvent(3));
    }

//    离开页面时隐藏键盘，避免切换到其他页面后键盘一直显示
    @Override
    public void onPause() {
        super.onPause();
        DeviceUtils.hideSoftKeyboard(getContext(), mEtQuery);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // On hide, the field, rows, title and count are cleared so the next show starts empty;
        // moduleId and createDate are not cleared here. On show, the keyboard is raised again.
        if (hidden) {
            DeviceUtils.hideSoftKeyboard(getContext(), mEtQuery);

            mEtQuery.setText("");
            mobileQueryList.clear();
            mMobileQueryAdapter.notifyDataSetChanged();
            mLlTitle.setVisibility(View.GONE);
            mTvTotal.setText("0");
            selPosition = -1;
        } else {
            showSoftInput();
        }
    }

    private void showSoftInput (){
//                      表示要获得焦点才能弹出键盘
        mEtQuery.setFocusable(true);
        mEtQuery.setFocusableInTouchMode(true);
        mEtQuery.requestFocus();

        // Uses getActivity(), so this must run while the fragment is attached.
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mEtQuery, 0);
    }

    @Override
    public void clearModelStudentList() {
        noData();
    }

    @Override
    public void noData() {
        // Clears the rows and count, then shows an empty view with the wrong-number text; setting
        // the adapter again redraws the list with that empty view.
        mobileQueryList.clear();
        mLlTitle.setVisibility(View.GONE);
        mTvTotal.setText("0");

        View view = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup)
                mRecyclerView.getParent(), false);

        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.The_phone_number_is_wrong);
        ((TextView) view.findViewById(R.id.tv_content)).setText(R.string.Please_verify_and_try_again);

        mMobileQueryAdapter.removeAllFooterView();
        mMobileQueryAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mMobileQueryAdapter);
    }

    @OnClick(R.id.tv_submit)
    void onClickSubmit() {
        StudentMobileCockInQo qo = new StudentMobileCockInQo();
        // Collects the schedule ids of ticked rows in list order and remembers the first ticked
        // index, e.g. rows 1 and 2 ticked gives both ids and firstSelPosition 1.
        int firstSelPosition = -1;
        for (int i=0; i< mobileQueryList.size(); i++) {
            if(mobileQueryList.get(i).isSelected()) {
                if (firstSelPosition < 0) {
                    firstSelPosition = i;
                }
                qo.getScheduleIdList().add(mobileQueryList.get(i).getScheduleId());
            }
        }

        // Guarantees at least one ticked row, so firstSelPosition is at least 0 when it is used
        // below.
        if(qo.getScheduleIdList().size() == 0) {
            showMessage(getString(R.string.Please_select_a_class_schedule));
            return;
        }

        // createDate is null for keyboard queries; the company id is read from stored preferences
        // and set only when present.
        qo.setCreateDate(createDate);
        qo.setMobile(moduleId);
        String companyId = DataHelper.getStringSF(getActivity(), "COMPANY_ID");
        if (null != companyId) {
            qo.setCompanyId(companyId);
        }

        // The class name comes from the first ticked row. The user name is read back from the
        // screen.
        mPresenter.mobileClockIn(qo, mobileQueryList.get(firstSelPosition).getClassName(), mTvName.getText().toString());
    }
}
