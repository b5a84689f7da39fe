/*
 * Lists sub-folders found in the activity's assets as rows, each showing a capitalized category
 * name and an icon. listAssetFiles must run first: it fills folderPaths and the parallel
 * folderCounts array, and getItemCount and onBindViewHolder read both by row position. For eight
 * known category names, the icon comes from a theme attribute. The variant field picks one of
 * those categories to show a fixed drawable instead. Each bound row keeps its folder path and
 * count as view tags and gets a click action built from this adapter and its position.
 */
package app.adapters;

import com.example.myfilemanagers.R;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import actions.IndexedClickAction;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.ImageEditor.StickerActivity;

import dialogs.DialogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class StickerCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Provides the AssetManager walked by listAssetFiles and every drawable and theme lookup in
     * onBindViewHolder, so it must be set before either runs.
     */
    public StickerActivity activity;
    /**
     * Asset paths of the folders found, in the order listAssetFiles appends them. Its size is the
     * row count and each index is a row position. It must be non-null before the walk, since
     * entries are added straight into it.
     */
    public ArrayList folderPaths;
    public StickerCategoryClickListener callback;
    /**
     * Runs parallel to folderPaths by index. onBindViewHolder reads folderCounts[position], so the
     * array must be at least as long as folderPaths.
     */
    public int[] folderCounts;
    /**
     * Chooses which single category shows a fixed drawable. 0, and any value outside 1 to 7, take
     * the default case.
     */
    public int variant;

    // Walks the asset tree recursively and collects every sub-folder path
    public final boolean listAssetFiles(String assetPath) {
        // Each entry is recursed into before it is checked, so a folder's sub-folders are appended
        // before the folder itself. Example: stickers lists emoji and animal, and emoji lists
        // a.png, b.png and c.png, which list nothing. The walk yields stickers/emoji then
        // stickers/animal, and folderCounts becomes {2, 2, 0}. Each count is the two entries of
        // the listing the folder sits in, not the three files inside emoji.
        try {
            String[] listOfFileAndFolders = activity.getAssets().list(assetPath);
            // An empty listing adds nothing and returns true, which is how entries with no
            // children end the recursion.
            if (listOfFileAndFolders.length > 0) {
                // Allocated once at the first non-empty level, and grown below whenever
                // folderPaths outgrows it.
                if (folderCounts == null) {
                    folderCounts = new int[listOfFileAndFolders.length + 1];
                }


                for (int index = 0; index < listOfFileAndFolders.length; index++) {
                    String fileOrFolder = listOfFileAndFolders[index];
                    // A failure anywhere below aborts the whole walk with false. Folders already
                    // appended to folderPaths stay there.
                    if (!listAssetFiles(assetPath + "/" + fileOrFolder)) {
                        return false;
                    }
                    else {
                        // Only names without a dot are treated as folders. A folder named v1.2 is
                        // still walked for sub-folders but is not itself listed, while an entry
                        // with no dot is listed whether or not it has children.
                        if (!fileOrFolder.contains(".")) {
                            // The stored value is the full asset path, such as stickers/emoji.
                            // onBindViewHolder later takes its second segment as the category
                            // name.
                            folderPaths.add(assetPath + "/" + fileOrFolder);
                            // Logs the index within the current listing, which is not the folder's
                            // position in folderPaths.
                            Log.d("TAG", "listAssetFiles: "+ index);
                            // Keyed by the folder's position in folderPaths, and holds the size
                            // of the listing that contains it.
                            if (folderCounts.length < folderPaths.size()) {
                                // copyOf pads with zeros and grows the array to exactly
                                // folderPaths.size(), so each later folder grows it again by one.
                                folderCounts = Arrays.copyOf(folderCounts, folderPaths.size());
                            }
                            folderCounts[folderPaths.size() - 1]=listOfFileAndFolders.length;
                            System.out.println("This is a folder = " + assetPath + "/" + fileOrFolder );
                        }
                    }

                }
            }
        } catch (IOException e) {
            // An IOException from list ends this level with false, and every recursive caller
            // above passes that false straight up.
            return false;
        }
        return true;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same category layout, which matches the single view type returned by
        // getItemViewType.
        View view = DialogUtils.inflate(parent, R.layout.item_sticker_category, parent, false);

        // The three views are looked up once per holder, so binding only changes their contents.
        FolderViewHolder h = new FolderViewHolder(view);
        h.thumbnail = view.findViewById(2131362203);
        h.nameText = view.findViewById(2131362977);
        h.container=view.findViewById(2131362608);
        return h;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only FolderViewHolder instances.
        FolderViewHolder h = (FolderViewHolder) holder;
        String folderPath = (String) folderPaths.get(position);

        // Takes the second path segment and upper-cases its first character: stickers/emoji gives
        // Emoji, and stickers/emoji/inner also gives Emoji. The path needs at least two segments
        // and a non-empty second one, otherwise the indexing throws.
        String categoryName = String.valueOf(folderPath.split("/")[1].charAt(0)).toUpperCase() + folderPath.split("/")[1].subSequence(1, folderPath.split("/")[1].length());

        // equalsIgnoreCase lets the capitalized name match these lower-case keys. A name outside
        // these eight leaves the thumbnail holding whatever drawable it had before this bind.
        if (categoryName.equalsIgnoreCase("recent")) {
            h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969305));
        } else if (categoryName.equalsIgnoreCase("emoji")) {
            h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969264));
        } else if (categoryName.equalsIgnoreCase("animal")) {
            h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969235));
        } else if (categoryName.equalsIgnoreCase("group")) {
            h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969251));
        } else if (categoryName.equalsIgnoreCase("home")) {
            h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969276));
        } else if (categoryName.equalsIgnoreCase("sports")) {
            h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969318));
        } else if (categoryName.equalsIgnoreCase("education")) {
            h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969263));
        }
        else if (categoryName.equalsIgnoreCase("Symbol")) {
            h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969321));
        }
        // Each variant replaces one category icon with its own drawable
        switch (variant) {
            // Variant 0, and any value not matched by the cases below: the animal category
            // switches from its theme attribute to a fixed drawable.
            case 0:
            default:
                if (categoryName.equalsIgnoreCase("recent")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969305));
                } else if (categoryName.equalsIgnoreCase("emoji")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969264));
                } else if (categoryName.equalsIgnoreCase("animal")) {
                    h.thumbnail.setImageDrawable(activity.getDrawable(2131231004));
                } else if (categoryName.equalsIgnoreCase("group")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969251));
                } else if (categoryName.equalsIgnoreCase("home")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969276));
                } else if (categoryName.equalsIgnoreCase("sports")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969318));
                } else if (categoryName.equalsIgnoreCase("education")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969263));
                }
                else if (categoryName.equalsIgnoreCase("Symbol")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969321));
                }
                break;

            // Variant 1: only the education category swaps its theme attribute for a fixed
            // drawable.
            case 1:
                if (categoryName.equalsIgnoreCase("recent")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969305));
                }
                else if (categoryName.equalsIgnoreCase("emoji")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969264));
                }
                else if (categoryName.equalsIgnoreCase("animal")) {
                   h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969235));
                }
                else if (categoryName.equalsIgnoreCase("group")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969251));
                }
                else if (categoryName.equalsIgnoreCase("home")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969276));
                }
                else if (categoryName.equalsIgnoreCase("sports")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969318));
                }
                else if (categoryName.equalsIgnoreCase("education")) {
                   h.thumbnail.setImageDrawable(activity.getDrawable(2131231125));
                }
                else if (categoryName.equalsIgnoreCase("Symbol")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969321));
                }
                break;

            // Variant 2: only the emoji category swaps its theme attribute for a fixed drawable.
            case 2:
                if (categoryName.equalsIgnoreCase("recent")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969305));
                }
                else if (categoryName.equalsIgnoreCase("emoji")) {
                    h.thumbnail.setImageDrawable(activity.getDrawable(2131231129));
                }
                else if (categoryName.equalsIgnoreCase("animal")) {
                   h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969235));
                }
                else if (categoryName.equalsIgnoreCase("group")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969251));
                }
                else if (categoryName.equalsIgnoreCase("home")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969276));
                }
                else if (categoryName.equalsIgnoreCase("sports")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969318));
                }
                else if (categoryName.equalsIgnoreCase("education")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969263));
                }
                else if (categoryName.equalsIgnoreCase("Symbol")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969321));
                }
                break;
            // Variant 3: only the group category swaps its theme attribute for a fixed drawable.
            case 3:
                if (categoryName.equalsIgnoreCase("recent")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969305));
                }
                else if (categoryName.equalsIgnoreCase("emoji")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969264));
                }
                else if (categoryName.equalsIgnoreCase("animal")) {
                   h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969235));
                }
                else if (categoryName.equalsIgnoreCase("group")) {
                    h.thumbnail.setImageDrawable(activity.getDrawable(2131231082));
                }
                else if (categoryName.equalsIgnoreCase("home")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969276));
                }
                else if (categoryName.equalsIgnoreCase("sports")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969318));
                }
                else if (categoryName.equalsIgnoreCase("education")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969263));
                }
                else if (categoryName.equalsIgnoreCase("Symbol")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969321));
                }
                break;
            // Variant 4: only the home category swaps its theme attribute for a fixed drawable.
            case 4:
                if (categoryName.equalsIgnoreCase("recent")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969305));
                }
                else if (categoryName.equalsIgnoreCase("emoji")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969264));
                }
                else if (categoryName.equalsIgnoreCase("animal")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969235));
                }
                else if (categoryName.equalsIgnoreCase("group")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969251));
                }
                else if (categoryName.equalsIgnoreCase("home")) {
                    h.thumbnail.setImageDrawable(activity.getDrawable(2131231186));
                }
                else if (categoryName.equalsIgnoreCase("sports")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969318));
                }
                else if (categoryName.equalsIgnoreCase("education")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969263));
                }
                else if (categoryName.equalsIgnoreCase("Symbol")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969321));
                }
                break;
            // Variant 5: only the recent category swaps its theme attribute for a fixed drawable.
            case 5:
                if (categoryName.equalsIgnoreCase("recent")) {
                    h.thumbnail.setImageDrawable(activity.getDrawable(2131231326));
                }
                else if (categoryName.equalsIgnoreCase("emoji")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969264));
                }
                else if (categoryName.equalsIgnoreCase("animal")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969235));
                }
                else if (categoryName.equalsIgnoreCase("group")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969251));
                }
                else if (categoryName.equalsIgnoreCase("home")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969276));
                }
                else if (categoryName.equalsIgnoreCase("sports")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969318));
                }
                else if (categoryName.equalsIgnoreCase("education")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969263));
                }
                else if (categoryName.equalsIgnoreCase("Symbol")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969321));
                }
                break;
            // Variant 6: only the sports category swaps its theme attribute for a fixed drawable.
            case 6:
                if (categoryName.equalsIgnoreCase("recent")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969305));

                }
                else if (categoryName.equalsIgnoreCase("emoji")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969264));
                }
                else if (categoryName.equalsIgnoreCase("animal")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969235));
                }
                else if (categoryName.equalsIgnoreCase("group")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969251));
                }
                else if (categoryName.equalsIgnoreCase("home")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969276));
                }
                else if (categoryName.equalsIgnoreCase("sports")) {
                    h.thumbnail.setImageDrawable(activity.getDrawable(2131231396));
                }
                else if (categoryName.equalsIgnoreCase("education")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969263));
                }
                else if (categoryName.equalsIgnoreCase("Symbol")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969321));
                }
                break;
            // Variant 7: only the Symbol category swaps its theme attribute for a fixed drawable.
            case 7:
                if (categoryName.equalsIgnoreCase("recent")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969305));
                }
                else if (categoryName.equalsIgnoreCase("emoji")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969264));
                }
                else if (categoryName.equalsIgnoreCase("animal")) {
                   h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969235));
                }
                else if (categoryName.equalsIgnoreCase("group")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969251));
                }
                else if (categoryName.equalsIgnoreCase("home")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969276));
                }
                else if (categoryName.equalsIgnoreCase("sports")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969318));
                }
                else if (categoryName.equalsIgnoreCase("education")) {
                    h.thumbnail.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969263));
                }
                else if (categoryName.equalsIgnoreCase("Symbol")) {
                    h.thumbnail.setImageDrawable(activity.getDrawable(2131231406));
                }
                break;
        }

        // The row shows only the capitalized segment, never the full asset path.
        h.nameText.setText(categoryName);


        Object obj = folderPaths.get(position);
        // The full path and the folder's count are stored on the container as keyed tags. They are
        // rewritten on every bind, so a recycled row always carries the folder it currently shows.
        h.container.setTag(2131361811, obj);
        // folderCounts[position] needs the array to be at least position + 1 long, which
        // listAssetFiles keeps true for every folder it appends. The int is boxed to an Integer
        // for the tag.
        h.container.setTag(2131361810, folderCounts[position]);
        // A new click action is created on each bind with the current position, replacing the one
        // left from the row's previous binding.
        h.container.setOnClickListener(new IndexedClickAction(this, position, 4));

    }



    @Override
    public final int getItemCount() {
        // The row count follows folderPaths directly, so every entry in it becomes a row and
        // folderCounts must keep pace.
        return folderPaths.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Every row reports the same view type, so RecyclerView keeps a single holder pool for all
        // of them.
        return 1;
    }
}
