// Stand-in for the app's remote platform (backend stand-in, see README): what a consignor pays
// one at a time from the wallet (pay password, balance; bills like WalletRoutes/BatchRoutes):
// a waybill (waybill/pay: the freight of a prepaid waybill not paid yet, frozen in the wallet for
// its vehicles until each is settled (Settlement) or cancelled, plus the premium it was insured
// with and has not paid), one vehicle waybill's oil card fee, and the vehicle track
// service (the car's track, paid per vehicle waybill and day at the track fee, setting
// -Dbackend.trackFee, default 2.00; with auto-pay on, later days are paid without the password).
package stand.backend;

import java.util.ArrayList;
import java.util.List;

public final class PaymentRoutes {
    static double trackFee = Double.parseDouble(System.getProperty("backend.trackFee", "2.00"));

    private PaymentRoutes() {
    }

    static String today() {
        return Store.now().substring(0, 10);
    }

    static Rec pay(Req r, Rec u, double amount, boolean password) {
        Rec wallet = WalletRoutes.openWallet(r.store, u);
        if (password) WalletRoutes.checkPayPassword(r, wallet);
        if (amount > wallet.d("available_balance") + 1e-9) throw new ApiException(Envelope.BAD_STATE, "钱包余额不足");
        return wallet;
    }

    static void checkAmount(Req r, String param, double due) {
        if (Math.abs(r.pd(param, 0) - due) > 0.01) {
            throw new ApiException(Envelope.BAD_PARAM, "支付金额与应付金额" + WalletRoutes.money(due) + "元不符");
        }
    }

    /** The car's track for the consignor (the points TripRoutes reads), as CoDriverTracksBean. */
    static List<Rec> track(Store s, Rec vw) {
        List<Rec> out = new ArrayList<>();
        double mileage = 0;
        double[] last = null;
        for (Rec p : TripRoutes.points(s, vw)) {
            double[] ll = TripRoutes.lonLat(p);
            if (last != null) mileage += TripRoutes.distanceKm(last, ll);
            last = ll;
            out.add(new Rec().with("lon", ll[0]).with("lat", ll[1]).with("gtm", TripRoutes.time(p)).with("spd", p.d("speed"))
                    .with("agl", p.d("direction")).with("hgt", p.d("height")).with("mlg", Math.round(mileage * 10) / 10.0));
        }
        return out;
    }

