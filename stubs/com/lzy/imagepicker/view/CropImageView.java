/*
 * Stand-in for lzy ImagePicker's CropImageView (com.lzy.imagepicker, not served): the crop view and
 * its focus Style, which the app only passes to ImagePicker.setStyle.
 */
package com.lzy.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
