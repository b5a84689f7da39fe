package permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.myfilemanagers.R;

import java.util.ArrayList;

/**
 * Runtime permissions of the screen that asked last: the caller first stores its two lists,
 * permissionList for older Android versions and permissionNames for Android 13 and later.
 */
public class PermissionHelper {
    public static String[] permissionList = new String[0];
    public static String[] permissionNames = new String[0];

    /** The permissions of the list for this Android version that are not granted yet. */
    public static String[] getMissingPermissions(Context context) {
        String[] wanted = Build.VERSION.SDK_INT >= 33 ? permissionNames : permissionList;
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : wanted) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    /** Tells why the permissions are needed, then asks for the missing ones. */
    public static void showRationale(final Activity activity, final int requestCode) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.permission_required)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        ActivityCompat.requestPermissions(activity, getMissingPermissions(activity.getApplicationContext()), requestCode))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
