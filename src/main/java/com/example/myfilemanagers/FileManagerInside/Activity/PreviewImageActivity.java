/*
 * Shows images in a swipeable ViewPager backed by the static imageList, which is taken from
 * ThemeResources.pendingItems that the caller fills before starting the screen. When the screen is
 * opened with ACTION_VIEW, the incoming URI is resolved to a file path and a one-item list
 * replaces pendingItems. Rename, delete, copy/move and the favourite icon act on the image at the
 * pager's current index, and rename and delete rewrite imageList and refresh the adapter.
 * onActivityResult handles a storage-access tree grant, which can retry a pending delete. It also
 * handles request 500, which reloads the list and jumps to the file named in its outputPath extra.
 */
package com.example.myfilemanagers.FileManagerInside.Activity;

import dialogs.DialogUtils;

import app.player.gesture.VaultItemClickListener;

import com.google.gson.Gson;

import app.ui.listeners.PageChangeListener;

import R.AppUtils;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.R;

import app.listeners.MediaScanCompletedListener2;
import app.listeners.DialogDismissListener9;
import app.listeners.PreviewImageActionListener;
import app.listeners.PreviewMoreMenuListener;
import app.listeners.FavoriteToggleClick;
import app.listeners.PreviewShareClick;
import app.listeners.PreviewDialogClick;
import app.listeners.PreviewEditClick;

import app.adapters.ImagePagerAdapter;
import app.adapters.StringListAdapter;

import ads.AdHelper;
import ads.FileRenameEvent2;

import model.MediaItem;

import androidx.appcompat.widget.ListPopupWindow;

import androidx.core.content.ContextCompat;

