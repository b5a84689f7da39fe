/*
 * Shows a screen for picking a security question from a fixed list. onCreate inflates the layout
 * and binds its required views into a SearchViews holder, stopping with an error that names the
 * first missing view. It then loads an ad, reads the "ReEnterPassword" extra and fills the six
 * question items, with the first one selected. Three click listeners each receive this activity,
 * and the public fields are the state available to them.
 */
package com.example.myfilemanagers.PrivateVault.Private_Common.Activity;

import prefs.PrefsHelper;

import adconfig.AdConfig;

import R.AppUtils;

import adapters.DuplicateAdapter;

import ads.AdHelper;

import app.ui.listeners2.SecurityQuestionsBackListener;
import app.ui.listeners2.SecurityQuestionsSaveListener;
import app.ui.listeners2.SecurityQuestionsToggleListener;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.R;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

import questions.QuestionItem;

import java.util.ArrayList;

import views.SearchViews;

import listeners.GridSpacingDecoration;

public class SecurityQuestionsActivity extends BaseThemedActivity {
    /**
     * Set to the most recently created instance in onCreate and not reset anywhere in this class.
     */
    public static SecurityQuestionsActivity instance;

    /**
     * Empty until onCreate stores the first question's text here.
     */
    public String selectedQuestion = "";
    /**
     * Becomes null when the intent carries no "ReEnterPassword" extra, because getStringExtra
     * returns null for a missing key.
     */
    public String reEnterPassword = "";
    public final ArrayList<QuestionItem> questions = new ArrayList<>();


    /**
     * Position in questions that matches selectedQuestion; 0 is the pet-name question added first.
     */
    public int selectedIndex = 0;
    public boolean isDropdownOpen = false;
    public DuplicateAdapter adapter;
    public SearchViews binding;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, so the root can be handed to
        // setContentView later and cast to LinearLayout for the holder.
        View view = getLayoutInflater().inflate(2131558454, null, false);

        // Bind the layout's views; the first missing one is reported by its id
        SearchViews inflated = null;
        int id;
        // Each step assigns id before its lookup, so a break leaves id naming the view that was
        // missing. inflated is assigned only when every lookup succeeds. The player container, the
        // shimmer container and two other ids are only checked for presence and are not kept in
        // the holder.
        missingId:
        {
            id = R.id.playerViewContainer;
            if (AdHelper.findChildViewById(view, id) == null) break missingId;
            id = 2131362068;
            EditText answerInput = (EditText) AdHelper.findChildViewById(view, id);
            if (answerInput == null) break missingId;
            id = 2131362253;
            ImageView backIcon = (ImageView) AdHelper.findChildViewById(view, id);
            if (backIcon == null) break missingId;
            id = 2131362256;
            ImageView dropdownIcon = (ImageView) AdHelper.findChildViewById(view, id);
            if (dropdownIcon == null) break missingId;
            id = 2131362445;
            LinearLayout selectLayout = (LinearLayout) AdHelper.findChildViewById(view, id);
            if (selectLayout == null) break missingId;
            id = 2131362577;
            if (AdHelper.findChildViewById(view, id) == null) break missingId;
            id = 2131362578;
            LinearLayout listLayout = (LinearLayout) AdHelper.findChildViewById(view, id);
            if (listLayout == null) break missingId;
            id = 2131362805;
            RecyclerView questionList = (RecyclerView) AdHelper.findChildViewById(view, id);
            if (questionList == null) break missingId;
            id = R.id.shimmer_view_container;
            if (AdHelper.findChildViewById(view, id) == null) break missingId;
            id = 2131363058;
            if (AdHelper.findChildViewById(view, id) == null) break missingId;
            id = 2131363065;
            TextView questionText = (TextView) AdHelper.findChildViewById(view, id);
            if (questionText == null) break missingId;
            inflated = new SearchViews((LinearLayout) view, answerInput, backIcon, dropdownIcon, selectLayout, listLayout, questionList, questionText);
        }
        if (inflated == null) {
            // getResourceName turns the numeric id into its resource name, which makes the error
            // message readable.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        this.binding = inflated;
        // Runs only after binding has succeeded, so the screen is never shown with a partly bound
        // holder.
        setContentView(view);

        instance = SecurityQuestionsActivity.this;
        // Adds this activity to the pendingItems list inherited from the base class.
        pendingItems.add(this);

        //--------- Ads ---------
        AdConfig adConfig = AdHelper.adConfig;
        // Any isPreloadNativeAds value other than 1, or no config at all, falls through to a
        // banner ad. Both branches request the "MEDIUM" size.
        if (adConfig!= null && adConfig.isPreloadNativeAds==1) {
            LinearLayout adContainerView = findViewById(R.id.playerViewContainer);
            ShimmerFrameLayout shimmerContainer = findViewById(R.id.shimmer_view_container);
            AdHelper.loadNativeAd(this, "MEDIUM", adContainerView, shimmerContainer, false, AdHelper.getBannerBackgroundColor(getApplicationContext()));
        } else {
            LinearLayout adContainerView = findViewById(R.id.playerViewContainer);
            ShimmerFrameLayout shimmerContainer = findViewById(R.id.shimmer_view_container);
            AdHelper.loadBannerAd(AdHelper.getBannerBackgroundColor(getApplicationContext()), this, adContainerView, shimmerContainer, "MEDIUM");
        }

        // Get intent extras
        if (getIntent() != null) {
            reEnterPassword = getIntent().getStringExtra("ReEnterPassword");
        }

        int spacingDp = 4; // Set spacing in dp
        // dpToPx receives instance, which was set just above. The 4 dp spacing is converted to
        // pixels for the current screen density.
        binding.questionList.addItemDecoration(new GridSpacingDecoration(dpToPx(instance, spacingDp)));
        // A span count of 1 makes the grid a single-column list.
        binding.questionList.setLayoutManager(new GridLayoutManager(this, 1));

        questions.add(new QuestionItem(getResources().getString(R.string.what_is_your_pet_name)));
        questions.add(new QuestionItem(getResources().getString(R.string.what_was_your_first_car)));
        questions.add(new QuestionItem(getResources().getString(R.string.who_was_your_childhood_best_friend)));
        questions.add(new QuestionItem(getResources().getString(R.string.in_what_city_were_you_born)));
        questions.add(new QuestionItem(getResources().getString(R.string.what_is_your_mother_maiden_name)));
        questions.add(new QuestionItem(getResources().getString(R.string.what_is_your_favorite_food)));

        // selectedQuestion and selectedIndex are set together, so both point at the first
        // question. Keep them in step if the order of the list changes.
        selectedQuestion = getResources().getString(R.string.what_is_your_pet_name);
        selectedIndex = 0;

        // Click listeners
        binding.backButton.setOnClickListener(new SecurityQuestionsBackListener(this));
        binding.selectLayout.setOnClickListener(new SecurityQuestionsToggleListener(this));
        binding.confirmButton.setOnClickListener(new SecurityQuestionsSaveListener(this));


    }
    @Override
    public final void onBackPressed() {
        // The flag is written before the shared back handler runs, so that handler can already see
        // it.
        PrefsHelper.putBoolean("IS_BACK_CLICK_FIRST_SECURITY_QUESTIONS_SCREEN", true, instance);
        AppUtils.handleBackPress(instance);
    }
}
