// Stand-in for the app's remote platform (backend stand-in, see README): a driver's energy
// vouchers, the energy platform's money (its balance is driver/oil/balance's
// gas_platform_balance). The operator issues a voucher with POST stand/gas_voucher (phone or
// user_id, amount, days (default 30) [, vehicle_waybill_id, note]). Vouchers pay the energy
// platform's refuellings, soonest to expire first: xy/pay (a station's gas gun), the main sweep
// (OilOrderRoutes) and the payment code gas_qrcode_data issues (valid 60 s), which the station's
// POS charges with POST stand/gas_qrcode/pay (qrcode_no, oil_amount); the driver's app then hears
// the payment's start and end over the push socket, as with a refuel code.
package stand.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class OilVoucherRoutes {
    public static final String VOUCHERS = "gas_vouchers";
    public static final String CODES = "gas_codes";
    /** voucher_status filter codes and the texts the app shows. */
    static final String[] STATUS = {"", "已使用", "未使用", "已过期"};
    static final long CODE_TTL_MS = 60 * 1000L;

    private OilVoucherRoutes() {
    }

    static int status(Rec v) {
        if (v.d("voucher_amount") <= 0) return 1;
        return v.s("voucher_expire_time").compareTo(Store.now()) < 0 ? 3 : 2;
    }

    static List<Rec> usable(Store s, Rec u) {
        List<Rec> list = s.list(VOUCHERS, v -> v.i("user_id") == u.i("id") && status(v) == 2
                && v.s("voucher_begin_time").compareTo(Store.now()) <= 0);
        list.sort((a, b) -> a.s("voucher_expire_time").compareTo(b.s("voucher_expire_time")));
        return list;
    }

    /** The unused amount of the driver's valid vouchers (gas_platform_balance). */
    public static String balance(Store s, Rec u) {
        double sum = 0;
        for (Rec v : usable(s, u)) sum += v.d("voucher_amount");
        return WalletRoutes.money(sum);
    }

    /** Takes amount from the driver's vouchers, soonest to expire first. */
    static void spend(Store s, Rec u, double amount) {
        if (Double.parseDouble(balance(s, u)) < amount - 1e-9) throw new ApiException(Envelope.BAD_STATE, "能源账户余额不足");
        double left = amount;
        for (Rec v : usable(s, u)) {
            double take = Math.min(left, v.d("voucher_amount"));
            v.put("voucher_amount", WalletRoutes.money(v.d("voucher_amount") - take));
            s.touch(v);
            left -= take;
            if (left <= 1e-9) break;
        }
    }

    static Rec view(Rec v) {
        Rec out = v.copy();
        out.put("voucher_status", STATUS[status(v)]);
        return out;
    }

    static void register(Router rt) {
        rt.post("stand/gas_voucher", r -> {
            Rec u = r.p("phone") != null ? r.store.userByPhone(r.p("phone")) : r.store.find(Store.USERS, r.pi("user_id", 0));
            if (u == null) throw new ApiException(Envelope.UNKNOWN_USER, "司机不存在");
            double amount = r.pd("amount", 0);
            if (amount <= 0) throw new ApiException(Envelope.BAD_PARAM, "amount");
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Rec v = new Rec().with("user_id", u.i("id")).with("voucher_amount", WalletRoutes.money(amount))
                    .with("voucher_original_amount", WalletRoutes.money(amount)).with("voucher_type", "能源代金券")
                    .with("voucher_begin_time", Store.now())
                    .with("voucher_expire_time", f.format(new Date(System.currentTimeMillis() + r.pi("days", 30) * 86400000L)))
                    .with("note", r.p("note") == null ? "可用于平台合作能源站加气、加油" : r.p("note"))
                    .with("shipping_note_number", "").with("load_address", "").with("unload_address", "");
            if (r.pi("vehicle_waybill_id", 0) != 0) {
                Rec vw = WaybillRoutes.view(r.store, r.store.need(Store.VEHICLE_WAYBILLS, r.pi("vehicle_waybill_id", 0), "运单"));
                v.with("shipping_note_number", vw.s("shipping_note_number")).with("load_address", vw.s("load_goods_1_location"))
                        .with("unload_address", vw.s("upload_goods_1_location"));
            }
            r.store.insert(VOUCHERS, v);
            v.put("voucher_id", String.valueOf(v.i("id")));
            return view(v);
        });
        // page; voucher_status 1 used, 2 unused, 3 expired; sort_field 1 issued, 2 expiry; sort_type 1 asc, 2 desc.
        rt.get("api/v1/driver/oil/gas_voucher_list", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            int st = r.pi("voucher_status", 0);
            List<Rec> list = r.store.list(VOUCHERS, v -> v.i("user_id") == u.i("id") && (st == 0 || status(v) == st));
            String field = r.pi("sort_field", 1) == 2 ? "voucher_expire_time" : "voucher_begin_time";
            int dir = r.pi("sort_type", 2) == 1 ? 1 : -1;
            list.sort((a, b) -> dir * (a.s(field).compareTo(b.s(field)) != 0 ? a.s(field).compareTo(b.s(field)) : a.i("id") - b.i("id")));
            List<Rec> page = new ArrayList<>();
            for (Object o : (List<?>) Pages.page(list, r).get("data")) page.add(view((Rec) o));
            return new Rec().with("count", list.size()).with("voucher_list", page);
        });
        // oil_station_id, fuel_no, device_id: a payment code for the station's POS.
        rt.get("api/v1/driver/oil/gas_qrcode_data", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec st = r.store.need(Store.OIL_STATIONS, r.pi("oil_station_id", 0), "油站");
            if (Double.parseDouble(balance(r.store, u)) <= 0) throw new ApiException(Envelope.BAD_STATE, "能源账户余额不足");
            Rec c = r.store.insert(CODES, new Rec().with("user_id", u.i("id")).with("oil_station_id", st.i("id"))
                    .with("fuel_no", r.p("fuel_no")).with("device_id", r.p("device_id")).with("used", 0)
                    .with("expires_ms", System.currentTimeMillis() + CODE_TTL_MS));
            c.put("qrcode_no", String.format("%06d%012d", c.i("id"), (long) (Math.random() * 1e12)));
            c.put("trans_no", StorageRoutes.randomHex(10));
            return new Rec().with("qrcode_no", c.s("qrcode_no")).with("trans_no", c.s("trans_no"));
        });
        rt.post("stand/gas_qrcode/pay", r -> {
            String no = r.need("qrcode_no", "qrcode_no");
            Rec c = r.store.first(CODES, x -> no.equals(x.s("qrcode_no")));
            if (c == null || c.i("used") == 1 || ((Number) c.get("expires_ms")).longValue() < System.currentTimeMillis()) {
                throw new ApiException(Envelope.BAD_STATE, "付款码已失效");
            }
            Rec d = r.store.need(Store.USERS, c.i("user_id"), "司机");
            Rec st = r.store.need(Store.OIL_STATIONS, c.i("oil_station_id"), "油站");
            PushSocket.push(d.i("id"), "refuelPayStart", null);
            Rec result;
            try {
                result = OilOrderRoutes.refuel(r, d, st, r.p("fuel_no") == null ? c.s("fuel_no") : r.p("fuel_no"),
                        r.pd("oil_amount", 0), "", 2, true);
            } catch (ApiException e) {
                PushSocket.push(d.i("id"), "refuelPayError", null);
                throw e;
            }
            c.put("used", 1);
            PushSocket.push(d.i("id"), "refuelPayEnd", result);
            return result;
        });
        // A station's gas gun: oil_station_id, oil_amount, gas_gun, fuel_no, number_license.
        rt.post("api/v1/driver/oil/xy/pay", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec st = r.store.need(Store.OIL_STATIONS, r.pi("oil_station_id", 0), "油站");
            Rec result = OilOrderRoutes.refuel(r, u, st, r.p("fuel_no"), r.pd("oil_amount", 0), r.p("number_license"), 2, true);
            r.store.find(OilStationRoutes.RECORDS, result.i("add_oil_record_id")).put("gas_gun", r.p("gas_gun"));
            return result;
        });
    }
}
