package filedata;

import java.io.File;
import java.util.ArrayList;

/**
 * The duplicate finder's scan store: every file found on storage, sorted by kind
 * (DuplicateFinderActivity.classifyFile). FindDuplicateFileActivity then looks for duplicates in
 * the image or video list.
 */
public final class FileSettings {
    public static final FileSettings instance = new FileSettings();
    public final ArrayList<File> imageFiles = new ArrayList<>();
    public final ArrayList<File> videoFiles = new ArrayList<>();
    public final ArrayList<File> audioFiles = new ArrayList<>();
    public final ArrayList<File> documentFiles = new ArrayList<>();

    public void addAudioFile(File file) {
        audioFiles.add(file);
    }

    /** Empties every list before a new scan. */
    public void clear() {
        imageFiles.clear();
        videoFiles.clear();
        audioFiles.clear();
        documentFiles.clear();
    }
}
