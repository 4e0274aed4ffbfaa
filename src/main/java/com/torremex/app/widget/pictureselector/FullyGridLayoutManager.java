package com.torremex.app.widget.pictureselector;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid that grows to hold all its rows when its RecyclerView wraps its content (for a picture
 * grid inside a scrolling form); the support GridLayoutManager measures that itself.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
