/*
 * Connects SetModifyPassWordActivity to its layout. The constructor looks up the two password
 * fields and the button in the source view, stores them in the activity's fields and routes button
 * clicks to onViewClicked. unbind reverses all of this.
 */
package com.solmetix.logistics.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class SetModifyPassWordActivity_ViewBinding implements Unbinder {
  public SetModifyPassWordActivity target;

  public View tvBtnView;

  public SetModifyPassWordActivity_ViewBinding(final SetModifyPassWordActivity target, View source) {
    this.target = target;

    View view;
    target.etInputPasswordFirst = Utils.findRequiredViewAsType(source, R.id.et_input_password_first, "field 'etInputPasswordFirst'", EditText.class);
    target.etInputPasswordSecond = Utils.findRequiredViewAsType(source, R.id.et_input_password_second, "field 'etInputPasswordSecond'", EditText.class);
    // The button is first taken as a plain View so the same reference can serve both the cast
    // field and the click listener kept in tvBtnView.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before it calls
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SetModifyPassWordActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputPasswordFirst = null;
    target.etInputPasswordSecond = null;
    target.tvBtn = null;

    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
