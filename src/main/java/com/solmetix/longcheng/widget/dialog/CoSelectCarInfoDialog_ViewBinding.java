/*
 * Binds a car-info dialog's views: each required view is looked up in the source view by id, cast,
 * and stored in a field of the dialog, while the close image and confirm text also get click
 * listeners that call the dialog's onViewClicked. The two clickable views are also kept here, so
 * unbind can detach their listeners after it has cleared the dialog's fields.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CoSelectCarInfoDialog_ViewBinding implements Unbinder {
    public CoSelectCarInfoDialog target;

    public View viewClosedImg;
    public View viewConfirmBtn;

    public CoSelectCarInfoDialog_ViewBinding(final CoSelectCarInfoDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from the source view, and the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
        target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
        viewClosedImg = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flowLayoutCarType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'flowLayoutCarType'", TagFlowLayout.class);
        target.flowLayoutCoUsedType = Utils.findRequiredViewAsType(source, R.id.co_used_type, "field 'flowLayoutCoUsedType'", TagFlowLayout.class);
        target.flowLayoutCoCarLength = Utils.findRequiredViewAsType(source, R.id.co_car_length, "field 'flowLayoutCoCarLength'", TagFlowLayout.class);
        target.etGoodsTrainNumberInput = Utils.findRequiredViewAsType(source, R.id.et_goods_train_number_input, "field 'etGoodsTrainNumberInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
        target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
        viewConfirmBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CoSelectCarInfoDialog target = this.target;
        // Clearing target first makes a second unbind call throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closedImg = null;
        target.flowLayoutCarType = null;
        target.flowLayoutCoUsedType = null;
        target.flowLayoutCoCarLength = null;
        target.etGoodsTrainNumberInput = null;
        target.tvConfirmBtn = null;
        // These views are held here rather than read from the dialog, whose fields were just set
        // to null.
        viewClosedImg.setOnClickListener(null);
        viewClosedImg = null;
        viewConfirmBtn.setOnClickListener(null);
        viewConfirmBtn = null;
    }
}
