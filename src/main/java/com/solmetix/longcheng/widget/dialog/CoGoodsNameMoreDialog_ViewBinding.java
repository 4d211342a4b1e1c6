/*
 * Wires CoGoodsNameMoreDialog's close image, confirm text and tag layout to its fields, and routes
 * both clicks to its onViewClicked. The constructor fails when a required view is missing or has
 * another type. unbind nulls the dialog's fields, detaches the two click listeners and may run
 * only once.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/*物品名称-更多选项*/
public class CoGoodsNameMoreDialog_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which marks the bindings as cleared.
     */
    public CoGoodsNameMoreDialog target;

    public CoGoodsNameMoreDialog_ViewBinding(CoGoodsNameMoreDialog target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
        target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
        closedImgView = view;

        // The debouncing listener drops a click that follows another too closely, then passes the
        // view on so the dialog can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        confirmView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tagFlowLayout is bound as a field only, with no listener, so unbind just nulls it.
        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    }

    public View confirmView;
    @Override
    public void unbind() {
        CoGoodsNameMoreDialog target = this.target;

        if (target != null) {
            this.target = null;
            target.closedImg = null;
            target.tvConfirm = null;
            target.tagFlowLayout = null;
        } else {
            // Reached on a second unbind; the dialog avoids it by nulling its Unbinder after the
            // first call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Runs only after the fields are cleared and removes listeners that capture the dialog.
        closedImgView.setOnClickListener(null);
        closedImgView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
    public View closedImgView;
}
