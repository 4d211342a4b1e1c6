/*
 * Binds three views of DrChooseCarActivity from a source view into the activity's fields when the
 * binding is built. unbind clears them again, and it may run only once per binding.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

public class DrChooseCarActivity_ViewBinding implements Unbinder {

    public DrChooseCarActivity target;

    public DrChooseCarActivity_ViewBinding(DrChooseCarActivity target, View source) {
        this.target = target;

        // Each lookup is required, so a layout that lacks one of these ids fails here with an
        // exception naming the field, rather than leaving the field null.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view,"field 'emptyView'");
    }

    @Override
    public void unbind() {
        DrChooseCarActivity target = this.target;
        // A second unbind finds target already null and throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.recycleView = null;
        target.emptyView = null;
    }
}
