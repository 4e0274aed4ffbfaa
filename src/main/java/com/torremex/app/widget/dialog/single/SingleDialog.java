/*
 * Single-choice bottom dialog for SingleItemEntity items, shown by title, that tells a listener
 * which item was picked. A SingleSelectAdapter shares this class's list. The window is pinned to
 * the bottom at screen width and a fixed height. The choice travels from the child-click handler
 * through selData to the dismiss listener. Callers register setOnSelectedListener, supply setData,
 * then call show(). Each show starts with no selection.
 */
package com.torremex.app.widget.dialog.single;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torremex.app.R;
import com.torremex.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选dialog
 */
public class SingleDialog {

    private Dialog dialog;
    private DialogOnSelectedListener dialogOnSelectedListener;
    private RecyclerView mRecyclerView;
    private View inflate;

    /**
     * The adapter holds this exact list, so it is cleared and refilled instead of reassigned; a
     * new list object would leave the adapter drawing the old one.
     */
    private List<SingleItemEntity> list = new ArrayList<>();

    /**
     * Holds the tapped item between the click and the dismiss callback; it stays null when the
     * user closes the dialog without tapping.
     */
    private SingleItemEntity selData = null;//选中数据

    private SingleSelectAdapter singleSelectAdapter;

    public SingleDialog(Context mContext) {
        FlowLayoutManager manager = new FlowLayoutManager();
        singleSelectAdapter = new SingleSelectAdapter(list);

        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_single_sel, null);
        mRecyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(singleSelectAdapter);
        singleSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cb_title:
                        // The item is saved before dismiss() because the dismiss listener reads
                        // selData to decide what to report.
                        selData = list.get(position);
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full screen width at the bottom; the height is 280 passed through AppUtils.dip2px and
        // does not grow with the number of items.
        int width = AppUtils.getScreenWidth(mContext);
        lp.width = width;
        lp.height = AppUtils.dip2px(mContext, 280);
        dialogWindow.setAttributes(lp);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Any dismissal reaches here, but only a dismissal caused by a tap has a non-null
                // selData to forward.
                if (dialogOnSelectedListener != null && selData != null) {
                    dialogOnSelectedListener.onSelected(selData);
                }
            }
        });
    }

    /**
     * 设置选择回调
     *
     * @param dialogOnSelectedListener listener
     */
    public void setOnSelectedListener(DialogOnSelectedListener dialogOnSelectedListener) {
        this.dialogOnSelectedListener = dialogOnSelectedListener;
    }

    /**
     * Replaces the shown items with a copy of the given ones; null simply empties the list before
     * the full redraw.
     */
    public void setData(List<SingleItemEntity> singleItemEntities) {
        this.list.clear();
        if (singleItemEntities != null) {
            this.list.addAll(singleItemEntities);
        }
        singleSelectAdapter.notifyDataSetChanged();
    }

    public void show() {
        if (list != null) {
            // Clears any earlier choice so that dismissing this showing without a tap reports
            // nothing.
            selData = null;
            dialog.show();
        } else {
            try {
                throw new Exception("未加载数据");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface DialogOnSelectedListener {
        void onSelected(SingleItemEntity singleItemEntity);
    }
}
