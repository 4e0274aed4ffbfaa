/*
 * Shows students grouped by class. Each row titles the group with its course and class name and
 * hosts a nested four column grid driven by a StudentListAdapter. Tapping a student opens the
 * student details screen with that student's bean, tagged with the group's course and class name.
 */
package com.torremex.app.modules.studio.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.studio.entity.StudentEntity;
import com.torremex.app.modules.studio.ui.activity.StudentDetailsActivity;

import java.util.List;

public class StudentClassListAdapter extends BaseQuickAdapter<StudentEntity, BaseViewHolder> {

    /**
     * Holds only the inner adapter of the row bound most recently; each convert overwrites it.
     */
    private StudentListAdapter mAdapter=null;

    public StudentClassListAdapter(@Nullable List<StudentEntity> data) {
        super(R.layout.item_student_class_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentEntity item) {
        helper.setText(R.id.txt_class,item.getCourseName()+" "+item.getClassName());
        RecyclerView recyclerView=helper.getView(R.id.recyclerView);
        // The layout manager and the inner adapter are created once per recycled RecyclerView.
        // Later binds reuse the adapter and swap its data with setNewData.
        if(recyclerView.getLayoutManager()==null){
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
            recyclerView.setLayoutManager(layoutManager);
        }
        if(recyclerView.getAdapter()!=null){
            mAdapter=(StudentListAdapter)recyclerView.getAdapter();
            mAdapter.setNewData(item.getStudentList());
        }else{
            mAdapter = new StudentListAdapter(item.getStudentList());
            recyclerView.setAdapter(mAdapter);
        }

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(mContext,StudentDetailsActivity.class);
                StudentEntity.StudentListBean studentListBean=(StudentEntity.StudentListBean)adapter.getData().get(position);

                // Writes the group label into the student bean itself before the bean is sent as
                // the "StudentBean" extra.
                studentListBean.setUserIntroduction(item.getCourseName()+" "+item.getClassName());

                intent.putExtra("StudentBean",studentListBean);
                mContext.startActivity(intent);
            }
        });
    }

}
