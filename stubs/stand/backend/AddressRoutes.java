// Stand-in for the app's remote platform (backend stand-in, see README): the consignor's address
// book (common_address, CoAddressBookBean), and the remarks and goods types the consignor has
// used, which the waybill form offers again (computed from the consignor's waybills; a deleted
// remark is hidden from the list).
package stand.backend;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class AddressRoutes {
    public static final String HIDDEN_REMARKS = "hidden_remarks";

    private AddressRoutes() {
    }

    static final String[] FIELDS = {"address_type", "province", "city", "county", "street", "location", "latitude",
            "longitude", "contact_name", "contact_phone"};

    static Rec fill(Req r, Rec a) {
        for (String k : FIELDS) {
            if (r.p(k) == null) continue;
            if (k.equals("address_type")) a.put(k, r.pi(k, 0));
            else a.put(k, r.p(k));
        }
        return a;
    }

    /** A new waybill's points sent with is_save_<point>_address 1 go to its consignor's book (CoGoodsAddressActivity's switch). */
    static void saveWaybillPoints(Store s, Rec w) {
        String[][] points = {{"load1", "load_goods_1_"}, {"load2", "load_goods_2_"}, {"unload1", "upload_goods_1_"}, {"unload2", "upload_goods_2_"}};
        for (String[] p : points) {
            if (w.i("is_save_" + p[0] + "_address") != 1) continue;
            Rec a = new Rec().with("user_id", w.i("user_id")).with("address_type", p[0].startsWith("load") ? 1 : 2);
            for (int i = 1; i < FIELDS.length; i++) a.put(FIELDS[i], w.get(p[1] + FIELDS[i]));
            s.insert(Store.ADDRESSES, a);
        }
    }

    static Rec view(Rec a) {
        Rec out = a.copy();
        out.put("common_address_id", String.valueOf(a.i("id")));
        return out;
    }

    static Rec own(Req r, Rec u) {
        Rec a = r.store.need(Store.ADDRESSES, r.pi("commonAddress", 0), "地址");
        if (a.i("user_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "地址不存在");
        return a;
    }

    /** Distinct non-empty values of a waybill field over the consignor's waybills, newest first. */
    static List<String> used(Store s, int userId, String field, Set<String> hidden) {
        Set<String> out = new LinkedHashSet<>();
        List<Rec> ws = s.list(Store.WAYBILLS, w -> w.i("user_id") == userId);
        for (int i = ws.size() - 1; i >= 0; i--) {
            String v = ws.get(i).s(field);
            if (v != null && !v.trim().isEmpty() && !hidden.contains(v.trim())) out.add(v.trim());
        }
        return new ArrayList<>(out);
    }

    static Set<String> hidden(Store s, int userId) {
        Set<String> out = new LinkedHashSet<>();
        for (Rec h : s.list(HIDDEN_REMARKS, h -> h.i("user_id") == userId)) out.add(h.s("remark"));
        return out;
    }

    static void register(Router rt) {
        // address_type: 1 loading, 2 unloading (0 / absent: both); search_key narrows by text.
        rt.get("api/v1/consignor/common_address/list", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            int type = r.pi("address_type", 0);
            String key = r.p("search_key");
            List<Rec> out = new ArrayList<>();
            for (Rec a : r.store.list(Store.ADDRESSES, a -> a.i("user_id") == u.i("id")
                    && (type == 0 || a.i("address_type") == 0 || a.i("address_type") == type)
                    && ConsignorRoutes.hit(a, key, "province", "city", "county", "street", "location", "contact_name",
                    "contact_phone"))) {
                out.add(view(a));
            }
            out.sort((a, b) -> b.i("id") - a.i("id"));
            return out;
        });
        rt.post("api/v1/consignor/common_address", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec a = fill(r, new Rec().with("user_id", u.i("id")));
            if (a.s("location") == null || a.s("location").trim().isEmpty()) throw new ApiException(Envelope.BAD_PARAM, "请填写详细地址");
            r.store.insert(Store.ADDRESSES, a);
            return AuthRoutes.none();
        });
        rt.put("api/v1/consignor/common_address/{commonAddress}", r -> {
            Rec a = own(r, WaybillRoutes.needConsignor(r));
            fill(r, a);
            r.store.touch(a);
            return AuthRoutes.none();
        });
        rt.delete("api/v1/consignor/common_address/{commonAddress}", r -> {
            Rec a = own(r, WaybillRoutes.needConsignor(r));
            r.store.table(Store.ADDRESSES).remove(a.i("id"));
            return AuthRoutes.none();
        });

        rt.get("api/v1/consignor/common_remark", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            return used(r.store, u.i("id"), "remark", hidden(r.store, u.i("id")));
        });
        rt.delete("api/v1/consignor/common_remark", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            String remark = r.need("remark", "remark").trim();
            if (!used(r.store, u.i("id"), "remark", hidden(r.store, u.i("id"))).contains(remark)) {
                throw new ApiException(Envelope.NOT_FOUND, "备注不存在");
            }
            r.store.insert(HIDDEN_REMARKS, new Rec().with("user_id", u.i("id")).with("remark", remark));
            return AuthRoutes.none();
        });
        rt.get("api/v1/consignor/common_goods_type", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            return used(r.store, u.i("id"), "goods_type", new LinkedHashSet<>());
        });
    }
}
