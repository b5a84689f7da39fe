package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Small helpers the dialogs, lists and bus subscribers share: dialog window and content setup,
 * name-field reading, viewer intent extras, sort-row colours and main-thread delivery.
 */
public class DialogUtils {

    /** Untitled dialog with a background of the given colour, sized width x height. */
    public static void setupWindow(int color, Window window, Dialog dialog, int width, int height) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(color));
        window.setLayout(width, height);
    }

    /** Sets the dialog's cancel flags and content layout and returns the view with the given id. */
    public static View inflateAndFind(Dialog dialog, boolean cancelable, boolean cancelOnTouchOutside, int layoutId, int viewId) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.setContentView(layoutId);
        return dialog.findViewById(viewId);
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static boolean hasExtension(File file, String extension) {
        return file.getName().toLowerCase().endsWith(extension);
    }

    /** Marks the chosen sort row with colorId and returns the theme colour for the other row. */
    public static int applyTextColorForFiles(Resources resources, int colorId, TextView chosen, Activity activity, int attrColor) {
        chosen.setTextColor(resources.getColor(colorId));
        return ThemeResources.resolveThemeColor(activity, attrColor);
    }

    /** Bus events are handled on the main thread. */
    public static Observable observeOnMain(Observable observable) {
        return observable.observeOn(AndroidSchedulers.mainThread());
    }

    public static String getText(EditText editText) {
        return editText.getText().toString();
    }

    public static String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static boolean isEmpty(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }

    public static String[] splitText(EditText editText, String regex) {
        return editText.getText().toString().split(regex);
    }

    /** The typed name, the separator and the extension. */
    public static String buildName(EditText editText, StringBuilder sb, String separator, String extension) {
        sb.append(editText.getText().toString());
        sb.append(separator);
        sb.append(extension);
        return sb.toString();
    }

    public static void addFileExtras(File file, Intent intent, String nameKey, String flagKey, boolean flag) {
        intent.putExtra(nameKey, file.getName());
        intent.putExtra(flagKey, flag);
    }

    public static void addPathExtras(Intent intent, String flagKey, boolean flag, File file, String pathKey) {
        intent.putExtra(flagKey, flag);
        intent.putExtra(pathKey, file.getAbsolutePath());
    }

    /** The seconds left over after the whole minutes of duration (in unit): the "ss" of mm:ss. */
    public static long remainingSeconds(TimeUnit unit, long duration, TimeUnit minutes, long seconds) {
        return seconds - minutes.toSeconds(unit.toMinutes(duration));
    }
}
