/*
 * Binds TeacherEntity items to item_teacher_list rows, and each row shows the teacher's background
 * photo, full name and course. convert runs for each bound row. Glide loads the photo through the
 * Context given at construction, and the name and course text are copied from the entity
 * unchanged.
 */
package com.torremex.app.modules.dancestudio.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.dancestudio.entity.TeacherEntity;

import java.util.List;

public class TeacherListAdapter extends BaseQuickAdapter<TeacherEntity, BaseViewHolder> {

    private Context context;

    public TeacherListAdapter(Context context, @Nullable List<TeacherEntity> data) {
        super(R.layout.item_teacher_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherEntity item) {
        ImageView img = helper.getView(R.id.image);
        Glide.with(context).load(item.getBgPhoto()).into(img);
        helper.setText(R.id.txt_name, item.getUserFullName());
        helper.setText(R.id.txt_class, item.getCourse());
    }
}
