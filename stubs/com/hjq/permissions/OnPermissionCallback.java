/*
 * Stand-in for com.hjq.permissions (XXPermissions, not served from Maven Central): the result
 * callback of a request.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Called with the granted permissions, whether or not every asked one was granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
