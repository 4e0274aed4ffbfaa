/*
 * Feeds a RecyclerView grid of picked media thumbnails plus a trailing add cell. getItemCount and
 * getItemViewType both derive from the list size. Positions below it bind a LocalMedia, and the
 * position equal to it is the add cell, which exists only while the list is below selectMax. A
 * delete tap removes that item from the shared list, notifies the adapter and then the delete
 * listener. A tap on a thumbnail or on the add cell goes to the matching listener.
 */
package com.torremex.app.widget.pictureselector;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.torremex.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Thumbnails of the picked pictures or video, each with a delete button (a video also shows its
 * length), followed by an "add" cell while fewer than selectMax are picked. Deleting removes the
 * item from the list given to setList.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * View type ids returned by getItemViewType; only TYPE_ADD is tested in onBindViewHolder, and
     * both types inflate the same layout.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnItemDeleteClickListener {
        void onItemDelete();
    }

    private final LayoutInflater mInflater;
    private final onAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Cap on picked items; once the list reaches it, the add cell disappears.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;
    private OnItemDeleteClickListener mItemDeleteClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list itself, not a copy, and does not refresh the view; the adapter reads
     * it again on every count and bind.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener listener) {
        mItemDeleteClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra cell for add while below the cap: 3 items with selectMax 9 gives 4 cells, 9
        // items gives 9.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell is always the position just past the last item.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.mImg.setImageResource(R.drawable.bg_grid_image_add);
            // INVISIBLE hides the delete icon but keeps its space in the cell layout.
            holder.mDel.setVisibility(View.INVISIBLE);
            holder.mDuration.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            return;
        }
        LocalMedia media = list.get(position);
        // Prefers the compressed file when one exists, else the original path.
        String path = media.getCompressPath() != null ? media.getCompressPath() : media.getPath();
        Glide.with(holder.itemView.getContext()).load(path).into(holder.mImg);
        holder.mDel.setVisibility(View.VISIBLE);
        long duration = media.getDuration();
        holder.mDuration.setVisibility(duration > 0 ? View.VISIBLE : View.GONE);
        // Duration is in milliseconds: 125000 gives 125 s, shown as 02:05. The text is set even
        // when the view is hidden at zero.
        holder.mDuration.setText(String.format("%02d:%02d", duration / 1000 / 60, duration / 1000 % 60));
        holder.mDel.setOnClickListener(v -> {
            // Reads the holder's position at click time rather than the bound position, because
            // earlier deletions shift the items. The check skips a holder no longer in the adapter
            // and any index past the list.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                // Rebinds the cells from the removed index onward so their content matches the
                // shifted list.
                notifyItemRangeChanged(index, getItemCount());
                if (mItemDeleteClickListener != null) {
                    mItemDeleteClickListener.onItemDelete();
                }
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImg;
        final ImageView mDel;
        final TextView mDuration;

        ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mDel = view.findViewById(R.id.iv_del);
            mDuration = view.findViewById(R.id.tv_duration);
        }
    }
}
