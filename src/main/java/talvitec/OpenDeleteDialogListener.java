/*
 * Click listener that opens a confirmation dialog for the selected grid items and hands its
 * confirm action to ShowSelfieCountDialogListener; with no selection it does nothing.
 */
package talvitec;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieActivity;
import dialogs.DialogHelper;

public final class OpenDeleteDialogListener implements View.OnClickListener {
    public final VaultIntruderSelfieActivity activity;

    public OpenDeleteDialogListener(VaultIntruderSelfieActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        VaultIntruderSelfieActivity activity = this.activity;
        // A null or empty selection ends the click here, so ShowSelfieCountDialogListener can rely
        // on a non-empty list.
        if (activity.gridAdapter.selectedItems != null &&
                activity.gridAdapter.selectedItems.size() > 0) {
            // The dialog takes the static currentActivity as its context, not the listener's
            // activity field.
            Dialog dialog = new Dialog(VaultIntruderSelfieActivity.currentActivity);
            DialogHelper.prepareDialog(0, dialog.getWindow(), dialog, false, false);
            TextView textView = (TextView) DialogHelper.setContentAndFindView(
                    dialog, 2131558537, -1, -2, 2131363029);
            ImageView imageView = (ImageView) dialog.findViewById(2131362270);
            TextView textView1 = (TextView) dialog.findViewById(2131363028);
            textView.setText(VaultIntruderSelfieActivity.currentActivity.getResources().getString(
                    2131951786));

            // Confirming passes this dialog on so the next listener can dismiss it before showing
            // progress; the image only closes it.
            textView1.setOnClickListener(new ShowSelfieCountDialogListener(activity, dialog));
            imageView.setOnClickListener(new DialogDismissListener(dialog));
            dialog.show();
        }
    }
}
