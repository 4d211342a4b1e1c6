/*
 * Connects CommonAuthRealNameFragment to its layout. The constructor finds each bound view by id
 * in the source view, assigns it to the fragment's field with a type check, and routes six
 * clickable views to the fragment's onViewClicked. unbind reverses this by clearing the fragment's
 * view fields and detaching the listeners, and it can succeed only once per binding. The private
 * view fields exist so that unbind can still reach the clickable views after the fragment's own
 * references are cleared.
 */
package com.solmetix.longcheng.common.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonAuthRealNameFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the bindings. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private CommonAuthRealNameFragment target;

    /**
     * Clickable views kept here as well as in the fragment's fields, so their listeners can be
     * removed after the fragment's references are nulled.
     */
    private View view2131296500;
    private View view2131296567;
    private View view2131296566;
    private View view2131298442;
    private View view2131298406;
    private View view2131299398;

    /**
     * Each required lookup throws if the id is missing from source or the view has the wrong type,
     * and the quoted description names the field in the message. The layout ids and the fragment's
     * field types must therefore stay in step.
     */
    public CommonAuthRealNameFragment_ViewBinding(CommonAuthRealNameFragment target, View source) {
        this.target = target;

        View view;
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.etIdAddress = Utils.findRequiredViewAsType(source, R.id.etIdAddress, "field 'etIdAddress'", EditText.class);
        target.ivImgFrontBig = Utils.findRequiredViewAsType(source, R.id.ivImgFrontBig, "field 'ivImgFrontBig'", ImageView.class);
        // One lookup feeds both the field and the listener, so the view passed to onViewClicked is
        // the same object the fragment holds.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
        view2131296500 = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // pending. Every listener forwards to the same onViewClicked, which branches on the view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.textIdCardTitle = Utils.findRequiredViewAsType(source, R.id.textIdCardTitle, "field 'textIdCardTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.clIdFront, "field 'clIdFront' and method 'onViewClicked'");
        target.clIdFront = Utils.castView(view, R.id.clIdFront, "field 'clIdFront'", ConstraintLayout.class);
        view2131296567 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.clIdBack, "field 'clIdBack' and method 'onViewClicked'");
        target.clIdBack = Utils.castView(view, R.id.clIdBack, "field 'clIdBack'", ConstraintLayout.class);
        view2131296566 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.ivIdFront = Utils.findRequiredViewAsType(source, R.id.ivIdFront, "field 'ivIdFront'", ImageView.class);
        target.ivIdFrontCamera = Utils.findRequiredViewAsType(source, R.id.ivIdFrontCamera, "field 'ivIdFrontCamera'", ImageView.class);
        target.tvIdFront = Utils.findRequiredViewAsType(source, R.id.tvIdFront, "field 'tvIdFront'", TextView.class);
        target.ivIdBack = Utils.findRequiredViewAsType(source, R.id.ivIdBack, "field 'ivIdBack'", ImageView.class);
        target.ivIdBackCamera = Utils.findRequiredViewAsType(source, R.id.ivIdBackCamera, "field 'ivIdBackCamera'", ImageView.class);
        target.tvIdBack = Utils.findRequiredViewAsType(source, R.id.tvIdBack, "field 'tvIdBack'", TextView.class);
        target.ivImgBackBig = Utils.findRequiredViewAsType(source, R.id.ivImgBackBig, "field 'ivImgBackBig'", ImageView.class);

        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlStartDate, "field 'rlStartDate' and method 'onViewClicked'");
        target.rlStartDate = Utils.castView(view, R.id.rlStartDate, "field 'rlStartDate'", RelativeLayout.class);
        view2131298442 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlEndDate, "field 'rlEndDate' and method 'onViewClicked'");
        target.rlEndDate = Utils.castView(view, R.id.rlEndDate, "field 'rlEndDate'", RelativeLayout.class);
        view2131298406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvIdNumber is a clickable TextView rather than an editable field. The ID number
        // therefore changes only through the dialog this click opens or through OCR.
        view = Utils.findRequiredView(source, R.id.tvIdNumber, "field 'tvIdNumber' and method 'onViewClicked'");
        target.tvIdNumber = Utils.castView(view, R.id.tvIdNumber, "field 'tvIdNumber'", TextView.class);
        view2131299398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Throws IllegalStateException on a second call, because target is already null. Fields are
     * cleared through a local copy, and then listeners are removed from the kept views, so the
     * anonymous listeners no longer hold the fragment.
     */
    @Override
    public void unbind() {
        CommonAuthRealNameFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etName = null;
        target.etIdAddress = null;
        target.ivImgFrontBig = null;
        target.btnSubmit = null;
        target.textIdCardTitle = null;
        target.clIdFront = null;
        target.ivIdFront = null;
        target.ivIdFrontCamera = null;
        target.tvIdFront = null;
        target.clIdBack = null;
        target.ivIdBack = null;
        target.ivIdBackCamera = null;
        target.tvIdBack = null;
        target.ivImgBackBig = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.rlStartDate = null;
        target.rlEndDate = null;
        target.tvIdNumber = null;

        view2131296567.setOnClickListener(null);
        view2131296567 = null;
        view2131296566.setOnClickListener(null);
        view2131296566 = null;
        view2131296500.setOnClickListener(null);
        view2131296500 = null;
        view2131298442.setOnClickListener(null);
        view2131298442 = null;
        view2131298406.setOnClickListener(null);
        view2131298406 = null;
        view2131299398.setOnClickListener(null);
        view2131299398 = null;
    }
}
