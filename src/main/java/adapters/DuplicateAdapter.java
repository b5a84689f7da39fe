package adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.delegate.TaggedDelegate;

import java.util.ArrayList;

import questions.QuestionItem;

/**
 * The drop-down list of security questions (SecurityQuestionsActivity and
 * ChangeSecurityQuestionsActivity). The row at selectedIndex is shown bold; a tap hands its index
 * to listener.onItemSelected.
 */
public class DuplicateAdapter extends RecyclerView.Adapter<DuplicateAdapter.QuestionHolder> {
    public final Activity activity;
    public ArrayList<QuestionItem> items = new ArrayList<>();
    public int selectedIndex = 0;
    public TaggedDelegate listener;

    public DuplicateAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public QuestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(activity);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new QuestionHolder(textView);
    }

    @Override
    public void onBindViewHolder(QuestionHolder holder, int position) {
        holder.textView.setText(items.get(position).question);
        holder.textView.setTypeface(null, position == selectedIndex ? Typeface.BOLD : Typeface.NORMAL);
        holder.textView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            selectedIndex = index;
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemSelected(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class QuestionHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public QuestionHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
