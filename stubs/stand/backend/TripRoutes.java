// Stand-in for the app's remote platform (backend stand-in, see README): a trip after loading.
// The driver's receipt upload and corrections of load/unload data, and the consignor's view of
// where the driver is and went: computed from the points the app uploads to the map track API
// (v1/track/point/upload) for the track the order carries (track_id / terminal_id, set by
// present_confirm, load_goods and unload_goods).
package stand.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class TripRoutes {
    private TripRoutes() {
    }

    /** The uploaded points of the order's track, oldest first. */
    static List<Rec> points(Store s, Rec vw) {
        String trid = vw.s("track_id");
        String tid = vw.s("terminal_id");
        return s.list(StorageRoutes.TRACK_POINTS, p -> (trid != null && !trid.isEmpty() && !trid.equals("0")
                && String.valueOf(p.i("trid")).equals(trid))
                || ((trid == null || trid.isEmpty() || trid.equals("0")) && tid != null && !tid.isEmpty()
                && String.valueOf(((Number) p.get("tid")).longValue()).equals(tid)));
    }

    static double[] lonLat(Rec p) {
        String[] ll = p.s("location").split(",");
        return new double[]{Double.parseDouble(ll[0]), Double.parseDouble(ll[1])};
    }

    static String time(Rec p) {
        long ms = p.get("locatetime") instanceof Number ? ((Number) p.get("locatetime")).longValue() : 0L;
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static Rec consignorOrder(Req r, String param) {
        Rec u = WaybillRoutes.needConsignor(r);
        return WaybillRoutes.mine(r, u, r.pi(param, 0));
    }

    static void register(Router rt) {
        rt.get("api/v1/consignor/vehicle_waybill/driver_location/{vehicle_waybill_id}", r -> {
            Rec vw = consignorOrder(r, "vehicle_waybill_id");
            List<Rec> pts = points(r.store, vw);
            if (pts.isEmpty()) throw new ApiException(Envelope.NOT_FOUND, "暂无司机位置信息");
            Rec p = pts.get(pts.size() - 1);
            double[] ll = lonLat(p);
            return new Rec().with("lon", ll[0]).with("lat", ll[1]).with("utc", time(p))
                    .with("spd", p.s("speed") == null ? "0" : p.s("speed")).with("drc", p.s("direction") == null ? "0" : p.s("direction"))
                    .with("mil", "0").with("adr", "").with("country", "中国").with("province", "").with("city", "");
        });
        rt.get("api/v1/consignor/vehicle_waybill/driver_track/{vehicle_waybill_id}", r -> {
            Rec vw = consignorOrder(r, "vehicle_waybill_id");
            List<Rec> out = new ArrayList<>();
            double mileage = 0;
            double[] last = null;
            for (Rec p : points(r.store, vw)) {
                double[] ll = lonLat(p);
                if (last != null) mileage += distanceKm(last, ll);
                last = ll;
                out.add(new Rec().with("lon", ll[0]).with("lat", ll[1]).with("gtm", time(p))
                        .with("spd", p.d("speed")).with("agl", p.d("direction")).with("hgt", p.d("height"))
                        .with("mlg", Math.round(mileage * 10) / 10.0));
            }
            return out;
        });

        // The receipt after unloading (the driver's 14): it is in, waiting for the consignor to sign for it.
        rt.post("api/v1/driver/order/receipt_goods", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec vw = WaybillRoutes.needOrderState(WaybillRoutes.mine(r, u, r.pi("order_id", 0)), WaybillRoutes.OR_UNLOADED);
            vw.put("receipt_image", r.need("receipt_image", "回单照片"));
            vw.put("receipt_time", Store.now());
            for (String k : new String[]{"unload_longitude", "unload_latitude", "is_position_deviation", "customer_address_id"}) {
                if (r.p(k) != null) vw.put(k, r.p(k));
            }
            WaybillRoutes.setState(r.store, vw, WaybillRoutes.VW_RECEIPT);
            CommonRoutes.notify(r.store, vw.i("user_id"), "WaybillReceipt", "司机已上传回单，请签收：" + vw.s("shipping_note_number"),
                    WaybillRoutes.consignorExtras(vw, "driver_receipt"));
            return AuthRoutes.none();
        });
        // Corrections of the load or unload data while the consignor has not signed yet.
        rt.post("api/v1/driver/order/edit", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec vw = WaybillRoutes.needState(WaybillRoutes.mine(r, u, r.pi("order_id", 0)),
                    WaybillRoutes.VW_LOADED, WaybillRoutes.VW_UNLOADED, WaybillRoutes.VW_RECEIPT);
            for (String k : new String[]{"load_image", "unload_image", "receipt_image", "unload_longitude", "unload_latitude",
                    "is_position_deviation", "service_id", "terminal_id", "track_id"}) {
                if (r.p(k) != null) vw.put(k, r.p(k));
            }
            if (r.p("order_actual_load") != null) vw.put("order_actual_load", r.pd("order_actual_load", 0));
            if (r.p("order_actual_unload") != null) {
                if (vw.i("detail_status") == WaybillRoutes.VW_LOADED) throw new ApiException(Envelope.BAD_STATE, "尚未卸货");
                vw.put("order_actual_unload", r.pd("order_actual_unload", 0));
            }
            r.store.touch(vw);
            return AuthRoutes.none();
        });
    }

    static double distanceKm(double[] a, double[] b) {
        double r = 6371.0;
        double dLat = Math.toRadians(b[1] - a[1]);
        double dLon = Math.toRadians(b[0] - a[0]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1]))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }
}
