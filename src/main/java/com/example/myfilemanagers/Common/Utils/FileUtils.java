/*
 * Static helpers for a file manager: finding storage volume roots, testing and gaining write
 * access, copying, moving, deleting and renaming files, and keeping favourites and an SD tree URI
 * in SharedPreferences. Plain java.io operations are tried first. For paths under a root from
 * getExternalStorageRoots, the code falls back to the Storage Access Framework through
 * getDocumentFile, which walks a saved tree URI one path segment at a time.
 * checkWritableOrShowDialog, deleteFileOrDocument and getDocumentFile all reach getExtSdCardRoot,
 * so they share one view of which paths count as SD-card paths. Every member is static.
 */
package com.example.myfilemanagers.Common.Utils;


import listeners.MediaScanListener;


import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import androidx.documentfile.provider.DocumentFile;

import com.google.gson.Gson;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public abstract class FileUtils {

    public static File primaryStorageDir;
    public static File secondaryStorageDir;
    public static boolean sdCardMounted;

    /**
     * Byte totals per file category, kept apart for internal storage and the SD card, next to
     * total and free space; plain shared static longs.
     */
    public static long internalAudioBytes;
    public static long sdVideoBytes;
    public static long downloadsBytes;
    public static long internalDocumentBytes;
    public static long totalSpace;
    public static long sdImageBytes;
    public static long freeSpace;
    public static long internalImageBytes;
    public static long internalVideoBytes;
    public static long sdAudioBytes;
    public static long sdDocumentBytes;
    public static long internalApkBytes;
    public static long internalZipBytes;
    public static long sdZipBytes;
    public static long sdApkBytes;


    /**
     * Ends up returning the first entry of getExternalStorageRoots that is a readable directory,
     * or an empty string when there is none.
     */
    public static String getPrimaryStoragePath(Context context) {
        ArrayList<String> paths = new ArrayList<String>();
        Pattern pattern = Pattern.compile("/");
        String primaryPath = "";
        
        String externalStorage = System.getenv("EXTERNAL_STORAGE");
        String secondaryStorage = System.getenv("SECONDARY_STORAGE");
        String emulatedStorage = System.getenv("EMULATED_STORAGE_TARGET");

        // A numeric last segment of the external storage path, such as 0, turns the emulated
        // target into target/0; a non-numeric one leaves the target as it is.
        if (!TextUtils.isEmpty(emulatedStorage)) {

            String[] folders = pattern.split(Environment.getExternalStorageDirectory().getAbsolutePath());
            String pathSuffix = folders[folders.length - 1];

            boolean validSuffix = false;
            try {
                Integer.valueOf(pathSuffix);
                validSuffix = true;
            } catch (NumberFormatException e) {
                validSuffix = false;
            }

            if (validSuffix) {
                paths.add(emulatedStorage + File.separator + pathSuffix);
            } else {
                paths.add(emulatedStorage);
            }

        } else if (!TextUtils.isEmpty(externalStorage)) {
            paths.add(externalStorage);
        } else {
            paths.add("/storage/sdcard0");
        }

        if (!TextUtils.isEmpty(secondaryStorage)) {
            String[] folders = secondaryStorage.split(File.pathSeparator);
            Collections.addAll(paths, folders);
        }

        // Clearing here drops the candidates gathered from the environment, so only the roots from
        // getExternalStorageRoots, without duplicates, decide the result.
        paths.clear();
        final List<String> roots = Arrays.asList(getExternalStorageRoots(context));
        for (final String root : roots) {
            File file = new File(root);
            if (!paths.contains(root) && file.canRead() && file.isDirectory())
                paths.add(root);
        }

        if (paths.size() > 0) {
            try {
                if (paths.size() >= 1) {
                    primaryPath = paths.get(0);
                } else {
                    primaryPath = "";
                }

            } catch (Exception e) {
                e.printStackTrace();
                primaryPath = "";
            }
        } else {
            primaryPath = "";
        }
        return primaryPath;
    }

    /**
     * Returns 1 when the folder is writable, 0 when it is not and no dialog is shown, and 2 after
     * showing a dialog that offers to pick a document tree. Paths outside the SD roots get only a
     * direct probe; SD paths may also be checked through the saved tree URI.
     */
    public static int checkWritableOrShowDialog(Activity activity, File file) {
        if (!isOnExtSdCard(activity, file)) {
            // The probe file sits inside the folder; canWriteFile deletes it again if the probe
            // created it.
            return canWriteFile(new File(file, "DummyFile")) ? 1 : 0;
        }
        // SD paths must already exist as directories; anything else gets 0 with no dialog.
        if (!file.exists() || !file.isDirectory()) {
            return 0;
        }
        boolean isWritable = false;
        if (file.exists() && file.isDirectory()) {
            int counter = 0;
            File dummyFile;
            // Counts up until a name is free, e.g. when the name with 1 exists, the name with 2 is
            // tried, so the probe never touches an existing file.
            do {
                counter++;
                dummyFile = new File(file, "AugendiagnoseDummyFile" + counter);
            } while (dummyFile.exists());

            if (canWriteFile(dummyFile)) {
                isWritable = true;
            } else {
                // Direct writing failed, so the document resolved from the saved tree URI is
                // tried; null means no tree was saved or the path could not be walked.
                DocumentFile docFile = getDocumentFile(activity, dummyFile);
                if (docFile != null) {
                    Uri uri = docFile.getUri();
                    Context context = activity;
                    // DocumentFile.canWrite, whose body was inlined here (below, left out).
                    if (DocumentFile.fromSingleUri(context, uri).canWrite() && dummyFile.exists()) {
                        isWritable = true;
                    }
                    /* androidx.documentfile: DocumentsContractApi19.canWrite, inlined
                    // Mode 2 asks for the write URI grant and 0 means granted. Without the grant
                    // the flags are never read and the folder stays not writable.
                    if (context.checkCallingOrSelfUriPermission(uri, 2) == 0) {
                        String mimeType = R.e_2.l(context, uri, "mime_type");
                        long flags = 0L;
                        ContentResolver resolver = context.getContentResolver();
                        Cursor cursor = null;
                        try {
                            cursor = resolver.query(uri, new String[]{"flags"}, null, null, null);
                            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                                flags = cursor.getLong(0);
                            }
                        } catch (Exception e) {
                            Log.w("DocumentFile", "Failed query: " + e);
                        } finally {
                            R.e_2.d(cursor);
                        }
                        // Bits of the document "flags" column: 4 supports delete, 8 lets a
                        // directory create children, 2 supports write. Any one, with a non-empty
                        // MIME type, counts only if the probe file also exists.
                        int flagsInt = (int) flags;
                        if ((!TextUtils.isEmpty(mimeType) && (flagsInt & 4) != 0)
                                || ("vnd.android.document/directory".equals(mimeType) && (flagsInt & 8) != 0)
                                || (!TextUtils.isEmpty(mimeType) && (flagsInt & 2) != 0)) {
                            if (dummyFile.exists()) {
                                isWritable = true;
                            }
                        }
                    }
                    */
                    // Runs whenever a tree document was found, pass or fail, so the probe does not
                    // stay behind.
                    deleteFileOrDocument(activity, dummyFile);
                }
            }
        }
        if (isWritable) {
            return 1;
        } else {
            // Not writable: the message is built as a prefix string, then the folder path, then a
            // suffix string.
            String mountPath = file.getPath();
            Dialog dialog = new Dialog(activity, 0x7f14031e);
            dialog.getWindow()
                    .setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(0x7f0d00cf);
            ((TextView) dialog.findViewById(0x7f0a04b6))
                    .setText(activity.getString(0x7f130211) + mountPath + activity.getString(0x7f130212));
            ((TextView) dialog.findViewById(0x7f0a003a))
                    .setOnClickListener(new DialogDismissListener(dialog));
            ((TextView) dialog.findViewById(0x7f0a003d))
                    .setOnClickListener(new OpenDocumentTreeListener(activity, dialog));
            dialog.show();
            // 2 means the dialog is now showing; the method returns without waiting for the user's
            // choice.
            return 2;
        }
    }

    /**
     * folder/name, or else folder/n_name with the first free n from 1, so that same-named files
     * gathered in one folder do not overwrite each other.
     */
    public static File freeFile(File folder, String name) {
        File file = new File(folder, name);
        // Tries 1_, 2_ and so on with no upper bound; with name.txt and 1_name.txt present, the
        // result is 2_name.txt.
        for (int n = 1; file.exists(); n++) {
            file = new File(folder, n + "_" + name);
        }
        return file;
    }

    /**
     * Copies a file, or a directory tree depth-first, and returns false at the first child that
     * fails; children copied before that stay in place. A directory whose list() returns null
     * counts as copied and empty.
     */
    public static boolean copyFile(File source, File target, Context context) {
        if (source.isDirectory()) {
            if (!target.exists()) {
                // The mkdir result is not checked; a failure shows up later as failing child
                // copies.
                target.mkdir();
            }
            String[] children = source.list();
            if (children != null) {
                for (String child : children) {
                    if (!copyFile(new File(source, child), new File(target, child), context)) {
                        return false;
                    }
                }
            }
            return true;
        } else {
            try (FileInputStream fis = new FileInputStream(source);
                FileOutputStream fos = new FileOutputStream(target)) {
                try (FileChannel inChannel = fis.getChannel();
                    FileChannel outChannel = fos.getChannel()) {
                    // Copies inChannel.size() bytes to offset 0 of the target in a single
                    // transferFrom call.
                    outChannel.transferFrom(inChannel, 0L, inChannel.size());
                    // Only copied files are passed to the media scanner; directories themselves
                    // are not scanned.
                    MediaScannerConnection.scanFile(context, new String[]{target.getPath()}, null, null);
                    return true;
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(
                        "FileUtils",
                        "Error when copying file from " + source.getAbsolutePath() + " to " + target.getAbsolutePath(), e);
                return false;
            }
        }
    }

    /**
     * The IOExceptions below escape unchecked (rethrown as thrown), with no throws clause. The
     * directory itself is removed too, not just its contents. A missing directory is a no-op.
     */
    public static void deleteDirectoryContents(File directory) {
        try {
        if (directory.exists()) {
            if (!directory.exists()) {
                throw new IllegalArgumentException(directory + " does not exist");
            }
            if (!directory.isDirectory()) {
                throw new IllegalArgumentException(directory + " is not a directory");
            }

            // Keeps the last failure but goes on deleting the other entries, then rethrows it, so
            // one failing entry does not stop the rest.
            IOException exception = null;
            File[] files = directory.listFiles();
            if (files == null) {
                throw new IOException("Failed to list contents of " + directory);
            }
            for (File file : files) {
                try {
                    // Recurses through deleteOrThrow, which sends subdirectories back into this
                    // method.
                    deleteOrThrow(file);
                } catch (IOException e) {
                    exception = e;
                }
            }
            if (exception != null) {
                throw exception;
            }
            // The directory is deleted only after every child was removed without error.
            if (!directory.delete()) {
                throw new IOException("Unable to delete directory " + directory + ".");
            }
        }
        } catch (IOException e) {
            // Lets the checked IOException leave a method that has no throws clause.
            throw FileUtils.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler asks for no throws
     * clause; the cast is erased, so the original checked exception is thrown unchanged. The
     * method never returns normally.
     */
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns true for null or when java.io deletion succeeded; off the SD roots it returns
     * whether the file is gone. For SD paths that still exist, the document found through the tree
     * URI is deleted by the provider; no document, or any provider exception, yields false.
     */
    public static final boolean deleteFileOrDocument(Context context, File file) {
        if (file == null) {
            return true;
        }
        boolean success = deleteRecursive(file);
        // file.delete() is evaluated even after deleteRecursive and usually returns false when the
        // file is already gone, so success carries the result.
        if (file.delete() || success) {
            return true;
        }
        if (isOnExtSdCard(context, file)) {
            DocumentFile docFile = getDocumentFile(context, file);
            if (docFile != null) {
                ContentResolver contentResolver = context.getContentResolver();
                try {
                    success = DocumentsContract.deleteDocument(contentResolver, docFile.getUri());
                } catch (Exception ignored) {
                    success = false;
                }
            }
            return success;
        }
        return !file.exists();
    }

    /**
     * Deletes depth-first and ignores the results for children; only deleting the given file or
     * directory decides the result, which is false if any child was left behind.
     */
    public static final boolean deleteRecursive(File directory) {
        if (directory == null) {
            return false;
        }
        if (directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    deleteRecursive(file);
                }
            }
            return directory.delete();
        }
        return directory.delete();
    }

    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * A missing file raises FileNotFoundException. A directory is removed together with its
     * contents, and errors from that arrive unchecked through deleteDirectoryContents.
     */
    public static void deleteOrThrow(File f) throws IOException {
        if (f.isDirectory()) {
            deleteDirectoryContents(f);
        } else if (!f.exists()) {
            throw new FileNotFoundException("File does not exist: " + f);
        } else if (!f.delete()) {
            throw new IOException("Unable to delete file: " + f);
        }
    }

    /**
     * i is the whole part of the base-1024 log, and the size is divided by 1024^i. For example,
     * 1536 gives 1.058, so i is 1 and the result is 1.5 KB, while 1023 gives 1,023 B. Zero or
     * negative sizes return "0" with no unit.
     */
    public static String formatFileSize(long sizeInBytes) {

        if (sizeInBytes <= 0) return "0";
        int i = (int) (Math.log10(sizeInBytes) / Math.log10(1024));

        DecimalFormat decimalFormat = new DecimalFormat("#,##0.#");
        // The unit table ends at TB, so sizes must stay below 1024^5 bytes for i to index it.
        String unit = new String[]{"B", "KB", "MB", "GB", "TB"}[i];
        return decimalFormat.format(sizeInBytes / Math.pow(1024, i))
                + " " + unit;
    }

    /**
     * Reads the _data column of the first matching row, or returns null when the query gives no
     * cursor or no rows. getColumnIndexOrThrow throws when the provider lacks that column; finally
     * still closes the cursor.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String columnName = "_data";
        String[] projection = new String[]{columnName};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(columnName);
                return cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Reads the tree URI from the SDCardPrefs file under the key treeUri and returns null without
     * one. Otherwise it walks down from the tree root along the file's path relative to its SD
     * root, with one child listing per segment; when no segment is left, the tree root itself is
     * returned.
     */
    public static DocumentFile getDocumentFile(Context context, File file) {
        SharedPreferences prefs = context.getSharedPreferences("SDCardPrefs", 0);
        String uriString = prefs.getString("treeUri", null);
        Uri treeUri = uriString != null ? Uri.parse(uriString) : null;
        if (treeUri == null) {
            return null;
        }

        String path = file.getAbsolutePath();
        String root = getExtSdCardRoot(context, file);
        try {
            if (root != null) {
                // For example, root /storage/sd and file /storage/sd/DCIM/a.jpg give /DCIM/a.jpg.
                // With no SD root, or when the canonical path fails, the whole absolute path is
                // walked.
                path = file.getCanonicalPath().substring(root.length());
            }
        } catch (IOException ignored) {
        }
        DocumentFile documentFile = DocumentFile.fromTreeUri(context,
                treeUri);
        // The path is taken relative to its SD root; empty segments from the split are skipped.
        for (String segment : path.split("/")) {
            if (documentFile != null && !segment.isEmpty()) {
                Context ctx = context;
                ContentResolver resolver = ctx.getContentResolver();
                String documentId = DocumentsContract.getDocumentId(documentFile.getUri());
                Uri uri = DocumentsContract.buildChildDocumentsUriUsingTree(documentFile.getUri(), documentId);
                ArrayList<Uri> uriList = new ArrayList<Uri>();
                Cursor cursor = null;
                try {
                    // Lists the document ids of the current document's children; a failing query
                    // is logged and leaves the list empty, so the segment finds no match.
                    cursor = resolver.query(uri, new String[]{"document_id"}, null, null, null);
                    while (cursor.moveToNext()) {
                        String childDocId = cursor.getString(0);
                        Uri childUri = DocumentsContract.buildDocumentUriUsingTree(documentFile.getUri(), childDocId);
                        uriList.add(childUri);
                    }
                } catch (Exception e) {
                    Log.w("DocumentFile", "Failed query: " + e);
                } finally {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (RuntimeException rethrown) {
                            // Runtime exceptions from close propagate; checked ones are dropped.
                            throw rethrown;
                        } catch (Exception ignored) {
                        }
                    }
                }

                Uri[] childUris = uriList.toArray(new Uri[0]);
                DocumentFile[] childFiles = new DocumentFile[childUris.length];
                for (int i = 0; i < childUris.length; i++) {
                    childFiles[i] = DocumentFile.fromSingleUri(ctx, childUris[i]);
                }
                // Reset before matching, so a segment with no child of exactly that name ends the
                // walk with null, and the null check skips all later segments.
                documentFile = null;
                for (DocumentFile child : childFiles) {
                    String name = child.getName();
                    if (segment.equals(name)) {
                        documentFile = child;
                        break;
                    }
                }
            }
        }
        return documentFile;
    }

    /**
     * Builds volume roots from getExternalFilesDirs, leaving out the volume of the app's primary
     * external files folder.
     */
    public static String[] getExternalStorageRoots(final Context context) {
        ArrayList<String> paths = new ArrayList<>();
        for (File f : context.getExternalFilesDirs("external")) {
            if (f == null) continue;
            // Skips the primary volume's folder, so the list holds only further volumes.
            if (f.equals(context.getExternalFilesDir("external"))) continue;
            // For example, /storage/sd/Android/data/pkg/files/external is cut before /Android/data
            // to give /storage/sd; a folder without that part is logged and skipped.
            int index = f.getAbsolutePath().lastIndexOf("/" + "Android/data");
            if (index < 0) {
                Log.w("FileUtils", "Unexpected external manager dir: "
                        + f.getAbsolutePath());
            } else {
                String path = f.getAbsolutePath().substring(0, index);
                try {
                    path = new File(path).getCanonicalPath();
                } catch (IOException ignored) {
                }
                paths.add(path);
            }
        }
        // When no further volume is found, the list holds the fixed path /storage/sdcard1, so it
        // is never empty.
        if (paths.isEmpty()) paths.add("/storage/sdcard1");
        return paths.toArray(new String[paths.size()]);
    }

    /**
     * First calls StorageManager.getVolumeList through reflection and at once returns the path of
     * the first removable volume.
     */
    public static String getRemovableVolumePath(Context context) {
        String path1 = "";
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        try {
            Class<?> storageVolumeClass = Class.forName("android.os.storage.StorageVolume");
            Method getVolumeList = storageManager.getClass().getMethod("getVolumeList");
            Method getPath = storageVolumeClass.getMethod("getPath");
            Method isRemovable = storageVolumeClass.getMethod("isRemovable");
            Object result = getVolumeList.invoke(storageManager);
            for (int i = 0; i < Array.getLength(result); i++) {
                Object storageVolumeElement = Array.get(result, i);
                String path = (String) getPath.invoke(storageVolumeElement);
                boolean removable = (Boolean) isRemovable.invoke(storageVolumeElement);
                if (true == removable) {
                    return path;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            path1 = "";
        }
        String path = "";
        try {
            // On API 30 and up, path ends as the directory of the last volume in the list, and a
            // non-empty one replaces the empty result; below API 30 the result stays empty. A
            // volume without a directory throws inside the loop, and the exception is caught.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                StorageManager storageManager1 = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
                List<StorageVolume> volumes = storageManager1.getStorageVolumes();
                for (StorageVolume volume : volumes) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        path = volume.getDirectory().getPath();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (path != null && !path.isEmpty()) {
            path1 = path;
        }
        return path1;
    }

    /**
     * Decodes the JSON list stored under my_file_manager_favourite_list, using the type from
     * StringListTypeToken. A missing key reads as an empty string, which Gson turns into null;
     * that case, like malformed JSON, yields a new empty list.
     */
    public static ArrayList getFavouriteList(Context context) {
        ArrayList favoriteList;
        try {
            Gson jsonSerializer = new Gson();
            SharedPreferences prefs = context.getSharedPreferences("my_file_manager", 0);
            String json = prefs.getString("my_file_manager_favourite_list", "");
            favoriteList = (ArrayList) jsonSerializer.fromJson(json, new StringListTypeToken().getType());
            if (favoriteList == null) {
                favoriteList = new ArrayList();
            }
        } catch (Exception e) {
            e.printStackTrace();
            favoriteList = new ArrayList();
        }
        return favoriteList;
    }

    /**
     * Returns everything after the last dot, e.g. a/b.tar.gz gives gz; with no dot, lastIndexOf is
     * -1 and the whole path comes back.
     */
    public static String getFileExtension(String path) {
        return path.substring(path.lastIndexOf(".") + 1);
    }

    /**
     * Null when MimeTypeMap knows no type for the extension.
     */
    public static String getMimeType(String path) {
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(path));
        return mime == null ? null : mime;
    }

    /**
     * Empty string when no tree URI was saved by saveSdCardTreeUri.
     */
    public static String getSdCardTreeUri(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("my_file_manager", 0);
        return preferences.getString("my_file_manager_sd_card_tree_uri", "");
    }

    /**
     * getExternalStorageRoots leaves out the primary volume, so paths on primary shared storage
     * count as not on the SD card unless they fall under the fixed fallback root.
     */
    public static boolean isOnExtSdCard(Context context, File path) {
        return getExtSdCardRoot(context, path) != null;
    }

    /** The root from getExternalStorageRoots that the canonical path starts with, or null. */
    public static String getExtSdCardRoot(Context context, File path) {
        String[] roots = getExternalStorageRoots(context);
        String result = null;
        for (String root : roots) {
            try {
                // A plain prefix test on the canonical path; a path whose canonical form cannot be
                // read skips that root.
                if (path.getCanonicalPath().startsWith(root)) {
                    result = root;
                    break;
                }
            } catch (IOException ignored) {
            }
        }
        return result;
    }

    /**
     * Index 0 of getExternalFilesDirs is the primary volume; any non-null entry after it means a
     * further mounted volume.
     */
    public static boolean hasExtraExternalStorage(Context context) {
        File[] dirs = context.getExternalFilesDirs(null);
        for (int i = 1; i < dirs.length; i++) {
            if (dirs[i] != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opening in append mode creates a missing file without truncating an existing one. Open
     * errors are ignored and show up as canWrite returning false. A file the probe created is
     * deleted again, so only files that existed before remain.
     */
    public static final boolean canWriteFile(File file) {

        boolean fileExists = file.exists();

        try {
            FileOutputStream fos = new FileOutputStream(file, true);
            fos.close();
        } catch (IOException e) {
        }
        boolean canWrite = file.canWrite();
        if (!fileExists) {
            file.delete();
        }
        return canWrite;
    }

    /**
     * Copies first, then deletes the source. If the delete fails, the copy stays and false is
     * returned. After a successful move the old source path is rescanned.
     */
    public static boolean moveFile(File source, File target, Context context) {
        boolean success = copyFile(source, target, context);
        if (success) {
            success = FileUtils.deleteFileOrDocument(context, source);
            if (success) {
                MediaScannerConnection.scanFile(context, new String[]{source.getPath()}, null, new MediaScanListener(8));
            }
        }
        return success;
    }

    /**
     * Renames only through the document found under the tree URI; no document means false. Returns
     * true only when renameDocument returns a new URI; provider exceptions are swallowed and give
     * false.
     */
    public static boolean renameFile(Context context, File file, String name) {
        DocumentFile docFile = getDocumentFile(context, file);

        boolean rootFile = false;

        if (docFile == null) {
            return false;
        }
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri renamedUri = DocumentsContract.renameDocument(contentResolver, docFile.getUri(), name);
            if (renamedUri != null) {
                rootFile = true;
                docFile = DocumentFile.fromSingleUri(context, renamedUri);
            }
        } catch (Exception e) {
        }
        // Logs the parent and name; docFile is non-null here because the null case returned early.
        String pathParent = String.valueOf(docFile.getParentFile());
        String nameNew = docFile.getName();
        Log.e("renameFileUtils", "ParentFile: " + pathParent + " Name: " + nameNew);

        return rootFile;
    }


    /**
     * Stores the list as JSON under the key getFavouriteList reads; apply writes in the
     * background, and failures are only printed.
     */
    public static void saveFavouriteList(Context context, ArrayList favList) {
        try {
            Gson jsonSerializer = new Gson();
            SharedPreferences prefs = context.getSharedPreferences("my_file_manager", 0);
            SharedPreferences.Editor myEdit = prefs.edit();
            myEdit.putString("my_file_manager_favourite_list", jsonSerializer.toJson(favList));
            myEdit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On API 30 and up, hides only the navigation bars and lets a swipe show them briefly; below
     * that, the decor view flags depend on the theme.
     */
    public static void hideSystemUi(Activity activity) {
        // Controllo per hideSystemUi su Android R e versioni precedenti
        View view = activity.getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController windowInsetsController = view.getWindowInsetsController();
            if (windowInsetsController != null) {
                windowInsetsController.hide(WindowInsets.Type.navigationBars());
                windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            int nightModeMask = Configuration.UI_MODE_NIGHT_MASK;
            int nightMode = activity.getResources().getConfiguration().uiMode & nightModeMask;
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
            int selectedTheme = defaultSharedPreferences.getInt("selected_theme", 2);
            // selected_theme 1 (the default is 2), or night mode, where 32 is
            // Configuration.UI_MODE_NIGHT_YES, takes the dark branch.
            if (selectedTheme == 1 || nightMode == 32) {
                View view3 = activity.getWindow().getDecorView();
                // Keeps the flags already set, clears only the light status bar bit and adds
                // sticky immersive hiding of the navigation bar.
                view3.setSystemUiVisibility((view3.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) | (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION));
            } else {
                view = activity.getWindow().getDecorView();
                // Replaces all flags instead of adding to them, so any other flags set earlier are
                // cleared.
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }

    }

    /**
     * getSdCardTreeUri reads this back from the same store and key; apply writes asynchronously.
     */
    public static void saveSdCardTreeUri(Context context, String treeUri) {
        SharedPreferences prefs = context.getSharedPreferences("my_file_manager", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("my_file_manager_sd_card_tree_uri", treeUri);
        editor.apply();
    }


}
