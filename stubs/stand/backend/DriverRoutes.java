// Stand-in for the app's remote platform (backend stand-in, see README): what the driver's main
// screen, its order tabs and "my" tab load beyond the basic lifecycle (WaybillRoutes): one
// vehicle waybill by id, the longcheng goods list, the e-contract (signed through a page this
// server serves), the provincial platform's app settings for a vehicle waybill, the order
// actions of the tabs (cancel requests, reminders, fleet grab switch, qualification check,
// arrival confirmation), and the refuel code a station scans (a QR PNG drawn with zxing).
package stand.backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

public final class DriverRoutes {
    public static final String PROVINCE_APPS = "province_apps";
    public static final String CONTRACTS = "contracts";
    public static final String REFUEL_CODES = "refuel_codes";
    /** Seconds a refuel code stays valid. */
    public static final int REFUEL_CODE_TTL = 300;
    /** apply_status of a pending request, as the app reads it (CoWayBillAdapter, DrOrderListBaseAdapter). */
    static final int DRIVER_CANCEL = 1, CONSIGNOR_CANCEL = 2, FEE_CHANGE = 3, REFUSED = 4;

    private DriverRoutes() {
    }

    @SuppressWarnings("unchecked")
    static Rec info(Rec u) {
        Object info = u.get("info");
        if (!(info instanceof Rec)) {
            Rec r = info instanceof java.util.Map ? new Rec((java.util.Map<String, ?>) info) : new Rec();
            u.put("info", r);
            return r;
        }
        return (Rec) info;
    }

