/*
 * Shows two linked WheelViews in a bottom sheet inflated from dialog_select_office. officeList and
 * companyList mirror, index for index, the labels on the left and right wheels, which is why a
 * wheel position can index them directly on confirm. setOfficeList only stores the offices and the
 * wheels are filled in show, so setOfficeList must come before show. Scrolling the left wheel
 * refills companyList and the right wheel from the newly selected office.
 */
package com.torremex.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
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
import com.torremex.core.utils.DataHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with two linked wheels: the user's offices on the left, the companies of the
 * selected office on the right. It opens on the current office and company; confirming reports the
 * office and company shown; an office without companies cannot be confirmed.
 */
public class SelectOfficeDialog {

    public interface DialogOnConfirmListener {
        void onConfirm(UserEntity.UserOfficeListBean officeBean, UserEntity.UserOfficeListBean.CompanyListBean companyBean);
    }

    private final Dialog dialog;
    private final WheelView wv1, wv2;
    /**
     * Kept as this dialog's own lists; they are cleared and refilled rather than replaced, since
     * the fields are final.
     */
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
            // Guard so the get calls below never index an empty list; the sheet stays open in that
            // case.
            if (officeList.isEmpty() || companyList.isEmpty()) {
                return;
            }
            dialog.dismiss();
            if (dialogOnConfirmListener != null) {
                dialogOnConfirmListener.onConfirm(officeList.get(wv1.getSelectedPosition()), companyList.get(wv2.getSelectedPosition()));
            }
        });
        // Passing null as the current company makes the right wheel start on the new office's
        // first company after each office change.
        wv1.setOnItemSelectedListener((selectedIndex, item) -> setCompanies(officeList.get(selectedIndex), null));
    }

    /**
     * The offices to choose from (null means none).
     */
    public void setOfficeList(List<UserEntity.UserOfficeListBean> list) {
        officeList.clear();
        if (list != null) {
            officeList.addAll(list);
        }
    }

    /** The office's companies on the right wheel, which starts on the given company (else the first). */
    private void setCompanies(UserEntity.UserOfficeListBean office, UserEntity.UserOfficeListBean.CompanyListBean current) {
        companyList.clear();
        if (office != null && office.getCompanyList() != null) {
            companyList.addAll(office.getCompanyList());
        }
        List<String> names = new ArrayList<>();
        // Stays 0 when current is null or no company id matches, so the wheel falls back to the
        // first entry; with duplicate ids the last match wins.
        int at = 0;
        for (UserEntity.UserOfficeListBean.CompanyListBean company : companyList) {
            if (current != null && TextUtils.equals(company.getCompanyId(), current.getCompanyId())) {
                at = names.size();
            }
            names.add(company.getCompanyName());
        }
        // names is built in companyList order, so position n on wv2 corresponds to
        // companyList.get(n).
        wv2.setItems(names, at);
    }

    public void setOnDialogOnConfirmListener(DialogOnConfirmListener listener) {
        this.dialogOnConfirmListener = listener;
    }

    /** Opens on the current office and company, the ones saved as OFFICE_BEAN and COMPANY_BEAN (else the first). */
    public void show() {
        Context context = dialog.getContext();
        // The saved office is matched against the list by office id rather than by reference.
        UserEntity.UserOfficeListBean current = (UserEntity.UserOfficeListBean) DataHelper.getDeviceData(context, "OFFICE_BEAN");
        List<String> names = new ArrayList<>();
        int at = 0;
        for (UserEntity.UserOfficeListBean office : officeList) {
            if (current != null && TextUtils.equals(office.getOfficeId(), current.getOfficeId())) {
                at = names.size();
            }
            names.add(office.getOfficeName());
        }
        wv1.setItems(names, at);
        // Fills the right wheel from the office the left wheel starts on, and selects the saved
        // company only if its id is among that office's companies. Example: the saved office is
        // second in the list, so at is 1, its companies are loaded, and the saved company's index
        // is selected.
        setCompanies(officeList.isEmpty() ? null : officeList.get(at),
                (UserEntity.UserOfficeListBean.CompanyListBean) DataHelper.getDeviceData(context, "COMPANY_BEAN"));
        dialog.show();
    }
}
