/*
 * Dialog for entering a new price for one oil type. bindOil shows the current name and price,
 * stores the listener and attaches a watcher to the price field. The buttons report to an
 * OilsEditListener. Cancel dismisses and calls onCancel. Confirm rejects an empty field with a
 * toast; otherwise it passes the trimmed text and the bound bean to onSubmit and leaves the dialog
 * showing. bindOil must run while the views are bound and before confirm is tapped, since it sets
 * the listener.
 */
package com.solmetix.logistics.ralsara.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.logistics.R;
import com.solmetix.logistics.ralsara.bean.OSOilsBean;

import app.ui.dialog.CenterDialogBase;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.TextUtil;
import app.util.ToastUtils;

/**
 * 描述：编辑油号价格
 */
public class OSEditOilsDialog extends CenterDialogBase {

  public boolean cancelable = true;
  @BindView(R.id.tv_current_oils_name)
  public TextView tvCurrentOilsName;
  @BindView(R.id.tv_current_oils_price)
  public TextView tvCurrentOilsPrice;
  @BindView(R.id.et_oils_price)
  public EditText etOilsPrice;
  public Unbinder unbinder5 = ButterKnife.bind(this);
  public OilsEditListener listener;
  /**
   * Bean from the last bindOil call, handed back unchanged to onSubmit. When it is null, the
   * labels keep their layout text.
   */
  public OSOilsBean oilInfo;

  public interface OilsEditListener {
    void onSubmit(String price, OSOilsBean bean);

    void onCancel();
  }

  public OSEditOilsDialog(@NonNull Context context) {
    super(context);
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_os_edit_oils;
  }

  public void bindOil(final OSOilsBean oilInfo, OilsEditListener listener) {
    this.oilInfo = oilInfo;
    this.listener = listener;
    if (oilInfo != null) {
      double dPrice = NumberUtils.parseDoubleSafe(oilInfo.getPrice());
      // The parsed double is concatenated into text, so a value of 7.0 shows as "7.0" and 6.5 as
      // "6.5".
      tvCurrentOilsPrice.setText(TextUtil.buildBoldStyledText(20, 12,
              dPrice+"", context.getString(R.string.os_edit_oils_text)));
      tvCurrentOilsName.setText(oilInfo.getFuel_name());
    }
    etOilsPrice.addTextChangedListener(priceWatcher);

  }

  public TextWatcher priceWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // 限制输入金额的小数长度
      String trimmedPrice =
              OrderFormatter.trimDecimalInput(s, etOilsPrice);
      if (null == trimmedPrice) {
      }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  };

  @OnClick({R.id.tv_cancel, R.id.tv_confirm})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_cancel:
        dismiss();
        if (listener != null) {
          listener.onCancel();
        }
        break;
      case R.id.tv_confirm:
        // An empty field shows a toast and returns without dismissing or calling the listener.
        if (TextUtils.isEmpty(etOilsPrice.getText().toString())) {
          ToastUtils.showToast( context, context.getResources().getString(R.string.os_edit_oils_view_clicked_toast));
          return;
        }
        // This path does not call dismiss, so the dialog stays open after onSubmit.
        if (listener != null) {
          listener.onSubmit(etOilsPrice.getText().toString().trim(), oilInfo);
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void dismiss() {
    super.dismiss();
    if (null != unbinder5) {
      unbinder5.unbind();
      unbinder5 = null;
    }
  }

  @Override
  public void onBackPressed() {
    if (cancelable) {
      super.onBackPressed();
    }
  }
}
