/*
 * Event carrying one of the TYPE_ codes 1 to 4 for a receiver to switch on.
 */
package com.torremex.app.event;

public class ClockInUpdateViewStateEvent {

    /** 从签到列表进入界面 **/
    public static final int TYPE_CLASS = 1;

    /** 通过手机查询到签到id **/
    public static final int TYPE_QUERY_MOBILE = 2;

    /** 查询签到类型转换 **/
    public static final int TYPE_QUERY_CLOCKIN_SUCCESS = 3;

    /** 完成签到 **/
    public static final int TYPE_CLOCKIN_SUCCESS = 4;

    private int type;

    /**
     * The no-argument constructor leaves type at 0, which matches none of the TYPE_ codes.
     */
    public ClockInUpdateViewStateEvent() {
    }

    public ClockInUpdateViewStateEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
