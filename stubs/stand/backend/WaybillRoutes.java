// Stand-in for the app's remote platform (backend stand-in, see README): the main waybill
// lifecycle. A consignor creates a waybill (goods, addresses, freight, required_vehicle_num);
// the platform splits it into one vehicle waybill ("order") per required vehicle. Drivers list
// the open orders, take one (create_rob / create / create_waybill / accept), load and unload;
// the consignor lists, signs for and settles them.
//
// Vehicle waybill states (status, detail_status), as the app's screens read them (the driver's
// tabs: order_status 0 appointed, (1, 12) waiting to load, (1, 13) waiting to unload, 2 waiting
// to finish; the driver loads at 11/12 and unloads at 13; the consignor confirms at 21/31 and
// settles at 32):
//   (0, 0) open (driver_id 0) or appointed to a driver   (1, 12) taken, waiting to load
//   (1, 13) loaded, waiting to unload   (2, 21) unloaded, receipt sent, waiting for the consignor
//   (3, 32) signed for, waiting to be settled   (6, 61) settled   (6, 62) cancelled
// The driver screens read the same pair as order_status / order_detail_status.
package stand.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class WaybillRoutes {
    public static final int VW_OPEN = 0;
    public static final int VW_ACCEPTED = 11;
    public static final int VW_TAKEN = 12;
    public static final int VW_LOADED = 13;
    public static final int VW_UNLOADED = 21;
    public static final int VW_SIGNED = 32;
    public static final int VW_SETTLED = 61;
    public static final int VW_CANCELLED = 62;

    private WaybillRoutes() {
    }

    /** An absent filter, or "-1"/"all", matches everything. */
    static boolean blankOrAll(String v) {
        return v == null || v.trim().isEmpty() || v.trim().startsWith("-") || v.trim().equals("all");
    }

    static int statusOf(int detail) {
        return detail == 0 ? 0 : detail / 10;
    }

    static void setState(Store s, Rec vw, int detail) {
        vw.put("status", statusOf(detail));
        vw.put("detail_status", detail);
        vw.put("order_status", statusOf(detail));
        vw.put("order_detail_status", detail);
        s.touch(vw);
    }

    /** A vehicle waybill as the app reads it: its waybill's fields overlaid with its own. */
    public static Rec view(Store s, Rec vw) {
        Rec w = s.find(Store.WAYBILLS, vw.i("waybill_id"));
        Rec out = w == null ? new Rec() : w.copy();
        out.putAll(vw);
        int id = vw.i("id");
        out.put("id", id);
        out.put("order_id", id);
        out.put("vehicle_waybill_id", id);
        if (w != null) {
            out.put("waybill_status", waybillStatus(w));
            out.put("required_vehicle_num", w.i("required_vehicle_num"));
            out.put("assigned_vehicle_num", w.i("assigned_vehicle_num"));
        }
        return out;
    }

    static List<Rec> views(Store s, List<Rec> vws) {
        List<Rec> out = new ArrayList<>();
        for (Rec vw : vws) out.add(view(s, vw));
        return out;
    }

    /** Load point 1's fields: longcheng beans name them load_goods_<f>, logistics beans load_goods_1_<f>. */
    static final String[] LOAD_1 = {"province", "city", "county", "street", "location", "latitude", "longitude",
            "contact_name", "contact_phone", "start_time", "end_time"};

    /** Keeps load point 1 under both names, so either variant's waybill sets and reads it. */
    static void loadPointOneNames(Map<String, Object> w) {
        for (String f : LOAD_1) {
            if (w.containsKey("load_goods_" + f) && !w.containsKey("load_goods_1_" + f)) w.put("load_goods_1_" + f, w.get("load_goods_" + f));
            if (w.containsKey("load_goods_1_" + f) && !w.containsKey("load_goods_" + f)) w.put("load_goods_" + f, w.get("load_goods_1_" + f));
        }
    }

    /**
     * The app's waybill_status: 0 a prepaid waybill not paid yet, 1 vehicles still to assign, 2 all
     * vehicles assigned (the stored status 0 and 1).
     */
    static int waybillStatus(Rec w) {
        if (w.i("is_postpaid") == 0 && w.i("pay_status") == 0) return 0;
        return w.i("status") == 1 ? 2 : 1;
    }

    static Rec waybillView(Store s, Rec w) {
        Rec out = w.copy();
        out.put("waybill_id", w.i("id"));
        out.put("waybill_status", waybillStatus(w));
        return out;
    }

    static Rec needConsignor(Req r) {
        Rec u = r.user();
        if (u.i("type") != 1) throw new ApiException(Envelope.BAD_STATE, "仅货主可以操作运单");
        return u;
    }

    static Rec needDriver(Req r) {
        Rec u = r.user();
        if (u.i("type") != 2) throw new ApiException(Envelope.BAD_STATE, "仅司机可以接单");
        return u;
    }

    /** The vehicle waybill, which must be the caller's (as driver or as consignor). */
    static Rec mine(Req r, Rec u, int id) {
        Rec vw = r.store.need(Store.VEHICLE_WAYBILLS, id, "运单");
        if (vw.i("driver_id") != u.i("id") && vw.i("user_id") != u.i("id")) {
            throw new ApiException(Envelope.NOT_FOUND, "运单不存在");
        }
        return vw;
    }

    /** Assigns an open vehicle waybill to the driver (and car), updating its waybill's counters. */
    static Rec take(Req r, Rec driver, Rec vw) {
        Store s = r.store;
        if (vw.i("detail_status") != VW_OPEN || (vw.i("driver_id") != 0 && vw.i("driver_id") != driver.i("id"))) {
            throw new ApiException(Envelope.BAD_STATE, "该运单已被接走");
        }
        Rec w = s.need(Store.WAYBILLS, vw.i("waybill_id"), "运单");
        if (w.i("open_status") != 1) throw new ApiException(Envelope.BAD_STATE, "运单已关闭");
        int vehicleId = r.pi("vehicle_id", 0);
        Rec car = null;
        if (vehicleId != 0) {
            car = s.need(Store.CARS, vehicleId, "车辆");
            if (car.i("user_id") != driver.i("id") && car.i("captain_id") != driver.i("id")) {
                throw new ApiException(Envelope.NOT_FOUND, "车辆不存在");
            }
        } else {
            car = s.first(Store.CARS, c -> c.i("user_id") == driver.i("id"));
        }
        vw.put("driver_id", driver.i("id"));
        vw.put("driver_name", driver.s("name"));
        vw.put("driver_phone", driver.s("phone"));
        vw.put("driver_headimg_url", driver.s("headimg_url"));
        vw.put("vehicle_id", car == null ? 0 : car.i("id"));
        vw.put("number_license", car == null ? "" : car.s("number_license"));
        vw.put("accept_time", Store.now());
        // A fleet driver's first order under a captain signs the fleet agreement (is_need_sign_agreement).
        if (driver.i("parent_id") > 0) driver.put("fleet_agreement_captain", driver.i("parent_id"));
        setState(s, vw, VW_TAKEN);
        if (!vw.containsKey("appointed")) w.put("assigned_vehicle_num", w.i("assigned_vehicle_num") + 1);
        if (w.i("assigned_vehicle_num") >= w.i("required_vehicle_num")) w.put("status", 1);
        s.touch(w);
        CommonRoutes.notify(s, w.i("user_id"), "WaybillAccepted",
                "司机" + driver.s("phone") + "已接单：" + w.s("shipping_note_number"),
                new Rec().with("waybill_id", String.valueOf(w.i("id"))).with("order_id", vw.i("id")));
        return vw;
    }

    static Rec needState(Rec vw, int... allowed) {
        for (int a : allowed) if (vw.i("detail_status") == a) return vw;
        throw new ApiException(Envelope.BAD_STATE, "运单当前状态不能进行此操作");
    }

    static void register(Router rt) {
        // ------------------------------------------------------------ consignor
        rt.post("api/v1/consignor/waybill", r -> {
            Rec u = needConsignor(r);
            Store s = r.store;
            Map<String, Object> body = r.json.isEmpty() ? new Rec(r.form) : r.json;
            Rec w = new Rec();
            for (Map.Entry<String, Object> e : body.entrySet()) {
                Object v = e.getValue();
                // Gson reads JSON numbers as Double; whole ones are kept as integers (the app's int
                // fields and double fields both read them).
                if (v instanceof Double && (Double) v == Math.rint((Double) v) && Math.abs((Double) v) < Integer.MAX_VALUE) {
                    v = ((Double) v).intValue();
                }
                w.put(e.getKey(), v);
            }
            loadPointOneNames(w);
            for (String k : new String[]{"load_goods_1_location", "upload_goods_1_location"}) {
                if (w.s(k) == null || w.s(k).trim().isEmpty()) {
                    throw new ApiException(Envelope.BAD_PARAM, k.startsWith("load") ? "请填写装货地址" : "请填写卸货地址");
                }
            }
            int vehicles = Math.max(1, w.i("required_vehicle_num"));
            w.put("required_vehicle_num", vehicles);
            w.put("assigned_vehicle_num", 0);
            w.put("user_id", u.i("id"));
            w.put("actual_user_id", u.i("id"));
            w.put("user_name", u.s("name"));
            w.put("user_phone", u.s("phone"));
            w.put("user_headimg_url", u.s("headimg_url"));
            // The platform's service fee rate when it was published: modifying it later computes with it.
            w.put("service_fee_rate", u.d("service_fee_rate"));
            w.put("status", 0);
            w.put("detail_status", 0);
            // A new waybill is open to drivers; the consignor closes or reopens its remaining
            // vehicles with change_open_status (the form's own open_status is only a default 0).
            w.put("open_status", 1);
            w.put("publish_time", Store.now());
            w.remove("id");
            w.remove("created_at");
            s.insert(Store.WAYBILLS, w);
            String number = String.format("YD%s%06d", Store.now().substring(0, 10).replace("-", ""), w.i("id"));
            w.put("waybill_id", w.i("id"));
            w.put("shipping_note_number", number);
            w.put("source_note_number", number);
            for (int i = 0; i < vehicles; i++) {
                Rec vw = new Rec().with("waybill_id", w.i("id")).with("user_id", u.i("id"))
                        .with("driver_id", 0).with("is_abnormal", 0).with("order_is_abnormal", 0)
                        .with("pay_status", 0).with("vehicle_waybill_source", 1)
                        .with("shipping_note_number", number + "-" + (i + 1));
                s.insert(Store.VEHICLE_WAYBILLS, vw);
                setState(s, vw, VW_OPEN);
            }
            return new Rec().with("waybill_id", String.valueOf(w.i("id")));
        });
        // Appointing drivers: {"waybill_id", "driver": [{"user_id", "num"}]} gives each driver
        // num open orders of the waybill, which the driver then accepts or refuses.
        rt.post("api/v1/consignor/assigned_vehicle_waybill", r -> {
            Rec u = needConsignor(r);
            Store s = r.store;
            Rec w = s.need(Store.WAYBILLS, r.pi("waybill_id", 0), "运单");
            if (w.i("user_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "运单不存在");
            Object drivers = r.raw("driver");
            if (!(drivers instanceof List) || ((List<?>) drivers).isEmpty()) {
                throw new ApiException(Envelope.BAD_PARAM, "请选择司机");
            }
            for (Object o : (List<?>) drivers) {
                Rec d = new Rec((Map<String, ?>) o);
                Rec driver = s.need(Store.USERS, d.i("user_id"), "司机");
                if (driver.i("type") != 2) throw new ApiException(Envelope.BAD_STATE, "只能指派给司机");
                int num = Math.max(1, d.i("num"));
                List<Rec> open = s.list(Store.VEHICLE_WAYBILLS, v -> v.i("waybill_id") == w.i("id")
                        && v.i("detail_status") == VW_OPEN && v.i("driver_id") == 0);
                if (open.size() < num) throw new ApiException(Envelope.BAD_STATE, "剩余车次不足");
                for (int i = 0; i < num; i++) {
                    Rec vw = open.get(i);
                    vw.put("driver_id", driver.i("id"));
                    vw.put("driver_name", driver.s("name"));
                    vw.put("driver_phone", driver.s("phone"));
                    vw.put("appointed", 1);
                    vw.put("vehicle_waybill_source", 2);
                    s.touch(vw);
                    w.put("assigned_vehicle_num", w.i("assigned_vehicle_num") + 1);
                    CommonRoutes.notify(s, driver.i("id"), "WaybillAppointed", "货主给您指派了运单：" + vw.s("shipping_note_number"),
                            new Rec().with("order_id", vw.i("id")).with("waybill_id", String.valueOf(w.i("id"))));
                }
            }
            if (w.i("assigned_vehicle_num") >= w.i("required_vehicle_num")) w.put("status", 1);
            s.touch(w);
            return AuthRoutes.none();
        });
        rt.get("api/v1/consignor/waybill/list", r -> {
            Rec u = needConsignor(r);
            String open = r.p("open_status");
            String actual = r.p("actual_user_id");
            // year / month / day narrow the list to waybills created then.
            String prefix = "";
            if (!blankOrAll(r.p("year"))) {
                prefix = String.format("%04d", r.pi("year", 0));
                if (!blankOrAll(r.p("month"))) {
                    prefix += String.format("-%02d", r.pi("month", 0));
                    if (!blankOrAll(r.p("day"))) prefix += String.format("-%02d", r.pi("day", 0));
                }
            }
            String created = prefix;
            List<Rec> list = r.store.list(Store.WAYBILLS, w -> w.i("user_id") == u.i("id")
                    && (blankOrAll(open) || String.valueOf(w.i("open_status")).equals(open))
                    && (blankOrAll(actual) || String.valueOf(w.i("actual_user_id")).equals(actual))
                    && w.s("created_at").startsWith(created));
            list.sort((a, b) -> b.i("id") - a.i("id"));
            List<Rec> shown = new ArrayList<>();
            for (Rec w : list) shown.add(waybillView(r.store, w));
            return Pages.page(shown, r);
        });
        rt.post("api/v1/consignor/waybill/change_open_status/{waybill}", r -> {
            Rec u = needConsignor(r);
            Rec w = r.store.need(Store.WAYBILLS, r.pi("waybill", 0), "运单");
            if (w.i("user_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "运单不存在");
            int open = r.pi("open_status", -1);
            if (open != 0 && open != 1) throw new ApiException(Envelope.BAD_PARAM, "open_status格式错误");
            w.put("open_status", open);
            r.store.touch(w);
            return AuthRoutes.none();
        });
        rt.get("api/v1/consignor/waybill/info", r -> {
            Rec u = needConsignor(r);
            Rec w = r.store.need(Store.WAYBILLS, r.pi("waybill_id", 0), "运单");
            if (w.i("user_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "运单不存在");
            return waybillView(r.store, w);
        });
        rt.get("api/v1/consignor/waybill/untreated_list", r -> {
            Rec u = needConsignor(r);
            List<Rec> list = r.store.list(Store.VEHICLE_WAYBILLS, v -> v.i("user_id") == u.i("id")
                    && (v.i("detail_status") == VW_UNLOADED || v.i("detail_status") == 31 || v.i("detail_status") == VW_SIGNED));
            list.sort((a, b) -> b.i("id") - a.i("id"));
            return Pages.page(views(r.store, list), r);
        });
        Router.Handler vehicleList = r -> {
            Rec u = needConsignor(r);
            String status = r.p("status");
            String detail = r.p("detail_status");
            String wid = r.p("waybill_id");
            List<Rec> list = r.store.list(Store.VEHICLE_WAYBILLS, v -> v.i("user_id") == u.i("id")
                    && (blankOrAll(status) || String.valueOf(v.i("status")).equals(status))
                    && (blankOrAll(detail) || String.valueOf(v.i("detail_status")).equals(detail))
                    && (blankOrAll(wid) || String.valueOf(v.i("waybill_id")).equals(wid)));
            list.sort((a, b) -> b.i("id") - a.i("id"));
            return Pages.page(views(r.store, list), r);
        };
        rt.get("api/v1/consignor/vehicle_waybill/list", vehicleList);
        rt.get("api/v1/consignor/vehicle_waybill/list_in_waybill", vehicleList);
        rt.get("api/v1/consignor/vehicle_waybill/info/{vehicleWaybill}", r -> {
            Rec u = needConsignor(r);
            return view(r.store, mine(r, u, r.pi("vehicleWaybill", 0)));
        });
        rt.get("api/v1/consignor/vehicle_waybill/status_num", r -> {
            Rec u = needConsignor(r);
            int[] n = new int[5];
            for (Rec v : r.store.list(Store.VEHICLE_WAYBILLS, v -> v.i("user_id") == u.i("id"))) {
                int d = v.i("detail_status");
                if (d == VW_OPEN) n[0]++;
                else if (d == VW_ACCEPTED || d == VW_TAKEN) n[1]++;
                else if (d == VW_LOADED) n[2]++;
                else if (d == VW_UNLOADED || d == 31) n[3]++;
                else if (d == VW_SIGNED) n[4]++;
            }
            return new Rec().with("wait_appoint_num", n[0]).with("wait_load_num", n[1])
                    .with("wait_unload_num", n[2]).with("wait_sign_for_num", n[3]).with("wait_settle_num", n[4]);
        });
        rt.post("api/v1/consignor/vehicle_waybill/sign_for/{vehicleWaybill}", r -> {
            Rec u = needConsignor(r);
            Rec vw = needState(mine(r, u, r.pi("vehicleWaybill", 0)), VW_UNLOADED, 31);
            if (r.p("sign_for_value") != null) vw.put("sign_for_value", r.pd("sign_for_value", 0));
            vw.put("sign_for_time", Store.now());
            vw.put("sign_for_user_id", String.valueOf(u.i("id")));
            vw.put("sign_for_user_name", u.s("name"));
            setState(r.store, vw, VW_SIGNED);
            CommonRoutes.notify(r.store, vw.i("driver_id"), "WaybillSignedFor", "货主已签收运单：" + vw.s("shipping_note_number"),
                    new Rec().with("order_id", vw.i("id")).with("waybill_id", String.valueOf(vw.i("waybill_id"))));
            return AuthRoutes.none();
        });
        rt.post("api/v1/consignor/vehicle_waybill/settle/{vehicleWaybill}", r -> {
            Rec u = needConsignor(r);
            Rec vw = needState(mine(r, u, r.pi("vehicleWaybill", 0)), VW_SIGNED);
            Rec w = r.store.find(Store.WAYBILLS, vw.i("waybill_id"));
            double fee = r.p("need_pay_fee") != null ? r.pd("need_pay_fee", 0)
                    : (w == null ? 0 : w.d("freight_per_vehicle"));
            vw.put("settle_time", Store.now());
            vw.put("settle_user_id", String.valueOf(u.i("id")));
            vw.put("settle_user_name", u.s("name"));
            vw.put("pay_status", 1);
            vw.put("pay_time", Store.now());
            vw.put("has_pay_amount", fee);
            setState(r.store, vw, VW_SETTLED);
            CommonRoutes.notify(r.store, vw.i("driver_id"), "WaybillSettled", "运单已结算：" + vw.s("shipping_note_number"),
                    new Rec().with("order_id", vw.i("id")).with("waybill_id", String.valueOf(vw.i("waybill_id"))));
            return AuthRoutes.none();
        });
        rt.post("api/v1/consignor/vehicle_waybill/cancel_assigned/{vehicleWaybill}", r -> {
            Rec u = needConsignor(r);
            Rec vw = needState(mine(r, u, r.pi("vehicleWaybill", 0)), VW_OPEN, VW_ACCEPTED, VW_TAKEN);
            Rec w = r.store.find(Store.WAYBILLS, vw.i("waybill_id"));
            if (vw.i("driver_id") != 0 && w != null) {
                w.put("assigned_vehicle_num", Math.max(0, w.i("assigned_vehicle_num") - 1));
                w.put("status", 0);
                CommonRoutes.notify(r.store, vw.i("driver_id"), "WaybillCancelled", "货主已取消运单：" + vw.s("shipping_note_number"),
                        new Rec().with("order_id", vw.i("id")));
            }
            setState(r.store, vw, VW_CANCELLED);
            return AuthRoutes.none();
        });

        // ------------------------------------------------------------ driver
        rt.get("api/v1/driver/order/show_rob_list", r -> {
            needDriver(r);
            return Pages.page(views(r.store, openOrders(r.store, null)), r);
        });
        rt.get("api/v1/driver/order/show_list", r -> {
            needDriver(r);
            String kw = r.p("keyword");
            return Pages.page(views(r.store, openOrders(r.store, kw)), r);
        });
        rt.get("api/v1/driver/order/info", r -> {
            Rec u = r.user();
            int id = r.pi("order_id", r.pi("vehicle_waybill_id", 0));
            Rec vw = r.store.need(Store.VEHICLE_WAYBILLS, id, "运单");
            // Open orders are visible to every driver; taken ones to their driver and consignor.
            if (vw.i("driver_id") != 0 && vw.i("driver_id") != u.i("id") && vw.i("user_id") != u.i("id")) {
                throw new ApiException(Envelope.NOT_FOUND, "运单不存在");
            }
            return view(r.store, vw);
        });
        rt.get("api/v1/driver/waybill/show_waybill", r -> {
            Rec u = r.user();
            int id = r.pi("vehicle_waybill_id", r.pi("order_id", 0));
            Rec vw = null;
            if (id != 0) vw = r.store.find(Store.VEHICLE_WAYBILLS, id);
            String note = r.p("source_note_number");
            if (vw == null && note != null) {
                vw = r.store.first(Store.VEHICLE_WAYBILLS, v -> note.equals(v.s("shipping_note_number")));
            }
            int wid = r.pi("waybill_id", 0);
            if (vw == null && wid != 0) {
                vw = r.store.first(Store.VEHICLE_WAYBILLS, v -> v.i("waybill_id") == wid
                        && (v.i("driver_id") == u.i("id") || v.i("driver_id") == 0));
            }
            if (vw == null || (vw.i("driver_id") != 0 && vw.i("driver_id") != u.i("id") && vw.i("user_id") != u.i("id"))) {
                // 10000: the app drops a shared waybill number it cannot resolve.
                throw new ApiException(10000, "运单不存在");
            }
            return view(r.store, vw);
        });
        // The goods hall: open orders, filtered the way the hall's filter screen asks.
        rt.get("api/v1/driver/waybill/show_waybill_list", r -> {
            needDriver(r);
            List<Rec> list = openOrders(r.store, null, w -> hallFilter(r, w));
            if (r.pi("sort", 0) == 1) {
                list.sort((x, y) -> Double.compare(waybillOf(r.store, y).d("freight_per_vehicle"),
                        waybillOf(r.store, x).d("freight_per_vehicle")));
            }
            return Pages.page(views(r.store, list), r);
        });
        // Recommended: open orders whose required vehicle fits the driver's car (all when no car).
        rt.get("api/v1/driver/waybill/show_recommend_list", r -> {
            Rec u = needDriver(r);
            Rec car = r.store.first(Store.CARS, c -> c.i("user_id") == u.i("id"));
            return Pages.page(views(r.store, openOrders(r.store, null, w -> car == null
                    || fits(w.s("required_vehicle_type"), car.s("type"))
                    && fits(w.s("vehicle_length"), car.s("length")))), r);
        });
        // Open orders of one consignor (consignor detail screen).
        rt.get("api/v1/consignor/vehicle_waybill/wait_assgin_list", r -> {
            r.user();
            int consignor = r.pi("consignor_id", r.pi("user_id", 0));
            return Pages.page(views(r.store, openOrders(r.store, null, w -> consignor == 0 || w.i("user_id") == consignor)), r);
        });
        rt.post("api/v1/driver/order/check_new", r -> {
            Rec u = needDriver(r);
            return checkNew(r.store, u, r.pi("vehicle_id", 0));
        });
        rt.post("api/v1/driver/order/create_rob", r -> {
            Rec u = needDriver(r);
            Rec vw = r.store.need(Store.VEHICLE_WAYBILLS, r.pi("order_id", 0), "运单");
            if (vw.i("detail_status") != VW_OPEN) {
                // Taken meanwhile: another open order of the same waybill serves as well.
                Rec other = r.store.first(Store.VEHICLE_WAYBILLS, v -> v.i("waybill_id") == vw.i("waybill_id")
                        && v.i("detail_status") == VW_OPEN && v.i("driver_id") == 0);
                if (other == null) throw new ApiException(Envelope.BAD_STATE, "该运单已被接走");
                return new Rec().with("order_id", take(r, u, other).i("id"));
            }
            return new Rec().with("order_id", take(r, u, vw).i("id"));
        });
        rt.post("api/v1/driver/order/create", r -> {
            Rec u = needDriver(r);
            Rec vw = r.store.need(Store.VEHICLE_WAYBILLS, r.pi("vehicle_waybill_id", 0), "运单");
            return new Rec().with("order_id", take(r, u, vw).i("id"));
        });
        rt.post("api/v1/driver/order/create_waybill", r -> {
            Rec u = needDriver(r);
            int wid = r.pi("waybill_id", 0);
            r.store.need(Store.WAYBILLS, wid, "运单");
            int num = Math.max(1, r.pi("num", 1));
            List<Rec> open = r.store.list(Store.VEHICLE_WAYBILLS, v -> v.i("waybill_id") == wid
                    && v.i("detail_status") == VW_OPEN && v.i("driver_id") == 0);
            if (open.size() < num) throw new ApiException(Envelope.BAD_STATE, "剩余车次不足");
            List<Integer> ids = new ArrayList<>();
            for (int i = 0; i < num; i++) ids.add(take(r, u, open.get(i)).i("id"));
            return new Rec().with("order_id", ids.get(0)).with("order_ids", ids);
        });
        rt.post("api/v1/driver/order/load_goods", r -> {
            Rec u = needDriver(r);
            Rec vw = needState(mine(r, u, r.pi("order_id", 0)), VW_ACCEPTED, VW_TAKEN);
            vw.put("load_time", Store.now());
            vw.put("order_actual_load", r.pd("order_actual_load", 0));
            vw.put("load_image", r.p("load_image"));
            vw.put("load_latitude", r.p("load_latitude"));
            vw.put("load_longitude", r.p("load_longitude"));
            keepTrack(r, vw);
            setState(r.store, vw, VW_LOADED);
            return view(r.store, vw);
        });
        rt.post("api/v1/driver/order/unload_goods", r -> {
            Rec u = needDriver(r);
            Rec vw = needState(mine(r, u, r.pi("order_id", 0)), VW_LOADED);
            vw.put("unload_time", Store.now());
            vw.put("order_actual_unload", r.pd("order_actual_unload", 0));
            vw.put("unload_image", r.p("unload_image"));
            vw.put("receipt_image", r.p("receipt_image"));
            vw.put("unload_latitude", r.p("unload_latitude"));
            vw.put("unload_longitude", r.p("unload_longitude"));
            vw.put("receipt_time", Store.now());
            keepTrack(r, vw);
            setState(r.store, vw, VW_UNLOADED);
            CommonRoutes.notify(r.store, vw.i("user_id"), "WaybillUnloaded", "司机已卸货，请签收：" + vw.s("shipping_note_number"),
                    new Rec().with("order_id", vw.i("id")).with("waybill_id", String.valueOf(vw.i("waybill_id"))));
            return view(r.store, vw);
        });

        rt.post("api/v1/driver/order/accept", r -> {
            // An order the consignor appointed to this driver (status 0, driver set).
            Rec u = needDriver(r);
            Rec vw = r.store.need(Store.VEHICLE_WAYBILLS, r.pi("order_id", 0), "运单");
            if (vw.i("driver_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "运单不存在");
            take(r, u, vw);
            return AuthRoutes.none();
        });
        rt.post("api/v1/driver/order/refuse", r -> {
            Rec u = needDriver(r);
            Rec vw = needState(r.store.need(Store.VEHICLE_WAYBILLS, r.pi("order_id", 0), "运单"), VW_OPEN);
            if (vw.i("driver_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "运单不存在");
            unassign(r.store, vw);
            return AuthRoutes.none();
        });
        rt.get("api/v1/driver/order/show_count", r -> {
            Rec u = needDriver(r);
            int me = u.i("id");
            List<Rec> mine = r.store.list(Store.VEHICLE_WAYBILLS, v -> v.i("driver_id") == me);
            int appoint = 0, load = 0, unload = 0, abnormal = 0, finish = 0;
            Rec unloadOrder = null;
            for (Rec v : mine) {
                int d = v.i("detail_status");
                if (v.i("is_abnormal") == 1) abnormal++;
                else if (d == VW_OPEN) appoint++;
                else if (d == VW_ACCEPTED || d == VW_TAKEN) load++;
                else if (d == VW_LOADED) {
                    unload++;
                    if (unloadOrder == null) unloadOrder = v;
                } else if (statusOf(d) == 2) finish++;
            }
            return new Rec().with("appoint_order", appoint).with("wait_load_order", load)
                    .with("wait_unload_order", unload).with("exception_order", abnormal)
                    .with("wait_finish_order", finish)
                    .with("unload_order", unloadOrder == null ? null : view(r.store, unloadOrder))
                    .with("track_id", 0L).with("trail_status", 0);
        });
        // The driver's order tabs: filtered by order_is_abnormal / order_status / order_detail_status.
        rt.get("api/v1/driver/order/show_classify_list", r -> {
            Rec u = needDriver(r);
            String abnormal = r.p("order_is_abnormal");
            String status = r.p("order_status");
            String detail = r.p("order_detail_status");
            List<Rec> list = r.store.list(Store.VEHICLE_WAYBILLS, v -> v.i("driver_id") == u.i("id")
                    && (blankOrAll(abnormal) || String.valueOf(v.i("is_abnormal")).equals(abnormal))
                    && (blankOrAll(status) || String.valueOf(v.i("status")).equals(status))
                    && (blankOrAll(detail) || String.valueOf(v.i("detail_status")).equals(detail))
                    && v.i("detail_status") != VW_CANCELLED);
            list.sort((a, b) -> b.i("id") - a.i("id"));
            return Pages.page(views(r.store, list), r);
        });
        rt.get("api/v1/driver/driver/show_my_home", r -> {
            Rec u = needDriver(r);
            double income = 0;
            for (Rec v : r.store.list(Store.VEHICLE_WAYBILLS, v -> v.i("driver_id") == u.i("id") && v.i("pay_status") == 1)) {
                income += v.d("has_pay_amount");
            }
            Rec wallet = r.store.first(Store.WALLETS, w -> w.i("user_id") == u.i("id"));
            return new Rec().with("evaluate", u.i("evaluate")).with("gas_oil_balance", u.d("gas_oil_balance"))
                    .with("income", String.format("%.2f", income))
                    .with("wallet_balance", wallet == null ? 0.0 : wallet.d("available_balance"));
        });
    }

    /** The map track the trip records into (TripRoutes reads its points). */
    static void keepTrack(Req r, Rec vw) {
        for (String k : new String[]{"track_id", "service_id", "terminal_id"}) {
            if (r.p(k) != null && !r.p(k).isEmpty() && !r.p(k).equals("0")) vw.put(k, r.p(k));
        }
    }

    /** Takes a driver off an order that is still open, giving the vehicle back to its waybill. */
    static void unassign(Store s, Rec vw) {
        vw.put("driver_id", 0);
        vw.remove("appointed");
        vw.put("driver_name", null);
        vw.put("driver_phone", null);
        s.touch(vw);
        Rec w = s.find(Store.WAYBILLS, vw.i("waybill_id"));
        if (w != null) {
            w.put("assigned_vehicle_num", Math.max(0, w.i("assigned_vehicle_num") - 1));
            w.put("status", 0);
        }
    }

    /** Open orders drivers may take: one per open waybill that still needs vehicles; filtered by keyword. */
    static List<Rec> openOrders(Store s, String keyword) {
        return openOrders(s, keyword, null);
    }

    static List<Rec> openOrders(Store s, String keyword, java.util.function.Predicate<Rec> filter) {
        List<Rec> out = new ArrayList<>();
        for (Rec w : s.list(Store.WAYBILLS, w -> w.i("open_status") == 1 && w.i("status") == 0
                && (filter == null || filter.test(w)))) {
            if (keyword != null && !keyword.trim().isEmpty()) {
                String k = keyword.trim();
                boolean hit = false;
                for (String f : new String[]{"goods_type", "goods_detail", "load_goods_1_city", "load_goods_1_location",
                        "upload_goods_1_city", "upload_goods_1_location", "shipping_note_number", "user_name"}) {
                    if (w.s(f) != null && w.s(f).contains(k)) hit = true;
                }
                if (!hit) continue;
            }
            Rec vw = s.first(Store.VEHICLE_WAYBILLS, v -> v.i("waybill_id") == w.i("id")
                    && v.i("detail_status") == VW_OPEN && v.i("driver_id") == 0);
            if (vw != null) out.add(vw);
        }
        out.sort((a, b) -> b.i("id") - a.i("id"));
        return out;
    }

    static Rec waybillOf(Store s, Rec vw) {
        Rec w = s.find(Store.WAYBILLS, vw.i("waybill_id"));
        return w == null ? new Rec() : w;
    }

    /** A required value that is empty or "不限" fits every car. */
    static boolean fits(String required, String have) {
        return required == null || required.isEmpty() || "不限".equals(required) || required.equals(have);
    }

    static boolean contains(Rec w, String field, String part) {
        return part == null || part.isEmpty() || (w.s(field) != null && w.s(field).contains(part));
    }

    static boolean inRange(double v, Req r, String min, String max) {
        return (blankOrAll(r.p(min)) || v >= r.pd(min, 0)) && (blankOrAll(r.p(max)) || v <= r.pd(max, 0));
    }

    /** The goods hall's filters (load_city, upload_city, user_name, detail_address, freight/weight ranges, dates, types). */
    static boolean hallFilter(Req r, Rec w) {
        String from = r.p("date_min"), to = r.p("date_max");
        String start = w.s("load_goods_1_start_time") == null ? w.s("created_at") : w.s("load_goods_1_start_time");
        return contains(w, "load_goods_1_city", r.p("load_city"))
                && contains(w, "upload_goods_1_city", r.p("upload_city"))
                && contains(w, "user_name", r.p("user_name"))
                && (r.p("detail_address") == null || contains(w, "load_goods_1_location", r.p("detail_address"))
                || contains(w, "upload_goods_1_location", r.p("detail_address")))
                && inRange(w.d("freight_per_vehicle"), r, "freight_min", "freight_max")
                && inRange(w.d("total_weight"), r, "weight_min", "weight_max")
                && inRange(w.d("total_mileage"), r, "mileage_min", "mileage_max")
                && (from == null || from.isEmpty() || start.compareTo(from) >= 0)
                && (to == null || to.isEmpty() || start.substring(0, Math.min(start.length(), to.length())).compareTo(to) <= 0)
                && contains(w, "goods_type", r.p("goods_type"))
                && (r.p("vehicle_type") == null || fits(w.s("required_vehicle_type"), r.p("vehicle_type")))
                && (r.p("vehicle_length") == null || fits(w.s("vehicle_length"), r.p("vehicle_length")));
    }

    /** CheckBeforeReceiveOrderBeanNew: 1 where the driver meets a condition for taking orders, 0 where not. */
    static Rec checkNew(Store s, Rec u, int vehicleId) {
        int id = u.i("id");
        Object rn = u.get("driver_real_name");
        boolean identity = rn instanceof Map && ((Map<?, ?>) rn).get("identity_status") != null
                && new Rec((Map<String, ?>) rn).i("identity_status") == 2;
        boolean license = rn instanceof Map && new Rec((Map<String, ?>) rn).i("driver_license_status") == 2;
        Rec car = vehicleId != 0 ? s.find(Store.CARS, vehicleId) : s.first(Store.CARS, c -> c.i("user_id") == id);
        boolean vehicleLicense = car != null;
        boolean busy = car != null && s.first(Store.VEHICLE_WAYBILLS, v -> v.i("vehicle_id") == car.i("id")
                && v.i("status") == 1 && v.i("driver_id") != id) != null;
        Rec wallet = s.first(Store.WALLETS, w -> w.i("user_id") == id);
        Object info = u.get("info");
        boolean contract = info instanceof Map && new Rec((Map<String, ?>) info).i("contract_status") == 1;
        return new Rec().with("identity", identity ? 1 : 0).with("driver_license", license ? 1 : 0)
                .with("vehicle_license", vehicleLicense ? 1 : 0).with("allow_vehicle", vehicleLicense && !busy ? 1 : 0)
                .with("wallet", wallet != null && wallet.i("register_status") == VehicleRoutes.REVIEW_PASSED ? 1 : 0)
                .with("contract", contract ? 1 : 0).with("invite", 0);
    }
}
