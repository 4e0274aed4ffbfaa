/*
 * Replaces com.zhouwei.mzbanner.holder.MZHolderCreator of MZBannerView (not served here): makes a holder per page.
 */
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
