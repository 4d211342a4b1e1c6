// Stand-in for the app's remote platform (backend stand-in, see README):
// the help centre, the finance products drivers may apply for, a driver's cars, the unload places of
// a flexible waybill, the oil stations a driver can pay at by scanning, a station wallet's bills, the
// consignor's unpaid oil card fees, and a driver's payee (receiver).
// Help documents and finance products are the platform's content: the operator adds them with
// POST stand/help_document (category_name, title, content, sort) and POST stand/finance_product
// (product_name, finance_platform_name, max_loan_amount, min_annual_interest_rate,
// repayment_method, max_months, open_citys, conditions, required_information, type).
package stand.backend;

import java.util.ArrayList;
import java.util.List;

public final class ServiceRoutes {
    public static final String HELP_CATEGORIES = "help_categories";
    public static final String HELP_DOCUMENTS = "help_documents";
    public static final String FINANCE_PRODUCTS = "finance_products";
    public static final String FINANCE_ORDERS = "finance_orders";
    static final String[] PRODUCT_FIELDS = {"product_name", "finance_platform_name", "product_logo", "max_loan_amount",
            "min_annual_interest_rate", "repayment_method", "open_citys", "conditions", "required_information"};

    private ServiceRoutes() {
    }

    static String text(Req r, String name) {
        return r.p(name) == null ? "" : r.p(name);
    }

    /** The applicant's details as the platform knows them (identity, company). */
    static Rec applicant(Rec u) {
        Rec id = IdentityRoutes.part(u, u.i("type") == 1 ? "consignor_real_name" : "driver_real_name");
        Rec company = IdentityRoutes.part(u, "consignor_company");
        return new Rec().with("id", u.i("id")).with("user_id", u.i("id"))
                .with("identity_name", id.s("identity_name") == null ? u.s("name") : id.s("identity_name"))
                .with("identity_number", id.s("identity_number") == null ? "" : id.s("identity_number"))
                .with("corp_name", company.s("company_name") == null ? "" : company.s("company_name"))
                .with("tax_no", company.s("business_license_code") == null ? "" : company.s("business_license_code"))
                .with("phone", u.s("phone"));
    }

    static List<Rec> unloadAddresses(Req r) {
        Rec w = r.store.need(Store.WAYBILLS, r.pi("waybill_id", 0), "运单");
        return r.store.list(Store.ADDRESSES, a -> a.i("user_id") == w.i("user_id") && a.i("address_type") != 1);
    }

    /** A blank filter matches any address. */
    static boolean same(Req r, String field, Rec a) {
        String v = r.p(field);
        return v == null || v.isEmpty() || v.equals(a.s(field));
    }

