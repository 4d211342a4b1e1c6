/*
 * Binds the goods-address screen's views into fields of a CoGoodsAddressActivity and sends clicks
 * on five of them to its single onViewClicked handler. The constructor looks up each view by id in
 * the given source tree and casts it to the field's type. It keeps its own references to the five
 * clickable views so that unbind can detach their listeners. unbind reverses the binding and may
 * run only once per binding: it clears target first and throws if target is already null.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.SwitchButton;

public class CoGoodsAddressActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    public CoGoodsAddressActivity target;

    /**
     * These five references exist only so unbind can remove the click listeners after it has
     * nulled the activity's own fields.
     */
    public View tvAddressView;
    public View ivLocationView;
    public View llSelectAddressDetailView;
    public View llSelectTimeView;
    public View btnLoadUploadGoodsView;

    public CoGoodsAddressActivity_ViewBinding(final CoGoodsAddressActivity target, View source) {
        this.target = target;

        View view;
        target.tvNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_name_label, "field 'tvNameLabel'", TextView.class);
        target.evName = Utils.findRequiredViewAsType(source, R.id.ev_name, "field 'evName'", EditText.class);
        target.evPhone = Utils.findRequiredViewAsType(source, R.id.ev_phone, "field 'evPhone'", EditText.class);
        // findRequiredView is used instead of findRequiredViewAsType because the same raw view is
        // needed both for the cast field and for attaching the listener; the description string
        // names both the field and the method for the error raised when the id is absent.
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        tvAddressView = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // one's handling cycle ends, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view shares this handler, and the activity tells them apart by
                // the view passed in.
                target.onViewClicked(v);
            }
        });
        target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
        target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        ivLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The address-detail row is bound as a RelativeLayout; the cast fails if the layout uses
        // another type for this id.
        view = Utils.findRequiredView(source, R.id.ll_select_address_detail, "field 'llSelectAddressDetail' and method 'onViewClicked'");
        target.llSelectAddressDetail = Utils.castView(view, R.id.ll_select_address_detail, "field 'llSelectAddressDetail'", RelativeLayout.class);
        llSelectAddressDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Label, time text and arrow are bound without listeners; only the enclosing llSelectTime
        // row below reacts to taps.
        target.tvTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_time_label, "field 'tvTimeLabel'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'onViewClicked'");
        target.llSelectTime = Utils.castView(view, R.id.ll_select_time, "field 'llSelectTime'", RelativeLayout.class);
        llSelectTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_load_upload_goods, "field 'btnLoadUploadGoods' and method 'onViewClicked'");
        target.btnLoadUploadGoods = Utils.castView(view, R.id.btn_load_upload_goods, "field 'btnLoadUploadGoods'", TextView.class);
        btnLoadUploadGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The switch is bound as a field only, so its state is read by the activity rather than
        // reported through onViewClicked.
        target.sbSaveAddress = Utils.findRequiredViewAsType(source, R.id.sb_save_address, "field 'sbSaveAddress'", SwitchButton.class);
    }

    @Override
    public void unbind() {
        CoGoodsAddressActivity target = this.target;
        // Reading and clearing target before any other work makes a second call fail here instead
        // of touching already-nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNameLabel = null;
        target.evName = null;
        target.evPhone = null;
        target.tvAddress = null;
        target.tvAddressDetail = null;
        target.ivLocation = null;
        target.llSelectAddressDetail = null;
        target.tvTimeLabel = null;
        target.tvTime = null;
        target.ivArrow = null;
        target.llSelectTime = null;
        target.btnLoadUploadGoods = null;
        target.sbSaveAddress = null;

        // Listeners are removed as well as dropped, because each anonymous listener holds the
        // activity and would otherwise keep it reachable from the views.
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        ivLocationView.setOnClickListener(null);
        ivLocationView = null;
        llSelectAddressDetailView.setOnClickListener(null);
        llSelectAddressDetailView = null;
        llSelectTimeView.setOnClickListener(null);
        llSelectTimeView = null;
        btnLoadUploadGoodsView.setOnClickListener(null);
        btnLoadUploadGoodsView = null;
    }
}
