// Stand-in for the app's remote platform (backend stand-in, see README): goods insurance. The
// consignor insures a waybill's vehicles still open (waybill/premiums_pay: the per-vehicle
// insured amount and premium times the vehicles not assigned yet) or one vehicle waybill not
// loaded yet (vehicle_waybill/premiums_pay: status 0 or detail 11, where the detail screens offer
// it), paying the premium from the wallet (pay password). Each insured vehicle waybill gets a
// policy (policy_no; view_policy answers its page, stand/policy/<no>). The waybill keeps the
// counts its detail screen reads: insured_vehicle_num, source_waybill_premiums (bought on the
// waybill), vehicle_waybill_premiums (bought per vehicle); is_can_insurance is computed on reading.
// The insurable list and the consignor's vehicle_waybill/info answer a vehicle waybill as the one
// vehicle it is (oneVehicle), as the insure dialog reads it.
package stand.backend;

import java.util.ArrayList;
import java.util.List;

public final class InsuranceRoutes {
    private InsuranceRoutes() {
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static boolean insured(Rec vw) {
        return vw.i("is_buy_insurance") == 1 && vw.containsKey("policy_no");
    }

    /** The waybill's vehicle waybills that still count (not cancelled). */
    static List<Rec> vehicles(Store s, Rec w) {
        return s.list(Store.VEHICLE_WAYBILLS, v -> v.i("waybill_id") == w.i("id") && v.i("detail_status") != WaybillRoutes.VW_CANCELLED);
    }

    /** Insurance can still be bought for it (the detail screens: status 0 or detail 11). */
    static boolean canInsure(Rec vw) {
        return !insured(vw) && (vw.i("status") == 0 || vw.i("detail_status") == WaybillRoutes.VW_TAKEN);
    }

    /** The waybill's is_can_insurance: some vehicle of it can still be insured. */
    static boolean canInsureAny(Store s, Rec w) {
        for (Rec v : vehicles(s, w)) if (canInsure(v)) return true;
        return false;
    }

    /** Vehicles nobody holds yet, not insured: what a waybill-level premium covers. */
    static List<Rec> openVehicles(Store s, Rec w) {
        List<Rec> out = new ArrayList<>();
        for (Rec v : vehicles(s, w)) if (v.i("driver_id") == 0 && !insured(v)) out.add(v);
        return out;
    }

    /** Pays a premium from the consignor's wallet (pay password, balance), as a bill. */
    static void pay(Req r, Rec u, double amount, String what, int relation) {
        if (amount <= 0) throw new ApiException(Envelope.BAD_PARAM, "保费金额不正确");
        Rec wallet = WalletRoutes.openWallet(r.store, u);
        WalletRoutes.checkPayPassword(r, wallet);
        if (amount > wallet.d("available_balance") + 1e-9) throw new ApiException(Envelope.BAD_STATE, "钱包余额不足");
        WalletRoutes.bill(r.store, wallet, BatchRoutes.BILL_PAY, -amount, what, relation);
    }

    /**
     * Insures the given vehicle waybills of w (each insuredPer, premiumPer); byWaybill marks a
     * waybill-level purchase, whose other vehicles then read as not insured (their own fields).
     */
    static void insure(Store s, Rec w, List<Rec> covered, double insuredPer, double premiumPer, double rate, boolean byWaybill) {
        for (Rec v : covered) {
            v.put("is_buy_insurance", 1);
            v.put("premiums_pay_status", 1);
            v.put("insured_amount_per_vehicle", insuredPer);
            v.put("total_insured_amount", insuredPer);
            v.put("premiums_per_vehicle", premiumPer);
            v.put("total_premiums", premiumPer);
            v.put("premiums_rate", rate);
            v.put("insure_by_waybill", byWaybill ? 1 : 0);
            v.put("insure_time", Store.now());
            v.put("policy_no", String.format("BD%s%08d", Store.now().substring(0, 10).replace("-", ""), v.i("id")));
            s.touch(v);
        }
        double source = 0, vehicle = 0;
        int insuredNum = 0;
        List<Rec> all = vehicles(s, w);
        for (Rec v : all) {
            if (!insured(v)) {
                v.put("is_buy_insurance", 0);
                v.put("premiums_pay_status", 0);
                v.put("total_premiums", 0.0);
                continue;
            }
            insuredNum++;
            if (v.i("insure_by_waybill") == 1) source += v.d("total_premiums");
            else vehicle += v.d("total_premiums");
        }
        w.put("insured_vehicle_num", insuredNum);
        w.put("source_waybill_premiums", round2(source));
        w.put("vehicle_waybill_premiums", round2(vehicle));
        w.put("has_pay_premiums", round2(source + vehicle));
        s.touch(w);
    }

    /**
     * A vehicle waybill as the insure dialog reads it: no source note number (isOriginBill false,
     * so it pays vehicle_waybill/premiums_pay) and its one vehicle (the dialog's vehicle count).
     */
    static Rec oneVehicle(Rec view) {
        view.remove("source_note_number");
        return view.with("required_vehicle_num", 1);
    }

    static Rec ownWaybill(Req r, Rec u) {
        Rec w = r.store.need(Store.WAYBILLS, r.pi("waybill_id", 0), "运单");
        if (w.i("user_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "运单不存在");
        return w;
    }

    static void register(Router rt) {
        // Taken vehicle waybills of a waybill that can still be insured (CoOrderBean page).
        rt.get("api/v1/consignor/vehicle_waybill/can_insurance_list_by_waybill_id", r -> {
            Rec w = ownWaybill(r, WaybillRoutes.needConsignor(r));
            List<Rec> list = new ArrayList<>();
            for (Rec v : vehicles(r.store, w)) if (v.i("driver_id") != 0 && canInsure(v)) list.add(v);
            list.sort((a, b) -> b.i("id") - a.i("id"));
            List<Rec> rows = WaybillRoutes.views(r.store, list);
            for (Rec v : rows) oneVehicle(v);
            return Pages.page(rows, r);
        });
        rt.post("api/v1/consignor/waybill/premiums_pay", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec w = ownWaybill(r, u);
            List<Rec> open = openVehicles(r.store, w);
            if (open.isEmpty()) throw new ApiException(Envelope.BAD_STATE, "没有可投保的车次");
            double per = r.pd("premiums_per_vehicle", 0);
            double total = r.pd("total_premiums", 0);
            if (Math.abs(round2(per * open.size()) - total) > 0.01) throw new ApiException(Envelope.BAD_PARAM, "保费金额不正确");
            pay(r, u, total, "保费支付：" + w.s("shipping_note_number"), w.i("id"));
            double insuredPer = r.pd("insured_amount_per_vehicle", 0);
            w.put("is_buy_insurance", 1);
            w.put("premiums_pay_status", 1);
            w.put("insured_amount_per_vehicle", insuredPer);
            w.put("total_insured_amount", r.pd("total_insured_amount", insuredPer * open.size()));
            w.put("premiums_per_vehicle", per);
            w.put("total_premiums", total);
            w.put("premiums_rate", r.pd("premiums_rate", 0));
            insure(r.store, w, open, insuredPer, per, r.pd("premiums_rate", 0), true);
            return AuthRoutes.none();
        });
        rt.post("api/v1/consignor/vehicle_waybill/premiums_pay", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec vw = WaybillRoutes.mine(r, u, r.pi("vehicle_waybill_id", 0));
            if (insured(vw)) throw new ApiException(Envelope.BAD_STATE, "该运单已投保");
            if (!canInsure(vw)) throw new ApiException(Envelope.BAD_STATE, "运单当前状态不能投保");
            double total = r.pd("total_premiums", 0);
            pay(r, u, total, "保费支付：" + vw.s("shipping_note_number"), vw.i("id"));
            List<Rec> one = new ArrayList<>();
            one.add(vw);
            insure(r.store, WaybillRoutes.waybillOf(r.store, vw), one, r.pd("total_insured_amount", 0), total,
                    r.pd("premiums_rate", 0), false);
            return AuthRoutes.none();
        });
        rt.get("api/v1/consignor/vehicle_waybill/view_policy/{vehicle_waybill_id}", r -> {
            Rec vw = WaybillRoutes.mine(r, r.user(), r.pi("vehicle_waybill_id", 0));
            if (!insured(vw)) throw new ApiException(Envelope.NOT_FOUND, "暂无保单");
            return new Rec().with("down_url", r.store.baseUrl + "stand/policy/" + vw.s("policy_no"));
        });
        // The policy document the app opens.
        rt.get("stand/policy/{no}", r -> {
            String no = r.p("no");
            Rec vw = r.store.first(Store.VEHICLE_WAYBILLS, v -> no.equals(v.s("policy_no")));
            if (vw == null) return StorageRoutes.xmlError(404, "NoSuchKey", "no such policy");
            Rec v = WaybillRoutes.view(r.store, vw);
            Rec holder = r.store.find(Store.USERS, vw.i("user_id"));
            return DriverRoutes.html("货物运输保险单", "<p>保单号：" + no + "</p><p>投保人：" + (holder == null ? "" : holder.s("name"))
                    + "</p><p>运单号：" + v.s("shipping_note_number") + "</p><p>承运司机：" + v.s("driver_name") + " "
                    + v.s("number_license") + "</p><p>货物：" + v.s("goods_type") + "</p><p>起运地：" + v.s("load_goods_1_location")
                    + "</p><p>目的地：" + v.s("upload_goods_1_location") + "</p><p>保险金额：" + WalletRoutes.money(vw.d("total_insured_amount"))
                    + "元</p><p>保费：" + WalletRoutes.money(vw.d("total_premiums")) + "元（费率"
                    + java.math.BigDecimal.valueOf(vw.d("premiums_rate")).toPlainString() + "）</p><p>投保时间："
                    + vw.s("insure_time") + "</p>");
        });
    }
}
