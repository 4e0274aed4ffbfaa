/*
 * Renders an enrolled student's cards as fixed-width items. Width and margins come from the screen
 * width and the item's position, the texts come from each CardListBean, and the close and expire
 * flags pick the background and which of two overlay icons shows. Closed is checked first, so a
 * card that is both closed and expired shows the close icon.
 */
package com.torremex.app.modules.teacher.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.teacher.entity.EnrollStudentDetailsEntity;
import com.torremex.core.utils.AppUtils;

import java.util.List;

public class EnrollStudentDetailsItemAdapter extends BaseQuickAdapter<EnrollStudentDetailsEntity.CardListBean, BaseViewHolder> {

    /**
     * Same list handed to the superclass; its size decides which position counts as last for the
     * trailing margin.
     */
    private List<EnrollStudentDetailsEntity.CardListBean> data;

    public EnrollStudentDetailsItemAdapter(@Nullable List<EnrollStudentDetailsEntity.CardListBean> data) {
        super(R.layout.item_enroll_student_details_item, data);
        this.data = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, EnrollStudentDetailsEntity.CardListBean item) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.convertView.getLayoutParams();
        // Each card is the screen width minus 43dp, e.g. 317dp on a 360dp-wide screen, converted
        // to pixels by dip2px.
        layoutParams.width = AppUtils.getScreenWidth(mContext) - AppUtils.dip2px(mContext, 43);

        int paddingLeft = AppUtils.dip2px(mContext, 23);
        int paddingLast = AppUtils.dip2px(mContext, 20);
        int padding = AppUtils.dip2px(mContext, 5);

        // First item gets 23dp on the left and last item 20dp on the right, with 5dp on every
        // other side. A single item takes the first branch: 23dp left, 5dp right.
        if (helper.getPosition() == 0) {
            layoutParams.setMargins(paddingLeft, 0, padding, 0);
        } else if (helper.getPosition() == data.size() - 1) {
            layoutParams.setMargins(padding, 0, paddingLast, 0);
        } else {
            layoutParams.setMargins(padding, 0, padding, 0);
        }

        helper.setText(R.id.txt_balance, mContext.getString(R.string.Balance) + "  " + item.getBalance());
        helper.setText(R.id.txt_cardName, item.getCardName());
        helper.setText(R.id.tv_payType, item.getPayType());
        helper.setText(R.id.tv_cardPrice, mContext.getString(R.string.currency_symbol) + " " + item.getTotalPay());
        helper.setText(R.id.tv_discountPrice, "（" + mContext.getString(R.string.Reduced) + item.getDiscountPrice() + mContext.getString(R.string.yuan) + ")  ");
        helper.setText(R.id.tv_courseSituation, item.getCourseSituation());

        // A null start date shows the Do_not_open_the_card string; otherwise the effective_date
        // label precedes the date.
        helper.setText(R.id.tv_date, item.getStartDate() == null ? mContext.getString(R.string.Do_not_open_the_card) : mContext.getString(R.string.effective_date) + "  " + item.getStartDate());

        // Joins "course class" pairs with " / " and cuts the trailing three characters, so "Piano
        // A" and "Ballet B" give "Piano A / Ballet B". A null or empty list leaves the text empty,
        // which also clears a recycled row.
        String classStu = "";
        if (item.getClassStuList() != null && item.getClassStuList().size() > 0) {
            for (int i = 0; i < item.getClassStuList().size(); i++) {
                classStu = classStu + item.getClassStuList().get(i).getCourseName()+" "+item.getClassStuList().get(i).getClassName();
                classStu = classStu + " / ";
            }
            classStu = classStu.substring(0, classStu.length() - 3);
        }
        helper.setText(R.id.txt_companyName, classStu);
        if ("1".equals(item.getIsClose())) {
            // The drawable goes through Glide into a ViewTarget on the whole row, and
            // setBackground runs once the resource is ready.
            Glide.with(mContext).load(R.drawable.bg_card_invalid).into(new ViewTarget<View, Drawable>(helper.convertView) {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    helper.convertView.setBackground(resource);
                }
            });
            helper.setGone(R.id.iv_card_Close, true);
            helper.setGone(R.id.iv_card_invalid, false);
        } else {
            if ("1".equals(item.getIsExpire())) {
                Glide.with(mContext).load(R.drawable.bg_card_invalid).into(new ViewTarget<View, Drawable>(helper.convertView) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        helper.convertView.setBackground(resource);
                    }
                });
                helper.setGone(R.id.iv_card_invalid, true);
                helper.setGone(R.id.iv_card_Close, false);
            } else {
                // Active cards hide both icons, which resets a recycled row that was closed or
                // expired before.
                Glide.with(mContext).load(R.drawable.bg_card_shape).into(new ViewTarget<View, Drawable>(helper.convertView) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        helper.convertView.setBackground(resource);
                    }
                });
                helper.setGone(R.id.iv_card_invalid, false);
                helper.setGone(R.id.iv_card_Close, false);

            }
        }

    }
}
