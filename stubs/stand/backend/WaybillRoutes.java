// Stand-in for the app's remote platform (backend stand-in, see README): the main waybill
// lifecycle. A consignor creates a waybill (goods, addresses, freight, required_vehicle_num);
// the platform splits it into one vehicle waybill ("order") per required vehicle. Drivers list
// the open orders, take one (create_rob / create / create_waybill / accept), load and unload;
// the consignor lists, signs for and settles them.
//
// Each vehicle waybill carries two state pairs, as the app's two sides read them (README, "The
// waybill state machine"): the consignor's (status, detail_status) and the driver's
// (order_status, order_detail_status); each status is its detail / 10. setState moves the
// consignor's pair and derives the driver's from it; only a captain's hand-over (11) and the
// driver's own evaluation (32) are the driver's alone.
package stand.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class WaybillRoutes {
    // The consignor's detail_status (CoBaseBillAdapter, CoBillDetailActivity, CoOperateManager).
    public static final int VW_OPEN = 0;           // (0,0) waiting for a driver
    public static final int VW_APPOINTED = 1;      // (0,1) appointed to a driver who has not answered
    public static final int VW_PUBLISHED = 2;      // (0,2) left to the platform to find a car (trust_find_car)
    public static final int VW_TAKEN = 11;         // (1,11) taken, waiting to load
    public static final int VW_LOADED = 12;        // (1,12) loaded, in transit
    public static final int VW_UNLOADED = 13;      // (1,13) unloaded, waiting for the receipt
    public static final int VW_RECEIPT = 21;       // (2,21) receipt in, waiting to be signed for
    public static final int VW_REVIEW = 30;        // (3,30) signed for, held by the platform's review (review_status; appeal)
    public static final int VW_SIGNED = 31;        // (3,31) signed for, waiting to be settled
    public static final int VW_PART_SETTLED = 32;  // (3,32) settled but for the service fee (unpaid_amount)
    public static final int VW_SETTLED = 41;       // (4,41) settled; 42 once the consignor evaluated
    public static final int VW_EVALUATED = 42;
    public static final int VW_CANCELLED = 61;     // (6,61) cancelled (the expired list)
    // The driver's order_detail_status (AppHelper.resolveCode, DrBillDetailActivity, DrOrderListBaseAdapter).
    public static final int OR_NEW = 0;            // (0,0) appointed to the driver: accept or refuse
    public static final int OR_ASSIGNED = 11;      // (1,11) handed by the captain to a fleet driver: accept or refuse
    public static final int OR_WAIT_LOAD = 12;     // (1,12) load
    public static final int OR_LOADED = 13;        // (1,13) unload
    public static final int OR_UNLOADED = 14;      // (1,14) the receipt
    public static final int OR_RECEIPT = 21;       // (2,21) waiting for the consignor to sign for it
    public static final int OR_SIGNED = 22;        // (2,22) waiting to be settled
    public static final int OR_SETTLED = 31;       // (3,31) settled; 32 once the driver evaluated

    private WaybillRoutes() {
    }

    /** An absent filter, or "-1"/"all", matches everything. */
    static boolean blankOrAll(String v) {
        return v == null || v.trim().isEmpty() || v.trim().startsWith("-") || v.trim().equals("all");
    }

    static int statusOf(int detail) {
        return detail == 0 ? 0 : detail / 10;
    }

    /** The consignor's pair moves to detail; the driver's pair follows it. */
    static void setState(Store s, Rec vw, int detail) {
        if (detail == VW_SETTLED && FeedbackRoutes.evaluation(s, vw.i("id"), FeedbackRoutes.BY_CONSIGNOR) != null) detail = VW_EVALUATED;
        vw.put("status", statusOf(detail));
        vw.put("detail_status", detail);
        vw.remove("is_remind");
        int order;
        switch (detail) {
            case VW_OPEN: case VW_APPOINTED: case VW_PUBLISHED: order = OR_NEW; break;
            case VW_TAKEN: order = OR_WAIT_LOAD; break;
            case VW_LOADED: order = OR_LOADED; break;
            case VW_UNLOADED: order = OR_UNLOADED; break;
            case VW_RECEIPT: order = OR_RECEIPT; break;
            case VW_SIGNED: case VW_REVIEW: order = OR_SIGNED; break;
            case VW_PART_SETTLED: case VW_SETTLED: case VW_EVALUATED:
                order = FeedbackRoutes.evaluation(s, vw.i("id"), FeedbackRoutes.BY_DRIVER) != null ? OR_SETTLED + 1 : OR_SETTLED;
                break;
            default: order = detail;
        }
        setOrderState(s, vw, order);
    }

    /** The driver's pair alone. */
    static void setOrderState(Store s, Rec vw, int orderDetail) {
        vw.put("order_status", statusOf(orderDetail));
        vw.put("order_detail_status", orderDetail);
        s.touch(vw);
    }

    /** Open to drivers: no driver yet, waiting (0) or left to the platform (2). */
    static boolean isOpen(Rec vw) {
        return (vw.i("detail_status") == VW_OPEN || vw.i("detail_status") == VW_PUBLISHED) && vw.i("driver_id") == 0;
    }

    /** Settled (wholly, or but for the service fee). */
    static boolean settled(Rec vw) {
        int d = vw.i("detail_status");
        return d == VW_PART_SETTLED || d == VW_SETTLED || d == VW_EVALUATED;
    }

    /** A waybill's totals; a vehicle waybill carries its share of each (CoPayFreightActivity, CoInvoiceApplyForActivity). */
    static final String[] TOTALS = {"total_freight", "total_other_fee", "total_service_fee", "total_oil_card_fee",
            "total_preferential_fee", "total_premiums", "total_fee", "total_weight", "total_volume", "total_insured_amount",
            "has_pay_premiums"};

    /** A vehicle waybill as the app reads it: its waybill's fields, totals shared per vehicle, overlaid with its own. */
    public static Rec view(Store s, Rec vw) {
        Rec w = s.find(Store.WAYBILLS, vw.i("waybill_id"));
        if (w != null) applyDueEdit(s, w);
        Rec out = w == null ? new Rec() : w.copy();
        if (w != null) {
            int n = Math.max(1, w.i("required_vehicle_num"));
            for (String f : TOTALS) if (w.get(f) != null) out.put(f, Math.round(w.d(f) * 100 / n) / 100.0);
            if (w.get("has_pay_amount") != null) out.put("has_pay_amount", Math.round(w.d("has_pay_amount") * 100 / n) / 100.0);
            if (w.d("unit_weight") == 0) out.put("unit_weight", Math.round(w.d("total_weight") * 100 / n) / 100.0);
            out.put("parent_note_number", numbered(w).s("shipping_note_number"));
            out.put("assign_user_name", w.s("user_name")); // who put the vehicle out (the waybill rows name them)
            out.put("customer_address", customerAddress(w));
            int consignor = w.i("user_id");
            out.put("user_freight_num", String.valueOf(s.list(Store.VEHICLE_WAYBILLS, v -> v.i("user_id") == consignor
                    && v.i("driver_id") != 0 && v.i("detail_status") != VW_CANCELLED).size()));
        }
        if (vw.s("shipping_note_number") == null) {
            vw.put("shipping_note_number", (w == null ? noteNumber(vw.i("waybill_id")) : numbered(w).s("shipping_note_number")) + "-" + vw.i("id"));
        }
        out.putAll(vw);
        out.put("other_fee", out.d("total_other_fee")); // the vehicle's own (a fee change sends only total_other_fee)
        // An open order stands for its waybill (the hall's origin bill); a driver's is a vehicle waybill of it.
        if (vw.i("driver_id") != 0) out.remove("source_note_number");
        int id = vw.i("id");
        out.put("id", id);
        out.put("order_id", id);
        out.put("vehicle_waybill_id", id);
        // 每车保额 (the driver's detail): the insured amount the vehicle got (InsuranceRoutes.insure), in 万元
        out.put("platform_premiums", vw.d("insured_amount_per_vehicle") / 10000);
        // 车长 and 车型 beside the plate: those of the car carrying it (vehicle_id), as its record holds them
        Rec car = s.find(Store.CARS, vw.i("vehicle_id"));
        if (car != null) out.with("order_vehicle_length", car.s("length")).with("order_vehicle_type", car.s("type"));
        int driver = vw.i("driver_id");
        out.put("driver_freight_num", driver == 0 ? 0 : CommonDriverRoutes.trips(s, driver));
        // 承运人 (the account lines and the batch rows): the account a taken vehicle's freight is paid to, as Settlement pays its driver.
        Rec carrier = vw.i("status") > 0 ? s.find(Store.USERS, driver) : null;
        if (carrier != null) out.with("carrier_id", driver).with("carrier_name", carrier.s("name")).with("carrier_phone", carrier.s("phone"));
        if (w != null) {
            out.put("waybill_status", waybillStatus(w));
            out.put("required_vehicle_num", w.i("required_vehicle_num"));
            out.put("assigned_vehicle_num", w.i("assigned_vehicle_num"));
        }
        return out;
    }

    /** The platform's number of a waybill (its vehicle waybills add "-<n>"). */
    static String noteNumber(int waybillId) {
        return String.format("YD%s%06d", Store.now().substring(0, 10).replace("-", ""), waybillId);
    }

    /** The waybill, with its shipping (and source) note number given if it had none. */
    static Rec numbered(Rec w) {
        if (w.s("shipping_note_number") == null) w.put("shipping_note_number", noteNumber(w.i("id")));
        if (w.s("source_note_number") == null) w.put("source_note_number", w.s("shipping_note_number"));
        return w;
    }

    /** A delayed edit takes effect at its delay_work_time. */
    static void applyDueEdit(Store s, Rec w) {
        if (w.i("is_delay_edit") == 1 && w.get("delay_edit") instanceof Rec && w.s("delay_work_time") != null
                && w.s("delay_work_time").compareTo(Store.now()) <= 0) {
            w.putAll((Rec) w.remove("delay_edit"));
            w.put("is_delay_edit", 0);
            s.touch(w);
        }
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

    /** The longcheng unload points (CustomerAddressBean): one per upload_goods_<n>_ point the waybill holds, id <waybill id><n>. */
    static List<Rec> customerAddress(Rec w) {
        List<Rec> out = new ArrayList<>();
        for (int n = 1; n <= 2; n++) {
            String p = "upload_goods_" + n + "_";
            if (w.s(p + "location") == null || w.s(p + "location").trim().isEmpty()) continue;
            out.add(new Rec().with("customer_address_id", w.i("id") * 10 + n).with("province", w.s(p + "province"))
                    .with("city", w.s(p + "city")).with("county", w.s(p + "county")).with("address", w.s(p + "location"))
                    .with("latitude", w.s(p + "latitude")).with("longitude", w.s(p + "longitude")));
        }
        return out;
    }

    /**
     * The app's waybill_status (CoOriginBillAdapter): 0 not published yet (a prepaid waybill not
     * paid, or bought insurance whose premiums are unpaid: its pay button shows), 1 vehicles still
     * to assign, 2 all vehicles assigned (the stored status 0 and 1).
     */
    static int waybillStatus(Rec w) {
        if (w.i("is_postpaid") == 0 && w.i("pay_status") == 0) return 0;
        if (w.i("is_buy_insurance") == 1 && w.i("premiums_pay_status") == 0) return 0;
        return w.i("status") == 1 ? 2 : 1;
    }

    static Rec waybillView(Store s, Rec w) {
        applyDueEdit(s, w);
        Rec out = numbered(w).copy();
        out.put("waybill_id", w.i("id"));
        out.put("waybill_status", waybillStatus(w));
        out.put("customer_address", customerAddress(w));
        out.put("is_can_insurance", InsuranceRoutes.canInsureAny(s, w) ? 1 : 0);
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

    /** The vehicle waybill, which must be the caller's (as driver, the driver's captain, or consignor). */
    static Rec mine(Req r, Rec u, int id) {
        Rec vw = r.store.need(Store.VEHICLE_WAYBILLS, id, "运单");
        if (vw.i("driver_id") != u.i("id") && vw.i("user_id") != u.i("id") && vw.i("captain_id") != u.i("id")) {
            throw new ApiException(Envelope.NOT_FOUND, "运单不存在");
        }
        return vw;
    }

    /**
     * Gives an open vehicle waybill, or one appointed to the driver, to the driver (and car),
     * updating its waybill's counters: taken, waiting to load. A captain's order is the captain's
     * own (captain_id = driver_id); a fleet driver's carries the fleet's captain.
     */
    static Rec take(Req r, Rec driver, Rec vw) {
        Store s = r.store;
        if (vw.i("order_detail_status") == OR_ASSIGNED && vw.i("driver_id") == driver.i("id")) {
            // the fleet driver accepts what the captain handed over (with a car of the fleet)
            useCar(r, driver, vw);
            vw.put("accept_time", Store.now());
            driver.put("fleet_agreement_captain", vw.i("captain_id"));
            setState(s, vw, VW_TAKEN);
            return vw;
        }
        int d = vw.i("detail_status");
        if (!isOpen(vw) && !((d == VW_OPEN || d == VW_APPOINTED) && vw.i("driver_id") == driver.i("id"))) {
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
        vw.put("captain_id", driver.i("driver_type") == 1 ? driver.i("id") : driver.i("parent_id"));
        // A fleet driver's first order under a captain signs the fleet agreement (is_need_sign_agreement).
        if (driver.i("parent_id") > 0) driver.put("fleet_agreement_captain", driver.i("parent_id"));
        setState(s, vw, VW_TAKEN);
        if (!vw.containsKey("appointed")) w.put("assigned_vehicle_num", w.i("assigned_vehicle_num") + 1);
        if (w.i("assigned_vehicle_num") >= w.i("required_vehicle_num")) w.put("status", 1);
        s.touch(w);
        CommonRoutes.notify(s, w.i("user_id"), "WaybillAccepted",
                "司机" + driver.s("phone") + "已接单：" + vw.s("shipping_note_number"), consignorExtras(vw, "driver_accept"));
        return vw;
    }

    /** A notification's extras for the consignor (PushRouter opens waybill_id as the vehicle waybill). */
    static Rec consignorExtras(Rec vw, String url) {
        return new Rec().with("url", url).with("waybill_id", String.valueOf(vw.i("id"))).with("order_id", vw.i("id"));
    }

    /** A notification's extras for the driver (PushRouter opens order_id). */
    static Rec driverExtras(Rec vw, String url) {
        Rec x = new Rec().with("order_id", vw.i("id")).with("waybill_id", String.valueOf(vw.i("waybill_id")));
        if (url != null) x.put("url", url);
        return x;
    }

    /** The vehicle waybill, if the consignor's detail_status is one of allowed. */
    static Rec needState(Rec vw, int... allowed) {
        for (int a : allowed) if (vw.i("detail_status") == a) return vw;
        throw new ApiException(Envelope.BAD_STATE, "运单当前状态不能进行此操作");
    }

    /** The vehicle waybill, if the driver's order_detail_status is one of allowed. */
    static Rec needOrderState(Rec vw, int... allowed) {
        for (int a : allowed) if (vw.i("order_detail_status") == a) return vw;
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
            String number = noteNumber(w.i("id"));
            w.put("waybill_id", w.i("id"));
            w.put("shipping_note_number", number);
            w.put("source_note_number", number);
            AddressRoutes.saveWaybillPoints(s, w);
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
                        && isOpen(v));
                if (open.size() < num) throw new ApiException(Envelope.BAD_STATE, "剩余车次不足");
                for (int i = 0; i < num; i++) {
                    Rec vw = open.get(i);
                    vw.put("driver_id", driver.i("id"));
                    vw.put("driver_name", driver.s("name"));
                    vw.put("driver_phone", driver.s("phone"));
                    vw.put("appointed", 1);
                    vw.put("vehicle_waybill_source", 2);
                    setState(s, vw, VW_APPOINTED);
                    w.put("assigned_vehicle_num", w.i("assigned_vehicle_num") + 1);
                    CommonRoutes.notify(s, driver.i("id"), "WaybillAppointed", "货主给您指派了运单：" + vw.s("shipping_note_number"),
                            driverExtras(vw, "shipper_assign"));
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
        // Waybills not published yet (waybill_status 0: their payment is due first).
        rt.get("api/v1/consignor/waybill/untreated_list", r -> {
            Rec u = needConsignor(r);
            List<Rec> list = r.store.list(Store.WAYBILLS, w -> w.i("user_id") == u.i("id") && waybillStatus(w) == 0);
            list.sort((a, b) -> b.i("id") - a.i("id"));
            List<Rec> shown = new ArrayList<>();
            for (Rec w : list) shown.add(waybillView(r.store, w));
            return Pages.page(shown, r);
        });
        // The consignor's lists: status 0..3 by the consignor's status (with detail_status), 5 the
        // abnormal ones, 6 the cancelled (expired) ones; narrowed by the 筛选 as the batch lists are (BatchRoutes.chosen).
        Router.Handler vehicleList = r -> {
            Rec u = needConsignor(r);
            String status = r.p("status");
            String detail = r.p("detail_status");
            String wid = r.p("waybill_id");
            List<Rec> list = r.store.list(Store.VEHICLE_WAYBILLS, v -> v.i("user_id") == u.i("id")
                    && (blankOrAll(status) || (status.trim().equals("5") ? v.i("is_abnormal") == 1
                    : String.valueOf(v.i("status")).equals(status.trim())))
                    && (blankOrAll(detail) || String.valueOf(v.i("detail_status")).equals(detail))
                    && (blankOrAll(wid) || String.valueOf(v.i("waybill_id")).equals(wid)) && BatchRoutes.chosen(r, u, v));
            list.sort((a, b) -> b.i("id") - a.i("id"));
            return BatchRoutes.listAnswer(r, list); // the batch sign/settle tabs read its count and fee sum
        };
        rt.get("api/v1/consignor/vehicle_waybill/list", vehicleList);
        rt.get("api/v1/consignor/vehicle_waybill/list_in_waybill", vehicleList);
        rt.get("api/v1/consignor/vehicle_waybill/info/{vehicleWaybill}", r -> {
            Rec u = needConsignor(r);
            return InsuranceRoutes.oneVehicle(view(r.store, mine(r, u, r.pi("vehicleWaybill", 0))));
        });
        // The counts of the consignor's tabs (CoWayBillStatusBean).
        rt.get("api/v1/consignor/vehicle_waybill/status_num", r -> {
            Rec u = needConsignor(r);
            int[] n = new int[5];
            for (Rec v : r.store.list(Store.VEHICLE_WAYBILLS, v -> v.i("user_id") == u.i("id"))) {
                int d = v.i("detail_status");
                if (v.i("status") == 0) n[0]++;
                else if (d == VW_TAKEN) n[1]++;
                else if (d == VW_LOADED) n[2]++;
                else if (v.i("status") == 2) n[3]++;
                else if (v.i("status") == 3) n[4]++;
            }
            return new Rec().with("wait_appoint_num", n[0]).with("wait_load_num", n[1])
                    .with("wait_unload_num", n[2]).with("wait_sign_for_num", n[3]).with("wait_settle_num", n[4]);
        });
        // Signing for a vehicle whose receipt is in (again, is_again_sign_for, while not settled or
        // after a failed review: CoAppealInfoActivity): the signed fees (driver_fee, consignor_fee,
        // the driver's net of the round-up sent) become its fees; the other fee's name, as the
        // fee change keeps it (apply_edit), and the round-up are kept.
        rt.post("api/v1/consignor/vehicle_waybill/sign_for/{vehicleWaybill}", r -> {
            Rec u = needConsignor(r);
            Rec vw = needState(mine(r, u, r.pi("vehicleWaybill", 0)), VW_RECEIPT, VW_SIGNED, VW_REVIEW);
            if (r.pi("is_again_sign_for", 0) == 1) vw.put("is_again_sign_for", 1);
            signFor(r.store, u, vw, r.p("sign_for_value") != null ? r.pd("sign_for_value", 0) : vw.d("order_actual_unload"),
                    r.pd("driver_fee", 0), r.pd("consignor_fee", 0));
            if (r.p("total_other_fee") != null) vw.put("total_other_fee", r.pd("total_other_fee", 0));
            if (r.p("other_fee_name") != null) vw.put("other_fee_name", r.p("other_fee_name"));
            if (r.p("road_loss_fee") != null) vw.put("road_loss_fee", r.pd("road_loss_fee", 0));
            if (r.p("round_up_type") != null) vw.put("round_up_type", r.pi("round_up_type", 0));
            if (r.p("round_up_amount") != null) vw.put("round_up_amount", r.pd("round_up_amount", 0));
            return AuthRoutes.none();
        });
        // need_pay_fee is what the pay screen computed; the stand-in charges what is due (Settlement).
        rt.post("api/v1/consignor/vehicle_waybill/settle/{vehicleWaybill}", r -> {
            Rec u = needConsignor(r);
            Rec vw = mine(r, u, r.pi("vehicleWaybill", 0));
            int type = r.pi("settle_type", Settlement.WITH_FEE);
            if (!Settlement.allowed(vw, type)) throw new ApiException(Envelope.BAD_STATE, "运单当前状态不能进行此操作");
            Rec wallet = WalletRoutes.openWallet(r.store, u);
            WalletRoutes.checkPayPassword(r, wallet);
            if (Settlement.due(r.store, vw, type) > wallet.d("available_balance") + 1e-9) throw new ApiException(Envelope.BAD_STATE, "钱包余额不足");
            Settlement.settle(r.store, u, wallet, vw, type);
            return AuthRoutes.none();
        });
        // Taking back an appointment the driver has not answered: the vehicle is open again.
        rt.post("api/v1/consignor/vehicle_waybill/cancel_assigned/{vehicleWaybill}", r -> {
            Rec u = needConsignor(r);
            Rec vw = needState(mine(r, u, r.pi("vehicleWaybill", 0)), VW_APPOINTED);
            int driver = vw.i("driver_id");
            unassign(r.store, vw);
            CommonRoutes.notify(r.store, driver, "WaybillAppointCancelled", "货主已取消指派：" + vw.s("shipping_note_number"),
                    driverExtras(vw, null));
            return AuthRoutes.none();
        });

        // ------------------------------------------------------------ driver
        rt.get("api/v1/driver/order/show_rob_list", r -> {
            needDriver(r);
            return Pages.page(views(r.store, openOrders(r.store, null)), r);
        });
        // The driver's search (the order tab's): the driver's own orders, as the tab lists them.
        rt.get("api/v1/driver/order/show_list", r -> {
            Rec u = needDriver(r);
            List<Rec> list = new ArrayList<>();
            for (Rec v : views(r.store, driverOrders(r.store, u))) if (hit(v, r.p("keyword"))) list.add(v);
            list.sort((a, b) -> b.i("id") - a.i("id"));
            return Pages.page(list, r);
        });
        rt.get("api/v1/driver/order/info", r -> {
            Rec u = r.user();
            int id = r.pi("order_id", r.pi("vehicle_waybill_id", 0));
            Rec vw = r.store.need(Store.VEHICLE_WAYBILLS, id, "运单");
            // Open orders are visible to every driver; taken ones to their driver, captain and consignor.
            if (vw.i("driver_id") != 0 && vw.i("driver_id") != u.i("id") && vw.i("user_id") != u.i("id")
                    && vw.i("captain_id") != u.i("id")) {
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
                // a vehicle waybill's number, or its waybill's (an open vehicle of it, or the caller's)
                vw = r.store.first(Store.VEHICLE_WAYBILLS, v -> note.equals(v.s("shipping_note_number"))
                        || (note.equals(waybillOf(r.store, v).s("shipping_note_number")) && (v.i("driver_id") == u.i("id") || v.i("driver_id") == 0)));
            }
            int wid = r.pi("waybill_id", 0);
            if (vw == null && wid != 0) {
                vw = r.store.first(Store.VEHICLE_WAYBILLS, v -> v.i("waybill_id") == wid
                        && (v.i("driver_id") == u.i("id") || v.i("driver_id") == 0));
            }
            if (vw == null || (vw.i("driver_id") != 0 && vw.i("driver_id") != u.i("id") && vw.i("user_id") != u.i("id")
                    && vw.i("captain_id") != u.i("id"))) {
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
            if (!isOpen(vw) && vw.i("driver_id") != u.i("id")) {
                // Taken meanwhile: another open order of the same waybill serves as well.
                Rec other = r.store.first(Store.VEHICLE_WAYBILLS, v -> v.i("waybill_id") == vw.i("waybill_id")
                        && isOpen(v));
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
                    && isOpen(v));
            if (open.size() < num) throw new ApiException(Envelope.BAD_STATE, "剩余车次不足");
            List<Integer> ids = new ArrayList<>();
            for (int i = 0; i < num; i++) ids.add(take(r, u, open.get(i)).i("id"));
            return new Rec().with("order_id", ids.get(0)).with("order_ids", ids);
        });
        // Loading (a fleet driver may load an order the captain handed over without accepting first).
        rt.post("api/v1/driver/order/load_goods", r -> {
            Rec u = needDriver(r);
            Rec vw = needOrderState(mine(r, u, r.pi("order_id", 0)), OR_ASSIGNED, OR_WAIT_LOAD);
            useCar(r, u, vw);
            return loaded(r, vw);
        });
        // The loading site records the loading (order_id, order_actual_load), as the longcheng
        // platform's sites do: the longcheng driver waits for it ("wait_load_from_company" at 12).
        rt.post("stand/load_goods", r -> loaded(r, needOrderState(r.store.need(Store.VEHICLE_WAYBILLS,
                r.pi("order_id", 0), "运单"), OR_ASSIGNED, OR_WAIT_LOAD)));
        // Unloading: the receipt follows (receipt_goods). The longcheng app sends its receipt
        // here instead (DrReceiptSubmitActivity), so a longcheng driver's unload brings the receipt
        // in, and its interface (app.api.LogisticsApi) reads the answer as a list.
        rt.post("api/v1/driver/order/unload_goods", r -> {
            Rec u = needDriver(r);
            Rec vw = needOrderState(mine(r, u, r.pi("order_id", 0)), OR_LOADED);
            boolean longcheng = u.i("app_id") == Store.APP_LONGCHENG;
            vw.put("unload_time", Store.now());
            if (r.p("order_actual_unload") != null) vw.put("order_actual_unload", r.pd("order_actual_unload", 0));
            for (String k : new String[]{"unload_image", "receipt_image", "unload_latitude", "unload_longitude",
                    "is_position_deviation", "customer_address_id"}) {
                if (r.p(k) != null) vw.put(k, r.p(k));
            }
            keepTrack(r, vw);
            if (longcheng) vw.put("receipt_time", Store.now());
            setState(r.store, vw, longcheng ? VW_RECEIPT : VW_UNLOADED);
            CommonRoutes.notify(r.store, vw.i("user_id"), "WaybillUnloaded", "司机已卸货：" + vw.s("shipping_note_number"),
                    consignorExtras(vw, longcheng ? "driver_receipt" : "driver_unload"));
            return longcheng ? AuthRoutes.none() : view(r.store, vw);
        });

        // Accepting an order appointed to the driver, or one the captain handed over.
        rt.post("api/v1/driver/order/accept", r -> {
            Rec u = needDriver(r);
            Rec vw = r.store.need(Store.VEHICLE_WAYBILLS, r.pi("order_id", 0), "运单");
            if (vw.i("driver_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "运单不存在");
            take(r, u, vw);
            return new Rec().with("order_id", vw.i("id"));
        });
        // Refusing: an appointment goes back to the consignor, a hand-over back to the captain.
        rt.post("api/v1/driver/order/refuse", r -> {
            Rec u = needDriver(r);
            Rec vw = needOrderState(r.store.need(Store.VEHICLE_WAYBILLS, r.pi("order_id", 0), "运单"), OR_NEW, OR_ASSIGNED);
            if (vw.i("driver_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "运单不存在");
            if (vw.i("order_detail_status") == OR_ASSIGNED) {
                toCaptain(r.store, vw);
            } else {
                unassign(r.store, vw);
                CommonRoutes.notify(r.store, vw.i("user_id"), "WaybillAppointRefused", "司机拒绝了指派：" + vw.s("shipping_note_number"),
                        consignorExtras(vw, "driver_agree_or_refuse_assign"));
            }
            return AuthRoutes.none();
        });
        // The counts of the driver's tabs (DriverBillCountBean, both variants); a captain's include
        // the orders handed to the fleet's drivers.
        rt.get("api/v1/driver/order/show_count", r -> {
            Rec u = needDriver(r);
            int appoint = 0, load = 0, unload = 0, abnormal = 0, transport = 0, finish = 0;
            Rec unloadOrder = null;
            for (Rec v : driverOrders(r.store, u)) {
                int d = v.i("order_detail_status");
                if (v.i("is_abnormal") == 1) abnormal++;
                else if (v.i("order_status") == 0) appoint++;
                else if (v.i("order_status") == 1) {
                    transport++;
                    if (d == OR_ASSIGNED || d == OR_WAIT_LOAD) load++;
                    else unload++;
                    if (d == OR_LOADED && unloadOrder == null) unloadOrder = v;
                } else if (v.i("order_status") == 2) finish++;
            }
            return new Rec().with("appoint_order", appoint).with("wait_load_order", load)
                    .with("wait_unload_order", unload).with("exception_order", abnormal)
                    .with("transport_order", transport).with("wait_finish_order", finish)
                    .with("unload_order", unloadOrder == null ? null : view(r.store, unloadOrder))
                    .with("track_id", trackOf(unloadOrder)).with("trail_status", trackOf(unloadOrder) == 0 ? 0 : 1);
        });
        // The driver's order tabs: filtered by order_is_abnormal / order_status / order_detail_status.
        // The waiting-to-load tab (12) holds 11 as well (both load: DrBillDetailActivity), the
        // waiting-to-unload tab (13) holds 14 (unloaded, its receipt next).
        rt.get("api/v1/driver/order/show_classify_list", r -> {
            Rec u = needDriver(r);
            String abnormal = r.p("order_is_abnormal");
            String status = r.p("order_status");
            String detail = r.p("order_detail_status");
            List<Rec> list = new ArrayList<>();
            for (Rec v : driverOrders(r.store, u)) {
                int d = v.i("order_detail_status");
                int group = d == OR_ASSIGNED ? OR_WAIT_LOAD : d == OR_UNLOADED ? OR_LOADED : d;
                if ((blankOrAll(abnormal) || String.valueOf(v.i("is_abnormal")).equals(abnormal))
                        && (blankOrAll(status) || String.valueOf(v.i("order_status")).equals(status))
                        && (blankOrAll(detail) || String.valueOf(group).equals(detail))) {
                    list.add(v);
                }
            }
            list.sort((a, b) -> b.i("id") - a.i("id"));
            return Pages.page(views(r.store, list), r);
        });
        rt.get("api/v1/driver/driver/show_my_home", r -> {
            Rec u = needDriver(r);
            double income = StatisticsRoutes.sum(r.store,
                    r.store.list(Store.VEHICLE_WAYBILLS, v -> v.i("driver_id") == u.i("id") && settled(v)), true);
            Rec wallet = r.store.first(Store.WALLETS, w -> w.i("user_id") == u.i("id"));
            return new Rec().with("evaluate", u.i("evaluate")).with("gas_oil_balance", u.d("gas_oil_balance"))
                    .with("income", String.format("%.2f", income))
                    .with("wallet_balance", wallet == null ? 0.0 : wallet.d("available_balance"));
        });
    }

    /** Records the loading: loaded, in transit; the consignor is told. */
    static Rec loaded(Req r, Rec vw) {
        vw.put("load_time", Store.now());
        vw.put("order_actual_load", r.pd("order_actual_load", 0));
        for (String k : new String[]{"load_image", "load_latitude", "load_longitude", "is_position_deviation"}) vw.put(k, r.p(k));
        keepTrack(r, vw);
        setState(r.store, vw, VW_LOADED);
        CommonRoutes.notify(r.store, vw.i("user_id"), "WaybillLoaded", "司机已装货：" + vw.s("shipping_note_number"),
                consignorExtras(vw, "driver_load"));
        return view(r.store, vw);
    }

    /** The map track of a loaded order, which the driver's main screen resumes (0: none). */
    static long trackOf(Rec vw) {
        return vw == null || vw.s("track_id") == null ? 0L : Long.parseLong(vw.s("track_id"));
    }

    /** The map track the trip records into (TripRoutes reads its points). */
    static void keepTrack(Req r, Rec vw) {
        for (String k : new String[]{"track_id", "service_id", "terminal_id"}) {
            if (r.p(k) != null && !r.p(k).isEmpty() && !r.p(k).equals("0")) vw.put(k, r.p(k));
        }
    }

    /** The driver's orders (a captain's: with those handed to the fleet's drivers), cancelled ones left out. */
    static List<Rec> driverOrders(Store s, Rec u) {
        int me = u.i("id");
        return s.list(Store.VEHICLE_WAYBILLS, v -> (v.i("driver_id") == me || v.i("captain_id") == me)
                && v.i("detail_status") != VW_CANCELLED);
    }

    /** The car the request names (vehicle_id), the driver's or the fleet's, carries the order. */
    static void useCar(Req r, Rec driver, Rec vw) {
        int id = r.pi("vehicle_id", 0);
        if (id == 0) return;
        Rec car = r.store.need(Store.CARS, id, "车辆");
        if (car.i("user_id") != driver.i("id") && car.i("captain_id") != driver.i("id")
                && car.i("user_id") != driver.i("parent_id") && car.i("captain_id") != driver.i("parent_id")) {
            throw new ApiException(Envelope.NOT_FOUND, "车辆不存在");
        }
        vw.put("vehicle_id", car.i("id"));
        vw.put("number_license", car.s("number_license"));
    }

    /** A handed-over order goes back to its captain, who is to load it. */
    static void toCaptain(Store s, Rec vw) {
        Rec cap = s.find(Store.USERS, vw.i("captain_id"));
        if (cap == null) return;
        vw.put("driver_id", cap.i("id"));
        vw.put("driver_name", cap.s("name"));
        vw.put("driver_phone", cap.s("phone"));
        vw.put("driver_headimg_url", cap.s("headimg_url"));
        setState(s, vw, VW_TAKEN);
    }

    /** Takes a driver off an order that is still open, giving the vehicle back to its waybill. */
    static void unassign(Store s, Rec vw) {
        vw.put("driver_id", 0);
        vw.remove("appointed");
        for (String k : new String[]{"driver_name", "driver_phone", "driver_headimg_url", "accept_time"}) vw.put(k, null);
        vw.put("vehicle_id", 0);
        vw.put("number_license", "");
        vw.put("captain_id", 0);
        setState(s, vw, VW_OPEN);
        Rec w = s.find(Store.WAYBILLS, vw.i("waybill_id"));
        if (w != null) {
            w.put("assigned_vehicle_num", Math.max(0, w.i("assigned_vehicle_num") - 1));
            w.put("status", 0);
        }
    }

    /**
     * The consignor signs for the vehicle: signed, waiting to be settled; the driver is told. Priced by
     * weight or volume (pricing_type 1, 2), its freight (total_freight and freight_per_vehicle) becomes that of the
     * quantity signed (BatchRoutes.freight).
     */
    static void signFor(Store s, Rec u, Rec vw, double value, double driverFee, double consignorFee) {
        vw.put("sign_for_value", value);
        vw.put("sign_for_time", Store.now());
        vw.put("sign_for_user_id", String.valueOf(u.i("id")));
        vw.put("sign_for_user_name", u.s("name"));
        Rec v = view(s, vw);
        if (v.i("pricing_type") == 1 || v.i("pricing_type") == 2) {
            vw.put("total_freight", BatchRoutes.freight(v, value).doubleValue());
            vw.put("freight_per_vehicle", vw.d("total_freight"));
        }
        if (driverFee > 0 && consignorFee > 0) {
            vw.put("driver_fee", driverFee);
            vw.put("total_fee", consignorFee);
            // the oil card discount on the signed fee, as the sign dialogs work it out (BatchRoutes.oilCardDiscount)
            double discount = BatchRoutes.oilCardDiscount(v, java.math.BigDecimal.valueOf(driverFee)).doubleValue();
            vw.put("total_preferential_fee", discount);
            vw.put("total_service_fee", Settlement.round(consignorFee - driverFee + discount));
        }
        setState(s, vw, VW_SIGNED);
        CommonRoutes.notify(s, vw.i("driver_id"), "WaybillSignedFor", "货主已签收运单：" + vw.s("shipping_note_number"),
                driverExtras(vw, "goods_signfor"));
    }

    /** Open orders drivers may take: one per open, published waybill that still needs vehicles; filtered by keyword. */
    static List<Rec> openOrders(Store s, String keyword) {
        return openOrders(s, keyword, null);
    }

    static List<Rec> openOrders(Store s, String keyword, java.util.function.Predicate<Rec> filter) {
        List<Rec> out = new ArrayList<>();
        for (Rec w : s.list(Store.WAYBILLS, w -> w.i("open_status") == 1 && w.i("status") == 0 && waybillStatus(w) != 0
                && (filter == null || filter.test(w)))) {
            if (!hit(w, keyword)) continue;
            Rec vw = s.first(Store.VEHICLE_WAYBILLS, v -> v.i("waybill_id") == w.i("id")
                    && isOpen(v));
            if (vw != null) out.add(vw);
        }
        out.sort((a, b) -> b.i("id") - a.i("id"));
        return out;
    }

    /** The keyword (none: any) in the goods, the places, the number or the consignor's name. */
    static boolean hit(Rec w, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) return true;
        for (String f : new String[]{"goods_type", "goods_detail", "load_goods_1_city", "load_goods_1_location",
                "upload_goods_1_city", "upload_goods_1_location", "shipping_note_number", "user_name"}) {
            if (w.s(f) != null && w.s(f).contains(keyword.trim())) return true;
        }
        return false;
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

    /** An area filter: a city, or "province city district" (the driver's search from a location); each part names the point's area. */
    static boolean inArea(Rec w, String point, String area) {
        String names = w.s(point + "province") + w.s(point + "city") + w.s(point + "county");
        for (String part : area == null ? new String[0] : area.trim().split("\\s+")) if (!names.contains(part)) return false;
        return true;
    }

    static boolean inRange(double v, Req r, String min, String max) {
        return (blankOrAll(r.p(min)) || v >= r.pd(min, 0)) && (blankOrAll(r.p(max)) || v <= r.pd(max, 0));
    }

    /** The goods hall's filters (load_city, upload_city, user_name, detail_address, freight/weight ranges, dates, types). */
    static boolean hallFilter(Req r, Rec w) {
        String from = r.p("date_min"), to = r.p("date_max");
        String start = w.s("load_goods_1_start_time") == null ? w.s("created_at") : w.s("load_goods_1_start_time");
        return inArea(w, "load_goods_1_", r.p("load_city"))
                && inArea(w, "upload_goods_1_", r.p("upload_city"))
                && contains(w, "user_name", r.p("user_name"))
                && (r.p("detail_address") == null || contains(w, "load_goods_1_location", r.p("detail_address"))
                || contains(w, "upload_goods_1_location", r.p("detail_address")))
                && inRange(w.d("freight_per_vehicle"), r, "freight_min", "freight_max")
                && inRange(w.d("total_weight"), r, "weight_min", "weight_max")
                && inRange(w.d("total_mileage"), r, "mileage_min", "mileage_max")
                && (from == null || from.isEmpty() || start.compareTo(from) >= 0)
                && (to == null || to.isEmpty() || start.substring(0, Math.min(start.length(), to.length())).compareTo(to) <= 0)
                && picked(w.s("goods_type"), r.p("goods_type"))
                && picked(w.s("required_vehicle_type"), r.p("vehicle_type"))
                && picked(w.s("vehicle_length"), r.p("vehicle_length"));
    }

    /** A filter of tags joined by "/" (the hall's drawer): "不限" or any tag the waybill has or fits. */
    static boolean picked(String have, String tags) {
        if (tags == null || tags.isEmpty()) return true;
        for (String t : tags.split("/")) {
            if (t.equals("不限") || fits(have, t) || (have != null && have.contains(t))) return true;
        }
        return false;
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
