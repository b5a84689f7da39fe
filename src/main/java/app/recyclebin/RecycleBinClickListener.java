/*
 * Handles the click that moves selected recycle-bin videos. With a non-empty adapter selection it
 * opens a progress dialog with an animation, a delayed ticker and a count label, then hands the
 * selection, dialog and counter to FileMoveTask2. With nothing selected it only shows a message
 * through the video folder.
 */
package app.recyclebin;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.quarato.FileMoveTask2;
import app.quarato.ProgressTicker;
import app.quarato.VaultFolder;
import app.vault.listeners.ViewHelper;
import com.airbnb.lottie.LottieAnimationView;
import dialogs.DialogHelper;

import java.util.ArrayList;

public final class RecycleBinClickListener implements View.OnClickListener {
    public final VideoRecycleBinFragment fragment;

    public RecycleBinClickListener(VideoRecycleBinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        VideoRecycleBinFragment fragment = this.fragment;

        // selected here and items below read the same adapter field, so the size check and the
        // task work on the same list.
        ArrayList selected = fragment.adapter.selected;

        if (selected != null && selected.size() > 0) {

            VaultFolder folder = VaultFolder.getVideoFolder();

            Activity activity = fragment.activity;

            ArrayList items = fragment.adapter.selected;

            // getClass() throws NullPointerException when getVideoFolder returned null, so no
            // dialog is created in that case.
            folder.getClass();

            Dialog dialog = new Dialog(activity);

            Window window = dialog.getWindow();

            DialogHelper.prepareDialog(0, window, dialog, false, false);

            ViewHelper.setupDialogWindow(dialog, 2131558535, -1, -1)
                    .setFlags(1024, 1024);

            LottieAnimationView animView =
                    dialog.findViewById(2131362599);

            TextView title =
                    dialog.findViewById(2131363033);

            TextView counter =
                    dialog.findViewById(2131363034);

            TextView percent =
                    dialog.findViewById(2131363051);

            Handler handler =
                    ViewHelper.playAnimation(animView, 2131886084);

            // The ticker first runs one second after the animation starts; it gets the percent
            // label and the same handler.
            handler.postDelayed(
                    new ProgressTicker(percent, handler, 2),
                    1000L
            );

            // The counter text is the builder returned for the title resource with "1/" passed in,
            // followed by the selection size, so three selected items end the text with 3.
            String countText =
                    ViewHelper
                            .setResourceTextAndBuild(activity.getResources(),
                                    2131951773,
                                    title,
                                    "1/")
                            .append(items.size())
                            .toString();

            counter.setText(countText);

            FileMoveTask2 task =
                    new FileMoveTask2(
                            folder,
                            activity,
                            items,
                            dialog,
                            counter
                    );

            task.execute(new Void[0]);

        } else {

            VaultFolder.getVideoFolder().showMessage(
                    fragment.activity,
                    fragment.requireContext().getString(2131952456)
            );
        }
    }
}
