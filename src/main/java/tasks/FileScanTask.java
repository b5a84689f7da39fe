package tasks;

import android.os.AsyncTask;
import android.util.Log;

import com.example.myfilemanagers.FileManagerInside.Service.utils.FileIndexer;

import scan.ScanCallback;

/**
 * Runs a storage index on a worker thread and hands the number of indexed files to callback on
 * the main thread. tag only labels the log lines.
 */
public final class FileScanTask extends AsyncTask<String, Void, Integer> {
    public String tag;
    public FileIndexer indexer;
    public ScanCallback callback;

    @Override
    public final Integer doInBackground(String... params) {
        Log.e(this.tag, "doInBackground: scan start");
        FileIndexer.indexedFiles.clear();
        this.indexer.scan();
        return FileIndexer.indexedFiles.size();
    }

    @Override
    public final void onPostExecute(Integer count) {
        Log.e(this.tag, "onPostExecute: indexed " + count);
        this.callback.onScanCompleted(count);
    }
}
