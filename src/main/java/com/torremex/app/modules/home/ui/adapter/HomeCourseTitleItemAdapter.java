/*
 * Binds each course category's name into one title cell of the horizontal category list. Its
 * owning adapter supplies the list and sets the click listener that opens the category page.
 */
package com.torremex.app.modules.home.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.home.entity.HomeEntity;

import java.util.List;

public class HomeCourseTitleItemAdapter extends BaseQuickAdapter<HomeEntity.CourseTypeListBean, BaseViewHolder> {

    public HomeCourseTitleItemAdapter(@Nullable List<HomeEntity.CourseTypeListBean> data) {
        super(R.layout.item_home_course_title_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.CourseTypeListBean item) {
        helper.setText(R.id.txt_title, item.getCourseTypeName());
    }
}
