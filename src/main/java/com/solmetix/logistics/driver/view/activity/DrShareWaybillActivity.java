/*
 * Fills the shared waybill preview with the waybill passed as the 'order_bean' extra and draws a
 * QR code for its share link; the preview's views come from CommonBaseShareWaybillActivity.
 * Without that extra, nothing is filled in.
 */
package com.solmetix.logistics.driver.view.activity;

import android.graphics.Color;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.common.view.activity.CommonBaseShareWaybillActivity;

import app.util.DateUtils;
import app.util.OrderFormatter;
import app.util.QrCodeUtils;
import app.util.ScreenUtils;

/**
 * <p>
 * 运单分享预览页
 * </p>
 */
public class DrShareWaybillActivity extends CommonBaseShareWaybillActivity {

    public DrWayBillBean wayBill;

    @Override
    public void reloadData() {
        super.reloadData();
        wayBill = (DrWayBillBean) getIntent().getSerializableExtra("order_bean");
        if (wayBill != null) {
            // A value of 1 shows an empty hint in place of a price; any other value shows the
            // amount from calcDrPayable.
            if (wayBill.getIs_protect_freight() == 1){
                OrderFormatter.setEmptyHint(activity,tvUnitPrice);
            }else {
                OrderFormatter.setYuanMoney(tvUnitPrice, OrderFormatter.calcDrPayable(wayBill));
            }

            tvPublishDate.setText(String.format(activity.getString(R.string.publish_date), DateUtils.toMonthDayMinute(wayBill.getCreated_at())));
            tvLoad1City.setText(wayBill.getLoad_goods_1_city());
            tvLoadGoods1County.setText(wayBill.getLoad_goods_1_county());
            int loadType = wayBill.getLoad_type();
            // Load types 2 and 4 show the second unload point's city and county; every other type
            // shows the first.
            if (loadType == 2 || loadType == 4){
                tvUpload1City.setText(wayBill.getUpload_goods_2_city());
                tvUploadGoods1County.setText(wayBill.getUpload_goods_2_county());
            }else {
                tvUpload1City.setText(wayBill.getUpload_goods_1_city());
                tvUploadGoods1County.setText(wayBill.getUpload_goods_1_county());
            }
            tvLoadTime.setText(OrderFormatter.formatDateRange(wayBill.getLoad_goods_1_start_time(), wayBill.getLoad_goods_1_end_time()));

            tvCoCarUsedType.setText(wayBill.getVehicle_used_type());
            tvCoGoodsType.setText(OrderFormatter.joinWithSlash(wayBill.getGoods_type(), wayBill.getGoods_detail()));
            double volume = wayBill.getUnit_volume();
            double weight = wayBill.getUnit_weight();
            // For example, weight 12.5 and volume 30 use the weight-and-volume text, with both
            // formatted to two decimals; a volume of 0 or below uses the weight-only text.
            if (volume > 0){
              tvCoTotalWeight.setText(getResources().getString(R.string.total_weight3, OrderFormatter.formatTwoDecimals(weight), OrderFormatter.formatTwoDecimals(volume)));
            }else {
              tvCoTotalWeight.setText(getResources().getString(R.string.total_weight2, OrderFormatter.formatTwoDecimals(weight)));
            }
            tvCoCarType.setText(wayBill.getRequired_vehicle_type());
            tvCoCarLength.setText(String.format(activity.getString(R.string.vehicle_length), wayBill.getVehicle_length()));
            tvConsignorName.setText(formatContactName(wayBill.getUser_name()));
            tvHistoryCount.setText(getResources().getString(R.string.histroy_count,wayBill.getUser_freight_num()));

            // The QR bitmap is 120dp square, converted to pixels, drawn black on white, and
            // encodes the share URL built from the waybill's note number.
            ivQrCode.setImageBitmap(QrCodeUtils.createQrCode(OrderFormatter.buildShareUrl(OrderFormatter.getDrNoteNumber(wayBill)), ScreenUtils.dpToPx(120), ScreenUtils.dpToPx(120), "UTF-8", "H", "0", Color.BLACK, Color.WHITE));
        }
    }
}
