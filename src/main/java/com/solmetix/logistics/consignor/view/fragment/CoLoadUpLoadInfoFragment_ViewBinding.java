/*
 * Binds a fragment's views, found by resource id inside a given root view, to the fragment's
 * fields, and sends clicks on thirteen of them to the fragment's one onViewClicked method. The
 * constructor does all the lookups, casts and listener setup in a single pass. It keeps its own
 * references to the clickable views, so that unbind can later clear the fragment's fields and then
 * detach those listeners. Calls must come in a fixed order: construct once, unbind at most once
 * after that.
 */
package com.solmetix.logistics.consignor.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * Implements the library's Unbinder contract, so the owner keeps this object and calls unbind when
 * the view hierarchy is torn down.
 */
public class CoLoadUpLoadInfoFragment_ViewBinding implements Unbinder {
    /**
     * Also serves as the bound/unbound marker: non-null from construction until the first unbind,
     * then null for good.
     */
    public CoLoadUpLoadInfoFragment target;

    /**
     * Kept apart from the fragment's fields because unbind nulls those first and still needs these
     * references to detach each click listener.
     */
    public View viewClLoad1;
    public View viewIvLoadArrow1;
    public View viewClLoad2;
    public View viewIvLoadArrow2;
    public View viewClUpload1;
    public View viewIvUpload1Arrow;
    public View viewClUpload2;
    public View viewIvUploadArrow2;
    public View viewLlLoadAdd;
    public View viewLlUploadAdd;
    public View viewTvLoad2Delete;
    public View viewTvUnload2Delete;
    public View viewLlConfirmBtn;

