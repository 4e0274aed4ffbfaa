/*
 * Shows a bottom-anchored dialog that lists SingleItemResidEntity items by their resid text and
 * reports the one the user taps. The constructor sets up a SingleSelectResidAdapter over the
 * shared list. It also sizes the window and hooks the dismiss listener that hands the choice to
 * the caller. Callers set a listener and the data, then call show(). A tap stores the item and
 * closes the dialog, and the dismiss callback forwards that item.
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

public class NewSingleResidDialog {
    private Dialog dialog;
    private DialogOnSelectedListener dialogOnSelectedListener;
    private RecyclerView mRecyclerView;
    private View inflate;

    /**
     * The adapter is given this same instance, so the list is only changed in place; setData
     * relies on this to refresh the rows that are shown.
     */
    private List<SingleItemResidEntity> list = new ArrayList<>();

    /**
     * A tap sets this and the dismiss listener reads it; null means the dialog closed without a
     * choice.
     */
    private SingleItemResidEntity selData = null;//选中数据

    private SingleSelectResidAdapter singleSelectAdapter;

    public NewSingleResidDialog(Context mContext) {
        FlowLayoutManager manager = new FlowLayoutManager();
        singleSelectAdapter = new SingleSelectResidAdapter(list);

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
                        // This must be stored before dismiss() so that the dismiss listener sees
                        // the new item and not an earlier one.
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
        // The window spans the full screen width, and its height is fixed at 280 passed through
        // AppUtils.dip2px, whatever the number of items.
        int width = AppUtils.getScreenWidth(mContext);
        lp.width = width;
        lp.height = AppUtils.dip2px(mContext, 280);
        dialogWindow.setAttributes(lp);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // This runs on every dismiss, including back press or a touch outside; the null
                // check means only a tapped item is reported.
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
     * Copies the entries into the shared list instead of keeping the caller's list; a null
     * argument leaves the dialog empty, and notifyDataSetChanged redraws every row.
     */
    public void setData(List<SingleItemResidEntity> residEntities) {
        this.list.clear();
        if (residEntities != null) {
            this.list.addAll(residEntities);
        }
        singleSelectAdapter.notifyDataSetChanged();
    }

    public void show() {
        if (list != null) {
            // This is reset on each show, so closing without a tap does not send the previous
            // selection again.
            selData = null;
            dialog.show();
        } else {
            try {
                throw new Exception("Data not loaded...");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface DialogOnSelectedListener {
        void onSelected(SingleItemResidEntity singleItemEntity);
    }
}
