/*
 * Shows the home carousel as a single row. On bind it hands the banner list to an MZBannerView,
 * hides the indicator, sizes the banner from the screen width and starts auto-play. Tapping a page
 * that has a link opens it in a web screen. start and pause forward to the most recently bound
 * banner so the host can stop it while hidden; before the first bind they do nothing. Passing a
 * null list to the base makes this a one-row section.
 */
package com.torremex.app.modules.home.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.modules.home.entity.HomeEntity;
import com.torremex.app.widget.CommonWebActivity;
import com.torremex.core.utils.AppUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;

//banner
public class HomeBannerAdapter extends BaseDelegateAdapter {

    private Context mContext;
    /**
     * Set during bind and null until then, which start and pause check for.
     */
    private MZBannerView mMZBanner;
    private ArrayList<HomeEntity.BannerListBean> arrayList = new ArrayList<>();

    public HomeBannerAdapter(Context context, ArrayList<HomeEntity.BannerListBean> list, LayoutHelper layout, int layoutId, int TYPE) {
        super(context, layout, null, layoutId, TYPE);
        mContext = context;
        arrayList = list;
    }

    public void start() {
        if (mMZBanner != null) {
            mMZBanner.start();
        }
    }

    public void pause() {
        if (mMZBanner != null) {
            mMZBanner.pause();
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        mMZBanner = holder.getView(R.id.banner_normal);
        mMZBanner.setIndicatorVisible(false);

        // The banner creates one BannerViewHolder per page through this creator.
        mMZBanner.setPages(arrayList, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        mMZBanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // Ignores clicks on a page index beyond the current list.
                if (arrayList.size() > position) {
                    //跳转
                    String url = arrayList.get(position).getHrefUrl();
                    if (!TextUtils.isEmpty(url)) {
                        if (url.indexOf("http://") == -1 && url.indexOf("https://") == -1)
                            url = "http://" + url;
                        CommonWebActivity.start(mContext, "", url);
                    }
                }
            }
        });

        // The cast requires the banner's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMZBanner.getLayoutParams();
        if (arrayList.size() > 0) {
            // Height is 7/16 of the screen width: a 1080 px wide screen gives 472.5, truncated to
            // 472.
            layoutParams.height = (int) ((float) AppUtils.getScreenWidth(mContext) * 0.4375f);      //指定bannner的宽高
            mMZBanner.start();
        } else {
            // With no pages the banner collapses to zero height and is not started.
            layoutParams.height = 0;
        }
        mMZBanner.setLayoutParams(layoutParams);
    }

    /**
     * Page holder: createView inflates the page once and keeps its image view, which onBind then
     * loads the banner image into with Glide.
     */
    public static class BannerViewHolder implements MZViewHolder<HomeEntity.BannerListBean> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_banner_list, null);

            mImageView = view.findViewById(R.id.image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, HomeEntity.BannerListBean data) {
            // 数据绑定
            Glide.with(context).load(data.getImageUrl()).apply(Constants.glideImgOptions).into(mImageView);
        }
    }
}
