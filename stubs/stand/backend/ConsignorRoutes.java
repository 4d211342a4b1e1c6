// Stand-in for the app's remote platform (backend stand-in, see README): what the consignor's
// main screen and its waybill tabs load beyond the basic lifecycle (WaybillRoutes): the notice
// counts, unpaid waybills, searches, related company accounts, editing and deleting waybills
// (an edit made once drivers have taken some vehicles is kept as a pending "delayed edit"),
// entrusting the platform to find a car, and cancelling a taken vehicle waybill (either side
// applies, the other agrees or refuses).
package stand.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ConsignorRoutes {
    private ConsignorRoutes() {
    }

    static Rec ownWaybill(Req r, Rec u, int id) {
        Rec w = r.store.need(Store.WAYBILLS, id, "运单");
        if (w.i("user_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "运单不存在");
        return w;
    }

    /** Vehicle waybills of the waybill that are signed for but not paid yet. */
    static boolean unpaid(Rec v) {
        return v.i("detail_status") == WaybillRoutes.VW_SIGNED && v.i("pay_status") == 0;
    }

    /** A search key matches any of the text fields (empty key matches all). */
    static boolean hit(Rec x, String key, String... fields) {
        if (key == null || key.trim().isEmpty()) return true;
        String k = key.trim();
        for (String f : fields) if (x.s(f) != null && x.s(f).contains(k)) return true;
        return false;
    }

    static final String[] WAYBILL_TEXT = {"shipping_note_number", "source_note_number", "goods_type", "goods_detail",
            "load_goods_1_city", "load_goods_1_location", "upload_goods_1_city", "upload_goods_1_location"};
    static final String[] VEHICLE_TEXT = {"shipping_note_number", "source_note_number", "driver_name", "driver_phone",
            "number_license", "goods_type", "goods_detail", "load_goods_1_city", "load_goods_1_location", "upload_goods_1_city",
            "upload_goods_1_location"};

    /** Values of a form or JSON body as a record (whole JSON numbers kept as integers), less what the platform keeps (ids, states, payments). */
    static Rec fields(Req r) {
        Rec out = new Rec();
        Map<String, ?> src = r.json.isEmpty() ? r.form : r.json;
        for (Map.Entry<String, ?> e : src.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Double && (Double) v == Math.rint((Double) v) && Math.abs((Double) v) < Integer.MAX_VALUE) {
                v = ((Double) v).intValue();
            }
            out.put(e.getKey(), v);
        }
        for (String k : new String[]{"id", "user_id", "status", "detail_status", "created_at", "updated_at",
                "shipping_note_number", "waybill_id", "assigned_vehicle_num", "open_status",
                "pay_status", "has_pay_amount", "has_pay_amount_per_vehicle", "premiums_pay_status", "has_pay_premiums"}) {
            out.remove(k);
        }
        WaybillRoutes.loadPointOneNames(out);
        return out;
    }

    static void cancelVehicle(Store s, Rec vw) {
        Rec w = s.find(Store.WAYBILLS, vw.i("waybill_id"));
        if (vw.i("driver_id") != 0 && w != null) {
            w.put("assigned_vehicle_num", Math.max(0, w.i("assigned_vehicle_num") - 1));
            w.put("status", 0);
        }
        vw.put("is_abnormal", 0);
        vw.put("order_is_abnormal", 0);
        vw.put("cancel_time", Store.now());
        WaybillRoutes.setState(s, vw, WaybillRoutes.VW_CANCELLED);
        // its share of a prepaid freight frozen for it goes back to the consignor
        Rec consignor = s.find(Store.USERS, vw.i("user_id"));
        Rec wallet = consignor == null ? null : WalletRoutes.wallet(s, consignor);
        if (wallet != null && WalletRoutes.unfreeze(s, wallet, WaybillRoutes.view(s, vw).d("has_pay_amount"), vw.i("waybill_id"),
                String.valueOf(vw.i("id")), true) > 0) {
            vw.put("has_pay_amount", 0.0);
        }
    }

    static void register(Router rt) {
        rt.get("api/v1/consignor/waybill/notice_waybill_num", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            int me = u.i("id");
            List<Rec> vws = r.store.list(Store.VEHICLE_WAYBILLS, v -> v.i("user_id") == me);
            int untreated = r.store.list(Store.WAYBILLS, w -> w.i("user_id") == me && WaybillRoutes.waybillStatus(w) == 0).size();
            int abnormal = 0, serviceFee = 0;
            java.util.Set<Integer> unpaidWaybills = new java.util.HashSet<>();
            for (Rec v : vws) {
                if (v.i("is_abnormal") == 1) abnormal++;
                if (unpaid(v)) unpaidWaybills.add(v.i("waybill_id"));
                if (v.d("service_fee") > 0 && v.i("service_fee_pay_status") == 0) serviceFee++;
            }
            return new Rec().with("unpaid_waybill_num", unpaidWaybills.size()).with("untreated_waybill_num", untreated)
                    .with("unpaid_service_fee_num", serviceFee).with("abnormal_num", abnormal);
        });
        // Waybills with a vehicle signed for and not yet paid.
        rt.get("api/v1/consignor/waybill/unpaid_list", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            List<Rec> list = r.store.list(Store.WAYBILLS, w -> w.i("user_id") == u.i("id")
                    && r.store.first(Store.VEHICLE_WAYBILLS, v -> v.i("waybill_id") == w.i("id") && unpaid(v)) != null);
            list.sort((a, b) -> b.i("id") - a.i("id"));
            List<Rec> shown = new ArrayList<>();
            for (Rec w : list) shown.add(WaybillRoutes.waybillView(r.store, w));
            return Pages.page(shown, r);
        });
        rt.get("api/v1/consignor/waybill/search", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            String key = r.p("search_key");
            List<Rec> list = r.store.list(Store.WAYBILLS, w -> w.i("user_id") == u.i("id") && hit(w, key, WAYBILL_TEXT));
            list.sort((a, b) -> b.i("id") - a.i("id"));
            List<Rec> shown = new ArrayList<>();
            for (Rec w : list) shown.add(WaybillRoutes.waybillView(r.store, w));
            return Pages.page(shown, r);
        });
        Router.Handler vehicleSearch = r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            String key = r.p("search_key");
            String wid = r.p("waybill_id");
            String status = r.p("status");
            List<Rec> shown = new ArrayList<>();
            int[] n = new int[5]; // the search tabs' counts (aggregation): the matches by status 0-3, and all of them
            for (Rec v : r.store.list(Store.VEHICLE_WAYBILLS, v -> v.i("user_id") == u.i("id")
                    && (WaybillRoutes.blankOrAll(wid) || String.valueOf(v.i("waybill_id")).equals(wid)))) {
                Rec view = WaybillRoutes.view(r.store, v);
                if (!hit(view, key, VEHICLE_TEXT)) continue;
                n[4]++;
                if (v.i("status") < 4) n[v.i("status")]++;
                if (WaybillRoutes.blankOrAll(status) || String.valueOf(v.i("status")).equals(status)) shown.add(view);
            }
            shown.sort((a, b) -> b.i("id") - a.i("id"));
            return Pages.page(shown, r).with("aggregation", new Rec().with("all", n[4]).with("status_0", n[0])
                    .with("status_1", n[1]).with("status_2", n[2]).with("status_3", n[3]));
        };
        rt.get("api/v1/consignor/vehicle_waybill/search", vehicleSearch);
        rt.get("api/v1/consignor/vehicle_waybill/search_in_waybill", vehicleSearch);

        // CoRelatedAccount: the accounts linked with the caller's (login_by_consignor_id switches
        // between them); login_status 1 marks the one signed in.
        rt.get("api/v1/get_related_consignor", r -> {
            Rec me = r.user();
            List<Rec> out = new ArrayList<>();
            for (Rec x : r.store.list(Store.USERS, x -> x.i("id") == me.i("id") || x.i("related_user_id") == me.i("id")
                    || (me.i("related_user_id") != 0 && (x.i("id") == me.i("related_user_id")
                    || x.i("related_user_id") == me.i("related_user_id"))))) {
                String company = x.s("company_name") == null || x.s("company_name").isEmpty() ? x.s("name") : x.s("company_name");
                out.add(new Rec().with("id", x.i("id")).with("company_name", company)
                        .with("login_status", x.i("id") == me.i("id") ? 1 : 0));
            }
            return out.size() > 1 ? out : new ArrayList<Rec>();
        });

        // ------------------------------------------------------------ editing a waybill
        rt.put("api/v1/consignor/waybill/{waybill}", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec w = ownWaybill(r, u, r.pi("waybill", 0));
            Rec changes = fields(r);
            if (changes.isEmpty()) throw new ApiException(Envelope.BAD_PARAM, "没有要修改的内容");
            boolean taken = r.store.first(Store.VEHICLE_WAYBILLS, v -> v.i("waybill_id") == w.i("id")
                    && v.i("driver_id") != 0 && v.i("detail_status") != WaybillRoutes.VW_CANCELLED) != null;
            if (taken) {
                // Drivers already carry part of it: the change waits as a delayed edit, which
                // takes effect at its delay_work_time (read at the top: CoOriginBillAdapter).
                w.put("delay_edit", changes);
                w.put("is_delay_edit", 1);
                w.put("delay_work_time", changes.get("delay_work_time"));
            } else {
                w.putAll(changes);
            }
            r.store.touch(w);
            return AuthRoutes.none();
        });
        rt.get("api/v1/consignor/waybill/delay_edit_detail", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec w = ownWaybill(r, u, r.pi("waybill_id", 0));
            if (w.i("is_delay_edit") != 1 || !(w.get("delay_edit") instanceof Rec)) {
                throw new ApiException(Envelope.NOT_FOUND, "没有待生效的修改");
            }
            Rec out = WaybillRoutes.waybillView(r.store, w);
            out.remove("delay_edit");
            out.putAll((Rec) w.get("delay_edit"));
            return out;
        });
        rt.post("api/v1/consignor/waybill/undo_delay_edit/{waybill}", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec w = ownWaybill(r, u, r.pi("waybill", 0));
            if (w.i("is_delay_edit") != 1) throw new ApiException(Envelope.BAD_STATE, "没有待生效的修改");
            w.remove("delay_edit");
            w.put("is_delay_edit", 0);
            w.put("delay_work_time", null);
            r.store.touch(w);
            return AuthRoutes.none();
        });
        // Deleting a waybill: only while no driver has taken any of its vehicles; or what is left of it (delete_num).
        rt.delete("api/v1/consignor/waybill/{waybill}", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec w = ownWaybill(r, u, r.pi("waybill", 0));
            // delete_num fewer than its vehicles (删除剩余货源): that many no driver took go, one fewer required each
            List<Rec> all = r.store.list(Store.VEHICLE_WAYBILLS, v -> v.i("waybill_id") == w.i("id"));
            List<Rec> open = new ArrayList<>();
            for (Rec v : all) if (WaybillRoutes.isOpen(v)) open.add(v);
            int n = r.pi("delete_num", 0);
            if (n > 0 && n < all.size()) {
                if (n > open.size()) throw new ApiException(Envelope.BAD_PARAM, "剩余车数不足");
                for (int i = 1; i <= n; i++) r.store.table(Store.VEHICLE_WAYBILLS).remove(open.get(open.size() - i).i("id"));
                w.put("required_vehicle_num", w.i("required_vehicle_num") - n);
                if (w.i("assigned_vehicle_num") >= w.i("required_vehicle_num")) w.put("status", 1);
                r.store.touch(w);
                return AuthRoutes.none();
            }
            if (r.store.first(Store.VEHICLE_WAYBILLS, v -> v.i("waybill_id") == w.i("id") && v.i("driver_id") != 0
                    && v.i("detail_status") != WaybillRoutes.VW_CANCELLED) != null) {
                throw new ApiException(Envelope.BAD_STATE, "已有司机接单，不能删除");
            }
            Rec wallet = WalletRoutes.wallet(r.store, u);
            if (wallet != null) WalletRoutes.unfreeze(r.store, wallet, w.d("has_pay_amount"), w.i("id"), "", true);
            r.store.table(Store.VEHICLE_WAYBILLS).values().removeIf(v -> v.i("waybill_id") == w.i("id"));
            r.store.table(Store.WAYBILLS).remove(w.i("id"));
            return AuthRoutes.none();
        });
        rt.put("api/v1/consignor/vehicle_waybill/{vehicleWaybill}", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec vw = WaybillRoutes.mine(r, u, r.pi("vehicleWaybill", 0));
            if (vw.i("detail_status") >= WaybillRoutes.VW_SIGNED) throw new ApiException(Envelope.BAD_STATE, "运单已签收，不能修改");
            Rec changes = fields(r);
            changes.remove("driver_id");
            changes.remove("pay_status");
            vw.putAll(changes);
            r.store.touch(vw);
            return AuthRoutes.none();
        });
        // Deleting one open vehicle of a waybill (one fewer vehicle required).
        rt.delete("api/v1/consignor/vehicle_waybill/{vehicleWaybill}", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec vw = WaybillRoutes.needState(WaybillRoutes.mine(r, u, r.pi("vehicleWaybill", 0)), WaybillRoutes.VW_OPEN,
                    WaybillRoutes.VW_APPOINTED, WaybillRoutes.VW_PUBLISHED, WaybillRoutes.VW_CANCELLED);
            if (vw.i("detail_status") == WaybillRoutes.VW_APPOINTED) {
                throw new ApiException(Envelope.BAD_STATE, "已指派司机，请先取消指派");
            }
            r.store.table(Store.VEHICLE_WAYBILLS).remove(vw.i("id"));
            Rec w = r.store.find(Store.WAYBILLS, vw.i("waybill_id"));
            if (w != null && WaybillRoutes.isOpen(vw)) {
                w.put("required_vehicle_num", Math.max(0, w.i("required_vehicle_num") - 1));
                if (w.i("assigned_vehicle_num") >= w.i("required_vehicle_num")) w.put("status", 1);
            }
            return AuthRoutes.none();
        });

        // ------------------------------------------------------------ entrusted car finding
        rt.post("api/v1/consignor/trust_find_car", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec vw = WaybillRoutes.needState(WaybillRoutes.mine(r, u, r.pi("vehicle_waybill_id", 0)), WaybillRoutes.VW_OPEN);
            if (vw.i("trust_find_car") == 1) throw new ApiException(Envelope.BAD_STATE, "已委托平台找车");
            vw.put("trust_find_car", 1);
            vw.put("trust_find_car_time", Store.now());
            WaybillRoutes.setState(r.store, vw, WaybillRoutes.VW_PUBLISHED);
            return AuthRoutes.none();
        });
        rt.post("api/v1/consignor/cancel_find_car", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec vw = WaybillRoutes.mine(r, u, r.pi("vehicle_waybill_id", 0));
            if (vw.i("trust_find_car") != 1) throw new ApiException(Envelope.BAD_STATE, "未委托平台找车");
            vw.put("trust_find_car", 0);
            if (vw.i("detail_status") == WaybillRoutes.VW_PUBLISHED) WaybillRoutes.setState(r.store, vw, WaybillRoutes.VW_OPEN);
            else r.store.touch(vw);
            return AuthRoutes.none();
        });

        // ------------------------------------------------------------ cancelling a taken vehicle
        // The consignor applies (reason) while the vehicle waits to load (cancel is offered at 11:
        // CoOperateManager), or after a failed review (30: CoAppealInfoActivity); the order turns
        // abnormal until the driver accepts
        // (driver/order/accept_exception: cancelled) or refuses (refuse_exception).
        rt.post("api/v1/consignor/vehicle_waybill/apply_cancle/{vehicleWaybill}", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec vw = WaybillRoutes.needState(WaybillRoutes.mine(r, u, r.pi("vehicleWaybill", 0)), WaybillRoutes.VW_TAKEN,
                    WaybillRoutes.VW_REVIEW);
            if (vw.i("is_abnormal") == 1) throw new ApiException(Envelope.BAD_STATE, "已有取消申请待处理");
            DriverRoutes.openRequest(r.store, vw, u, DriverRoutes.CONSIGNOR_CANCEL, r.p("reason"));
            CommonRoutes.notify(r.store, vw.i("driver_id"), "WaybillCancelApplied", "货主申请取消运单：" + vw.s("shipping_note_number"),
                    WaybillRoutes.driverExtras(vw, "shipper_apply_cancel"));
            return AuthRoutes.none();
        });
        // The driver applied (driver/order/apply_cancel); agreeing opens the vehicle to other drivers again.
        rt.post("api/v1/consignor/vehicle_waybill/agree_cancle/{vehicleWaybill}", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec vw = WaybillRoutes.mine(r, u, r.pi("vehicleWaybill", 0));
            DriverRoutes.needRequest(vw, DriverRoutes.DRIVER_CANCEL);
            int driver = vw.i("driver_id");
            vw.put("is_abnormal", 0);
            vw.put("order_is_abnormal", 0);
            vw.put("apply_status", 0);
            WaybillRoutes.unassign(r.store, vw);
            CommonRoutes.notify(r.store, driver, "WaybillCancelAgreed", "货主已同意取消运单：" + vw.s("shipping_note_number"),
                    WaybillRoutes.driverExtras(vw, "shipper_deal_appy"));
            return AuthRoutes.none();
        });
        rt.post("api/v1/consignor/vehicle_waybill/disagree_cancle/{vehicleWaybill}", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec vw = WaybillRoutes.mine(r, u, r.pi("vehicleWaybill", 0));
            DriverRoutes.needRequest(vw, DriverRoutes.DRIVER_CANCEL);
            DriverRoutes.refused(r.store, vw);
            CommonRoutes.notify(r.store, vw.i("driver_id"), "WaybillCancelRefused", "货主拒绝取消运单：" + vw.s("shipping_note_number"),
                    WaybillRoutes.driverExtras(vw, "shipper_deal_appy"));
            return AuthRoutes.none();
        });
    }
}
