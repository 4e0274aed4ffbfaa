/*
 * Renders ClockInClassStudentEntity rows with name, mobile number and a checkbox whose checked and
 * enabled states come from the entity on each bind. Only the checkbox registers a child click, so
 * the host updates isSelected on the item and notifies the adapter. Reapplying both states keeps a
 * recycled row from showing another student's state.
 */
package com.torremex.app.modules.teacher.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.teacher.entity.ClockInClassStudentEntity;

import java.util.List;

public class ClockInSelectClassStudentListAdapter extends BaseQuickAdapter<ClockInClassStudentEntity, BaseViewHolder> {

    public ClockInSelectClassStudentListAdapter(List<ClockInClassStudentEntity> data) {
        super(R.layout.item_clockin_class_student_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockInClassStudentEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_mobile, item.getMobile());
        helper.setChecked(R.id.checkbox, item.isSelected());
        helper.getView(R.id.checkbox).setEnabled(item.isEnabled());
        helper.addOnClickListener(R.id.checkbox);
    }
}
