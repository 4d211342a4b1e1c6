// Stand-in for the app's remote platform (backend stand-in, see README): the consignor's batch
// signing and settling. The lists hold the caller's vehicle waybills waiting for signing
// (unloaded, 21/31) or settling (signed, 32), filtered by date range (start_date/end_date),
// freight range (startFee/endFee or min_total_fee/max_total_fee), fleet orders (is_motorcade)
// and pricing type; the summaries group them by pricing type. Batch settling pays from the
// consignor's wallet (pay password, balance) into the drivers' open wallets.
package stand.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BatchRoutes {
    /** Bill types: the consignor pays a vehicle waybill, the driver receives its freight. */
    public static final int BILL_PAY = 5;
    public static final int BILL_INCOME = 3;

    private BatchRoutes() {
    }

    static double fee(Store s, Rec vw) {
        return vw.get("has_pay_amount") != null && vw.d("has_pay_amount") > 0 ? vw.d("has_pay_amount")
                : WaybillRoutes.waybillOf(s, vw).d("freight_per_vehicle");
    }

    static boolean inRange(double v, Req r, String min, String max) {
        return WaybillRoutes.inRange(v, r, min, max);
    }

    static List<Rec> candidates(Req r, Rec u, int... states) {
        String from = r.p("start_date"), to = r.p("end_date");
        String motorcade = r.p("is_motorcade");
        String pricing = r.p("pricing_type");
        List<Rec> out = new ArrayList<>();
        for (Rec v : r.store.list(Store.VEHICLE_WAYBILLS, v -> v.i("user_id") == u.i("id"))) {
            boolean state = false;
            for (int s : states) if (v.i("detail_status") == s) state = true;
            if (!state) continue;
            double f = fee(r.store, v);
            if (!inRange(f, r, "startFee", "endFee") || !inRange(f, r, "min_total_fee", "max_total_fee")) continue;
            String day = v.s("updated_at").substring(0, 10);
            if (from != null && !from.isEmpty() && day.compareTo(from.length() > 10 ? from.substring(0, 10) : from) < 0) continue;
            if (to != null && !to.isEmpty() && day.compareTo(to.length() > 10 ? to.substring(0, 10) : to) > 0) continue;
            if (!WaybillRoutes.blankOrAll(motorcade) && (v.i("captain_id") != 0) != "1".equals(motorcade.trim())) continue;
            if (!WaybillRoutes.blankOrAll(pricing) && !pricing.equals("0")
                    && WaybillRoutes.waybillOf(r.store, v).i("pricing_type") != r.pi("pricing_type", 0)) continue;
            out.add(v);
        }
        if (r.pi("sort", 0) == 1) out.sort((a, b) -> a.i("id") - b.i("id"));
        else out.sort((a, b) -> b.i("id") - a.i("id"));
        return out;
    }

    static Rec listAnswer(Req r, List<Rec> list) {
        double sum = 0;
        for (Rec v : list) sum += fee(r.store, v);
        Rec page = Pages.page(WaybillRoutes.views(r.store, list), r);
        page.put("order_count", list.size());
        page.put("order_total_fee", sum);
        page.put("total_fee_sum", String.format("%.2f", sum));
        return page;
    }

    /** One summary entry per pricing type: count and fee total. */
    static List<Rec> summary(Store s, List<Rec> list, boolean byVehicle) {
        Map<Integer, double[]> groups = new LinkedHashMap<>();
        for (Rec v : list) {
            int type = WaybillRoutes.waybillOf(s, v).i("pricing_type");
            boolean vehicle = type <= 1;
            if (vehicle != byVehicle) continue;
            double[] g = groups.computeIfAbsent(type, k -> new double[2]);
            g[0]++;
            g[1] += fee(s, v);
        }
        List<Rec> out = new ArrayList<>();
        for (Map.Entry<Integer, double[]> e : groups.entrySet()) {
            out.add(new Rec().with("type", e.getKey()).with("nums", (int) e.getValue()[0])
                    .with("total_fee", String.format("%.2f", e.getValue()[1])).with("total_fee_sum", String.format("%.2f", e.getValue()[1])));
        }
        return out;
    }

    static List<Rec> picked(Req r, Rec u, int state) {
        List<Rec> out = new ArrayList<>();
        for (String id : r.list("waybill_ids")) {
            Rec v = r.store.find(Store.VEHICLE_WAYBILLS, (int) Double.parseDouble(id));
            if (v != null && v.i("user_id") == u.i("id") && v.i("detail_status") == state) out.add(v);
            else if (v == null || v.i("user_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "运单不存在");
        }
        if (r.list("waybill_ids").isEmpty()) throw new ApiException(Envelope.BAD_PARAM, "请选择运单");
        return out;
    }

    static void register(Router rt) {
        Router.Handler signList = r -> listAnswer(r, candidates(r, WaybillRoutes.needConsignor(r), WaybillRoutes.VW_UNLOADED, 31));
        rt.get("api/v1/consignor/vehicle_waybill/batch_sign_for_list", signList);
        rt.get("api/v1/consignor/vehicle_waybill/batch_sign_for_list_in_waybill", signList);
        Router.Handler signSummary = r -> {
            List<Rec> list = candidates(r, WaybillRoutes.needConsignor(r), WaybillRoutes.VW_UNLOADED, 31);
            return new Rec().with("waybill_cart", summary(r.store, list, true)).with("waybill_volume_weight", summary(r.store, list, false));
        };
        rt.get("api/v1/consignor/vehicle_waybill/batch_sign_for_summary", signSummary);
        rt.get("api/v1/consignor/vehicle_waybill/batch_sign_for_summary_in_waybill", signSummary);
        rt.post("api/v1/consignor/vehicle_waybill/batch_sign_for", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            int total = r.list("waybill_ids").size();
            int ok = 0;
            for (Rec vw : picked(r, u, WaybillRoutes.VW_UNLOADED)) {
                vw.put("sign_for_time", Store.now());
                vw.put("sign_for_user_id", String.valueOf(u.i("id")));
                vw.put("sign_for_user_name", u.s("name"));
                vw.put("sign_for_value", vw.get("order_actual_unload"));
                WaybillRoutes.setState(r.store, vw, WaybillRoutes.VW_SIGNED);
                CommonRoutes.notify(r.store, vw.i("driver_id"), "WaybillSignedFor", "货主已签收运单：" + vw.s("shipping_note_number"),
                        new Rec().with("order_id", vw.i("id")));
                ok++;
            }
            return new Rec().with("success_num", ok).with("failed_num", total - ok);
        });

        Router.Handler settleList = r -> listAnswer(r, candidates(r, WaybillRoutes.needConsignor(r), WaybillRoutes.VW_SIGNED));
        rt.get("api/v1/consignor/vehicle_waybill/batch_settle_list", settleList);
        rt.get("api/v1/consignor/vehicle_waybill/batch_settle_list_in_waybill", settleList);
        Router.Handler settleSummary = r -> {
            List<Rec> list = candidates(r, WaybillRoutes.needConsignor(r), WaybillRoutes.VW_SIGNED);
            List<Rec> all = new ArrayList<>(summary(r.store, list, true));
            all.addAll(summary(r.store, list, false));
            return new Rec().with("settle_pay", all).with("shipment_pay", new ArrayList<Rec>());
        };
        rt.get("api/v1/consignor/vehicle_waybill/batch_settle_summary", settleSummary);
        rt.get("api/v1/consignor/vehicle_waybill/batch_settle_summary_in_waybill", settleSummary);
        rt.post("api/v1/consignor/vehicle_waybill/batch_settle", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec w = WalletRoutes.openWallet(r.store, u);
            WalletRoutes.checkPayPassword(r, w);
            List<Rec> vws = picked(r, u, WaybillRoutes.VW_SIGNED);
            if (vws.isEmpty()) throw new ApiException(Envelope.BAD_STATE, "所选运单均不能结算");
            double total = 0;
            for (Rec v : vws) total += fee(r.store, v);
            if (total > w.d("available_balance") + 1e-9) throw new ApiException(Envelope.BAD_STATE, "钱包余额不足");
            String now = Store.now();
            for (Rec v : vws) {
                double f = fee(r.store, v);
                WalletRoutes.bill(r.store, w, BILL_PAY, -f, "运单结算：" + v.s("shipping_note_number"), v.i("id"));
                Rec d = r.store.find(Store.USERS, v.i("driver_id"));
                Rec dw = d == null ? null : WalletRoutes.wallet(r.store, d);
                if (dw != null && dw.i("register_status") == VehicleRoutes.REVIEW_PASSED) {
                    WalletRoutes.bill(r.store, dw, BILL_INCOME, f, "运费收入：" + v.s("shipping_note_number"), v.i("id"));
                }
                v.put("settle_time", now);
                v.put("settle_user_id", String.valueOf(u.i("id")));
                v.put("settle_user_name", u.s("name"));
                v.put("settle_type", r.pi("settle_type", 1));
                v.put("pay_status", 1);
                v.put("pay_time", now);
                v.put("has_pay_amount", f);
                WaybillRoutes.setState(r.store, v, WaybillRoutes.VW_SETTLED);
                CommonRoutes.notify(r.store, v.i("driver_id"), "WaybillSettled", "运单已结算：" + v.s("shipping_note_number"),
                        new Rec().with("order_id", v.i("id")));
            }
            return AuthRoutes.none();
        });
    }
}
