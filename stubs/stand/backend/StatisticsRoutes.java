// Stand-in for the app's remote platform (backend stand-in, see README): freight statistics,
// computed from settled vehicle waybills (WaybillRoutes.settled) by settle day: the consignor's
// (consignor/statistics/...: what he paid) and the driver's (driver/statistics/...: what
// Settlement paid the driver; a captain's hold his fleet's orders too); and the consignor's
// vehicle waybills whose service fee is unpaid (the count ConsignorRoutes' notice_waybill_num shows).
package stand.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class StatisticsRoutes {
    private StatisticsRoutes() {
    }

    /** Largest fee first. */
    static void byAmount(Store s, List<Rec> vws, boolean asDriver) {
        vws.sort((a, b) -> Double.compare(fee(s, b, asDriver), fee(s, a, asDriver)));
    }

    /**
     * What a settled vehicle waybill paid: the driver what Settlement paid him; the consignor its
     * settled amount, else the waybill's freight per vehicle.
     */
    static double fee(Store s, Rec vw, boolean asDriver) {
        if (asDriver) return Settlement.driverFee(WaybillRoutes.view(s, vw));
        if (vw.get("has_pay_amount") != null) return vw.d("has_pay_amount");
        Rec w = s.find(Store.WAYBILLS, vw.i("waybill_id"));
        return w == null ? 0 : w.d("freight_per_vehicle");
    }

    static String day(Rec vw) {
        String t = vw.s("settle_time");
        return t == null || t.length() < 10 ? "" : t.substring(0, 10);
    }

    /** yyyy-MM from year and month parameters (month 1..12, padded or not); blank when absent. */
    static String month(Req r) {
        int y = r.pi("year", 0), m = r.pi("month", 0);
        return y == 0 || m == 0 ? "" : String.format("%04d-%02d", y, m);
    }

    /**
     * Settled vehicle waybills of the user (as consignor or driver; a captain's with his fleet's,
     * whose captain_id is his) whose settle day starts with prefix.
     */
    static List<Rec> settled(Store s, Rec u, boolean asDriver, String prefix) {
        List<Rec> list = s.list(Store.VEHICLE_WAYBILLS, v -> (asDriver ? v.i("driver_id") == u.i("id") || v.i("captain_id") == u.i("id")
                : v.i("user_id") == u.i("id")) && WaybillRoutes.settled(v) && day(v).startsWith(prefix));
        list.sort((a, b) -> day(b).compareTo(day(a)) != 0 ? day(b).compareTo(day(a)) : b.i("id") - a.i("id"));
        return list;
    }

    static double sum(Store s, List<Rec> vws, boolean asDriver) {
        long t = 0;
        for (Rec v : vws) t += Math.round(fee(s, v, asDriver) * 100);
        return t / 100.0;
    }

    /** Every day from the 1st to the last settle day, empty between: the charts read entry i as day i + 1. */
    static Map<String, List<Rec>> byDay(List<Rec> vws) {
        TreeMap<String, List<Rec>> days = new TreeMap<>();
        for (Rec v : vws) days.computeIfAbsent(day(v), k -> new ArrayList<>()).add(v);
        if (days.isEmpty()) return days;
        String last = days.lastKey();
        for (int d = 1; d < Integer.parseInt(last.substring(8)); d++)
            days.putIfAbsent(last.substring(0, 8) + String.format("%02d", d), new ArrayList<>());
        return days;
    }

    /** A page of rows with the totals of all of them (DrFreightStatisticsBean). */
    static Rec driverPage(Req r, List<Rec> vws) {
        return Pages.page(WaybillRoutes.views(r.store, vws), r).with("total_count", vws.size())
                .with("total_freight", WalletRoutes.money(sum(r.store, vws, true)));
    }

    static void register(Router rt) {
        // ------------------------------------------------------------ consignor
        rt.get("api/v1/consignor/statistics/waybill_count", r -> {
            List<Rec> vws = settled(r.store, WaybillRoutes.needConsignor(r), false, month(r));
            List<Rec> days = new ArrayList<>();
            for (Map.Entry<String, List<Rec>> e : byDay(vws).entrySet()) {
                days.add(new Rec().with("date", e.getKey()).with("order_total_count", String.valueOf(e.getValue().size()))
                        .with("order_total_fee", sum(r.store, e.getValue(), false)));
            }
            return new Rec().with("total_count_sum", String.valueOf(vws.size())).with("total_fee_sum", sum(r.store, vws, false))
                    .with("order_list", days);
        });
        rt.get("api/v1/consignor/statistics/month_waybill_list", r -> {
            Store s = r.store;
            List<Rec> vws = settled(s, WaybillRoutes.needConsignor(r), false, month(r));
            if (r.pi("order_by", 0) == 1) byAmount(s, vws, false); // 1: by amount, 0: by time
            return Pages.page(WaybillRoutes.views(s, vws), r);
        });
        rt.get("api/v1/consignor/statistics/day_waybill_list", r -> { // the day's page with its totals, as waybill_count has them
            List<Rec> vws = settled(r.store, WaybillRoutes.needConsignor(r), false, r.need("date", "日期"));
            return Pages.page(WaybillRoutes.views(r.store, vws), r).with("order_total_count", vws.size())
                    .with("order_total_fee", sum(r.store, vws, false));
        });
        rt.get("api/v1/consignor/vehicle_waybill/unpaid_service_fee_list", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            String key = r.p("search_key");
            List<Rec> list = r.store.list(Store.VEHICLE_WAYBILLS, v -> v.i("user_id") == u.i("id")
                    && v.d("service_fee") > 0 && v.i("service_fee_pay_status") == 0
                    && (key == null || key.trim().isEmpty() || String.valueOf(v.s("shipping_note_number")).contains(key.trim())));
            list.sort((a, b) -> b.i("id") - a.i("id"));
            double total = 0;
            for (Rec v : list) total += v.d("service_fee");
            return Pages.page(WaybillRoutes.views(r.store, list), r).with("total_service_fee", total);
        });

        // ------------------------------------------------------------ driver
        rt.get("api/v1/driver/statistics/show", r -> {
            List<Rec> vws = settled(r.store, WaybillRoutes.needDriver(r), true, month(r));
            if (r.pi("type", 2) == 1) byAmount(r.store, vws, true); // 1: by amount, 2: by time
            return driverPage(r, vws);
        });
        rt.get("api/v1/driver/statistics/show_chart", r -> {
            List<Rec> vws = settled(r.store, WaybillRoutes.needDriver(r), true, month(r));
            List<Rec> days = new ArrayList<>();
            for (Map.Entry<String, List<Rec>> e : byDay(vws).entrySet()) {
                days.add(new Rec().with("settle_time", e.getKey()).with("day_freight", sum(r.store, e.getValue(), true)));
            }
            return new Rec().with("total_count", vws.size()).with("total_freight", sum(r.store, vws, true)).with("order_list", days);
        });
        rt.get("api/v1/driver/statistics/show_chart_detail", r -> driverPage(r,
                settled(r.store, WaybillRoutes.needDriver(r), true, r.need("date", "日期"))));
    }
}
