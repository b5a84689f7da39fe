/*
 * Click handler for the first of three sort options on the document screen. It marks the first
 * icon with one image resource and gives the other two a shared second one, recolours the three
 * labels and records 1 in lastTabPosition.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;
import com.example.myfilemanagers.Common.Utils.ThemeResources;

public final class DocumentSortListener implements View.OnClickListener {
    public final DocumentActivity activity;
    public final TextView textFirst;
    public final ImageView iconFirst;
    public final TextView textSecond;
    public final ImageView iconSecond;
    public final TextView textThird;
    public final ImageView iconThird;

    public DocumentSortListener(DocumentActivity documentActivity, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, TextView textFirst, TextView textSecond, TextView textThird) {
        this.activity = documentActivity;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    @Override
    public void onClick(View view) {
        this.iconFirst.setImageResource(2131231363);
        iconSecond.setImageResource(2131231435);
        iconThird.setImageResource(2131231435);
        DocumentActivity documentActivity = this.activity;
        // The first label takes a fixed colour resource, and the other two take a colour resolved
        // from a theme attribute of the activity.
        textFirst.setTextColor(documentActivity.getResources().getColor(2131100573));
        textSecond.setTextColor(ThemeResources.resolveThemeColor(documentActivity, 2130969230));
        textThird.setTextColor(ThemeResources.resolveThemeColor(documentActivity, 2130969230));
        // The sibling listeners DocumentSortListener2 and DocumentSortListener3 store 3 and 5 here
        // instead.
        documentActivity.lastTabPosition = 1;
    }
}
