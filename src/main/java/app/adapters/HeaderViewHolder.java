/*
 * Plain RecyclerView holder for a header row that keeps its layout and title views; the creator
 * fills both fields.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout headerLayout;
    public TextView titleText;

    public HeaderViewHolder(View view) {
        super(view);
    }
}
