/*
 * Fills one vlayout section with an image carousel. The constructor passes null data to
 * BaseDelegateAdapter and keeps its own list of image paths. Each time the section is bound,
 * onBindViewHolder configures the Banner in that row and starts it with those paths.
 */
package com.torremex.app.modules.dancestudio.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.home.ui.adapter.BaseDelegateAdapter;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;

public class DanceRoomBannerAdapter extends BaseDelegateAdapter {

    Context mContext;
    /**
     * Overwritten in the constructor by the caller's list of image paths.
     */
    ArrayList<String> arrayList = new ArrayList<String>();

    public DanceRoomBannerAdapter(Context context, ArrayList<String> arrayList, LayoutHelper layoutHelper, int layoutId, int viewTypeItem) {
        super(context, layoutHelper, null, layoutId, viewTypeItem);
        this.mContext = context;
        this.arrayList = arrayList;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        Banner mBanner = holder.getView(R.id.banner);
        mBanner.setBannerStyle(0);//设置banner的样式
        // Each banner page is drawn by passing its path object straight to Glide, together with
        // the context the banner supplies.
        mBanner.setImageLoader(new ImageLoader() {
             @Override
             public void displayImage(Context context, Object path, ImageView imageView) {
                 Glide.with(context).load(path).into(imageView);
             }
         });
        mBanner.setImages(arrayList);//设置图片集合
        mBanner.isAutoPlay(true);//设置自动轮播
        mBanner.setDelayTime(5000);//设置轮播时间
        mBanner.setIndicatorGravity(6);//设置指示器位置（当banner模式中有指示器时）
        mBanner.start();//banner设置方法全部调用完毕时最后调用
    }
}
