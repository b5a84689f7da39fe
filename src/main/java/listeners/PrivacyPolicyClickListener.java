/*
 * Click handler for the main screen that closes the drawer through MainActivity.closeDrawer, then
 * starts the privacy policy activity on top.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.Common.Activity.PrivacyPolicyActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PrivacyPolicyClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.closeDrawer(this.activity);
        this.activity.startActivity(new Intent(this.activity, (Class<?>) PrivacyPolicyActivity.class));
    }
}
