/*
 * Builds a horizontal strip of TextView tabs from a ViewPager's adapter and keeps one tab
 * selected. A page change from the pager, or a tab tap that sets the pager's page, ends in
 * setCurrentItem. That call records the index, places the indicator at the tab with no offset,
 * recolours the tabs and scrolls the tab toward the centre. onMeasure splits the view width evenly
 * over visibleTabCount, and onDraw paints the indicator from the stored position and offset;
 * redrawIndicator can also be called directly with a fractional offset.
 */
package com.torremex.app.widget.slidingtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Scrollable tab strip for a ViewPager. visibleTabCount tabs share the strip's width; an
 * indicator line under the tabs follows redrawIndicator (the pager's scroll position), and the
 * selected tab uses the selected text colour. Tapping a tab shows its page.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout mTabStrip;
    private final Paint mIndicatorPaint = new Paint();
    private final int mIndicatorHeight;
    private int mVisibleTabCount = 4;
    private int mNormalColor = Color.GRAY;
    private int mSelectedColor = Color.BLACK;
    private int mSelected;
    private int mIndicatorPosition;
    private float mIndicatorOffset;
    private ViewPager mViewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to at least the view's width, so a short row of tabs still spans the
        // view.
        setFillViewport(true);
        // A scroll view is a ViewGroup, which skips onDraw by default; this turns it on so the
        // indicator gets painted.
        setWillNotDraw(false);
        mTabStrip = new LinearLayout(context);
        mTabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // Indicator thickness: 2dp converted to pixels.
        mIndicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        // White until setTabTextColors gives it the selected colour.
        mIndicatorPaint.setColor(Color.WHITE);
    }

    public void setVisibleTabCount(int count) {
        // At least 1, because onMeasure divides the width by it.
        mVisibleTabCount = Math.max(1, count);
        requestLayout();
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        mNormalColor = normalColor;
        mSelectedColor = selectedColor;
        mIndicatorPaint.setColor(selectedColor);
        // Recolours the existing tabs at once; tabs made later get their colours through
        // setCurrentItem in setupWithViewPager.
        updateTabColors();
    }

    /**
     * One tab per page of the pager's adapter, titled with its page title.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // Drops the tabs from any earlier call; a pager without an adapter leaves the strip empty.
        mTabStrip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setSingleLine();
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            // Width 0 is a placeholder; onMeasure writes the real width before each measure pass.
            mTabStrip.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentItem(position);
            }
        });
        // Selects the pager's current page right away, since the listener only hears later page
        // changes.
        setCurrentItem(viewPager.getCurrentItem());
        requestLayout();
    }

    /**
     * Marks the tab as selected, moves the indicator under it and scrolls it into view.
     */
    public void setCurrentItem(int position) {
        mSelected = position;
        redrawIndicator(position, 0);
        updateTabColors();
        // Posted so the scroll runs after layout has given the tab its position. It reads
        // mSelected when it runs, so the latest call wins. Example: a tab at left 1350, 270 wide,
        // in a 1080 view scrolls to 1350 − 405 = 945.
        post(() -> {
            View tab = mTabStrip.getChildAt(mSelected);
            if (tab != null) {
                smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
            }
        });
    }

    /**
     * Places the indicator between tab position and the next one, offset (0..1) of the way.
     */
    public void redrawIndicator(int position, float offset) {
        mIndicatorPosition = position;
        mIndicatorOffset = offset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each tab gets an equal share of the view's width: 1080 px over 4 gives 270 px, so 6 tabs
        // make a 1620 px strip that scrolls. The widths are written before super.onMeasure so the
        // strip is measured with them.
        int tabWidth = MeasureSpec.getSize(widthMeasureSpec) / mVisibleTabCount;
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            mTabStrip.getChildAt(i).getLayoutParams().width = tabWidth;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabStrip.getChildAt(mIndicatorPosition);
        if (tab == null) {
            return;
        }
        // The indicator is one tab wide and slides by a fraction of that width. Example: tab 1 at
        // left 270, width 270, offset 0.5 draws from 405 to 675, along the bottom edge.
        float left = tab.getLeft() + tab.getWidth() * mIndicatorOffset;
        canvas.drawRect(left, getHeight() - mIndicatorHeight, left + tab.getWidth(), getHeight(), mIndicatorPaint);
    }

    private void updateTabColors() {
        // Every child is a TextView made in setupWithViewPager, which this cast relies on.
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            ((TextView) mTabStrip.getChildAt(i)).setTextColor(i == mSelected ? mSelectedColor : mNormalColor);
        }
    }
}
