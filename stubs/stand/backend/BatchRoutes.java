// Stand-in for the app's remote platform (backend stand-in, see README): the consignor's batch
// signing and settling. The lists hold the caller's vehicle waybills waiting for signing
// (receipt in, 21) or settling (signed, 31), filtered as the vehicle lists are (chosen): date range
// (start_date/end_date), today / this week / this month (filter_time_type 2, 3, 4, _in_waybill only),
// freight range (startFee/endFee or min_total_fee/max_total_fee), fleet orders (is_motorcade),
// prepaid or not (is_postpaid) and pricing group (pricing_type 1 by vehicle = the waybill's
// pricing_type 3, 0 by weight or volume = 1 or 2); the summaries count those groups (sign:
// waybill_cart type 1, waybill_volume_weight type 0; settle: settle_pay postpaid type 1,
// shipment_pay prepaid type 0). Batch signing signs each vehicle by the quantity chosen
// (choose_type) with its fees worked out from it, as the single sign stores the fees the sign
// screen worked out (WaybillRoutes.signFor). Batch settling pays like the single settle (Settlement);
// settle_type 11 pays the service fee left unpaid (unpaid_service_fee_list).
package stand.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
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

    /** A vehicle waybill's fee as the lists add it up (its share of the waybill's total_fee). */
    static double fee(Store s, Rec vw) {
        return WaybillRoutes.view(s, vw).d("total_fee");
    }

    /** Pricing by vehicle (the waybill's pricing_type 3): the batch screens' group 1; by weight or volume: 0. */
    static boolean byVehicle(Store s, Rec vw) {
        return WaybillRoutes.waybillOf(s, vw).i("pricing_type") == 3;
    }

    static boolean inRange(double v, Req r, String min, String max) {
        return WaybillRoutes.inRange(v, r, min, max);
    }

    /**
     * The lists' 筛选, the vehicle lists' (WaybillRoutes) and the batch lists' alike, on the day the
     * vehicle waybill last changed (updated_at): start_date/end_date; filter_time_type 2 today, 3
     * this week (from Monday), 4 this month, by the stand-in's clock, for a logistics consignor's
     * vehicles to sign or settle (status 2, 3) on the vehicle lists and the _in_waybill batch lists,
     * whose 筛选 offers 今天, 本周, 本月 (the same numbers name other choices in the other dialogs,
     * which send the dates with them, and the 我的 batch summaries' and their select lists' chips);
     * the fee (startFee/endFee, min_total_fee/max_total_fee); fleet orders (is_motorcade 1, else
     * 0); vehicle_waybill_source, as stored on the vehicle (1 open to every driver, 2 appointed).
     */
    static boolean chosen(Req r, Rec u, Rec v) {
        String from = r.p("start_date"), to = r.p("end_date"), motorcade = r.p("is_motorcade"), source = r.p("vehicle_waybill_source");
        double f = fee(r.store, v);
        if (!inRange(f, r, "startFee", "endFee") || !inRange(f, r, "min_total_fee", "max_total_fee")) return false;
        String day = v.s("updated_at").substring(0, 10);
        if (from != null && !from.isEmpty() && day.compareTo(from.length() > 10 ? from.substring(0, 10) : from) < 0) return false;
        if (to != null && !to.isEmpty() && day.compareTo(to.length() > 10 ? to.substring(0, 10) : to) > 0) return false;
        int period = r.pi("filter_time_type", 0);
        if (period >= 2 && period <= 4 && u.i("app_id") != Store.APP_LONGCHENG && (v.i("status") == 2 || v.i("status") == 3)
                && (r.path.endsWith("/list") || r.path.endsWith("_in_waybill"))) {
            LocalDate today = LocalDate.parse(Store.now().substring(0, 10));
            LocalDate first = period == 2 ? today : period == 3 ? today.with(DayOfWeek.MONDAY) : today.withDayOfMonth(1);
            if (day.compareTo(first.toString()) < 0 || day.compareTo(today.toString()) > 0) return false;
        }
        if (!WaybillRoutes.blankOrAll(motorcade) && (v.i("captain_id") != 0) != "1".equals(motorcade.trim())) return false;
        return WaybillRoutes.blankOrAll(source) || String.valueOf(v.i("vehicle_waybill_source")).equals(source.trim());
    }

    static List<Rec> candidates(Req r, Rec u, int... states) {
        String pricing = r.p("pricing_type");
        String postpaid = r.p("is_postpaid");
        String wid = r.p("waybill_id"); // the _in_waybill lists: that waybill's vehicles only
        List<Rec> out = new ArrayList<>();
        for (Rec v : r.store.list(Store.VEHICLE_WAYBILLS, v -> v.i("user_id") == u.i("id"))) {
            boolean state = false;
            for (int s : states) if (v.i("detail_status") == s) state = true;
            if (!state || !chosen(r, u, v)) continue;
            if (!WaybillRoutes.blankOrAll(pricing) && byVehicle(r.store, v) != "1".equals(pricing.trim())) continue;
            if (!WaybillRoutes.blankOrAll(postpaid) && WaybillRoutes.waybillOf(r.store, v).i("is_postpaid") != r.pi("is_postpaid", 0)) continue;
            if (!WaybillRoutes.blankOrAll(wid) && !String.valueOf(v.i("waybill_id")).equals(wid.trim())) continue;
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

    /** The summary entry (type, count, fee total) of the vehicle waybills in a group; none when empty. */
    static List<Rec> summary(Store s, List<Rec> list, int type, java.util.function.Predicate<Rec> inGroup) {
        int n = 0;
        double sum = 0;
        for (Rec v : list) {
            if (!inGroup.test(v)) continue;
            n++;
            sum += fee(s, v);
        }
        List<Rec> out = new ArrayList<>();
        if (n > 0) {
            out.add(new Rec().with("type", type).with("nums", n).with("total_fee", String.format("%.2f", sum))
                    .with("total_fee_sum", String.format("%.2f", sum)));
        }
        return out;
    }

    static List<Rec> picked(Req r, Rec u, java.util.function.Predicate<Rec> ok) {
        List<Rec> out = new ArrayList<>();
        for (String id : r.list("waybill_ids")) {
            Rec v = r.store.find(Store.VEHICLE_WAYBILLS, (int) Double.parseDouble(id));
            if (v == null || v.i("user_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "运单不存在");
            if (ok.test(v)) out.add(v);
        }
        if (r.list("waybill_ids").isEmpty()) throw new ApiException(Envelope.BAD_PARAM, "请选择运单");
        return out;
    }

    /**
     * The quantity a vehicle is signed for by, as the batch sign dialog's choose_type names it
     * (CoBatchSignChooseTypeDialog): 1 the goods it was given (its total_weight, or total_volume
     * when priced by volume), 2 loaded, 5 the lower of loaded and unloaded, otherwise unloaded.
     */
    static double signedQuantity(Store s, Rec vw, int chooseType) {
        double load = vw.d("order_actual_load"), unload = vw.d("order_actual_unload");
        if (chooseType == 1) {
            Rec v = WaybillRoutes.view(s, vw);
            return v.i("pricing_type") == 2 ? v.d("total_volume") : v.d("total_weight");
        }
        return chooseType == 2 ? load : chooseType == 5 ? Math.min(load, unload) : unload;
    }

    /**
     * The driver's and the consignor's fee of a vehicle signed for by quantity q, worked out as
     * the batch sign dialog does (calculateFee, each step in cents rounded down): the driver gets
     * unit price × q + other fee − road loss, less what the rounding rule drops (round_up_type 1,
     * 2, 3: below a yuan, ten, a hundred; returned third); the consignor pays that with the service
     * fee grossed up at the waybill's rate, less the oil card discount on the driver's fee (oilCardDiscount).
     * The road loss taken off is returned fourth.
     */
    static double[] signedFees(Store s, Rec vw, double q, int roundUp) {
        Rec v = WaybillRoutes.view(s, vw);
        double loss = roadLoss(v, q);
        BigDecimal driver = freight(v, q).add(dec(v.d("total_other_fee"))).subtract(dec(loss));
        BigDecimal unit = BigDecimal.valueOf(roundUp == 1 ? 1 : roundUp == 2 ? 10 : 100);
        BigDecimal dropped = roundUp != 0 && driver.compareTo(unit) > 0 ? cents(driver.remainder(unit)) : BigDecimal.ZERO;
        driver = driver.subtract(dropped);
        BigDecimal hundred = BigDecimal.valueOf(100);
        BigDecimal kept = hundred.subtract(dec(v.d("service_fee_rate"))).divide(hundred, 8, RoundingMode.DOWN);
        BigDecimal service = cents(driver.divide(kept, 8, RoundingMode.DOWN).subtract(driver));
        double consignor = driver.add(service).subtract(oilCardDiscount(v, driver)).doubleValue();
        return new double[]{driver.doubleValue(), Math.max(0, consignor), dropped.doubleValue(), loss};
    }

    /** The freight of signing for q (v the vehicle's view): unit price × q in cents rounded down, as the sign screens work it out. */
    static BigDecimal freight(Rec v, double q) {
        return cents(dec(v.d("unit_price")).multiply(dec(q)));
    }

    /**
     * The oil card discount on a vehicle whose driver gets fee f (OrderFormatter.calcOilCardFee):
     * paid with an oil card (pay_type 2), oil_car_preferential_ratio percent of the oil card amount:
     * the vehicle's total_oil_card_fee once paid apart (oil_card_fee_pay_status 1); else that fee
     * (oil_card_fee_type 1) or oil_card_fee_ratio percent of f, rounded up to ten yuan and held to
     * oil_fee_max_ratio percent of f rounded down to ten (a type 1 fee past that share: the share).
     */
    static BigDecimal oilCardDiscount(Rec v, BigDecimal f) {
        if (v.i("pay_type") != 2) return BigDecimal.ZERO;
        double max = percent(v.i("oil_fee_max_ratio"), f), fee = v.d("total_oil_card_fee");
        double wanted = v.i("oil_card_fee_type") == 1 ? fee : percent(v.i("oil_card_fee_ratio"), f);
        double oil = v.i("oil_card_fee_pay_status") == 1 ? fee : v.i("oil_card_fee_type") == 1 && fee > max ? Math.floor(max / 10) * 10
                : Math.min(Math.ceil(wanted / 10) * 10, Math.floor(max / 10) * 10);
        return cents(cents(dec(oil).multiply(dec(v.d("oil_car_preferential_ratio") * 100))).divide(BigDecimal.valueOf(10000)));
    }

    /** percent % of f, in cents rounded down (NumberUtils.multiplyPercent). */
    static double percent(int percent, BigDecimal f) {
        return cents(cents(f.multiply(BigDecimal.valueOf(percent))).divide(BigDecimal.valueOf(100))).doubleValue();
    }

    /**
     * The road loss fee of signing for q (OrderFormatter.calcRoadLossFee): with a road loss rule
     * (road_loss_type 1 an allowance of road_loss_weight, else road_loss_proportion of the load),
     * the kilograms lost past the allowance (road_loss_standard 1) or all of them once past it (2),
     * at cargo_unit_price a ton.
     */
    static double roadLoss(Rec v, double q) {
        if (v.i("road_loss_type") == 0) return 0;
        int kg = (int) (cents(dec(v.d("order_actual_load")).subtract(dec(q))).doubleValue() * 1000);
        double allowance = v.i("road_loss_type") == 1 ? v.d("road_loss_weight")
                : cents(dec(v.d("order_actual_load")).multiply(dec(v.d("road_loss_proportion")))).doubleValue();
        if (kg <= 0 || kg <= allowance) return 0;
        double lost = v.i("road_loss_standard") == 1 ? kg - allowance : v.i("road_loss_standard") == 2 ? kg : 0;
        return cents(cents(dec(v.d("cargo_unit_price")).multiply(dec(lost))).divide(BigDecimal.valueOf(1000))).doubleValue();
    }

    static BigDecimal dec(double v) {
        return new BigDecimal(String.valueOf(v));
    }

    static BigDecimal cents(BigDecimal v) {
        return v.setScale(2, RoundingMode.DOWN);
    }

    static void register(Router rt) {
        Router.Handler signList = r -> listAnswer(r, candidates(r, WaybillRoutes.needConsignor(r), WaybillRoutes.VW_RECEIPT));
        rt.get("api/v1/consignor/vehicle_waybill/batch_sign_for_list", signList);
        rt.get("api/v1/consignor/vehicle_waybill/batch_sign_for_list_in_waybill", signList);
        Router.Handler signSummary = r -> {
            List<Rec> list = candidates(r, WaybillRoutes.needConsignor(r), WaybillRoutes.VW_RECEIPT);
            return new Rec().with("waybill_cart", summary(r.store, list, 1, v -> byVehicle(r.store, v)))
                    .with("waybill_volume_weight", summary(r.store, list, 0, v -> !byVehicle(r.store, v)));
        };
        rt.get("api/v1/consignor/vehicle_waybill/batch_sign_for_summary", signSummary);
        rt.get("api/v1/consignor/vehicle_waybill/batch_sign_for_summary_in_waybill", signSummary);
        rt.post("api/v1/consignor/vehicle_waybill/batch_sign_for", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            int total = r.list("waybill_ids").size();
            int type = r.pi("choose_type", 0), roundUp = r.pi("round_up_type", 0);
            int ok = 0;
            for (Rec vw : picked(r, u, v -> v.i("detail_status") == WaybillRoutes.VW_RECEIPT)) {
                double q = signedQuantity(r.store, vw, type);
                // By vehicle (no choose_type) the published fees stand unless a rounding rule is sent.
                double[] fees = type == 0 && roundUp == 0 ? new double[4] : signedFees(r.store, vw, type == 0 ? 1 : q, roundUp);
                WaybillRoutes.signFor(r.store, u, vw, q, fees[0], fees[1]);
                vw.put("round_up_amount", fees[2]); // what the rounding rule dropped (the fee dialogs' 抹零金额)
                vw.put("road_loss_fee", fees[3]); // the road loss taken off (路耗扣款), as sign_for keeps the one sent
                ok++;
            }
            return new Rec().with("success_num", ok).with("failed_num", total - ok);
        });

        Router.Handler settleList = r -> listAnswer(r, candidates(r, WaybillRoutes.needConsignor(r), WaybillRoutes.VW_SIGNED));
        rt.get("api/v1/consignor/vehicle_waybill/batch_settle_list", settleList);
        rt.get("api/v1/consignor/vehicle_waybill/batch_settle_list_in_waybill", settleList);
        Router.Handler settleSummary = r -> {
            List<Rec> list = candidates(r, WaybillRoutes.needConsignor(r), WaybillRoutes.VW_SIGNED);
            return new Rec().with("settle_pay", summary(r.store, list, 1, v -> WaybillRoutes.waybillOf(r.store, v).i("is_postpaid") == 1))
                    .with("shipment_pay", summary(r.store, list, 0, v -> WaybillRoutes.waybillOf(r.store, v).i("is_postpaid") != 1));
        };
        rt.get("api/v1/consignor/vehicle_waybill/batch_settle_summary", settleSummary);
        rt.get("api/v1/consignor/vehicle_waybill/batch_settle_summary_in_waybill", settleSummary);
        rt.post("api/v1/consignor/vehicle_waybill/batch_settle", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec w = WalletRoutes.openWallet(r.store, u);
            WalletRoutes.checkPayPassword(r, w);
            int type = r.pi("settle_type", Settlement.WITH_FEE);
            List<Rec> vws = picked(r, u, v -> Settlement.allowed(v, type));
            if (vws.isEmpty()) throw new ApiException(Envelope.BAD_STATE, "所选运单均不能结算");
            double total = 0;
            for (Rec v : vws) total += Settlement.due(r.store, v, type);
            if (total > w.d("available_balance") + 1e-9) throw new ApiException(Envelope.BAD_STATE, "钱包余额不足");
            for (Rec v : vws) Settlement.settle(r.store, u, w, v, type);
            return AuthRoutes.none();
        });
    }
}
