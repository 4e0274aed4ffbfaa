/*
 * Event carrying one flag, set at construction, for showing or hiding the list.
 */
package com.torremex.app.event;

//根据ID标记日程课程列表是否展开收起
public class ShowScheduleClassEvent {

    private boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public ShowScheduleClassEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
