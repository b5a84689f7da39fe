/*
 * Binds one row of the favourites list and turns taps into actions on FavouriteActivity and its
 * static fileItems list. A plain tap does one of three things: it toggles selection, opens a
 * readable folder in place, or routes a file by MIME type and extension. A routed file goes to an
 * in-app viewer or player, the package installer, the zip browser or a system chooser. A long
 * press puts every row into selection mode. Plain taps are gated by the busy flag of the shared
 * FileAdapter.favouriteRowClick holder. That flag is set before launching, and the same holder is
 * passed to a runnable posted 500 ms later.
 */
package app.adapters;

import com.example.myfilemanagers.R;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.DocView.Activity.CSVViewer_Activity;
import com.example.myfilemanagers.DocView.Activity.PdfFileViewerActivity;
import com.example.myfilemanagers.DocView.Activity.ViewFiles_Activity;
import com.example.myfilemanagers.DocView.Activity.ViewRtf_Activity;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioPlayerActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.OpenZipFileActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.PreviewImageActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoPlayActivity;

import ads.AdHelper;
import app.ads.AppOpenAdManager;
import listeners.ActionRunnable;
import listeners.MediaScanListener;
import app.quarato.VaultFolder;
import app.handler.DispatchHolder;
import app.listeners.FavouriteLongPressController;
import app.vault.listeners.ViewHelper;
import cache.CacheItem;
import dialogs.DialogUtils;
import models.FileItem3;
import model.MediaItem;

import java.io.File;
import java.util.ArrayList;

