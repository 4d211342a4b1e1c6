/*
 * Connects the fragment's view fields to the views in source by id, wires the four tab rows to
 * onViewClicked, and undoes all of this in unbind. Each lookup is required: a missing id or a view
 * of the wrong type makes construction fail with a message naming the field. The tab rows are kept
 * in their own fields so unbind can remove their click listeners after clearing the fragment's
 * fields. target doubles as the bound flag, which is why a second unbind throws.
 */
package com.solmetix.longcheng.consignor.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoBaseEvaluateInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a non-null value means the bindings are live.
     */
    public CoBaseEvaluateInfoFragment target;

    /**
     * Kept only so unbind can detach the click listeners set in the constructor.
     */
    public View allLabelView;
    public View highLabelView;
    public View middleLabelView;
    public View badLabelView;

    public CoBaseEvaluateInfoFragment_ViewBinding(final CoBaseEvaluateInfoFragment target, View source) {
        this.target = target;

        // Reused for each tab row: each row is found as a plain View so the same object can be
        // cast into its field and given a listener.
        View view;
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvAllSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_all_select_title, "field 'tvAllSelectTitle'", TextView.class);
        target.tvAllSelectLine = Utils.findRequiredViewAsType(source, R.id.tv_all_select_line, "field 'tvAllSelectLine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_all_label, "field 'llAllLabel' and method 'onViewClicked'");
        target.llAllLabel = Utils.castView(view, R.id.ll_all_label, "field 'llAllLabel'", LinearLayout.class);
        allLabelView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, then forwards to onViewClicked,
        // which switches on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvGoodSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_select_title, "field 'tvGoodSelectTitle'", TextView.class);
        target.tvGoodSelectLine = Utils.findRequiredViewAsType(source, R.id.tv_good_select_line, "field 'tvGoodSelectLine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_high_label, "field 'llHighLabel' and method 'onViewClicked'");
        target.llHighLabel = Utils.castView(view, R.id.ll_high_label, "field 'llHighLabel'", LinearLayout.class);
        highLabelView = view;
        // Same forwarding as the all tab; onViewClicked maps this id to selectType 0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMiddleSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_select_title, "field 'tvMiddleSelectTitle'", TextView.class);
        target.tvMiddleSelectLine = Utils.findRequiredViewAsType(source, R.id.tv_middle_select_line, "field 'tvMiddleSelectLine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_middle_label, "field 'llMiddleLabel' and method 'onViewClicked'");
        target.llMiddleLabel = Utils.castView(view, R.id.ll_middle_label, "field 'llMiddleLabel'", LinearLayout.class);
        middleLabelView = view;
        // Same forwarding; onViewClicked maps this id to selectType 1.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBadSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_bad_select_title, "field 'tvBadSelectTitle'", TextView.class);
        target.tvBadSelectLine = Utils.findRequiredViewAsType(source, R.id.tv_bad_select_line, "field 'tvBadSelectLine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_bad_label, "field 'llBadLabel' and method 'onViewClicked'");
        target.llBadLabel = Utils.castView(view, R.id.ll_bad_label, "field 'llBadLabel'", LinearLayout.class);
        badLabelView = view;
        // Same forwarding; onViewClicked maps this id to selectType 2.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The tab container is bound last, giving hideLabelParent and showLabelParent their view.
        target.llLabelParent = Utils.findRequiredViewAsType(source, R.id.ll_label_parent, "field 'llLabelParent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing target first means a second call hits the null check and throws instead of
        // unbinding twice.
        CoBaseEvaluateInfoFragment binding = target;
        if (null == binding) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Nulling the fragment's fields drops its references to the view tree, so the fragment
        // must not touch these views after unbind.
        binding.recycleView = null;
        binding.commonExceptionTv = null;
        binding.emptyView = null;
        binding.refreshLayout = null;
        binding.tvAllSelectTitle = null;
        binding.tvAllSelectLine = null;
        binding.llAllLabel = null;
        binding.tvGoodSelectTitle = null;
        binding.tvGoodSelectLine = null;
        binding.llHighLabel = null;
        binding.tvMiddleSelectTitle = null;
        binding.tvMiddleSelectLine = null;
        binding.llMiddleLabel = null;
        binding.tvBadSelectTitle = null;
        binding.tvBadSelectLine = null;
        binding.llBadLabel = null;

        binding.llLabelParent = null;

        // The listeners are removed from the stored rows because each one captures target and
        // would otherwise keep the fragment reachable from the views.
        allLabelView.setOnClickListener(null);
        allLabelView = null;
        highLabelView.setOnClickListener(null);
        highLabelView = null;
        middleLabelView.setOnClickListener(null);
        middleLabelView = null;
        badLabelView.setOnClickListener(null);
        badLabelView = null;
    }
}
