/*
 * Turns a tap on a popup menu row into an action for one of several screens. The int type, fixed
 * at construction, picks the activity class that the Object activity field is cast to, and the row
 * position picks the action. On the six vault list screens, row 0 turns selection mode on or off
 * through the activity's static binding and its adapter. Row 1 opens a sort dialog marked from two
 * ints in the my_pref_av preferences, and row 2 opens TrashActivity through AdHelper with a
 * POSITION extra naming the screen. On the player and preview screens the rows open a details,
 * rename or delete dialog, or call startCopyMove after setting the static ThemeResources.copyMode.
 * Apart from its three final fields the listener keeps no state: each tap reads preferences and
 * view visibility again and hands the dialog to listener classes that do the rest.
 */
package app.player.gesture;

import com.example.myfilemanagers.R;

import dialogs.DialogUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.format.Formatter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioPlayerActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.PreviewImageActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoPlayActivity;
import com.example.myfilemanagers.FileManagerInside.Service.ui.activities.PlayActivity;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosMainActivity;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideosMainActivity;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioMainVaultActivity;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraMainActivity;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesVaultActivity;
import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesMainActivity;
import com.example.myfilemanagers.PrivateVault.Private_Trash.Trash_Activity.TrashActivity;

import app.adapter.FileAdapter;
import app.adapter.FileAdapter2;
import app.listeners.CloseDialogListener;
import app.listeners.CloseDialogListener2;
import app.listeners.DialogCancelClickListener;
import app.listeners.DismissClickListener;
import app.listeners.DismissDialogClickListener4;
import app.listeners.FileRenameConfirmListener;
import app.listeners.VideoDeleteClickListener;
import app.media.tasks.AudioSortClickListener;
import app.media.tasks.ModeFiveListener;
import app.media.tasks.ModeOneListener;
import app.media.tasks.ModeThreeListener;
import app.media.tasks.OffStateListener;
import app.media.tasks.OnStateListener;
import app.media.tasks.SafeDismissListener;
import app.ui.clicklisteners.DialogDismissClickListener;
import app.ui.clicklisteners.SelectTabOneClick;
import app.ui.clicklisteners.SelectTabThreeClick;
import app.ui.clicklisteners.SortModeAscendingClickListener;
import app.ui.clicklisteners.SortModeDescendingClickListener;
import app.ui.clicklisteners.SortModeOneClickListener;
import app.ui.listeners.ChooseFirstModeClickListener;
import app.ui.listeners.ChooseSecondModeClickListener;
import app.ui.listeners.DismissIfShowingListener;
import app.ui.listeners.MultiPurposeAsyncTask;
import app.ui.listeners.SelectFirstOptionClickListener;
import app.ui.listeners.SelectSecondOptionClickListener;
import app.ui.listeners.SelectThirdOptionClickListener;
import app.ui.listeners.SortOptionClickListener;
import app.vault.listeners.DialogDismissIfShowingListener;
import app.vault.listeners.OrderAscListener;
import app.vault.listeners.OrderDescListener;
import app.vault.listeners.SortApplyClickListener;
import app.vault.listeners.SortModeFifthListener;
import app.vault.listeners.SortModeFirstListener;
import app.vault.listeners.SortModeThirdListener;
import app.vault.listeners.ViewHelper;
import app.vault.notes.DialogDismissListener;
import app.vault.notes.SortAscTabClickListener;
import app.vault.notes.SortDescTabClickListener;
import app.vault.notes.SortFirstTabClickListener;
import app.vault.notes.SortSecondTabClickListener;
import app.vault.notes.SortThirdTabClickListener;
import ads.AdHelper;
import cache.CacheItem;
import adapters.CameraAdapter;
import model.MediaItem;
import androidx.appcompat.widget.ListPopupWindow;
import player.InfoCloseClickListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Each tap rereads preferences, view visibility and activity fields, so one instance can serve any
 * number of taps on the same popup with nothing cached between them.
 */
