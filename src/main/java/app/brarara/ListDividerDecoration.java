package app.brarara;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/* import com.google.android.material.datepicker.k; (used only by the left-out Material date-picker case) */
/* import com.google.android.material.datepicker.v_2; (used only by the left-out Material date-picker case) */
/* import com.google.android.material.datepicker.x_2; (used only by the left-out Material date-picker case) */

public final class ListDividerDecoration extends RecyclerView.ItemDecoration {

    // a Drawable in mode 0, the calendar owner in mode 1
    public Object divider;

    public final int mode;

    public ListDividerDecoration() {
        this.mode = 0;
    }

    @Override
    public void onDraw(Canvas rect, RecyclerView recyclerView, RecyclerView.State state) {
        switch (this.mode) {
            /* Material date-picker internal (MaterialCalendar's day-grid decoration), not an app case:
            case 1:
                if (recyclerView.getAdapter() instanceof x_2 && (recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
                    x_2 adapter = (x_2) recyclerView.getAdapter();
                    GridLayoutManager recyclerView_LayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    ((k) this.divider).getClass();
                    throw new NullPointerException();
                }
                return;
            */
            default:
                return;
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        switch (this.mode) {
            case 0:
                int left = recyclerView.getPaddingLeft();
                int paddingRight = recyclerView.getWidth() - recyclerView.getPaddingRight();
                int childCount = recyclerView.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View childAt = recyclerView.getChildAt(index);
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                    int top = childAt.getBottom() + ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                    Drawable drawable = (Drawable) this.divider;
                    drawable.setBounds(left, top, paddingRight, drawable.getIntrinsicHeight() + top);
                    drawable.draw(canvas);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Mode 1 stores the owner in divider; c then draws nothing.
     */
    /* Material date-picker internal (the MaterialCalendar constructor of this decoration), not an app case:
    public ListDividerDecoration(k owner) {
        super();
        this.mode = 1;
        this.divider = owner;
        v_2.d(null);
        v_2.d(null);
    }
    */
}
