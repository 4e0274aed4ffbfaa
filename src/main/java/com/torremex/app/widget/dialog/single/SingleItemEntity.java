package com.torremex.app.widget.dialog.single;

import java.io.Serializable;

/**
 * One choice of a single-choice dialog: an id, the title shown, and optionally the object the
 * choice stands for (read back by the caller through getObj()).
 */
public class SingleItemEntity implements Serializable {

    private String id;
    private String title;
    private Object obj;

    public SingleItemEntity(String id, String title) {
        this(id, title, null);
    }

    public SingleItemEntity(String id, String title, Object obj) {
        this.id = id;
        this.title = title;
        this.obj = obj;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Object getObj() {
        return obj;
    }
}
