/*
 * Butter Knife binding for CoSearchBillFragment. It extends the base fragment's binding, so
 * super(target, source) binds the inherited views first, and this constructor then looks up the
 * six search views in source and stores them in the fragment's fields. The cancel and delete views
 * also get debounced click listeners that forward to onViewClicked, and their View references are
 * kept so unbind can detach them. unbind clears this class's bindings and then calls
 * super.unbind() for the inherited ones.
 */
package com.solmetix.logistics.consignor.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoSearchBillFragment_ViewBinding extends CoBaseBillFragment_ViewBinding {
    /**
     * Held apart from the base class's own target reference; unbind nulls it, so a second unbind
     * throws.
     */
    public CoSearchBillFragment target2;

    public View tvCancelView;
    public View ivDeleteView;

    public CoSearchBillFragment_ViewBinding(CoSearchBillFragment target, View source) {
        super(target, source);
        this.target2 = target;

        target.recycleHistory = Utils.findRequiredViewAsType(source, R.id.recycle_history, "field 'recycleHistory'", RecyclerView.class);
        target.llSearchParent = Utils.findRequiredViewAsType(source, R.id.ll_search_parent, "field 'llSearchParent'", ConstraintLayout.class);
        target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
        View view;
        // findRequiredView throws if the layout lacks the id; the quoted text names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        ivDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CoSearchBillFragment target = this.target2;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target2 = null;

        target.recycleHistory = null;
        target.llSearchParent = null;
        target.llHistory = null;
        target.tvCancel = null;
        target.etSearch = null;
        target.ivDelete = null;

        // Removing the listeners drops the anonymous classes' hold on the fragment.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;

        // Runs last, so the inherited bindings are released after this subclass's own.
        super.unbind();
    }
}
