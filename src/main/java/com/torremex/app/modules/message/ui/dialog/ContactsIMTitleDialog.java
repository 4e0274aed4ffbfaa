/*
 * Builds a centered dialog from a layout with a title field and submit and cancel buttons, and
 * wires all the clicks in the constructor so that callers only need show() and, optionally, a
 * listener. Submit passes the typed title to the listener and closes the dialog only when the
 * field is not empty. Cancel just closes it.
 */
package com.torremex.app.modules.message.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.torremex.app.R;
import com.torremex.core.utils.AppUtils;

/**
 * 联系人聊天标题弹窗
 */
public class ContactsIMTitleDialog {
    //提交按钮
    private TextView tv_submit;
    //标题编辑框
    private EditText et_title;
    //取消按钮
    private TextView tvCancel;
    //布局实体
    private View inflate;
    //弹窗实体
    private Dialog dialog;

    //构造方法
    public ContactsIMTitleDialog(Context context) {
        //创建dailog
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);

        //获取布局
        inflate = LayoutInflater.from(context).inflate(R.layout.dialog_contacts_im_title, null);
        // These IDs must exist in dialog_contacts_im_title, otherwise the fields stay null and the
        // setOnClickListener calls below throw.
        tv_submit = inflate.findViewById(R.id.tv_submit);
        tvCancel = inflate.findViewById(R.id.tv_cancel);
        et_title = inflate.findViewById(R.id.et_title);


        // 将布局设置给Dialog
        dialog.setContentView(inflate);
        // The window is taken after setContentView, and its gravity and size are adjusted before
        // the dialog is first shown.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

         /*
            * lp.x与lp.y表示相对于原始位置的偏移.
            * 当参数值包含Gravity.LEFT时,对话框出现在左边,所以lp.x就表示相对左边的偏移,负值忽略.
            * 当参数值包含Gravity.RIGHT时,对话框出现在右边,所以lp.x就表示相对右边的偏移,负值忽略.
            * 当参数值包含Gravity.TOP时,对话框出现在上边,所以lp.y就表示相对上边的偏移,负值忽略.
            * 当参数值包含Gravity.BOTTOM时,对话框出现在下边,所以lp.y就表示相对下边的偏移,负值忽略.
            * 当参数值包含Gravity.CENTER_HORIZONTAL时
            * 对话框水平居中,所以lp.x就表示在水平居中的位置移动lp.x像素,正值向右移动,负值向左移动.
            * 当参数值包含Gravity.CENTER_VERTICAL时
            * 对话框垂直居中,所以lp.y就表示在垂直居中的位置移动lp.y像素,正值向右移动,负值向左移动.
            * gravity的默认值为Gravity.CENTER,即Gravity.CENTER_HORIZONTAL |
            * Gravity.CENTER_VERTICAL.
            *
            * 本来就居中显示,所以不用设置偏移了.
            */

        // 设置属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is the screen width minus 80dp, which leaves 40dp on each side once centered; for
        // example, a 1080px screen at density 3 gives 1080 - 240 = 840px.
        lp.width = AppUtils.getScreenWidth(context) - AppUtils.dip2px(context, 80);

        // Changes to lp have no effect until they are written back with setAttributes.
        dialogWindow.setAttributes(lp);

        //提交按钮点击事件
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmpty only checks for length zero, so a title of only spaces passes and
                // reaches the listener unchanged.
                if (TextUtils.isEmpty(et_title.getText().toString())) {
                    AppUtils.makeText(context, R.string.Please_enter_group_chat_name);
                } else {
                    //处理提交逻辑

                    if (dialogOnConfirmListener != null) {
                        // With no listener registered, the title is dropped but the dialog still
                        // closes.
                        dialogOnConfirmListener.onConfirm(et_title.getText().toString());
                    }
                    //关掉弹窗
                    dialog.dismiss();
                }

            }
        });

        //取消按钮
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关掉弹窗
                dialog.dismiss();
            }
        });
    }

    //显示弹窗代码
    public void show() {
        // The same Dialog and views are reused across shows, so text left in the field stays there
        // when the dialog opens again.
        dialog.show();

    }

    //点击事件回调
    private DialogOnConfirmListener dialogOnConfirmListener;

    //点击事件回调接口
    public interface DialogOnConfirmListener {
        //点击回调
        void onConfirm(String title);
    }

    //点击事件注册
    public void setOnDialogOnConfirmListener(DialogOnConfirmListener dialogOnConfirmListener) {
        // The listener is read at click time, so it can be set before or after show(); passing
        // null stops the callback.
        this.dialogOnConfirmListener = dialogOnConfirmListener;
    }
}
