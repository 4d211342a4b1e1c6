/*
 * Connects DrReceiptSubmitActivity's three view fields to the inflated layout and routes clicks on
 * the example image and the submit button to its onViewClicked. The constructor looks up each view
 * by id, failing if a required view is absent or of the wrong type. It keeps the two clickable
 * views so that unbind can later detach their listeners.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrReceiptSubmitActivity_ViewBinding implements Unbinder {
    public DrReceiptSubmitActivity target;

    /**
     * These references are held only so unbind can remove the click listeners; the target's own
     * fields are nulled separately.
     */
    public View viewExamplePhoto;
    public View viewTakePic;

    public DrReceiptSubmitActivity_ViewBinding(final DrReceiptSubmitActivity target, View source) {
        this.target = target;

        View view;
        target.photoRecycle = Utils.findRequiredViewAsType(source, R.id.photo_recycle, "field 'photoRecycle'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ivReceiptExamplePhoto, "field 'ivReceiptExamplePhoto' and method 'onViewClicked'");
        target.ivReceiptExamplePhoto = Utils.castView(view, R.id.ivReceiptExamplePhoto, "field 'ivReceiptExamplePhoto'", ImageView.class);
        viewExamplePhoto = view;
        // The listener passes the clicked view itself, which lets onViewClicked tell the two
        // sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTakePic, "field 'btnTakePic' and method 'onViewClicked'");
        target.btnTakePic = Utils.castView(view, R.id.btnTakePic, "field 'btnTakePic'", TextView.class);
        viewTakePic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DrReceiptSubmitActivity target = this.target;
        // A second unbind call throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoRecycle = null;
        target.ivReceiptExamplePhoto = null;
        target.btnTakePic = null;

        // Clearing each listener drops the activity reference captured by the anonymous listener.
        viewExamplePhoto.setOnClickListener(null);
        viewExamplePhoto = null;
        viewTakePic.setOnClickListener(null);
        viewTakePic = null;
    }
}
