/*
 * Fills the passing-point row holder's delete icon and text field from its item view, and clears
 * them again on unbind, which may run only once after construction.
 */
package com.solmetix.logistics.location;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class PassingPointAdapter$PassingPointVH_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind then throws IllegalStateException.
     */
    public PassingPointAdapter$PassingPointVH target;

    @UiThread
    public PassingPointAdapter$PassingPointVH_ViewBinding(PassingPointAdapter$PassingPointVH target, View source) {
        this.target = target;

        // Both lookups are required: an item layout lacking either id, or holding a different
        // widget type, throws at bind time.
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.etPassingPoint = Utils.findRequiredViewAsType(source, R.id.et_passing_point, "field 'etPassingPoint'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PassingPointAdapter$PassingPointVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDelete = null;
        target.etPassingPoint = null;
    }
}
