/*
 * Binds the views of a NaviAddressSelectFragment into the fragment's fields, sends clicks on seven
 * of them to its onViewClicked method, and undoes all of this on unbind. The constructor looks up
 * each id in the source view, casts it to the field's type and stores it on the target. For each
 * clickable view it also keeps the raw View in a field of this object, so unbind can detach the
 * listener later. unbind may run only once: it drops the target, nulls every bound field on the
 * fragment, then removes each click listener.
 */
package com.solmetix.longcheng.location;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class NaviAddressSelectFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind; a null here is how a repeated unbind
     * is detected.
     */
    public NaviAddressSelectFragment target;

    /**
     * This field and the six View fields below each hold one clickable view. They are assigned
     * only in the constructor, so unbind can remove listeners without going through the fragment's
     * fields, which it has already nulled by then.
     */
    public View pageBackView;

    public View exchangeAddressView;

    public View addPassingPointView;

    public View delete1View;

    public View delete2View;

    public View delete3View;

    public View myLocationView;

    /**
     * Every lookup is required: findRequiredView and findRequiredViewAsType throw if the id is
     * absent from source or the view has another type. The quoted string only names the field and
     * method in that error, so the layout must contain all seventeen ids listed here.
     */
    public NaviAddressSelectFragment_ViewBinding(final NaviAddressSelectFragment target, View source) {
        this.target = target;

        View view;
        // Clickable views are found and cast in two steps because the same View is both stored on
        // the target and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_page_back, "field 'ivPageBack' and method 'onViewClicked'");
        target.ivPageBack = Utils.castView(view, R.id.iv_page_back, "field 'ivPageBack'", ImageView.class);
        pageBackView = view;
        // All seven listeners call the same target.onViewClicked, so that method has to tell the
        // views apart by v's id. DebouncingOnClickListener filters rapid repeated clicks before
        // calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two EditTexts and tvXuxian are bound as fields only, with no click handling.
        target.etLoadAddress = Utils.findRequiredViewAsType(source, R.id.et_load_address, "field 'etLoadAddress'", EditText.class);
        target.etUnloadAddress = Utils.findRequiredViewAsType(source, R.id.et_unload_address, "field 'etUnloadAddress'", EditText.class);
        target.tvXuxian = Utils.findRequiredViewAsType(source, R.id.tv_xuxian, "field 'tvXuxian'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_exchange_address, "field 'ivExchangeAddress' and method 'onViewClicked'");
        target.ivExchangeAddress = Utils.castView(view, R.id.iv_exchange_address, "field 'ivExchangeAddress'", ImageView.class);
        exchangeAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_passing_point, "field 'ivAddPassingPoint' and method 'onViewClicked'");
        target.ivAddPassingPoint = Utils.castView(view, R.id.iv_add_passing_point, "field 'ivAddPassingPoint'", ImageView.class);
        addPassingPointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // recycleResult is bound as a field only; its adapter is not set here.
        target.recycleResult = Utils.findRequiredViewAsType(source, R.id.recycle_result, "field 'recycleResult'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_delete1, "field 'ivDelete1' and method 'onViewClicked'");
        target.ivDelete1 = Utils.castView(view, R.id.iv_delete1, "field 'ivDelete1'", ImageView.class);
        delete1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each passing point has a delete icon, an EditText and an llWay container, and the same
        // three-view pattern repeats for points 2 and 3.
        target.etPassingPoint1 = Utils.findRequiredViewAsType(source, R.id.et_passing_point_1, "field 'etPassingPoint1'", EditText.class);
        target.llWay1 = Utils.findRequiredViewAsType(source, R.id.ll_way1, "field 'llWay1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_delete2, "field 'ivDelete2' and method 'onViewClicked'");
        target.ivDelete2 = Utils.castView(view, R.id.iv_delete2, "field 'ivDelete2'", ImageView.class);
        delete2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPassingPoint2 = Utils.findRequiredViewAsType(source, R.id.et_passing_point_2, "field 'etPassingPoint2'", EditText.class);
        target.llWay2 = Utils.findRequiredViewAsType(source, R.id.ll_way2, "field 'llWay2'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_delete3, "field 'ivDelete3' and method 'onViewClicked'");
        target.ivDelete3 = Utils.castView(view, R.id.iv_delete3, "field 'ivDelete3'", ImageView.class);
        delete3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPassingPoint3 = Utils.findRequiredViewAsType(source, R.id.et_passing_point_3, "field 'etPassingPoint3'", EditText.class);
        target.llWay3 = Utils.findRequiredViewAsType(source, R.id.ll_way3, "field 'llWay3'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_my_location, "field 'tvMyLocation' and method 'onViewClicked'");
        target.tvMyLocation = Utils.castView(view, R.id.tv_my_location, "field 'tvMyLocation'", TextView.class);
        myLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        NaviAddressSelectFragment target = this.target;
        // The first unbind sets target to null, so a second call throws here instead of touching
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the fragment no longer references these views after unbind.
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

        // The listeners are removed through the stored Views, because the fragment's fields were
        // nulled just above; each stored View is then released.
        pageBackView.setOnClickListener(null);
        pageBackView = null;
        exchangeAddressView.setOnClickListener(null);
        exchangeAddressView = null;
        addPassingPointView.setOnClickListener(null);
        addPassingPointView = null;
        delete1View.setOnClickListener(null);
        delete1View = null;
        delete2View.setOnClickListener(null);
        delete2View = null;
        delete3View.setOnClickListener(null);
        delete3View = null;
        myLocationView.setOnClickListener(null);
        myLocationView = null;
    }
}