    /**
     * The source must be a root view that contains every id looked up below. Lookups run in
     * sequence and stop at the first missing id or wrong type with an IllegalStateException, so a
     * failure leaves the earlier fields assigned and the later ones untouched.
     */
    public CoLoadUpLoadInfoFragment_ViewBinding(final CoLoadUpLoadInfoFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: the untyped view is stored for unbind, and the cast copy
        // goes into the fragment's field.
        View view;
        // The description string is used only in the error message if the id is absent or the cast
        // fails.
        view = Utils.findRequiredView(source, R.id.cl_load_1, "field 'clLoad1' and method 'onViewClicked'");
        target.clLoad1 = Utils.castView(view, R.id.cl_load_1, "field 'clLoad1'", ConstraintLayout.class);
        viewClLoad1 = view;
        // Each anonymous listener captures the constructor's target parameter, not the field, so
        // nulling this.target in unbind does not cut the link; only removing the listener does.
        // The debouncing base class drops a click that arrives too soon after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view routes here with itself as the argument, so the fragment's
                // handler has to tell the thirteen sources apart from the view it receives.
                target.onViewClicked(v);
            }
        });
        // Views that only display data need no listener, so lookup and type check are done in one
        // call and no separate reference is kept.
        target.ivLoad1 = Utils.findRequiredViewAsType(source, R.id.iv_load_1, "field 'ivLoad1'", ImageView.class);
        target.tvLoad1 = Utils.findRequiredViewAsType(source, R.id.tv_load_1, "field 'tvLoad1'", TextView.class);
        // The arrow icon gets the same handler as its row container, so a tap on either reaches
        // onViewClicked, though with a different view passed in.
        view = Utils.findRequiredView(source, R.id.iv_load_arrow_1, "field 'ivLoadArrow1' and method 'onViewClicked'");
        target.ivLoadArrow1 = Utils.castView(view, R.id.iv_load_arrow_1, "field 'ivLoadArrow1'", ImageView.class);
        viewIvLoadArrow1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Fields of the first load entry's detail block: name, phone, address and time, each
        // checked against the type declared here.
        target.clLoad1Info = Utils.findRequiredViewAsType(source, R.id.cl_load_1_info, "field 'clLoad1Info'", ConstraintLayout.class);
        target.tvLoad1Name = Utils.findRequiredViewAsType(source, R.id.tv_load_1_name, "field 'tvLoad1Name'", TextView.class);
        target.tvLoad1Phone = Utils.findRequiredViewAsType(source, R.id.tv_load_1_phone, "field 'tvLoad1Phone'", TextView.class);
        target.tvLoad1Address = Utils.findRequiredViewAsType(source, R.id.tv_load_1_address, "field 'tvLoad1Address'", TextView.class);
        target.ivLoad1Time = Utils.findRequiredViewAsType(source, R.id.iv_load_1_time, "field 'ivLoad1Time'", ImageView.class);
        target.tvLoad1Time = Utils.findRequiredViewAsType(source, R.id.tv_load_1_time, "field 'tvLoad1Time'", TextView.class);
        // The second load entry repeats the first one's pattern with the _2 ids: a clickable
        // container, a clickable arrow, then display-only detail views.
        view = Utils.findRequiredView(source, R.id.cl_load_2, "field 'clLoad2' and method 'onViewClicked'");
        target.clLoad2 = Utils.castView(view, R.id.cl_load_2, "field 'clLoad2'", ConstraintLayout.class);
        viewClLoad2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivLoad2 = Utils.findRequiredViewAsType(source, R.id.iv_load_2, "field 'ivLoad2'", ImageView.class);
        target.tvLoad2 = Utils.findRequiredViewAsType(source, R.id.tv_load_2, "field 'tvLoad2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_load_arrow_2, "field 'ivLoadArrow2' and method 'onViewClicked'");
        target.ivLoadArrow2 = Utils.castView(view, R.id.iv_load_arrow_2, "field 'ivLoadArrow2'", ImageView.class);
        viewIvLoadArrow2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.clLoad2Info = Utils.findRequiredViewAsType(source, R.id.cl_load_2_info, "field 'clLoad2Info'", ConstraintLayout.class);
        target.tvLoad2Name = Utils.findRequiredViewAsType(source, R.id.tv_load_2_name, "field 'tvLoad2Name'", TextView.class);
        target.tvLoad2Phone = Utils.findRequiredViewAsType(source, R.id.tv_load_2_phone, "field 'tvLoad2Phone'", TextView.class);
        target.tvLoad2Address = Utils.findRequiredViewAsType(source, R.id.tv_load_2_address, "field 'tvLoad2Address'", TextView.class);
        target.ivLoad2Time = Utils.findRequiredViewAsType(source, R.id.iv_load_2_time, "field 'ivLoad2Time'", ImageView.class);
        target.tvLoad2Time = Utils.findRequiredViewAsType(source, R.id.tv_load_2_time, "field 'tvLoad2Time'", TextView.class);
        // Upload entries follow the load pattern. Their phone and time text views are bound
        // further down, not in this block.
        view = Utils.findRequiredView(source, R.id.cl_upload_1, "field 'clUpload1' and method 'onViewClicked'");
        target.clUpload1 = Utils.castView(view, R.id.cl_upload_1, "field 'clUpload1'", ConstraintLayout.class);
        viewClUpload1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivUpload1 = Utils.findRequiredViewAsType(source, R.id.iv_upload_1, "field 'ivUpload1'", ImageView.class);
        target.tvUpload1 = Utils.findRequiredViewAsType(source, R.id.tv_upload_1, "field 'tvUpload1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_upload_1_arrow, "field 'ivUpload1Arrow' and method 'onViewClicked'");
        target.ivUpload1Arrow = Utils.castView(view, R.id.iv_upload_1_arrow, "field 'ivUpload1Arrow'", ImageView.class);
        viewIvUpload1Arrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.clUpload1Info = Utils.findRequiredViewAsType(source, R.id.cl_upload_1_info, "field 'clUpload1Info'", ConstraintLayout.class);
        target.tvUpload1Name = Utils.findRequiredViewAsType(source, R.id.tv_upload_1_name, "field 'tvUpload1Name'", TextView.class);
        target.tvUpload1Address = Utils.findRequiredViewAsType(source, R.id.tv_upload_1_address, "field 'tvUpload1Address'", TextView.class);
        target.ivUpload1Time = Utils.findRequiredViewAsType(source, R.id.iv_upload_1_time, "field 'ivUpload1Time'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cl_upload_2, "field 'clUpload2' and method 'onViewClicked'");
        target.clUpload2 = Utils.castView(view, R.id.cl_upload_2, "field 'clUpload2'", ConstraintLayout.class);
        viewClUpload2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivUpload2 = Utils.findRequiredViewAsType(source, R.id.iv_upload_2, "field 'ivUpload2'", ImageView.class);
        target.tvUpload2 = Utils.findRequiredViewAsType(source, R.id.tv_upload_2, "field 'tvUpload2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_upload_arrow_2, "field 'ivUploadArrow2' and method 'onViewClicked'");
        target.ivUploadArrow2 = Utils.castView(view, R.id.iv_upload_arrow_2, "field 'ivUploadArrow2'", ImageView.class);
        viewIvUploadArrow2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.clUpload2Info = Utils.findRequiredViewAsType(source, R.id.cl_upload_2_info, "field 'clUpload2Info'", ConstraintLayout.class);
        target.tvUpload2Name = Utils.findRequiredViewAsType(source, R.id.tv_upload_2_name, "field 'tvUpload2Name'", TextView.class);
        target.tvUpload2Address = Utils.findRequiredViewAsType(source, R.id.tv_upload_2_address, "field 'tvUpload2Address'", TextView.class);
        target.ivUpload2Time = Utils.findRequiredViewAsType(source, R.id.iv_upload_2_time, "field 'ivUpload2Time'", ImageView.class);
        // Display-only, no listener.
        target.tvDeliverGoodsSee = Utils.findRequiredViewAsType(source, R.id.tv_deliver_goods_see, "field 'tvDeliverGoodsSee'", TextView.class);
        // Cast to LinearLayout, so the layout must declare this id as LinearLayout or a subclass
        // or binding fails here.
        view = Utils.findRequiredView(source, R.id.ll_load_add, "field 'llLoadAdd' and method 'onViewClicked'");
        target.llLoadAdd = Utils.castView(view, R.id.ll_load_add, "field 'llLoadAdd'", LinearLayout.class);
        viewLlLoadAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same clickable pattern as the load add row above, for the upload side.
        view = Utils.findRequiredView(source, R.id.ll_upload_add, "field 'llUploadAdd' and method 'onViewClicked'");
        target.llUploadAdd = Utils.castView(view, R.id.ll_upload_add, "field 'llUploadAdd'", LinearLayout.class);
        viewLlUploadAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Binding order has no effect on the result, except which lookup raises the error when
        // several are missing.
        target.tvUpload1Phone = Utils.findRequiredViewAsType(source, R.id.tv_upload_1_phone, "field 'tvUpload1Phone'", TextView.class);
        target.tvUpload2Phone = Utils.findRequiredViewAsType(source, R.id.tv_upload_2_phone, "field 'tvUpload2Phone'", TextView.class);
        target.tvDeliverGoodsSeeDesc = Utils.findRequiredViewAsType(source, R.id.tv_deliver_goods_see_desc, "field 'tvDeliverGoodsSeeDesc'", TextView.class);
        target.tvUpload1Time = Utils.findRequiredViewAsType(source, R.id.tv_upload_1_time, "field 'tvUpload1Time'", TextView.class);
        target.tvUpload2Time = Utils.findRequiredViewAsType(source, R.id.tv_upload_2_time, "field 'tvUpload2Time'", TextView.class);
        // Delete controls exist only for the second load and unload entries. They share the common
        // click handler like the rest.
        view = Utils.findRequiredView(source, R.id.tv_load_2_delete, "field 'tvLoad2Delete' and method 'onViewClicked'");
        target.tvLoad2Delete = Utils.castView(view, R.id.tv_load_2_delete, "field 'tvLoad2Delete'", TextView.class);
        viewTvLoad2Delete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The id and field use "unload" while the neighbouring ids use "upload"; they are looked
        // up exactly as written.
        view = Utils.findRequiredView(source, R.id.tv_unload_2_delete, "field 'tvUnload2Delete' and method 'onViewClicked'");
        target.tvUnload2Delete = Utils.castView(view, R.id.tv_unload_2_delete, "field 'tvUnload2Delete'", TextView.class);
        viewTvUnload2Delete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only text views for mileage and time values.
        target.tvTransportMileageValue = Utils.findRequiredViewAsType(source, R.id.tv_transport_mileage_value, "field 'tvTransportMileageValue'", TextView.class);
        target.tvTransportTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_transport_time_value, "field 'tvTransportTimeValue'", TextView.class);
        // Despite its prefix, this view is cast to RelativeLayout, so the layout must declare it
        // as RelativeLayout or a subclass.
        view = Utils.findRequiredView(source, R.id.ll_confirm_btn, "field 'llConfirmBtn' and method 'onViewClicked'");
        target.llConfirmBtn = Utils.castView(view, R.id.ll_confirm_btn, "field 'llConfirmBtn'", RelativeLayout.class);
        viewLlConfirmBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Reverses the constructor: clears every field it set on the fragment, then detaches and drops
     * each of the thirteen listeners. It may be called only once per binding.
     */
    @Override
    public void unbind() {
        // Copied into a local because the field is cleared before the fragment's fields are reset.
        CoLoadUpLoadInfoFragment target = this.target;
        // A second call finds the field already null and fails fast instead of clearing a fragment
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a repeat call hits the check above even if something below throws.
        this.target = null;

        // After this, any fragment code that reads these fields gets null, so work that may run
        // after unbind, such as late callbacks, must check before touching them.
        target.clLoad1 = null;
        target.ivLoad1 = null;
        target.tvLoad1 = null;
        target.ivLoadArrow1 = null;
        target.clLoad1Info = null;
        target.tvLoad1Name = null;
        target.tvLoad1Phone = null;
        target.tvLoad1Address = null;
        target.ivLoad1Time = null;
        target.tvLoad1Time = null;
        target.clLoad2 = null;
        target.ivLoad2 = null;
        target.tvLoad2 = null;
        target.ivLoadArrow2 = null;
        target.clLoad2Info = null;
        target.tvLoad2Name = null;
        target.tvLoad2Phone = null;
        target.tvLoad2Address = null;
        target.ivLoad2Time = null;
        target.tvLoad2Time = null;
        target.clUpload1 = null;
        target.ivUpload1 = null;
        target.tvUpload1 = null;
        target.ivUpload1Arrow = null;
        target.clUpload1Info = null;
        target.tvUpload1Name = null;
        target.tvUpload1Address = null;
        target.ivUpload1Time = null;
        target.clUpload2 = null;
        target.ivUpload2 = null;
        target.tvUpload2 = null;
        target.ivUploadArrow2 = null;
        target.clUpload2Info = null;
        target.tvUpload2Name = null;
        target.tvUpload2Address = null;
        target.ivUpload2Time = null;
        target.tvDeliverGoodsSee = null;
        target.llLoadAdd = null;
        target.llUploadAdd = null;
        target.tvUpload1Phone = null;
        target.tvUpload2Phone = null;
        target.tvDeliverGoodsSeeDesc = null;
        target.tvUpload1Time = null;
        target.tvUpload2Time = null;
        target.tvLoad2Delete = null;
        target.tvUnload2Delete = null;
        target.tvTransportMileageValue = null;
        target.tvTransportTimeValue = null;
        target.llConfirmBtn = null;

        // Each listener holds the fragment through its captured reference. Removing it breaks the
        // chain from a view that may outlive the fragment back to the fragment. Set to null only
        // after detaching, because the reference is needed for the call.
        viewClLoad1.setOnClickListener(null);
        viewClLoad1 = null;
        viewIvLoadArrow1.setOnClickListener(null);
        viewIvLoadArrow1 = null;
        viewClLoad2.setOnClickListener(null);
        viewClLoad2 = null;
        viewIvLoadArrow2.setOnClickListener(null);
        viewIvLoadArrow2 = null;
        viewClUpload1.setOnClickListener(null);
        viewClUpload1 = null;
        viewIvUpload1Arrow.setOnClickListener(null);
        viewIvUpload1Arrow = null;
        viewClUpload2.setOnClickListener(null);
        viewClUpload2 = null;
        viewIvUploadArrow2.setOnClickListener(null);
        viewIvUploadArrow2 = null;
        viewLlLoadAdd.setOnClickListener(null);
        viewLlLoadAdd = null;
        viewLlUploadAdd.setOnClickListener(null);
        viewLlUploadAdd = null;
        viewTvLoad2Delete.setOnClickListener(null);
        viewTvLoad2Delete = null;
        viewTvUnload2Delete.setOnClickListener(null);
        viewTvUnload2Delete = null;
        // The last listener is removed, and the binding now holds no views and no fragment.
        viewLlConfirmBtn.setOnClickListener(null);
        viewLlConfirmBtn = null;
    }
}
