package app.recyclebin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import app.quarato.VaultFolder;
import app.listeners.TaskRunnable;
import app.vault.listeners.ViewHelper;
import gallery.ColorMath;
import com.example.myfilemanagers.FileManagerInside.Service.services.MusicPlayback;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.PhotosGalleryActivity;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosMainActivity;
/* import com.google.android.gms.internal.measurement.M3_2; (left-out SDK cases) */
import com.google.firebase.messaging.FirebaseMessaging;

/* import q6.T_2; (left-out SDK cases) */
/* import q6.k0_2; (left-out SDK cases) */
/* import q6.p0_2; (left-out SDK cases) */

import java.util.ArrayList;

/**
 * One receiver class serves several unrelated broadcasts. kind picks the branch in onReceive, and
 * target holds the object that branch casts to. A kind paired with a target of the wrong type
 * fails with ClassCastException on the first broadcast.
 */
public final class DispatchReceiver extends BroadcastReceiver {
   public final int kind;
   public Object target;

   /**
    * kind 10 has no case of its own and lands in the default branch. target stays null until
    * assigned, and that branch checks for null first.
    */
   public DispatchReceiver() {
      this.kind = 10;
   }

   public DispatchReceiver(Object value, int index) {
      this.kind = index;
      this.target = value;
   }

   /**
    * Fixes kind to 5, so the measurement branch always gets the object it expects.
    */
   /* Play services measurement internal constructor, not an app case:
   public DispatchReceiver(p0_2 measurement) {
      this.kind = 5;
      this.target = measurement;
   }
   */

