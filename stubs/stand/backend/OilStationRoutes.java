// Stand-in for the app's remote platform (backend stand-in, see README): what the oil-station
// user's home screen reaches. Stations are added by the operator (POST stand/oil_station); the
// owner (a user of role type 3) manages the station's fuels and prices (from the platform's
// fuel catalogue, seeded), opening time and stop flag, and staff (users of type 3 listed in
// staff_user_ids, with the functions granted in station_auth); owner and unfrozen staff
// charge a driver after scanning the driver's refuel code (oil/pay) and list the records.
package stand.backend;

import java.util.ArrayList;
import java.util.List;

public final class OilStationRoutes {
    /** The platform's fuel catalogue (seeded). */
    public static final String CATALOGUE = "oil_fuels";
    /** Fuels a station sells: oil_station_id, fuel_no, fuel_name ..., price (OSOilsBean fields). */
    public static final String FUELS = "oil_station_fuels";
    public static final String RECORDS = "oil_records";
    /** Bill type of a station's income from refuelling. */
    public static final int BILL_OIL_INCOME = 12;

    private OilStationRoutes() {
    }

    static boolean staffOf(Rec st, Rec u) {
        return String.valueOf(st.get("staff_user_ids")).contains("," + u.i("id") + ",");
    }

    /** The station, which the caller must own or work at (not frozen). */
    static Rec station(Req r, Rec u, String param) {
        Rec st = r.store.need(Store.OIL_STATIONS, r.pi(param, 0), "油站");
        if (st.i("user_id") != u.i("id") && !(staffOf(st, u) && u.i("is_freezing") == 0)) {
            throw new ApiException(Envelope.NOT_FOUND, "油站不存在");
        }
        return st;
    }

    static Rec ownStation(Req r, Rec u, String param) {
        Rec st = station(r, u, param);
        if (st.i("user_id") != u.i("id")) throw new ApiException(Envelope.BAD_STATE, "仅油站负责人可以操作");
        return st;
    }

    /** A station fuel as OSOilsBean reads it; a timed price change takes effect when due. */
    static Rec fuel(Store s, Rec f) {
        if (f.i("is_timing_update") == 1 && f.s("take_effect_time") != null && f.s("take_effect_time").compareTo(Store.now()) <= 0) {
            f.put("price", f.s("update_price"));
            f.put("is_timing_update", 0);
        }
        Rec cat = s.find(CATALOGUE, f.i("oil_fuel_id"));
        Rec out = f.copy();
        out.put("oil_station_fuel_id", (long) f.i("id"));
        if (cat != null) {
            for (String k : new String[]{"fuel_name", "fuel_short_name", "fuel_type", "pricing_type", "fuel_no"}) out.putIfAbsent(k, cat.s(k));
        }
        return out;
    }

    static List<Long> ids(Object raw) {
        List<Long> out = new ArrayList<>();
        if (raw instanceof List) {
            for (Object o : (List<?>) raw) out.add((long) Double.parseDouble(String.valueOf(o)));
        } else if (raw != null) {
            for (String x : String.valueOf(raw).replace("[", "").replace("]", "").split(",")) {
                if (!x.trim().isEmpty()) out.add((long) Double.parseDouble(x.trim()));
            }
        }
        return out;
    }

    static Rec staffView(Store s, Rec owner, Rec u) {
        List<Rec> stations = new ArrayList<>();
        for (Rec st : s.list(Store.OIL_STATIONS, st -> st.i("user_id") == owner.i("id") && staffOf(st, u))) {
            stations.add(new Rec().with("oil_station_id", (long) st.i("id")).with("station_name", st.s("station_name")));
        }
        List<Rec> auth = new ArrayList<>();
        String[] titles = {"", "扫码收款", "加油记录", "油品管理", "油站管理", "钱包"};
        for (String a : (u.s("station_auth") == null ? "" : u.s("station_auth")).split(",")) {
            if (a.trim().isEmpty()) continue;
            int id = Integer.parseInt(a.trim());
            auth.add(new Rec().with("oil_auth_id", id).with("title", id > 0 && id < titles.length ? titles[id] : ""));
        }
        return new Rec().with("id", u.i("id")).with("user_id", (long) u.i("id")).with("name", u.s("name")).with("phone", u.s("phone"))
                .with("is_freezing", u.i("is_freezing")).with("created_at", u.s("created_at")).with("oil_station", stations)
                .with("user_auth", auth);
    }

