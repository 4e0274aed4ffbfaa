/*
 * Makes a TextView copyable on long press. The first long press highlights the view's background
 * and opens a CopyDialog above it. Tapping the dialog's content puts the text on the clipboard and
 * closes the dialog. The ifCopyState flag blocks a second dialog while one is open. Cancelling the
 * dialog runs leaveCopyState, which restores originalColor and clears the flag. Colours and the
 * full-screen flag are read only when the dialog opens, so the setters take effect on the next
 * long press.
 */
package com.torremex.app.widget.copy;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torremex.app.R;

public class CopyShowerUtil {
    private Context mContext;
    private TextView  tv_test;
    /**
     * The alpha byte is zero, so by default the background is restored as fully transparent.
     */
    private int originalColor = 0x00FFFFFF;
    private int highLightColor = Color.LTGRAY;
    private boolean isFullScreen;
    private boolean ifCopyState = false;//是否处于复制状态

    public CopyShowerUtil(Context context, TextView tv_test) {
        mContext = context;
        this.tv_test = tv_test;
        this.tv_test.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                gotoCopyState();
                // Returning false leaves the long press unconsumed, so other handlers on the view
                // still see it.
                return false;
            }
        });
    }

    public void setOriginalColor(int originalColor) {
        this.originalColor = originalColor;
    }

    public void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
    }

    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    public void gotoCopyState() {
        // This guard stops repeated long presses from stacking dialogs until leaveCopyState resets
        // the flag.
        if (ifCopyState) {
            return;
        }
        tv_test.setBackgroundColor(highLightColor);
        View view = LayoutInflater.from(mContext).inflate(R.layout.tv_corner_copy, null);
        CopyDialog copyDialog = new CopyDialog(mContext, view, tv_test, isFullScreen);
        view.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                ClipboardManager clipboardManager = ((ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE));
                ClipData clipData = ClipData.newHtmlText(null, tv_test.getText().toString(), null);
                clipboardManager.setPrimaryClip(clipData);
                copyDialog.dismiss();
                // cancel() is what fires the OnCancelListener below and so restores the
                // background; dismiss() alone does not trigger that listener.
                copyDialog.cancel();
            }
        });
        copyDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                leaveCopyState();
            }
        });
        copyDialog.show();
        ifCopyState = true;
    }

    /**
     * The check makes repeated cancel callbacks harmless, since the colour and flag reset happen
     * once per copy state.
     */
    private void leaveCopyState() {
        if (ifCopyState) {
            tv_test.setBackgroundColor(originalColor);
            ifCopyState = false;
        }
    }
}
