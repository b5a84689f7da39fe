/*
 * Keeps the audio list in step with a file rename. When a FileRenameEvent2 arrives through accept,
 * the first CacheItem in the activity's audioList whose author path matches the event's old path,
 * ignoring case, takes the new path and file name, and only that row of the adapter is refreshed.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;
import cache.CacheItem;
import ads.FileRenameEvent2;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class AudioTagListener implements Consumer {
    public final AudioActivity activity;

    public AudioTagListener(AudioActivity audioActivity) {
        this.activity = audioActivity;
    }

    @Override
    public void accept(Object obj) {
        FileRenameEvent2 fileRenameEvent = (FileRenameEvent2) obj;
        String str = fileRenameEvent.oldFile.getPath();
        // An empty old path, or a null or empty list, leaves everything unchanged, and entries
        // that are not CacheItem are skipped.
        if (str != null && !str.equalsIgnoreCase("")) {
            AudioActivity audioActivity = this.activity;
            ArrayList arrayList = audioActivity.audioList;
            if (arrayList != null && arrayList.size() != 0) {
                for (int i = 0; i < audioActivity.audioList.size(); i++) {
                    if (audioActivity.audioList.get(i) instanceof CacheItem) {
                        CacheItem cacheItem = (CacheItem) audioActivity.audioList.get(i);
                        String str2 = cacheItem.author;
                        if (str2 != null && str2.equalsIgnoreCase(str)) {
                            cacheItem.author = fileRenameEvent.newFile.getPath();
                            cacheItem.name = fileRenameEvent.newFile.getName();
                            RecyclerView.Adapter adapter = audioActivity.audioAdapter;
                            if (adapter != null) {
                                adapter.notifyItemChanged(i);
                            }
                            // Stops at the first match, so a second entry with the same path keeps
                            // its old values.
                            return;
                        }
                    }
                }
            }
        }
    }
}
