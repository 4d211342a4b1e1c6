/*
 * Connects the dialog's layout views and clicks. The constructor looks up each required view by id
 * in the source view, assigns it to the matching dialog field, and sends clicks on the close icon
 * and confirm button to onViewClicked. unbind clears those fields and listeners, and a second call
 * throws because the target is already gone.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CoSelectCarInfoDialog_ViewBinding implements Unbinder {
    public CoSelectCarInfoDialog target;

    /**
     * These views are kept so unbind can remove their click listeners.
     */
    public View closedImgView;
    public View confirmBtnView;

    public CoSelectCarInfoDialog_ViewBinding(CoSelectCarInfoDialog target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequiredView throws with this description if the layout lacks the id.
        view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
        target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
        closedImgView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.flowLayoutCarType = Utils.findRequiredViewAsType(source, R.id.flowLayoutCarType, "field 'flowLayoutCarType'", TagFlowLayout.class);
        target.flowLayoutCoUsedType = Utils.findRequiredViewAsType(source, R.id.flowLayoutCoUsedType, "field 'flowLayoutCoUsedType'", TagFlowLayout.class);
        target.flowLayoutCoCarLength = Utils.findRequiredViewAsType(source, R.id.flowLayoutCoCarLength, "field 'flowLayoutCoCarLength'", TagFlowLayout.class);
        target.etGoodsTrainNumberInput = Utils.findRequiredViewAsType(source, R.id.et_goods_train_number_input, "field 'etGoodsTrainNumberInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
        target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
        confirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CoSelectCarInfoDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind throw IllegalStateException.
        this.target = null;

        target.closedImg = null;
        target.flowLayoutCarType = null;
        target.flowLayoutCoUsedType = null;
        target.flowLayoutCoCarLength = null;
        target.etGoodsTrainNumberInput = null;
        target.tvConfirmBtn = null;

        closedImgView.setOnClickListener(null);
        closedImgView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
    }
}
