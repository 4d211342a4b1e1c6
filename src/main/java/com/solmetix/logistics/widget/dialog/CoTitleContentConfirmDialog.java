/*
 * A centered confirmation dialog with a title, a content text and two buttons, which reports which
 * button was pressed to a ConfirmListener along with the dialogId it was built with. The views are
 * bound by a field initializer, and dismiss releases that binding, so setTitle and setContent work
 * only until the dialog is dismissed.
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

public class CoTitleContentConfirmDialog extends CenterDialogBase {

  /**
   * Passed back unchanged in both callbacks, so a single listener can serve several dialogs and
   * tell them apart.
   */
  public int dialogId;
  public ConfirmListener listener;
  /**
   * Field initializers run right after the super constructor returns, so the layout's views must
   * already be in the dialog by then, and binding happens before dialogId and listener are
   * assigned.
   */
  public Unbinder unbinder = ButterKnife.bind(this);

  @BindView(R.id.tv_thinkAgainBtn)
  public TextView tvThinkAgainBtn;
  @BindView(R.id.tv_confirmCancelBtn)
  public TextView tvConfirmCancelBtn;
  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.tv_content)
  public TextView tvContent;

  public CoTitleContentConfirmDialog(Context context, int dialogId, ConfirmListener confirmListener) {
    super(context);
    this.dialogId = dialogId;
    this.listener = confirmListener;
  }


  public void setContent(String str) {
    // Only valid before dismiss, because unbind sets tvContent to null.
    tvContent.setText(str);
  }


  @Override
  public int getLayoutId() {
    return R.layout.co_dialog_title_content_confirm;
  }

  @Override
  public void dismiss() {
    // The base dismiss runs first; unbinder is then cleared so that a second dismiss skips unbind
    // instead of throwing.
    super.dismiss();
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }


  @OnClick({R.id.tv_thinkAgainBtn, R.id.tv_confirmCancelBtn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // The listener is told before dismiss, while the bound views still exist; both branches
      // dismiss even when no listener is set.
      case R.id.tv_thinkAgainBtn:     //算了
        if (listener != null) {
          listener.onDialogCancel(dialogId);
        }
        dismiss();
        break;
      case R.id.tv_confirmCancelBtn:     //确认
        if (listener != null) {
          listener.onDialogConfirm(dialogId);
        }

        dismiss();
        break;
    }
  }

  @Override
  public void setTitle(CharSequence title) {
    // Writes to the layout's title view rather than to the window title, and like setContent it
    // needs the binding to still be in place.
    tvTitle.setText(title);
  }

  public interface ConfirmListener {

    void onDialogConfirm(int id);

    void onDialogCancel(int id);
  }

}
