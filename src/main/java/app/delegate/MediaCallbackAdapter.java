package app.delegate;

import com.example.myfilemanagers.R;

/* Imports of left-out library code (README):
import C4.Y_2;

import X5.D_2;
*/
import app.ads.client.TaskRunnable;
import listeners.ActionRunnable;
import app.listeners.FileSortComparator;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.EdgeEffect;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import io.reactivex.functions.Consumer;

import app.notes.CompletionListener;
import pattern.PinListener;
import prefs.PrefsHelper;
import pattern.PinSequence;

import androidx.recyclerview.widget.RecyclerView;

import audio.AudioItem;

import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.AgainPasswordActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.FirstTimePasswordActivity;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesVaultActivity;
import com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieActivity;
import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesCreateActivity;
import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesMainActivity;
/* Imports of left-out library code (README):
import com.google.android.gms.internal.ads.Al;
import com.google.android.gms.internal.ads.EE;
import com.google.android.gms.internal.ads.Hy;
import com.google.android.gms.internal.ads.fz;
import com.google.android.gms.internal.ads.j5_2;
import com.google.android.gms.internal.ads.lj;
*/

import com.example.myfilemanagers.PrivateVault.Private_Settings.Setting_Activity.VaultChangePasswordActivity;

import ads.FileListResult;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.Lock;

/* Imports of left-out library code (README):
import p.R0_2;
*/

import models.FileItem3;

import app.vault.listeners.ViewHelper;
import sorting.SortComparator;

/**
 * One class serving many callback interfaces. kind and the constructor used decide which methods
 * apply and what target holds.
 */
