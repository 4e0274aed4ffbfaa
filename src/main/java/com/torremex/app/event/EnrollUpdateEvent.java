/*
 * Event that carries either a student entry or a back flag, depending on which constructor built
 * it.
 */
package com.torremex.app.event;

import com.torremex.app.modules.studio.entity.StudentEntity;

/**
 * 报名添加学生后更新事件
 */
public class EnrollUpdateEvent {

    /**
     * Each constructor sets at most one field and leaves the other null; the no-argument
     * constructor leaves both null.
     */
    private StudentEntity.StudentListBean studentBean;
    private Boolean back;

    public EnrollUpdateEvent() {
    }

    public EnrollUpdateEvent(Boolean back) {
        this.back = back;
    }

    public EnrollUpdateEvent(StudentEntity.StudentListBean studentBean) {
        this.studentBean = studentBean;
    }

    public StudentEntity.StudentListBean getStudentBean() {
        return studentBean;
    }

    public Boolean getBack() {
        return back;
    }
}
