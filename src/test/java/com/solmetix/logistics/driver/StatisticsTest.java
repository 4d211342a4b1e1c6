package com.solmetix.logistics.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.solmetix.logistics.FreightJob;
import com.solmetix.logistics.R;
import com.solmetix.logistics.common.view.activity.CommonBillOfAccountActivity;
import com.solmetix.logistics.common.view.activity.CommonWalletMainActivity;
import com.solmetix.logistics.driver.view.activity.DrConsignorDetailActivity;
import com.solmetix.logistics.driver.view.activity.DrDriverDetailInfoActivity;
import com.solmetix.logistics.driver.view.activity.DrFreightStatisticsActivity;
import com.solmetix.logistics.driver.view.activity.DrFreightStatisticsByDayActivity;
import com.solmetix.logistics.driver.view.activity.DrInvoiceCashbackDetailsActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetDriverInfoActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetMemberActivity;

import app.pager.TabPagerAdapter;

import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The driver's freight statistics by month and by day, the consignor's and the driver's detail pages, invoice cashback details. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest extends FreightJob {

    /**
     * Two orders settled this month (an order only taken is not counted): the month's total and
     * list, today's bar opening the day's list, and a row's consignor with the distance to the
     * consignor's latest load point.
     */
    @Test
    public void monthAndDayStatisticsAndTheConsignor() {
        camera(); // location granted
        int co = consignor("13700000009", "王货主");
        int coal = publish(co);
        int steel = publish(co, "goods_type", "钢材", "freight_per_vehicle", 2600, "total_freight", 2600, "total_fee", 2765.96,
                "total_service_fee", 165.96); // the consignor pays 2765.96, the driver is paid 2600
        int open = publish(co, "goods_type", "木材");
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            readyDriver(u);
            settle(u.i("id"), co, coal);
            settle(u.i("id"), co, steel);
            call(u.i("id"), "POST", "api/v1/driver/order/create_waybill", "waybill_id", open);
        });
        click(main, R.id.cl_my);
        click(main, 2131296548); // 数据统计
        Activity month = open(DrFreightStatisticsActivity.class, DrFreightStatisticsActivity.class);
        String all = texts(month);
        assertTrue(all, all.startsWith("4100.00 | 2 |") && !all.contains("暂无数据"));
        assertTrue(texts(row(month.findViewById(R.id.recycle_view), 0)).contains("钢材"));
        assertTrue(texts(row(month.findViewById(R.id.recycle_view), 1)).contains("煤炭"));

        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH); // the bar stands on the settle day, the days before are empty
        for (int d = 1; d <= today; d++) assertTrue("day " + d, d == today
                == row(month.findViewById(R.id.recycle_view_report), d - 1).findViewById(R.id.real_percent).getMeasuredHeight() > 0);
        row(month.findViewById(R.id.recycle_view_report), Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1)
                .findViewById(R.id.ll_parent).performClick(); // today's bar, then its popup
        wait(300);
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().performClick();
        idle();
        Activity day = open(DrFreightStatisticsByDayActivity.class, DrFreightStatisticsByDayActivity.class);
        assertTrue(texts(day).startsWith("4100.00 | 2 |"));
        assertTrue(texts(row(day.getWindow().getDecorView(), 1)).contains("煤炭"));

        row(month.findViewById(R.id.recycle_view), 0).findViewById(R.id.iv_consignor_head).performClick();
        idle();
        Activity consignor = open(DrConsignorDetailActivity.class, DrConsignorDetailActivity.class);
        wait(500);
        // From the location setting's point in Dongcheng to the latest waybill's load point, 0.76 km.
        String card = texts(consignor);
        assertTrue(card, card.contains("王货主") && card.contains("0.76km") && card.contains("木材"));
    }

    /**
     * A captain's month holds his fleet member's settled order beside his own two, the row naming
     * the member and his car; the member's order only taken is not counted. 我的车队's page of the
     * member sums his settled order as 统计 does: what he was paid, not what the consignor paid;
     * his order signed for but not settled is listed under 未结算, not 已结算.
     */
    @Test
    public void aCaptainsStatisticsHoldHisFleet() {
        int co = consignor("13700000009", "王货主");
        int coal = publish(co);
        int steel = publish(co, "goods_type", "钢材", "freight_per_vehicle", 2300, "total_freight", 2300, "total_fee", 2300);
        int wood = publish(co, "goods_type", "木材", "freight_per_vehicle", 1300, "total_freight", 1300, "total_fee", 1380,
                "total_service_fee", 80); // the consignor pays 1380, the member is paid 1300
        int open = publish(co, "goods_type", "石材");
        int brick = publish(co, "goods_type", "红砖", "freight_per_vehicle", 1510, "total_freight", 1510, "total_fee", 1510);
        int member = BackendServer.addUser("13900000002", Store.APP_LOGISTICS, 2, null);
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            readyDriver(u);
            u.put("driver_type", 1);
            BackendServer.withStore(s -> s.insert(Store.CARS, new Rec().with("user_id", s.find(Store.USERS, member)
                    .with("parent_id", u.i("id")).with("name", "孙司机").i("id")).with("number_license", "京B67890")));
            settle(u.i("id"), co, coal);
            settle(u.i("id"), co, steel);
            settle(member, co, wood);
            signedFor(member, co, brick);
            call(member, "POST", "api/v1/driver/order/create_waybill", "waybill_id", open);
        });
        click(main, R.id.cl_my);
        click(main, 2131296548); // 数据统计
        Activity month = open(DrFreightStatisticsActivity.class, DrFreightStatisticsActivity.class);
        String all = texts(month);
        assertTrue(all, all.startsWith("5100.00 | 3 |"));
        String memberRow = texts(row(month.findViewById(R.id.recycle_view), 0));
        assertTrue(memberRow, memberRow.contains("木材") && memberRow.contains("孙司机") && memberRow.contains("京B67890"));
        assertTrue(texts(row(month.findViewById(R.id.recycle_view), 1)).contains("钢材"));

        click(main, 2131296547); // 我的车队, its members, 孙司机, 已结算: the 金额 is what he was paid, as 统计 sums it
        click(open(DrMyFleetActivity.class, DrMyFleetActivity.class), R.id.tv_drivers_count_look);
        Activity members = open(DrMyFleetMemberActivity.class, DrMyFleetMemberActivity.class);
        wait(1000);
        row(members.getWindow().getDecorView(), 0).performClick();
        idle();
        Activity info = open(DrMyFleetDriverInfoActivity.class, DrMyFleetDriverInfoActivity.class);
        ViewPager pager = info.findViewById(R.id.view_pager);
        String waiting = texts(row(((TabPagerAdapter) pager.getAdapter()).getItem(0).getView(), 0)); // 未结算's newest
        click(info, R.id.ll_settlement);
        View settled = ((TabPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        String done = text(settled, R.id.tv_order_count) + " | " + texts(row(settled, 0)); // 红砖 is signed for, not settled
        assertTrue(waiting + " || " + done, waiting.contains("红砖") && done.startsWith("1 |") && done.contains("木材"));
        assertEquals("1300.00", text(settled, R.id.tv_money));
    }

    /** A captain's own head on the fleet screen opens the driver's card: name and car. */
    @Test
    public void theDriversDetailPage() {
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            readyDriver(u);
            u.put("driver_type", 1);
        });
        click(main, R.id.cl_my);
        click(main, 2131296547); // 我的车队
        Activity fleet = open(DrMyFleetActivity.class, DrMyFleetActivity.class);
        click(fleet, R.id.iv_head);
        String card = texts(open(DrDriverDetailInfoActivity.class, DrDriverDetailInfoActivity.class));
        assertTrue(card, card.contains("赵司机") && card.contains("京A12345"));
    }

    /**
     * Two own refuellings at 东城加油站 with the platform's 2% rebate on: the wallet's bills list
     * both rebates; the first one's cashback details show its order.
     */
    @Test
    public void theInvoiceCashbackDetails() {
        int owner = BackendServer.addUser("13600000001", Store.APP_LOGISTICS, 3, null);
        call(0, "POST", "stand/oil_station", "user_id", owner, "station_name", "东城加油站", "address", "北京市东城区");
        call(owner, "POST", "api/v1/oil_station/add/fuel", "oil_station_id", 1, "oil_fuel_id", 1, "price", 7.5);
        call(0, "POST", "stand/config", "oil_platform_rebate_switch", 1, "oil_platform_rebate_proportion", 2);
        Activity main = signIn("13900000001", Store.APP_LOGISTICS, 2, u -> {
            readyDriver(u);
            u.put("gas_oil_balance", 500.0);
            for (int amount : new int[]{300, 100}) {
                call(u.i("id"), "POST", "api/v1/driver/oil/own/place_order", "oil_station_id", 1, "fuel_no", "92", "oil_amount", amount);
            }
        });
        click(main, R.id.cl_my);
        click(main, 2131296576); // 钱包
        Activity wallet = open(CommonWalletMainActivity.class, CommonWalletMainActivity.class);
        click(wallet, R.id.ll_common_check_money_bills);
        Activity bills = open(CommonBillOfAccountActivity.class, CommonBillOfAccountActivity.class);
        wait(500);
        assertTrue(texts(row(bills.getWindow().getDecorView(), 0)).contains("2.00"));
        View first = row(bills.getWindow().getDecorView(), 1);
        assertTrue(texts(first).contains("6.00"));
        first.findViewById(R.id.ll_item_parent).performClick();
        idle();
        String details = texts(open(DrInvoiceCashbackDetailsActivity.class, DrInvoiceCashbackDetailsActivity.class));
        assertTrue(details, details.contains("6.00") && details.contains("300.00") && details.contains("东城加油站 | 北京市东城区"));
    }
}
