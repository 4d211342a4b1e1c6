/*
 * Binds NaviAddressSelectFragment's widget fields to views under a root view and sends clicks from
 * seven of them to the fragment's onViewClicked. The constructor looks up each id and stores the
 * view into the fragment. For clickable views it also keeps its own reference and installs a
 * debouncing listener. unbind reverses this: it detaches the target, nulls every bound fragment
 * field, then removes the seven listeners, and it may run only once.
 */
package com.solmetix.logistics.location;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class NaviAddressSelectFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null and uses that null to reject a second call.
     */
    public NaviAddressSelectFragment target;

    /**
     * Own references to the seven clickable views, kept so unbind can clear their listeners after
     * the fragment's fields are already nulled.
     */
    public View viewPageBack;

    public View viewExchangeAddress;

    public View viewAddPassingPoint;

    public View viewDelete1;

    public View viewDelete2;

    public View viewDelete3;

    public View viewMyLocation;

    /**
     * Must run on the UI thread with source already holding the fragment's layout. A missing id or
     * a wrong widget type makes a ButterKnife lookup throw, and any fields bound before that point
     * stay set.
     */
    @UiThread
    public NaviAddressSelectFragment_ViewBinding(final NaviAddressSelectFragment target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the handler, so a failed lookup reports which
        // binding needs this id.
        view = Utils.findRequiredView(source, R.id.iv_page_back, "field 'ivPageBack' and method 'onViewClicked'");
        // castView checks the found view against ImageView, so a different widget under this id
        // fails here rather than at first use.
        target.ivPageBack = Utils.castView(view, R.id.iv_page_back, "field 'ivPageBack'", ImageView.class);
        viewPageBack = view;
        // A ButterKnife debouncing listener rather than a plain one, so clicks arriving in a quick
        // burst are collapsed. Every clickable view shares onViewClicked, which must tell them
        // apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Text fields and containers that take no clicks are bound with the one-step typed lookup,
        // and this class keeps no reference to them.
        target.etLoadAddress = Utils.findRequiredViewAsType(source, R.id.et_load_address, "field 'etLoadAddress'", EditText.class);
        target.etUnloadAddress = Utils.findRequiredViewAsType(source, R.id.et_unload_address, "field 'etUnloadAddress'", EditText.class);
        target.tvXuxian = Utils.findRequiredViewAsType(source, R.id.tv_xuxian, "field 'tvXuxian'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_exchange_address, "field 'ivExchangeAddress' and method 'onViewClicked'");
        target.ivExchangeAddress = Utils.castView(view, R.id.iv_exchange_address, "field 'ivExchangeAddress'", ImageView.class);
        viewExchangeAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_passing_point, "field 'ivAddPassingPoint' and method 'onViewClicked'");
        target.ivAddPassingPoint = Utils.castView(view, R.id.iv_add_passing_point, "field 'ivAddPassingPoint'", ImageView.class);
        viewAddPassingPoint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recycleResult = Utils.findRequiredViewAsType(source, R.id.recycle_result, "field 'recycleResult'", RecyclerView.class);
        // The delete icons, passing-point fields and ll_way rows are bound as numbered sets 1 to
        // 3, so the fragment sees three fixed slots rather than a list.
        view = Utils.findRequiredView(source, R.id.iv_delete1, "field 'ivDelete1' and method 'onViewClicked'");
        target.ivDelete1 = Utils.castView(view, R.id.iv_delete1, "field 'ivDelete1'", ImageView.class);
        viewDelete1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPassingPoint1 = Utils.findRequiredViewAsType(source, R.id.et_passing_point1, "field 'etPassingPoint1'", EditText.class);
        target.llWay1 = Utils.findRequiredViewAsType(source, R.id.ll_way1, "field 'llWay1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_delete2, "field 'ivDelete2' and method 'onViewClicked'");
        target.ivDelete2 = Utils.castView(view, R.id.iv_delete2, "field 'ivDelete2'", ImageView.class);
        viewDelete2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPassingPoint2 = Utils.findRequiredViewAsType(source, R.id.et_passing_point2, "field 'etPassingPoint2'", EditText.class);
        target.llWay2 = Utils.findRequiredViewAsType(source, R.id.ll_way2, "field 'llWay2'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_delete3, "field 'ivDelete3' and method 'onViewClicked'");
        target.ivDelete3 = Utils.castView(view, R.id.iv_delete3, "field 'ivDelete3'", ImageView.class);
        viewDelete3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPassingPoint3 = Utils.findRequiredViewAsType(source, R.id.et_passing_point3, "field 'etPassingPoint3'", EditText.class);
        target.llWay3 = Utils.findRequiredViewAsType(source, R.id.ll_way3, "field 'llWay3'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_my_location, "field 'tvMyLocation' and method 'onViewClicked'");
        target.tvMyLocation = Utils.castView(view, R.id.tv_my_location, "field 'tvMyLocation'", TextView.class);
        viewMyLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        NaviAddressSelectFragment target = this.target;
        // A second unbind fails here instead of reaching the listener views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its hold on the view tree; fragment code that reads
        // them after unbind gets null.
        target.ivPageBack = null;
        target.etLoadAddress = null;
        target.etUnloadAddress = null;
        target.tvXuxian = null;
        target.ivExchangeAddress = null;
        target.ivAddPassingPoint = null;
        target.recycleResult = null;
        target.ivDelete1 = null;
        target.etPassingPoint1 = null;
        target.llWay1 = null;
        target.ivDelete2 = null;
        target.etPassingPoint2 = null;
        target.llWay2 = null;
        target.ivDelete3 = null;
        target.etPassingPoint3 = null;
        target.llWay3 = null;
        target.tvMyLocation = null;

        // Listeners are detached from the kept views because the fragment fields were nulled just
        // above. Removing each listener also drops its anonymous class's reference to the
        // fragment.
        viewPageBack.setOnClickListener(null);
        viewPageBack = null;
        viewExchangeAddress.setOnClickListener(null);
        viewExchangeAddress = null;
        viewAddPassingPoint.setOnClickListener(null);
        viewAddPassingPoint = null;
        viewDelete1.setOnClickListener(null);
        viewDelete1 = null;
        viewDelete2.setOnClickListener(null);
        viewDelete2 = null;
        viewDelete3.setOnClickListener(null);
        viewDelete3 = null;
        viewMyLocation.setOnClickListener(null);
        viewMyLocation = null;
    }
}
