package com.example.myfilemanagers.FileManagerInside.Service.utils;

import android.os.Environment;

import com.example.myfilemanagers.Common.Activity.MainActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Indexes every file on primary external storage into the shared indexedFiles list. Hidden
 * folders are not entered. The home screen clears the list before each scan.
 */
public final class FileIndexer {
    public static final ArrayList indexedFiles = new ArrayList();
    public final MainActivity activity;

    public FileIndexer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void scan() {
        indexFolder(Environment.getExternalStorageDirectory());
    }

    public final void indexFolder(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (!file.isHidden()) {
                    indexFolder(file);
                }
            } else {
                synchronized (indexedFiles) {
                    indexedFiles.add(file);
                }
            }
        }
    }
}
