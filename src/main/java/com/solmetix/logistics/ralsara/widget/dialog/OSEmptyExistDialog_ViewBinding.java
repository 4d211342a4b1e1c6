/*
 * Connects the dialog's close icon. The constructor finds the view in the source layout, casts it
 * to ImageView into the dialog's ivClose field, and sends debounced clicks to onViewClicked.
 * unbind undoes this a single time, clearing both the field and the listener.
 */
package com.solmetix.logistics.ralsara.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import com.solmetix.logistics.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OSEmptyExistDialog_ViewBinding implements Unbinder {
    public OSEmptyExistDialog target;

    public View ivCloseView;

    public OSEmptyExistDialog_ViewBinding(final OSEmptyExistDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        // Kept here so unbind can detach the click listener after target.ivClose has been cleared.
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        OSEmptyExistDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;

        ivCloseView.setOnClickListener(null);
        this.ivCloseView = null;
    }
}
