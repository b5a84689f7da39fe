/*
 * Opens a restore-all confirmation dialog for whichever recycle bin tab the held TrashActivity
 * reports in currentTab. Each branch looks up that tab's fragment by tag in the activity's support
 * fragment manager, builds a Dialog on activity.currentActivity, prepares and fills it through
 * DialogHelper, and sets a tab-specific title. It then wires a confirm listener that receives the
 * fragment, dialog and context, plus a dismiss listener on the image view. No dialog appears when
 * the current tab's fragment is not found under the expected tag.
 */
package trash.ui;

import dialogs.DialogHelper;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.recyclebin.AudioRecycleBinFragment;
import app.recyclebin.CameraRecycleBinFragment;
import app.recyclebin.CloseDialogListener;
import app.recyclebin.DialogDismissClickListener;
import app.recyclebin.DismissDialogListener;
import app.recyclebin.DocumentRestoreAllDismissListener;
import app.recyclebin.FilesRecycleBinFragment;
import app.recyclebin.FilesRestoreAllClickListener;
import app.recyclebin.HideDialogListener;
import app.recyclebin.ImageRestoreAllListener;
import app.recyclebin.NotesDialogDismissListener;
import app.recyclebin.PhotosDialogDismissListener;
import app.recyclebin.RecycleBinNotesConfirmListener;
import app.recyclebin.RecycleBinNotesFragment;
import app.recyclebin.RecycleBinPhotosConfirmListener;
import app.recyclebin.RecycleBinPhotosFragment;
import app.recyclebin.SelfiesDialogDismissClickListener;
import app.recyclebin.SelfiesRecycleBinFragment;
import app.recyclebin.SelfiesRestoreAllClickListener;
import app.recyclebin.VideoRecycleBinFragment;
import app.recyclebin.VideoRestoreAllListener;

import com.example.myfilemanagers.PrivateVault.Private_Trash.Trash_Activity.TrashActivity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Seven branches share one dialog recipe, and only the fragment tag and class, the title string
 * and the two listener classes differ. Any change to the recipe has to be repeated in every branch
 * to keep the tabs consistent.
 */
public final class RecycleBinDialogListener implements View.OnClickListener {
    public final TrashActivity activity;

