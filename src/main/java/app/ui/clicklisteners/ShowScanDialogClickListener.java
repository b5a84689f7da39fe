/*
 * Replaces a confirmation dialog with a full-screen progress dialog and starts a file operation on
 * the items selected in the vault adapter. The click dismisses the first dialog and builds the
 * progress dialog. It then starts an animation and a ticker that is first posted after 1000 ms,
 * and writes an initial count such as "1/5". Finally it hands the dialog, the count label and a
 * copy of the selection to a FileOperationTask constructed with 7.
 */
package app.ui.clicklisteners;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesVaultActivity;
import com.example.myfilemanagers.R;

import app.quarato.FileOperationTask;
import app.quarato.ProgressTicker;
import app.brarara.HiddenFileManager;
import app.vault.listeners.ViewHelper;

import java.util.ArrayList;

public final class ShowScanDialogClickListener implements View.OnClickListener {
    public final AllFilesVaultActivity activity;
    public final Dialog dialog;

    public ShowScanDialogClickListener(AllFilesVaultActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        HiddenFileManager manager = HiddenFileManager.getInstance();
        // The new dialog and the task use the static activity instance, not the activity field
        // passed to this listener.
        androidx.appcompat.app.AppCompatActivity context = AllFilesVaultActivity.instance;
        ArrayList items = activity.adapter.selectedItems;

        Dialog scanningDialog = new Dialog(context);
        dialogs.DialogHelper.prepareDialog(0, scanningDialog.getWindow(), scanningDialog, false, false);
        scanningDialog.setContentView(R.layout.phone_storage_scanning_layout);
        // Stretching the window to match the parent and setting the immersive fullscreen flags
        // makes the dialog cover the whole screen, including the system bars.
        scanningDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        scanningDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);

        LottieAnimationView animationView = scanningDialog.findViewById(R.id.progress_store_video);
        TextView progressLabel = scanningDialog.findViewById(R.id.progress_label);
        TextView progressText = scanningDialog.findViewById(R.id.progress_txt);
        TextView timerText = scanningDialog.findViewById(R.id.timer_text);

        animationView.setAnimation(R.raw.mimo_progress);
        animationView.playAnimation();

        Handler tickerHandler = new Handler();
        tickerHandler.postDelayed(new ProgressTicker(timerText, tickerHandler, 15), 1000L);

        // The text ends in "1/" followed by the selection size, so five selected items give "1/5".
        progressText.setText(ViewHelper.setResourceTextAndBuild(context.getResources(), R.string.progress_prog, progressLabel, "1/")
                .append(items.size())
                .toString());

        FileOperationTask operationTask = new FileOperationTask(7);
        operationTask.activity = context;
        // Copying the selection means later changes to the adapter's list do not change what the
        // task works on.
        operationTask.items = new ArrayList<>(items);
        operationTask.dialog = scanningDialog;
        operationTask.label = progressText;
        // Every field of the task is assigned before execute is called.
        operationTask.execute(new Void[0]);
    }
}
