package holders;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.example.myfilemanagers.Common.Utils.FileUtils;

import java.io.File;

import app.adapter.FileAdapter;
import app.dispatch.Dispatcher;
import model.FileItem;

/**
 * A tap on a file of the vault's files recycle bin: in selection mode it toggles the file, otherwise
 * it opens the file in an app the user picks.
 */
public final class DocumentClickListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final int position;

    public DocumentClickListener(FileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FileAdapter a = adapter;
        Object item = a.items.get(position);
        if (a.selectMode) {
            if (a.selected.contains(item)) {
                a.selected.remove(item);
            } else {
                a.selected.add(item);
            }
            a.notifyItemChanged(position);
            ((Dispatcher) a.selectionListener).updateTrashSelection(a.activity, Boolean.TRUE);
            return;
        }
        try {
            File file = new File(((FileItem) item).path);
            Uri uri = FileProvider.getUriForFile(a.activity, a.activity.getPackageName() + ".provider", file);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(uri, FileUtils.getMimeType(file.getPath()));
            intent.addFlags(1);
            a.activity.startActivity(Intent.createChooser(intent, "Open with"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
