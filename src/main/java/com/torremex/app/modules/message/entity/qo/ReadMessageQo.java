/*
 * Request object that carries a single notice id, which NoticeListModel passes to the read call.
 */
package com.torremex.app.modules.message.entity.qo;

import com.torremex.core.di.scope.ActivityScope;

@ActivityScope
public class ReadMessageQo {
    private String noticeId;

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }
}
