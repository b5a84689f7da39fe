/*
 * A clickable text span on the permission screen that opens PrivacyPolicyActivity only when
 * checkEnabled is true, which PermissionCheckListener sets from the agree checkbox. Until then, a
 * click shows the terms_string message instead.
 */
package listeners;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Activity.Permission_Activity;
import com.example.myfilemanagers.Common.Activity.PrivacyPolicyActivity;
import com.example.myfilemanagers.R;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final Permission_Activity activity;

    public PrivacyPolicySpan(Permission_Activity permission_Activity) {
        this.activity = permission_Activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.checkEnabled) {
            this.activity.startActivity(new Intent(this.activity, PrivacyPolicyActivity.class));
        } else {
            // The 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.terms_string), 0).show();
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The super call applies the link colour and the underline, and the next line then removes
        // only the underline.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }
}
