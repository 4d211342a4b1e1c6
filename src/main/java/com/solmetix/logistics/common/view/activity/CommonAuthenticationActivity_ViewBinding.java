/*
 * Binds fl_container into the activity's flContainer field, throwing if the layout lacks that id
 * or it is not a FrameLayout. unbind nulls the field and throws if called a second time.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonAuthenticationActivity_ViewBinding implements Unbinder {

    public CommonAuthenticationActivity target;

    public CommonAuthenticationActivity_ViewBinding(CommonAuthenticationActivity target, View source) {
        this.target = target;

        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    }

    @Override
    public void unbind(){
        CommonAuthenticationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.flContainer = null;
    }
}
