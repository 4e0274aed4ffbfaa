package com.torremex.app.utils;

/**
 * The ArcSoft face engine's registration: the app id and the face-tracking key the engine is
 * initialised with. The vendor's keys for this app are not part of the sources, so these name the
 * registration of this build with the face engine stand-in in stubs/.
 */
public class FaceDBUtils {

    public static String appid = "torremex-face";

    public static String ft_key = "torremex-face-tracking";
}
