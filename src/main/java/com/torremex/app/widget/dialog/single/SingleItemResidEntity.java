package com.torremex.app.widget.dialog.single;

import java.io.Serializable;

/**
 * One choice of a single-choice dialog whose title is a string resource.
 */
public class SingleItemResidEntity implements Serializable {

    private String id;
    private int resid;

    public SingleItemResidEntity(String id, int resid) {
        this.id = id;
        this.resid = resid;
    }

    public String getId() {
        return id;
    }

    public int getResid() {
        return resid;
    }
}
