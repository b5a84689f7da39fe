package dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import io.reactivex.exceptions.OnErrorNotImplementedException;

/**
 * Dialog and string helpers: untitled dialogs with set cancel flags, content set at a size,
 * progress labels ("3/") and joined strings.
 */
public class DialogHelper {

    public static void prepareDialog(int color, Window window, Dialog dialog, boolean cancelable, boolean cancelOnTouchOutside) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(color));
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
    }

    public static View setContentAndFindView(Dialog dialog, int layoutId, int width, int height, int viewId) {
        dialog.setContentView(layoutId);
        dialog.getWindow().setLayout(width, height);
        return dialog.findViewById(viewId);
    }

    /** Appends the 1-based position and the separator: "3/". */
    public static void appendIndex(StringBuilder sb, String separator, int index, int offset) {
        sb.append(index + offset);
        sb.append(separator);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** An error reached a subscriber that has no error handler. */
    public static void reportError(Object error) {
        throw new OnErrorNotImplementedException((Throwable) error);
    }
}
