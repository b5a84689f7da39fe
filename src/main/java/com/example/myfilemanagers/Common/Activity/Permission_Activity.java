package com.example.myfilemanagers.Common.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.myfilemanagers.R;

import ads.AdHelper;
import app.ui.listeners.ActionClickListener;
import listeners.PermissionCheckListener;
import listeners.PrivacyPolicySpan;
import listeners.TermsSpan;

/**
 * Asks for storage access before the home screen. The allow button (ActionClickListener mode 3)
 * works only once the agreement box is ticked: from API 30 it opens the all-files-access settings
 * (request code 286), below it requests the storage permissions. Either result comes back to
 * goToMainIfGranted.
 */
public class Permission_Activity extends BaseThemedActivity {
    public boolean checkEnabled = false;
    public CheckBox agreeCheckBox;
    // The storage permissions PermissionHelper asks for: on older Android, and on Android 13+.
    public final String[] permissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public final String[] permissionNames = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};
    public final int requestCode = 102;

    /**
     * From API 30 this is all-files access; below it, both storage permissions must be granted.
     */
    public static boolean hasStoragePermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_permission);
        this.agreeCheckBox = (CheckBox) findViewById(R.id.agree_checkbox);
        this.agreeCheckBox.setOnClickListener(new PermissionCheckListener(this));
        this.checkEnabled = this.agreeCheckBox.isChecked();
        // "I agree to the Terms of Service & Privacy Policy", the two names being links.
        SpannableStringBuilder text = new SpannableStringBuilder(getResources().getString(R.string.agree_to) + " ");
        int start = text.length();
        text.append(getResources().getString(R.string.terms_of_service));
        text.setSpan(new TermsSpan(this), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(" & ");
        start = text.length();
        text.append(getResources().getString(R.string.privacy_policy));
        text.setSpan(new PrivacyPolicySpan(this), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView termsText = (TextView) findViewById(R.id.terms_text);
        termsText.setText(text);
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.allow_button).setOnClickListener(new ActionClickListener(this, 3));
    }

    /**
     * Goes on to the home screen once storage access is granted; otherwise stays here.
     */
    public final void goToMainIfGranted() {
        if (hasStoragePermission(this)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("FINISH_MY_ACTIVITY", true);
            AdHelper.showInterstitialAd(this, intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 286) {
            goToMainIfGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.requestCode) {
            goToMainIfGranted();
        }
    }
}