   @Override
   public final void onReceive(Context context, Intent intent) {
      switch (this.kind) {
         case 0:
            // A null action is ignored. A refresh happens only when the action equals the package
            // name followed by the suffix, the same string RecycleBinNotesFragment registers in
            // its filter.
            if (intent.getAction() != null) {
               String action = intent.getAction();
               StringBuilder builder = new StringBuilder();
               builder.append(context.getPackageName());
               if (ViewHelper.appendAndCompare(builder, "REFRESH_RECYCLE_BIN_NOTES", action)) {
                  VaultFolder.getNoteFolder();
                  RecycleBinNotesFragment fragment = (RecycleBinNotesFragment)this.target;
                  ArrayList list = VaultFolder.listRecycledNotes();
                  // The fragment gets its own copy rather than the list VaultFolder returned.
                  fragment.notes = new ArrayList<>(list);
                  fragment.updateList();
               }
            }
            break;
         case 1:
            if (intent.getAction() != null) {
               String action = intent.getAction();
               StringBuilder builder = new StringBuilder();
               builder.append(context.getPackageName());
               if (ViewHelper.appendAndCompare(builder, "REFRESH_RECYCLE_BIN_PHOTOS", action)) {
                  VaultFolder.getPhotoFolder();
                  RecycleBinPhotosFragment fragment = (RecycleBinPhotosFragment)this.target;
                  ArrayList list = VaultFolder.listRecycledPhotos();
                  fragment.photos = new ArrayList<>(list);
                  fragment.refreshList();
               }
            }
            break;
         case 2:
            if (intent.getAction() != null) {
               String action = intent.getAction();
               StringBuilder builder = new StringBuilder();
               builder.append(context.getPackageName());
               if (ViewHelper.appendAndCompare(builder, "REFRESH_RECYCLE_BIN_VIDEOS", action)) {
                  VaultFolder.getVideoFolder();
                  VideoRecycleBinFragment fragment = (VideoRecycleBinFragment)this.target;
                  ArrayList list = VaultFolder.listRecycledVideos();
                  fragment.items = new ArrayList<>(list);
                  fragment.refreshList();
               }
            }
            break;
         /* AndroidX Fragment internal, not an app case:
         case 3:
            N0.g_2 listener = (N0.g_2)this.target;
            listener.n();
            break;
         */
         case 4:
            MusicPlayback playback = (MusicPlayback)this.target;
            MediaPlayer player = playback.mediaPlayer;
            // A null player or one that is not playing is left alone, so pausePlayback only runs
            // during playback.
            if (player != null && player.isPlaying()) {
               playback.pausePlayback();
            }
            break;
         /* Play services measurement (case 5) and ExoPlayer network-type observer (case 6) internals, not app cases:
         case 5: {
            p0_2 measurement = (p0_2)this.target;
            T_2 logger;
            String message;
            // A null intent, a null action and an unknown action all share the warning log at the
            // end. The two recognised actions return before reaching it.
            if (intent == null) {
               logger = measurement.t;
               p0_2.f(logger);
               message = "App receiver called with null intent";
            } else {
               String action = intent.getAction();
               if (action == null) {
                  logger = measurement.t;
                  p0_2.f(logger);
                  message = "App receiver called with null action";
               } else {
                  if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                     M3_2.a();
                     // If this check fails, a triggers broadcast is dropped silently, with no log
                     // and no task.
                     if (!measurement.o.I(null, q6.w_2.R0)) {
                        return;
                     }
                     T_2 triggerLogger = measurement.t;
                     p0_2.f(triggerLogger);
                     triggerLogger.Z.f("App receiver notified triggers are available");
                     k0_2 worker = measurement.w;
                     p0_2.f(worker);
                     // The triggers task gets the measurement object as its target. The batches
                     // task below gets this receiver instead.
                     TaskRunnable task = new TaskRunnable(24);
                     task.target = measurement;
                     worker.I(task);
                     return;
                  }
                  if (action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                     if (measurement.o.I(null, q6.w_2.M0)) {
                        T_2 batchLogger = measurement.t;
                        p0_2.f(batchLogger);
                        batchLogger.Z.f("[sgtm] App Receiver notified batches are available");
                        k0_2 worker = measurement.w;
                        p0_2.f(worker);
                        TaskRunnable task = new TaskRunnable(25);
                        task.target = this;
                        worker.I(task);
                     }
                     return;
                  }
                  logger = measurement.t;
                  p0_2.f(logger);
                  message = "App receiver called with unknown action";
               }
            }
            logger.w.f(message);
            return;
         }
         case 6: {
            // Maps the active network to a network type code; 0 when it cannot be determined
            int networkType = 2;
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
            // Breaking out of resolved keeps the current code. Breaking out of unknown, or leaving
            // the subtype switch normally, falls through to code 0. So type 1 and subtype 18 keep
            // the initial 2.
            resolved: {
               unknown: {
                  if (connectivityManager != null) {
                     NetworkInfo activeNetworkInfo;
                     try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                     } catch (SecurityException e) {
                        // If the active network cannot be read, the result is 0, the same as when
                        // no ConnectivityManager is available.
                        break unknown;
                     }

                     if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        networkType = 1;
                        break resolved;
                     }

                     int type = activeNetworkInfo.getType();
                     // Types 0, 4 and 5 are resolved by subtype. Type 6 gives 5, type 9 gives 7,
                     // and any other type gives 8.
                     if (type != 0) {
                        if (type == 1) {
                           break resolved;
                        }
                        if (type != 4 && type != 5) {
                           if (type != 6) {
                              if (type != 9) {
                                 networkType = 8;
                                 break resolved;
                              }
                              networkType = 7;
                              break resolved;
                           }
                           networkType = 5;
                           break resolved;
                        }
                     }

                     switch (activeNetworkInfo.getSubtype()) {
                        case 1:
                        case 2:
                           networkType = 3;
                           break resolved;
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
                           networkType = 4;
                           break resolved;
                        case 13:
                           networkType = 5;
                           break resolved;
                        case 18:
                           break resolved;
                        case 20:
                           // Subtype 20 gives 9 only at 29 and above. Below that, the plain break
                           // leaves the switch and the code becomes 0.
                           if (r5.v_2.a >= 29) {
                              networkType = 9;
                              break resolved;
                           }
                           break;
                        default:
                           networkType = 6;
                           break resolved;
                     }
                  }
               }
               networkType = 0;
            }

            r5.o_2 observer = (r5.o_2)this.target;
            // Code 5 at 29 and above is not reported here. A telephony listener is registered and
            // then removed at once with mask 0, so it receives at most what registration delivers.
            if (networkType == 5) {
               int sdkInt = r5.v_2.a;
               if (sdkInt >= 29) {
                  try {
                     TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
                     r5.n_2 stateListener = new r5.n_2(observer);
                     if (sdkInt >= 31) {
                        // The event mask differs at 31 and above. Both paths end with the same
                        // unregister call.
                        telephonyManager.listen(stateListener, 1048576);
                     } else {
                        telephonyManager.listen(stateListener, 1);
                     }

                     telephonyManager.listen(stateListener, 0);
                     return;
                  } catch (RuntimeException e) {
                  }
               }
            }

            // Reached for every code except 5 at 29 and above. It is also reached when the
            // telephony path throws, and then code 5 is reported directly.
            r5.o_2.a(observer, networkType);
            break;
         }
         */
         /* WorkManager internal (its constraint-proxy receiver), not an app case:
         case 7:
            w2.q_2.o.execute(new w2.p_2((w2.q_2)this.target, 2));
            break;
         */
         case 8:
            if (intent.getAction() != null) {
               String action = intent.getAction();
               StringBuilder builder = new StringBuilder();
               builder.append(context.getPackageName());
               // Same package-name-plus-suffix match as the refresh cases, here for HIDE_PHOTOS.
               if (ViewHelper.appendAndCompare(builder, "HIDE_PHOTOS", action)) {
                  PhotosGalleryActivity gallery = (PhotosGalleryActivity)this.target;
                  ArrayList list = ColorMath.getPhotoFolders(gallery.activityInstance, true);
                  gallery.photoList = new ArrayList<>(list);
                  gallery.refreshPhotoGrid();
               }
            }
            break;
         case 9:
            if (intent.getAction() != null) {
               String action = intent.getAction();
               StringBuilder builder = new StringBuilder();
               builder.append(context.getPackageName());
               if (ViewHelper.appendAndCompare(builder, "REFRESH_HIDE_PHOTOS", action)) {
                  VaultFolder.getPhotoFolder();
                  // The hidden photos are listed through the static instance, but the result is
                  // written to target. The two can be different activities.
                  VaultPhotosMainActivity instance = VaultPhotosMainActivity.instance;
                  ArrayList list = VaultFolder.listHiddenPhotos(instance);
                  ArrayList hiddenPhotos = new ArrayList<>(list);
                  VaultPhotosMainActivity vaultActivity = (VaultPhotosMainActivity)this.target;
                  vaultActivity.photoList = hiddenPhotos;
                  vaultActivity.refreshPhotoGrid();
               }
            }
            break;
         /* firebase-messaging internal (its connectivity-change background sync), not an app case:
         default:
            com.google.android.gms.internal.ads.n_2 syncTask = (com.google.android.gms.internal.ads.n_2)this.target;
            // This branch fires once. After scheduling the sync with no delay, it unregisters
            // itself and nulls target, so any later broadcast fails the null check.
            if (syncTask != null && syncTask.a()) {
               if (Log.isLoggable("FirebaseMessaging", 3)
                  || Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3)) {
                  Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
               }

               com.google.android.gms.internal.ads.n_2 currentTask = (com.google.android.gms.internal.ads.n_2)this.target;
               FirebaseMessaging.b(currentTask, 0L);
               ((FirebaseMessaging)((com.google.android.gms.internal.ads.n_2)this.target).e).b.unregisterReceiver(this);
               this.target = null;
            }
         */
      }
   }

   /**
    * target must already be set, because registration goes through it. It pairs with the
    * unregister call in the default branch of onReceive.
    */
   /* firebase-messaging internal (its connectivity-change receiver registration), not an app method:
   public void registerConnectivityReceiver() {
      if (Log.isLoggable("FirebaseMessaging", 3) || Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3)) {
         Log.d("FirebaseMessaging", "Connectivity change received registered");
      }

      IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
      ((FirebaseMessaging)((com.google.android.gms.internal.ads.n_2)this.target).e).b.registerReceiver(this, filter);
   }
   */
}