    static Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static byte[] qrPng(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The order, which must be the caller's as its driver (or its driver's fleet captain). */
    static Rec driverOrder(Req r, Rec u) {
        Rec vw = r.store.need(Store.VEHICLE_WAYBILLS, r.pi("order_id", 0), "运单");
        if (vw.i("driver_id") != u.i("id") && vw.i("captain_id") != u.i("id")) {
            Rec d = r.store.find(Store.USERS, vw.i("driver_id"));
            if (d == null || d.i("parent_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "运单不存在");
        }
        return vw;
    }

    static void register(Router rt) {
        rt.get("api/v1/driver/waybill/show", r -> {
            Rec u = r.user();
            Rec vw = r.store.need(Store.VEHICLE_WAYBILLS, r.pi("vehicle_waybill_id", r.pi("order_id", 0)), "运单");
            if (vw.i("driver_id") != 0 && vw.i("driver_id") != u.i("id") && vw.i("user_id") != u.i("id")
                    && vw.i("captain_id") != u.i("id")) {
                throw new ApiException(Envelope.NOT_FOUND, "运单不存在");
            }
            return WaybillRoutes.view(r.store, vw);
        });
        // The longcheng goods list: open orders by load/unload city and address.
        rt.get("api/v1/driver/waybill/show_list", r -> {
            WaybillRoutes.needDriver(r);
            return Pages.page(WaybillRoutes.views(r.store, WaybillRoutes.openOrders(r.store, null,
                    w -> WaybillRoutes.hallFilter(r, w))), r);
        });

        // ------------------------------------------------------------ provincial platform
        // The provincial freight platform's app settings for the province a vehicle waybill loads in.
        rt.get("api/v1/common/platform/get_province_app_config", r -> {
            Rec u = r.user();
            Rec vw = r.store.need(Store.VEHICLE_WAYBILLS, r.pi("vehicle_waybill_id", 0), "运单");
            if (vw.i("driver_id") != u.i("id") && vw.i("user_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "运单不存在");
            Rec w = WaybillRoutes.waybillOf(r.store, vw);
            String prov = w.s("load_goods_1_province") != null ? w.s("load_goods_1_province") : w.s("load_goods_1_city");
            Rec app = r.store.first(PROVINCE_APPS, a -> prov != null && prov.startsWith(a.s("province")));
            if (app == null) throw new ApiException(Envelope.NOT_FOUND, "该省份未开通省平台");
            return new Rec().with("app_id", app.s("app_id")).with("app_secret", app.s("app_secret")).with("app_code", app.s("app_code"));
        });
        rt.post("stand/province_app", r -> r.store.insert(PROVINCE_APPS, new Rec().with("province", r.need("province", "province"))
                .with("app_id", r.need("app_id", "app_id")).with("app_secret", r.need("app_secret", "app_secret"))
                .with("app_code", r.need("app_code", "app_code"))).copy());

        // ------------------------------------------------------------ e-contract
        rt.get("api/v1/driver/contract/my_contract", r -> new Rec().with("contract_status", info(r.user()).i("contract_status")));
        // A signing page for the caller: opening it signs the contract.
        rt.post("api/v1/driver/contract/convenient_sign", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            if (info(u).i("contract_status") == 1) throw new ApiException(Envelope.BAD_STATE, "合同已签署");
            String token = StorageRoutes.randomHex(16);
            r.store.insert(CONTRACTS, new Rec().with("user_id", u.i("id")).with("token", token).with("status", 0));
            return new Rec().with("sign_url", r.store.baseUrl + "stand/contract/sign/" + token);
        });
        rt.get("stand/contract/sign/{token}", r -> {
            String token = r.p("token");
            Rec c = r.store.first(CONTRACTS, x -> token.equals(x.s("token")));
            if (c == null) return html("合同不存在", "<p>链接无效</p>");
            Rec u = r.store.find(Store.USERS, c.i("user_id"));
            if (c.i("status") == 0 && u != null) {
                c.put("status", 1);
                c.put("signed_at", Store.now());
                info(u).put("contract_status", 1);
                r.store.touch(u);
            }
            return html("签署完成", "<p>" + (u == null ? "" : u.s("name") + " " + u.s("phone")) + " 已于 " + c.s("signed_at") + " 签署运输合同</p>");
        });
        rt.get("api/v1/driver/contract/view_url", r -> {
            Rec u = r.user();
            Rec c = r.store.first(CONTRACTS, x -> x.i("user_id") == u.i("id") && x.i("status") == 1);
            if (c == null) throw new ApiException(Envelope.NOT_FOUND, "尚未签署合同");
            return new Rec().with("contract_view_url", r.store.baseUrl + "stand/contract/view/" + c.s("token"));
        });
        rt.get("stand/contract/view/{token}", r -> {
            String token = r.p("token");
            Rec c = r.store.first(CONTRACTS, x -> token.equals(x.s("token")) && x.i("status") == 1);
            if (c == null) return html("合同不存在", "<p>合同未签署</p>");
            Rec u = r.store.find(Store.USERS, c.i("user_id"));
            return html("运输合同", "<p>承运人：" + (u == null ? "" : u.s("name") + " " + u.s("phone")) + "</p><p>签署时间："
                    + c.s("signed_at") + "</p>");
        });

        // ------------------------------------------------------------ order actions
        // The driver asks to cancel a taken order not loaded yet (the driver's 11/12: DrBillDetailActivity
        // offers it at codes 3/4); the consignor agrees or refuses (consignor/vehicle_waybill/agree_cancle,
        // disagree_cancle). A pending request shows as the order's abnormal state, its apply_status
        // as the app reads it (CoWayBillAdapter, DrOrderListBaseAdapter): 1 the driver's cancel
        // waiting for the consignor, 2 the consignor's cancel and 3 a fee change (apply_edit)
        // waiting for the driver; 4 a refused request; reason, apply_time, apply_user_name.
        rt.post("api/v1/driver/order/apply_cancel", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec vw = WaybillRoutes.needOrderState(WaybillRoutes.mine(r, u, r.pi("order_id", 0)),
                    WaybillRoutes.OR_ASSIGNED, WaybillRoutes.OR_WAIT_LOAD);
            if (vw.i("is_abnormal") == 1) throw new ApiException(Envelope.BAD_STATE, "已有取消申请待处理");
            openRequest(r.store, vw, u, DRIVER_CANCEL, r.p("reason"));
            CommonRoutes.notify(r.store, vw.i("user_id"), "WaybillCancelApplied", "司机申请取消运单：" + vw.s("shipping_note_number"),
                    WaybillRoutes.consignorExtras(vw, "driver_cancel"));
            return AuthRoutes.none();
        });
        // The driver answers what waits for the driver (apply_status 2 or 3, both offer accept and
        // refuse: DrOrderListBaseAdapter): a consignor's cancel (accepted: cancelled) or a fee change.
        rt.post("api/v1/driver/order/accept_exception", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec vw = WaybillRoutes.mine(r, u, r.pi("order_id", 0));
            if (needRequest(vw, CONSIGNOR_CANCEL, FEE_CHANGE) == FEE_CHANGE) {
                WaybillRequestRoutes.answerEdit(r.store, vw, true);
            } else {
                ConsignorRoutes.cancelVehicle(r.store, vw);
                CommonRoutes.notify(r.store, vw.i("user_id"), "WaybillCancelAgreed", "司机已同意取消运单：" + vw.s("shipping_note_number"),
                        WaybillRoutes.consignorExtras(vw, "driver_handle_exception"));
            }
            return new Rec().with("order_id", vw.i("id")).with("order_ids", java.util.Collections.singletonList(vw.i("id")));
        });
        rt.post("api/v1/driver/order/refuse_exception", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec vw = WaybillRoutes.mine(r, u, r.pi("order_id", 0));
            if (needRequest(vw, CONSIGNOR_CANCEL, FEE_CHANGE) == FEE_CHANGE) {
                WaybillRequestRoutes.answerEdit(r.store, vw, false);
                return AuthRoutes.none();
            }
            refused(r.store, vw);
            CommonRoutes.notify(r.store, vw.i("user_id"), "WaybillCancelRefused", "司机拒绝取消运单：" + vw.s("shipping_note_number"),
                    WaybillRoutes.consignorExtras(vw, "driver_handle_exception"));
            return AuthRoutes.none();
        });
        // A reminder to the consignor (sign for / settle), at most once a minute per order.
        rt.post("api/v1/driver/order/remind", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec vw = WaybillRoutes.needState(WaybillRoutes.mine(r, u, r.pi("order_id", 0)),
                    WaybillRoutes.VW_RECEIPT, WaybillRoutes.VW_SIGNED);
            long now = System.currentTimeMillis();
            Object last = vw.get("remind_ms");
            if (last instanceof Long && now - (Long) last < 60_000L) throw new ApiException(Envelope.BAD_STATE, "提醒过于频繁，请稍后再试");
            vw.put("remind_ms", now);
            vw.put("remind_time", Store.now());
            vw.put("is_remind", 1);
            CommonRoutes.notify(r.store, vw.i("user_id"), "WaybillRemind",
                    (vw.i("detail_status") == WaybillRoutes.VW_SIGNED ? "司机提醒您结算运单：" : "司机提醒您签收运单：") + vw.s("shipping_note_number"),
                    WaybillRoutes.consignorExtras(vw, "driver_remind"));
            return AuthRoutes.none();
        });
        // The fleet captain lets the fleet's drivers grab an order (1) or not (0).
        rt.post("api/v1/driver/order/change_rob", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec vw = driverOrder(r, u);
            int s = r.pi("order_rob_status", -1);
            if (s != 0 && s != 1) throw new ApiException(Envelope.BAD_PARAM, "order_rob_status格式错误");
            vw.put("order_rob_status", s);
            r.store.touch(vw);
            return AuthRoutes.none();
        });
        // The captain takes back an order handed to a fleet driver who has not answered yet (11).
        rt.post("api/v1/driver/order/captain_cancel_assign", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec vw = WaybillRoutes.needOrderState(driverOrder(r, u), WaybillRoutes.OR_ASSIGNED);
            Rec d = r.store.find(Store.USERS, vw.i("driver_id"));
            if (d == null || vw.i("captain_id") != u.i("id") || d.i("id") == u.i("id")) throw new ApiException(Envelope.BAD_STATE, "该运单未指派给车队司机");
            CommonRoutes.notify(r.store, d.i("id"), "WaybillAssignCancelled", "车队长已取消指派：" + vw.s("shipping_note_number"),
                    WaybillRoutes.driverExtras(vw, null));
            WaybillRoutes.toCaptain(r.store, vw);
            return AuthRoutes.none();
        });
        // Whether the driver has the road transport qualification on file.
        rt.post("api/v1/driver/order/check_qualification", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            driverOrderOrOpen(r, u);
            String q = u.s("qualification_certificate");
            Object rn = u.get("driver_real_name");
            boolean has = (q != null && !q.isEmpty())
                    || (rn instanceof java.util.Map && ((java.util.Map<?, ?>) rn).get("qualification_path") != null);
            return new Rec().with("is_upload_qualification", has ? 1 : 0);
        });
        // Arrival at the loading place (position and the track the trip records into). The
        // longcheng driver confirms an order appointed or handed over this way (its 0: "确认"),
        // which takes it.
        rt.post("api/v1/driver/order/present_confirm", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec vw = WaybillRoutes.needOrderState(WaybillRoutes.mine(r, u, r.pi("order_id", 0)),
                    WaybillRoutes.OR_NEW, WaybillRoutes.OR_ASSIGNED, WaybillRoutes.OR_WAIT_LOAD);
            if (vw.i("order_detail_status") != WaybillRoutes.OR_WAIT_LOAD) WaybillRoutes.take(r, u, vw);
            vw.put("present_time", Store.now());
            vw.put("present_latitude", r.p("cur_latitude"));
            vw.put("present_longitude", r.p("cur_longitude"));
            WaybillRoutes.keepTrack(r, vw);
            vw.put("is_present", 1);
            r.store.touch(vw);
            return AuthRoutes.none();
        });

        // ------------------------------------------------------------ refuel code
        // A one-time code for refuelling at a station; the station scans it (oil_station/qr/decrypt_data).
        rt.post("api/v1/driver/oil/refuel_code", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec st = r.store.need(Store.OIL_STATIONS, r.pi("oil_station_id", 0), "油站");
            String unique = StorageRoutes.randomHex(8);
            String encrypted = StorageRoutes.randomHex(24);
            r.store.insert(REFUEL_CODES, new Rec().with("user_id", u.i("id")).with("oil_station_id", st.i("id"))
                    .with("unique_str", unique).with("encrypt_data", encrypted)
                    .with("fuel_no", r.p("fuel_no")).with("fuel_name", r.p("fuel_name") == null ? r.p("fuel_no") : r.p("fuel_name"))
                    .with("number_license", r.p("number_license")).with("money", r.p("money"))
                    .with("lat", r.p("lat")).with("lng", r.p("lng"))
                    .with("expires_ms", System.currentTimeMillis() + REFUEL_CODE_TTL * 1000L).with("used", 0));
            return new Rec().with("unique_str", unique).with("time_out", REFUEL_CODE_TTL)
                    .with("refuel_img_url", r.store.baseUrl + "stand/qr/" + encrypted + ".png").with("audio_url", "");
        });
        rt.get("stand/qr/{name}", r -> {
            String data = r.p("name").replaceAll("\\.png$", "");
            if (r.store.first(REFUEL_CODES, c -> data.equals(c.s("encrypt_data"))) == null) {
                return StorageRoutes.xmlError(404, "NoSuchKey", "no such code");
            }
            // drawn as the app draws the code itself (ScanOSCodeFillOilActivity) and its station scanner reads it
            return new Raw(200, "image/png", qrPng("ahy_" + data));
        });
        rt.post("api/v1/oil_station/qr/decrypt_data", r -> {
            Rec me = r.user();
            String data = r.need("encrypt_data", "encrypt_data").trim();
            int sid = r.pi("oil_station_id", 0);
            Rec st = r.store.need(Store.OIL_STATIONS, sid, "油站");
            if (st.i("user_id") != me.i("id") && !String.valueOf(st.get("staff_user_ids")).contains("," + me.i("id") + ",")) {
                throw new ApiException(Envelope.NOT_FOUND, "油站不存在");
            }
            Rec c = r.store.first(REFUEL_CODES, x -> data.equals(x.s("encrypt_data")));
            if (c == null) throw new ApiException(Envelope.BAD_PARAM, "无效的加油码");
            if (c.i("used") == 1 || ((Number) c.get("expires_ms")).longValue() < System.currentTimeMillis()) {
                throw new ApiException(Envelope.BAD_STATE, "加油码已失效，请司机刷新");
            }
            if (c.i("oil_station_id") != sid) throw new ApiException(Envelope.BAD_STATE, "该加油码不是本油站的");
            Rec d = r.store.find(Store.USERS, c.i("user_id"));
            return new Rec().with("driver_id", c.i("user_id")).with("driver_name", d == null ? "" : d.s("name"))
                    .with("driver_phone", d == null ? "" : d.s("phone")).with("encrypt_data", data)
                    .with("fuel_name", c.s("fuel_name")).with("fuel_no", c.s("fuel_no")).with("lat", c.s("lat"))
                    .with("lng", c.s("lng")).with("number_license", c.s("number_license"))
                    .with("oil_station_id", String.valueOf(sid)).with("unique_str", c.s("unique_str"));
        });
    }

    /** Opens a request on the order: a cancel by either side or a fee change (applyStatus). */
    static void openRequest(Store s, Rec vw, Rec by, int applyStatus, String reason) {
        vw.put("is_abnormal", 1);
        vw.put("order_is_abnormal", 1);
        vw.put("apply_status", applyStatus);
        vw.put("reason", reason == null ? "" : reason);
        vw.put("apply_time", Store.now());
        vw.put("apply_user_name", by.s("name") == null || by.s("name").isEmpty() ? by.s("phone") : by.s("name"));
        s.touch(vw);
    }

    /** The apply_status of the order's pending request, if it is one of pending; else 10409. */
    static int needRequest(Rec vw, int... pending) {
        if (vw.i("is_abnormal") == 1) for (int p : pending) if (vw.i("apply_status") == p) return p;
        throw new ApiException(Envelope.BAD_STATE, "没有待处理的申请");
    }

    /** A request refused: the order goes on (apply_status 4 records the refusal). */
    static void refused(Store s, Rec vw) {
        vw.put("is_abnormal", 0);
        vw.put("order_is_abnormal", 0);
        vw.put("apply_status", REFUSED);
        s.touch(vw);
    }

    /** For checks before taking an order: an open order or one of the caller's. */
    static Rec driverOrderOrOpen(Req r, Rec u) {
        Rec vw = r.store.need(Store.VEHICLE_WAYBILLS, r.pi("order_id", 0), "运单");
        if (vw.i("driver_id") != 0 && vw.i("driver_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "运单不存在");
        return vw;
    }
}
