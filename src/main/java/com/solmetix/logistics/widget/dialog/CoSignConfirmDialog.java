/*
 * Shows a centered confirmation dialog with a message and cancel and confirm buttons, and reports
 * the choice to a ConfirmActionListener after closing itself. Its views come from ButterKnife and
 * are released on dismiss.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.logistics.R;

import app.ui.dialog.CenterDialogBase;

public class CoSignConfirmDialog extends CenterDialogBase {

  @BindView(R.id.tvContent)
  public TextView tvContent;
  @BindView(R.id.tvCancelBtn)
  public TextView tvCancelBtn;
  @BindView(R.id.tvConfirmSignBtn)
  public TextView tvConfirmSignBtn;
  public ConfirmActionListener listener;
  public Unbinder unbinder24;
  public boolean backPressEnabled = true;

  public CoSignConfirmDialog(Context context,
      ConfirmActionListener listener) {
    super(context);
    // bind looks up tvContent and both buttons in the dialog, so the getLayoutId layout must
    // already be in place when the base constructor returns.
    unbinder24 = ButterKnife.bind(this);
    this.listener = listener;
  }

  /**
   * Call this before dismiss, because dismiss unbinds and that sets tvContent to null.
   */
  public void setContent(String resultString){
    tvContent.setText(resultString);
  }

  @Override
  public int getLayoutId() {
    return R.layout.co_dialog_confirm_sign;
  }

  @Override
  public void dismiss() {
    super.dismiss();
    // The null check makes a second dismiss skip unbind, which would otherwise throw.
    if (unbinder24 != null) {
      unbinder24.unbind();
      unbinder24 = null;
    }
  }

  @Override
  public void onBackPressed() {
    if (backPressEnabled) {
      super.onBackPressed();
    }
  }

  @OnClick({R.id.tvCancelBtn, R.id.tvConfirmSignBtn})
  public void onViewClicked(View view) {
    // Both branches close the dialog first and then call the listener, so listener code runs after
    // the views have been unbound.
    switch (view.getId()) {
      case R.id.tvCancelBtn:
        dismiss();
        if (listener != null){
          listener.onCancel();
        }
        break;
      case R.id.tvConfirmSignBtn:
        dismiss();
        if (listener != null){
          listener.onConfirm();
        }
        break;
    }
  }

  public interface ConfirmActionListener {
    void onConfirm();
    void onCancel();
  }

}
