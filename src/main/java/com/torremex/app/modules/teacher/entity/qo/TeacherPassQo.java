package com.torremex.app.modules.teacher.entity.qo;

import java.io.Serializable;

/**
 * Request body that approves a private lesson booking in a classroom for useClock hours.
 */
public class TeacherPassQo implements Serializable {
    private String id;
    private String classroomId;
    private String useClock;
    private String companyId;

    public void setId(String id) {
        this.id = id;
    }

    public void setClassroomId(String classroomId) {
        this.classroomId = classroomId;
    }

    public void setUseClock(String useClock) {
        this.useClock = useClock;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
