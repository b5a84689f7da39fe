package playlist;

import android.content.Context;

import database.PlaylistDbHelper;

/** A playlists database session: the open helper and, once opened, the database. */
public class PlaylistStore {
    public final Object helper;
    public Object database;

    public PlaylistStore(Context context) {
        this.helper = new PlaylistDbHelper(context);
    }
}
