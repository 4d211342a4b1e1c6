// Stand-in for the app's remote platform (backend stand-in, see README): wallets and bank cards.
// Opening a wallet (pay/driver/open_merchant, pay/consignor/company/open_merchant) waits for
// the bank's review (register_status 1) until the operator answers POST stand/review
// (what=wallet, id=user id, status 2 opened / 3 failed), or opens at once with
// -Dbackend.autoReview=true. Bank cards, the pay password, withdrawals and the bill list;
// POST stand/recharge (user_id, amount) puts money in a wallet as the bank would.
package stand.backend;

import java.util.List;

public final class WalletRoutes {
    public static final String BILLS = "wallet_bills";
    public static final String FREEZES = "wallet_freezes";
    /** Bill types as the app's bill list reads them. */
    public static final int BILL_RECHARGE = 1;
    public static final int BILL_WITHDRAW = 6;
    public static final int BILL_FREEZE = 10;
    public static final int BILL_REFUND = 11;

    /**
     * The bill list's type filter as each variant and role numbers it (CommonBillOfAccountActivity):
     * {app_id, driver 1 / else 0, the type the app sends, the stored bill types it lists...}; a type
     * not here lists none, 0 all. 1 and 6 list recharges and withdrawals for every caller (billOfType):
     * 充值记录 and 提现记录 (CommonInvestMoneyHistoryActivity, CommonCashOutHistoryActivity, both
     * variants) send them in the same request.
     */
    static final int[][] BILL_FILTERS = {
            {Store.APP_LOGISTICS, 0, 5, 5}, {Store.APP_LOGISTICS, 0, 7, 6}, {Store.APP_LOGISTICS, 1, 14, 14},
            {Store.APP_LONGCHENG, 0, 5, 3, 11}, {Store.APP_LONGCHENG, 0, 7, 5},
            {Store.APP_LONGCHENG, 1, 8, 3}, {Store.APP_LONGCHENG, 1, 3, 6}, {Store.APP_LONGCHENG, 1, 2, 5}};

    private WalletRoutes() {
    }

    /** Whether the bill is of the kind the user's filter type names (see BILL_FILTERS). */
    static boolean billOfType(Rec u, int type, Rec b) {
        if (type == 0) return true;
        if (type == BILL_RECHARGE || type == BILL_WITHDRAW) return b.i("type") == type;
        int app = u.i("app_id") == Store.APP_LONGCHENG ? Store.APP_LONGCHENG : Store.APP_LOGISTICS;
        for (int[] f : BILL_FILTERS) {
            if (f[0] != app || f[1] != (u.i("type") == 2 ? 1 : 0) || f[2] != type) continue;
            for (int i = 3; i < f.length; i++) if (f[i] == b.i("type")) return true;
        }
        return false;
    }

    static Rec wallet(Store s, Rec u) {
        return s.first(Store.WALLETS, w -> w.i("user_id") == u.i("id") && w.i("oil_station_id") == 0);
    }

