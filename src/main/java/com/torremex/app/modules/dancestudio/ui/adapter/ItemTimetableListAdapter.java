/*
 * Lists the courses of one day inside a timetable row. It binds CourseEntity items to
 * item_item_timetable_list with a running number, the time bucket name and its start-to-end range.
 */
package com.torremex.app.modules.dancestudio.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.dancestudio.entity.CourseEntity;

import java.util.List;

public class ItemTimetableListAdapter  extends BaseQuickAdapter<CourseEntity, BaseViewHolder> {

    private Context context;

    public ItemTimetableListAdapter(Context context, @Nullable List<CourseEntity> data) {
        super(R.layout.item_item_timetable_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseEntity item) {
        // Numbering starts at one: the row at adapter position 0 shows "1" and position 2 shows
        // "3".
        helper.setText(R.id.txt_num, String.valueOf(helper.getAdapterPosition()+1));
        helper.setText(R.id.txt_title, item.getTimebucketName());
        helper.setText(R.id.txt_date, item.getTimebucketStart() + " - " + item.getTimebucketEnd());
    }
}
