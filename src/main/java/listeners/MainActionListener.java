/*
 * Click handler that closes MainActivity's drawer by calling the static MainActivity.closeDrawer
 * with the activity captured at construction.
 */
package listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Activity.MainActivity;

public final class MainActionListener implements View.OnClickListener{

    public final MainActivity activity;

    public MainActionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.closeDrawer(activity);
    }
}
