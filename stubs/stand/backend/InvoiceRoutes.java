// Stand-in for the app's remote platform (backend stand-in, see README): the consignor's
// invoices. Settled vehicle waybills not yet invoiced are "unbilled" (by settle month); applying
// for an invoice (JSON CoInvoiceApplyForBean: waybills = their ids) marks them invoiced and
// stores the invoice (status 0 applied; the operator's POST stand/invoice (id, status 1 issued,
// express_company, express_number, invoice_url) issues it, its waybills invoice_status 2 then).
// Invoice title, mailing addresses and mailboxes.
package stand.backend;

import java.util.ArrayList;
import java.util.List;

public final class InvoiceRoutes {
    public static final String TITLES = "invoice_titles";
    public static final String MAIL_ADDRESSES = "mail_addresses";
    public static final String MAILBOXES = "mailboxes";
    static final String[] TITLE_FIELDS = {"company_name", "credit_code", "company_address", "telephone", "bank", "bank_account"};
    static final String[] MAIL_FIELDS = {"province", "city", "county", "location", "contact_name", "contact_phone"};

    private InvoiceRoutes() {
    }

    static String month(Rec vw) {
        String t = vw.s("settle_time") != null ? vw.s("settle_time") : vw.s("updated_at");
        return t == null || t.length() < 7 ? "" : t.substring(0, 7);
    }

    static List<Rec> unbilled(Store s, int userId, String month) {
        return s.list(Store.VEHICLE_WAYBILLS, v -> v.i("user_id") == userId && WaybillRoutes.settled(v)
                && v.i("invoice_status") == 0 && (month == null || month.isEmpty() || month(v).equals(month)));
    }

    static Rec mailView(Rec a) {
        Rec out = a.copy();
        out.put("mail_address_id", String.valueOf(a.i("id")));
        return out;
    }

