/*
 * Replaces com.zhouwei.mzbanner.MZBannerView of MZBannerView (not served here): a paging view showing one page per
 * item it is given, each made and bound by a holder from the given creator; a tap on a page reports that page's view
 * and position; between start() and pause() it turns to the next page every few seconds while on screen. Page
 * changes go to the listeners added. The app hides the indicator every time, so none is drawn.
 */
package com.zhouwei.mzbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView<T> extends RelativeLayout {

    private static final int DELAY = 3000;

    private final ViewPager viewPager;
    private final List<T> data = new ArrayList<>();
    private MZHolderCreator holderCreator;
    private BannerPageClickListener pageClickListener;
    private boolean playing;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (playing && data.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % data.size());
                postDelayed(task, DELAY);
            }
        }
    };

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        pageClickListener = listener;
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    /** There is no indicator here; the app always hides it. */
    public void setIndicatorVisible(boolean visible) {
    }

    /** Shows these items from the first page on. */
    public void setPages(List<T> pages, MZHolderCreator holderCreator) {
        data.clear();
        if (pages != null) {
            data.addAll(pages);
        }
        this.holderCreator = holderCreator;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(ViewGroup container, final int position) {
                MZViewHolder<T> holder = MZBannerView.this.holderCreator.createViewHolder();
                View view = holder.createView(getContext());
                holder.onBind(getContext(), position, data.get(position));
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (pageClickListener != null) {
                            pageClickListener.onPageClick(v, position);
                        }
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** Turns the pages on by themselves. */
    public void start() {
        playing = true;
        removeCallbacks(task);
        if (isAttachedToWindow()) {
            postDelayed(task, DELAY);
        }
    }

    public void pause() {
        playing = false;
        removeCallbacks(task);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(task);
        super.onDetachedFromWindow();
    }
}
