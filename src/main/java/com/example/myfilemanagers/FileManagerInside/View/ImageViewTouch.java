package com.example.myfilemanagers.FileManagerInside.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import model.ImageDisplayType;

/**
 * Image view of the beauty and paint screens. The display type picks how the bitmap is fitted:
 * FIT_TO_SCREEN scales it to fit the view, FIT_IF_BIGGER only shrinks a larger one, NONE shows it
 * at its own size.
 */
public class ImageViewTouch extends AppCompatImageView {
    public ImageDisplayType displayType = ImageDisplayType.FIT_TO_SCREEN;

    public ImageViewTouch(Context context) {
        super(context);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public void setDisplayType(ImageDisplayType type) {
        displayType = type;
        if (type == ImageDisplayType.FIT_TO_SCREEN) {
            setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else if (type == ImageDisplayType.FIT_IF_BIGGER) {
            setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            setScaleType(ImageView.ScaleType.CENTER);
        }
    }
}
