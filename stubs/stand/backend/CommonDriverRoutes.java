// Stand-in for the app's remote platform (backend stand-in, see README): the drivers a consignor
// picks when appointing a waybill (common drivers, search over all drivers, drivers appointed
// to a waybill, remaining vehicle counts), and the fleet captain handing a taken order to one of
// the fleet's drivers (driver/driver/show_list, captain_assign) with the fleet agreement check.
package stand.backend;

import java.util.ArrayList;
import java.util.List;

public final class CommonDriverRoutes {
    public static final String COMMON_DRIVERS = "common_drivers";

    private CommonDriverRoutes() {
    }

    /** CoCommonDriverBean for driver d as seen by consignor c. */
    static Rec driverCard(Store s, Rec c, Rec d, int waybillId) {
        Rec car = s.first(Store.CARS, x -> x.i("user_id") == d.i("id"));
        int assigned = s.list(Store.VEHICLE_WAYBILLS, v -> v.i("driver_id") == d.i("id") && v.i("user_id") == c.i("id")
                && (waybillId == 0 || v.i("waybill_id") == waybillId) && v.i("detail_status") != WaybillRoutes.VW_CANCELLED).size();
        return new Rec().with("id", d.i("id")).with("user_id", d.i("id")).with("name", d.s("name")).with("phone", d.s("phone"))
                .with("headimg_url", d.s("headimg_url")).with("driver_type", d.i("driver_type")).with("parent_id", d.i("parent_id"))
                .with("accept_status", d.i("accept_status"))
                .with("is_common_driver", s.first(COMMON_DRIVERS, x -> x.i("user_id") == c.i("id") && x.i("driver_id") == d.i("id")) != null ? 1 : 0)
                .with("number_license", car == null ? "" : car.s("number_license")).with("type", car == null ? "" : car.s("type"))
                .with("length", car == null ? "" : car.s("length")).with("goods_type", car == null ? "" : car.s("goods_type"))
                .with("driving_license_name", car == null ? "" : car.s("driving_license_name"))
                .with("assigned_num", assigned).with("go_assign_num", 0) // the vehicles the consignor picks now
                .with("total_freight_num", trips(s, d.i("id")));
    }

    /** A driver's 历史运输 (total_freight_num, driver_freight_num, his detail's 已完成运单): his vehicle waybills signed for or later, not cancelled. */
    static int trips(Store s, int driver) {
        return s.list(Store.VEHICLE_WAYBILLS, v -> v.i("driver_id") == driver
                && v.i("detail_status") >= WaybillRoutes.VW_SIGNED && v.i("detail_status") != WaybillRoutes.VW_CANCELLED).size();
    }

    static List<Rec> commonDrivers(Store s, Rec c) {
        List<Rec> out = new ArrayList<>();
        for (Rec x : s.list(COMMON_DRIVERS, x -> x.i("user_id") == c.i("id"))) {
            Rec d = s.find(Store.USERS, x.i("driver_id"));
            if (d != null && d.i("is_cancel") == 0) out.add(driverCard(s, c, d, 0));
        }
        return out;
    }

