package views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myfilemanagers.PrivateVault.View.PatternLockView;
import com.example.myfilemanagers.R;

/** View binding of layout activity_vault_change_password (change the vault PIN or pattern). */
public final class VaultChangePasswordBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final TextView primaryPanelButton;
    public final TextView secondaryPanelButton;
    public final LinearLayout pinLayout;
    public final LinearLayout patternLayout;
    public final PatternLockView patternLock;
    public final TextView resetMessage;
    public final TextView messageText;
    public final TextView pin1, pin2, pin3, pin4;
    public final ImageView dot1, dot2, dot3, dot4;
    public final TextView digit0Button, digit1Button, digit2Button, digit3Button, digit4Button,
            digit5Button, digit6Button, digit7Button, digit8Button, digit9Button;
    public final ImageView clearButton;

    public VaultChangePasswordBinding(View root) {
        rootView = (LinearLayout) root;
        backButton = root.findViewById(R.id.change_back_button);
        primaryPanelButton = root.findViewById(R.id.change_pin_tab);
        secondaryPanelButton = root.findViewById(R.id.change_pattern_tab);
        pinLayout = root.findViewById(R.id.change_pin_layout);
        patternLayout = root.findViewById(R.id.change_pattern_layout);
        patternLock = root.findViewById(R.id.change_pattern_lock_view);
        resetMessage = root.findViewById(R.id.change_pin_title);
        messageText = root.findViewById(R.id.change_pattern_message);
        pin1 = root.findViewById(R.id.change_pin_1);
        pin2 = root.findViewById(R.id.change_pin_2);
        pin3 = root.findViewById(R.id.change_pin_3);
        pin4 = root.findViewById(R.id.change_pin_4);
        dot1 = root.findViewById(R.id.change_dot_1);
        dot2 = root.findViewById(R.id.change_dot_2);
        dot3 = root.findViewById(R.id.change_dot_3);
        dot4 = root.findViewById(R.id.change_dot_4);
        digit0Button = root.findViewById(R.id.change_key_0);
        digit1Button = root.findViewById(R.id.change_key_1);
        digit2Button = root.findViewById(R.id.change_key_2);
        digit3Button = root.findViewById(R.id.change_key_3);
        digit4Button = root.findViewById(R.id.change_key_4);
        digit5Button = root.findViewById(R.id.change_key_5);
        digit6Button = root.findViewById(R.id.change_key_6);
        digit7Button = root.findViewById(R.id.change_key_7);
        digit8Button = root.findViewById(R.id.change_key_8);
        digit9Button = root.findViewById(R.id.change_key_9);
        clearButton = root.findViewById(R.id.change_clear_button);
    }

    public static VaultChangePasswordBinding inflate(LayoutInflater inflater) {
        return new VaultChangePasswordBinding(inflater.inflate(R.layout.activity_vault_change_password, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
