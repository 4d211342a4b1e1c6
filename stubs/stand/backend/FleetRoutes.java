// Stand-in for the app's remote platform (backend stand-in, see README): fleets ("motorcade").
// A fleet is its captain (a driver with driver_type 1) and the drivers whose parent_id is the
// captain's id; its cars are the cars of those drivers (or with captain_id set). Summary,
// members, cars, captains to join, the fleet's orders, removing a member, dissolving a fleet.
package stand.backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class FleetRoutes {
    private FleetRoutes() {
    }

    /** The captain of the caller's fleet: the caller when captain, else the caller's parent, else null. */
    static Rec captainOf(Store s, Rec u) {
        if (u.i("type") == 2 && u.i("driver_type") == 1) return u;
        return u.i("parent_id") > 0 ? s.find(Store.USERS, u.i("parent_id")) : null;
    }

    static Rec needCaptain(Req r) {
        Rec u = WaybillRoutes.needDriver(r);
        if (!(u.i("driver_type") == 1)) throw new ApiException(Envelope.BAD_STATE, "仅车队长可以操作");
        return u;
    }

    static Set<Integer> memberIds(Store s, Rec captain, boolean withCaptain) {
        Set<Integer> ids = new HashSet<>();
        if (withCaptain) ids.add(captain.i("id"));
        for (Rec m : s.list(Store.USERS, m -> m.i("parent_id") == captain.i("id") && m.i("is_cancel") == 0)) ids.add(m.i("id"));
        return ids;
    }

    static List<Rec> cars(Store s, Rec captain) {
        Set<Integer> ids = memberIds(s, captain, true);
        return s.list(Store.CARS, c -> ids.contains(c.i("user_id")) || c.i("captain_id") == captain.i("id"));
    }

    /** The order a car is carrying now (taken, not yet unloaded), or null. */
    static Rec carrying(Store s, Rec car) {
        return s.first(Store.VEHICLE_WAYBILLS, v -> v.i("vehicle_id") == car.i("id") && v.i("status") == 1);
    }

    static boolean keyword(Rec x, String key, String... fields) {
        return ConsignorRoutes.hit(x, key, fields);
    }

    /** An order of the given drivers as the fleet's pages list it (and 接单数 counts it): any but a cancelled one. */
    static boolean fleetOrder(Rec v, Set<Integer> drivers) {
        return drivers.contains(v.i("driver_id")) && v.i("detail_status") != WaybillRoutes.VW_CANCELLED;
    }

    /**
     * Whose orders the fleet screen counts for the caller (接单数) and 去查看 lists
     * (show_waybill_list): a captain's, his whole fleet's; anyone else's, only his own.
     */
    static Set<Integer> counted(Store s, Rec u) {
        Rec cap = captainOf(s, u);
        return cap != null && cap.i("id") == u.i("id") ? memberIds(s, cap, true) : new HashSet<>(java.util.Collections.singleton(u.i("id")));
    }

    /** Orders of the given drivers (fleetOrder); type 1 not settled yet (未结算), 2 settled (已结算, as 统计 counts them). */
    static Rec orders(Req r, Set<Integer> drivers) {
        int type = r.pi("type", 1);
        List<Rec> list = r.store.list(Store.VEHICLE_WAYBILLS, v -> fleetOrder(v, drivers) && WaybillRoutes.settled(v) == (type == 2));
        list.sort((a, b) -> b.i("id") - a.i("id"));
        double fee = StatisticsRoutes.sum(r.store, list, true);
        Rec page = Pages.page(WaybillRoutes.views(r.store, list), r);
        page.put("order_total_fee", String.format("%.2f", fee));
        return page;
    }

    static void register(Router rt) {
        rt.get("api/v1/driver/motorcade/show_motorcade_list", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec cap = captainOf(r.store, u);
            Rec head = cap == null ? u : cap;
            Set<Integer> ids = cap == null ? new HashSet<>(java.util.Collections.singleton(u.i("id"))) : memberIds(r.store, cap, true);
            List<Rec> cars = cap == null ? r.store.list(Store.CARS, c -> c.i("user_id") == u.i("id")) : cars(r.store, cap);
            int moving = 0;
            for (Rec c : cars) if (carrying(r.store, c) != null) moving++;
            // the captain's 车队接单数, as 去查看 lists them; anyone else's 个人接单数, his own by the same rule
            Set<Integer> drivers = counted(r.store, u);
            int orders = r.store.list(Store.VEHICLE_WAYBILLS, v -> fleetOrder(v, drivers)).size();
            // 待审核的成员 (the captain's badge): the applications waiting for him, as show_wait_list lists them
            int waiting = cap != null && cap.i("id") == u.i("id") ? InviteRoutes.waiting(r.store, u.i("id"), InviteRoutes.BY_DRIVER).size() : 0;
            return new Rec().with("id", head.i("id")).with("user_id", head.i("id")).with("name", head.s("name"))
                    .with("phone", head.s("phone")).with("headimg_url", head.s("headimg_url")).with("type", head.i("type"))
                    .with("driver_type", u.i("driver_type")).with("user_count", ids.size() - 1)
                    .with("invite_count", waiting)
                    .with("motorcade_vehicle_count", cars.size()).with("total_vehicle", cars.size())
                    .with("transport_vehicle", moving).with("free_vehicle", cars.size() - moving)
                    .with("order_count", orders).with("rob_status", head.i("rob_status"))
                    .with("join_team_time", u.s("join_team_time")).with("register_team_time", head.s("created_at"));
        });
        rt.get("api/v1/driver/motorcade/show_member_list", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec cap = captainOf(r.store, u);
            if (cap == null) return Pages.page(new ArrayList<>(), r);
            String key = r.p("keyword");
            List<Rec> out = new ArrayList<>();
            for (Rec m : r.store.list(Store.USERS, m -> m.i("parent_id") == cap.i("id") && m.i("is_cancel") == 0)) {
                if (!keyword(m, key, "name", "phone")) continue;
                out.add(new Rec().with("id", m.i("id")).with("user_id", m.i("id")).with("parent_id", m.i("parent_id"))
                        .with("invite_id", m.i("invite_id")).with("driver_type", m.i("driver_type")).with("name", m.s("name"))
                        .with("phone", m.s("phone")).with("headimg_url", m.s("headimg_url")).with("created_at", m.s("created_at"))
                        .with("invite_created_at", m.s("join_team_time")).with("join_team_time", m.s("join_team_time")));
            }
            return Pages.page(out, r);
        });
        // The fleet's cars; type 1 carrying an order, 2 free, anything else all.
        rt.get("api/v1/driver/motorcade/show_vehicle_list", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec cap = captainOf(r.store, u);
            int type = r.pi("type", 0);
            String key = r.p("keyword");
            List<Rec> out = new ArrayList<>();
            for (Rec c : cap == null ? r.store.list(Store.CARS, c -> c.i("user_id") == u.i("id")) : cars(r.store, cap)) {
                Rec busy = carrying(r.store, c);
                if ((type == 1 && busy == null) || (type == 2 && busy != null)) continue;
                Rec owner = r.store.find(Store.USERS, c.i("user_id"));
                if (!keyword(c, key, "number_license") && !(owner != null && keyword(owner, key, "name", "phone"))) continue;
                out.add(new Rec().with("vehicle_id", c.i("id")).with("number_license", c.s("number_license"))
                        .with("color", c.s("license_plate_color") == null ? c.s("color") : c.s("license_plate_color"))
                        .with("length", c.s("length")).with("goods_type", c.s("goods_type"))
                        .with("status", busy == null ? 0 : 1).with("vehicle_license_status", c.i("vehicle_license_status"))
                        .with("order_id", busy == null ? 0 : busy.i("id")).with("transport_id", busy == null ? 0 : busy.i("driver_id"))
                        .with("name", owner == null ? "" : owner.s("name")).with("phone", owner == null ? "" : owner.s("phone"))
                        .with("headimg_url", owner == null ? "" : owner.s("headimg_url")).with("created_at", c.s("created_at")));
            }
            return Pages.page(out, r);
        });
        // Captains a driver may ask to join; invite_count 1 where the caller's application (or an
        // invitation to him) waits with that captain (the list's 已邀请, no tap), else 0 (邀请加入).
        rt.get("api/v1/driver/motorcade/show_captain_list", r -> {
            Rec me = r.user();
            String key = r.p("keyword");
            List<Rec> out = new ArrayList<>();
            for (Rec c : r.store.list(Store.USERS, c -> c.i("type") == 2 && c.i("driver_type") == 1 && c.i("is_cancel") == 0)) {
                if (!keyword(c, key, "name", "phone")) continue;
                out.add(new Rec().with("id", c.i("id")).with("name", c.s("name")).with("phone", c.s("phone"))
                        .with("headimg_url", c.s("headimg_url")).with("created_at", c.s("created_at"))
                        .with("driver_count", memberIds(r.store, c, false).size()).with("vehicle_count", cars(r.store, c).size())
                        .with("invite_count", InviteRoutes.pending(r.store, c.i("id"), me.i("id")) == null ? 0 : 1));
            }
            return Pages.page(out, r);
        });
        // 去查看 of the fleet screen: the orders its 接单数 counts (counted).
        rt.get("api/v1/driver/motorcade/show_waybill_list", r -> orders(r, counted(r.store, WaybillRoutes.needDriver(r))));
        rt.get("api/v1/driver/motorcade/show_member_driver", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            int driver = r.pi("driver_id", 0);
            Rec d = r.store.need(Store.USERS, driver, "司机");
            Rec cap = captainOf(r.store, u);
            if (driver != u.i("id") && (cap == null || d.i("parent_id") != cap.i("id"))) throw new ApiException(Envelope.NOT_FOUND, "司机不在车队中");
            return orders(r, new HashSet<>(java.util.Collections.singleton(driver)));
        });
        // The captain removes a driver; answers the remaining members.
        rt.post("api/v1/driver/motorcade/remove_motorcade", r -> {
            Rec cap = needCaptain(r);
            Rec d = r.store.need(Store.USERS, r.pi("driver_id", 0), "司机");
            if (d.i("parent_id") != cap.i("id")) throw new ApiException(Envelope.NOT_FOUND, "司机不在车队中");
            if (r.store.first(Store.VEHICLE_WAYBILLS, v -> v.i("driver_id") == d.i("id") && v.i("status") == 1) != null) {
                throw new ApiException(Envelope.BAD_STATE, "该司机有运输中的运单，暂不能移除");
            }
            d.put("parent_id", 0);
            d.put("join_team_time", null);
            r.store.touch(d);
            CommonRoutes.notify(r.store, d.i("id"), "MotorcadeRemoved", "您已被移出车队", new Rec());
            List<Rec> rest = new ArrayList<>();
            for (Rec m : r.store.list(Store.USERS, m -> m.i("parent_id") == cap.i("id"))) {
                rest.add(new Rec().with("id", m.i("id")).with("user_id", m.i("id")).with("name", m.s("name")).with("phone", m.s("phone")));
            }
            return rest;
        });
        // The captain dissolves the fleet: every member leaves it.
        rt.post("api/v1/driver/motorcade/delete_motorcade", r -> {
            Rec cap = needCaptain(r);
            Set<Integer> ids = memberIds(r.store, cap, false);
            if (r.store.first(Store.VEHICLE_WAYBILLS, v -> ids.contains(v.i("driver_id")) && v.i("status") == 1) != null) {
                throw new ApiException(Envelope.BAD_STATE, "车队有运输中的运单，暂不能解散");
            }
            for (Integer id : ids) {
                Rec m = r.store.find(Store.USERS, id);
                m.put("parent_id", 0);
                m.put("join_team_time", null);
                CommonRoutes.notify(r.store, id, "MotorcadeDeleted", "车队已解散", new Rec());
            }
            return AuthRoutes.none();
        });
    }
}
