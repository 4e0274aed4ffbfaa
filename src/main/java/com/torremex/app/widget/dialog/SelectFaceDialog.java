/*
 * A centred, 200dp wide dialog that previews an image file and asks the user to confirm or cancel
 * it. show(path) records the path and loads the bitmap if the file exists. Confirm passes that
 * path to the listener; cancel calls onCanael. Either button closes the dialog. The dialog cannot
 * be cancelled, so one of the two buttons is the only way out.
 */
package com.torremex.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.torremex.app.R;
import com.torremex.core.utils.AppUtils;

import java.io.File;

/**
 * 这是一个公共的dialog
 */

public class SelectFaceDialog {

    private Dialog dialog;
    private View view;

    private TextView tvConfirm;
    private TextView tvCancel;

    private DialogOnConfirmListener dialogOnConfirmListener;
    private Context context;
    private ImageView ivContent;
    /**
     * Taken from the latest show() call and returned on confirm, even if the file was missing.
     */
    private String path;

        public interface DialogOnConfirmListener {
        void onConfirm(String value);

        void onCanael();
    }

    public SelectFaceDialog(final Context context) {

        dialog = new Dialog(context, R.style.ContainerGroupDialogStyle);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_sel_face, null);

        dialog.setContentView(view);
        // The back key and outside taps do nothing, so the listener always gets exactly one of its
        // two callbacks.
        dialog.setCancelable(false);

        this.context = context;

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = AppUtils.dip2px(context, 200);
        window.setAttributes(attributes);

        ivContent = (ImageView) view.findViewById(R.id.iv_content);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOnConfirmListener != null) {
                    dialogOnConfirmListener.onConfirm(path);
                }
                dialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOnConfirmListener != null) {
                    dialogOnConfirmListener.onCanael();
                }
                dialog.dismiss();
            }
        });
    }

    public void show(String path) {
        this.path = path;
        // If the file is missing no bitmap is loaded and the ImageView keeps what it showed
        // before.
        if (new File(path).exists()){
            Bitmap loacalBitmap = BitmapFactory.decodeFile(path);
            ivContent.setImageBitmap(loacalBitmap);
        }
        dialog.show();
    }

    public void setOnDialogOnConfirmListener(DialogOnConfirmListener dialogOnConfirmListener) {
        this.dialogOnConfirmListener = dialogOnConfirmListener;
    }

}
