/*
 * Manages files kept in two folders under the public Pictures directory, a hidden-files folder and
 * a recycle-bin folder, which their path getters create on demand. listHiddenFiles and
 * listRecycleBinFiles turn folder contents into FileItem lists, and the hidden list is sorted by a
 * stored preference. hideFile moves a file to its recorded original path and deletes its
 * HiddenFilesDatabase record, while moveToRecycleBin moves it into the recycle bin and rewrites
 * its record. Static helpers classify paths by extension and remove MediaStore entries, and the
 * instance from getInstance supplies the folder paths to the static listers.
 */
package app.brarara;

import app.db.HiddenFilesDatabase;
import app.ui.listeners.ItemComparator;

import prefs.PrefsHelper;

import zip.ZipTaskHost;

import model.FileItem;

import text.StringUtils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;

import com.google.android.gms.internal.ads.HiddenFileRow;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class HiddenFileManager extends BaseThemedActivity {
    /**
     * Maps month numbers 1 to 12 to three-letter English abbreviations, e.g. 3 gives "Mar"; it is
     * filled once when the class loads.
     */
    public static final ZipTaskHost MONTH_NAMES;
    public static HiddenFileManager instance;

    static {
        ZipTaskHost hashMap = new ZipTaskHost();
        MONTH_NAMES = hashMap;
        hashMap.put(1, "Jan");
        hashMap.put(2, "Feb");
        hashMap.put(3, "Mar");
        hashMap.put(4, "Apr");
        hashMap.put(5, "May");
        hashMap.put(6, "Jun");
        hashMap.put(7, "Jul");
        hashMap.put(8, "Aug");
        hashMap.put(9, "Sep");
        hashMap.put(10, "Oct");
        hashMap.put(11, "Nov");
        hashMap.put(12, "Dec");
    }

    /**
     * On API 29 or later, a path with a nonzero media id is deleted through the content resolver;
     * otherwise the file is deleted directly if it exists. The media id is looked up twice, once
     * for the test and once for the URI.
     */
    public static void deleteFile(Activity activity, String path) {
        if (Build.VERSION.SDK_INT >= 29 && BaseThemedActivity.getMediaId(activity, path) != 0) {
            Uri withAppendedPath = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), String.valueOf(BaseThemedActivity.getMediaId(activity, path)));
            activity.getContentResolver().delete(withAppendedPath, null, null);
            return;
        }
        if (new File(path).exists()) {
            new File(path).delete();
        }
    }

    /**
     * Removes only the MediaStore entry for item.originalPath, not item.path; below API 29, or
     * when the lookup gives 0, nothing happens and no file is touched.
     */
    public static void deleteMediaEntry(Activity activity, FileItem item) {
        if (Build.VERSION.SDK_INT >= 29 && BaseThemedActivity.getMediaId(activity, item.originalPath) != 0) {
            Uri withAppendedPath = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), String.valueOf(BaseThemedActivity.getMediaId(activity, item.originalPath)));
            activity.getContentResolver().delete(withAppendedPath, null, null);
        }
    }

    /**
     * Returns a new list of the items whose path passes isImage, in input order; the input list is
     * not changed and an empty input gives an empty list.
     */
    public static ArrayList filterImages(ArrayList list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            FileItem item = (FileItem) it.next();
            if (isImage(item.path)) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }

    /**
     * Creates the shared instance on the first call and returns that same one afterwards; it is
     * built with new, not started as an Activity, and the code here uses it only for its
     * folder-path methods.
     */
    public static HiddenFileManager getInstance() {
        if (instance == null) {
            instance = new HiddenFileManager();
        }
        return instance;
    }

    /**
     * Same as filterImages, but keeps the items whose path passes isVideo.
     */
    public static ArrayList filterVideos(ArrayList list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            FileItem item = (FileItem) it.next();
            if (isVideo(item.path)) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }

    /**
     * Lowercases the path and tests whether it ends with a listed extension; there is no dot in
     * the test, so "/files/backup_xml" also counts as a document. A null path returns false.
     */
    public static boolean isDocument(String path) {
        for (String str : new String[]{"pdf", "PDF", "doc", "DOC", "docx", "DOCX", "ppt", "PPT", "pptx", "PPTX", "xls", "XLS", "xlsx", "XLSX", "txt", "TXT", "json", "JSON", "xml", "XML", "html", "HTML", "java", "JAVA", "kt", "KT", "csv", "CSV", "rtf", "RTF"}) {
            if (path != null && path.toLowerCase().endsWith(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when any listed image extension appears anywhere in the lowercased path, not only at
     * its end, so "/DCIM/png_exports/notes.txt" matches; a null path throws NullPointerException.
     */
    public static boolean isImage(String path) {
        return path.toLowerCase().contains("bmp") || path.toLowerCase().contains("gif") || path.toLowerCase().contains("jpg") || path.toLowerCase().contains("jpeg") || path.toLowerCase().contains("png") || path.toLowerCase().contains("webp") || path.toLowerCase().contains("heic") || path.toLowerCase().contains("heif") || path.toLowerCase().contains("avif");
    }

    public static boolean isVideo(String path) {
        // Substring match on the lowercased path, like isImage, except that ".ts" must end the
        // path. A null path throws.
        return path.toLowerCase().contains("3gp") || path.toLowerCase().contains("mp4") || path.toLowerCase().contains("mkv") || path.toLowerCase().endsWith(".ts") || path.toLowerCase().contains("webm") || path.toLowerCase().contains("mov") || path.toLowerCase().contains("mts") || path.toLowerCase().contains("m4v") || path.toLowerCase().contains("flv") || path.toLowerCase().contains("wmv");
    }

    /**
     * Builds Pictures/.MyFiles_Folder/.Hide_File and, on first use, creates it along with any
     * missing parents. The path is returned as built, not through getAbsolutePath.
     */
    public final String getHideFolderPath() {
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        String str = File.separator;
        String p2 = StringUtils.concat(sb, str, ".MyFiles_Folder", str, ".Hide_File");
        if (!new File(p2).exists()) {
            new File(p2).mkdirs();
        }
        return p2;
    }

    /**
     * A missing or unreadable folder gives an empty list, because listFiles then returns null;
     * only direct entries are listed, not subfolder contents.
     */
    public static ArrayList listHiddenFiles(Activity activity) {
        int i;
        ArrayList arrayList = new ArrayList();
        File[] listFiles = new File(getInstance().getHideFolderPath()).listFiles();
        if (listFiles != null) {
            int i2 = 0;
            for (File file : listFiles) {
                // Ids are 1-based positions in listFiles order, e.g. three files get ids 1, 2 and
                // 3; both date fields take the last-modified time and duration is always 0.
                i2++;
                FileItem item = new FileItem();
                item.name = file.getName();
                item.path = file.getAbsolutePath();
                item.dateAdded = file.lastModified();
                item.dateModified = file.lastModified();
                item.size = file.length();
                item.duration = 0L;
                item.id = i2;
                arrayList.add(item);
            }
        }
        // The default given here, "hideVideoListSortingDateAddedAscending", matches none of the
        // six cases, so with no stored choice i stays -1 and the list keeps listFiles order.
        String d3 = PrefsHelper.getString(activity, "FILES_SORTING_TYPE_NAME", "hideVideoListSortingDateAddedAscending");
        // Throws NullPointerException if the lookup returned null, before the string switch runs.
        d3.getClass();
        switch (d3) {
            case "hideFileListSortingDateAddedDescending":
                i = 0;
                break;
            case "hideFileListSortingSizeAscending":
                i = 1;
                break;
            case "hideFileListSortingNameDescending":
                i = 2;
                break;
            case "hideFileListSortingDateAddedAscending":
                i = 3;
                break;
            case "hideFileListSortingSizeDescending":
                i = 4;
                break;
            case "hideFileListSortingNameAscending":
                i = 5;
                break;
            default:
                i = -1;
                break;
        }
        // Comparator codes by name: date added descending 11, ascending 10; name descending 13,
        // ascending 12; size ascending 14, descending 15.
        switch (i) {
            case 0:
                Collections.sort(arrayList, new ItemComparator(11));
                break;
            case 1:
                Collections.sort(arrayList, new ItemComparator(14));
                break;
            case 2:
                Collections.sort(arrayList, new ItemComparator(13));
                break;
            case 3:
                Collections.sort(arrayList, new ItemComparator(10));
                break;
            case 4:
                Collections.sort(arrayList, new ItemComparator(15));
                break;
            case 5:
                Collections.sort(arrayList, new ItemComparator(12));
                break;
        }
        return arrayList;
    }

    /**
     * Lists the recycle-bin folder the same way as listHiddenFiles, with 1-based position ids, but
     * does no sorting.
     */
    public static ArrayList listRecycleBinFiles() {
        ArrayList arrayList = new ArrayList();
        File[] listFiles = new File(getInstance().getRecycleBinPath()).listFiles();
        if (listFiles != null) {
            int i = 0;
            for (File file : listFiles) {
                i++;
                FileItem item = new FileItem();
                item.name = file.getName();
                item.path = file.getAbsolutePath();
                item.dateAdded = file.lastModified();
                item.dateModified = file.lastModified();
                item.size = file.length();
                item.duration = 0L;
                item.id = i;
                arrayList.add(item);
            }
        }
        return arrayList;
    }

    /**
     * Builds the column-to-value map for a record update, with keys in a fixed insertion order and
     * every number stored as its decimal string, e.g. size 2048 becomes "2048".
     */
    public static LinkedHashMap buildRecycleBinMap(String originalPath, String hidePath, String recycleBinPath, String name, long size, long dateAdded, long duration, int type) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("ORIGINAL_PATH", originalPath);
        linkedHashMap.put("HIDE_PATH", hidePath);
        linkedHashMap.put("RECYCLE_BIN_PATH", recycleBinPath);
        linkedHashMap.put("FILE_NAME", name);
        linkedHashMap.put("FILE_SIZE", String.valueOf(size));
        linkedHashMap.put("FILE_ADD_DATE", String.valueOf(dateAdded));
        linkedHashMap.put("FILE_DURATION", String.valueOf(duration));
        linkedHashMap.put("TYPE", String.valueOf(type));
        return linkedHashMap;
    }

    /**
     * Same scheme as getHideFolderPath but with .RecycleBin_File, and it returns the absolute path
     * of the created folder.
     */
    public final String getRecycleBinPath() {
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        String str = File.separator;
        File file = new File(StringUtils.concat(sb, str, ".MyFiles_Folder", str, ".RecycleBin_File"));
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * Moves the file at item.path to the original path recorded for it or, when none is known,
     * into Pictures/MyFiles_Folder/MyFiles_File under its own name; the database record is deleted
     * only if the move succeeds.
     */
    public final void hideFile(Activity activity, FileItem item) {
        File file = new File(item.path);
        HiddenFilesDatabase dbHelper = HiddenFilesDatabase.create(activity);
        // A record found by absolute path overrides item.id only when its id is positive, and
        // item.originalPath only when it is non-null; otherwise the values passed in are kept.
        HiddenFileRow hiddenFile = dbHelper.getHiddenFileByPath(activity, file.getAbsolutePath());
        if (hiddenFile != null) {
            long j = hiddenFile.id;
            if (j > 0) {
                item.id = j;
            }
            String str = hiddenFile.originalPath;
            if (str != null) {
                item.originalPath = str;
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        String str2 = File.separator;
        // Unlike the hide and recycle-bin folders, this folder has no leading dots, and it is
        // created before it is known whether it will be used.
        File file2 = new File(StringUtils.concat(sb, str2, "MyFiles_Folder", str2, "MyFiles_File"));
        if (!file2.exists()) {
            file2.mkdirs();
        }
        File file3 = new File(file2, item.name);
        // Restore to the recorded original location when known, otherwise to the app's own folder
        if (item.originalPath != null) {
            File file4 = new File(file.getAbsolutePath());
            File file5 = new File(item.originalPath);
            // Recreates the original parent folders, which may no longer exist, so the rename has
            // a target directory.
            file5.getParentFile().mkdirs();
            file4.renameTo(file5);
            // Resets the moved file's modified time to now, and the media scan registers it at its
            // new path.
            file5.setLastModified(System.currentTimeMillis());
            MediaScannerConnection.scanFile(activity, new String[]{item.originalPath}, null, new app.imageactions.MediaScanListener(3));
        } else {
            File file6 = new File(file.getAbsolutePath());
            File file7 = new File(file3.getAbsolutePath());
            file6.renameTo(file7);
            file7.setLastModified(System.currentTimeMillis());
            MediaScannerConnection.scanFile(activity, new String[]{file3.getAbsolutePath()}, null, new app.imageactions.MediaScanListener(3));
        }
        // The result of renameTo is not read above, so a source file that still exists is how a
        // failed move is detected.
        if (file.exists()) {
            // The move failed: the file stays hidden and keeps its record.
            return;
        }
        HiddenFilesDatabase dbHelper2 = HiddenFilesDatabase.create(activity);
        String valueOf = String.valueOf(item.id);
        SharedPreferences prefs = activity.getSharedPreferences("PEOPLE_SECURE_PREFERENCES", 0);
        // Deletes by the id resolved above; the last argument is read from the "MyFiles_Hide_File"
        // entry of PEOPLE_SECURE_PREFERENCES and falls back to that same string.
        dbHelper2.deleteRecord(activity, valueOf, prefs.getString("MyFiles_Hide_File", "MyFiles_Hide_File"));
    }

    public final void moveToRecycleBin(Activity activity, FileItem item) {
        File file = new File(item.path);
        File file2 = new File(getRecycleBinPath(), item.name);
        HiddenFilesDatabase dbHelper = HiddenFilesDatabase.create(activity);
        // Same record lookup as in hideFile; with no usable record, item.id keeps its incoming
        // value, such as the position id that listHiddenFiles set.
        HiddenFileRow hiddenFile = dbHelper.getHiddenFileByPath(activity, file.getAbsolutePath());
        if (hiddenFile != null) {
            long j = hiddenFile.id;
            if (j > 0) {
                item.id = j;
            }
            String str = hiddenFile.originalPath;
            if (str != null) {
                item.originalPath = str;
            }
        }
        File file3 = new File(file.getAbsolutePath());
        File file4 = new File(file2.getAbsolutePath());
        // If the rename fails, the method returns before any time stamp, record change or delete.
        if (!file3.renameTo(file4)) {
            return;
        }
        // Because listRecycleBinFiles reports lastModified as both dates, this stamp makes the
        // listing show when the file entered the bin.
        file4.setLastModified(System.currentTimeMillis());
        HiddenFilesDatabase dbHelper2 = HiddenFilesDatabase.create(activity);
        String valueOf = String.valueOf(item.id);
        // HIDE_PATH stores where the file came from and RECYCLE_BIN_PATH where it is now, with
        // TYPE 2; size, add date and duration come from item, not from the moved file.
        LinkedHashMap recycleBinMap = buildRecycleBinMap(item.originalPath, item.path, file2.getPath(), item.name, item.size, item.dateAdded, item.duration, 2);
        SharedPreferences prefs = activity.getSharedPreferences("PEOPLE_SECURE_PREFERENCES", 0);
        dbHelper2.updateRow(activity, valueOf, recycleBinMap, prefs.getString("MyFiles_Hide_File", "MyFiles_Hide_File"));
        file.delete();
    }
}
