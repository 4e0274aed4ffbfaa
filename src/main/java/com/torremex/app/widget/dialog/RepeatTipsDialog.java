/*
 * A three-step verification dialog whose three layouts are shown one at a time. Step 1 (ll_1) asks
 * the server to text a code to the stored mobile number. Step 2 (ll_2) collects the code in a
 * PhoneCode view and has the server check it. Step 3 (ll_3) holds the confirm button, which hands
 * the accepted code to the listener. Each server reply that succeeds moves the view forward one
 * step. show() always resets to step 1 with an empty code input. setMobile must be called before
 * the user requests a code.
 */
package com.torremex.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torremex.app.R;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.api.UserService;
import com.torremex.app.modules.user.entity.qo.ResetpwdQo;
import com.torremex.app.modules.user.entity.qo.SmsQo;
import com.torremex.app.utils.RetrofitUtils;
import com.torremex.app.widget.PhoneCode;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.widget.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 这是一个公共的dialog
 */

public class RepeatTipsDialog {

    private Dialog dialog;
    private View inflate;

    private TextView tv_confirm;
    private TextView tv_cancel;
    private TextView tv_3_cancel;

    private DialogOnConfirmListener dialogOnConfirmListener;

    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_getVerificationCode;

    /**
     * The number the code is sent to and checked against; setMobile supplies it.
     */
    private String mobile;
    private PhoneCode tv_VerificationCode;
    /**
     * Set only after the server accepts a code, and passed to the listener on confirm.
     */
    private String mobileCode;

    public interface DialogOnConfirmListener {
        void onConfirm(String phoneCode);
    }

    /**
     * These three layouts are the three steps; only one is visible at a time.
     */
    LinearLayout linearLayout1;
    LinearLayout linearLayout2;
    LinearLayout linearLayout3;

    public RepeatTipsDialog(final Context context) {

        dialog = new Dialog(context, R.style.ContainerGroupDialogStyle);
        inflate = LayoutInflater.from(context).inflate(R.layout.dialog_repeat_tips, null);

        linearLayout1 = (LinearLayout) inflate.findViewById(R.id.ll_1);
        linearLayout2 = (LinearLayout) inflate.findViewById(R.id.ll_2);
        linearLayout3 = (LinearLayout) inflate.findViewById(R.id.ll_3);
        tv_VerificationCode = (PhoneCode) inflate.findViewById(R.id.tv_VerificationCode);
        tv_getVerificationCode = (TextView) inflate.findViewById(R.id.tv_getVerificationCode);

        tv_confirm = (TextView) inflate.findViewById(R.id.tv_confirm);
        tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_3_cancel = (TextView) inflate.findViewById(R.id.tv_3_cancel);

        tv_content1 = (TextView) inflate.findViewById(R.id.tv_content1);
        tv_content2 = (TextView) inflate.findViewById(R.id.tv_content2);
        tv_content3 = (TextView) inflate.findViewById(R.id.tv_content3);

        dialog.setContentView(inflate);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // A fixed 268dp width, as in ReportDialog.
        attributes.width = AppUtils.dip2px(context, 268);
        window.setAttributes(attributes);

        tv_getVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a number, no request is made and the dialog stays on step 1.
                if (TextUtils.isEmpty(mobile)) {
                    AppUtils.makeText(context, R.string.No_mobile_number_found);
                    return;
                }
                UserService service = RetrofitUtils.getRetrofit(context).create(UserService.class);
                SmsQo smsQo = new SmsQo();
                smsQo.setMobile(mobile);
                Call<ResultData> call = service.getCodeCall(smsQo);
                // The loading dialog is closed in both onResponse and onFailure, so it never
                // outlives the request.
                LoadingDialog.showWaittingDialog(context);
                call.enqueue(new Callback<ResultData>() {
                    @Override
                    public void onResponse(Call<ResultData> call, Response<ResultData> response) {
                        LoadingDialog.closeWaittingDialog();
                        // Retrofit gives a null body for non-2xx responses, which are reported as
                        // a generic failure.
                        if (response.body() == null) {
                            AppUtils.makeText(context, R.string.message_fail);
                        } else if (response.body().isSuccess()) {
                            linearLayout1.setVisibility(View.GONE);
                            linearLayout2.setVisibility(View.VISIBLE);
                        } else {
                            AppUtils.makeText(context, response.body().getErrMsg());
                        }
                        // The keyboard is raised for the code input whatever the outcome, even
                        // when the view stays on step 1.
                        tv_VerificationCode.showSoftInput();
                    }

                    @Override
                    public void onFailure(Call<ResultData> call, Throwable t) {
                        LoadingDialog.closeWaittingDialog();
                        t.printStackTrace();
                        AppUtils.makeText(context, R.string.message_fail);
                    }
                });
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOnConfirmListener != null) {
                    // The listener receives whatever mobileCode currently holds, and the dialog
                    // closes whether or not a listener is set.
                    dialogOnConfirmListener.onConfirm(mobileCode);
                }
                dialog.dismiss();
            }
        });

        tv_3_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_VerificationCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onInput() {

            }

            @Override
            public void onSucess(String code) {
                // The server checks the code sent to the mobile.
                ResetpwdQo qo = new ResetpwdQo();
                qo.setMobile(mobile);
                qo.setCode(code);
                RetrofitUtils.getRetrofit(context).create(UserService.class).checkSmsCodeCall(qo).enqueue(new Callback<ResultData>() {
                    @Override
                    public void onResponse(Call<ResultData> call, Response<ResultData> response) {
                        if (response.body() == null) {
                            AppUtils.makeText(context, R.string.message_fail);
                        } else if (response.body().isSuccess()) {
                            linearLayout2.setVisibility(View.GONE);
                            linearLayout3.setVisibility(View.VISIBLE);
                            // The accepted code is stored for the confirm step, and the keyboard
                            // is put away because no more typing is needed.
                            mobileCode = code;
                            tv_VerificationCode.hideSoftInput();
                        } else {
                            // On a rejected code the view stays on step 2 so the user can enter it
                            // again.
                            AppUtils.makeText(context, R.string.Verification_code_input_errors_please_re_enter);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultData> call, Throwable t) {
                        AppUtils.makeText(context, R.string.message_fail);
                    }
                });
            }
        });

    }



    public void setOnConfirmListener(DialogOnConfirmListener dialogOnConfirmListener) {
        this.dialogOnConfirmListener = dialogOnConfirmListener;
    }


    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setContent1(final String content) {
        tv_content1.setText(content);
    }

    public void setContent2(final String content) {
        tv_content2.setText(content);
    }

    public void setContent3(final String content) {
        tv_content3.setText(content);
    }

    public void setCancel(final String content) {
        tv_cancel.setText(content);
    }

    /**
     * Every show starts again from step 1 with the code boxes cleared, even if an earlier session
     * reached a later step.
     */
    public void show() {
        linearLayout1.setVisibility(View.VISIBLE);
        linearLayout2.setVisibility(View.GONE);
        linearLayout3.setVisibility(View.GONE);
        tv_VerificationCode.cleanPhoneCode();
        dialog.show();
    }
}
