// Stand-in for the app's remote platform (backend stand-in, see README): settling a signed-for
// vehicle waybill, for the single and the batch settle routes. A vehicle's amounts are its share
// of its waybill's totals (WaybillRoutes.view); what the consignor owes is what the pay screen adds
// up (CoPayFreightActivity): total_fee + total_premiums less what was paid already (has_pay_amount,
// paid premiums, an oil card fee paid apart). settle_type 1 leaves the service fee for later: the
// vehicle is settled but for it (32, unpaid_amount, listed by unpaid_service_fee_list) until a
// settle_type 11 pays that remainder. The consignor's open wallet pays; the driver's open wallet
// receives the freight (the signed driver_fee, else freight and other fee); prepaid money frozen
// for the waybill (WalletRoutes.freeze) is released as it is settled.
package stand.backend;

import java.util.ArrayList;
import java.util.List;

final class Settlement {
    static final int WITH_FEE = 0;
    static final int FEE_LATER = 1;
    static final int REMAINDER = 11;

    private Settlement() {
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** What the consignor owes now for the vehicle waybill (negative: money back). */
    static double due(Store s, Rec vw, int settleType) {
        Rec v = WaybillRoutes.view(s, vw);
        if (vw.i("detail_status") == WaybillRoutes.VW_PART_SETTLED) return round(vw.d("unpaid_amount"));
        double total = v.d("total_fee") + v.d("total_premiums");
        if (settleType == FEE_LATER) total += v.d("total_preferential_fee") - v.d("total_service_fee");
        double paid = v.d("has_pay_amount") + (v.i("premiums_pay_status") == 1 ? v.d("total_premiums") : 0)
                + (v.i("oil_card_payment_type") == 2 || vw.i("oil_card_fee_pay_status") == 1 ? v.d("total_oil_card_fee") : 0);
        return round(total - paid);
    }

    /** Whether the vehicle waybill can be settled with that settle_type. */
    static boolean allowed(Rec vw, int settleType) {
        int d = vw.i("detail_status");
        return settleType == REMAINDER ? d == WaybillRoutes.VW_PART_SETTLED : d == WaybillRoutes.VW_SIGNED;
    }

    /** What the driver is paid for the vehicle waybill (v its view): the signed driver_fee, else freight and other fee. */
    static double driverFee(Rec v) {
        return v.get("driver_fee") != null ? v.d("driver_fee") : v.d("total_freight") + v.d("total_other_fee");
    }

    /** Settles it: the money moves, the state follows and the driver is told. */
    static void settle(Store s, Rec consignor, Rec wallet, Rec vw, int settleType) {
        Rec v = WaybillRoutes.view(s, vw);
        double pay = due(s, vw, settleType);
        if (pay != 0) WalletRoutes.bill(s, wallet, BatchRoutes.BILL_PAY, -pay, "运单结算：" + vw.s("shipping_note_number"), vw.i("id"));
        String now = Store.now();
        // prepaid money frozen for the vehicle is released to its settle
        double released = settleType == REMAINDER ? 0
                : WalletRoutes.unfreeze(s, wallet, v.d("has_pay_amount"), vw.i("waybill_id"), String.valueOf(vw.i("id")), false);
        // the track's settle step (settle_info, CoSettleInfoBean): who paid how much and when, an entry a payment
        @SuppressWarnings("unchecked")
        List<Rec> paid = (List<Rec>) vw.computeIfAbsent("settle_info", k -> new ArrayList<Rec>());
        paid.add(new Rec().with("operation_name", consignor.s("name")).with("operation_value", String.valueOf(round(pay + released)))
                .with("operation_time", now));
        vw.put("has_pay_amount", round(v.d("has_pay_amount") + pay));
        vw.put("settle_type", settleType);
        vw.put("service_fee", v.d("total_service_fee"));
        if (settleType == REMAINDER) {
            vw.put("unpaid_amount", 0.0);
            vw.put("service_fee_pay_status", 1);
            WaybillRoutes.setState(s, vw, WaybillRoutes.VW_SETTLED);
            return;
        }
        double fee = driverFee(v);
        Rec driver = s.find(Store.USERS, vw.i("driver_id"));
        Rec dw = driver == null ? null : WalletRoutes.wallet(s, driver);
        if (dw != null && dw.i("register_status") == VehicleRoutes.REVIEW_PASSED && fee > 0) {
            WalletRoutes.bill(s, dw, BatchRoutes.BILL_INCOME, round(fee), "运费收入：" + vw.s("shipping_note_number"), vw.i("id"));
        }
        vw.put("settle_time", now);
        vw.put("settle_user_id", String.valueOf(consignor.i("id")));
        vw.put("settle_user_name", consignor.s("name"));
        vw.put("pay_status", 1);
        vw.put("pay_time", now);
        boolean feeLater = settleType == FEE_LATER && v.d("total_service_fee") > 0;
        vw.put("service_fee_pay_status", feeLater ? 0 : 1);
        vw.put("unpaid_amount", feeLater ? round(v.d("total_service_fee") - v.d("total_preferential_fee")) : 0.0);
        WaybillRoutes.setState(s, vw, feeLater ? WaybillRoutes.VW_PART_SETTLED : WaybillRoutes.VW_SETTLED);
        CommonRoutes.notify(s, vw.i("driver_id"), "WaybillSettled", "运单已结算：" + vw.s("shipping_note_number"),
                WaybillRoutes.driverExtras(vw, "shipper_settle"));
    }
}
