/*
 * Frame layout whose constructor rejects a null context or attribute set with
 * IllegalArgumentException. The checks run after the FrameLayout constructor, so they take effect
 * only if that call returns.
 */
package com.example.myfilemanagers.FileManagerInside.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class CustomFrameLayout extends FrameLayout {
    public CustomFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (context == null) {
            IllegalArgumentException e =
                    new IllegalArgumentException("Parameter specified as non-null is null: parameter context");
            throw e;
        }

        if (attributeSet == null) {
            IllegalArgumentException e =
                    new IllegalArgumentException("Parameter specified as non-null is null: parameter attributeSet");
            throw e;
        }
    }
}
