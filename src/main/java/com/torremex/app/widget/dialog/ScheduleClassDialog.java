/*
 * A bottom sheet offering two course-creation choices. Tapping either choice calls the matching
 * AddListener method. Any tap, including one on the surrounding layout, closes the sheet. EventBus
 * carries a ShowScheduleClassEvent around the sheet's life: false is posted when show() opens it
 * and true when a click closes it.
 */
package com.torremex.app.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.torremex.app.R;
import com.torremex.app.event.ShowScheduleClassEvent;
import com.torremex.core.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class ScheduleClassDialog implements View.OnClickListener {
    private Dialog mDialog;
    private View view;
    private LinearLayout linearLayout;
    private LinearLayout ll_1;
    private LinearLayout ll_2;

    private AddListener addListener;

    public interface AddListener {
        //组班课课程
        void onClassCourses();

        //组1V1课程
        void onPrivateClass();
    }


    public ScheduleClassDialog(Context context) {
        intView(context);
    }

    @SuppressLint("WrongConstant")
    private void intView(Context context) {
        // WrongConstant is suppressed here because the code uses the FILL_PARENT constant.
        mDialog = new Dialog(context, R.style.dialogBackgroundTransparent);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_schedule_class, null);
        mDialog.setContentView(view);
        Window mWindow = mDialog.getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Screen width with full height, so the root layout fills the window and its empty area
        // catches outside taps.
        lp.width = AppUtils.getScreenWidth(context);
        lp.height = WindowManager.LayoutParams.FILL_PARENT;
        mWindow.setAttributes(lp);

        linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
        ll_1 = (LinearLayout) view.findViewById(R.id.ll_1);
        ll_2 = (LinearLayout) view.findViewById(R.id.ll_2);

        ll_1.setOnClickListener(this);
        ll_2.setOnClickListener(this);
        // The root layout gets the same listener, so tapping outside the two choices closes the
        // sheet without calling AddListener.
        linearLayout.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_1:
                if (addListener != null){
                    addListener.onClassCourses();
                }
                break;
            case R.id.ll_2:
                if (addListener != null){
                    addListener.onPrivateClass();
                }
                break;
            case R.id.linearLayout:

                break;
            default:

                break;
        }
        // Posted after every handled click, so subscribers get a true event each time the sheet
        // closes this way.
        EventBus.getDefault().post(new ShowScheduleClassEvent(true));
        mDialog.dismiss();
    }

    public void show() {
        // Posted before the sheet appears; it pairs with the true event sent on click.
        EventBus.getDefault().post(new ShowScheduleClassEvent(false));
        mDialog.show();
    }

    public void setOnClickListener(AddListener addListener){
        this.addListener = addListener;
    }
}