    public RecycleBinDialogListener(final TrashActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        // Tab 6 is notes; currentTab is read at click time, so switching tabs between clicks
        // changes which bin the dialog acts on.
        if(activity.currentTab==6){
            // The dialog is built on currentActivity, the value last stored through
            // TrashActivityCallbacks, not on the held activity itself.
            AppCompatActivity context = activity.currentActivity;

            // findFragmentByTag returns null when no fragment carries the tag; the cast throws
            // ClassCastException if a fragment of another class sits under it.
            RecycleBinNotesFragment notesFragment = (RecycleBinNotesFragment) activity.getSupportFragmentManager().findFragmentByTag("NotesRecycleBinFragment");
            // A null fragment makes the click a no-op: no dialog is created and nothing tells the
            // user.
            if(notesFragment!=null){
                Dialog dialog = new Dialog(context);
                Window window = dialog.getWindow();
                int gravity = 0;
                boolean fullWidth = false;
                boolean fullHeight = false;
                // prepareDialog gets the window before any content is set, and every branch passes
                // the same gravity, fullWidth and fullHeight values.
                DialogHelper.prepareDialog(gravity,window,dialog,fullWidth,fullHeight);
                int layout = 2131558539;
                int width = -1;
                int height = -2;
                // setContentAndFindView supplies the view used as the title, and the two
                // findViewById lookups on the same dialog follow it. Both casts throw
                // ClassCastException if the found views have other types.
                TextView tvTitle = (TextView) DialogHelper.setContentAndFindView(dialog,layout,width,height,2131363029);
                ImageView ivTitle = (ImageView) dialog.findViewById(2131362270);
                TextView tvRestoreItem = (TextView) dialog.findViewById(2131363028);
                // The title is the only text set here, fetched through currentActivity's
                // resources; the string is the one part of the dialog text that changes per tab.
                tvTitle.setText(context.getResources().getString(2131951785));
                // Confirming passes the notes fragment, the dialog and the context to
                // RecycleBinNotesConfirmListener, so any restore work happens there. This class
                // keeps no reference after the click.
                tvRestoreItem.setOnClickListener(new RecycleBinNotesConfirmListener(notesFragment,dialog,context));
                // The image view's listener is given only the dialog, so it can act on nothing but
                // the dialog.
                ivTitle.setOnClickListener(new NotesDialogDismissListener(dialog));
                // show comes last, after both listeners are attached.
                dialog.show();
            }
        }
        else if(activity.currentTab==5){
            AppCompatActivity context = activity.currentActivity;

            SelfiesRecycleBinFragment selfiesFragment = (SelfiesRecycleBinFragment) activity.getSupportFragmentManager().findFragmentByTag("IntruderSelfiesRecycleBinFragment");
            if(selfiesFragment!=null){
                Dialog dialog = new Dialog(context);
                Window window = dialog.getWindow();
                int gravity = 0;
                boolean fullWidth = false;
                boolean fullHeight = false;
                DialogHelper.prepareDialog(gravity,window,dialog,fullWidth,fullHeight);
                int layout = 2131558539;
                int width = -1;
                int height = -2;
                TextView tvTitle = (TextView) DialogHelper.setContentAndFindView(dialog,layout,width,height,2131363029);
                ImageView ivTitle = (ImageView) dialog.findViewById(2131362270);
                TextView tvRestoreItem = (TextView) dialog.findViewById(2131363028);
                tvTitle.setText(context.getResources().getString(2131951787));
                // The selfies confirm listener receives the same fragment, dialog and context
                // triple as the other tabs.
                tvRestoreItem.setOnClickListener(new SelfiesRestoreAllClickListener(selfiesFragment,dialog,context));
                ivTitle.setOnClickListener(new SelfiesDialogDismissClickListener(dialog));
                dialog.show();
            }
        }
        else if(activity.currentTab==4){
            AppCompatActivity context = activity.currentActivity;

            CameraRecycleBinFragment cameraFragment = (CameraRecycleBinFragment) activity.getSupportFragmentManager().findFragmentByTag("CameraRecycleBinFragment");
                        if(cameraFragment!=null){
                Dialog dialog = new Dialog(context);
                Window window = dialog.getWindow();
                int gravity = 0;
                boolean fullWidth = false;
                boolean fullHeight = false;
                DialogHelper.prepareDialog(gravity,window,dialog,fullWidth,fullHeight);
                int layout = 2131558539;
                int width = -1;
                int height = -2;
                TextView tvTitle = (TextView) DialogHelper.setContentAndFindView(dialog,layout,width,height,2131363029);
                ImageView ivTitle = (ImageView) dialog.findViewById(2131362270);
                TextView tvRestoreItem = (TextView) dialog.findViewById(2131363028);
                tvTitle.setText(context.getResources().getString(2131951782));
                // The camera fragment is handed to DocumentRestoreAllDismissListener together with
                // the dialog and context.
                tvRestoreItem.setOnClickListener(new DocumentRestoreAllDismissListener(cameraFragment,dialog,context));
                ivTitle.setOnClickListener(new HideDialogListener(dialog));
                dialog.show();
            }
        }
        else if(activity.currentTab==3){
            AppCompatActivity context = activity.currentActivity;

            FilesRecycleBinFragment filesFragment = (FilesRecycleBinFragment) activity.getSupportFragmentManager().findFragmentByTag("FilesRecycleBinFragment");
            if(filesFragment!=null){
                Dialog dialog = new Dialog(context);
                Window window = dialog.getWindow();
                int gravity = 0;
                boolean fullWidth = false;
                boolean fullHeight = false;
                DialogHelper.prepareDialog(gravity,window,dialog,fullWidth,fullHeight);
                int layout = 2131558539;
                int width = -1;
                int height = -2;
                TextView tvTitle = (TextView) DialogHelper.setContentAndFindView(dialog,layout,width,height,2131363029);
                ImageView ivTitle = (ImageView) dialog.findViewById(2131362270);
                TextView tvRestoreItem = (TextView) dialog.findViewById(2131363028);
                tvTitle.setText(context.getResources().getString(2131951784));
                tvRestoreItem.setOnClickListener(new FilesRestoreAllClickListener(filesFragment,dialog,context));
                ivTitle.setOnClickListener(new DialogDismissClickListener(dialog));
                dialog.show();
            }
        }
        else if(activity.currentTab==2){
            AppCompatActivity context = activity.currentActivity;

            AudioRecycleBinFragment audioFragment = (AudioRecycleBinFragment) activity.getSupportFragmentManager().findFragmentByTag("AudioRecycleBinFragment");
            if(audioFragment!=null){
                        Dialog dialog = new Dialog(context);
                Window window = dialog.getWindow();
                int gravity = 0;
                boolean fullWidth = false;
                boolean fullHeight = false;
                DialogHelper.prepareDialog(gravity,window,dialog,fullWidth,fullHeight);
                int layout = 2131558539;
                int width = -1;
                int height = -2;
                TextView tvTitle = (TextView) DialogHelper.setContentAndFindView(dialog,layout,width,height,2131363029);
                ImageView ivTitle = (ImageView) dialog.findViewById(2131362270);
                TextView tvRestoreItem = (TextView) dialog.findViewById(2131363028);
                tvTitle.setText(context.getResources().getString(2131951783));
                tvRestoreItem.setOnClickListener(new ImageRestoreAllListener(audioFragment,dialog,context));
                ivTitle.setOnClickListener(new CloseDialogListener(dialog));
                dialog.show();
            }
        }
        else if(activity.currentTab==1){
            AppCompatActivity context = activity.currentActivity;

            VideoRecycleBinFragment videosFragment = (VideoRecycleBinFragment) activity.getSupportFragmentManager().findFragmentByTag("VideosRecycleBinFragment");
            if(videosFragment!=null){
                Dialog dialog = new Dialog(context);
                Window window = dialog.getWindow();
                int gravity = 0;
                boolean fullWidth = false;
                boolean fullHeight = false;
                DialogHelper.prepareDialog(gravity,window,dialog,fullWidth,fullHeight);
                int layout = 2131558539;
                int width = -1;
                int height = -2;
                TextView tvTitle = (TextView) DialogHelper.setContentAndFindView(dialog,layout,width,height,2131363029);
                ImageView ivTitle = (ImageView) dialog.findViewById(2131362270);
                TextView tvRestoreItem = (TextView) dialog.findViewById(2131363028);
                tvTitle.setText(context.getResources().getString(2131951788));
                tvRestoreItem.setOnClickListener(new VideoRestoreAllListener(videosFragment,dialog,context));
                ivTitle.setOnClickListener(new DismissDialogListener(dialog));
                dialog.show();
            }
        }
        else{
            // Tab 0 (photos) and any value outside 1 to 6 land here. For example, currentTab 7 or
            // -1 opens the photos dialog whenever the photos fragment is present.
            AppCompatActivity context = activity.currentActivity;

            RecycleBinPhotosFragment photosFragment = (RecycleBinPhotosFragment) activity.getSupportFragmentManager().findFragmentByTag("PhotosRecycleBinFragment");
            if(photosFragment!=null){
                Dialog dialog = new Dialog(context);
                Window window = dialog.getWindow();
                int gravity = 0;
                boolean fullWidth = false;
                boolean fullHeight = false;
                DialogHelper.prepareDialog(gravity,window,dialog,fullWidth,fullHeight);
                int layout = 2131558539;
                int width = -1;
                int height = -2;
                TextView tvTitle = (TextView) DialogHelper.setContentAndFindView(dialog,layout,width,height,2131363029);
                ImageView ivTitle = (ImageView) dialog.findViewById(2131362270);
                TextView tvRestoreItem = (TextView) dialog.findViewById(2131363028);
                tvTitle.setText(context.getResources().getString(2131951786));
                // As in the other branches, restoring for photos is delegated to the confirm
                // listener built from the fragment, dialog and context.
                tvRestoreItem.setOnClickListener(new RecycleBinPhotosConfirmListener(photosFragment,dialog,context));
                ivTitle.setOnClickListener(new PhotosDialogDismissListener(dialog));
                dialog.show();
            }
        }

    }
}
