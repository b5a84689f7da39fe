package views;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.example.myfilemanagers.PrivateVault.View.PatternLockView;

/** View binding of the first-time password screen (FirstTimePasswordActivity). */
public final class PasswordBinding {
    public final RelativeLayout root;
    public final FrameLayout frameLayout;
    public final ImageView pinDotOne;
    public final ImageView pinDotTwo;
    public final ImageView pinDotThree;
    public final ImageView pinDotFour;
    public final ImageView clearButton;
    public final ImageView passwordActionButton;
    public final LinearLayout firstPanelLayout;
    public final LinearLayout secondPanelLayout;
    public final RelativeLayout patternLayout;
    public final RelativeLayout pinLayout;
    public final PatternLockView patternLockView;
    public final TextView observedText;
    public final TextView titleText;
    public final TextView pinDigitOne;
    public final TextView pinDigitTwo;
    public final TextView pinDigitThree;
    public final TextView pinDigitFour;
    public final TextView digitEightButton;
    public final TextView digitFiveButton;
    public final TextView digitFourButton;
    public final TextView digitNineButton;
    public final TextView digitOneButton;
    public final TextView digitSevenButton;
    public final TextView digitSixButton;
    public final TextView digitThreeButton;
    public final TextView digitTwoButton;
    public final TextView digitZeroButton;
    public final TextView extraText;

    public PasswordBinding(RelativeLayout root,
            FrameLayout frameLayout,
            ImageView pinDotOne,
            ImageView pinDotTwo,
            ImageView pinDotThree,
            ImageView pinDotFour,
            ImageView clearButton,
            ImageView passwordActionButton,
            LinearLayout firstPanelLayout,
            LinearLayout secondPanelLayout,
            RelativeLayout patternLayout,
            RelativeLayout pinLayout,
            PatternLockView patternLockView,
            TextView observedText,
            TextView titleText,
            TextView pinDigitOne,
            TextView pinDigitTwo,
            TextView pinDigitThree,
            TextView pinDigitFour,
            TextView digitEightButton,
            TextView digitFiveButton,
            TextView digitFourButton,
            TextView digitNineButton,
            TextView digitOneButton,
            TextView digitSevenButton,
            TextView digitSixButton,
            TextView digitThreeButton,
            TextView digitTwoButton,
            TextView digitZeroButton,
            TextView extraText) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.pinDotOne = pinDotOne;
        this.pinDotTwo = pinDotTwo;
        this.pinDotThree = pinDotThree;
        this.pinDotFour = pinDotFour;
        this.clearButton = clearButton;
        this.passwordActionButton = passwordActionButton;
        this.firstPanelLayout = firstPanelLayout;
        this.secondPanelLayout = secondPanelLayout;
        this.patternLayout = patternLayout;
        this.pinLayout = pinLayout;
        this.patternLockView = patternLockView;
        this.observedText = observedText;
        this.titleText = titleText;
        this.pinDigitOne = pinDigitOne;
        this.pinDigitTwo = pinDigitTwo;
        this.pinDigitThree = pinDigitThree;
        this.pinDigitFour = pinDigitFour;
        this.digitEightButton = digitEightButton;
        this.digitFiveButton = digitFiveButton;
        this.digitFourButton = digitFourButton;
        this.digitNineButton = digitNineButton;
        this.digitOneButton = digitOneButton;
        this.digitSevenButton = digitSevenButton;
        this.digitSixButton = digitSixButton;
        this.digitThreeButton = digitThreeButton;
        this.digitTwoButton = digitTwoButton;
        this.digitZeroButton = digitZeroButton;
        this.extraText = extraText;
    }
}
