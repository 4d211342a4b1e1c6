/*
 * Fills the inherited share-card views from a DrWayBillBean passed as the "order_bean" extra, and
 * draws a QR code for the waybill's share link. If the extra is missing, the cast yields null and
 * nothing is filled.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.common.view.activity.CommonBaseShareWaybillActivity;

import app.util2.DateParser;
import app.util2.OrderFormatUtils;
import app.util2.QrCodeUtils;
import app.util.ScreenUtils;

public class DrShareWaybillActivity extends CommonBaseShareWaybillActivity {
  public DrWayBillBean waybill;

  @Override
  public void onRetry() {
    super.onRetry();

    Intent intent = getIntent();
    waybill = (DrWayBillBean)intent.getSerializableExtra("order_bean");
    if (null != waybill) {
      OrderFormatUtils.setRoundedAmount(tvUnitPrice, OrderFormatUtils.getTotalFreight(waybill));
      tvPublishDate.setText(String.format(currentActivity.getString(R.string.format_publish_date),
          DateParser.formatMonthDayMinute(waybill.getCreated_at())));

      tvLoad1City.setText(waybill.getLoad_goods_city());
      tvLoadGoods1County.setText(waybill.getLoad_goods_county());

      int loadType = waybill.getLoad_type();
      // Load types 2 and 4 show the second unloading stop's city and county; every other type
      // shows the first stop's.
      if (loadType == 2 || loadType == 4) {
        tvUpload1City.setText(waybill.getUpload_goods_2_city());
        tvUploadGoods1County.setText(waybill.getUpload_goods_2_county());
      } else {
        tvUpload1City.setText(waybill.getUpload_goods_1_city());
        tvUploadGoods1County.setText(waybill.getUpload_goods_1_county());
      }
      tvLoadTime.setText(OrderFormatUtils.formatTimeRange(
          waybill.getLoad_goods_start_time(), waybill.getLoad_goods_end_time()));
      tvCoCarUsedType.setText(waybill.getVehicle_used_type());
      tvCoGoodsType.setText(OrderFormatUtils.joinWithSlash(waybill.getGoods_type(), waybill.getGoods_detail()));
      double unit_volume = waybill.getUnit_volume();
      double unit_weight = waybill.getUnit_weight();
      // A positive volume selects the format that shows both weight and volume. A volume of 0, for
      // example weight 12.5 with volume 0, falls to the weight-only format.
      if (unit_volume > 0) {
        tvCoTotalWeight.setText(getResources().getString(R.string.format_total_weight, OrderFormatUtils.formatTwoDecimals(unit_weight), OrderFormatUtils.formatTwoDecimals(unit_volume)));
      } else {
        tvCoTotalWeight.setText(getResources().getString(R.string.format_total_weight_s2, OrderFormatUtils.formatTwoDecimals(unit_weight)));
      }
      tvCoCarType.setText(waybill.getRequired_vehicle_type());
      tvCoCarLength.setText(String.format(currentActivity.getString(R.string.number_length_m), waybill.getVehicle_length()));
      // The name goes through getConsignorInitial before display, so the card shows that method's
      // result rather than the raw user name.
      tvConsignorName.setText(getConsignorInitial(waybill.getUser_name()));
      tvHistoryCount.setText(getResources().getString(R.string.format_history_count, waybill.getUser_freight_num()));

      // The QR content is the share URL built from the waybill's note number. It is drawn black on
      // white, 120 dp in each dimension converted to pixels.
      String shareUrl = OrderFormatUtils.buildShareUrl(OrderFormatUtils.getNoteNumber(waybill));
      Bitmap mBitmap = QrCodeUtils.createQrCode(shareUrl, ScreenUtils.dpToPx(120),
          ScreenUtils.dpToPx(120), "UTF-8", "H", "0", Color.BLACK, Color.WHITE);
      ivQrCode.setImageBitmap(mBitmap);
    }
  }
}
