package com.example.myfilemanagers.DocView.files_support_documents.xs.res;

import java.util.HashMap;

/** Stand-in of the office engine's string table (English texts by key). */
public class ResKit {
    private static final ResKit INSTANCE = new ResKit();
    private final HashMap<String, String> strings = new HashMap<>();

    private ResKit() {
        strings.put("DIALOG_FIND_NOT_FOUND", "Not found");
        strings.put("DIALOG_LOADING", "Loading...");
        strings.put("DIALOG_FORMAT_ERROR", "This file format cannot be shown");
    }

    public static ResKit instance() {
        return INSTANCE;
    }

    public String getLocalString(String key) {
        String value = strings.get(key);
        return value != null ? value : key;
    }
}
