/*
 * Keeps the vault's files under the public Pictures directory in a hidden ".MyFiles_Folder" tree,
 * with one hidden folder and one recycle-bin folder per category, and both path getters create
 * their folder on demand. The listing methods scan one of those folders and turn each file into a
 * PhotoItem, VideoItem, AudioItem or NoteItem, or return raw File objects, and some of them sort
 * the result by a stored preference. The hide methods move an item into the calling instance's
 * recycle bin and write a record, built by the record builders, through
 * HiddenFilesDatabase.updateRow. unhideAudio moves a file back out, rescans it and deletes its
 * record. The MediaStore helpers remove media rows by the id that getMediaId returns.
 */
package app.quarato;

import app.player.gesture.ItemComparator;

import app.db.HiddenFilesDatabase;

import app.tasks2.PendingAction;

import app.imageactions.MediaScanListener;
import app.vault.listeners.ViewHelper;

import app.listeners.FileSortComparator;

import prefs.PrefsHelper;


import dialogs.DialogHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.R;
import com.google.android.gms.internal.ads.HiddenFileRow;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

import photos.PhotoItem;
import video.VideoItem;
import audio.AudioItem;
import notes.NoteItem;

import text.StringUtils;

/**
 * Each instance stands for one vault category, chosen by type, and the static getters hand out one
 * shared instance per category. Types 0 to 4 map to video, audio, new camera, intruder selfie and
 * note. Every other value, including the 5 and 6 used by getPhotoFolder and getOtherFolder, falls
 * through to the photo directories, so those two instances read and write the same folders.
 */
public final class VaultFolder extends BaseThemedActivity {

    /**
     * Filled lazily by the matching static getter, so read these through the getters, because a
     * direct read before the first call gives null.
     */
    public static VaultFolder videoFolder;
    public static VaultFolder audioFolder;
    public static VaultFolder newCameraFolder;
    public static VaultFolder intruderFolder;
    public static VaultFolder noteFolder;
    public static VaultFolder photoFolder;
    public static VaultFolder otherFolder;
    /**
     * The only per-instance state: getHiddenFolderPath and getRecycleBinPath pick folder names
     * from it, and showMessage checks it for 1.
     */
    public final int type;

    public VaultFolder(int type) {
        this.type = type;
    }

