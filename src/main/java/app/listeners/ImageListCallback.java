/*
 * Consumes file-list results for the image list screen and keeps the activity's date-grouped rows
 * in step. Added files become media items bucketed by day label, which are merged into or placed
 * at the front of activity.dateGroups and sorted by a stored preference. The groups are then
 * flattened into activity.items as a header followed by that day's items, and the media-only list
 * is copied into ThemeResources.pendingItems before refreshList. Removed paths are taken out of
 * activity.items, together with the header of a day left empty. Both parts call setVisibility and
 * notifyDataSetChanged, which Android requires on the UI thread.
 */
package app.listeners;

import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;
import com.example.myfilemanagers.Common.Utils.ThemeResources;

import ads.FileListResult;
import io.reactivex.functions.Consumer;
import prefs.PrefsHelper;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

public final class ImageListCallback implements Consumer {
    public final ImageListActivity activity;

    public ImageListCallback(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        FileListResult taskResult = (FileListResult) result;
        ArrayList<File> files = taskResult.files;
        // The adding part runs only for a non-empty file list whose eventType is not 3. The
        // removal part below is checked separately, so one result can do both.
        if (files != null && files.size() != 0) {
            if (taskResult.eventType != 3) {
                ImageListActivity activity = this.activity;
                ArrayList images = new ArrayList();
                files = taskResult.files;
                if (files == null) {
                    files = images;
                }
                // The day pattern is both the grouping key and the header title. It formats in the
                // default locale, so a day's label depends on the device language.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy");
                // Parsing back this second-resolution text gives each item a date cut to whole
                // seconds, without the file time's milliseconds.
                SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss");
                ArrayList imagesOfRange = new ArrayList();
                String dateString = "";
                // A LinkedHashMap keeps day keys in the order the files first reach them, and that
                // order decides how new days are placed below.
                LinkedHashMap<String, ArrayList> ranges = new LinkedHashMap();
                for (int i = 0; i < files.size(); i++) {
                    File file = files.get(i);
                    // Directories and paths that no longer exist are skipped, so they add neither
                    // an item nor a day key.
                    if (!file.isDirectory() && file.exists()) {
                        model.MediaItem item = new model.MediaItem();
                        dateString = simpleDateFormat.format(file.lastModified());
                        String datetimeString = sdf.format(file.lastModified());
                        item.path = file.getPath();
                        item.name = file.getName();
                        item.size = file.length();
                        try {
                            // If parsing fails, the stack trace is printed, item.date is left as
                            // it was, and the item is still added.
                            item.date = sdf.parse(datetimeString);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        imagesOfRange.add(item);
                        // Example: three files, two modified on day A and then one on day B, give
                        // ranges {A:[f1, f2], B:[f3]}.
                        ArrayList range = ranges.get(dateString);
                        if (range == null) {
                            range = new ArrayList();
                            ranges.put(dateString, range);
                        }
                        range.add(item);
                    }
                }
                // imagesOfRange holds every item built above. When no file qualified, this part
                // changes nothing in activity.items or the views.
                if (imagesOfRange.size() != 0) {
                    for (String rangeDate : ranges.keySet()) {
                    dateString = rangeDate;
                    imagesOfRange = ranges.get(rangeDate);
                    // For a day already in dateGroups, the new items are appended to the stored
                    // list. The whole list is then sorted again and put back under the same key,
                    // so that day keeps its position.
                    if (activity.dateGroups.containsKey(dateString)) {
                        ArrayList temp = (ArrayList) activity.dateGroups.get(dateString);
                        if (temp == null) {
                            temp = new ArrayList();
                        }
                        temp.addAll(imagesOfRange);
                        images = new ArrayList();
                        // The stored preference defaults to 1. Values 1 to 4 pick
                        // FileSortComparator modes 11, 12, 14 and 13 in that order, and 5 and 6
                        // call the activity's sortItems with true and false.
                        switch (PrefsHelper.getInt(activity, "ISSORTASCDECIMAGESORT", 1)) {
                            case 1:
                                Collections.sort(temp, new FileSortComparator(11));
                                break;
                            case 2:
                                Collections.sort(temp, new FileSortComparator(12));
                                break;
                            case 3:
                                Collections.sort(temp, new FileSortComparator(14));
                                break;
                            case 4:
                                Collections.sort(temp, new FileSortComparator(13));
                                break;
                            case 5:
                                activity.sortItems(temp, true);
                                break;
                            case 6:
                                activity.sortItems(temp, false);
                                break;
                            default:
                                temp = images;
                                break;
                        }
                        images = temp;
                        activity.dateGroups.put(dateString, images);
                    } else {
                        images = new ArrayList();
                        // A new day with zero or one item needs no sort, so its items are copied
                        // as they are.
                        if (imagesOfRange.size() == 0 || imagesOfRange.size() == 1) {
                            images.addAll(imagesOfRange);
                        } else {
                            switch (PrefsHelper.getInt(activity, "ISSORTASCDECIMAGESORT", 1)) {
                                case 1:
                                    Collections.sort(imagesOfRange, new FileSortComparator(11));
                                    break;
                                case 2:
                                    Collections.sort(imagesOfRange, new FileSortComparator(12));
                                    break;
                                case 3:
                                    Collections.sort(imagesOfRange, new FileSortComparator(14));
                                    break;
                                case 4:
                                    Collections.sort(imagesOfRange, new FileSortComparator(13));
                                    break;
                                case 5:
                                    activity.sortItems(imagesOfRange, true);
                                    break;
                                case 6:
                                    activity.sortItems(imagesOfRange, false);
                                    break;
                                default:
                                    imagesOfRange = images;
                                    break;
                            }
                            images = imagesOfRange;
                        }

                        // The new day is put first and the old groups are copied after it, so new
                        // days go to the front. With ranges [A, B] and existing {C}, handling A
                        // gives {A, C}, then B gives {B, A, C}.
                        try {
                            AbstractMap temp2 = new LinkedHashMap();
                            temp2.put(dateString, images);
                            temp2.putAll(activity.dateGroups);
                            // dateGroups is replaced by a fresh map rather than reordered in
                            // place, because a LinkedHashMap cannot insert at the front.
                            activity.dateGroups = new LinkedHashMap();
                            activity.dateGroups.putAll(temp2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    }

                    // activity.items is rebuilt from scratch on every add, from all of dateGroups
                    // in key order and not just from the new files.
                    activity.items.clear();
                    Set<String> keys = activity.dateGroups.keySet();
                    ArrayList<String> set = new ArrayList();
                    set.addAll(keys);

                    for (int i = 0; i < set.size(); i++) {
                        ArrayList imgList = (ArrayList) activity.dateGroups.get(set.get(i));
                        // Days whose list is null or empty get no header, so here a header is
                        // added only with at least one item after it.
                        if (imgList != null && imgList.size() != 0) {
                            model.DateHeaderItem header = new model.DateHeaderItem();
                            header.title = set.get(i);
                            activity.items.add(header);
                            activity.items.addAll(imgList);
                        }
                    }

                    // finalList keeps only the media items, in the same order as activity.items,
                    // and drops the headers.
                    ArrayList<model.MediaItem> finalList = new ArrayList();

                    for (int i = 0; i < activity.items.size(); i++) {
                        if (activity.items.get(i) instanceof model.MediaItem) {
                            finalList.add((model.MediaItem) activity.items.get(i));
                        }
                    }

                    // pendingItems is swapped for a new list rather than cleared and refilled.
                    ThemeResources.pendingItems = new ArrayList();
                    ThemeResources.pendingItems.addAll(finalList);
                    activity.refreshList();
                    // Visibility codes 0 and 8 are View.VISIBLE and View.GONE. A non-empty list
                    // shows the content and hides the empty view, and an empty list does the
                    // reverse.
                    if (activity.items != null && activity.items.size() != 0) {
                        activity.contentLayout.setVisibility(0);
                        activity.contentList.setVisibility(0);
                        activity.emptyView.setVisibility(8);
                    } else {
                        activity.contentLayout.setVisibility(8);
                        activity.contentList.setVisibility(8);
                        activity.emptyView.setVisibility(0);
                    }
                }
            }
        }

        // The removal part needs a non-empty removedPaths and a non-empty activity.items.
        // Otherwise nothing is removed and removeDeletedItems is not called.
        ArrayList<String> deletedPaths = taskResult.removedPaths;
        if (deletedPaths != null && deletedPaths.size() != 0) {
            ImageListActivity activity = this.activity;
            ArrayList<String> imagesOfRange = new ArrayList();
            if (activity.items != null && activity.items.size() != 0) {
                for (int i = 0; i < deletedPaths.size(); i++) {
                    for (int x = 0; x < activity.items.size(); x++) {
                        // Paths are compared ignoring case, and only media items are matched, so a
                        // header is removed only together with an item.
                        if (activity.items.get(x) instanceof model.MediaItem && ((model.MediaItem) activity.items.get(x)).path.equalsIgnoreCase(deletedPaths.get(i))) {
                            boolean prevHeader;
                            // prevHeader and nextHeader detect an item alone under its day header.
                            // In [H1, a, H2, b], removing a at index 1 sees H1 before it and H2
                            // after it, so both a and H1 are removed.
                            if (x != 0 && activity.items.get(x - 1) instanceof model.DateHeaderItem) {
                                prevHeader = true;
                            } else {
                                prevHeader = false;
                            }

                            boolean nextHeader;
                            if (x < activity.items.size() - 2 && activity.items.get(x + 1) instanceof model.DateHeaderItem) {
                                nextHeader = true;
                            } else {
                                nextHeader = false;
                            }

                            // The second clause covers the last row of the list when a header sits
                            // just before it: removing that row also removes the header, since no
                            // following header exists to test.
                            if (prevHeader && nextHeader || x == activity.items.size() - 1 && prevHeader) {
                                activity.items.remove(x);
                                // Removing index x first keeps x - 1 pointing at the header.
                                activity.items.remove(x - 1);
                            } else {
                                activity.items.remove(x);
                            }

                            // Stepping x back lets the loop's ++x look again at the slot the
                            // following row shifted into after a removal.
                            if (x != 0) {
                                --x;
                            }

                            // For the last deleted path the scan stops at its first match. For
                            // earlier paths it keeps scanning, so later rows with the same path
                            // are removed too.
                            if (i == deletedPaths.size() - 1) {
                                break;
                            }
                        }
                    }
                }

                // The adapter is notified once, after all removals, rather than once per row.
                if (activity.adapter != null) {
                    activity.adapter.notifyDataSetChanged();
                }

                if (activity.items != null && activity.items.size() != 0) {
                    activity.contentLayout.setVisibility(0);
                    activity.contentList.setVisibility(0);
                    activity.emptyView.setVisibility(8);
                } else {
                    activity.contentLayout.setVisibility(8);
                    activity.contentList.setVisibility(8);
                    activity.emptyView.setVisibility(0);
                }

                // The activity receives the removed paths and, as its second argument, a new empty
                // string list.
                activity.removeDeletedItems(deletedPaths, imagesOfRange);
            }
        }
    }
}
