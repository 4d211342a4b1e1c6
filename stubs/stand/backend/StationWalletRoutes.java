// Stand-in for the app's remote platform (backend stand-in, see README): an oil station's wallet,
// which WalletRoutes mirrors for users. A station wallet is a wallet record with oil_station_id
// (user_id = the station's owner), opened by the operator's POST stand/station_wallet
// (oil_station_id), as the bank would. Its bank cards are card records with the oil_station_id
// (user_id 0, so no user's own wallet lists them); its pay password is kept apart from the
// wallet record (which wallet_info sends as it is). Withdrawals write bills like WalletRoutes.
// The station is oil_station_id, else the caller's first station; owner and staff may use it.
package stand.backend;

public final class StationWalletRoutes {
    /** Pay passwords of station wallets, by wallet id. */
    static final String PASSWORDS = "station_wallet_passwords";

    private StationWalletRoutes() {
    }

    static Rec station(Req r, Rec me) {
        int sid = r.pi("oil_station_id", 0);
        Rec st = sid != 0 ? r.store.need(Store.OIL_STATIONS, sid, "油站")
                : r.store.first(Store.OIL_STATIONS, x -> x.i("user_id") == me.i("id") || OilStationRoutes.staffOf(x, me));
        if (st == null || (st.i("user_id") != me.i("id") && !OilStationRoutes.staffOf(st, me))) {
            throw new ApiException(Envelope.NOT_FOUND, "油站不存在");
        }
        return st;
    }

    /** The caller's station's open wallet, else BAD_STATE. */
    static Rec wallet(Req r) {
        Rec st = station(r, r.user());
        Rec w = r.store.first(Store.WALLETS, x -> x.i("oil_station_id") == st.i("id"));
        if (w == null || w.i("register_status") != VehicleRoutes.REVIEW_PASSED) throw new ApiException(Envelope.BAD_STATE, "请先开通钱包");
        return w;
    }

    static Rec password(Store s, Rec w) {
        return s.first(PASSWORDS, p -> p.i("wallet_id") == w.i("id"));
    }

    static void checkPayPassword(Req r, Rec w) {
        String pw = Passwords.clear(r.need("pay_password", "支付密码"));
        Rec p = password(r.store, w);
        if (p == null) throw new ApiException(Envelope.BAD_STATE, "请先设置支付密码");
        if (!p.s("pay_password").equals(pw)) throw new ApiException(Envelope.WRONG_PASSWORD, "支付密码错误");
    }

    static Rec card(Req r, Rec w, String account) {
        return r.store.first(Store.CARDS, c -> c.i("oil_station_id") == w.i("oil_station_id") && account.equals(c.s("bank_account")));
    }

    static void register(Router rt) {
        rt.post("stand/station_wallet", r -> {
            Rec st = r.store.need(Store.OIL_STATIONS, r.pi("oil_station_id", 0), "油站");
            Rec w = r.store.first(Store.WALLETS, x -> x.i("oil_station_id") == st.i("id"));
            if (w == null) {
                w = r.store.insert(Store.WALLETS, new Rec().with("user_id", st.i("user_id")).with("oil_station_id", st.i("id"))
                        .with("available_balance", 0.0).with("frozen_balance", 0.0).with("is_set_pay_password", 0)
                        .with("merch_name", st.s("station_name")).with("mbr_no", StorageRoutes.randomHex(8))
                        .with("merch_no", StorageRoutes.randomHex(8)).with("fail_reason", ""));
            }
            w.put("register_status", VehicleRoutes.REVIEW_PASSED);
            return w.copy();
        });
        // bank_account, bank_deposit, bank_deposit_address, bank_reserved_phone
        rt.post("api/v1/oil_station/wallet/bind_bank_card", r -> {
            Rec w = wallet(r);
            String account = r.need("bank_account", "银行卡号").replace(" ", "");
            if (!account.matches("\\d{12,19}")) throw new ApiException(Envelope.BAD_PARAM, "银行卡号格式不正确");
            if (card(r, w, account) != null) throw new ApiException(Envelope.BAD_STATE, "该银行卡已绑定");
            String bank = r.p("bank_deposit") == null || r.p("bank_deposit").isEmpty() ? BankRoutes.bankOf(r.store, account) : r.p("bank_deposit");
            r.store.insert(Store.CARDS, new Rec().with("user_id", 0).with("oil_station_id", w.i("oil_station_id"))
                    .with("bank_account", account).with("bank_deposit", bank).with("bank_name", bank)
                    .with("bank_deposit_address", r.p("bank_deposit_address") == null ? "" : r.p("bank_deposit_address"))
                    .with("bank_reserved_phone", r.p("bank_reserved_phone") == null ? "" : r.p("bank_reserved_phone"))
                    .with("merch_name", w.s("merch_name")));
            return AuthRoutes.none();
        });
        rt.post("api/v1/oil_station/wallet/unbind_bank_card", r -> {
            Rec w = wallet(r);
            checkPayPassword(r, w);
            Rec c = card(r, w, r.need("bank_account", "银行卡号").replace(" ", ""));
            if (c == null) throw new ApiException(Envelope.NOT_FOUND, "银行卡不存在");
            r.store.table(Store.CARDS).remove(c.i("id"));
            return AuthRoutes.none();
        });
        // new_pay_password; changing it needs the old one (pay_password).
        rt.post("api/v1/oil_station/wallet/set_pay_password", r -> {
            Rec w = wallet(r);
            String pw = Passwords.clear(r.need("new_pay_password", "新支付密码"));
            if (!pw.matches("\\d{6}")) throw new ApiException(Envelope.BAD_PARAM, "支付密码为6位数字");
            Rec p = password(r.store, w);
            if (p != null) checkPayPassword(r, w);
            else p = r.store.insert(PASSWORDS, new Rec().with("wallet_id", w.i("id")));
            p.put("pay_password", pw);
            w.put("is_set_pay_password", 1);
            r.store.touch(w);
            return AuthRoutes.none();
        });
        rt.post("api/v1/oil_station/wallet/verify_pay_password", r -> {
            checkPayPassword(r, wallet(r));
            return AuthRoutes.none();
        });
        rt.post("api/v1/oil_station/wallet/withdraw", r -> {
            Rec w = wallet(r);
            checkPayPassword(r, w);
            String account = r.need("bank_account", "银行卡号").replace(" ", "");
            if (card(r, w, account) == null) throw new ApiException(Envelope.NOT_FOUND, "银行卡不存在");
            double amount = r.pd("withdrawal_amount", 0);
            if (amount <= 0) throw new ApiException(Envelope.BAD_PARAM, "提现金额必须大于0");
            if (amount > w.d("available_balance") + 1e-9) throw new ApiException(Envelope.BAD_STATE, "可用余额不足");
            WalletRoutes.bill(r.store, w, WalletRoutes.BILL_WITHDRAW, -amount, "提现到尾号" + account.substring(account.length() - 4), 0);
            return new Rec().with("withdraw_status", 1);
        });
    }

}
