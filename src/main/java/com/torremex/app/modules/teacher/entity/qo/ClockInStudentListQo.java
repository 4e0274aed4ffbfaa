package com.torremex.app.modules.teacher.entity.qo;

import java.io.Serializable;

/**
 * Request body of the students of a class for one lesson.
 */
public class ClockInStudentListQo implements Serializable {
    private String classId;
    private String scheduleId;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }
}
