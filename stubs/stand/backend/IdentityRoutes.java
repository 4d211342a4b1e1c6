// Stand-in for the app's remote platform (backend stand-in, see README): what users submit to
// be verified, stored where UserInfoBean reads it: the driver's identity card and driver licence
// (driver_real_name: identity_status, driver_license_status), the consignor's identity card
// (consignor_real_name) and company (consignor_company: identity_status). Each waits for the
// platform's review (status 1) until the operator answers POST stand/review (what = identity |
// driver_license | company, id = user id), or is passed at once with -Dbackend.autoReview=true.
package stand.backend;

public final class IdentityRoutes {
    static final String[] IDENTITY = {"identity_name", "identity_number", "identity_address", "identity_face_url",
            "identity_back_url", "identity_begin_time", "identity_end_time"};
    static final String[] LICENSE = {"driver_license_name", "driver_license_number", "driver_license_face_url",
            "driver_license_back_url", "driver_license_begin_time", "driver_license_end_time", "allow_vehicle_type",
            "certificate_authority", "qualification_path", "qualification_num", "driver_record", "area_name", "area_code"};
    static final String[] COMPANY = {"company_name", "business_license_code", "business_license_url",
            "business_license_begin_time", "business_license_end_time", "company_address", "legal_person_name"};

    private IdentityRoutes() {
    }

    static int waiting() {
        return VehicleRoutes.autoReview ? VehicleRoutes.REVIEW_PASSED : VehicleRoutes.REVIEW_WAITING;
    }

    /** The user's sub-record under key (created on first use). */
    @SuppressWarnings("unchecked")
    static Rec part(Rec u, String key) {
        Object cur = u.get(key);
        Rec r = cur instanceof Rec ? (Rec) cur : cur instanceof java.util.Map ? new Rec((java.util.Map<String, ?>) cur) : null;
        if (r == null) {
            r = new Rec().with("id", u.i("id")).with("user_id", u.i("id")).with("created_at", Store.now());
        }
        u.put(key, r);
        return r;
    }

    static void copy(Req r, Rec into, String[] fields, String... required) {
        for (String k : required) r.need(k, k);
        for (String k : fields) if (r.p(k) != null) into.put(k, r.p(k));
        into.put("updated_at", Store.now());
    }

    static void register(Router rt) {
        rt.post("api/v1/driver/identification/create_identification", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec p = part(u, "driver_real_name");
            copy(r, p, IDENTITY, "identity_name", "identity_number", "identity_face_url", "identity_back_url");
            p.put("driver_identification_id", u.i("id"));
            p.put("identity_status", waiting());
            if (u.s("name") == null || u.s("name").isEmpty()) u.put("name", p.s("identity_name"));
            r.store.touch(u);
            return AuthRoutes.none();
        });
        rt.post("api/v1/driver/identification/create_driver_license", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec p = part(u, "driver_real_name");
            copy(r, p, LICENSE, "driver_license_number", "driver_license_face_url");
            p.put("driver_license_status", waiting());
            p.put("driver_review_fail_reason", "");
            if (p.s("qualification_path") != null && !p.s("qualification_path").isEmpty()) {
                u.put("qualification_certificate", p.s("qualification_path"));
            }
            r.store.touch(u);
            return AuthRoutes.none();
        });
        // The longcheng short form: the driver's name and plate.
        rt.post("api/v1/driver/identification/create_certification", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            String plate = r.need("number_license", "车牌号");
            u.put("name", r.need("name", "姓名"));
            Rec car = r.store.first(Store.CARS, c -> plate.equals(c.s("number_license")));
            if (car != null && car.i("user_id") != u.i("id")) throw new ApiException(Envelope.BAD_STATE, "该车辆已被添加");
            if (car == null) {
                car = r.store.insert(Store.CARS, new Rec().with("user_id", u.i("id")).with("number_license", plate).with("is_owner", 1));
                VehicleRoutes.review(r.store, car);
            }
            r.store.touch(u);
            return AuthRoutes.none();
        });
        rt.post("api/v1/consignor/real_name_identification", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec p = part(u, "consignor_real_name");
            copy(r, p, IDENTITY, "identity_name", "identity_number");
            p.put("real_name_identification_id", u.i("id"));
            p.put("identity_status", waiting());
            if (u.s("name") == null || u.s("name").isEmpty()) u.put("name", p.s("identity_name"));
            r.store.touch(u);
            return AuthRoutes.none();
        });
        rt.post("api/v1/consignor/company_identification", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec p = part(u, "consignor_company");
            copy(r, p, COMPANY, "company_name", "business_license_code", "business_license_url");
            p.put("company_identification_id", u.i("id"));
            p.put("identity_status", waiting());
            // The legal person's identity card comes with it.
            Rec id = part(u, "consignor_real_name");
            copy(r, id, IDENTITY);
            u.put("company_name", p.s("company_name"));
            r.store.touch(u);
            return AuthRoutes.none();
        });
    }
}
