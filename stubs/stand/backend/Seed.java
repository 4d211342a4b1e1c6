// Stand-in for the app's remote platform (backend stand-in, see README): the reference data a
// fresh platform holds before anyone signs up: the area table, goods and vehicle types, and the
// platform settings served as the common config. Users, waybills and everything else start
// empty and come from the app's own calls (or from tests through BackendServer.store()).
package stand.backend;

import java.util.HashMap;
import java.util.Map;

public final class Seed {
    /** Labels of the platform settings (sent as the "name" of each CommonConfigBean entry). */
    public static final Map<String, String> CONFIG_NAMES = new HashMap<>();

    static {
        String[][] names = {
                {"cs_telephone", "客服电话"}, {"service_time", "客服时间"}, {"unload_compare_value", "卸货比对值"},
                {"oil_car_preferential_ratio", "油车优惠比例"}, {"oil_fee_max_ratio", "油卡费最高比例"},
                {"oil_platform_rebate_switch", "油品平台返利开关"}, {"oil_platform_rebate_proportion", "油品平台返利比例"},
                {"fleet_split_max_ratio", "车队分账最高比例"}, {"motorcade_vehicles_max_num", "车队车辆上限"},
                {"wlhySdkSwitch", "网络货运SDK开关"}, {"refuel_distance", "加油距离"},
                {"platform_bank_deposit", "平台开户行"}, {"platform_bank_account", "平台银行账号"},
                {"platform_account_name", "平台账户名"}, {"oil_marketing_content", "油品营销内容"},
                {"socket_url", "消息推送地址"}, {"oil_roll_out_consumer_phone", "油品转出客服电话"},
                {"add_gas_consumer_phone", "加气客服电话"}, {"min_laytime", "最短装卸时间"},
                {"load_distance_error", "装卸货距离误差"}, {"ev_import_oil_switch", "电车导入油品开关"},
                {"waybill_insurance_switch", "运单保险开关"}, {"waybill_premiums_rate", "运单保险费率"},
        };
        for (String[] n : names) CONFIG_NAMES.put(n[0], n[1]);
    }

    private Seed() {
    }

    static void referenceData(Store s) {
        config(s);
        areas(s);
        String[] goods = {"煤炭", "钢材", "建材", "粮食", "化肥", "日用品", "机械设备", "其他"};
        for (String g : goods) s.insert(Store.GOODS_TYPES, new Rec().with("name", g));
        String[][] vehicle = {
                {"vehicle_type", "重型半挂牵引车", "重型仓栅式货车", "重型厢式货车", "重型自卸货车", "中型厢式货车", "轻型厢式货车"},
                {"vehicle_energy_type", "柴油", "汽油", "天然气", "电", "混合动力"},
                {"vehicle_length", "4.2", "6.8", "9.6", "13", "17.5"},
                {"vehicle_used_type", "货运", "危险品运输"},
                {"consignor_required_vehicle_type", "不限", "高栏", "平板", "厢式", "自卸", "冷藏"},
        };
        OilStationRoutes.seed(s);
        BankRoutes.seed(s);
        // The platform's map track services: the app picks one by user id % 15, so there are 15.
        for (int i = 1; i <= 15; i++) {
            Rec svc = s.insert(AccountRoutes.AMAP_SERVICES, new Rec().with("name", "track_service_" + i)
                    .with("desc", "轨迹服务" + i));
            svc.put("sid", svc.i("id"));
        }
        for (String[] group : vehicle) {
            for (int i = 1; i < group.length; i++) {
                s.insert(Store.VEHICLE_TYPES, new Rec().with("group", group[0]).with("name", group[i]));
            }
        }
    }

    /** Platform settings (CommonConfigBean fields). */
    static void config(Store s) {
        s.config.with("cs_telephone", System.getProperty("backend.csTelephone", "400-000-0000"))
                .with("service_time", "09:00-18:00")
                .with("unload_compare_value", 500)
                .with("oil_car_preferential_ratio", "0")
                .with("oil_fee_max_ratio", "30")
                .with("oil_platform_rebate_switch", 0)
                .with("oil_platform_rebate_proportion", "0")
                .with("fleet_split_max_ratio", "100")
                .with("motorcade_vehicles_max_num", 50)
                .with("wlhySdkSwitch", 0)
                .with("refuel_distance", 5000)
                .with("platform_bank_deposit", "中国工商银行北京分行营业部")
                .with("platform_bank_account", "0200001009200088888")
                .with("platform_account_name", "物流平台科技有限公司")
                .with("oil_marketing_content", "")
                .with("socket_url", "")
                .with("oil_roll_out_consumer_phone", "")
                .with("add_gas_consumer_phone", "")
                .with("min_laytime", 0)
                .with("load_distance_error", 3000)
                .with("ev_import_oil_switch", 0)
                .with("waybill_insurance_switch", 0)
                .with("waybill_premiums_rate", "0");
    }

    /** A small area table: province (level 1) > city (2) > district (3). */
    static void areas(Store s) {
        Object[][] tree = {
                {"北京市", "BJ", new Object[][]{{"北京市", new String[]{"东城区", "西城区", "朝阳区", "丰台区", "石景山区", "海淀区",
                        "门头沟区", "房山区", "通州区", "顺义区", "昌平区", "大兴区", "怀柔区", "平谷区", "密云区", "延庆区"}}}},
                {"河北省", "HB", new Object[][]{{"石家庄市", new String[]{"长安区", "桥西区", "新华区"}},
                        {"唐山市", new String[]{"路南区", "路北区"}}}},
                {"山西省", "SX", new Object[][]{{"太原市", new String[]{"小店区", "迎泽区"}},
                        {"大同市", new String[]{"平城区", "云冈区"}}}},
                {"内蒙古自治区", "NM", new Object[][]{{"呼和浩特市", new String[]{"新城区", "回民区"}},
                        {"鄂尔多斯市", new String[]{"东胜区", "康巴什区"}}}},
        };
        for (Object[] prov : tree) {
            Rec p = area(s, (String) prov[0], (String) prov[1], 1, 0);
            for (Object[] city : (Object[][]) prov[2]) {
                Rec c = area(s, (String) city[0], (String) prov[1], 2, p.i("id"));
                for (String d : (String[]) city[1]) area(s, d, (String) prov[1], 3, c.i("id"));
            }
        }
    }

    private static Rec area(Store s, String name, String letter, int level, int parent) {
        Rec r = new Rec().with("area_name", name).with("short_name", name).with("pinyin", "")
                .with("firstLetter", letter.substring(0, 1)).with("level", level).with("parent_id", parent);
        s.insert(Store.AREAS, r);
        r.put("area_id", r.i("id"));
        r.remove("created_at");
        r.remove("updated_at");
        return r;
    }
}
