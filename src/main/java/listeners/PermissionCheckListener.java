/*
 * Copies the agree checkbox's current checked state into Permission_Activity.checkEnabled on each
 * click. TermsSpan and PrivacyPolicySpan read that field to decide whether to open their pages.
 */
package listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Activity.Permission_Activity;

public final class PermissionCheckListener implements View.OnClickListener {
    public final Permission_Activity activity;

    public PermissionCheckListener(Permission_Activity permission_Activity) {
        this.activity = permission_Activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.checkEnabled = this.activity.agreeCheckBox.isChecked();
    }
}
