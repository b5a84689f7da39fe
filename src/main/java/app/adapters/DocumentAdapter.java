/*
 * Feeds a RecyclerView from one raw list whose row family is fixed by the int viewType passed to
 * the constructor. onCreateViewHolder inflates a layout and fills the holder's view fields for
 * that family. getItemViewType splits some families into sub-types, by null or by element class.
 * onBindViewHolder either binds inline or hands off to one of the private bind helpers. Binding
 * reads items and activity, so callers must set both before the RecyclerView first asks for a
 * count or a holder. Audio thumbnail and cache-item tasks are queued on the static bindExecutor
 * instead of running inside the bind call.
 */
package app.adapters;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.task.AudioThumbnailLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import app.dispatch.Dispatcher;
import app.handler.DispatchHolder;
import app.listeners.AudioTagListener;
import app.listeners.FavouriteActivityHolder;
import app.listeners.ResultLookupHandler;
import app.listeners.ZipLoadCallback;
import cache.CacheItem;
import model.DateHeaderItem;
import model.FileItem2;
import models.FileItem3;
import tags.EventDispatcher;
import app.task.TaskDispatcher;
import app.filemanager.ui.DocumentEventHandler;
import app.filemanager.ui.DocumentListCallback;
import app.filemanager.ui.DocumentUpdateCallback;
import app.filemanager.ui.FileListCallback;
import app.filemanager.ui.FileListUpdateCallback;
import app.filemanager.ui.FileResultCallback;
import app.filemanager.ui.ListUpdateCallback;
import dialogs.DialogUtils;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public static slots typed by handler interfaces, one per row kind and per click or long
     * click. Because they are static, a value stored in any of them is shared by every
     * DocumentAdapter instance in the process. It stays referenced, together with whatever it
     * points to, until something overwrites it.
     */
    public static ZipLoadCallback zipRowClick;
    public static Dispatcher zipRowLongClick;
    public static Dispatcher zipEntryRowClick;
    public static FavouriteActivityHolder favouritePathClick;
    public static DispatchHolder presentationRowClick;
    public static FileResultCallback fileListViewHolderLongClick;
    public static DispatchHolder pdfRowClick;
    public static DispatchHolder recentRowClick;
    public static DocumentEventHandler fileViewHolder2LongClick;
    public static EventDispatcher audioRowClick;
    public static AudioTagListener audioRowLongClick;
    public static DispatchHolder docItemHolderClick;
    public static DispatchHolder homeRecentRowClick;
    public static FileListUpdateCallback presentationRowLongClick;
    public static DispatchHolder fileListViewHolderClick;
    public static FileListCallback pdfRowLongClick;
    public static ResultLookupHandler zipEntryRowLongClick;
    public static DispatchHolder fileItemHolder2Click;
    public static DispatchHolder fileViewHolder2Click;
    public static DocumentListCallback docItemHolderLongClick;
    public static DocumentUpdateCallback fileItemHolder2LongClick;
    public static DispatchHolder documentRowClick;
    public static ListUpdateCallback documentRowLongClick;

    /**
     * Supplies resources, string lookups, the package manager and the Glide context for the create
     * and bind paths. It is public and the constructor does not set it, so callers must assign it
     * before the list is shown. A null here throws in onCreateViewHolder, which has no catch, and
     * in the binders that read resources.
     */
    public Activity activity;
    /**
     * The element type depends on viewType. It is FileItem2 for 0, 2, 4, 5, 8, 9 and 10, CacheItem
     * for 1, path Strings for 3, and FileItem3 for 7, 11 and every other value. For 6 it is a mix
     * of DateHeaderItem and FileItem3. A wrong element type throws ClassCastException, which only
     * the binders wrapped in try catch. The list must be non-null before getItemCount is first
     * called.
     */
    public ArrayList items;
    /**
     * Final and read by getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder, so
     * one adapter never mixes row families. Showing a different family takes a new adapter
     * instance.
     */
    public final int viewType;

    /**
     * Shared by all adapters for bind-time background loads. Idle threads are reused and end on
     * their own after a short idle period.
     */
    private static final ExecutorService bindExecutor = Executors.newCachedThreadPool();

    /**
     * viewType picks the row family for the whole list: 0 FileItemHolder, 1 AudioViewHolder, 2
     * FileListViewHolder, 3 FavouriteViewHolder2, 4 FileViewHolder3, 5 FileViewHolder, 6
     * HeaderViewHolder or RecentFileViewHolder, 7 MainFileViewHolder, 8 FileItemHolder, 9
     * FileItemHolder2, 10 FileViewHolder2, 11 ZipViewHolder, and any other value ZipEntryViewHolder.
     */
    public DocumentAdapter(int i) {
        this.viewType = i;
    }

    /**
     * Binder for viewType 4. It casts the holder to FileViewHolder3 and the row to FileItem2. It
     * overwrites the item's name with the last segment of its path, so a name set elsewhere is
     * replaced on every bind. Any exception, including a null row, a wrong cast or a null path, is
     * printed. The rest of the row then keeps whatever the recycled holder last showed.
     */
    private final void bindCardFile(RecyclerView.ViewHolder holder, int position) {
        try {
            FileViewHolder3 imageViewHolder = (FileViewHolder3) holder;
            FileItem2 fileItem2 = (FileItem2) items.get(position);
            File file = new File(fileItem2.path);
            fileItem2.name = file.getName();
            imageViewHolder.sizeText.setVisibility(View.VISIBLE);
            imageViewHolder.nameText.setText(fileItem2.name);
            // The extension comes from the File's name, not from the stored mimeType. mimeType is
            // only tested for null below, so two rows with the same extension but different
            // non-null mimeTypes get the same icon.
            String fileExtension = FileUtils.getFileExtension(file.getName());

            // Two flags drive selection display. selectionMode shows or hides the overlay, and
            // only when it is on does selected decide the check mark. With selectionMode off,
            // checkedIcon keeps the visibility it had from the previous row bound to this holder.
            if (((FileItem2) items.get(position)).selectionMode) {
                imageViewHolder.selectionLayout.setVisibility(View.VISIBLE);
                if (((FileItem2) items.get(position)).selected) {
                    imageViewHolder.checkedIcon.setVisibility(View.VISIBLE);
                } else {
                    imageViewHolder.checkedIcon.setVisibility(View.GONE);
                }
            } else {
                imageViewHolder.selectionLayout.setVisibility(View.GONE);
            }

            // fileIcon is made visible and both thumbnail views are hidden before the icon is
            // chosen. This also settles the favourite check further down: fileIcon is VISIBLE by
            // then, so a favourite row that gets that far takes the branch that shows
            // favouriteIcon.
            imageViewHolder.fileIcon.setVisibility(View.VISIBLE);
            imageViewHolder.thumbnailCard.setVisibility(View.GONE);
            imageViewHolder.thumbnailIcon.setVisibility(View.GONE);
            String str = fileItem2.mimeType;
            Drawable drawable;
            // Effective icon: a null mimeType gives 2131231483 whatever the extension. A pdf
            // extension with a non-null mimeType gives 2131231291. Every other row ends on
            // 2131231103 at the set after this block. Example: notes.txt with a mimeType skips the
            // txt block, receives 2131231410, 2131231306 and 2131231482 in turn, and then
            // 2131231103 replaces them all.
            if (str == null) {
                drawable = activity.getResources().getDrawable(2131231483);
            } else if (fileExtension.equalsIgnoreCase("pdf")) {
                drawable = activity.getResources().getDrawable(2131231291);
            } else {
                // each icon set inside these checks is replaced by the next one; only the last one stays
                if (!fileExtension.equalsIgnoreCase("doc") && !fileExtension.equalsIgnoreCase("docx")) {
                    if (!fileExtension.equalsIgnoreCase("xlsx") && !fileExtension.equalsIgnoreCase("xls")
                            && !fileExtension.equalsIgnoreCase("xlc") && !fileExtension.equalsIgnoreCase("xld")) {
                        if (!fileExtension.equalsIgnoreCase("ppt") && !fileExtension.equalsIgnoreCase("pptx")
                                && !fileExtension.equalsIgnoreCase("ppsx") && !fileExtension.equalsIgnoreCase("pptm")) {
                            if (!fileExtension.equalsIgnoreCase("txt") && !fileExtension.equalsIgnoreCase("tex")
                                    && !fileExtension.equalsIgnoreCase("text") && !fileExtension.equalsIgnoreCase("pptm")) {
                                Drawable textDrawable;
                                if (fileExtension.equalsIgnoreCase("xml")) {
                                    textDrawable = activity.getResources().getDrawable(2131231483);
                                } else {
                                    if (!fileExtension.equalsIgnoreCase("html") && !fileExtension.equalsIgnoreCase("htm")) {
                                        imageViewHolder.fileIcon.setImageDrawable(fileExtension.equalsIgnoreCase("java")
                                                ? activity.getResources().getDrawable(2131231483)
                                                : fileExtension.equalsIgnoreCase("php")
                                                ? activity.getResources().getDrawable(2131231483)
                                                : activity.getResources().getDrawable(2131231483));
                                    }
                                    textDrawable = activity.getResources().getDrawable(2131231189);
                                }
                                imageViewHolder.fileIcon.setImageDrawable(textDrawable);
                            }
                            imageViewHolder.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231410));
                        }
                        imageViewHolder.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231306));
                    }
                    imageViewHolder.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231482));
                }
                drawable = activity.getResources().getDrawable(2131231103);
            }
            imageViewHolder.fileIcon.setImageDrawable(drawable);

            // Size and date are read from the file on disk on every bind, not from the item. For a
            // path that does not exist, java.io.File reports 0 for both length and lastModified.
            // Such a row shows a zero size and the epoch instant in the default time zone and
            // locale.
            imageViewHolder.sizeText.setText(Formatter.formatShortFileSize(activity, file.length()));
            imageViewHolder.dateText.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm").format(Long.valueOf(file.lastModified())));
            // A non-favourite row hides both thumbnail-side marks and falls through to the last
            // line, which hides favouriteIcon. A favourite row finds fileIcon VISIBLE, shows
            // favouriteIcon and returns early, so the final line cannot hide it again. Keep that
            // return if the branches are edited.
            if (!((FileItem2) items.get(position)).favourite) {
                imageViewHolder.thumbFavouriteIcon.setVisibility(View.GONE);
                imageViewHolder.favouriteBadge.setVisibility(View.GONE);
            } else if (imageViewHolder.fileIcon.getVisibility() == View.VISIBLE) {
                imageViewHolder.favouriteBadge.setVisibility(View.GONE);
                imageViewHolder.thumbFavouriteIcon.setVisibility(View.GONE);
                imageViewHolder.favouriteIcon.setVisibility(View.VISIBLE);
                return;
            } else {
                imageViewHolder.thumbFavouriteIcon.setVisibility(View.VISIBLE);
                imageViewHolder.favouriteBadge.setVisibility(View.GONE);
            }
            imageViewHolder.favouriteIcon.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binder for viewType 5, with a FileViewHolder holder and FileItem2 rows. It follows
     * bindCardFile step for step, including the name overwrite, the selection flags and the
     * favourite branches. The only difference in the result is the icon for a non-pdf row with a
     * mimeType, which ends as 2131231306 instead of 2131231103.
     */
    private final void bindFolderCard(RecyclerView.ViewHolder holder, int position) {
        try {

            FileViewHolder folderViewHolder = (FileViewHolder) holder;
            FileItem2 fileItem2 = (FileItem2) items.get(position);
            File file = new File(fileItem2.path);
            fileItem2.name = file.getName();
            folderViewHolder.sizeText.setVisibility(View.VISIBLE);
            folderViewHolder.nameText.setText(fileItem2.name);
            String fileExtension = FileUtils.getFileExtension(file.getName());


            if (((FileItem2) items.get(position)).selectionMode) {
                folderViewHolder.selectionLayout.setVisibility(View.VISIBLE);
                if (((FileItem2) items.get(position)).selected) {
                    folderViewHolder.checkedIcon.setVisibility(View.VISIBLE);
                } else {
                    folderViewHolder.checkedIcon.setVisibility(View.GONE);
                }
            } else {
                folderViewHolder.selectionLayout.setVisibility(View.GONE);
            }

            folderViewHolder.fileIcon.setVisibility(View.VISIBLE);
            folderViewHolder.thumbnailCard.setVisibility(View.GONE);
            folderViewHolder.thumbnailIcon.setVisibility(View.GONE);
            // Example: data.xlsx with a mimeType passes the doc check and fails the spreadsheet
            // check, so fileIcon briefly gets 2131231482. drawable is then set to 2131231306, and
            // the final setImageDrawable shows that. A null mimeType still gives 2131231483, and a
            // pdf gives 2131231291.
            String str = fileItem2.mimeType;
            Drawable drawable;
            if (str == null) {
                drawable = activity.getResources().getDrawable(2131231483);
            } else if (fileExtension.equalsIgnoreCase("pdf")) {
                drawable = activity.getResources().getDrawable(2131231291);
            } else {
                // each icon set inside these checks is replaced by the next one; only the last one stays
                if (!fileExtension.equalsIgnoreCase("doc") && !fileExtension.equalsIgnoreCase("docx")) {
                    if (!fileExtension.equalsIgnoreCase("xlsx") && !fileExtension.equalsIgnoreCase("xls")
                            && !fileExtension.equalsIgnoreCase("xlc") && !fileExtension.equalsIgnoreCase("xld")) {
                        if (!fileExtension.equalsIgnoreCase("ppt") && !fileExtension.equalsIgnoreCase("pptx")
                                && !fileExtension.equalsIgnoreCase("ppsx") && !fileExtension.equalsIgnoreCase("pptm")) {
                            if (!fileExtension.equalsIgnoreCase("txt") && !fileExtension.equalsIgnoreCase("tex")
                                    && !fileExtension.equalsIgnoreCase("text") && !fileExtension.equalsIgnoreCase("pptm")) {
                                Drawable textDrawable;
                                if (fileExtension.equalsIgnoreCase("xml")) {
                                    textDrawable = activity.getResources().getDrawable(2131231483);
                                } else {
                                    if (!fileExtension.equalsIgnoreCase("html") && !fileExtension.equalsIgnoreCase("htm")) {
                                        folderViewHolder.fileIcon.setImageDrawable(fileExtension.equalsIgnoreCase("java")
                                                ? activity.getResources().getDrawable(2131231483)
                                                : fileExtension.equalsIgnoreCase("php")
                                                ? activity.getResources().getDrawable(2131231483)
                                                : activity.getResources().getDrawable(2131231483));
                                    }
                                    textDrawable = activity.getResources().getDrawable(2131231189);
                                }
                                folderViewHolder.fileIcon.setImageDrawable(textDrawable);
                            }
                            folderViewHolder.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231410));
                        }
                        folderViewHolder.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231306));
                    }
                    folderViewHolder.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231482));
                }
                drawable = activity.getResources().getDrawable(2131231306);
            }
            folderViewHolder.fileIcon.setImageDrawable(drawable);

            folderViewHolder.sizeText.setText(Formatter.formatShortFileSize(activity, file.length()));
            folderViewHolder.dateText.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm").format(Long.valueOf(file.lastModified())));
            // The favourite handling matches bindCardFile. fileIcon was set VISIBLE above, so a
            // favourite row shows favouriteIcon and returns before the last line hides it. A
            // non-favourite row hides all three marks.
            if (!((FileItem2) items.get(position)).favourite) {
                folderViewHolder.thumbFavouriteIcon.setVisibility(View.GONE);
                folderViewHolder.favouriteBadge.setVisibility(View.GONE);
            } else if (folderViewHolder.fileIcon.getVisibility() == View.VISIBLE) {
                folderViewHolder.favouriteBadge.setVisibility(View.GONE);
                folderViewHolder.thumbFavouriteIcon.setVisibility(View.GONE);
                folderViewHolder.favouriteIcon.setVisibility(View.VISIBLE);
                return;
            } else {
                folderViewHolder.thumbFavouriteIcon.setVisibility(View.VISIBLE);
                folderViewHolder.favouriteBadge.setVisibility(View.GONE);
            }
            folderViewHolder.favouriteIcon.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binder for viewType 6. A row of type 1 must hold a DateHeaderItem and a row of type 2 a
     * FileItem3. Nothing here catches a ClassCastException, a null date or a null name, so any of
     * these fails the whole bind. Any other row type returns without touching the holder.
     */
    private final void bindDateOrThumb(RecyclerView.ViewHolder viewHolder, int i) {
        String string;
        TextView textView;
        // The branch comes from getItemViewType, not from the holder's class. The holder passed in
        // must therefore be the one onCreateViewHolder built for that same row type, or the cast
        // in the branch fails.
        int itemViewType = getItemViewType(i);
        ArrayList arrayList = items;
        Context context = activity;
        if (itemViewType == 1) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            // headerLayout is set GONE on every header bind. No code in this adapter makes it
            // visible again, while titleText is still written at the end of the method.
            headerViewHolder.headerLayout.setVisibility(View.GONE);
            DateHeaderItem dateHeaderItem2 = (DateHeaderItem) arrayList.get(i);
            // The relative labels only work when DateHeaderItem.date was produced with this same
            // "MMM dd, yyyy" pattern in the same default locale. Otherwise nothing matches and the
            // raw date is shown.
            DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
            String strFormat = dateFormat.format(Calendar.getInstance().getTime());
            // Field 5 is Calendar.DATE, so each add moves back one whole day and rolls the month
            // and year as needed. On the first of a month, the first step gives the last day of
            // the previous month. The same instance is stepped twice, so the second add lands two
            // days before today.
            Calendar calendar = Calendar.getInstance();
            calendar.add(5, -1);
            calendar.getTime();
            String strFormat2 = dateFormat.format(calendar.getTime());
            calendar.add(5, -1);
            String strFormat3 = dateFormat.format(calendar.getTime());
            textView = headerViewHolder.titleText;
            // The labels are tried in the order today, yesterday, two days ago, with letter case
            // ignored. The raw date string is the fallback. Example: a header whose date equals
            // the formatted day before yesterday gets string resource 2131951744. A header from a
            // week earlier shows its own stored text.
            if (strFormat.equalsIgnoreCase(dateHeaderItem2.date)) {
                string = context.getString(2131952351);
            } else if (strFormat2.equalsIgnoreCase(dateHeaderItem2.date)) {
                string = context.getString(2131952523);
            } else if (!strFormat3.equalsIgnoreCase(dateHeaderItem2.date)) {
                string = dateHeaderItem2.date;
            } else {
                string = context.getString(2131951744);
            }

        } else {
            if (itemViewType != 2) {
                return;
            }
            FileItem3 fileItem3 = (FileItem3) arrayList.get(i);
            RecentFileViewHolder recentFileViewHolder = (RecentFileViewHolder) viewHolder;
            // Suffix checks run on a lowercased copy in the order written, and the first match
            // wins. Example: Budget.XLSX becomes budget.xlsx and gets 2131231482, and
            // backup.tar.zip gets 2131231484. A null name throws NullPointerException here, and
            // nothing in this method catches it.
            String lowerCase = fileItem3.name.toLowerCase();
            if (lowerCase.endsWith(".doc") || lowerCase.endsWith(".docx")) {
                recentFileViewHolder.thumbnail.setImageResource(2131231103);
            } else if (lowerCase.endsWith(".xls") || lowerCase.endsWith(".xlsx")) {
                recentFileViewHolder.thumbnail.setImageResource(2131231482);
            } else if (lowerCase.endsWith(".txt")) {
                recentFileViewHolder.thumbnail.setImageResource(2131231410);
            } else if (lowerCase.endsWith(".ppt") || lowerCase.endsWith(".pptx")) {
                recentFileViewHolder.thumbnail.setImageResource(2131231306);
            } else if (lowerCase.endsWith(".pdf")) {
                recentFileViewHolder.thumbnail.setImageResource(2131231291);
            } else if (lowerCase.endsWith(".json")) {
                recentFileViewHolder.thumbnail.setImageResource(2131231483);
            } else if (lowerCase.endsWith(".zip")) {
                recentFileViewHolder.thumbnail.setImageResource(2131231484);
            } else if (lowerCase.endsWith(".apk")) {
                // getPackageArchiveInfo parses the APK at the item's path on the bind call itself.
                // A null result, meaning the archive could not be read, falls back to 2131231008.
                // On success, sourceDir and publicSourceDir are both pointed at the archive path
                // so that loadIcon resolves the icon from that file.
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(fileItem3.path, 1);
                if (packageArchiveInfo != null) {
                    ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
                    String str = fileItem3.path;
                    applicationInfo.sourceDir = str;
                    applicationInfo.publicSourceDir = str;
                    recentFileViewHolder.thumbnail.setImageDrawable(applicationInfo.loadIcon(packageManager));
                } else {
                    recentFileViewHolder.thumbnail.setImageResource(2131231008);
                }
            } else {
                // Videos and images are loaded by Glide from the path, using the row view's
                // context. into(ImageView) clears any earlier Glide request on that view, so a
                // recycled holder does not later get the previous row's Glide image. The two
                // transformations are applied one after the other, with the crop first.
                if (fileItem3.name.toLowerCase().endsWith(".mp4") || fileItem3.name.toLowerCase().endsWith(".mov")) {
                    RequestBuilder requestBuilder = Glide.with(recentFileViewHolder.itemView.getContext()).load(fileItem3.path);
                    BaseRequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new CenterInside());
                    requestBuilder.apply(requestOptions).into(recentFileViewHolder.thumbnail);
                } else if (fileItem3.name.toLowerCase().endsWith(".mp3") || fileItem3.name.toLowerCase().endsWith(".wav")) {
                    // Audio files go to FileTask with code 5 on the shared bind executor.
                    // bindThumbnail passes 6 together with a MainFileViewHolder.
                    bindExecutor.execute(new AudioThumbnailLoader(5, fileItem3, recentFileViewHolder));
                } else if (fileItem3.name.toLowerCase().endsWith(".jpeg") || fileItem3.name.toLowerCase().endsWith(".jpg") || fileItem3.name.toLowerCase().endsWith(".png")) {
                    RequestBuilder requestBuilder2 = Glide.with(recentFileViewHolder.itemView.getContext()).load(fileItem3.path);
                    BaseRequestOptions requestOptions2 = new RequestOptions().transform(new CenterCrop(), new CenterInside());
                    requestBuilder2.apply(requestOptions2).into(recentFileViewHolder.thumbnail);
                } else {
                    // A name that matches none of the suffixes, such as one ending in .gif or
                    // .mkv, gets 2131231165.
                    recentFileViewHolder.thumbnail.setImageResource(2131231165);
                }
            }

            // Both branches meet at the single setText after the if. There the header label or the
            // file name goes through the same textView and string locals, so any new branch must
            // assign both.
            textView = recentFileViewHolder.nameText;
            string = fileItem3.name;
        }
        textView.setText(string);
    }

    /**
     * Binder for viewType 7. It does nothing unless the holder is a MainFileViewHolder. Otherwise
     * it maps the FileItem3 name to a thumbnail using the same suffix order as the recent-file
     * rows in bindDateOrThumb, including the APK parse and the Glide loads. There is no catch, so
     * a null name, a non-FileItem3 element or a failing parse throws to the caller.
     */
    private final void bindThumbnail(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MainFileViewHolder) {
            FileItem3 fileItem3 = (FileItem3) items.get(i);
            MainFileViewHolder mainFileViewHolder = (MainFileViewHolder) viewHolder;

            String lowerCase = fileItem3.name.toLowerCase();
            if (lowerCase.endsWith(".doc") || lowerCase.endsWith(".docx")) {
                mainFileViewHolder.thumbnail.setImageResource(2131231103);
            } else if (lowerCase.endsWith(".xls") || lowerCase.endsWith(".xlsx")) {
                mainFileViewHolder.thumbnail.setImageResource(2131231482);
            } else if (lowerCase.endsWith(".txt")) {
                mainFileViewHolder.thumbnail.setImageResource(2131231410);
            } else if (lowerCase.endsWith(".ppt") || lowerCase.endsWith(".pptx")) {
                mainFileViewHolder.thumbnail.setImageResource(2131231306);
            } else if (lowerCase.endsWith(".pdf")) {
                mainFileViewHolder.thumbnail.setImageResource(2131231291);
            } else if (lowerCase.endsWith(".json")) {
                mainFileViewHolder.thumbnail.setImageResource(2131231483);
            } else if (lowerCase.endsWith(".zip")) {
                mainFileViewHolder.thumbnail.setImageResource(2131231484);
            } else if (lowerCase.endsWith(".apk")) {
                PackageManager packageManager = activity.getPackageManager();
                PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(fileItem3.path, 1);
                if (packageArchiveInfo != null) {
                    ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
                    String str = fileItem3.path;
                    applicationInfo.sourceDir = str;
                    applicationInfo.publicSourceDir = str;
                    mainFileViewHolder.thumbnail.setImageDrawable(applicationInfo.loadIcon(packageManager));
                } else {
                    mainFileViewHolder.thumbnail.setImageResource(2131231008);
                }
            } else {
                if (fileItem3.name.toLowerCase().endsWith(".mp4") || fileItem3.name.toLowerCase().endsWith(".mov")) {
                    RequestBuilder requestBuilder = Glide.with(mainFileViewHolder.itemView.getContext()).load(fileItem3.path);
                    BaseRequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new CenterInside());
                    requestBuilder.apply(requestOptions).into(mainFileViewHolder.thumbnail);
                } else if (fileItem3.name.toLowerCase().endsWith(".mp3") || fileItem3.name.toLowerCase().endsWith(".wav")) {
                    bindExecutor.execute(new AudioThumbnailLoader(6, fileItem3, mainFileViewHolder));
                } else if (fileItem3.name.toLowerCase().endsWith(".jpeg") || fileItem3.name.toLowerCase().endsWith(".jpg") || fileItem3.name.toLowerCase().endsWith(".png")) {
                    RequestBuilder requestBuilder2 = Glide.with(mainFileViewHolder.itemView.getContext()).load(fileItem3.path);
                    BaseRequestOptions requestOptions2 = new RequestOptions().transform(new CenterCrop(), new CenterInside());
                    requestBuilder2.apply(requestOptions2).into(mainFileViewHolder.thumbnail);
                } else {
                    mainFileViewHolder.thumbnail.setImageResource(2131231165);
                }
            }

            // The name is set after the thumbnail is chosen or queued. It therefore appears even
            // while a Glide load or a background task for the thumbnail is still pending.
            mainFileViewHolder.nameText.setText(fileItem3.name);
        }
    }

    /**
     * Binder for viewType 9, with a FileItemHolder2 holder. Apart from the holder class, it
     * follows bindCardFile exactly. Its final icon for a non-pdf row with a mimeType is also
     * 2131231103, so viewType 4 and viewType 9 show the same content for the same item.
     */
    private final void bindDocCard(RecyclerView.ViewHolder holder, int position) {
        try {

            FileItemHolder2 docCardHolder = (FileItemHolder2) holder;
            FileItem2 fileItem2 = (FileItem2) items.get(position);
            File file = new File(fileItem2.path);
            fileItem2.name = file.getName();
            docCardHolder.sizeText.setVisibility(View.VISIBLE);
            docCardHolder.nameText.setText(fileItem2.name);
            String fileExtension = FileUtils.getFileExtension(file.getName());


            if (((FileItem2) items.get(position)).selectionMode) {
                docCardHolder.selectionLayout.setVisibility(View.VISIBLE);
                if (((FileItem2) items.get(position)).selected) {
                    docCardHolder.checkedIcon.setVisibility(View.VISIBLE);
                } else {
                    docCardHolder.checkedIcon.setVisibility(View.GONE);
                }
            } else {
                docCardHolder.selectionLayout.setVisibility(View.GONE);
            }

            docCardHolder.fileIcon.setVisibility(View.VISIBLE);
            docCardHolder.thumbnailCard.setVisibility(View.GONE);
            docCardHolder.thumbnailIcon.setVisibility(View.GONE);
            // Example: slides.pptx with a mimeType skips the presentation block, so fileIcon
            // receives 2131231306 and then 2131231482. drawable 2131231103 then replaces both at
            // the final set.
            String str = fileItem2.mimeType;
            Drawable drawable;
            if (str == null) {
                drawable = activity.getResources().getDrawable(2131231483);
            } else if (fileExtension.equalsIgnoreCase("pdf")) {
                drawable = activity.getResources().getDrawable(2131231291);
            } else {
                // each icon set inside these checks is replaced by the next one; only the last one stays
                if (!fileExtension.equalsIgnoreCase("doc") && !fileExtension.equalsIgnoreCase("docx")) {
                    if (!fileExtension.equalsIgnoreCase("xlsx") && !fileExtension.equalsIgnoreCase("xls")
                            && !fileExtension.equalsIgnoreCase("xlc") && !fileExtension.equalsIgnoreCase("xld")) {
                        if (!fileExtension.equalsIgnoreCase("ppt") && !fileExtension.equalsIgnoreCase("pptx")
                                && !fileExtension.equalsIgnoreCase("ppsx") && !fileExtension.equalsIgnoreCase("pptm")) {
                            if (!fileExtension.equalsIgnoreCase("txt") && !fileExtension.equalsIgnoreCase("tex")
                                    && !fileExtension.equalsIgnoreCase("text") && !fileExtension.equalsIgnoreCase("pptm")) {
                                Drawable textDrawable;
                                if (fileExtension.equalsIgnoreCase("xml")) {
                                    textDrawable = activity.getResources().getDrawable(2131231483);
                                } else {
                                    if (!fileExtension.equalsIgnoreCase("html") && !fileExtension.equalsIgnoreCase("htm")) {
                                        docCardHolder.fileIcon.setImageDrawable(fileExtension.equalsIgnoreCase("java")
                                                ? activity.getResources().getDrawable(2131231483)
                                                : fileExtension.equalsIgnoreCase("php")
                                                ? activity.getResources().getDrawable(2131231483)
                                                : activity.getResources().getDrawable(2131231483));
                                    }
                                    textDrawable = activity.getResources().getDrawable(2131231189);
                                }
                                docCardHolder.fileIcon.setImageDrawable(textDrawable);
                            }
                            docCardHolder.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231410));
                        }
                        docCardHolder.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231306));
                    }
                    docCardHolder.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231482));
                }
                drawable = activity.getResources().getDrawable(2131231103);
            }
            docCardHolder.fileIcon.setImageDrawable(drawable);

            docCardHolder.sizeText.setText(Formatter.formatShortFileSize(activity, file.length()));
            docCardHolder.dateText.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm").format(Long.valueOf(file.lastModified())));
            if (!((FileItem2) items.get(position)).favourite) {
                docCardHolder.thumbFavouriteIcon.setVisibility(View.GONE);
                docCardHolder.favouriteBadge.setVisibility(View.GONE);
            } else if (docCardHolder.fileIcon.getVisibility() == View.VISIBLE) {
                docCardHolder.favouriteBadge.setVisibility(View.GONE);
                docCardHolder.thumbFavouriteIcon.setVisibility(View.GONE);
                docCardHolder.favouriteIcon.setVisibility(View.VISIBLE);
                return;
            } else {
                docCardHolder.thumbFavouriteIcon.setVisibility(View.VISIBLE);
                docCardHolder.favouriteBadge.setVisibility(View.GONE);
            }
            docCardHolder.favouriteIcon.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binder for viewType 10, with a FileViewHolder2 holder. It follows bindCardFile step for
     * step, but a non-pdf row with a mimeType ends on 2131231483. That is also the null-mimeType
     * icon, so in this family every row except a pdf with a mimeType shows 2131231483.
     */
    private final void bindMediaCard(RecyclerView.ViewHolder holder, int position) {
        try {

            FileViewHolder2 fileViewHolder2 = (FileViewHolder2) holder;
            FileItem2 fileItem2 = (FileItem2) items.get(position);
            File file = new File(fileItem2.path);
            fileItem2.name = file.getName();
            fileViewHolder2.sizeText.setVisibility(View.VISIBLE);
            fileViewHolder2.nameText.setText(fileItem2.name);
            String fileExtension = FileUtils.getFileExtension(file.getName());


            if (((FileItem2) items.get(position)).selectionMode) {
                fileViewHolder2.selectionLayout.setVisibility(View.VISIBLE);
                if (((FileItem2) items.get(position)).selected) {
                    fileViewHolder2.checkedIcon.setVisibility(View.VISIBLE);
                } else {
                    fileViewHolder2.checkedIcon.setVisibility(View.GONE);
                }
            } else {
                fileViewHolder2.selectionLayout.setVisibility(View.GONE);
            }

            fileViewHolder2.fileIcon.setVisibility(View.VISIBLE);
            fileViewHolder2.thumbnailCard.setVisibility(View.GONE);
            fileViewHolder2.thumbnailIcon.setVisibility(View.GONE);
            String str = fileItem2.mimeType;
            Drawable drawable;
            if (str == null) {
                drawable = activity.getResources().getDrawable(2131231483);
            } else if (fileExtension.equalsIgnoreCase("pdf")) {
                drawable = activity.getResources().getDrawable(2131231291);
            } else {
                // each icon set inside these checks is replaced by the next one; only the last one stays
                if (!fileExtension.equalsIgnoreCase("doc") && !fileExtension.equalsIgnoreCase("docx")) {
                    if (!fileExtension.equalsIgnoreCase("xlsx") && !fileExtension.equalsIgnoreCase("xls")
                            && !fileExtension.equalsIgnoreCase("xlc") && !fileExtension.equalsIgnoreCase("xld")) {
                        if (!fileExtension.equalsIgnoreCase("ppt") && !fileExtension.equalsIgnoreCase("pptx")
                                && !fileExtension.equalsIgnoreCase("ppsx") && !fileExtension.equalsIgnoreCase("pptm")) {
                            if (!fileExtension.equalsIgnoreCase("txt") && !fileExtension.equalsIgnoreCase("tex")
                                    && !fileExtension.equalsIgnoreCase("text") && !fileExtension.equalsIgnoreCase("pptm")) {
                                Drawable textDrawable;
                                if (fileExtension.equalsIgnoreCase("xml")) {
                                    textDrawable = activity.getResources().getDrawable(2131231483);
                                } else {
                                    if (!fileExtension.equalsIgnoreCase("html") && !fileExtension.equalsIgnoreCase("htm")) {
                                        fileViewHolder2.fileIcon.setImageDrawable(fileExtension.equalsIgnoreCase("java")
                                                ? activity.getResources().getDrawable(2131231483)
                                                : fileExtension.equalsIgnoreCase("php")
                                                ? activity.getResources().getDrawable(2131231483)
                                                : activity.getResources().getDrawable(2131231483));
                                    }
                                    textDrawable = activity.getResources().getDrawable(2131231189);
                                }
                                fileViewHolder2.fileIcon.setImageDrawable(textDrawable);
                            }
                            fileViewHolder2.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231410));
                        }
                        fileViewHolder2.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231306));
                    }
                    fileViewHolder2.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231482));
                }
                drawable = activity.getResources().getDrawable(2131231483);
            }
            fileViewHolder2.fileIcon.setImageDrawable(drawable);

            fileViewHolder2.sizeText.setText(Formatter.formatShortFileSize(activity, file.length()));
            fileViewHolder2.dateText.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm").format(Long.valueOf(file.lastModified())));
            if (!((FileItem2) items.get(position)).favourite) {
                fileViewHolder2.thumbFavouriteIcon.setVisibility(View.GONE);
                fileViewHolder2.favouriteBadge.setVisibility(View.GONE);
            } else if (fileViewHolder2.fileIcon.getVisibility() == View.VISIBLE) {
                fileViewHolder2.favouriteBadge.setVisibility(View.GONE);
                fileViewHolder2.thumbFavouriteIcon.setVisibility(View.GONE);
                fileViewHolder2.favouriteIcon.setVisibility(View.VISIBLE);
                return;
            } else {
                fileViewHolder2.thumbFavouriteIcon.setVisibility(View.VISIBLE);
                fileViewHolder2.favouriteBadge.setVisibility(View.GONE);
            }
            fileViewHolder2.favouriteIcon.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binder for viewType 8. It uses the same FileItemHolder class and the same layout as viewType
     * 0, but it chooses the icon with the replacing chain instead of viewType 0's per-extension
     * chain. A non-pdf row with a mimeType therefore ends on 2131231410 here, while viewType 0
     * gives each extension group its own icon.
     */
    private final void bindPdfCard(RecyclerView.ViewHolder holder, int position) {
        try {

            FileItemHolder docItemHolder = (FileItemHolder) holder;
            FileItem2 fileItem2 = (FileItem2) items.get(position);
            File file = new File(fileItem2.path);
            fileItem2.name = file.getName();
            docItemHolder.sizeText.setVisibility(View.VISIBLE);
            docItemHolder.nameText.setText(fileItem2.name);
            String fileExtension = FileUtils.getFileExtension(file.getName());


            if (((FileItem2) items.get(position)).selectionMode) {
                docItemHolder.selectionLayout.setVisibility(View.VISIBLE);
                if (((FileItem2) items.get(position)).selected) {
                    docItemHolder.checkedIcon.setVisibility(View.VISIBLE);
                } else {
                    docItemHolder.checkedIcon.setVisibility(View.GONE);
                }
            } else {
                docItemHolder.selectionLayout.setVisibility(View.GONE);
            }

            docItemHolder.fileIcon.setVisibility(View.VISIBLE);
            docItemHolder.thumbnailCard.setVisibility(View.GONE);
            docItemHolder.thumbnailIcon.setVisibility(View.GONE);
            String str = fileItem2.mimeType;
            Drawable drawable;
            if (str == null) {
                drawable = activity.getResources().getDrawable(2131231483);
            } else if (fileExtension.equalsIgnoreCase("pdf")) {
                drawable = activity.getResources().getDrawable(2131231291);
            } else {
                // each icon set inside these checks is replaced by the next one; only the last one stays
                if (!fileExtension.equalsIgnoreCase("doc") && !fileExtension.equalsIgnoreCase("docx")) {
                    if (!fileExtension.equalsIgnoreCase("xlsx") && !fileExtension.equalsIgnoreCase("xls")
                            && !fileExtension.equalsIgnoreCase("xlc") && !fileExtension.equalsIgnoreCase("xld")) {
                        if (!fileExtension.equalsIgnoreCase("ppt") && !fileExtension.equalsIgnoreCase("pptx")
                                && !fileExtension.equalsIgnoreCase("ppsx") && !fileExtension.equalsIgnoreCase("pptm")) {
                            if (!fileExtension.equalsIgnoreCase("txt") && !fileExtension.equalsIgnoreCase("tex")
                                    && !fileExtension.equalsIgnoreCase("text") && !fileExtension.equalsIgnoreCase("pptm")) {
                                Drawable textDrawable;
                                if (fileExtension.equalsIgnoreCase("xml")) {
                                    textDrawable = activity.getResources().getDrawable(2131231483);
                                } else {
                                    if (!fileExtension.equalsIgnoreCase("html") && !fileExtension.equalsIgnoreCase("htm")) {
                                        // Example: config.json with a mimeType reaches this
                                        // ternary and gets 2131231410, then 2131231189 from
                                        // textDrawable. Next come 2131231410, 2131231306 and
                                        // 2131231482 from the outer sets, and finally 2131231410
                                        // again from drawable.
                                        docItemHolder.fileIcon.setImageDrawable(fileExtension.equalsIgnoreCase("java")
                                                ? activity.getResources().getDrawable(2131231483)
                                                : fileExtension.equalsIgnoreCase("php")
                                                ? activity.getResources().getDrawable(2131231483)
                                                : fileExtension.equalsIgnoreCase("json")
                                                ? activity.getResources().getDrawable(2131231410)
                                                : activity.getResources().getDrawable(2131231483));
                                    }
                                    textDrawable = activity.getResources().getDrawable(2131231189);
                                }
                                docItemHolder.fileIcon.setImageDrawable(textDrawable);
                            }
                            docItemHolder.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231410));
                        }
                        docItemHolder.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231306));
                    }
                    docItemHolder.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231482));
                }
                drawable = activity.getResources().getDrawable(2131231410);
            }
            docItemHolder.fileIcon.setImageDrawable(drawable);

            docItemHolder.sizeText.setText(Formatter.formatShortFileSize(activity, file.length()));
            docItemHolder.dateText.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm").format(Long.valueOf(file.lastModified())));
            if (!((FileItem2) items.get(position)).favourite) {
                docItemHolder.thumbFavouriteIcon.setVisibility(View.GONE);
                docItemHolder.favouriteBadge.setVisibility(View.GONE);
            } else if (docItemHolder.fileIcon.getVisibility() == View.VISIBLE) {
                docItemHolder.favouriteBadge.setVisibility(View.GONE);
                docItemHolder.thumbFavouriteIcon.setVisibility(View.GONE);
                docItemHolder.favouriteIcon.setVisibility(View.VISIBLE);
                return;
            } else {
                docItemHolder.thumbFavouriteIcon.setVisibility(View.VISIBLE);
                docItemHolder.favouriteBadge.setVisibility(View.GONE);
            }
            docItemHolder.favouriteIcon.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every branch, default included, returns items.size(). The count is the list size for any
     * viewType, and null elements count as rows.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
            case 3:
                return items.size();
            case 4:
                return items.size();
            case 5:
                return items.size();
            case 6:
                return items.size();
            case 7:
                return items.size();
            case 8:
                return items.size();
            case 9:
                return items.size();
            case 10:
                return items.size();
            case 11:
                return items.size();
            default:
                return items.size();
        }
    }

    /**
     * Returns a per-row type inside the adapter's fixed family. For viewTypes 0, 2, 4, 5, 8, 9 and
     * 10, a null element becomes 2 and anything else 0. For 1 and 11, a null element becomes 1.
     * Only viewType 6, through onCreateViewHolder and bindDateOrThumb, and viewType 1's null check
     * in onBindViewHolder act on the result in this class.
     */
    @Override
    public int getItemViewType(int position) {
        int i = this.viewType;
        if (i == 0) {
            // Log.e runs on every call for these families. RecyclerView asks for a row's type
            // whenever it creates or binds a holder for that position, so scrolling a long list
            // writes an error-level line for each row it brings in.
            Log.e("ItemViewType", "isGrid: " + false);
            return items.get(position) == null ? 2 : 0;
        } else if (i == 1) {
            return items.get(position) == null ? 1 : 0;
        } else if (i == 2) {
            Log.e("ItemViewType", "isGrid: " + false);
            return items.get(position) == null ? 2 : 0;
        } else if (i == 4) {
            return (items.get(position) == null) ? 2 : 0;
        } else if (i == 5) {
            Log.e("ItemViewType", "isGrid: " + false);
            return items.get(position) == null ? 2 : 0;
        } else if (i == 6) {
            // Only FileItem3 rows become recent-file rows. DateHeaderItem and anything else, null
            // included, become header rows and are cast to DateHeaderItem when bound.
            return items.get(position) instanceof FileItem3 ? 2 : 1;
        } else if (i == 8) {
            Log.e("ItemViewType", "isGrid: " + false);
            return items.get(position) == null ? 2 : 0;
        } else if (i == 9) {
            Log.e("ItemViewType", "isGrid: " + false);
            return items.get(position) == null ? 2 : 0;
        } else if (i == 10) {
            Log.e("ItemViewType", "isGrid: " + false);
            return items.get(position) == null ? 2 : 0;
        } else if (i == 11) {
            return items.get(position) == null ? 1 : 0;
        } else if (i == 12) {
            // viewType 12 returns 0 without reading the list, so even a null position gets type 0.
            // Its rows are created and bound by the default ZipEntryViewHolder code.
            return 0;
        }
        // RecyclerView.Adapter's own implementation returns 0. viewType 3, viewType 7 and any
        // value not handled above therefore give one row type for every position.
        return super.getItemViewType(position);
    }

    /**
     * Dispatches on the adapter's viewType, not on the per-row type, so every position in one
     * adapter goes through the same binder. Cases 0, 1, 2 and 11, and the helpers for 4, 5, 8, 9
     * and 10, print and swallow exceptions. Case 3, case 7, the default and bindDateOrThumb for 6
     * let exceptions reach RecyclerView.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.viewType) {
            case 0: {
                try {
                    // A null element, which getItemViewType types as 2, still reaches this branch.
                    // It throws at fileItem2.path, the catch prints the exception, and the holder
                    // keeps its recycled contents.
                    FileItemHolder fileItemHolder = (FileItemHolder) viewHolder;
                    FileItem2 fileItem2 = (FileItem2) items.get(i);
                    File file = new File(fileItem2.path);
                    fileItem2.name = file.getName();
                    fileItemHolder.sizeText.setVisibility(View.VISIBLE);
                    fileItemHolder.nameText.setText(fileItem2.name);
                    String fileExtension = FileUtils.getFileExtension(file.getName());

                    if (((FileItem2) items.get(i)).selectionMode) {
                        fileItemHolder.selectionLayout.setVisibility(View.VISIBLE);
                        if (((FileItem2) items.get(i)).selected) {
                            fileItemHolder.checkedIcon.setVisibility(View.VISIBLE);
                        } else {
                            fileItemHolder.checkedIcon.setVisibility(View.GONE);
                        }
                    } else {
                        fileItemHolder.selectionLayout.setVisibility(View.GONE);
                    }

                    fileItemHolder.fileIcon.setVisibility(View.VISIBLE);
                    fileItemHolder.thumbnailCard.setVisibility(View.GONE);
                    fileItemHolder.thumbnailIcon.setVisibility(View.GONE);
                    // viewType 0 uses a real else-if chain, so each extension group keeps its own
                    // icon. pdf gives 2131231291. doc or docx gives 2131231103. The spreadsheet
                    // extensions give 2131231482 and the presentation ones 2131231306. txt, tex or
                    // text give 2131231410; html, htm, java or php give 2131231189; xml gives
                    // 2131231483. Anything else gets 2131231103. A null mimeType overrides the
                    // extension with 2131231483.
                    String str = fileItem2.mimeType;
                    if (str == null) {
                        fileItemHolder.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231483));
                    } else if (fileExtension.equalsIgnoreCase("pdf")) {
                        fileItemHolder.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231291));
                    } else if (fileExtension.equalsIgnoreCase("doc") || fileExtension.equalsIgnoreCase("docx")) {
                        fileItemHolder.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231103));
                    } else if (fileExtension.equalsIgnoreCase("xlsx") || fileExtension.equalsIgnoreCase("xls")
                            || fileExtension.equalsIgnoreCase("xlc") || fileExtension.equalsIgnoreCase("xld")) {
                        fileItemHolder.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231482));
                    } else if (fileExtension.equalsIgnoreCase("ppt") || fileExtension.equalsIgnoreCase("pptx")
                            || fileExtension.equalsIgnoreCase("ppsx") || fileExtension.equalsIgnoreCase("pptm")) {
                        fileItemHolder.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231306));
                    } else if (fileExtension.equalsIgnoreCase("txt") || fileExtension.equalsIgnoreCase("tex")
                            || fileExtension.equalsIgnoreCase("text")) {
                        fileItemHolder.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231410));
                    } else if (fileExtension.equalsIgnoreCase("html") || fileExtension.equalsIgnoreCase("htm")
                            || fileExtension.equalsIgnoreCase("java") || fileExtension.equalsIgnoreCase("php")) {
                        fileItemHolder.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231189));
                    } else if (fileExtension.equalsIgnoreCase("xml")) {
                        fileItemHolder.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231483));
                    } else {
                        fileItemHolder.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231103));
                    }

                    fileItemHolder.sizeText.setText(Formatter.formatShortFileSize(activity, file.length()));
                    fileItemHolder.dateText.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm").format(Long.valueOf(file.lastModified())));
                    // Unlike the helper binders, every branch here sets all three favourite views
                    // explicitly, so no early return is needed. fileIcon was made VISIBLE above,
                    // so a favourite row shows favouriteIcon.
                    if (!((FileItem2) items.get(i)).favourite) {
                        fileItemHolder.thumbFavouriteIcon.setVisibility(View.GONE);
                        fileItemHolder.favouriteBadge.setVisibility(View.GONE);
                        fileItemHolder.favouriteIcon.setVisibility(View.GONE);
                    } else if (fileItemHolder.fileIcon.getVisibility() == View.VISIBLE) {
                        fileItemHolder.favouriteBadge.setVisibility(View.GONE);
                        fileItemHolder.thumbFavouriteIcon.setVisibility(View.GONE);
                        fileItemHolder.favouriteIcon.setVisibility(View.VISIBLE);
                    } else {
                        fileItemHolder.thumbFavouriteIcon.setVisibility(View.VISIBLE);
                        fileItemHolder.favouriteBadge.setVisibility(View.GONE);
                        fileItemHolder.favouriteIcon.setVisibility(View.GONE);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }

            case 1: {
                try {
                    // getItemViewType types null elements as 1, and they return here with the
                    // holder untouched. Only CacheItem rows go on to be cast and bound.
                    if (getItemViewType(i) != 0) {
                        return;
                    }
                    AudioViewHolder pdfViewHolder = (AudioViewHolder) viewHolder;
                    String name = ((CacheItem) items.get(i)).name;
                    // The label is the text after the last dot. song.mp3 gives lastIndexOf 4 and
                    // substring(5), which is mp3. A name with no dot gives lastIndexOf -1, so
                    // substring(0) shows the whole name.
                    pdfViewHolder.extensionText.setText(name.substring(name.lastIndexOf(".") + 1));
                    pdfViewHolder.thumbnailIcon.setVisibility(View.VISIBLE);
                    pdfViewHolder.fileIcon.setVisibility(View.GONE);
                    pdfViewHolder.thumbnailCard.setVisibility(View.GONE);
                    // thumbnailIcon is shown, loaded by Glide with resource 2131231012, and
                    // fileIcon is hidden. This order matters for the loading check further down,
                    // which reads fileIcon's visibility.
                    Glide.with(activity).load(2131231012).into(pdfViewHolder.thumbnailIcon);
                    // The string handed to the background task is read from the CacheItem's author
                    // field.
                    String str = ((CacheItem) items.get(i)).author;
                    // The task receives this adapter, the item's path and the holder, and runs on
                    // the shared bind executor.
                    bindExecutor.execute(new TaskDispatcher(17, this, str, pdfViewHolder));
                    // The name is written after the task is queued, so it shows even while the
                    // task is still waiting for a pool thread.
                    pdfViewHolder.nameText.setText(((CacheItem) items.get(i)).name);
                    // This family uses pinned for the selection overlay and cached for the check
                    // mark, where the FileItem2 families use selectionMode and selected.
                    if (((CacheItem) items.get(i)).pinned) {
                        pdfViewHolder.selectionLayout.setVisibility(View.VISIBLE);
                        if (((CacheItem) items.get(i)).cached) {
                            pdfViewHolder.checkedIcon.setVisibility(View.VISIBLE);
                        } else {
                            pdfViewHolder.checkedIcon.setVisibility(View.GONE);
                        }
                    } else {
                        pdfViewHolder.selectionLayout.setVisibility(View.GONE);
                    }
                    // loading drives the favourite-style marks here. fileIcon was set GONE above,
                    // so a loading row skips the middle branch and shows thumbFavouriteIcon. A row
                    // that is not loading hides all three marks.
                    if (!((CacheItem) items.get(i)).loading) {
                        pdfViewHolder.thumbFavouriteIcon.setVisibility(View.GONE);
                        pdfViewHolder.favouriteBadge.setVisibility(View.GONE);
                        pdfViewHolder.favouriteIcon.setVisibility(View.GONE);
                    } else if (pdfViewHolder.fileIcon.getVisibility() == View.VISIBLE) {
                        pdfViewHolder.favouriteBadge.setVisibility(View.GONE);
                        pdfViewHolder.thumbFavouriteIcon.setVisibility(View.GONE);
                        pdfViewHolder.favouriteIcon.setVisibility(View.VISIBLE);
                    } else {
                        pdfViewHolder.thumbFavouriteIcon.setVisibility(View.VISIBLE);
                        pdfViewHolder.favouriteBadge.setVisibility(View.GONE);
                        pdfViewHolder.favouriteIcon.setVisibility(View.GONE);
                    }
                    // Date and size come from the CacheItem's stored lastModified and size, not
                    // from disk, so they show the recorded values. The size goes through
                    // FileUtils.formatFileSize rather than android.text.format.Formatter.
                    pdfViewHolder.dateText.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm").format(Long.valueOf(((CacheItem) items.get(i)).lastModified)));
                    pdfViewHolder.sizeText.setText(FileUtils.formatFileSize(((CacheItem) items.get(i)).size));
                    return;
                } catch (Exception e) {
                    // The inner try wraps only printStackTrace. Every path through this catch
                    // returns, so control never falls into case 2.
                    try {
                        e.printStackTrace();
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
            }

            // FileListViewHolder branch. It uses the same replacing chain as the card binders and ends
            // on 2131231482 for any non-pdf item with a mime type.
            case 2: {
                try {
                    FileListViewHolder fileViewHolder = (FileListViewHolder) viewHolder;
                    FileItem2 fileItem22 = (FileItem2) items.get(i);
                    File file = new File(fileItem22.path);
                    fileItem22.name = file.getName();
                    fileViewHolder.sizeText.setVisibility(View.VISIBLE);
                    fileViewHolder.nameText.setText(fileItem22.name);
                    String fileExtension = FileUtils.getFileExtension(file.getName());
                    if (((FileItem2) items.get(i)).selectionMode) {
                        fileViewHolder.selectionLayout.setVisibility(View.VISIBLE);
                        if (((FileItem2) items.get(i)).selected) {
                            fileViewHolder.checkedIcon.setVisibility(View.VISIBLE);
                        } else {
                            fileViewHolder.checkedIcon.setVisibility(View.GONE);
                        }
                    } else {
                        fileViewHolder.selectionLayout.setVisibility(View.GONE);
                    }
                    fileViewHolder.fileIcon.setVisibility(View.VISIBLE);
                    fileViewHolder.thumbnailCard.setVisibility(View.GONE);
                    fileViewHolder.thumbnailIcon.setVisibility(View.GONE);
                    String str2 = fileItem22.mimeType;
                    Drawable drawable;
                    // Besides the 2131231482 ending, the only other outcomes are 2131231483 for a
                    // null mimeType and 2131231291 for a pdf extension with a mimeType. A null row
                    // throws at fileItem22.path and is printed by the catch below.
                    if (str2 == null) {
                        drawable = activity.getResources().getDrawable(2131231483);
                    } else if (fileExtension.equalsIgnoreCase("pdf")) {
                        drawable = activity.getResources().getDrawable(2131231291);
                    } else {
                        // each icon set inside these checks is replaced by the next one; only the last one stays
                        if (!fileExtension.equalsIgnoreCase("doc") && !fileExtension.equalsIgnoreCase("docx")) {
                            if (!fileExtension.equalsIgnoreCase("xlsx") && !fileExtension.equalsIgnoreCase("xls")
                                    && !fileExtension.equalsIgnoreCase("xlc") && !fileExtension.equalsIgnoreCase("xld")) {
                                if (!fileExtension.equalsIgnoreCase("ppt") && !fileExtension.equalsIgnoreCase("pptx")
                                        && !fileExtension.equalsIgnoreCase("ppsx") && !fileExtension.equalsIgnoreCase("pptm")) {
                                    if (!fileExtension.equalsIgnoreCase("txt") && !fileExtension.equalsIgnoreCase("tex")
                                            && !fileExtension.equalsIgnoreCase("text") && !fileExtension.equalsIgnoreCase("pptm")) {
                                        Drawable textDrawable;
                                        if (fileExtension.equalsIgnoreCase("xml")) {
                                            textDrawable = activity.getResources().getDrawable(2131231483);
                                        } else {
                                            if (!fileExtension.equalsIgnoreCase("html") && !fileExtension.equalsIgnoreCase("htm")) {
                                                fileViewHolder.fileIcon.setImageDrawable(fileExtension.equalsIgnoreCase("java")
                                                        ? activity.getResources().getDrawable(2131231483)
                                                        : fileExtension.equalsIgnoreCase("php")
                                                        ? activity.getResources().getDrawable(2131231483)
                                                        : activity.getResources().getDrawable(2131231483));
                                            }
                                            textDrawable = activity.getResources().getDrawable(2131231189);
                                        }
                                        fileViewHolder.fileIcon.setImageDrawable(textDrawable);
                                    }
                                    fileViewHolder.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231410));
                                }
                                fileViewHolder.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231306));
                            }
                            fileViewHolder.fileIcon.setImageDrawable(activity.getResources().getDrawable(2131231482));
                        }
                        drawable = activity.getResources().getDrawable(2131231482);
                    }
                    fileViewHolder.fileIcon.setImageDrawable(drawable);
                    fileViewHolder.sizeText.setText(Formatter.formatShortFileSize(activity, file.length()));
                    fileViewHolder.dateText.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm").format(Long.valueOf(file.lastModified())));
                    // As in viewType 0, each favourite branch sets all three views. fileIcon is
                    // VISIBLE at this point, so a favourite row shows favouriteIcon.
                    if (!((FileItem2) items.get(i)).favourite) {
                        fileViewHolder.thumbFavouriteIcon.setVisibility(View.GONE);
                        fileViewHolder.favouriteBadge.setVisibility(View.GONE);
                        fileViewHolder.favouriteIcon.setVisibility(View.GONE);
                    } else if (fileViewHolder.fileIcon.getVisibility() == View.VISIBLE) {
                        fileViewHolder.favouriteBadge.setVisibility(View.GONE);
                        fileViewHolder.thumbFavouriteIcon.setVisibility(View.GONE);
                        fileViewHolder.favouriteIcon.setVisibility(View.VISIBLE);
                    } else {
                        fileViewHolder.thumbFavouriteIcon.setVisibility(View.VISIBLE);
                        fileViewHolder.favouriteBadge.setVisibility(View.GONE);
                        fileViewHolder.favouriteIcon.setVisibility(View.GONE);
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
            // Rows are path strings, and there is no catch, so a null or non-String element throws
            // to RecyclerView. Only position 0 gets a title chosen from the path and a visible
            // actionText. Every other position shows the last path segment, so a path ending in
            // /Music shows Music, and actionText is hidden.
            case 3: {
                FavouriteViewHolder2 favouriteViewHolder2 = (FavouriteViewHolder2) viewHolder;
                if (i != 0) {
                    favouriteViewHolder2.titleText.setText(new File((String) items.get(i)).getName());
                    favouriteViewHolder2.actionText.setVisibility(View.GONE);
                } else {
                    View actionView;
                    View.OnClickListener listener;
                    // The tests run in this order, each with equalsIgnoreCase: the external
                    // storage root, the root's Download folder built from
                    // Environment.DIRECTORY_DOWNLOADS, the literal Favourites, and anything else.
                    // In the first and last branches the first listener is replaced by the second
                    // at the setOnClickListener below, because a View keeps only one click
                    // listener.
                    if (((String) items.get(i)).equalsIgnoreCase(Environment.getExternalStorageDirectory().getAbsolutePath())) {
                        favouriteViewHolder2.titleText.setText("Internal storage");
                        actionView = favouriteViewHolder2.actionText;
                        actionView.setVisibility(View.VISIBLE);
                        actionView.setOnClickListener(new NoOpClickListener2());
                        listener = new CloseClickListener();
                    } else if (((String) items.get(i)).equalsIgnoreCase(Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DOWNLOADS)) {
                        favouriteViewHolder2.titleText.setText("Download");
                        favouriteViewHolder2.actionText.setVisibility(View.VISIBLE);
                        // The Download branch returns before any listener is set. actionText
                        // therefore keeps whatever click listener this recycled holder already had
                        // from an earlier bind.
                        return;
                    } else if (((String) items.get(i)).equalsIgnoreCase("Favourites")) {
                        favouriteViewHolder2.titleText.setText(this.activity.getString(2131951916));
                        actionView = favouriteViewHolder2.actionText;
                        actionView.setVisibility(View.VISIBLE);
                        listener = new BackClickListener();
                    } else {
                        favouriteViewHolder2.titleText.setText(this.activity.getString(2131952229));
                        actionView = favouriteViewHolder2.actionText;
                        actionView.setVisibility(View.VISIBLE);
                        actionView.setOnClickListener(new SilentClickListener());
                        listener = new ExitClickListener();
                    }
                    actionView.setOnClickListener(listener);
                }
                return;
            }
            // Viewtypes 4 to 10 delegate to the helpers, and each helper casts the holder itself.
            // The holder class built in onCreateViewHolder for a viewType must match the cast in
            // that viewType's helper.
            case 4:
                bindCardFile(viewHolder, i);
                return;
            case 5:
                bindFolderCard(viewHolder, i);
                return;
            // viewType 6 is the only family whose binding depends on the per-row type rather than
            // on the adapter's viewType alone.
            case 6:
                bindDateOrThumb(viewHolder, i);
                return;
            case 7:
                bindThumbnail(viewHolder, i);
                return;
            case 8:
                bindPdfCard(viewHolder, i);
                return;
            case 9:
                bindDocCard(viewHolder, i);
                return;
            case 10:
                bindMediaCard(viewHolder, i);
                return;
            // Zip rows take FileItem3 elements. The icon is always 2131231484, whatever the name
            // or mimeType. The title comes from the item's name, while date and size come from the
            // File at its path. A null element or path throws inside the try and is printed.
            case 11: {
                Context context = this.activity;
                ArrayList arrayList = this.items;
                try {
                    ZipViewHolder zipViewHolder = (ZipViewHolder) viewHolder;
                    File file = new File(((FileItem3) arrayList.get(i)).path);
                    if (!((FileItem3) arrayList.get(i)).selectionMode) {
                        zipViewHolder.selectionLayout.setVisibility(View.GONE);
                    } else {
                        zipViewHolder.selectionLayout.setVisibility(View.VISIBLE);
                        if (((FileItem3) arrayList.get(i)).selected) {
                            zipViewHolder.checkedIcon.setVisibility(View.VISIBLE);
                        } else {
                            zipViewHolder.checkedIcon.setVisibility(View.GONE);
                        }
                    }
                    ImageView imageView2 = zipViewHolder.fileIcon;
                    imageView2.setImageDrawable(context.getResources().getDrawable(2131231484));
                    imageView2.setVisibility(View.VISIBLE);
                    zipViewHolder.thumbnailCard.setVisibility(View.GONE);
                    zipViewHolder.nameText.setText(((FileItem3) arrayList.get(i)).name);
                    zipViewHolder.dateText.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm").format(Long.valueOf(file.lastModified())));
                    zipViewHolder.sizeText.setText(Formatter.formatShortFileSize(context, file.length()));
                    // fileIcon was just made VISIBLE, so a favourite zip row shows favouriteIcon
                    // and returns before the last line hides it. A non-favourite row hides
                    // thumbFavouriteIcon and favouriteBadge, then hides favouriteIcon on the way
                    // out.
                    if (!((FileItem3) arrayList.get(i)).favourite) {
                        zipViewHolder.thumbFavouriteIcon.setVisibility(View.GONE);
                        zipViewHolder.favouriteBadge.setVisibility(View.GONE);
                    } else if (imageView2.getVisibility() == View.VISIBLE) {
                        zipViewHolder.favouriteBadge.setVisibility(View.GONE);
                        zipViewHolder.thumbFavouriteIcon.setVisibility(View.GONE);
                        zipViewHolder.favouriteIcon.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        zipViewHolder.thumbFavouriteIcon.setVisibility(View.VISIBLE);
                        zipViewHolder.favouriteBadge.setVisibility(View.GONE);
                    }
                    zipViewHolder.favouriteIcon.setVisibility(View.GONE);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            // This branch serves viewType 12 and any other unlisted value. There is no catch, so a
            // null element throws at fileItem32.mimeType. Text and icon both come from the item's
            // fields; the file on disk is never read.
            default: {
                FileItem3 fileItem32 = (FileItem3) items.get(i);
                ZipEntryViewHolder zipEntryViewHolder = (ZipEntryViewHolder) viewHolder;
                String str3 = fileItem32.mimeType;
                zipEntryViewHolder.nameText.setText(fileItem32.name);
                String str4 = fileItem32.mimeType;
                // The raw mimeType is shown as the type label, so a null mimeType leaves the label
                // empty.
                zipEntryViewHolder.typeText.setText(str4);
                if (fileItem32.selectionMode) {
                    zipEntryViewHolder.selectionLayout.setVisibility(View.VISIBLE);
                    if (fileItem32.selected) {
                        zipEntryViewHolder.checkedIcon.setVisibility(View.VISIBLE);
                    } else {
                        zipEntryViewHolder.checkedIcon.setVisibility(View.GONE);
                    }
                } else {
                    zipEntryViewHolder.selectionLayout.setVisibility(View.GONE);
                }
                int iconRes;
                // The null check must stay before the switch, because a switch on a null String
                // throws NullPointerException. A null mimeType gets 2131231165, the same as an
                // unknown type.
                if (str3 != null) {
                    // Exact types match first, and the prefix tests run only in the default arm.
                    // Example: image/webp hits its own case and gets 2131231197, while image/png
                    // misses every case and takes the image/ prefix for 2131231198. video/mp4
                    // gives 2131231467, audio/mpeg 2131231015 and application/octet-stream
                    // 2131231165. Matching is case-sensitive, unlike the extension tests elsewhere
                    // in this class.
                    switch (str3) {
                        case "image/webp":
                            iconRes = 2131231197;
                            break;
                        case "application/pdf":
                            iconRes = 2131231291;
                            break;
                        case "application/xml":
                            iconRes = 2131231483;
                            break;
                        case "application/zip":
                            iconRes = 2131231484;
                            break;
                        case "text/html":
                            iconRes = 2131231189;
                            break;
                        case "application/vnd.openxmlformats-officedocument.presentationml.presentation":
                        case "application/vnd.ms-powerpoint":
                            iconRes = 2131231306;
                            break;
                        case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
                        case "application/msword":
                            iconRes = 2131231103;
                            break;
                        case "application/vnd.ms-excel":
                        case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
                            iconRes = 2131231482;
                            break;
                        case "application/json":
                        case "text/plain":
                            iconRes = 2131231410;
                            break;
                        default:
                            if (str3.startsWith("image/")) {
                                iconRes = 2131231198;
                            } else if (str3.startsWith("video/")) {
                                iconRes = 2131231467;
                            } else if (str3.startsWith("audio/")) {
                                iconRes = 2131231015;
                            } else {
                                iconRes = 2131231165;
                            }
                            break;
                    }
                } else {
                    iconRes = 2131231165;
                }
                // getDrawable runs on every bind, so the drawable is fetched from resources once
                // per row bound instead of being held by the adapter.
                Drawable drawable = this.activity.getResources().getDrawable(iconRes);
                zipEntryViewHolder.fileIcon.setImageDrawable(drawable);
                return;
            }
        }
    }

    /**
     * Builds a holder for the adapter's viewType and ignores the row type argument except in
     * viewType 6. Every view id is looked up here once, so binders only touch holder fields, and a
     * field left unset here is null when a binder uses it. There is no catch, so a null activity
     * or a failed inflate throws straight to RecyclerView.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0: {
                // Layout 2131558583 is shared by viewTypes 0, 2, 4, 5, 8, 9 and 10, and all seven
                // fill the same holder fields from it, so those holders differ only in class.
                // backgroundIcon and extensionText are found but kept only in locals. The themed
                // background and the checked icon are set once per holder, not on each bind.
                View view = DialogUtils.inflate(viewGroup, 2131558583, viewGroup, false);
                FileItemHolder fileItemHolder = new FileItemHolder(view);
                fileItemHolder.thumbnailCard = (CardView) view.findViewById(2131361964);
                ImageView checkedIcon = fileItemHolder.checkedIcon = (ImageView) view.findViewById(2131362389);
                ImageView backgroundIcon = (ImageView) view.findViewById(2131362412);
                fileItemHolder.fileIcon = (ImageView) view.findViewById(2131362400);
                fileItemHolder.favouriteBadge = (ImageView) view.findViewById(2131362393);
                fileItemHolder.favouriteIcon = (ImageView) view.findViewById(2131362397);
                fileItemHolder.thumbnailIcon = (ImageView) view.findViewById(2131362404);
                fileItemHolder.selectionLayout = (RelativeLayout) view.findViewById(2131362588);
                fileItemHolder.dateText = (TextView) view.findViewById(2131363094);
                fileItemHolder.sizeText = (TextView) view.findViewById(2131363110);
                fileItemHolder.nameText = (TextView) view.findViewById(2131363111);
                TextView extensionText = (TextView) view.findViewById(2131363120);
                fileItemHolder.thumbFavouriteIcon = (ImageView) view.findViewById(2131362395);
                backgroundIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(this.activity, 2130969323));
                checkedIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231422));
                // The holder itself is passed as both the click and the long-click listener, which
                // compiles only because its class implements both listener interfaces. Holder and
                // listener are therefore the same object for the life of the row view.
                view.setOnClickListener(fileItemHolder);
                view.setOnLongClickListener(fileItemHolder);
                return fileItemHolder;
            }
            case 1: {
                // Of all the holders, only AudioViewHolder stores the extension label from this
                // layout.
                View view = DialogUtils.inflate(viewGroup, 2131558597, viewGroup, false);
                AudioViewHolder pdfViewHolder = new AudioViewHolder(view);
                pdfViewHolder.thumbnailCard = (CardView) view.findViewById(2131361964);
                ImageView checkedIcon = pdfViewHolder.checkedIcon = (ImageView) view.findViewById(2131362389);
                ImageView backgroundIcon = (ImageView) view.findViewById(2131362412);
                pdfViewHolder.fileIcon = (ImageView) view.findViewById(2131362400);
                pdfViewHolder.favouriteBadge = (ImageView) view.findViewById(2131362393);
                pdfViewHolder.favouriteIcon = (ImageView) view.findViewById(2131362397);
                pdfViewHolder.thumbnailIcon = (ImageView) view.findViewById(2131362404);
                pdfViewHolder.selectionLayout = (RelativeLayout) view.findViewById(2131362588);
                pdfViewHolder.dateText = (TextView) view.findViewById(2131363094);
                pdfViewHolder.sizeText = (TextView) view.findViewById(2131363110);
                pdfViewHolder.nameText = (TextView) view.findViewById(2131363111);
                pdfViewHolder.extensionText = (TextView) view.findViewById(2131363120);
                pdfViewHolder.thumbFavouriteIcon = (ImageView) view.findViewById(2131362395);
                backgroundIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(this.activity, 2130969323));
                checkedIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231422));
                // Like the shared-layout families, this holder takes both click and long-click
                // events on the whole row view.
                view.setOnClickListener(pdfViewHolder);
                view.setOnLongClickListener(pdfViewHolder);
                return pdfViewHolder;
            }
            case 2: {
                View view = DialogUtils.inflate(viewGroup, 2131558583, viewGroup, false);
                FileListViewHolder fileViewHolder = new FileListViewHolder(view);
                fileViewHolder.thumbnailCard = (CardView) view.findViewById(2131361964);
                ImageView checkedIcon = fileViewHolder.checkedIcon = (ImageView) view.findViewById(2131362389);
                ImageView backgroundIcon = (ImageView) view.findViewById(2131362412);
                fileViewHolder.fileIcon = (ImageView) view.findViewById(2131362400);
                fileViewHolder.favouriteBadge = (ImageView) view.findViewById(2131362393);
                fileViewHolder.favouriteIcon = (ImageView) view.findViewById(2131362397);
                fileViewHolder.thumbnailIcon = (ImageView) view.findViewById(2131362404);
                fileViewHolder.selectionLayout = (RelativeLayout) view.findViewById(2131362588);
                fileViewHolder.dateText = (TextView) view.findViewById(2131363094);
                fileViewHolder.sizeText = (TextView) view.findViewById(2131363110);
                fileViewHolder.nameText = (TextView) view.findViewById(2131363111);
                TextView extensionText = (TextView) view.findViewById(2131363120);
                fileViewHolder.thumbFavouriteIcon = (ImageView) view.findViewById(2131362395);
                backgroundIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(this.activity, 2130969323));
                checkedIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231422));
                view.setOnClickListener(fileViewHolder);
                view.setOnLongClickListener(fileViewHolder);
                return fileViewHolder;
            }
            // Only actionText and titleText are stored, matching the two views the viewType 3
            // binder writes. The row gets a click listener but no long-click listener.
            case 3: {
                View view = DialogUtils.inflate(viewGroup, 2131558590, viewGroup, false);
                FavouriteViewHolder2 favouriteViewHolder2 = new FavouriteViewHolder2(view);
                favouriteViewHolder2.actionText = (TextView) view.findViewById(2131363088);
                favouriteViewHolder2.titleText = (TextView) view.findViewById(2131363147);
                ImageView arrowIcon = (ImageView) view.findViewById(2131362406);
                view.setOnClickListener(favouriteViewHolder2);
                return favouriteViewHolder2;
            }
            case 4: {
                View view = DialogUtils.inflate(viewGroup, 2131558583, viewGroup, false);
                FileViewHolder3 imageViewHolder = new FileViewHolder3(view);
                imageViewHolder.thumbnailCard = (CardView) view.findViewById(2131361964);
                ImageView checkedIcon = imageViewHolder.checkedIcon = (ImageView) view.findViewById(2131362389);
                ImageView backgroundIcon = (ImageView) view.findViewById(2131362412);
                imageViewHolder.fileIcon = (ImageView) view.findViewById(2131362400);
                imageViewHolder.favouriteBadge = (ImageView) view.findViewById(2131362393);
                imageViewHolder.favouriteIcon = (ImageView) view.findViewById(2131362397);
                imageViewHolder.thumbnailIcon = (ImageView) view.findViewById(2131362404);
                imageViewHolder.selectionLayout = (RelativeLayout) view.findViewById(2131362588);
                imageViewHolder.dateText = (TextView) view.findViewById(2131363094);
                imageViewHolder.sizeText = (TextView) view.findViewById(2131363110);
                imageViewHolder.nameText = (TextView) view.findViewById(2131363111);
                TextView extensionText = (TextView) view.findViewById(2131363120);
                imageViewHolder.thumbFavouriteIcon = (ImageView) view.findViewById(2131362395);
                backgroundIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(this.activity, 2130969323));
                checkedIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231422));
                view.setOnClickListener(imageViewHolder);
                view.setOnLongClickListener(imageViewHolder);
                return imageViewHolder;
            }
            case 5: {
                View view = DialogUtils.inflate(viewGroup, 2131558583, viewGroup, false);
                FileViewHolder folderViewHolder = new FileViewHolder(view);
                folderViewHolder.thumbnailCard = (CardView) view.findViewById(2131361964);
                ImageView checkedIcon = folderViewHolder.checkedIcon = (ImageView) view.findViewById(2131362389);
                ImageView backgroundIcon = (ImageView) view.findViewById(2131362412);
                folderViewHolder.fileIcon = (ImageView) view.findViewById(2131362400);
                folderViewHolder.favouriteBadge = (ImageView) view.findViewById(2131362393);
                folderViewHolder.favouriteIcon = (ImageView) view.findViewById(2131362397);
                folderViewHolder.thumbnailIcon = (ImageView) view.findViewById(2131362404);
                folderViewHolder.selectionLayout = (RelativeLayout) view.findViewById(2131362588);
                folderViewHolder.dateText = (TextView) view.findViewById(2131363094);
                folderViewHolder.sizeText = (TextView) view.findViewById(2131363110);
                folderViewHolder.nameText = (TextView) view.findViewById(2131363111);
                TextView extensionText = (TextView) view.findViewById(2131363120);
                folderViewHolder.thumbFavouriteIcon = (ImageView) view.findViewById(2131362395);
                backgroundIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(this.activity, 2130969323));
                checkedIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231422));
                view.setOnClickListener(folderViewHolder);
                view.setOnLongClickListener(folderViewHolder);
                return folderViewHolder;
            }
            // The row type argument decides the layout. 1, which getItemViewType gives to any
            // non-FileItem3 element, gets the header layout, and any other value gets the
            // recent-file layout. LayoutInflater is called with attachToRoot false because
            // RecyclerView attaches the returned view itself. Header rows get no click listener.
            case 6: {
                Activity context = this.activity;
                RecyclerView.ViewHolder holder;
                if (i == 1) {
                    View viewInflate = LayoutInflater.from(context).inflate(2131558592, viewGroup, false);
                    HeaderViewHolder headerViewHolder = new HeaderViewHolder(viewInflate);
                    holder = headerViewHolder;
                    headerViewHolder.headerLayout = (LinearLayout) viewInflate.findViewById(2131362596);
                    headerViewHolder.titleText = (TextView) viewInflate.findViewById(2131363092);
                } else {
                    View viewInflate2 = LayoutInflater.from(context).inflate(2131558594, viewGroup, false);
                    RecentFileViewHolder recentFileViewHolder = new RecentFileViewHolder(viewInflate2);
                    holder = recentFileViewHolder;
                    // Only thumbnail and nameText are stored on RecentFileViewHolder, and they are
                    // the two fields bindDateOrThumb writes. The other views found here stay in
                    // locals.
                    ImageView checkIcon = (ImageView) viewInflate2.findViewById(2131362391);
                    recentFileViewHolder.thumbnail = (ImageView) viewInflate2.findViewById(2131362401);
                    LinearLayout moreLayout = (LinearLayout) viewInflate2.findViewById(2131362591);
                    TextView moreTitle = (TextView) viewInflate2.findViewById(2131363093);
                    recentFileViewHolder.nameText = (TextView) viewInflate2.findViewById(2131363112);
                    viewInflate2.setOnClickListener(recentFileViewHolder);
                }
                return holder;
            }
            // Many views in layout 2131558595 are looked up into locals and then dropped.
            // MainFileViewHolder keeps only thumbnail and nameText, the two fields bindThumbnail
            // writes, and it registers for clicks only.
            case 7: {
                View view = DialogUtils.inflate(viewGroup, 2131558595, viewGroup, false);
                MainFileViewHolder mainFileViewHolder = new MainFileViewHolder(view);
                CardView backgroundCard = (CardView) view.findViewById(2131361963);
                mainFileViewHolder.thumbnail = (ImageView) view.findViewById(2131362401);
                ImageView cardImage = (ImageView) view.findViewById(2131362402);
                CardView imageCard = (CardView) view.findViewById(2131361966);
                CardView secondImageCard = (CardView) view.findViewById(2131361965);
                ImageView thumbnailIcon = (ImageView) view.findViewById(2131362404);
                TextView headerText = (TextView) view.findViewById(2131363121);
                LinearLayout moreLayout = (LinearLayout) view.findViewById(2131362591);
                mainFileViewHolder.nameText = (TextView) view.findViewById(2131363112);
                TextView moreTitle = (TextView) view.findViewById(2131363093);
                RelativeLayout bodyLayout = (RelativeLayout) view.findViewById(2131362590);
                ImageView backgroundIcon = (ImageView) view.findViewById(2131362412);
                ImageView checkIcon = (ImageView) view.findViewById(2131362391);
                ImageView favouriteIcon = (ImageView) view.findViewById(2131362395);
                ImageView moreIcon = (ImageView) view.findViewById(2131362396);
                view.setOnClickListener(mainFileViewHolder);
                return mainFileViewHolder;
            }
            // viewType 8 builds the same FileItemHolder class from the same layout as viewType 0.
            // The two families differ only in the binder that onBindViewHolder picks.
            case 8: {
                View view = DialogUtils.inflate(viewGroup, 2131558583, viewGroup, false);
                FileItemHolder docItemHolder = new FileItemHolder(view);
                docItemHolder.thumbnailCard = (CardView) view.findViewById(2131361964);
                ImageView checkedIcon = docItemHolder.checkedIcon = (ImageView) view.findViewById(2131362389);
                ImageView backgroundIcon = (ImageView) view.findViewById(2131362412);
                docItemHolder.fileIcon = (ImageView) view.findViewById(2131362400);
                docItemHolder.favouriteBadge = (ImageView) view.findViewById(2131362393);
                docItemHolder.favouriteIcon = (ImageView) view.findViewById(2131362397);
                docItemHolder.thumbnailIcon = (ImageView) view.findViewById(2131362404);
                docItemHolder.selectionLayout = (RelativeLayout) view.findViewById(2131362588);
                docItemHolder.dateText = (TextView) view.findViewById(2131363094);
                docItemHolder.sizeText = (TextView) view.findViewById(2131363110);
                docItemHolder.nameText = (TextView) view.findViewById(2131363111);
                TextView extensionText = (TextView) view.findViewById(2131363120);
                docItemHolder.thumbFavouriteIcon = (ImageView) view.findViewById(2131362395);
                backgroundIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(this.activity, 2130969323));
                checkedIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231422));
                view.setOnClickListener(docItemHolder);
                view.setOnLongClickListener(docItemHolder);
                return docItemHolder;
            }
            case 9: {
                View view = DialogUtils.inflate(viewGroup, 2131558583, viewGroup, false);
                FileItemHolder2 docCardHolder = new FileItemHolder2(view);
                docCardHolder.thumbnailCard = (CardView) view.findViewById(2131361964);
                ImageView checkedIcon = docCardHolder.checkedIcon = (ImageView) view.findViewById(2131362389);
                ImageView backgroundIcon = (ImageView) view.findViewById(2131362412);
                docCardHolder.fileIcon = (ImageView) view.findViewById(2131362400);
                docCardHolder.favouriteBadge = (ImageView) view.findViewById(2131362393);
                docCardHolder.favouriteIcon = (ImageView) view.findViewById(2131362397);
                docCardHolder.thumbnailIcon = (ImageView) view.findViewById(2131362404);
                docCardHolder.selectionLayout = (RelativeLayout) view.findViewById(2131362588);
                docCardHolder.dateText = (TextView) view.findViewById(2131363094);
                docCardHolder.sizeText = (TextView) view.findViewById(2131363110);
                docCardHolder.nameText = (TextView) view.findViewById(2131363111);
                TextView extensionText = (TextView) view.findViewById(2131363120);
                docCardHolder.thumbFavouriteIcon = (ImageView) view.findViewById(2131362395);
                backgroundIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(this.activity, 2130969323));
                checkedIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231422));
                view.setOnClickListener(docCardHolder);
                view.setOnLongClickListener(docCardHolder);
                return docCardHolder;
            }
            case 10: {
                View view = DialogUtils.inflate(viewGroup, 2131558583, viewGroup, false);
                FileViewHolder2 fileViewHolder2 = new FileViewHolder2(view);
                fileViewHolder2.thumbnailCard = (CardView) view.findViewById(2131361964);
                ImageView checkedIcon = fileViewHolder2.checkedIcon = (ImageView) view.findViewById(2131362389);
                ImageView backgroundIcon = (ImageView) view.findViewById(2131362412);
                fileViewHolder2.fileIcon = (ImageView) view.findViewById(2131362400);
                fileViewHolder2.favouriteBadge = (ImageView) view.findViewById(2131362393);
                fileViewHolder2.favouriteIcon = (ImageView) view.findViewById(2131362397);
                fileViewHolder2.thumbnailIcon = (ImageView) view.findViewById(2131362404);
                fileViewHolder2.selectionLayout = (RelativeLayout) view.findViewById(2131362588);
                fileViewHolder2.dateText = (TextView) view.findViewById(2131363094);
                fileViewHolder2.sizeText = (TextView) view.findViewById(2131363110);
                fileViewHolder2.nameText = (TextView) view.findViewById(2131363111);
                TextView extensionText = (TextView) view.findViewById(2131363120);
                fileViewHolder2.thumbFavouriteIcon = (ImageView) view.findViewById(2131362395);
                backgroundIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(this.activity, 2130969323));
                checkedIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231422));
                view.setOnClickListener(fileViewHolder2);
                view.setOnLongClickListener(fileViewHolder2);
                return fileViewHolder2;
            }
            // Zip rows use layout 2131558602. thumbnailIcon is found but not stored on
            // ZipViewHolder, and the viewType 11 binder never touches it. A binder change that
            // needs it would first have to store it here.
            case 11: {
                View view = DialogUtils.inflate(viewGroup, 2131558602, viewGroup, false);
                ZipViewHolder zipViewHolder = new ZipViewHolder(view);
                zipViewHolder.thumbnailCard = (CardView) view.findViewById(2131361964);
                ImageView checkedIcon = zipViewHolder.checkedIcon = (ImageView) view.findViewById(2131362389);
                ImageView backgroundIcon = (ImageView) view.findViewById(2131362412);
                zipViewHolder.fileIcon = (ImageView) view.findViewById(2131362400);
                zipViewHolder.favouriteBadge = (ImageView) view.findViewById(2131362393);
                zipViewHolder.favouriteIcon = (ImageView) view.findViewById(2131362397);
                ImageView thumbnailIcon = (ImageView) view.findViewById(2131362404);
                zipViewHolder.selectionLayout = (RelativeLayout) view.findViewById(2131362588);
                zipViewHolder.dateText = (TextView) view.findViewById(2131363094);
                zipViewHolder.sizeText = (TextView) view.findViewById(2131363110);
                zipViewHolder.nameText = (TextView) view.findViewById(2131363111);
                TextView extensionText = (TextView) view.findViewById(2131363120);
                zipViewHolder.thumbFavouriteIcon = (ImageView) view.findViewById(2131362395);
                backgroundIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(this.activity, 2130969323));
                checkedIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231422));
                view.setOnClickListener(zipViewHolder);
                view.setOnLongClickListener(zipViewHolder);
                return zipViewHolder;
            }
            // Covers viewType 12 and every unlisted value, using layout 2131558603. The holder
            // keeps only checkedIcon, fileIcon, selectionLayout, nameText and typeText, where
            // typeText takes the id the other families use for the extension label. The default
            // binder writes exactly those five, so any other view it needs must be stored here
            // first.
            default: {
                View view = DialogUtils.inflate(viewGroup, 2131558603, viewGroup, false);
                ZipEntryViewHolder zipEntryViewHolder = new ZipEntryViewHolder(view);
                CardView thumbnailCard = (CardView) view.findViewById(2131361964);
                ImageView checkedIcon = zipEntryViewHolder.checkedIcon = (ImageView) view.findViewById(2131362389);
                ImageView backgroundIcon = (ImageView) view.findViewById(2131362412);
                zipEntryViewHolder.fileIcon = (ImageView) view.findViewById(2131362400);
                ImageView favouriteBadge = (ImageView) view.findViewById(2131362393);
                ImageView favouriteIcon = (ImageView) view.findViewById(2131362397);
                ImageView thumbnailIcon = (ImageView) view.findViewById(2131362404);
                zipEntryViewHolder.selectionLayout = (RelativeLayout) view.findViewById(2131362588);
                TextView dateText = (TextView) view.findViewById(2131363094);
                TextView sizeText = (TextView) view.findViewById(2131363110);
                zipEntryViewHolder.nameText = (TextView) view.findViewById(2131363111);
                zipEntryViewHolder.typeText = (TextView) view.findViewById(2131363120);
                ImageView thumbFavouriteIcon = (ImageView) view.findViewById(2131362395);
                backgroundIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(this.activity, 2130969323));
                checkedIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231422));
                view.setOnClickListener(zipEntryViewHolder);
                view.setOnLongClickListener(zipEntryViewHolder);
                return zipEntryViewHolder;
            }
        }
    }
}
