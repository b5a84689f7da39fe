package app.player.gesture;

/* Imports of left-out library code (README):
import app.task.UiPoster;
*/

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.View;

/* Imports of left-out library code (README):
import app.broadcast.IntentUtils;
import app.broadcast.ReceiverRegistry;
*/
import app.delegate.MediaCallbackAdapter;
import app.delegate.TaggedDelegate;
import app.quarato.VaultFolder;
import app.brarara.HiddenFileManager;
/* Imports of left-out library code (README):
import app.intents.IntentForwarder;
*/
import listeners.ActionRunnable;
import media.ListFilter;
import prefs.PrefsHelper;
import app.recyclebin.AudioRecycleBinFragment;
import app.recyclebin.CameraRecycleBinFragment;
import app.recyclebin.FilesRecycleBinFragment;
import app.recyclebin.SelfiesRecycleBinFragment;
import app.listeners.TaskRunnable;
import app.vault.listeners.ViewHelper;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.DuplicateCleaner.Activity.DuplicateFinderActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.RecentFileAllActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideosMainActivity;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VideosGalleryActivity;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioMainVaultActivity;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraMainActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesActivity;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesVaultActivity;
import com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieActivity;
import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesMainActivity;
import com.example.myfilemanagers.PrivateVault.Private_Trash.Trash_Activity.TrashActivity;
import com.google.android.gms.internal.ads.NotesBindingOrHomeKeyWatcher;
/* Imports of left-out library code (README):
import com.google.android.gms.internal.ads.Fu;
import com.google.android.gms.internal.ads.Hm;
import com.google.android.gms.internal.ads.Jb;
import com.google.android.gms.internal.ads.P4_2;
*/
import com.google.android.gms.internal.ads.ScreenOnWatcher;
/* Imports of left-out library code (README):
import com.google.android.gms.internal.ads.cm;
import com.google.android.gms.internal.ads.fH;
import com.google.android.gms.internal.ads.kp;
import com.google.android.gms.internal.ads.ow;
import com.google.android.gms.internal.ads.s5_2;
import com.google.android.gms.internal.ads.yn;
*/

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * One receiver type serves many unrelated roles; kind picks the branch in onReceive and target is
 * cast to the type that branch expects. A target of the wrong type fails with ClassCastException
 * only when a broadcast arrives, not at construction. Any kind above 28 falls through to the
 * default branch.
 */
