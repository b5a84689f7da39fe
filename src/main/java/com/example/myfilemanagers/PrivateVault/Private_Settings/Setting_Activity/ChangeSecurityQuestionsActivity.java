/*
 * Shows a settings screen where the user picks one of six fixed security questions and edits the
 * stored answer. onCreate inflates the layout, sets the static activeInstance and adds the
 * activity to pendingItems, then fills the question list in a fixed order. It then restores the
 * saved index, question and answer from preferences. The click listeners receive the activity
 * itself and work through its public fields. An ad is loaded at the end, either a native ad or a
 * banner.
 */
package com.example.myfilemanagers.PrivateVault.Private_Settings.Setting_Activity;

import prefs.PrefsHelper;

import R.AppUtils;

import adapters.DuplicateAdapter;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import app.quarato.VaultFolder;
import app.vault.clicks.SecurityBackClickListener;
import app.vault.clicks.SecurityListToggleListener;
import app.vault.clicks.SecuritySaveListener;
import questions.QuestionItem;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.R;

import ads.AdHelper;

import listeners.GridSpacingDecoration;

import java.util.ArrayList;

import views.SearchViews;

public class ChangeSecurityQuestionsActivity extends BaseThemedActivity {
   
   
    public SearchViews binding;
   
   
    /**
     * Order matters: selectedIndex is used as a position in this list, so it must match the order
     * in which the index was saved.
     */
    public final ArrayList<QuestionItem> questions = new ArrayList<>();

 
    public DuplicateAdapter adapter;


    /**
     * Both start empty and are replaced in onCreate from preferences; the listeners read them
     * through these public fields.
     */
    public String selectedQuestion = "";
    public String securityAnswer = "";

    public int selectedIndex = 0; // Tracks the selected question index
    public boolean isDropdownOpen = false;

    /**
     * Holds the most recently created instance; onCreate sets it before dpToPx and the preference
     * reads, which are passed this field.
     */
    public static ChangeSecurityQuestionsActivity activeInstance;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SearchViews.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ChangeSecurityQuestionsActivity.activeInstance = this;
        pendingItems.add(this);
    

        // Set up RecyclerView
        binding.questionList.addItemDecoration(new GridSpacingDecoration(dpToPx(activeInstance,4)));
        binding.questionList.setLayoutManager(new GridLayoutManager(this, 1));

    
        
        questions.add(new QuestionItem(getResources().getString(2131952493)));
        questions.add(new QuestionItem(getResources().getString(2131952490)));
        questions.add(new QuestionItem(getResources().getString(2131952492)));
        questions.add(new QuestionItem(getResources().getString(2131952491)));
        questions.add(new QuestionItem(getResources().getString(2131952489)));
        questions.add(new QuestionItem(getResources().getString(2131952494)));



        VaultFolder.getOtherFolder();
        // A missing key gives 0, the first question; a stored value must lie within 0 to 5,
        // because questions.get uses it before any range check.
        selectedIndex = PrefsHelper.getPrefs(activeInstance).getInt("SELECT_SECURITY_QUESTIONS_INDEX", 0);
        VaultFolder.getOtherFolder();
        selectedQuestion = PrefsHelper.getString(activeInstance,"SELECT_SECURITY_QUESTIONS","");
        VaultFolder.getOtherFolder();
        securityAnswer= PrefsHelper.getString(activeInstance,"ENTER_SECURITY_ANSWER","");

        // The shown question always comes from the list by index, so a non-null entry replaces the
        // question text just read from preferences.
        if (questions.get(selectedIndex).question!=null){
            selectedQuestion=questions.get(selectedIndex).question;
            binding.questionText.setText(questions.get(selectedIndex).question);
        } else{
            // The fallback resets to the first question and index 0 but does not set the question
            // text view.
            selectedQuestion =getResources().getString(2131952493);
            selectedIndex = 0;
        }
        binding.answerInput.setText(securityAnswer);


        
        binding.backButton.setOnClickListener(new SecurityBackClickListener(this));
        binding.selectLayout.setOnClickListener(new SecurityListToggleListener(this));
        
        binding.confirmButton.setOnClickListener(new SecuritySaveListener(this));

        // A native ad is used only when the config exists and its preload flag is 1; otherwise,
        // including when the config is null, a banner goes into the same containers.
        if(AdHelper.adConfig!=null && AdHelper.adConfig.isPreloadNativeAds==1){
            AdHelper.loadNativeAd(this, "MEDIUM",findViewById(R.id.bannerContainer),findViewById(R.id.shimmerBanner),false, AdHelper.getBannerBackgroundColor(getApplicationContext()));
        }
        else {
            AdHelper.loadBannerAd(AdHelper.getBannerBackgroundColor(getApplicationContext()), this, findViewById(R.id.bannerContainer), findViewById(R.id.shimmerBanner), "MEDIUM");
        }




    }

    @Override
    public final void onBackPressed() {
        AppUtils.handleBackPress(activeInstance);
    }

}
