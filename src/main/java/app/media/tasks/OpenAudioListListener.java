/*
 * Sets the stored audio sorting type to the date-added name and opens AudioListActivity. The
 * intent goes to AdHelper.showInterstitialAd instead of being started directly.
 */
package app.media.tasks;

import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioListActivity;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioMainVaultActivity;

import ads.AdHelper;
import prefs.PrefsHelper;
public final class OpenAudioListListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Both the preference write and the intent use the static instance, so this listener needs
        // no constructor state.
        PrefsHelper.putString(AudioMainVaultActivity.instance, "AUDIOS_SORTING_TYPE_NAME", "hideAudioListSortingDateAdded");
        Intent intent = new Intent(AudioMainVaultActivity.instance, AudioListActivity.class);
        AdHelper.showInterstitialAd(AudioMainVaultActivity.instance, intent);
    }
}
