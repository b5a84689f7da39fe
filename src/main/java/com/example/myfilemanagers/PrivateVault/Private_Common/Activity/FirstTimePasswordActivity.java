/*
 * Runs a four-digit PIN setup screen: it inflates and checks its layout, shows a pin or pattern
 * panel based on the saved lock type, wires the keypad, and collects the PIN twice. The static
 * handleDigitPress fills four on-screen slots tracked by digitIndex. It stores the first full
 * entry in firstEntry, compares the second entry against it, and on a match passes
 * confirmedPassword in an intent for SecurityQuestionsActivity to AdHelper.showInterstitialAd.
 * Progress between the two entries lives in the preference flags RESET_ACTIVE and
 * ONE_TIME_CLEAR_ALL_TEXTVIEW, which onResume resets along with the fields when
 * IS_BACK_CLICK_FIRST_SECURITY_QUESTIONS_SCREEN is set. The static currentActivity points at the
 * latest created instance and supplies the context for preferences, resources and toasts.
 * bindCamera binds an ImageCapture to the front camera, and a granted permission result requests
 * the camera provider.
 */
package com.example.myfilemanagers.PrivateVault.Private_Common.Activity;

import app.player.gesture.TaskRunnable;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.CameraSelector;

import androidx.camera.core.impl.LensFacingCameraFilter;
import androidx.camera.core.CameraFilter;

import prefs.PrefsHelper;

import app.ui.listeners2.DialogActionListener;
import app.ui.listeners2.PasswordDigit5Listener;
import app.ui.listeners2.PasswordDigit6Listener;
import app.ui.listeners2.PasswordDigit8Listener;
import app.ui.listeners2.PasswordDigit9Listener;
import app.ui.listeners2.PasswordActionListener;
import app.ui.listeners2.ShowFirstPanelListener;
import app.ui.listeners2.ShowSecondPanelListener;
import app.ui.listeners2.PasswordDigit1Listener;
import app.ui.listeners2.PasswordDigit2Listener;
import app.ui.listeners2.PasswordDigit3Listener;
import app.ui.listeners2.PasswordDigit4Listener;
import app.ui.listeners2.PasswordDigit7Listener;
import app.ui.listeners2.PasswordDigit0Listener;
import app.ui.listeners2.PasswordClearListener;

import R.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.PrivateVault.View.PatternLockView;
import com.facebook.shimmer.ShimmerFrameLayout;

import ads.AdHelper;

import adconfig.AdConfig;

import pattern.PinSequence;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashSet;

import androidx.core.content.ContextCompat;

import views.PasswordBinding;

import app.quarato.VaultFolder;

import app.task.AudioThumbnailLoader;

import app.ui.LayoutChangeListener;

import app.delegate.MediaCallbackAdapter;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;



/**
 * Screen state is split between instance fields (digitIndex, firstEntry, confirmedPassword,
 * binding) and preference flags that outlive the instance, so a new instance can start with flags
 * left set by an earlier one.
 */
public class FirstTimePasswordActivity extends BaseThemedActivity {


    /**
     * Static, so one PinSequence of six zeros is shared by all instances; it is the starting value
     * of currentPin.
     */
    public static final PinSequence defaultPin = new PinSequence(Arrays.asList(0, 0, 0, 0, 0, 0));

    public final StringBuilder enteredDigits = new StringBuilder();
    /**
     * Number of slots filled in the current entry, from 0 to 4. handleDigitPress writes the slot
     * after the filled ones and advances this; any value of 3 or more sends the press to slot
     * four, so extra presses overwrite slot four.
     */
    public int digitIndex = 0;
    public int pendingState = 0;
    public PinSequence currentPin = defaultPin;

    /**
     * Static reference to the most recently created instance, assigned in onCreate and cleared in
     * onDestroy only if it still points at the destroyed instance. handleDigitPress reads
     * preferences, resources and toast context through this rather than through its activity
     * argument.
     */
    public static FirstTimePasswordActivity currentActivity;
    public File selfieFile;
    /**
     * Lock type read from preferences in onCreate; only the exact string "Pattern" selects the
     * pattern panel.
     */
    public String password_type;
    /**
     * Null until bindCamera builds it; it is the use case bound to the camera lifecycle there.
     */
    public ImageCapture selfieCapture;
    /**
     * Assigned once in onCreate after every required view is found; every other method reaches its
     * views through it, so none of them may run before onCreate finishes.
     */
    public PasswordBinding binding;
    /**
     * Null on a new instance, set to the four concatenated slot texts after the first full entry,
     * and reset to "" by onResume; the confirmation step compares against it.
     */
    public String firstEntry;
    /**
     * Concatenation of the second full entry; on a match it is sent as the ReEnterPassword extra
     * by openSecurityQuestions.
     */
    public String confirmedPassword;


