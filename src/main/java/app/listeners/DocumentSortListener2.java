/*
 * Click handler for the second of three sort options on the document screen. It marks the second
 * icon with the resource the other two icons do not get, sets the label colours and records 3 in
 * lastTabPosition.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;
import com.example.myfilemanagers.Common.Utils.ThemeResources;

public final class DocumentSortListener2 implements View.OnClickListener {
    public final DocumentActivity activity;
    public final TextView textFirst;
    public final ImageView iconFirst;
    public final TextView textSecond;
    public final ImageView iconSecond;
    public final TextView textThird;
    public final ImageView iconThird;

    public DocumentSortListener2(DocumentActivity documentActivity, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, TextView textFirst, TextView textSecond, TextView textThird) {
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
        this.iconFirst.setImageResource(2131231435);
        iconSecond.setImageResource(2131231363);
        iconThird.setImageResource(2131231435);
        DocumentActivity documentActivity = this.activity;
        // Label colours follow the same pattern as in DocumentSortListener: the first label gets a
        // fixed colour resource and the other two get a themed colour, whichever icon is marked.
        textFirst.setTextColor(documentActivity.getResources().getColor(2131100573));
        textSecond.setTextColor(ThemeResources.resolveThemeColor(documentActivity, 2130969230));
        textThird.setTextColor(ThemeResources.resolveThemeColor(documentActivity, 2130969230));
        // DocumentSortListener and DocumentSortListener3 store 1 and 5 in this field instead.
        documentActivity.lastTabPosition = 3;
    }
}