    /** Puts the staff member on exactly the given stations of the owner, with the given functions. */
    static void assign(Req r, Rec owner, Rec u) {
        List<Long> stations = ids(r.raw("oil_station"));
        if (stations.isEmpty()) throw new ApiException(Envelope.BAD_PARAM, "请选择油站");
        for (Rec st : r.store.list(Store.OIL_STATIONS, st -> st.i("user_id") == owner.i("id"))) {
            String list = st.s("staff_user_ids") == null ? "," : st.s("staff_user_ids");
            list = list.replace("," + u.i("id") + ",", ",");
            if (stations.contains((long) st.i("id"))) list = list + u.i("id") + ",";
            st.put("staff_user_ids", list);
        }
        StringBuilder auth = new StringBuilder();
        for (Long a : ids(r.raw("oil_auth"))) auth.append(auth.length() == 0 ? "" : ",").append(a);
        u.put("station_auth", auth.toString());
        u.put("staff_of", owner.i("id"));
    }

    static Rec ownStaff(Req r, Rec owner) {
        Rec u = r.store.need(Store.USERS, r.pi("user_id", 0), "员工");
        if (u.i("staff_of") != owner.i("id")) throw new ApiException(Envelope.NOT_FOUND, "员工不存在");
        return u;
    }

    static void register(Router rt) {
        rt.post("stand/oil_station", r -> {
            Rec owner = r.p("phone") != null ? r.store.userByPhone(r.p("phone")) : r.store.find(Store.USERS, r.pi("user_id", 0));
            if (owner == null) throw new ApiException(Envelope.UNKNOWN_USER, "负责人不存在");
            owner.put("type", 3);
            Rec st = r.store.insert(Store.OIL_STATIONS, new Rec().with("user_id", owner.i("id"))
                    .with("station_name", r.need("station_name", "station_name"))
                    .with("address", r.p("address") == null ? "" : r.p("address")).with("lat", r.pd("lat", 0)).with("lng", r.pd("lng", 0))
                    .with("logo", r.p("logo") == null ? "" : r.p("logo")).with("open_time", r.p("open_time") == null ? "00:00-24:00" : r.p("open_time"))
                    .with("is_high_speed", r.pi("is_high_speed", 0)).with("is_stop", 0).with("staff_user_ids", ",")
                    .with("brand_name", r.p("brand_name") == null ? "" : r.p("brand_name"))
                    .with("station_type", r.pi("station_type", 1)).with("pay_type", String.valueOf(r.pi("pay_type", 1))));
            return st.copy();
        });

        // ------------------------------------------------------------ status, opening time
        rt.put("api/v1/oil_station/update/status", r -> {
            Rec st = ownStation(r, r.user(), "oil_station_id");
            int stop = r.pi("is_stop", -1);
            if (stop != 0 && stop != 1) throw new ApiException(Envelope.BAD_PARAM, "is_stop格式错误");
            st.put("is_stop", stop);
            r.store.touch(st);
            return AuthRoutes.none();
        });
        rt.put("api/v1/oil_station/update/open_time", r -> {
            Rec st = ownStation(r, r.user(), "oil_station_id");
            st.put("open_time", r.need("open_time", "营业时间"));
            r.store.touch(st);
            return AuthRoutes.none();
        });

        // ------------------------------------------------------------ fuels
        rt.get("api/v1/oil_station/fuel/list", r -> {
            Rec st = station(r, r.user(), "oil_station_id");
            List<Rec> out = new ArrayList<>();
            for (Rec f : r.store.list(CATALOGUE, null)) {
                Rec x = f.copy();
                x.put("oil_fuel_id", f.i("id"));
                x.put("is_exists", r.store.first(FUELS, sf -> sf.i("oil_station_id") == st.i("id")
                        && sf.i("oil_fuel_id") == f.i("id")) == null ? 0 : 1);
                out.add(x);
            }
            return out;
        });
        rt.get("api/v1/oil_station/fuel", r -> {
            Rec st = station(r, r.user(), "oil_station_id");
            List<Rec> out = new ArrayList<>();
            for (Rec f : r.store.list(FUELS, f -> f.i("oil_station_id") == st.i("id"))) out.add(fuel(r.store, f));
            return out;
        });
        rt.post("api/v1/oil_station/add/fuel", r -> {
            Rec u = r.user();
            Rec st = ownStation(r, u, "oil_station_id");
            Rec cat = r.store.need(CATALOGUE, r.pi("oil_fuel_id", 0), "油品");
            if (r.store.first(FUELS, f -> f.i("oil_station_id") == st.i("id") && f.i("oil_fuel_id") == cat.i("id")) != null) {
                throw new ApiException(Envelope.BAD_STATE, "该油品已添加");
            }
            if (r.pd("price", 0) <= 0) throw new ApiException(Envelope.BAD_PARAM, "请填写价格");
            r.store.insert(FUELS, new Rec().with("oil_station_id", st.i("id")).with("oil_fuel_id", cat.i("id"))
                    .with("fuel_name", cat.s("fuel_name")).with("fuel_short_name", cat.s("fuel_short_name"))
                    .with("fuel_type", cat.s("fuel_type")).with("pricing_type", cat.s("pricing_type")).with("fuel_no", cat.s("fuel_no"))
                    .with("price", String.format("%.2f", r.pd("price", 0))).with("is_timing_update", 0)
                    .with("update_user_name", u.s("name")));
            return AuthRoutes.none();
        });
        rt.delete("api/v1/oil_station/del/fuel", r -> {
            Rec u = r.user();
            Rec f = r.store.need(FUELS, r.pi("oil_station_fuel_id", 0), "油品");
            Rec st = r.store.need(Store.OIL_STATIONS, f.i("oil_station_id"), "油站");
            if (st.i("user_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "油品不存在");
            r.store.table(FUELS).remove(f.i("id"));
            return AuthRoutes.none();
        });
        // A new price now, or at take_effect_time when is_timing_update is 1.
        rt.put("api/v1/oil_station/update/fuel/price", r -> {
            Rec u = r.user();
            Rec f = r.store.need(FUELS, r.pi("oil_station_fuel_id", 0), "油品");
            Rec st = r.store.need(Store.OIL_STATIONS, f.i("oil_station_id"), "油站");
            if (st.i("user_id") != u.i("id") && !staffOf(st, u)) throw new ApiException(Envelope.NOT_FOUND, "油品不存在");
            String price = String.format("%.2f", r.pd("price", 0));
            if (r.pd("price", 0) <= 0) throw new ApiException(Envelope.BAD_PARAM, "请填写价格");
            if (r.pi("is_timing_update", 0) == 1) {
                f.put("is_timing_update", 1);
                f.put("update_price", price);
                f.put("take_effect_time", r.need("take_effect_time", "生效时间"));
            } else {
                f.put("price", price);
                f.put("is_timing_update", 0);
                f.put("update_price", null);
                f.put("take_effect_time", null);
            }
            f.put("update_user_name", u.s("name"));
            r.store.touch(f);
            return AuthRoutes.none();
        });

        // ------------------------------------------------------------ staff (owner only)
        rt.get("api/v1/oil_station/staff/list", r -> {
            Rec owner = r.user();
            List<Rec> out = new ArrayList<>();
            for (Rec u : r.store.list(Store.USERS, u -> u.i("staff_of") == owner.i("id") && u.i("is_cancel") == 0)) {
                out.add(staffView(r.store, owner, u));
            }
            return Pages.page(out, r);
        });
        rt.post("api/v1/oil_station/add/staff", r -> {
            Rec owner = r.user();
            if (r.store.first(Store.OIL_STATIONS, st -> st.i("user_id") == owner.i("id")) == null) {
                throw new ApiException(Envelope.BAD_STATE, "仅油站负责人可以添加员工");
            }
            String phone = AuthRoutes.phone(r, "phone");
            Rec u = r.store.userByPhone(phone);
            if (u == null) u = r.store.createUser(phone, owner.i("app_id"));
            else if (u.i("staff_of") != 0 || (u.i("type") != 0 && u.i("type") != 3)) {
                throw new ApiException(Envelope.BAD_STATE, "该手机号已被使用");
            }
            u.put("type", 3);
            u.put("name", r.need("staff_name", "员工姓名"));
            u.put("is_freezing", 0);
            assign(r, owner, u);
            return AuthRoutes.none();
        });
        rt.put("api/v1/oil_station/update/staff", r -> {
            Rec owner = r.user();
            Rec u = ownStaff(r, owner);
            if (r.p("staff_name") != null) u.put("name", r.p("staff_name"));
            if (r.p("phone") != null && !r.p("phone").equals(u.s("phone"))) {
                String phone = AuthRoutes.phone(r, "phone");
                if (r.store.userByPhone(phone) != null) throw new ApiException(Envelope.BAD_STATE, "该手机号已被使用");
                u.put("phone", phone);
            }
            assign(r, owner, u);
            r.store.touch(u);
            return AuthRoutes.none();
        });
        rt.put("api/v1/oil_station/update/staff/status", r -> {
            Rec u = ownStaff(r, r.user());
            int f = r.pi("is_freezing", -1);
            if (f != 0 && f != 1) throw new ApiException(Envelope.BAD_PARAM, "is_freezing格式错误");
            u.put("is_freezing", f);
            if (f == 1) r.store.revokeAllTokens(u.i("id"));
            return AuthRoutes.none();
        });
        rt.delete("api/v1/oil_station/delete/staff", r -> {
            Rec owner = r.user();
            Rec u = ownStaff(r, owner);
            for (Rec st : r.store.list(Store.OIL_STATIONS, st -> st.i("user_id") == owner.i("id"))) {
                st.put("staff_user_ids", String.valueOf(st.get("staff_user_ids")).replace("," + u.i("id") + ",", ","));
            }
            u.put("staff_of", 0);
            u.put("station_auth", "");
            r.store.revokeAllTokens(u.i("id"));
            return AuthRoutes.none();
        });

        // ------------------------------------------------------------ refuelling
        // Charges the driver whose refuel code was scanned (unique_str from decrypt_data).
        rt.post("api/v1/oil_station/oil/pay", r -> {
            Rec u = r.user();
            Rec st = station(r, u, "oil_station_id");
            String unique = r.need("unique_str", "unique_str");
            Rec code = r.store.first(DriverRoutes.REFUEL_CODES, c -> unique.equals(c.s("unique_str")));
            if (code == null || code.i("oil_station_id") != st.i("id") || code.i("user_id") != r.pi("driver_id", 0)) {
                throw new ApiException(Envelope.BAD_PARAM, "无效的加油码");
            }
            if (code.i("used") == 1 || ((Number) code.get("expires_ms")).longValue() < System.currentTimeMillis()) {
                throw new ApiException(Envelope.BAD_STATE, "加油码已失效，请司机刷新");
            }
            double amount = r.pd("oil_amount", 0);
            if (amount <= 0) throw new ApiException(Envelope.BAD_PARAM, "请填写加油金额");
            String fuelNo = r.p("fuel_no") == null ? code.s("fuel_no") : r.p("fuel_no");
            Rec sf = null;
            for (Rec f : r.store.list(FUELS, f -> f.i("oil_station_id") == st.i("id"))) {
                Rec v = fuel(r.store, f);
                if (fuelNo != null && (fuelNo.equals(v.s("fuel_no")) || fuelNo.equals(v.s("fuel_name")))) sf = v;
            }
            if (sf == null) throw new ApiException(Envelope.BAD_STATE, "本站没有该油品");
            double price = Double.parseDouble(sf.s("price"));
            Rec d = r.store.find(Store.USERS, code.i("user_id"));
            // the driver pays from the oil balance (credited by oil distribution)
            if (d == null || d.d("gas_oil_balance") < amount) throw new ApiException(Envelope.BAD_STATE, "司机油卡余额不足");
            PushSocket.push(d.i("id"), "refuelPayStart", null);
            d.put("gas_oil_balance", InsuranceRoutes.round2(d.d("gas_oil_balance") - amount));
            code.put("used", 1);
            Rec rec = r.store.insert(RECORDS, new Rec().with("oil_station_id", st.i("id")).with("station_name", st.s("station_name"))
                    .with("driver_id", code.i("user_id")).with("driver_name", d == null ? "" : d.s("name"))
                    .with("phone", d == null ? "" : d.s("phone"))
                    .with("number_license", r.p("number_license") == null ? code.s("number_license") : r.p("number_license"))
                    .with("fuel_name", sf.s("fuel_name")).with("fuel_unit", "L").with("price", sf.s("price"))
                    .with("oil_amount", String.format("%.2f", amount)).with("oil_count", String.format("%.2f", amount / price))
                    .with("operator_name", u.s("name")).with("pay_status", 1).with("pay_time", Store.now()));
            rec.put("order_sn", String.format("OS%s%06d", Store.now().substring(0, 10).replace("-", ""), rec.i("id")));
            rec.put("driver_add_oil_record_id", (long) rec.i("id"));
            Rec w = r.store.first(Store.WALLETS, x -> x.i("oil_station_id") == st.i("id"));
            if (w != null && w.i("register_status") == VehicleRoutes.REVIEW_PASSED) {
                WalletRoutes.bill(r.store, w, BILL_OIL_INCOME, amount, "加油收款：" + rec.s("order_sn"), rec.i("id"));
            }
            // the pay result both sides show (OilPayResultBean), pushed as the platform's socket does
            Rec result = new Rec().with("order_sn", rec.s("order_sn")).with("consume_time", rec.s("pay_time"))
                    .with("fuel_station", st.s("station_name")).with("fuel_address", st.s("address")).with("fuel_logo", st.s("logo"))
                    .with("fuel_name", rec.s("fuel_name")).with("fuel_unit", "L").with("quantity", rec.s("oil_count"))
                    .with("price", sf.s("price")).with("amount_price", rec.s("oil_amount")).with("total_price", rec.s("oil_amount"))
                    .with("order_source", 1).with("prompt", "");
            PushSocket.push(d.i("id"), "refuelPayEnd", result);
            PushSocket.push(u.i("id"), "refuelPayEnd", result);
            CommonRoutes.notify(r.store, code.i("user_id"), "OilPaid", st.s("station_name") + "加油" + rec.s("oil_amount") + "元",
                    new Rec().with("add_oil_record_id", rec.i("id")));
            return new Rec().with("add_oil_record_id", rec.i("id")).with("order_sn", rec.s("order_sn"));
        });
        // ------------------------------------------------------------ the driver's side
        // Open stations, filtered by brand, fuel, area text and station type; sort 1 nearest
        // first (needs lat/lng), 2 cheapest first.
        rt.get("api/v1/driver/oil/show_list", r -> {
            r.user();
            String brand = r.p("brand_name"), fuelName = r.p("fuel_name");
            List<Rec> out = new ArrayList<>();
            for (Rec st : r.store.list(Store.OIL_STATIONS, st -> st.i("is_stop") == 0)) {
                if (brand != null && !brand.isEmpty() && !brand.equals(st.s("brand_name"))) continue;
                if (!WaybillRoutes.blankOrAll(r.p("station_type")) && st.i("station_type") != r.pi("station_type", 0)) continue;
                boolean area = true;
                for (String k : new String[]{"province", "city", "area"}) {
                    String v = r.p(k);
                    if (v != null && !v.isEmpty() && (st.s("address") == null || !st.s("address").contains(v))) area = false;
                }
                if (!area) continue;
                Rec v = forDriver(r, st, fuelName);
                if (fuelName != null && !fuelName.isEmpty() && !fuelName.equals(v.s("fuel_name")) && !fuelName.equals(v.s("fuel_no"))) continue;
                out.add(v);
            }
            if (r.pi("sort", 0) == 1) out.sort((a, b) -> Double.compare(a.d("distance"), b.d("distance")));
            else if (r.pi("sort", 0) == 2) out.sort((a, b) -> Double.compare(a.d("price"), b.d("price")));
            return Pages.page(out, r);
        });
        rt.get("api/v1/driver/oil/station_brand", r -> {
            r.user();
            java.util.Set<String> brands = new java.util.LinkedHashSet<>();
            for (Rec st : r.store.list(Store.OIL_STATIONS, null)) {
                if (st.s("brand_name") != null && !st.s("brand_name").isEmpty()) brands.add(st.s("brand_name"));
            }
            List<Rec> out = new ArrayList<>();
            for (String b : brands) out.add(new Rec().with("brand_name", b));
            return out;
        });
        // A station's fuels by kind (gas, diesel, natural gas); first = the first one sold.
        rt.get("api/v1/driver/oil/station_fuel", r -> {
            r.user();
            Rec st = r.store.need(Store.OIL_STATIONS, r.pi("oil_station_id", 0), "油站");
            List<Rec> gas = new ArrayList<>(), diesel = new ArrayList<>(), natural = new ArrayList<>();
            Rec first = null;
            for (Rec f : r.store.list(FUELS, f -> f.i("oil_station_id") == st.i("id"))) {
                Rec v = fuel(r.store, f);
                Rec n = new Rec().with("id", f.i("id")).with("oil_fuel_id", f.i("oil_fuel_id")).with("oil_stations_id", st.i("id"))
                        .with("fuel_name", v.s("fuel_name")).with("fuel_no", v.s("fuel_no")).with("fuel_short_name", v.s("fuel_short_name"))
                        .with("price", fen(v.s("price"))).with("guide_price", fen(v.s("price"))).with("discount_price", fen(v.s("price")))
                        .with("fuel_status", 1).with("gas_gun", "").with("created_at", f.s("created_at")).with("updated_at", f.s("updated_at"));
                if (first == null) first = n;
                String type = v.s("fuel_type") == null ? "" : v.s("fuel_type");
                if (type.contains("柴油")) diesel.add(n);
                else if (type.contains("气")) natural.add(n);
                else gas.add(n);
            }
            return new Rec().with("first", first).with("gas", gas).with("diesel", diesel).with("natural", natural);
        });
        rt.post("api/v1/driver/oil/balance", r -> {
            Rec u = r.user();
            String bal = String.format("%.2f", u.d("gas_oil_balance"));
            return new Rec().with("id", u.i("id")).with("user_id", u.i("id")).with("oil_balance", bal).with("total_oil_balance", bal)
                    .with("gas_user_code", u.s("gas_user_code") == null ? "" : u.s("gas_user_code"))
                    .with("gas_platform_balance", OilVoucherRoutes.balance(r.store, u));
        });

        // The station's refuelling records; pay_time narrows by date prefix ("2024-03" or "2024-03-05").
        rt.get("api/v1/oil_station/add/oil/record", r -> {
            Rec st = station(r, r.user(), "oil_station_id");
            String day = r.p("pay_time") == null ? "" : r.p("pay_time").trim();
            List<Rec> list = r.store.list(RECORDS, x -> x.i("oil_station_id") == st.i("id") && x.s("pay_time").startsWith(day));
            list.sort((a, b) -> b.i("id") - a.i("id"));
            return Pages.page(list, r);
        });
        rt.get("api/v1/oil_station/add/oil/detail", r -> {
            Rec u = r.user();
            Rec rec = r.store.need(RECORDS, r.pi("add_oil_record_id", 0), "加油记录");
            Rec st = r.store.need(Store.OIL_STATIONS, rec.i("oil_station_id"), "油站");
            if (st.i("user_id") != u.i("id") && !staffOf(st, u) && rec.i("driver_id") != u.i("id")) {
                throw new ApiException(Envelope.NOT_FOUND, "加油记录不存在");
            }
            return rec.copy();
        });
    }

    /** A price in yuan ("7.50") as fen ("750"). */
    static String fen(String yuan) {
        return yuan == null || yuan.isEmpty() ? "0" : String.valueOf(Math.round(Double.parseDouble(yuan) * 100));
    }

    /** A station as the driver's station list reads it (RalsaRaBean), priced for fuelName. */
    static Rec forDriver(Req r, Rec st, String fuelName) {
        Rec out = new Rec().with("station_id", String.valueOf(st.i("id"))).with("oil_stations_id", String.valueOf(st.i("id")))
                .with("station_name", st.s("station_name")).with("address", st.s("address")).with("logo", st.s("logo"))
                .with("brand_name", st.s("brand_name")).with("lat", st.s("lat")).with("lng", st.s("lng"))
                .with("open_time", st.s("open_time")).with("is_stop", st.s("is_stop")).with("is_high_speed", st.s("is_high_speed"))
                .with("station_type", st.s("station_type")).with("pay_type", st.s("pay_type") == null ? "1" : st.s("pay_type")).with("updated_at", st.s("updated_at"));
        Rec pick = null;
        for (Rec f : r.store.list(FUELS, f -> f.i("oil_station_id") == st.i("id"))) {
            Rec v = fuel(r.store, f);
            if (pick == null || (fuelName != null && (fuelName.equals(v.s("fuel_name")) || fuelName.equals(v.s("fuel_no"))))) pick = v;
        }
        if (pick != null) {
            for (String k : new String[]{"fuel_name", "fuel_no", "fuel_short_name"}) out.put(k, pick.s(k));
            // the driver's station screens read prices in fen (RalsaRaDetailActivity, MyOilCardListAdapter)
            for (String k : new String[]{"price", "guide_price", "discount_price"}) out.put(k, fen(pick.s("price")));
            out.put("fuel_status", "1");
        }
        if (r.p("lat") != null && r.p("lng") != null && !r.p("lat").isEmpty() && !r.p("lng").isEmpty()) {
            double km = TripRoutes.distanceKm(new double[]{r.pd("lng", 0), r.pd("lat", 0)}, new double[]{st.d("lng"), st.d("lat")});
            out.put("distance", String.format("%.1f", km));
        }
        return out;
    }

    static void seed(Store s) {
        // fuel_no is a number: the station's pay screen sends it as one (OsScanAddOilActivity)
        String[][] fuels = {{"92#汽油", "92#", "汽油", "元/升", "92"}, {"95#汽油", "95#", "汽油", "元/升", "95"},
                {"98#汽油", "98#", "汽油", "元/升", "98"}, {"0#柴油", "0#", "柴油", "元/升", "0"},
                {"LNG天然气", "LNG", "天然气", "元/公斤", "100"}};
        for (String[] f : fuels) {
            s.insert(CATALOGUE, new Rec().with("fuel_name", f[0]).with("fuel_short_name", f[1]).with("fuel_type", f[2])
                    .with("pricing_type", f[3]).with("fuel_no", f[4]));
        }
    }
}
