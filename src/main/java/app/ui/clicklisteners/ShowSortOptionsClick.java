/*
 * Shows an AppCompat alert dialog with a title, a colored message and five single-choice entries.
 * DialogChoiceListener, built with this listener and 4, handles the choice.
 */
package app.ui.clicklisteners;

import com.example.myfilemanagers.R;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFileVideoPlayerActivity;

import app.player.gesture.DialogChoiceListener;

public final class ShowSortOptionsClick implements View.OnClickListener {
    public final AllFileVideoPlayerActivity activity;

    public ShowSortOptionsClick(AllFileVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        // setTitle returns the same builder, so titled and builder are one object and calls on
        // either configure the same dialog.
        androidx.appcompat.app.AlertDialog.Builder titled = builder.setTitle(activity.getResources().getString(R.string.sort_by));
        String color = "#3391ff";
        // The message is wrapped in a font tag with color #3391ff and parsed by Html.fromHtml, so
        // it shows in that color.
        String message = "<font color='" + color + "'>" + activity.getResources().getString(2131952428) + "</font>";
        Spanned spanned = Html.fromHtml(message);
        titled.setMessage(spanned);
        String[] items = new String[]{activity.getResources().getString(2131952353), activity.getResources().getString(2131952356),
                activity.getResources().getString(2131952354), activity.getResources().getString(2131952355),
                activity.getResources().getString(2131952357)};
        DialogChoiceListener listener = new DialogChoiceListener(this, 4);
        // single-choice list with nothing checked at first
        builder.setSingleChoiceItems(items, -1, listener);
        builder.create().show();
    }
}
