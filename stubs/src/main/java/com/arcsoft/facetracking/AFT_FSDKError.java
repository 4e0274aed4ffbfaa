/*
 * Stand-in for com.arcsoft.facetracking.AFT_FSDKError of ArcSoft's face tracking SDK (a vendor jar with native code):
 * the result code of an engine call.
 */
package com.arcsoft.facetracking;

public class AFT_FSDKError {
    public static final int MOK = 0;
    public static final int MERR_INVALID_PARAM = 2;
    public static final int MERR_BAD_STATE = 5;

    private final int code;

    AFT_FSDKError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
