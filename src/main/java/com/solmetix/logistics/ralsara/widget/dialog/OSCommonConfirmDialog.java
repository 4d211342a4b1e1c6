/*
 * Confirmation dialog with two buttons. Its message is set by setContent, and the user's choice
 * goes to a ConfirmListener. Each button dismisses the dialog, which unbinds its views, and only
 * then calls onConfirm or onCancel. With a null listener the buttons just close it.
 */
package com.solmetix.logistics.ralsara.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.logistics.R;

import app.ui.dialog.CenterDialogBase;

/**
 * 描述：二次确认弹框
 */
public class OSCommonConfirmDialog extends CenterDialogBase {

  public boolean cancelable = true;

  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.tv_content)
  public TextView tvContent;
  /**
   * Bound when the fields initialise, and nulled after the first unbind so repeated dismiss calls
   * skip it.
   */
  public Unbinder unbinder3 = ButterKnife.bind(this);
  public ConfirmListener listener;

  public interface ConfirmListener {
    void onConfirm();

    void onCancel();
  }

  public OSCommonConfirmDialog(@NonNull Context context, ConfirmListener listener) {
    super(context);
    this.listener = listener;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_os_common_confirm;
  }

  /**
   * Call only while the views are bound, because dismiss clears tvContent to null.
   */
  public void setContent(String content) {
    tvContent.setText(content);
  }

  @OnClick({R.id.tv_confirm, R.id.tv_cancel})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_confirm:
        dismiss();
        if (listener != null) {
          listener.onConfirm();
        }
        break;
      case R.id.tv_cancel:
        dismiss();
        if (listener != null) {
          listener.onCancel();
        }
        break;
    }
  }

  @Override
  public void dismiss() {
    super.dismiss();
    if (null != unbinder3) {
      unbinder3.unbind();
      unbinder3 = null;
    }
  }

  @Override
  public void onBackPressed() {
    // Back closes the dialog only while cancelable is true. It starts true, and no code here
    // clears it.
    if (cancelable) {
      super.onBackPressed();
    }
  }
}
