/*
 * Stand-in for com.hjq.permissions (XXPermissions, not served from Maven Central): the steps of a
 * request, which an interceptor may override.
 */
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {

    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        PermissionFragment.launch(activity, allPermissions, this, callback);
    }

    default void grantedPermissionRequest(Activity activity, List<String> allPermissions,
                                          List<String> grantedPermissions, boolean allGranted,
                                          OnPermissionCallback callback) {
        callback.onGranted(grantedPermissions, allGranted);
    }

    default void deniedPermissionRequest(Activity activity, List<String> allPermissions,
                                         List<String> deniedPermissions, OnPermissionCallback callback) {
        // Always reports doNotAskAgain as false, unlike XXPermissions, which reports whether the
        // denial is permanent.
        callback.onDenied(deniedPermissions, false);
    }
}
