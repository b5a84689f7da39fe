/*
 * Row holder whose whole item view sends clicks to an ActionClickListener built with this holder
 * and code 11; it exposes the owning SectionAdapter and the showInFolder child view as public
 * final fields.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.R;

import app.ui.listeners.ActionClickListener;
import app.adapter.SectionAdapter;

final public class ActionViewHolder extends RecyclerView.ViewHolder {
    final public View actionView;
    final public SectionAdapter listener;

    public ActionViewHolder(SectionAdapter listener, View itemView) {
        super(itemView);
        this.listener = listener;
        actionView = itemView.findViewById(R.id.showInFolder);
        itemView.setOnClickListener(new ActionClickListener(this, 11));
    }
}
