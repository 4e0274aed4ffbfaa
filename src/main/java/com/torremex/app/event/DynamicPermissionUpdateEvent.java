package com.torremex.app.event;

/**
 * 动态可见范围选择事件: type is the AddDynamicQo.visible value ("1" public, "2" this store only,
 * "3" private) and typeName the label shown for it.
 */
public class DynamicPermissionUpdateEvent {

    private String type;
    private String typeName;

    public DynamicPermissionUpdateEvent(String type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }
}
