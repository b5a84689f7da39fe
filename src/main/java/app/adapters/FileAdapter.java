/*
 * RecyclerView adapter with two modes fixed at construction. Mode 0 lists APK files in
 * ApkItemHolder rows showing the package icon, date and size. Any other mode lists favourites in
 * FavouriteViewHolder rows whose icon depends on the file extension. Callers must fill activity,
 * packageManager and items before rows are created, and dateFormat too for mode 0. Binding reads
 * each item's selectionMode, selected and favourite flags, so callers change those flags and then
 * notify the adapter to redraw.
 */
package app.adapters;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;
import com.example.myfilemanagers.R;

import app.delegate.MediaCallbackAdapter;
import app.handler.DispatchHolder;
import dialogs.DialogUtils;
import app.listeners.FavouriteLongPressController;
import app.task.AudioThumbnailLoader;

import models.FileItem3;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class FileAdapter extends RecyclerView.Adapter {

    /**
     * Fixed per instance: 0 selects the APK layout and any other value the favourites layout. It
     * is separate from RecyclerView's per-row view type.
     */
    public final int viewType;
    public PackageManager packageManager;
    public Activity activity;
    /**
     * In mode 0 every entry is cast to FileItem3; in any other mode to FileItem3. dateFormat must
     * be a SimpleDateFormat before a mode 0 row is bound.
     */
    public ArrayList items;
    public Object dateFormat;
    /**
     * These are static, so one handler of each kind is shared by all instances and outlives any
     * single adapter.
     */
    public static DispatchHolder apkRowClick;
    public static DispatchHolder favouriteRowClick;
    public static MediaCallbackAdapter apkRowLongClick;
    public static FavouriteLongPressController longPressController;

    public FileAdapter(int type) {
        viewType = type;
    }

    @Override
    public int getItemViewType(int position) {
        // In mode 0 every row reports type 0. Otherwise a null entry reports 1 and any other entry
        // 0, but onCreateViewHolder switches on the mode field, not on this value, so both types
        // get the same holder.
        switch (viewType) {
            case 0:
                return 0;
            default:
                return (items.get(position) == null) ? 1 : 0;
        }
    }

    @Override
    public int getItemCount() {
        // Both modes count the raw list, null entries included; items must be set first or this
        // throws NullPointerException.
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is not read; the layout comes from the adapter's mode.
        switch (this.viewType) {
            case 0:
                // Views are looked up once here and stored on the holder, so binding needs no
                // further findViewById calls.
                View appView = DialogUtils.inflate(parent, 2131558584, parent, false);
                ApkItemHolder fileViewHolder = new ApkItemHolder(appView);
                fileViewHolder.cardView = (CardView) appView.findViewById(R.id.card_view);
                fileViewHolder.thumbnailView = (ImageView) appView.findViewById(R.id.ex_image_view);
                ImageView arrowView = appView.findViewById(R.id.genres_arrow);
                fileViewHolder.checkIcon = appView.findViewById(R.id.icon_select);
                fileViewHolder.selectIcon = appView.findViewById(R.id.more_icon_select);
                fileViewHolder.playIcon = appView.findViewById(R.id.icon_select_video);
                ImageView overflowView = appView.findViewById(R.id.crossIcon);
                fileViewHolder.itemLayout = appView.findViewById(R.id.layout_items);
                fileViewHolder.dateView = appView.findViewById(R.id.applib_txt_view);
                fileViewHolder.sizeView = appView.findViewById(R.id.applib_txt_view_date);
                fileViewHolder.nameView = appView.findViewById(R.id.applib_txt_view_version);
                TextView versionTextView = appView.findViewById(R.id.applib_txt_view_loremIpsum);
                fileViewHolder.iconView = appView.findViewById(R.id.icon_open);

                // The arrow drawable comes from a theme attribute resolved against activity, so
                // activity must be set before the first row is created.
                arrowView.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969323));
                fileViewHolder.thumbnailView.setImageDrawable(activity.getResources().getDrawable(2131231422));

                // The holder itself handles both click and long click for the whole row.
                appView.setOnClickListener(fileViewHolder);
                appView.setOnLongClickListener(fileViewHolder);
                return fileViewHolder;

            default:
                View view = DialogUtils.inflate(parent, 2131558587, parent, false);
                // The favourites holder is given this adapter along with the inflated view.
                return new FavouriteViewHolder(this, view);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                // Each stage sits in its own try: any exception is printed and the bind stops,
                // leaving the row with whatever the earlier stages set.
                ApkItemHolder fileViewHolder1;
                PackageManager packageManager1 = packageManager;
                PackageInfo packageInfo;
                File app_apk;
                try {
                    fileViewHolder1 = (ApkItemHolder) holder;
                    app_apk = new File(((FileItem3) items.get(position)).path);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                try {
                    // Outside selection mode the overlay layout is hidden; inside it the overlay
                    // shows, with thumbnailView visible only for selected items.
                    if (!((FileItem3) items.get(position)).selectionMode) {
                        fileViewHolder1.itemLayout.setVisibility(View.GONE);
                    } else {
                        fileViewHolder1.itemLayout.setVisibility(View.VISIBLE);
                        if (((FileItem3) items.get(position)).selected) {
                            fileViewHolder1.thumbnailView.setVisibility(View.VISIBLE);
                        } else {
                            fileViewHolder1.thumbnailView.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                try {
                    // The archive at the item's path is parsed; the result is null when the file
                    // is not a readable package, and that case gets the fallback drawable below.
                    packageInfo = packageManager1.getPackageArchiveInfo(((FileItem3) items.get(position)).path, PackageManager.GET_ACTIVITIES);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                Context staticc = activity;
                try {
                    if (packageInfo != null) {
                        // Pointing both source dirs at the archive lets loadIcon read the icon
                        // from the uninstalled APK file itself.
                        packageInfo.applicationInfo.sourceDir = ((FileItem3) items.get(position)).path;
                        packageInfo.applicationInfo.publicSourceDir = ((FileItem3) items.get(position)).path;
                        Drawable icon = packageInfo.applicationInfo.loadIcon(packageManager1);
                        fileViewHolder1.checkIcon.setImageDrawable(icon);
                    } else {
                        fileViewHolder1.checkIcon.setImageDrawable(staticc.getResources().getDrawable(2131231008));
                    }

                    fileViewHolder1.checkIcon.setVisibility(View.VISIBLE);
                    fileViewHolder1.cardView.setVisibility(View.GONE);
                    fileViewHolder1.nameView.setText(((FileItem3) items.get(position)).name);
                    // lastModified and length return 0 for a missing file, so such a row shows the
                    // epoch date and a zero size rather than failing.
                    fileViewHolder1.dateView.setText(((SimpleDateFormat) dateFormat).format(new Date(app_apk.lastModified())));
                    fileViewHolder1.sizeView.setText(Formatter.formatShortFileSize(staticc, app_apk.length()));
                    // Non-favourite rows hide iconView and selectIcon here, and playIcon after the
                    // if.
                    if (!((FileItem3) items.get(position)).favourite) {
                        fileViewHolder1.iconView.setVisibility(View.GONE);
                        fileViewHolder1.selectIcon.setVisibility(View.GONE);
                    } else {
                        // checkIcon was set VISIBLE just above, so a favourite row shows playIcon,
                        // hides the other two icons and returns here.
                        if (fileViewHolder1.checkIcon.getVisibility() == View.VISIBLE) {
                            fileViewHolder1.selectIcon.setVisibility(View.GONE);
                            fileViewHolder1.iconView.setVisibility(View.GONE);
                            fileViewHolder1.playIcon.setVisibility(View.VISIBLE);
                            return;
                        }
                        fileViewHolder1.iconView.setVisibility(View.VISIBLE);
                        fileViewHolder1.selectIcon.setVisibility(View.GONE);
                    }
                    fileViewHolder1.playIcon.setVisibility(View.GONE);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Favourites mode expects a non-null FileItem3 at every position; a null entry
                // throws on the first field read.
                final FileItem3 fileItem = (FileItem3) items.get(position);
                final FavouriteViewHolder fileViewHolder = (FavouriteViewHolder) holder;

                if (fileItem.selectionMode) {
                    fileViewHolder.rowLayout.setVisibility(View.VISIBLE);
                    if (fileItem.selected) {
                        fileViewHolder.iconView.setVisibility(View.VISIBLE);
                    } else {
                        fileViewHolder.iconView.setVisibility(View.GONE);
                    }
                } else {
                    fileViewHolder.rowLayout.setVisibility(View.GONE);
                }

                // FavouriteActivity.selectionBar is a static view that must exist before binding;
                // while it is visible the remove button is hidden on every row.
                if (FavouriteActivity.selectionBar.getVisibility() == View.VISIBLE) {
                    fileViewHolder.removeView.setVisibility(View.GONE);
                } else {
                    fileViewHolder.removeView.setVisibility(View.VISIBLE);
                }

                // The icon is chosen by the suffix of the lowercased name, tested in this order;
                // the first match wins, and an unmatched name gets the generic resource at the
                // end.
                if (fileItem.name.toLowerCase().endsWith(".doc") || fileItem.name.toLowerCase().endsWith(".docx")) {
                    fileViewHolder.checkView.setImageResource(2131231103);
                } else if (fileItem.name.toLowerCase().endsWith(".xls") || fileItem.name.toLowerCase().endsWith(".xlsx")) {
                    fileViewHolder.checkView.setImageResource(2131231482);
                } else if (fileItem.name.toLowerCase().endsWith(".txt")) {
                    fileViewHolder.checkView.setImageResource(2131231410);
                } else if (fileItem.name.toLowerCase().endsWith(".ppt") || fileItem.name.toLowerCase().endsWith(".pptx")) {
                    fileViewHolder.checkView.setImageResource(2131231306);
                } else if (fileItem.name.toLowerCase().endsWith(".pdf")) {
                    fileViewHolder.checkView.setImageResource(2131231291);
                } else if (fileItem.name.toLowerCase().endsWith(".json")) {
                    fileViewHolder.checkView.setImageResource(2131231483);
                } else if (fileItem.name.toLowerCase().endsWith(".zip")) {
                    fileViewHolder.checkView.setImageResource(2131231484);
                } else if (fileItem.name.toLowerCase().endsWith(".apk")) {
                    // This is the same icon lookup as mode 0: parse the archive, point the source
                    // dirs at it, and fall back to a fixed drawable on null. Here there is no
                    // surrounding try, so an exception from the lookup propagates out of the bind.
                    String filePath = fileItem.path;
                    String applicationPing = filePath;
                    PackageManager packageManager = this.packageManager;
                    PackageInfo apkPackageInfo = packageManager.getPackageArchiveInfo(applicationPing, PackageManager.GET_ACTIVITIES);
                    if (apkPackageInfo != null) {
                        apkPackageInfo.applicationInfo.sourceDir = filePath;
                        apkPackageInfo.applicationInfo.publicSourceDir = filePath;
                        Drawable icon = apkPackageInfo.applicationInfo.loadIcon(packageManager);
                        fileViewHolder.checkView.setImageDrawable(icon);
                    } else {
                        fileViewHolder.checkView.setImageDrawable(activity.getResources().getDrawable(2131231008));
                    }
                } else if (fileItem.name.toLowerCase().endsWith(".mp4") || fileItem.name.toLowerCase().endsWith(".mov")) {
                    // Glide decodes the path asynchronously into checkView, applying CenterCrop
                    // and then CenterInside.
                    Glide
                            .with(fileViewHolder.itemView.getContext())
                            .load(fileItem.path)
                            .apply(new RequestOptions()
                                    .transform(new CenterCrop(), new CenterInside()))
                            .into(fileViewHolder.checkView);
                } else if (fileItem.name.toLowerCase().endsWith(".mp3") || fileItem.name.toLowerCase().endsWith(".wav")) {
                    // embeddedPicture runs synchronously during the bind; any exception leaves
                    // data null, which falls back to the fixed resource below.
                    byte[] data = null;
                    try {
                        data = AudioThumbnailLoader.embeddedPicture(fileItem.path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (data != null) {
                        // decodeByteArray returns null for bytes it cannot decode, and in that
                        // case setImageBitmap clears the image.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                        fileViewHolder.checkView.setImageBitmap(bitmap);
                    } else {
                        fileViewHolder.checkView.setImageResource(2131231014);
                    }

                } else if (fileItem.name.toLowerCase().endsWith(".jpeg") || fileItem.name.toLowerCase().endsWith(".jpg") || fileItem.name.toLowerCase().endsWith(".png")) {
                    Glide
                            .with(fileViewHolder.itemView.getContext())
                            .load(fileItem.path)
                            .apply(new RequestOptions()
                                    .transform(new CenterCrop(), new CenterInside()))
                            .into(fileViewHolder.checkView);
                } else {
                    fileViewHolder.checkView.setImageResource(2131231165);
                }

                // The views are filled crosswise: sizeView gets the name, dateView the
                // preformatted date string, and nameView the date reformatted below.
                fileViewHolder.sizeView.setText(fileItem.name);

                final String time = fileItem.formattedDate;
                fileViewHolder.dateView.setText(time);

                SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy HH:mm");
                // The Date(String) constructor parses the text with Date.parse, which throws
                // IllegalArgumentException when the text is not in a form it accepts; nothing here
                // catches it. The result is printed with the pattern MMM dd, yyyy HH:mm in the
                // default locale and time zone.
                Date date = new Date(String.valueOf(fileItem.date));
                String formattedDate = sdf.format(date);

                fileViewHolder.nameView.setText(formattedDate);

                break;
        }
    }
}
