/*
 * Binds the language choices in a RecyclerView: each row shows a flag, a name and a checked or
 * unchecked icon, and the row whose position equals the stored "ISLANGAUGESELECT" index gets the
 * checked icon. The row count comes from flagIds, each name from languageNames at the same
 * position, and the selection from the SharedPreferences reached through preferences. Mode 0
 * creates and binds LanguageViewHolder rows and other modes ListViewHolder rows; both inflate the
 * same layout and attach a FileRowClickListener that carries the adapter and the row position.
 */
package app.language;

import com.example.myfilemanagers.R;

import listeners.FileRowClickListener;

import app.delegate.MediaCallbackAdapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter for the language selection dialog RecyclerView.
 */
public final class LanguageAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public List languageNames;
    /**
     * flagIds sets the row count, so languageNames needs at least as many entries or binding
     * throws IndexOutOfBoundsException.
     */
    public int[] flagIds;
    /**
     * Its target field is cast to SharedPreferences in onBindViewHolder to read the selected
     * index.
     */
    public MediaCallbackAdapter preferences;

    // 0 binds LanguageViewHolder rows, any other value binds ListViewHolder rows
    public final int mode;

    public LanguageAdapter(Activity activity, List languageNames, int[] flagIds) {
        super();
        this.mode = 0;
        LayoutInflater.from(activity);
        this.activity = activity;
        this.languageNames = languageNames;
        this.flagIds = flagIds;
        this.preferences = new MediaCallbackAdapter(activity, 26);
    }

    /**
     * Sets only the mode; activity, languageNames, flagIds and preferences stay null and must be
     * assigned before the RecyclerView asks for a count or a row.
     */
    public LanguageAdapter() {
        super();
        this.mode = 1;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.flagIds.length;
            default:
                return this.flagIds.length;
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (this.mode) {
            case 0:
                return (long) position;
            default:
                return (long) position;
        }
    }

    /**
     * Returning the position gives every row its own view type, so a holder is reused only for the
     * same position; onCreateViewHolder ignores the type.
     */
    @Override
    public final int getItemViewType(int position) {
        switch (this.mode) {
            case 0:
                return position;
            default:
                return position;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ImageView imageView;
        int iconRes;
        switch (this.mode) {
            case 0:
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
                // With the default of 0, the first row is checked when nothing is saved; a stored
                // 2 checks row 2 and unchecks every other row. The preference is read again on
                // each bind.
                if (((SharedPreferences) this.preferences.target).getInt("ISLANGAUGESELECT", 0) == i) {
                    imageView = languageViewHolder.iconView;
                    iconRes = R.drawable.r2_checked;
                } else {
                    imageView = languageViewHolder.iconView;
                    iconRes = R.drawable.r2_unchecked;
                }
                imageView.setImageResource(iconRes);
                languageViewHolder.labelView.setText((String) this.languageNames.get(i));
                languageViewHolder.flagView.setImageResource(this.flagIds[i]);
                // A new listener is made on each bind; the two modes differ only in its last
                // argument, 1 here and 2 for ListViewHolder rows.
                languageViewHolder.itemLayout.setOnClickListener(new FileRowClickListener(this, i, 1));
                return;
            default:
                ListViewHolder listViewHolder = (ListViewHolder) holder;
                if (((SharedPreferences) this.preferences.target).getInt("ISLANGAUGESELECT", 0) == i) {
                    imageView = listViewHolder.iconView;
                    iconRes = R.drawable.r2_checked;
                } else {
                    imageView = listViewHolder.iconView;
                    iconRes = R.drawable.r2_unchecked;
                }
                imageView.setImageResource(iconRes);
                listViewHolder.labelView.setText((String) this.languageNames.get(i));
                listViewHolder.flagView.setImageResource(this.flagIds[i]);
                listViewHolder.itemLayout.setOnClickListener(new FileRowClickListener(this, i, 2));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0:
                // Inflates against the parent to get its layout params, but does not attach,
                // because RecyclerView attaches the row itself; the four views are looked up once
                // here so binding does not search again.
                View inflate = LayoutInflater.from(this.activity).inflate(R.layout.layout_dialog_language_list_item, viewGroup, false);
                LanguageViewHolder languageViewHolder = new LanguageViewHolder(inflate);
                languageViewHolder.iconView = (ImageView) inflate.findViewById(R.id.icon);
                languageViewHolder.flagView = (ImageView) inflate.findViewById(R.id.flag);
                languageViewHolder.itemLayout = (LinearLayout) inflate.findViewById(R.id.row);
                languageViewHolder.labelView = (TextView) inflate.findViewById(R.id.name);
                return languageViewHolder;
            default:
                View inflate2 = LayoutInflater.from(this.activity).inflate(R.layout.layout_dialog_language_list_item, viewGroup, false);
                ListViewHolder listViewHolder = new ListViewHolder(inflate2);
                listViewHolder.iconView = (ImageView) inflate2.findViewById(R.id.icon);
                listViewHolder.flagView = (ImageView) inflate2.findViewById(R.id.flag);
                listViewHolder.itemLayout = (LinearLayout) inflate2.findViewById(R.id.row);
                listViewHolder.labelView = (TextView) inflate2.findViewById(R.id.name);
                return listViewHolder;
        }
    }
}
