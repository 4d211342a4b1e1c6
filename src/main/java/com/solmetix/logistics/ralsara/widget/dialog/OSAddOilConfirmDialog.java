/*
 * Confirmation dialog for adding oil. It shows a price, the station name, a driver name and a
 * driver type number, and reports the user's choice to an OilConfirmListener. bindInfo fills the
 * views, so it must run while they are bound. The station name is read from CacheUtil, not taken
 * from the caller. Either button dismisses the dialog first, which unbinds the views, and then
 * calls the listener.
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
import app.util.CacheUtil;
import app.util.TextUtil;

/**
 * 描述：加油确认单信息确认
 */
public class OSAddOilConfirmDialog extends CenterDialogBase {

  public boolean cancelable = true;

  @BindView(R.id.tv_oil_price)
  public TextView tvOilPrice;
  @BindView(R.id.tv_station_name)
  public TextView tvStationName;
  @BindView(R.id.tv_driver_name)
  public TextView tvDriverName;
  @BindView(R.id.tv_number_license)
  public TextView tvNumberLicense;
  /**
   * Bound while the fields initialise, after the base constructor returns. dismiss unbinds it once
   * and nulls it, so a later dismiss cannot unbind twice.
   */
  public Unbinder unbinder2 = ButterKnife.bind(this);
  public OilConfirmListener listener;

  public interface OilConfirmListener {
    void onConfirm();

    void onCancel();
  }

  public OSAddOilConfirmDialog(@NonNull Context context, OilConfirmListener oilComfirmListener) {
    super(context);
    this.listener = oilComfirmListener;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_os_add_oil_confirm;
  }

  public void bindInfo(String oilPrice, String driverName, String driverTypeNumber) {
    String stationName = (String) CacheUtil.getCacheValue("cache_my_oil_station_name", "");
    tvOilPrice.setText(TextUtil.buildBoldStyledText(
            32, 20, oilPrice, context.getString(R.string.os_add_oil_confirm_text)));
    tvStationName.setText(stationName);
        tvDriverName.setText(driverName);
    tvNumberLicense.setText(driverTypeNumber);
  }

  @OnClick({R.id.tv_cancel, R.id.tv_confirm})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_cancel:
        // Dismiss runs before the callback, so the listener finds the dialog's view fields already
        // null.
        dismiss();
        if (listener != null) {
          listener.onCancel();
        }
        break;
      case R.id.tv_confirm:
        dismiss();
        if (listener != null) {
          listener.onConfirm();
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void dismiss() {
    super.dismiss();
    if (null != unbinder2) {
      unbinder2.unbind();
      unbinder2 = null;
    }
  }

  @Override
  public void onBackPressed() {
    if (cancelable) {
      super.onBackPressed();
    }
  }
}
