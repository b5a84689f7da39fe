package views;

import com.example.myfilemanagers.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the search screen's views; every reference is final and set once in the constructor.
 */
public final class SearchViews
{
    public final EditText searchInput;
    public final ImageView backButton;
    public final ImageView clearButton;
    public final LinearLayout resultsLayout;
    public final LinearLayout emptyLayout;
    public final RecyclerView resultList;
    public final TextView countText;
    public final LinearLayout root;
	/**
	 * mainLayout is the root; each other argument goes to the field of the same name.
	 */
	public SearchViews(LinearLayout mainLayout, EditText searchInput, ImageView backButton, ImageView clearButton, LinearLayout resultsLayout, LinearLayout emptyLayout, RecyclerView resultList, TextView countText)
	{      
        this.root = mainLayout;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.resultsLayout = resultsLayout;
        this.emptyLayout = emptyLayout;
        this.resultList = resultList;
        this.countText = countText;
    }

    public final LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates the security-questions layout (the one SecurityQuestionsActivity binds by hand)
     * with no parent and binds its views.
     */
    public static SearchViews inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_security_questions, null, false);
        return new SearchViews((LinearLayout) view, (EditText) view.findViewById(R.id.answerInput), (ImageView) view.findViewById(R.id.backButton),
                (ImageView) view.findViewById(R.id.iconView), (LinearLayout) view.findViewById(R.id.selectLayout), (LinearLayout) view.findViewById(R.id.confirmButton),
                (RecyclerView) view.findViewById(R.id.questionList), (TextView) view.findViewById(R.id.questionText_3));
    }

}