public final class VaultItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Chooses the branch in onItemClick: 0 vault videos, 1 vault audio, 2 vault camera, 3 vault
     * files, 4 vault notes, 5 audio player details, 6 image preview, 7 video player, 9 play
     * screen. Every other value, negative ones included, goes to the default branch, which treats
     * the screen as vault photos.
     */
    public final int type;
    /**
     * Held as Object and cast inside each branch to the class that branch expects. If type and
     * activity do not match, the tap fails with ClassCastException at that cast, not at
     * construction.
     */
    public final Object activity;
    /**
     * Cast to ListPopupWindow wherever it is used. Branches close it at different points, and some
     * positions leave it open.
     */
    public final Object popup;

    /**
     * Stores all three values without checks, so whether type, activity and popup fit together is
     * only tested when a tap reaches a cast.
     */
    public VaultItemClickListener(int type, Object activity, Object popup) {
        this.type = type;
        this.activity = activity;
        this.popup = popup;
    }

    /**
     * Handles the vault camera menu (type 2). Row 0 toggles selection mode, row 1 opens the sort
     * dialog and row 2 opens the trash screen. A position of 3 or more reaches the early return
     * with the popup still showing.
     */
    private final void handleCameraSelection(AdapterView<?> parent, View view, int position, long id) {
        ListPopupWindow actionPopup = (ListPopupWindow) popup;
        VaultCameraMainActivity vaultCameraMainActivity = (VaultCameraMainActivity) activity;
        // The nested tests read from the inside out: position 2 is handled innermost, position 1
        // falls through to the sort dialog, and position 0 skips both to reach the selection
        // toggle at the end of the method.
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    // Only position 2 dismisses the popup on this path; any other position other
                    // than 0 or 1 returns below and leaves the menu open.
                    actionPopup.dismiss();
                    Intent intent = new Intent(vaultCameraMainActivity, TrashActivity.class);
                    // The extra is a String, not an int. The camera screen sends "5"; the other
                    // vault screens send "1" photos, "2" videos, "3" audio, "4" files and "7"
                    // notes, so only this value tells TrashActivity's intents apart.
                    intent.putExtra("POSITION", "5");
                    // The intent goes to AdHelper instead of startActivity, so starting
                    // TrashActivity is left to that helper along with the interstitial.
                    AdHelper.showInterstitialAd(vaultCameraMainActivity, intent);
                }
                return;
            }
            // The popup closes before the dialog is built, and the dialog is only shown at the end
            // of this block, so the two are never both open from this path.
            actionPopup.dismiss();

            // Sort dialog
            Dialog dialog = new Dialog(vaultCameraMainActivity);
            // The same call with the same arguments opens every dialog in this class; it runs
            // before any view is looked up.
            DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
            // inflateAndFind runs before the plain findViewById lookups below, and those search
            // this dialog's own views, so this call must stay first. It returns the view for id
            // 2131362520, which serves as the third sort row.
            LinearLayout thirdSortRow = (LinearLayout) DialogUtils.inflateAndFind(dialog, true, true, 2131558702, 2131362520);
            // The sort dialog has three sort rows and two order rows, each with an icon and a
            // label. The words first, second and third follow how the highlight code and listeners
            // use these views, not the numeric ids.
            LinearLayout firstSortRow = (LinearLayout) dialog.findViewById(2131362522);
            LinearLayout secondSortRow = (LinearLayout) dialog.findViewById(2131362523);
            LinearLayout firstOrderRow = (LinearLayout) dialog.findViewById(2131362519);
            LinearLayout secondOrderRow = (LinearLayout) dialog.findViewById(2131362521);
            ImageView thirdSortIcon = (ImageView) dialog.findViewById(2131362309);
            ImageView firstSortIcon = (ImageView) dialog.findViewById(2131362311);
            ImageView secondSortIcon = (ImageView) dialog.findViewById(2131362312);
            ImageView firstOrderIcon = (ImageView) dialog.findViewById(2131362308);
            ImageView secondOrderIcon = (ImageView) dialog.findViewById(2131362310);
            TextView firstSortText = (TextView) dialog.findViewById(2131363195);
            TextView secondSortText = (TextView) dialog.findViewById(2131363219);
            TextView thirdSortText = (TextView) dialog.findViewById(2131363171);
            TextView firstOrderText = (TextView) dialog.findViewById(2131363163);
            TextView secondOrderText = (TextView) dialog.findViewById(2131363173);

            // ISSORTASCDECIMAGEVAULT, default 0, goes into columnCount and picks the order row.
            // ISSORTASCDECIMAGESORTVAULT, default 1, goes into sortMode and picks the sort row.
            // The vault photos branch reads these same two keys, so camera and photos share one
            // stored sort. Their defaults for the sort key differ: 1 here, 5 there.
            vaultCameraMainActivity.columnCount = vaultCameraMainActivity.getSharedPreferences("my_pref_av", Context.MODE_PRIVATE).getInt("ISSORTASCDECIMAGEVAULT", 0);
            // Both assignments overwrite the activity fields every time the dialog opens, so the
            // dialog always starts from what is stored in my_pref_av, whatever the fields held
            // before.
            vaultCameraMainActivity.sortMode = vaultCameraMainActivity.getSharedPreferences("my_pref_av", Context.MODE_PRIVATE).getInt("ISSORTASCDECIMAGESORTVAULT", 1);

            // Highlight the saved sort type and order
            if (vaultCameraMainActivity.sortMode == 1 && vaultCameraMainActivity.columnCount == 0) {
                firstSortIcon.setImageResource(2131231363);
                secondSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231435);
                firstOrderIcon.setImageResource(2131231363);
                secondOrderIcon.setImageResource(2131231435);
                // The label passed into the helper belongs to the marked row. The label set from
                // the helper's result, and the one set by resolveThemeColor with the same
                // attribute 2130969230, are the two unmarked sort labels. The order labels follow
                // the same pattern.
                secondSortText.setTextColor(SharedHelpers.applyTextColorForCamera(vaultCameraMainActivity.getResources(), 2131100573, firstSortText, vaultCameraMainActivity, 2130969230));
                thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultCameraMainActivity, 2130969230));
                secondOrderText.setTextColor(SharedHelpers.applyTextColorForCamera(vaultCameraMainActivity.getResources(), 2131100573, firstOrderText, vaultCameraMainActivity, 2130969230));
            } else if (vaultCameraMainActivity.sortMode == 1 && vaultCameraMainActivity.columnCount == 1) {
                firstSortIcon.setImageResource(2131231363);
                secondSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231435);
                secondOrderIcon.setImageResource(2131231363);
                firstOrderIcon.setImageResource(2131231435);
                secondSortText.setTextColor(SharedHelpers.applyTextColorForCamera(vaultCameraMainActivity.getResources(), 2131100573, firstSortText, vaultCameraMainActivity, 2130969230));
                thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultCameraMainActivity, 2130969230));
                firstOrderText.setTextColor(SharedHelpers.applyTextColorForCamera(vaultCameraMainActivity.getResources(), 2131100573, secondOrderText, vaultCameraMainActivity, 2130969230));
            } else if (vaultCameraMainActivity.sortMode == 2 && vaultCameraMainActivity.columnCount == 0) {
                firstSortIcon.setImageResource(2131231363);
                secondSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231435);
                secondOrderIcon.setImageResource(2131231435);
                firstOrderIcon.setImageResource(2131231363);
                secondSortText.setTextColor(SharedHelpers.applyTextColorForCamera(vaultCameraMainActivity.getResources(), 2131100573, firstSortText, vaultCameraMainActivity, 2130969230));
                thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultCameraMainActivity, 2130969230));
                secondOrderText.setTextColor(SharedHelpers.applyTextColorForCamera(vaultCameraMainActivity.getResources(), 2131100573, firstOrderText, vaultCameraMainActivity, 2130969230));
            } else if (vaultCameraMainActivity.sortMode == 2 && vaultCameraMainActivity.columnCount == 1) {
                firstSortIcon.setImageResource(2131231363);
                secondSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231435);
                secondOrderIcon.setImageResource(2131231363);
                firstOrderIcon.setImageResource(2131231435);
                secondSortText.setTextColor(SharedHelpers.applyTextColorForCamera(vaultCameraMainActivity.getResources(), 2131100573, firstSortText, vaultCameraMainActivity, 2130969230));
                thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultCameraMainActivity, 2130969230));
                firstOrderText.setTextColor(SharedHelpers.applyTextColorForCamera(vaultCameraMainActivity.getResources(), 2131100573, secondOrderText, vaultCameraMainActivity, 2130969230));
            } else if (vaultCameraMainActivity.sortMode == 3 && vaultCameraMainActivity.columnCount == 0) {
                secondSortIcon.setImageResource(2131231363);
                firstSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231435);
                secondOrderIcon.setImageResource(2131231435);
                firstOrderIcon.setImageResource(2131231363);
                firstSortText.setTextColor(SharedHelpers.applyTextColorForCamera(vaultCameraMainActivity.getResources(), 2131100573, secondSortText, vaultCameraMainActivity, 2130969230));
                thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultCameraMainActivity, 2130969230));
                secondOrderText.setTextColor(SharedHelpers.applyTextColorForCamera(vaultCameraMainActivity.getResources(), 2131100573, firstOrderText, vaultCameraMainActivity, 2130969230));
            } else if (vaultCameraMainActivity.sortMode == 3 && vaultCameraMainActivity.columnCount == 1) {
                secondSortIcon.setImageResource(2131231363);
                firstSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231435);
                secondOrderIcon.setImageResource(2131231363);
                firstOrderIcon.setImageResource(2131231435);
                firstSortText.setTextColor(SharedHelpers.applyTextColorForCamera(vaultCameraMainActivity.getResources(), 2131100573, secondSortText, vaultCameraMainActivity, 2130969230));
                thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultCameraMainActivity, 2130969230));
                firstOrderText.setTextColor(SharedHelpers.applyTextColorForCamera(vaultCameraMainActivity.getResources(), 2131100573, secondOrderText, vaultCameraMainActivity, 2130969230));
            } else if (vaultCameraMainActivity.sortMode == 4 && vaultCameraMainActivity.columnCount == 0) {
                secondSortIcon.setImageResource(2131231363);
                firstSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231435);
                firstOrderIcon.setImageResource(2131231363);
                secondOrderIcon.setImageResource(2131231435);
                firstSortText.setTextColor(SharedHelpers.applyTextColorForCamera(vaultCameraMainActivity.getResources(), 2131100573, secondSortText, vaultCameraMainActivity, 2130969230));
                thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultCameraMainActivity, 2130969230));
                secondOrderText.setTextColor(SharedHelpers.applyTextColorForCamera(vaultCameraMainActivity.getResources(), 2131100573, firstOrderText, vaultCameraMainActivity, 2130969230));
            } else if (vaultCameraMainActivity.sortMode == 4 && vaultCameraMainActivity.columnCount == 1) {
                secondSortIcon.setImageResource(2131231363);
                firstSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231435);
                firstOrderIcon.setImageResource(2131231435);
                secondOrderIcon.setImageResource(2131231363);
                firstSortText.setTextColor(SharedHelpers.applyTextColorForCamera(vaultCameraMainActivity.getResources(), 2131100573, secondSortText, vaultCameraMainActivity, 2130969230));
                thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultCameraMainActivity, 2130969230));
                firstOrderText.setTextColor(SharedHelpers.applyTextColorForCamera(vaultCameraMainActivity.getResources(), 2131100573, secondOrderText, vaultCameraMainActivity, 2130969230));
            } else if (vaultCameraMainActivity.sortMode == 5 && vaultCameraMainActivity.columnCount == 0) {
                secondSortIcon.setImageResource(2131231435);
                firstSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231363);
                secondOrderIcon.setImageResource(2131231435);
                firstOrderIcon.setImageResource(2131231363);
                firstSortText.setTextColor(SharedHelpers.applyTextColorForCamera(vaultCameraMainActivity.getResources(), 2131100573, thirdSortText, vaultCameraMainActivity, 2130969230));
                secondSortText.setTextColor(ThemeResources.resolveThemeColor(vaultCameraMainActivity, 2130969230));
                secondOrderText.setTextColor(SharedHelpers.applyTextColorForCamera(vaultCameraMainActivity.getResources(), 2131100573, firstOrderText, vaultCameraMainActivity, 2130969230));
            } else if (vaultCameraMainActivity.sortMode == 5 && vaultCameraMainActivity.columnCount == 1) {
                secondSortIcon.setImageResource(2131231435);
                firstSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231363);
                secondOrderIcon.setImageResource(2131231363);
                firstOrderIcon.setImageResource(2131231435);
                firstSortText.setTextColor(SharedHelpers.applyTextColorForCamera(vaultCameraMainActivity.getResources(), 2131100573, thirdSortText, vaultCameraMainActivity, 2130969230));
                secondSortText.setTextColor(ThemeResources.resolveThemeColor(vaultCameraMainActivity, 2130969230));
                firstOrderText.setTextColor(SharedHelpers.applyTextColorForCamera(vaultCameraMainActivity.getResources(), 2131100573, secondOrderText, vaultCameraMainActivity, 2130969230));
            } else if (vaultCameraMainActivity.sortMode == 6 && vaultCameraMainActivity.columnCount == 0) {
                secondSortIcon.setImageResource(2131231435);
                firstSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231363);
                firstOrderIcon.setImageResource(2131231363);
                secondOrderIcon.setImageResource(2131231435);
                firstSortText.setTextColor(SharedHelpers.applyTextColorForCamera(vaultCameraMainActivity.getResources(), 2131100573, thirdSortText, vaultCameraMainActivity, 2130969230));
                secondSortText.setTextColor(ThemeResources.resolveThemeColor(vaultCameraMainActivity, 2130969230));
                secondOrderText.setTextColor(SharedHelpers.applyTextColorForCamera(vaultCameraMainActivity.getResources(), 2131100573, firstOrderText, vaultCameraMainActivity, 2130969230));
            } else if (vaultCameraMainActivity.sortMode == 6 && vaultCameraMainActivity.columnCount == 1) {
                secondSortIcon.setImageResource(2131231435);
                firstSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231363);
                firstOrderIcon.setImageResource(2131231435);
                secondOrderIcon.setImageResource(2131231363);
                firstSortText.setTextColor(SharedHelpers.applyTextColorForCamera(vaultCameraMainActivity.getResources(), 2131100573, thirdSortText, vaultCameraMainActivity, 2130969230));
                secondSortText.setTextColor(ThemeResources.resolveThemeColor(vaultCameraMainActivity, 2130969230));
                firstOrderText.setTextColor(SharedHelpers.applyTextColorForCamera(vaultCameraMainActivity.getResources(), 2131100573, secondOrderText, vaultCameraMainActivity, 2130969230));
            } else {
                firstSortIcon.setImageResource(2131231363);
                firstOrderIcon.setImageResource(2131231363);
                // No helper is called here, so colour id 2131100573, the id the helpers receive in
                // the branches above, is read straight from the activity's resources.
                firstSortText.setTextColor(vaultCameraMainActivity.getResources().getColor(2131100573));
                firstOrderText.setTextColor(vaultCameraMainActivity.getResources().getColor(2131100573));
            }

            // Each sort row listener gets all three icons, but the labels in rotated order: the
            // tapped row's label first, then the other two. All three listener classes therefore
            // take the same parameter shape.
            firstSortRow.setOnClickListener(new SelectFirstOptionClickListener(vaultCameraMainActivity, firstSortIcon, secondSortIcon, thirdSortIcon, firstSortText, secondSortText, thirdSortText));
            secondSortRow.setOnClickListener(new SelectSecondOptionClickListener(vaultCameraMainActivity, firstSortIcon, secondSortIcon, thirdSortIcon, secondSortText, firstSortText, thirdSortText));
            thirdSortRow.setOnClickListener(new SelectThirdOptionClickListener(vaultCameraMainActivity, firstSortIcon, secondSortIcon, thirdSortIcon, thirdSortText, firstSortText, secondSortText));
            // The order rows follow the same rule with two icons and two labels, the tapped row's
            // label passed first.
            firstOrderRow.setOnClickListener(new ChooseFirstModeClickListener(vaultCameraMainActivity, firstOrderIcon, secondOrderIcon, firstOrderText, secondOrderText));
            secondOrderRow.setOnClickListener(new ChooseSecondModeClickListener(vaultCameraMainActivity, firstOrderIcon, secondOrderIcon, secondOrderText, firstOrderText));
            ((TextView) dialog.findViewById(2131363174)).setOnClickListener(new SortOptionClickListener(vaultCameraMainActivity, dialog));
            ((TextView) dialog.findViewById(2131363168)).setOnClickListener(new DismissIfShowingListener(dialog));
            // Before this show, the button 2131363174 gets SortOptionClickListener with the
            // activity and dialog, and 2131363168 gets DismissIfShowingListener with the dialog.
            // Every row and button is wired before the dialog becomes visible.
            dialog.show();
            // This return keeps position 1 from falling into the selection toggle that follows.
            return;
        }

        // Toggle multi-select mode
        actionPopup.dismiss();
        // Whether the select-all button is showing decides the direction. If it shows, the static
        // updateViewsForMode takes the screen out of selection mode; if not, the code below enters
        // it. binding is a static field on the activity class, so this reads whichever binding was
        // stored there last.
        if (VaultCameraMainActivity.binding.selectAllButton.getVisibility() == View.VISIBLE) {
            VaultCameraMainActivity.updateViewsForMode(vaultCameraMainActivity);
        } else {
            // The block runs only while the activity's isSelectionMode is false, and the
            // assignment inside keeps it false. The adapter has its own isSelectionMode, which the
            // loop sets true, so after entering, the two flags differ.
            if (!vaultCameraMainActivity.isSelectionMode) {
                vaultCameraMainActivity.isSelectionMode = false;
                CameraAdapter cameraAdapter = vaultCameraMainActivity.adapter;
                // selectedItems is cleared first, so entering selection mode always starts with
                // nothing picked, even if an earlier session left items selected.
                cameraAdapter.selectedItems.clear();
                // The adapter flag, both bar visibilities and the row refresh all sit inside the
                // loop. With an empty item list none of them run: the selection bar and select-all
                // button stay hidden, and the next tap takes this path again. With 3 items each
                // statement runs 3 times, and notifyItemChanged is called for 0, 1 and 2.
                for (int i = 0; i < cameraAdapter.items.size(); i++) {
                    cameraAdapter.isSelectionMode = true;
                    VaultCameraMainActivity.binding.selectionBar.setVisibility(View.VISIBLE);
                    VaultCameraMainActivity.binding.selectAllButton.setVisibility(View.VISIBLE);
                    cameraAdapter.notifyItemChanged(i);
                }
            }
            // These three lines read the activity flag, which is false whenever the block above
            // ran. On that path ShareImg and deleteImg are hidden and cameraButton is shown; only
            // a flag that was already true on arrival shows share and delete.
            VaultCameraMainActivity.binding.ShareImg.setVisibility(vaultCameraMainActivity.isSelectionMode ? View.VISIBLE : View.GONE);
            VaultCameraMainActivity.binding.deleteImg.setVisibility(vaultCameraMainActivity.isSelectionMode ? View.VISIBLE : View.GONE);
            VaultCameraMainActivity.binding.cameraButton.setVisibility(vaultCameraMainActivity.isSelectionMode ? View.GONE : View.VISIBLE);
            // The select-all image follows the same flag: a fixed drawable when it is true,
            // otherwise the drawable resolved from the theme attribute ic_select_all_off, which
            // changes with the current theme.
            if (vaultCameraMainActivity.isSelectionMode) {
                VaultCameraMainActivity.binding.selectAllButton.setImageResource(R.drawable.ic_select_all_on);
            } else {
                VaultCameraMainActivity.binding.selectAllButton.setImageDrawable(ThemeResources.resolveThemeDrawable(vaultCameraMainActivity, R.attr.ic_select_all_off));
            }
        }
    }

    /**
     * Handles the vault files menu (type 3) with the camera layout: 0 selection toggle, 1 sort
     * dialog, 2 trash with POSITION "4". Positions of 3 or more return with the popup still open.
     */
    private final void handleAllFilesSelection(AdapterView<?> parent, View view, int position, long id) {
        ListPopupWindow actionPopup = (ListPopupWindow) popup;
        AllFilesVaultActivity allFilesVaultActivity = (AllFilesVaultActivity) activity;
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    actionPopup.dismiss();
                    Intent intent = new Intent(allFilesVaultActivity, TrashActivity.class);
                    // "4" is this screen's value for the String extra. TrashActivity is launched
                    // through AdHelper as on the other vault screens.
                    intent.putExtra("POSITION", "4");
                    AdHelper.showInterstitialAd(allFilesVaultActivity, intent);
                }
                return;
            }
            actionPopup.dismiss();

            // Sort dialog
            Dialog dialog = new Dialog(allFilesVaultActivity);
            // Built with the same window setup and layout as the camera sort dialog, so the same
            // ids resolve to the same rows, icons and labels.
            DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
            LinearLayout thirdSortRow = (LinearLayout) DialogUtils.inflateAndFind(dialog, true, true, 2131558702, 2131362520);
            LinearLayout firstSortRow = (LinearLayout) dialog.findViewById(2131362522);
            LinearLayout secondSortRow = (LinearLayout) dialog.findViewById(2131362523);
            LinearLayout firstOrderRow = (LinearLayout) dialog.findViewById(2131362519);
            LinearLayout secondOrderRow = (LinearLayout) dialog.findViewById(2131362521);
            ImageView thirdSortIcon = (ImageView) dialog.findViewById(2131362309);
            ImageView firstSortIcon = (ImageView) dialog.findViewById(2131362311);
            ImageView secondSortIcon = (ImageView) dialog.findViewById(2131362312);
            ImageView firstOrderIcon = (ImageView) dialog.findViewById(2131362308);
            ImageView secondOrderIcon = (ImageView) dialog.findViewById(2131362310);
            TextView firstSortText = (TextView) dialog.findViewById(2131363195);
            TextView secondSortText = (TextView) dialog.findViewById(2131363219);
            TextView thirdSortText = (TextView) dialog.findViewById(2131363171);
            TextView firstOrderText = (TextView) dialog.findViewById(2131363163);
            TextView secondOrderText = (TextView) dialog.findViewById(2131363173);

            // scrollPosition receives the stored order from ISSORTASCDECFILEVAULT (default 0), and
            // selectionCount the stored sort from ISSORTASCDECFILESORTVAULT (default 1). Both
            // fields are overwritten each time the dialog opens.
            allFilesVaultActivity.scrollPosition = allFilesVaultActivity.getSharedPreferences("my_pref_av", Context.MODE_PRIVATE).getInt("ISSORTASCDECFILEVAULT", 0);
            allFilesVaultActivity.selectionCount = allFilesVaultActivity.getSharedPreferences("my_pref_av", Context.MODE_PRIVATE).getInt("ISSORTASCDECFILESORTVAULT", 1);

            // Highlight the saved sort type and order
            if (allFilesVaultActivity.selectionCount == 1 && allFilesVaultActivity.scrollPosition == 0) {
                firstSortIcon.setImageResource(2131231363);
                secondSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231435);
                firstOrderIcon.setImageResource(2131231363);
                secondOrderIcon.setImageResource(2131231435);
                // Files use DialogUtils.applyTextColorForFiles where the camera uses a
                // SharedHelpers method. Both get the colour id, the marked label, the activity and
                // theme attribute 2130969230 in the same argument positions.
                secondSortText.setTextColor(DialogUtils.applyTextColorForFiles(allFilesVaultActivity.getResources(), 2131100573, firstSortText, allFilesVaultActivity, 2130969230));
                thirdSortText.setTextColor(ThemeResources.resolveThemeColor(allFilesVaultActivity, 2130969230));
                secondOrderText.setTextColor(DialogUtils.applyTextColorForFiles(allFilesVaultActivity.getResources(), 2131100573, firstOrderText, allFilesVaultActivity, 2130969230));
            } else if (allFilesVaultActivity.selectionCount == 1 && allFilesVaultActivity.scrollPosition == 1) {
                firstSortIcon.setImageResource(2131231363);
                secondSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231435);
                secondOrderIcon.setImageResource(2131231363);
                firstOrderIcon.setImageResource(2131231435);
                secondSortText.setTextColor(DialogUtils.applyTextColorForFiles(allFilesVaultActivity.getResources(), 2131100573, firstSortText, allFilesVaultActivity, 2130969230));
                thirdSortText.setTextColor(ThemeResources.resolveThemeColor(allFilesVaultActivity, 2130969230));
                firstOrderText.setTextColor(DialogUtils.applyTextColorForFiles(allFilesVaultActivity.getResources(), 2131100573, secondOrderText, allFilesVaultActivity, 2130969230));
            } else if (allFilesVaultActivity.selectionCount == 2 && allFilesVaultActivity.scrollPosition == 0) {
                firstSortIcon.setImageResource(2131231363);
                secondSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231435);
                secondOrderIcon.setImageResource(2131231435);
                firstOrderIcon.setImageResource(2131231363);
                secondSortText.setTextColor(DialogUtils.applyTextColorForFiles(allFilesVaultActivity.getResources(), 2131100573, firstSortText, allFilesVaultActivity, 2130969230));
                thirdSortText.setTextColor(ThemeResources.resolveThemeColor(allFilesVaultActivity, 2130969230));
                secondOrderText.setTextColor(DialogUtils.applyTextColorForFiles(allFilesVaultActivity.getResources(), 2131100573, firstOrderText, allFilesVaultActivity, 2130969230));
            } else if (allFilesVaultActivity.selectionCount == 2 && allFilesVaultActivity.scrollPosition == 1) {
                firstSortIcon.setImageResource(2131231363);
                secondSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231435);
                secondOrderIcon.setImageResource(2131231363);
                firstOrderIcon.setImageResource(2131231435);
                secondSortText.setTextColor(DialogUtils.applyTextColorForFiles(allFilesVaultActivity.getResources(), 2131100573, firstSortText, allFilesVaultActivity, 2130969230));
                thirdSortText.setTextColor(ThemeResources.resolveThemeColor(allFilesVaultActivity, 2130969230));
                firstOrderText.setTextColor(DialogUtils.applyTextColorForFiles(allFilesVaultActivity.getResources(), 2131100573, secondOrderText, allFilesVaultActivity, 2130969230));
            } else if (allFilesVaultActivity.selectionCount == 3 && allFilesVaultActivity.scrollPosition == 0) {
                secondSortIcon.setImageResource(2131231363);
                firstSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231435);
                secondOrderIcon.setImageResource(2131231435);
                firstOrderIcon.setImageResource(2131231363);
                firstSortText.setTextColor(DialogUtils.applyTextColorForFiles(allFilesVaultActivity.getResources(), 2131100573, secondSortText, allFilesVaultActivity, 2130969230));
                thirdSortText.setTextColor(ThemeResources.resolveThemeColor(allFilesVaultActivity, 2130969230));
                secondOrderText.setTextColor(DialogUtils.applyTextColorForFiles(allFilesVaultActivity.getResources(), 2131100573, firstOrderText, allFilesVaultActivity, 2130969230));
            } else if (allFilesVaultActivity.selectionCount == 3 && allFilesVaultActivity.scrollPosition == 1) {
                secondSortIcon.setImageResource(2131231363);
                firstSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231435);
                secondOrderIcon.setImageResource(2131231363);
                firstOrderIcon.setImageResource(2131231435);
                firstSortText.setTextColor(DialogUtils.applyTextColorForFiles(allFilesVaultActivity.getResources(), 2131100573, secondSortText, allFilesVaultActivity, 2130969230));
                thirdSortText.setTextColor(ThemeResources.resolveThemeColor(allFilesVaultActivity, 2130969230));
                firstOrderText.setTextColor(DialogUtils.applyTextColorForFiles(allFilesVaultActivity.getResources(), 2131100573, secondOrderText, allFilesVaultActivity, 2130969230));
            } else if (allFilesVaultActivity.selectionCount == 4 && allFilesVaultActivity.scrollPosition == 0) {
                secondSortIcon.setImageResource(2131231363);
                firstSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231435);
                firstOrderIcon.setImageResource(2131231363);
                secondOrderIcon.setImageResource(2131231435);
                firstSortText.setTextColor(DialogUtils.applyTextColorForFiles(allFilesVaultActivity.getResources(), 2131100573, secondSortText, allFilesVaultActivity, 2130969230));
                thirdSortText.setTextColor(ThemeResources.resolveThemeColor(allFilesVaultActivity, 2130969230));
                secondOrderText.setTextColor(DialogUtils.applyTextColorForFiles(allFilesVaultActivity.getResources(), 2131100573, firstOrderText, allFilesVaultActivity, 2130969230));
            } else if (allFilesVaultActivity.selectionCount == 4 && allFilesVaultActivity.scrollPosition == 1) {
                secondSortIcon.setImageResource(2131231363);
                firstSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231435);
                firstOrderIcon.setImageResource(2131231435);
                secondOrderIcon.setImageResource(2131231363);
                firstSortText.setTextColor(DialogUtils.applyTextColorForFiles(allFilesVaultActivity.getResources(), 2131100573, secondSortText, allFilesVaultActivity, 2130969230));
                thirdSortText.setTextColor(ThemeResources.resolveThemeColor(allFilesVaultActivity, 2130969230));
                firstOrderText.setTextColor(DialogUtils.applyTextColorForFiles(allFilesVaultActivity.getResources(), 2131100573, secondOrderText, allFilesVaultActivity, 2130969230));
            } else if (allFilesVaultActivity.selectionCount == 5 && allFilesVaultActivity.scrollPosition == 0) {
                secondSortIcon.setImageResource(2131231435);
                firstSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231363);
                secondOrderIcon.setImageResource(2131231435);
                firstOrderIcon.setImageResource(2131231363);
                firstSortText.setTextColor(DialogUtils.applyTextColorForFiles(allFilesVaultActivity.getResources(), 2131100573, thirdSortText, allFilesVaultActivity, 2130969230));
                secondSortText.setTextColor(ThemeResources.resolveThemeColor(allFilesVaultActivity, 2130969230));
                secondOrderText.setTextColor(DialogUtils.applyTextColorForFiles(allFilesVaultActivity.getResources(), 2131100573, firstOrderText, allFilesVaultActivity, 2130969230));
            } else if (allFilesVaultActivity.selectionCount == 5 && allFilesVaultActivity.scrollPosition == 1) {
                secondSortIcon.setImageResource(2131231435);
                firstSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231363);
                secondOrderIcon.setImageResource(2131231363);
                firstOrderIcon.setImageResource(2131231435);
                firstSortText.setTextColor(DialogUtils.applyTextColorForFiles(allFilesVaultActivity.getResources(), 2131100573, thirdSortText, allFilesVaultActivity, 2130969230));
                secondSortText.setTextColor(ThemeResources.resolveThemeColor(allFilesVaultActivity, 2130969230));
                firstOrderText.setTextColor(DialogUtils.applyTextColorForFiles(allFilesVaultActivity.getResources(), 2131100573, secondOrderText, allFilesVaultActivity, 2130969230));
            } else if (allFilesVaultActivity.selectionCount == 6 && allFilesVaultActivity.scrollPosition == 0) {
                secondSortIcon.setImageResource(2131231435);
                firstSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231363);
                firstOrderIcon.setImageResource(2131231363);
                secondOrderIcon.setImageResource(2131231435);
                firstSortText.setTextColor(DialogUtils.applyTextColorForFiles(allFilesVaultActivity.getResources(), 2131100573, thirdSortText, allFilesVaultActivity, 2130969230));
                secondSortText.setTextColor(ThemeResources.resolveThemeColor(allFilesVaultActivity, 2130969230));
                secondOrderText.setTextColor(DialogUtils.applyTextColorForFiles(allFilesVaultActivity.getResources(), 2131100573, firstOrderText, allFilesVaultActivity, 2130969230));
            } else if (allFilesVaultActivity.selectionCount == 6 && allFilesVaultActivity.scrollPosition == 1) {
                secondSortIcon.setImageResource(2131231435);
                firstSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231363);
                firstOrderIcon.setImageResource(2131231435);
                secondOrderIcon.setImageResource(2131231363);
                firstSortText.setTextColor(DialogUtils.applyTextColorForFiles(allFilesVaultActivity.getResources(), 2131100573, thirdSortText, allFilesVaultActivity, 2130969230));
                secondSortText.setTextColor(ThemeResources.resolveThemeColor(allFilesVaultActivity, 2130969230));
                firstOrderText.setTextColor(DialogUtils.applyTextColorForFiles(allFilesVaultActivity.getResources(), 2131100573, secondOrderText, allFilesVaultActivity, 2130969230));
            } else {
                firstSortIcon.setImageResource(2131231363);
                firstOrderIcon.setImageResource(2131231363);
                firstSortText.setTextColor(allFilesVaultActivity.getResources().getColor(2131100573));
                firstOrderText.setTextColor(allFilesVaultActivity.getResources().getColor(2131100573));
            }

            // Row to listener pairing for files: first row SelectTabOneClick, second
            // SelectTabThreeClick, third SortModeOneClickListener. Each gets its own row's label
            // first.
            firstSortRow.setOnClickListener(new SelectTabOneClick(allFilesVaultActivity, firstSortIcon, secondSortIcon, thirdSortIcon, firstSortText, secondSortText, thirdSortText));
            secondSortRow.setOnClickListener(new SelectTabThreeClick(allFilesVaultActivity, firstSortIcon, secondSortIcon, thirdSortIcon, secondSortText, firstSortText, thirdSortText));
            thirdSortRow.setOnClickListener(new SortModeOneClickListener(allFilesVaultActivity, firstSortIcon, secondSortIcon, thirdSortIcon, thirdSortText, firstSortText, secondSortText));
            // The order rows get SortModeAscendingClickListener and
            // SortModeDescendingClickListener. The tapped row's icon and label come first in the
            // icon and label pairs.
            firstOrderRow.setOnClickListener(new SortModeAscendingClickListener(allFilesVaultActivity, firstOrderIcon, secondOrderIcon, firstOrderText, secondOrderText));
            secondOrderRow.setOnClickListener(new SortModeDescendingClickListener(allFilesVaultActivity, firstOrderIcon, secondOrderIcon, secondOrderText, firstOrderText));
            ((TextView) dialog.findViewById(2131363174)).setOnClickListener(new app.ui.clicklisteners.SortApplyClickListener(allFilesVaultActivity, dialog));
            ((TextView) dialog.findViewById(2131363168)).setOnClickListener(new DialogDismissClickListener(dialog));
            // Before this show, the OK button gets the fully qualified
            // app.ui.clicklisteners.SortApplyClickListener. The name must be qualified because the
            // SortApplyClickListener imported above comes from app.vault.listeners.
            dialog.show();
            return;
        }

        // Toggle multi-select mode
        actionPopup.dismiss();
        // If ivSelectAll is showing, this branch leaves selection mode: hasItems is cleared, the
        // adapter deselects everything, the select-all control and count are hidden, and the title
        // returns.
        if (AllFilesVaultActivity.viewBinding.ivSelectAll.getVisibility() == View.VISIBLE) {
            allFilesVaultActivity.hasItems = false;
            allFilesVaultActivity.adapter.deselectAll();
            AllFilesVaultActivity.viewBinding.ivSelectAll.setVisibility(View.GONE);
            AllFilesVaultActivity.viewBinding.txtSelectionCount.setVisibility(View.GONE);
            AllFilesVaultActivity.viewBinding.txtTitle.setVisibility(View.VISIBLE);
            // hasItems was set false just above, so these ternaries always take the false side:
            // unhide, delete and the selection bar are hidden, ivAddFiles is shown, and the off
            // drawable is used below.
            AllFilesVaultActivity.viewBinding.ivUnhide.setVisibility(allFilesVaultActivity.hasItems ? View.VISIBLE : View.GONE);
            AllFilesVaultActivity.viewBinding.ivDelete.setVisibility(allFilesVaultActivity.hasItems ? View.VISIBLE : View.GONE);
            AllFilesVaultActivity.viewBinding.llSelectionBar.setVisibility(allFilesVaultActivity.hasItems ? View.VISIBLE : View.GONE);
            AllFilesVaultActivity.viewBinding.ivAddFiles.setVisibility(!allFilesVaultActivity.hasItems ? View.VISIBLE : View.GONE);
            if (allFilesVaultActivity.hasItems) {
                AllFilesVaultActivity.viewBinding.ivSelectAll.setImageResource(R.drawable.ic_select_all_on);
            } else {
                AllFilesVaultActivity.viewBinding.ivSelectAll.setImageDrawable(ThemeResources.resolveThemeDrawable(allFilesVaultActivity, R.attr.ic_select_all_off));
            }
        } else {
            // Enters selection mode. The adapter's own selectionMode is set true while hasItems
            // stays false, so the two flags differ afterwards.
            if (!allFilesVaultActivity.hasItems) {
                allFilesVaultActivity.hasItems = false;
                FileAdapter2 fileAdapter2 = allFilesVaultActivity.adapter;
                fileAdapter2.selectedItems.clear();
                // As on the camera screen, an empty items list skips the whole loop, so
                // llSelectionBar and ivSelectAll stay hidden and the adapter's selectionMode is
                // unchanged.
                for (int i2 = 0; i2 < fileAdapter2.items.size(); i2++) {
                    fileAdapter2.selectionMode = true;
                    AllFilesVaultActivity.viewBinding.llSelectionBar.setVisibility(View.VISIBLE);
                    AllFilesVaultActivity.viewBinding.ivSelectAll.setVisibility(View.VISIBLE);
                    fileAdapter2.notifyItemChanged(i2);
                }
            }
            // These visibilities are recomputed from hasItems after the block above, so they show
            // the flag as it stands now, not as it stood on arrival.
            AllFilesVaultActivity.viewBinding.ivUnhide.setVisibility(allFilesVaultActivity.hasItems ? View.VISIBLE : View.GONE);
            AllFilesVaultActivity.viewBinding.ivDelete.setVisibility(allFilesVaultActivity.hasItems ? View.VISIBLE : View.GONE);
            AllFilesVaultActivity.viewBinding.llSelectionBar.setVisibility(allFilesVaultActivity.hasItems ? View.VISIBLE : View.GONE);
            AllFilesVaultActivity.viewBinding.ivAddFiles.setVisibility(!allFilesVaultActivity.hasItems ? View.VISIBLE : View.GONE);
            if (allFilesVaultActivity.hasItems) {
                AllFilesVaultActivity.viewBinding.ivSelectAll.setImageResource(R.drawable.ic_select_all_on);
            } else {
                AllFilesVaultActivity.viewBinding.ivSelectAll.setImageDrawable(ThemeResources.resolveThemeDrawable(allFilesVaultActivity, R.attr.ic_select_all_off));
            }
        }
    }

    /**
     * Handles the vault notes menu (type 4): 0 selection toggle, 1 sort dialog, 2 trash with
     * POSITION "7". Positions of 3 or more return with the popup open.
     */
    private final void handleNotesSelection(AdapterView<?> parent, View view, int position, long id) {
        ListPopupWindow actionPopup = (ListPopupWindow) popup;
        VaultNotesMainActivity vaultNotesMainActivity = (VaultNotesMainActivity) activity;
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    actionPopup.dismiss();
                    Intent intent = new Intent(vaultNotesMainActivity, TrashActivity.class);
                    intent.putExtra("POSITION", "7");
                    AdHelper.showInterstitialAd(vaultNotesMainActivity, intent);
                }
                return;
            }
            actionPopup.dismiss();

            // Sort dialog
            Dialog dialog = new Dialog(vaultNotesMainActivity);
            // Same window setup and layout as the other sort dialogs; the notes screen differs
            // only in what it hides and which listeners it wires.
            DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
            LinearLayout thirdSortRow = (LinearLayout) DialogUtils.inflateAndFind(dialog, true, true, 2131558702, 2131362520);
            LinearLayout firstSortRow = (LinearLayout) dialog.findViewById(2131362522);
            LinearLayout secondSortRow = (LinearLayout) dialog.findViewById(2131362523);
            LinearLayout firstOrderRow = (LinearLayout) dialog.findViewById(2131362519);
            LinearLayout secondOrderRow = (LinearLayout) dialog.findViewById(2131362521);
            ImageView thirdSortIcon = (ImageView) dialog.findViewById(2131362309);
            ImageView firstSortIcon = (ImageView) dialog.findViewById(2131362311);
            ImageView secondSortIcon = (ImageView) dialog.findViewById(2131362312);
            ImageView firstOrderIcon = (ImageView) dialog.findViewById(2131362308);
            ImageView secondOrderIcon = (ImageView) dialog.findViewById(2131362310);
            TextView firstSortText = (TextView) dialog.findViewById(2131363195);
            TextView secondSortText = (TextView) dialog.findViewById(2131363219);
            TextView thirdSortText = (TextView) dialog.findViewById(2131363171);
            TextView firstOrderText = (TextView) dialog.findViewById(2131363163);
            TextView secondOrderText = (TextView) dialog.findViewById(2131363173);

            // The notes dialog hides the second sort row, so only the first and third rows can be
            // tapped. Its icon, label and listener are still set below, and stored sort values 3
            // or 4 still mark it.
            secondSortRow.setVisibility(View.GONE);
            // pendingCount gets the stored order from ISSORTASCDECNOTESVAULT (default 0), and
            // sortOrder the stored sort from ISSORTASCDECNOTESSORTVAULT (default 1).
            vaultNotesMainActivity.pendingCount = vaultNotesMainActivity.getSharedPreferences("my_pref_av", Context.MODE_PRIVATE).getInt("ISSORTASCDECNOTESVAULT", 0);
            vaultNotesMainActivity.sortOrder = vaultNotesMainActivity.getSharedPreferences("my_pref_av", Context.MODE_PRIVATE).getInt("ISSORTASCDECNOTESSORTVAULT", 1);

            // Highlight the saved sort type and order
            if (vaultNotesMainActivity.sortOrder == 1 && vaultNotesMainActivity.pendingCount == 0) {
                firstSortIcon.setImageResource(2131231363);
                secondSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231435);
                firstOrderIcon.setImageResource(2131231363);
                secondOrderIcon.setImageResource(2131231435);
                // Here the colour and attribute are given by name as R.color.selected_tab_color
                // and R.attr.unselected_text_color, while the thirdSortText call still uses the
                // numeric attribute 2130969230.
                secondSortText.setTextColor(DialogUtils.applyTextColorForFiles(vaultNotesMainActivity.getResources(), R.color.selected_tab_color, firstSortText, vaultNotesMainActivity, R.attr.unselected_text_color));
                thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultNotesMainActivity, 2130969230));
                secondOrderText.setTextColor(DialogUtils.applyTextColorForFiles(vaultNotesMainActivity.getResources(), R.color.selected_tab_color, firstOrderText, vaultNotesMainActivity, R.attr.unselected_text_color));
            } else if (vaultNotesMainActivity.sortOrder == 1 && vaultNotesMainActivity.pendingCount == 1) {
                firstSortIcon.setImageResource(2131231363);
                secondSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231435);
                secondOrderIcon.setImageResource(2131231363);
                firstOrderIcon.setImageResource(2131231435);
                secondSortText.setTextColor(DialogUtils.applyTextColorForFiles(vaultNotesMainActivity.getResources(), R.color.selected_tab_color, firstSortText, vaultNotesMainActivity, R.attr.unselected_text_color));
                thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultNotesMainActivity, 2130969230));
                firstOrderText.setTextColor(DialogUtils.applyTextColorForFiles(vaultNotesMainActivity.getResources(), R.color.selected_tab_color, secondOrderText, vaultNotesMainActivity, R.attr.unselected_text_color));
            } else if (vaultNotesMainActivity.sortOrder == 2 && vaultNotesMainActivity.pendingCount == 0) {
                firstSortIcon.setImageResource(2131231363);
                secondSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231435);
                secondOrderIcon.setImageResource(2131231435);
                firstOrderIcon.setImageResource(2131231363);
                secondSortText.setTextColor(DialogUtils.applyTextColorForFiles(vaultNotesMainActivity.getResources(), R.color.selected_tab_color, firstSortText, vaultNotesMainActivity, R.attr.unselected_text_color));
                thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultNotesMainActivity, 2130969230));
                secondOrderText.setTextColor(DialogUtils.applyTextColorForFiles(vaultNotesMainActivity.getResources(), R.color.selected_tab_color, firstOrderText, vaultNotesMainActivity, R.attr.unselected_text_color));
            } else if (vaultNotesMainActivity.sortOrder == 2 && vaultNotesMainActivity.pendingCount == 1) {
                firstSortIcon.setImageResource(2131231363);
                secondSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231435);
                secondOrderIcon.setImageResource(2131231363);
                firstOrderIcon.setImageResource(2131231435);
                secondSortText.setTextColor(DialogUtils.applyTextColorForFiles(vaultNotesMainActivity.getResources(), R.color.selected_tab_color, firstSortText, vaultNotesMainActivity, R.attr.unselected_text_color));
                thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultNotesMainActivity, 2130969230));
                firstOrderText.setTextColor(DialogUtils.applyTextColorForFiles(vaultNotesMainActivity.getResources(), R.color.selected_tab_color, secondOrderText, vaultNotesMainActivity, R.attr.unselected_text_color));
            } else if (vaultNotesMainActivity.sortOrder == 3 && vaultNotesMainActivity.pendingCount == 0) {
                secondSortIcon.setImageResource(2131231363);
                firstSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231435);
                secondOrderIcon.setImageResource(2131231435);
                firstOrderIcon.setImageResource(2131231363);
                firstSortText.setTextColor(DialogUtils.applyTextColorForFiles(vaultNotesMainActivity.getResources(), R.color.selected_tab_color, secondSortText, vaultNotesMainActivity, R.attr.unselected_text_color));
                thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultNotesMainActivity, 2130969230));
                secondOrderText.setTextColor(DialogUtils.applyTextColorForFiles(vaultNotesMainActivity.getResources(), R.color.selected_tab_color, firstOrderText, vaultNotesMainActivity, R.attr.unselected_text_color));
            } else if (vaultNotesMainActivity.sortOrder == 3 && vaultNotesMainActivity.pendingCount == 1) {
                secondSortIcon.setImageResource(2131231363);
                firstSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231435);
                secondOrderIcon.setImageResource(2131231363);
                firstOrderIcon.setImageResource(2131231435);
                firstSortText.setTextColor(DialogUtils.applyTextColorForFiles(vaultNotesMainActivity.getResources(), R.color.selected_tab_color, secondSortText, vaultNotesMainActivity, R.attr.unselected_text_color));
                thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultNotesMainActivity, 2130969230));
                firstOrderText.setTextColor(DialogUtils.applyTextColorForFiles(vaultNotesMainActivity.getResources(), R.color.selected_tab_color, secondOrderText, vaultNotesMainActivity, R.attr.unselected_text_color));
            } else if (vaultNotesMainActivity.sortOrder == 4 && vaultNotesMainActivity.pendingCount == 0) {
                secondSortIcon.setImageResource(2131231363);
                firstSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231435);
                firstOrderIcon.setImageResource(2131231363);
                secondOrderIcon.setImageResource(2131231435);
                firstSortText.setTextColor(DialogUtils.applyTextColorForFiles(vaultNotesMainActivity.getResources(), R.color.selected_tab_color, secondSortText, vaultNotesMainActivity, R.attr.unselected_text_color));
                thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultNotesMainActivity, 2130969230));
                secondOrderText.setTextColor(DialogUtils.applyTextColorForFiles(vaultNotesMainActivity.getResources(), R.color.selected_tab_color, firstOrderText, vaultNotesMainActivity, R.attr.unselected_text_color));
            } else if (vaultNotesMainActivity.sortOrder == 4 && vaultNotesMainActivity.pendingCount == 1) {
                secondSortIcon.setImageResource(2131231363);
                firstSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231435);
                firstOrderIcon.setImageResource(2131231435);
                secondOrderIcon.setImageResource(2131231363);
                firstSortText.setTextColor(DialogUtils.applyTextColorForFiles(vaultNotesMainActivity.getResources(), R.color.selected_tab_color, secondSortText, vaultNotesMainActivity, R.attr.unselected_text_color));
                thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultNotesMainActivity, 2130969230));
                firstOrderText.setTextColor(DialogUtils.applyTextColorForFiles(vaultNotesMainActivity.getResources(), R.color.selected_tab_color, secondOrderText, vaultNotesMainActivity, R.attr.unselected_text_color));
            } else if (vaultNotesMainActivity.sortOrder == 5 && vaultNotesMainActivity.pendingCount == 0) {
                secondSortIcon.setImageResource(2131231435);
                firstSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231363);
                secondOrderIcon.setImageResource(2131231435);
                firstOrderIcon.setImageResource(2131231363);
                firstSortText.setTextColor(DialogUtils.applyTextColorForFiles(vaultNotesMainActivity.getResources(), R.color.selected_tab_color, thirdSortText, vaultNotesMainActivity, R.attr.unselected_text_color));
                secondSortText.setTextColor(ThemeResources.resolveThemeColor(vaultNotesMainActivity, 2130969230));
                secondOrderText.setTextColor(DialogUtils.applyTextColorForFiles(vaultNotesMainActivity.getResources(), R.color.selected_tab_color, firstOrderText, vaultNotesMainActivity, R.attr.unselected_text_color));
            } else if (vaultNotesMainActivity.sortOrder == 5 && vaultNotesMainActivity.pendingCount == 1) {
                secondSortIcon.setImageResource(2131231435);
                firstSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231363);
                secondOrderIcon.setImageResource(2131231363);
                firstOrderIcon.setImageResource(2131231435);
                firstSortText.setTextColor(DialogUtils.applyTextColorForFiles(vaultNotesMainActivity.getResources(), R.color.selected_tab_color, thirdSortText, vaultNotesMainActivity, R.attr.unselected_text_color));
                secondSortText.setTextColor(ThemeResources.resolveThemeColor(vaultNotesMainActivity, 2130969230));
                firstOrderText.setTextColor(DialogUtils.applyTextColorForFiles(vaultNotesMainActivity.getResources(), R.color.selected_tab_color, secondOrderText, vaultNotesMainActivity, R.attr.unselected_text_color));
            } else if (vaultNotesMainActivity.sortOrder == 6 && vaultNotesMainActivity.pendingCount == 0) {
                secondSortIcon.setImageResource(2131231435);
                firstSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231363);
                firstOrderIcon.setImageResource(2131231363);
                secondOrderIcon.setImageResource(2131231435);
                firstSortText.setTextColor(DialogUtils.applyTextColorForFiles(vaultNotesMainActivity.getResources(), R.color.selected_tab_color, thirdSortText, vaultNotesMainActivity, R.attr.unselected_text_color));
                secondSortText.setTextColor(ThemeResources.resolveThemeColor(vaultNotesMainActivity, 2130969230));
                secondOrderText.setTextColor(DialogUtils.applyTextColorForFiles(vaultNotesMainActivity.getResources(), R.color.selected_tab_color, firstOrderText, vaultNotesMainActivity, R.attr.unselected_text_color));
            } else if (vaultNotesMainActivity.sortOrder == 6 && vaultNotesMainActivity.pendingCount == 1) {
                secondSortIcon.setImageResource(2131231435);
                firstSortIcon.setImageResource(2131231435);
                thirdSortIcon.setImageResource(2131231363);
                firstOrderIcon.setImageResource(2131231435);
                secondOrderIcon.setImageResource(2131231363);
                firstSortText.setTextColor(DialogUtils.applyTextColorForFiles(vaultNotesMainActivity.getResources(), R.color.selected_tab_color, thirdSortText, vaultNotesMainActivity, R.attr.unselected_text_color));
                secondSortText.setTextColor(ThemeResources.resolveThemeColor(vaultNotesMainActivity, 2130969230));
                firstOrderText.setTextColor(DialogUtils.applyTextColorForFiles(vaultNotesMainActivity.getResources(), R.color.selected_tab_color, secondOrderText, vaultNotesMainActivity, R.attr.unselected_text_color));
            } else {
                firstSortIcon.setImageResource(2131231363);
                firstOrderIcon.setImageResource(2131231363);
                firstSortText.setTextColor(vaultNotesMainActivity.getResources().getColor(2131100573));
                firstOrderText.setTextColor(vaultNotesMainActivity.getResources().getColor(2131100573));
            }

            // Notes sort rows use SortFirstTabClickListener, SortSecondTabClickListener and
            // SortThirdTabClickListener. The second one is attached to the hidden row.
            firstSortRow.setOnClickListener(new SortFirstTabClickListener(vaultNotesMainActivity, firstSortIcon, secondSortIcon, thirdSortIcon, firstSortText, secondSortText, thirdSortText));
            secondSortRow.setOnClickListener(new SortSecondTabClickListener(vaultNotesMainActivity, firstSortIcon, secondSortIcon, thirdSortIcon, secondSortText, firstSortText, thirdSortText));
            thirdSortRow.setOnClickListener(new SortThirdTabClickListener(vaultNotesMainActivity, firstSortIcon, secondSortIcon, thirdSortIcon, thirdSortText, firstSortText, secondSortText));
            firstOrderRow.setOnClickListener(new SortAscTabClickListener(vaultNotesMainActivity, firstOrderIcon, secondOrderIcon, firstOrderText, secondOrderText));
            secondOrderRow.setOnClickListener(new SortDescTabClickListener(vaultNotesMainActivity, firstOrderIcon, secondOrderIcon, secondOrderText, firstOrderText));
            ((TextView) dialog.findViewById(R.id.OkBtn)).setOnClickListener(new app.vault.notes.SortApplyClickListener(vaultNotesMainActivity, dialog));
            ((TextView) dialog.findViewById(R.id.cancelButton)).setOnClickListener(new DialogDismissListener(dialog));
            // Before this show, OK (R.id.OkBtn) gets the notes apply listener from
            // app.vault.notes, named in full for the same import clash as on the files screen, and
            // cancel (R.id.cancelButton) gets DialogDismissListener.
            dialog.show();
            return;
        }

        // Toggle multi-select mode
        actionPopup.dismiss();
        // The selection toggle image marks selection mode here. If it is showing, the flag is
        // cleared, clearImageSelection empties the adapter's selection, and the header views are
        // reset.
        if (((ImageView) VaultNotesMainActivity.binding.selectionToggle).getVisibility() == View.VISIBLE) {
            vaultNotesMainActivity.hasNotes = false;
            // The selection is cleared before any header view is hidden or shown.
            vaultNotesMainActivity.adapter.clearImageSelection();
            ((ImageView) VaultNotesMainActivity.binding.selectionToggle).setVisibility(View.GONE);
            ((LinearLayout) VaultNotesMainActivity.binding.sortLayout).setVisibility(View.GONE);
            ((ImageView) VaultNotesMainActivity.binding.sortButton).setVisibility(View.GONE);
            ((TextView) VaultNotesMainActivity.binding.selectionCountText).setVisibility(View.GONE);
            ((TextView) VaultNotesMainActivity.binding.titleText).setVisibility(View.VISIBLE);
            ((ImageView) VaultNotesMainActivity.binding.moreButton).setVisibility(!vaultNotesMainActivity.hasNotes ? View.VISIBLE : View.GONE);
            // hasNotes was set false just above, so moreButton is shown and the off drawable is
            // used. The on branch cannot be reached from this path.
            if (vaultNotesMainActivity.hasNotes) {
                ((ImageView) VaultNotesMainActivity.binding.selectionToggle).setImageResource(R.drawable.ic_select_all_on);
            } else {
                ((ImageView) VaultNotesMainActivity.binding.selectionToggle).setImageDrawable(ThemeResources.resolveThemeDrawable(vaultNotesMainActivity, R.attr.ic_select_all_off));
            }
        } else {
            // Enters selection mode like the files screen: selectedItems is cleared, and the
            // adapter's selectionMode plus sortLayout and selectionToggle are set once per item.
            // None of this happens for an empty list.
            if (!vaultNotesMainActivity.hasNotes) {
                vaultNotesMainActivity.hasNotes = false;
                // The notes adapter is a FileAdapter2, the same adapter type the files and audio
                // screens use.
                FileAdapter2 fileAdapter2 = vaultNotesMainActivity.adapter;
                fileAdapter2.selectedItems.clear();
                for (int i2 = 0; i2 < fileAdapter2.items.size(); i2++) {
                    fileAdapter2.selectionMode = true;
                    ((LinearLayout) VaultNotesMainActivity.binding.sortLayout).setVisibility(View.VISIBLE);
                    ((ImageView) VaultNotesMainActivity.binding.selectionToggle).setVisibility(View.VISIBLE);
                    fileAdapter2.notifyItemChanged(i2);
                }
            }
            ((ImageView) VaultNotesMainActivity.binding.moreButton).setVisibility(!vaultNotesMainActivity.hasNotes ? View.VISIBLE : View.GONE);
            // On the entering path only moreButton and the select-all drawable depend on hasNotes;
            // sortButton and selectionCountText keep their current visibility.
            if (vaultNotesMainActivity.hasNotes) {
                ((ImageView) VaultNotesMainActivity.binding.selectionToggle).setImageResource(R.drawable.ic_select_all_on);
            } else {
                ((ImageView) VaultNotesMainActivity.binding.selectionToggle).setImageDrawable(ThemeResources.resolveThemeDrawable(vaultNotesMainActivity, R.attr.ic_select_all_off));
            }
        }
    }

    /**
     * Handles the audio player menu (type 5). Only position 0 acts: it shows a details dialog for
     * the track at the static AudioPlayerActivity.currentIndex, then dismisses the popup. Any
     * other position does nothing and leaves the popup open.
     */
    private final void handleAudioInfoSelection(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            AudioPlayerActivity audioPlayerActivity = (AudioPlayerActivity) activity;
            Dialog dialog = new Dialog(audioPlayerActivity);
            DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
            // The dialog closes with back or a tap outside, as well as with the close button wired
            // below.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            // Unlike the sort dialogs, the layout is set directly with setContentView before any
            // lookups.
            dialog.setContentView(2131558532);
            // The path comes from the author field of the CacheItem at currentIndex. An index
            // outside the playlist throws IndexOutOfBoundsException before any dialog is shown.
            File file = new File(((CacheItem) audioPlayerActivity.playlist.get(AudioPlayerActivity.currentIndex)).author);
            TextView textFileName = (TextView) dialog.findViewById(2131363157);
            TextView textMimeType = (TextView) dialog.findViewById(2131363113);
            TextView textLastModified = (TextView) dialog.findViewById(2131363156);
            TextView textImageDimensions = (TextView) dialog.findViewById(2131363140);
            TextView textFileSize = (TextView) dialog.findViewById(2131363105);
            TextView textMediaLength = (TextView) dialog.findViewById(2131363100);
            TextView textFilePath = (TextView) dialog.findViewById(2131363126);
            LinearLayout multimediaLyt = (LinearLayout) dialog.findViewById(2131362606);
            // Section 2131362606, the same view held in multimediaLyt, is shown and section
            // 2131362511 is hidden before the file is read.
            dialog.findViewById(2131362606).setVisibility(View.VISIBLE);
            dialog.findViewById(2131362511).setVisibility(View.GONE);
            TextView closeBtn = (TextView) dialog.findViewById(2131363199);
            // If the file is missing, every field keeps its layout text, but the dialog still
            // opens with a working close button.
            if (file.exists()) {
                textFileName.setText(file.getName());
                textFilePath.setText(file.getPath());
                textMimeType.setText(FileUtils.getMimeType(file.getPath()));
                // formatShortFileSize gives a short, locale-aware size label. On Android 8 and
                // later it counts in powers of 1000, so 1536000 bytes shows as 1.5 MB.
                textFileSize.setText(Formatter.formatShortFileSize(audioPlayerActivity, file.length()));
                // SimpleDateFormat follows the default locale, and the pattern pairs the 12-hour
                // hh with the AM/PM marker a. A file changed at 14:05 shows "02:05 PM"; one
                // changed at 09:30 shows "09:30 AM".
                textLastModified.setText(new SimpleDateFormat("MMM dd, yyyy hh:mm a").format(Long.valueOf(file.lastModified())));
                // The length label is the durationLabel the player activity already holds; the
                // file is not probed for its duration.
                textMediaLength.setText(audioPlayerActivity.durationLabel);
                try {
                    // With inJustDecodeBounds set, decodeFile reads only the header: no bitmap is
                    // allocated and it returns null, while outWidth and outHeight are filled. For
                    // a 4000 by 3000 image the label reads "4000 x 3000".
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
                    int outHeight = opts.outHeight;
                    textImageDimensions.setText(opts.outWidth + " x " + outHeight);
                    multimediaLyt.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    multimediaLyt.setVisibility(View.GONE);
                }
            }
            // The close button 2131363199 is wired before show, and the popup is dismissed only
            // after the dialog appears.
            closeBtn.setOnClickListener(new DismissDialogClickListener4(dialog));
            dialog.show();
            ((ListPopupWindow) popup).dismiss();
        }
    }

    /**
     * Handles the image preview menu (type 6). Positions 0 and 1 call startCopyMove with copyMode
     * true and false, 2 opens a rename dialog, 3 a details dialog, and 4 starts
     * MultiPurposeAsyncTask. Positions 0 to 4 all reach the dismiss at the end; a higher position
     * returns early and leaves the popup open.
     */
    private final void handlePreviewImageSelection(AdapterView<?> parent, View view, int position, long id) {
        ListPopupWindow actionPopup = (ListPopupWindow) popup;
        PreviewImageActivity previewImageActivity = (PreviewImageActivity) activity;
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        if (position != 4) {
                            return;
                        }
                        // The task gets the activity and the code 4, the same number as the menu
                        // position. execute with an empty Void array starts it with no parameters,
                        // and the popup is dismissed right after.
                        new MultiPurposeAsyncTask(previewImageActivity, 4).execute(new Void[0]);
                    } else {
                        // File properties dialog
                        Dialog dialog = new Dialog(previewImageActivity);
                        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                        dialog.setContentView(2131558532);
                        // The element at currentPosition in the static imageList is cast to
                        // MediaItem without a check; any other element type throws
                        // ClassCastException here.
                        File file = new File(((MediaItem) PreviewImageActivity.imageList.get(previewImageActivity.currentPosition)).path);
                        TextView textFileName = (TextView) dialog.findViewById(2131363157);
                        TextView textMimeType = (TextView) dialog.findViewById(2131363113);
                        TextView textLastModified = (TextView) dialog.findViewById(2131363156);
                        TextView textImageDimensions = (TextView) dialog.findViewById(2131363140);
                        TextView textFileSize = (TextView) dialog.findViewById(2131363105);
                        TextView textMediaLength = (TextView) dialog.findViewById(2131363100);
                        TextView textFilePath = (TextView) dialog.findViewById(2131363126);
                        LinearLayout multimediaLyt = (LinearLayout) dialog.findViewById(2131362606);
                        // For images the multimedia section is hidden here, again after the bounds
                        // read, and in the catch, so it never appears in this dialog, though
                        // textImageDimensions is still set.
                        multimediaLyt.setVisibility(View.GONE);
                        TextView closeBtn = (TextView) dialog.findViewById(2131363199);
                        if (file.exists()) {
                            textFileName.setText(file.getName());
                            textFilePath.setText(file.getPath());
                            textMimeType.setText(FileUtils.getMimeType(file.getPath()));
                            textFileSize.setText(Formatter.formatShortFileSize(previewImageActivity, file.length()));
                            // Long.valueOf boxes the millisecond time so DateFormat.format(Object)
                            // accepts it as a Number. The pattern is the same one used in the
                            // audio details dialog.
                            textLastModified.setText(new SimpleDateFormat("MMM dd, yyyy hh:mm a").format(Long.valueOf(file.lastModified())));
                            try {
                                BitmapFactory.Options opts = new BitmapFactory.Options();
                                opts.inJustDecodeBounds = true;
                                BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
                                int outHeight = opts.outHeight;
                                textImageDimensions.setText(opts.outWidth + " x " + outHeight);
                                multimediaLyt.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                                multimediaLyt.setVisibility(View.GONE);
                            }
                        }
                        // The close button gets CloseDialogListener2 with this dialog before show.
                        closeBtn.setOnClickListener(new CloseDialogListener2(dialog));
                        dialog.show();
                    }
                } else {
                    // Rename dialog
                    previewImageActivity.openMode = 1;
                    // openMode is set to 1 before this check, so it changes even when the element
                    // is not a MediaItem and no dialog opens. The popup is still dismissed at the
                    // end in that case.
                    if (PreviewImageActivity.imageList.get(previewImageActivity.currentPosition) instanceof MediaItem) {
                        File originalFile = new File(((MediaItem) PreviewImageActivity.imageList.get(previewImageActivity.currentPosition)).path);
                        Dialog dialog = new Dialog(previewImageActivity);
                        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
                        // Here inflateAndFind is called with false, false, unlike the sort
                        // dialogs, and returns the EditText that holds the new name.
                        EditText fileNameEditText = (EditText) DialogUtils.inflateAndFind(dialog, false, false, 2131558540, 2131362083);
                        String displayText = originalFile.getName();
                        // The extension is cut at the last dot only when that dot is not the first
                        // character. "IMG_01.jpg" shows "IMG_01" and "a.b.png" shows "a.b";
                        // ".nomedia" (index 0) and "README" (index -1) show unchanged.
                        int extensionIndex = displayText.lastIndexOf(".");
                        if (extensionIndex > 0) {
                            displayText = displayText.substring(0, extensionIndex);
                            fileNameEditText.setText(displayText);
                        } else {
                            fileNameEditText.setText(displayText);
                        }
                        // FileRenameConfirmListener gets the original file, the edit field, the
                        // dialog and displayText, the base name as first shown. Cancel 2131363168
                        // gets CloseDialogListener.
                        dialog.findViewById(2131363199).setOnClickListener(new FileRenameConfirmListener(previewImageActivity, originalFile, fileNameEditText, dialog, displayText));
                        dialog.findViewById(2131363168).setOnClickListener(new CloseDialogListener(dialog));
                        dialog.show();
                    }
                }
            } else {
                // Position 1 writes copyMode false before calling startCopyMove, the reverse of
                // position 0.
                ThemeResources.copyMode = false;
                previewImageActivity.startCopyMove();
            }
        } else {
            // copyMode is a static field on ThemeResources, so the value written here is seen by
            // every screen that reads it. It is written before startCopyMove so that call sees
            // the new value. Position 0 sets it true, position 1 false.
            ThemeResources.copyMode = true;
            previewImageActivity.startCopyMove();
        }
        // Every position from 0 to 4 reaches this dismiss, including position 2 when no rename
        // dialog opened.
        actionPopup.dismiss();
    }

    /**
     * Handles the video player menu (type 7): 0 delete confirmation, 1 startCopyMove with copyMode
     * true, 2 with copyMode false, 3 details dialog. Positions of 4 or more return before the
     * final dismiss and leave the popup open.
     */
    private final void handleVideoPlaySelection(AdapterView<?> parent, View view, int position, long id) {
        ListPopupWindow actionPopup = (ListPopupWindow) popup;
        VideoPlayActivity videoPlayActivity = (VideoPlayActivity) activity;
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        return;
                    }
                    // File properties dialog
                    Dialog dialog = new Dialog(videoPlayActivity);
                    DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    dialog.setContentView(2131558532);
                    ArrayList videoList = videoPlayActivity.videoList;
                    // The file for the name, path, type, size and date is the videoList element at
                    // videoPlayActivity.position, cast to MediaItem.
                    File file = new File(((MediaItem) videoList.get(videoPlayActivity.position)).path);
                    TextView textFileName = (TextView) dialog.findViewById(2131363157);
                    TextView textMimeType = (TextView) dialog.findViewById(2131363113);
                    TextView textLastModified = (TextView) dialog.findViewById(2131363156);
                    TextView textImageDimensions = (TextView) dialog.findViewById(2131363140);
                    TextView textFileSize = (TextView) dialog.findViewById(2131363105);
                    TextView textMediaLength = (TextView) dialog.findViewById(2131363100);
                    TextView textFilePath = (TextView) dialog.findViewById(2131363126);
                    // The multimedia section is shown by id without a saved reference; only
                    // textImageDimensions is hidden when extraction fails.
                    dialog.findViewById(2131362606).setVisibility(View.VISIBLE);
                    TextView closeBtn = (TextView) dialog.findViewById(2131363199);
                    if (file.exists()) {
                        textFileName.setText(file.getName());
                        textFilePath.setText(file.getPath());
                        textMimeType.setText(FileUtils.getMimeType(file.getPath()));
                        textFileSize.setText(Formatter.formatShortFileSize(videoPlayActivity, file.length()));
                        textLastModified.setText(new SimpleDateFormat("MMM dd, yyyy hh:mm a").format(Long.valueOf(file.lastModified())));
                        // Clearing the length first leaves it blank if extraction fails before the
                        // duration is parsed.
                        textMediaLength.setText(null);
                        // A new retriever is made for each dialog and released in the finally
                        // below, whether extraction works or throws.
                        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                        try {
                            // setDataSource with a path it cannot open throws
                            // IllegalArgumentException, which the catch below handles by hiding
                            // the dimensions.
                            metadataRetriever.setDataSource(((MediaItem) videoList.get(videoPlayActivity.viewPager.getCurrentItem())).path);
                            // The key-19 value is used as the height and the key-18 value as the
                            // width. A missing key returns null, and requireNonNull turns that
                            // into a NullPointerException that the catch handles.
                            String heightText = metadataRetriever.extractMetadata(19);
                            Objects.requireNonNull(heightText);
                            // parseInt throws NumberFormatException on non-numeric text, also
                            // caught below. Example: width "1920" and height "1080" give
                            // "1920X1080", with a capital X where the image dialogs use " x ".
                            int height = Integer.parseInt(heightText);
                            String widthText = metadataRetriever.extractMetadata(18);
                            Objects.requireNonNull(widthText);
                            int width = Integer.parseInt(widthText);
                            textImageDimensions.setText(width + "X" + height);
                            textImageDimensions.setVisibility(View.VISIBLE);
                            // The key-9 value is parsed as a long and cast to int before
                            // formatDuration, which keeps it exact only up to Integer.MAX_VALUE,
                            // 2147483647. A null value makes parseLong throw after the dimensions
                            // were set, and the catch then hides them.
                            textMediaLength.setText(VideoPlayActivity.formatDuration((int) Long.parseLong(metadataRetriever.extractMetadata(9))));
                            textImageDimensions.setText(width + "X" + height);
                        } catch (Exception e) {
                            e.printStackTrace();
                            textImageDimensions.setVisibility(View.GONE);
                        } finally {
                            // release has its own try, so an error while releasing is printed
                            // instead of leaving the method before the close button is wired and
                            // the dialog shown.
                            try {
                                metadataRetriever.release();
                            } catch (Exception releaseError) {
                                releaseError.printStackTrace();
                            }
                        }
                    }
                    closeBtn.setOnClickListener(new DismissClickListener(dialog));
                    dialog.show();
                } else {
                    ThemeResources.copyMode = false;
                    videoPlayActivity.startCopyMove();
                }
            } else {
                ThemeResources.copyMode = true;
                videoPlayActivity.startCopyMove();
            }
        } else {
            // Delete confirmation dialog
            videoPlayActivity.pendingDelete = 1;
            // pendingDelete was set to 1 and the pager's current item is captured before the
            // dialog exists, so the delete listener receives the index of the item showing when
            // the menu was tapped, even if the pager moves while the dialog is open.
            int currentItem = videoPlayActivity.viewPager.getCurrentItem();
            Dialog dialog2 = new Dialog(videoPlayActivity);
            DialogUtils.setupWindow(0, dialog2.getWindow(), dialog2, -1, -2);
            // The view returned for id 2131363215 gets VideoDeleteClickListener with the activity,
            // dialog and captured index. Cancel, found by R.id.cancelButton, gets
            // DialogCancelClickListener.
            DialogUtils.inflateAndFind(dialog2, true, true, 2131558514, 2131363215).setOnClickListener(new VideoDeleteClickListener(videoPlayActivity, dialog2, currentItem));
            dialog2.findViewById(R.id.cancelButton).setOnClickListener(new DialogCancelClickListener(dialog2));
            dialog2.show();
        }
        // Positions 0 to 3 all end here; for position 0 the popup closes while the delete dialog
        // stays open.
        actionPopup.dismiss();
    }

    /**
     * Handles the play screen menu (type 9). Only position 0 acts: it shows details for
     * playActivity.currentFile, then dismisses the popup. Other positions leave the popup open.
     */
    private final void handlePlaySelection(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            PlayActivity playActivity = (PlayActivity) activity;
            Dialog dialog = new Dialog(playActivity);
            DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
            // inflateAndFind gets the details layout id 2131558532, the same layout the other
            // details dialogs set with setContentView, and returns the file name label.
            TextView textFileName = (TextView) DialogUtils.inflateAndFind(dialog, true, true, 2131558532, 2131363157);
            TextView textMimeType = (TextView) dialog.findViewById(2131363113);
            TextView textLastModified = (TextView) dialog.findViewById(2131363156);
            TextView textImageDimensions = (TextView) dialog.findViewById(2131363140);
            TextView textFileSize = (TextView) dialog.findViewById(2131363105);
            TextView textMediaLength = (TextView) dialog.findViewById(2131363100);
            TextView textFilePath = (TextView) dialog.findViewById(2131363126);
            LinearLayout multimediaLyt = (LinearLayout) dialog.findViewById(2131362606);
            ((LinearLayout) dialog.findViewById(2131362606)).setVisibility(View.VISIBLE);
            ((LinearLayout) dialog.findViewById(2131362511)).setVisibility(View.GONE);
            TextView closeBtn = (TextView) dialog.findViewById(2131363199);
            // currentFile is read straight from the activity. A null value throws
            // NullPointerException at exists(), before the dialog shows.
            if (playActivity.currentFile.exists()) {
                textFileName.setText(playActivity.currentFile.getName());
                textFilePath.setText(playActivity.currentFile.getPath());
                textMimeType.setText(FileUtils.getMimeType(playActivity.currentFile.getPath()));
                textFileSize.setText(Formatter.formatShortFileSize(playActivity, playActivity.currentFile.length()));
                textLastModified.setText(new SimpleDateFormat("MMM dd, yyyy hh:mm a").format(Long.valueOf(playActivity.currentFile.lastModified())));
                // durationText comes from the activity; the file itself is not probed for its
                // length.
                textMediaLength.setText(playActivity.durationText);
                try {
                    // The same header-only bounds read as in the audio details dialog. Here a
                    // failure also prints the stack trace before hiding the section.
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(playActivity.currentFile.getAbsolutePath(), opts);
                    int outHeight = opts.outHeight;
                    textImageDimensions.setText(opts.outWidth + " x " + outHeight);
                    multimediaLyt.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    multimediaLyt.setVisibility(View.GONE);
                }
            }
            // InfoCloseClickListener gets the dialog before show. The popup is dismissed after the
            // dialog is visible.
            closeBtn.setOnClickListener(new InfoCloseClickListener(dialog));
            dialog.show();
            ((ListPopupWindow) popup).dismiss();
        }
    }

    /**
     * Dispatches on type alone; position is passed through and each branch reads it. Types 0 and 1
     * and the default branch are handled here in line, and the rest go to the private handlers
     * with the same four arguments.
     */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        switch (this.type) {
            // Vault videos menu: 0 selection toggle, 1 sort dialog, 2 trash with POSITION "2".
            // Positions of 3 or more return with the popup open.
            case 0: {
                ListPopupWindow actionPopup = (ListPopupWindow) popup;
                VaultVideosMainActivity vaultVideosMainActivity = (VaultVideosMainActivity) activity;
                if (position != 0) {
                    if (position != 1) {
                        if (position == 2) {
                            actionPopup.dismiss();
                            Intent intent = new Intent(vaultVideosMainActivity, TrashActivity.class);
                            intent.putExtra("POSITION", "2");
                            AdHelper.showInterstitialAd(vaultVideosMainActivity, intent);
                        }
                        return;
                    }
                    actionPopup.dismiss();

                    // Sort dialog
                    Dialog dialog = new Dialog(vaultVideosMainActivity);
                    // Same window setup, layout and view ids as the other vault sort dialogs.
                    DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
                    LinearLayout thirdSortRow = (LinearLayout) DialogUtils.inflateAndFind(dialog, true, true, 2131558702, 2131362520);
                    LinearLayout firstSortRow = (LinearLayout) dialog.findViewById(2131362522);
                    LinearLayout secondSortRow = (LinearLayout) dialog.findViewById(2131362523);
                    LinearLayout firstOrderRow = (LinearLayout) dialog.findViewById(2131362519);
                    LinearLayout secondOrderRow = (LinearLayout) dialog.findViewById(2131362521);
                    ImageView thirdSortIcon = (ImageView) dialog.findViewById(2131362309);
                    ImageView firstSortIcon = (ImageView) dialog.findViewById(2131362311);
                    ImageView secondSortIcon = (ImageView) dialog.findViewById(2131362312);
                    ImageView firstOrderIcon = (ImageView) dialog.findViewById(2131362308);
                    ImageView secondOrderIcon = (ImageView) dialog.findViewById(2131362310);
                    TextView firstSortText = (TextView) dialog.findViewById(2131363195);
                    TextView secondSortText = (TextView) dialog.findViewById(2131363219);
                    TextView thirdSortText = (TextView) dialog.findViewById(2131363171);
                    TextView firstOrderText = (TextView) dialog.findViewById(2131363163);
                    TextView secondOrderText = (TextView) dialog.findViewById(2131363173);

                    // selectedCount gets the stored order from ISSORTASCDECVIDEOVAULT (default 0),
                    // and previousCount the stored sort from ISSORTASCDECVIDEOSORTVAULT (default
                    // 5). With nothing stored, sort 5 with order 0 marks the third sort row and
                    // the first order row, unlike the screens whose sort default is 1.
                    vaultVideosMainActivity.selectedCount = vaultVideosMainActivity.getSharedPreferences("my_pref_av", Context.MODE_PRIVATE).getInt("ISSORTASCDECVIDEOVAULT", 0);
                    vaultVideosMainActivity.previousCount = vaultVideosMainActivity.getSharedPreferences("my_pref_av", Context.MODE_PRIVATE).getInt("ISSORTASCDECVIDEOSORTVAULT", 5);

                    // Highlight the saved sort type and order
                    if (vaultVideosMainActivity.previousCount == 1 && vaultVideosMainActivity.selectedCount == 0) {
                        firstSortIcon.setImageResource(2131231363);
                        secondSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231435);
                        firstOrderIcon.setImageResource(2131231363);
                        secondOrderIcon.setImageResource(2131231435);
                        // SharedHelpers.applyTextColorForVideos does here what the camera helper
                        // does: it receives the marked label, and its result colours an unmarked
                        // one.
                        secondSortText.setTextColor(SharedHelpers.applyTextColorForVideos(vaultVideosMainActivity.getResources(), 2131100573, firstSortText, vaultVideosMainActivity, 2130969230));
                        thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultVideosMainActivity, 2130969230));
                        secondOrderText.setTextColor(SharedHelpers.applyTextColorForVideos(vaultVideosMainActivity.getResources(), 2131100573, firstOrderText, vaultVideosMainActivity, 2130969230));
                    } else if (vaultVideosMainActivity.previousCount == 1 && vaultVideosMainActivity.selectedCount == 1) {
                        firstSortIcon.setImageResource(2131231363);
                        secondSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231435);
                        secondOrderIcon.setImageResource(2131231363);
                        firstOrderIcon.setImageResource(2131231435);
                        secondSortText.setTextColor(SharedHelpers.applyTextColorForVideos(vaultVideosMainActivity.getResources(), 2131100573, firstSortText, vaultVideosMainActivity, 2130969230));
                        thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultVideosMainActivity, 2130969230));
                        firstOrderText.setTextColor(SharedHelpers.applyTextColorForVideos(vaultVideosMainActivity.getResources(), 2131100573, secondOrderText, vaultVideosMainActivity, 2130969230));
                    } else if (vaultVideosMainActivity.previousCount == 2 && vaultVideosMainActivity.selectedCount == 0) {
                        firstSortIcon.setImageResource(2131231363);
                        secondSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231435);
                        secondOrderIcon.setImageResource(2131231435);
                        firstOrderIcon.setImageResource(2131231363);
                        secondSortText.setTextColor(SharedHelpers.applyTextColorForVideos(vaultVideosMainActivity.getResources(), 2131100573, firstSortText, vaultVideosMainActivity, 2130969230));
                        thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultVideosMainActivity, 2130969230));
                        secondOrderText.setTextColor(SharedHelpers.applyTextColorForVideos(vaultVideosMainActivity.getResources(), 2131100573, firstOrderText, vaultVideosMainActivity, 2130969230));
                    } else if (vaultVideosMainActivity.previousCount == 2 && vaultVideosMainActivity.selectedCount == 1) {
                        firstSortIcon.setImageResource(2131231363);
                        secondSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231435);
                        secondOrderIcon.setImageResource(2131231363);
                        firstOrderIcon.setImageResource(2131231435);
                        secondSortText.setTextColor(SharedHelpers.applyTextColorForVideos(vaultVideosMainActivity.getResources(), 2131100573, firstSortText, vaultVideosMainActivity, 2130969230));
                        thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultVideosMainActivity, 2130969230));
                        firstOrderText.setTextColor(SharedHelpers.applyTextColorForVideos(vaultVideosMainActivity.getResources(), 2131100573, secondOrderText, vaultVideosMainActivity, 2130969230));
                    } else if (vaultVideosMainActivity.previousCount == 3 && vaultVideosMainActivity.selectedCount == 0) {
                        // Sort 3 and 4 move the mark to secondSortIcon, and firstSortText becomes
                        // the label set from the helper's result.
                        secondSortIcon.setImageResource(2131231363);
                        firstSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231435);
                        secondOrderIcon.setImageResource(2131231435);
                        firstOrderIcon.setImageResource(2131231363);
                        firstSortText.setTextColor(SharedHelpers.applyTextColorForVideos(vaultVideosMainActivity.getResources(), 2131100573, secondSortText, vaultVideosMainActivity, 2130969230));
                        thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultVideosMainActivity, 2130969230));
                        secondOrderText.setTextColor(SharedHelpers.applyTextColorForVideos(vaultVideosMainActivity.getResources(), 2131100573, firstOrderText, vaultVideosMainActivity, 2130969230));
                    } else if (vaultVideosMainActivity.previousCount == 3 && vaultVideosMainActivity.selectedCount == 1) {
                        secondSortIcon.setImageResource(2131231363);
                        firstSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231435);
                        secondOrderIcon.setImageResource(2131231363);
                        firstOrderIcon.setImageResource(2131231435);
                        firstSortText.setTextColor(SharedHelpers.applyTextColorForVideos(vaultVideosMainActivity.getResources(), 2131100573, secondSortText, vaultVideosMainActivity, 2130969230));
                        thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultVideosMainActivity, 2130969230));
                        firstOrderText.setTextColor(SharedHelpers.applyTextColorForVideos(vaultVideosMainActivity.getResources(), 2131100573, secondOrderText, vaultVideosMainActivity, 2130969230));
                    } else if (vaultVideosMainActivity.previousCount == 4 && vaultVideosMainActivity.selectedCount == 0) {
                        secondSortIcon.setImageResource(2131231363);
                        firstSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231435);
                        firstOrderIcon.setImageResource(2131231363);
                        secondOrderIcon.setImageResource(2131231435);
                        firstSortText.setTextColor(SharedHelpers.applyTextColorForVideos(vaultVideosMainActivity.getResources(), 2131100573, secondSortText, vaultVideosMainActivity, 2130969230));
                        thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultVideosMainActivity, 2130969230));
                        secondOrderText.setTextColor(SharedHelpers.applyTextColorForVideos(vaultVideosMainActivity.getResources(), 2131100573, firstOrderText, vaultVideosMainActivity, 2130969230));
                    } else if (vaultVideosMainActivity.previousCount == 4 && vaultVideosMainActivity.selectedCount == 1) {
                        secondSortIcon.setImageResource(2131231363);
                        firstSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231435);
                        firstOrderIcon.setImageResource(2131231435);
                        secondOrderIcon.setImageResource(2131231363);
                        firstSortText.setTextColor(SharedHelpers.applyTextColorForVideos(vaultVideosMainActivity.getResources(), 2131100573, secondSortText, vaultVideosMainActivity, 2130969230));
                        thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultVideosMainActivity, 2130969230));
                        firstOrderText.setTextColor(SharedHelpers.applyTextColorForVideos(vaultVideosMainActivity.getResources(), 2131100573, secondOrderText, vaultVideosMainActivity, 2130969230));
                    } else if (vaultVideosMainActivity.previousCount == 5 && vaultVideosMainActivity.selectedCount == 0) {
                        secondSortIcon.setImageResource(2131231435);
                        firstSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231363);
                        secondOrderIcon.setImageResource(2131231435);
                        firstOrderIcon.setImageResource(2131231363);
                        firstSortText.setTextColor(SharedHelpers.applyTextColorForVideos(vaultVideosMainActivity.getResources(), 2131100573, thirdSortText, vaultVideosMainActivity, 2130969230));
                        secondSortText.setTextColor(ThemeResources.resolveThemeColor(vaultVideosMainActivity, 2130969230));
                        secondOrderText.setTextColor(SharedHelpers.applyTextColorForVideos(vaultVideosMainActivity.getResources(), 2131100573, firstOrderText, vaultVideosMainActivity, 2130969230));
                    } else if (vaultVideosMainActivity.previousCount == 5 && vaultVideosMainActivity.selectedCount == 1) {
                        secondSortIcon.setImageResource(2131231435);
                        firstSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231363);
                        secondOrderIcon.setImageResource(2131231363);
                        firstOrderIcon.setImageResource(2131231435);
                        firstSortText.setTextColor(SharedHelpers.applyTextColorForVideos(vaultVideosMainActivity.getResources(), 2131100573, thirdSortText, vaultVideosMainActivity, 2130969230));
                        secondSortText.setTextColor(ThemeResources.resolveThemeColor(vaultVideosMainActivity, 2130969230));
                        firstOrderText.setTextColor(SharedHelpers.applyTextColorForVideos(vaultVideosMainActivity.getResources(), 2131100573, secondOrderText, vaultVideosMainActivity, 2130969230));
                    } else if (vaultVideosMainActivity.previousCount == 6 && vaultVideosMainActivity.selectedCount == 0) {
                        secondSortIcon.setImageResource(2131231435);
                        firstSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231363);
                        firstOrderIcon.setImageResource(2131231363);
                        secondOrderIcon.setImageResource(2131231435);
                        firstSortText.setTextColor(SharedHelpers.applyTextColorForVideos(vaultVideosMainActivity.getResources(), 2131100573, thirdSortText, vaultVideosMainActivity, 2130969230));
                        secondSortText.setTextColor(ThemeResources.resolveThemeColor(vaultVideosMainActivity, 2130969230));
                        secondOrderText.setTextColor(SharedHelpers.applyTextColorForVideos(vaultVideosMainActivity.getResources(), 2131100573, firstOrderText, vaultVideosMainActivity, 2130969230));
                    } else if (vaultVideosMainActivity.previousCount == 6 && vaultVideosMainActivity.selectedCount == 1) {
                        secondSortIcon.setImageResource(2131231435);
                        firstSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231363);
                        firstOrderIcon.setImageResource(2131231435);
                        secondOrderIcon.setImageResource(2131231363);
                        firstSortText.setTextColor(SharedHelpers.applyTextColorForVideos(vaultVideosMainActivity.getResources(), 2131100573, thirdSortText, vaultVideosMainActivity, 2130969230));
                        secondSortText.setTextColor(ThemeResources.resolveThemeColor(vaultVideosMainActivity, 2130969230));
                        firstOrderText.setTextColor(SharedHelpers.applyTextColorForVideos(vaultVideosMainActivity.getResources(), 2131100573, secondOrderText, vaultVideosMainActivity, 2130969230));
                    } else {
                        firstSortIcon.setImageResource(2131231363);
                        firstOrderIcon.setImageResource(2131231363);
                        firstSortText.setTextColor(vaultVideosMainActivity.getResources().getColor(2131100573));
                        firstOrderText.setTextColor(vaultVideosMainActivity.getResources().getColor(2131100573));
                    }

                    // VaultVideoTabOneListener, VaultVideoTabThreeListener,
                    // VaultVideoTabFiveListener, the two toggle listeners and the apply listener
                    // are not imported, so Java resolves them in this class's own package, as it
                    // does SharedHelpers.
                    firstSortRow.setOnClickListener(new VaultVideoTabOneListener(vaultVideosMainActivity, firstSortIcon, secondSortIcon, thirdSortIcon, firstSortText, secondSortText, thirdSortText));
                    secondSortRow.setOnClickListener(new VaultVideoTabThreeListener(vaultVideosMainActivity, firstSortIcon, secondSortIcon, thirdSortIcon, secondSortText, firstSortText, thirdSortText));
                    thirdSortRow.setOnClickListener(new VaultVideoTabFiveListener(vaultVideosMainActivity, firstSortIcon, secondSortIcon, thirdSortIcon, thirdSortText, firstSortText, secondSortText));
                    // The order rows get VaultVideoToggleOffListener and
                    // VaultVideoToggleOnListener, each with its own row's label first.
                    firstOrderRow.setOnClickListener(new VaultVideoToggleOffListener(vaultVideosMainActivity, firstOrderIcon, secondOrderIcon, firstOrderText, secondOrderText));
                    secondOrderRow.setOnClickListener(new VaultVideoToggleOnListener(vaultVideosMainActivity, firstOrderIcon, secondOrderIcon, secondOrderText, firstOrderText));
                    ((TextView) dialog.findViewById(2131363174)).setOnClickListener(new VaultVideoSortApplyListener(vaultVideosMainActivity, dialog));
                    ((TextView) dialog.findViewById(R.id.cancelButton)).setOnClickListener(new DismissClickListener(dialog));
                    // Before this show, OK 2131363174 gets VaultVideoSortApplyListener, and
                    // cancel, found by R.id.cancelButton, gets DismissClickListener, the class the
                    // video player's details dialog also uses.
                    dialog.show();
                    return;
                }

                // Toggle multi-select mode
                actionPopup.dismiss();
                // selectButton visibility decides the direction: visible means leave selection
                // mode, hidden means the enter path below.
                if (VaultVideosMainActivity.binding.selectButton.getVisibility() == View.VISIBLE) {
                    vaultVideosMainActivity.hasVideos = false;
                    vaultVideosMainActivity.adapter.deselectAll();
                    VaultVideosMainActivity.binding.selectButton.setVisibility(View.GONE);
                    VaultVideosMainActivity.binding.deleteLayout.setVisibility(View.GONE);
                    VaultVideosMainActivity.binding.selectedCountText.setVisibility(View.GONE);
                    VaultVideosMainActivity.binding.titleText.setVisibility(View.VISIBLE);
                    // hasVideos is false after the line above, so shareButton and actionButton are
                    // hidden and galleryButton is shown.
                    VaultVideosMainActivity.binding.shareButton.setVisibility(vaultVideosMainActivity.hasVideos ? View.VISIBLE : View.GONE);
                    VaultVideosMainActivity.binding.actionButton.setVisibility(vaultVideosMainActivity.hasVideos ? View.VISIBLE : View.GONE);
                    VaultVideosMainActivity.binding.galleryButton.setVisibility(vaultVideosMainActivity.hasVideos ? View.GONE : View.VISIBLE);
                    if (vaultVideosMainActivity.hasVideos) {
                        VaultVideosMainActivity.binding.selectButton.setImageResource(R.drawable.ic_select_all_on);
                    } else {
                        VaultVideosMainActivity.binding.selectButton.setImageDrawable(ThemeResources.resolveThemeDrawable(vaultVideosMainActivity, R.attr.ic_select_all_off));
                    }
                } else {
                    // Unlike the camera, files and photos screens, this enter path has an else. If
                    // hasVideos was already true, it is cleared and the screen leaves selection
                    // mode instead, with selectedCountLayout shown and deleteLayout hidden.
                    if (!vaultVideosMainActivity.hasVideos) {
                        vaultVideosMainActivity.hasVideos = false;
                        FileAdapter fileAdapter = vaultVideosMainActivity.adapter;
                        fileAdapter.selected.clear();
                        // With an empty items list the loop never runs, so deleteLayout and
                        // selectButton stay hidden and the adapter's selectMode is unchanged.
                        for (int i = 0; i < fileAdapter.items.size(); i++) {
                            fileAdapter.selectMode = true;
                            VaultVideosMainActivity.binding.deleteLayout.setVisibility(View.VISIBLE);
                            VaultVideosMainActivity.binding.selectButton.setVisibility(View.VISIBLE);
                            fileAdapter.notifyItemChanged(i);
                        }
                    } else {
                        vaultVideosMainActivity.hasVideos = false;
                        vaultVideosMainActivity.adapter.deselectAll();
                        VaultVideosMainActivity.binding.selectedCountText.setVisibility(View.GONE);
                        VaultVideosMainActivity.binding.selectButton.setVisibility(View.GONE);
                        VaultVideosMainActivity.binding.titleText.setVisibility(View.VISIBLE);
                        VaultVideosMainActivity.binding.selectedCountLayout.setVisibility(View.VISIBLE);
                        VaultVideosMainActivity.binding.deleteLayout.setVisibility(View.GONE);
                    }
                    // These run after either arm above, and on both arms hasVideos is false by
                    // now, so the false side of each ternary applies.
                    VaultVideosMainActivity.binding.shareButton.setVisibility(vaultVideosMainActivity.hasVideos ? View.VISIBLE : View.GONE);
                    VaultVideosMainActivity.binding.actionButton.setVisibility(vaultVideosMainActivity.hasVideos ? View.VISIBLE : View.GONE);
                    VaultVideosMainActivity.binding.galleryButton.setVisibility(vaultVideosMainActivity.hasVideos ? View.GONE : View.VISIBLE);
                    if (vaultVideosMainActivity.hasVideos) {
                        VaultVideosMainActivity.binding.selectButton.setImageResource(R.drawable.ic_select_all_on);
                    } else {
                        VaultVideosMainActivity.binding.selectButton.setImageDrawable(ThemeResources.resolveThemeDrawable(vaultVideosMainActivity, R.attr.ic_select_all_off));
                    }
                }
                return;
            }
            // Vault audio menu: 0 selection toggle, 1 sort dialog, 2 trash with POSITION "3".
            // Positions of 3 or more return with the popup open.
            case 1: {
                ListPopupWindow actionPopup = (ListPopupWindow) popup;
                AudioMainVaultActivity audioMainVaultActivity = (AudioMainVaultActivity) activity;
                if (position != 0) {
                    if (position != 1) {
                        if (position == 2) {
                            actionPopup.dismiss();
                            Intent intent = new Intent(audioMainVaultActivity, TrashActivity.class);
                            intent.putExtra("POSITION", "3");
                            AdHelper.showInterstitialAd(audioMainVaultActivity, intent);
                        }
                        return;
                    }
                    actionPopup.dismiss();

                    // Sort dialog
                    Dialog dialog = new Dialog(audioMainVaultActivity);
                    DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
                    LinearLayout thirdSortRow = (LinearLayout) DialogUtils.inflateAndFind(dialog, true, true, 2131558702, 2131362520);
                    LinearLayout firstSortRow = (LinearLayout) dialog.findViewById(2131362522);
                    LinearLayout secondSortRow = (LinearLayout) dialog.findViewById(2131362523);
                    LinearLayout firstOrderRow = (LinearLayout) dialog.findViewById(2131362519);
                    LinearLayout secondOrderRow = (LinearLayout) dialog.findViewById(2131362521);
                    ImageView thirdSortIcon = (ImageView) dialog.findViewById(2131362309);
                    ImageView firstSortIcon = (ImageView) dialog.findViewById(2131362311);
                    ImageView secondSortIcon = (ImageView) dialog.findViewById(2131362312);
                    ImageView firstOrderIcon = (ImageView) dialog.findViewById(2131362308);
                    ImageView secondOrderIcon = (ImageView) dialog.findViewById(2131362310);
                    TextView firstSortText = (TextView) dialog.findViewById(2131363195);
                    TextView secondSortText = (TextView) dialog.findViewById(2131363219);
                    TextView thirdSortText = (TextView) dialog.findViewById(2131363171);
                    TextView firstOrderText = (TextView) dialog.findViewById(2131363163);
                    TextView secondOrderText = (TextView) dialog.findViewById(2131363173);

                    // totalCount gets the stored order from ISSORTASCDECAUDIOVAULT (default 0),
                    // and selectedCount the stored sort from ISSORTASCDECAUDIOSORTVAULT (default
                    // 1).
                    audioMainVaultActivity.totalCount = audioMainVaultActivity.getSharedPreferences("my_pref_av", Context.MODE_PRIVATE).getInt("ISSORTASCDECAUDIOVAULT", 0);
                    audioMainVaultActivity.selectedCount = audioMainVaultActivity.getSharedPreferences("my_pref_av", Context.MODE_PRIVATE).getInt("ISSORTASCDECAUDIOSORTVAULT", 1);

                    // Highlight the saved sort type and order
                    if (audioMainVaultActivity.selectedCount == 1 && audioMainVaultActivity.totalCount == 0) {
                        firstSortIcon.setImageResource(2131231363);
                        secondSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231435);
                        firstOrderIcon.setImageResource(2131231363);
                        secondOrderIcon.setImageResource(2131231435);
                        // SharedHelpers.applyTextColorForAudio fills the same role as the other
                        // screens' helpers, with the same argument order.
                        secondSortText.setTextColor(SharedHelpers.applyTextColorForAudio(audioMainVaultActivity.getResources(), 2131100573, firstSortText, audioMainVaultActivity, 2130969230));
                        thirdSortText.setTextColor(ThemeResources.resolveThemeColor(audioMainVaultActivity, 2130969230));
                        secondOrderText.setTextColor(SharedHelpers.applyTextColorForAudio(audioMainVaultActivity.getResources(), 2131100573, firstOrderText, audioMainVaultActivity, 2130969230));
                    } else if (audioMainVaultActivity.selectedCount == 1 && audioMainVaultActivity.totalCount == 1) {
                        firstSortIcon.setImageResource(2131231363);
                        secondSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231435);
                        secondOrderIcon.setImageResource(2131231363);
                        firstOrderIcon.setImageResource(2131231435);
                        secondSortText.setTextColor(SharedHelpers.applyTextColorForAudio(audioMainVaultActivity.getResources(), 2131100573, firstSortText, audioMainVaultActivity, 2130969230));
                        thirdSortText.setTextColor(ThemeResources.resolveThemeColor(audioMainVaultActivity, 2130969230));
                        firstOrderText.setTextColor(SharedHelpers.applyTextColorForAudio(audioMainVaultActivity.getResources(), 2131100573, secondOrderText, audioMainVaultActivity, 2130969230));
                    } else if (audioMainVaultActivity.selectedCount == 2 && audioMainVaultActivity.totalCount == 0) {
                        firstSortIcon.setImageResource(2131231363);
                        secondSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231435);
                        secondOrderIcon.setImageResource(2131231435);
                        firstOrderIcon.setImageResource(2131231363);
                        secondSortText.setTextColor(SharedHelpers.applyTextColorForAudio(audioMainVaultActivity.getResources(), 2131100573, firstSortText, audioMainVaultActivity, 2130969230));
                        thirdSortText.setTextColor(ThemeResources.resolveThemeColor(audioMainVaultActivity, 2130969230));
                        secondOrderText.setTextColor(SharedHelpers.applyTextColorForAudio(audioMainVaultActivity.getResources(), 2131100573, firstOrderText, audioMainVaultActivity, 2130969230));
                    } else if (audioMainVaultActivity.selectedCount == 2 && audioMainVaultActivity.totalCount == 1) {
                        firstSortIcon.setImageResource(2131231363);
                        secondSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231435);
                        secondOrderIcon.setImageResource(2131231363);
                        firstOrderIcon.setImageResource(2131231435);
                        secondSortText.setTextColor(SharedHelpers.applyTextColorForAudio(audioMainVaultActivity.getResources(), 2131100573, firstSortText, audioMainVaultActivity, 2130969230));
                        thirdSortText.setTextColor(ThemeResources.resolveThemeColor(audioMainVaultActivity, 2130969230));
                        firstOrderText.setTextColor(SharedHelpers.applyTextColorForAudio(audioMainVaultActivity.getResources(), 2131100573, secondOrderText, audioMainVaultActivity, 2130969230));
                    } else if (audioMainVaultActivity.selectedCount == 3 && audioMainVaultActivity.totalCount == 0) {
                        // Sort 3 and 4 mark secondSortIcon; order 0 marks firstOrderIcon and order
                        // 1 secondOrderIcon.
                        secondSortIcon.setImageResource(2131231363);
                        firstSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231435);
                        secondOrderIcon.setImageResource(2131231435);
                        firstOrderIcon.setImageResource(2131231363);
                        firstSortText.setTextColor(SharedHelpers.applyTextColorForAudio(audioMainVaultActivity.getResources(), 2131100573, secondSortText, audioMainVaultActivity, 2130969230));
                        thirdSortText.setTextColor(ThemeResources.resolveThemeColor(audioMainVaultActivity, 2130969230));
                        secondOrderText.setTextColor(SharedHelpers.applyTextColorForAudio(audioMainVaultActivity.getResources(), 2131100573, firstOrderText, audioMainVaultActivity, 2130969230));
                    } else if (audioMainVaultActivity.selectedCount == 3 && audioMainVaultActivity.totalCount == 1) {
                        secondSortIcon.setImageResource(2131231363);
                        firstSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231435);
                        secondOrderIcon.setImageResource(2131231363);
                        firstOrderIcon.setImageResource(2131231435);
                        firstSortText.setTextColor(SharedHelpers.applyTextColorForAudio(audioMainVaultActivity.getResources(), 2131100573, secondSortText, audioMainVaultActivity, 2130969230));
                        thirdSortText.setTextColor(ThemeResources.resolveThemeColor(audioMainVaultActivity, 2130969230));
                        firstOrderText.setTextColor(SharedHelpers.applyTextColorForAudio(audioMainVaultActivity.getResources(), 2131100573, secondOrderText, audioMainVaultActivity, 2130969230));
                    } else if (audioMainVaultActivity.selectedCount == 4 && audioMainVaultActivity.totalCount == 0) {
                        secondSortIcon.setImageResource(2131231363);
                        firstSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231435);
                        firstOrderIcon.setImageResource(2131231363);
                        secondOrderIcon.setImageResource(2131231435);
                        firstSortText.setTextColor(SharedHelpers.applyTextColorForAudio(audioMainVaultActivity.getResources(), 2131100573, secondSortText, audioMainVaultActivity, 2130969230));
                        thirdSortText.setTextColor(ThemeResources.resolveThemeColor(audioMainVaultActivity, 2130969230));
                        secondOrderText.setTextColor(SharedHelpers.applyTextColorForAudio(audioMainVaultActivity.getResources(), 2131100573, firstOrderText, audioMainVaultActivity, 2130969230));
                    } else if (audioMainVaultActivity.selectedCount == 4 && audioMainVaultActivity.totalCount == 1) {
                        secondSortIcon.setImageResource(2131231363);
                        firstSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231435);
                        firstOrderIcon.setImageResource(2131231435);
                        secondOrderIcon.setImageResource(2131231363);
                        firstSortText.setTextColor(SharedHelpers.applyTextColorForAudio(audioMainVaultActivity.getResources(), 2131100573, secondSortText, audioMainVaultActivity, 2130969230));
                        thirdSortText.setTextColor(ThemeResources.resolveThemeColor(audioMainVaultActivity, 2130969230));
                        firstOrderText.setTextColor(SharedHelpers.applyTextColorForAudio(audioMainVaultActivity.getResources(), 2131100573, secondOrderText, audioMainVaultActivity, 2130969230));
                    } else if (audioMainVaultActivity.selectedCount == 5 && audioMainVaultActivity.totalCount == 0) {
                        // Sort 5 and 6 mark thirdSortIcon, and secondSortText takes the plain
                        // theme colour.
                        secondSortIcon.setImageResource(2131231435);
                        firstSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231363);
                        secondOrderIcon.setImageResource(2131231435);
                        firstOrderIcon.setImageResource(2131231363);
                        firstSortText.setTextColor(SharedHelpers.applyTextColorForAudio(audioMainVaultActivity.getResources(), 2131100573, thirdSortText, audioMainVaultActivity, 2130969230));
                        secondSortText.setTextColor(ThemeResources.resolveThemeColor(audioMainVaultActivity, 2130969230));
                        secondOrderText.setTextColor(SharedHelpers.applyTextColorForAudio(audioMainVaultActivity.getResources(), 2131100573, firstOrderText, audioMainVaultActivity, 2130969230));
                    } else if (audioMainVaultActivity.selectedCount == 5 && audioMainVaultActivity.totalCount == 1) {
                        secondSortIcon.setImageResource(2131231435);
                        firstSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231363);
                        secondOrderIcon.setImageResource(2131231363);
                        firstOrderIcon.setImageResource(2131231435);
                        firstSortText.setTextColor(SharedHelpers.applyTextColorForAudio(audioMainVaultActivity.getResources(), 2131100573, thirdSortText, audioMainVaultActivity, 2130969230));
                        secondSortText.setTextColor(ThemeResources.resolveThemeColor(audioMainVaultActivity, 2130969230));
                        firstOrderText.setTextColor(SharedHelpers.applyTextColorForAudio(audioMainVaultActivity.getResources(), 2131100573, secondOrderText, audioMainVaultActivity, 2130969230));
                    } else if (audioMainVaultActivity.selectedCount == 6 && audioMainVaultActivity.totalCount == 0) {
                        secondSortIcon.setImageResource(2131231435);
                        firstSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231363);
                        firstOrderIcon.setImageResource(2131231363);
                        secondOrderIcon.setImageResource(2131231435);
                        firstSortText.setTextColor(SharedHelpers.applyTextColorForAudio(audioMainVaultActivity.getResources(), 2131100573, thirdSortText, audioMainVaultActivity, 2130969230));
                        secondSortText.setTextColor(ThemeResources.resolveThemeColor(audioMainVaultActivity, 2130969230));
                        secondOrderText.setTextColor(SharedHelpers.applyTextColorForAudio(audioMainVaultActivity.getResources(), 2131100573, firstOrderText, audioMainVaultActivity, 2130969230));
                    } else if (audioMainVaultActivity.selectedCount == 6 && audioMainVaultActivity.totalCount == 1) {
                        secondSortIcon.setImageResource(2131231435);
                        firstSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231363);
                        firstOrderIcon.setImageResource(2131231435);
                        secondOrderIcon.setImageResource(2131231363);
                        firstSortText.setTextColor(SharedHelpers.applyTextColorForAudio(audioMainVaultActivity.getResources(), 2131100573, thirdSortText, audioMainVaultActivity, 2130969230));
                        secondSortText.setTextColor(ThemeResources.resolveThemeColor(audioMainVaultActivity, 2130969230));
                        firstOrderText.setTextColor(SharedHelpers.applyTextColorForAudio(audioMainVaultActivity.getResources(), 2131100573, secondOrderText, audioMainVaultActivity, 2130969230));
                    } else {
                        firstSortIcon.setImageResource(2131231363);
                        firstOrderIcon.setImageResource(2131231363);
                        firstSortText.setTextColor(audioMainVaultActivity.getResources().getColor(2131100573));
                        firstOrderText.setTextColor(audioMainVaultActivity.getResources().getColor(2131100573));
                    }

                    // Audio sort rows use ModeOneListener, ModeThreeListener and ModeFiveListener,
                    // and the order rows OffStateListener and OnStateListener; the tapped row's
                    // label is passed first.
                    firstSortRow.setOnClickListener(new ModeOneListener(audioMainVaultActivity, firstSortIcon, secondSortIcon, thirdSortIcon, firstSortText, secondSortText, thirdSortText));
                    secondSortRow.setOnClickListener(new ModeThreeListener(audioMainVaultActivity, firstSortIcon, secondSortIcon, thirdSortIcon, secondSortText, firstSortText, thirdSortText));
                    thirdSortRow.setOnClickListener(new ModeFiveListener(audioMainVaultActivity, firstSortIcon, secondSortIcon, thirdSortIcon, thirdSortText, firstSortText, secondSortText));
                    firstOrderRow.setOnClickListener(new OffStateListener(audioMainVaultActivity, firstOrderIcon, secondOrderIcon, firstOrderText, secondOrderText));
                    secondOrderRow.setOnClickListener(new OnStateListener(audioMainVaultActivity, firstOrderIcon, secondOrderIcon, secondOrderText, firstOrderText));
                    ((TextView) dialog.findViewById(2131363174)).setOnClickListener(new AudioSortClickListener(audioMainVaultActivity, dialog));
                    ((TextView) dialog.findViewById(2131363168)).setOnClickListener(new SafeDismissListener(dialog));
                    // Before this show, OK 2131363174 gets AudioSortClickListener and cancel
                    // 2131363168 gets SafeDismissListener, both with the dialog.
                    dialog.show();
                    return;
                }

                // Toggle multi-select mode
                actionPopup.dismiss();
                // selectAllButton on the static vaultBinding marks selection mode. If it shows,
                // isFiltered is cleared and audioAdapter.clearSelection runs before the header is
                // reset.
                if (AudioMainVaultActivity.vaultBinding.selectAllButton.getVisibility() == View.VISIBLE) {
                    audioMainVaultActivity.isFiltered = false;
                    audioMainVaultActivity.audioAdapter.clearSelection();
                    AudioMainVaultActivity.vaultBinding.selectAllButton.setVisibility(View.GONE);
                    AudioMainVaultActivity.vaultBinding.deleteButton.setVisibility(View.GONE);
                    AudioMainVaultActivity.vaultBinding.selectionCountText.setVisibility(View.GONE);
                    AudioMainVaultActivity.vaultBinding.titleText.setVisibility(View.VISIBLE);
                    // isFiltered is false here, so shareButton and selectionBar are hidden and
                    // openListButton is shown.
                    AudioMainVaultActivity.vaultBinding.shareButton.setVisibility(audioMainVaultActivity.isFiltered ? View.VISIBLE : View.GONE);
                    AudioMainVaultActivity.vaultBinding.selectionBar.setVisibility(audioMainVaultActivity.isFiltered ? View.VISIBLE : View.GONE);
                    AudioMainVaultActivity.vaultBinding.openListButton.setVisibility(audioMainVaultActivity.isFiltered ? View.GONE : View.VISIBLE);
                    if (audioMainVaultActivity.isFiltered) {
                        AudioMainVaultActivity.vaultBinding.selectAllButton.setImageResource(R.drawable.ic_select_all_on);
                    } else {
                        AudioMainVaultActivity.vaultBinding.selectAllButton.setImageDrawable(ThemeResources.resolveThemeDrawable(audioMainVaultActivity, R.attr.ic_select_all_off));
                    }
                } else {
                    // Enter path. If isFiltered was already true, the else below clears it and
                    // leaves selection mode instead.
                    if (!audioMainVaultActivity.isFiltered) {
                        audioMainVaultActivity.isFiltered = false;
                        FileAdapter2 fileAdapter2 = audioMainVaultActivity.audioAdapter;
                        fileAdapter2.selectedItems.clear();
                        // An empty items list skips the loop, so deleteButton and selectAllButton
                        // stay hidden and the adapter's selectionMode is unchanged.
                        for (int i2 = 0; i2 < fileAdapter2.items.size(); i2++) {
                            fileAdapter2.selectionMode = true;
                            AudioMainVaultActivity.vaultBinding.deleteButton.setVisibility(View.VISIBLE);
                            AudioMainVaultActivity.vaultBinding.selectAllButton.setVisibility(View.VISIBLE);
                            fileAdapter2.notifyItemChanged(i2);
                        }
                    } else {
                        audioMainVaultActivity.isFiltered = false;
                        audioMainVaultActivity.audioAdapter.clearSelection();
                        AudioMainVaultActivity.vaultBinding.selectionCountText.setVisibility(View.GONE);
                        AudioMainVaultActivity.vaultBinding.selectAllButton.setVisibility(View.GONE);
                        AudioMainVaultActivity.vaultBinding.titleText.setVisibility(View.VISIBLE);
                        // deleteButton is set visible and then gone at once; the later call
                        // decides, leaving it hidden.
                        AudioMainVaultActivity.vaultBinding.deleteButton.setVisibility(View.VISIBLE);
                        AudioMainVaultActivity.vaultBinding.deleteButton.setVisibility(View.GONE);
                    }
                    // Both arms leave isFiltered false, so the false side of these ternaries
                    // applies here.
                    AudioMainVaultActivity.vaultBinding.shareButton.setVisibility(audioMainVaultActivity.isFiltered ? View.VISIBLE : View.GONE);
                    AudioMainVaultActivity.vaultBinding.selectionBar.setVisibility(audioMainVaultActivity.isFiltered ? View.VISIBLE : View.GONE);
                    AudioMainVaultActivity.vaultBinding.openListButton.setVisibility(audioMainVaultActivity.isFiltered ? View.GONE : View.VISIBLE);
                    if (audioMainVaultActivity.isFiltered) {
                        AudioMainVaultActivity.vaultBinding.selectAllButton.setImageResource(R.drawable.ic_select_all_on);
                    } else {
                        AudioMainVaultActivity.vaultBinding.selectAllButton.setImageDrawable(ThemeResources.resolveThemeDrawable(audioMainVaultActivity, R.attr.ic_select_all_off));
                    }
                }
                return;
            }
            // Types 2 to 7 and 9 each pass all four arguments to one private handler and return;
            // each handler casts activity and popup itself.
            case 2:
                handleCameraSelection(adapterView, view, position, id);
                return;
            case 3:
                handleAllFilesSelection(adapterView, view, position, id);
                return;
            case 4:
                handleNotesSelection(adapterView, view, position, id);
                return;
            case 5:
                handleAudioInfoSelection(adapterView, view, position, id);
                return;
            case 6:
                handlePreviewImageSelection(adapterView, view, position, id);
                return;
            case 7:
                handleVideoPlaySelection(adapterView, view, position, id);
                return;
            /* androidx.appcompat AlertController library code (its list item click), merged here by the optimizer:
            case 8: {
                // For type 8, activity must be a j.e_2 and popup a j.g_2; no ListPopupWindow is involved in
                // this branch.
                j.e_2 alertParams = (j.e_2) activity;
                // o's onClick runs with b and the clicked position before the dismiss check, so b
                // is still showing when it runs. b is dismissed afterwards only when q is false;
                // with q true it stays open across clicks.
                DialogInterface.OnClickListener onClickListener = alertParams.o;
                j.g_2 alertController = (j.g_2) popup;
                onClickListener.onClick(alertController.b, position);
                if (!alertParams.q) {
                    alertController.b.dismiss();
                }
                return;
            }
            */
            case 9:
                handlePlaySelection(adapterView, view, position, id);
                return;
            // Every type not matched above lands here, so activity must then be a
            // VaultPhotosMainActivity and popup a ListPopupWindow. It handles the vault photos
            // menu: 0 selection toggle, 1 sort dialog, 2 trash with POSITION "1".
            default: {
                ListPopupWindow actionPopup = (ListPopupWindow) popup;
                VaultPhotosMainActivity vaultPhotosMainActivity = (VaultPhotosMainActivity) activity;
                if (position != 0) {
                    if (position != 1) {
                        if (position == 2) {
                            actionPopup.dismiss();
                            Intent intent = new Intent(vaultPhotosMainActivity, TrashActivity.class);
                            intent.putExtra("POSITION", "1");
                            AdHelper.showInterstitialAd(vaultPhotosMainActivity, intent);
                        }
                        return;
                    }
                    actionPopup.dismiss();

                    // Sort dialog
                    Dialog dialog = new Dialog(vaultPhotosMainActivity);
                    // Same window setup, layout and view ids as the other vault sort dialogs.
                    DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
                    LinearLayout thirdSortRow = (LinearLayout) DialogUtils.inflateAndFind(dialog, true, true, 2131558702, 2131362520);
                    LinearLayout firstSortRow = (LinearLayout) dialog.findViewById(2131362522);
                    LinearLayout secondSortRow = (LinearLayout) dialog.findViewById(2131362523);
                    LinearLayout firstOrderRow = (LinearLayout) dialog.findViewById(2131362519);
                    LinearLayout secondOrderRow = (LinearLayout) dialog.findViewById(2131362521);
                    ImageView thirdSortIcon = (ImageView) dialog.findViewById(2131362309);
                    ImageView firstSortIcon = (ImageView) dialog.findViewById(2131362311);
                    ImageView secondSortIcon = (ImageView) dialog.findViewById(2131362312);
                    ImageView firstOrderIcon = (ImageView) dialog.findViewById(2131362308);
                    ImageView secondOrderIcon = (ImageView) dialog.findViewById(2131362310);
                    TextView firstSortText = (TextView) dialog.findViewById(2131363195);
                    TextView secondSortText = (TextView) dialog.findViewById(2131363219);
                    TextView thirdSortText = (TextView) dialog.findViewById(2131363171);
                    TextView firstOrderText = (TextView) dialog.findViewById(2131363163);
                    TextView secondOrderText = (TextView) dialog.findViewById(2131363173);

                    // These are the same keys the camera screen reads: ISSORTASCDECIMAGEVAULT
                    // (default 0) into pendingCount, ISSORTASCDECIMAGESORTVAULT (default 5) into
                    // scrollState. A value saved from either screen is shown by both; only an
                    // empty store marks them differently, sort 5 here against sort 1 on the camera
                    // screen.
                    vaultPhotosMainActivity.pendingCount = vaultPhotosMainActivity.getSharedPreferences("my_pref_av", Context.MODE_PRIVATE).getInt("ISSORTASCDECIMAGEVAULT", 0);
                    vaultPhotosMainActivity.scrollState = vaultPhotosMainActivity.getSharedPreferences("my_pref_av", Context.MODE_PRIVATE).getInt("ISSORTASCDECIMAGESORTVAULT", 5);

                    // Highlight the saved sort type and order
                    if (vaultPhotosMainActivity.scrollState == 1 && vaultPhotosMainActivity.pendingCount == 0) {
                        firstSortIcon.setImageResource(2131231363);
                        secondSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231435);
                        firstOrderIcon.setImageResource(2131231363);
                        secondOrderIcon.setImageResource(2131231435);
                        // ViewHelper.applyTextColor does here what the other screens' helpers do,
                        // taking the marked label and returning the colour for an unmarked one.
                        secondSortText.setTextColor(ViewHelper.applyTextColor(vaultPhotosMainActivity.getResources(), 2131100573, firstSortText, vaultPhotosMainActivity, 2130969230));
                        thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultPhotosMainActivity, 2130969230));
                        secondOrderText.setTextColor(ViewHelper.applyTextColor(vaultPhotosMainActivity.getResources(), 2131100573, firstOrderText, vaultPhotosMainActivity, 2130969230));
                    } else if (vaultPhotosMainActivity.scrollState == 1 && vaultPhotosMainActivity.pendingCount == 1) {
                        firstSortIcon.setImageResource(2131231363);
                        secondSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231435);
                        secondOrderIcon.setImageResource(2131231363);
                        firstOrderIcon.setImageResource(2131231435);
                        secondSortText.setTextColor(ViewHelper.applyTextColor(vaultPhotosMainActivity.getResources(), 2131100573, firstSortText, vaultPhotosMainActivity, 2130969230));
                        thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultPhotosMainActivity, 2130969230));
                        firstOrderText.setTextColor(ViewHelper.applyTextColor(vaultPhotosMainActivity.getResources(), 2131100573, secondOrderText, vaultPhotosMainActivity, 2130969230));
                    } else if (vaultPhotosMainActivity.scrollState == 2 && vaultPhotosMainActivity.pendingCount == 0) {
                        firstSortIcon.setImageResource(2131231363);
                        secondSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231435);
                        secondOrderIcon.setImageResource(2131231435);
                        firstOrderIcon.setImageResource(2131231363);
                        secondSortText.setTextColor(ViewHelper.applyTextColor(vaultPhotosMainActivity.getResources(), 2131100573, firstSortText, vaultPhotosMainActivity, 2130969230));
                        thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultPhotosMainActivity, 2130969230));
                        secondOrderText.setTextColor(ViewHelper.applyTextColor(vaultPhotosMainActivity.getResources(), 2131100573, firstOrderText, vaultPhotosMainActivity, 2130969230));
                    } else if (vaultPhotosMainActivity.scrollState == 2 && vaultPhotosMainActivity.pendingCount == 1) {
                        firstSortIcon.setImageResource(2131231363);
                        secondSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231435);
                        secondOrderIcon.setImageResource(2131231363);
                        firstOrderIcon.setImageResource(2131231435);
                        secondSortText.setTextColor(ViewHelper.applyTextColor(vaultPhotosMainActivity.getResources(), 2131100573, firstSortText, vaultPhotosMainActivity, 2130969230));
                        thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultPhotosMainActivity, 2130969230));
                        firstOrderText.setTextColor(ViewHelper.applyTextColor(vaultPhotosMainActivity.getResources(), 2131100573, secondOrderText, vaultPhotosMainActivity, 2130969230));
                    } else if (vaultPhotosMainActivity.scrollState == 3 && vaultPhotosMainActivity.pendingCount == 0) {
                        secondSortIcon.setImageResource(2131231363);
                        firstSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231435);
                        secondOrderIcon.setImageResource(2131231435);
                        firstOrderIcon.setImageResource(2131231363);
                        firstSortText.setTextColor(ViewHelper.applyTextColor(vaultPhotosMainActivity.getResources(), 2131100573, secondSortText, vaultPhotosMainActivity, 2130969230));
                        thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultPhotosMainActivity, 2130969230));
                        secondOrderText.setTextColor(ViewHelper.applyTextColor(vaultPhotosMainActivity.getResources(), 2131100573, firstOrderText, vaultPhotosMainActivity, 2130969230));
                    } else if (vaultPhotosMainActivity.scrollState == 3 && vaultPhotosMainActivity.pendingCount == 1) {
                        secondSortIcon.setImageResource(2131231363);
                        firstSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231435);
                        secondOrderIcon.setImageResource(2131231363);
                        firstOrderIcon.setImageResource(2131231435);
                        firstSortText.setTextColor(ViewHelper.applyTextColor(vaultPhotosMainActivity.getResources(), 2131100573, secondSortText, vaultPhotosMainActivity, 2130969230));
                        thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultPhotosMainActivity, 2130969230));
                        firstOrderText.setTextColor(ViewHelper.applyTextColor(vaultPhotosMainActivity.getResources(), 2131100573, secondOrderText, vaultPhotosMainActivity, 2130969230));
                    } else if (vaultPhotosMainActivity.scrollState == 4 && vaultPhotosMainActivity.pendingCount == 0) {
                        secondSortIcon.setImageResource(2131231363);
                        firstSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231435);
                        firstOrderIcon.setImageResource(2131231363);
                        secondOrderIcon.setImageResource(2131231435);
                        firstSortText.setTextColor(ViewHelper.applyTextColor(vaultPhotosMainActivity.getResources(), 2131100573, secondSortText, vaultPhotosMainActivity, 2130969230));
                        thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultPhotosMainActivity, 2130969230));
                        secondOrderText.setTextColor(ViewHelper.applyTextColor(vaultPhotosMainActivity.getResources(), 2131100573, firstOrderText, vaultPhotosMainActivity, 2130969230));
                    } else if (vaultPhotosMainActivity.scrollState == 4 && vaultPhotosMainActivity.pendingCount == 1) {
                        secondSortIcon.setImageResource(2131231363);
                        firstSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231435);
                        firstOrderIcon.setImageResource(2131231435);
                        secondOrderIcon.setImageResource(2131231363);
                        firstSortText.setTextColor(ViewHelper.applyTextColor(vaultPhotosMainActivity.getResources(), 2131100573, secondSortText, vaultPhotosMainActivity, 2130969230));
                        thirdSortText.setTextColor(ThemeResources.resolveThemeColor(vaultPhotosMainActivity, 2130969230));
                        firstOrderText.setTextColor(ViewHelper.applyTextColor(vaultPhotosMainActivity.getResources(), 2131100573, secondOrderText, vaultPhotosMainActivity, 2130969230));
                    } else if (vaultPhotosMainActivity.scrollState == 5 && vaultPhotosMainActivity.pendingCount == 0) {
                        secondSortIcon.setImageResource(2131231435);
                        firstSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231363);
                        secondOrderIcon.setImageResource(2131231435);
                        firstOrderIcon.setImageResource(2131231363);
                        firstSortText.setTextColor(ViewHelper.applyTextColor(vaultPhotosMainActivity.getResources(), 2131100573, thirdSortText, vaultPhotosMainActivity, 2130969230));
                        secondSortText.setTextColor(ThemeResources.resolveThemeColor(vaultPhotosMainActivity, 2130969230));
                        secondOrderText.setTextColor(ViewHelper.applyTextColor(vaultPhotosMainActivity.getResources(), 2131100573, firstOrderText, vaultPhotosMainActivity, 2130969230));
                    } else if (vaultPhotosMainActivity.scrollState == 5 && vaultPhotosMainActivity.pendingCount == 1) {
                        secondSortIcon.setImageResource(2131231435);
                        firstSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231363);
                        secondOrderIcon.setImageResource(2131231363);
                        firstOrderIcon.setImageResource(2131231435);
                        firstSortText.setTextColor(ViewHelper.applyTextColor(vaultPhotosMainActivity.getResources(), 2131100573, thirdSortText, vaultPhotosMainActivity, 2130969230));
                        secondSortText.setTextColor(ThemeResources.resolveThemeColor(vaultPhotosMainActivity, 2130969230));
                        firstOrderText.setTextColor(ViewHelper.applyTextColor(vaultPhotosMainActivity.getResources(), 2131100573, secondOrderText, vaultPhotosMainActivity, 2130969230));
                    } else if (vaultPhotosMainActivity.scrollState == 6 && vaultPhotosMainActivity.pendingCount == 0) {
                        secondSortIcon.setImageResource(2131231435);
                        firstSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231363);
                        firstOrderIcon.setImageResource(2131231363);
                        secondOrderIcon.setImageResource(2131231435);
                        firstSortText.setTextColor(ViewHelper.applyTextColor(vaultPhotosMainActivity.getResources(), 2131100573, thirdSortText, vaultPhotosMainActivity, 2130969230));
                        secondSortText.setTextColor(ThemeResources.resolveThemeColor(vaultPhotosMainActivity, 2130969230));
                        secondOrderText.setTextColor(ViewHelper.applyTextColor(vaultPhotosMainActivity.getResources(), 2131100573, firstOrderText, vaultPhotosMainActivity, 2130969230));
                    } else if (vaultPhotosMainActivity.scrollState == 6 && vaultPhotosMainActivity.pendingCount == 1) {
                        secondSortIcon.setImageResource(2131231435);
                        firstSortIcon.setImageResource(2131231435);
                        thirdSortIcon.setImageResource(2131231363);
                        firstOrderIcon.setImageResource(2131231435);
                        secondOrderIcon.setImageResource(2131231363);
                        firstSortText.setTextColor(ViewHelper.applyTextColor(vaultPhotosMainActivity.getResources(), 2131100573, thirdSortText, vaultPhotosMainActivity, 2130969230));
                        secondSortText.setTextColor(ThemeResources.resolveThemeColor(vaultPhotosMainActivity, 2130969230));
                        firstOrderText.setTextColor(ViewHelper.applyTextColor(vaultPhotosMainActivity.getResources(), 2131100573, secondOrderText, vaultPhotosMainActivity, 2130969230));
                    } else {
                        firstSortIcon.setImageResource(2131231363);
                        firstOrderIcon.setImageResource(2131231363);
                        firstSortText.setTextColor(vaultPhotosMainActivity.getResources().getColor(2131100573));
                        firstOrderText.setTextColor(vaultPhotosMainActivity.getResources().getColor(2131100573));
                    }

                    // Photos attach SortModeFirstListener, SortModeThirdListener and
                    // SortModeFifthListener to the sort rows, and OrderAscListener and
                    // OrderDescListener to the order rows.
                    firstSortRow.setOnClickListener(new SortModeFirstListener(vaultPhotosMainActivity, firstSortIcon, secondSortIcon, thirdSortIcon, firstSortText, secondSortText, thirdSortText));
                    secondSortRow.setOnClickListener(new SortModeThirdListener(vaultPhotosMainActivity, firstSortIcon, secondSortIcon, thirdSortIcon, secondSortText, firstSortText, thirdSortText));
                    thirdSortRow.setOnClickListener(new SortModeFifthListener(vaultPhotosMainActivity, firstSortIcon, secondSortIcon, thirdSortIcon, thirdSortText, firstSortText, secondSortText));
                    firstOrderRow.setOnClickListener(new OrderAscListener(vaultPhotosMainActivity, firstOrderIcon, secondOrderIcon, firstOrderText, secondOrderText));
                    secondOrderRow.setOnClickListener(new OrderDescListener(vaultPhotosMainActivity, firstOrderIcon, secondOrderIcon, secondOrderText, firstOrderText));
                    ((TextView) dialog.findViewById(2131363174)).setOnClickListener(new SortApplyClickListener(vaultPhotosMainActivity, dialog));
                    ((TextView) dialog.findViewById(2131363168)).setOnClickListener(new DialogDismissIfShowingListener(dialog));
                    // Before this show, OK 2131363174 gets the SortApplyClickListener imported
                    // from app.vault.listeners, and cancel 2131363168 gets
                    // DialogDismissIfShowingListener.
                    dialog.show();
                    return;
                }

                // Toggle multi-select mode
                actionPopup.dismiss();
                // selectButton visibility marks selection mode here. The flag cleared on leaving
                // is isEmpty, and photoAdapter.resetSelection clears the adapter.
                if (VaultPhotosMainActivity.binding.selectButton.getVisibility() == View.VISIBLE) {
                    vaultPhotosMainActivity.isEmpty = false;
                    vaultPhotosMainActivity.photoAdapter.resetSelection();
                    VaultPhotosMainActivity.binding.selectButton.setVisibility(View.GONE);
                    VaultPhotosMainActivity.binding.selectionActionsLayout.setVisibility(View.GONE);
                    VaultPhotosMainActivity.binding.selectionCountText.setVisibility(View.GONE);
                    VaultPhotosMainActivity.binding.titleText.setVisibility(View.VISIBLE);
                    // isEmpty is false after the line above, so shareButton and deleteButton are
                    // hidden and openGalleryButton is shown.
                    VaultPhotosMainActivity.binding.shareButton.setVisibility(vaultPhotosMainActivity.isEmpty ? View.VISIBLE : View.GONE);
                    VaultPhotosMainActivity.binding.deleteButton.setVisibility(vaultPhotosMainActivity.isEmpty ? View.VISIBLE : View.GONE);
                    VaultPhotosMainActivity.binding.openGalleryButton.setVisibility(vaultPhotosMainActivity.isEmpty ? View.GONE : View.VISIBLE);
                    if (vaultPhotosMainActivity.isEmpty) {
                        VaultPhotosMainActivity.binding.selectButton.setImageResource(R.drawable.ic_select_all_on);
                    } else {
                        VaultPhotosMainActivity.binding.selectButton.setImageDrawable(ThemeResources.resolveThemeDrawable(vaultPhotosMainActivity, R.attr.ic_select_all_off));
                    }
                } else {
                    // Enters selection mode with the same rules as the camera screen: selected is
                    // cleared, and selectMode is set inside the loop along with the layout
                    // visibilities.
                    if (!vaultPhotosMainActivity.isEmpty) {
                        vaultPhotosMainActivity.isEmpty = false;
                        FileAdapter fileAdapter = vaultPhotosMainActivity.photoAdapter;
                        fileAdapter.selected.clear();
                        // With an empty items list the loop does not run, so
                        // selectionActionsLayout and selectButton stay hidden and the adapter's
                        // selectMode stays as it was.
                        for (int i = 0; i < fileAdapter.items.size(); i++) {
                            fileAdapter.selectMode = true;
                            VaultPhotosMainActivity.binding.selectionActionsLayout.setVisibility(View.VISIBLE);
                            VaultPhotosMainActivity.binding.selectButton.setVisibility(View.VISIBLE);
                            fileAdapter.notifyItemChanged(i);
                        }
                    }
                    // These read isEmpty after the block above; on the entering path it is still
                    // false, so share and delete stay hidden and openGalleryButton is shown.
                    VaultPhotosMainActivity.binding.shareButton.setVisibility(vaultPhotosMainActivity.isEmpty ? View.VISIBLE : View.GONE);
                    VaultPhotosMainActivity.binding.deleteButton.setVisibility(vaultPhotosMainActivity.isEmpty ? View.VISIBLE : View.GONE);
                    VaultPhotosMainActivity.binding.openGalleryButton.setVisibility(vaultPhotosMainActivity.isEmpty ? View.GONE : View.VISIBLE);
                    if (vaultPhotosMainActivity.isEmpty) {
                        VaultPhotosMainActivity.binding.selectButton.setImageResource(R.drawable.ic_select_all_on);
                    } else {
                        VaultPhotosMainActivity.binding.selectButton.setImageDrawable(ThemeResources.resolveThemeDrawable(vaultPhotosMainActivity, R.attr.ic_select_all_off));
                    }
                }
                return;
            }
        }
    }
}
