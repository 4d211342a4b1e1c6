/*
 * Sets and clears the single image field of the plate-color holder. unbind nulls target before the
 * field, and a repeat call throws because target is already null.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class LicensePlateColorAdapter$LicensePlateColorVH_ViewBinding implements Unbinder {
    public LicensePlateColorAdapter.LicensePlateColorVH target;

    public LicensePlateColorAdapter$LicensePlateColorVH_ViewBinding(LicensePlateColorAdapter.LicensePlateColorVH target,
                                                                    View source) {
        this.target = target;

        // Throws with a message naming ivImg when the item layout has no iv_img view, or when that
        // view is not an ImageView.
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        LicensePlateColorAdapter.LicensePlateColorVH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivImg = null;
    }
}
