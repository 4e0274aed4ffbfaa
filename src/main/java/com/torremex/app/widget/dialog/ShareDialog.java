/*
 * Inflates dialog_share into a full-width bottom Dialog and maps each of four share views to a
 * platform number. A tap closes the sheet and passes that number on, while cancel only closes it.
 */
package com.torremex.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torremex.app.R;
import com.torremex.core.utils.AppUtils;

/**
 * Bottom share board. The listener gets the platform tapped: 1 WeChat friends, 2 WeChat moments,
 * 3 QQ friends, 4 QQ zone.
 */
public class ShareDialog {

    public interface ShareListener {
        void onShareListener(int platform);
    }

    private final Dialog dialog;
    private ShareListener shareListener;

    public ShareDialog(Context context) {
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = AppUtils.getScreenWidth(context);
        window.setAttributes(layoutParams);

        // Array order fixes the numbers: the view at index i reports i + 1, so reordering this
        // array changes what listeners receive.
        int[] ids = {R.id.tv_share_weixin, R.id.tv_share_weixin_circle, R.id.tv_share_qq, R.id.tv_share_qzone};
        for (int i = 0; i < ids.length; i++) {
            // A fresh final copy on each iteration gives each lambda its own value, because the
            // loop counter itself cannot be captured.
            final int platform = i + 1;
            view.findViewById(ids[i]).setOnClickListener(v -> {
                dialog.dismiss();
                // Read at tap time, so setShareListener may come after the constructor; with a
                // null listener a tap only dismisses.
                if (shareListener != null) {
                    shareListener.onShareListener(platform);
                }
            });
        }
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void show() {
        dialog.show();
    }
}
