/*
 * Builds its own children in code: a row of six equal-width boxes and, added after it and so drawn
 * on top, an EditText of the same height that takes the taps and keyboard input. The field's text,
 * cursor and background are hidden, so only the boxes show what was typed. Each text change
 * rewrites every box from the field's contents, so deletions and cleanPhoneCode clear the boxes
 * the same way typing fills them.
 */
package com.torremex.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Entry of a 6-digit verification code shown as six boxes, one digit each. The digits are typed
 * into a transparent field over the boxes; every change reports onInput, and the sixth digit
 * reports the whole code to onSucess.
 */
public class PhoneCode extends FrameLayout {

    private static final int CODE_LENGTH = 6;

    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }

    private final TextView[] mBoxes = new TextView[CODE_LENGTH];
    private final EditText mEditText;
    private OnInputListener mOnInputListener;

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        // 4 dp on each side puts adjacent boxes 8 dp apart.
        int margin = dp(4);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.parseColor("#333333"));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.WHITE);
            shape.setStroke(dp(1), Color.parseColor("#CCCCCC"));
            shape.setCornerRadius(dp(3));
            box.setBackground(shape);
            // A width of 0 with weight 1 shares the row equally among the six boxes.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(40), 1);
            params.setMargins(margin, 0, margin, 0);
            boxes.addView(box, params);
            mBoxes[i] = box;
        }
        addView(boxes, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mEditText = new EditText(context);
        mEditText.setBackground(null);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter stops input at six digits, so the code never exceeds the number of
        // boxes.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Box i shows the i-th digit or is blanked, so "123" fills the first three
                    // boxes and empties the last three.
                    mBoxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (mOnInputListener != null) {
                    // onInput fires on every change, deletions included. onSucess fires only when
                    // the text is exactly six characters long, and again each time it returns to
                    // six after an edit.
                    mOnInputListener.onInput();
                    if (s.length() == CODE_LENGTH) {
                        mOnInputListener.onSucess(s.toString());
                    }
                }
            }
        });
        // Matches the boxes' 40 dp height, so the field covers the whole row.
        addView(mEditText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        mOnInputListener = onInputListener;
    }

    public void showSoftInput() {
        // The field takes focus first so that the keyboard opens for it.
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    /**
     * Empties the code and the boxes.
     */
    public void cleanPhoneCode() {
        // Goes through afterTextChanged, so the boxes empty and onInput is called.
        mEditText.setText("");
    }

    private int dp(float value) {
        // The cast truncates toward zero: 4 dp at density 2.75 becomes 11 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
