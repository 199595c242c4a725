/*
 * Stand-in for com.hjq.permissions (XXPermissions, not served from Maven Central): a headless
 * fragment that asks the system for the missing permissions and hands the answer to the
 * interceptor.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 1024;
    private List<String> permissions;
    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;

    static void launch(Activity activity, List<String> permissions, IPermissionInterceptor interceptor,
                       OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, permissions, permissions, true, callback);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName()).commitNow();
        // Every missing permission goes to the system dialog here, special ones included.
        // XXPermissions instead sends special permissions, such as drawing over other apps or
        // all-files access, to their settings pages, because the system dialog cannot grant them.
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] asked, @NonNull int[] grantResults) {
        Activity activity = requireActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        interceptor.grantedPermissionRequest(activity, permissions, granted, denied.isEmpty(), callback);
        if (!denied.isEmpty()) {
            interceptor.deniedPermissionRequest(activity, permissions, denied, callback);
        }
    }
}