    static void register(Router rt) {
        rt.post("api/v1/consignor/waybill/pay", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec w = InsuranceRoutes.ownWaybill(r, u);
            boolean freight = w.i("is_postpaid") == 0 && w.i("pay_status") == 0;
            List<Rec> cover = InsuranceRoutes.vehicles(r.store, w);
            cover.removeIf(InsuranceRoutes::insured);
            boolean premium = w.i("is_buy_insurance") == 1 && w.i("premiums_pay_status") == 0 && w.d("total_premiums") > 0
                    && !cover.isEmpty();
            double due = InsuranceRoutes.round2((freight ? w.d("total_fee") : 0) + (premium ? w.d("total_premiums") : 0));
            if (due <= 0) throw new ApiException(Envelope.BAD_STATE, "该运单没有待支付的费用");
            checkAmount(r, "total_fee", due);
            Rec wallet = pay(r, u, due, true);
            if (premium) {
                WalletRoutes.bill(r.store, wallet, BatchRoutes.BILL_PAY, -w.d("total_premiums"), "保费支付：" + w.s("shipping_note_number"), w.i("id"));
            }
            if (freight) {
                // the freight stays the consignor's, frozen for the vehicles, until each is settled;
                // the vehicles are paid with it (their own pay_status shows over the waybill's)
                List<Integer> ids = new ArrayList<>();
                for (Rec v : InsuranceRoutes.vehicles(r.store, w)) {
                    ids.add(v.i("id"));
                    v.put("pay_status", 1);
                }
                WalletRoutes.freeze(r.store, wallet, w.d("total_fee"), w, ids);
                w.put("pay_status", 1);
                w.put("pay_time", Store.now());
                w.put("has_pay_amount", w.d("total_fee"));
                w.put("has_pay_amount_per_vehicle", InsuranceRoutes.round2(w.d("total_fee") / Math.max(1, w.i("required_vehicle_num"))));
            }
            if (premium) {
                w.put("premiums_pay_status", 1);
                double per = InsuranceRoutes.round2(w.d("total_premiums") / cover.size());
                double insuredPer = w.d("insured_amount_per_vehicle") > 0 ? w.d("insured_amount_per_vehicle")
                        : InsuranceRoutes.round2(w.d("total_insured_amount") / cover.size());
                InsuranceRoutes.insure(r.store, w, cover, insuredPer, per, r.pd("premiums_rate", w.d("premiums_rate")), true);
            }
            r.store.touch(w);
            return AuthRoutes.none();
        });
        // One vehicle waybill's oil card fee (need_pay_fee, pay_password), like oil_card_fee_batch_pay;
        // the detail screens offer it once loaded (12), at the receipt (21) and until settled (30-32).
        rt.post("api/v1/consignor/vehicle_waybill/oil_card_fee_pay/{vehicleWaybill}", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec vw = WaybillRoutes.needState(WaybillRoutes.mine(r, u, r.pi("vehicleWaybill", 0)), WaybillRoutes.VW_LOADED,
                    WaybillRoutes.VW_RECEIPT, WaybillRoutes.VW_REVIEW, WaybillRoutes.VW_SIGNED, WaybillRoutes.VW_PART_SETTLED);
            if (vw.i("is_abnormal") == 1) throw new ApiException(Envelope.BAD_STATE, "运单有待处理的申请");
            if (vw.i("oil_card_fee_pay_status") == 1) throw new ApiException(Envelope.BAD_STATE, "油卡费已支付");
            double due = OilDistributionRoutes.oilAmount(r.store, vw);
            if (due <= 0) throw new ApiException(Envelope.BAD_STATE, "该运单没有油卡费");
            checkAmount(r, "need_pay_fee", due);
            Rec wallet = pay(r, u, due, true);
            WalletRoutes.bill(r.store, wallet, BatchRoutes.BILL_PAY, -due, "油卡费：" + vw.s("shipping_note_number"), vw.i("id"));
            vw.put("oil_card_fee_pay_status", 1);
            r.store.touch(vw);
            return AuthRoutes.none();
        });

        // ------------------------------------------------------------ vehicle track service
        // CoVerifyTrackPayBean: whether today's track of this vehicle waybill is still to pay.
        rt.post("api/v1/consignor/vehicle_waybill/verify_track_pay", r -> {
            Rec vw = WaybillRoutes.mine(r, WaybillRoutes.needConsignor(r), r.pi("vehicle_waybill_id", 0));
            boolean paid = today().equals(vw.s("track_pay_date"));
            return new Rec().with("is_need_pay", paid ? 0 : 1).with("need_pay_fee", WalletRoutes.money(trackFee))
                    .with("track_pay_date", vw.s("track_pay_date") == null ? "" : vw.s("track_pay_date"))
                    .with("is_enable_track_auto_pay", vw.i("is_enable_track_auto_pay"));
        });
        // Pays today's track when pay_fee is sent (pay_password unless auto-pay is on already;
        // is_enable_track_auto_pay), then answers the car's track; unpaid, it answers nothing.
        rt.post("api/v1/consignor/vehicle_waybill/vehicle_track", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec vw = WaybillRoutes.mine(r, u, r.pi("vehicle_waybill_id", 0));
            if (!today().equals(vw.s("track_pay_date"))) {
                if (r.p("pay_fee") == null) throw new ApiException(Envelope.BAD_STATE, "请先支付车辆轨迹查询费用");
                checkAmount(r, "pay_fee", trackFee);
                boolean auto = vw.i("is_enable_track_auto_pay") == 1;
                Rec wallet = pay(r, u, trackFee, !auto);
                WalletRoutes.bill(r.store, wallet, BatchRoutes.BILL_PAY, -trackFee, "车辆轨迹：" + vw.s("shipping_note_number"), vw.i("id"));
                vw.put("track_pay_date", today());
                vw.put("is_enable_track_auto_pay", auto ? 1 : r.pi("is_enable_track_auto_pay", 0));
                r.store.touch(vw);
            }
            return track(r.store, vw);
        });
    }
}