    static Rec openWallet(Store s, Rec u) {
        Rec w = wallet(s, u);
        if (w == null || w.i("register_status") != VehicleRoutes.REVIEW_PASSED) throw new ApiException(Envelope.BAD_STATE, "请先开通钱包");
        return w;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    /** Records a balance change of a wallet as a bill and returns it. */
    static Rec bill(Store s, Rec w, int type, double change, String description, int relationId) {
        double start = w.d("available_balance");
        double end = start + change;
        w.put("available_balance", Math.round(end * 100) / 100.0);
        s.touch(w);
        Rec b = new Rec().with("user_id", w.i("user_id")).with("type", type).with("relation_id", relationId)
                .with("change_type", change >= 0 ? 1 : 2).with("change_amount", money(Math.abs(change)))
                .with("start_balance", money(start)).with("end_balance", money(end)).with("description", description)
                .with("req_no", StorageRoutes.randomHex(10));
        s.insert(BILLS, b);
        b.put("cmb_bill_id", (long) b.i("id"));
        return b;
    }

    /**
     * Freezes amount of the wallet for the vehicle waybills of a waybill (freezing_type 1): it
     * leaves the available balance (a "冻结" bill, type 10) until unfreeze releases it.
     */
    static Rec freeze(Store s, Rec w, double amount, Rec waybill, List<Integer> vehicleIds) {
        bill(s, w, BILL_FREEZE, -amount, "运单冻结：" + waybill.s("shipping_note_number"), waybill.i("id"));
        w.put("frozen_balance", Math.round((w.d("frozen_balance") + amount) * 100) / 100.0);
        s.touch(w);
        return s.insert(FREEZES, new Rec().with("user_id", w.i("user_id")).with("freezing_type", 1)
                .with("freezing_amount", money(amount)).with("waybill_id", String.valueOf(waybill.i("id")))
                .with("vehicle_waybill_id", String.join(",", vehicleIds.stream().map(String::valueOf).toArray(String[]::new))));
    }

    /** What stays frozen of the wallet for a waybill: its freezes less its releases. */
    static double frozenFor(Store s, Rec w, String waybillId) {
        double left = 0;
        for (Rec f : s.list(FREEZES, f -> f.i("user_id") == w.i("user_id") && waybillId.equals(f.s("waybill_id")))) {
            left += (f.i("freezing_type") == 1 ? 1 : -1) * f.d("freezing_amount");
        }
        return Math.round(left * 100) / 100.0;
    }

    /**
     * Releases up to amount of what is frozen for the waybill (freezing_type 2, listing the vehicle
     * waybills it was for): spent on them (a settlement), or, with back, returned to the available
     * balance (a cancelled vehicle or deleted waybill: a "退款" bill, type 11). Answers what was
     * released.
     */
    static double unfreeze(Store s, Rec w, double amount, int waybillId, String vehicleIds, boolean back) {
        String wid = String.valueOf(waybillId);
        double released = Math.min(amount, frozenFor(s, w, wid));
        if (released <= 0) return 0;
        w.put("frozen_balance", Math.round((w.d("frozen_balance") - released) * 100) / 100.0);
        s.touch(w);
        if (back) bill(s, w, BILL_REFUND, released, "运单解冻退款", waybillId);
        s.insert(FREEZES, new Rec().with("user_id", w.i("user_id")).with("freezing_type", 2)
                .with("freezing_amount", money(released)).with("waybill_id", wid).with("vehicle_waybill_id", vehicleIds));
        return released;
    }

    static void checkPayPassword(Req r, Rec w) {
        String pw = Passwords.clear(r.need("pay_password", "支付密码"));
        if (w.s("pay_password") == null) throw new ApiException(Envelope.BAD_STATE, "请先设置支付密码");
        if (!w.s("pay_password").equals(pw)) throw new ApiException(Envelope.WRONG_PASSWORD, "支付密码错误");
    }

    static Rec open(Req r, Rec u, Rec fields, String merchName, int certType) {
        Rec w = wallet(r.store, u);
        if (w != null && w.i("register_status") == VehicleRoutes.REVIEW_PASSED) throw new ApiException(Envelope.BAD_STATE, "钱包已开通");
        if (w != null && w.i("register_status") == VehicleRoutes.REVIEW_WAITING) throw new ApiException(Envelope.BAD_STATE, "钱包开通审核中");
        if (w == null) {
            w = r.store.insert(Store.WALLETS, new Rec().with("user_id", u.i("id")).with("available_balance", 0.0)
                    .with("frozen_balance", 0.0).with("is_set_pay_password", 0).with("mbr_no", StorageRoutes.randomHex(8))
                    .with("merch_no", StorageRoutes.randomHex(8)));
        }
        w.putAll(fields);
        w.put("merch_name", merchName);
        w.put("cert_type", certType);
        w.put("orig_req_no", StorageRoutes.randomHex(10));
        w.put("register_status", VehicleRoutes.autoReview ? VehicleRoutes.REVIEW_PASSED : VehicleRoutes.REVIEW_WAITING);
        w.put("fail_reason", "");
        r.store.touch(w);
        return w;
    }

    static Rec bindCard(Req r, Rec u) {
        String account = r.need("bank_account", "银行卡号").replace(" ", "");
        // a card (12 to 19 digits); a consignor's may be a company account (up to 32, as bank transfers carry it)
        if (!account.matches(u.i("type") == 1 ? "\\d{12,32}" : "\\d{12,19}")) throw new ApiException(Envelope.BAD_PARAM, "银行卡号格式不正确");
        if (r.store.first(Store.CARDS, c -> c.i("user_id") == u.i("id") && account.equals(c.s("bank_account"))) != null) {
            throw new ApiException(Envelope.BAD_STATE, "该银行卡已绑定");
        }
        Rec w = wallet(r.store, u);
        String bank = r.p("bank_name") != null ? r.p("bank_name") : r.p("bank_deposit");
        return r.store.insert(Store.CARDS, new Rec().with("user_id", u.i("id")).with("type", u.i("type"))
                .with("bank_account", account).with("bank_deposit", bank == null ? "" : bank)
                .with("bank_name", bank == null ? "" : bank)
                .with("bank_deposit_address", r.p("bank_deposit_address") == null ? "" : r.p("bank_deposit_address"))
                .with("bank_reserved_phone", r.p("bank_reserved_phone") == null ? u.s("phone") : r.p("bank_reserved_phone"))
                .with("merch_name", w == null ? u.s("name") : w.s("merch_name")));
    }

    static void register(Router rt) {
        rt.post("api/v1/pay/driver/open_merchant", r -> {
            Rec u = WaybillRoutes.needDriver(r);
            Rec f = new Rec();
            for (String k : new String[]{"identity_name", "identity_number", "identity_face_url", "identity_back_url",
                    "identity_begin_time", "identity_end_time", "phone"}) {
                f.put(k, r.need(k, k));
            }
            open(r, u, f, f.s("identity_name"), 1);
            return AuthRoutes.none();
        });
        rt.post("api/v1/pay/consignor/company/open_merchant", r -> {
            Rec u = WaybillRoutes.needConsignor(r);
            Rec f = new Rec();
            for (String k : new String[]{"business_license_url", "business_license_begin_time", "business_license_end_time", "phone"}) {
                f.put(k, r.need(k, k));
            }
            String name = u.s("company_name") == null || u.s("company_name").isEmpty() ? u.s("name") : u.s("company_name");
            open(r, u, f, name, 2);
            return AuthRoutes.none();
        });

        // ------------------------------------------------------------ bank cards
        rt.post("api/v1/driver/bank/bind_bank_card", r -> {
            bindCard(r, r.user());
            return AuthRoutes.none();
        });
        rt.post("api/v1/pay/bind_bank_card", r -> {
            Rec u = r.user();
            openWallet(r.store, u);
            bindCard(r, u);
            return AuthRoutes.none();
        });
        rt.post("api/v1/driver/bank/unbind_bank_card", r -> {
            Rec u = r.user();
            Rec c = r.store.need(Store.CARDS, r.pi("bank_card_id", 0), "银行卡");
            if (c.i("user_id") != u.i("id")) throw new ApiException(Envelope.NOT_FOUND, "银行卡不存在");
            r.store.table(Store.CARDS).remove(c.i("id"));
            return AuthRoutes.none();
        });
        rt.post("api/v1/pay/unbind_bank_card", r -> {
            Rec u = r.user();
            Rec w = openWallet(r.store, u);
            checkPayPassword(r, w);
            String account = r.need("bank_account", "银行卡号").replace(" ", "");
            Rec c = r.store.first(Store.CARDS, x -> x.i("user_id") == u.i("id") && account.equals(x.s("bank_account")));
            if (c == null) throw new ApiException(Envelope.NOT_FOUND, "银行卡不存在");
            r.store.table(Store.CARDS).remove(c.i("id"));
            return AuthRoutes.none();
        });

        // ------------------------------------------------------------ pay password, money
        // Sets the pay password (new_pay_password); changing it needs the old one (pay_password).
        rt.post("api/v1/pay/set_pay_password", r -> {
            Rec w = openWallet(r.store, r.user());
            String pw = Passwords.clear(r.need("new_pay_password", "新支付密码"));
            if (!pw.matches("\\d{6}")) throw new ApiException(Envelope.BAD_PARAM, "支付密码为6位数字");
            if (w.s("pay_password") != null) checkPayPassword(r, w);
            w.put("pay_password", pw);
            w.put("is_set_pay_password", 1);
            r.store.touch(w);
            return AuthRoutes.none();
        });
        rt.post("api/v1/pay/verify_pay_password", r -> {
            checkPayPassword(r, openWallet(r.store, r.user()));
            return AuthRoutes.none();
        });
        rt.post("api/v1/pay/withdraw", r -> {
            Rec u = r.user();
            Rec w = openWallet(r.store, u);
            checkPayPassword(r, w);
            // to the card named, or without one (the longcheng app sends none) to the bound card
            String given = r.p("bank_account") == null ? null : r.p("bank_account").replace(" ", "");
            Rec card = r.store.first(Store.CARDS, x -> x.i("user_id") == u.i("id") && (given == null || given.equals(x.s("bank_account"))));
            if (card == null) throw new ApiException(Envelope.NOT_FOUND, "银行卡不存在");
            String account = card.s("bank_account");
            double amount = r.pd("withdrawal_amount", 0);
            if (amount <= 0) throw new ApiException(Envelope.BAD_PARAM, "提现金额必须大于0");
            if (amount > w.d("available_balance") + 1e-9) throw new ApiException(Envelope.BAD_STATE, "可用余额不足");
            bill(r.store, w, BILL_WITHDRAW, -amount, "提现到尾号" + account.substring(account.length() - 4), 0);
            return new Rec().with("withdraw_status", 1);
        });
        // The wallet's bills; year/month narrow by date, type by the caller's filter (billOfType).
        rt.get("api/v1/pay/bills", r -> {
            Rec u = r.user();
            String prefix = "";
            if (r.pi("year", 0) > 0) {
                prefix = String.format("%04d", r.pi("year", 0));
                if (r.pi("month", 0) > 0) prefix += String.format("-%02d", r.pi("month", 0));
            }
            String created = prefix;
            int type = r.pi("type", 0);
            List<Rec> list = r.store.list(BILLS, b -> b.i("user_id") == u.i("id") && b.s("created_at").startsWith(created)
                    && billOfType(u, type, b));
            list.sort((a, b) -> b.i("id") - a.i("id"));
            double sum = 0;
            for (Rec b : list) sum += (b.i("change_type") == 1 ? 1 : -1) * Double.parseDouble(b.s("change_amount"));
            Rec page = Pages.page(list, r);
            page.put("sum_amount", money(sum));
            return page;
        });
        rt.get("api/v1/pay/freezing_amount_list", r -> {
            Rec u = r.user();
            List<Rec> list = r.store.list(FREEZES, f -> f.i("user_id") == u.i("id"));
            list.sort((a, b) -> b.i("id") - a.i("id"));
            double sum = 0;
            for (Rec f : list) sum += (f.i("freezing_type") == 1 ? 1 : -1) * f.d("freezing_amount");
            Rec page = Pages.page(list, r);
            page.put("sum_freezing_amount", money(sum));
            page.put("from", list.isEmpty() ? 0 : (r.pi("page", 1) - 1) * Pages.PER_PAGE + 1);
            page.put("to", Math.min(list.size(), r.pi("page", 1) * Pages.PER_PAGE));
            return page;
        });
        rt.post("stand/recharge", r -> {
            Rec u = r.store.need(Store.USERS, r.pi("user_id", 0), "用户");
            Rec w = openWallet(r.store, u);
            double amount = r.pd("amount", 0);
            if (amount <= 0) throw new ApiException(Envelope.BAD_PARAM, "amount");
            Rec b = bill(r.store, w, BILL_RECHARGE, amount, "充值", 0);
            CommonRoutes.notify(r.store, u.i("id"), "WalletRecharged", "充值到账：" + money(amount) + "元", new Rec().with("url", "recharge"));
            return b.copy();
        });
    }
}
