package com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FileAdapter2;
import app.delegate.MediaCallbackAdapter;
import app.player.gesture.VaultBroadcastReceiver;
import app.quarato.VaultFolder;
import app.ui.listeners2.NotificationChannelUtils;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.R;

import java.util.ArrayList;

import listeners.GridSpacingDecoration;
import prefs.PrefsHelper;
import talvitec.BackPressListener;
import talvitec.OpenDeleteDialogListener;
import talvitec.SelfieTimesClickListener;
import talvitec.ToggleSelectAllListener;
import talvitec.ToggleUnlockRefreshListener;

/**
 * Intruder selfies: the switch that turns on a selfie after wrong PINs or patterns
 * (IS_TAK_INTRUDER_SELFIE_UNLOCK), the number of wrong tries before one is taken, and the grid of
 * selfies in the .Hide_Intruder_Selfie folder with select and delete.
 */
public class VaultIntruderSelfieActivity extends BaseThemedActivity {
    public static VaultIntruderSelfieActivity currentActivity;
    public Binding binding;
    public FileAdapter2 gridAdapter;
    public ArrayList selfieFiles = new ArrayList();
    /** True while every selfie is selected (the select-all icon shows filled). */
    public boolean allSelected = false;
    /** The tries position picked in the times dialog (1 to 5), saved on confirm. */
    public int selectedPosition = 1;
    public final VaultBroadcastReceiver refreshReceiver = new VaultBroadcastReceiver(this, 14);

    /** The views of layout activity_vault_intruder_selfie. */
    public static final class Binding {
        public final ImageView backButton;
        public final TextView titleText;
        public final TextView selectedCountText;
        public final ImageView selectAllIcon;
        public final ImageView deleteIcon;
        public final ImageView selectionActionIcon;
        public final LinearLayout unlockLayout;
        public final ImageView unlockSwitch;
        public final LinearLayout timesLayout;
        public final RecyclerView recyclerView;
        public final TextView emptyText;

        public Binding(View root) {
            backButton = root.findViewById(R.id.intruder_back_button);
            titleText = root.findViewById(R.id.intruder_title_text);
            selectedCountText = root.findViewById(R.id.intruder_selected_count_text);
            selectAllIcon = root.findViewById(R.id.intruder_select_all_icon);
            deleteIcon = root.findViewById(R.id.intruder_delete_icon);
            selectionActionIcon = root.findViewById(R.id.intruder_selection_action_icon);
            unlockLayout = root.findViewById(R.id.intruder_unlock_layout);
            unlockSwitch = root.findViewById(R.id.intruder_unlock_switch);
            timesLayout = root.findViewById(R.id.intruder_times_layout);
            recyclerView = root.findViewById(R.id.intruder_recycler_view);
            emptyText = root.findViewById(R.id.intruder_empty_text);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_vault_intruder_selfie, null, false);
        setContentView(root);
        binding = new Binding(root);
        currentActivity = this;
        pendingItems.add(this);

        gridAdapter = new FileAdapter2(4);
        gridAdapter.activity = this;
        gridAdapter.items = new ArrayList();
        gridAdapter.selectedItems = new ArrayList();
        gridAdapter.selectionListener = new MediaCallbackAdapter((Object) this, 0);
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(dpToPx(this, 4)));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(gridAdapter);

        binding.backButton.setOnClickListener(new BackPressListener(this));
        binding.selectAllIcon.setOnClickListener(new ToggleSelectAllListener(this));
        binding.deleteIcon.setOnClickListener(new OpenDeleteDialogListener(this));
        binding.unlockLayout.setOnClickListener(new ToggleUnlockRefreshListener(this));
        binding.timesLayout.setOnClickListener(new SelfieTimesClickListener(this));

        updateUnlockIcon();
        selfieFiles = new ArrayList(VaultFolder.listIntruderSelfies());
        loadSelfies();

        IntentFilter filter = new IntentFilter(getPackageName() + "REFRESH_HIDE_INTRUDER_SELFIES");
        if (Build.VERSION.SDK_INT >= 33) {
            NotificationChannelUtils.registerTalviTecReceiver(this, refreshReceiver, filter);
        } else {
            registerReceiver(refreshReceiver, filter);
        }
    }

    /** Shows selfieFiles in the grid (or the empty text) and leaves selection mode. */
    public void loadSelfies() {
        gridAdapter.selectionMode = false;
        gridAdapter.selectedItems.clear();
        gridAdapter.replaceItems(selfieFiles);
        allSelected = false;
        boolean empty = selfieFiles.isEmpty();
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.selectAllIcon.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.selectedCountText.setVisibility(View.GONE);
        binding.deleteIcon.setVisibility(View.GONE);
        binding.selectionActionIcon.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.VISIBLE);
    }

    /** The switch shows whether a selfie is taken after wrong tries. */
    public void updateUnlockIcon() {
        boolean on = PrefsHelper.getBoolean(this, "IS_TAK_INTRUDER_SELFIE_UNLOCK");
        // The same checked / unchecked marks as the tries dialog.
        binding.unlockSwitch.setImageResource(on ? R.drawable.ic_sort_selected : R.drawable.ic_sort_unselected);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(refreshReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
