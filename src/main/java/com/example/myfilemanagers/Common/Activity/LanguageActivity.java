package com.example.myfilemanagers.Common.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.delegate.MediaCallbackAdapter;
import app.language.LanguageAdapter;
import listeners.LanguageClickListener2;

/**
 * Language choice opened from the drawer. A row tap only marks the row (FileRowClickListener kind
 * 2); the done button stores the choice and restarts from the splash (LanguageClickListener2 action
 * 0), the back button goes back (action 1).
 */
public class LanguageActivity extends BaseThemedActivity {
    public MediaCallbackAdapter prefsHelper;
    public ArrayList languageCodes;
    public int languageIndex;
    public LanguageAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_language);
        this.prefsHelper = new MediaCallbackAdapter(this, 26);
        this.languageCodes = new ArrayList(Arrays.asList(MainLanguageActivity.LANGUAGE_CODES));
        this.languageIndex = ((SharedPreferences) this.prefsHelper.target).getInt("ISLANGAUGE", 0);
        this.prefsHelper.putIntPreference(this.languageIndex, "ISLANGAUGESELECT");
        // The second adapter mode: every field it reads is set before it is attached.
        LanguageAdapter languageAdapter = new LanguageAdapter();
        languageAdapter.activity = this;
        languageAdapter.languageNames = Arrays.asList(MainLanguageActivity.LANGUAGE_NAMES);
        languageAdapter.flagIds = MainLanguageActivity.FLAG_IDS;
        languageAdapter.preferences = this.prefsHelper;
        this.adapter = languageAdapter;
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.language_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(languageAdapter);
        findViewById(R.id.done_button).setOnClickListener(new LanguageClickListener2(this, 0));
        findViewById(R.id.back_button).setOnClickListener(new LanguageClickListener2(this, 1));
    }
}