    /**
     * Layout lookup runs first; if any required view is missing, the code falls through to the
     * final throw and none of the listeners, ads or preference reads below happen.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the returned root is the layout's own
        // top view, later cast to RelativeLayout.
        View inflate = getLayoutInflater().inflate(2131558464, null, false);
        // i always holds the ID of the view currently being looked up, so when a lookup returns
        // null the exception below can name exactly that view.
        int i = 2131361885;
        // Some views are only checked for presence and not kept, yet the layout must still contain
        // them or the screen fails to open.
        if ((LinearLayout) AdHelper.findViewByIdRecursive(inflate, 2131361885) != null) {
            i = 2131362162;
            FrameLayout frameLayout = (FrameLayout) AdHelper.findViewByIdRecursive(inflate, 2131362162);
            if (frameLayout != null) {
                i = 2131362206;
                if ((LinearLayout) AdHelper.findViewByIdRecursive(inflate, 2131362206) != null) {
                    i = 2131362228;
                    ImageView imageView = (ImageView) AdHelper.findViewByIdRecursive(inflate, 2131362228);
                    if (imageView != null) {
                        i = 2131362229;
                        ImageView imageView2 = (ImageView) AdHelper.findViewByIdRecursive(inflate, 2131362229);
                        if (imageView2 != null) {
                            i = 2131362230;
                            ImageView imageView3 = (ImageView) AdHelper.findViewByIdRecursive(inflate, 2131362230);
                            if (imageView3 != null) {
                                i = 2131362231;
                                ImageView imageView4 = (ImageView) AdHelper.findViewByIdRecursive(inflate, 2131362231);
                                if (imageView4 != null) {
                                    i = 2131362252;
                                    ImageView imageView5 = (ImageView) AdHelper.findViewByIdRecursive(inflate, 2131362252);
                                    if (imageView5 != null) {
                                        i = 2131362345;
                                        ImageView imageView6 = (ImageView) AdHelper.findViewByIdRecursive(inflate, 2131362345);
                                        if (imageView6 != null) {
                                            i = 2131362430;
                                            LinearLayout linearLayout3 = (LinearLayout) AdHelper.findViewByIdRecursive(inflate, 2131362430);
                                            if (linearLayout3 != null) {
                                                i = 2131362439;
                                                LinearLayout linearLayout4 = (LinearLayout) AdHelper.findViewByIdRecursive(inflate, 2131362439);
                                                if (linearLayout4 != null) {
                                                    i = 2131362447;
                                                    RelativeLayout relativeLayout = (RelativeLayout) AdHelper.findViewByIdRecursive(inflate, 2131362447);
                                                    if (relativeLayout != null) {
                                                        i = 2131362448;
                                                        RelativeLayout relativeLayout2 = (RelativeLayout) AdHelper.findViewByIdRecursive(inflate, 2131362448);
                                                        if (relativeLayout2 != null) {
                                                            i = 2131362544;
                                                            if ((LinearLayout) AdHelper.findViewByIdRecursive(inflate, 2131362544) != null) {
                                                                i = 2131362547;
                                                                if ((LinearLayout) AdHelper.findViewByIdRecursive(inflate, 2131362547) != null) {
                                                                    i = 2131362549;
                                                                    if ((LinearLayout) AdHelper.findViewByIdRecursive(inflate, 2131362549) != null) {
                                                                        i = 2131362558;
                                                                        if ((LinearLayout) AdHelper.findViewByIdRecursive(inflate, 2131362558) != null) {
                                                                            i = 2131362562;
                                                                            if ((LinearLayout) AdHelper.findViewByIdRecursive(inflate, 2131362562) != null) {
                                                                                i = 2131362580;
                                                                                if ((LinearLayout) AdHelper.findViewByIdRecursive(inflate, 2131362580) != null) {
                                                                                    i = 2131362581;
                                                                                    if ((LinearLayout) AdHelper.findViewByIdRecursive(inflate, 2131362581) != null) {
                                                                                        i = 2131362582;
                                                                                        if ((LinearLayout) AdHelper.findViewByIdRecursive(inflate, 2131362582) != null) {
                                                                                            i = 2131362583;
                                                                                            if ((LinearLayout) AdHelper.findViewByIdRecursive(inflate, 2131362583) != null) {
                                                                                                i = 2131362586;
                                                                                                if ((LinearLayout) AdHelper.findViewByIdRecursive(inflate, 2131362586) != null) {
                                                                                                    i = 2131362758;
                                                                                                    PatternLockView patternLockView = (PatternLockView) AdHelper.findViewByIdRecursive(inflate, 2131362758);
                                                                                                    if (patternLockView != null) {
                                                                                                        i = 2131362915;
                                                                                                        if ((ImageView) AdHelper.findViewByIdRecursive(inflate, 2131362915) != null) {
                                                                                                            i = 2131362916;
                                                                                                            if ((ShimmerFrameLayout) AdHelper.findViewByIdRecursive(inflate, 2131362916) != null) {
                                                                                                                i = 2131363026;
                                                                                                                TextView textView = (TextView) AdHelper.findViewByIdRecursive(inflate, 2131363026);
                                                                                                                if (textView != null) {
                                                                                                                    i = 2131363027;
                                                                                                                    if ((TextView) AdHelper.findViewByIdRecursive(inflate, 2131363027) != null) {
                                                                                                                        i = 2131363045;
                                                                                                                        TextView textView2 = (TextView) AdHelper.findViewByIdRecursive(inflate, 2131363045);
                                                                                                                        if (textView2 != null) {
                                                                                                                            i = 2131363069;
                                                                                                                            if ((TextView) AdHelper.findViewByIdRecursive(inflate, 2131363069) != null) {
                                                                                                                                i = 2131363096;
                                                                                                                                TextView textView3 = (TextView) AdHelper.findViewByIdRecursive(inflate, 2131363096);
                                                                                                                                if (textView3 != null) {
                                                                                                                                    i = 2131363097;
                                                                                                                                    TextView textView4 = (TextView) AdHelper.findViewByIdRecursive(inflate, 2131363097);
                                                                                                                                    if (textView4 != null) {
                                                                                                                                        i = 2131363098;
                                                                                                                                        TextView textView5 = (TextView) AdHelper.findViewByIdRecursive(inflate, 2131363098);
                                                                                                                                        if (textView5 != null) {
                                                                                                                                            i = 2131363099;
                                                                                                                                            TextView textView6 = (TextView) AdHelper.findViewByIdRecursive(inflate, 2131363099);
                                                                                                                                            if (textView6 != null) {
                                                                                                                                                i = 2131363102;
                                                                                                                                                TextView textView7 = (TextView) AdHelper.findViewByIdRecursive(inflate, 2131363102);
                                                                                                                                                if (textView7 != null) {
                                                                                                                                                    i = 2131363109;
                                                                                                                                                    TextView textView8 = (TextView) AdHelper.findViewByIdRecursive(inflate, 2131363109);
                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                        i = 2131363114;
                                                                                                                                                        TextView textView9 = (TextView) AdHelper.findViewByIdRecursive(inflate, 2131363114);
                                                                                                                                                        if (textView9 != null) {
                                                                                                                                                            i = 2131363123;
                                                                                                                                                            TextView textView10 = (TextView) AdHelper.findViewByIdRecursive(inflate, 2131363123);
                                                                                                                                                            if (textView10 != null) {
                                                                                                                                                                i = 2131363124;
                                                                                                                                                                TextView textView11 = (TextView) AdHelper.findViewByIdRecursive(inflate, 2131363124);
                                                                                                                                                                if (textView11 != null) {
                                                                                                                                                                    i = 2131363125;
                                                                                                                                                                    TextView textView12 = (TextView) AdHelper.findViewByIdRecursive(inflate, 2131363125);
                                                                                                                                                                    if (textView12 != null) {
                                                                                                                                                                        i = 2131363142;
                                                                                                                                                                        TextView textView13 = (TextView) AdHelper.findViewByIdRecursive(inflate, 2131363142);
                                                                                                                                                                        if (textView13 != null) {
                                                                                                                                                                            i = 2131363144;
                                                                                                                                                                            TextView textView14 = (TextView) AdHelper.findViewByIdRecursive(inflate, 2131363144);
                                                                                                                                                                            if (textView14 != null) {
                                                                                                                                                                                i = 2131363155;
                                                                                                                                                                                TextView textView15 = (TextView) AdHelper.findViewByIdRecursive(inflate, 2131363155);
                                                                                                                                                                                if (textView15 != null) {
                                                                                                                                                                                    i = 2131363158;
                                                                                                                                                                                    TextView textView16 = (TextView) AdHelper.findViewByIdRecursive(inflate, 2131363158);
                                                                                                                                                                                    if (textView16 != null) {
                                                                                                                                                                                        i = 2131363162;
                                                                                                                                                                                        TextView textView17 = (TextView) AdHelper.findViewByIdRecursive(inflate, 2131363162);
                                                                                                                                                                                        if (textView17 != null) {
                                                                                                                                                                                            // The root itself is the first binding argument and
                                                                                                                                                                                            // the content view, so the layout's top element has
                                                                                                                                                                                            // to be a RelativeLayout or this cast throws
                                                                                                                                                                                            // ClassCastException.
                                                                                                                                                                                            RelativeLayout relativeLayout5 = (RelativeLayout) inflate;
                                                                                                                                                                                            // The argument order must match the PasswordBinding
                                                                                                                                                                                            // constructor exactly. Swapping two views of the
                                                                                                                                                                                            // same type compiles but wires the wrong widgets.
                                                                                                                                                                                            binding = new PasswordBinding(relativeLayout5, frameLayout, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, linearLayout3, linearLayout4, relativeLayout, relativeLayout2, patternLockView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17);
                                                                                                                                                                                            // Content is set before any visibility changes so
                                                                                                                                                                                            // the views being toggled below are the ones on
                                                                                                                                                                                            // screen.
                                                                                                                                                                                            setContentView(relativeLayout5);
                                                                                                                                                                                            // Assigned before the preference reads at the flag
                                                                                                                                                                                            // checks below, which pass currentActivity as their
                                                                                                                                                                                            // context.
                                                                                                                                                                                            currentActivity = this;
                                                                                                                                                                                            getSharedPreferences("PEOPLE_SECURE_PREFERENCES", 0);


                                                                                                                                                                                            getSharedPreferences("MyPrefs", MODE_PRIVATE);
                                                                                                                                                                                            // With no saved type the default "Pin" applies, so a
                                                                                                                                                                                            // first launch shows the pin panel.
                                                                                                                                                                                            password_type = getSharedPreferences("PEOPLE_SECURE_PREFERENCES", 0).getString("APP_LOCK_PASSWORD_TYPE", "Pin");
                                                                                                                                                                                            getSharedPreferences("PEOPLE_SECURE_PREFERENCES", 0).getString("APP_LOCK_PASSWORD_STRING_SAVE", "");

                                                                                                                                                                                            // equals is case-sensitive: "pattern" or any other
                                                                                                                                                                                            // value takes the else branch and shows the pin
                                                                                                                                                                                            // panel.
                                                                                                                                                                                            if (password_type.equals("Pattern")) {
                                                                                                                                                                                                binding.patternLayout.setVisibility(View.VISIBLE);
                                                                                                                                                                                                binding.pinLayout.setVisibility(View.GONE);
                                                                                                                                                                                            } else {
                                                                                                                                                                                                binding.pinLayout.setVisibility(View.VISIBLE);
                                                                                                                                                                                                binding.patternLayout.setVisibility(View.GONE);
                                                                                                                                                                                            }
                                                                                                                                                                                            // Registers the new instance in the inherited
                                                                                                                                                                                            // pendingItems collection right after the static
                                                                                                                                                                                            // reference is set.
                                                                                                                                                                                            pendingItems.add(currentActivity);



                                                                                                                                                                                            // A null AdHelper.adConfig is handled by the else
                                                                                                                                                                                            // branch, so a normal banner is requested even when
                                                                                                                                                                                            // no config has loaded.
                                                                                                                                                                                            AdConfig adConfig = AdHelper.adConfig;
                                                                                                                                                                                            // Only a flag value of exactly 1 selects the
                                                                                                                                                                                            // preloaded banner; 0 or any other value uses
                                                                                                                                                                                            // showNormalBanner with false.
                                                                                                                                                                                            if (adConfig != null && adConfig.isPreloadBannerAds == 1) {
                                                                                                                                                                                                AdHelper.loadPreloadBanner(this, AdHelper.getBannerBackgroundColor(getApplicationContext()));
                                                                                                                                                                                            } else {
                                                                                                                                                                                                AdHelper.showNormalBanner(this, false, AdHelper.getBannerBackgroundColor(getApplicationContext()));
                                                                                                                                                                                            }


                                                                                                                                                                                            // Chooses how the keypad is wired. Both branches
                                                                                                                                                                                            // make pinLayout visible and attach the same clear
                                                                                                                                                                                            // listener; they differ only in the listener class
                                                                                                                                                                                            // given to the digit buttons.
                                                                                                                                                                                            if (PrefsHelper.getBoolean(currentActivity, "FRESH_FIRST_TIME_LOGIN")) {
                                                                                                                                                                                                // A local copy shadows the field; both refer to the
                                                                                                                                                                                                // same binding object, so this is only a shorter
                                                                                                                                                                                                // name.
                                                                                                                                                                                                PasswordBinding binding = this.binding;
                                                                                                                                                                                                // Array order is zero through nine, so index i2 is
                                                                                                                                                                                                // the button whose label is expected to be the digit
                                                                                                                                                                                                // i2.
                                                                                                                                                                                                TextView[] numberBtns = new TextView[]{
                                                                                                                                                                                                        binding.digitZeroButton,
                                                                                                                                                                                                        binding.digitOneButton,
                                                                                                                                                                                                        binding.digitTwoButton,
                                                                                                                                                                                                        binding.digitThreeButton,
                                                                                                                                                                                                        binding.digitFourButton,
                                                                                                                                                                                                        binding.digitFiveButton,
                                                                                                                                                                                                        binding.digitSixButton,
                                                                                                                                                                                                        binding.digitSevenButton,
                                                                                                                                                                                                        binding.digitEightButton,
                                                                                                                                                                                                        binding.digitNineButton
                                                                                                                                                                                                };
                                                                                                                                                                                                // The bound of 10 must match the array length;
                                                                                                                                                                                                // adding or removing a button without changing it
                                                                                                                                                                                                // would skip one or throw
                                                                                                                                                                                                // ArrayIndexOutOfBoundsException.
                                                                                                                                                                                                for (int i2 = 0; i2 < 10; i2++) {
                                                                                                                                                                                                    // The digit value comes from the button's label
                                                                                                                                                                                                    // text, not from its position in the array, so a
                                                                                                                                                                                                    // relabelled button sends its new text.
                                                                                                                                                                                                    String num = (String) numberBtns[i2].getText();
                                                                                                                                                                                                    // Every digit button gets the same listener class
                                                                                                                                                                                                    // with kind 0, this activity and that button's text.
                                                                                                                                                                                                    numberBtns[i2].setOnClickListener(new DialogActionListener(0, this, num));
                                                                                                                                                                                                }
                                                                                                                                                                                                binding.clearButton.setOnClickListener(new PasswordClearListener(this));
                                                                                                                                                                                                binding.pinLayout.setVisibility(View.VISIBLE);
                                                                                                                                                                                            } else {
                                                                                                                                                                                                // Each digit button gets its own listener class
                                                                                                                                                                                                // here, one per digit, all holding this activity.
                                                                                                                                                                                                binding.pinLayout.setVisibility(View.VISIBLE);
                                                                                                                                                                                                binding.digitOneButton.setOnClickListener(new PasswordDigit1Listener(this));
                                                                                                                                                                                                binding.digitTwoButton.setOnClickListener(new PasswordDigit2Listener(this));
                                                                                                                                                                                                binding.digitThreeButton.setOnClickListener(new PasswordDigit3Listener(this));
                                                                                                                                                                                                binding.digitFourButton.setOnClickListener(new PasswordDigit4Listener(this));
                                                                                                                                                                                                binding.digitFiveButton.setOnClickListener(new PasswordDigit5Listener(this));
                                                                                                                                                                                                binding.digitSixButton.setOnClickListener(new PasswordDigit6Listener(this));
                                                                                                                                                                                                binding.digitSevenButton.setOnClickListener(new PasswordDigit7Listener(this));
                                                                                                                                                                                                binding.digitEightButton.setOnClickListener(new PasswordDigit8Listener(this));
                                                                                                                                                                                                binding.digitNineButton.setOnClickListener(new PasswordDigit9Listener(this));
                                                                                                                                                                                                binding.digitZeroButton.setOnClickListener(new PasswordDigit0Listener(this));
                                                                                                                                                                                                binding.clearButton.setOnClickListener(new PasswordClearListener(this));
                                                                                                                                                                                            }

                                                                                                                                                                                            // Listens for layout changes on observedText with
                                                                                                                                                                                            // kind 1.
                                                                                                                                                                                            binding.observedText.addOnLayoutChangeListener(new LayoutChangeListener(this, 1));
                                                                                                                                                                                            // The action button, the two panel layouts and the
                                                                                                                                                                                            // pattern view are wired on both keypad paths.
                                                                                                                                                                                            binding.passwordActionButton.setOnClickListener(new PasswordActionListener(this));
                                                                                                                                                                                            ((View) binding.firstPanelLayout).setOnClickListener(new ShowFirstPanelListener(this));
                                                                                                                                                                                            ((View) binding.secondPanelLayout).setOnClickListener(new ShowSecondPanelListener(this));
                                                                                                                                                                                            // The pattern view's callback is a
                                                                                                                                                                                            // MediaCallbackAdapter of kind 2 holding this
                                                                                                                                                                                            // activity; the cast to Object selects the
                                                                                                                                                                                            // constructor that takes an Object.
                                                                                                                                                                                            binding.patternLockView.setCallBack(new MediaCallbackAdapter((Object) this, 2));


                                                                                                                                                                                            // Returning here is the only way out of onCreate
                                                                                                                                                                                            // without the exception below.
                                                                                                                                                                                            return;
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName(i) turns the last tried ID
        // into its resource name, so the message points at the first missing view in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }


    /**
     * Static, taking the activity explicitly; each call fills one slot. Trace for 1,2,3,4 as the
     * first entry: digitIndex goes 0 to 1, 1 to 2 and 2 to 3 on the first three presses; the
     * fourth press takes the default case, sets it to 4 and runs the entry logic. With
     * ONE_TIME_CLEAR_ALL_TEXTVIEW false this stores firstEntry "1234", sets that flag, clears the
     * slots and returns digitIndex to 0, ready for the confirmation entry.
     */
    public static void handleDigitPress(FirstTimePasswordActivity activity, int digit) {


        // Cases 0, 1 and 2 fill slots one to three; every other value, including 3 and anything
        // larger, falls to default.
        switch (activity.digitIndex) {
            case 0:
                // In this case the index is advanced before the slot is written, while the next
                // two cases write first and advance after; the outcome is the same either way.
                activity.digitIndex = 1;
                // Appending "" turns the int digit into its decimal text; the slot texts are later
                // concatenated into the four-character PIN.
                activity.binding.pinDigitOne.setText(digit + "");
                // Each filled slot's dot gets this drawable; clearDigits swaps in a different one
                // when slots are emptied.
                activity.binding.pinDotOne.setImageResource(2131231365);

                break;
            case 1:


                activity.binding.pinDigitTwo.setText(digit + "");
                activity.binding.pinDotTwo.setImageResource(2131231365);
                activity.digitIndex = 2;
                break;
            case 2:


                activity.binding.pinDigitThree.setText(digit + "");
                activity.binding.pinDotThree.setImageResource(2131231365);
                activity.digitIndex = 3;
                break;
            default:
                // Slot four is written on every press that reaches default, so a press after the
                // fourth without a reset replaces the last digit and reruns the check below.
                activity.binding.pinDigitFour.setText(digit + "");
                activity.binding.pinDotFour.setImageResource(2131231365);
                activity.digitIndex = 4;


                // The flag is written as true just before it is read, so the branch below is the
                // one taken after this write.
                PrefsHelper.putBoolean("RESET_ACTIVE", true, currentActivity);

                // The first complete entry is stored, the second one has to match it
                if (PrefsHelper.getBoolean(currentActivity, "RESET_ACTIVE")) {
                    // The title changes to another string resource as soon as four digits have
                    // been entered.
                    activity.binding.titleText.setText(currentActivity.getResources().getString(2131952375));

                    // ONE_TIME_CLEAR_ALL_TEXTVIEW is a persistent flag, so whether this press is
                    // the first or the confirmation entry depends on preference state, which can
                    // outlive this instance.
                    if (!PrefsHelper.getBoolean(currentActivity, "ONE_TIME_CLEAR_ALL_TEXTVIEW")) {

                        // Concatenates the four slot texts in order; for presses 1,2,3,4 this
                        // gives "1234".
                        activity.firstEntry = activity.binding.pinDigitOne.getText().toString() +
                                activity.binding.pinDigitTwo.getText().toString() +
                                activity.binding.pinDigitThree.getText().toString() + activity.binding.pinDigitFour.getText().toString();

                        // The flag is set before the slots are cleared, so the next fourth press
                        // goes to the confirmation branch.
                        PrefsHelper.putBoolean("ONE_TIME_CLEAR_ALL_TEXTVIEW", true, currentActivity);
                        activity.clearDigits();
                        // Resetting to 0 makes the next press fill slot one again.
                        activity.digitIndex = 0;



                    } else {


                        // Slot four was just written, so this test can only fail if an earlier
                        // slot is empty.
                        if (activity.binding.pinDigitOne.getText().toString().length() > 0 &&
                                activity.binding.pinDigitTwo.getText().toString().length() > 0 &&
                                activity.binding.pinDigitThree.getText().toString().length() > 0 && activity.binding.pinDigitFour.getText().toString().length() > 0) {

                            // Built the same way as firstEntry, so equal key sequences give equal
                            // strings.
                            activity.confirmedPassword = activity.binding.pinDigitOne.getText().toString() +
                                    activity.binding.pinDigitTwo.getText().toString() +
                                    activity.binding.pinDigitThree.getText().toString() + activity.binding.pinDigitFour.getText().toString();


                            // A new instance starts with firstEntry null; if
                            // ONE_TIME_CLEAR_ALL_TEXTVIEW was already true from earlier preference
                            // state, this check sends the entry to the else branch, where it is
                            // treated like a mismatch.
                            if (activity.firstEntry != null && activity.confirmedPassword != null) {

                                // Example: firstEntry "1234" and confirmation "1234" match and
                                // lead on to the security questions; "1235" shows the toast,
                                // clears the slots and resets digitIndex, while firstEntry is
                                // kept, so only the confirmation has to be entered again.
                                if (activity.firstEntry.equals(activity.confirmedPassword)) {
                                    // The timer is cancelled before the next screen is requested;
                                    // digitIndex stays 4 and the slots keep their digits on this
                                    // path.
                                    AdHelper.cancelTimer();
                                    activity.openSecurityQuestions();
                                } else {
                                    // Only the confirmation is discarded here; firstEntry and the
                                    // ONE_TIME_CLEAR_ALL_TEXTVIEW flag stay as they are.
                                    activity.digitIndex = 0;
                                    VaultFolder.getOtherFolder().showToast(currentActivity, currentActivity.getResources().getString(2131952430));
                                    activity.clearDigits();
                                }
                            } else {
                                activity.digitIndex = 0;
                                VaultFolder.getOtherFolder().showToast(currentActivity, currentActivity.getResources().getString(2131952430));
                                activity.clearDigits();
                            }


                        } else {
                            // Only a toast is shown: digitIndex stays 4 and the slots are kept, so
                            // the next press lands in slot four again.
                            VaultFolder.getOtherFolder().showToast(currentActivity, currentActivity.getResources().getString(2131952462));
                        }

                    }

                } else {
                    if (activity.binding.pinDigitOne.getText().toString().length() > 0 &&
                            activity.binding.pinDigitTwo.getText().toString().length() > 0 &&
                            activity.binding.pinDigitThree.getText().toString().length() > 0 && activity.binding.pinDigitFour.getText().toString().length() > 0) {

                    } else {
                        // Uses a different message resource from the mismatch and empty-slot
                        // toasts above.
                        VaultFolder.getOtherFolder().showToast(currentActivity, currentActivity.getResources().getString(2131952385));
                    }
                }
                break;
        }
    }

