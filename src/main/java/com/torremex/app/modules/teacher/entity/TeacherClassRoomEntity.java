/*
 * Read-only id and name pair of one classroom; both may be null when not supplied.
 */
package com.torremex.app.modules.teacher.entity;

import java.io.Serializable;

/**
 * A classroom of the studio.
 */
public class TeacherClassRoomEntity implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
