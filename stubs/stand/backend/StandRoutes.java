// Stand-in for the app's remote platform (backend stand-in, see README): operator endpoints under
// "stand/" that the app never calls. They let a person running the stand-in beside the app do
// what the platform's staff and SMS gateway would: read the SMS code sent to a phone, add users
// (e.g. a longcheng user, a user with a password), open services for a user, configure scene
// dialogs, publish versions and change platform settings.
package stand.backend;

public final class StandRoutes {
    private StandRoutes() {
    }

    static void register(Router rt) {
        rt.get("stand/sms_code", r -> {
            String phone = r.need("phone", "phone");
            String code = r.store.lastCode(phone);
            if (code == null) throw new ApiException(Envelope.NOT_FOUND, "没有发给该手机号的有效验证码");
            return new Rec().with("phone", phone).with("code", code);
        });
        rt.get("stand/public_key", r -> new Rec().with("public_key", Passwords.publicKeyBase64()));
        rt.post("stand/user", r -> {
            String phone = AuthRoutes.phone(r, "phone");
            if (r.store.userByPhone(phone) != null) throw new ApiException(Envelope.BAD_STATE, "该手机号已注册");
            Rec u = r.store.createUser(phone, r.pi("app_id", AuthRoutes.newUserApp));
            for (String k : new String[]{"type", "consignor_type", "driver_type", "parent_id"}) {
                if (r.p(k) != null) u.put(k, r.pi(k, 0));
            }
            if (r.p("name") != null) u.put("name", r.p("name"));
            if (r.p("password") != null) r.store.setPassword(u.i("id"), r.p("password"));
            return u.copy();
        });
        rt.post("stand/dialog", r -> r.store.insert(Store.DIALOGS, new Rec()
                .with("scene", r.need("scene", "scene"))
                .with("title", r.p("title") == null ? "" : r.p("title"))
                .with("content", r.need("content", "content"))
                .with("type", r.pi("type", 0))
                .with("url", r.p("url") == null ? "" : r.p("url"))
                .with("image", r.p("image") == null ? "" : r.p("image"))
                .with("sort", r.pi("sort", 0))
                .with("status", r.pi("status", 1))
                .with("start_time", r.p("start_time"))
                .with("end_time", r.p("end_time"))).copy());
        rt.post("stand/version", r -> r.store.insert(Store.VERSIONS, new Rec()
                .with("platform", r.pi("platform", 0))
                .with("version", r.need("version", "version"))
                .with("version_number", r.pi("version_number", 0))
                .with("force_update", r.pi("force_update", 0))
                .with("is_valid", r.pi("is_valid", 1))
                .with("status", 1)
                .with("size", (long) r.pi("size", 0))
                .with("describe", r.p("describe") == null ? "" : r.p("describe"))
                .with("download_url", r.p("download_url") == null ? "" : r.p("download_url"))).copy());
        // The service fee rate (percent) of a user (user_id or phone), else the default for new users.
        rt.post("stand/service_fee_rate", r -> {
            double value = r.pd("service_fee_rate", -1);
            if (value < 0 || value >= 100) throw new ApiException(Envelope.BAD_PARAM, "service_fee_rate");
            String rate = r.p("service_fee_rate").trim();
            Rec u = r.p("phone") != null ? r.store.userByPhone(r.p("phone")) : r.store.find(Store.USERS, r.pi("user_id", 0));
            if (u == null && (r.p("phone") != null || r.p("user_id") != null)) throw new ApiException(Envelope.UNKNOWN_USER, "用户不存在");
            if (u == null) r.store.serviceFeeRate = rate;
            else u.put("service_fee_rate", rate);
            return new Rec().with("service_fee_rate", rate).with("user_id", u == null ? 0 : u.i("id"));
        });
        // What the platform opens for a user (user_id or phone), served with the user (UserInfoBean):
        // is_open_finance_service 1 shows 金融服务 on 我的; oil_station_type 1 the station's 员工 and 钱包.
        rt.post("stand/user_flags", r -> {
            Rec u = r.p("phone") != null ? r.store.userByPhone(r.p("phone")) : r.store.find(Store.USERS, r.pi("user_id", 0));
            if (u == null) throw new ApiException(Envelope.UNKNOWN_USER, "用户不存在");
            for (String k : new String[]{"is_open_finance_service", "oil_station_type"}) {
                if (r.p(k) != null) u.put(k, r.pi(k, 0));
            }
            r.store.touch(u);
            return new Rec().with("user_id", u.i("id")).with("is_open_finance_service", u.i("is_open_finance_service"))
                    .with("oil_station_type", u.i("oil_station_type"));
        });
        rt.post("stand/config", r -> {
            for (String k : r.form.keySet()) r.store.config.put(k, r.form.get(k));
            for (String k : r.json.keySet()) r.store.config.put(k, r.json.get(k));
            return r.store.config.copy();
        });
    }
}
