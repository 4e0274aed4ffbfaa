/*
 * Country picker for SMS. initData asks the presenter for the list, and updateData flattens the
 * grouped result into itemList while recording, by position, the header label and index-bar label
 * where each group starts. The adapter, the floating header decoration and the index bar all read
 * those shared collections, so updateData refills them in place and then notifies the adapter.
 * Touching a letter on the index bar scrolls to its group. Tapping a row posts the chosen entry on
 * the default EventBus and closes the screen.
 */
package com.torremex.app.modules.user.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.event.SmsCountryUpdateEvent;
import com.torremex.app.modules.user.contract.SmsCountryContract;
import com.torremex.app.modules.user.di.component.DaggerSmsCountryComponent;
import com.torremex.app.modules.user.di.module.SmsCountryModule;
import com.torremex.app.modules.user.entity.SmsCountryEntity;
import com.torremex.app.modules.user.presenter.SmsCountryPresenter;
import com.torremex.app.modules.user.ui.adapter.SmsCountryListAdapter;
import com.torremex.app.widget.FloatingBarItemDecoration;
import com.torremex.app.widget.IndexBar;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 区域
 */
public class SmsCountryActivity extends BaseToolbarActivity<SmsCountryPresenter> implements SmsCountryContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.share_add_contact_sidebar)
    IndexBar indexBar;

    /**
     * Keys are the itemList positions where a group begins. LinkedHashMap keeps insertion order,
     * so the index bar shows the groups in list order.
     */
    private LinkedHashMap<Integer, String> mHeaderList = new LinkedHashMap<>();
    private LinkedHashMap<Integer, String> mIndexBarList = new LinkedHashMap<>();

    private List<SmsCountryEntity> list = new ArrayList<>();
    private List<SmsCountryEntity.SmsCountryListBean> itemList = new ArrayList<>();
    private SmsCountryListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSmsCountryComponent
                .builder()
                .appComponent(appComponent)
                .smsCountryModule(new SmsCountryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_sms_country;
    }

    @Override
    public void initView() {
        mAdapter = new SmsCountryListAdapter(itemList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager = new LinearLayoutManager(this));
        // The decoration is given the mHeaderList instance itself, so the clear and put calls in
        // updateData change what it draws.
        mRecyclerView.addItemDecoration(new FloatingBarItemDecoration(this, mHeaderList));

        indexBar.setOnTouchingLetterChangedListener(new IndexBar.OnTouchingLetterChangeListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Scans the groups in order and scrolls the first one whose label equals the
                // touched letter to the top; a letter with no group does nothing.
                for (Integer i : mIndexBarList.keySet()) {
                    if (mIndexBarList.get(i).equals(s)) {
                        mLayoutManager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes itemList, which backs the adapter, so the posted bean is the
                // row that was tapped.
                EventBus.getDefault().post(new SmsCountryUpdateEvent(itemList.get(position)));
                finish();
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.requestData();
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
    public void showMessage(@NonNull String s) {
        AppUtils.makeText(getActivity(), s);

    }

    @Override
    public void noData() {

    }

    @Override
    public void updateData(PageData<SmsCountryEntity> data) {
        // A null list from the presenter leaves every collection empty, and the method ends in
        // noData.
        list.clear();
        if (data.getList() != null) {
            list.addAll(data.getList());
        }
        mHeaderList.clear();
        mIndexBarList.clear();
        itemList.clear();
        // j counts the items added so far, so it is the position of the next group's first row.
        // For example, groups of 2 (common), 3 (A) and 1 (B) give header keys 0, 2 and 5 and six
        // rows. The first group always gets the commonly_used header and the ↑ index label,
        // whatever its own letter.
        int j = 0;
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                mHeaderList.put(j, getString(R.string.commonly_used));
                mIndexBarList.put(j, "↑");
            } else {
                mIndexBarList.put(j, list.get(i).getFirstLetter());
                mHeaderList.put(j, list.get(i).getFirstLetter());
            }

            // An empty group leaves j unchanged, so the next group's put replaces its labels at
            // the same key while keeping that key's original place in the order.
            for (SmsCountryEntity.SmsCountryListBean bean : list.get(i).getSmsCountryList()) {
                j++;
                itemList.add(bean);
            }

        }
        // The index labels are copied in key order into the bar's navigator list.
        indexBar.setNavigators(new ArrayList<String>(mIndexBarList.values()));
        mAdapter.notifyDataSetChanged();
        if (mAdapter.getData().size() == 0){
            noData();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick(R.id.img_back)
    void onclickBack() {
        finish();
    }
}
