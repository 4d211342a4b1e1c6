/*
 * Looks up the eight views of CommonEditPersonalInfoActivity in source and stores them in the
 * activity's fields. Clicks on the head row and on the driver-name row are routed to the
 * activity's onViewClicked along with the clicked view. unbind nulls those fields and detaches
 * both listeners. It can run only once, and a second call throws IllegalStateException.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonEditPersonalInfoActivity_ViewBinding implements Unbinder {
    public CommonEditPersonalInfoActivity target;

    /**
     * The two clickable rows are kept here so unbind can remove their listeners after the
     * activity's fields have been nulled.
     */
    public View viewHead;
    public View viewDriverName;

    public CommonEditPersonalInfoActivity_ViewBinding(final CommonEditPersonalInfoActivity target, View source) {
        this.target = target;

        View view;
        target.textHead = Utils.findRequiredViewAsType(source, R.id.textHead, "field 'textHead'", TextView.class);
        target.imgHeadArrow = Utils.findRequiredViewAsType(source, R.id.img_head_arrow, "field 'imgHeadArrow'", ImageView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'ivHead'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onViewClicked'");
        target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        viewHead = view;
        // p0 is the tapped row. onViewClicked switches on its id, so both rows can share one
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDriverNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_driver_name_title, "field 'tvDriverNameTitle'", TextView.class);
        target.imgDriverName = Utils.findRequiredViewAsType(source, R.id.img_driver_name, "field 'imgDriverName'", ImageView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        // The row is found once, then cast for the field and reused for the listener. A view of
        // the wrong type fails with a message that names rlDriverName.
        view = Utils.findRequiredView(source, R.id.rl_driver_name, "field 'rlDriverName' and method 'onViewClicked'");
        target.rlDriverName = Utils.castView(view, R.id.rl_driver_name, "field 'rlDriverName'", RelativeLayout.class);
        viewDriverName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommonEditPersonalInfoActivity target = this.target;
        // Clearing this.target before the fields makes any later call fail at the check above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textHead = null;
        target.imgHeadArrow = null;
        target.ivHead = null;
        target.rlHead = null;
        target.tvDriverNameTitle = null;
        target.imgDriverName = null;
        target.tvDriverName = null;
        target.rlDriverName = null;

        // The listeners are removed through the stored views because target.rlHead and
        // target.rlDriverName are already null at this point.
        viewHead.setOnClickListener(null);
        viewHead = null;
        viewDriverName.setOnClickListener(null);
        viewDriverName = null;
    }
}
