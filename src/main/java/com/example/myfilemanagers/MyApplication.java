package com.example.myfilemanagers;

import android.app.Application;

/** The app's Application: keeps the running instance for code that has no context of its own. */
public class MyApplication extends Application {
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
