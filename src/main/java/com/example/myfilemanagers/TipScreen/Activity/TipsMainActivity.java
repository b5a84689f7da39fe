package com.example.myfilemanagers.TipScreen.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.Common.Activity.Permission_Activity;
import com.example.myfilemanagers.R;

import ads.AdHelper;

/**
 * Start tips, opened by the start chain after the language screen. The next button shows each tip
 * in turn; after the last it goes on like the language screen does: to the permission screen while
 * storage access is missing, else to the home screen.
 */
public class TipsMainActivity extends BaseThemedActivity implements View.OnClickListener {
    public String[] tips;
    public int tipIndex = 0;
    public TextView tipText;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_tips_main);
        this.tips = getResources().getStringArray(R.array.start_tips);
        this.tipText = (TextView) findViewById(R.id.tip_text);
        this.tipText.setText(this.tips[0]);
        findViewById(R.id.next_button).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        if (this.tipIndex < this.tips.length - 1) {
            this.tipIndex++;
            this.tipText.setText(this.tips[this.tipIndex]);
            return;
        }
        Intent intent;
        if (!Permission_Activity.hasStoragePermission(this)) {
            intent = new Intent(this, Permission_Activity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        intent.putExtra("FINISH_MY_ACTIVITY", true);
        AdHelper.showInterstitialAd(this, intent);
    }
}
