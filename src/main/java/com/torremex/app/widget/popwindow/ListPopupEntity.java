package com.torremex.app.widget.popwindow;

import java.io.Serializable;

/**
 * One row of a ListPopupWindow: an id (may be null) and the name shown.
 */
public class ListPopupEntity implements Serializable {

    private String id;
    private String name;

    public ListPopupEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
