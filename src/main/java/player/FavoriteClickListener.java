package player;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.example.myfilemanagers.FileManagerInside.Service.ui.activities.PlayActivity;

/** Shares the playing track. */
public final class FavoriteClickListener implements View.OnClickListener {
    public final PlayActivity activity;

    public FavoriteClickListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.currentFile == null || !activity.currentFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("audio/*");
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", activity.currentFile));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share with..."));
    }
}
