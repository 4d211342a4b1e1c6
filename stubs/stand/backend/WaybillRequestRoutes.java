// Stand-in for the app's remote platform (backend stand-in, see README): what a consignor asks of
// the platform or the driver about a vehicle waybill, and the lists around it:
// - the platform's review of a vehicle waybill (the operator's POST stand/waybill_check:
//   vehicle_waybill_id, status 2 passed / 3 failed, operation_instructions, operation_image),
//   read back with waybill_check_info (check_type 0 the first review, 1 the review of an appeal);
//   it reviews a signed-for vehicle (31): a failure holds it at 30 (review_status 3), where it may
//   be appealed once (apply_appeal), which puts it back to review (1); a pass lets it be settled;
// - fee changes (apply_edit, where the consignor's screens offer it: 11, 12, 13, 21, 41, 42): a
//   change that doesn't lower the total fee applies at once; a lower one (confirmed by the
//   consignor: submit_confirm 1 after code 10167) waits for the driver (the order turns abnormal,
//   apply_status 3, read as a changed freight) until driver/order/accept_exception applies it or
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

    /**
     * The driver's answer (driver/order/accept_exception or refuse_exception) to the pending fee
     * change on vw (apply_status 3): applies or drops it; a refusal is recorded as apply_status 4.
     */
    static void answerEdit(Store s, Rec vw, boolean accept) {
        Object edit = vw.remove("edit_apply");
        if (accept && edit instanceof Rec) vw.putAll((Rec) edit);
        if (accept) {
            vw.put("apply_status", 0);
            vw.put("is_abnormal", 0);
            vw.put("order_is_abnormal", 0);
            s.touch(vw);
        } else {
            DriverRoutes.refused(s, vw);
        }
        CommonRoutes.notify(s, vw.i("user_id"), accept ? "WaybillEditAgreed" : "WaybillEditRefused",
                (accept ? "司机已同意修改运费：" : "司机拒绝修改运费：") + vw.s("shipping_note_number"),
                WaybillRoutes.consignorExtras(vw, "driver_handle_exception"));
    }

    static void register(Router rt) {
        // ------------------------------------------------------------ review and appeal
        rt.post("stand/waybill_check", r -> {
            Rec vw = WaybillRoutes.needState(r.store.need(Store.VEHICLE_WAYBILLS, r.pi("vehicle_waybill_id", 0), "运单"),
                    WaybillRoutes.VW_SIGNED, WaybillRoutes.VW_REVIEW);
            int status = r.pi("status", 0);
            if (status != 2 && status != 3) throw new ApiException(Envelope.BAD_PARAM, "status");
            vw.put("review_status", status);
            // a failure holds the vehicle at 30 (its settle button off, the appeal offered); a pass
            // lets it be settled (31)
            WaybillRoutes.setState(r.store, vw, status == 3 ? WaybillRoutes.VW_REVIEW : WaybillRoutes.VW_SIGNED);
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
            Rec vw = WaybillRoutes.needState(consignorOrder(r, "vehicle_waybill_id"), WaybillRoutes.VW_REVIEW);
            if (vw.i("review_status") != 3) throw new ApiException(Envelope.BAD_STATE, "运单未被驳回，无需申诉");
            if (vw.i("exception_desc_status") == 1) throw new ApiException(Envelope.BAD_STATE, "运单已申诉");
            vw.put("exception_desc_content", r.need("exception_desc_content", "申诉内容"));
            vw.put("exception_desc_status", 1);
            vw.put("exception_desc_image", r.p("exception_desc_image") == null ? "" : r.p("exception_desc_image"));
            vw.put("exception_desc_time", Store.now());
            vw.put("review_status", 1);
            r.store.touch(vw);
            return AuthRoutes.none();
        });

        // ------------------------------------------------------------ fee changes
        rt.post("api/v1/consignor/vehicle_waybill/apply_edit/{vehicleWaybill}", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec vw = WaybillRoutes.needState(WaybillRoutes.mine(r, u, r.pi("vehicleWaybill", 0)), WaybillRoutes.VW_TAKEN,
                    WaybillRoutes.VW_LOADED, WaybillRoutes.VW_UNLOADED, WaybillRoutes.VW_RECEIPT, WaybillRoutes.VW_SETTLED,
                    WaybillRoutes.VW_EVALUATED);
            if (vw.i("is_abnormal") == 1) throw new ApiException(Envelope.BAD_STATE, "运单有待处理的申请");
            Rec fees = ConsignorRoutes.fields(r);
            for (String k : NOT_FEES) fees.remove(k);
            if (fees.isEmpty()) throw new ApiException(Envelope.BAD_PARAM, "请填写修改的费用");
            // the vehicle's own fee once changed, else its share of the waybill's
            Rec cur = WaybillRoutes.view(r.store, vw);
            double old = cur.d("total_fee");
            boolean lower = fees.containsKey("total_fee") && fees.d("total_fee") < old - 1e-9;
            if (lower && r.pi("submit_confirm", 0) != 1) {
                throw new ApiException(NEED_CONFIRM, "修改后的费用" + WalletRoutes.money(fees.d("total_fee")) + "元低于原费用"
                        + WalletRoutes.money(old) + "元，需司机确认后生效，是否提交？");
            }
            Rec note = WaybillRoutes.driverExtras(vw, "shipper_apply_change");
            if (!lower) {
                vw.putAll(fees);
                r.store.touch(vw);
                CommonRoutes.notify(r.store, vw.i("driver_id"), "WaybillFeeChanged", "货主修改了运费：" + vw.s("shipping_note_number"), note);
                return AuthRoutes.none();
            }
            vw.put("edit_apply", fees);
            for (String f : new String[]{"total_freight", "total_other_fee", "total_oil_card_fee"}) {
                vw.put("order_" + f, fees.containsKey(f) ? fees.d(f) : cur.d(f));
            }
            DriverRoutes.openRequest(r.store, vw, u, DriverRoutes.FEE_CHANGE, "货主申请修改费用：" + WalletRoutes.money(old) + "元改为"
                    + WalletRoutes.money(fees.d("total_fee")) + "元");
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
