/*
 * On confirm, sends the adapter's selected audio items to the audio VaultFolder's
 * processFilesWithProgress, passing a SwitchHolder built from the adapter and 22. With no
 * selection, it shows string resource 2131952440 as a message instead.
 */
package app.media.tasks;

import android.app.Activity;
import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioListActivity;

import app.adapter.FileAdapter2;
import app.quarato.VaultFolder;
import app.holder.SwitchHolder;
import audio.AudioItem;

import java.util.ArrayList;

public final class SelectionConfirmListener implements View.OnClickListener {
    public final AudioListActivity activity;

    public SelectionConfirmListener(AudioListActivity audioListActivity) {
        activity = audioListActivity;
    }

    @Override
    public void onClick(View v) {
        AudioListActivity audioListActivity = activity;
        ArrayList<AudioItem> selectedItems = audioListActivity.adapter.selectedItems;
        // A null or empty selection takes the outer else, which shows the message through
        // activityInstance.
        if (selectedItems != null && selectedItems.size() > 0) {
            FileAdapter2 adapter = audioListActivity.adapter;
            ArrayList<AudioItem> selectedItems2 = adapter.selectedItems;
            // The adapter's own activity, not the list activity, is the context used both for
            // processing and for the inner message.
            Activity activity2 = adapter.activity;
            if (selectedItems2 != null && selectedItems2.size() > 0) {
                VaultFolder.getAudioFolder().processFilesWithProgress(activity2, selectedItems2, new SwitchHolder(adapter, 22));
            } else {
                VaultFolder.getAudioFolder().showMessage(activity2, activity2.getResources().getString(2131952440));
            }
        } else {
            VaultFolder.getAudioFolder().showMessage(audioListActivity.activityInstance, audioListActivity.getResources().getString(2131952440));
        }
    }
}
