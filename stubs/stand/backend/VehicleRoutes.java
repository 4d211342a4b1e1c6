// Stand-in for the app's remote platform (backend stand-in, see README): a driver's vehicles
// (driver/vehicle/create, show, the cars to choose from when taking an order) and the vehicle
// licence sent for review (driver/identification/create_vehicle_license). A vehicle licence
// waits for the platform's review (vehicle_license_status 1) until the operator answers
// POST stand/review (what=vehicle, id, status 2 passed / 3 failed, reason), or is passed at
// once with -Dbackend.autoReview=true.
package stand.backend;

import java.util.ArrayList;
import java.util.List;

public final class VehicleRoutes {
    /** Status codes of a review (identity, licences, wallet): none, waiting, passed, failed. */
    public static final int REVIEW_NONE = 0;
    public static final int REVIEW_WAITING = 1;
    public static final int REVIEW_PASSED = 2;
    public static final int REVIEW_FAILED = 3;
    public static boolean autoReview = Boolean.getBoolean("backend.autoReview");

    private VehicleRoutes() {
    }

    static final String[] CAR_FIELDS = {"driving_license_name", "number_license", "color", "length", "width", "height",
            "type", "goods_type", "driving_license_face_url", "driving_license_back_url", "road_license_url", "is_owner",
            "vehicle_user_type", "vehicle_identity_number", "vehicle_register_at", "vehicle_certificate_at",
            "vehicle_energy_type", "road_license_number", "business_license_number", "tractor_front_url",
            "tractor_back_url", "approved_load", "all_weight", "certificate_grant_organ", "drag_load",
            "vehicle_appendix_image"};

    /** A car as DrDriverVehicleInfoBean / DrCarListBean read it. */
    static Rec car(Store s, Rec c) {
        Rec out = c.copy();
        out.put("vehicle_id", c.i("id"));
        Rec busy = FleetRoutes.carrying(s, c);
        out.put("status", busy == null ? 0 : 1);
        out.put("transport_id", busy == null ? 0 : busy.i("id"));
        out.put("vehicle_type", c.i("type"));
        out.put("vehicle_length", c.s("length"));
        out.put("is_upload_qualification", c.s("road_license_url") == null || c.s("road_license_url").isEmpty() ? 0 : 1);
        return out;
    }

    static Rec fill(Req r, Rec c) {
        for (String k : CAR_FIELDS) if (r.p(k) != null) c.put(k, r.p(k));
        return c;
    }

    /** Cars a driver may use: own ones and those of the driver's fleet captain. */
    static List<Rec> usable(Store s, Rec u) {
        Rec cap = FleetRoutes.captainOf(s, u);
        return s.list(Store.CARS, c -> c.i("user_id") == u.i("id") || (cap != null && (c.i("user_id") == cap.i("id")
                || c.i("captain_id") == cap.i("id"))));
    }

    static void review(Store s, Rec c) {
        c.put("vehicle_license_status", autoReview ? REVIEW_PASSED : REVIEW_WAITING);
        c.put("vehicle_review_fail_reason", "");
    }

