package ads;

import java.io.File;
import java.util.ArrayList;

/**
 * Posted on the bus when files appear or go away: files holds the new files (File), removedPaths
 * the paths that are gone, eventType says how they came (1 moved, 2 copied or created).
 */
public class FileListResult {
    public ArrayList files;
    public int eventType;
    public ArrayList removedPaths;

    /** One new file at path. */
    public FileListResult(String path) {
        files = new ArrayList();
        files.add(new File(path));
        removedPaths = new ArrayList();
    }

    public FileListResult(ArrayList files, int eventType, ArrayList removedPaths) {
        this.files = files;
        this.eventType = eventType;
        this.removedPaths = removedPaths;
    }
}