public final class VaultBroadcastReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    /**
     * Android uses the no-argument constructor when it creates a receiver itself, so such an
     * instance always acts as kind 20 with Fu.d as its target.
     */
    /* Left out (README): Play services ads internals; no-argument constructor for the screen-state receiver (Fu.d), not served, no app caller
    public VaultBroadcastReceiver() {
        this.kind = 20;
        this.target = Fu.d;
    }
    */

    /**
     * The caller must pair kind with a target of the matching type; nothing here checks the
     * pairing.
     */
    public VaultBroadcastReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // kind selects which receiver this instance acts as; target is the object it updates
        switch (kind) {
            case 0:
                // A null action is rejected before the comparison, so action-less broadcasts are
                // ignored. The same guard recurs in the other refresh branches.
                if (intent.getAction() != null && ViewHelper.appendAndCompare(new StringBuilder().append(context.getPackageName()), "REFRESH_HIDE_VIDEOS", intent.getAction())) {
                    VaultFolder.getVideoFolder().getClass();
                    ((VaultVideosMainActivity) target).videoList = new ArrayList(VaultFolder.listVideos((VaultVideosMainActivity) target));
                    ((VaultVideosMainActivity) target).updateVideoList();
                }
                break;
            case 1:
                if (intent.getAction() != null && ViewHelper.appendAndCompare(new StringBuilder().append(context.getPackageName()), "HIDE_VIDEOS", intent.getAction())) {
                    ((VideosGalleryActivity) target).folderList = new ArrayList(ListFilter.getVideoFolders(((VideosGalleryActivity) target).activity, true));
                    ((VideosGalleryActivity) target).updateVideoList();
                }
                break;
            /* Left out (README): ExoPlayer internals; network type observer poster (UiPoster, PosterRunnable), no app caller
            case 2: {
                UiPoster uiPoster = (UiPoster) target;
                // The work is posted to the handler rather than run inside onReceive, so it runs
                // on the handler's own thread.
                uiPoster.handler.post(new PosterRunnable(uiPoster, 1));
                break;
            }
            */
            /* Left out (README): unidentified library (optimizer names only) internals; IntentForwarder.forward(intent), no app caller
            case 3:
                ((IntentForwarder) target).forward(intent);
                break;
            */
            /* Left out (README): Play services ads internals; receiver registry dispatch (ReceiverRegistry), not served, no app caller
            case 4: {
                ReceiverRegistry receiversRegistry = (ReceiverRegistry) target;
                // The registry lock is held for the whole dispatch. The matched receivers'
                // onReceive calls therefore also run under it.
                synchronized (receiversRegistry) {
                    // Matches are copied out before any receiver is called. A receiver that adds
                    // or removes entries during dispatch then cannot disturb the iteration over
                    // the WeakHashMap. Such a change would otherwise risk
                    // ConcurrentModificationException, because the same thread can re-enter this
                    // lock.
                    ArrayList matchingReceivers = new ArrayList();
                    for (Map.Entry receiverEntry : (Set<Map.Entry>) ((WeakHashMap) receiversRegistry.receiverFilters).entrySet()) {
                        if (((IntentFilter) receiverEntry.getValue()).hasAction(intent.getAction())) {
                            matchingReceivers.add((BroadcastReceiver) receiverEntry.getKey());
                        }
                    }
                    int size = matchingReceivers.size();
                    for (int index2 = 0; index2 < size; index2++) {
                        ((BroadcastReceiver) matchingReceivers.get(index2)).onReceive(context, intent);
                    }
                }
                break;
            }
            */
            /* Left out (README): Play services ads internals; user-present tracking (IntentUtils), not served, no app caller
            case 5:
                // Objects.equals tolerates a null action. Any action other than these two leaves
                // userPresent unchanged.
                if (Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT")) {
                    ((IntentUtils) target).userPresent = true;
                } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    ((IntentUtils) target).userPresent = false;
                }
                break;
            */
            case 6:
                if (intent.getAction() != null && ViewHelper.appendAndCompare(new StringBuilder().append(context.getPackageName()), "REFRESH_HIDE_AUDIO", intent.getAction())) {
                    VaultFolder.getAudioFolder().getClass();
                    ((AudioMainVaultActivity) target).audioList = new ArrayList(VaultFolder.listHiddenAudios((AudioMainVaultActivity) target));
                    ((AudioMainVaultActivity) target).refreshList();
                }
                break;
            case 7:
                if (intent.getAction() != null && ViewHelper.appendAndCompare(new StringBuilder().append(context.getPackageName()), "REFRESH_HIDE_CAMERA", intent.getAction())) {
                    VaultFolder.getNewCameraFolder().getClass();
                    VaultFolder.listNewCameraImages();
                    VaultFolder.getNewCameraFolder().getClass();
                    ((VaultCameraMainActivity) target).capturedFiles = new ArrayList(VaultFolder.listNewCameraImages());
                    ((VaultCameraMainActivity) target).loadFiles();
                }
                break;
            case 8:
                // Exactly one branch of this chain runs, the first whose action matches. Only a
                // match reaches updateCounts below.
                if (intent.getAction() != null) {
                    if (ViewHelper.appendAndCompare(new StringBuilder().append(context.getPackageName()), "REFRESH_HIDE_PHOTOS", intent.getAction())) {
                        VaultFolder.getPhotoFolder().getClass();
                        ((PrivateVaultActivity) target).vaultPhotos = new ArrayList(VaultFolder.listHiddenPhotos((PrivateVaultActivity) target));
                    } else if (ViewHelper.appendAndCompare(new StringBuilder().append(context.getPackageName()), "REFRESH_HIDE_VIDEOS", intent.getAction())) {
                        VaultFolder.getVideoFolder().getClass();
                        ((PrivateVaultActivity) target).vaultVideos = new ArrayList(VaultFolder.listVideos((PrivateVaultActivity) target));
                    } else if (ViewHelper.appendAndCompare(new StringBuilder().append(context.getPackageName()), "REFRESH_HIDE_FILES", intent.getAction())) {
                        HiddenFileManager.getInstance().getClass();
                        ((PrivateVaultActivity) target).vaultFiles = new ArrayList(HiddenFileManager.listHiddenFiles((PrivateVaultActivity) target));
                    } else if (ViewHelper.appendAndCompare(new StringBuilder().append(context.getPackageName()), "REFRESH_HIDE_NOTES", intent.getAction())) {
                        VaultFolder.getNoteFolder().getClass();
                        ((PrivateVaultActivity) target).vaultNotes = new ArrayList(VaultFolder.loadHiddenNotes());
                    } else if (ViewHelper.appendAndCompare(new StringBuilder().append(context.getPackageName()), "REFRESH_HIDE_INTRUDER_SELFIES", intent.getAction())) {
                        VaultFolder.getSelfieFolder().getClass();
                        ((PrivateVaultActivity) target).recycledPhotos = new ArrayList(VaultFolder.listIntruderSelfies());
                    } else if (ViewHelper.appendAndCompare(new StringBuilder().append(context.getPackageName()), "REFRESH_HIDE_AUDIO", intent.getAction())) {
                        VaultFolder.getAudioFolder().getClass();
                        ((PrivateVaultActivity) target).vaultAudio = new ArrayList(VaultFolder.listHiddenAudios((PrivateVaultActivity) target));
                    } else if (ViewHelper.appendAndCompare(new StringBuilder().append(context.getPackageName()), "REFRESH_HIDE_CAMERA", intent.getAction())) {
                        VaultFolder.getNewCameraFolder().getClass();
                        ((PrivateVaultActivity) target).vaultSelfies = new ArrayList(VaultFolder.listNewCameraImages());
                    } else if (intent.getAction().equals(context.getPackageName() + "REFRESH_RECYCLE_BIN_PHOTOS")) {
                        VaultFolder.getPhotoFolder().getClass();
                        ((PrivateVaultActivity) target).hiddenCameraPhotos = new ArrayList(VaultFolder.listRecycledPhotos());
                    } else if (intent.getAction().equals(context.getPackageName() + "REFRESH_RECYCLE_BIN_VIDEOS")) {
                        VaultFolder.getVideoFolder().getClass();
                        ((PrivateVaultActivity) target).hiddenVideos = new ArrayList(VaultFolder.listRecycledVideos());
                    } else if (intent.getAction().equals(context.getPackageName() + "REFRESH_RECYCLE_BIN_FILES")) {
                        HiddenFileManager.getInstance().getClass();
                        ((PrivateVaultActivity) target).recycledVideos = new ArrayList(HiddenFileManager.listRecycleBinFiles());
                    } else if (intent.getAction().equals(context.getPackageName() + "REFRESH_RECYCLE_BIN_NOTES")) {
                        VaultFolder.getNoteFolder().getClass();
                        ((PrivateVaultActivity) target).recycledFiles = new ArrayList(VaultFolder.listRecycledNotes());
                    } else if (intent.getAction().equals(context.getPackageName() + "REFRESH_RECYCLE_BIN_INTRUDER_SELFIES")) {
                        VaultFolder.getSelfieFolder().getClass();
                        ((PrivateVaultActivity) target).recycledSelfies = new ArrayList(VaultFolder.listRecycledSelfies());
                    } else if (intent.getAction().equals(context.getPackageName() + "REFRESH_RECYCLE_BIN_AUDIO")) {
                        VaultFolder.getAudioFolder().getClass();
                        ((PrivateVaultActivity) target).hiddenNotes = new ArrayList(VaultFolder.listRecycledAudios());
                    } else {
                        // An unrecognised action returns at once, so updateCounts is skipped and
                        // no list is replaced.
                        if (!intent.getAction().equals(context.getPackageName() + "REFRESH_RECYCLE_BIN_CAMERA")) {
                            return;
                        }
                        VaultFolder vaultFolder = VaultFolder.getNewCameraFolder();
                        PrivateVaultActivity activeActivity = PrivateVaultActivity.instance;
                        vaultFolder.getClass();
                        ((PrivateVaultActivity) target).hiddenAudio = new ArrayList(VaultFolder.refreshCameraList(activeActivity, null));
                    }
                    ((PrivateVaultActivity) target).updateCounts();
                }
                break;
            case 9:
                // This acts only when the receiving context is the current, visible
                // PrivateVaultActivity instance and the action is CLOSE_SYSTEM_DIALOGS. Any other
                // combination does nothing.
                if (!(context == null || PrivateVaultActivity.instance == null || !context.equals(PrivateVaultActivity.instance) || !PrivateVaultActivity.isVisible || !intent.getAction().equals("android.intent.action.CLOSE_SYSTEM_DIALOGS"))) {
                    String reason = intent.getStringExtra("reason");
                    // Only the reasons "homekey" and "recentapps" are handled. A missing or
                    // different reason is ignored.
                    if (reason != null) {
                        NotesBindingOrHomeKeyWatcher homeKeyHandler = (NotesBindingOrHomeKeyWatcher) target;
                        if ((MediaCallbackAdapter) homeKeyHandler.e != null) {
                            if (reason.equals("homekey")) {
                                MediaCallbackAdapter mediaCallbackAdapter = (MediaCallbackAdapter) homeKeyHandler.e;
                                Activity instance2 = PrivateVaultActivity.instance;
                                // Clearing adsEnabled here also affects kind 10. Its lock-screen
                                // call on SCREEN_ON is skipped while adsEnabled stays false.
                                BaseThemedActivity.adsEnabled = false;
                                BaseThemedActivity.adShown = true;
                                ((PrivateVaultActivity) mediaCallbackAdapter.target).getClass();
                                instance2.getWindow().setFlags(8192, 8192);
                                // A home press records IS_HOME_BUTTON_PRESS as true. A recents
                                // press, below, records false.
                                PrefsHelper.putBoolean("IS_HOME_BUTTON_PRESS", true, instance2);
                            } else if (reason.equals("recentapps")) {
                                MediaCallbackAdapter mediaCallbackAdapter = (MediaCallbackAdapter) homeKeyHandler.e;
                                Activity instance3 = PrivateVaultActivity.instance;
                                BaseThemedActivity.adsEnabled = false;
                                BaseThemedActivity.adShown = true;
                                ((PrivateVaultActivity) mediaCallbackAdapter.target).getClass();
                                instance3.getWindow().setFlags(8192, 8192);
                                PrefsHelper.putBoolean("IS_HOME_BUTTON_PRESS", false, instance3);
                                // This reads IS_HOME_BUTTON_PRESS back from
                                // PEOPLE_SECURE_PREFERENCES. When the value is false or absent,
                                // MOVE_NEXT_ACTIVITY_OPEN is cleared as well.
                                if (!instance3.getSharedPreferences("PEOPLE_SECURE_PREFERENCES", 0).getBoolean("IS_HOME_BUTTON_PRESS", false)) {
                                    PrefsHelper.putBoolean("MOVE_NEXT_ACTIVITY_OPEN", false, instance3);
                                }
                            }
                        }
                    }
                }
                break;
            case 10:
                // This uses the same guard as kind 9, but keyed on SCREEN_ON.
                if (!(context == null || PrivateVaultActivity.instance == null || !context.equals(PrivateVaultActivity.instance) || !PrivateVaultActivity.isVisible || !intent.getAction().equals("android.intent.action.SCREEN_ON"))) {
                    TaggedDelegate delegate = (TaggedDelegate) ((ScreenOnWatcher) target).callback;
                    if (delegate != null) {
                        Activity appContext = PrivateVaultActivity.instance;
                        BaseThemedActivity.adShown = true;
                        if (PrivateVaultActivity.instance != null) {
                            ((PrivateVaultActivity) delegate.target).getClass();
                            appContext.getWindow().setFlags(8192, 8192);
                            // Each screen-on resets openCount to zero and clears
                            // MOVE_NEXT_ACTIVITY_OPEN before the lock check.
                            PrefsHelper.openCount = 0;
                            PrefsHelper.putBoolean("MOVE_NEXT_ACTIVITY_OPEN", false, PrivateVaultActivity.instance);
                            // The lock screen is shown only when adsEnabled is true and
                            // appLockManager exists. After a home or recents press in kind 9, it
                            // stays skipped until adsEnabled becomes true again.
                            if (BaseThemedActivity.adsEnabled && BaseThemedActivity.appLockManager != null) {
                                BaseThemedActivity.appLockManager.showLockScreen(PrivateVaultActivity.instance);
                            }
                        }
                    }
                }
                break;
            case 11:
                if (intent.getAction() != null && ViewHelper.appendAndCompare(new StringBuilder().append(context.getPackageName()), "HIDE_FILES", intent.getAction())) {
                    ((AllFilesActivity) target).loadFiles();
                }
                break;
            case 12:
                if (intent.getAction() != null && ViewHelper.appendAndCompare(new StringBuilder().append(context.getPackageName()), "REFRESH_HIDE_FILES", intent.getAction())) {
                    HiddenFileManager.getInstance().getClass();
                    ((AllFilesVaultActivity) target).files = new ArrayList(HiddenFileManager.listHiddenFiles((AllFilesVaultActivity) target));
                    ((AllFilesVaultActivity) target).refreshViews();
                }
                break;
            // This resets the recent list to an empty state: scroll to the top, scannedCount at 1,
            // and a new empty list. The rest of the work is then posted to the UI thread.
            case 13:
                ((MainActivity) target).recentFilesRecycler.scrollToPosition(0);
                ((MainActivity) target).scannedCount = 1;
                ((MainActivity) target).recentFiles = new ArrayList<>();
                ((MainActivity) target).runOnUiThread(new ActionRunnable(this, 0));
                break;
            case 14:
                if (intent.getAction() != null && ViewHelper.appendAndCompare(new StringBuilder().append(context.getPackageName()), "REFRESH_HIDE_INTRUDER_SELFIES", intent.getAction())) {
                    VaultFolder.getSelfieFolder().getClass();
                    ((VaultIntruderSelfieActivity) target).selfieFiles = new ArrayList(VaultFolder.listIntruderSelfies());
                    ((VaultIntruderSelfieActivity) target).loadSelfies();
                }
                break;
            case 15:
                if (intent.getAction() != null && ViewHelper.appendAndCompare(new StringBuilder().append(context.getPackageName()), "REFRESH_HIDE_NOTES", intent.getAction())) {
                    VaultFolder.getNoteFolder().getClass();
                    ((VaultNotesMainActivity) target).notes = new ArrayList(VaultFolder.loadHiddenNotes());
                    ((VaultNotesMainActivity) target).refreshNotes();
                }
                break;
            case 16:
                ((DuplicateFinderActivity) target).getClass();
                ((DuplicateFinderActivity) target).scanTask = new ActionRunnable((DuplicateFinderActivity) target, 18);
                ((DuplicateFinderActivity) target).scanThread = new Thread(((DuplicateFinderActivity) target).scanTask);
                ((DuplicateFinderActivity) target).progressLayout.setVisibility(View.VISIBLE);
                ((DuplicateFinderActivity) target).scanThread.start();
                break;
            /* Left out (README): Play services ads internals; P4_2 / s5_2 internals, not served, no app caller
            case 17:
                ((P4_2) target).c();
                break;
            case 18:
                ((s5_2) target).c(3);
                break;
            */
            /* Left out (README): Play services ads internals; network type tracking (Hm, kp, cm), not served, no app caller
            case 19: {
                // Map the active network to a connection type
                int state = 0;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                detect:
                if (connectivityManager != null) {
                    NetworkInfo activeNetwork;
                    try {
                        activeNetwork = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException ignored) {
                        break detect;
                    }
                    // An absent or disconnected network gives 1.
                    if (activeNetwork == null || !activeNetwork.isConnected()) {
                        state = 1;
                        break detect;
                    }
                    int type = activeNetwork.getType();
                    switch (type) {
                        case 1:
                            state = 2;
                            break;
                        case 0:
                        case 4:
                        case 5:
                            // Three network types share one subtype table. For example, subtype 13
                            // gives 5, subtype 18 gives 2, and subtypes 1 and 2 give 3.
                            switch (activeNetwork.getSubtype()) {
                                case 1:
                                case 2:
                                    state = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    state = 4;
                                    break;
                                case 13:
                                    state = 5;
                                    break;
                                case 18:
                                    state = 2;
                                    break;
                                case 20:
                                    // Subtype 20 counts only when kp.a is at least 29. Otherwise
                                    // state stays 0, the same value as a failed read.
                                    if (kp.a >= 29) {
                                        state = 9;
                                    }
                                    break;
                                // An unlisted subtype gives 6, and an unlisted type gives 8 below.
                                default:
                                    state = 6;
                                    break;
                            }
                            break;
                        case 6:
                            state = 5;
                            break;
                        case 9:
                            state = 7;
                            break;
                        default:
                            state = 8;
                            break;
                    }
                }
                int sdk = kp.a;
                Hm networkState = (Hm) target;
                // Only state 5 with kp.a at least 31 goes through the telephony callback. On that
                // path the state is not passed to Hm.g here; the callback object receives
                // networkState instead.
                if (sdk >= 31 && state == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        cm telephonyCallback = new cm(networkState);
                        // The callback is registered and removed within this same call.
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallback);
                        telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                    } catch (RuntimeException e) {
                        Hm.g(networkState, 5);
                    }
                } else {
                    Hm.g(networkState, state);
                }
                return;
            }
            */
            /* Left out (README): Play services ads internals; screen state (Fu) and sticky broadcast (Jb, fH) internals, not served, no app caller
            case 20:
                if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                    ((Fu) target).a(true, ((Fu) target).c);
                    ((Fu) target).b = true;
                } else if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                    ((Fu) target).a(false, ((Fu) target).c);
                    ((Fu) target).b = false;
                }
                break;
            case 21:
                // The sticky value delivered at registration is skipped, so only changes after
                // registration are passed on.
                if (!isInitialStickyBroadcast()) {
                    ((Jb) target).j(fH.c(context, intent, (yn) ((Jb) target).t, (ow) ((Jb) target).s));
                }
                break;
            */
            case 22:
                if (intent.getAction() != null) {
                    // Any of the seven recycle-bin actions triggers the same refresh of the trash
                    // selection views.
                    if (ViewHelper.appendAndCompare(new StringBuilder().append(context.getPackageName()), "REFRESH_RECYCLE_BIN_PHOTOS", intent.getAction())
                            || ViewHelper.appendAndCompare(new StringBuilder().append(context.getPackageName()), "REFRESH_RECYCLE_BIN_VIDEOS", intent.getAction())
                            || ViewHelper.appendAndCompare(new StringBuilder().append(context.getPackageName()), "REFRESH_RECYCLE_BIN_FILES", intent.getAction())
                            || ViewHelper.appendAndCompare(new StringBuilder().append(context.getPackageName()), "REFRESH_RECYCLE_BIN_NOTES", intent.getAction())
                            || ViewHelper.appendAndCompare(new StringBuilder().append(context.getPackageName()), "REFRESH_RECYCLE_BIN_AUDIO", intent.getAction())
                            || ViewHelper.appendAndCompare(new StringBuilder().append(context.getPackageName()), "REFRESH_RECYCLE_BIN_INTRUDER_SELFIES", intent.getAction())
                            || ViewHelper.appendAndCompare(new StringBuilder().append(context.getPackageName()), "REFRESH_RECYCLE_BIN_CAMERA", intent.getAction())) {
                        ((TrashActivity) target).refreshSelectionViews();
                    }
                }
                break;
            case 23:
                ((ImageListActivity) target).items = new ArrayList<>();
                ((ImageListActivity) target).runOnUiThread(new ActionRunnable(this, 24));
                break;
            case 24:
                // The item is removed only when its file no longer exists on disk. If the file
                // still exists, pendingItem is kept for a later check.
                if (((RecentFileAllActivity) target).documentFile != null &&
                        !new File(((RecentFileAllActivity) target).documentFile.path).exists()) {
                    RecentFileAllActivity.recentFiles.remove(((RecentFileAllActivity) target).documentFile);
                    ((RecentFileAllActivity) target).adapter.notifyDataSetChanged();
                    RecentFileAllActivity.recentFiles.size();
                    ((RecentFileAllActivity) target).documentFile = null;
                }
                break;
            case 25:
                ((VideoListActivity) target).runOnUiThread(new TaskRunnable(this, 1));
                break;
            case 26:
                if (intent.getAction() != null && ViewHelper.appendAndCompare(new StringBuilder().append(context.getPackageName()), "REFRESH_RECYCLE_BIN_AUDIO", intent.getAction())) {
                    VaultFolder.getAudioFolder().getClass();
                    ((AudioRecycleBinFragment) target).items = new ArrayList(VaultFolder.listRecycledAudios());
                    ((AudioRecycleBinFragment) target).refreshList();
                }
                break;
            case 27:
                if (intent.getAction() != null && ViewHelper.appendAndCompare(new StringBuilder().append(context.getPackageName()), "REFRESH_RECYCLE_BIN_CAMERA", intent.getAction())) {
                    VaultFolder.getNewCameraFolder().getClass();
                    VaultFolder.listRecycledCameraImages();
                    VaultFolder.getNewCameraFolder().getClass();
                    ((CameraRecycleBinFragment) target).items = new ArrayList(VaultFolder.listRecycledCameraImages());
                    ((CameraRecycleBinFragment) target).updateVisibility();
                }
                break;
            case 28:
                if (intent.getAction() != null && ViewHelper.appendAndCompare(new StringBuilder().append(context.getPackageName()), "REFRESH_RECYCLE_BIN_FILES", intent.getAction())) {
                    HiddenFileManager.getInstance().getClass();
                    ((FilesRecycleBinFragment) target).items = new ArrayList(HiddenFileManager.listRecycleBinFiles());
                    ((FilesRecycleBinFragment) target).updateVisibility();
                }
                break;
            default:
                // The default branch also catches every kind outside 0 to 28, so those kinds
                // expect a SelfiesRecycleBinFragment target.
                if (intent.getAction() != null && ViewHelper.appendAndCompare(new StringBuilder().append(context.getPackageName()), "REFRESH_RECYCLE_BIN_INTRUDER_SELFIES", intent.getAction())) {
                    VaultFolder.getSelfieFolder().getClass();
                    ((SelfiesRecycleBinFragment) target).items = new ArrayList(VaultFolder.listRecycledSelfies());
                    ((SelfiesRecycleBinFragment) target).updateVisibility();
                }
                break;
        }
    }
}
