/*
 * Opens the trash screen from the private vault activity by handing an explicit TrashActivity
 * intent to AdHelper.showInterstitialAd instead of calling startActivity itself.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import ads.AdHelper;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;
import com.example.myfilemanagers.PrivateVault.Private_Trash.Trash_Activity.TrashActivity;

public final class OpenTrashListener implements View.OnClickListener {

    private final PrivateVaultActivity activity;

    public OpenTrashListener(PrivateVaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, TrashActivity.class);
        // POSITION is sent as the String "0", not an int, so the receiving side must read it with
        // getStringExtra.
        intent.putExtra("POSITION", "0");
        AdHelper.showInterstitialAd(activity, intent);
    }
}