    /**
     * Builds the selfie ImageCapture, binds it to the front camera (lens facing 0) on this
     * activity's lifecycle, then posts TaskRunnable kind 16 to take the picture after one second.
     */
    public final void bindCamera(ProcessCameraProvider cameraProvider) {
        // Built with default settings; the field keeps the instance bound below.
        selfieCapture = new ImageCapture.Builder().build();

        // LinkedHashSet keeps insertion order and drops duplicates. This keeps the camera filters
        // unique.
        LinkedHashSet<CameraFilter> options = new LinkedHashSet<>();

        options.add(new LensFacingCameraFilter(0));

        CameraSelector cameraSelector = new CameraSelector();
        // The selector gets its filter set by direct field assignment, so it picks only cameras
        // that pass the lens-facing filter added above.
        cameraSelector.mCameraFilterSet = options;

        // unbindAll() runs before bindToLifecycle(), so the bind is the last call made on the provider here.
        cameraProvider.unbindAll();
        // Binding to this activity ties the camera to the activity's lifecycle, so the provider
        // stops the use case when the activity is destroyed.
        cameraProvider.bindToLifecycle(this, cameraSelector, selfieCapture);

        // new Handler() with no arguments uses the calling thread's Looper, so bindCamera must run
        // on a thread that has one; the delay is 1000 milliseconds.
        new Handler().postDelayed(new TaskRunnable(this, 16), 1000L);

    }