    static void register(Router rt) {
        // ------------------------------------------------------------ help centre
        rt.post("stand/help_document", r -> {
            String name = r.need("category_name", "category_name");
            Rec c = r.store.first(HELP_CATEGORIES, x -> name.equals(x.s("category_name")));
            if (c == null) {
                c = r.store.insert(HELP_CATEGORIES, new Rec().with("category_name", name).with("group_id", 0)
                        .with("sort", r.store.list(HELP_CATEGORIES, null).size() + 1));
                c.put("category_id", c.i("id"));
            }
            Rec d = r.store.insert(HELP_DOCUMENTS, new Rec().with("category_id", c.i("id"))
                    .with("title", r.need("title", "title")).with("content", text(r, "content")).with("sort", r.pi("sort", 0)));
            d.put("document_id", d.i("id"));
            return d.copy();
        });
        rt.get("api/v1/help/app_category_list", r -> {
            r.user();
            List<Rec> out = Pages.copies(r.store.list(HELP_CATEGORIES, null));
            out.sort((a, b) -> Integer.compare(a.i("sort"), b.i("sort")));
            return out;
        });
        rt.get("api/v1/help/help_document_list", r -> {
            r.user();
            int category = r.pi("category_id", 0);
            List<Rec> docs = r.store.list(HELP_DOCUMENTS, d -> category == 0 || d.i("category_id") == category);
            docs.sort((a, b) -> Integer.compare(a.i("sort"), b.i("sort")));
            return Pages.page(docs, r);
        });

        // ------------------------------------------------------------ finance
        rt.post("stand/finance_product", r -> {
            Rec p = new Rec().with("type", r.pi("type", 1)).with("max_months", r.pi("max_months", 12)).with("status", 1);
            for (String k : PRODUCT_FIELDS) p.put(k, text(r, k));
            r.need("product_name", "product_name");
            r.store.insert(FINANCE_PRODUCTS, p);
            p.put("product_id", String.valueOf(p.i("id")));
            return p.copy();
        });
        rt.get("api/v1/finance/product_list", r -> {
            r.user();
            return Pages.page(r.store.list(FINANCE_PRODUCTS, p -> p.i("status") == 1), r);
        });
        rt.get("api/v1/finance/product_info", r -> {
            r.user();
            return r.store.need(FINANCE_PRODUCTS, r.pi("product_id", 0), "金融产品").copy();
        });
        rt.get("api/v1/finance/apply_user_info", r -> applicant(r.user()));
        // An application becomes an order of the user; the finance platform's answer comes later.
        rt.post("api/v1/finance/apply_product", r -> {
            Rec u = r.user();
            Rec p = r.store.need(FINANCE_PRODUCTS, r.pi("product_id", 0), "金融产品");
            Rec o = new Rec().with("apply_user_id", u.i("id")).with("finance_product_id", String.valueOf(p.i("id")))
                    .with("product_name", p.s("product_name")).with("product_logo", p.s("product_logo"))
                    .with("apply_type", r.pi("apply_type", 1))
                    .with("apply_user_name", r.need("identity_name", "姓名"))
                    .with("apply_user_identity_number", r.need("identity_number", "身份证号"))
                    .with("apply_user_phone", r.need("phone", "手机号"))
                    .with("apply_company_name", text(r, "corp_name")).with("apply_company_tax_no", text(r, "tax_no"))
                    .with("credit_amount", "0").with("draw_amount", "0").with("status", 1)
                    .with("third_party_code", "").with("third_party_message", "申请已提交");
            r.store.insert(FINANCE_ORDERS, o);
            o.put("order_id", o.i("id"));
            o.put("order_number", String.format("JR%s%06d", Store.now().substring(0, 10).replace("-", ""), o.i("id")));
            o.put("url", r.store.baseUrl + "stand/finance/order/" + o.i("id"));
            return o.copy();
        });
        rt.get("api/v1/finance/order_list", r -> {
            Rec u = r.user();
            List<Rec> mine = r.store.list(FINANCE_ORDERS, o -> o.i("apply_user_id") == u.i("id"));
            mine.sort((a, b) -> Integer.compare(b.i("id"), a.i("id")));
            return Pages.page(mine, r);
        });
        rt.get("api/v1/finance/order_info", r -> {
            Rec u = r.user();
            Rec o = r.store.need(FINANCE_ORDERS, r.pi("order_id", 0), "订单");
            if (o.i("apply_user_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "订单不存在");
            return o.copy();
        });
        // The finance platform's order page the app opens (ApplyRecord.url).
        rt.get("stand/finance/order/{id}", r -> {
            Rec o = r.store.find(FINANCE_ORDERS, r.pi("id", 0));
            if (o == null) return DriverRoutes.html("订单不存在", "<p>订单不存在</p>");
            return DriverRoutes.html(o.s("product_name"), "<p>订单号：" + o.s("order_number") + "</p><p>申请人："
                    + o.s("apply_user_name") + " " + o.s("apply_user_phone") + "</p><p>" + o.s("third_party_message") + "</p>");
        });

        // ------------------------------------------------------------ a driver's cars
        rt.get("api/v1/driver/vehicle/all", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            List<Rec> out = new ArrayList<>();
            for (Rec c : VehicleRoutes.usable(r.store, u)) out.add(VehicleRoutes.car(r.store, c));
            return Pages.page(out, r);
        });

        // ------------------------------------------------------------ flexible waybills
        // The driver of a flexible waybill picks its unload place among the consignor's unloading
        // addresses (address book entries of type 2, or 0 for both).
        rt.get("api/v1/flexible_waybill/unload_address", r -> {
            r.user();
            String key = r.p("search_key");
            List<Rec> out = new ArrayList<>();
            for (Rec a : unloadAddresses(r)) {
                if (!same(r, "province", a) || !same(r, "city", a) || !same(r, "county", a)) continue;
                if (key != null && !key.isEmpty() && !(a.s("location") + a.s("contact_name")).contains(key)) continue;
                Rec v = a.copy();
                v.put("area_name", a.s("province") + a.s("city") + a.s("county"));
                out.add(v);
            }
            return Pages.page(out, r);
        });
        rt.get("api/v1/flexible_waybill/unload_address_area_list", r -> {
            r.user();
            java.util.Map<String, java.util.Map<String, java.util.Set<String>>> tree = new java.util.LinkedHashMap<>();
            for (Rec a : unloadAddresses(r)) {
                tree.computeIfAbsent(a.s("province"), k -> new java.util.LinkedHashMap<>())
                        .computeIfAbsent(a.s("city"), k -> new java.util.LinkedHashSet<>()).add(a.s("county"));
            }
            List<Rec> out = new ArrayList<>();
            tree.forEach((p, cities) -> {
                List<Rec> cs = new ArrayList<>();
                cities.forEach((c, areas) -> {
                    List<Rec> as = new ArrayList<>();
                    for (String a : areas) as.add(new Rec().with("area_name", a));
                    cs.add(new Rec().with("area_name", c).with("child", as));
                });
                out.add(new Rec().with("area_name", p).with("child", cs));
            });
            return out;
        });

        // ------------------------------------------------------------ oil stations
        // Open stations the driver may pay at by scanning, nearest first (lon, lat).
        rt.post("api/v1/driver/main_sweep/station/list", r -> {
            WaybillRoutes.needDriver(r);
            double[] here = {r.pd("lon", 0), r.pd("lat", 0)};
            List<Rec> out = new ArrayList<>();
            for (Rec st : r.store.list(Store.OIL_STATIONS, st -> st.i("is_stop") == 0)) {
                double km = TripRoutes.distanceKm(here, new double[]{st.d("lng"), st.d("lat")});
                out.add(new Rec().with("innerId", String.valueOf(st.i("id"))).with("gasStationName", st.s("station_name"))
                        .with("distance", Math.round(km * 10) / 10.0));
            }
            out.sort((a, b) -> Double.compare(a.d("distance"), b.d("distance")));
            return out;
        });
        // A station wallet's bills (oil_station_id, else the caller's station), filtered like pay/bills
        // (year, month, type). Bills are kept per user: those of the wallet's owner.
        rt.get("api/v1/oil_station/wallet/bills", r -> {
            Rec me = r.user();
            int sid = r.pi("oil_station_id", 0);
            Rec st = sid != 0 ? r.store.need(Store.OIL_STATIONS, sid, "油站")
                    : r.store.first(Store.OIL_STATIONS, x -> x.i("user_id") == me.i("id")
                    || String.valueOf(x.get("staff_user_ids")).contains("," + me.i("id") + ","));
            if (st == null) throw new ApiException(Envelope.NOT_FOUND, "油站不存在");
            Rec w = r.store.first(Store.WALLETS, x -> x.i("oil_station_id") == st.i("id"));
            int owner = w == null ? -1 : w.i("user_id");
            String created = r.pi("year", 0) <= 0 ? "" : String.format("%04d", r.pi("year", 0))
                    + (r.pi("month", 0) > 0 ? String.format("-%02d", r.pi("month", 0)) : "");
            int type = r.pi("type", 0);
            List<Rec> list = r.store.list(WalletRoutes.BILLS, b -> b.i("user_id") == owner && b.s("created_at").startsWith(created)
                    && (type == 0 || b.i("type") == type));
            list.sort((a, b) -> b.i("id") - a.i("id"));
            double sum = 0;
            for (Rec b : list) sum += (b.i("change_type") == 1 ? 1 : -1) * Double.parseDouble(b.s("change_amount"));
            Rec page = Pages.page(list, r);
            page.put("sum_amount", WalletRoutes.money(sum));
            return page;
        });

        // The consignor's taken vehicle waybills whose waybill carries an oil card fee not paid yet
        // (oil_card_fee_pay_status 0); search_key matches the number, driver name or phone.
        rt.get("api/v1/consignor/vehicle_waybill/oil_unpaid_list", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            String key = r.p("search_key") == null ? "" : r.p("search_key").trim();
            List<Rec> out = new ArrayList<>();
            for (Rec v : r.store.list(Store.VEHICLE_WAYBILLS, v -> v.i("user_id") == u.i("id") && v.i("driver_id") != 0
                    && v.i("oil_card_fee_pay_status") != 1 && OilDistributionRoutes.oilAmount(r.store, v) > 0)) {
                Rec row = WaybillRoutes.view(r.store, v);
                if (!key.isEmpty() && !(row.s("shipping_note_number") + row.s("driver_name") + row.s("driver_phone")).contains(key)) continue;
                row.put("oil_card_fee_pay_status", 0);
                out.add(row);
            }
            return Pages.page(out, r);
        });
        // Pays the oil card fees of the given vehicle waybills (waybill_ids, pay_password) from the
        // consignor's open wallet.
        rt.post("api/v1/consignor/vehicle_waybill/oil_card_fee_batch_pay", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec w = WalletRoutes.openWallet(r.store, u);
            WalletRoutes.checkPayPassword(r, w);
            List<Rec> vws = new ArrayList<>();
            double total = 0;
            for (String id : r.list("waybill_ids")) {
                Rec v = WaybillRoutes.mine(r, u, (int) Double.parseDouble(id));
                if (v.i("oil_card_fee_pay_status") == 1) throw new ApiException(Envelope.BAD_STATE, "油卡费已支付");
                vws.add(v);
                total += OilDistributionRoutes.oilAmount(r.store, v);
            }
            if (vws.isEmpty()) throw new ApiException(Envelope.BAD_PARAM, "请选择运单");
            if (total > w.d("available_balance") + 1e-9) throw new ApiException(Envelope.BAD_STATE, "钱包余额不足");
            for (Rec v : vws) {
                WalletRoutes.bill(r.store, w, BatchRoutes.BILL_PAY, -OilDistributionRoutes.oilAmount(r.store, v),
                        "油卡费：" + v.s("shipping_note_number"), v.i("id"));
                v.put("oil_card_fee_pay_status", 1);
                r.store.touch(v);
            }
            return AuthRoutes.none();
        });

