/*
 * Binds DrMainMyFragment's views. The constructor looks each id up in the inflated source view,
 * casts it to the field's type and stores it on the fragment. For six clickable ids it also
 * attaches a debounced listener that forwards the tapped view to onViewClicked. Those six views
 * are kept in fields so unbind can detach their listeners. unbind clears every fragment field and
 * may run only once per binding object, because a second call throws.
 */
package com.solmetix.longcheng.driver.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrMainMyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; that null is what makes a repeated unbind fail.
   */
  public DrMainMyFragment target;

  /**
   * These six views are exactly the ones given click listeners, and they are held only so unbind
   * can remove those listeners.
   */
  public View msgView;
  public View settingView;
  public View myInfoView;
  public View censusView;
  public View bankCardView;
  public View tontactPhoneView;

  /**
   * Must run on an already inflated view, because the required lookups throw an
   * IllegalStateException naming the field when an id is missing from source.
   */
  public DrMainMyFragment_ViewBinding(DrMainMyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first so the same reference can be cast
    // into the field and also receive a listener.
    View view;
    target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
    // The description string is used only in the exception message if the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    msgView = view;
    // Debouncing ignores further clicks until a re-enable step posted by the first click has run,
    // so a quick double tap normally opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same method, which tells the views apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields without a click handler are looked up and cast in one typed step.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivPersonInfoArrow = Utils.findRequiredViewAsType(source, R.id.iv_person_info_arrow, "field 'ivPersonInfoArrow'", ImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvProveStatus = Utils.findRequiredViewAsType(source, R.id.tv_prove_status, "field 'tvProveStatus'", TextView.class);
    target.tvCompleteInfo = Utils.findRequiredViewAsType(source, R.id.tv_complete_info, "field 'tvCompleteInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_my_info, "field 'clMyInfo' and method 'onViewClicked'");
    target.clMyInfo = Utils.castView(view, R.id.cl_my_info, "field 'clMyInfo'", ConstraintLayout.class);
    myInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textRevenue = Utils.findRequiredViewAsType(source, R.id.text_revenue, "field 'textRevenue'", TextView.class);
    target.textEvaluate = Utils.findRequiredViewAsType(source, R.id.text_evaluate, "field 'textEvaluate'", TextView.class);
    target.tvRevenue = Utils.findRequiredViewAsType(source, R.id.tv_revenue, "field 'tvRevenue'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.clPersonInfo = Utils.findRequiredViewAsType(source, R.id.cl_person_info, "field 'clPersonInfo'", ConstraintLayout.class);
    target.stReceiveStatus = Utils.findRequiredViewAsType(source, R.id.st_receive_status, "field 'stReceiveStatus'", Switch.class);
    target.rlReceiveStatus = Utils.findRequiredViewAsType(source, R.id.rl_receive_status, "field 'rlReceiveStatus'", RelativeLayout.class);
    target.textCensus = Utils.findRequiredViewAsType(source, R.id.text_census, "field 'textCensus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_census, "field 'clCensus' and method 'onViewClicked'");
    target.clCensus = Utils.castView(view, R.id.cl_census, "field 'clCensus'", RelativeLayout.class);
    censusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_driver_bank_card, "field 'clDriverBankCard' and method 'onViewClicked'");
    target.clDriverBankCard = Utils.castView(view, R.id.cl_driver_bank_card, "field 'clDriverBankCard'", RelativeLayout.class);
    bankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llFunction = Utils.findRequiredViewAsType(source, R.id.ll_function, "field 'llFunction'", LinearLayout.class);
    target.textTontact = Utils.findRequiredViewAsType(source, R.id.text_tontact, "field 'textTontact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tontact_phone, "field 'tvTontactPhone' and method 'onViewClicked'");
    target.tvTontactPhone = Utils.castView(view, R.id.tv_tontact_phone, "field 'tvTontactPhone'", TextView.class);
    tontactPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is nulled.
    DrMainMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the fragment drop its references to the old view tree.
    target.tvStatusBar = null;
    target.ivMsg = null;
    target.ivSetting = null;
    target.ivHead = null;
    target.ivPersonInfoArrow = null;
    target.tvPersonName = null;
    target.tvProveStatus = null;
    target.tvCompleteInfo = null;
    target.clMyInfo = null;
    target.textRevenue = null;
    target.textEvaluate = null;
    target.tvRevenue = null;
    target.tvEvaluate = null;
    target.clPersonInfo = null;
    target.stReceiveStatus = null;
    target.rlReceiveStatus = null;
    target.textCensus = null;
    target.clCensus = null;
    target.clDriverBankCard = null;
    target.llFunction = null;
    target.textTontact = null;
    target.tvTontactPhone = null;

    // Each listener captures the fragment, so removing it stops these views from keeping the
    // fragment reachable.
    msgView.setOnClickListener(null);
    msgView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    myInfoView.setOnClickListener(null);
    myInfoView = null;
    censusView.setOnClickListener(null);
    censusView = null;
    bankCardView.setOnClickListener(null);
    bankCardView = null;
    tontactPhoneView.setOnClickListener(null);
    tontactPhoneView = null;
  }
}
