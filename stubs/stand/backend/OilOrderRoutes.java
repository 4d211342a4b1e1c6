// Stand-in for the app's remote platform (backend stand-in, see README): a driver's oil money.
// - Paying at a station: own/place_order (the driver orders at the station, paid from the oil
//   balance) and the main sweep (the driver scans a station's UnionPay payment code, made by the
//   operator's POST stand/scan_pay_qr: order/verify, then payment/request with the pay password,
//   paid from the energy vouchers, OilVoucherRoutes); qr/encrypt_data issues a one-time refuel
//   code the app draws itself ("ahy_" + encrypt_data) and the station scans (DriverRoutes).
//   Each payment is a station refuelling record (OilStationRoutes.RECORDS) and credits the
//   station's open wallet. With the platform's oil rebate on (oil_platform_rebate_switch 1,
//   oil_platform_rebate_proportion %), an own-station order pays the driver a rebate (wallet
//   bill type 14, rebate_detail).
// - The oil ledger (trade_detail, bill/detail) is computed from what changed the oil balance:
//   oil fees distributed from settled waybills (type 1), the driver's own orders (2), station
//   charges by refuel code (3) and roll-outs (5); each gets a stable oil_bill_id.
// - Roll-out: the oil fee of a settled, distributed vehicle waybill leaves the oil balance for
//   the wallet, less the waybill's oil award (preferential_fee_per_vehicle); before it is
//   distributed, the driver can only send a notice (to the captain).
package stand.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OilOrderRoutes {
    public static final String OIL_BILLS = "oil_bills";
    public static final String ROLL_OUTS = "oil_roll_outs";
    public static final String SCAN_ORDERS = "scan_pay_orders";
    public static final int BILL_REBATE = 14;
    static final int OIL_SETTLED = 1, OIL_ORDER = 2, OIL_CHARGE = 3, OIL_ROLL_OUT = 5;

    private OilOrderRoutes() {
    }

    /**
     * A refuelling of amount at the station (fuel fuelNo), paid from the driver's oil balance or,
     * with vouchers, from the energy vouchers: the record, the station's income, the answer
     * (OilPayResultBean). orderSource: 1 refuel code / scan, 2 energy platform, 3 own station.
     */
    static Rec refuel(Req r, Rec d, Rec st, String fuelNo, double amount, String license, int orderSource, boolean vouchers) {
        if (amount <= 0) throw new ApiException(Envelope.BAD_PARAM, "请填写加油金额");
        if (st.i("is_stop") == 1) throw new ApiException(Envelope.BAD_STATE, "该油站已停止营业");
        Rec sf = null, first = null;
        for (Rec f : r.store.list(OilStationRoutes.FUELS, f -> f.i("oil_station_id") == st.i("id"))) {
            Rec v = OilStationRoutes.fuel(r.store, f);
            if (first == null) first = v;
            if (fuelNo != null && (fuelNo.equals(v.s("fuel_no")) || fuelNo.equals(v.s("fuel_name")))) sf = v;
        }
        if (fuelNo == null || fuelNo.isEmpty()) sf = first; // a payment code names no fuel
        if (sf == null) throw new ApiException(Envelope.BAD_STATE, "本站没有该油品");
        if (vouchers) OilVoucherRoutes.spend(r.store, d, amount);
        else if (d.d("gas_oil_balance") < amount - 1e-9) throw new ApiException(Envelope.BAD_STATE, "油卡余额不足");
        else d.put("gas_oil_balance", InsuranceRoutes.round2(d.d("gas_oil_balance") - amount));
        double price = Double.parseDouble(sf.s("price"));
        Rec rec = r.store.insert(OilStationRoutes.RECORDS, new Rec().with("oil_station_id", st.i("id"))
                .with("station_name", st.s("station_name")).with("driver_id", d.i("id")).with("driver_name", d.s("name"))
                .with("phone", d.s("phone")).with("number_license", license == null ? "" : license)
                .with("fuel_name", sf.s("fuel_name")).with("fuel_unit", "L").with("price", sf.s("price"))
                .with("oil_amount", WalletRoutes.money(amount)).with("oil_count", String.format("%.2f", amount / price))
                .with("operator_name", d.s("name")).with("pay_status", 1).with("pay_time", Store.now())
                .with("order_source", orderSource).with("paid_by", vouchers ? "voucher" : "oil"));
        rec.put("order_sn", String.format("OS%s%06d", Store.now().substring(0, 10).replace("-", ""), rec.i("id")));
        rec.put("driver_add_oil_record_id", (long) rec.i("id"));
        Rec w = r.store.first(Store.WALLETS, x -> x.i("oil_station_id") == st.i("id"));
        if (w != null && w.i("register_status") == VehicleRoutes.REVIEW_PASSED) {
            WalletRoutes.bill(r.store, w, OilStationRoutes.BILL_OIL_INCOME, amount, "加油收款：" + rec.s("order_sn"), rec.i("id"));
        }
        CommonRoutes.notify(r.store, d.i("id"), "OilPaid", st.s("station_name") + "加油" + rec.s("oil_amount") + "元",
                new Rec().with("add_oil_record_id", rec.i("id")));
        return new Rec().with("order_sn", rec.s("order_sn")).with("consume_time", rec.s("pay_time"))
                .with("fuel_station", st.s("station_name")).with("fuel_address", st.s("address")).with("fuel_logo", st.s("logo"))
                .with("fuel_name", rec.s("fuel_name")).with("fuel_unit", "L").with("quantity", rec.s("oil_count"))
                .with("price", sf.s("price")).with("amount_price", rec.s("oil_amount")).with("total_price", rec.s("oil_amount"))
                .with("order_source", orderSource).with("prompt", "").with("add_oil_record_id", rec.i("id"));
    }

    /** Adds to the oil ledger what changed the driver's oil balance and has no bill yet. */
    static void sync(Store s, Rec d) {
        int me = d.i("id");
        for (Rec v : s.list(Store.VEHICLE_WAYBILLS, v -> v.i("driver_id") == me && v.i("oil_distributed") == 1)) {
            ledger(s, me, "dist", v.i("id"), OIL_SETTLED, OilDistributionRoutes.oilAmount(s, v), v.s("shipping_note_number"),
                    v.s("oil_distribute_time"));
        }
        for (Rec x : s.list(OilStationRoutes.RECORDS, x -> x.i("driver_id") == me && !"voucher".equals(x.s("paid_by")))) {
            ledger(s, me, "record", x.i("id"), x.i("order_source") == 3 ? OIL_ORDER : OIL_CHARGE, x.d("oil_amount"),
                    x.s("order_sn"), x.s("pay_time"));
        }
        for (Rec x : s.list(ROLL_OUTS, x -> x.i("user_id") == me)) {
            ledger(s, me, "roll_out", x.i("id"), OIL_ROLL_OUT, x.d("amount"), x.s("shipping_note_number"), x.s("created_at"));
        }
    }

    static void ledger(Store s, int user, String source, int sourceId, int type, double amount, String sn, String time) {
        if (s.first(OIL_BILLS, b -> b.i("user_id") == user && source.equals(b.s("source")) && b.i("source_id") == sourceId) != null) return;
        Rec b = s.insert(OIL_BILLS, new Rec().with("user_id", user).with("source", source).with("source_id", sourceId)
                .with("oil_bill_type", type).with("amount", WalletRoutes.money(amount)).with("order_sn", sn)
                .with("created_at", time == null ? Store.now() : time));
        b.put("oil_bill_id", (long) b.i("id"));
    }

    /** The driver's oil bills, newest first, with balances worked back from the current one. */
    static List<Rec> bills(Store s, Rec d) {
        sync(s, d);
        List<Rec> list = Pages.copies(s.list(OIL_BILLS, b -> b.i("user_id") == d.i("id")));
        list.sort((a, b) -> a.s("created_at").equals(b.s("created_at")) ? b.i("id") - a.i("id") : b.s("created_at").compareTo(a.s("created_at")));
        double end = d.d("gas_oil_balance");
        for (Rec b : list) {
            double change = (b.i("oil_bill_type") == OIL_SETTLED ? 1 : -1) * b.d("amount");
            b.put("end_balance", WalletRoutes.money(end));
            b.put("start_balance", WalletRoutes.money(end - change));
            end -= change;
        }
        return list;
    }

    static Rec scanOrder(Req r, String txn) {
        Rec o = r.store.first(SCAN_ORDERS, x -> x.s("txn_no").equals(txn));
        if (o == null) throw new ApiException(Envelope.NOT_FOUND, "订单不存在");
        if (o.i("status") == 1) throw new ApiException(Envelope.BAD_STATE, "订单已支付");
        return o;
    }

    /** One row of the roll-out list (DrOilRollOutListBean) for a vehicle waybill with an oil fee. */
    static Rec rollOutRow(Store s, Rec vw) {
        Rec v = WaybillRoutes.view(s, vw);
        Rec c = s.find(Store.USERS, vw.i("user_id"));
        String amount = WalletRoutes.money(OilDistributionRoutes.oilAmount(s, vw));
        return new Rec().with("allocationId", String.valueOf(vw.i("id"))).with("allocationAmount", amount)
                .with("remainingAmount", amount).with("waybillNo", vw.s("shipping_note_number"))
                .with("isWaybillFinished", WaybillRoutes.settled(vw) ? 1 : 0)
                .with("isEnableOilRollOut", vw.i("oil_distributed")).with("haveNoticed", vw.i("oil_roll_out_noticed"))
                .with("oilAward", v.d("preferential_fee_per_vehicle"))
                .with("consignor", c == null ? "" : c.s("company_name") != null && !c.s("company_name").isEmpty() ? c.s("company_name") : c.s("name"))
                .with("createTime", vw.s("accept_time") == null ? vw.s("created_at") : vw.s("accept_time"))
                .with("startPlace", v.s("load_goods_1_city")).with("endPlace", v.s("upload_goods_1_city")).with("note", "");
    }

    static Rec driverOrder(Req r, Rec u, String number) {
        Rec vw = r.store.first(Store.VEHICLE_WAYBILLS, v -> number.equals(v.s("shipping_note_number")) && v.i("driver_id") == u.i("id"));
        if (vw == null) throw new ApiException(Envelope.NOT_FOUND, "运单不存在");
        return vw;
    }

    static void register(Router rt) {
        rt.post("api/v1/driver/oil/own/place_order", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec st = r.store.need(Store.OIL_STATIONS, r.pi("oil_station_id", 0), "油站");
            Rec result = refuel(r, u, st, r.p("fuel_no"), r.pd("oil_amount", 0), r.p("number_license"), 3, false);
            Rec rebate = r.store.config;
            double rate = rebate.d("oil_platform_rebate_proportion");
            Rec wallet = WalletRoutes.wallet(r.store, u);
            if (rebate.i("oil_platform_rebate_switch") == 1 && rate > 0 && wallet != null
                    && wallet.i("register_status") == VehicleRoutes.REVIEW_PASSED) {
                Rec rec = r.store.find(OilStationRoutes.RECORDS, result.i("add_oil_record_id"));
                double back = InsuranceRoutes.round2(rec.d("oil_amount") * rate / 100);
                WalletRoutes.bill(r.store, wallet, BILL_REBATE, back, "加油返利：" + rec.s("order_sn"), rec.i("id"));
                rec.put("is_invoicing_rebate", 1);
                rec.put("rebate_amount", WalletRoutes.money(back));
            }
            return result;
        });
        // A one-time refuel code the app draws itself; the station scans it (oil_station/qr/decrypt_data).
        rt.post("api/v1/driver/oil/qr/encrypt_data", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec st = r.store.need(Store.OIL_STATIONS, r.pi("oil_station_id", 0), "油站");
            String encrypted = StorageRoutes.randomHex(24);
            long expires = System.currentTimeMillis() + DriverRoutes.REFUEL_CODE_TTL * 1000L;
            r.store.insert(DriverRoutes.REFUEL_CODES, new Rec().with("user_id", u.i("id")).with("oil_station_id", st.i("id"))
                    .with("unique_str", StorageRoutes.randomHex(8)).with("encrypt_data", encrypted)
                    .with("fuel_no", r.p("fuel_no")).with("fuel_name", r.p("fuel_no")).with("number_license", r.p("number_license"))
                    .with("lat", r.p("lat")).with("lng", r.p("lng")).with("expires_ms", expires).with("used", 0));
            return new Rec().with("encrypt_data", encrypted)
                    .with("expire_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(expires)));
        });

        // ------------------------------------------------------------ main sweep (scan to pay)
        // The operator makes a station's payment code: oil_station_id, amount [, order_desc].
        rt.post("stand/scan_pay_qr", r -> {
            Rec st = r.store.need(Store.OIL_STATIONS, r.pi("oil_station_id", 0), "油站");
            double amount = r.pd("amount", 0);
            if (amount <= 0) throw new ApiException(Envelope.BAD_PARAM, "amount");
            Rec o = r.store.insert(SCAN_ORDERS, new Rec().with("oil_station_id", st.i("id")).with("amount", WalletRoutes.money(amount))
                    .with("order_desc", r.p("order_desc") == null ? st.s("station_name") + "加油" : r.p("order_desc")).with("status", 0));
            o.put("txn_no", StorageRoutes.randomHex(10));
            o.put("order_no", String.format("SP%s%06d", Store.now().substring(0, 10).replace("-", ""), o.i("id")));
            o.put("url", "https://qr.95516.com/pay?txnNo=" + o.s("txn_no"));
            return o.copy();
        });
        rt.post("api/v1/driver/main_sweep/auth/code", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            u.put("scan_auth_code", StorageRoutes.randomHex(8));
            return u.s("scan_auth_code");
        });
        // query: the scanned code's query string (txnNo=...)
        rt.post("api/v1/driver/main_sweep/order/verify", r -> {
            WaybillRoutes.needDriver(r);
            String txn = "";
            for (String kv : r.need("query", "query").split("&")) {
                if (kv.startsWith("txnNo=")) txn = kv.substring(6);
            }
            Rec o = scanOrder(r, txn);
            Rec st = r.store.need(Store.OIL_STATIONS, o.i("oil_station_id"), "油站");
            return new Rec().with("txnNo", o.s("txn_no")).with("orderNo", o.s("order_no")).with("txnAmt", o.s("amount"))
                    .with("orderDesc", o.s("order_desc")).with("orderType", "1").with("frontUrl", "")
                    .with("payeeInfo", new Rec().with("name", st.s("station_name")).with("id", String.valueOf(st.i("id")))
                            .with("merCatCode", "5541").with("termId", String.format("T%07d", st.i("id"))));
        });
        rt.post("api/v1/driver/main_sweep/payment/request", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            WalletRoutes.checkPayPassword(r, WalletRoutes.openWallet(r.store, u));
            Rec o = scanOrder(r, r.need("txn_no", "txn_no"));
            if (Math.abs(r.pd("transaction_amount", 0) - o.d("amount")) > 0.01) throw new ApiException(Envelope.BAD_PARAM, "支付金额不正确");
            Rec st = r.store.need(Store.OIL_STATIONS, o.i("oil_station_id"), "油站");
            Rec result = refuel(r, u, st, null, o.d("amount"), null, 1, true);
            o.put("status", 1);
            o.put("order_sn", result.s("order_sn"));
            return new Rec().with("orderTransactionId", result.s("order_sn")).with("transactionAmount", o.s("amount"))
                    .with("discountAmount", "0.00");
        });

        // ------------------------------------------------------------ the oil ledger
        // year, month (0 = any), oil_bill_type (0 = all), page.
        rt.post("api/v1/driver/oil/trade_detail", r -> {
            Rec u = r.user();
            String prefix = r.pi("year", 0) <= 0 ? "" : String.format("%04d", r.pi("year", 0))
                    + (r.pi("month", 0) > 0 ? String.format("-%02d", r.pi("month", 0)) : "");
            int type = r.pi("oil_bill_type", 0);
            List<Rec> list = bills(r.store, u);
            list.removeIf(b -> !b.s("created_at").startsWith(prefix) || type != 0 && b.i("oil_bill_type") != type);
            return Pages.page(list, r);
        });
        rt.get("api/v1/driver/bill/detail", r -> {
            Rec u = r.user();
            long id = r.pi("oil_bill_id", 0);
            Rec b = null;
            for (Rec x : bills(r.store, u)) if (x.i("id") == id) b = x;
            if (b == null) throw new ApiException(Envelope.NOT_FOUND, "账单不存在");
            Rec out = new Rec().with("id", (long) b.i("id")).with("oil_bill_id", (long) b.i("id")).with("oil_bill_type", b.i("oil_bill_type"))
                    .with("amount", b.s("amount")).with("created_at", b.s("created_at")).with("order_sn", b.s("order_sn"))
                    .with("invoiced", 0).with("is_invoicing_rebate", 0).with("remark", "");
            if ("record".equals(b.s("source"))) {
                Rec rec = r.store.need(OilStationRoutes.RECORDS, b.i("source_id"), "加油记录");
                Rec st = r.store.find(Store.OIL_STATIONS, rec.i("oil_station_id"));
                out.with("station_name", rec.s("station_name")).with("address", st == null ? "" : st.s("address"))
                        .with("order_source", rec.i("order_source") == 0 ? 1 : rec.i("order_source"))
                        .with("is_invoicing_rebate", rec.i("is_invoicing_rebate")).with("rebate_amount", rec.s("rebate_amount"));
            } else {
                Rec vw = r.store.find(Store.VEHICLE_WAYBILLS, "dist".equals(b.s("source")) ? b.i("source_id")
                        : r.store.need(ROLL_OUTS, b.i("source_id"), "转出记录").i("vehicle_waybill_id"));
                Rec v = vw == null ? new Rec() : WaybillRoutes.view(r.store, vw);
                Rec c = vw == null ? null : r.store.find(Store.USERS, vw.i("user_id"));
                out.with("shipping_note_number", v.s("shipping_note_number")).with("load_address", v.s("load_goods_1_location"))
                        .with("upload_address", v.s("upload_goods_1_location"))
                        .with("company_name", c == null ? "" : c.s("company_name") == null ? c.s("name") : c.s("company_name"))
                        .with("remark", "dist".equals(b.s("source")) ? "运单油卡费" : "油卡转出");
            }
            return out;
        });
        // A rebate bill of the wallet (cmb_bill_id) and the refuelling it was paid for.
        rt.get("api/v1/driver/bill/rebate_detail", r -> {
            Rec u = r.user();
            Rec bill = r.store.first(WalletRoutes.BILLS, b -> b.i("id") == r.pi("cmb_bill_id", 0) && b.i("user_id") == u.i("id")
                    && b.i("type") == BILL_REBATE);
            if (bill == null) throw new ApiException(Envelope.NOT_FOUND, "账单不存在");
            Rec rec = r.store.need(OilStationRoutes.RECORDS, bill.i("relation_id"), "加油记录");
            Rec st = r.store.find(Store.OIL_STATIONS, rec.i("oil_station_id"));
            return new Rec().with("bill_time", bill.s("created_at")).with("change_amount", bill.s("change_amount"))
                    .with("order_sn", rec.s("order_sn")).with("order_time", rec.s("pay_time")).with("total_price", rec.s("oil_amount"))
                    .with("station_name", rec.s("station_name")).with("address", st == null ? "" : st.s("address"))
                    .with("type", 1).with("order_source", rec.i("order_source"));
        });

        // ------------------------------------------------------------ roll-out
        rt.post("api/v1/driver/driver/oil_roll_out_list", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            List<Rec> out = new ArrayList<>();
            for (Rec vw : r.store.list(Store.VEHICLE_WAYBILLS, v -> v.i("driver_id") == u.i("id") && v.i("oil_rolled_out") == 0
                    && v.i("detail_status") != WaybillRoutes.VW_CANCELLED && OilDistributionRoutes.oilAmount(r.store, v) > 0)) {
                out.add(rollOutRow(r.store, vw));
            }
            Collections.reverse(out);
            return out;
        });
        rt.post("api/v1/driver/driver/oil_roll_out", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec vw = WaybillRoutes.mine(r, u, r.pi("allocation_id", 0));
            if (vw.i("driver_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "运单不存在");
            if (!WaybillRoutes.settled(vw)) throw new ApiException(Envelope.BAD_STATE, "运单完成后才能转出");
            if (vw.i("oil_distributed") != 1 || vw.i("oil_rolled_out") == 1) throw new ApiException(Envelope.BAD_STATE, "该油卡费不能转出");
            double oil = OilDistributionRoutes.oilAmount(r.store, vw);
            if (Math.abs(r.pd("oil_fee", 0) - oil) > 0.01) throw new ApiException(Envelope.BAD_PARAM, "转出金额不正确");
            if (u.d("gas_oil_balance") < oil - 1e-9) throw new ApiException(Envelope.BAD_STATE, "油卡余额不足");
            Rec wallet = WalletRoutes.openWallet(r.store, u);
            double cash = InsuranceRoutes.round2(oil - rollOutRow(r.store, vw).d("oilAward"));
            u.put("gas_oil_balance", InsuranceRoutes.round2(u.d("gas_oil_balance") - oil));
            if (cash > 0) WalletRoutes.bill(r.store, wallet, BatchRoutes.BILL_INCOME, cash, "油卡转出：" + vw.s("shipping_note_number"), vw.i("id"));
            r.store.insert(ROLL_OUTS, new Rec().with("user_id", u.i("id")).with("vehicle_waybill_id", vw.i("id"))
                    .with("shipping_note_number", vw.s("shipping_note_number")).with("amount", oil).with("cash", cash));
            vw.put("oil_rolled_out", 1);
            r.store.touch(vw);
            return AuthRoutes.none();
        });
        // Asks the one who distributes the oil fee (the captain) to do it.
        rt.post("api/v1/driver/driver/oil_roll_out_notice", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec vw = driverOrder(r, u, r.need("shipping_note_number", "运单号"));
            vw.put("oil_roll_out_noticed", 1);
            r.store.touch(vw);
            if (u.i("parent_id") != 0) {
                CommonRoutes.notify(r.store, u.i("parent_id"), "OilRollOutNotice", "司机" + u.s("name") + "申请分配油卡费："
                        + vw.s("shipping_note_number"), new Rec().with("order_id", vw.i("id")));
            }
            return AuthRoutes.none();
        });
    }
}