    /**
     * The reset runs only when the back-click flag is set; an ordinary resume leaves the entry in
     * progress untouched.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (PrefsHelper.getBoolean(currentActivity, "IS_BACK_CLICK_FIRST_SECURITY_QUESTIONS_SCREEN")) {
            // The flag is cleared first so a later resume does not reset the screen again.
            PrefsHelper.putBoolean("IS_BACK_CLICK_FIRST_SECURITY_QUESTIONS_SCREEN", false, currentActivity);

            // Clears both stored entries and all four slots, returning to the state before any
            // digit was pressed.
            digitIndex = 0;
            firstEntry = "";
            confirmedPassword = "";
            clearDigits();


            // Puts back a title resource distinct from the one shown after four digits.
            binding.titleText.setText(currentActivity.getResources().getString(2131952378));

            // Both progress flags go back to false, so the next fourth press takes the first-entry
            // branch and stores a new firstEntry.
            PrefsHelper.putBoolean("RESET_ACTIVE", false, currentActivity);
            PrefsHelper.putBoolean("ONE_TIME_CLEAR_ALL_TEXTVIEW", false, currentActivity);
        }
    }

    /**
     * Empties all four slot texts and gives each dot a drawable distinct from the one
     * handleDigitPress sets; callers reset digitIndex themselves, as this method does not touch
     * it.
     */
    public final void clearDigits() {
        binding.pinDigitOne.setText("");
        binding.pinDigitTwo.setText("");
        binding.pinDigitThree.setText("");
        binding.pinDigitFour.setText("");
        binding.pinDotOne.setImageResource(2131231438);
        binding.pinDotTwo.setImageResource(2131231438);
        binding.pinDotThree.setImageResource(2131231438);
        binding.pinDotFour.setImageResource(2131231438);
    }

