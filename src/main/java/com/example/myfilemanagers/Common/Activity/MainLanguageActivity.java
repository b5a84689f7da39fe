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
import listeners.MainLanguageClickListener;

/**
 * First-run language choice, opened by AppUtils.moveToNextActivityScreen. A row tap only marks the
 * row (FileRowClickListener kind 1); the done button stores the choice and goes on
 * (MainLanguageClickListener type 0), the back button leaves (type 1).
 */
public class MainLanguageActivity extends BaseThemedActivity {
    // Shown names, their language codes and flags, in the same order.
    public static final String[] LANGUAGE_NAMES = {"English", "हिन्दी", "Español", "Français", "Deutsch", "Português"};
    public static final String[] LANGUAGE_CODES = {"en", "hi", "es", "fr", "de", "pt"};
    public static final int[] FLAG_IDS = {R.drawable.flag_en, R.drawable.flag_hi, R.drawable.flag_es, R.drawable.flag_fr, R.drawable.flag_de, R.drawable.flag_pt};
    public MediaCallbackAdapter prefsHelper;
    public ArrayList languageCodes;
    public int languageIndex;
    public LanguageAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_language);
        this.prefsHelper = new MediaCallbackAdapter(this, 26);
        this.languageCodes = new ArrayList(Arrays.asList(LANGUAGE_CODES));
        // The row marked at start is the language stored last; the adapter reads the mark.
        this.languageIndex = ((SharedPreferences) this.prefsHelper.target).getInt("ISLANGAUGE", 0);
        this.prefsHelper.putIntPreference(this.languageIndex, "ISLANGAUGESELECT");
        this.adapter = new LanguageAdapter(this, Arrays.asList(LANGUAGE_NAMES), FLAG_IDS);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.language_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.adapter);
        findViewById(R.id.done_button).setOnClickListener(new MainLanguageClickListener(this, 0));
        findViewById(R.id.back_button).setOnClickListener(new MainLanguageClickListener(this, 1));
    }
}
