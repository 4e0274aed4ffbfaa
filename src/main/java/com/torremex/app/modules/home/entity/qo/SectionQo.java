package com.torremex.app.modules.home.entity.qo;

import java.io.Serializable;

/**
 * Request body for the section list of one online course.
 */
public class SectionQo implements Serializable {

    private String courseId;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
