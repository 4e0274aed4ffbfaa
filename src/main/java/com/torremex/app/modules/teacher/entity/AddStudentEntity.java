/*
 * Read-only holder of a prospect's id, name, mobile, photo and remarks; with private fields, no
 * setters and no constructor, values arrive only through reflection or deserialization, and any
 * may be null.
 */
package com.torremex.app.modules.teacher.entity;

import java.io.Serializable;

/**
 * A registered prospect.
 */
public class AddStudentEntity implements Serializable {
    private String userId;
    private String name;
    private String mobile;
    private String photo;
    private String remarks;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRemarks() {
        return remarks;
    }
}