    static void register(Router rt) {
        rt.post("api/v1/driver/vehicle/create", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            String plate = r.need("number_license", "车牌号");
            if (r.store.first(Store.CARS, c -> plate.equals(c.s("number_license"))) != null) {
                throw new ApiException(Envelope.BAD_STATE, "该车辆已被添加");
            }
            Rec c = fill(r, new Rec().with("user_id", u.i("id")));
            if (u.i("driver_type") == 1) c.put("captain_id", u.i("id"));
            review(r.store, c);
            r.store.insert(Store.CARS, c);
            List<Rec> out = new ArrayList<>();
            for (Rec x : usable(r.store, u)) out.add(car(r.store, x));
            return out;
        });
        rt.post("api/v1/driver/identification/create_vehicle_license", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            int id = r.pi("vehicle_id", 0);
            Rec c;
            if (id != 0) {
                c = r.store.need(Store.CARS, id, "车辆");
                if (c.i("user_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "车辆不存在");
                fill(r, c);
                r.store.touch(c);
            } else {
                String plate = r.need("number_license", "车牌号");
                c = r.store.first(Store.CARS, x -> plate.equals(x.s("number_license")) && x.i("user_id") == u.i("id"));
                if (c == null) {
                    if (r.store.first(Store.CARS, x -> plate.equals(x.s("number_license"))) != null) {
                        throw new ApiException(Envelope.BAD_STATE, "该车辆已被添加");
                    }
                    c = r.store.insert(Store.CARS, fill(r, new Rec().with("user_id", u.i("id")).with("is_owner", 1)));
                } else {
                    fill(r, c);
                }
            }
            review(r.store, c);
            return new Rec().with("is_upload_qualification", car(r.store, c).i("is_upload_qualification"));
        });
        rt.get("api/v1/driver/vehicle/show", r -> {
            Rec u = r.user();
            int id = r.pi("vehicle_id", 0);
            Rec c = id != 0 ? r.store.need(Store.CARS, id, "车辆") : r.store.first(Store.CARS, x -> x.i("user_id") == u.i("id"));
            if (c == null) throw new ApiException(Envelope.NOT_FOUND, "车辆不存在");
            Rec owner = r.store.find(Store.USERS, c.i("user_id"));
            if (!usable(r.store, u).contains(c) && (owner == null || owner.i("parent_id") != u.i("id"))) {
                throw new ApiException(Envelope.NOT_FOUND, "车辆不存在");
            }
            return car(r.store, c);
        });
        // Cars to take an order with: usable, reviewed and not carrying another order.
        Router.Handler choose = r -> {
            Rec u = WaybillRoutes.needDriver(r);
            String plate = r.p("number_license");
            List<Rec> out = new ArrayList<>();
            for (Rec c : usable(r.store, u)) {
                if (plate != null && !plate.isEmpty() && (c.s("number_license") == null || !c.s("number_license").contains(plate))) continue;
                if (FleetRoutes.carrying(r.store, c) != null) continue;
                out.add(car(r.store, c));
            }
            return out;
        };
        rt.get("api/v1/driver/vehicle/show_captain_list", choose);
        rt.get("api/v1/driver/vehicle/search_captain_list", choose);

        // The operator's review of what users submit: vehicle licence, identity, driver licence,
        // wallet, company (what = vehicle | identity | driver_license | wallet | company; id = car or user id).
        rt.post("stand/review", r -> {
            String what = r.need("what", "what");
            int id = r.pi("id", 0);
            int status = r.pi("status", REVIEW_PASSED);
            if (status != REVIEW_PASSED && status != REVIEW_FAILED) throw new ApiException(Envelope.BAD_PARAM, "status");
            String reason = r.p("reason") == null ? "" : r.p("reason");
            Rec target;
            switch (what) {
                case "vehicle":
                    target = r.store.need(Store.CARS, id, "车辆");
                    target.put("vehicle_license_status", status);
                    target.put("vehicle_review_fail_reason", reason);
                    CommonRoutes.notify(r.store, target.i("user_id"), "VehicleReviewed",
                            status == REVIEW_PASSED ? "车辆认证已通过" : "车辆认证未通过：" + reason,
                            new Rec().with("url", status == REVIEW_PASSED ? "vehicle_verify" : "driver_vehicle_review_fail")
                                    .with("vehicle_id", target.i("id")).with("is_fleet_vehicle", target.i("captain_id") != 0 ? 1 : 0));
                    break;
                case "wallet":
                    target = r.store.first(Store.WALLETS, w -> w.i("user_id") == id);
                    if (target == null) throw new ApiException(Envelope.NOT_FOUND, "钱包不存在");
                    target.put("register_status", status);
                    target.put("fail_reason", reason);
                    CommonRoutes.notify(r.store, id, "WalletReviewed",
                            status == REVIEW_PASSED ? "钱包开通成功" : "钱包开通失败：" + reason, new Rec().with("url",
                                    r.store.find(Store.USERS, id) != null && r.store.find(Store.USERS, id).i("type") == 1 ? "consignor_wallet" : "driver_cmb_wallet"));
                    break;
                case "identity":
                case "driver_license":
                case "company": {
                    Rec u = r.store.need(Store.USERS, id, "用户");
                    String key = what.equals("company") ? "consignor_company"
                            : what.equals("identity") && u.i("type") == 1 ? "consignor_real_name" : "driver_real_name";
                    target = IdentityRoutes.part(u, key);
                    target.put(what.equals("driver_license") ? "driver_license_status" : "identity_status", status);
                    target.put(what.equals("driver_license") ? "driver_review_fail_reason" : "fail_reason", reason);
                    CommonRoutes.notify(r.store, u.i("id"), "IdentityReviewed",
                            status == REVIEW_PASSED ? "认证已通过" : "认证未通过：" + reason, new Rec().with("url",
                                    what.equals("company") ? "company_verify" : status != REVIEW_PASSED
                                    ? (what.equals("driver_license") ? "driving_license_review_fail" : null)
                                    : u.i("type") == 2 ? "auth_success" : null));
                    break;
                }
                default:
                    throw new ApiException(Envelope.BAD_PARAM, "what");
            }
            r.store.touch(target);
            return target.copy();
        });
    }
}
