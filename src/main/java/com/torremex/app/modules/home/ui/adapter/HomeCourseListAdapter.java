/*
 * Lists bought courses with cover, name and lesson count. Margins alternate by position so paired
 * items get matching outer edges. Tapping a course opens the video screen on its first lesson, or
 * shows a not-started message. The course list is also passed to the base, whose row count is its
 * size.
 */
package com.torremex.app.modules.home.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.modules.home.entity.HomeEntity;
import com.torremex.app.modules.home.ui.activity.OnlineCourseVideoActivity;
import com.torremex.core.utils.AppUtils;

import java.util.List;

//课程列表
public class HomeCourseListAdapter extends BaseDelegateAdapter {
    /**
     * Same list the base counts, indexed here by adapter position.
     */
    private List<HomeEntity.CourseBuyListBean> list;
    private Activity mActivity;
    private String isChaoche;

    public HomeCourseListAdapter(Activity context, List<HomeEntity.CourseBuyListBean> lists, LayoutHelper layout, int layoutId, int count, int TYPE) {
        super(context, layout, lists, layoutId, TYPE);
        mActivity = context;
        list = lists;
    }

    public void setIsChaoche(String isChaoche) {
        this.isChaoche = isChaoche;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        View constraintLayout = holder.getView(R.id.cl_content);
        VirtualLayoutManager.InflateLayoutParams layoutParams = (VirtualLayoutManager.InflateLayoutParams) constraintLayout.getLayoutParams();
        int p = AppUtils.dip2px(mActivity, 15);
        int m = AppUtils.dip2px(mActivity, 7);
        // Even positions get 15dp on the left and 7dp on the right, odd ones the reverse, and all
        // get 15dp below. With items 0 and 1 side by side, that leaves 14dp between them and 15dp
        // at each outer edge.
        if (position % 2 == 0) {
            layoutParams.setMargins(p, 0, m, p);
        } else {
            layoutParams.setMargins(m, 0, p, p);
        }


        ImageView videoImage = holder.getView(R.id.video_image);
        Glide.with(mActivity).load(list.get(position).getCourseLogo())
                .apply(Constants.glideImgOptions).into(videoImage);
        holder.setText(R.id.text_title, list.get(position).getCourseName());
        // Total_speak is a format string filled with the course's section count.
        holder.setText(R.id.text_time, mActivity.getString(R.string.Total_speak, list.get(position).getTotalSection()));


        holder.setOnClickListener(R.id.cl_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time indexes the list on tap, so the list must not
                // shift before the row is bound again.
                HomeEntity.CourseBuyListBean itemData = list.get(position);
                // Without a first section or its video id the course counts as not started, and a
                // message shows instead of opening the video.
                if (itemData.getFirstSection() != null && !TextUtils.isEmpty(itemData.getFirstSection().getVideoId())) {
                    Intent intent = new Intent(mActivity, OnlineCourseVideoActivity.class);
                    intent.putExtra("ObjectId", itemData.getFirstSection().getVideoId());
                    intent.putExtra("moduleType", itemData.getFirstSection().getType());
                    intent.putExtra("CourseId", itemData.getCourseId());
                    AppUtils.startActivity(mActivity, intent);
                } else {
                    AppUtils.makeText(mActivity, R.string.The_course_has_not_been_started_yet);
                }
            }
        });

    }


}
