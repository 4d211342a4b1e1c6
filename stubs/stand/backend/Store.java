// Stand-in for the app's remote platform (backend stand-in, see README): the in-memory state
// every answer is computed from. Tables of records (users, waybills, cars, fleets, addresses,
// wallets, cards, invoices, messages, oil stations, dialogs ...), sign-in tokens, SMS codes and
// passwords. Handlers run one at a time (BackendServer locks the store), so no finer locking.
package stand.backend;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {
    // Table names: one place, so later parts share them.
    public static final String USERS = "users";
    public static final String WAYBILLS = "waybills";                 // a consignor's goods order
    public static final String VEHICLE_WAYBILLS = "vehicle_waybills"; // one car's share of a waybill
    public static final String CARS = "cars";
    public static final String FLEETS = "fleets";
    public static final String ADDRESSES = "addresses";
    public static final String WALLETS = "wallets";
    public static final String CARDS = "cards";
    public static final String INVOICES = "invoices";
    public static final String MESSAGES = "messages";
    public static final String OIL_STATIONS = "oil_stations";
    public static final String DIALOGS = "dialogs";
    public static final String VERSIONS = "versions";
    public static final String AREAS = "areas";
    public static final String LOG_RECORDS = "log_records";
    public static final String GOODS_TYPES = "goods_types";
    public static final String VEHICLE_TYPES = "vehicle_types";

    /** Platform of a user: 1 logistics, 2 longcheng (sent as LoginBean.app_id). */
    public static final int APP_LOGISTICS = 1;
    public static final int APP_LONGCHENG = 2;

    /** How long an SMS code stays valid. */
    public static final long CODE_TTL_MS = 10 * 60 * 1000L;

    private final Map<String, Map<Integer, Rec>> tables = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, String> passwords = new HashMap<>();
    private final Map<String, SmsCode> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** Settings the common-config endpoint serves (CommonConfigBean fields), changeable by tests. */
    public final Rec config = new Rec();
    /** The platform's service fee rate (percent) for new users; stand/service_fee_rate changes it or a user's own. */
    public String serviceFeeRate = System.getProperty("backend.serviceFeeRate", "6");
    /** Base URL this server is reached at, e.g. "http://127.0.0.1:8089/". */
    public String baseUrl = "";

    static final class SmsCode {
        final String code;
        final long expires;

        SmsCode(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    public Store() {
        Seed.referenceData(this);
    }

    // ---------------------------------------------------------------- tables

    public Map<Integer, Rec> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    public int nextId(String table) {
        int id = lastIds.getOrDefault(table, 0) + 1;
        lastIds.put(table, id);
        return id;
    }

    /** Stores rec with a new id and created/updated times; returns it. */
    public Rec insert(String table, Rec rec) {
        int id = nextId(table);
        rec.put("id", id);
        String now = now();
        rec.putIfAbsent("created_at", now);
        rec.put("updated_at", now);
        table(table).put(id, rec);
        return rec;
    }

    public Rec find(String table, int id) {
        return table(table).get(id);
    }

    /** The record or a NOT_FOUND error envelope. */
    public Rec need(String table, int id, String what) {
        Rec r = find(table, id);
        if (r == null) throw new ApiException(Envelope.NOT_FOUND, what + "不存在");
        return r;
    }

    public List<Rec> list(String table, Predicate<Rec> filter) {
        List<Rec> out = new ArrayList<>();
        for (Rec r : table(table).values()) {
            if (filter == null || filter.test(r)) out.add(r);
        }
        return out;
    }

    public Rec first(String table, Predicate<Rec> filter) {
        for (Rec r : table(table).values()) {
            if (filter.test(r)) return r;
        }
        return null;
    }

    public void touch(Rec rec) {
        rec.put("updated_at", now());
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---------------------------------------------------------------- users and sign-in

    public Rec userByPhone(String phone) {
        if (phone == null) return null;
        return first(USERS, u -> phone.equals(u.s("phone")) && u.i("is_cancel") == 0);
    }

    public Rec userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        Integer id = tokens.get(token);
        return id == null ? null : find(USERS, id);
    }

    /**
     * A new account for phone on the given platform, with no role yet (type 0: the app then asks
     * the user to choose one).
     */
    public Rec createUser(String phone, int appId) {
        Rec u = new Rec()
                .with("phone", phone)
                .with("name", "")
                .with("type", 0)
                .with("consignor_type", 0)
                .with("driver_type", 0)
                .with("parent_id", 0)
                .with("sex", 0)
                .with("headimg_url", "")
                .with("location", "")
                .with("push_id", "")
                .with("push_type", 0)
                .with("is_bind_bank_card", 0)
                .with("wallet_status", 0)
                .with("service_fee_rate", serviceFeeRate)
                .with("is_open_finance_service", 0).with("oil_station_type", 0)
                .with("app_id", appId)
                .with("user_type", appId == APP_LONGCHENG ? 1 : 2);
        insert(USERS, u);
        u.put("user_id", u.i("id"));
        return u;
    }

    /** A new sign-in token for the user (earlier tokens stay valid until logout). */
    public String issueToken(Rec user) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        String token = sb.toString();
        tokens.put(token, user.i("id"));
        return token;
    }

    public void revokeToken(String token) {
        tokens.remove(token);
    }

    public void revokeAllTokens(int userId) {
        tokens.values().removeIf(id -> id == userId);
    }

    public void setPassword(int userId, String password) {
        passwords.put(userId, password);
    }

    public boolean hasPassword(int userId) {
        return passwords.containsKey(userId);
    }

    public boolean checkPassword(int userId, String password) {
        String p = passwords.get(userId);
        return p != null && p.equals(password);
    }

    // ---------------------------------------------------------------- SMS codes

    /** Issues a new random 4-digit code (the app's code entry takes four) for phone, replacing any earlier one. */
    public String issueCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, new SmsCode(code, System.currentTimeMillis() + CODE_TTL_MS));
        return code;
    }

    /** The code last issued for phone that is still valid, or null. */
    public String lastCode(String phone) {
        SmsCode c = codes.get(phone);
        return c == null || c.expires < System.currentTimeMillis() ? null : c.code;
    }

    /**
     * Checks code against the one issued for phone; a matching code is used up when consume is
     * set. A wrong or expired code gives a WRONG_CODE error envelope.
     */
    public void checkCode(String phone, String code, boolean consume) {
        String issued = lastCode(phone);
        if (issued == null || code == null || !issued.equals(code.trim())) {
            throw new ApiException(Envelope.WRONG_CODE, "验证码错误或已过期");
        }
        if (consume) codes.remove(phone);
    }
}
