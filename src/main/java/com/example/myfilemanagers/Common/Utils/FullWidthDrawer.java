/*
 * Replaces DrawerLayout's own measuring, without calling the superclass version. Both incoming
 * specs must be exact. Children with no gravity are sized to exactly fill the layout minus their
 * margins. Left or right drawer children are measured from their own layout size, with 200px plus
 * their horizontal margins held back from the width.
 */
package com.example.myfilemanagers.Common.Utils;

import androidx.drawerlayout.widget.DrawerLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class FullWidthDrawer extends DrawerLayout {

    public FullWidthDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // A wrap_content parent passes AT_MOST rather than EXACTLY, so it fails here before any
        // child is measured.
        if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {
            throw new IllegalArgumentException("DrawerLayout must be measured with MeasureSpec.EXACTLY.");
        }
        setMeasuredDimension(widthSize, heightSize);

        int childCount = getChildCount();

        // GONE children are skipped and keep their previous measurement.
        for (int i = 0; i < childCount; ++i) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                DrawerLayout.LayoutParams drawerLayoutParams = (DrawerLayout.LayoutParams) child.getLayoutParams();
                int widthSpec;
                int heightSpec;
                // A gravity of NO_GRAVITY marks the content view. With a 1080px width and 16px
                // side margins, it gets an exact 1048px width.
                if (((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity == Gravity.NO_GRAVITY) {
                    widthSpec = MeasureSpec.makeMeasureSpec(widthSize - drawerLayoutParams.leftMargin - drawerLayoutParams.rightMargin, MeasureSpec.EXACTLY);
                    heightSpec = MeasureSpec.makeMeasureSpec(heightSize - drawerLayoutParams.topMargin - drawerLayoutParams.bottomMargin, MeasureSpec.EXACTLY);
                } else {
                    // Absolute gravity turns START and END into LEFT or RIGHT using the child's
                    // layout direction. Any gravity without a horizontal side, such as TOP, is
                    // rejected.
                    if ((Gravity.getAbsoluteGravity(((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity, child.getLayoutDirection()) & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0) {
                        throw new IllegalStateException("Child " + child + " at index " + i + " does not have a valid layout_gravity - must be Gravity.LEFT, Gravity.RIGHT or Gravity.NO_GRAVITY");
                    }
                    // Drawer children leave a 200px margin instead of the default minimum
                    widthSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec, drawerLayoutParams.leftMargin + 200 + drawerLayoutParams.rightMargin, drawerLayoutParams.width);
                    // With a 1080px exact parent, MATCH_PARENT width and zero margins, the width
                    // spec above becomes EXACTLY 880. Height holds back only the vertical margins.
                    heightSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec, drawerLayoutParams.topMargin + drawerLayoutParams.bottomMargin, drawerLayoutParams.height);
                }
                child.measure(widthSpec, heightSpec);
            }
        }
    }
}
