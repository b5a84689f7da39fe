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
 * Holds the security questions screen's views; every reference is final and set once in the constructor.
 */
public final class SearchViews
{
    public final EditText answerInput;
    public final ImageView backButton;
    public final ImageView dropdownIcon;
    public final LinearLayout selectLayout;
    public final LinearLayout confirmButton;
    public final RecyclerView questionList;
    public final TextView questionText;
    public final LinearLayout root;
	/**
	 * mainLayout is the root; each other argument goes to the field of the same name.
	 */
	public SearchViews(LinearLayout mainLayout, EditText answerInput, ImageView backButton, ImageView dropdownIcon, LinearLayout selectLayout, LinearLayout confirmButton, RecyclerView questionList, TextView questionText)
	{      
        this.root = mainLayout;
        this.answerInput = answerInput;
        this.backButton = backButton;
        this.dropdownIcon = dropdownIcon;
        this.selectLayout = selectLayout;
        this.confirmButton = confirmButton;
        this.questionList = questionList;
        this.questionText = questionText;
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
