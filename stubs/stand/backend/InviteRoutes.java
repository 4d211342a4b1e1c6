// Stand-in for the app's remote platform (backend stand-in, see README): joining a fleet. A
// captain invites a driver (create_invite) or a driver applies to a captain (create_apply); the
// other side agrees (keyword 1) or refuses (0): the driver answers with delete_driver, the
// captain with delete_captain. Agreeing puts the driver in the fleet (parent_id = captain).
// invite type: 1 the captain's invitation, 2 the driver's application.
package stand.backend;

import java.util.ArrayList;
import java.util.List;

public final class InviteRoutes {
    public static final String INVITES = "invites";
    static final int BY_CAPTAIN = 1;
    static final int BY_DRIVER = 2;

    private InviteRoutes() {
    }

    static boolean free(Rec d) {
        return d.i("type") == 2 && d.i("parent_id") == 0 && d.i("driver_type") != 1 && d.i("is_cancel") == 0;
    }

    static Rec pending(Store s, int captain, int driver) {
        return s.first(INVITES, i -> i.i("captain_id") == captain && i.i("driver_id") == driver && i.i("status") == 0);
    }

    /** A captain's invitations (BY_CAPTAIN) or the applications to him (BY_DRIVER) still waiting. */
    static List<Rec> waiting(Store s, int captain, int type) {
        return s.list(INVITES, i -> i.i("captain_id") == captain && i.i("type") == type && i.i("status") == 0);
    }

    static Rec person(Store s, Rec inv, boolean showCaptain) {
        Rec p = s.find(Store.USERS, showCaptain ? inv.i("captain_id") : inv.i("driver_id"));
        Rec car = p == null ? null : s.first(Store.CARS, c -> c.i("user_id") == p.i("id"));
        return new Rec().with("id", p == null ? 0 : p.i("id")).with("invite_id", inv.i("id")).with("type", inv.i("type"))
                .with("name", p == null ? "" : p.s("name")).with("phone", p == null ? "" : p.s("phone"))
                .with("headimg_url", p == null ? "" : p.s("headimg_url")).with("created_at", p == null ? "" : p.s("created_at"))
                .with("invite_created_at", inv.s("created_at")).with("number_license", car == null ? "" : car.s("number_license"));
    }

    static void join(Store s, Rec inv) {
        Rec d = s.need(Store.USERS, inv.i("driver_id"), "司机");
        if (!free(d)) throw new ApiException(Envelope.BAD_STATE, "该司机已加入车队");
        d.put("parent_id", inv.i("captain_id"));
        d.put("join_team_time", Store.now());
        d.put("invite_id", inv.i("type") == BY_CAPTAIN ? inv.i("captain_id") : 0);
        s.touch(d);
        // Other pending invitations and applications of this driver lapse.
        for (Rec o : s.list(INVITES, o -> o.i("driver_id") == d.i("id") && o.i("status") == 0 && o.i("id") != inv.i("id"))) {
            o.put("status", 2);
        }
    }

    static Rec answer(Req r, Rec inv) {
        int keyword = r.pi("keyword", -1);
        if (keyword != 0 && keyword != 1) throw new ApiException(Envelope.BAD_PARAM, "keyword格式错误");
        if (inv.i("status") != 0) throw new ApiException(Envelope.BAD_STATE, "该邀请已处理");
        if (keyword == 1) join(r.store, inv);
        inv.put("status", keyword == 1 ? 1 : 2);
        r.store.touch(inv);
        int notifyId = inv.i("type") == BY_CAPTAIN ? inv.i("captain_id") : inv.i("driver_id");
        CommonRoutes.notify(r.store, notifyId, "InviteAnswered", keyword == 1 ? "对方已同意加入车队" : "对方已拒绝加入车队",
                new Rec().with("url", inv.i("type") == BY_CAPTAIN ? "driver_agree_or_refuse_invite" : "captain_agree_or_refuse_apply"));
        return inv;
    }

