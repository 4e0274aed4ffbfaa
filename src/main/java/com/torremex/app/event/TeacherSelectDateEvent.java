/*
 * Event carrying a list of date strings and a position for a selection screen.
 */
package com.torremex.app.event;

import java.util.ArrayList;
import java.util.List;

/**
 * 日期选择前进入界面传递时间数据
 */
public class TeacherSelectDateEvent {

    /**
     * The constructor always replaces this empty list, so getDataList returns exactly what was
     * passed, including null.
     */
    private List<String> dataList = new ArrayList<>();
    private int position;

    public TeacherSelectDateEvent(List<String> dataList, int position) {
        this.dataList = dataList;
        this.position = position;
    }

    public List<String> getDataList() {
        return dataList;
    }

    public int getPosition() {
        return position;
    }
}
