/*
 * Shows class rows, each holding a four-column grid of students. For every bound row, convert
 * reuses or creates a nested StudentListAdapter on the row's RecyclerView and feeds it the list
 * built in the constructor. It also wires taps on any student to open StudentDetailsActivity.
 */
package com.torremex.app.modules.dancestudio.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.studio.entity.StudentEntity;
import com.torremex.app.modules.dancestudio.ui.activity.StudentDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class StudentClassListAdapter extends BaseQuickAdapter<StudentEntity, BaseViewHolder> {

    private StudentListAdapter mAdapter = null;
    private Context context;
    /**
     * Built once in the constructor with ten new StudentEntity objects, and shared by every row's
     * nested grid.
     */
    private List<StudentEntity> list = new ArrayList<>();

    public StudentClassListAdapter(Context context, @Nullable List<StudentEntity> data) {
        super(R.layout.item_student_class_list, data);
        this.context = context;
        for (int i = 0;i<10;i++){
            list.add(new StudentEntity());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentEntity item) {
        RecyclerView mRecyclerView = helper.getView(R.id.recyclerView);
        if (mRecyclerView.getLayoutManager() == null) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        }
        // A recycled row already carries a StudentListAdapter, which is refilled with setNewData
        // instead of being replaced. The cast assumes no other adapter type was attached to this
        // RecyclerView.
        if (mRecyclerView.getAdapter() != null) {
            mAdapter = (StudentListAdapter) mRecyclerView.getAdapter();
            mAdapter.setNewData(list);
        } else {
            mAdapter = new StudentListAdapter(context, list);
            mRecyclerView.setAdapter(mAdapter);
        }
        // The listener is set again on every bind and replaces the previous one. The tapped
        // position is not passed on, so every tap opens the same details screen.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(StudentClassListAdapter.this.context, StudentDetailsActivity.class);
                context.startActivity(intent);
            }
        });
    }
}
