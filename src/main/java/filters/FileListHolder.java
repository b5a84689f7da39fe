package filters;

import android.widget.Filter;

import java.util.ArrayList;

import app.fileviewer.FileListAdapter;
import model.FileItem;

/** The vault file picker's search: keeps the entries whose name contains the typed text. */
public class FileListHolder extends Filter {
    public final FileListAdapter adapter;

    public FileListHolder(FileListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        ArrayList matches = new ArrayList();
        String query = constraint == null ? "" : constraint.toString().toLowerCase();
        for (Object item : adapter.allItems) {
            String name = ((FileItem) item).name;
            if (query.isEmpty() || (name != null && name.toLowerCase().contains(query))) {
                matches.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.visibleItems = (ArrayList) results.values;
        adapter.notifyDataSetChanged();
    }
}
