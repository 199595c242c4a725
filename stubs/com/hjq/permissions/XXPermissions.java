/*
 * Stand-in for com.hjq.permissions.XXPermissions (not served from Maven Central): asks the system
 * for the permissions that are not granted yet and answers from the real permission state.
 */
package com.hjq.permissions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor = new IPermissionInterceptor() { };

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        interceptor.launchPermissionRequest(activity, permissions, callback);
    }
}
