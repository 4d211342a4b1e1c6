// Stand-in for the app's remote platform (backend stand-in, see README): what a consignor asks of
// the platform or the driver about a vehicle waybill, and the lists around it:
// - the platform's review of a vehicle waybill (the operator's POST stand/waybill_check:
//   vehicle_waybill_id, status 2 passed / 3 failed, operation_instructions, operation_image),
//   read back with waybill_check_info (check_type 0 the first review, 1 the review of an appeal);
//   a failed review (review_status 3) may be appealed (apply_appeal), which puts it back to review;
// - fee changes (apply_edit): a change that doesn't lower the total fee applies at once; a lower
//   one (confirmed by the consignor: submit_confirm 1 after code 10167) waits for the driver
//   (the order turns abnormal, apply_status 2) until driver/order/accept_exception applies it or
//   refuse_exception drops it;
// - the vehicle waybills behind a wallet freeze (freezing_list), publishing a waybill's vehicles
//   (POST consignor/vehicle_waybill) and the other-fee names the delivery form offers.
package stand.backend;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class WaybillRequestRoutes {
    public static final String CHECKS = "waybill_checks";
    /** The platform's other-fee names (reference data). */
    static final String[] OTHER_FEES = {"装卸费", "码头费", "过路费", "押车费", "回仓费", "信息费"};
    /** A fee change lower than the current fee needs the consignor's confirmation first. */
    static final int NEED_CONFIRM = 10167;
    static final String[] NOT_FEES = {"change_fee_type", "submit_confirm", "vehicleWaybill"};

    private WaybillRequestRoutes() {
    }

    static Rec consignorOrder(Req r, String param) {
        return WaybillRoutes.mine(r, WaybillRoutes.needConsignor(r), r.pi(param, 0));
    }

    static void clearEdit(Store s, Rec vw) {
        vw.remove("edit_apply");
        vw.put("apply_status", 0);
        vw.put("is_abnormal", 0);
        vw.put("order_is_abnormal", 0);
        s.touch(vw);
    }

    /**
     * The driver's answer (driver/order/accept_exception or refuse_exception) to a pending fee
     * change on vw: applies or drops it. False when vw has none, so the caller handles the order.
     */
    static boolean answerEdit(Store s, Rec vw, boolean accept) {
        if (!(vw.get("edit_apply") instanceof Rec)) return false;
        if (accept) vw.putAll((Rec) vw.get("edit_apply"));
        clearEdit(s, vw);
        CommonRoutes.notify(s, vw.i("user_id"), accept ? "WaybillEditAgreed" : "WaybillEditRefused",
                (accept ? "司机已同意修改运费：" : "司机拒绝修改运费：") + vw.s("shipping_note_number"),
                new Rec().with("order_id", vw.i("id")).with("waybill_id", String.valueOf(vw.i("waybill_id"))));
        return true;
    }

    static void register(Router rt) {
        // ------------------------------------------------------------ review and appeal
        rt.post("stand/waybill_check", r -> {
            Rec vw = r.store.need(Store.VEHICLE_WAYBILLS, r.pi("vehicle_waybill_id", 0), "运单");
            int status = r.pi("status", 0);
            if (status != 2 && status != 3) throw new ApiException(Envelope.BAD_PARAM, "status");
            vw.put("review_status", status);
            if (status == 3) {
                r.store.insert(CHECKS, new Rec().with("vehicle_waybill_id", vw.i("id"))
                        .with("check_type", vw.i("exception_desc_status") == 1 ? 1 : 0)
                        .with("operation_instructions", r.p("operation_instructions") == null ? "" : r.p("operation_instructions"))
                        .with("operation_image", r.p("operation_image") == null ? "" : r.p("operation_image")));
                CommonRoutes.notify(r.store, vw.i("user_id"), "WaybillCheckFailed", "运单审核未通过：" + vw.s("shipping_note_number"),
                        new Rec().with("order_id", vw.i("id")).with("waybill_id", String.valueOf(vw.i("waybill_id"))));
            }
            r.store.touch(vw);
            return vw.copy();
        });
        rt.get("api/v1/consignor/vehicle_waybill/waybill_check_info", r -> {
            Rec vw = consignorOrder(r, "vehicle_waybill_id");
            int type = r.pi("check_type", 0);
            Rec last = null;
            for (Rec c : r.store.list(CHECKS, c -> c.i("vehicle_waybill_id") == vw.i("id") && c.i("check_type") == type)) last = c;
            if (last == null) throw new ApiException(Envelope.NOT_FOUND, "暂无审核信息");
            return new Rec().with("operation_instructions", last.s("operation_instructions"))
                    .with("operation_image", last.s("operation_image"));
        });
        rt.post("api/v1/consignor/vehicle_waybill/apply_appeal", r -> {
            Rec vw = consignorOrder(r, "vehicle_waybill_id");
            if (vw.i("review_status") != 3) throw new ApiException(Envelope.BAD_STATE, "运单未被驳回，无需申诉");
            vw.put("exception_desc_status", 1);
            vw.put("exception_desc_content", r.need("exception_desc_content", "申诉内容"));
            vw.put("exception_desc_image", r.p("exception_desc_image") == null ? "" : r.p("exception_desc_image"));
            vw.put("exception_desc_time", Store.now());
            vw.put("review_status", 1);
            r.store.touch(vw);
            return AuthRoutes.none();
        });

        // ------------------------------------------------------------ fee changes
        rt.post("api/v1/consignor/vehicle_waybill/apply_edit/{vehicleWaybill}", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec vw = WaybillRoutes.needState(WaybillRoutes.mine(r, u, r.pi("vehicleWaybill", 0)), WaybillRoutes.VW_ACCEPTED,
                    WaybillRoutes.VW_TAKEN, WaybillRoutes.VW_LOADED, WaybillRoutes.VW_UNLOADED, 31, WaybillRoutes.VW_SIGNED);
            if (vw.i("is_abnormal") == 1) throw new ApiException(Envelope.BAD_STATE, "运单有待处理的申请");
            Rec fees = ConsignorRoutes.fields(r);
            for (String k : NOT_FEES) fees.remove(k);
            if (fees.isEmpty()) throw new ApiException(Envelope.BAD_PARAM, "请填写修改的费用");
            // the vehicle's own fee once changed, else its share of the waybill's
            Rec w = WaybillRoutes.waybillOf(r.store, vw);
            double old = vw.containsKey("total_fee") ? vw.d("total_fee")
                    : InsuranceRoutes.round2(w.d("total_fee") / Math.max(1, w.i("required_vehicle_num")));
            boolean lower = fees.containsKey("total_fee") && fees.d("total_fee") < old - 1e-9;
            if (lower && r.pi("submit_confirm", 0) != 1) {
                throw new ApiException(NEED_CONFIRM, "修改后的费用" + WalletRoutes.money(fees.d("total_fee")) + "元低于原费用"
                        + WalletRoutes.money(old) + "元，需司机确认后生效，是否提交？");
            }
            Rec note = new Rec().with("order_id", vw.i("id")).with("waybill_id", String.valueOf(vw.i("waybill_id")));
            if (!lower) {
                vw.putAll(fees);
                r.store.touch(vw);
                CommonRoutes.notify(r.store, vw.i("driver_id"), "WaybillFeeChanged", "货主修改了运费：" + vw.s("shipping_note_number"), note);
                return AuthRoutes.none();
            }
            vw.put("edit_apply", fees);
            vw.put("apply_status", 2);
            vw.put("apply_time", Store.now());
            vw.put("apply_user_name", u.s("name"));
            vw.put("reason", "货主申请修改费用：" + WalletRoutes.money(old) + "元改为" + WalletRoutes.money(fees.d("total_fee")) + "元");
            vw.put("order_total_freight", fees.containsKey("total_freight") ? fees.d("total_freight") : vw.d("total_freight"));
            vw.put("order_total_other_fee", fees.containsKey("total_other_fee") ? fees.d("total_other_fee") : vw.d("total_other_fee"));
            vw.put("order_total_oil_card_fee", fees.containsKey("total_oil_card_fee") ? fees.d("total_oil_card_fee") : vw.d("total_oil_card_fee"));
            vw.put("is_abnormal", 1);
            vw.put("order_is_abnormal", 1);
            r.store.touch(vw);
            CommonRoutes.notify(r.store, vw.i("driver_id"), "WaybillEditApplied", "货主申请修改运费，请确认：" + vw.s("shipping_note_number"), note);
            return AuthRoutes.none();
        });

        // ------------------------------------------------------------ lists
        // The vehicle waybills of one of the caller's wallet freezes (vehicle_waybill_id: one id
        // or a comma list; else all of the freeze's waybill_id).
        rt.get("api/v1/consignor/vehicle_waybill/freezing_list", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec f = r.store.need(WalletRoutes.FREEZES, r.pi("freezing_detail_id", 0), "冻结记录");
            if (f.i("user_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "冻结记录不存在");
            List<String> ids = new ArrayList<>();
            for (String x : String.valueOf(f.get("vehicle_waybill_id")).split(",")) if (!x.trim().isEmpty()) ids.add(x.trim());
            List<Rec> list = r.store.list(Store.VEHICLE_WAYBILLS, v -> v.i("user_id") == u.i("id")
                    && (ids.isEmpty() || f.get("vehicle_waybill_id") == null ? v.i("waybill_id") == f.i("waybill_id")
                    : ids.contains(String.valueOf(v.i("id")))));
            list.sort((a, b) -> b.i("id") - a.i("id"));
            return Pages.page(WaybillRoutes.views(r.store, list), r);
        });
        // Publishing a waybill's vehicles: source 1 to every driver (the goods hall), 2 only to the
        // drivers appointed (the rest is closed). A prepaid waybill is paid first.
        rt.post("api/v1/consignor/vehicle_waybill", r -> {
            Rec w = InsuranceRoutes.ownWaybill(r, WaybillRoutes.needConsignor(r));
            int source = r.pi("vehicle_waybill_source", 0);
            if (source != 1 && source != 2) throw new ApiException(Envelope.BAD_PARAM, "vehicle_waybill_source格式错误");
            if (WaybillRoutes.waybillStatus(w) == 0) throw new ApiException(Envelope.BAD_STATE, "请先支付运费");
            w.put("open_status", source == 1 ? 1 : 0);
            w.put("vehicle_waybill_source", source);
            r.store.touch(w);
            return AuthRoutes.none();
        });
        // The platform's other-fee names, then the ones the consignor used on waybills.
        rt.get("api/web/v2/common/other_fee_type/list", r -> {
            Rec u = r.user();
            Set<String> names = new LinkedHashSet<>();
            for (String n : OTHER_FEES) names.add(n);
            for (Rec w : r.store.list(Store.WAYBILLS, w -> w.i("user_id") == u.i("id"))) {
                if (w.s("other_fee_name") != null && !w.s("other_fee_name").trim().isEmpty()) names.add(w.s("other_fee_name").trim());
            }
            List<Rec> out = new ArrayList<>();
            for (String n : names) out.add(new Rec().with("name", n));
            return out;
        });
    }
}
