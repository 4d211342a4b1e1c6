/*
 * Binds the cost screen's list, car number label, start button and fee inputs to the activity's
 * fields, and routes clicks on the start button and the option icon to onViewClicked. Each
 * clickable view is also kept in this binding so unbind can remove its listener. unbind clears the
 * fields and both listeners, and it throws if called twice.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrTransportCostCountActivity_ViewBinding implements Unbinder {
    public DrTransportCostCountActivity target;

    public View viewTvStartCount;

    public View viewIvOption;

    public DrTransportCostCountActivity_ViewBinding(final DrTransportCostCountActivity target, View source) {
        this.target = target;

        View view;
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
        // The description names both the field and the handler because the start button is stored
        // and also clickable.
        view = Utils.findRequiredView(source, R.id.tv_start_count, "field 'tvStartCount' and method 'onViewClicked'");
        target.tvStartCount = Utils.castView(view, R.id.tv_start_count, "field 'tvStartCount'", TextView.class);
        viewTvStartCount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etOilCost = Utils.findRequiredViewAsType(source, R.id.et_oil_cost, "field 'etOilCost'", EditText.class);
        target.etOtherCost = Utils.findRequiredViewAsType(source, R.id.et_other_cost, "field 'etOtherCost'", EditText.class);
        // The description names only the method, since iv_option has no field on the activity. A
        // missing id still throws.
        view = Utils.findRequiredView(source, R.id.iv_option, "method 'onViewClicked'");
        viewIvOption = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DrTransportCostCountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.tvCarNumber = null;
        target.tvStartCount = null;
        target.etOilCost = null;
        target.etOtherCost = null;

        // Listeners are removed through the views kept here. The activity's fields were nulled
        // just above, and iv_option never had one.
        viewTvStartCount.setOnClickListener(null);
        viewTvStartCount = null;
        viewIvOption.setOnClickListener(null);
        viewIvOption = null;
    }
}
