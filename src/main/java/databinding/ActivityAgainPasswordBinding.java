package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myfilemanagers.PrivateVault.View.PatternLockView;
import com.example.myfilemanagers.R;

/** View binding of layout activity_again_password (the vault's unlock screen). */
public final class ActivityAgainPasswordBinding {
    public final LinearLayout rootView;
    public final LinearLayout patternLayout;
    public final LinearLayout pinLayout;
    public final PatternLockView patternLockView;
    public final TextView key0, key1, key2, key3, key4, key5, key6, key7, key8, key9;
    public final ImageView backspaceButton;
    public final ImageView backButton;
    public final TextView resetPasswordText;
    public final TextView resetPasswordAltText;
    public final ImageView pinDot1, pinDot2, pinDot3, pinDot4;

    public ActivityAgainPasswordBinding(View root) {
        rootView = (LinearLayout) root;
        patternLayout = root.findViewById(R.id.again_pattern_layout);
        pinLayout = root.findViewById(R.id.again_pin_layout);
        patternLockView = root.findViewById(R.id.again_pattern_lock_view);
        // keyN is the pad's (N+1)th button (PasswordDigitListener: position 0..8 enters 1..9, 9 enters 0),
        // so key0..key8 are the keys labelled 1..9 and key9 the key labelled 0.
        key0 = root.findViewById(R.id.again_key_1);
        key1 = root.findViewById(R.id.again_key_2);
        key2 = root.findViewById(R.id.again_key_3);
        key3 = root.findViewById(R.id.again_key_4);
        key4 = root.findViewById(R.id.again_key_5);
        key5 = root.findViewById(R.id.again_key_6);
        key6 = root.findViewById(R.id.again_key_7);
        key7 = root.findViewById(R.id.again_key_8);
        key8 = root.findViewById(R.id.again_key_9);
        key9 = root.findViewById(R.id.again_key_0);
        backspaceButton = root.findViewById(R.id.again_backspace_button);
        backButton = root.findViewById(R.id.again_back_button);
        resetPasswordText = root.findViewById(R.id.again_reset_password_text);
        resetPasswordAltText = root.findViewById(R.id.again_reset_password_alt_text);
        pinDot1 = root.findViewById(R.id.again_pin_dot_1);
        pinDot2 = root.findViewById(R.id.again_pin_dot_2);
        pinDot3 = root.findViewById(R.id.again_pin_dot_3);
        pinDot4 = root.findViewById(R.id.again_pin_dot_4);
    }

    public static ActivityAgainPasswordBinding inflate(LayoutInflater inflater) {
        return new ActivityAgainPasswordBinding(inflater.inflate(R.layout.activity_again_password, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
