package storage;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;
import com.example.myfilemanagers.R;

import java.io.File;

/**
 * StorageActivity's extract bar, shown when one zip archive is selected. The archive is extracted
 * into a folder named after it (up to the first dot) next to it; an archive on the SD card is
 * extracted into the app's unzip folder on internal storage, as in the zip viewer.
 */
public final class ExtractClickListener implements View.OnClickListener {
    public final StorageActivity activity;

    public ExtractClickListener(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        StorageActivity a = activity;
        File archive = null;
        for (int i = 0; i < a.fileItems.size(); i++) {
            if (a.fileItems.get(i).selected) {
                archive = new File(a.fileItems.get(i).path);
                break;
            }
        }
        if (archive == null) {
            return;
        }
        a.selectedPath = archive.getParent();
        if (a.sdCardPath != null && !a.sdCardPath.equalsIgnoreCase("") && archive.getPath().contains(a.sdCardPath)) {
            File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + a.getString(R.string.folder));
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File unzipFolder = new File(folder.getPath() + "/" + a.getString(R.string.unzip));
            if (!unzipFolder.exists()) {
                unzipFolder.mkdirs();
            }
            a.selectedPath = unzipFolder.getPath();
        }
        a.selectedName = archive.getName().split("\\.")[0];
        if (a.sdCardCheckNeeded) {
            a.operationMode = 4;
            if (FileUtils.checkWritableOrShowDialog(a, new File(a.sdCardPath)) == 2) {
                Toast.makeText(a, a.getString(2131951944), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        a.performPasteOperation();
    }
}
