/*
 * Stand-in for com.arcsoft.facetracking.AFT_FSDKVersion of ArcSoft's face tracking SDK (a vendor jar with native
 * code): the engine's version, filled in by AFT_FSDK_GetVersion.
 */
package com.arcsoft.facetracking;

public class AFT_FSDKVersion {

    String version = "";

    @Override
    public String toString() {
        return version;
    }
}
