package com.example.myfilemanagers.FileManagerInside.Service.utils;

import java.util.ArrayList;

import reflect.TypeTokenBase;
import cache.CacheItem;

/**
 * A concrete subclass records ArrayList<CacheItem> as its generic supertype, which reflection can
 * still read after erasure.
 */
class ListTypeToken extends TypeTokenBase<ArrayList<CacheItem>> {
    public ListTypeToken() {}
}
