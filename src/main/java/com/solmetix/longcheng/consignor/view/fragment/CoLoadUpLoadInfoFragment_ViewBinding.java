/*
 * Connects CoLoadUpLoadInfoFragment to the views of its inflated layout by finding each required
 * child of the given root by id and storing it in a fragment field. Thirteen of those views also
 * get a click listener that forwards to the fragment's single onViewClicked handler. The
 * constructor does all lookups and wiring in one pass, and unbind later reverses it. Calls must go
 * constructor first, then unbind exactly once; a second unbind throws.
 */
package com.solmetix.longcheng.consignor.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release every binding made
 * here through the one unbind call.
 */
public class CoLoadUpLoadInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled in. unbind sets it to null and uses that null as
   * its already-cleared marker.
   */
  public CoLoadUpLoadInfoFragment target;

  /**
   * Keeps the thirteen views that received click listeners, so unbind can detach each listener
   * later. Views bound without a listener are not kept here because unbind only clears them on the
   * fragment.
   */
  public View clLoad1View;
  public View ivLoadArrow1View;
  public View clLoad2View;
  public View ivLoadArrow2View;
  public View clUpload1View;
  public View ivUpload1ArrowView;
  public View clUpload2View;
  public View ivUploadArrow2View;
  public View llLoadAddView;
  public View llUploadAddView;
  public View tvLoad2DeleteView;
  public View tvUnload2DeleteView;
  public View llConfirmBtnView;

  /**
   * The caller passes the root view of the fragment's layout as source. Every lookup below
   * searches under it, so that layout must contain every id used here.
   */
  public CoLoadUpLoadInfoFragment_ViewBinding(final CoLoadUpLoadInfoFragment target, View source) {
    this.target = target;

    // The same local is reused for every clickable view: it is found, cast into the fragment
    // field, saved in its own View field for unbind, and then given a listener.
    View view;
    // findRequiredView throws if the id is absent under source. The quoted description only goes
    // into that error message, naming the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.cl_load_1, "field 'clLoad1' and method 'onViewClicked'");
    // castView checks that the found view is a ConstraintLayout and throws with the description
    // otherwise. The check runs at bind time, so a wrong layout type shows up at once.
    target.clLoad1 = Utils.castView(view, R.id.cl_load_1, "field 'clLoad1'", ConstraintLayout.class);
    clLoad1View = view;
    // The ButterKnife debouncing listener passes a click on to doClick and filters out rapid
    // repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Each clickable view forwards to this same method, so onViewClicked has to tell them
        // apart by the view it receives.
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // need no listener, so nothing extra is stored for unbind.
    target.ivLoad1 = Utils.findRequiredViewAsType(source, R.id.iv_load_1, "field 'ivLoad1'", ImageView.class);
    target.tvLoad1 = Utils.findRequiredViewAsType(source, R.id.tv_load_1, "field 'tvLoad1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_load_arrow_1, "field 'ivLoadArrow1' and method 'onViewClicked'");
    target.ivLoadArrow1 = Utils.castView(view, R.id.iv_load_arrow_1, "field 'ivLoadArrow1'", ImageView.class);
    ivLoadArrow1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These lookups bind the detail children of the first loading block. As with every lookup
    // here, a missing id or wrong type throws during construction rather than leaving a null
    // field.
    target.clLoad1Info = Utils.findRequiredViewAsType(source, R.id.cl_load_1_info, "field 'clLoad1Info'", ConstraintLayout.class);
    target.tvLoad1Name = Utils.findRequiredViewAsType(source, R.id.tv_load_1_name, "field 'tvLoad1Name'", TextView.class);
    target.tvLoad1Phone = Utils.findRequiredViewAsType(source, R.id.tv_load_1_phone, "field 'tvLoad1Phone'", TextView.class);
    target.tvLoad1Address = Utils.findRequiredViewAsType(source, R.id.tv_load_1_address, "field 'tvLoad1Address'", TextView.class);
    target.ivLoad1Time = Utils.findRequiredViewAsType(source, R.id.iv_load_1_time, "field 'ivLoad1Time'", ImageView.class);
    target.tvLoad1Time = Utils.findRequiredViewAsType(source, R.id.tv_load_1_time, "field 'tvLoad1Time'", TextView.class);
    // The second loading block repeats the first one's pattern: the container and its arrow are
    // clickable, and the icon, text and detail views are plain lookups.
    view = Utils.findRequiredView(source, R.id.cl_load_2, "field 'clLoad2' and method 'onViewClicked'");
    target.clLoad2 = Utils.castView(view, R.id.cl_load_2, "field 'clLoad2'", ConstraintLayout.class);
    clLoad2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivLoad2 = Utils.findRequiredViewAsType(source, R.id.iv_load_2, "field 'ivLoad2'", ImageView.class);
    target.tvLoad2 = Utils.findRequiredViewAsType(source, R.id.tv_load_2, "field 'tvLoad2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_load_arrow_2, "field 'ivLoadArrow2' and method 'onViewClicked'");
    target.ivLoadArrow2 = Utils.castView(view, R.id.iv_load_arrow_2, "field 'ivLoadArrow2'", ImageView.class);
    ivLoadArrow2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.clLoad2Info = Utils.findRequiredViewAsType(source, R.id.cl_load_2_info, "field 'clLoad2Info'", ConstraintLayout.class);
    target.tvLoad2Name = Utils.findRequiredViewAsType(source, R.id.tv_load_2_name, "field 'tvLoad2Name'", TextView.class);
    target.tvLoad2Phone = Utils.findRequiredViewAsType(source, R.id.tv_load_2_phone, "field 'tvLoad2Phone'", TextView.class);
    target.tvLoad2Address = Utils.findRequiredViewAsType(source, R.id.tv_load_2_address, "field 'tvLoad2Address'", TextView.class);
    target.ivLoad2Time = Utils.findRequiredViewAsType(source, R.id.iv_load_2_time, "field 'ivLoad2Time'", ImageView.class);
    target.tvLoad2Time = Utils.findRequiredViewAsType(source, R.id.tv_load_2_time, "field 'tvLoad2Time'", TextView.class);
    // The two unloading blocks follow the same container, arrow and detail pattern as the loading
    // blocks. Their phone and time text views are bound further down, but each lookup is
    // independent, so the order of binding has no effect.
    view = Utils.findRequiredView(source, R.id.cl_upload_1, "field 'clUpload1' and method 'onViewClicked'");
    target.clUpload1 = Utils.castView(view, R.id.cl_upload_1, "field 'clUpload1'", ConstraintLayout.class);
    clUpload1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivUpload1 = Utils.findRequiredViewAsType(source, R.id.iv_upload_1, "field 'ivUpload1'", ImageView.class);
    target.tvUpload1 = Utils.findRequiredViewAsType(source, R.id.tv_upload_1, "field 'tvUpload1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_1_arrow, "field 'ivUpload1Arrow' and method 'onViewClicked'");
    target.ivUpload1Arrow = Utils.castView(view, R.id.iv_upload_1_arrow, "field 'ivUpload1Arrow'", ImageView.class);
    ivUpload1ArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.clUpload1Info = Utils.findRequiredViewAsType(source, R.id.cl_upload_1_info, "field 'clUpload1Info'", ConstraintLayout.class);
    target.tvUpload1Name = Utils.findRequiredViewAsType(source, R.id.tv_upload_1_name, "field 'tvUpload1Name'", TextView.class);
    target.tvUpload1Address = Utils.findRequiredViewAsType(source, R.id.tv_upload_1_address, "field 'tvUpload1Address'", TextView.class);
    target.ivUpload1Time = Utils.findRequiredViewAsType(source, R.id.iv_upload_1_time, "field 'ivUpload1Time'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_upload_2, "field 'clUpload2' and method 'onViewClicked'");
    target.clUpload2 = Utils.castView(view, R.id.cl_upload_2, "field 'clUpload2'", ConstraintLayout.class);
    clUpload2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivUpload2 = Utils.findRequiredViewAsType(source, R.id.iv_upload_2, "field 'ivUpload2'", ImageView.class);
    target.tvUpload2 = Utils.findRequiredViewAsType(source, R.id.tv_upload_2, "field 'tvUpload2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_arrow_2, "field 'ivUploadArrow2' and method 'onViewClicked'");
    target.ivUploadArrow2 = Utils.castView(view, R.id.iv_upload_arrow_2, "field 'ivUploadArrow2'", ImageView.class);
    ivUploadArrow2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.clUpload2Info = Utils.findRequiredViewAsType(source, R.id.cl_upload_2_info, "field 'clUpload2Info'", ConstraintLayout.class);
    target.tvUpload2Name = Utils.findRequiredViewAsType(source, R.id.tv_upload_2_name, "field 'tvUpload2Name'", TextView.class);
    target.tvUpload2Address = Utils.findRequiredViewAsType(source, R.id.tv_upload_2_address, "field 'tvUpload2Address'", TextView.class);
    target.ivUpload2Time = Utils.findRequiredViewAsType(source, R.id.iv_upload_2_time, "field 'ivUpload2Time'", ImageView.class);
    // tvDeliverGoodsSee is bound without a listener, so clicks on it reach no handler from this
    // class.
    target.tvDeliverGoodsSee = Utils.findRequiredViewAsType(source, R.id.tv_deliver_goods_see, "field 'tvDeliverGoodsSee'", TextView.class);
    // The two add rows are cast to LinearLayout. A different view type under these ids fails the
    // cast at bind time.
    view = Utils.findRequiredView(source, R.id.ll_load_add, "field 'llLoadAdd' and method 'onViewClicked'");
    target.llLoadAdd = Utils.castView(view, R.id.ll_load_add, "field 'llLoadAdd'", LinearLayout.class);
    llLoadAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload_add, "field 'llUploadAdd' and method 'onViewClicked'");
    target.llUploadAdd = Utils.castView(view, R.id.ll_upload_add, "field 'llUploadAdd'", LinearLayout.class);
    llUploadAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvUpload1Phone = Utils.findRequiredViewAsType(source, R.id.tv_upload_1_phone, "field 'tvUpload1Phone'", TextView.class);
    target.tvUpload2Phone = Utils.findRequiredViewAsType(source, R.id.tv_upload_2_phone, "field 'tvUpload2Phone'", TextView.class);
    target.tvDeliverGoodsSeeDesc = Utils.findRequiredViewAsType(source, R.id.tv_deliver_goods_see_desc, "field 'tvDeliverGoodsSeeDesc'", TextView.class);
    target.tvUpload1Time = Utils.findRequiredViewAsType(source, R.id.tv_upload_1_time, "field 'tvUpload1Time'", TextView.class);
    target.tvUpload2Time = Utils.findRequiredViewAsType(source, R.id.tv_upload_2_time, "field 'tvUpload2Time'", TextView.class);
    // The delete text views for the second loading and unloading entries are cast to TextView and
    // forward their clicks to the same handler as the other views.
    view = Utils.findRequiredView(source, R.id.tv_load_2_delete, "field 'tvLoad2Delete' and method 'onViewClicked'");
    target.tvLoad2Delete = Utils.castView(view, R.id.tv_load_2_delete, "field 'tvLoad2Delete'", TextView.class);
    tvLoad2DeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unload_2_delete, "field 'tvUnload2Delete' and method 'onViewClicked'");
    target.tvUnload2Delete = Utils.castView(view, R.id.tv_unload_2_delete, "field 'tvUnload2Delete'", TextView.class);
    tvUnload2DeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These two transport value text views are read-only bindings with no listener.
    target.tvTransportMileageValue = Utils.findRequiredViewAsType(source, R.id.tv_transport_mileage_value, "field 'tvTransportMileageValue'", TextView.class);
    target.tvTransportTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_transport_time_value, "field 'tvTransportTimeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_confirm_btn, "field 'llConfirmBtn' and method 'onViewClicked'");
    // The confirm view is cast to RelativeLayout, so the layout must declare that id as a
    // RelativeLayout or a subclass of it.
    target.llConfirmBtn = Utils.castView(view, R.id.ll_confirm_btn, "field 'llConfirmBtn'", RelativeLayout.class);
    llConfirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Undoes the constructor: it nulls every fragment field and detaches every listener. Callers
   * should run it when the fragment's view goes away so the fragment stops referring to those
   * views.
   */
  @Override
  public void unbind() {
    CoLoadUpLoadInfoFragment target = this.target;
    // A second call finds target already null and throws, which makes a doubled unbind visible
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the local copy carries on the work while this
    // object already counts as unbound.
    this.target = null;

    // Every field the constructor assigned is reset here, including the listener-bearing ones. A
    // field added to the constructor must also be added to this list, or the fragment keeps
    // referring to that view.
    target.clLoad1 = null;
    target.ivLoad1 = null;
    target.tvLoad1 = null;
    target.ivLoadArrow1 = null;
    target.clLoad1Info = null;
    target.tvLoad1Name = null;
    target.tvLoad1Phone = null;
    target.tvLoad1Address = null;
    target.ivLoad1Time = null;
    target.tvLoad1Time = null;
    target.clLoad2 = null;
    target.ivLoad2 = null;
    target.tvLoad2 = null;
    target.ivLoadArrow2 = null;
    target.clLoad2Info = null;
    target.tvLoad2Name = null;
    target.tvLoad2Phone = null;
    target.tvLoad2Address = null;
    target.ivLoad2Time = null;
    target.tvLoad2Time = null;
    target.clUpload1 = null;
    target.ivUpload1 = null;
    target.tvUpload1 = null;
    target.ivUpload1Arrow = null;
    target.clUpload1Info = null;
    target.tvUpload1Name = null;
    target.tvUpload1Address = null;
    target.ivUpload1Time = null;
    target.clUpload2 = null;
    target.ivUpload2 = null;
    target.tvUpload2 = null;
    target.ivUploadArrow2 = null;
    target.clUpload2Info = null;
    target.tvUpload2Name = null;
    target.tvUpload2Address = null;
    target.ivUpload2Time = null;
    target.tvDeliverGoodsSee = null;
    target.llLoadAdd = null;
    target.llUploadAdd = null;
    target.tvUpload1Phone = null;
    target.tvUpload2Phone = null;
    target.tvDeliverGoodsSeeDesc = null;
    target.tvUpload1Time = null;
    target.tvUpload2Time = null;
    target.tvLoad2Delete = null;
    target.tvUnload2Delete = null;
    target.tvTransportMileageValue = null;
    target.tvTransportTimeValue = null;
    target.llConfirmBtn = null;

    // Each anonymous listener captured the final target parameter. Removing the listeners ends the
    // views' references to the fragment, and nulling the saved View fields ends this object's
    // references to the views.
    clLoad1View.setOnClickListener(null);
    clLoad1View = null;
    ivLoadArrow1View.setOnClickListener(null);
    ivLoadArrow1View = null;
    clLoad2View.setOnClickListener(null);
    clLoad2View = null;
    ivLoadArrow2View.setOnClickListener(null);
    ivLoadArrow2View = null;
    clUpload1View.setOnClickListener(null);
    clUpload1View = null;
    ivUpload1ArrowView.setOnClickListener(null);
    ivUpload1ArrowView = null;
    clUpload2View.setOnClickListener(null);
    clUpload2View = null;
    ivUploadArrow2View.setOnClickListener(null);
    ivUploadArrow2View = null;
    llLoadAddView.setOnClickListener(null);
    llLoadAddView = null;
    llUploadAddView.setOnClickListener(null);
    llUploadAddView = null;
    tvLoad2DeleteView.setOnClickListener(null);
    tvLoad2DeleteView = null;
    tvUnload2DeleteView.setOnClickListener(null);
    tvUnload2DeleteView = null;
    // The confirm view is the last listener detached. Every field saved in the constructor has its
    // own pair of lines in this list.
    llConfirmBtnView.setOnClickListener(null);
    llConfirmBtnView = null;
  }
}
