/*
 * Shows a given content view in a dialog that floats just above an anchor view, placed by absolute
 * window coordinates taken from the anchor's visible rectangle. The full-screen flag only changes
 * how far above the anchor the dialog sits.
 */
package com.torremex.app.widget.copy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torremex.app.R;
import com.torremex.core.utils.AppUtils;

public class CopyDialog extends Dialog{
    public CopyDialog(@NonNull Context context, View view, View anchorView, boolean isFullScreen) {
        super(context, R.style.copyDialog);
        setContentView(view);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With top-left gravity, lp.x and lp.y are offsets from the window's top-left corner
        // instead of from its centre.
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        // 获取此View相对于手机窗口的坐标
        Rect rect = new Rect();
        anchorView.getGlobalVisibleRect(rect);
        // This is the anchor's horizontal centre minus 33dp. For example, an anchor spanning 100
        // to 300 px at density 2 gives 200 - 66 = 134.
        lp.x = (rect.right - rect.left) / 2 + rect.left - AppUtils.dip2px(context, 33f);
        if (isFullScreen) {
            lp.y = rect.top - AppUtils.dip2px(context, 40f);
        } else {
            lp.y = rect.top - AppUtils.dip2px(context, 65f);
        }

        dialogWindow.setAttributes(lp);
    }
}