    static void register(Router rt) {
        rt.post("api/v1/driver/invite/create_invite", r -> {
            Rec cap = FleetRoutes.needCaptain(r);
            Rec d = r.store.need(Store.USERS, r.pi("driver_id", 0), "司机");
            if (!free(d)) throw new ApiException(Envelope.BAD_STATE, "该司机已加入车队");
            if (pending(r.store, cap.i("id"), d.i("id")) != null) throw new ApiException(Envelope.BAD_STATE, "已邀请该司机");
            r.store.insert(INVITES, new Rec().with("captain_id", cap.i("id")).with("driver_id", d.i("id")).with("type", BY_CAPTAIN).with("status", 0));
            CommonRoutes.notify(r.store, d.i("id"), "MotorcadeInvite", "车队长" + cap.s("name") + "邀请您加入车队", new Rec().with("url", "captain_invite"));
            return AuthRoutes.none();
        });
        rt.post("api/v1/driver/invite/create_apply", r -> {
            Rec d = WaybillRoutes.needDriver(r);
            if (!free(d)) throw new ApiException(Envelope.BAD_STATE, "您已加入车队");
            Rec cap = r.store.need(Store.USERS, r.pi("captain_id", 0), "车队长");
            if (cap.i("driver_type") != 1) throw new ApiException(Envelope.NOT_FOUND, "车队长不存在");
            if (pending(r.store, cap.i("id"), d.i("id")) != null) throw new ApiException(Envelope.BAD_STATE, "已申请加入该车队");
            r.store.insert(INVITES, new Rec().with("captain_id", cap.i("id")).with("driver_id", d.i("id")).with("type", BY_DRIVER).with("status", 0));
            CommonRoutes.notify(r.store, cap.i("id"), "MotorcadeApply", "司机" + d.s("name") + "申请加入车队", new Rec().with("url", "driver_apply"));
            return AuthRoutes.none();
        });
        // The driver's pending invitations (and own applications), showing the captain.
        rt.get("api/v1/driver/invite/show_list", r -> {
            Rec d = WaybillRoutes.needDriver(r);
            List<Rec> out = new ArrayList<>();
            for (Rec i : r.store.list(INVITES, i -> i.i("driver_id") == d.i("id") && i.i("status") == 0)) {
                Rec p = person(r.store, i, true);
                // As the driver's list reads it (DrNoFleetListAdapter): 0 an invitation to answer, 1 an own application.
                out.add(new Rec().with("invite_id", i.i("id")).with("type", i.i("type") == BY_CAPTAIN ? 0 : 1).with("name", p.s("name"))
                        .with("phone", p.s("phone")).with("headimg_url", p.s("headimg_url")));
            }
            return out;
        });
        rt.post("api/v1/driver/invite/delete_driver", r -> {
            Rec d = WaybillRoutes.needDriver(r);
            Rec inv = r.store.need(INVITES, r.pi("invite_id", 0), "邀请");
            if (inv.i("driver_id") != d.i("id") || inv.i("type") != BY_CAPTAIN) throw new ApiException(Envelope.NOT_FOUND, "邀请不存在");
            answer(r, inv);
            return AuthRoutes.none();
        });
        // Drivers a captain may invite: free drivers by phone or name.
        rt.get("api/v1/driver/invite/show_invite_list", r -> {
            FleetRoutes.needCaptain(r);
            String key = r.p("keyword");
            List<Rec> out = new ArrayList<>();
            for (Rec d : r.store.list(Store.USERS, InviteRoutes::free)) {
                if (!ConsignorRoutes.hit(d, key, "name", "phone")) continue;
                Rec car = r.store.first(Store.CARS, c -> c.i("user_id") == d.i("id"));
                out.add(new Rec().with("user_id", d.i("id")).with("parent_id", d.i("parent_id")).with("driver_type", d.i("driver_type"))
                        .with("name", d.s("name")).with("phone", d.s("phone")).with("headimg_url", d.s("headimg_url"))
                        .with("number_license", car == null ? "" : car.s("number_license")).with("created_at", d.s("created_at")));
            }
            return Pages.page(out, r);
        });
        // The captain's invitations waiting for an answer.
        rt.get("api/v1/driver/invite/show_driver_list", r -> {
            Rec cap = FleetRoutes.needCaptain(r);
            List<Rec> out = new ArrayList<>();
            for (Rec i : waiting(r.store, cap.i("id"), BY_CAPTAIN)) {
                out.add(person(r.store, i, false));
            }
            return Pages.page(out, r);
        });
        // Drivers' applications waiting for the captain.
        rt.get("api/v1/driver/invite/show_wait_list", r -> {
            Rec cap = FleetRoutes.needCaptain(r);
            List<Rec> out = new ArrayList<>();
            for (Rec i : waiting(r.store, cap.i("id"), BY_DRIVER)) {
                out.add(person(r.store, i, false));
            }
            return Pages.page(out, r);
        });
        rt.post("api/v1/driver/invite/delete_captain", r -> {
            Rec cap = FleetRoutes.needCaptain(r);
            Rec inv = r.store.need(INVITES, r.pi("invite_id", 0), "申请");
            if (inv.i("captain_id") != cap.i("id") || inv.i("type") != BY_DRIVER) throw new ApiException(Envelope.NOT_FOUND, "申请不存在");
            answer(r, inv);
            return new ArrayList<Rec>();
        });
        // The captain withdraws an invitation still waiting.
        rt.post("api/v1/driver/invite/delete_invite", r -> {
            Rec cap = FleetRoutes.needCaptain(r);
            Rec inv = r.store.need(INVITES, r.pi("invite_id", 0), "邀请");
            if (inv.i("captain_id") != cap.i("id")) throw new ApiException(Envelope.NOT_FOUND, "邀请不存在");
            if (inv.i("status") != 0) throw new ApiException(Envelope.BAD_STATE, "该邀请已处理");
            r.store.table(INVITES).remove(inv.i("id"));
            return new ArrayList<Rec>();
        });
    }
}
