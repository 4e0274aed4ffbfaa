/*
 * Bottom-sheet picker with two linked wheels: the first lists card types by package name, the
 * second lists the cards of whichever type is selected. setData fills both and starts on the first
 * type, and turning the first wheel refills the second through setStr2List. Confirm hands the card
 * under the second wheel to the listener, or shows a notice and stays open when the current type
 * has no cards. listDate/listStr1 and list2Date/listStr2 are filled as parallel lists, so a wheel
 * position indexes the matching entity directly.
 */
package com.torremex.app.modules.teacher.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torremex.app.R;
import com.torremex.app.modules.teacher.entity.EnrollEntity;
import com.torremex.app.widget.wheelview.WheelView;
import com.torremex.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCardTypeDialog {
    private Dialog dialog;
    private View view;
    private WheelView wv1, wv2;
    private TextView imgCancel, imgOk;
    private List<String> listStr1 = new ArrayList<>();
    private List<String> listStr2 = new ArrayList<>();
    private List<EnrollEntity.CardTypeListBean> listDate = new ArrayList<>();
    private List<EnrollEntity.CardTypeListBean.CardListBean> list2Date = new ArrayList<>();
    private DialogOnConfirmListener dialogOnConfirmListener;

    public SelectCardTypeDialog(final Context context) {
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_enroll_cardtype_select, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The sheet spans the full screen width and is 250 dp tall, converted to pixels for the
        // window.
        layoutParams.width = AppUtils.getScreenWidth(context);
        layoutParams.height = AppUtils.dip2px(context, 250);
        window.setAttributes(layoutParams);

        wv1 = (WheelView) view.findViewById(R.id.wv1);
        wv2 = (WheelView) view.findViewById(R.id.wv2);
        imgCancel = (TextView) view.findViewById(R.id.img_cancel);
        imgOk = (TextView) view.findViewById(R.id.img_ok);


        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        imgOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty card list means the chosen type has no cards, or no data was set, so
                // nothing can be indexed and the sheet stays open.
                if (list2Date.size() == 0) {
                    AppUtils.makeText(context, R.string.There_is_no_package_for_this_type_Please_choose_another_type_of_package);
                } else {

                    dialog.dismiss();
                    if (dialogOnConfirmListener != null) {
                        // The wheel position maps straight into list2Date because setStr2List
                        // builds both lists from the same source in the same order.
                        EnrollEntity.CardTypeListBean.CardListBean cardListBean = list2Date.get(wv2.getSelectedPosition());
                        dialogOnConfirmListener.onConfirm(cardListBean);
                    }
                }
            }
        });


        wv1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                // Each change of type rebuilds the card wheel from that type's card list and
                // resets it to the first card.
                EnrollEntity.CardTypeListBean cardTypeListBean = listDate.get(wv1.getSelectedPosition());
                setStr2List(cardTypeListBean.getCardList());
            }
        });


    }


    public void show() {
        dialog.show();
        // Applies the visibility rule of setStr2List again; before any setData the card list is
        // empty, so the card wheel starts hidden.
        if (listStr2.size() == 0) {
            wv2.setVisibility(View.INVISIBLE);
        } else {
            wv2.setVisibility(View.VISIBLE);
        }

    }

    public void setOnDialogConfirmListener(DialogOnConfirmListener dialogOnConfirmListener) {
        this.dialogOnConfirmListener = dialogOnConfirmListener;
    }

    /**
     * Replaces all data. A non-empty list starts the type wheel at index 0 and loads the first
     * type's cards, while null or empty clears the cards and hides their wheel.
     */
    public void setData(List<EnrollEntity.CardTypeListBean> list1) {

        listDate.clear();
        listStr1.clear();

        if (list1 != null && list1.size() > 0) {
            listDate.addAll(list1);
            for (EnrollEntity.CardTypeListBean cardTypeListBean : list1) {
                listStr1.add(cardTypeListBean.getPackageName());
            }
            wv1.setItems(listStr1, 0);
        }

        if (list1 != null && list1.size() > 0) {
            setStr2List(list1.get(0).getCardList());
        } else {
            setStr2List(null);
        }


    }

    /**
     * Null is treated like an empty list. INVISIBLE hides the card wheel but keeps its space in
     * the layout.
     */
    private void setStr2List(List<EnrollEntity.CardTypeListBean.CardListBean> list) {


        listStr2.clear();
        list2Date.clear();

        if (list != null && list.size() > 0) {
            list2Date.addAll(list);
            for (EnrollEntity.CardTypeListBean.CardListBean cardListBean : list) {
                listStr2.add(cardListBean.getName());
            }

        }
        wv2.setItems(listStr2, 0);

        if (listStr2.size() == 0) {
            wv2.setVisibility(View.INVISIBLE);
        } else {
            wv2.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Receives the chosen card after the sheet has been dismissed.
     */
    public interface DialogOnConfirmListener {
        void onConfirm(EnrollEntity.CardTypeListBean.CardListBean cardListBean);
    }
}
