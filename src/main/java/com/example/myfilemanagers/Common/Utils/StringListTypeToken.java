package com.example.myfilemanagers.Common.Utils;

import java.util.List;

import com.google.gson.reflect.TypeToken;

// Captures the generic type List<String> so it is available at runtime
class StringListTypeToken extends TypeToken<List<String>> {
    /**
     * Has no state. Each instance carries the List<String> type argument through its superclass.
     */
    public StringListTypeToken() {}
}
