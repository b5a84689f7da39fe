/*
 * Watches the create-folder name field. On each edit it checks whether currentPath + "/" + the
 * typed name exists, and switches the create button, its background and the warning between a
 * disabled and an enabled look. Only onTextChanged does work; the other two callbacks are empty
 * because TextWatcher requires them.
 */
package app.listeners;

import com.example.myfilemanagers.R;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

import java.io.File;

import androidx.core.content.ContextCompat;
import dialogs.DialogUtils;

/**
 * Validates the typed name on each change: when an entry with that name already
 * exists in the current path, the create button is disabled and the warning is shown.
 */
public final class StorageNameWatcher implements TextWatcher {

    private final StorageActivity activity;
    private final EditText             nameEdit;
    private final TextView             createButton;
    private final RelativeLayout       background;
    private final TextView             warningView;

    public StorageNameWatcher(StorageActivity activity,
                               EditText nameEdit,
                               TextView createButton,
                               RelativeLayout background,
                               TextView warningView) {
        this.activity     = activity;
        this.nameEdit     = nameEdit;
        this.createButton = createButton;
        this.background   = background;
        this.warningView  = warningView;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public void afterTextChanged(Editable s) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field through DialogUtils rather than the s argument, so the check uses the
        // field's text as that helper returns it.
        String name = DialogUtils.getText(nameEdit);
        // An empty name returns early and leaves the last state in place. Typing an existing name
        // and then clearing the field keeps the button unclickable and the warning shown.
        if (name.isEmpty()) return;

        // Check if a file or folder with this name already exists in the current directory.
        boolean nameExists = new File(activity.currentPath + "/" + name).exists();
        if (nameExists) {
            // Only setClickable changes behaviour; the background and text colours change just the
            // look.
            createButton.setClickable(false);
            background.setBackgroundColor(activity.getResources().getColor(2131099787));
            createButton.setTextColor(ContextCompat.getColor(activity, R.color.button_disabled_text));
            warningView.setVisibility(View.VISIBLE);
        } else {
            // Enabled state: the 2131100555 background, selected_tab_color text, and the warning
            // set to GONE so it takes no layout space.
            createButton.setClickable(true);
            background.setBackgroundColor(activity.getResources().getColor(2131100555));
            createButton.setTextColor(ContextCompat.getColor(activity, R.color.selected_tab_color));
            warningView.setVisibility(View.GONE);
        }
    }
}
