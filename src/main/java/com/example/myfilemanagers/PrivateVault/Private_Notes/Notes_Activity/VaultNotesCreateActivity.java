/*
 * Edits a hidden note in the vault. onCreate checks that every required view exists, loads an ad,
 * reads the position and source flag from the intent and, for a hidden note, fills the b and d
 * fields from the note at that position. Clicks on e and a go to NoteBackClickListener and
 * NoteSaveClickListener. validateInput, isDuplicateName and saveNote are public with no caller in
 * this class. saveNote needs noteList to already hold the hidden notes, with position as a valid
 * index. now and getBaseName are static helpers for timestamps and titles.
 */
package com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity;

import app.quarato.VaultFolder;

import app.delegate.MediaCallbackAdapter;

import dialogs.DialogUtils;

import R.AppUtils;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.notes.ConfigLogTask;
import app.vault.notes.NoteBackClickListener;
import app.vault.notes.NoteSaveClickListener;
import app.vault.notes.NoteTextWatcher;
import notes.NoteItem;
import adconfig.AdConfig;
import ads.AdHelper;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.NotesBindingOrHomeKeyWatcher;

import util.ListUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

public class VaultNotesCreateActivity extends BaseThemedActivity {
    /**
     * Set from the isFromHidden intent extra; only when it is true does onCreate load the hidden
     * notes and prefill the fields.
     */
    public boolean fromHidden;
    /**
     * Raw list of NoteItem that each load from VaultFolder.loadHiddenNotes replaces rather than
     * merges, so saveNote edits whichever snapshot was loaded last.
     */
    public ArrayList noteList;
    /**
     * Index into noteList taken from the position extra, or 0 when the extra is absent.
     */
    public int position;
    /**
     * Starts empty, but onCreate overwrites it with the currentNoteSortingList extra, which is
     * null when the intent lacks it.
     */
    public String sortingList;
    /**
     * Holds the last trimmed values read by validateInput and stays empty until it runs.
     */
    public String titleText = "";
    public String bodyText = "";
    /**
     * Set to this in onCreate; validateInput and onBackPressed pass it on, so it is null before
     * onCreate.
     */
    public VaultNotesCreateActivity activity;
    public NotesBindingOrHomeKeyWatcher binding;

    public VaultNotesCreateActivity() {
        this.noteList = new ArrayList();
        this.sortingList = "";
    }

    // Case-insensitive match against the names of all hidden notes, ignoring a ".txt" ending.
    public final boolean isDuplicateName(String str) {
        VaultFolder noteFolder = VaultFolder.getNoteFolder();
        noteFolder.getClass();
        ArrayList loadHiddenNotes = VaultFolder.loadHiddenNotes();
        // The list is reloaded on every call, so the check runs against the current hidden notes
        // and also refreshes noteList for a later saveNote.
        this.noteList = new ArrayList(loadHiddenNotes);
        String lowerCase = str.toLowerCase();
        Iterator it = this.noteList.iterator();
        while (true) {
            if (!it.hasNext()) {
                return false;
            }
            NoteItem noteItem = (NoteItem) it.next();
            String str2 = noteItem.title;
            // The suffix test is case-sensitive, so a title ending in ".TXT" keeps its ending and
            // is compared whole.
            if (str2.endsWith(".txt")) {
                str2 = ListUtils.dropLastChars(4, 0, str2);
            }
            // Example: a stored "Groceries.txt" against the input "GROCERIES" compares "groceries"
            // with "groceries" and returns true.
            if (str2.toLowerCase().equals(lowerCase)) {
                return true;
            }
        }
    }

