package com.torremex.app.modules.face.entity;

import java.io.Serializable;

/**
 * One student recognised and clocked in by a face clock-in.
 */
public class FaceClockInEntity implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
