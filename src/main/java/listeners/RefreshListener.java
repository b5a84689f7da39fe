package listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Activity.MainActivity;

public final class RefreshListener implements View.OnClickListener {
    public final MainActivity activity;

    public RefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Delegates to refresh on the activity's drawer field.
        this.activity.drawer.refresh();
    }

}
