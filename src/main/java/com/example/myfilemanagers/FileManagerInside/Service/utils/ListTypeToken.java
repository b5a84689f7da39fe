/*
 * Gson type token that captures the generic type ArrayList<CacheItem> for deserializing lists.
 */
package com.example.myfilemanagers.FileManagerInside.Service.utils;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;
import cache.CacheItem;

class ListTypeToken extends TypeToken<ArrayList<CacheItem>> {
    public ListTypeToken() {}
}
