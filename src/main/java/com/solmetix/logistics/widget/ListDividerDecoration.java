/*
 * A RecyclerView divider that starts with the theme's list divider until setDividerDrawable
 * replaces it. That method returns this, so it can be chained.
 */
package com.solmetix.logistics.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * RecyclerView divider whose drawable the caller sets (chainable).
 */
public class ListDividerDecoration extends DividerItemDecoration {

    public ListDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    public ListDividerDecoration setDividerDrawable(Drawable drawable) {
        setDrawable(drawable);
        return this;
    }
}
