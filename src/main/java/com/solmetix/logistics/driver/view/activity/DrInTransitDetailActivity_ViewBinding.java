/*
 * Binds the views of DrInTransitDetailActivity's layout into that activity's fields when built
 * from a root view. It also wires click handling on eleven of them, all routed to the same
 * target.onViewClicked(View), so the activity must tell them apart by the clicked view's id. Those
 * eleven clickable views are also kept in this binding's own fields, so unbind can detach their
 * listeners after the activity's fields are cleared. Construction must finish before the activity
 * reads its fields, and unbind may run only once; a second call throws IllegalStateException.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrInTransitDetailActivity_ViewBinding implements Unbinder {
  public DrInTransitDetailActivity target;
  /**
   * This and the following View fields hold each clickable view apart from the activity's field,
   * because unbind nulls the activity fields first and then still needs these references to remove
   * the listeners.
   */
  public View btnCancelView;
  public View btnFenpeiView;
  public View btnPhotoView;
  public View tvBottomAgreeView;
  public View tvBottomRefuseView;
  public View btnRemindView;
  public View btnMoneyDetailView;
  public View rlOrderDetailView;
  public View tvCopyView;
  public View ivCompanyHeadView;
  public View ivCompanyPhoneView;

  /**
   * The required-view helpers throw IllegalStateException, naming the quoted field, if an id is
   * missing from source or the view has another type. A layout lacking any of these ids therefore
   * fails here at binding time instead of later with a null field.
   */
  public DrInTransitDetailActivity_ViewBinding(final DrInTransitDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the raw View is found once, cast into the activity field,
    // stored in the matching binding field, and then given its listener.
    View view;
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", ConstraintLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable callback has run
    // on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is forwarded so the single shared handler can see which of the eleven
        // clickable views fired.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFenpei, "field 'btnFenpei' and method 'onViewClicked'");
    target.btnFenpei = Utils.castView(view, R.id.btnFenpei, "field 'btnFenpei'", TextView.class);
    btnFenpeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPhoto, "field 'btnPhoto' and method 'onViewClicked'");
    target.btnPhoto = Utils.castView(view, R.id.btnPhoto, "field 'btnPhoto'", TextView.class);
    btnPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These containers, like every other plain findRequiredViewAsType field here, get no listener
    // and no binding-side reference, so unbind only has to null them on the activity.
    target.llDriverningBottom = Utils.findRequiredViewAsType(source, R.id.llDriverningBottom, "field 'llDriverningBottom'", LinearLayout.class);
    target.clSettBottom = Utils.findRequiredViewAsType(source, R.id.clSettBottom, "field 'clSettBottom'", ConstraintLayout.class);
    target.llAbnormalBottom = Utils.findRequiredViewAsType(source, R.id.llAbnormalBottom, "field 'llAbnormalBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvBottomAgree, "field 'tvBottomAgree' and method 'onViewClicked'");
    target.tvBottomAgree = Utils.castView(view, R.id.tvBottomAgree, "field 'tvBottomAgree'", TextView.class);
    tvBottomAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomRefuse, "field 'tvBottomRefuse' and method 'onViewClicked'");
    target.tvBottomRefuse = Utils.castView(view, R.id.tvBottomRefuse, "field 'tvBottomRefuse'", TextView.class);
    tvBottomRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRemind, "field 'btnRemind' and method 'onViewClicked'");
    target.btnRemind = Utils.castView(view, R.id.btnRemind, "field 'btnRemind'", TextView.class);
    btnRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMoneyDetail, "field 'btnMoneyDetail' and method 'onViewClicked'");
    target.btnMoneyDetail = Utils.castView(view, R.id.btnMoneyDetail, "field 'btnMoneyDetail'", TextView.class);
    btnMoneyDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvShouldMoney and recycleView are only located here; their content and adapter are left
    // entirely to the activity.
    target.tvShouldMoney = Utils.findRequiredViewAsType(source, R.id.tvShouldMoney, "field 'tvShouldMoney'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlOrderDetail, "field 'rlOrderDetail' and method 'onViewClicked'");
    target.rlOrderDetail = Utils.castView(view, R.id.rlOrderDetail, "field 'rlOrderDetail'", RelativeLayout.class);
    rlOrderDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCompanyHead, "field 'ivCompanyHead' and method 'onViewClicked'");
    target.ivCompanyHead = Utils.castView(view, R.id.ivCompanyHead, "field 'ivCompanyHead'", ImageView.class);
    ivCompanyHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCompanyPhone, "field 'ivCompanyPhone' and method 'onViewClicked'");
    target.ivCompanyPhone = Utils.castView(view, R.id.ivCompanyPhone, "field 'ivCompanyPhone'", ImageView.class);
    ivCompanyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvDrivingOrderNum = Utils.findRequiredViewAsType(source, R.id.tvDrivingOrderNum, "field 'tvDrivingOrderNum'", TextView.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.llAccount, "field 'llAccount'", LinearLayout.class);
    target.tvRoleType = Utils.findRequiredViewAsType(source, R.id.tvRoleType, "field 'tvRoleType'", TextView.class);
    target.tvConsignorChangeCount = Utils.findRequiredViewAsType(source, R.id.tvConsignorChangeCount, "field 'tvConsignorChangeCount'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
  }

  /**
   * Undoes the constructor in two passes: first it nulls every activity field, then it removes the
   * listeners through the binding's own references.
   */
  @Override
  public void unbind() {
    DrInTransitDetailActivity target = this.target;
    // A repeated call finds target already null, because the line below clears it, and throws
    // instead of running the clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field-by-field nulling, so the binding stops holding the activity as soon
    // as unbind begins.
    this.target = null;

    target.layoutTitle = null;
    target.llBottom = null;
    target.btnCancel = null;
    target.btnFenpei = null;
    target.btnPhoto = null;
    target.llDriverningBottom = null;
    target.clSettBottom = null;
    target.llAbnormalBottom = null;
    target.tvBottomAgree = null;
    target.tvBottomRefuse = null;
    target.btnRemind = null;
    target.btnMoneyDetail = null;
    target.tvShouldMoney = null;
    target.recycleView = null;
    target.rlOrderDetail = null;
    target.tvCopy = null;
    target.ivCompanyHead = null;
    target.ivCompanyPhone = null;
    target.tvCompanyName = null;
    target.tvDrivingOrderNum = null;
    target.llAccount = null;
    target.tvRoleType = null;
    target.tvConsignorChangeCount = null;
    target.tvAccountName = null;

    // Listeners are removed through the binding's references because the matching activity fields
    // were set to null above; each reference is then dropped so the binding keeps no view alive.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnFenpeiView.setOnClickListener(null);
    btnFenpeiView = null;
    btnPhotoView.setOnClickListener(null);
    btnPhotoView = null;
    tvBottomAgreeView.setOnClickListener(null);
    tvBottomAgreeView = null;
    tvBottomRefuseView.setOnClickListener(null);
    tvBottomRefuseView = null;
    btnRemindView.setOnClickListener(null);
    btnRemindView = null;
    btnMoneyDetailView.setOnClickListener(null);
    btnMoneyDetailView = null;
    rlOrderDetailView.setOnClickListener(null);
    rlOrderDetailView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    ivCompanyHeadView.setOnClickListener(null);
    ivCompanyHeadView = null;
    ivCompanyPhoneView.setOnClickListener(null);
    ivCompanyPhoneView = null;
  }
}
