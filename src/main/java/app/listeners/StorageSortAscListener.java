/*
 * Marks the second option in the storage sort dialog as chosen by setting savedPosition to 1 and
 * restyling the two option rows; nothing is sorted here. StorageSortOptionListener reads
 * savedPosition later, when the sort is applied.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;
import com.example.myfilemanagers.R;

public final class StorageSortAscListener implements View.OnClickListener {
    public final TextView dialogAsc;
    public final ImageView dialogAscImg;
    public final TextView dialogDesc;
    public final ImageView dialogDescImg;
    public final StorageActivity storageActivity;

    public StorageSortAscListener(StorageActivity storageActivity, ImageView ascImg, ImageView descImg, TextView ascText, TextView descText) {
        this.storageActivity = storageActivity;
        this.dialogAscImg = ascImg;
        this.dialogDescImg = descImg;
        this.dialogAsc = ascText;
        this.dialogDesc = descText;
    }

    @Override
    public void onClick(View view) {
        // With savedPosition 1, StorageSortOptionListener maps sortOrder 1 or 2 to 2, 3 or 4 to 4,
        // and 5 or 6 to 6.
        this.storageActivity.savedPosition = 1;
        this.dialogAscImg.setImageResource(R.drawable.smd_selected);
        // The other row goes back to its unselected icon and to the theme's textColorSecondarySize
        // color.
        this.dialogDescImg.setImageResource(R.drawable.pp_ic_storage_sort_img);
        this.dialogAsc.setTextColor(this.storageActivity.getResources().getColor(R.color.colorPrimary));
        this.dialogDesc.setTextColor(ThemeResources.resolveThemeColor(this.storageActivity, R.attr.textColorSecondarySize));
    }
}
