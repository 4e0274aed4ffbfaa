/*
 * Binds leave application rows with the applicant name, date, avatar, a one-line summary and a
 * status label whose text and color depend on the status code. The value given to setType decides
 * which rows show that label. Because holders are reused, the original label colors are saved once
 * in a view tag and restored on every bind before a status may recolor them.
 */
package com.torremex.app.modules.add.ui.adapter;

import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.modules.add.entity.LeaveApplyEntity;

import java.util.List;

public class LeaveListAdapter extends BaseQuickAdapter<LeaveApplyEntity.ApplyListBean, BaseViewHolder> {

    /**
     * At the default 0 the status label is hidden on every row until setType is called with 1 or
     * 2.
     */
    private int type = 0;


    public LeaveListAdapter(@Nullable List<LeaveApplyEntity.ApplyListBean> data) {
        super(R.layout.item_leave_apply_list, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaveApplyEntity.ApplyListBean item) {
        helper.setText(R.id.tv_title, item.getUserName());
        helper.setText(R.id.tv_date, item.getCreateDate());

        RoundedImageView mImgAvatar = helper.getView(R.id.img_avatar);
        Glide.with(mContext).load(item.getUserAvatar())
                .apply(Constants.glideHeadOptions)
                .into(mImgAvatar);

        // Fields are joined with single spaces; Java string concatenation prints a null field as
        // "null".
        helper.setText(R.id.tv_content, item.getLeaveDate() + " " + item.getWeekDay() + " " + item.getCourseName() + " " + item.getClassName() + " " + item.getReason());

        // The label is shown for every row when type is 1, and only for expired rows ("-1") when
        // type is 2.
        helper.setGone(R.id.tv_stats, type == 1 || (type == 2 && "-1".equals(item.getStatus())));
        // Holders are reused, so the expired marker, alpha and text color are reset before the
        // switch sets them for this status.
        helper.setGone(R.id.ll_Invalid, false);
        helper.setAlpha(R.id.tv_stats, 1f);
        TextView mTvStats = helper.getView(R.id.tv_stats);
        // On the first bind the layout's original colors are stored under the view's own id, so
        // later binds can undo a green or red color left by another status.
        if (mTvStats.getTag(R.id.tv_stats) == null) {
            mTvStats.setTag(R.id.tv_stats, mTvStats.getTextColors());
        }
        mTvStats.setTextColor((ColorStateList) mTvStats.getTag(R.id.tv_stats));
        switch (item.getStatus()) {
            // Pending ("0") and cancelled ("3") keep the restored original color at full alpha.
            case "0":
                helper.setText(R.id.tv_stats, R.string.Pending_review);
                break;
            case "1":
                helper.setText(R.id.tv_stats, R.string.passed);
                // Passed and dismissed rows get their own color at half alpha.
                helper.setTextColor(R.id.tv_stats, mContext.getResources().getColor(R.color.color_50E3C2));
                helper.setAlpha(R.id.tv_stats, 0.5f);
                break;
            case "2":
                helper.setText(R.id.tv_stats, mContext.getString(R.string.Dismissed) + " ");
                helper.setTextColor(R.id.tv_stats, mContext.getResources().getColor(R.color.color_D0021B));
                helper.setAlpha(R.id.tv_stats, 0.5f);
                break;
            case "3":
                helper.setText(R.id.tv_stats, R.string.Cancelled);
                break;
            case "-1":
                helper.setText(R.id.tv_stats, mContext.getString(R.string.expired) + " ");
                // Expired rows also show the ll_Invalid marker that was hidden above.
                helper.setGone(R.id.ll_Invalid, true);
                break;
        }
    }

}