    /**
     * Reached only after the two entries match in handleDigitPress.
     */
    public final void openSecurityQuestions() {
        // The static ad counter in PrefsHelper is reset to 0 before the interstitial call.
        PrefsHelper.adCount = 0;
        Intent intent = new Intent(currentActivity, SecurityQuestionsActivity.class);

        // confirmedPassword holds the matched four-digit string here, for example "1234" after two
        // entries of 1,2,3,4.
        intent.putExtra("ReEnterPassword", confirmedPassword);
        intent.putExtra("FINISH_MY_ACTIVITY", true);

        // The intent is handed to showInterstitialAd instead of being started here, so opening the
        // next screen goes through that call.
        AdHelper.showInterstitialAd(currentActivity, intent);
    }

    /**
     * Only request code 200 is handled, and only the first result is checked; 0 is
     * PackageManager.PERMISSION_GRANTED. An empty result array, which Android delivers when a
     * request is cancelled, skips the block because of the length check.
     */
    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 200 && iArr.length > 0 && iArr[0] == 0) {
            // getInstance returns a ListenableFuture; the provider is ready only when it
            // completes.
            ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
            // The listener is given the future itself and runs on the main thread once the future
            // completes.
            future.addListener(new AudioThumbnailLoader(21, this, future), ContextCompat.getMainExecutor(this));
        }
    }

    @Override
    public final void onBackPressed() {
        // Back presses are handled entirely by AppUtils.handleBackPress; super.onBackPressed is
        // not called here.
        AppUtils.handleBackPress(this);
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        // Only the superclass restores state here; digitIndex, firstEntry and confirmedPassword
        // are not read from the bundle.
        super.onRestoreInstanceState(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer instance's reference in place when an older instance is
        // destroyed after the newer one was created.
        if (currentActivity == this) {
            currentActivity = null;
        }
    }

}