import bus.EventBus;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PreviewImageActivity extends BaseThemedActivity
{
    /**
     * Static, so the list outlives this instance and is shared with other code that assigns it.
     * onCreate and the request 500 result both replace it with ThemeResources.pendingItems.
     */
    public static List imageList = new ArrayList();

    /**
     * currentPosition comes from the pos extra and is the index renameFile edits. When openMode is
     * 1, a granted tree URI retries the delete.
     */
    public int currentPosition = -1,recentPosition = -1, openMode = 0;

    public boolean firstLoad = true;

    public ImageView toolbarButton, backButton, favoriteIcon;

    public ImagePagerAdapter pagerAdapter;

    public TextView titleText, favoriteText;

    public ViewPager viewPager;

    public LinearLayout editLayout, copyMoveLayout, deleteLayout, shareLayout;

    /**
     * rootPath is the primary storage path on Android N and above, and null below. When
     * recentFileName equals RecentFile, delete goes through deleteFile.
     */
    public String rootPath,recentFileName;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        toolbarButton = findViewById(R.id.image_toolbar_button);
        backButton = findViewById(R.id.image_toolbar_button_back);
        titleText = findViewById(R.id.image_title);
        favoriteText = findViewById(R.id.favorite_textview);
        favoriteIcon = findViewById(R.id.image_favorite);
        viewPager = findViewById(R.id.image_view_pager);
        editLayout = findViewById(R.id.image_edit_layout);
        copyMoveLayout = findViewById(R.id.image_copy_move_layout);
        deleteLayout = findViewById(R.id.image_delete_layout);
        shareLayout = findViewById(R.id.image_share_layout);

        if (AdHelper.adConfig != null && AdHelper.adConfig.isPreloadNativeAds == 1) {
            AdHelper.loadPreloadBanner(this, AdHelper.getBannerBackgroundColor(getApplicationContext()));
        } else {
            AdHelper.showNormalBanner(this, false, AdHelper.getBannerBackgroundColor(getApplicationContext()));
        }

        toolbarButton.setOnClickListener(new PreviewImageActionListener(this));
        backButton.setOnClickListener(new PreviewMoreMenuListener(this));
        // Only a VIEW intent with data builds its own one-item list. Other launches rely on
        // pendingItems already being set.
        if (getIntent().getData() != null && Intent.ACTION_VIEW.equals(getIntent().getAction()))
        {
            Uri imageUri = getIntent().getData();
            String filePath = imageUri.toString();
            // Only content and file URIs are resolved to a file path. Any other URI string is used
            // as the path as it is.
            if (filePath.startsWith("content:/") || filePath.startsWith("file:/"))
            {
                if ("content".equalsIgnoreCase(imageUri.getScheme()))
                {
                    // A document id has the form type:rest. For example, image:42 queries
                    // MediaStore images with _id=42 for the data column, and primary:DCIM/a.jpg
                    // maps to DCIM/a.jpg under external storage.
                    if (DocumentsContract.isDocumentUri(this, imageUri))
                    {
                        final String[] split = DocumentsContract.getDocumentId(imageUri).split(":");
                        Uri contentUri = null;
                        switch (split[0])
                        {
                            case "image":
                                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                break;
                            case "video":
                                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                break;
                            case "audio":
                                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                break;
                        }
                        if (contentUri != null && split.length > 1)
                        {
                            final String selection = "_id=?";
                            final String[] selectionArgs = new String[]{split[1]};
                            filePath = FileUtils.getDataColumn(this, contentUri, selection, selectionArgs);
                        }
                        else if ("primary".equalsIgnoreCase(split[0]) && split.length > 1)
                        {
                            filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                        }
                        else
                        {
                            // Document ids of any other form leave an empty path.
                            filePath = "";
                        }
                    }
                    else
                    {
                        // Content URIs that are not document URIs are looked up directly through
                        // their data column.
                        filePath = FileUtils.getDataColumn(this, imageUri, null, null);
                    }
                }
                else if ("file".equalsIgnoreCase(imageUri.getScheme()))
                {
                    filePath = imageUri.getPath();
                }
                else
                {
                    filePath = "";
                }
            }
            File file = new File(filePath);
            MediaItem fileItem=new MediaItem();
            fileItem.name=file.getName();
            fileItem.path=file.getAbsolutePath();
            fileItem.favourite=false;
            // The one-item list replaces ThemeResources.pendingItems, so the shared assignment
            // below picks it up like any other launch.
            com.example.myfilemanagers.Common.Utils.ThemeResources.pendingItems =new ArrayList();
            com.example.myfilemanagers.Common.Utils.ThemeResources.pendingItems.add(fileItem);
        }

        PreviewImageActivity.imageList = com.example.myfilemanagers.Common.Utils.ThemeResources.pendingItems;
        Intent intent = getIntent();
        if (intent != null)
        {
            // pos defaults to 0, so the first image is shown when no index is passed.
            currentPosition = intent.getIntExtra("pos",0);
            recentPosition = intent.getIntExtra("posrecent",-1);
            recentFileName=intent.getStringExtra("RecentFile");

        }

        // Any exception here, such as an index past the end of imageList in the title lookup, is
        // caught and printed. The screen still opens with whatever steps had completed.
        try
        {
            pagerAdapter = new ImagePagerAdapter(this, (ArrayList) imageList);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(currentPosition);
            // updateFavoriteIcon reads the pager's current item, so it must run after
            // setCurrentItem.
            updateFavoriteIcon();
            titleText.setText(((MediaItem) imageList.get(currentPosition)).name);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        viewPager.addOnPageChangeListener(new PageChangeListener(this,4));
        editLayout.setOnClickListener(new FavoriteToggleClick(this));
        deleteLayout.setOnClickListener(new PreviewShareClick(this));
        shareLayout.setOnClickListener(new PreviewDialogClick(this));
     
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            rootPath = FileUtils.getPrimaryStoragePath(this);
        }
        copyMoveLayout.setOnClickListener(new PreviewEditClick(this));
    }

    public void OnImageToolbar(View view) {

    }

    /**
     * Renames the file within its own folder. If the new name already exists, a warning dialog is
     * shown and nothing changes. Paths containing rootPath go through FileUtils.renameFile; other
     * paths, or a null or empty rootPath, use File.renameTo. On success the new path is
     * media-scanned, the item at currentPosition takes the new path and name, the title and pager
     * refresh, and a FileRenameEvent2 with the old and new files is posted.
     */
    public final void renameFile(File targetFile, String newName) {
        File targetFile2 = new File(targetFile.getParent() + "/" + newName);
        targetFile.getPath();
        if (targetFile2.exists()) {
            Dialog dialog = new Dialog(this);
            DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
            DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_warning, R.id.image_error).setOnClickListener(new DialogDismissListener9(dialog));
            dialog.show();
            return;
        }
        String str = this.rootPath;
        boolean renameWithSaf = !(str == null || str.equalsIgnoreCase("") || !targetFile.getPath().contains(this.rootPath)) ?
                FileUtils.renameFile(this, targetFile, newName) : targetFile.renameTo(targetFile2);
        if (renameWithSaf) {
            MediaScannerConnection.scanFile(this, new String[]{targetFile2.getPath()}, null, new MediaScanCompletedListener2(3));
            // The item edited is the one at currentPosition, not the pager's current index.
            if (imageList.get(currentPosition) instanceof MediaItem) {
                MediaItem mediaItem = (MediaItem) imageList.get(currentPosition);
                mediaItem.path = targetFile2.getPath();
                mediaItem.name = targetFile2.getName();
            }
            titleText.setText(((MediaItem) imageList.get(currentPosition)).name);
            pagerAdapter.notifyDataSetChanged();
            Toast.makeText(this, getString(R.string.rename_successful), Toast.LENGTH_SHORT).show();
            EventBus.getInstance().post(new FileRenameEvent2(targetFile, targetFile2));
        }
    }

    /**
     * Hands the shown image to StorageActivity in CopyMove mode through
     * ThemeResources.hiddenItems, a fresh list that holds the file only if it exists. firstFlag is
     * true only when the file exists and its path contains the primary storage path; below Android
     * N it stays false. setResult(-1) marks this screen's result as RESULT_OK before the next
     * screen opens.
     */
    public final void startCopyMove() {
        ThemeResources.hiddenItems = new ArrayList();
        String rootPath = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            rootPath = FileUtils.getPrimaryStoragePath(this);
        }
        File copyMoveFile = new File(((MediaItem) imageList.get(this.viewPager.getCurrentItem())).path);
        boolean copyMoveFlag = false;
        if (copyMoveFile.exists()) {
            ThemeResources.hiddenItems.add(copyMoveFile);
            if (!(rootPath == null || rootPath.equalsIgnoreCase("") || !copyMoveFile.getPath().contains(rootPath))) {
                copyMoveFlag = true;
            }
        }
        ThemeResources.firstFlag = copyMoveFlag;
        Intent myStorageintent = new Intent(this, StorageActivity.class);
        myStorageintent.putExtra("type", "CopyMove");
        setResult(-1);
        startActivity(myStorageintent);
    }

    /**
     * Picks deleteFile when recentFileName is exactly RecentFile, and deleteCurrentImages
     * otherwise. Either one returns an error message to show as a toast, or null.
     */
    public final void deleteCurrentImage() {
        String recentFileName = this.recentFileName;
        String Message = !(recentFileName != null && recentFileName.equals("RecentFile")) ? deleteCurrentImages() : deleteFile();
        // A null message means the delete succeeded
        if (Message != null) {
            Toast.makeText(this, Message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes the shown image, then removes it from imageList and rebuilds the pager. A
     * checkWritableOrShowDialog result of 2 returns the access-denied message before any delete is
     * tried. On success the old path is media-scanned and an UPDATEDATA broadcast is sent.
     */
    private String deleteCurrentImages() {
        int currItem = this.viewPager.getCurrentItem();
        ArrayList arrayList = new ArrayList();
        File deleteFile = new File(((MediaItem) imageList.get(this.viewPager.getCurrentItem())).path);
        if (FileUtils.checkWritableOrShowDialog(this, deleteFile) == 2) {
            return getString(R.string.access_denied);
        } else if (!FileUtils.deleteFileOrDocument(this, deleteFile)) {
            return getString(R.string.delete_failed);
        } else {
            MediaScannerConnection.scanFile(this, new String[]{deleteFile.getPath()}, null, new MediaScanCompletedListener2(1));
            arrayList.add(deleteFile.getPath());
            imageList.remove(this.viewPager.getCurrentItem());

            this.pagerAdapter.notifyDataSetChanged();
            // A new adapter is set so the pager rebuilds its pages from the shortened list; the
            // position is set again below.
            this.pagerAdapter = new ImagePagerAdapter(this, (ArrayList) imageList);
            this.viewPager.setAdapter(this.pagerAdapter);
            sendBroadcast(new Intent("UPDATEDATA"));
            // Stays at the same index, which now holds the next image. For example, deleting index
            // 2 of 5 leaves 4 images, and 2 < 4, so index 2 is shown. An emptied list leaves the
            // screen. Otherwise the previous index is shown.
            if (currItem < imageList.size()) {
                this.currentPosition = currItem;
                this.viewPager.setCurrentItem(currItem);
            } else if (imageList.size() == 0) {
                AppUtils.handleBackPress(this);
            } else {
                // The last image was deleted, so the new last index, currItem - 1, is shown.
                try {
                    this.viewPager.setCurrentItem(currItem - 1);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            return null;
        }
    }

    /**
     * Uses the same access and delete checks as deleteCurrentImages. On success it closes the
     * screen instead of moving to another image, and imageList is left unchanged.
     */
    private String deleteFile() {
        File deleteFile = new File(((MediaItem) imageList.get(this.viewPager.getCurrentItem())).path);
        if (FileUtils.checkWritableOrShowDialog(this, deleteFile) == 2) {
            return getString(R.string.access_denied);
        } else if (!FileUtils.deleteFileOrDocument(this, deleteFile)) {
            return getString(R.string.delete_failed);
        } else {
            // The screen is closed before the media scan of the deleted path is started.
            AppUtils.handleBackPress(this);
            MediaScannerConnection.scanFile(this, new String[]{deleteFile.getPath()}, null, new MediaScanCompletedListener2(2));
            return null;
        }
    }

    /**
     * A favourite shows the fixed favourites icon with light orange text. Otherwise the icon and
     * text colour come from the current theme's attributes.
     */
    public final void updateFavoriteIcon() {
        TextView textView;
        if (((MediaItem) imageList.get(this.viewPager.getCurrentItem())).favourite) {
            this.favoriteIcon.setImageDrawable(getResources().getDrawable(R.drawable.small_favorites_list_icon));
            textView = favoriteText;
            textView.setTextColor(getResources().getColor(R.color.light_orange));
        } else {
            this.favoriteIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(this, R.attr.ImageFavIcon1));
            textView = favoriteText;
            textView.setTextColor(ThemeResources.resolveThemeColor(this, R.attr.text_color_one));
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        Uri uri = null;
        if (i == 300) {
            String sdCardTreeUri = FileUtils.getSdCardTreeUri(this);
            final Uri parseTreeUri = sdCardTreeUri != null ? Uri.parse(sdCardTreeUri) : null;
            if (i2 == -1) {
                uri = intent.getData();
                if (uri != null) {
                    FileUtils.saveSdCardTreeUri(this, uri.toString());
                    if (openMode == 1) {
                        deleteCurrentImage();
                    }
                }
            }
            if (i2 != -1) {
                if (uri != null) {
                    FileUtils.saveSdCardTreeUri(this, parseTreeUri.toString());
                    if (openMode == 1) {
                        deleteCurrentImage();
                    }
                }
            } else {
                try {
                    // Only the read and write grant bits, masked from the result's flags, are
                    // passed, because takePersistableUriPermission accepts only those.
                    getContentResolver().takePersistableUriPermission(uri, intent.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (i == 500) {
            if (i2 == RESULT_OK) {
                PreviewImageActivity.imageList = ThemeResources.pendingItems;
                pagerAdapter.items = (ArrayList) imageList;
                pagerAdapter.notifyDataSetChanged();
                if (intent != null && intent.hasExtra("outputPath")) {
                    String outputPath = intent.getStringExtra("outputPath");
                    new Gson().toJson(imageList);
                    // A probe item carrying outputPath is matched with indexOf, which relies on
                    // MediaItem's equals. If there is no match, the pager stays where it is.
                    List<MediaItem> list = imageList;
                    MediaItem mediaItem = new MediaItem();
                    mediaItem.id = null;
                    mediaItem.selected = false;
                    mediaItem.favourite = false;
                    mediaItem.path = outputPath;
                    int newIndex = list.indexOf(mediaItem);
                    if (newIndex != -1) {
                        viewPager.setCurrentItem(newIndex);
                    }
                }
            }
        }
    }

    /**
     * Shows a five-entry popup anchored at the tapped view; taps go to VaultItemClickListener with
     * code 6. Any exception while building it is printed instead of thrown.
     */
    public void setMoreMenu(View view) {
        try {
            ArrayList arrayList = new ArrayList();
            arrayList.add(getResources().getString(R.string.add_fav));
            arrayList.add(getResources().getString(R.string.sleepTime));
            arrayList.add(getResources().getString(R.string.statistics));
            arrayList.add(getResources().getString(R.string.contact_us));
            arrayList.add(getResources().getString(R.string.settings));

            final ListPopupWindow actionPopupWindow = new ListPopupWindow(this);
            actionPopupWindow.setAnchorView(view);
            actionPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.basic_item_white));
            actionPopupWindow.setAdapter(new StringListAdapter(arrayList));
            actionPopupWindow.setModal(true);
            actionPopupWindow.setDropDownGravity(Gravity.END);
            actionPopupWindow.setHorizontalOffset(-20);
            // The later call wins, so the offset in use is -5.
            actionPopupWindow.setHorizontalOffset(-5);
            actionPopupWindow.setWidth(getResources().getDimensionPixelSize(R.dimen.popupWidth));
            actionPopupWindow.setOnItemClickListener(new VaultItemClickListener(6, this, actionPopupWindow));
            actionPopupWindow.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // Always leaves through AppUtils.handleBackPress; there is no in-screen state to unwind
        // first.
        AppUtils.handleBackPress(this);
        return;


    }
}
