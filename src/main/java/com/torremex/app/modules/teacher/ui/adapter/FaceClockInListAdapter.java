/*
 * Lists ClockInCourseEntity classes as a course-plus-class title, a start-end time line and a
 * count line. The student count is followed directly by the People_have_not_punched string, so a
 * count of 5 reads "5" and then that text with no space. No clicks are wired.
 */
package com.torremex.app.modules.teacher.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.teacher.entity.ClockInCourseEntity;

import java.util.List;

public class FaceClockInListAdapter extends BaseQuickAdapter<ClockInCourseEntity, BaseViewHolder> {

    public FaceClockInListAdapter(List<ClockInCourseEntity> data) {
        super(R.layout.item_face_clock_in, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockInCourseEntity item) {
        helper.setText(R.id.tv_name, item.getCourseName() + " " + item.getClassName());
        helper.setText(R.id.tv_time, item.getStudyStartTime() + "-" + item.getStudyEndTime());
        helper.setText(R.id.tv_count, item.getClassStudentCount() + mContext.getString(R.string.People_have_not_punched));
    }
}
