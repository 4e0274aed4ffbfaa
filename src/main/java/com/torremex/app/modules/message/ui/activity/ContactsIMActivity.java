/*
 * Lets the user pick contacts from a list grouped by pinyin initial, either to return one person
 * to the caller or to create or join a group chat. The presenter loads the groups. updateData
 * flattens them into listStudent, which backs the adapter, and records each group's first row in
 * mHeaderList, which both the floating header decoration and the side IndexBar read. In
 * multi-select mode, checkbox clicks fill selectKey and the submit menu action sends those ids. In
 * single mode, a row tap finishes with the chosen id. A "groupId" intent extra decides between
 * joining that group and creating a new one.
 */
package com.torremex.app.modules.message.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.modules.message.contract.ContactsIMContract;
import com.torremex.app.modules.message.di.component.DaggerContactsIMComponent;
import com.torremex.app.modules.message.di.module.ContactsIMModule;
import com.torremex.app.modules.message.entity.ContactsIMEntity;
import com.torremex.app.modules.message.entity.qo.JoinGroupQo;
import com.torremex.app.modules.message.entity.qo.createGroupQo;
import com.torremex.app.modules.message.presenter.ContactsIMPresenter;
import com.torremex.app.modules.message.ui.adapter.ContactsIMListAdapter;
import com.torremex.app.modules.message.ui.dialog.ContactsIMTitleDialog;
import com.torremex.app.widget.FloatingBarItemDecoration;
import com.torremex.app.widget.IndexBar;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * 选择联系人
 */
