/*
 * A nested id class whose int fields each copy the R.id value of the same name, so an id named
 * through R2.id resolves to exactly what R.id holds. The values are filled in when the class is
 * first initialised, and a field naming an id that R does not define stops compilation. Neither
 * class can be instantiated.
 */
package com.solmetix.longcheng;

/**
 * Stands in for the R2 class the ButterKnife Gradle plugin generates: final copies of the R.id
 * values, so they can be used in @BindView/@OnClick. Only the ids the code names.
 */
public final class R2 {
    /**
     * The private constructor keeps this class a holder of nested constants only.
     */
    private R2() {
    }

    /**
     * Entries are sorted by name in character order. Keep a new entry in that order, and give it
     * the same name as its R.id source.
     */
    public static final class id {
        /**
         * Private for the same reason as the outer constructor.
         */
        private id() {
        }

        /**
         * R.id has one value per id name across all layouts, so one field here serves every layout
         * that uses that name.
         */
        public static final int cl_goods = R.id.cl_goods;
        public static final int cl_my = R.id.cl_my;
        public static final int cl_my_manage = R.id.cl_my_manage;
        public static final int cl_person_info = R.id.cl_person_info;
        public static final int cl_setting = R.id.cl_setting;
        public static final int cl_waybill = R.id.cl_waybill;
        public static final int co_main_my_bill = R.id.co_main_my_bill;
        public static final int co_main_my_common_use = R.id.co_main_my_common_use;
        public static final int co_main_my_manage = R.id.co_main_my_manage;
        /**
         * The common_exception ids are also bound by the map address screen's binding, which reads
         * them from R.id, so both routes give the same values.
         */
        public static final int common_exception_img = R.id.common_exception_img;
        public static final int common_exception_tv = R.id.common_exception_tv;
        public static final int common_exception_view = R.id.common_exception_view;
        public static final int empty_view = R.id.empty_view;
        /**
         * et_search, iv_delete and tv_cancel are also looked up through R.id by the fleet search
         * screen, which finds the same views with these values.
         */
        public static final int et_search = R.id.et_search;
        public static final int et_sign_value = R.id.et_sign_value;
        /**
         * The fleet search screen adds its list fragment into this container through R.id.
         */
        public static final int fl_container = R.id.fl_container;
        public static final int ig_tag_flow_layout = R.id.ig_tag_flow_layout;
        public static final int ignore_recycle_view = R.id.ignore_recycle_view;
        public static final int iv_add = R.id.iv_add;
        public static final int iv_delete = R.id.iv_delete;
        public static final int iv_goods = R.id.iv_goods;
        public static final int iv_head = R.id.iv_head;
        public static final int iv_ident_status2 = R.id.iv_ident_status2;
        public static final int iv_identification_status = R.id.iv_identification_status;
        public static final int iv_msg = R.id.iv_msg;
        public static final int iv_my = R.id.iv_my;
        public static final int iv_my_wallet = R.id.iv_my_wallet;
        public static final int iv_my_wallet_arrow = R.id.iv_my_wallet_arrow;
        public static final int iv_person_info_arrow = R.id.iv_person_info_arrow;
        public static final int iv_search = R.id.iv_search;
        public static final int iv_setting = R.id.iv_setting;
        public static final int iv_waybill = R.id.iv_waybill;
        public static final int ll_address_manage2 = R.id.ll_address_manage2;
        public static final int ll_base_modify_fee_view = R.id.ll_base_modify_fee_view;
        public static final int ll_bottom = R.id.ll_bottom;
        public static final int ll_company = R.id.ll_company;
        public static final int ll_evaluate = R.id.ll_evaluate;
        public static final int ll_fleet_fee_modify = R.id.ll_fleet_fee_modify;
        public static final int ll_head = R.id.ll_head;
        public static final int ll_history = R.id.ll_history;
        public static final int ll_insure = R.id.ll_insure;
        public static final int ll_my_address_manage = R.id.ll_my_address_manage;
        public static final int ll_my_bill_manage = R.id.ll_my_bill_manage;
        public static final int ll_my_common_vehicle = R.id.ll_my_common_vehicle;
        public static final int ll_my_staff_manage = R.id.ll_my_staff_manage;
        public static final int ll_name = R.id.ll_name;
        public static final int ll_origin_title = R.id.ll_origin_title;
        public static final int ll_other_fee = R.id.ll_other_fee;
        public static final int ll_other_fee_modify = R.id.ll_other_fee_modify;
        public static final int ll_road_loss_modify = R.id.ll_road_loss_modify;
        public static final int ll_role = R.id.ll_role;
        public static final int ll_root_fleet = R.id.ll_root_fleet;
        public static final int ll_sign_road_loss_root = R.id.ll_sign_road_loss_root;
        public static final int ll_sign_value = R.id.ll_sign_value;
        public static final int ll_transporting = R.id.ll_transporting;
        public static final int ll_wait_receiver = R.id.ll_wait_receiver;
        public static final int ll_wait_settle = R.id.ll_wait_settle;
        public static final int ll_wait_sign = R.id.ll_wait_sign;
        public static final int ll_waybill_count = R.id.ll_waybill_count;
        public static final int receipt_photo = R.id.receipt_photo;
        /**
         * recycleView sorts before recycle_history because the capital V comes before the
         * underscore in character order.
         */
        public static final int recycleView = R.id.recycleView;
        public static final int recycle_history = R.id.recycle_history;
        public static final int refreshLayout = R.id.refreshLayout;
        public static final int rl_receive_status = R.id.rl_receive_status;
        public static final int tv_12 = R.id.tv_12;
        public static final int tv_base_fee_title = R.id.tv_base_fee_title;
        public static final int tv_cancel = R.id.tv_cancel;
        public static final int tv_co_total_fee_title = R.id.tv_co_total_fee_title;
        public static final int tv_co_total_fee_title_out = R.id.tv_co_total_fee_title_out;
        public static final int tv_co_total_fee_value = R.id.tv_co_total_fee_value;
        public static final int tv_co_total_fee_value_out = R.id.tv_co_total_fee_value_out;
        public static final int tv_company_name = R.id.tv_company_name;
        public static final int tv_confirm_modify_btn = R.id.tv_confirm_modify_btn;
        public static final int tv_contact = R.id.tv_contact;
        public static final int tv_driver_total_fee_title = R.id.tv_driver_total_fee_title;
        public static final int tv_driver_total_fee_title_out = R.id.tv_driver_total_fee_title_out;
        public static final int tv_driver_total_fee_value = R.id.tv_driver_total_fee_value;
        public static final int tv_driver_total_fee_value_out = R.id.tv_driver_total_fee_value_out;
        public static final int tv_fleet_fee_value = R.id.tv_fleet_fee_value;
        public static final int tv_fleet_name = R.id.tv_fleet_name;
        public static final int tv_goods = R.id.tv_goods;
        public static final int tv_goods_price_name = R.id.tv_goods_price_name;
        public static final int tv_goods_price_value = R.id.tv_goods_price_value;
        public static final int tv_ignore_fee = R.id.tv_ignore_fee;
        public static final int tv_info_other_fee_name = R.id.tv_info_other_fee_name;
        public static final int tv_info_other_fee_value = R.id.tv_info_other_fee_value;
        public static final int tv_my = R.id.tv_my;
        public static final int tv_my_bill = R.id.tv_my_bill;
        public static final int tv_my_common_use = R.id.tv_my_common_use;
        public static final int tv_my_manage = R.id.tv_my_manage;
        public static final int tv_my_wallet = R.id.tv_my_wallet;
        public static final int tv_my_wallet_balance = R.id.tv_my_wallet_balance;
        public static final int tv_other_fee_name = R.id.tv_other_fee_name;
        public static final int tv_other_fee_title = R.id.tv_other_fee_title;
        public static final int tv_other_fee_value = R.id.tv_other_fee_value;
        public static final int tv_person_name = R.id.tv_person_name;
        public static final int tv_phone = R.id.tv_phone;
        public static final int tv_red_right = R.id.tv_red_right;
        public static final int tv_road_loss_fee_name = R.id.tv_road_loss_fee_name;
        public static final int tv_road_loss_fee_value = R.id.tv_road_loss_fee_value;
        public static final int tv_road_loss_name = R.id.tv_road_loss_name;
        public static final int tv_road_loss_value = R.id.tv_road_loss_value;
        public static final int tv_role_type = R.id.tv_role_type;
        public static final int tv_select_time = R.id.tv_select_time;
        public static final int tv_sign_value_title = R.id.tv_sign_value_title;
        public static final int tv_status_bar = R.id.tv_status_bar;
        public static final int tv_total_base_fee_value = R.id.tv_total_base_fee_value;
        public static final int tv_total_weight_unit_sign = R.id.tv_total_weight_unit_sign;
        public static final int tv_unit_price_value = R.id.tv_unit_price_value;
        public static final int tv_waybill = R.id.tv_waybill;
    }
}
