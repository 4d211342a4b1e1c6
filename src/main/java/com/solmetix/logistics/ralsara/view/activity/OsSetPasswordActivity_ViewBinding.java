/*
 * Connects an OsSetPasswordActivity to its inflated views. The constructor finds each required
 * view by id, casts it and stores it in the activity's field. It also gives the two eye icons, the
 * get-code text and the submit button a debouncing listener that forwards to onViewClicked. Those
 * four views are kept here so unbind can detach their listeners after the activity's fields are
 * nulled. unbind clears the target first, so a second call throws IllegalStateException.
 */
package com.solmetix.logistics.ralsara.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OsSetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public OsSetPasswordActivity target;

  public View ivFirstView;

  public View ivSecondView;

  public View tvGetCodeView;

  public View tvSubmitView;

  public OsSetPasswordActivity_ViewBinding(OsSetPasswordActivity target, View source) {
    this.target = target;

    target.etInputPasswordFirst = Utils.findRequiredViewAsType(source, R.id.et_inputPassword_first, "field 'etInputPasswordFirst'", EditText.class);
    // If the id is absent the lookup fails, and the description string names the field and method
    // in that error.
    View view = Utils.findRequiredView(source, R.id.iv_first, "field 'ivFirst' and method 'onViewClicked'");
    target.ivFirst = Utils.castView(view, R.id.iv_first, "field 'ivFirst'", ImageView.class);
    ivFirstView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending,
    // then passes the view to onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInputPasswordSecond = Utils.findRequiredViewAsType(source, R.id.et_inputPassword_second, "field 'etInputPasswordSecond'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_second, "field 'ivSecond' and method 'onViewClicked'");
    target.ivSecond = Utils.castView(view, R.id.iv_second, "field 'ivSecond'", ImageView.class);
    ivSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etIdentifyCode = Utils.findRequiredViewAsType(source, R.id.et_identifyCode, "field 'etIdentifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getIdentifyCode, "field 'tvGetIdentifyCode' and method 'onViewClicked'");
    target.tvGetIdentifyCode = Utils.castView(view, R.id.tv_getIdentifyCode, "field 'tvGetIdentifyCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OsSetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so a repeated call fails at the check above
    // instead of touching views that are already released.
    this.target = null;

    target.etInputPasswordFirst = null;
    target.ivFirst = null;
    target.etInputPasswordSecond = null;
    target.ivSecond = null;
    target.etIdentifyCode = null;
    target.tvGetIdentifyCode = null;
    target.tvBtn = null;

    // The listeners are removed through the views held here, since the activity's fields are
    // already null at this point.
    ivFirstView.setOnClickListener(null);
    ivFirstView = null;
    ivSecondView.setOnClickListener(null);
    ivSecondView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
