/*
 * Prompt for a customer service phone contact, with a confirm button and a close icon. Confirm
 * dismisses the dialog and calls ContactListener.onContact. The close icon dismisses it and calls
 * CloseListener.onClose. The constructor does not set closeListener, so unless its public field is
 * assigned, the close icon only dismisses.
 */
package com.solmetix.logistics.ralsara.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.logistics.R;

import app.ui.dialog.CenterDialogBase;

/**
 * 描述：客服电话提示
 */
public class OSContactCustomerDialog extends CenterDialogBase {

  public boolean cancelable = true;

  @BindView(R.id.iv_close)
  public ImageView ivClose;
  @BindView(R.id.tv_custom_phone)
  public TextView tvCustomPhone;
  /**
   * Bound during field initialisation. dismiss unbinds it once and nulls it, so later dismiss
   * calls skip it.
   */
  public Unbinder unbinder4 = ButterKnife.bind(this);
  public ContactListener listener;
  public CloseListener closeListener;

  public interface ContactListener {
    void onContact();
  }

  public interface CloseListener {
    void onClose();
  }

  public OSContactCustomerDialog(@NonNull Context context, ContactListener listener) {
    super(context);
    this.listener = listener;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_os_contact_customer;
  }

  @OnClick({R.id.iv_close, R.id.tv_confirm})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // Dismiss comes before each callback, so a listener reading tvCustomPhone or ivClose finds
      // them null.
      case R.id.tv_confirm:
        dismiss();
        if (listener != null) {
          listener.onContact();
        }
        break;
      case R.id.iv_close:
        dismiss();
        if (closeListener != null) {
          closeListener.onClose();
        }
        break;
    }
  }


  @Override
  public void dismiss() {
    super.dismiss();
    if (null != unbinder4) {
      unbinder4.unbind();
      unbinder4 = null;
    }
  }

  @Override
  public void onBackPressed() {
    if (cancelable) {
      super.onBackPressed();
    }
  }
}
