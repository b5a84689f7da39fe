package app.container;

import app.player.gesture.SharedHelpers;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.example.myfilemanagers.DuplicateCleaner.Activity.FindDuplicateFileActivity;
import prefs.PrefsHelper;
import app.duplicate.DuplicateEntry;
import app.duplicate.DuplicateGroup;
import filedata.FileSettings;
import tasks.DelayedPost;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Type 0 builds an ad URL for an AdLoader. Any other type searches for duplicate files for
 * FindDuplicateFileActivity.
 */
public final class BackgroundJobTask extends AsyncTask {
    public final int type;
    public final Object owner;

    public BackgroundJobTask(Object owner, int type) {
        super();
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object doInBackground(Object[] paramsObj) {
        switch (type) {
            /* Google Mobile Ads SDK internals (type 0, the ad loader's URL task); not rebuilt:
            case 0:
                Void[] voidArr = (Void[]) paramsObj;
                AdLoader adLoader = (AdLoader) owner;
                try {
                    // The wait is at most 1000 ms. On timeout or failure signalHelper keeps its
                    // previous value, and it is only used below when it is non-null.
                    adLoader.signalHelper = (x4_2) adLoader.signalFuture.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    AdLog.warn("", e);
                }
                adLoader.getClass();
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) B7_2.d.s());
                QueryParams params = adLoader.queryParams;
                builder.appendQueryParameter("query", (String) params.query);
                builder.appendQueryParameter("pubId", (String) params.pubId);
                builder.appendQueryParameter("mappver", (String) params.appVersion);
                // Because extraParams is a TreeMap, extra parameters are appended in sorted key
                // order, so the query string is stable.
                TreeMap treeMap = (TreeMap) params.extraParams;
                for (String str : (Set<String>) treeMap.keySet()) {
                    builder.appendQueryParameter(str, (String) treeMap.get(str));
                }
                Uri build = builder.build();
                x4_2 signalHelper = adLoader.signalHelper;
                if (signalHelper != null) {
                    try {
                        // lets the checked exception below be caught
                        if (false) {
                            throw (y4_2) null;
                        }
                        Context context = adLoader.context;
                        build = x4_2.d(build, signalHelper.b.b(context));
                    } catch (y4_2 e2) {
                        AdLog.warn("Unable to process ad data", e2);
                    }
                }
                String s = adLoader.baseUrl();
                // The query goes after "#" as a fragment. Base "b" with query "query=q&pubId=p"
                // gives "b#query=q&pubId=p".
                return SharedHelpers.concatThree(s, "#", build.getEncodedQuery());
            */

            default:
                int filterTag = FindDuplicateFileActivity.instance.filterTag;
                FindDuplicateFileActivity imageVideoActivity = ((FindDuplicateFileActivity) owner);
                // The filter is read from the static instance. 0 adds images, 1 adds videos, and
                // any other value adds nothing.
                if (filterTag == 0) {
                    imageVideoActivity.resultList.addAll((ArrayList) FileSettings.instance.imageFiles);
                } else if (filterTag == 1) {
                    imageVideoActivity.resultList.addAll((ArrayList) FileSettings.instance.videoFiles);
                }

                imageVideoActivity.duplicateList.clear();

                ArrayList<File> fileList = imageVideoActivity.resultList;
                ArrayList<String> ignorePair = new ArrayList<>();
                ignorePair.clear();
                HashMap<Long, ArrayList<File>> map = new HashMap<>();

                if (fileList != null) {
                    // take file from result list add into the hashmap using size key
                    HashMap<Long, ArrayList<File>> hashMap = new HashMap<>();
                    // Files are grouped by length first, so only files of the same size are ever
                    // compared.
                    for(File file : fileList){
                        Object key = file.length();
                        if(hashMap.containsKey(key)){
                            ArrayList<File> filesList = hashMap.get(key);
                            filesList.add(file);
                        }else{
                            //create a new list
                            ArrayList<File> filesList = new ArrayList<>();
                            filesList.add(file);
                            hashMap.put((long) key, filesList);

                        }
                    }
                    ArrayList<Long> sizeList = new ArrayList<>(hashMap.keySet());

                    for(int i=0; i<sizeList.size(); i++){
                        try {
                            // A size shared by a single file cannot hold a duplicate, so that
                            // group is dropped before any comparison. Removal is safe because the
                            // loop walks a copy of the keys.
                            if(hashMap.get(sizeList.get(i)).size() == 1) {
                                hashMap.remove(sizeList.get(i));
                            }
                        }catch (Exception e){
                            e.getLocalizedMessage();
                        }

                    }

                    ArrayList<Long> sizeListWithDuplicate = new ArrayList<>(hashMap.keySet());

                    for(int j=0; j<sizeListWithDuplicate.size(); j++){
                        // Pair keys are built from indices, which restart in every size group, so
                        // they are cleared per group.
                        ignorePair.clear();
                        ArrayList<File> sameSizeFiles = hashMap.get(sizeListWithDuplicate.get(j));
                        int filtered = sameSizeFiles.size();
                        for(int k=0; k<filtered; k++){
                            for(int i=0; i<filtered; i++){
                                if(k != i && k < filtered && i < filtered){
                                    try {
                                        String ignorePairObj = "" + i + "," + k;
                                        String ignorePairTwo = "" + k + "," + i;
                                        if (!ignorePair.contains(ignorePairObj)) {
                                            // A comparison that throws is swallowed, and the pair
                                            // counts as not duplicate.
                                            try {
                                                if (FindDuplicateFileActivity.compareTwoFile(sameSizeFiles.get(k), sameSizeFiles.get(i))) {

                                                    File item = sameSizeFiles.get(k);
                                                    // The contains check keeps each file once even when
                                                    // it matches several others.
                                                    if(map.containsKey(item.length())){
                                                        ArrayList<File> currList = map.get(item.length());
                                                        if(!currList.contains(item)) {
                                                            currList.add(item);
                                                        }
                                                    }else{
                                                        ArrayList<File> dupList = new ArrayList<>();
                                                        dupList.add(sameSizeFiles.get(k));
                                                        map.put(item.length(), dupList);
                                                    }

                                                    item = sameSizeFiles.get(i);
                                                    if(map.containsKey(item.length())){
                                                        ArrayList<File> currList = map.get(item.length());
                                                        if(!currList.contains(item)) {
                                                            currList.add(item);
                                                        }
                                                    }else{
                                                        ArrayList<File> dupList = new ArrayList<>();
                                                        dupList.add(sameSizeFiles.get(i));
                                                        map.put(item.length(), dupList);
                                                    }

                                                    // Both orders are recorded only after a match, so a
                                                    // matching pair is compared once. A non-matching
                                                    // pair is compared in both orders.
                                                    ignorePair.add(ignorePairObj);
                                                    ignorePair.add(ignorePairTwo);

                                                }
                                            } catch (Exception exception) {

                                            }
                                        }
                                    }catch (Exception e){

                                        e.getLocalizedMessage();
                                    }
                                }
                            }
                        }
                    }

                }

                ArrayList<Long> key = new ArrayList<>(map.keySet());
                for(int i=0; i< key.size(); i++){
                    try {
                        // Any size left with fewer than two confirmed files is removed.
                        if(map.get(key.get(i)).size() == 1) {
                            map.remove(key.get(i));
                        }
                    }catch (Exception e){
                        e.getLocalizedMessage();
                    }

                }
                if(map.size()>0) {
                    ArrayList<Long> sizes = new ArrayList<>(map.keySet());
                    // map is not modified inside this loop, so map.size() equals sizes.size().
                    for(int i=0; i<map.size(); i++){
                        ArrayList<File> currList = map.get(sizes.get(i));
                        if (currList != null) {
                            ArrayList<DuplicateEntry> entries = new ArrayList<>();
                            for(int count=0; count<currList.size(); count++){
                                long tmpLength = currList.get(count).length();
                                DuplicateEntry entry = new DuplicateEntry();
                                //sel false
                                entry.selected = false;
                                entry.file = currList.get(count);
                                // With this preference on, every entry except the first in its
                                // group is preselected. A group of three gives false, true, true.
                                if(PrefsHelper.getBoolean(FindDuplicateFileActivity.instance, "ISKEEPONOFFPHOTOVIDEO")) {
                                    entry.selected = count != 0;
                                }
                                entries.add(entry);

                            }
                            // Each remaining size yields exactly one DuplicateGroup.
                            imageVideoActivity.duplicateList.add(new DuplicateGroup(entries));
                        }
                    }
                }

                return null;

        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (type) {
            /* Google Mobile Ads SDK internals (type 0, the ad loader's URL task); not rebuilt:
            case 0:
                AdLoader adLoader = (AdLoader) owner;
                String str = (String) obj;
                WebView webView = adLoader.webView;
                // A URL is loaded only when the WebView exists and doInBackground returned a
                // string.
                if (webView != null && str != null) {
                    webView.loadUrl(str);
                }
                break;
            */

            default:
                super.onPostExecute(obj);
                // DelayedPost with type 8 is posted to the main thread 2000 ms after the result
                // arrives.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedPost(this, 8), 2000);
                break;
        }
    }
}
