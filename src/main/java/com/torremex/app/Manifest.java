package com.torremex.app;

/**
 * All permissions require of application.
 */
public final class Manifest {
  public static final class permission {
    /**
     * Full permission name, prefixed with the app package; changing it renames the permission.
     */
    public static final String RECEIVE_MSG = "com.torremex.app.permission.RECEIVE_MSG";
  }
}
