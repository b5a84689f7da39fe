/*
 * Opens AudioActivity only when its runtime permissions are granted. It first copies the
 * activity's permission data into PermissionHelper's static fields, then asks that helper which
 * permissions are missing. With none missing it launches the screen through AdHelper. Otherwise it
 * shows a rationale or lets ActivityCompat request the missing ones under the activity's
 * permissionRequestCode, and the result comes back to MainActivity.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;

import permissions.PermissionHelper;
import ads.AdHelper;
import androidx.core.app.ActivityCompat;

public final class AudioAccessListener implements View.OnClickListener {

    public final MainActivity activity;

    public AudioAccessListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = this.activity;
        // These static fields are shared by every user of PermissionHelper, so they must be set
        // before getMissingPermissions reads them.
        PermissionHelper.permissionList = activity.noPermissions;
        PermissionHelper.permissionNames = activity.notificationPermissions;
        // open the screen directly once nothing is missing, otherwise ask for the permissions
        if (PermissionHelper.getMissingPermissions(activity.getApplicationContext()).length == 0) {
            AdHelper.showInterstitialAd(activity, new Intent(activity, AudioActivity.class));
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, PermissionHelper.getMissingPermissions(activity.getApplicationContext())[0])) {
            PermissionHelper.showRationale(activity, activity.permissionRequestCode);
        } else {
            ActivityCompat.requestPermissions(activity, PermissionHelper.getMissingPermissions(activity.getApplicationContext()), activity.permissionRequestCode);
        }
    }
}
