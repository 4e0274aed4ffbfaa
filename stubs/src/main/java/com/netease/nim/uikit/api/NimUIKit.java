/*
 * Stand-in for com.netease.nim.uikit.api.NimUIKit of the NetEase IM UIKit (not served here): the kit's entry point.
 */
package com.netease.nim.uikit.api;

public final class NimUIKit {

    private NimUIKit() {
    }

    /** The account the kit shows sessions for; the stand-in's session screen takes the logged-in account itself. */
    public static void setAccount(String account) {
    }
}
