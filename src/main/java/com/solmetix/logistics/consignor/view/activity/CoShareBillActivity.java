/*
 * Fills a shared-waybill view from a waybill passed in the launching intent under "bill", then
 * draws a QR code for it. reloadData runs the base reload, reads the extra and calls bindBillData.
 * bindBillData writes formatted bill fields into views that the base class holds, picks the unload
 * place by load type, and takes the history count from userInfo.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.graphics.Color;
import android.widget.TextView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.common.view.activity.CommonBaseShareWaybillActivity;

import app.util.DateUtils;
import app.util.OrderFormatter;
import app.util.QrCodeUtils;
import app.util.ScreenUtils;

/**
 * 货主端分享运单
 */
public class CoShareBillActivity extends CommonBaseShareWaybillActivity {

    /**
     * Set only in reloadData from the intent extra. A missing extra leaves it null, so
     * bindBillData returns before touching any view.
     */
    public CoOrderBean.DataBean bill;

    /** Bound by CoShareBillActivity_ViewBinding (tv_co_total_volume). */
    public TextView tvCoTotalVolume;

    /**
     * 设置数据
     */
    public final void bindBillData() {
        if (null == bill) {
            return;
        }

        // OrderFormatter derives the payable amount from the whole bean, not from a single field,
        // and it is shown as a yuan amount.
        double payable = OrderFormatter.calcPayable(bill);
        OrderFormatter.setYuanMoney(tvUnitPrice, payable);
        tvPublishDate.setText(String.format(activity.getString(R.string.txt_order_publish_time),
                DateUtils.toMonthDayMinute(bill.getCreated_at())));
        tvLoad1City.setText(bill.getLoad_goods_1_city());
        tvLoadGoods1County.setText(bill.getLoad_goods_1_county());
        int loadType = bill.getLoad_type();
        // 装货类型为 2 或 4 时显示第二卸货地
        if (loadType == 2 || loadType == 4) {
            tvUpload1City.setText(bill.getUpload_goods_2_city());
            tvUploadGoods1County.setText(bill.getUpload_goods_2_county());
        } else {
            // Every load type other than 2 or 4, including 0, shows the first unload city and
            // county; the city and county always switch as a pair.
            tvUpload1City.setText(bill.getUpload_goods_1_city());
            tvUploadGoods1County.setText(bill.getUpload_goods_1_county());
        }

        tvLoadTime.setText(OrderFormatter.formatDateRange(bill.getLoad_goods_1_start_time(), bill.getLoad_goods_1_end_time()));
        // 用车类型
        tvCoCarUsedType.setText(bill.getVehicle_used_type());
        // 货物类型
        tvCoGoodsType.setText(OrderFormatter.joinWithSlash(bill.getGoods_type(), bill.getGoods_detail()));

        // 有体积时显示重量和体积，否则只显示重量
        double kg = bill.getUnit_volume();
        // Despite the names, kg holds the unit volume and fc the unit weight. For example, weight
        // 3.5 and volume 12 are both formatted to two decimals ("3.50", "12.00") into
        // tx_order_tunf, while a volume of 0 or less shows only the weight.
        double fc = bill.getUnit_weight();
        if (kg > 0) {
            tvCoTotalWeight.setText(getResources().getString(R.string.tx_order_tunf, OrderFormatter.formatTwoDecimals(fc),
                    OrderFormatter.formatTwoDecimals(kg)));
        } else {
            tvCoTotalWeight.setText(getResources().getString(R.string.tx_order_tunl, OrderFormatter.formatTwoDecimals(fc)));
        }

        // 车型
        tvCoCarType.setText(bill.getRequired_vehicle_type());
        // 车长
        tvCoCarLength.setText(String.format(activity.getString(R.string.text_needCarLength), bill.getVehicle_length()));
        // 货主
        tvConsignorName.setText(formatContactName(bill.getUser_name()));
        // 历史单数
        int historyCount = 0;
        // Either userInfo or its info may be absent; the count then stays 0, so the format string
        // still gets a number.
        if (null != userInfo && null != userInfo.getInfo()) {
            historyCount = userInfo.getInfo().getTotal_freight_num();
        }
        tvHistoryCount.setText(String.format(getString(R.string.tx_order_history_num), historyCount));

        // 生成二维码
        String url = OrderFormatter.buildShareUrl(OrderFormatter.getNoteNumber(bill));
        // Width and height are both 120dp converted to pixels, giving a square code at any screen
        // density, drawn black on white.
        ivQrCode.setImageBitmap(QrCodeUtils.createQrCode(url, ScreenUtils.dpToPx(120), ScreenUtils.dpToPx(120),
                "UTF-8", "H", "0",
                Color.BLACK, Color.WHITE));
    }

    @Override
    public void reloadData() {
        // The base reload runs before the bill is read, and binding follows the read because
        // bindBillData depends on bill.
        super.reloadData();

        bill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        bindBillData();
    }

}
