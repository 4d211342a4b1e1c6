// Stand-in for the app's remote platform (backend stand-in, see README): one user as the other
// side sees them, built from the stored user, waybills and evaluations: the consignor's card a
// driver opens (user/consignor_info, with the consignor's latest waybill) and the driver's card (driver/driver/show_driver_detail);
// and the driver's bound bank card (driver/bank/bank_card_info, CommonWalletInfoBean).
package stand.backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ProfileRoutes {
    private ProfileRoutes() {
    }

    static int registerDays(Rec u) {
        try {
            long t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(u.s("created_at")).getTime();
            return (int) ((System.currentTimeMillis() - t) / 86_400_000L) + 1;
        } catch (ParseException | NullPointerException e) {
            return 1;
        }
    }

    /** The good labels the user received, each once, most recent first. */
    static List<String> labels(Store s, int userId) {
        List<String> out = new ArrayList<>();
        List<Rec> list = s.list(FeedbackRoutes.EVALUATIONS, e -> e.i("target_user_id") == userId && e.i("type") == 0);
        list.sort((a, b) -> b.i("id") - a.i("id"));
        for (Rec e : list) {
            Object l = e.get("label");
            // the evaluation form sends its tags comma-joined (CoEvaluateActivity.getSelectedLabels)
            List<?> tags = l instanceof List ? (List<?>) l : java.util.Arrays.asList(String.valueOf(l).split(","));
            for (Object x : tags) if (!String.valueOf(x).isEmpty() && !out.contains(String.valueOf(x))) out.add(String.valueOf(x));
        }
        return out;
    }

    /** Name, phone, avatar, registration and evaluation figures every card shows. */
    static Rec card(Store s, Rec u) {
        Rec c = FeedbackRoutes.counts(s, u.i("id"));
        return new Rec().with("user_id", u.i("id")).with("name", u.s("name")).with("phone", u.s("phone"))
                .with("headimg_url", u.s("headimg_url")).with("created_at", u.s("created_at"))
                .with("register_days", registerDays(u)).with("type", u.i("type"))
                .with("good_evaluate_num", c.i("good_evaluate_num")).with("total_evaluate_num", c.i("total_evaluate_num"))
                .with("labels", labels(s, u.i("id")));
    }

    static void register(Router rt) {
        rt.get("api/v1/user/consignor_info", r -> {
            r.user();
            Rec u = r.store.need(Store.USERS, r.pi("user_id", 0), "货主");
            int id = u.i("id");
            // The consignor's latest waybill, with its load point (the screen's distance and goods block).
            Rec latest = null;
            for (Rec w : r.store.list(Store.WAYBILLS, w -> w.i("user_id") == id)) if (latest == null || w.i("id") > latest.i("id")) latest = w;
            return card(r.store, u).with("consignor_type", u.i("consignor_type"))
                    .with("waybill_info", latest == null ? null : WaybillRoutes.waybillView(r.store, latest))
                    .with("company_identity_status", u.i("company_identity_status"))
                    .with("company_name", u.s("company_name") == null ? "" : u.s("company_name"))
                    .with("waybill_num", r.store.list(Store.WAYBILLS, w -> w.i("user_id") == id).size())
                    .with("total_freight_num", r.store.list(Store.VEHICLE_WAYBILLS, v -> v.i("user_id") == id && v.i("driver_id") != 0).size())
                    .with("company_roles", new ArrayList<>());
        });
        rt.get("api/v1/driver/driver/show_driver_detail", r -> {
            Rec me = r.user();
            Rec d = r.store.need(Store.USERS, r.pi("driver_id", 0), "司机");
            int id = d.i("id");
            // The driver's identity review (driver_real_name: 0 none, 1 waiting, 2 passed, 3 failed), as
            // the longcheng card reads it; the logistics card reads 0 认证中, 1 已认证, 2 认证未通过,
            // 3 未认证 (DrDriverDetailInfoActivity).
            Object rn = d.get("driver_real_name");
            int identity = rn instanceof Map ? new Rec((Map<String, ?>) rn).i("identity_status") : 0;
            Rec out = card(r.store, d).with("parent_id", d.i("parent_id"))
                    .with("identity_status", me.i("app_id") == Store.APP_LONGCHENG ? identity : new int[]{3, 0, 1, 2}[identity])
                    .with("total_freight_num", CommonDriverRoutes.trips(r.store, id)); // 已完成运单, as his rows count them
            Rec captain = d.i("parent_id") > 0 ? r.store.find(Store.USERS, d.i("parent_id")) : null;
            out.put("captain_name", captain == null ? "" : captain.s("name"));
            Rec car = r.store.first(Store.CARS, c -> c.i("user_id") == id);
            // The user's own "type" (role) gives way to the car's type, which the card shows.
            out.put("type", car == null ? "" : car.s("type"));
            for (String k : new String[]{"number_license", "color", "goods_type"}) out.put(k, car == null ? "" : car.s(k));
            out.put("length", car == null ? 0.0 : car.d("length"));
            out.put("vehicle_status", car == null ? 0 : car.i("vehicle_license_status"));
            return out;
        });
        rt.get("api/v1/driver/bank/bank_card_info", r -> {
            Rec u = r.user();
            Rec out = AccountRoutes.walletInfo(r.store, u);
            Rec card = r.store.first(Store.CARDS, c -> c.i("user_id") == u.i("id"));
            out.put("bank_card_id", card == null ? 0 : card.i("id"));
            out.put("bank_name", card == null ? "" : card.s("bank_name"));
            return out;
        });
    }
}
