package com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.quarato.VaultFolder;
import app.ui.listeners.MediaPagerAdapter;
import app.ui.listeners.PageChangeListener;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraViewActivity;
import com.example.myfilemanagers.R;

import java.io.File;
import java.util.ArrayList;

import talvitec.BackPressClickListener;
import talvitec.DeleteSelfieDialogListener;
import talvitec.ShareSelfieClickListener;

/**
 * Pages through the intruder selfies from the "position" extra, with back, share and delete (to
 * the recycle bin). Uses the camera viewer's layout.
 */
public class VaultIntruderSelfieViewerActivity extends BaseThemedActivity {
    public VaultIntruderSelfieViewerActivity viewerActivity;
    public Binding binding;
    public ArrayList<File> viewerFiles = new ArrayList<>();
    public File currentFile;
    public ImageView currentImage;
    public MediaPagerAdapter pagerAdapter;
    public boolean isVisible = true;

    /** The views of layout activity_this_pager_main used here. */
    public static final class Binding {
        public final ImageView backButton;
        public final ImageView deleteButton;
        public final ImageView shareButton;
        public final TextView titleText;
        public final ViewPager viewPager;
        public final View emptyLayout;

        public Binding(View root) {
            backButton = root.findViewById(R.id.cover_view);
            deleteButton = root.findViewById(R.id.select_button);
            shareButton = root.findViewById(R.id.next_view);
            titleText = root.findViewById(R.id.title_view);
            viewPager = root.findViewById(R.id.viewPager);
            emptyLayout = root.findViewById(R.id.mainImage_RL);
        }
    }

    /** The file name without folder and extension. */
    public static String getFileBaseName(String name) {
        return VaultCameraViewActivity.getFileNameWithoutExtension(name);
    }

    public static void decodeRotatedBitmap(String path) {
        VaultCameraViewActivity.decodeRotatedBitmap(path);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_this_pager_main, null, false);
        setContentView(root);
        binding = new Binding(root);
        viewerActivity = this;
        pendingItems.add(this);

        int startPosition = getIntent() != null ? getIntent().getIntExtra("position", 0) : 0;
        viewerFiles = new ArrayList<File>(VaultFolder.listIntruderSelfies());
        if (viewerFiles.size() > 0) {
            startPosition = Math.max(0, Math.min(startPosition, viewerFiles.size() - 1));
            currentFile = viewerFiles.get(startPosition);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.INVISIBLE);
            binding.viewPager.addOnPageChangeListener(new PageChangeListener(this, 3));
            pagerAdapter = new MediaPagerAdapter(this, 3);
            binding.viewPager.setAdapter(pagerAdapter);
            binding.viewPager.setCurrentItem(startPosition);
            binding.titleText.setText(getFileBaseName(currentFile.getName()));
            binding.shareButton.setOnClickListener(new ShareSelfieClickListener(this));
            binding.deleteButton.setOnClickListener(new DeleteSelfieDialogListener(this));
        } else {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.INVISIBLE);
        }
        binding.backButton.setOnClickListener(new BackPressClickListener(this));
    }
}
