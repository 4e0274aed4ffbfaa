package com.torremex.core.utils;

/**
 * A message for AppManager.post: what says what happened, obj carries its data.
 */
public class EventMssage {
    public int what;
    public Object obj;

    public EventMssage() {
    }
}
