/*
 * Binds the photo screen's views into the activity's fields and routes clicks on four of them to
 * the activity's onViewClicked. unbind reverses this. The constructor looks up each view by id
 * inside the source view and casts it to the field's type. For each clickable view it also keeps a
 * reference in a field of this binding, so unbind can detach the listener later. unbind may run
 * only once, because it nulls target and a second call finds it null and throws
 * IllegalStateException.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrTakePicActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets this to null, and that null also marks the
     * binding as already cleared.
     */
    public DrTakePicActivity target;

    /**
     * Kept only so unbind can remove this view's click listener. The same holds for the three view
     * fields below.
     */
    public View viewLlTakePic;

    public View viewIvExampleCar;

    public View viewBtnTakePic;

    public View viewTvLocationRetry;

    public DrTakePicActivity_ViewBinding(final DrTakePicActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequired lookups throw if the id is not found in the source view, so
        // dropping an id from the layout makes construction fail at once.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        // The description string goes into the error message when the lookup fails. It names both
        // the field and the handler because this view serves as both.
        view = Utils.findRequiredView(source, R.id.ll_take_pic, "field 'llTakePic' and method 'onViewClicked'");
        target.llTakePic = Utils.castView(view, R.id.ll_take_pic, "field 'llTakePic'", ConstraintLayout.class);
        viewLlTakePic = view;
        // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession.
        // All four listeners call the same onViewClicked, which has to tell them apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_example_car, "field 'ivExampleCar' and method 'onViewClicked'");
        target.ivExampleCar = Utils.castView(view, R.id.iv_example_car, "field 'ivExampleCar'", ImageView.class);
        viewIvExampleCar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A display-only view: it gets a field and no listener, so unbind has nothing to detach
        // for it.
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_take_pic, "field 'btnTakePic' and method 'onViewClicked'");
        target.btnTakePic = Utils.castView(view, R.id.btn_take_pic, "field 'btnTakePic'", TextView.class);
        viewBtnTakePic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlGoodsValue = Utils.findRequiredViewAsType(source, R.id.rl_goods_value, "field 'rlGoodsValue'", RelativeLayout.class);
        target.textGoodsValue = Utils.findRequiredViewAsType(source, R.id.text_goods_value, "field 'textGoodsValue'", TextView.class);
        target.etGoodsValue = Utils.findRequiredViewAsType(source, R.id.et_goods_value, "field 'etGoodsValue'", EditText.class);
        target.tvLocationIng = Utils.findRequiredViewAsType(source, R.id.tv_location_ing, "field 'tvLocationIng'", TextView.class);
        target.tvLocationSuccessInfo = Utils.findRequiredViewAsType(source, R.id.tv_location_success_info, "field 'tvLocationSuccessInfo'", TextView.class);
        target.llLocationSuccess = Utils.findRequiredViewAsType(source, R.id.ll_location_success, "field 'llLocationSuccess'", LinearLayout.class);
        // The retry link follows the same pattern as the other clickable views: it fills a field,
        // keeps a reference for unbind, and attaches a listener.
        view = Utils.findRequiredView(source, R.id.tv_location_retry, "field 'tvLocationRetry' and method 'onViewClicked'");
        target.tvLocationRetry = Utils.castView(view, R.id.tv_location_retry, "field 'tvLocationRetry'", TextView.class);
        viewTvLocationRetry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llLocationFailed = Utils.findRequiredViewAsType(source, R.id.ll_location_failed, "field 'llLocationFailed'", LinearLayout.class);
        target.textRule = Utils.findRequiredViewAsType(source, R.id.text_rule, "field 'textRule'", TextView.class);
        target.tvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tvLocationAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        DrTakePicActivity target = this.target;
        // Guards against a second unbind. By then target is null and none of the listener views
        // could be cleared again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to the views. Any use of them
        // after unbind sees null.
        target.ivPhoto = null;
        target.llTakePic = null;
        target.ivExampleCar = null;
        target.tvRule = null;
        target.btnTakePic = null;
        target.rlGoodsValue = null;
        target.textGoodsValue = null;
        target.etGoodsValue = null;
        target.tvLocationIng = null;
        target.tvLocationSuccessInfo = null;
        target.llLocationSuccess = null;
        target.tvLocationRetry = null;
        target.llLocationFailed = null;
        target.textRule = null;
        target.tvLocationAddress = null;

        // Listeners are removed through the views held by this binding rather than through the
        // activity's fields, which were nulled just above.
        viewLlTakePic.setOnClickListener(null);
        viewLlTakePic = null;
        viewIvExampleCar.setOnClickListener(null);
        viewIvExampleCar = null;
        viewBtnTakePic.setOnClickListener(null);
        viewBtnTakePic = null;
        viewTvLocationRetry.setOnClickListener(null);
        viewTvLocationRetry = null;
    }
}
