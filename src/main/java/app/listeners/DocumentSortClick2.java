/*
 * Switches the document activity to view mode 0 and restyles a pair of icon-and-label controls to
 * match. The icon resources are the reverse of those set by DocumentSortAltClick, which stores
 * mode 1. The label colors are identical in both listeners: the first takes a fixed color resource
 * and the second a theme-resolved color. Only viewMode and these four views change here; no list
 * is rebuilt by this handler.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;

public final class DocumentSortClick2 implements View.OnClickListener {
    public final DocumentActivity activity;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView firstLabel;
    public final TextView secondLabel;

    public DocumentSortClick2(DocumentActivity activity, ImageView firstIcon, ImageView secondIcon, TextView firstLabel, TextView secondLabel) {
        this.activity = activity;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    public void onClick(View v) {
        DocumentActivity activity = this.activity;
        activity.viewMode = 0;
        this.firstIcon.setImageResource(2131231363);
        this.secondIcon.setImageResource(2131231435);
        int colorAccent = activity.getResources().getColor(2131100573);
        this.firstLabel.setTextColor(colorAccent);
        int colorInactive = ThemeResources.resolveThemeColor(activity, 2130969230);
        this.secondLabel.setTextColor(colorInactive);
    }
}
