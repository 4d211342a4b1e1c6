/*
 * Notice dialog whose only control is a close icon. Tapping the icon dismisses the dialog and then
 * calls ExitListener.onExit. The constructor turns off Dialog cancelling and binds the views once
 * the base constructor has run. dismiss unbinds once.
 */
package com.solmetix.logistics.ralsara.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.logistics.R;

import app.ui.dialog.CenterDialogBase;

/**
 * 描述：带关闭按钮的提示弹框
 */
public class OSEmptyExistDialog extends CenterDialogBase {

  public boolean cancelable = true;
  @BindView(R.id.iv_close)
  public ImageView ivClose;
  /**
   * Set in the constructor and nulled after the first unbind, so dismissing again does not unbind
   * twice.
   */
  public Unbinder unbinder6;
  public ExitListener listener;

  public interface ExitListener {
    void onExit();
  }

  public OSEmptyExistDialog(@NonNull Context context, ExitListener listener) {
    super(context);
    setCancelable(false);
    unbinder6 = ButterKnife.bind(this);
    this.listener = listener;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_os_empty_exist;
  }

  @OnClick(R.id.iv_close)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_close:
        // Dismiss runs before onExit, so the listener finds ivClose already null.
        dismiss();
        if (listener != null) {
          listener.onExit();
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void dismiss() {
    super.dismiss();
    if (null != unbinder6) {
      unbinder6.unbind();
      unbinder6 = null;
    }
  }

  @Override
  public void onBackPressed() {
    if (cancelable) {
      super.onBackPressed();
    }
  }
}