    /**
     * Runs only on API 29 and up, and only when getMediaId finds a nonzero id for the file's path;
     * the id is looked up twice, once for the test and once for the URI. With id 42, for example,
     * the deleted row is external files URI plus "/42". The file on disk is not touched directly
     * here.
     */
    public static void deleteDocumentMediaRecord(Activity activity, File file) {
        if (Build.VERSION.SDK_INT >= 29 && BaseThemedActivity.getMediaId(activity, file.getPath()) != 0) {
            Uri withAppendedPath = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), String.valueOf(BaseThemedActivity.getMediaId(activity, file.getPath())));
            activity.getContentResolver().delete(withAppendedPath, (String) null, (String[]) null);
        }
    }

    /**
     * Same as deleteDocumentMediaRecord but keyed by the item's originalPath rather than its
     * current path, so it targets the row of the file's location before it was hidden.
     */
    public static void deletePhotoMediaRecord(Activity activity, PhotoItem photoItem) {
        if (Build.VERSION.SDK_INT >= 29 && BaseThemedActivity.getMediaId(activity, photoItem.originalPath) != 0) {
            Uri withAppendedPath = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), String.valueOf(BaseThemedActivity.getMediaId(activity, photoItem.originalPath)));
            activity.getContentResolver().delete(withAppendedPath, (String) null, (String[]) null);
        }
    }

    /**
     * Writes the exact layout loadHiddenNotes and listRecycledNotes parse back. Change both
     * prefixes together. An IOException is printed and swallowed, so the caller is never told the
     * note was not written.
     */
    public static void writeNoteFile(File file, NoteItem noteItem) {
        try (FileWriter fileWriter = new FileWriter(file)) {
            // " Title : " is 9 characters, which is why the readers take substring(9); the leading
            // space is part of the prefix they match.
            fileWriter.append(" Title : " + noteItem.title);
            // The blank line between the two parts is skipped by the readers, because they only
            // collect lines after a " Description : " line.
            fileWriter.append("\n\n");
            // " Description : " is 15 characters, matching the readers' substring(15); newlines
            // inside the description end up as following lines, which the readers append while
            // collecting the description.
            fileWriter.append(" Description : " + noteItem.description);
            fileWriter.flush();
            // The resource statement closes the writer again; by the Closeable contract a second
            // close has no effect.
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Values are stored as decimal strings, for example a fileSize of 2048 becomes "2048".
     * LinkedHashMap keeps the keys in the order they are put. The four builders produce the same
     * keys in the same order; hideAudio passes 2 as recordType.
     */
    public static LinkedHashMap buildAudioRecord(String originalPath, String hidePath, String recycleBinPath, String fileName, long fileSize, long dateAdded, long duration, int recordType) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("ORIGINAL_PATH", originalPath);
        linkedHashMap.put("HIDE_PATH", hidePath);
        linkedHashMap.put("RECYCLE_BIN_PATH", recycleBinPath);
        linkedHashMap.put("FILE_NAME", fileName);
        linkedHashMap.put("FILE_SIZE", String.valueOf(fileSize));
        linkedHashMap.put("FILE_ADD_DATE", String.valueOf(dateAdded));
        linkedHashMap.put("FILE_DURATION", String.valueOf(duration));
        linkedHashMap.put("TYPE", String.valueOf(recordType));
        return linkedHashMap;
    }

    /**
     * Identical to buildAudioRecord key for key; hideNote uses it.
     */
    public static LinkedHashMap buildNoteRecord(String originalPath, String hidePath, String recycleBinPath, String fileName, long fileSize, long dateAdded, long duration, int recordType) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("ORIGINAL_PATH", originalPath);
        linkedHashMap.put("HIDE_PATH", hidePath);
        linkedHashMap.put("RECYCLE_BIN_PATH", recycleBinPath);
        linkedHashMap.put("FILE_NAME", fileName);
        linkedHashMap.put("FILE_SIZE", String.valueOf(fileSize));
        linkedHashMap.put("FILE_ADD_DATE", String.valueOf(dateAdded));
        linkedHashMap.put("FILE_DURATION", String.valueOf(duration));
        linkedHashMap.put("TYPE", String.valueOf(recordType));
        return linkedHashMap;
    }

    /**
     * Identical to buildAudioRecord key for key; hidePhoto uses it.
     */
    public static LinkedHashMap buildPhotoRecord(String originalPath, String hidePath, String recycleBinPath, String fileName, long fileSize, long dateAdded, long duration, int recordType) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("ORIGINAL_PATH", originalPath);
        linkedHashMap.put("HIDE_PATH", hidePath);
        linkedHashMap.put("RECYCLE_BIN_PATH", recycleBinPath);
        linkedHashMap.put("FILE_NAME", fileName);
        linkedHashMap.put("FILE_SIZE", String.valueOf(fileSize));
        linkedHashMap.put("FILE_ADD_DATE", String.valueOf(dateAdded));
        linkedHashMap.put("FILE_DURATION", String.valueOf(duration));
        linkedHashMap.put("TYPE", String.valueOf(recordType));
        return linkedHashMap;
    }

    /**
     * Identical to buildAudioRecord key for key; hideVideo uses it.
     */
    public static LinkedHashMap buildVideoRecord(String originalPath, String hidePath, String recycleBinPath, String fileName, long fileSize, long dateAdded, long duration, int recordType) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("ORIGINAL_PATH", originalPath);
        linkedHashMap.put("HIDE_PATH", hidePath);
        linkedHashMap.put("RECYCLE_BIN_PATH", recycleBinPath);
        linkedHashMap.put("FILE_NAME", fileName);
        linkedHashMap.put("FILE_SIZE", String.valueOf(fileSize));
        linkedHashMap.put("FILE_ADD_DATE", String.valueOf(dateAdded));
        linkedHashMap.put("FILE_DURATION", String.valueOf(duration));
        linkedHashMap.put("TYPE", String.valueOf(recordType));
        return linkedHashMap;
    }

    /**
     * Picks one of two paths: on API 29 and up with a nonzero media id it deletes only the
     * MediaStore row, and otherwise it deletes the file directly if it exists. So on API 29 and up
     * a file without a media row (id 0) still takes the File.delete branch, as does every file
     * below API 29.
     */
    public static void deleteFile(Activity activity, String path) {
        if (Build.VERSION.SDK_INT >= 29 && BaseThemedActivity.getMediaId(activity, path) != 0) {
            int mediaId = BaseThemedActivity.getMediaId(activity, path);
            Uri withAppendedPath = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), String.valueOf(mediaId));
            activity.getContentResolver().delete(withAppendedPath, (String) null, (String[]) null);
        } else if (new File(path).exists()) {
            new File(path).delete();
        }
    }

    /**
     * Returns File objects, not items. Only names ending in lowercase ".jpg" count, so "a.JPG" is
     * skipped. The exists check rarely fails because getHiddenFolderPath has just tried to create
     * the folder.
     */
    public static ArrayList listIntruderSelfies() {
        ArrayList arrayList = new ArrayList();
        File file = new File(getSelfieFolder().getHiddenFolderPath());
        if (!file.exists() || !file.isDirectory()) {
            return arrayList;
        }
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File file2 : listFiles) {
                if (file2.isFile() && file2.getName().endsWith(".jpg")) {
                    arrayList.add(file2);
                }
            }
            // Sorting happens only when listFiles returned an array; an empty array sorts to an
            // empty list.
            Collections.sort(arrayList, new FileSortComparator(5));
        }
        return arrayList;
    }

    /**
     * Every entry in the folder is read as a note, in listFiles order, which File does not define.
     * position is 1-based and counts every entry, so the third entry gets "3". The list is not
     * sorted.
     */
    public static ArrayList loadHiddenNotes() {
        ArrayList arrayList = new ArrayList();
        File file = new File(getNoteFolder().getHiddenFolderPath());
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            int position = 0;
            for (File file2 : listFiles) {
                position++;
                NoteItem noteItem = new NoteItem();
                // When reading fails the exception is printed, title and description stay at
                // NoteItem's defaults, and the item is still added with its file metadata below.
                try (BufferedReader bufferedReader = new BufferedReader(new FileReader(file2))) {
                    StringBuilder sb = new StringBuilder();
                    String str = "";
                    boolean inDescription = false;
                    // A note file holds a " Title : " line followed by a " Description : " block.
                    while (true) {
                        // Example: the lines " Title : Shopping", "", " Description : milk" and "
                        // eggs  " give title "Shopping" and description "milk\n  eggs". The first
                        // description line is trimmed on both sides, later lines only on the
                        // right, and the final trim drops trailing newlines. A later Title line
                        // replaces the title and stops collecting description lines.
                        String readLine = bufferedReader.readLine();
                        if (readLine != null) {
                            if (readLine.startsWith(" Title : ")) {
                                str = readLine.substring(9).trim();
                                inDescription = false;
                            } else if (readLine.startsWith(" Description : ")) {
                                sb.append(readLine.substring(15).trim()).append("\n");
                                inDescription = true;
                            } else if (inDescription) {
                                sb.append(readLine.replaceAll("\\s+$", "")).append("\n");
                            }
                        } else {
                            String trim = sb.toString().trim();
                            noteItem.title = str;
                            noteItem.description = trim;
                            bufferedReader.close();
                            break;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // These fields come from the file itself, so they are set even when parsing
                // failed; dateAdded and dateModified are both the last-modified time.
                noteItem.path = file2.getAbsolutePath();
                noteItem.dateAdded = file2.lastModified();
                noteItem.dateModified = file2.lastModified();
                noteItem.size = file2.length();
                // folderName is the directory's own name, for example ".Hide_Note".
                noteItem.folderName = file.getName();
                noteItem.position = String.valueOf(position);
                arrayList.add(noteItem);
            }
        }
        return arrayList;
    }

    /**
     * Reads the video hidden folder. duration is not read from the file and is always 0. The
     * position is 1-based in listFiles order, before sorting.
     */
    public static ArrayList listVideos(Activity activity) {
        ArrayList arrayList = new ArrayList();
        File file = new File(getVideoFolder().getHiddenFolderPath());
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            int position = 0;
            for (File file2 : listFiles) {
                position++;
                VideoItem videoItem = new VideoItem();
                videoItem.name = file2.getName();
                videoItem.path = file2.getAbsolutePath();
                videoItem.dateAdded = file2.lastModified();
                videoItem.size = file2.length();
                videoItem.duration = 0L;
                videoItem.folderName = file.getName();
                videoItem.position = String.valueOf(position);
                arrayList.add(videoItem);
            }
        }
        // Preference values map to comparator codes: 1 to 9, 2 to 10, 3 to 11, 4 to 6, 5 (the
        // default) to 8, and 6 to 7; any other value leaves the listFiles order. listHiddenPhotos
        // uses a different comparator class with different codes, so codes cannot be copied
        // between the two.
        int sortType = PrefsHelper.getInt(activity, "ISSORTASCDECVIDEOSORTVAULT", 5);
        if (sortType == 1) {
            Collections.sort(arrayList, new ItemComparator(9));
        } else if (sortType == 2) {
            Collections.sort(arrayList, new ItemComparator(10));
        } else if (sortType == 3) {
            Collections.sort(arrayList, new ItemComparator(11));
        } else if (sortType == 4) {
            Collections.sort(arrayList, new ItemComparator(6));
        } else if (sortType == 5) {
            Collections.sort(arrayList, new ItemComparator(8));
        } else if (sortType == 6) {
            Collections.sort(arrayList, new ItemComparator(7));
        }
        return arrayList;
    }

    /**
     * Reads the audio recycle bin and fills only name, path, dateAdded and size; the list is not
     * sorted.
     */
    public static ArrayList listRecycledAudios() {
        ArrayList arrayList = new ArrayList();
        File file = new File(getAudioFolder().getRecycleBinPath());
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            int position = 0;
            for (File file2 : listFiles) {
                position++;
                AudioItem audioItem = new AudioItem();
                audioItem.name = file2.getName();
                audioItem.path = file2.getAbsolutePath();
                audioItem.dateAdded = file2.lastModified();
                audioItem.size = file2.length();
                file.getName();
                String.valueOf(position);
                arrayList.add(audioItem);
            }
        }
        return arrayList;
    }

    /**
     * Same filter as listIntruderSelfies but on the selfie recycle bin, and sorted with
     * FileSortComparator(4) instead of 5.
     */
    public static ArrayList listRecycledSelfies() {
        ArrayList arrayList = new ArrayList();
        File file = new File(getSelfieFolder().getRecycleBinPath());
        if (file.exists() && file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    if (file2.isFile() && file2.getName().endsWith(".jpg")) {
                        arrayList.add(file2);
                    }
                }
                Collections.sort(arrayList, new FileSortComparator(4));
            }
        }
        return arrayList;
    }

    /**
     * Parses the note recycle bin with the same loop as loadHiddenNotes, so a change to the note
     * layout must be made in writeNoteFile and in both readers. folderName here is
     * ".RecycleBin_Note".
     */
    public static ArrayList listRecycledNotes() {
        ArrayList arrayList = new ArrayList();
        File file = new File(getNoteFolder().getRecycleBinPath());
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            int position = 0;
            for (File file2 : listFiles) {
                position++;
                NoteItem noteItem = new NoteItem();
                try (BufferedReader bufferedReader = new BufferedReader(new FileReader(file2))) {
                    StringBuilder sb = new StringBuilder();
                    String str = "";
                    boolean inDescription = false;
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine != null) {
                            if (readLine.startsWith(" Title : ")) {
                                str = readLine.substring(9).trim();
                                inDescription = false;
                            } else if (readLine.startsWith(" Description : ")) {
                                sb.append(readLine.substring(15).trim()).append("\n");
                                inDescription = true;
                            } else if (inDescription) {
                                sb.append(readLine.replaceAll("\\s+$", "")).append("\n");
                            }
                        } else {
                            String trim = sb.toString().trim();
                            noteItem.title = str;
                            noteItem.description = trim;
                            bufferedReader.close();
                            break;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                noteItem.path = file2.getAbsolutePath();
                noteItem.dateAdded = file2.lastModified();
                noteItem.dateModified = file2.lastModified();
                noteItem.size = file2.length();
                noteItem.folderName = file.getName();
                noteItem.position = String.valueOf(position);
                arrayList.add(noteItem);
            }
        }
        return arrayList;
    }

    /**
     * Goes through the type-6 instance, so it lists ".RecycleBin_Photo". It does not sort, unlike
     * listHiddenPhotos.
     */
    public static ArrayList listRecycledPhotos() {
        ArrayList arrayList = new ArrayList();
        File file = new File(getOtherFolder().getRecycleBinPath());
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            int position = 0;
            for (File file2 : listFiles) {
                position++;
                PhotoItem photoItem = new PhotoItem();
                photoItem.name = file2.getName();
                photoItem.path = file2.getAbsolutePath();
                photoItem.dateAdded = file2.lastModified();
                photoItem.size = file2.length();
                photoItem.folderName = file.getName();
                photoItem.position = String.valueOf(position);
                arrayList.add(photoItem);
            }
        }
        return arrayList;
    }

    /**
     * Video recycle bin with the same fields as listVideos, duration fixed at 0; it does not sort.
     */
    public static ArrayList listRecycledVideos() {
        ArrayList arrayList = new ArrayList();
        File file = new File(getVideoFolder().getRecycleBinPath());
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            int position = 0;
            for (File file2 : listFiles) {
                position++;
                VideoItem videoItem = new VideoItem();
                videoItem.name = file2.getName();
                videoItem.path = file2.getAbsolutePath();
                videoItem.dateAdded = file2.lastModified();
                videoItem.size = file2.length();
                videoItem.duration = 0L;
                videoItem.folderName = file.getName();
                videoItem.position = String.valueOf(position);
                arrayList.add(videoItem);
            }
        }
        return arrayList;
    }

    /**
     * Hidden new-camera folder, lowercase ".jpg" files only, returned as File objects in listFiles
     * order without sorting.
     */
    public static ArrayList listNewCameraImages() {
        ArrayList arrayList = new ArrayList();
        File file = new File(getNewCameraFolder().getHiddenFolderPath());
        if (file.exists() && file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    if (file2.isFile() && file2.getName().endsWith(".jpg")) {
                        arrayList.add(file2);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Type 0 is video. The getters check for null and then assign, with no locking.
     */
    public static VaultFolder getVideoFolder() {
        if (videoFolder == null) {
            new ArrayList();
            new ArrayList();
            videoFolder = new VaultFolder(0);
        }
        return videoFolder;
    }

    public static VaultFolder getAudioFolder() {
        if (audioFolder == null) {
            audioFolder = new VaultFolder(1);
        }
        return audioFolder;
    }

    public static VaultFolder getNewCameraFolder() {
        if (newCameraFolder == null) {
            newCameraFolder = new VaultFolder(2);
        }
        return newCameraFolder;
    }

    public static VaultFolder getSelfieFolder() {
        if (intruderFolder == null) {
            intruderFolder = new VaultFolder(3);
        }
        return intruderFolder;
    }

    public static VaultFolder getNoteFolder() {
        if (noteFolder == null) {
            new ArrayList();
            new ArrayList();
            noteFolder = new VaultFolder(4);
        }
        return noteFolder;
    }

    /**
     * Type 5 reaches the else branches of both path getters, so this instance uses the same
     * folders as getOtherFolder. In the code shown it also behaves the same, since showMessage
     * only treats type 1 differently.
     */
    public static VaultFolder getPhotoFolder() {
        if (photoFolder == null) {
            photoFolder = new VaultFolder(5);
        }
        return photoFolder;
    }

    public static VaultFolder getOtherFolder() {
        if (otherFolder == null) {
            otherFolder = new VaultFolder(6);
        }
        return otherFolder;
    }

    /** Documents have no directory of their own here: they share the type-6 instance. */
    public static VaultFolder getDocumentFolder() {
        return getOtherFolder();
    }

    /**
     * Returns a copy of the camera recycle-bin list, so the caller's list is separate from the
     * scanned one. Only when a dialog is given does it send the broadcast, whose action is built
     * from "REFRESH_RECYCLE_BIN_CAMERA", and then dismiss the dialog; with null it just returns
     * the list.
     */
    public static ArrayList refreshCameraList(Activity activity, Dialog dialog) {
        getNewCameraFolder().getClass();
        ArrayList arrayList = listRecycledCameraImages();
        ArrayList copy = new ArrayList(arrayList);
        if (dialog != null) {
            String action = ViewHelper.buildPackagePath(activity, new StringBuilder(), "REFRESH_RECYCLE_BIN_CAMERA");
            activity.sendBroadcast(new Intent(action));
            dialog.dismiss();
        }
        return copy;
    }

    /**
     * Same filter as listNewCameraImages but on the camera recycle bin; it does not sort.
     */
    public static ArrayList listRecycledCameraImages() {
        ArrayList arrayList = new ArrayList();
        File file = new File(getNewCameraFolder().getRecycleBinPath());
        if (file.exists() && file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    if (file2.isFile() && file2.getName().endsWith(".jpg")) {
                        arrayList.add(file2);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Reads the audio hidden folder, setting title to the file name; folderName and position are
     * not set.
     */
    public static ArrayList listHiddenAudios(Activity activity) {
        ArrayList arrayList = new ArrayList();
        File file = new File(getAudioFolder().getHiddenFolderPath());
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            int position = 0;
            for (File file2 : listFiles) {
                position++;
                AudioItem audioItem = new AudioItem();
                audioItem.name = file2.getName();
                audioItem.path = file2.getAbsolutePath();
                audioItem.dateAdded = file2.lastModified();
                audioItem.dateModified = file2.lastModified();
                audioItem.title = file2.getName();
                audioItem.size = file2.length();
                file.getName();
                String.valueOf(position);
                arrayList.add(audioItem);
            }
        }
        // The stored string picks the comparator code, and the default
        // "hideAudioListSortingDateAddedAscending" gives 20. Any string not listed falls to
        // default and keeps the listFiles order.
        String sortType = PrefsHelper.getString(activity, "AUDIOS_SORTING_TYPE_NAME", "hideAudioListSortingDateAddedAscending");
        switch (sortType) {
            case "hideAudioListSortingNameDescending":
                Collections.sort(arrayList, new ItemComparator(23));
                break;
            case "hideAudioListSortingNameAscending":
                Collections.sort(arrayList, new ItemComparator(22));
                break;
            case "hideAudioListSortingSizeDescending":
                Collections.sort(arrayList, new ItemComparator(19));
                break;
            case "hideAudioListSortingDateAddedDescending":
                Collections.sort(arrayList, new ItemComparator(21));
                break;
            case "hideAudioListSortingSizeAscending":
                Collections.sort(arrayList, new ItemComparator(24));
                break;
            case "hideAudioListSortingDateAddedAscending":
                Collections.sort(arrayList, new ItemComparator(20));
                break;
            default:
                break;
        }
        return arrayList;
    }

    /**
     * Uses the type-6 instance, so it reads ".Hide_Photo".
     */
    public static ArrayList listHiddenPhotos(Activity activity) {
        ArrayList arrayList = new ArrayList();
        File file = new File(getOtherFolder().getHiddenFolderPath());
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            int position = 0;
            for (File file2 : listFiles) {
                position++;
                PhotoItem photoItem = new PhotoItem();
                photoItem.name = file2.getName();
                photoItem.path = file2.getAbsolutePath();
                photoItem.dateAdded = file2.lastModified();
                photoItem.size = file2.length();
                photoItem.folderName = file.getName();
                photoItem.position = String.valueOf(position);
                arrayList.add(photoItem);
            }
        }
        // Preference values map to codes: 1 to 8, 2 to 9, 3 to 10, 4 to 5, 5 (the default) to 7,
        // and 6 to 6; other values keep the listFiles order.
        int sortType = PrefsHelper.getInt(activity, "ISSORTASCDECIMAGESORTVAULT", 5);
        if (sortType == 1) {
            Collections.sort(arrayList, new app.vault.listeners.ItemComparator(8));
        } else if (sortType == 2) {
            Collections.sort(arrayList, new app.vault.listeners.ItemComparator(9));
        } else if (sortType == 3) {
            Collections.sort(arrayList, new app.vault.listeners.ItemComparator(10));
        } else if (sortType == 4) {
            Collections.sort(arrayList, new app.vault.listeners.ItemComparator(5));
        } else if (sortType == 5) {
            Collections.sort(arrayList, new app.vault.listeners.ItemComparator(7));
        } else if (sortType == 6) {
            Collections.sort(arrayList, new app.vault.listeners.ItemComparator(6));
        }
        return arrayList;
    }

    /**
     * Unlike deleteFile, this runs on every API level and never touches the file directly.
     */
    public static void removeMediaEntry(Activity activity, String path) {
        // getMediaId is called once here. The URI is built even for id 0, but it is used only when
        // the id is nonzero.
        int mediaId = BaseThemedActivity.getMediaId(activity, path);
        Uri withAppendedPath = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), String.valueOf(mediaId));
        if (mediaId != 0) activity.getContentResolver().delete(withAppendedPath, (String) null, (String[]) null);
    }

    /**
     * Same steps as deleteDocumentMediaRecord, keyed by the file's path.
     */
    public static void removeFileFromMediaStore(Activity activity, File file) {
        if (Build.VERSION.SDK_INT >= 29 && BaseThemedActivity.getMediaId(activity, file.getPath()) != 0) {
            Uri withAppendedPath = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), String.valueOf(BaseThemedActivity.getMediaId(activity, file.getPath())));
            activity.getContentResolver().delete(withAppendedPath, (String) null, (String[]) null);
        }
    }

    /**
     * The target keeps the source's name in this instance's recycle bin. When renameTo fails, for
     * example across file systems, the method returns with the file left where it was.
     */
    public final void moveToRecycleBin(File file) {
        File file2 = new File(file.getAbsolutePath());
        File file3 = new File(getRecycleBinPath(), file.getName());
        if (!file2.renameTo(new File(file3.getAbsolutePath()))) return;
        file2.delete();
    }

    /**
     * The database is read by the hidden path before the move, while that path is still the one
     * the record refers to. A positive info.id replaces the item id, and a non-null info.originalPath replaces
     * originalPath.
     */
    public final void hideAudio(Activity activity, AudioItem audioItem) {
        File file = new File(audioItem.path);
        // The target name comes from item.name, not from the file's actual name on disk.
        File file2 = new File(getRecycleBinPath(), audioItem.name);
        HiddenFileRow info = HiddenFilesDatabase.create(activity).getHiddenAudioByPath(activity, file.getAbsolutePath());
        if (info != null) {
            if (info.id > 0) {
                audioItem.id = info.id;
            }
            if (info.originalPath != null) {
                audioItem.originalPath = info.originalPath;
            }
        }
        // On a failed move it returns before any database write, so the record keeps its earlier
        // paths.
        if (!file.renameTo(new File(file2.getAbsolutePath()))) return;
        // Recycle-bin listings take dateAdded from lastModified, so stamping now makes the listing
        // show the time of the move.
        file2.setLastModified(System.currentTimeMillis());
        // HIDE_PATH is item.path, the location before the move, RECYCLE_BIN_PATH is the new one,
        // and TYPE is 2. The table name is read from the "PEOPLE_SECURE_PREFERENCES" preferences,
        // and when the key is missing the key text itself is used.
        HiddenFilesDatabase.create(activity).updateRow(activity, String.valueOf(audioItem.id), buildAudioRecord(audioItem.originalPath, audioItem.path, file2.getPath(), audioItem.name, audioItem.size, audioItem.dateAdded, audioItem.duration, 2), activity.getSharedPreferences("PEOPLE_SECURE_PREFERENCES", 0).getString("MyFiles_Hide_Audio", "MyFiles_Hide_Audio"));
        file.delete();
    }

    /**
     * Same steps as moveToRecycleBin, with no database record and no timestamp.
     */
    public final void hideDocument(File file) {
        File file2 = new File(file.getAbsolutePath());
        File file3 = new File(getRecycleBinPath(), file.getName());
        if (!file2.renameTo(new File(file3.getAbsolutePath()))) return;
        file2.delete();
    }

    /**
     * Does no database lookup and sets no timestamp. The file in the recycle bin is named after
     * the note's title, so two notes with the same title aim at the same target path.
     */
    public final void hideNote(Activity activity, NoteItem noteItem) {
        File file = new File(noteItem.path);
        File file2 = new File(getRecycleBinPath(), noteItem.title);
        if (!file.renameTo(new File(file2.getAbsolutePath()))) return;
        HiddenFilesDatabase.create(activity).updateRow(activity, String.valueOf(noteItem.id), buildNoteRecord(noteItem.title, noteItem.path, file2.getPath(), noteItem.title, noteItem.size, noteItem.dateAdded, noteItem.duration, 2), activity.getSharedPreferences("PEOPLE_SECURE_PREFERENCES", 0).getString("MyFiles_Hide_Note", "MyFiles_Hide_Note"));
        file.delete();
    }

    /**
     * Same sequence as hideAudio: read the record by hidden path, move, stamp the time, then
     * write the record to the photo table.
     */
    public final void hidePhoto(Activity activity, PhotoItem photoItem) {
        File file = new File(photoItem.path);
        // On the photo and other instances this resolves to ".RecycleBin_Photo"; the target name
        // comes from photoItem.name.
        File file2 = new File(getRecycleBinPath(), photoItem.name);
        HiddenFileRow info = HiddenFilesDatabase.create(activity).findHiddenPhoto(activity, file.getAbsolutePath());
        if (info != null) {
            if (info.id > 0) {
                photoItem.id = info.id;
            }
            if (info.originalPath != null) {
                photoItem.originalPath = info.originalPath;
            }
        }
        if (!file.renameTo(new File(file2.getAbsolutePath()))) return;
        file2.setLastModified(System.currentTimeMillis());
        // The table name comes from key "MyFiles_Hide_Photo", falling back to that same text.
        HiddenFilesDatabase.create(activity).updateRow(activity, String.valueOf(photoItem.id), buildPhotoRecord(photoItem.originalPath, photoItem.path, file2.getPath(), photoItem.name, photoItem.size, photoItem.dateAdded, photoItem.duration, 2), activity.getSharedPreferences("PEOPLE_SECURE_PREFERENCES", 0).getString("MyFiles_Hide_Photo", "MyFiles_Hide_Photo"));
        file.delete();
    }

    /**
     * Same sequence as hideAudio, writing to the video table.
     */
    public final void hideVideo(Activity activity, VideoItem videoItem) {
        File file = new File(videoItem.path);
        // The target name comes from videoItem.name; the lookup uses findHiddenVideo.
        File file2 = new File(getRecycleBinPath(), videoItem.name);
        HiddenFileRow info = HiddenFilesDatabase.create(activity).findHiddenVideo(activity, file.getAbsolutePath());
        if (info != null) {
            if (info.id > 0) {
                videoItem.id = info.id;
            }
            if (info.originalPath != null) {
                videoItem.originalPath = info.originalPath;
            }
        }
        if (!file.renameTo(new File(file2.getAbsolutePath()))) return;
        file2.setLastModified(System.currentTimeMillis());
        // The table name comes from key "MyFiles_Hide_Video", falling back to that same text.
        HiddenFilesDatabase.create(activity).updateRow(activity, String.valueOf(videoItem.id), buildVideoRecord(videoItem.originalPath, videoItem.path, file2.getPath(), videoItem.name, videoItem.size, videoItem.dateAdded, videoItem.duration, 2), activity.getSharedPreferences("PEOPLE_SECURE_PREFERENCES", 0).getString("MyFiles_Hide_Video", "MyFiles_Hide_Video"));
        file.delete();
    }

    public void showMessage(Activity activity, String message) {

        // Only type 1 shows a plain short Toast; every other type goes through
        // BaseThemedActivity.showToast.
        if (this.type == 1) {

            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();

        } else {

            super.showToast(activity, message);
        }
    }

    /**
     * Types 0 to 4 each get their own folder and every other value gets ".Hide_Photo". For
     * example, type 1 yields the public Pictures directory followed by
     * "/.MyFiles_Folder/.Hide_Audio".
     */
    public final String getHiddenFolderPath() {
        String path;
        int folderType = this.type;
        if (folderType == 0) {
            path = StringUtils.concat(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)), File.separator, ".MyFiles_Folder", File.separator, ".Hide_Video");
        } else if (folderType == 1) {
            path = StringUtils.concat(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)), File.separator, ".MyFiles_Folder", File.separator, ".Hide_Audio");
        } else if (folderType == 2) {
            path = StringUtils.concat(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)), File.separator, ".MyFiles_Folder", File.separator, ".Hide_NewCamera");
        } else if (folderType == 3) {
            path = StringUtils.concat(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)), File.separator, ".MyFiles_Folder", File.separator, ".Hide_Intruder_Selfie");
        } else if (folderType == 4) {
            path = StringUtils.concat(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)), File.separator, ".MyFiles_Folder", File.separator, ".Hide_Note");
        } else {
            path = StringUtils.concat(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)), File.separator, ".MyFiles_Folder", File.separator, ".Hide_Photo");
        }

        // mkdirs creates the whole chain, and its result is ignored. If creation fails the path is
        // still returned, and listFiles on it then gives null, so the listing methods return empty
        // lists.
        if (!new File(path).exists()) {

            new File(path).mkdirs();
        }

        return path;
    }

    /**
     * Same type mapping as getHiddenFolderPath with ".RecycleBin_" names. Because it creates the
     * folder on demand, even read-only listings can create directories.
     */
    public final String getRecycleBinPath() {
        int folderType = this.type;
        String basePath;

        if (folderType == 0) {
            basePath = StringUtils.concat(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)),
                    File.separator, ".MyFiles_Folder", File.separator, ".RecycleBin_Video");
        } else if (folderType == 1) {
            basePath = StringUtils.concat(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)),
                    File.separator, ".MyFiles_Folder", File.separator, ".RecycleBin_Audio");
        } else if (folderType == 2) {
            basePath = StringUtils.concat(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)),
                    File.separator, ".MyFiles_Folder", File.separator, ".RecycleBin_NewCamera");
        } else if (folderType == 3) {
            basePath = StringUtils.concat(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)),
                    File.separator, ".MyFiles_Folder", File.separator, ".RecycleBin_Intruder_Selfie");
        } else if (folderType == 4) {
            basePath = StringUtils.concat(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)),
                    File.separator, ".MyFiles_Folder", File.separator, ".RecycleBin_Note");
        } else {
            basePath = StringUtils.concat(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)),
                    File.separator, ".MyFiles_Folder", File.separator, ".RecycleBin_Photo");
        }

        File recycleDir = new File(basePath);
        if (!recycleDir.exists()) {
            recycleDir.mkdirs();
        }

        return recycleDir.getAbsolutePath();
    }

    public final void processFilesWithProgress(Activity activity, ArrayList arrayList, PendingAction pendingAction) {
        Dialog dialog = new Dialog(activity);
        DialogHelper.prepareDialog(0, dialog.getWindow(), dialog, false, false);
        // Flag 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, set as both value and mask.
        ViewHelper.setupDialogWindow(dialog, R.layout.app_dialog_movie, -1, -1).setFlags(1024, 1024);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) dialog.findViewById(R.id.app_aria_loading_svg);
        TextView textView = (TextView) dialog.findViewById(R.id.app_dailog_indicator_value_one);
        TextView textView2 = (TextView) dialog.findViewById(R.id.app_dailog_indicator_value_file);
        TextView textView3 = (TextView) dialog.findViewById(R.id.app_dialog_indicator_value_two);
        Handler playAnimation = ViewHelper.playAnimation(lottieAnimationView, R.raw.app_giflooding_animation);
        // The first ProgressTicker run is posted on the animation's handler and fires after 1000
        // ms.
        playAnimation.postDelayed(new ProgressTicker(textView3, playAnimation, 5), 1000);
        // The counter starts at 1 over the list size, so three files show "1/3".
        textView2.setText(ViewHelper.setResourceTextAndBuild(activity.getResources(), R.string.lfp_txt_hide_progress, textView, "1/").append(arrayList.size()).toString());
        // The task gets this instance, so the work it does is tied to this folder's type; the
        // dialog and the counter view go with it.
        FileMoveTask task = new FileMoveTask(this, activity, arrayList, dialog, textView2, pendingAction);
        Void[] voidArr = new Void[0];
        task.execute(voidArr);
    }

    public final void unhideAudio(Activity activity, AudioItem item) {
        HiddenFileRow info;

        // The hidden path is kept in hiddenFile because the later exists check on it decides
        // whether the restore happened.
        String hidePath = item.path;
        File hiddenFile = new File(hidePath);

        HiddenFilesDatabase db = HiddenFilesDatabase.create(activity);
        // The lookup must use the hidden path before the file is moved. A positive info.id and a
        // non-null info.originalPath override the item's id and originalPath.
        info = db.getHiddenAudioByPath(activity, hiddenFile.getAbsolutePath());

        if (info != null) {
            if (info.id > 0) {
                item.id = info.id;
            }
            if (info.originalPath != null) {
                item.originalPath = info.originalPath;
            }
        }

        // The fallback folder has no leading dots, unlike the vault folders:
        // Pictures/MyFiles_Folder/MyFiles_audio.
        String musicPath = StringUtils.concat(
                new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)),
                File.separator, "MyFiles_Folder", File.separator, "MyFiles_audio");
        File musicDir = new File(musicPath);

        // The fallback folder is created even when the original path is used instead.
        if (!musicDir.exists()) {
            musicDir.mkdirs();
        }

        String audioName = item.name;
        File destinationFile = new File(musicDir, audioName);

        if (item.originalPath != null) {

            File originalLocation = new File(hiddenFile.getAbsolutePath());
            File restoreTarget = new File(item.originalPath);

            // The parent directories of the original path are not created here, so the rename
            // needs them to still exist.
            // They are created now, so a deleted album folder no longer makes the restore fail.
            restoreTarget.getParentFile().mkdirs();
            // The rename result is ignored here; success is judged later by whether hiddenFile
            // still exists.
            originalLocation.renameTo(restoreTarget);
            // Stamping the restored file with the current time happens before the scan, so the
            // scan sees the new time.
            restoreTarget.setLastModified(System.currentTimeMillis());

            // A null mime-type array leaves the type to the scanner; the scan starts right away
            // and finishes asynchronously with MediaScanListener(1).
            MediaScannerConnection.scanFile(
                    activity,
                    new String[] { item.originalPath },
                    null,
                    new MediaScanListener(1));

        } else {

            File source = new File(hiddenFile.getAbsolutePath());
            File copyTarget = new File(destinationFile.getAbsolutePath());

            // Used when the record gave no original path; the file keeps item.name in the fallback
            // folder.
            source.renameTo(copyTarget);
            copyTarget.setLastModified(System.currentTimeMillis());

            MediaScannerConnection.scanFile(
                    activity,
                    new String[] { destinationFile.getAbsolutePath() },
                    null,
                    new MediaScanListener(1));
        }

        if (hiddenFile.exists()) {
            // The move failed: the file stays hidden and keeps its record.
            return;
        }

        // A new database handle is created for the delete, separate from the one used for the
        // lookup.
        db = HiddenFilesDatabase.create(activity);

        String type = activity.getSharedPreferences("PEOPLE_SECURE_PREFERENCES", 0)
                .getString("MyFiles_Hide_Audio", "MyFiles_Hide_Audio");

        // Deletes by item.id, which is the stored id when the lookup found a positive one and
        // otherwise whatever the item already had.
        db.deleteRecord(activity, String.valueOf(item.id), type);
    }
}
