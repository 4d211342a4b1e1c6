/*
 * Connects CoEvaluateActivity's view fields to the views under a given root view and sends clicks
 * on the three rating buttons, the submit button and the anonymous toggle to onViewClicked. The
 * constructor looks up each id, casts the view to the field's type, and keeps the clickable views
 * so that unbind can detach their listeners later. unbind clears the activity's fields and those
 * listeners, and may run only once.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

public class CoEvaluateActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which is how a second unbind call is detected.
     */
    public CoEvaluateActivity target;
    /**
     * These five views are kept only so that unbind can remove their click listeners.
     */
    public View tvGoodCommentView;
    public View tvMidCommentView;
    public View tvBadCommentView;
    public View tvSubmitView;
    public View ivAnonymousView;

    public CoEvaluateActivity_ViewBinding(CoEvaluateActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw when the id is missing or the view has the wrong type, and
        // the string names the field in the error message.
        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", CoTagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_good_comment, "field 'tvGoodComment' and method 'onViewClicked'");
        target.tvGoodComment = Utils.castView(view, R.id.tv_good_comment, "field 'tvGoodComment'", TextView.class);
        tvGoodCommentView = view;
        // ButterKnife's debouncing listener drops a rapid repeat click, so a quick double tap is
        // not delivered to onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mid_comment, "field 'tvMidComment' and method 'onViewClicked'");
        target.tvMidComment = Utils.castView(view, R.id.tv_mid_comment, "field 'tvMidComment'", TextView.class);
        tvMidCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bad_comment, "field 'tvBadComment' and method 'onViewClicked'");
        target.tvBadComment = Utils.castView(view, R.id.tv_bad_comment, "field 'tvBadComment'", TextView.class);
        tvBadCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit_evaluate, "field 'tvSubmitEvaluate' and method 'onViewClicked'");
        target.tvSubmitEvaluate = Utils.castView(view, R.id.tv_submit_evaluate, "field 'tvSubmitEvaluate'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The image grid, remark field and the two layouts are bound without click handlers.
        target.recycleImg = Utils.findRequiredViewAsType(source, R.id.recycle_img, "field 'recycleImg'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_check_anonymous, "field 'ivCheckAnonymous' and method 'onViewClicked'");
        target.ivCheckAnonymous = Utils.castView(view, R.id.iv_check_anonymous, "field 'ivCheckAnonymous'", ImageView.class);
        ivAnonymousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etRemarkEvaluate = Utils.findRequiredViewAsType(source, R.id.et_remark_evaluate, "field 'etRemarkEvaluate'", EditText.class);
        target.llTagParent = Utils.findRequiredViewAsType(source, R.id.ll_tag_parent, "field 'llTagParent'", LinearLayout.class);
        target.llCarGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_goods_info, "field 'llCarGoodsInfo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Takes a local copy so that the activity's fields can still be cleared after this.target
        // is nulled. A second call finds null and throws.
        CoEvaluateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tagFlowLayout = null;
        target.tvGoodComment = null;
        target.tvMidComment = null;
        target.tvBadComment = null;
        target.tvSubmitEvaluate = null;
        target.recycleImg = null;
        target.ivCheckAnonymous = null;
        target.etRemarkEvaluate = null;
        target.llTagParent = null;
        target.llCarGoodsInfo = null;

        // Removing the listeners keeps the views from calling back into the activity after the
        // bindings are cleared.
        tvGoodCommentView.setOnClickListener(null);
        tvGoodCommentView = null;
        tvMidCommentView.setOnClickListener(null);
        tvMidCommentView = null;
        tvBadCommentView.setOnClickListener(null);
        tvBadCommentView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        ivAnonymousView.setOnClickListener(null);
        ivAnonymousView = null;
    }
}
