/*
 * Shows the user's students grouped by pinyin initial, with a letter index bar, a follow checkbox
 * on each row and a local name search. The presenter's requestData result arrives in updateData.
 * That method flattens each group's students into listStudent and records in mHeaderList the
 * adapter position where each group starts; the floating header decoration and the index bar both
 * read that map. A search copies matching entries of listStudent into listStudentSearch for the
 * second RecyclerView, so both lists hold the same student objects. A FollowUpdateEvent, received
 * between initData and onDestroyView, triggers a full reload.
 */
package com.torremex.app.modules.message.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.event.FollowUpdateEvent;
import com.torremex.app.modules.message.contract.ContactsIMStudentListContract;
import com.torremex.app.modules.message.di.component.DaggerContactsIMStudentListComponent;
import com.torremex.app.modules.message.di.module.ContactsIMStudentListModule;
import com.torremex.app.modules.message.entity.ContactsIMStudentEntity;
import com.torremex.app.modules.message.entity.ContactsListEntity;
import com.torremex.app.modules.message.presenter.ContactsIMStudentListPresenter;
import com.torremex.app.modules.message.ui.adapter.ContactsIMStudentListAdapter;
import com.torremex.app.modules.user.ui.activity.UserHomeIMActivity;
import com.torremex.app.utils.UserHelper;
import com.torremex.app.widget.CleanableEditText;
import com.torremex.app.widget.FloatingBarItemDecoration;
import com.torremex.app.widget.IndexBar;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactsIMStudentListFragment extends BaseFragment<ContactsIMStudentListPresenter> implements ContactsIMStudentListContract.View {

    @BindView(R.id.share_add_contact_sidebar)
    IndexBar indexBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.recyclerViewSearch)
    RecyclerView mRecyclerViewSearch;
    @BindView(R.id.search_edit)
    CleanableEditText mSearchEdit;
    @BindView(R.id.txt_search_cancel)
    TextView mSearchCancel;
    @BindView(R.id.rl_Search)
    RelativeLayout rlSearch;

    /**
     * Main-list adapter built on listStudent; the lists below are cleared and refilled in place
     * and never reassigned, since both adapters were created on these instances.
     */
    private ContactsIMStudentListAdapter mAdapter;
    /**
     * Search-result adapter built on listStudentSearch, shown only while search mode is on.
     */
    private ContactsIMStudentListAdapter mAdapterSearch;
    /**
     * Kept so the index bar listener can scroll the main list to a group's first row.
     */
    private LinearLayoutManager mLayoutManager;
    /**
     * Groups from the last loaded page, each with a pinyin initial and its students.
     */
    private List<ContactsIMStudentEntity> list = new ArrayList<>();
    /**
     * All students of all groups in group order; positions here match main-adapter positions and
     * the keys of mHeaderList.
     */
    private List<ContactsIMStudentEntity.StudentListBean> listStudent = new ArrayList<>();
    // adapter position of the first student under each pinyin initial
    private LinkedHashMap<Integer, String> mHeaderList = new LinkedHashMap<>();
    /**
     * Subset of listStudent whose full name contains the last search text.
     */
    private List<ContactsIMStudentEntity.StudentListBean> listStudentSearch = new ArrayList<>();
    /**
     * Used to run the search filter in a later message rather than inside the editor-action
     * callback.
     */
    private Handler handler = new Handler();

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with a module bound to this view and injects it, which sets
        // mPresenter before initData uses it.
        DaggerContactsIMStudentListComponent
                .builder()
                .appComponent(appComponent)
                .contactsIMStudentListModule(new ContactsIMStudentListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_contacts_studnet_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAdapter = new ContactsIMStudentListAdapter(listStudent);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager = new LinearLayoutManager(getActivity()));
        // The decoration gets the mHeaderList instance itself, so its floating headers follow
        // whatever updateData last put in the map.
        mRecyclerView.addItemDecoration(new FloatingBarItemDecoration(getActivity(), mHeaderList));

        indexBar.setOnTouchingLetterChangedListener(new IndexBar.OnTouchingLetterChangeListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // LinkedHashMap keys iterate in insertion order, which is ascending position, so
                // the first group with that letter wins; with {0:"A", 3:"B"}, touching "B" puts
                // position 3 at the top. A letter with no group leaves the list where it is.
                for (Integer integer : mHeaderList.keySet()) {
                    if (mHeaderList.get(integer).equals(s)) {
                        mLayoutManager.scrollToPositionWithOffset(integer, 0);
                        return;
                    }
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserHelper.isChaoChe(getActivity());
                Intent intent = new Intent(getActivity(), UserHomeIMActivity.class);
                // The click position indexes listStudent directly because it is the adapter's
                // data; the user id is passed under "USER_ID_TAG".
                intent.putExtra("USER_ID_TAG", listStudent.get(position).getUserId());
                AppUtils.startActivity(getActivity(), intent);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cbk_follow:

                        // The checkbox has already toggled when this runs, so isChecked is the new
                        // state; it is written to the bean as "1" or "0" before the request, so
                        // the row redraws in that state without waiting for the server.
                        ContactsIMStudentEntity.StudentListBean studentListBean = listStudent.get(position);
                        CheckBox checkBox = (CheckBox) view;
                        studentListBean.setIsGuanzhu(checkBox.isChecked() ? "1" : "0");
                        mPresenter.addFollow(checkBox.isChecked(), listStudent.get(position).getUserId(), null);
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        mPresenter.requestData();

        mAdapterSearch = new ContactsIMStudentListAdapter(listStudentSearch);
        mRecyclerViewSearch.setAdapter(mAdapterSearch);
        mRecyclerViewSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapterSearch.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserHelper.isChaoChe(getActivity());
                Intent intent = new Intent(getActivity(), UserHomeIMActivity.class);
                intent.putExtra("USER_ID_TAG", listStudentSearch.get(position).getUserId());
                AppUtils.startActivity(getActivity(), intent);
            }
        });
        mAdapterSearch.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cbk_follow:

                        ContactsIMStudentEntity.StudentListBean studentListBean = listStudentSearch.get(position);
                        CheckBox checkBox = (CheckBox) view;
                        studentListBean.setIsGuanzhu(checkBox.isChecked() ? "1" : "0");
                        // The bean is the same object held in listStudent, so both adapters are
                        // refreshed to show the new follow state.
                        mPresenter.addFollow(checkBox.isChecked(), listStudentSearch.get(position).getUserId(), null);
                        mAdapterSearch.notifyDataSetChanged();
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search key is handled; returning false for other actions lets the field
                // handle them normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    final String searchTemp = mSearchEdit.getText().toString();
                    // An empty query shows a hint and consumes the action without touching the
                    // current results.
                    if (searchTemp == null || searchTemp.length() == 0) {
                        AppUtils.makeText(getActivity(), R.string.Enter_student_name_search_for_assigned_student);
                        return true;
                    }
                    DeviceUtils.hideSoftKeyboard(getActivity(), v);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showLoading();
                            listStudentSearch.clear();
                            for (ContactsIMStudentEntity.StudentListBean student : listStudent) {

                                // Case-sensitive substring match on the full name: "Li" matches
                                // "Li Wei" and "Ali" but not "li".
                                if (student.getUserFullName().indexOf(searchTemp) > -1) {
                                    listStudentSearch.add(student);
                                }
                            }
                            mAdapterSearch.notifyDataSetChanged();

                            // With no match, an empty view with the no-result icon and title is
                            // built, and the adapter is set again so the list rebinds and shows
                            // it.
                            if (mAdapterSearch.getData().size() == 0) {
                                View root = LayoutInflater.from(mRecyclerViewSearch.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerViewSearch.getParent(), false);
                                ((ImageView) root.findViewById(R.id.iv_icon)).setImageResource(R.drawable.icon_no_result);
                                ((TextView) root.findViewById(R.id.tv_title)).setText(R.string.Specified_student_not_searched);
                                ((TextView) root.findViewById(R.id.tv_content)).setVisibility(View.GONE);
                                mAdapterSearch.removeAllFooterView();
                                mAdapterSearch.setEmptyView(root);
                                mRecyclerViewSearch.setAdapter(mAdapterSearch);
                            }
                            stopLoading();
                        }
                    });
                    return true;
                }
                return false;
            }


        });

        EventBus.getDefault().register(this);
    }

    @Override
    public void showMessage(String s) {
        AppUtils.makeText(getActivity(), s);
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
    public void updateData(PageData<ContactsIMStudentEntity> pageData) {
        // Example: groups A with 2 students and B with 3 give listStudent 5 entries, mHeaderList
        // {0:"A", 2:"B"} and index letters ["A","B"]; a null page list leaves all of them empty
        // and ends in noData.
        list.clear();
        if (pageData.getList() != null)
            list.addAll(pageData.getList());

        mHeaderList.clear();
        listStudent.clear();
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            // The key is taken before the inner loop, so it is the position of the group's first
            // student. An empty group shares its key with the next group: A empty then B gives
            // put(0,"A") then put(0,"B"), leaving only "B" at 0.
            mHeaderList.put(index, list.get(i).getPinyinFirst());
            for (ContactsIMStudentEntity.StudentListBean student : list.get(i).getStudentList()) {

                index++;
                listStudent.add(student);
            }
        }
        indexBar.setNavigators(new ArrayList<>(mHeaderList.values()));

        mAdapter.notifyDataSetChanged();
        if (mAdapter.getData().size() == 0) {
            noData();
        }
        // A hidden rlSearch means search mode is on; a reload leaves it and clears the old
        // results, which may point at replaced beans.
        if (rlSearch.getVisibility() == View.GONE) {
            onSearchCancel();
        }
    }

    @Override
    public void noData() {
        // The empty view fills the parent and its title is pulled up by 50dp. Its text depends on
        // the stored "USER_STATE_TYPE": "student" and "teacher" each get their own title and lose
        // the content line, and any other value keeps the layout's defaults.
        View root = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);
        LinearLayout linearLayout = root.findViewById(R.id.linearLayout);
        linearLayout.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        ((LinearLayout.LayoutParams) (root.findViewById(R.id.tv_title).getLayoutParams())).setMargins(0, -AppUtils.dip2px(getActivity(), 50), 0, 0);
        if ("student".equals(DataHelper.getStringSF(getContext(), "USER_STATE_TYPE"))) {
            ((TextView) root.findViewById(R.id.tv_title)).setText(R.string.You_still_have_no_classmates);
            ((TextView) root.findViewById(R.id.tv_content)).setVisibility(View.GONE);
        } else if ("teacher".equals(DataHelper.getStringSF(getContext(), "USER_STATE_TYPE"))) {
            ((TextView) root.findViewById(R.id.tv_title)).setText(R.string.You_still_have_no_students);
            ((TextView) root.findViewById(R.id.tv_content)).setVisibility(View.GONE);
        }
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(root);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void addFollowSuccess(boolean isFollow, ContactsListEntity setUserModel) {
        // Only reports the outcome; the bean's follow flag was already set when the checkbox was
        // clicked.
        if (isFollow)
            showMessage(getString(R.string.Subscribed));
        else
            showMessage(getString(R.string.Unfollow_success));
    }

    /**
     * Enters search mode: hides rlSearch, shows the cancel text and result list, then makes the
     * field focusable and opens the keyboard. The field is made focusable only here, so while it
     * is unfocusable a tap reaches this click handler instead of starting to edit.
     */
    @OnClick(R.id.search_edit)
    void onSearchEdit(CleanableEditText mSearchEdit) {
        rlSearch.setVisibility(View.GONE);
        mSearchCancel.setVisibility(View.VISIBLE);
        mRecyclerViewSearch.setVisibility(View.VISIBLE);
        mSearchEdit.setFocusable(true);
        mSearchEdit.setFocusableInTouchMode(true);
        mSearchEdit.requestFocus();
        DeviceUtils.showSoftKeyboard(getActivity(), mSearchEdit);
    }

    @OnClick(R.id.txt_search_cancel)
    void onSearchCancel() {
        // Makes the field unfocusable again so the next tap re-enters search mode through
        // onSearchEdit.
        mSearchEdit.setFocusable(false);
        mSearchEdit.setText("");
        DeviceUtils.hideSoftKeyboard(getActivity(), mSearchEdit);
        listStudentSearch.clear();
        mAdapterSearch.notifyDataSetChanged();
        mSearchCancel.setVisibility(View.GONE);
        mRecyclerViewSearch.setVisibility(View.GONE);
        rlSearch.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the main thread, since reloading ends in view updates; updateData then also leaves
     * search mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FollowUpdateEvent followUpdateEvent) {
        //接收到了数据
        mPresenter.requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call at the end of initData, so no event reaches this fragment
        // after its views are gone.
        EventBus.getDefault().unregister(this);
    }


}
