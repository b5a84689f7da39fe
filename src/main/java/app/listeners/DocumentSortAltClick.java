/*
 * Switches the document activity to view mode 1 and restyles a pair of icon-and-label controls to
 * match. The two icons get image resources swapped relative to DocumentSortClick2, which sets mode
 * 0 instead. In both listeners the labels are colored the same way: the first from a fixed color
 * resource, the second from a color resolved against the current theme. No list is reloaded here;
 * the handler only stores the mode and updates these four views.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;

public final class DocumentSortAltClick implements View.OnClickListener {
    public final DocumentActivity activity;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView firstLabel;
    public final TextView secondLabel;

    public DocumentSortAltClick(DocumentActivity activity, ImageView firstIcon, ImageView secondIcon, TextView firstLabel, TextView secondLabel) {
        this.activity = activity;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    public void onClick(View v) {
        DocumentActivity activity = this.activity;
        activity.viewMode = 1;
        this.firstIcon.setImageResource(2131231435);
        this.secondIcon.setImageResource(2131231363);
        int colorAccent = activity.getResources().getColor(2131100573);
        this.firstLabel.setTextColor(colorAccent);
        int colorInactive = ThemeResources.resolveThemeColor(activity, 2130969230);
        this.secondLabel.setTextColor(colorInactive);
    }
}
