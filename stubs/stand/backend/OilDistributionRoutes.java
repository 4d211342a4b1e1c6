// Stand-in for the app's remote platform (backend stand-in, see README): a captain hands out the
// oil-card part of settled freight. Each settled vehicle waybill whose waybill pays an oil card fee
// per vehicle (oil_card_fee_per_vehicle), carried by the captain or a fleet driver, is an income
// record (its id is the vehicle waybill's) until distributed: driver/oil/distribution (with the
// captain's pay password; income_record_id, or the logistics app's vehicle_waybill_ids "1,2"
// answered with success_num and fail_num) credits the amount to the carrying driver's oil balance
// (gas_oil_balance, which driver/oil/balance shows).
package stand.backend;

import java.util.ArrayList;
import java.util.List;

public final class OilDistributionRoutes {
    private OilDistributionRoutes() {
    }

    static double oilAmount(Store s, Rec vw) {
        Rec w = s.find(Store.WAYBILLS, vw.i("waybill_id"));
        return w == null ? 0 : w.d("oil_card_fee_per_vehicle");
    }

    /** Undistributed income records of the captain's (or a lone driver's own) settled vehicle waybills. */
    static List<Rec> records(Store s, Rec captain, String key) {
        List<Rec> list = s.list(Store.VEHICLE_WAYBILLS, v -> {
            if (!WaybillRoutes.settled(v) || v.i("oil_distributed") == 1 || oilAmount(s, v) <= 0) return false;
            Rec d = s.find(Store.USERS, v.i("driver_id"));
            if (d == null || (d.i("id") != captain.i("id") && d.i("parent_id") != captain.i("id"))) return false;
            return key == null || key.trim().isEmpty() || String.valueOf(d.s("phone")).contains(key.trim())
                    || String.valueOf(d.s("name")).contains(key.trim());
        });
        list.sort((a, b) -> b.i("id") - a.i("id"));
        return list;
    }

    static Rec row(Store s, Rec vw) {
        Rec v = WaybillRoutes.view(s, vw);
        Rec d = s.find(Store.USERS, vw.i("driver_id"));
        Rec car = s.first(Store.CARS, c -> c.i("user_id") == vw.i("driver_id"));
        Rec out = new Rec().with("id", String.valueOf(vw.i("id"))).with("income_record_id", String.valueOf(vw.i("id")))
                .with("vehicle_waybill_id", String.valueOf(vw.i("id")))
                .with("driver_name", d == null ? "" : d.s("name")).with("driver_headimg_url", d == null ? "" : d.s("headimg_url"))
                .with("number_license", car == null ? "" : car.s("number_license"))
                .with("oil_card_amount", WalletRoutes.money(oilAmount(s, vw))).with("settle_time", vw.s("settle_time"))
                .with("total_oil_card_fee", WalletRoutes.money(oilAmount(s, vw))).with("oil_award", "0.00") // logistics rows
                .with("load_time", v.s("load_time")).with("load_type", v.i("load_type"))
                .with("goods_type", v.s("goods_type")).with("goods_detail", v.s("goods_detail")).with("total_weight", v.get("total_weight"));
        for (String k : v.keySet()) {
            if (k.startsWith("load_goods_") || k.startsWith("upload_goods_")) out.putIfAbsent(k, v.get(k));
        }
        return out;
    }

    static void register(Router rt) {
        rt.get("api/v1/driver/oil/vehicle_waybill_list", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            List<Rec> rows = new ArrayList<>();
            for (Rec vw : records(r.store, u, r.p("search_key"))) rows.add(row(r.store, vw));
            // The longcheng app reads a page (DrDistributionResultBean), the logistics app a plain list.
            return u.i("app_id") == Store.APP_LONGCHENG ? Pages.page(rows, r) : rows;
        });
        rt.post("api/v1/driver/oil/distribution", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec w = WalletRoutes.openWallet(r.store, u);
            WalletRoutes.checkPayPassword(r, w);
            String ids = r.p("vehicle_waybill_ids");
            if (ids == null) { // longcheng: one record, answered with an empty list
                if (!distribute(r.store, u, r.pi("income_record_id", 0))) throw new ApiException(Envelope.NOT_FOUND, "分配记录不存在或已分配");
                return AuthRoutes.none();
            }
            // logistics: several records ("1,2"), answered with how many were distributed (DrDistributionResult)
            int done = 0, failed = 0;
            for (String id : ids.split(",")) {
                if (distribute(r.store, u, Integer.parseInt(id.trim()))) done++;
                else failed++;
            }
            return new Rec().with("success_num", done).with("fail_num", failed);
        });
    }

    /** Credits one undistributed record's oil amount to its driver's oil balance (to the cent); false when there is none. */
    static boolean distribute(Store s, Rec captain, int id) {
        Rec vw = null;
        for (Rec x : records(s, captain, null)) if (x.i("id") == id) vw = x;
        if (vw == null) return false;
        Rec d = s.need(Store.USERS, vw.i("driver_id"), "司机");
        d.put("gas_oil_balance", InsuranceRoutes.round2(d.d("gas_oil_balance") + oilAmount(s, vw))); // to the cent, as its debits
        vw.put("oil_distributed", 1);
        vw.put("oil_distribute_time", Store.now());
        s.touch(d);
        s.touch(vw);
        return true;
    }
}
