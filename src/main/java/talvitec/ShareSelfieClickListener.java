package talvitec;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.core.content.FileProvider;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieViewerActivity;

import ads.AdHelper;
import app.ads.AppOpenAdManager;
import app.adapter.FlagResetTask;
import app.quarato.VaultFolder;
import adconfig.AdConfig;

import java.io.File;

public final class ShareSelfieClickListener implements View.OnClickListener {
    public final VaultIntruderSelfieViewerActivity activity;

    public ShareSelfieClickListener(VaultIntruderSelfieViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdConfig adConfig = AdHelper.adConfig;
        // Suppression is set only when an ad config exists; with no config the flag is left as it
        // was.
        if (adConfig != null && adConfig.isPreloadBannerAds == 0) {
            AppOpenAdManager.isLoadSuppressed = true;
        }
        VaultIntruderSelfieViewerActivity appContext = activity.viewerActivity;
        // A second tap while skipLock is still true returns without sharing or posting another
        // task.
        if (!BaseThemedActivity.skipLock) {
            BaseThemedActivity.skipLock = true;
            int currentItem = activity.binding.viewPager.getCurrentItem();
            // The index comes straight from the pager, so it must stay within viewerFiles; an
            // empty list would throw here.
            String absolutePath = activity.viewerFiles.get(currentItem).getAbsolutePath();
            if (absolutePath != null && !absolutePath.isEmpty()) {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                // The authority is the package name plus ".provider" and must match a FileProvider
                // declared by the app, or getUriForFile throws.
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".provider", new File(absolutePath)));
                intent.addFlags(1);
                appContext.startActivity(Intent.createChooser(intent, appContext.getResources().getString(2131952476)));
            } else {
                // An empty path shows a toast instead of opening the chooser.
                VaultFolder.getSelfieFolder().showToast(appContext, appContext.getResources().getString(2131952418));
            }
            // Posted on a Handler tied to the calling thread's looper, in both branches, one
            // second after the tap.
            new Handler().postDelayed(new FlagResetTask(14), 1000L);
        }
    }
}