    static Rec ownMail(Req r, Rec u) {
        Rec a = r.store.need(MAIL_ADDRESSES, r.pi("mailAddress", 0), "邮寄地址");
        if (a.i("user_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "邮寄地址不存在");
        return a;
    }

    static Rec ownMailbox(Req r, Rec u) {
        Rec m = r.store.need(MAILBOXES, r.pi("mailbox_address_id", 0), "邮箱");
        if (m.i("user_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "邮箱不存在");
        return m;
    }

    static void onlyDefault(Store s, Rec keep) {
        if (keep.i("is_default") != 1) return;
        for (Rec m : s.list(MAILBOXES, m -> m.i("user_id") == keep.i("user_id") && m.i("id") != keep.i("id"))) m.put("is_default", 0);
    }

    static void register(Router rt) {
        rt.get("api/v1/consignor/invoice/unbilled_waybills", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            List<Rec> list = unbilled(r.store, u.i("id"), r.p("month"));
            list.sort((a, b) -> b.i("id") - a.i("id"));
            double fee = 0;
            for (Rec v : list) fee += BatchRoutes.fee(r.store, v);
            Rec page = Pages.page(WaybillRoutes.views(r.store, list), r);
            page.put("total_fee_sum", String.format("%.2f", fee));
            page.put("order_total_fee", fee);
            page.put("order_count", list.size());
            return page;
        });
        rt.post("api/v1/consignor/invoice", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            List<String> ids = r.list("waybills");
            if (ids.isEmpty()) throw new ApiException(Envelope.BAD_PARAM, "请选择运单");
            List<Rec> vws = new ArrayList<>();
            double amount = 0;
            for (String id : ids) {
                Rec v = r.store.need(Store.VEHICLE_WAYBILLS, (int) Double.parseDouble(id), "运单");
                if (v.i("user_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "运单不存在");
                if (!WaybillRoutes.settled(v) || v.i("invoice_status") != 0) {
                    throw new ApiException(Envelope.BAD_STATE, "运单" + v.s("shipping_note_number") + "不能开票");
                }
                vws.add(v);
                amount += BatchRoutes.fee(r.store, v);
            }
            Rec inv = new Rec().with("user_id", u.i("id")).with("invoice_type", r.pi("invoice_type", 1))
                    .with("invoice_amount", String.format("%.2f", amount)).with("contain_month", r.p("contain_month"))
                    .with("waybill_num", vws.size()).with("status", 0).with("express_company", "").with("express_number", "")
                    .with("invoice_url", "").with("operation_id", 0).with("operation_at", null);
            for (String k : TITLE_FIELDS) inv.put(k, r.p(k));
            for (String k : MAIL_FIELDS) inv.put(k, r.p(k));
            r.store.insert(Store.INVOICES, inv);
            inv.put("consignor_invoice_id", inv.i("id"));
            String now = Store.now();
            for (Rec v : vws) {
                v.put("invoice_id", inv.i("id"));
                v.put("invoice_status", 1);
                v.put("invoice_time", now);
            }
            return AuthRoutes.none();
        });
        rt.get("api/v1/consignor/invoice/list", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            List<Rec> list = r.store.list(Store.INVOICES, i -> i.i("user_id") == u.i("id"));
            list.sort((a, b) -> b.i("id") - a.i("id"));
            List<Rec> out = new ArrayList<>();
            for (Rec i : list) {
                out.add(new Rec().with("id", i.i("id")).with("consignor_invoice_id", String.valueOf(i.i("id")))
                        .with("waybill_num", i.i("waybill_num")).with("contain_month", i.s("contain_month"))
                        .with("invoice_amount", i.s("invoice_amount")).with("status", i.i("status")).with("created_at", i.s("created_at")));
            }
            return Pages.page(out, r);
        });
        rt.get("api/v1/consignor/invoice/info/{invoice}", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec i = r.store.need(Store.INVOICES, r.pi("invoice", 0), "发票");
            if (i.i("user_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "发票不存在");
            return i.copy();
        });
        rt.get("api/v1/consignor/invoice/contain_waybills/{invoice}", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec i = r.store.need(Store.INVOICES, r.pi("invoice", 0), "发票");
            if (i.i("user_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "发票不存在");
            return Pages.page(WaybillRoutes.views(r.store, r.store.list(Store.VEHICLE_WAYBILLS, v -> v.i("invoice_id") == i.i("id"))), r);
        });
        rt.post("stand/invoice", r -> {
            Rec i = r.store.need(Store.INVOICES, r.pi("id", 0), "发票");
            i.put("status", r.pi("status", 1));
            for (String k : new String[]{"express_company", "express_number", "invoice_url"}) if (r.p(k) != null) i.put(k, r.p(k));
            i.put("operation_at", Store.now());
            r.store.touch(i);
            if (i.i("status") == 1) {
                for (Rec v : r.store.list(Store.VEHICLE_WAYBILLS, x -> x.i("invoice_id") == i.i("id"))) v.put("invoice_status", 2);
            }
            CommonRoutes.notify(r.store, i.i("user_id"), "InvoiceIssued", "您申请的发票已开具",
                    new Rec().with("url", "bill_opener").with("invoice_id", String.valueOf(i.i("id"))));
            return i.copy();
        });

        // ------------------------------------------------------------ invoice title
        rt.get("api/v1/consignor/invoice/my_invoice_title", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec t = r.store.first(TITLES, x -> x.i("user_id") == u.i("id"));
            if (t == null) {
                // None saved yet: the form starts from the account's company name.
                Rec empty = new Rec().with("user_id", String.valueOf(u.i("id")));
                for (String k : TITLE_FIELDS) empty.put(k, "");
                if (u.s("company_name") != null) empty.put("company_name", u.s("company_name"));
                return empty;
            }
            Rec out = t.copy();
            out.put("invoice_title_id", String.valueOf(t.i("id")));
            return out;
        });
        rt.post("api/v1/consignor/invoice/save_invoice_title", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            r.need("company_name", "公司名称");
            r.need("credit_code", "税号");
            Rec t = r.store.first(TITLES, x -> x.i("user_id") == u.i("id"));
            if (t == null) t = r.store.insert(TITLES, new Rec().with("user_id", u.i("id")));
            for (String k : TITLE_FIELDS) if (r.p(k) != null) t.put(k, r.p(k));
            r.store.touch(t);
            return AuthRoutes.none();
        });
        // A title some account saved under that company name.
        rt.get("api/v1/consignor/invoice/search_invoice_title", r -> {
            WaybillRoutes.needConsignor(r);
            String name = r.need("company_name", "公司名称");
            Rec t = r.store.first(TITLES, x -> name.equals(x.s("company_name")));
            if (t == null) throw new ApiException(Envelope.NOT_FOUND, "未找到该公司的开票信息");
            Rec out = t.copy();
            out.put("invoice_title_id", String.valueOf(t.i("id")));
            return out;
        });
        // Companies known to the platform (saved titles and company accounts) matching the key.
        rt.get("api/v1/consignor/invoice/search_company", r -> {
            WaybillRoutes.needConsignor(r);
            String key = r.need("search_key", "关键字");
            List<Rec> out = new ArrayList<>();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (Rec t : r.store.list(TITLES, x -> x.s("company_name") != null && x.s("company_name").contains(key))) {
                if (seen.add(t.s("company_name"))) out.add(new Rec().with("companyName", t.s("company_name"))
                        .with("creditCode", t.s("credit_code")).with("businessStatus", "存续"));
            }
            for (Rec u : r.store.list(Store.USERS, x -> x.s("company_name") != null && x.s("company_name").contains(key))) {
                if (seen.add(u.s("company_name"))) out.add(new Rec().with("companyName", u.s("company_name"))
                        .with("creditCode", u.s("credit_code")).with("businessStatus", "存续"));
            }
            return out;
        });

        // ------------------------------------------------------------ mailing addresses
        rt.get("api/v1/consignor/mail_address/list", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            List<Rec> out = new ArrayList<>();
            for (Rec a : r.store.list(MAIL_ADDRESSES, a -> a.i("user_id") == u.i("id"))) out.add(mailView(a));
            return out;
        });
        rt.post("api/v1/consignor/mail_address", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec a = new Rec().with("user_id", u.i("id"));
            for (String k : MAIL_FIELDS) a.put(k, r.p(k));
            if (a.s("location") == null || a.s("contact_phone") == null) throw new ApiException(Envelope.BAD_PARAM, "请填写地址和联系电话");
            r.store.insert(MAIL_ADDRESSES, a);
            return mailView(a);
        });
        rt.put("api/v1/consignor/mail_address/{mailAddress}", r -> {
            Rec a = ownMail(r, WaybillRoutes.needConsignor(r));
            for (String k : MAIL_FIELDS) if (r.p(k) != null) a.put(k, r.p(k));
            r.store.touch(a);
            return AuthRoutes.none();
        });
        rt.delete("api/v1/consignor/mail_address/{mailAddress}", r -> {
            Rec a = ownMail(r, WaybillRoutes.needConsignor(r));
            r.store.table(MAIL_ADDRESSES).remove(a.i("id"));
            return AuthRoutes.none();
        });

        // ------------------------------------------------------------ mailboxes (e-invoices)
        rt.get("api/v1/consignor/mailbox/list", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            List<Rec> out = new ArrayList<>();
            for (Rec m : r.store.list(MAILBOXES, m -> m.i("user_id") == u.i("id"))) {
                Rec x = m.copy();
                x.put("mailbox_id", (long) m.i("id"));
                out.add(x);
            }
            return out;
        });
        rt.post("api/v1/consignor/mailbox/add", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            String addr = r.need("mailbox_address", "邮箱");
            if (!addr.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiException(Envelope.BAD_PARAM, "邮箱格式不正确");
            boolean first = r.store.first(MAILBOXES, m -> m.i("user_id") == u.i("id")) == null;
            Rec m = r.store.insert(MAILBOXES, new Rec().with("user_id", u.i("id")).with("mailbox_address", addr)
                    .with("is_default", first ? 1 : r.pi("is_default", 0)));
            onlyDefault(r.store, m);
            return AuthRoutes.none();
        });
        rt.put("api/v1/consignor/mailbox/update", r -> {
            Rec m = ownMailbox(r, WaybillRoutes.needConsignor(r));
            if (r.p("mailbox_address") != null) m.put("mailbox_address", r.p("mailbox_address"));
            if (r.p("is_default") != null) m.put("is_default", r.pi("is_default", 0));
            onlyDefault(r.store, m);
            r.store.touch(m);
            return AuthRoutes.none();
        });
        rt.delete("api/v1/consignor/mailbox/delete", r -> {
            Rec m = ownMailbox(r, WaybillRoutes.needConsignor(r));
            r.store.table(MAILBOXES).remove(m.i("id"));
            return AuthRoutes.none();
        });
    }
}
