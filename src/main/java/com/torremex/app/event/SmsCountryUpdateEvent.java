/*
 * Event that passes one selected SmsCountryListBean from a sender to subscribers.
 */
package com.torremex.app.event;

import com.torremex.app.modules.user.entity.SmsCountryEntity;

/**
 * 手机国家数据事件传递类
 */
public class SmsCountryUpdateEvent {

    private SmsCountryEntity.SmsCountryListBean smsCountryListBean;

    /**
     * Built with no argument, the event carries a null bean, so callers of getSmsCountryListBean
     * must handle null.
     */
    public SmsCountryUpdateEvent() {
    }

    public SmsCountryUpdateEvent(SmsCountryEntity.SmsCountryListBean smsCountryListBean) {
        this.smsCountryListBean = smsCountryListBean;
    }

    public SmsCountryEntity.SmsCountryListBean getSmsCountryListBean() {
        return smsCountryListBean;
    }
}
