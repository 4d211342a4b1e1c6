/*
 * Connects CommonAboutMeActivity to its inflated layout. The constructor looks up six views under
 * source, stores them in the activity's public fields, and attaches debounced click listeners to
 * the three clickable ones, each calling target.onViewClicked. Those three views are also kept
 * here so unbind can detach their listeners. unbind clears the activity's fields and listeners,
 * and it throws if the bindings were already cleared.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonAboutMeActivity_ViewBinding implements Unbinder {

    /**
     * unbind sets this to null and uses it as the already-unbound marker.
     */
    public CommonAboutMeActivity target;

    public View logisticsSuggestView;
    public View certificateBusinessView;
    public View icpView;

    public CommonAboutMeActivity_ViewBinding(final CommonAboutMeActivity target, View source) {
        this.target = target;

        // One local is reused for each clickable view because it is needed twice: for the cast
        // into the field and for attaching the listener.
        View view;
        target.ivSuggestionArrow = Utils.findRequiredViewAsType(source, R.id.iv_suggestion_arrow, "field 'ivSuggestionArrow'", ImageView.class);
        // findRequiredView throws IllegalStateException naming the field and method if the id is
        // missing from source. castView fails the same way if the view is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.ll_logistics_suggest, "field 'llLogisticsSuggest' and method 'onViewClicked'");
        target.llLogisticsSuggest = Utils.castView(view, R.id.ll_logistics_suggest, "field 'llLogisticsSuggest'", RelativeLayout.class);
        logisticsSuggestView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before clicks are re-enabled
        // on the main thread, so a quick double tap does not open the page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Plain views are found and cast in one step; a missing id or a wrong type throws before
        // the activity uses the field.
        target.ivAgreementArrow = Utils.findRequiredViewAsType(source, R.id.iv_agreement_arrow, "field 'ivAgreementArrow'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_certificate_business, "field 'llCertificateBusiness' and method 'onViewClicked'");
        target.llCertificateBusiness = Utils.castView(view, R.id.ll_certificate_business, "field 'llCertificateBusiness'", RelativeLayout.class);
        certificateBusinessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_ICP, "field 'tvICP' and method 'onViewClicked'");
        target.tvICP = Utils.castView(view, R.id.tv_ICP, "field 'tvICP'", TextView.class);
        icpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(){
        CommonAboutMeActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivSuggestionArrow = null;
        target.llLogisticsSuggest = null;
        target.ivAgreementArrow = null;
        target.llCertificateBusiness = null;
        target.tvVersionName = null;
        target.tvICP = null;

        // Removing the listeners drops the anonymous classes' hold on the activity, which they
        // capture through the final target parameter.
        logisticsSuggestView.setOnClickListener(null);
        logisticsSuggestView = null;
        certificateBusinessView.setOnClickListener(null);
        certificateBusinessView = null;
        icpView.setOnClickListener(null);
        icpView = null;
    }
}
