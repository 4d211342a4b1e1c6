// Stand-in for the app's remote platform (backend stand-in, see README): the account lists the
// start-up service and the main screens load: wallet info, the consignor's company accounts,
// map track services, and the oil-station user's stations and functions.
package stand.backend;

import java.util.ArrayList;
import java.util.List;

public final class AccountRoutes {
    public static final String AMAP_SERVICES = "amap_services";

    private AccountRoutes() {
    }

    /** CommonWalletInfoBean: the user's wallet, or an unopened one (register_status 0). */
    public static Rec walletInfo(Store s, Rec u) {
        int id = u.i("id");
        Rec w = s.first(Store.WALLETS, x -> x.i("user_id") == id && x.i("oil_station_id") == 0);
        Rec out = w == null ? new Rec().with("id", 0).with("user_id", id).with("register_status", 0)
                .with("available_balance", 0.0).with("frozen_balance", 0.0).with("is_set_pay_password", 0)
                : w.copy();
        out.remove("pay_password"); // only whether one is set is shown
        List<Rec> cards = Pages.copies(s.list(Store.CARDS, c -> c.i("user_id") == id));
        out.put("bind_bank_cards", cards);
        out.put("is_bind_bank_card", cards.isEmpty() ? 0 : 1);
        if (!cards.isEmpty()) {
            Rec c = cards.get(0);
            for (String k : new String[]{"bank_account", "bank_reserved_phone", "bank_deposit", "bank_deposit_address"}) {
                out.putIfAbsent(k, c.get(k));
            }
        }
        return out;
    }

    static void register(Router rt) {
        rt.get("api/v1/pay/wallet_info", r -> walletInfo(r.store, r.user()));

        // CoUserManagerBean list: the accounts of the caller's company (sub-accounts have
        // company_parent_id = the company account's id), the caller first.
        rt.get("api/v1/consignor/company_role/list", r -> {
            Rec me = r.user();
            int owner = me.i("company_parent_id") != 0 ? me.i("company_parent_id") : me.i("id");
            List<Rec> out = new ArrayList<>();
            for (Rec u : r.store.list(Store.USERS, u -> u.i("id") == owner || u.i("company_parent_id") == owner)) {
                Rec role = u.get("company_role") instanceof Rec ? ((Rec) u.get("company_role")).copy()
                        : new Rec().with("role", u.i("id") == owner ? "管理员" : "成员")
                        .with("role_type", u.i("id") == owner ? 0 : 3).with("user_id", u.i("id"));
                out.add(new Rec().with("id", u.i("id")).with("user_id", u.i("id")).with("name", u.s("name"))
                        .with("phone", u.s("phone")).with("headimg_url", u.s("headimg_url")).with("company_role", role));
            }
            return out;
        });

        // A station's wallet (oil_station_id; without it, the first station of the caller).
        rt.get("api/v1/oil_station/wallet/wallet_info", r -> {
            Rec me = r.user();
            int sid = r.pi("oil_station_id", 0);
            Rec st = sid != 0 ? r.store.need(Store.OIL_STATIONS, sid, "油站")
                    : r.store.first(Store.OIL_STATIONS, x -> x.i("user_id") == me.i("id")
                    || String.valueOf(x.get("staff_user_ids")).contains("," + me.i("id") + ","));
            if (st == null) throw new ApiException(Envelope.NOT_FOUND, "油站不存在");
            Rec w = r.store.first(Store.WALLETS, x -> x.i("oil_station_id") == st.i("id"));
            Rec out = w == null ? new Rec().with("id", 0).with("user_id", st.i("user_id")).with("register_status", 0)
                    .with("available_balance", 0.0).with("frozen_balance", 0.0) : w.copy();
            // the station's own cards (OSMyBankCardActivity, OSCashOutActivity)
            List<Rec> cards = Pages.copies(r.store.list(Store.CARDS, c -> c.i("oil_station_id") == st.i("id")));
            out.put("bind_bank_cards", cards);
            out.put("is_bind_bank_card", cards.isEmpty() ? 0 : 1);
            return out;
        });
        rt.get("api/v1/amap/show_service_list", r -> Pages.copies(r.store.list(AMAP_SERVICES, null)));

        // Oil stations the signed-in station user works for (staff_user_ids holds their ids).
        rt.get("api/v1/oil_station/list", r -> {
            Rec me = r.user();
            List<Rec> out = new ArrayList<>();
            for (Rec st : r.store.list(Store.OIL_STATIONS, st -> st.i("user_id") == me.i("id")
                    || String.valueOf(st.get("staff_user_ids")).contains("," + me.i("id") + ","))) {
                Rec x = st.copy();
                x.put("station_id", st.i("id"));
                out.add(x);
            }
            return out;
        });
        // The station functions the user may use: owner gets all, staff the ones granted.
        rt.get("api/v1/oil_station/user/auth", r -> {
            Rec me = r.user();
            // the home grid opens 2 records, 4 station management, 5 wallet (OSMainHomeFragment)
            String[][] all = {{"1", "扫码收款"}, {"2", "加油记录"}, {"3", "油品管理"}, {"4", "油站管理"}, {"5", "钱包"}};
            boolean owner = r.store.first(Store.OIL_STATIONS, st -> st.i("user_id") == me.i("id")) != null;
            String granted = me.s("station_auth") == null ? "" : me.s("station_auth");
            List<Rec> out = new ArrayList<>();
            for (String[] f : all) {
                if (owner || ("," + granted + ",").contains("," + f[0] + ",")) {
                    out.add(new Rec().with("type", Integer.parseInt(f[0])).with("title", f[1]).with("checked", false));
                }
            }
            return out;
        });
    }
}
