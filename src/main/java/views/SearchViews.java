package views;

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
	/**
	 * mainLayout is accepted but not stored; each other argument goes to the field of the same
	 * name.
	 */
	public SearchViews(LinearLayout mainLayout, EditText searchInput, ImageView backButton, ImageView clearButton, LinearLayout resultsLayout, LinearLayout emptyLayout, RecyclerView resultList, TextView countText)
	{      
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.resultsLayout = resultsLayout;
        this.emptyLayout = emptyLayout;
        this.resultList = resultList;
        this.countText = countText;
    }

}