    public final void saveNote(String str, String str2) {
        // Changes the NoteItem inside the list in place; noteList is empty unless onCreate loaded
        // it for a hidden note or isDuplicateName ran, and get throws if position is out of range.
        NoteItem noteItem = (NoteItem) this.noteList.get(this.position);
        noteItem.title = str;
        noteItem.description = str2;
        ((NoteItem) this.noteList.get(this.position)).dateAdded = now();
        VaultFolder noteFolder = VaultFolder.getNoteFolder();
        VaultNotesCreateActivity vaultNotesCreateActivity = this.activity;
        ArrayList arrayList = this.noteList;
        int i3 = this.position;
        MediaCallbackAdapter mediaCallbackAdapter = new MediaCallbackAdapter((Object) this, 15);
        noteFolder.getClass();
        try {
            // Back and outside taps are both disabled, so the dialog stays up until the delayed
            // task acts on it.
            Dialog dialog = new Dialog(vaultNotesCreateActivity);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setLayout(-1, -2);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(2131558511);
            dialog.show();
            ((TextView) dialog.findViewById(2131363041)).setText(vaultNotesCreateActivity.getResources().getString(2131951758));
            // The list, position, open dialog and callback adapter are handed to a ConfigLogTask
            // that runs one second later on the main looper.
            new Handler(Looper.getMainLooper()).postDelayed(new ConfigLogTask(noteFolder, vaultNotesCreateActivity, arrayList, i3, dialog, mediaCallbackAdapter), 1000L);
        } catch (Exception e) {
            // A failure while building or showing the dialog is only logged; the fields changed
            // above stay changed in memory.
            e.printStackTrace();
        }
    }

