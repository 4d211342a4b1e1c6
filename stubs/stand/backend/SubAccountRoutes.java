// Stand-in for the app's remote platform (backend stand-in, see README): a company consignor's
// sub-accounts. The company's owner (or one of its administrators, company role type 1) adds a
// user by phone with a role (company_role role_type 1 administrator, 2 dispatcher, 3
// finance) and a data permission (0 company, 1 projects, 2 own data); the user becomes a
// consignor of type 3 ("企业子帐号") whose company_parent_id is the owner, which is where
// consignor/company_role/list (AccountRoutes) and the user info (company_role, company) read it.
package stand.backend;

import java.util.Map;

@SuppressWarnings("unchecked")
public final class SubAccountRoutes {
    static final String[] ROLES = {"主", "管理员", "调度员", "财务"};

    private SubAccountRoutes() {
    }

    /** The company's owner id, checking the caller may manage its users. */
    static int owner(Req r) {
        Rec me = WaybillRoutes.needConsignor(r);
        if (me.i("company_parent_id") == 0) return me.i("id");
        Object role = me.get("company_role");
        if (!(role instanceof Map) || new Rec((Map<String, ?>) role).i("role_type") != 1) {
            throw new ApiException(Envelope.BAD_STATE, "无权限管理企业用户");
        }
        return me.i("company_parent_id");
    }

    /** A user of the caller's company (not its owner), named by the path's user_id. */
    static Rec member(Req r, int owner) {
        Rec u = r.store.need(Store.USERS, r.pi("user_id", 0), "用户");
        if (u.i("company_parent_id") != owner || u.i("id") == owner) throw new ApiException(Envelope.NOT_FOUND, "用户不存在");
        return u;
    }

    static Rec role(Rec u) {
        Object cur = u.get("company_role");
        Rec role = cur instanceof Rec ? (Rec) cur : new Rec();
        u.put("company_role", role);
        return role;
    }

    /** name, phone, data_permission_type and project as sent (JSON body or form). */
    static void apply(Req r, Rec u) {
        u.put("name", r.need("name", "姓名"));
        if (r.p("data_permission_type") != null) role(u).put("data_permission_type", r.pi("data_permission_type", 0));
        Object project = r.raw("project");
        if (project != null) u.put("project", project);
        r.store.touch(u);
    }

    static void register(Router rt) {
        rt.post("api/v1/consignor/company_role", r -> {
            int owner = owner(r);
            Rec company = r.store.need(Store.USERS, owner, "企业");
            int type = r.pi("role_type", 0);
            if (type < 1 || type > 3) throw new ApiException(Envelope.BAD_PARAM, "请选择角色");
            String phone = AuthRoutes.phone(r, "phone");
            Rec u = r.store.userByPhone(phone);
            if (u != null && (u.i("type") != 0 || u.i("company_parent_id") != 0)) {
                throw new ApiException(Envelope.BAD_STATE, "该手机号已注册");
            }
            if (u == null) u = r.store.createUser(phone, company.i("app_id"));
            u.put("type", 1);
            u.put("consignor_type", 3);
            u.put("company_parent_id", owner);
            String companyName = company.s("company_name") == null || company.s("company_name").isEmpty()
                    ? company.s("name") : company.s("company_name");
            u.put("company_name", companyName);
            u.put("company", new Rec().with("id", owner).with("user_id", owner).with("company_name", companyName));
            role(u).with("role", ROLES[type]).with("role_type", type).with("permission", 1)
                    .with("data_permission_type", 0).with("user_id", String.valueOf(u.i("id")));
            apply(r, u);
            return AuthRoutes.none();
        });
        rt.put("api/v1/consignor/company_role/{user_id}", r -> {
            Rec u = member(r, owner(r));
            String phone = AuthRoutes.phone(r, "phone");
            if (!phone.equals(u.s("phone"))) {
                if (r.store.userByPhone(phone) != null) throw new ApiException(Envelope.BAD_STATE, "该手机号已注册");
                u.put("phone", phone);
            }
            apply(r, u);
            return AuthRoutes.none();
        });
        // The user leaves the company: no role any more, signed out.
        rt.delete("api/v1/consignor/company_role/{user_id}", r -> {
            Rec me = r.user();
            Rec u = member(r, owner(r));
            if (u.i("id") == me.i("id")) throw new ApiException(Envelope.BAD_STATE, "不能删除自己");
            u.put("company_parent_id", 0);
            u.put("type", 0);
            u.put("consignor_type", 0);
            u.remove("company_role");
            u.remove("company");
            u.remove("project");
            r.store.touch(u);
            r.store.revokeAllTokens(u.i("id"));
            return AuthRoutes.none();
        });
    }
}
