package com.torremex.app.modules.teacher.entity.qo;

import com.torremex.app.base.PageQo;

import java.io.Serializable;

/**
 * Paged request body of the lessons a teacher gave a class; no teacherId means the current
 * user.
 */
public class TeacherCourseHourQo extends PageQo {
    private String classId;
    private String teacherId;
    private String companyId;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
