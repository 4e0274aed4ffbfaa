/*
 * Asks only for the permissions not yet granted, then gathers every answer into one list and
 * reports once per request. A request can end in both failure callbacks at once; success is
 * reported only when nothing was refused.
 */
package com.torremex.app.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests through RxPermissions. Permissions already granted are not asked
 * again; the callback gets success when all are granted, otherwise the refused ones, split into
 * "refused" and "refused with never ask again".
 */
public class PermissionUtils {

    /**
     * Callbacks for one request; the failure callbacks receive only the names of refused
     * permissions.
     */
    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /**
     * rxPermissions has to be made for the current activity or fragment before it is passed in.
     */
    public static void requestPermission(final RequestPermission requestPermission, RxPermissions rxPermissions, String... permissions) {
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needRequest.add(permission);
            }
        }
        // When all are granted, success runs at once and synchronously, without showing a dialog.
        if (needRequest.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        // buffer(needRequest.size()) turns the per-permission answers into one list, so the check
        // below runs once after all answers are in.
        rxPermissions.requestEach(needRequest.toArray(new String[0]))
                .buffer(needRequest.size())
                .subscribe(result -> {
                    List<String> failurePermissions = new ArrayList<>();
                    List<String> askNeverAgainPermissions = new ArrayList<>();
                    for (Permission p : result) {
                        if (!p.granted) {
                            // A refused permission that may still show a rationale can be asked
                            // for again; without a rationale it counts as "never ask again".
                            if (p.shouldShowRequestPermissionRationale) {
                                failurePermissions.add(p.name);
                            } else {
                                askNeverAgainPermissions.add(p.name);
                            }
                        }
                    }
                    // Not else-if, so with one ordinary refusal and one "never ask again" both
                    // callbacks run.
                    if (!failurePermissions.isEmpty()) {
                        requestPermission.onRequestPermissionFailure(failurePermissions);
                    }
                    if (!askNeverAgainPermissions.isEmpty()) {
                        requestPermission.onRequestPermissionFailureWithAskNeverAgain(askNeverAgainPermissions);
                    }
                    if (failurePermissions.isEmpty() && askNeverAgainPermissions.isEmpty()) {
                        requestPermission.onRequestPermissionSuccess();
                    }
                });
    }

    /**
     * Camera and storage, for taking and saving pictures.
     */
    public static void launchCamera(RequestPermission requestPermission, RxPermissions rxPermissions) {
        // Both are requested together, so the callback reports on the pair.
        requestPermission(requestPermission, rxPermissions, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Placing phone calls.
     */
    public static void callPhone(RequestPermission requestPermission, RxPermissions rxPermissions) {
        requestPermission(requestPermission, rxPermissions, Manifest.permission.CALL_PHONE);
    }
}
