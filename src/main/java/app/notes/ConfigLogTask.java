package app.notes;

/* import app.checks.Preconditions; (Play services measurement, left-out cases) */
import app.delegate.MediaCallbackAdapter;
import app.quarato.VaultFolder;
/* import app.player.gesture.SharedHelpers; (Play services measurement, left-out cases) */
/* import app.measurement.AdLogContext; (Play services measurement, left-out cases) */
/* import app.measurement.AppMeasurementContext; (Play services measurement, left-out cases) */
/* import app.measurement.ProcessChecker; (Play services measurement, left-out cases) */
/* import app.measurement.ResponseHandler; (Play services measurement, left-out cases) */
/* import app.measurement.SettingsStore2; (Play services measurement, left-out cases) */
import notes.NoteItem;
/* import app.process.ProcessUtils; (Play services measurement, left-out cases) */

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/* import com.google.android.gms.internal.ads.R9_2; (Play services measurement, left-out cases) */

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public final class ConfigLogTask implements Runnable {
  public final Object target;

  public final int mode;
  public final int count;

  public final Object payload;

  public final Object argument;
  public final Object text;

  public final Object extra;

  @Override
  public final void run() {


    int mode = this.mode;
    switch (mode) {
      case 0: {

        int position = this.count;
        final MediaCallbackAdapter mediaCallbackAdapter = (MediaCallbackAdapter) text;
        VaultFolder vaultFolder = (VaultFolder) target;
        Activity activity = (Activity) argument;
        ArrayList<NoteItem> noteItems = (ArrayList<NoteItem>) this.extra;
        Dialog dialog = (Dialog) this.payload;
        new SaveHiddenNoteTask(vaultFolder, activity, noteItems, position, dialog, mediaCallbackAdapter).execute(new Void[0]);

        return;
      }

      /* Play services measurement internals (the SDK's error logger and its network-response callback), not app cases:
      case 1: {
        SettingsStore2 settings = ((AppMeasurementContext) ((AdLogContext) target).host).settings;
        AppMeasurementContext.checkInitialized(settings);
        if (!settings.initialized) {
          Log.println(6, ((AdLogContext) target).getLogTag(), "Persisted config not initialized. Not logging error/warn");

          return;
        } else {


          AdLogContext adLogContext = (AdLogContext) target;
          char processType = adLogContext.processType;

          if (processType == '\u0000') {
            ProcessChecker processChecker = ((AppMeasurementContext) adLogContext.host).processChecker;
            if (processChecker.isMainProcess == null) {
              synchronized (processChecker) {
                if (processChecker.isMainProcess == null) {
                  ApplicationInfo applicationInfo = ((AppMeasurementContext) processChecker.host).context.getApplicationInfo();
                  String currentProcessName = ProcessUtils.getProcessName();

                  boolean isMainProcess = false;
                  if (applicationInfo != null) {
                    String appProcessName = applicationInfo.processName;
                    if (appProcessName != null && appProcessName.equals(currentProcessName)) {
                      isMainProcess = true;
                    }
                    processChecker.isMainProcess = isMainProcess;
                  }
                  if (processChecker.isMainProcess == null) {
                    processChecker.isMainProcess = true;
                    processChecker.getLogger().warning.log("My process not in the list of running processes");
                  }
                }
              }
            }
            // 'C' marks the main process, 'c' any other process
            if (processChecker.isMainProcess) {
              adLogContext = (AdLogContext) target;
              adLogContext.processType = (char) 67;
            } else {
              adLogContext = (AdLogContext) target;
              adLogContext.processType = (char) 99;
            }
          }
          AdLogContext versionContext = (AdLogContext) target;
          if (versionContext.versionCode < 0) {
            versionContext.versionCode = 114010;
          }
          char levelChar = ("01VDIWEA?").charAt(count);
          AdLogContext currentContext = (AdLogContext) target;
          char processChar = currentContext.processType;
          long version = currentContext.versionCode;
          StringBuilder sb = new StringBuilder("2");
          sb.append(levelChar);
          sb.append(processChar);
          sb.append(version);
          Object message = argument;
          String formatted = AdLogContext.formatMessage(true, (String) message, extra, payload, text);

          String logLine = SharedHelpers.appendTwo(sb, ":", formatted);
          if (logLine.length() > 1024) {
            logLine = ((String) message).substring(0, 1024);
          }
          R9_2 counter = settings.errorCounter;
          if (counter != null) {
            SettingsStore2 store = (SettingsStore2) counter.f;
            store.ensureReady();
            if (((SettingsStore2) counter.f).getPreferences().getLong((String) counter.b, 0) == 0) {
              counter.f();
            }
            if (logLine == null) {
              logLine = "";
            }
            SharedPreferences sharedPreferences = store.getPreferences();
            String countKey = (String) counter.d;
            long storedCount = sharedPreferences.getLong(countKey, 0);
            String valueKey = (String) counter.e;
            SharedPreferences.Editor edit = null;
            if (storedCount <= 0) {
              SharedPreferences.Editor firstEditor = store.getPreferences().edit();
              firstEditor.putString(valueKey, logLine);
              firstEditor.putLong(countKey, 1);
              edit = firstEditor;
            } else {
              long nextLong = store.getUtils().getRandom().nextLong() & Long.MAX_VALUE;
              long newCount = storedCount + 1;
              boolean shouldStore = nextLong < Long.MAX_VALUE / newCount;
              SharedPreferences.Editor sampledEditor = store.getPreferences().edit();
              if (shouldStore) {
                sampledEditor.putString(valueKey, logLine);
              }
              sampledEditor.putLong(countKey, newCount);
              edit = sampledEditor;
            }
            edit.apply();

          }
          return;
        }

      }
      default: {

        IOException exception = (IOException) extra;
        ((ResponseHandler) argument).onResponse((String) text, count, exception, (byte[]) payload, (Map) target);

        return;
      }
      */
    }

  }

  /* Play services measurement internal constructor, not an app case:
  public ConfigLogTask(String name, ResponseHandler responseHandler, int code, IOException exception, byte[] body, Map headers) {
    this.mode = 2;
    Preconditions.checkNotNull(responseHandler);
    this.argument = responseHandler;
    this.count = code;
    this.extra = exception;
    this.payload = body;
    this.text = name;
    this.target = headers;
  }
  */

  public ConfigLogTask(VaultFolder vaultFolder, Activity activity, ArrayList noteItems, int position, Dialog dialog, MediaCallbackAdapter mediaCallbackAdapter) {
    this.mode = 0;
    this.target = vaultFolder;
    this.argument = activity;
    this.extra = noteItems;
    this.count = position;
    this.payload = dialog;
    this.text = mediaCallbackAdapter;
  }

  /* Play services measurement internal constructor, not an app case:
  public ConfigLogTask(AdLogContext adLogContext, int level, String message, Object arg1, Object arg2, Object arg3) {
    this.mode = 1;
    this.count = level;
    this.argument = message;
    this.extra = arg1;
    this.payload = arg2;
    this.text = arg3;
    this.target = adLogContext;
  }
  */
}
