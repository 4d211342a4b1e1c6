// Stand-in for the map search web service the AMap search SDK calls (com.amap.api.services stand-ins
// in stubs/com/amap/api/services): a small places store. Each seeded area (Seed.areas) gets its
// administrative code and centre (table AREA_GEO) and a handful of plain places (table PLACES);
// the addresses the app's users save in their address book (Store.ADDRESSES) count as places too.
// Reverse geocoding answers the nearest place, POI search matches name, address and area, and
// district search walks the seeded area tree.
package stand.backend;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class PlaceRoutes {
    public static final String PLACES = "places";
    public static final String AREA_GEO = "area_geo";

    private PlaceRoutes() {
    }

    /** Administrative code and centre (lat, lng) of each seeded area, by name under its parent. */
    private static final Object[][] GEO = {
            {"北京市", "", "110000", 39.904, 116.407}, {"北京市", "北京市", "110100", 39.904, 116.407},
            {"东城区", "北京市", "110101", 39.917, 116.416}, {"西城区", "北京市", "110102", 39.912, 116.366},
            {"朝阳区", "北京市", "110105", 39.921, 116.443}, {"海淀区", "北京市", "110108", 39.959, 116.298},
            {"丰台区", "北京市", "110106", 39.858, 116.287}, {"石景山区", "北京市", "110107", 39.906, 116.223},
            {"门头沟区", "北京市", "110109", 39.940, 116.102}, {"房山区", "北京市", "110111", 39.749, 116.143},
            {"通州区", "北京市", "110112", 39.902, 116.659}, {"顺义区", "北京市", "110113", 40.130, 116.654},
            {"昌平区", "北京市", "110114", 40.218, 116.236}, {"大兴区", "北京市", "110115", 39.729, 116.338},
            {"怀柔区", "北京市", "110116", 40.324, 116.637}, {"平谷区", "北京市", "110117", 40.144, 117.112},
            {"密云区", "北京市", "110118", 40.377, 116.843}, {"延庆区", "北京市", "110119", 40.465, 115.985},
            {"河北省", "", "130000", 38.037, 114.530}, {"石家庄市", "河北省", "130100", 38.042, 114.514},
            {"长安区", "石家庄市", "130102", 38.047, 114.539}, {"桥西区", "石家庄市", "130104", 38.004, 114.461},
            {"新华区", "石家庄市", "130105", 38.051, 114.463}, {"唐山市", "河北省", "130200", 39.630, 118.180},
            {"路南区", "唐山市", "130202", 39.625, 118.154}, {"路北区", "唐山市", "130203", 39.624, 118.201},
            {"山西省", "", "140000", 37.873, 112.562}, {"太原市", "山西省", "140100", 37.870, 112.549},
            {"小店区", "太原市", "140105", 37.736, 112.565}, {"迎泽区", "太原市", "140106", 37.863, 112.563},
            {"大同市", "山西省", "140200", 40.077, 113.300}, {"平城区", "大同市", "140213", 40.076, 113.298},
            {"云冈区", "大同市", "140214", 40.005, 113.149}, {"内蒙古自治区", "", "150000", 40.817, 111.765},
            {"呼和浩特市", "内蒙古自治区", "150100", 40.842, 111.749}, {"新城区", "呼和浩特市", "150102", 40.858, 111.666},
            {"回民区", "呼和浩特市", "150103", 40.808, 111.623}, {"鄂尔多斯市", "内蒙古自治区", "150600", 39.608, 109.781},
            {"东胜区", "鄂尔多斯市", "150602", 39.822, 109.963}, {"康巴什区", "鄂尔多斯市", "150603", 39.608, 109.859},
    };

    /** Plain places seeded in every district: name suffix, street, offset from the centre (lat, lng). */
    private static final Object[][] PLAIN = {
            {"人民政府", "人民路1号", 0.0, 0.0}, {"物流园", "工业大道88号", 0.012, 0.015},
            {"汽车客运站", "站前街6号", -0.008, 0.006}, {"人民医院", "健康路20号", 0.005, -0.010},
    };

    /** Half width of a computed boundary (degrees) by level: province, city, district. */
    private static final double[] HALF = {0, 1.5, 0.4, 0.05};

    /** Fills AREA_GEO and PLACES once from the seeded area tree. */
    static synchronized void seed(Store s) {
        if (!s.table(AREA_GEO).isEmpty()) return;
        for (Rec a : s.list(Store.AREAS, null)) {
            Rec parent = s.find(Store.AREAS, a.i("parent_id"));
            String parentName = parent == null ? "" : parent.s("area_name");
            for (Object[] g : GEO) {
                if (!g[0].equals(a.s("area_name")) || !g[1].equals(parentName)) continue;
                s.insert(AREA_GEO, new Rec().with("area_id", a.i("id")).with("adcode", g[2]).with("lat", g[3]).with("lng", g[4]));
                if (a.i("level") != 3) continue;
                Rec city = parent;
                Rec prov = s.find(Store.AREAS, city.i("parent_id"));
                String short_ = a.s("area_name").length() > 2 ? a.s("area_name").substring(0, a.s("area_name").length() - 1) : a.s("area_name");
                for (Object[] p : PLAIN) {
                    s.insert(PLACES, new Rec().with("name", short_ + p[0]).with("address", a.s("area_name") + p[1])
                            .with("province", prov.s("area_name")).with("city", city.s("area_name"))
                            .with("district", a.s("area_name")).with("adcode", g[2])
                            .with("lat", Math.round(((Double) g[3] + (Double) p[2]) * 1e6) / 1e6)
                            .with("lng", Math.round(((Double) g[4] + (Double) p[3]) * 1e6) / 1e6));
                }
            }
        }
    }

    /** Seeded places, then the places users saved in their address books (with coordinates). */
    static List<Rec> all(Store s) {
        seed(s);
        List<Rec> out = new ArrayList<>();
        for (Rec p : s.list(PLACES, null)) {
            Rec place = p.copy().with("poi_id", "P" + p.i("id"));
            place.remove("id");
            place.remove("created_at");
            place.remove("updated_at");
            out.add(place);
        }
        for (Rec a : s.list(Store.ADDRESSES, a -> a.d("latitude") != 0 && a.d("longitude") != 0)) {
            String street = a.s("street") == null ? "" : a.s("street");
            String location = a.s("location") == null ? "" : a.s("location");
            Rec district = byName(s, a.s("county"), 3);
            Rec geo = district == null ? null : s.first(AREA_GEO, g -> g.i("area_id") == district.i("id"));
            out.add(new Rec().with("poi_id", "A" + a.i("id")).with("name", location).with("address", street + location)
                    .with("province", a.s("province")).with("city", a.s("city")).with("district", a.s("county"))
                    .with("adcode", geo == null ? "" : geo.s("adcode")).with("lat", a.d("latitude")).with("lng", a.d("longitude")));
        }
        return out;
    }

    static Rec byName(Store s, String name, int level) {
        return name == null ? null : s.first(Store.AREAS, a -> a.i("level") == level && name.equals(a.s("area_name")));
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.PI / 180, dLat = (lat2 - lat1) * r, dLng = (lng2 - lng1) * r;
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    static boolean inCity(Rec p, String city) {
        if (city == null || city.trim().isEmpty()) return true;
        String c = city.trim();
        for (String f : new String[]{"province", "city", "district"}) {
            String v = p.s(f);
            if (v != null && !v.isEmpty() && (v.contains(c) || c.contains(v))) return true;
        }
        return c.equals(p.s("adcode"));
    }

    /** One area of the tree as a district: name, adcode, level, centre, boundary, sub-districts. */
    static Rec district(Store s, Rec area, int depth, boolean boundary) {
        Rec geo = s.first(AREA_GEO, g -> g.i("area_id") == area.i("id"));
        double lat = geo == null ? 0 : geo.d("lat"), lng = geo == null ? 0 : geo.d("lng");
        String[] levels = {"country", "province", "city", "district"};
        Rec d = new Rec().with("name", area.s("area_name")).with("adcode", geo == null ? "" : geo.s("adcode"))
                .with("level", levels[Math.min(area.i("level"), 3)]).with("lat", lat).with("lng", lng);
        List<String> rings = new ArrayList<>();
        if (boundary && geo != null) {
            double h = HALF[Math.min(area.i("level"), 3)];
            rings.add(String.format(Locale.ROOT, "%.6f,%.6f;%.6f,%.6f;%.6f,%.6f;%.6f,%.6f;%.6f,%.6f", lng - h, lat - h,
                    lng + h, lat - h, lng + h, lat + h, lng - h, lat + h, lng - h, lat - h));
        }
        d.put("boundary", rings);
        List<Rec> subs = new ArrayList<>();
        if (depth > 0) {
            for (Rec c : s.list(Store.AREAS, c -> c.i("parent_id") == area.i("id"))) subs.add(district(s, c, depth - 1, false));
        }
        d.put("districts", subs);
        return d;
    }

    static void register(Router rt) {
        // Reverse geocoding: the area of the nearest place; its street only within radius (metres).
        rt.get("stand/place/regeo", r -> {
            double lat = r.pd("lat", 0), lng = r.pd("lng", 0), radius = r.pd("radius", 1000);
            Rec best = null;
            double bestM = Double.MAX_VALUE;
            for (Rec p : all(r.store)) {
                double m = metres(lat, lng, p.d("lat"), p.d("lng"));
                if (m < bestM) {
                    best = p;
                    bestM = m;
                }
            }
            if (best == null) throw new ApiException(Envelope.NOT_FOUND, "附近没有地点");
            String province = best.s("province"), city = best.s("city"), district = best.s("district");
            String format = province + (city.equals(province) ? "" : city) + district
                    + (bestM <= radius ? best.s("address") : "");
            return new Rec().with("province", province).with("city", city).with("district", district)
                    .with("adcode", best.s("adcode")).with("format_address", format)
                    .with("nearest", best.s("name")).with("distance", (int) Math.round(bestM));
        });
        // POI search: keywords match name, address or area; city limits the answer, and when the
        // city holds no match, the cities that do are suggested.
        rt.get("stand/place/search", r -> {
            String key = r.p("keywords"), city = r.p("city");
            int page = Math.max(1, r.pi("page", 1)), size = Math.max(1, r.pi("page_size", 20));
            List<Rec> hits = new ArrayList<>();
            Set<String> suggest = new LinkedHashSet<>();
            for (Rec p : all(r.store)) {
                if (!ConsignorRoutes.hit(p, key, "name", "address", "district", "city", "province")) continue;
                if (inCity(p, city)) hits.add(p);
                else suggest.add(p.s("city"));
            }
            List<Rec> pois = new ArrayList<>();
            for (int i = (page - 1) * size; i < hits.size() && i < page * size; i++) pois.add(hits.get(i));
            return new Rec().with("count", hits.size()).with("pois", pois)
                    .with("suggestion_cities", hits.isEmpty() ? new ArrayList<>(suggest) : new ArrayList<String>());
        });
        // District search: areas whose adcode or name is the keyword (the country's provinces when
        // none is given), with `subdistrict` levels below and a computed boundary on request.
        rt.get("stand/place/district", r -> {
            seed(r.store);
            String key = r.p("keywords");
            int depth = r.pi("subdistrict", 1);
            boolean boundary = r.pi("boundary", 0) == 1;
            List<Rec> out = new ArrayList<>();
            if (key == null || key.trim().isEmpty() || key.trim().equals("中国") || key.trim().equals("100000")) {
                List<Rec> provinces = new ArrayList<>();
                if (depth > 0) {
                    for (Rec a : r.store.list(Store.AREAS, a -> a.i("level") == 1)) provinces.add(district(r.store, a, depth - 1, false));
                }
                out.add(new Rec().with("name", "中华人民共和国").with("adcode", "100000").with("level", "country")
                        .with("lat", 39.904).with("lng", 116.407).with("boundary", new ArrayList<>()).with("districts", provinces));
                return out;
            }
            String k = key.trim();
            for (Rec a : r.store.list(Store.AREAS, null)) {
                Rec geo = r.store.first(AREA_GEO, g -> g.i("area_id") == a.i("id"));
                if (k.equals(a.s("area_name")) || (geo != null && k.equals(geo.s("adcode")))) {
                    out.add(district(r.store, a, depth, boundary));
                }
            }
            return out;
        });
    }
}
