// Stand-in for the app's remote platform (backend stand-in, see README): common endpoints both
// variants call at start and from many screens: platform config, CDN base URL, latest version,
// scene dialogs (DialogManager), diagnostic log records, areas, goods and vehicle types,
// notifications, banners.
package stand.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class CommonRoutes {
    public static final String BANNERS = "banners";

    private CommonRoutes() {
    }

    /** Stores a notification for a user (CommonMsgBean shape) and returns it. */
    public static Rec notify(Store s, int userId, String name, String message, Rec extras) {
        Rec data = new Rec().with("id", s.nextId("notification_data")).with("name", name)
                .with("message", message).with("extras", extras == null ? new Rec() : extras);
        Rec n = new Rec().with("notifiable_id", userId).with("notifiable_type", "App\\Models\\User")
                .with("type", "App\\Notifications\\" + name).with("data", data).with("read_at", null);
        s.insert(Store.MESSAGES, n);
        n.put("uuid", UUID.randomUUID().toString());
        return n;
    }

    static Rec message(Rec n) {
        Rec m = n.copy();
        m.put("id", n.s("uuid")); // the app reads the notification id as a string
        m.remove("uuid");
        return m;
    }

    static void register(Router rt) {
        // CommonConfigBean: every setting as {"name": label, "value": text}.
        rt.get("api/v1/common/config", r -> {
            Rec out = new Rec();
            for (Map.Entry<String, Object> e : r.store.config.entrySet()) {
                Object v = e.getValue();
                out.put(e.getKey(), new Rec().with("name", Seed.CONFIG_NAMES.getOrDefault(e.getKey(), e.getKey()))
                        .with("value", v == null ? null : String.valueOf(v)));
            }
            return out;
        });
        rt.get("api/v1/common/url/cdn", r -> {
            String cdn = r.store.config.s("cdn_url");
            return new Rec().with("cdn_url", cdn == null || cdn.isEmpty() ? r.store.baseUrl + "files/" : cdn);
        });
        rt.get("api/v1/common/version/latest_version", r -> {
            // The latest published version of the caller's platform; is_valid tells whether the
            // caller's own version may still be used (0 = disabled).
            int platform = r.pi("platform", 0);
            int mine = r.pi("app_version_number", 0);
            List<Rec> versions = r.store.list(Store.VERSIONS, v -> v.i("platform") == platform && v.i("status") == 1);
            versions.sort(Comparator.comparingInt(v -> v.i("version_number")));
            Rec own = r.store.first(Store.VERSIONS, v -> v.i("platform") == platform && v.i("version_number") == mine);
            int valid = own == null ? 1 : own.i("is_valid");
            if (versions.isEmpty()) {
                // Nothing published: the caller's version is the latest.
                return new Rec().with("id", 0).with("platform", platform).with("version_number", mine)
                        .with("version_id", 0).with("version", String.valueOf(mine)).with("force_update", 0)
                        .with("is_valid", valid).with("status", 1).with("size", 0L).with("describe", "")
                        .with("download_url", "");
            }
            Rec latest = versions.get(versions.size() - 1).copy();
            latest.put("version_id", latest.i("id"));
            // Forced when any version newer than the caller's demands it.
            boolean forced = false;
            for (Rec v : versions) if (v.i("version_number") > mine && v.i("force_update") == 1) forced = true;
            latest.put("force_update", forced ? 1 : 0);
            latest.put("is_valid", valid);
            return latest;
        });

        // Scene dialogs for app.dialog.DialogManager: the dialogs configured for a scene
        // ("AppStart" ...) that are switched on and in their date range, newest first.
        rt.get("api/v1/common/dialog/list", r -> {
            String scene = r.need("scene", "scene");
            String now = Store.now();
            List<Rec> list = r.store.list(Store.DIALOGS, d -> scene.equals(d.s("scene")) && d.i("status") == 1
                    && (d.s("start_time") == null || d.s("start_time").compareTo(now) <= 0)
                    && (d.s("end_time") == null || d.s("end_time").compareTo(now) >= 0));
            list.sort((a, b) -> b.i("sort") != a.i("sort") ? b.i("sort") - a.i("sort") : b.i("id") - a.i("id"));
            return Pages.copies(list);
        });
        // Diagnostic records (DialogManager.logRecord(status, type, content)).
        rt.post("api/v1/common/log_record", r -> {
            Rec u = r.userOrNull();
            r.store.insert(Store.LOG_RECORDS, new Rec().with("user_id", u == null ? 0 : u.i("id"))
                    .with("status", r.pi("status", 0)).with("type", r.pi("type", 0))
                    .with("content", r.p("content") == null ? "" : r.p("content")));
            return AuthRoutes.none();
        });

        rt.get("api/v1/common/area/show_list", r -> {
            List<Rec> prov = Pages.copies(r.store.list(Store.AREAS, a -> a.i("level") == 1));
            List<Rec> city = Pages.copies(r.store.list(Store.AREAS, a -> a.i("level") == 2));
            List<Rec> area = Pages.copies(r.store.list(Store.AREAS, a -> a.i("level") == 3));
            List<Rec> full = new ArrayList<>();
            for (Rec d : area) {
                Rec c = r.store.find(Store.AREAS, d.i("parent_id"));
                Rec p = c == null ? null : r.store.find(Store.AREAS, c.i("parent_id"));
                if (c == null || p == null) continue;
                full.add(new Rec().with("province", p.s("area_name")).with("city", c.s("area_name"))
                        .with("area", d.s("area_name"))
                        .with("fullName", p.s("area_name") + c.s("area_name") + d.s("area_name")));
            }
            return new Rec().with("province", prov).with("city", city).with("area", area).with("fullName", full);
        });
        rt.get("api/v1/common/area_province/show_list", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec p : r.store.list(Store.AREAS, a -> a.i("level") == 1)) {
                out.add(new Rec().with("area_code", String.valueOf(p.i("area_id"))).with("area_name", p.s("area_name")));
            }
            return out;
        });

        rt.get("api/v1/common/vehicle/goods_type", r -> names(r.store.list(Store.GOODS_TYPES, null)));
        rt.get("api/v1/common/vehicle/vehicle_info", r -> {
            Rec out = new Rec();
            for (String g : new String[]{"vehicle_type", "vehicle_energy_type", "vehicle_length", "vehicle_used_type",
                    "consignor_required_vehicle_type"}) {
                out.put(g, names(r.store.list(Store.VEHICLE_TYPES, v -> g.equals(v.s("group")))));
            }
            return out;
        });
        rt.get("api/v1/common/vehicle/search_vehicle_type", r -> {
            String name = r.p("name") == null ? "" : r.p("name").trim();
            List<Rec> hits = r.store.list(Store.VEHICLE_TYPES, v -> "vehicle_type".equals(v.s("group"))
                    && v.s("name").contains(name));
            Rec page = Pages.page(hits, r);
            page.put("data", names(hits.subList(Math.min(hits.size(), (r.pi("page", 1) - 1) * Pages.PER_PAGE),
                    Math.min(hits.size(), r.pi("page", 1) * Pages.PER_PAGE))));
            return page;
        });

        // ------------------------------------------------------------ notifications
        rt.get("api/v1/notification/list", r -> {
            int me = r.user().i("id");
            List<Rec> mine = r.store.list(Store.MESSAGES, n -> n.i("notifiable_id") == me);
            mine.sort((a, b) -> b.i("id") - a.i("id"));
            List<Rec> shown = new ArrayList<>();
            for (Rec n : mine) shown.add(message(n));
            Rec page = Pages.page(shown, r);
            page.put("unread", (int) mine.stream().filter(n -> n.get("read_at") == null).count());
            return page;
        });
        rt.post("api/v1/notification/all_read", r -> {
            int me = r.user().i("id");
            String now = Store.now();
            for (Rec n : r.store.list(Store.MESSAGES, n -> n.i("notifiable_id") == me && n.get("read_at") == null)) {
                n.put("read_at", now);
            }
            return AuthRoutes.none();
        });
        rt.post("api/v1/notification/all_clean", r -> {
            int me = r.user().i("id");
            r.store.table(Store.MESSAGES).values().removeIf(n -> n.i("notifiable_id") == me);
            return AuthRoutes.none();
        });

        rt.get("api/v1/banner/list", r -> Pages.copies(r.store.list(BANNERS, b -> b.i("status") != 0)));
    }

    static List<Rec> names(List<Rec> recs) {
        List<Rec> out = new ArrayList<>();
        for (Rec x : recs) out.add(new Rec().with("id", x.i("id")).with("name", x.s("name")));
        return out;
    }
}
