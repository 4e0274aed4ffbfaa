/*
 * Adapter for StudentEntity items in item_student_list rows. StudentClassListAdapter uses it as
 * the nested four-column grid inside each class row. convert sets no view data, so each cell shows
 * its layout as inflated.
 */
package com.torremex.app.modules.dancestudio.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.studio.entity.StudentEntity;

import java.util.List;

public class StudentListAdapter  extends BaseQuickAdapter<StudentEntity, BaseViewHolder> {

    private Context context;

    public StudentListAdapter(Context context, @Nullable List<StudentEntity> data) {
        super(R.layout.item_student_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentEntity item) {

    }
}