    // Returns true when the input is invalid; a message has then been shown.
    public final boolean validateInput() {
        // Both fields are read fresh on each call and stored, so after a false result callers use
        // titleText and bodyText.
        this.titleText = DialogUtils.getTrimmedText((EditText) this.binding.b);
        this.bodyText = DialogUtils.getTrimmedText((EditText) this.binding.d);
        // The checks run in order and the first one that fails picks the message.
        if (this.titleText.equals("") || this.titleText.contains("\n")) {
            VaultFolder.getNoteFolder().showToast(this.activity, getResources().getString(2131952436));
            return true;
        } else if (this.titleText.length() < 3) {
            VaultFolder.getNoteFolder().showToast(this.activity, getResources().getString(2131952434));
            return true;
        } else if (this.titleText.length() > 101) {
            VaultFolder.getNoteFolder().showToast(this.activity, getResources().getString(2131952437));
            return true;
        } else if (this.bodyText.equals("") || this.bodyText.length() < 0) {
            VaultFolder.getNoteFolder().showToast(this.activity, getResources().getString(2131952435));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each required view is looked up in turn while i holds its id, so the exception at the
        // end names the first missing view.
        View inflate = getLayoutInflater().inflate(2131558465, (ViewGroup) null, false);
        int i = 2131361885;
        if (((LinearLayout) AdHelper.findViewByIdRecursive(inflate, 2131361885)) != null) {
            i = 2131362067;
            EditText editText = (EditText) AdHelper.findViewByIdRecursive(inflate, 2131362067);
            if (editText != null) {
                i = 2131362069;
                EditText editText2 = (EditText) AdHelper.findViewByIdRecursive(inflate, 2131362069);
                if (editText2 != null) {
                    i = 2131362237;
                    ImageView imageView = (ImageView) AdHelper.findViewByIdRecursive(inflate, 2131362237);
                    if (imageView != null) {
                        i = 2131362238;
                        ImageView imageView2 = (ImageView) AdHelper.findViewByIdRecursive(inflate, 2131362238);
                        if (imageView2 != null) {
                            i = 2131362347;
                            if (((ImageView) AdHelper.findViewByIdRecursive(inflate, 2131362347)) != null) {
                                i = 2131362916;
                                if (((ShimmerFrameLayout) AdHelper.findViewByIdRecursive(inflate, 2131362916)) != null) {
                                    i = 2131363042;
                                    if (((TextView) AdHelper.findViewByIdRecursive(inflate, 2131363042)) != null) {
                                        LinearLayout linearLayout = (LinearLayout) inflate;
                                        // Only the root, two EditTexts and two ImageViews go into
                                        // the binding; the ad container and shimmer are checked
                                        // here and fetched later with findViewById.
                                        this.binding = new NotesBindingOrHomeKeyWatcher(linearLayout, editText, editText2, imageView, imageView2);
                                        setContentView(linearLayout);
                                        this.activity = this;
                                        BaseThemedActivity.pendingItems.add(this);
                                        AdConfig adConfig = AdHelper.adConfig;
                                        // A native ad loads only when a config exists and
                                        // isPreloadNativeAds is 1; otherwise, a null config
                                        // included, a banner goes into the same container.
                                        if (adConfig == null || adConfig.isPreloadNativeAds != 1) {
                                            AdHelper.loadBannerAd(AdHelper.getBannerBackgroundColor(getApplicationContext()), this, (LinearLayout) findViewById(2131361885), (ShimmerFrameLayout) findViewById(2131362916), "MEDIUM");
                                        } else {
                                            AdHelper.loadNativeAd(this, "MEDIUM", (LinearLayout) findViewById(2131361885), (ShimmerFrameLayout) findViewById(2131362916), false, AdHelper.getBannerBackgroundColor(getApplicationContext()));
                                        }
                                        if (getIntent() != null) {
                                            this.position = getIntent().getIntExtra("position", 0);
                                            this.fromHidden = getIntent().getBooleanExtra("isFromHidden", false);
                                            this.sortingList = getIntent().getStringExtra("currentNoteSortingList");
                                        }
                                        if (this.fromHidden) {
                                            VaultFolder.getNoteFolder().getClass();
                                            ArrayList loadHiddenNotes = VaultFolder.loadHiddenNotes();
                                            this.noteList = new ArrayList(loadHiddenNotes);
                                            // Example: the title "Trip.txt" shows as "Trip" in b,
                                            // and the description goes into d as stored.
                                            if (getBaseName(((NoteItem) this.noteList.get(this.position)).title) == null || ((NoteItem) this.noteList.get(this.position)).description == null) {
                                                ((EditText) this.binding.b).setText("");
                                                ((EditText) this.binding.d).setText("");
                                            } else {
                                                ((EditText) this.binding.b).setText(getBaseName(((NoteItem) this.noteList.get(this.position)).title));
                                                ((EditText) this.binding.d).setText(((NoteItem) this.noteList.get(this.position)).description);
                                            }
                                        }
                                        ((EditText) this.binding.b).addTextChangedListener(new NoteTextWatcher(this, 0));
                                        ((EditText) this.binding.d).addTextChangedListener(new NoteTextWatcher(this, 1));
                                        ((ImageView) this.binding.e).setOnClickListener(new NoteBackClickListener(this));
                                        ((ImageView) this.binding.a).setOnClickListener(new NoteSaveClickListener(this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBackPressed() {
        // Delegates to the shared back handler with the reference stored in onCreate.
        AppUtils.handleBackPress(this.activity);
    }

    // Current time, reduced to the precision of the note date format.
    public static Long now() {
        Calendar instance = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd, yyyy hh:mm:ss a");
        // Formatting and then parsing drops the milliseconds: 10:15:30.742 PM becomes the epoch
        // time of 10:15:30.000 PM in the default time zone.
        String format = simpleDateFormat.format(instance.getTime());
        long j = 0;
        try {
            j = simpleDateFormat.parse(format).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The result stays 0 when parsing fails.
        return j;
    }

    public static String getBaseName(String str) {
        // With "/" as separator, "notes/Trip.txt" is cut between the last separator and the last
        // dot to "Trip"; a name without a dot skips this step.
        if (str.contains(".")) {
            str = str.substring(str.lastIndexOf(System.getProperty("file.separator")) + 1, str.lastIndexOf(46));
        }
        // This second cut strips a leading path that is still present, so "notes/Trip" becomes
        // "Trip".
        return str.substring(str.lastIndexOf(System.getProperty("file.separator")) + 1);
    }
}
