/*
 * Fills a shareable waybill card with the route, load window, cargo, vehicle, freight and a QR
 * code of the share link, all taken from the CoOrderBean.DataBean passed in the intent under
 * "bill". onRetry runs the base retry, reads the extra, then calls bindBillData. bindBillData
 * writes into views and userInfo held by CommonBaseShareWaybillActivity. When the extra is
 * missing, nothing is bound.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.graphics.Color;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.common.view.activity.CommonBaseShareWaybillActivity;

import app.util2.DateParser;
import app.util2.OrderFormatUtils;
import app.util2.QrCodeUtils;
import app.util.ScreenUtils;

public class CoShareBillActivity extends CommonBaseShareWaybillActivity {

    public CoOrderBean.DataBean bill;

    @Override
    public void onRetry() {
        super.onRetry();
        // The bill is re-read from the intent on each retry, replacing any earlier value.
        bill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        bindBillData();
    }

    public final void bindBillData() {
        if (bill == null) {
            return;
        }
        // The price shown is the fee with road loss applied by OrderFormatUtils, rounded by
        // setRoundedAmount.
        OrderFormatUtils.setRoundedAmount(tvUnitPrice, OrderFormatUtils.calcFeeWithRoadLoss(bill));
        tvPublishDate.setText(String.format(currentActivity.getString(R.string.publish_time_format), DateParser.formatMonthDayMinute(bill.getCreated_at())));
        tvLoad1City.setText(bill.getLoad_goods_city());
        tvLoadGoods1County.setText(bill.getLoad_goods_county());

        int loadType = bill.getLoad_type();
        // For load types 2 and 4 the destination shown is the second unloading point; every other
        // type shows the first.
        if (loadType == 2 || loadType == 4) {
            tvUpload1City.setText(bill.getUpload_goods_2_city());
            tvUploadGoods1County.setText(bill.getUpload_goods_2_county());
        } else {
            tvUpload1City.setText(bill.getUpload_goods_1_city());
            tvUploadGoods1County.setText(bill.getUpload_goods_1_county());
        }

        tvLoadTime.setText(OrderFormatUtils.formatTimeRange(bill.getLoad_goods_start_time(), bill.getLoad_goods_end_time()));
        tvCoCarUsedType.setText(bill.getVehicle_used_type());
        tvCoGoodsType.setText(OrderFormatUtils.joinWithSlash(bill.getGoods_type(), bill.getGoods_detail()));

        double volumeTotal = bill.getUnit_volume();
        double weightTotal = bill.getUnit_weight();
        // A positive volume is shown beside the weight, e.g. weight 12.5 and volume 30 give both
        // values to two decimals; a zero or negative volume shows weight only.
        if (volumeTotal > 0) {
            tvCoTotalWeight.setText(getResources().getString(R.string.cargo_total_volume_and_weight_format, OrderFormatUtils.formatTwoDecimals(weightTotal), OrderFormatUtils.formatTwoDecimals(volumeTotal)));
        } else {
            tvCoTotalWeight.setText(getResources().getString(R.string.cargo_total_weight_format, OrderFormatUtils.formatTwoDecimals(weightTotal)));
        }

        tvCoCarType.setText(bill.getRequired_vehicle_type());
        tvCoCarLength.setText(String.format(currentActivity.getString(R.string.car_length_format), bill.getVehicle_length()));
        tvConsignorName.setText(getConsignorInitial(bill.getUser_name()));

        // Falls back to 0 when the user info or its inner info is absent, so the count text is
        // always set.
        int historyCount = 0;
        if (userInfo != null && userInfo.getInfo() != null) {
            historyCount = userInfo.getInfo().getTotal_freight_num();
        }
        tvHistoryCount.setText(String.format(getString(R.string.homepage_total_num_c), historyCount));

        String shareUrl = OrderFormatUtils.buildShareUrl(OrderFormatUtils.getNoteNumber(bill));
        // The QR code is square, 120dp converted to pixels on each side, encoded as UTF-8 with the
        // "H" and "0" options, black on white.
        ivQrCode.setImageBitmap(QrCodeUtils.createQrCode(shareUrl, ScreenUtils.dpToPx(120), ScreenUtils.dpToPx(120), "UTF-8", "H", "0", Color.BLACK, Color.WHITE));
    }
}
