/*
 * Checks a list of runtime permissions and requests only the ones not yet granted, in a single
 * system request under the caller's request code. It returns true only when every listed
 * permission is already granted. A false return means a dialog was requested, and the outcome
 * arrives later in the activity's permission result callback.
 */
package com.lorretia;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    private static void requestPermissions(Context context, int requestPermissionCode, String[] permissions) {
        // The cast requires an Activity, so any other Context throws ClassCastException.
        ActivityCompat.requestPermissions((Activity) context, permissions, requestPermissionCode);
    }

    public static boolean checkPermissions(Context context, int requestPermissionCode, List<String> permissions) {
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            int permissionVal = ActivityCompat.checkSelfPermission(context, permission);
            if (permissionVal != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        // An empty input list leaves nothing denied, so it returns true without making a request.
        if (deniedPermissions.size() > 0) {
            String[] deniedArray = new String[deniedPermissions.size()];
            deniedArray = deniedPermissions.toArray(deniedArray);
            requestPermissions(context, requestPermissionCode, deniedArray);
            return false;
        } else {
            return true;
        }
    }
}
