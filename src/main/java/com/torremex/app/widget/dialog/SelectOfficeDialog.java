package com.torremex.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torremex.app.R;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.widget.wheelview.WheelView;
import com.torremex.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with two linked wheels: the user's offices on the left, the companies of the
 * selected office on the right. Confirming reports the office and company shown; an office
 * without companies cannot be confirmed.
 */
public class SelectOfficeDialog {

    public interface DialogOnConfirmListener {
        void onConfirm(UserEntity.UserOfficeListBean officeBean, UserEntity.UserOfficeListBean.CompanyListBean companyBean);
    }

    private final Dialog dialog;
    private final WheelView wv1, wv2;
    private final List<UserEntity.UserOfficeListBean> officeList = new ArrayList<>();
    private final List<UserEntity.UserOfficeListBean.CompanyListBean> companyList = new ArrayList<>();
    private DialogOnConfirmListener dialogOnConfirmListener;

    public SelectOfficeDialog(Context context) {
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_office, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = AppUtils.getScreenWidth(context);
        window.setAttributes(layoutParams);

        wv1 = (WheelView) view.findViewById(R.id.wv1);
        wv2 = (WheelView) view.findViewById(R.id.wv2);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvConfirm.setOnClickListener(v -> {
            if (officeList.isEmpty() || companyList.isEmpty()) {
                return;
            }
            dialog.dismiss();
            if (dialogOnConfirmListener != null) {
                dialogOnConfirmListener.onConfirm(officeList.get(wv1.getSelectedPosition()), companyList.get(wv2.getSelectedPosition()));
            }
        });
        wv1.setOnItemSelectedListener((selectedIndex, item) -> setCompanies(officeList.get(selectedIndex)));
    }

    /**
     * The offices to choose from (null means none); the wheels start on the first office.
     */
    public void setOfficeList(List<UserEntity.UserOfficeListBean> list) {
        officeList.clear();
        if (list != null) {
            officeList.addAll(list);
        }
        List<String> names = new ArrayList<>();
        for (UserEntity.UserOfficeListBean office : officeList) {
            names.add(office.getOfficeName());
        }
        wv1.setItems(names, 0);
        setCompanies(officeList.isEmpty() ? null : officeList.get(0));
    }

    private void setCompanies(UserEntity.UserOfficeListBean office) {
        companyList.clear();
        if (office != null && office.getCompanyList() != null) {
            companyList.addAll(office.getCompanyList());
        }
        List<String> names = new ArrayList<>();
        for (UserEntity.UserOfficeListBean.CompanyListBean company : companyList) {
            names.add(company.getCompanyName());
        }
        wv2.setItems(names, 0);
    }

    public void setOnDialogOnConfirmListener(DialogOnConfirmListener listener) {
        this.dialogOnConfirmListener = listener;
    }

    public void show() {
        dialog.show();
    }
}
