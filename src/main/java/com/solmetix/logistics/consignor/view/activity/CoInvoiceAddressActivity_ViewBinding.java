/*
 * Binds the invoice-address screen's views into fields of CoInvoiceAddressActivity and sends
 * clicks on the add-address row and the back icon to its onViewClicked handler. The constructor
 * looks up each id in the source tree, casting to the field's type, and keeps separate references
 * to the two clickable views. unbind nulls every bound field, then detaches both listeners, and
 * throws if called a second time.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

public class CoInvoiceAddressActivity_ViewBinding implements Unbinder {
    public CoInvoiceAddressActivity target;

    /**
     * These two references exist only so unbind can remove the listeners after the activity's
     * fields are cleared.
     */
    public View llAddAddressView;
    public View ivCoBackView;

    public CoInvoiceAddressActivity_ViewBinding(final CoInvoiceAddressActivity target, View source) {
        this.target = target;

        View view;
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_co_search, "field 'llSearch'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_co_common_list, "field 'recyclerView'", RecyclerViewEmptySupport.class);
        // The raw view is fetched once and reused for both the cast field and the listener, with a
        // description naming both for the missing-id error.
        view = Utils.findRequiredView(source, R.id.ll_co_add_address, "field 'llAddAddress' and method 'onViewClicked'");
        target.llAddAddress = Utils.castView(view, R.id.ll_co_add_address, "field 'llAddAddress'", LinearLayout.class);
        llAddAddressView = view;
        // Debounced, so a fast double tap on the add row starts the add screen once rather than
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_co_back, "field 'ivCoBack' and method 'onViewClicked'");
        target.ivCoBack = Utils.castView(view, R.id.iv_co_back, "field 'ivCoBack'", ImageView.class);
        ivCoBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as an EditText; the lookup fails if the view at this id is of another type.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.iv_co_search_back, "field 'etSearch'", EditText.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_co_search_delete, "field 'ivDelete'", ImageView.class);
        target.llSearchEdit = Utils.findRequiredViewAsType(source, R.id.ll_co_search_edit, "field 'llSearchEdit'", RelativeLayout.class);
        target.llSearchParent = Utils.findRequiredViewAsType(source, R.id.ll_co_search_parent, "field 'llSearchParent'", RelativeLayout.class);
        target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.iv_exception_empty_img, "field 'commonExceptionImg'", ImageView.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.tv_exception_empty_text, "field 'commonExceptionTv'", TextView.class);
        // Bound as a plain View without a cast, so any view type at this id is accepted.
        target.emptyView = Utils.findRequiredView(source, R.id.co_frg_common_exception, "field 'emptyView'");
    }

    @Override
    public void unbind() {
        CoInvoiceAddressActivity target = this.target;
        // Clearing target first makes a repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llSearch = null;
        target.recyclerView = null;
        target.llAddAddress = null;
        target.ivCoBack = null;
        target.etSearch = null;
        target.ivDelete = null;
        target.llSearchEdit = null;
        target.llSearchParent = null;
        target.commonExceptionImg = null;
        target.commonExceptionTv = null;
        target.emptyView = null;

        // Removing the listeners breaks the reference from each view back to the activity held by
        // the anonymous listeners.
        llAddAddressView.setOnClickListener(null);
        llAddAddressView = null;
        ivCoBackView.setOnClickListener(null);
        ivCoBackView = null;
    }
}
