package app.brarara;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a0_2;

import com.google.android.material.datepicker.k;
import com.google.android.material.datepicker.v_2;
import com.google.android.material.datepicker.x_2;

public final class ListDividerDecoration extends a0_2 {

    // a Drawable in mode 0, the calendar owner in mode 1
    public Object divider;

    public final int mode;

    public ListDividerDecoration() {
        this.mode = 0;
    }

    @Override
    public void b(Canvas rect, RecyclerView recyclerView) {
        switch (this.mode) {
            case 1:
                if (recyclerView.getAdapter() instanceof x_2 && (recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
                    x_2 adapter = (x_2) recyclerView.getAdapter();
                    GridLayoutManager recyclerView_LayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    ((k) this.divider).getClass();
                    throw new NullPointerException();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void c(Canvas canvas, RecyclerView recyclerView) {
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
    public ListDividerDecoration(k owner) {
        super();
        this.mode = 1;
        this.divider = owner;
        v_2.d(null);
        v_2.d(null);
    }
}
