// Stand-in for the app's remote platform (backend stand-in, see README): sign-up and sign-in
// endpoints of both Retrofit interfaces (logistics app.network.api.LogisticsApi and longcheng
// app.api.LogisticsApi share these paths): SMS codes, login by code (which registers an unknown
// phone), by password and one-key, logout, user info, choosing a role, phone and password
// changes, cancelling the account.
package stand.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public final class AuthRoutes {
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    /** Platform new accounts are created on (1 logistics, 2 longcheng): -Dbackend.newUserApp. */
    public static int newUserApp = Integer.getInteger("backend.newUserApp", Store.APP_LOGISTICS);

    private AuthRoutes() {
    }

    /** The empty list the app's List<String> action answers carry. */
    static List<String> none() {
        return new ArrayList<>();
    }

    static String phone(Req r, String name) {
        String p = r.need(name, "手机号");
        if (!PHONE.matcher(p).matches()) throw new ApiException(Envelope.BAD_PARAM, "手机号格式不正确");
        return p;
    }

    /** LoginBean (both variants): access_token, app_id (2 = longcheng user), expires_at. */
    static Rec loginAnswer(Store s, Rec user) {
        String token = s.issueToken(user);
        String expires = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000));
        return new Rec().with("access_token", token)
                .with("token_type", "bearer")
                .with("app_id", user.i("app_id"))
                .with("expires_at", expires);
    }

    /** UserInfoBean (com.solmetix.logistics.bean, read by both variants) for the user. */
    public static Rec userInfo(Store s, Rec user) {
        Rec u = user.copy();
        int id = user.i("id");
        u.put("user_id", id);
        int freights = s.list(Store.VEHICLE_WAYBILLS, v -> v.i("driver_id") == id || v.i("user_id") == id).size();
        Object info = user.get("info");
        Rec other = info instanceof Rec ? ((Rec) info).copy() : new Rec();
        other.with("user_id", id).with("user_info_id", id)
                .with("total_freight_num", freights);
        other.putIfAbsent("good_evaluate_num", 0);
        other.putIfAbsent("total_evaluate_num", 0);
        other.putIfAbsent("contract_status", 0);
        u.put("info", other);
        Rec wallet = s.first(Store.WALLETS, w -> w.i("user_id") == id);
        u.put("wallet_status", wallet != null && wallet.i("register_status") == VehicleRoutes.REVIEW_PASSED ? 1 : 0); // 1 open
        u.put("is_bind_bank_card", s.first(Store.CARDS, c -> c.i("user_id") == id) == null ? 0 : 1);
        u.put("is_reset_password", s.hasPassword(id) ? 1 : 0); // a login password is set
        Rec car = s.first(Store.CARS, c -> c.i("user_id") == id);
        if (car != null && !u.containsKey("driver_vehicle")) u.put("driver_vehicle", car.copy());
        // Longcheng certification (name and plate) is done once the driver has a car of their own.
        u.put("is_vehicle_certification", car == null ? 0 : 1);
        Rec payee = user.i("receiver_id") > 0 ? s.find(Store.USERS, user.i("receiver_id")) : null;
        if (payee != null) u.put("driver_receiver", new Rec().with("receiver_name", payee.s("name"))); // the driver's payee (ServiceRoutes)
        if (user.i("parent_id") > 0) {
            Rec captain = s.find(Store.USERS, user.i("parent_id"));
            if (captain != null) {
                u.put("captain_name", captain.s("name"));
                u.put("captain_phone", captain.s("phone"));
            }
        }
        return u;
    }

    static void register(Router rt) {
        // ------------------------------------------------------------ SMS codes
        rt.post("api/v1/send_code", r -> {
            r.store.issueCode(phone(r, "phone"));
            return none();
        });
        // A code to the signed-in user's own phone (a phone given must be it): also for cancelling.
        Router.Handler sendOwnCode = r -> {
            Rec u = r.user();
            String p = r.p("phone");
            if (p == null || p.isEmpty()) p = u.s("phone");
            if (!p.equals(u.s("phone"))) throw new ApiException(Envelope.BAD_PARAM, "手机号与当前账号不一致");
            r.store.issueCode(p);
            return none();
        };
        rt.post("api/v1/user/send_code", sendOwnCode);
        // Checking leaves the code valid: setting the login password sends it again (PUT api/v1/user verifyCode).
        rt.post("api/v1/user/check_code", r -> {
            Rec u = r.user();
            r.store.checkCode(u.s("phone"), r.need("code", "验证码"), false);
            u.put("phone_checked_at", System.currentTimeMillis());
            return none();
        });
        rt.post("api/v1/user/send_new_code", r -> {
            r.user();
            String p = phone(r, "phone");
            if (r.store.userByPhone(p) != null) throw new ApiException(Envelope.BAD_STATE, "该手机号已注册");
            r.store.issueCode(p);
            return none();
        });
        rt.post("api/v1/user/change_phone", r -> {
            Rec u = r.user();
            String p = phone(r, "new_phone");
            if (r.store.userByPhone(p) != null) throw new ApiException(Envelope.BAD_STATE, "该手机号已注册");
            r.store.checkCode(p, r.need("code", "验证码"), true);
            u.put("phone", p);
            r.store.touch(u);
            return none();
        });
        rt.post("api/v1/user/send_code_forget_password", r -> {
            String p = phone(r, "phone");
            if (r.store.userByPhone(p) == null) throw new ApiException(Envelope.UNKNOWN_USER, "该手机号未注册");
            r.store.issueCode(p);
            return none();
        });
        rt.post("api/v1/user/check_code_forget_password", r -> {
            String p = phone(r, "phone");
            if (r.store.userByPhone(p) == null) throw new ApiException(Envelope.UNKNOWN_USER, "该手机号未注册");
            r.store.checkCode(p, r.need("code", "验证码"), false);
            return none();
        });
        rt.post("api/v1/user/change_password", r -> {
            String p = phone(r, "phone");
            Rec u = r.store.userByPhone(p);
            if (u == null) throw new ApiException(Envelope.UNKNOWN_USER, "该手机号未注册");
            r.store.checkCode(p, r.need("code", "验证码"), true);
            String pw = Passwords.clear(r.need("password", "密码"));
            if (pw.length() < 6) throw new ApiException(Envelope.BAD_PARAM, "密码至少6位");
            r.store.setPassword(u.i("id"), pw);
            return none();
        });

        // ------------------------------------------------------------ login / logout
        rt.post("api/v1/login_by_code", r -> {
            String p = phone(r, "phone");
            r.store.checkCode(p, r.need("code", "验证码"), true);
            Rec u = r.store.userByPhone(p);
            if (u == null) u = r.store.createUser(p, newUserApp); // first login registers the phone
            return loginAnswer(r.store, u);
        });
        rt.post("api/v1/login_by_password", r -> {
            String p = phone(r, "phone");
            String pw = Passwords.clear(r.need("password", "密码"));
            Rec u = r.store.userByPhone(p);
            if (u == null) throw new ApiException(Envelope.UNKNOWN_USER, "该手机号未注册");
            if (!r.store.hasPassword(u.i("id"))) throw new ApiException(Envelope.WRONG_PASSWORD, "未设置密码，请使用验证码登录");
            if (!r.store.checkPassword(u.i("id"), pw)) throw new ApiException(Envelope.WRONG_PASSWORD, "手机号或密码错误");
            return loginAnswer(r.store, u);
        });
        rt.post("api/v1/login_by_one_key", r -> {
            // The one-key token comes from the carrier's SDK, whose stand-in never issues one.
            r.need("token", "token");
            throw new ApiException(Envelope.BAD_STATE, "一键登录不可用，请使用验证码登录");
        });
        rt.post("api/v1/login_by_consignor_id", r -> {
            Rec me = r.user();
            Rec other = r.store.need(Store.USERS, r.pi("user_id", 0), "账号");
            if (other.i("related_user_id") != me.i("id") && me.i("related_user_id") != other.i("id")) {
                throw new ApiException(Envelope.BAD_STATE, "无权切换到该账号");
            }
            r.store.revokeToken(r.token());
            return loginAnswer(r.store, other);
        });
        rt.post("api/v1/logout", r -> {
            r.user();
            r.store.revokeToken(r.token());
            return none();
        });

        // ------------------------------------------------------------ user info and role
        rt.get("api/v1/user", r -> userInfo(r.store, r.user()));
        rt.put("api/v1/user", r -> {
            Rec u = r.user();
            if (r.p("type") != null) {
                int type = r.pi("type", 0);
                if (type < 0 || type > 3) throw new ApiException(Envelope.BAD_PARAM, "角色类型错误");
                u.put("type", type);
            }
            for (String k : new String[]{"consignor_type", "driver_type", "sex", "push_type", "accept_status", "rob_status"}) {
                if (r.p(k) != null) u.put(k, r.pi(k, 0));
            }
            // Setting the login password (PasswordPresenter): with the SMS code sent to the user's phone.
            if (r.p("password") != null) {
                r.store.checkCode(u.s("phone"), r.need("verifyCode", "验证码"), true);
                String pw = Passwords.clear(r.p("password"));
                if (pw.length() < 6) throw new ApiException(Envelope.BAD_PARAM, "密码至少6位");
                r.store.setPassword(u.i("id"), pw);
            }
            for (String k : new String[]{"name", "headimg_url", "location", "push_id"}) {
                if (r.p(k) != null) u.put(k, r.p(k));
            }
            r.store.touch(u);
            return none();
        });

        // ------------------------------------------------------------ cancel account
        rt.post("api/v1/user/check_cancel", r -> {
            Rec u = r.user();
            int id = u.i("id");
            // unfinished: not settled (4) nor cancelled (6) yet
            boolean open = !r.store.list(Store.VEHICLE_WAYBILLS, v -> (v.i("driver_id") == id || v.i("user_id") == id)
                    && v.i("status") < 4).isEmpty();
            if (open) throw new ApiException(Envelope.BAD_STATE, "存在未完成的运单，暂不能注销");
            return none();
        });
        rt.post("api/v1/user/send_cancel_code", sendOwnCode);
        rt.post("api/v1/user/cancel", r -> {
            Rec u = r.user();
            r.store.checkCode(u.s("phone"), r.need("code", "验证码"), true);
            u.put("is_cancel", 1);
            r.store.revokeAllTokens(u.i("id"));
            return none();
        });
    }
}