public final class FavouriteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    /**
     * The adapter that owns this row; it supplies the activity for drawables, and through its
     * dateFormat field, the activity holder used by the remove listener.
     */
    public final FileAdapter adapter;
    public final ImageView iconView;
    public final ImageView checkView;
    public final ImageView removeView;
    public final RelativeLayout rowLayout;
    public final TextView nameView;
    public final TextView sizeView;
    public final TextView dateView;

    /**
     * Looks up the row's views by resource id. Click and long click are attached to the root
     * layout rather than to the item view itself, and the remove icon gets its own
     * FavouriteRemoveListener bound to this holder.
     */
    public FavouriteViewHolder(FileAdapter fileAdapter, View view) {
        super(view);
        this.adapter = fileAdapter;
        CardView cardView = (CardView) view.findViewById(2131361964);
        this.iconView = (ImageView) view.findViewById(2131362389);
        ImageView themedIconView = (ImageView) view.findViewById(2131362412);
        this.checkView = (ImageView) view.findViewById(2131362400);
        ImageView searchIconView = (ImageView) view.findViewById(2131362393);
        this.removeView = (ImageView) view.findViewById(2131362397);
        ImageView moreIconView = (ImageView) view.findViewById(2131362404);
        this.rowLayout = (RelativeLayout) view.findViewById(2131362588);
        this.nameView = (TextView) view.findViewById(2131363094);
        TextView pathView = (TextView) view.findViewById(2131363110);
        this.sizeView = (TextView) view.findViewById(2131363111);
        this.dateView = (TextView) view.findViewById(2131363120);
        ImageView settingsIconView = (ImageView) view.findViewById(2131362395);
        LinearLayout rootLayout = (LinearLayout) view.findViewById(2131362495);
        // themedIconView takes a drawable resolved from a theme attribute against the adapter's
        // activity, so it follows the current theme; iconView gets a fixed drawable.
        themedIconView.setImageDrawable(ThemeResources.resolveThemeDrawable(fileAdapter.activity, 2130969323));
        this.iconView.setImageDrawable(fileAdapter.activity.getResources().getDrawable(2131231422));
        rootLayout.setOnClickListener(this);
        rootLayout.setOnLongClickListener(this);
        this.removeView.setOnClickListener(new FavouriteRemoveListener(this));
    }

    /**
     * Handles a plain tap; the position guard comes first, so a holder no longer tied to a row
     * does nothing.
     */
    @Override
    public final void onClick(View view) {
        DispatchHolder dispatchHolder = FileAdapter.favouriteRowClick;
        int adapterPosition = getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // Everything below, including selection toggling, runs only while busy is false; a second
        // tap before busy is cleared is dropped.
        if (!dispatchHolder.busy) {
            // An intent marked INTERNAL_STORAGE_ACTION goes to showTabInternalAd on every accepted
            // tap, before the row's own action.
            android.content.Intent intent = new android.content.Intent();
            intent.putExtra("INTERNAL_STORAGE_ACTION", true);
            final FavouriteActivity favouriteActivity2 = (FavouriteActivity) dispatchHolder.target;
            AdHelper.showTabInternalAd(favouriteActivity2, intent);
            final ArrayList arrayList = FavouriteActivity.fileItems;
            // In selection mode the tap flips the row's selected flag, redraws all rows and
            // updates the activity's selection state, then returns without setting busy.
            if (((FileItem3) arrayList.get(adapterPosition)).selectionMode) {
                ((FileItem3) arrayList.get(adapterPosition)).selected = true ^ ((FileItem3) arrayList.get(adapterPosition)).selected;
                favouriteActivity2.fileAdapter.notifyDataSetChanged();
                favouriteActivity2.updateSelectionState();
                return;
            }
            // busy is set before any launch, so repeated taps while the next screen opens are
            // ignored.
            dispatchHolder.busy = true;
            final FileItem3 fileItem = (FileItem3) arrayList.get(adapterPosition);
            final File file = new File(fileItem.path);
            favouriteActivity2.getClass();
            // The MIME type drives most of the routing below; tempLabel is non-null exactly when
            // the MIME type is, which decides the last three branches.
            final String str = fileItem.mimeType;
            // tempLabel holds the extension with its dot, e.g. ".docx". It is cleared when the
            // item has no MIME type.
            if (str != null) {
                // files without an extension get an empty one
                int dotIndex = file.getName().lastIndexOf(".");
                favouriteActivity2.tempLabel = dotIndex >= 0 ? file.getName().substring(dotIndex) : "";
            } else {
                favouriteActivity2.tempLabel = null;
            }
            // Folders open inside this activity; an unreadable folder only shows a toast and
            // leaves the list untouched.
            if (file.isDirectory()) {
                if (file.canRead()) {
                    // Selection flags are reset on every non-null item and the adapter notified
                    // before the shared list is emptied; the folder path is then appended to
                    // stringList and passed to openFolder.
                    int i = 0;
                    while (i < arrayList.size()) {
                        if (arrayList.get(i) != null) {
                            ((FileItem3) arrayList.get(i)).selected = false;
                        }
                        i++;
                    }
                    favouriteActivity2.fileAdapter.notifyDataSetChanged();
                    arrayList.clear();
                    favouriteActivity2.stringList.add(fileItem.path);
                    favouriteActivity2.openFolder(fileItem.path);
                } else {
                    Toast.makeText(favouriteActivity2, favouriteActivity2.getString(2131951933), 0).show();
                }
            } else {
                Intent intent2 = null;
                // Image types hand the viewer a one-item list through static ThemeResources fields
                // rather than intent extras; recentItems is pointed at the activity's stringList
                // itself, not a copy.
                if (str != null && (str.equalsIgnoreCase("image/jpeg") || str.equalsIgnoreCase("image/png") || str.equalsIgnoreCase("image/jpg") || str.equalsIgnoreCase("image/webp"))) {
                    MediaItem mediaItem = new MediaItem();
                    mediaItem.name = fileItem.name;
                    mediaItem.path = fileItem.path;
                    mediaItem.favourite = fileItem.favourite;
                    ThemeResources.pendingItems = new ArrayList<>();
                    ThemeResources.pendingItems.add(mediaItem);
                    ThemeResources.recentItems = favouriteActivity2.stringList;
                    intent2 = new Intent(favouriteActivity2, (Class<?>) PreviewImageActivity.class);
                } else if (str != null && (str.equalsIgnoreCase("video/mp4") || str.equalsIgnoreCase("video/x-matroska") || str.equalsIgnoreCase("video/quicktime"))) {
                    MediaItem mediaItem2 = new MediaItem();
                    mediaItem2.name = fileItem.name;
                    mediaItem2.path = fileItem.path;
                    mediaItem2.favourite = fileItem.favourite;
                    ThemeResources.videoPlaylist = new ArrayList<>();
                    ThemeResources.videoPlaylist.add(mediaItem2);
                    ThemeResources.hideVideoBottomBar = true;
                    ThemeResources.recentItems = favouriteActivity2.stringList;
                    intent2 = new Intent(favouriteActivity2, (Class<?>) VideoPlayActivity.class);
                } else if (str != null && str.equalsIgnoreCase("application/vnd.android.package-archive")) {
                    try {
                        // isLoadSuppressed is set only when an ad config exists and its
                        // isPreloadAds value is "0".
                        if (AdHelper.adConfig != null && "0".equals(AdHelper.adConfig.isPreloadAds)) {
                            AppOpenAdManager.isLoadSuppressed = true;
                        }
                        Intent intent3 = new Intent("android.intent.action.INSTALL_PACKAGE");
                        String mimeType = FileUtils.getMimeType(fileItem.path);
                        Uri fromFile = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(favouriteActivity2.getApplicationContext(), favouriteActivity2.getPackageName() + ".provider", new File(fileItem.path)) : Uri.fromFile(new File(fileItem.path));
                        intent3.setFlags(1);
                        intent3.setDataAndType(fromFile, mimeType);
                        favouriteActivity2.startActivity(intent3);
                    } catch (Exception unused) {
                    }
                } else if (str != null && (str.equalsIgnoreCase("audio/mpeg") || str.equalsIgnoreCase("audio/mp4") || str.equalsIgnoreCase("audio/x-wav") || str.equalsIgnoreCase("audio/x-ms-wma"))) {
                    // Audio uses a CacheItem whose author field carries the file path and whose
                    // loading field carries the favourite flag.
                    CacheItem cacheItem = new CacheItem();
                    cacheItem.name = fileItem.name;
                    cacheItem.author = fileItem.path;
                    cacheItem.loading = fileItem.favourite;
                    ThemeResources.selectedItems = new ArrayList<>();
                    ThemeResources.selectedItems.add(cacheItem);
                    ThemeResources.recentItems = favouriteActivity2.stringList;
                    intent2 = new Intent(favouriteActivity2, (Class<?>) AudioPlayerActivity.class);
                } else if (favouriteActivity2.tempLabel != null && !"application/zip".equalsIgnoreCase(str)) {
                    // Suffix checks compare exact case, so ".pdf" and ".PDF" match here; PDFs go
                    // to the PDF viewer with path and name extras, through the interstitial
                    // helper.
                    if (favouriteActivity2.tempLabel.endsWith("pdf") || favouriteActivity2.tempLabel.endsWith("PDF")) {
                        Intent intent4 = new Intent(favouriteActivity2, (Class<?>) PdfFileViewerActivity.class);
                        intent4.setFlags(1);
                        intent4.putExtra("path", file.getAbsolutePath());
                        intent4.putExtra("name", file.getName());
                        AdHelper.showInterstitialAd(favouriteActivity2, intent4);
                    } else {
                        // Office, text, markup and source suffixes go to ViewFiles_Activity, then
                        // CSV and RTF go to their own viewers; any other suffix leaves
                        // viewerIntent null.
                        Intent viewerIntent = (favouriteActivity2.tempLabel.endsWith("doc") || favouriteActivity2.tempLabel.endsWith("DOC") || favouriteActivity2.tempLabel.endsWith("docx") || favouriteActivity2.tempLabel.endsWith("DOCX") || favouriteActivity2.tempLabel.endsWith("ppt") || favouriteActivity2.tempLabel.endsWith("PPT") || favouriteActivity2.tempLabel.endsWith("pptx") || favouriteActivity2.tempLabel.endsWith("PPTX") || favouriteActivity2.tempLabel.endsWith("xls") || favouriteActivity2.tempLabel.endsWith("XLS") || favouriteActivity2.tempLabel.endsWith("xlsx") || favouriteActivity2.tempLabel.endsWith("XLSX") || favouriteActivity2.tempLabel.endsWith("txt") || favouriteActivity2.tempLabel.endsWith("TXT") || favouriteActivity2.tempLabel.endsWith("json") || favouriteActivity2.tempLabel.endsWith("JSON") || favouriteActivity2.tempLabel.endsWith("xml") || favouriteActivity2.tempLabel.endsWith("XML") || favouriteActivity2.tempLabel.endsWith("html") || favouriteActivity2.tempLabel.endsWith("HTML") || favouriteActivity2.tempLabel.endsWith("java") || favouriteActivity2.tempLabel.endsWith("JAVA") || favouriteActivity2.tempLabel.endsWith("kt") || favouriteActivity2.tempLabel.endsWith("KT")) ? new Intent(favouriteActivity2, (Class<?>) ViewFiles_Activity.class) : (favouriteActivity2.tempLabel.endsWith("csv") || favouriteActivity2.tempLabel.endsWith("CSV")) ? new Intent(favouriteActivity2, (Class<?>) CSVViewer_Activity.class) : (favouriteActivity2.tempLabel.endsWith("rtf") || favouriteActivity2.tempLabel.endsWith("RTF")) ? new Intent(favouriteActivity2, (Class<?>) ViewRtf_Activity.class) : null;
                        if (viewerIntent != null) {
                            DialogUtils.addFileExtras(file, viewerIntent, "name", "fromConverterApp", true);
                            viewerIntent.putExtra("fileType", favouriteActivity2.tempLabel);
                            DialogUtils.addPathExtras(viewerIntent, "fromAppActivity", true, file, "path");
                            viewerIntent.setFlags(1);
                            AdHelper.showInterstitialAd(favouriteActivity2, viewerIntent);
                        } else {
                            // For unsupported types the user sees a message. A VIEW intent
                            // carrying the content resolver's type for the FileProvider Uri is
                            // then tried, and if no app handles it, the ActivityNotFoundException
                            // is ignored.
                            Uri fileUri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(favouriteActivity2.getApplicationContext(), favouriteActivity2.getPackageName() + ".provider", new File(fileItem.path)) : Uri.fromFile(new File(fileItem.path));
                            VaultFolder.getOtherFolder().showMessage(favouriteActivity2, favouriteActivity2.getResources().getString(R.string.unsupported_file));
                            String type = favouriteActivity2.getContentResolver().getType(fileUri);
                            Intent intent7 = new Intent();
                            intent7.setAction("android.intent.action.VIEW");
                            intent7.setDataAndType(fileUri, type);
                            intent7.addFlags(1);
                            intent7.addFlags(268435456);
                            try {
                                favouriteActivity2.startActivity(intent7);
                            } catch (ActivityNotFoundException ignored) {
                            }
                        }
                    }
                } else if (str != null && str.equalsIgnoreCase("application/zip")) {
                    // Before browsing, a folder named by a string resource is created under
                    // external storage if missing, and its .zipExtract child is deleted; a media
                    // scan of that path runs only when the delete reports success.
                    File file2 = new File(Environment.getExternalStorageDirectory() + "/" + favouriteActivity2.getString(2131951663));
                    if (!file2.exists()) {
                        file2.mkdir();
                    }
                    File file3 = new File(ViewHelper.buildFilePath(file2, new StringBuilder(), "/.zipExtract"));
                    if (file3.exists() && FileUtils.deleteFileOrDocument(favouriteActivity2, file3)) {
                        MediaScannerConnection.scanFile(favouriteActivity2, new String[]{file3.getPath()}, null, new MediaScanListener(19));
                    }
                    // OpenZipFileActivity receives the archive name, the path and request code 40
                    // as extras.
                    Intent intent5 = new Intent(favouriteActivity2, (Class<?>) OpenZipFileActivity.class);
                    intent5.putExtra("ZipName", fileItem.name);
                    intent5.putExtra("ZipPath", fileItem.path);
                    intent5.putExtra("START_ACTIVITY_FOR_RESULT", true);
                    intent5.putExtra("REQUEST_CODE", 40);
                    AdHelper.showInterstitialAd(favouriteActivity2, intent5);
                } else {
                    Uri uriD = FileProvider.getUriForFile(favouriteActivity2, favouriteActivity2.getPackageName() + ".provider", file);
                    Intent intent6 = new Intent();
                    intent6.setAction("android.intent.action.VIEW");
                    intent6.setDataAndType(uriD, FileUtils.getMimeType(file.getPath()));
                    intent6.addFlags(1);
                    favouriteActivity2.startActivity(android.content.Intent.createChooser(intent6, "Open with"));
                }
                // image, video and audio players get the list position extras
                if (intent2 != null) {
                    // pos 0 indexes the one-item list stored in ThemeResources above; request code
                    // 30 travels as an extra, and the launch goes through the interstitial helper.
                    intent2.putExtra("pos", 0);
                    intent2.putExtra("posrecent", -1);
                    intent2.putExtra("START_ACTIVITY_FOR_RESULT", true);
                    intent2.putExtra("REQUEST_CODE", 30);
                    AdHelper.showInterstitialAd(favouriteActivity2, intent2);
                }
            }
            // Posted after every non-selection tap, including folder opens, toasts and swallowed
            // APK failures, with the same holder whose busy flag was set.
            view.postDelayed(new ActionRunnable(dispatchHolder, 23), 500L);
        }
    }

    /**
     * Selects the pressed row and sets selectionMode on every non-null item. It ignores busy and
     * always returns true, which consumes the press even for a stale position. For example,
     * pressing row 3 of 4 selects only row 3 but switches all four rows, so later taps toggle
     * instead of opening.
     */
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int adapterPosition;
        FavouriteLongPressController favouriteLongPressController = FileAdapter.longPressController;
        int adapterPosition2 = getAdapterPosition();
        if (adapterPosition2 == RecyclerView.NO_POSITION) {
            return true;
        }
        favouriteLongPressController.getClass();
        FavouriteActivity.fileItems.get(adapterPosition2).selected = true;
        for (adapterPosition = 0; adapterPosition < FavouriteActivity.fileItems.size(); adapterPosition++) {
            if (FavouriteActivity.fileItems.get(adapterPosition) != null) {
                FavouriteActivity.fileItems.get(adapterPosition).selectionMode = true;
            }
        }
        favouriteLongPressController.activity.fileAdapter.notifyDataSetChanged();
        favouriteLongPressController.activity.updateSelectionState();
        return true;
    }
}
