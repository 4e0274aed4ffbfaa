/*
 * Event bundling selected course ids, a dropdown position and a list name, all set together by the
 * only constructor.
 */
package com.torremex.app.event;

import java.util.List;

/**
 * 课程选择前进入界面事件
 */
public class TeacherSelectCourseEvent {

    //选中的课程列表
    private List<String> selCourseIdList;
    //课程选择的下拉位置
    private int position;
    //类型(对应首页pop显示切换)
    private String selListName;

    public List<String> getSelCourseIdList() {
        return selCourseIdList;
    }

    public int getPosition() {
        return position;
    }

    public String getSelListName() {
        return selListName;
    }

    /**
     * The list reference is kept as passed, not copied, so later changes by the sender show
     * through getSelCourseIdList.
     */
    public TeacherSelectCourseEvent(List<String> selCourseIdList, int position, String selListName) {
        this.selCourseIdList = selCourseIdList;
        this.position = position;
        this.selListName = selListName;
    }
}