        // ------------------------------------------------------------ the driver's payee
        rt.get("api/v1/driver/driver/search", r -> {
            WaybillRoutes.needDriver(r);
            String key = r.need("search_key", "搜索内容");
            Rec d = r.store.first(Store.USERS, x -> x.i("type") == 2 && x.i("is_cancel") == 0
                    && (key.equals(x.s("phone")) || key.equals(x.s("name"))));
            if (d == null) throw new ApiException(Envelope.UNKNOWN_USER, "未找到该司机");
            return new Rec().with("user_id", String.valueOf(d.i("id"))).with("name", d.s("name")).with("phone", d.s("phone"))
                    .with("headimg_url", d.s("headimg_url"))
                    .with("identity_number", applicant(d).s("identity_number"));
        });
        rt.post("api/v1/driver/driver/add_receiver", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec d = r.store.need(Store.USERS, r.pi("receiver_id", 0), "司机");
            if (d.i("id") == u.i("id")) throw new ApiException(Envelope.BAD_PARAM, "不能添加自己为收款人");
            WalletRoutes.checkPayPassword(r, WalletRoutes.openWallet(r.store, u));
            u.put("receiver_id", d.i("id"));
            r.store.touch(u);
            return AuthRoutes.none();
        });
        rt.post("api/v1/driver/driver/delete_receiver", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            u.put("receiver_id", 0);
            r.store.touch(u);
            return AuthRoutes.none();
        });
        // The payee (DrMyReceiverInfoBean); a driver without one gets empty fields.
        rt.get("api/v1/driver/driver/receiver/info", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec d = u.i("receiver_id") == 0 ? null : r.store.find(Store.USERS, u.i("receiver_id"));
            if (d == null) return new Rec().with("name", "").with("phone", "").with("headimg_url", "");
            return new Rec().with("name", d.s("name")).with("phone", d.s("phone")).with("headimg_url", d.s("headimg_url"));
        });
    }
}
