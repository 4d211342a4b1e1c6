// Stand-in for the app's remote platform (backend stand-in, see README): complaints and
// evaluations. A complaint (common/complaint/create) is listed to its author until staff deal with
// it. An evaluation is written once per order and side: the consignor's (vehicle_waybill/evaluate)
// of the driver, the driver's (driver/evaluate/create) of the consignor; type 0 good, 1 middle,
// 2 bad. Signed-for and settled orders not yet evaluated by a side wait for that side's evaluation.
package stand.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FeedbackRoutes {
    public static final String COMPLAINTS = "complaints";
    public static final String EVALUATIONS = "evaluations";
    /** The platform's complaint types (reference data, like goods types). */
    static final String[] COMPLAINT_TYPES = {"运费纠纷", "服务态度", "货物问题", "虚假信息", "其他"};
    static final int BY_CONSIGNOR = 1;
    static final int BY_DRIVER = 2;

    private FeedbackRoutes() {
    }

    /** Label sets by who evaluates (direction 1 the consignor of a driver, 2 the driver of a consignor). */
    static Rec labels(int direction) {
        if (direction == BY_DRIVER) {
            return new Rec().with("good", Arrays.asList("结算及时", "货源真实", "装卸高效", "沟通顺畅"))
                    .with("middle", Arrays.asList("结算较慢", "等待时间长"))
                    .with("bad", Arrays.asList("拖欠运费", "信息不实", "态度恶劣"));
        }
        return new Rec().with("good", Arrays.asList("准时到达", "服务热情", "货物完好", "车况良好"))
                .with("middle", Arrays.asList("略有延误", "沟通一般"))
                .with("bad", Arrays.asList("严重延误", "货物损坏", "态度恶劣"));
    }

    static Rec evaluation(Store s, int orderId, int by) {
        return s.first(EVALUATIONS, e -> e.i("order_id") == orderId && e.i("direction") == by);
    }

    static boolean done(Rec vw) {
        int d = vw.i("detail_status");
        return d >= WaybillRoutes.VW_SIGNED && d != WaybillRoutes.VW_CANCELLED;
    }

    /** Counts of the evaluations a user received (CoEvaluateStatisticsBean). */
    public static Rec counts(Store s, int userId) {
        int[] n = new int[3];
        for (Rec e : s.list(EVALUATIONS, e -> e.i("target_user_id") == userId)) n[Math.max(0, Math.min(2, e.i("type")))]++;
        int total = n[0] + n[1] + n[2];
        return new Rec().with("total_evaluate_num", total).with("good_evaluate_num", n[0])
                .with("medium_evaluate_num", n[1]).with("negative_evaluate_num", n[2])
                .with("good_rate", total == 0 ? "0%" : Math.round(n[0] * 100.0 / total) + "%");
    }

    static Rec evaluate(Req r, Rec u, Rec vw, int by) {
        if (!done(vw)) throw new ApiException(Envelope.BAD_STATE, "运单签收后才能评价");
        if (evaluation(r.store, vw.i("id"), by) != null) throw new ApiException(Envelope.BAD_STATE, "该运单已评价");
        int type = r.pi("type", -1);
        if (type < 0 || type > 2) throw new ApiException(Envelope.BAD_PARAM, "type格式错误");
        Object label = r.raw("label");
        Object images = r.raw("image_url");
        Rec e = r.store.insert(EVALUATIONS, new Rec().with("order_id", vw.i("id")).with("direction", by)
                .with("user_id", u.i("id")).with("user_name", u.s("name"))
                .with("target_user_id", by == BY_CONSIGNOR ? vw.i("driver_id") : vw.i("user_id"))
                .with("type", type).with("is_anonymous", r.pi("is_anonymous", 0))
                .with("label", label == null ? "" : label)
                .with("evaluate_remark", r.p("evaluate_remark") == null ? "" : r.p("evaluate_remark"))
                .with("image_url", images == null ? "" : images));
        // a settled order evaluated: the consignor's 42, the driver's 32
        if (WaybillRoutes.settled(vw)) WaybillRoutes.setState(r.store, vw, vw.i("detail_status") == WaybillRoutes.VW_PART_SETTLED
                ? WaybillRoutes.VW_PART_SETTLED : WaybillRoutes.VW_SETTLED);
        return e;
    }

    /** Orders as CoOrderBean rows, each with the evaluation written on it by that side, if any, in the row's own fields. */
    static List<Rec> rows(Store s, List<Rec> vws, int by) {
        List<Rec> out = new ArrayList<>();
        for (Rec vw : vws) {
            Rec row = WaybillRoutes.view(s, vw);
            Rec e = evaluation(s, vw.i("id"), by);
            if (e != null) {
                for (String f : new String[]{"type", "is_anonymous", "label", "evaluate_remark", "image_url"}) row.put(f, e.get(f));
                row.put("evaluate_time", e.s("created_at"));
            }
            out.add(row);
        }
        return out;
    }

    static List<Rec> orders(Store s, Rec u, boolean asDriver, Boolean evaluated, int by, String type) {
        List<Rec> list = s.list(Store.VEHICLE_WAYBILLS, v -> (asDriver ? v.i("driver_id") : v.i("user_id")) == u.i("id") && done(v)
                && (evaluated == null || (evaluation(s, v.i("id"), by) != null) == evaluated)
                && (WaybillRoutes.blankOrAll(type) || (evaluation(s, v.i("id"), by) != null
                        && String.valueOf(evaluation(s, v.i("id"), by).i("type")).equals(type.trim()))));
        list.sort((a, b) -> b.i("id") - a.i("id"));
        return list;
    }

    static void register(Router rt) {
        // ------------------------------------------------------------ complaints
        rt.get("api/v1/common/complaint_type/show_list", r -> {
            List<Rec> out = new ArrayList<>();
            for (int i = 0; i < COMPLAINT_TYPES.length; i++) {
                out.add(new Rec().with("complaint_type_id", i + 1).with("name", COMPLAINT_TYPES[i]));
            }
            return out;
        });
        rt.post("api/v1/common/complaint/create", r -> {
            Rec u = r.user();
            int type = r.pi("type_id", 0);
            if (type < 1 || type > COMPLAINT_TYPES.length) throw new ApiException(Envelope.BAD_PARAM, "请选择投诉类型");
            String content = r.need("content", "投诉内容");
            int target = r.pi("target_user_id", 0);
            Rec t = target == 0 ? null : r.store.find(Store.USERS, target);
            Object images = r.raw("image_url");
            Rec c = r.store.insert(COMPLAINTS, new Rec().with("user_id", u.i("id")).with("type_id", type)
                    .with("type_name", COMPLAINT_TYPES[type - 1]).with("target_user_id", target)
                    .with("target_user_name", t == null ? "" : t.s("name")).with("content", content)
                    .with("image_url", images == null ? "" : String.valueOf(images))
                    .with("status", 0).with("deal_content", "").with("deal_time", ""));
            c.put("complaint_id", c.i("id"));
            return AuthRoutes.none();
        });
        rt.get("api/v1/common/complaint/list", r -> {
            Rec u = r.user();
            List<Rec> list = r.store.list(COMPLAINTS, c -> c.i("user_id") == u.i("id"));
            list.sort((a, b) -> b.i("id") - a.i("id"));
            return Pages.page(list, r);
        });

        // ------------------------------------------------------------ evaluations
        // direction as the apps send it: 1 a driver evaluating, 0 a consignor
        rt.get("api/v1/common/evaluate_label/list", r -> labels(r.pi("direction", 0) == 1 ? BY_DRIVER : BY_CONSIGNOR));
        rt.post("api/v1/consignor/vehicle_waybill/evaluate/{vehicleWaybill}", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            evaluate(r, u, WaybillRoutes.mine(r, u, r.pi("vehicleWaybill", 0)), BY_CONSIGNOR);
            return AuthRoutes.none();
        });
        rt.post("api/v1/driver/evaluate/create", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec vw = r.store.need(Store.VEHICLE_WAYBILLS, r.pi("order_id", 0), "运单");
            if (vw.i("driver_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "运单不存在");
            evaluate(r, u, vw, BY_DRIVER);
            return AuthRoutes.none();
        });
        rt.get("api/v1/consignor/evaluate/statistics", r -> counts(r.store, WaybillRoutes.needConsignor(r).i("id")));
        rt.get("api/v1/driver/evaluate/show_count", r -> counts(r.store, WaybillRoutes.needDriver(r).i("id")));
        rt.get("api/v1/consignor/evaluate/not_evaluate_list", r -> Pages.page(rows(r.store,
                orders(r.store, WaybillRoutes.needConsignor(r), false, false, BY_CONSIGNOR, null), BY_CONSIGNOR), r));
        rt.get("api/v1/consignor/evaluate/evaluated_list", r -> Pages.page(rows(r.store,
                orders(r.store, WaybillRoutes.needConsignor(r), false, true, BY_CONSIGNOR, r.p("type")), BY_CONSIGNOR), r));
        rt.get("api/v1/consignor/evaluate/received_evaluation_list", r -> Pages.page(rows(r.store,
                orders(r.store, WaybillRoutes.needConsignor(r), false, true, BY_DRIVER, r.p("type")), BY_DRIVER), r));
        rt.get("api/v1/driver/evaluate/show_wait_evaluate_list", r -> Pages.page(rows(r.store,
                orders(r.store, WaybillRoutes.needDriver(r), true, false, BY_DRIVER, null), BY_DRIVER), r));
        // type 1: the driver's own evaluations, else the ones the driver received; evaluate_type the grade.
        rt.get("api/v1/driver/evaluate/show_evaluate_list", r -> {
            int by = r.pi("type", 1) == 1 ? BY_DRIVER : BY_CONSIGNOR;
            return Pages.page(rows(r.store, orders(r.store, WaybillRoutes.needDriver(r), true, true, by, r.p("evaluate_type")), by), r);
        });
    }
}
