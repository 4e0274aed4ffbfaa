/*
 * Shows video frame thumbnails as small cards sized so that five fit across the screen, with one
 * card marked as selected. A click on an unselected card reports its position to the listener,
 * records it in sel and rebinds every row, so the old marker hides and the new one shows.
 * addItemVideoInfo appends frames one at a time to the list passed in.
 */
package com.torremex.app.modules.add.ui.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torremex.app.R;
import com.torremex.app.utils.videoextract.VideoEditInfo;
import com.torremex.core.utils.AppUtils;

import java.util.List;

public class CoverDiyCardRvAdapter extends RecyclerView.Adapter<CoverDiyCardRvAdapter.ItemViewHolder> {

    private List<VideoEditInfo> list;
    private Context context;
    private OnClickListener onClickListener;
    /**
     * Position of the selected card; it starts at 0, so the first item is marked selected before
     * any click.
     */
    private int sel = 0;

    public CoverDiyCardRvAdapter(Context context, List<VideoEditInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ItemViewHolder(layoutInflater.inflate(R.layout.item_cover_diy_card_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {


        Glide.with(context).load(list.get(position).path).into(holder.iv);
        if (sel == position) {
            holder.iv_sel.setVisibility(View.VISIBLE);
        } else {
            holder.iv_sel.setVisibility(View.GONE);
        }
        // Width is screen width minus 50dp, split in five; for example a 1080px screen at density
        // 3 gives (1080 - 150) / 5 = 186px, and the height line then gives 186 * 0.619… = 115px.
        holder.cv_content.getLayoutParams().width = (AppUtils.getScreenWidth(context) - AppUtils.dip2px(context, 50)) / 5;
        holder.cv_content.getLayoutParams().height = (int) (holder.cv_content.getLayoutParams().width * 0.61904761904761904761904761904762f);
        holder.cv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click on the already selected card does nothing and does not call the
                // listener.
                if (sel == position)
                    return;
                if (onClickListener != null) {
                    onClickListener.OnClickListener(view, position);
                }
                // The position was captured when the row was bound; notifyDataSetChanged rebinds
                // every row so both markers are updated.
                sel = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addItemVideoInfo(VideoEditInfo info) {
        // The adapter holds the caller's own list object, so the caller's list grows too.
        list.add(info);
        notifyItemInserted(list.size() - 1);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv;
        private View iv_sel;
        private CardView cv_content;

        public ItemViewHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.imageView);
            iv_sel = itemView.findViewById(R.id.v_cover_diy_sel);
            cv_content = (CardView) itemView.findViewById(R.id.cv_content);
        }
    }

    public interface OnClickListener {
        void OnClickListener(View view, int position);
    }
}