public class ContactsIMActivity extends BaseToolbarActivity<ContactsIMPresenter> implements ContactsIMContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.share_add_contact_sidebar)
    IndexBar indexBar;
    private LinearLayoutManager mLayoutManager;
    private ContactsIMListAdapter mAdapter;
    /**
     * Grouped response exactly as received, one entry per pinyin initial.
     */
    private List<ContactsIMEntity> list= new ArrayList<>();
    /**
     * Flat user rows handed to the adapter itself, so updates clear and refill this same list
     * instead of replacing it.
     */
    private List<ContactsIMEntity.UserListBean> listStudent = new ArrayList<>();
    /**
     * Maps the flat row of each group's first user to that group's letter, in insertion order.
     */
    private LinkedHashMap<Integer, String> mHeaderList = new LinkedHashMap<>();
    /**
     * Users checked in multi-select mode; submit reads their ids from here.
     */
    private Set<ContactsIMEntity.UserListBean> selectKey = new HashSet<>();
    private String groupId;
    private ContactsIMTitleDialog contactsIMTitleDialog;
    private boolean isSingle =false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerContactsIMComponent
            .builder()
            .appComponent(appComponent)
            .contactsIMModule(new ContactsIMModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void initView() {
        groupId = getIntent().getStringExtra("groupId");
        isSingle= getIntent().getBooleanExtra("isSingle",false);
        mAdapter = new ContactsIMListAdapter(listStudent);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager = new LinearLayoutManager(this));
        mAdapter.setSingle(isSingle);
        // The decoration keeps this same map, so later changes to mHeaderList reach it without
        // adding it again.
        mRecyclerView.addItemDecoration(new FloatingBarItemDecoration(this, mHeaderList));

        //设置右边 IndexBar 按字母分类后设置对应的悬浮索引
        indexBar.setOnTouchingLetterChangedListener(new IndexBar.OnTouchingLetterChangeListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                Set<Integer> set = mHeaderList.keySet();
                // Walks headers top to bottom and scrolls to the first one with that letter; an
                // unknown letter leaves the list where it is.
                for (Integer i : set) {
                    if (mHeaderList.get(i).equals(s)) {
                        mLayoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.cb_selcect) {
                    //选择
                    listStudent.get(position).setSelected(((CheckBox)view).isChecked());
                    if(((CheckBox)view).isChecked()){
                        selectKey.add(listStudent.get(position));
                    }else{
                        selectKey.remove(listStudent.get(position));
                    }

                }
            }
        });
        // Single mode: tapping a row ends the screen at once with that user, and no submit menu is
        // inflated.
        if(isSingle){
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ArrayList<String> list=new ArrayList<>();
                    list.add(mAdapter.getData().get(position).getUserId());
                    Intent intent=new Intent();
                    // The result holds a one-element id list under "RESULT_DATA" and the user's
                    // name under "name".
                    intent.putStringArrayListExtra("RESULT_DATA", list);
                    intent.putExtra("name", mAdapter.getData().get(position).getUserName());
                    setResult(Activity.RESULT_OK,intent);
                    ContactsIMActivity.this.finish();
                }
            });
        }


    }

    @Override
    public void initData(Bundle savedInstanceState) {
            // groupId may be null here and is passed on unchanged.
            mPresenter.requestData(groupId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The submit action exists only in multi-select mode; returning true still lets the menu
        // show.
        if(!isSingle){
            getMenuInflater().inflate(R.menu.menu_contacts_im_btn, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_submit:
                submit();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void updateData(PageData<ContactsIMEntity> data) {
        list.clear();
        if(data.getList()!=null) list.addAll(data.getList());
        mHeaderList.clear();
        listStudent.clear();
        // stuId counts the users placed so far, so each header key is the flat row of its group's
        // first user: groups A with 2 users and B with 3 give {0:"A", 2:"B"} and five rows. A
        // group with no users shares its key with the next group, whose letter then replaces it.
        int stuId = 0;
        for (int t = 0; t < list.size(); t++) {
            mHeaderList.put(stuId, list.get(t).getPinyinFirst());
            for (ContactsIMEntity.UserListBean userListBean : list.get(t).getUserList()) {
                stuId++;
                listStudent.add(userListBean);
            }
        }

        // Side-bar letters follow group order, matching the headers.
        indexBar.setNavigators(new ArrayList<>(mHeaderList.values()));
        mAdapter.notifyDataSetChanged();
        // An empty result switches the list to the no-data layout.
        if(mAdapter.getData().size()==0)
            noData();
    }

    @Override
    public void noData() {
        // Footers are removed and the empty layout is attached; the adapter is then set on the
        // list again.
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(R.layout.layout_no_data_1, (ViewGroup)mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * addSuccess, joinSuccess and joinError each close the screen after their message; joinError
     * reports that some people were not added.
     */
    @Override
    public void addSuccess() {
        showMessage(getString(R.string.Added_successfully));
        finish();
    }

    @Override
    public void joinSuccess() {
        showMessage(getString(R.string.Added_successfully));
        finish();
    }

    @Override
    public void joinError() {
        showMessage(getString(R.string.Some_people_did_not_add_success));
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

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_message_contacts_im;
    }

    /**
     * With nothing selected only a prompt is shown. Ids are gathered in HashSet iteration order,
     * not list order.
     */
    private void submit() {
        if (selectKey.size() == 0) {
            showMessage(getString(R.string.Please_select_a_contact));
            return;
        }
        List<String> listUserIds=new ArrayList<>();
        for (ContactsIMEntity.UserListBean s : selectKey) {
            listUserIds.add(s.getUserId());
        }
        if (groupId==null) {
            // The title dialog is created on the first submit and then reused.
            if(contactsIMTitleDialog==null){
                contactsIMTitleDialog=new ContactsIMTitleDialog(getActivity());
            }
            // Re-bind on every submit so the current selection is used
            contactsIMTitleDialog.setOnDialogOnConfirmListener(new ContactsIMTitleDialog.DialogOnConfirmListener() {
                @Override
                public void onConfirm(String title) {
                    createGroupQo qo=new createGroupQo();
                    qo.setGroupName(title);
                    qo.setUserIds(listUserIds);
                    mPresenter.createGroup(qo);

                }
            });
            contactsIMTitleDialog.show();

        } else {
            // Adds the selected ids to the group named in the intent, with "+" as the message.
            JoinGroupQo qo=new JoinGroupQo();
            qo.setGroupId(groupId);
            qo.setMsg("+");
            qo.setUserIds(listUserIds);
            mPresenter.joinGroup(qo);
        }



    }

}
