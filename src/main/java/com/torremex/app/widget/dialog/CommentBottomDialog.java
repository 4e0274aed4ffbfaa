/*
 * A comment input sheet pinned to the bottom of the screen at full width, which focuses its
 * EditText and asks for the keyboard as soon as it is built. While the field is empty an icon
 * serves as the send control; once text exists, a text button replaces it. Both controls lead to
 * subComent. That method trims the input, rejects blank input with a toast when isNull is true,
 * then passes the text to the BottonDialogListener and dismisses.
 */
package com.torremex.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torremex.app.R;
import com.torremex.core.utils.AppUtils;

/**
 * 底部弹出的评论dialog
 *
 */
public class CommentBottomDialog extends Dialog {

    private final Context  mContext;
    private ImageView subComment;
    private TextView tvSubComment;
    private EditText etComment;

    private BottonDialogListener mListener;

    /**
     * True means blank input is refused. The two-argument constructor can pass false to allow
     * submitting an empty string.
     */
    private boolean isNull = true;

    public CommentBottomDialog(Context context) {
        super(context, R.style.BottomAnimDialogStyle);
        this.mContext = context;
        initView();
    }

    public CommentBottomDialog(Context context,boolean isNull) {
        super(context, R.style.BottomAnimDialogStyle);
        this.mContext = context;
        this.isNull = isNull;
        initView();
    }

    private void initView() {
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.dialog_comment_bottom, null);

        //获取当前dialog所在的窗体
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            // Zero decor padding together with MATCH_PARENT width lets the sheet run edge to edge.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setGravity(Gravity.BOTTOM);
            //获得窗体的属性
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            //将属性设置给窗体
            dialogWindow.setAttributes(lp);
        }

        etComment = (EditText) view.findViewById(R.id.et_comment);

        subComment = (ImageView) view.findViewById(R.id.sub_comment);
        tvSubComment = (TextView) view.findViewById(R.id.tv_sub_comment);

        subComment.setOnClickListener(new clickListener());
        tvSubComment.setOnClickListener(new clickListener());

        setContentView(view);

        etComment.setFocusable(true);
        etComment.setFocusableInTouchMode(true);
        etComment.requestFocus();
        // The keyboard is requested as part of construction, so it appears whenever the dialog is
        // shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);


        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs on every edit, including setText and cleanTextValue. For example,
                // clearing the field brings the icon back and hides the text button.
                if (s.length() > 0) {
                    subComment.setVisibility(View.GONE);
                    tvSubComment.setVisibility(View.VISIBLE);
                } else {
                    tvSubComment.setVisibility(View.GONE);
                    subComment.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    public void cleanTextValue() {
        etComment.setText("");
    }

    public void setText(String text){
        etComment.setText(text);
        // Moves the cursor to the end of the preset text, so typing continues after it.
        etComment.setSelection(etComment.getText().length());
    }

    public void setTextHint(String text){
        etComment.setHint(text);
    }

    private void subComent() {
        // Trimming means input of only spaces counts as empty. For example, "   " shows the toast
        // when isNull is true.
        if (isNull &&TextUtils.isEmpty(etComment.getText().toString().trim())) {
            AppUtils.makeText(mContext, "请输入评论内容");
            return;
        }
        // With no listener set, submission does nothing and the sheet stays open.
        if (mListener != null){
            mListener.onSubmitListener(etComment.getText().toString().trim());
            dismiss();
        }
    }

    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Both send controls fall through to the same submit call.
                case R.id.tv_sub_comment :
                case R.id.sub_comment:
                    subComent();
                    break;
            }
        }
    }

    public void setClickListener(BottonDialogListener listener) {
        mListener = listener;
    }

    public interface BottonDialogListener {
        void onSubmitListener(String value);
    }

}