public final class MediaCallbackAdapter
        implements ImageCapture.OnImageSavedCallback, PinListener, Consumer, SearchView.OnCloseListener, CompletionListener /* Hy, androidx.lifecycle.C_2, J.c_2, R0_2, u6.c_2, X3.h, X5.s_2, D_2, X5.g_2: library interfaces whose methods are left out (README) */
{
    // Selects which of the callbacks below this instance serves and how target is interpreted.
    public final int kind;
    /**
     * The type of target depends on the constructor and kind. Methods cast it without checking
     * kind, so calling a method meant for another kind throws ClassCastException.
     */
    public final Object target;

    public MediaCallbackAdapter() {
        this.kind = 19;
        // With weak keys, entries disappear once nothing else references them. synchronizedSet
        // guards single calls, but iterating still needs a synchronized block on the set.
        this.target = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
    }
    /**
     * EdgeEffect distance is available only from API 31; older versions always report 0.
     */
    /* Left out (README): androidx.core (EdgeEffectCompat) internals; API 31 EdgeEffect distance helpers that core 1.5.0 lacks, no app caller
    public static float getDistance(EdgeEffect edgeEffect) {
        return Build.VERSION.SDK_INT >= 31 ? androidx.core.widget.e_2.b(edgeEffect) : 0.0F;
    }
    public static float pullEdge(EdgeEffect edgeEffect, float f, float f2) {
        if (Build.VERSION.SDK_INT >= 31) {
            return androidx.core.widget.e_2.c(edgeEffect, f, f2);
        }
        // Before API 31 the pull is applied and f is returned unchanged, as if the whole delta
        // were consumed.
        androidx.core.widget.d_2.a(edgeEffect, f, f2);
        return f;
    }
    */
    /* Left out (README): unidentified library (optimizer names only) internals; Z1 handle release, no app caller
    public final void release(Z1.c_2 token) {
        // token is not used; only the handle held in target is released.
        Z1.e_2 handle = (Z1.e_2) this.target;
        handle.a();
    }
    */
    public final void putIntPreference(int value, String key) {
        ((SharedPreferences) this.target).edit().putInt(key, value).apply();
    }
    /**
     * Called when an element starts. It prepares the state that later setElementValue and
     * parseBlockElement calls fill in.
     */
    /* Left out (README): ExoPlayer (MatroskaExtractor) internals; EBML element start through the extractor's private fields, no app caller
    public final void onElementStart(int id, long contentPosition, long contentSize) throws Y_2 {
        N4.e_2 matroskaExtractor = (N4.e_2) this.target;
        r5.a_2.k(matroskaExtractor.a0);
        if (id != 160) {
            if (id == 174) {
                // Defaults for a new current track u. setElementValue overwrites the fields it
                // sees, and the rest keep these values (e.g. B 1000, C 200, Q 8000, W "eng").
                N4.c_2 track = new N4.c_2();
                track.m = -1;
                track.n = -1;
                track.o = -1;
                track.p = -1;
                track.q = 0;
                track.r = -1;
                track.s = 0.0F;
                track.t = 0.0F;
                track.u = 0.0F;
                track.v = null;
                track.w = -1;
                track.x = false;
                track.y = -1;
                track.z = -1;
                track.A = -1;
                track.B = 1000;
                track.C = 200;
                track.D = -1.0F;
                track.E = -1.0F;
                track.F = -1.0F;
                track.G = -1.0F;
                track.H = -1.0F;
                track.I = -1.0F;
                track.J = -1.0F;
                track.K = -1.0F;
                track.L = -1.0F;
                track.M = -1.0F;
                track.O = 1;
                track.P = -1;
                track.Q = 8000;
                track.R = 0L;
                track.S = 0L;
                track.V = true;
                track.W = "eng";
                matroskaExtractor.u = track;
                return;
            }
            if (id == 187) {
                // E is cleared so that only the first id 241 value inside this element is stored
                // in D.
                matroskaExtractor.E = false;
                return;
            }
            if (id == 19899) {
                matroskaExtractor.w = -1;
                matroskaExtractor.x = -1L;
                return;
            }
            if (id == 20533) {
                matroskaExtractor.e(id);
                matroskaExtractor.u.h = true;
                return;
            }
            if (id == 21968) {
                matroskaExtractor.e(id);
                matroskaExtractor.u.x = true;
                return;
            }
            if (id == 408125543) {
                long segmentStart = matroskaExtractor.q;
                // Only one Segment is allowed per stream. A second start at another position
                // throws, while a start at the position already in q is accepted.
                if (segmentStart != -1 && segmentStart != contentPosition) {
                    throw new Y_2("Multiple Segment elements not supported");
                }
                // q is the base for positions given relative to the Segment; id 21420 stores value
                // + q in x.
                matroskaExtractor.q = contentPosition;
                matroskaExtractor.p = contentSize;
                return;
            }
            if (id == 475249515) {
                // C and D are filled by ids 179 and 241 in setElementValue, so both start empty
                // together.
                matroskaExtractor.C = new Al();
                matroskaExtractor.D = new Al();
                return;
            } else {
                // This runs once: after v is set, later starts of this element do nothing. If d is
                // false or z is -1, an I4.p_2 built from t goes to a0.d at once; otherwise only y
                // is set.
                if (id != 524531317 || matroskaExtractor.v) {
                    return;
                }
                if (!matroskaExtractor.d || matroskaExtractor.z == -1) {
                    matroskaExtractor.a0.d(new I4.p_2(matroskaExtractor.t));
                    matroskaExtractor.v = true;
                    return;
                } else {
                    matroskaExtractor.y = true;
                    return;
                }
            }
        }
        // Q is cleared here, and id 251 in setElementValue sets it.
        matroskaExtractor.Q = false;
    }
    */
    /* Left out (README): Play services base (GoogleApiClient) internals; client refresh through a weak reference (X5.r_2), not served
    public final void notifyRefresh() {
        X5.r_2 client = (X5.r_2) ((WeakReference) this.target).get();
        // The client may already have been collected; in that case this does nothing.
        if (client == null) {
            return;
        }
        X5.r_2.d(client);
    }
    */

    /* Left out (README): Play services base (GoogleApiClient) internals; connection callback onConnected (empty), not served
    @Override
    public final void a(Bundle bundle) {
    }
    */
    /* Left out (README): CameraX (SurfaceProcessorNode) internals; surface output hand-off through CameraX internals, no app caller
    @Override
    public final void b(Object obj) {
        O.r_2 surfaceOutput = (O.r_2) obj;
        O.h node = (O.h) ((android.support.v4.media.session.y_2) this.target).b;
        // If node.f is already set, the output is closed at once instead of being handed on.
        // Otherwise node.b gets callbacks for both outcomes.
        if (node.f.get()) {
            surfaceOutput.close();
        } else {
            node.b(new C4.t_2(22, node, surfaceOutput), new A3.L_2(surfaceOutput, 19));
        }
    }
    */
    @Override
    public final void onFinished() {
        VaultNotesCreateActivity vaultNotesCreateActivity = (VaultNotesCreateActivity) this.target;
        vaultNotesCreateActivity.titleText = "";
        vaultNotesCreateActivity.bodyText = "";
    }
    @Override
    public final void accept(Object obj) {
        // Kind 9 refreshes MainActivity, kind 10 stores the value in slot 0 of a one-element
        // array, and every other kind refreshes AudioActivity.
        switch (this.kind) {
            case 9: {
                FileListResult event = (FileListResult) obj;
                MainActivity mainActivity = (MainActivity) this.target;
                ArrayList addedFiles = event.files;
                if (addedFiles != null && addedFiles.size() != 0) {
                    new ArrayList();
                    ArrayList files = event.files;
                    if (files == null) {
                        files = new ArrayList();
                    }
                    // Days are compared as formatted text in the default locale, so a match means
                    // the same calendar day, whatever the time. Field 5 is Calendar.DATE, so each
                    // add steps one day back, covering today and the six days before.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy");
                    String today = simpleDateFormat.format(Calendar.getInstance().getTime());
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(5, -1);
                    calendar.getTime();
                    String oneDayAgo = simpleDateFormat.format(calendar.getTime());
                    calendar.add(5, -1);
                    String twoDaysAgo = simpleDateFormat.format(calendar.getTime());
                    calendar.add(5, -1);
                    String threeDaysAgo = simpleDateFormat.format(calendar.getTime());
                    calendar.add(5, -1);
                    String fourDaysAgo = simpleDateFormat.format(calendar.getTime());
                    calendar.add(5, -1);
                    String fiveDaysAgo = simpleDateFormat.format(calendar.getTime());
                    calendar.add(5, -1);
                    String sixDaysAgo = simpleDateFormat.format(calendar.getTime());
                    for (int i = 0; i < files.size(); i++) {
                        File file = (File) files.get(i);
                        // Names starting with "." are skipped, and so is anything under them.
                        if (!file.getName().startsWith(".")) {
                            if (file.isFile()) {
                                String modifiedDate = simpleDateFormat.format(Long.valueOf(file.lastModified()));
                                String mimeType = FileUtils.getMimeType(file.getPath());
                                if (mimeType != null) {
                                    if (!modifiedDate.equalsIgnoreCase(today) && !modifiedDate.equalsIgnoreCase(oneDayAgo) && !modifiedDate.equalsIgnoreCase(twoDaysAgo) && !modifiedDate.equalsIgnoreCase(threeDaysAgo) && !modifiedDate.equalsIgnoreCase(fourDaysAgo) && !modifiedDate.equalsIgnoreCase(fiveDaysAgo)) {
                                        if (modifiedDate.equalsIgnoreCase(sixDaysAgo)) {
                                            mainActivity.recentFiles.size();
                                        }
                                    }
                                    file.getName();
                                    file.getPath();
                                    try {
                                        simpleDateFormat.parse(modifiedDate);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    file.isDirectory();
                                    if (!mimeType.equalsIgnoreCase("image/jpeg") && !mimeType.equalsIgnoreCase("image/png")) {
                                        mimeType.equalsIgnoreCase("image/webp");
                                    }
                                }
                            } else if (file.isDirectory()) {
                                try {
                                    // Subdirectories go to collectRecentFiles; a failure is
                                    // printed and the loop continues.
                                    mainActivity.collectRecentFiles(file.getAbsoluteFile());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    RecyclerView.Adapter adapter = mainActivity.fileAdapter;
                    // A null adapter means the list has not been built yet, so it is set up
                    // instead of notified.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    } else {
                        mainActivity.setupRecyclerView();
                    }
                    ArrayList recentFiles = mainActivity.recentFiles;
                    View view = mainActivity.emptyText;
                    int visibility = 0;
                    if (recentFiles == null || recentFiles.size() == 0) {
                        visibility = 8;
                    }
                    view.setVisibility(visibility);
                }

                ArrayList removedPaths = event.removedPaths;
                if (removedPaths != null && removedPaths.size() != 0) {
                    new ArrayList();
                    ArrayList recentFiles = mainActivity.recentFiles;
                    if (recentFiles != null && recentFiles.size() != 0) {
                        for (int i = 0; i < removedPaths.size(); i++) {
                            for (int j = 0; j < mainActivity.recentFiles.size(); j++) {
                                // Only the first matching entry per removed path is removed
                                // (break). Entries that are not RecentFileItem are passed over.
                                if ((mainActivity.recentFiles.get(j) instanceof FileItem3) && ((FileItem3) mainActivity.recentFiles.get(j)).path.equalsIgnoreCase((String) removedPaths.get(i))) {
                                    mainActivity.recentFiles.remove(j);
                                    // These extra checks at index 1 and 0 can hit a
                                    // non-RecentFileItem entry or an emptied list. The exception
                                    // is printed and the loop goes on to the next path.
                                    try {
                                        if (mainActivity.recentFiles.size() != 1 && 1 < mainActivity.recentFiles.size() && ((FileItem3) mainActivity.recentFiles.get(1)).path.equalsIgnoreCase((String) removedPaths.get(i))) {
                                            mainActivity.recentFiles.remove(1);
                                        }
                                        FileItem3 firstItem = (FileItem3) mainActivity.recentFiles.get(0);
                                        if (mainActivity.recentFiles.size() != 0 && firstItem.path.equalsIgnoreCase((String) removedPaths.get(i))) {
                                            mainActivity.recentFiles.remove(0);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                }
                            }
                        }
                        RecyclerView.Adapter adapter = mainActivity.fileAdapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        if (mainActivity.recentFiles == null || mainActivity.recentFiles.size() == 0) {
                            mainActivity.emptyText.setVisibility(8);
                        } else {
                            mainActivity.emptyText.setVisibility(0);
                        }
                    }
                }
                // Runs for every event: the saved recent-path list is rewritten, keeping only
                // paths that still exist. A null list is treated as empty.
                new ArrayList();
                ArrayList existingPaths = new ArrayList();
                ArrayList savedPaths = FileUtils.getFavouriteList(mainActivity);
                if (savedPaths == null) {
                    savedPaths = new ArrayList();
                }
                for (int i = 0; i < savedPaths.size(); i++) {
                    File file = new File((String) savedPaths.get(i));
                    if (file.exists()) {
                        existingPaths.add(file.getPath());
                    }
                }
                FileUtils.saveFavouriteList(mainActivity, existingPaths);
                return;
            }
            /* Left out (README): unidentified library (optimizer names only) internals; kind 10 stores an rx.E_2 in a one-element array, no app caller
            case 10:
                ((rx.E_2[]) this.target)[0] = (rx.E_2) obj;
                return;
            */

            default: {
                FileListResult event = (FileListResult) obj;
                AudioActivity audioActivity = (AudioActivity) this.target;
                ArrayList addedFiles = event.files;
                // Additions are ignored when changeType is 3.
                if (addedFiles != null && addedFiles.size() != 0 && event.eventType != 3) {
                    new ArrayList();
                    ArrayList files = event.files;
                    if (files == null) {
                        files = new ArrayList();
                    }
                    ArrayList loadedItems = new ArrayList();
                    // Columns 0-3 are read by position, so the projection must keep path, album,
                    // artist, album_id first.
                    Cursor cursor = audioActivity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "album", "artist", "album_id", "date_modified", "_size"}, null, null, "LOWER(date_modified) DESC");
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            long size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                            // Rows with size 0 are skipped.
                            if (size != 0) {
                                AudioItem item = new AudioItem();
                                String path = cursor.getString(0);
                                String album = cursor.getString(1);
                                String artist = cursor.getString(2);
                                // The name is the text after the last "/". A path without "/"
                                // gives lastIndexOf -1, so the whole path is used.
                                item.name = path.substring(path.lastIndexOf("/") + 1);
                                item.path = path;
                                item.isSelected = false;
                                item.isSelected = false;
                                item.album = album;
                                item.artist = artist;
                                item.albumId = cursor.getLong(3);
                                item.size = size;
                                // date_modified is in seconds; times 1000 gives milliseconds, e.g.
                                // 1,000 becomes 1,000,000.
                                item.dateModified = cursor.getLong(cursor.getColumnIndexOrThrow("date_modified")) * 1000;
                                loadedItems.add(item);
                            }
                        }
                        cursor.close();
                    }
                    // The list is replaced wholesale by the query result before the added files
                    // are matched against it.
                    audioActivity.audioList = loadedItems;
                    for (int i = 0; i < files.size(); i++) {
                        File file = (File) files.get(i);
                        for (int j = 0; j < audioActivity.audioList.size(); j++) {
                            if (file.getPath().equalsIgnoreCase(((AudioItem) audioActivity.audioList.get(j)).path)) {
                                AudioItem item = (AudioItem) audioActivity.audioList.get(j);
                                Bitmap albumArt;
                                try {
                                    // FileNotFoundException means there is no art and is not
                                    // logged. Other I/O errors are printed. Either way albumArt is
                                    // null.
                                    albumArt = MediaStore.Images.Media.getBitmap(audioActivity.getContentResolver(), ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), item.albumId));
                                } catch (FileNotFoundException e) {
                                    albumArt = null;
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    albumArt = null;
                                }
                                item.albumBitmap = albumArt;
                                audioActivity.audioList.set(j, item);
                                break;
                            }
                        }
                    }
                    ArrayList audioItems = audioActivity.audioList;
                    if (audioItems != null && audioItems.size() != 0) {
                        // Key "ISSORTASCDECAUDIOSORT" defaults to 1. Mapping: 1 and any unknown
                        // mode → FileSortComparator(3), 2→4, 3→6, 4→5, 5→SortComparator(true, 2),
                        // 6→SortComparator(false, 2). Nothing is sorted, and sortMode is not
                        // updated, when the list is empty.
                        int sortMode = PrefsHelper.getInt(audioActivity, "ISSORTASCDECAUDIOSORT", 1);
                        audioActivity.sortMode = sortMode;
                        if (sortMode == 1) {
                            Collections.sort(audioActivity.audioList, new FileSortComparator(3));
                        } else if (sortMode == 2) {
                            Collections.sort(audioActivity.audioList, new FileSortComparator(4));
                        } else if (sortMode == 3) {
                            Collections.sort(audioActivity.audioList, new FileSortComparator(6));
                        } else if (sortMode == 4) {
                            Collections.sort(audioActivity.audioList, new FileSortComparator(5));
                        } else if (sortMode == 5) {
                            Collections.sort(audioActivity.audioList, new SortComparator(true, 2));
                        } else if (sortMode != 6) {
                            Collections.sort(audioActivity.audioList, new FileSortComparator(3));
                        } else {
                            Collections.sort(audioActivity.audioList, new SortComparator(false, 2));
                        }
                    }
                    RecyclerView.Adapter adapter = audioActivity.audioAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    } else {
                        audioActivity.setupAudioList();
                    }
                    ArrayList shownItems = audioActivity.audioList;
                    if (shownItems == null || shownItems.size() == 0) {
                        // 0 is View.VISIBLE and 8 is View.GONE. An empty list hides the list and
                        // header and shows the empty layout.
                        audioActivity.recyclerView.setVisibility(8);
                        audioActivity.topBar.setVisibility(8);
                        audioActivity.emptyLayout.setVisibility(0);
                    } else {
                        audioActivity.recyclerView.setVisibility(0);
                        audioActivity.topBar.setVisibility(0);
                        audioActivity.emptyLayout.setVisibility(8);
                    }
                }

                ArrayList removedPaths = event.removedPaths;
                if (removedPaths != null && removedPaths.size() != 0) {
                    new ArrayList();
                    ArrayList audioItems = audioActivity.audioList;
                    if (audioItems != null && audioItems.size() != 0) {
                        for (int i = 0; i < removedPaths.size(); i++) {
                            for (int j = 0; j < audioActivity.audioList.size(); j++) {
                                // Only the first item whose path matches, ignoring case, is
                                // removed per removed path.
                                if (((AudioItem) audioActivity.audioList.get(j)).path.equalsIgnoreCase((String) removedPaths.get(i))) {
                                    audioActivity.audioList.remove(j);
                                    break;
                                }
                            }
                        }
                        RecyclerView.Adapter adapter = audioActivity.audioAdapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        } else {
                            audioActivity.setupAudioList();
                        }
                        ArrayList shownItems = audioActivity.audioList;
                        if (shownItems == null || shownItems.size() == 0) {
                            audioActivity.recyclerView.setVisibility(8);
                            audioActivity.topBar.setVisibility(8);
                            audioActivity.emptyLayout.setVisibility(0);
                        } else {
                            audioActivity.recyclerView.setVisibility(0);
                            audioActivity.topBar.setVisibility(0);
                            audioActivity.emptyLayout.setVisibility(8);
                        }
                    }
                }
                return;
            }
        }
    }
    /**
     * Checks one pattern entry. Fewer than 4 "-"-separated parts shows a message and returns 2. An
     * entry equal to the stored one posts a runnable after 100 ms and returns 1. Otherwise the
     * first acceptable entry is stored and the stage moves from 0 to 1; later entries that differ
     * show another message and never replace it. Kind 2 serves FirstTimePasswordActivity; all
     * other kinds serve VaultChangePasswordActivity.
     */
    @Override
    public final int verifyPattern(PinSequence password) {
        switch (this.kind) {
            case 2: {
                String pattern = password.toString();
                FirstTimePasswordActivity firstTimePasswordActivity = (FirstTimePasswordActivity) this.target;
                // "1-4-7-8" gives 4 parts and passes; "1-4-7" gives 3 and is rejected.
                int length = pattern.split("-").length;
                TextView messageText;
                Resources resources;
                int messageRes;
                if (length < 4) {
                    messageText = firstTimePasswordActivity.binding.titleText;
                    resources = firstTimePasswordActivity.getResources();
                    messageRes = 2131952376;
                } else {
                    // equals compares the d_2 object with the stored one, not its string form.
                    if (firstTimePasswordActivity.currentPin.equals(password)) {
                        new Handler().postDelayed(new TaskRunnable(this, 24), 100L);
                        return 1;
                    }
                    if (firstTimePasswordActivity.pendingState == 0) {
                        firstTimePasswordActivity.pendingState = 1;
                        firstTimePasswordActivity.currentPin = password;
                        messageText = firstTimePasswordActivity.binding.titleText;
                        resources = firstTimePasswordActivity.getResources();
                        messageRes = 2131952463;
                    } else {
                        messageText = firstTimePasswordActivity.binding.titleText;
                        resources = firstTimePasswordActivity.getResources();
                        messageRes = 2131952495;
                    }
                }
                messageText.setText(resources.getString(messageRes));
                return 2;
            }
            default: {
                String pattern = password.toString();
                VaultChangePasswordActivity vaultChangePasswordActivity = (VaultChangePasswordActivity) this.target;
                int length = pattern.split("-").length;
                TextView messageText;
                Resources resources;
                int messageRes;
                if (length < 4) {
                    messageText = vaultChangePasswordActivity.binding.messageText;
                    resources = vaultChangePasswordActivity.getResources();
                    messageRes = 2131952376;
                } else {
                    if (vaultChangePasswordActivity.currentPinDigits.equals(password)) {
                        new Handler().postDelayed(new ActionRunnable(this, 14), 100L);
                        return 1;
                    }
                    if (vaultChangePasswordActivity.failedAttempts == 0) {
                        vaultChangePasswordActivity.failedAttempts = 1;
                        vaultChangePasswordActivity.currentPinDigits = password;
                        messageText = vaultChangePasswordActivity.binding.messageText;
                        resources = vaultChangePasswordActivity.getResources();
                        messageRes = 2131952463;
                    } else {
                        messageText = vaultChangePasswordActivity.binding.messageText;
                        resources = vaultChangePasswordActivity.getResources();
                        messageRes = 2131952495;
                    }
                }
                messageText.setText(resources.getString(messageRes));
                return 2;
            }
        }
    }
    /* Left out (README): Play services base (GoogleApiClient) internals; connection manager internals (X5.u_2), not served
    @Override
    public final void e() {
        X5.u_2 manager = (X5.u_2) this.target;
        // x is replaced and k() is run under lock a. signalAll is called while a is held, which
        // Condition implementations such as ReentrantLock's require.
        manager.a.lock();
        try {
            manager.x = new X5.p_2(manager, manager.s, manager.t, manager.e, manager.w, manager.a, manager.d);
            manager.x.k();
            manager.b.signalAll();
        } finally {
            manager.a.unlock();
        }
    }
    */
    @Override
    public final void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        Context againPasswordActivity = (AgainPasswordActivity) this.target;
        String packageName = againPasswordActivity.getPackageName();
        // The action is the package name with the suffix appended directly, with no separator:
        // package "a.b" gives "a.bREFRESH_HIDE_INTRUDER_SELFIES". Receivers must register that
        // exact string.
        againPasswordActivity.sendBroadcast(new Intent(packageName + "REFRESH_HIDE_INTRUDER_SELFIES"));
    }
    @Override
    public final void onError(ImageCaptureException exception) {
    }
    /* Left out (README): Play services base (GoogleApiClient) / Play services ads internals; connection callbacks and an ads future (lj), not served
    @Override
    public final void g(V5.b_2 result, W5.e_2 api, boolean z) {
    }
    @Override
    public final void h(Bundle bundle) {
        // Sets o to V5.b_2.f and calls X5.h.h under lock t; n() does the same with the given
        // result.
        X5.h callbacks = (X5.h) this.target;
        callbacks.t.lock();
        try {
            callbacks.o = V5.b_2.f;
            X5.h.h(callbacks);
        } finally {
            callbacks.t.unlock();
        }
    }
    @Override
    public final void i(int i) {
    }
    @Override
    public final void j(Object obj) {
        ((lj) this.target).w1((L5.u_2) obj);
    }
    @Override
    public final void k() {
        X5.u_2 manager = (X5.u_2) this.target;
        // Every client in manager.i gets i() before X.p0 is replaced by an immutable empty set.
        for (W5.c_2 client : (Collection<W5.c_2>) manager.i.values()) {
            client.i();
        }
        manager.X.p0 = Collections.emptySet();
    }
    @Override
    public final void l(int i, boolean z) {
        X5.h callbacks = (X5.h) this.target;
        // t is read into both locals before locking, so unlock is called on the same Lock object
        // that was locked.
        Lock lock = callbacks.t;
        Lock sameLock = callbacks.t;
        lock.lock();
        try {
            // s toggles on each call, so calls alternate between X5.h.g and onConnectionSuspended.
            if (callbacks.s) {
                callbacks.s = false;
                X5.h.g(callbacks, i, z);
            } else {
                callbacks.s = true;
                callbacks.b.onConnectionSuspended(i);
            }
        } finally {
            sameLock.unlock();
        }
    }
    */
    @Override
    public final boolean onClose() {
        return true;
    }
    /* Left out (README): Play services base (GoogleApiClient) internals; connection result and an IPC call through Play services internals, not served
    @Override
    public final void n(V5.b_2 result) {
        X5.h callbacks = (X5.h) this.target;
        callbacks.t.lock();
        try {
            callbacks.o = result;
            X5.h.h(callbacks);
        } finally {
            callbacks.t.unlock();
        }
    }
    @Override
    public final void o(Object obj, Object obj2) {
        try {
            Y5.f_2 client = (a6.d_2) obj;
            u6.h completionSource = (u6.h) obj2;
            j5_2 service = (a6.a_2) client.u();
            // Parcel layout: interface token, then an int (0 = no request, 1 = request follows),
            // then the request. The reader must consume the int first.
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.d);
            int flag = j6.a_2.a;
            Y5.p_2 request = (Y5.p_2) this.target;
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // One-way transaction 1 on the remote binder
                service.b.transact(1, parcel, null, 1);
            } finally {
                // recycle runs in finally, so the parcel goes back to the pool even if transact
                // throws.
                parcel.recycle();
            }
            // The completion source is completed only after transact returns without throwing.
            completionSource.b(null);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, propagates unchanged without being wrapped.
            throw sneakyRethrow(thrown);
        }
    }
    */
    /**
     * Parses one element payload. For ids 161 and 163 the work can be resumed: G holds progress (0
     * = track number not read, 1 = block header not read, 2 = frames in progress) and J holds the
     * next lace, so a later call skips the steps already done. Other ids read or skip exactly
     * contentSize bytes. Any id not handled below throws Y_2.
     */
    /* Left out (README): ExoPlayer (MatroskaExtractor) internals; EBML block parsing through the extractor's private fields, no app caller
    public final void parseBlockElement(int id, int contentSize, I4.h input) throws Y_2, H4.d_2, EOFException, InterruptedIOException {
        N4.e_2 matroskaExtractor = (N4.e_2) this.target;
        SparseArray tracks = matroskaExtractor.c;
        int offset = 4;
        if (id != 161 && id != 163) {
            if (id == 165) {
                if (matroskaExtractor.G == 2) {
                    N4.c_2 track = (N4.c_2) tracks.get(matroskaExtractor.M);
                    // The bytes are kept in n only while P is 4 and the current block's track
                    // codec is "V_VP9"; otherwise they are skipped.
                    if (matroskaExtractor.P == 4 && "V_VP9".equals(track.b)) {
                        D2.b_2 buffer = matroskaExtractor.n;
                        buffer.w(contentSize);
                        input.f(buffer.a, 0, contentSize, false);
                        return;
                    }
                    input.x(contentSize);
                    return;
                }
                return;
            }
            if (id != 16877) {
                if (id != 16981) {
                    if (id == 18402) {
                        byte[] keyId = new byte[contentSize];
                        input.f(keyId, 0, contentSize, false);
                        matroskaExtractor.e(id);
                        matroskaExtractor.u.j = new I4.w_2(1, 0, keyId, 0);
                        return;
                    }
                    if (id != 21419) {
                        if (id == 25506) {
                            matroskaExtractor.e(id);
                            input.f(matroskaExtractor.u.k = new byte[contentSize], 0, contentSize, false);
                            return;
                        } else if (id != 30322) {
                            throw new Y_2(A3.t_2.y(26, id, "Unexpected id: "));
                        } else {
                            matroskaExtractor.e(id);
                            input.f(matroskaExtractor.u.v = new byte[contentSize], 0, contentSize, false);
                            return;
                        }
                    }
                    D2.b_2 idBuffer = matroskaExtractor.i;
                    Arrays.fill(idBuffer.a, (byte) 0);
                    // The value is read right-aligned into a zeroed 4-byte buffer and taken as a
                    // big-endian unsigned int, so contentSize must be 1 to 4. Example: bytes 0x12
                    // 0x34 become 0x00001234.
                    input.f(idBuffer.a, 4 - contentSize, contentSize, false);
                    idBuffer.z(0);
                    matroskaExtractor.w = (int) idBuffer.q();
                } else {
                    matroskaExtractor.e(id);
                    input.f(matroskaExtractor.u.i = new byte[contentSize], 0, contentSize, false);
                }
            } else {
                matroskaExtractor.e(id);
                N4.c_2 track = matroskaExtractor.u;
                int additionType = track.g;
                // The payload is kept in track.N only when g, set by id 16871, equals one of these
                // two values; otherwise contentSize bytes are skipped.
                if (additionType != 1685485123 && additionType != 1685480259) {
                    input.x(contentSize);
                    return;
                }
                input.f(track.N = new byte[contentSize], 0, contentSize, false);
                return;
            }
        } else {
            int blockState = matroskaExtractor.G;
            D2.b_2 scratch = matroskaExtractor.g;
            if (blockState == 0) {
                N4.f_2 varintReader = matroskaExtractor.b;
                matroskaExtractor.M = (int) varintReader.c(input, false, true, 8);
                matroskaExtractor.N = varintReader.c;
                matroskaExtractor.I = -9223372036854775807L;
                matroskaExtractor.G = 1;
                scratch.w(0);
            }
            N4.c_2 track = (N4.c_2) tracks.get(matroskaExtractor.M);
            // A block for a track not in tracks is skipped whole. The track number bytes (N) are
            // already consumed, so only contentSize - N remain. G goes back to 0 so the next block
            // starts fresh.
            if (track == null) {
                input.x(contentSize - matroskaExtractor.N);
                matroskaExtractor.G = 0;
                return;
            }
            if (matroskaExtractor.G == 1) {
                matroskaExtractor.j(input, 3);
                // Bits 1-2 of the third header byte (the flags) pick the lacing: 0 none, 1
                // byte-run sizes, 2 equal sizes, 3 varint differences. Example: flags 0x86 gives
                // (0x86 & 6) >> 1 = 3.
                int lacing = (scratch.a[2] & 6) >> 1;
                if (lacing == 0) {
                    // Without lacing the block holds one frame. It fills everything after the
                    // track number and the 3 header bytes: contentSize 500 with N 1 gives 496.
                    matroskaExtractor.K = 1;
                    int[] sizes = matroskaExtractor.L;
                    if (sizes == null) {
                        sizes = new int[1];
                    } else if (sizes.length < 1) {
                        // L is reused between blocks and only grows, to the larger of double its
                        // length and what this block needs. Its length can therefore exceed K, and
                        // only the first K entries are meaningful.
                        sizes = new int[Math.max(sizes.length * 2, 1)];
                    }
                    matroskaExtractor.L = sizes;
                    sizes[0] = contentSize - matroskaExtractor.N - 3;
                } else {
                    matroskaExtractor.j(input, 4);
                    // The lace count byte stores the frame count minus one, so 0x02 means 3
                    // frames. It is the fourth header byte, so size data starts at offset 4.
                    int laceCount = (scratch.a[3] & 0xff) + 1;
                    matroskaExtractor.K = laceCount;
                    int[] sizes = matroskaExtractor.L;
                    if (sizes == null) {
                        sizes = new int[laceCount];
                    } else if (sizes.length < laceCount) {
                        sizes = new int[Math.max(sizes.length * 2, laceCount)];
                    }
                    matroskaExtractor.L = sizes;
                    if (lacing == 2) {
                        int payloadSize = contentSize - matroskaExtractor.N - 4;
                        int count = matroskaExtractor.K;
                        // Integer division: 95 payload bytes over 5 frames gives 19 each. Any
                        // remainder is dropped, so 96 over 5 also gives 19.
                        Arrays.fill(sizes, 0, count, payloadSize / count);
                    } else if (lacing == 1) {
                        // Each size is a run of bytes summed until a byte other than 255
                        int index = 0;
                        int total = 0;
                        int lastIndex;
                        while (true) {
                            lastIndex = matroskaExtractor.K - 1;
                            if (index >= lastIndex) {
                                break;
                            }
                            // Only K - 1 sizes are stored; the last frame takes what remains.
                            // Example: bytes 255, 255, 10 give 520. A size of exactly 255 needs a
                            // following 0 byte.
                            matroskaExtractor.L[index] = 0;
                            while (true) {
                                int next = offset + 1;
                                matroskaExtractor.j(input, next);
                                int value = scratch.a[offset] & 0xff;
                                int sum = matroskaExtractor.L[index] += value;
                                if (value != 255) {
                                    total += sum;
                                    index++;
                                    offset = next;
                                    break;
                                }
                                offset = next;
                            }
                        }
                        // Example: contentSize 1000, N 1, three frames with size bytes 255, 45,
                        // then 100. Offset ends at 7 and total is 400, so the last frame is 1000 -
                        // 1 - 7 - 400 = 592.
                        matroskaExtractor.L[lastIndex] = contentSize - matroskaExtractor.N - offset - total;
                    } else if (lacing != 3) {
                        throw new Y_2(A3.t_2.y(36, lacing, "Unexpected lacing value: "));
                    } else {
                        // Sizes are varints; every size after the first is a signed difference to the previous one
                        int index = 0;
                        int total = 0;
                        int lastIndex;
                        while (true) {
                            lastIndex = matroskaExtractor.K - 1;
                            if (index >= lastIndex) {
                                break;
                            }
                            matroskaExtractor.L[index] = 0;
                            int next = offset + 1;
                            matroskaExtractor.j(input, next);
                            // A first byte of zero has no set marker bit, so the varint length
                            // cannot be found.
                            if (scratch.a[offset] == 0) {
                                throw new Y_2("No valid varint length mask found");
                            }
                            int bit = 0;
                            long value;
                            while (true) {
                                if (bit >= 8) {
                                    value = 0L;
                                    offset = next;
                                    break;
                                }
                                // The position of the first set bit gives the extra byte count:
                                // bit 0 means 1 byte in all, bit 1 means 2. The marker bit is
                                // cleared and the following bytes are appended big-endian.
                                int mask = 1 << (7 - bit);
                                if ((scratch.a[offset] & mask) == 0) {
                                    bit++;
                                    continue;
                                }
                                int end = next + bit;
                                matroskaExtractor.j(input, end);
                                value = scratch.a[offset] & 0xff & ~mask;
                                while (next < end) {
                                    int nextByte = scratch.a[next] & 0xff;
                                    next++;
                                    value = (value << 8) | nextByte;
                                }
                                if (index > 0) {
                                    // Sizes after the first are signed: the raw value is shifted
                                    // down by about half its range. With one byte, 63 is
                                    // subtracted, so 0xBF (raw 63) means +0 and 0x80 (raw 0) means
                                    // -63. With two bytes, 8191 is subtracted.
                                    value -= (1L << (bit * 7 + 6)) - 1L;
                                }
                                offset = end;
                                break;
                            }
                            // The decoded value must fit an int before it is added to the previous
                            // size.
                            if (value < -2147483648L || value > 2147483647L) {
                                throw new Y_2("EBML lacing sample size out of range.");
                            }
                            int size = (int) value;
                            int[] laceSizes = matroskaExtractor.L;
                            if (index != 0) {
                                // Example: a first size of 300, then differences +20 and -50,
                                // gives 300, 320, 270.
                                size += laceSizes[index - 1];
                            }
                            laceSizes[index] = size;
                            total += size;
                            index++;
                        }
                        // As with byte-run lacing, the last frame gets what is left after the
                        // track number, the header and size bytes (offset) and the other frames.
                        matroskaExtractor.L[lastIndex] = contentSize - matroskaExtractor.N - offset - total;
                    }
                }
                byte[] header = scratch.a;
                int high = header[0] << 8;
                // The first two header bytes are a signed 16-bit offset. header[0] keeps its sign
                // through the shift, so 0xFF 0xF6 gives -10 and 0x00 0x0A gives 10. The result of
                // l() is then added to B_3.
                int relativeTimecode = header[1] & 0xff | high;
                long clusterTimecode = matroskaExtractor.B_3;
                matroskaExtractor.H = matroskaExtractor.l(relativeTimecode) + clusterTimecode;
                // O is 1 when track.d is 2, or, for id 163 only, when the top bit of the flags
                // byte is set. For id 161 that bit is not consulted.
                matroskaExtractor.O = track.d != 2 && (id != 163 || (scratch.a[2] & 0x80) != 128) ? 0 : 1;
                matroskaExtractor.G = 2;
                matroskaExtractor.J = 0;
            }
            // For id 163 every lace is read and handed to f() with its own time, H + J * track.e /
            // 1000; then G returns to 0. Example: e 40,000,000 and J 2 add 80,000 to H.
            if (id == 163) {
                while (true) {
                    int laceIndex = matroskaExtractor.J;
                    if (laceIndex >= matroskaExtractor.K) {
                        break;
                    }
                    int sampleSize = matroskaExtractor.m(input, track, matroskaExtractor.L[laceIndex]);
                    matroskaExtractor.f(track, matroskaExtractor.H + matroskaExtractor.J * track.e / 1000, matroskaExtractor.O, sampleSize, 0);
                    matroskaExtractor.J++;
                }
                matroskaExtractor.G = 0;
                return;
            }
            // For other block ids each entry of L is replaced by what m() returns, nothing goes to
            // f() here, and G stays 2 when this returns.
            while (true) {
                int laceIndex = matroskaExtractor.J;
                if (laceIndex >= matroskaExtractor.K) {
                    return;
                }
                int[] laceSizes = matroskaExtractor.L;
                laceSizes[laceIndex] = matroskaExtractor.m(input, track, laceSizes[laceIndex]);
                matroskaExtractor.J++;
            }
        }
    }
    */
    /* Left out (README): Play services ads internals; ads future failure (lj, EE, fz), not served
    @Override
    public final void r(Throwable th) {
        EE future = (lj) this.target;
        String message = th.getMessage();
        // v1 runs under the future's own monitor. message may be null.
        synchronized (future) {
            future.v1(new fz(message, 7));
        }
    }
    */
    /* Left out (README): AndroidX Fragment (DialogFragment) internals; view-lifecycle observer through DialogFragment internals, no app caller
    @Override
    public final void s(Object obj) {
        // A null value is ignored, and nothing happens unless g1 is set.
        if (((androidx.lifecycle.r_2) obj) != null) {
            N0.l_2 dialogFragment = (N0.l_2) this.target;
            if (dialogFragment.g1) {
                View view = dialogFragment.N();
                // The view must not already have a parent; it can only become the content of k1.
                if (view.getParent() != null) {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }
                if (dialogFragment.k1 != null) {
                    if (Log.isLoggable("FragmentManager", 3)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragment.k1);
                    }
                    dialogFragment.k1.setContentView(view);
                }
            }
        }
    }
    */
    /**
     * Stores one integer element value. Values for the current track u are narrowed to int by a
     * plain cast, so values beyond the int range wrap. Version and algorithm elements are only
     * validated.
     */
    /* Left out (README): ExoPlayer (MatroskaExtractor) internals; EBML integer elements through the extractor's private fields, no app caller
    public final void setElementValue(int id, long value) throws Y_2 {
        N4.e_2 matroskaExtractor = (N4.e_2) this.target;
        // Accepted values are ContentEncodingOrder 0, ContentEncodingScope 1, ContentCompAlgo 3,
        // DocTypeReadVersion 1 or 2, EBMLReadVersion 1, ContentEncAlgo 5 and AESSettingsCipherMode
        // 1. Anything else throws Y_2.
        if (id != 20529) {
            if (id != 20530) {
                boolean flag = false;
                switch (id) {
                    case 131:
                        // Every write to u is preceded by e(id); keep that order when adding
                        // cases.
                        matroskaExtractor.e(id);
                        matroskaExtractor.u.d = (int) value;
                        return;
                    case 136:
                        matroskaExtractor.e(id);
                        // Only exactly 1 sets the flag; 0, 2 or any other value clears it. Id
                        // 21930 works the same way.
                        if (value == 1) {
                            flag = true;
                        }
                        matroskaExtractor.u.V = flag;
                        return;
                    case 155:
                        matroskaExtractor.I = matroskaExtractor.l(value);
                        return;
                    case 159:
                        matroskaExtractor.e(id);
                        matroskaExtractor.u.O = (int) value;
                        return;
                    case 176:
                        matroskaExtractor.e(id);
                        matroskaExtractor.u.m = (int) value;
                        return;
                    case 179:
                        matroskaExtractor.c(id);
                        matroskaExtractor.C.a(matroskaExtractor.l(value));
                        return;
                    case 186:
                        matroskaExtractor.e(id);
                        matroskaExtractor.u.n = (int) value;
                        return;
                    case 215:
                        matroskaExtractor.e(id);
                        matroskaExtractor.u.c = (int) value;
                        return;
                    case 231:
                        matroskaExtractor.B_3 = matroskaExtractor.l(value);
                        return;
                    case 238:
                        matroskaExtractor.P = (int) value;
                        return;
                    case 241:
                        // Only the first value since id 187 last started is added to D; later ones
                        // are dropped.
                        if (matroskaExtractor.E) {
                            return;
                        }
                        matroskaExtractor.c(id);
                        matroskaExtractor.D.a(value);
                        matroskaExtractor.E = true;
                        return;
                    case 251:
                        matroskaExtractor.Q = true;
                        return;
                    case 16871:
                        matroskaExtractor.e(id);
                        matroskaExtractor.u.g = (int) value;
                        return;
                    case 16980:
                        if (value != 3) {
                            throw new Y_2(new StringBuilder(50).append("ContentCompAlgo ").append(value).append(" not supported").toString());
                        }
                        return;
                    case 17029:
                        if (value < 1 || value > 2) {
                            throw new Y_2(new StringBuilder(53).append("DocTypeReadVersion ").append(value).append(" not supported").toString());
                        }
                        return;
                    case 17143:
                        if (value != 1) {
                            throw new Y_2(new StringBuilder(50).append("EBMLReadVersion ").append(value).append(" not supported").toString());
                        }
                        return;
                    case 18401:
                        if (value != 5) {
                            throw new Y_2(new StringBuilder(49).append("ContentEncAlgo ").append(value).append(" not supported").toString());
                        }
                        return;
                    case 18408:
                        if (value != 1) {
                            throw new Y_2(new StringBuilder(56).append("AESSettingsCipherMode ").append(value).append(" not supported").toString());
                        }
                        return;
                    case 21420:
                        // x is relative to the Segment start: q 4000 and value 250 give 4250.
                        matroskaExtractor.x = value + matroskaExtractor.q;
                        return;
                    case 21432: {
                        // Mapping: 0→0, 1→2, 3→1, 15→3. Other values leave w as it was (-1 for a
                        // new track).
                        int mode = (int) value;
                        matroskaExtractor.e(id);
                        if (mode == 0) {
                            matroskaExtractor.u.w = 0;
                            return;
                        }
                        if (mode == 1) {
                            matroskaExtractor.u.w = 2;
                            return;
                        } else if (mode == 3) {
                            matroskaExtractor.u.w = 1;
                            return;
                        } else if (mode != 15) {
                            return;
                        } else {
                            matroskaExtractor.u.w = 3;
                            return;
                        }
                    }
                    case 21680:
                        matroskaExtractor.e(id);
                        matroskaExtractor.u.o = (int) value;
                        return;
                    case 21682:
                        matroskaExtractor.e(id);
                        matroskaExtractor.u.q = (int) value;
                        return;
                    case 21690:
                        matroskaExtractor.e(id);
                        matroskaExtractor.u.p = (int) value;
                        return;
                    case 21930:
                        matroskaExtractor.e(id);
                        if (value == 1) {
                            flag = true;
                        }
                        matroskaExtractor.u.U = flag;
                        return;
                    case 21998:
                        matroskaExtractor.e(id);
                        matroskaExtractor.u.f = (int) value;
                        return;
                    case 22186:
                        matroskaExtractor.e(id);
                        matroskaExtractor.u.R = value;
                        return;
                    case 22203:
                        matroskaExtractor.e(id);
                        matroskaExtractor.u.S = value;
                        return;
                    case 25188:
                        matroskaExtractor.e(id);
                        matroskaExtractor.u.P = (int) value;
                        return;
                    case 30321: {
                        matroskaExtractor.e(id);
                        int type = (int) value;
                        // 0 to 3 are stored as given; other values leave r unchanged.
                        if (type == 0) {
                            matroskaExtractor.u.r = 0;
                            return;
                        }
                        if (type == 1) {
                            matroskaExtractor.u.r = 1;
                            return;
                        }
                        if (type == 2) {
                            matroskaExtractor.u.r = 2;
                            return;
                        } else if (type != 3) {
                            return;
                        } else {
                            matroskaExtractor.u.r = 3;
                            return;
                        }
                    }
                    case 2352003:
                        matroskaExtractor.e(id);
                        matroskaExtractor.u.e = (int) value;
                        return;
                    case 2807729:
                        matroskaExtractor.r = value;
                        return;
                    default:
                        switch (id) {
                            case 21945: {
                                matroskaExtractor.e(id);
                                int range = (int) value;
                                // 1 and 2 are swapped (1→2, 2→1); other values leave A unchanged.
                                if (range == 1) {
                                    matroskaExtractor.u.A = 2;
                                    return;
                                } else if (range != 2) {
                                    return;
                                } else {
                                    matroskaExtractor.u.A = 1;
                                    return;
                                }
                            }
                            case 21946: {
                                matroskaExtractor.e(id);
                                int transfer = (int) value;
                                // 1, 6 and 7 map to 3, 16 to 6 and 18 to 7; other values leave z
                                // unchanged.
                                if (transfer != 1) {
                                    if (transfer == 16) {
                                        matroskaExtractor.u.z = 6;
                                        return;
                                    } else if (transfer != 18) {
                                        if (transfer == 6 || transfer == 7) {
                                            matroskaExtractor.u.z = 3;
                                            return;
                                        }
                                        return;
                                    } else {
                                        matroskaExtractor.u.z = 7;
                                        return;
                                    }
                                }
                                matroskaExtractor.u.z = 3;
                                return;
                            }
                            case 21947: {
                                matroskaExtractor.e(id);
                                N4.c_2 track = matroskaExtractor.u;
                                // x is set for any value, even one that leaves y unchanged.
                                // Mapping: 1→1, 4 to 7→2, 9→6.
                                track.x = true;
                                int primaries = (int) value;
                                if (primaries == 1) {
                                    track.y = 1;
                                    return;
                                } else if (primaries != 9) {
                                    if (primaries != 4 && primaries != 5 && primaries != 6) {
                                        if (primaries != 7) {
                                            return;
                                        }
                                        track.y = 2;
                                        return;
                                    }
                                    track.y = 2;
                                    return;
                                } else {
                                    track.y = 6;
                                    return;
                                }
                            }
                            case 21948:
                                matroskaExtractor.e(id);
                                matroskaExtractor.u.B = (int) value;
                                return;
                            case 21949:
                                matroskaExtractor.e(id);
                                matroskaExtractor.u.C = (int) value;
                                return;
                            default:
                                return;
                        }
                }
            } else if (value != 1) {
                throw new Y_2(new StringBuilder(55).append("ContentEncodingScope ").append(value).append(" not supported").toString());
            }
        } else if (value != 0) {
            throw new Y_2(new StringBuilder(55).append("ContentEncodingOrder ").append(value).append(" not supported").toString());
        }
    }
    */
    /* Left out (README): CameraX (SurfaceProcessorNode) internals; downstream surface failure callback, no app caller
    @Override
    public final void u(Throwable th) {
        r1.a_2.R("SurfaceProcessorNode", "Downstream node failed to provide Surface.", th);
    }
    */
    /**
     * Switches the toolbar between selection mode and normal mode based on how many items are
     * selected.
     */
    public final void updateAllFilesSelection() {
        AllFilesVaultActivity allFilesVaultActivity = (AllFilesVaultActivity) this.target;
        ArrayList selectedItems = allFilesVaultActivity.adapter.selectedItems;
        if (selectedItems != null && selectedItems.size() > 0) {
            AllFilesVaultActivity.viewBinding.txtSelectionCount.setVisibility(0);
            AllFilesVaultActivity.viewBinding.txtTitle.setVisibility(8);
            AllFilesVaultActivity.viewBinding.ivSelectAll.setVisibility(0);
            AllFilesVaultActivity.viewBinding.ivDelete.setVisibility(0);
            AllFilesVaultActivity.viewBinding.ivUnhide.setVisibility(0);
            AllFilesVaultActivity.viewBinding.llSelectionBar.setVisibility(0);
            AllFilesVaultActivity.viewBinding.ivSort.setVisibility(8);
            TextView textView = AllFilesVaultActivity.viewBinding.txtSelectionCount;
            StringBuilder builder = new StringBuilder();
            ViewHelper.setCountSuffixText(allFilesVaultActivity.adapter.selectedItems, builder, " Selected", textView);
            // All items count as selected when the sizes are equal, which assumes selectedItems
            // holds no duplicates.
            if (allFilesVaultActivity.files.size() == allFilesVaultActivity.adapter.selectedItems.size()) {
                allFilesVaultActivity.hasItems = true;
                AllFilesVaultActivity.viewBinding.ivSelectAll.setImageResource(R.drawable.ic_select_all_on);
            } else {
                allFilesVaultActivity.hasItems = false;
                AllFilesVaultActivity.viewBinding.ivSelectAll.setImageDrawable(ThemeResources.resolveThemeDrawable(allFilesVaultActivity, R.attr.ic_select_all_off));
            }
        } else {
            allFilesVaultActivity.hasItems = false;
            allFilesVaultActivity.adapter.selectAll = false;
            AllFilesVaultActivity.viewBinding.txtSelectionCount.setVisibility(8);
            AllFilesVaultActivity.viewBinding.txtTitle.setVisibility(0);
            AllFilesVaultActivity.viewBinding.ivSelectAll.setVisibility(8);
            AllFilesVaultActivity.viewBinding.ivDelete.setVisibility(8);
            AllFilesVaultActivity.viewBinding.ivAddFiles.setVisibility(0);
            AllFilesVaultActivity.viewBinding.ivSelectAll.setImageDrawable(ThemeResources.resolveThemeDrawable(allFilesVaultActivity, R.attr.ic_select_all_off));
            AllFilesVaultActivity.viewBinding.ivSort.setVisibility(0);
            AllFilesVaultActivity.viewBinding.ivUnhide.setVisibility(8);
            AllFilesVaultActivity.viewBinding.llSelectionBar.setVisibility(8);
        }
    }
    public final void updateIntruderSelection() {
        VaultIntruderSelfieActivity vaultTalviTecActivity = (VaultIntruderSelfieActivity) this.target;
        ArrayList selectedItems = vaultTalviTecActivity.gridAdapter.selectedItems;
        if (selectedItems != null && selectedItems.size() > 0) {
            vaultTalviTecActivity.binding.selectedCountText.setVisibility(0);
            vaultTalviTecActivity.binding.deleteIcon.setVisibility(0);
            vaultTalviTecActivity.binding.titleText.setVisibility(8);
            TextView textView = vaultTalviTecActivity.binding.selectedCountText;
            StringBuilder builder = new StringBuilder();
            ViewHelper.setCountSuffixText(vaultTalviTecActivity.gridAdapter.selectedItems, builder, " Selected", textView);
            if (vaultTalviTecActivity.selfieFiles.size() == vaultTalviTecActivity.gridAdapter.selectedItems.size()) {
                vaultTalviTecActivity.allSelected = true;
                vaultTalviTecActivity.binding.selectAllIcon.setImageResource(2131231422);
                // The early return keeps the filled icon. Partial selection and empty selection
                // both fall through to the outline icon below.
                return;
            }
            vaultTalviTecActivity.allSelected = false;
        } else {
            vaultTalviTecActivity.allSelected = false;
            vaultTalviTecActivity.gridAdapter.selectAll = false;
            vaultTalviTecActivity.binding.selectedCountText.setVisibility(8);
            vaultTalviTecActivity.binding.deleteIcon.setVisibility(8);
            vaultTalviTecActivity.binding.titleText.setVisibility(0);
        }
        vaultTalviTecActivity.binding.selectAllIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(vaultTalviTecActivity, R.attr.ic_select_all_off));
    }
    public final void updateNotesSelection(Activity activity) {
        VaultNotesMainActivity vaultNotesMainActivity = (VaultNotesMainActivity) this.target;
        ArrayList selectedItems = vaultNotesMainActivity.adapter.selectedItems;
        if (selectedItems != null && selectedItems.size() > 0) {
            ((TextView) VaultNotesMainActivity.binding.selectionCountText).setVisibility(0);
            ((ImageView) VaultNotesMainActivity.binding.selectionToggle).setVisibility(0);
            ((LinearLayout) VaultNotesMainActivity.binding.sortLayout).setVisibility(0);
            ((ImageView) VaultNotesMainActivity.binding.sortButton).setVisibility(0);
            ((ImageView) VaultNotesMainActivity.binding.newNoteButton).setVisibility(8);
            TextView textView = (TextView) VaultNotesMainActivity.binding.selectionCountText;
            StringBuilder builder = new StringBuilder();
            ViewHelper.setCountSuffixText(vaultNotesMainActivity.adapter.selectedItems, builder, " Selected", textView);
            ((TextView) VaultNotesMainActivity.binding.titleText).setVisibility(8);
            if (vaultNotesMainActivity.notes.size() == vaultNotesMainActivity.adapter.selectedItems.size()) {
                vaultNotesMainActivity.hasNotes = true;
                ((ImageView) VaultNotesMainActivity.binding.selectionToggle).setImageResource(R.drawable.ic_select_all_on);
            } else {
                vaultNotesMainActivity.hasNotes = false;
                ((ImageView) VaultNotesMainActivity.binding.selectionToggle).setImageDrawable(ThemeResources.resolveThemeDrawable(vaultNotesMainActivity, R.attr.ic_select_all_off));
            }
        } else {
            vaultNotesMainActivity.hasNotes = false;
            vaultNotesMainActivity.adapter.selectAll = false;
            ((TextView) VaultNotesMainActivity.binding.selectionCountText).setVisibility(8);
            ((TextView) VaultNotesMainActivity.binding.titleText).setVisibility(0);
            ((ImageView) VaultNotesMainActivity.binding.selectionToggle).setVisibility(8);
            ((ImageView) VaultNotesMainActivity.binding.moreButton).setVisibility(0);
            ((ImageView) VaultNotesMainActivity.binding.selectionToggle).setImageDrawable(ThemeResources.resolveThemeDrawable(activity, R.attr.ic_select_all_off));
            ((ImageView) VaultNotesMainActivity.binding.newNoteButton).setVisibility(0);
            ((LinearLayout) VaultNotesMainActivity.binding.sortLayout).setVisibility(8);
            ((ImageView) VaultNotesMainActivity.binding.sortButton).setVisibility(8);
        }
    }
    /* Left out (README): Play services Tasks internals; OnCompleteListener counting down a latch, not served
    @Override
    public final void w(u6.m_2 task) {
        ((CountDownLatch) this.target).countDown();
    }
    */

    /* Left out (README): Play services base (GoogleApiClient) internals; constructor for the weak client reference, not served
    public MediaCallbackAdapter(X5.r_2 client) {
        this.kind = 18;
        // Kind 18 holds the client only weakly; notifyRefresh does nothing once it is collected.
        this.target = new WeakReference(client);
    }
    */

    public MediaCallbackAdapter(Context context, int i) {
        this.kind = i;
        // Kind 26 uses the default preferences; every other kind creates an EdgeEffect.
        switch (i) {
            case 26:
                this.target = PreferenceManager.getDefaultSharedPreferences(context);
                break;
            default:
                this.target = new EdgeEffect(context);
                break;
        }
    }

    public MediaCallbackAdapter(Object obj, int i) {
        this.kind = i;
        // target is stored as given; the caller must pass the type that the methods for this kind
        // cast it to.
        this.target = obj;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
