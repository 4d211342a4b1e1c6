// Stand-in for the app's remote platform (backend stand-in, see README): bank card look-ups, as
// the platform's bank channel answers them. A card number is known by its BIN (first six digits)
// in the seeded BIN table (bank, card type, the bank's head-office province and city); the
// branches (sub-branch numbers) are seeded per bank and per seeded city.
package stand.backend;

import java.util.ArrayList;
import java.util.List;

public final class BankRoutes {
    public static final String BINS = "bank_bins";
    public static final String BRANCHES = "bank_branches";

    private BankRoutes() {
    }

    /** The card's BIN record, or a NOT_FOUND error (the app then shows "card number not found"). */
    static Rec bin(Store s, String account) {
        String card = account == null ? "" : account.replace(" ", "");
        if (!card.matches("\\d{12,19}")) throw new ApiException(Envelope.BAD_PARAM, "银行卡号格式不正确");
        Rec b = s.first(BINS, x -> card.startsWith(x.s("bin")));
        if (b == null) throw new ApiException(Envelope.NOT_FOUND, "未查询到该银行卡信息");
        return b;
    }

    /** The bank of a card number by its BIN, or "" when the table doesn't know it. */
    static String bankOf(Store s, String account) {
        Rec b = s.first(BINS, x -> account.startsWith(x.s("bin")));
        return b == null ? "" : b.s("bank");
    }

    static void register(Router rt) {
        // BankCardInfoBean: bank_card_name, type (借记卡 / 信用卡 / 准贷记卡), province, city.
        rt.get("api/v1/pay/bank_card_info", r -> {
            r.user();
            Rec b = bin(r.store, r.need("bank_account", "银行卡号"));
            return new Rec().with("bank_card_name", b.s("bank")).with("type", b.s("type"))
                    .with("province", b.s("province")).with("city", b.s("city"));
        });
        // The bank's check of card and reserved phone: a known debit card and a well-formed phone.
        rt.post("api/v1/pay/driver/check_bank_card", r -> {
            r.user();
            Rec b = bin(r.store, r.need("bank_account", "银行卡号"));
            AuthRoutes.phone(r, "bank_reserved_phone");
            if (!"借记卡".equals(b.s("type"))) throw new ApiException(Envelope.BAD_STATE, "仅支持绑定借记卡");
            return new Rec().with("message", "银行卡信息验证通过：" + b.s("bank") + b.s("type"));
        });
        // Branches (DrBankCardRecordBean) of the bank named by bank or by the card number
        // (bankcard), in province/city, whose name or address contains key; page, pageNo = page size.
        rt.get("api/v1/pay/bank_sub_card_info", r -> {
            r.user();
            String bank = r.p("bank");
            String card = r.p("bankcard");
            if (card != null && card.replace(" ", "").matches("\\d{12,19}")) bank = bin(r.store, card).s("bank");
            String bankName = bank, key = r.p("key"), province = r.p("province"), city = r.p("city");
            List<Rec> list = r.store.list(BRANCHES, x -> (WaybillRoutes.blankOrAll(bankName) || x.s("bank").contains(bankName))
                    && WaybillRoutes.contains(x, "province", province) && WaybillRoutes.contains(x, "city", city)
                    && (key == null || key.isEmpty() || x.s("lname").contains(key) || x.s("addr").contains(key)));
            int per = Math.max(1, r.pi("pageNo", Pages.PER_PAGE));
            int from = Math.min(list.size(), (Math.max(1, r.pi("page", 1)) - 1) * per);
            return Pages.copies(list.subList(from, Math.min(list.size(), from + per)));
        });
    }

    /** The BIN table and the branches: reference data of a fresh platform (Seed). */
    static void seed(Store s) {
        String[][] bins = {
                {"622202", "中国工商银行", "借记卡", "102"}, {"621226", "中国工商银行", "借记卡", "102"},
                {"622848", "中国农业银行", "借记卡", "103"}, {"621661", "中国银行", "借记卡", "104"},
                {"621700", "中国建设银行", "借记卡", "105"}, {"436742", "中国建设银行", "信用卡", "105"},
                {"622260", "交通银行", "借记卡", "301"}, {"622588", "招商银行", "借记卡", "308"},
                {"622575", "招商银行", "信用卡", "308"}, {"628888", "招商银行", "准贷记卡", "308"},
                {"622150", "中国邮政储蓄银行", "借记卡", "403"},
        };
        List<String> banks = new ArrayList<>();
        for (String[] b : bins) {
            s.insert(BINS, new Rec().with("bin", b[0]).with("bank", b[1]).with("type", b[2]).with("bank_code", b[3])
                    .with("province", "北京市").with("city", "北京市"));
            if (banks.contains(b[1])) continue;
            banks.add(b[1]);
            // one branch per seeded city; the Beijing one is the head office
            for (Rec c : s.list(Store.AREAS, a -> a.i("level") == 2)) {
                Rec p = s.find(Store.AREAS, c.i("parent_id"));
                Rec d = s.first(Store.AREAS, a -> a.i("parent_id") == c.i("id"));
                boolean head = "北京市".equals(c.s("area_name"));
                s.insert(BRANCHES, new Rec().with("bank", b[1])
                        .with("bankcode", b[3] + String.format("%04d", c.i("id")) + String.format("%05d", banks.size()))
                        .with("lname", b[1] + c.s("area_name").replace("市", "") + (head ? "总行营业部" : "分行"))
                        .with("province", p.s("area_name")).with("city", c.s("area_name"))
                        .with("district", d == null ? "" : d.s("area_name"))
                        .with("addr", p.s("area_name") + c.s("area_name") + (d == null ? "" : d.s("area_name")) + "人民路" + banks.size() + "号")
                        .with("tel", "").with("lat", "").with("lng", "").with("isHead", head ? "1" : "0"));
            }
        }
    }
}
