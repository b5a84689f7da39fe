package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;

import com.example.myfilemanagers.R;

/** View binding of the vault photo viewer layout (the optimizer parked it in this package). */
public class AllFilesBinding {
    public final View root;
    public final View ivBack;
    public final View ivPhotoAction;
    public final View llEmpty;
    public final View llOptions;
    public final View llShare;
    public final View tvTitle;
    public final View viewPager;

    public AllFilesBinding(View root) {
        this.root = root;
        this.ivBack = root.findViewById(R.id.iv_back);
        this.ivPhotoAction = root.findViewById(R.id.iv_photo_action);
        this.llEmpty = root.findViewById(R.id.ll_empty);
        this.llOptions = root.findViewById(R.id.ll_options);
        this.llShare = root.findViewById(R.id.ll_share);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.viewPager = root.findViewById(R.id.view_pager);
    }

    public static AllFilesBinding inflate(LayoutInflater inflater) {
        return new AllFilesBinding(inflater.inflate(R.layout.activity_vault_photo_viewer, null, false));
    }
}
