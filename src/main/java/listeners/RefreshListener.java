/*
 * Click handler holding a MainActivity; each click acts on its drawer at the start edge, which
 * GravityCompat maps to left or right according to layout direction.
 */
package listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.example.myfilemanagers.Common.Activity.MainActivity;

public final class RefreshListener implements View.OnClickListener {
    public final MainActivity activity;

    public RefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens the activity's drawer from the start side.
        this.activity.drawer.openDrawer(GravityCompat.START);
    }

}