    static void register(Router rt) {
        rt.get("api/v1/consignor/common_driver/list", r -> {
            Rec c = WaybillRoutes.needConsignor(r);
            Rec page = Pages.page(commonDrivers(r.store, c), r);
            page.put("per_page", String.valueOf(page.i("per_page")));
            return page;
        });
        rt.get("api/v1/consignor/common_driver/search", r -> {
            Rec c = WaybillRoutes.needConsignor(r);
            String key = r.p("search_key");
            List<Rec> out = new ArrayList<>();
            for (Rec d : commonDrivers(r.store, c)) if (ConsignorRoutes.hit(d, key, "name", "phone", "number_license")) out.add(d);
            return out;
        });
        rt.post("api/v1/consignor/common_driver", r -> {
            Rec c = WaybillRoutes.needConsignor(r);
            Rec d = r.store.need(Store.USERS, r.pi("driver_id", 0), "司机");
            if (d.i("type") != 2) throw new ApiException(Envelope.BAD_STATE, "只能添加司机");
            if (r.store.first(COMMON_DRIVERS, x -> x.i("user_id") == c.i("id") && x.i("driver_id") == d.i("id")) != null) {
                throw new ApiException(Envelope.BAD_STATE, "已是常用司机");
            }
            r.store.insert(COMMON_DRIVERS, new Rec().with("user_id", c.i("id")).with("driver_id", d.i("id")));
            return AuthRoutes.none();
        });
        rt.delete("api/v1/consignor/common_driver", r -> {
            Rec c = WaybillRoutes.needConsignor(r);
            int driver = r.pi("driver_id", 0);
            Rec x = r.store.first(COMMON_DRIVERS, y -> y.i("user_id") == c.i("id") && y.i("driver_id") == driver);
            if (x == null) throw new ApiException(Envelope.NOT_FOUND, "常用司机不存在");
            r.store.table(COMMON_DRIVERS).remove(x.i("id"));
            return AuthRoutes.none();
        });
        // Any driver of the platform by phone (exact) or name.
        rt.get("api/v1/consignor/driver/search", r -> {
            Rec c = WaybillRoutes.needConsignor(r);
            String key = r.need("search_key", "手机号或姓名").trim();
            List<Rec> out = new ArrayList<>();
            for (Rec d : r.store.list(Store.USERS, d -> d.i("type") == 2 && d.i("is_cancel") == 0
                    && (key.equals(d.s("phone")) || (d.s("name") != null && !d.s("name").isEmpty() && d.s("name").contains(key))))) {
                out.add(driverCard(r.store, c, d, 0));
            }
            return out;
        });
        rt.get("api/v1/consignor/driver/assigned/list", r -> {
            Rec c = WaybillRoutes.needConsignor(r);
            Rec w = ConsignorRoutes.ownWaybill(r, c, r.pi("waybill_id", 0));
            java.util.Set<Integer> ids = new java.util.LinkedHashSet<>();
            for (Rec v : r.store.list(Store.VEHICLE_WAYBILLS, v -> v.i("waybill_id") == w.i("id") && v.i("driver_id") != 0
                    && v.i("detail_status") != WaybillRoutes.VW_CANCELLED)) {
                ids.add(v.i("driver_id"));
            }
            List<Rec> out = new ArrayList<>();
            for (int id : ids) {
                Rec d = r.store.find(Store.USERS, id);
                if (d != null) out.add(driverCard(r.store, c, d, w.i("id")));
            }
            return out;
        });
        rt.get("api/v1/consignor/waybill/vehicle_num/{waybill}", r -> {
            Rec c = WaybillRoutes.needConsignor(r);
            Rec w = ConsignorRoutes.ownWaybill(r, c, r.pi("waybill", 0));
            return new Rec().with("required_vehicle_num", w.i("required_vehicle_num"))
                    .with("assigned_vehicle_num", w.i("assigned_vehicle_num"))
                    .with("surplus_vehicle_num", Math.max(0, w.i("required_vehicle_num") - w.i("assigned_vehicle_num")));
        });

        // ------------------------------------------------------------ captain hands orders on
        rt.get("api/v1/driver/driver/show_list", r -> {
            Rec cap = FleetRoutes.needCaptain(r);
            String key = r.p("keyword");
            List<Rec> out = new ArrayList<>();
            for (Rec d : r.store.list(Store.USERS, d -> d.i("parent_id") == cap.i("id") && d.i("is_cancel") == 0)) {
                if (!ConsignorRoutes.hit(d, key, "name", "phone")) continue;
                int done = trips(r.store, d.i("id"));
                out.add(new Rec().with("id", d.i("id")).with("user_id", d.i("id")).with("name", d.s("name"))
                        .with("headimg_url", d.s("headimg_url")).with("total_freight_num", String.valueOf(done)));
            }
            return out;
        });
        // The captain hands an order the captain took (not loaded yet) to one of the fleet's
        // drivers, who accepts or refuses it (driver's 11; the captain may take it back meanwhile).
        rt.post("api/v1/driver/order/captain_assign", r -> {
            Rec cap = FleetRoutes.needCaptain(r);
            Rec vw = WaybillRoutes.needOrderState(WaybillRoutes.mine(r, cap, r.pi("order_id", 0)), WaybillRoutes.OR_WAIT_LOAD);
            if (vw.i("driver_id") != cap.i("id")) throw new ApiException(Envelope.BAD_STATE, "该运单已指派");
            Rec d = r.store.need(Store.USERS, r.pi("driver_id", 0), "司机");
            if (d.i("parent_id") != cap.i("id")) throw new ApiException(Envelope.NOT_FOUND, "司机不在车队中");
            vw.put("captain_id", cap.i("id"));
            vw.put("captain_name", cap.s("name"));
            vw.put("captain_phone", cap.s("phone"));
            vw.put("driver_id", d.i("id"));
            vw.put("driver_name", d.s("name"));
            vw.put("driver_phone", d.s("phone"));
            vw.put("driver_headimg_url", d.s("headimg_url"));
            WaybillRoutes.setOrderState(r.store, vw, WaybillRoutes.OR_ASSIGNED);
            CommonRoutes.notify(r.store, d.i("id"), "CaptainAssigned", "车队长给您指派了运单：" + vw.s("shipping_note_number"),
                    WaybillRoutes.driverExtras(vw, null));
            return AuthRoutes.none();
        });
        // A fleet driver takes orders under the fleet agreement; first_sign until the first order
        // taken under the current captain (WaybillRoutes.take records it).
        rt.post("api/v1/driver/order/is_need_sign_agreement", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec cap = u.i("parent_id") > 0 ? r.store.find(Store.USERS, u.i("parent_id")) : null;
            Rec out = new Rec().with("driver_id", u.i("id")).with("need_sign", cap != null)
                    .with("first_sign", cap != null && u.i("fleet_agreement_captain") != cap.i("id"))
                    .with("captain_id", cap == null ? 0 : cap.i("id")).with("captain_name", cap == null ? "" : cap.s("name"));
            String idNo = "";
            if (cap != null) {
                Object rn = cap.get("driver_real_name");
                Rec w = WalletRoutes.wallet(r.store, cap);
                if (rn instanceof java.util.Map && ((java.util.Map<?, ?>) rn).get("identity_number") != null) {
                    idNo = String.valueOf(((java.util.Map<?, ?>) rn).get("identity_number"));
                } else if (w != null && w.s("identity_number") != null) {
                    idNo = w.s("identity_number");
                }
            }
            out.put("captain_identity_number", idNo);
            return out;
        });
    }
}
