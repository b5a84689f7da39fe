package listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Activity.LanguageActivity;
import com.example.myfilemanagers.Common.Activity.MainLanguageActivity;

import app.language.LanguageAdapter;

/**
 * A language row tap: marks the row as selected and keeps its index on the screen, which stores
 * it for good only when done is tapped. Kind 1 serves MainLanguageActivity, kind 2
 * LanguageActivity.
 */
public final class FileRowClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final int position;
    public final int kind;

    public FileRowClickListener(LanguageAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter adapter = this.adapter;
        adapter.preferences.putIntPreference(this.position, "ISLANGAUGESELECT");
        switch (this.kind) {
            case 1:
                ((MainLanguageActivity) adapter.activity).languageIndex = this.position;
                break;
            default:
                ((LanguageActivity) adapter.activity).languageIndex = this.position;
                break;
        }
        adapter.notifyDataSetChanged();
    }
}
