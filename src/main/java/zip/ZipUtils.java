package zip;

import android.util.Log;

import net.lingala.zip4j.ZipFile;

import java.io.File;

/**
 * The app's zip helpers, over zip4j: zipFolder packs a folder (under its own name) or a single
 * file into a zip at zipPath; unzip extracts a whole archive into a folder. Failures are logged
 * and leave whatever was written so far.
 */
public final class ZipUtils {

    private ZipUtils() {
    }

    public static void zipFolder(String sourcePath, String zipPath) {
        File source = new File(sourcePath);
        try (ZipFile zipFile = new ZipFile(zipPath)) {
            if (source.isDirectory()) {
                zipFile.addFolder(source);
            } else {
                zipFile.addFile(source);
            }
        } catch (Exception e) {
            Log.e("ZipUtils", "zip failed: " + sourcePath, e);
        }
    }

    public static void unzip(String zipPath, String targetPath) {
        try (ZipFile zipFile = new ZipFile(zipPath)) {
            zipFile.extractAll(targetPath);
        } catch (Exception e) {
            Log.e("ZipUtils", "unzip failed: " + zipPath, e);
        }
    }
}
