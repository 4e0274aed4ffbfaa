/*
 * Binds teacher records into rows of the item_teacher_list layout. For each row, Glide loads the
 * teacher's avatar URL into the image view using the shared request options, and the name and
 * course text views are filled.
 */
package com.torremex.app.modules.studio.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.modules.studio.entity.TeacherEntity;

import java.util.List;

public class TeacherListAdapter extends BaseQuickAdapter<TeacherEntity,BaseViewHolder> {
    private Context context;
    /**
     * The context given here is the one Glide requests are tied to, so avatar loads follow that
     * context's lifecycle. The data list may be null.
     */
    public TeacherListAdapter(Context context,@Nullable List<TeacherEntity> data) {
        super(R.layout.item_teacher_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherEntity item) {
        ImageView imageView = helper.getView(R.id.image);
                Glide.with(context).load(item.getUserAvatar())
                        .apply(Constants.glideImgOptions)
                        .into(imageView);
        helper.setText(R.id.txt_name,item.getUserFullName());
        helper.setText(R.id.txt_class,item.getCourse());
    }
}
