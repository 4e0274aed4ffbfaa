/*
 * Shows one country per item_sms_country_list row, with the value of getNameZh as the title and
 * the dialing code as the content.
 */
package com.torremex.app.modules.user.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.user.entity.SmsCountryEntity;

import java.util.List;

/**
 * 类描述：获取国家列表的adapter
 */

public class SmsCountryListAdapter extends BaseQuickAdapter<SmsCountryEntity.SmsCountryListBean, BaseViewHolder> {
    public SmsCountryListAdapter(@Nullable List<SmsCountryEntity.SmsCountryListBean> data) {
        super(R.layout.item_sms_country_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmsCountryEntity.SmsCountryListBean item) {
            helper.setText(R.id.txt_title,item.getNameZh());
            // Prefixes the code with a plus, so a phonecode of 44 shows as +44.
            helper.setText(R.id.txt_content,"+"+item.getPhonecode());
    }
}
