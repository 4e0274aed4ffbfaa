/*
 * Binds each course entity to a list row that holds one checkable title, showing the course name
 * after three leading spaces, and routes taps on that title to the adapter's child-click listener.
 * The checked state is re-read from item.isSelected() on every bind, so a recycled row always
 * shows its entity's selection.
 */
package com.torremex.app.modules.teacher.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.teacher.entity.TeacherSelectCourseEntity;

import java.util.List;

public class TeacherSelectCourseListAdapter extends BaseQuickAdapter<TeacherSelectCourseEntity, BaseViewHolder> {

    public TeacherSelectCourseListAdapter(List<TeacherSelectCourseEntity> data) {
        super(R.layout.item_techer_sel_curse_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherSelectCourseEntity item) {
        helper.setText(R.id.cb_title,"   "+item.getCourseName());
        helper.setChecked(R.id.cb_title, item.isSelected());
        helper.addOnClickListener(R.id.cb_title);
    }
}
