/*
 * Static helpers shared by the vault listeners for repeated view and string steps. Several of them
 * append to the StringBuilder they receive and return its text, so the caller's builder is changed
 * by each call. Others set a view's text or colour and return something the caller uses next, such
 * as a theme colour, a Handler or a dialog Window.
 */
package app.vault.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Handler;
import android.view.Window;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosMainActivity;

import java.io.File;
import java.util.ArrayList;

public abstract class ViewHelper {
   // modes 1-3 are not allowed, 4 and 5 are; any other value throws
   public static boolean isAllowedMode(int mode) {
      if (mode != 1 && mode != 2 && mode != 3) {
         if (mode != 4) {
            if (mode != 5) {
               // throw null raises a NullPointerException, so callers see that exception for any
               // mode outside 1 to 5.
               throw null;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * The view gets the resource colour, while the theme colour for attr is only returned, for the
    * caller to apply elsewhere.
    */
   public static int applyTextColor(Resources resources, int colorRes, TextView view, VaultPhotosMainActivity activity, int attr) {
      view.setTextColor(resources.getColor(colorRes));
      return ThemeResources.resolveThemeColor(activity, attr);
   }

   public static Handler playAnimation(LottieAnimationView animationView, int animationRes) {
      animationView.setAnimation(animationRes);
      animationView.playAnimation();
      // The new Handler binds to the calling thread's looper, so call this on the UI thread.
      return new Handler();
   }

   /**
    * The window is returned so that calls such as setFlags can be chained, as
    * GalleryMoveClickListener does.
    */
   public static Window setupDialogWindow(Dialog dialog, int layoutRes, int width, int height) {
      dialog.setContentView(layoutRes);
      dialog.getWindow().setLayout(width, height);
      return dialog.getWindow();
   }

   /**
    * Appends to the given builder: a builder holding "a/" with suffix "/b" gives "a/", then the
    * package name, then "/b".
    */
   public static String buildPackagePath(Activity activity, StringBuilder builder, String suffix) {
      builder.append(activity.getPackageName());
      builder.append(suffix);
      return builder.toString();
   }

   public static String buildFilePath(File file, StringBuilder builder, String suffix) {
      builder.append(file.getPath());
      builder.append(suffix);
      return builder.toString();
   }

   /**
    * The view shows the resource string, and the new builder starts with the prefix; callers
    * append a count, giving "1/4" for prefix "1/" and four items.
    */
   public static StringBuilder setResourceTextAndBuild(Resources resources, int stringRes, TextView view, String prefix) {
      view.setText(resources.getString(stringRes));
      return new StringBuilder(prefix);
   }

   public static void setResourceText(Activity activity, int stringRes, TextView view) {
      view.setText(activity.getResources().getString(stringRes));
   }

   public static void setCountText(ArrayList list, StringBuilder builder, TextView view) {
      builder.append(list.size());
      view.setText(builder.toString());
   }

   /**
    * For example, an empty builder, a list of 3 and the suffix " items" set the text to "3 items".
    */
   public static void setCountSuffixText(ArrayList list, StringBuilder builder, String suffix, TextView view) {
      builder.append(list.size());
      builder.append(suffix);
      view.setText(builder.toString());
   }

   /**
    * The builder keeps the suffix afterwards. Builder "ab", suffix "c" and expected "abc" return
    * true; expected must be non-null.
    */
   public static boolean appendAndCompare(StringBuilder builder, String suffix, String expected) {
      builder.append(suffix);
      return expected.equals(builder.toString());
   }
}
