package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Activity.AboutUsActivity;
import com.example.myfilemanagers.Common.Activity.Permission_Activity;
import com.example.myfilemanagers.Common.Activity.PrivacyPolicyActivity;
import com.example.myfilemanagers.Common.Activity.TermsActivity;
import com.example.myfilemanagers.DocView.files_support_documents.adapters_All.TablePreviewwAdp;
import com.example.myfilemanagers.FileManagerInside.ImageEditor.PaintActivity;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.CameraImagePreviewActivity;

import app.adapter.SectionAdapter;
import app.adapters.ActionViewHolder;
import app.adapters.MediaViewHolder;
import app.adapters.VideoItemHolder;
import app.ads.AppOpenAdManager;
import app.dispatch.Dispatcher;
import ads.AdHelper;
import adconfig.AdConfig;
import permissions.PermissionHelper;
import androidx.core.app.ActivityCompat;
/* Imports of left-out library code (README):
import panels.OptionsPanel;
import panels.PasswordPanel;
import panels.SearchPanel;
*/

/**
 * One listener class serves many screens. mode picks the branch, and target must be the type that
 * branch casts to, or onClick throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ActionClickListener(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        final Object obj = target;
        // Any mode not listed below, including negative values and values above 12, treats target
        // as a VideoItemHolder.
        switch (mode) {
            case 0:
                final CameraImagePreviewActivity preview_Activity = (CameraImagePreviewActivity) obj;
                // isSaved is cleared before the task starts, so repeated taps while the image is
                // saving do not start another save.
                if (preview_Activity.isSaved) {
                    preview_Activity.isSaved = false;
                    // The clicked view is stored because the task posts its delayed follow-up on
                    // it after saving.
                    preview_Activity.shareButtonLayout = view;
                    new MediaBackgroundTask(preview_Activity).execute(new Uri[]{preview_Activity.capturedImageUri});
                    return;
                }
                return;
            case 1:
                AboutUsActivity aboutUsActivity = (AboutUsActivity) obj;
                aboutUsActivity.onBackPressed();
                return;
            case 2:
                Dialog dialog = (Dialog) obj;
                dialog.dismiss();
                return;
            case 3:
                final Permission_Activity permission_Activity = (Permission_Activity) obj;
                if (permission_Activity.checkEnabled) {
                    // Copies this screen's permission lists into PermissionHelper's statics before
                    // any branch below uses the helper.
                    PermissionHelper.permissionList = permission_Activity.permissionList;
                    PermissionHelper.permissionNames = permission_Activity.permissionNames;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        AdConfig adConfig = AdHelper.adConfig;
                        // App-open ad loading is suppressed only when an ad config exists and its
                        // adMode is 0. This happens before leaving for the settings screen.
                        if(adConfig != null && adConfig.appOpenOnSettings == 0) {
                                AppOpenAdManager.isLoadSuppressed = true;
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                            intent.setData(Uri.parse("package:" + permission_Activity.getPackageName()));
                            // The settings result comes back to this activity with request code
                            // 286.
                            permission_Activity.startActivityForResult(intent, 286);
                            return;
                        }
                        return;
                    } else if (PermissionHelper.getMissingPermissions(permission_Activity.getApplicationContext()).length == 0) {
                        permission_Activity.goToMainIfGranted();
                        return;
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(permission_Activity, PermissionHelper.getMissingPermissions(permission_Activity.getApplicationContext())[0])) {
                        PermissionHelper.showRationale(permission_Activity, permission_Activity.requestCode);
                        return;
                    } else {
                        ActivityCompat.requestPermissions(permission_Activity, PermissionHelper.getMissingPermissions(permission_Activity.getApplicationContext()), permission_Activity.requestCode);
                        return;
                    }
                }
                // Reached only when checkEnabled is false. The user gets a message and nothing is
                // requested.
                Toast.makeText(permission_Activity, permission_Activity.getResources().getString(2131952147), Toast.LENGTH_SHORT).show();
                return;
            case 4:
                PrivacyPolicyActivity privacyPolicyActivity = (PrivacyPolicyActivity) obj;
                privacyPolicyActivity.onBackPressed();
                return;
            case 5:
                TermsActivity termsActivity = (TermsActivity) obj;
                termsActivity.onBackPressed();
                return;
            case 6:
                TablePreviewwAdp.onItemClick((TablePreviewwAdp) obj, view);
                return;
            /* Left out (README): Material (TextInputLayout end-icon delegates, MaterialDatePicker) internals; kinds 7-10: clear-text, dropdown, password-toggle end icons and a date-picker item through private fields; no app caller
            case 7:
                SearchPanel searchPanel = (SearchPanel) obj;
                // With no input field, nothing is cleared and reset is not called.
                if (searchPanel.searchInput != null) {
                    Editable text = searchPanel.searchInput.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchPanel.reset();
                    return;
                }
                return;
            case 8:
                OptionsPanel optionsPanel = (OptionsPanel) obj;
                optionsPanel.refresh();
                return;
            case 9:
                PasswordPanel passwordPanel = (PasswordPanel) obj;
                if (passwordPanel.passwordField != null) {
                    // The caret position is read before the swap and restored afterwards, because
                    // changing the transformation method moves the cursor.
                    int selectionEnd = passwordPanel.passwordField.getSelectionEnd();
                    // A null method shows plain text. A masked field is unmasked, and any other
                    // state becomes masked.
                    if (passwordPanel.passwordField != null && (passwordPanel.passwordField.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordPanel.passwordField.setTransformationMethod(passwordTransformationMethod);
                    } else {
                        passwordTransformationMethod = PasswordTransformationMethod.getInstance();
                        passwordPanel.passwordField.setTransformationMethod(passwordTransformationMethod);
                    }
                    // A negative selection end means there is no caret to restore.
                    if (selectionEnd >= 0) {
                        passwordPanel.passwordField.setSelection(selectionEnd);
                    }
                    passwordPanel.updateVisibility();
                    return;
                }
                return;
            case 10:
                com.google.android.material.datepicker.l_2 datePickerItem = (com.google.android.material.datepicker.l_2) obj;
                datePickerItem.X();
                throw null;
            */
            case 11:
                ActionViewHolder actionViewHolder = (ActionViewHolder) obj;

                // The clicked row's adapter position indexes the adapter's items, which hold color
                // ints. The color goes to the PaintActivity behind the dispatcher. With no
                // dispatcher, the click is ignored.
                SectionAdapter rowAdapter = actionViewHolder.listener;
                Dispatcher dispatcher = (Dispatcher) rowAdapter.clickListener;
                if (dispatcher != null) {
                    int colorValue = (Integer) rowAdapter.items.get(actionViewHolder.getAdapterPosition());
                    PaintActivity paintActivity = (PaintActivity) dispatcher.target;
                    paintActivity.strokeColor = colorValue;
                    paintActivity.applyPaintSettings();
                    return;
                }
                return;
            case 12:
                MediaViewHolder mediaViewHolder = (MediaViewHolder) obj;
                mediaViewHolder.onClick(view);
                return;
            default:
                VideoItemHolder videoItemHolder = (VideoItemHolder) obj;
                videoItemHolder.onClick(view);
                return;
        }
    }
}
