/*
 * Connects DrDriverDetailInfoActivity's annotated fields to views inside the given source view and
 * routes clicks on four of them to onViewClicked. The constructor looks up each id; the four
 * clickable views are also kept in fields here so unbind can remove their listeners later, while
 * the rest are only assigned to the activity. unbind nulls every activity field and every
 * listener, and may be called once.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DrDriverDetailInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks the bindings as already cleared.
     */
    private DrDriverDetailInfoActivity target;

    /**
     * Back, call, complaint and delete views, held so unbind can detach their click listeners.
     */
    private View ivBackWhiteView;
    private View tvCallDriverView;
    private View tvComplaintView;
    private View tvDeleteDriverView;

    public DrDriverDetailInfoActivity_ViewBinding(final DrDriverDetailInfoActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found untyped first so it can both be cast into
        // the field and get a listener.
        View view;
        // findRequiredView fails when the id is missing from the layout; the description string
        // names the field and method that needed it for that error.
        view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
        target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
        ivBackWhiteView = view;
        // DebouncingOnClickListener drops clicks that come too soon after one already handled, so
        // a double tap does not run onViewClicked twice; each listener passes the clicked view so
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in a single call.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_call_driver, "field 'tvCallDriver' and method 'onViewClicked'");
        target.tvCallDriver = Utils.castView(view, R.id.tv_call_driver, "field 'tvCallDriver'", TextView.class);
        tvCallDriverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvRenzhengStatus = Utils.findRequiredViewAsType(source, R.id.tv_renzheng_status, "field 'tvRenzhengStatus'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvFleetName = Utils.findRequiredViewAsType(source, R.id.tv_fleet_name, "field 'tvFleetName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvCompleteCount = Utils.findRequiredViewAsType(source, R.id.tv_complete_count, "field 'tvCompleteCount'", TextView.class);
        target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        target.ivCarColor = Utils.findRequiredViewAsType(source, R.id.iv_car_color, "field 'ivCarColor'", ImageView.class);
        target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_car_length, "field 'tvCarLength'", TextView.class);
        target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
        target.tvCarGoods = Utils.findRequiredViewAsType(source, R.id.tv_car_goods, "field 'tvCarGoods'", TextView.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
        target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
        // The field keeps the underscore name tv_complaint exactly as declared in the activity.
        view = Utils.findRequiredView(source, R.id.tv_complaint, "field 'tv_complaint' and method 'onViewClicked'");
        target.tv_complaint = Utils.castView(view, R.id.tv_complaint, "field 'tv_complaint'", TextView.class);
        tvComplaintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete_driver, "field 'tvDeleteDriver' and method 'onViewClicked'");
        target.tvDeleteDriver = Utils.castView(view, R.id.tv_delete_driver, "field 'tvDeleteDriver'", TextView.class);
        tvDeleteDriverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining fields are bound the same way; any of these ids missing from the layout
        // fails the whole binding.
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
        target.ivWaybillComplete = Utils.findRequiredViewAsType(source, R.id.iv_waybill_complete, "field 'ivWaybillComplete'", ImageView.class);
        target.textCompleteCount = Utils.findRequiredViewAsType(source, R.id.text_complete_count, "field 'textCompleteCount'", TextView.class);
        target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
        target.textZanCount = Utils.findRequiredViewAsType(source, R.id.text_zan_count, "field 'textZanCount'", TextView.class);
        target.textCarNum = Utils.findRequiredViewAsType(source, R.id.text_car_num, "field 'textCarNum'", TextView.class);
        target.textCarColor = Utils.findRequiredViewAsType(source, R.id.text_car_color, "field 'textCarColor'", TextView.class);
        target.textCarLength = Utils.findRequiredViewAsType(source, R.id.text_car_length, "field 'textCarLength'", TextView.class);
        target.textCarType = Utils.findRequiredViewAsType(source, R.id.text_car_type, "field 'textCarType'", TextView.class);
        target.textCarGoods = Utils.findRequiredViewAsType(source, R.id.text_car_goods, "field 'textCarGoods'", TextView.class);
    }

    @Override
    public void unbind() {
        // Local copy taken before this.target is cleared, so the activity's fields can still be
        // reached below.
        DrDriverDetailInfoActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackWhite = null;
        target.ivHead = null;
        target.tvCallDriver = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvRenzhengStatus = null;
        target.ivStatus = null;
        target.tvStatus = null;
        target.tvFleetName = null;
        target.tvInfo = null;
        target.tvCompleteCount = null;
        target.tvZanCount = null;
        target.tvCarNum = null;
        target.ivCarColor = null;
        target.tvCarLength = null;
        target.tvCarType = null;
        target.tvCarGoods = null;
        target.flowLayout = null;
        target.tvStatusBar = null;
        target.tv_complaint = null;
        target.tvDeleteDriver = null;
        target.llName = null;
        target.ivWaybillComplete = null;
        target.textCompleteCount = null;
        target.ivZan = null;
        target.textZanCount = null;
        target.textCarNum = null;
        target.textCarColor = null;
        target.textCarLength = null;
        target.textCarType = null;
        target.textCarGoods = null;

        // Listeners are removed from the stored views so they stop calling into the activity, then
        // the view references are dropped.
        ivBackWhiteView.setOnClickListener(null);
        ivBackWhiteView = null;
        tvCallDriverView.setOnClickListener(null);
        tvCallDriverView = null;
        tvComplaintView.setOnClickListener(null);
        tvComplaintView = null;
        tvDeleteDriverView.setOnClickListener(null);
        tvDeleteDriverView = null;
    }
}
