/*
 * Declares a flat table of named int constants and nothing else: there are no methods, no instance
 * fields and no mutable shared state, so there is no call order to respect. Each field is public,
 * static and final with a literal initializer, which makes it a compile-time constant. The Java
 * compiler copies such constants into every class that reads them, so editing a value here changes
 * nothing in already-compiled callers until they are rebuilt. The names are listed in sorted
 * order, and the values climb by one from 0x7f110108 to 0x7f110293.
 */
package com.solmetix.logistics;

/**
 * Being final, the class cannot be extended, so no subclass can add to or shadow this table. No
 * constructor is written, so Java supplies a public no-argument one, but an instance holds nothing
 * because every member is static. Callers read a field through the class name as written; for
 * example, R$string.co_bank_name yields 0x7f110112.
 */
public final class R$string {
    /**
     * The run starts here at 0x7f110108, and each later constant is the one above it plus one. The
     * last value is 0x7f110293, and 0x7f110293 minus 0x7f110108 is 0x18B, or 395, so the listing
     * holds 396 distinct values with no gaps. Because the values are unique, code that receives
     * one of them can tell it apart with ==. Several of them can also appear as case labels in one
     * switch: Java accepts only constant expressions there and rejects duplicate labels.
     */
    public static final int co_auth_company_person_id_num=0x7f110108;
    public static final int co_auth_company_person_name=0x7f110109;
    public static final int co_auth_company_person_title=0x7f11010a;
    /**
     * These fields are static final, so reflection cannot overwrite them. Field.set on a static
     * final field throws IllegalAccessException, even after setAccessible(true).
     */
    public static final int co_auth_company_rule=0x7f11010b;
    public static final int co_auth_company_tax_no=0x7f11010c;
    public static final int co_auth_company_upload_business_license=0x7f11010d;
    /**
     * co_auto_compute_fee_hint follows the last co_auth_company_ entry, which is 0x7f11010d, and
     * takes 0x7f11010e. Sorting decides at the first differing character, and 'h' in "auth" comes
     * before 'o' in "auto".
     */
    public static final int co_auto_compute_fee_hint=0x7f11010e;
    public static final int co_bad_evaluate=0x7f11010f;
    public static final int co_bank_account=0x7f110110;
    public static final int co_bank_account_input_hint=0x7f110111;
    public static final int co_bank_name=0x7f110112;
    public static final int co_bank_name_input_hint=0x7f110113;
    public static final int co_base_freight_fee=0x7f110114;
    public static final int co_base_freight_fee_tips=0x7f110115;
    /**
     * The five co_batch_ constants run from 0x7f110116 to 0x7f11011a. co_batch_settle sorts first
     * among the settle names because a name that is a prefix of another always comes before it in
     * this listing.
     */
    public static final int co_batch_settle=0x7f110116;
    public static final int co_batch_settle_check_result=0x7f110117;
    public static final int co_batch_settle_handling=0x7f110118;
    public static final int co_batch_settle_title=0x7f110119;
    public static final int co_batch_settle_transfinite_tip=0x7f11011a;
    public static final int co_batch_sign_failed=0x7f11011b;
    public static final int co_batch_sign_success=0x7f11011c;
    public static final int co_bill_cancel_ed=0x7f11011d;
    public static final int co_bill_complete_unload=0x7f11011e;
    public static final int co_bill_count=0x7f11011f;
    public static final int co_bill_count_text=0x7f110120;
    public static final int co_bill_count_unit=0x7f110121;
    public static final int co_bill_delete_success=0x7f110122;
    public static final int co_bill_effect_date=0x7f110123;
    public static final int co_bill_exception_alert=0x7f110124;
    public static final int co_bill_exception_alert_tips=0x7f110125;
    public static final int co_bill_expire_date=0x7f110126;
    public static final int co_bill_fee=0x7f110127;
    public static final int co_bill_fee_ignore=0x7f110128;
    public static final int co_bill_fee_not_null=0x7f110129;
    public static final int co_bill_fee_not_select=0x7f11012a;
    public static final int co_bill_fee_pay=0x7f11012b;
    public static final int co_bill_following=0x7f11012c;
    public static final int co_bill_freight_fee=0x7f11012d;
    public static final int co_bill_info=0x7f11012e;
    public static final int co_bill_insure=0x7f11012f;
    public static final int co_bill_invoice=0x7f110130;
    /**
     * co_bill_invoice (0x7f110130) and co_bill_invoice_ (0x7f110131) are two different fields that
     * differ only by a trailing underscore, and they hold different numbers. Respelling one as the
     * other would not merge them; it would be a duplicate-field compile error. Callers of each
     * receive their own value.
     */
    public static final int co_bill_invoice_=0x7f110131;
    public static final int co_bill_invoice_date=0x7f110132;
    public static final int co_bill_invoice_type=0x7f110133;
    public static final int co_bill_invoice_type_electron=0x7f110134;
    public static final int co_bill_invoice_type_page=0x7f110135;
    public static final int co_bill_receipt=0x7f110136;
    public static final int co_bill_settle=0x7f110137;
    public static final int co_bill_sign=0x7f110138;
    public static final int co_bill_status_date=0x7f110139;
    public static final int co_bill_time_select=0x7f11013a;
    public static final int co_bill_total_fee=0x7f11013b;
    public static final int co_bill_type_fleet=0x7f11013c;
    public static final int co_bill_type_person=0x7f11013d;
    /**
     * co_bills_total_fees comes after every co_bill_ name. After the shared text "co_bill", '_'
     * (character code 0x5F) sorts before 's' (0x73). So co_bill_type_person takes 0x7f11013d and
     * this field takes 0x7f11013e.
     */
    public static final int co_bills_total_fees=0x7f11013e;
    public static final int co_business_count=0x7f11013f;
    public static final int co_buy_count_bill_insure=0x7f110140;
    public static final int co_buy_this_bill_insure=0x7f110141;
    public static final int co_can_not_invoice=0x7f110142;
    public static final int co_can_not_settle=0x7f110143;
    public static final int co_cancel_appoint_success=0x7f110144;
    public static final int co_cancel_bill=0x7f110145;
    public static final int co_cancel_bill_content=0x7f110146;
    public static final int co_cancel_bill_date=0x7f110147;
    public static final int co_cancel_bill_success=0x7f110148;
    public static final int co_cancel_fleet=0x7f110149;
    public static final int co_cancel_modify=0x7f11014a;
    public static final int co_cancel_platform_find_car_success=0x7f11014b;
    public static final int co_car_arrive_time_content=0x7f11014c;
    public static final int co_car_arrive_time_title=0x7f11014d;
    public static final int co_car_compute=0x7f11014e;
    public static final int co_car_current_position=0x7f11014f;
    public static final int co_car_info=0x7f110150;
    public static final int co_car_info_no_complete=0x7f110151;
    public static final int co_car_info_title=0x7f110152;
    public static final int co_car_length=0x7f110153;
    public static final int co_car_length_input_hint=0x7f110154;
    public static final int co_car_length_value=0x7f110155;
    public static final int co_car_load=0x7f110156;
    public static final int co_car_price_hint=0x7f110157;
    public static final int co_car_title=0x7f110158;
    public static final int co_car_track=0x7f110159;
    public static final int co_car_type=0x7f11015a;
    public static final int co_car_unload=0x7f11015b;
    public static final int co_check=0x7f11015c;
    public static final int co_choose_unload_goods_address_tip=0x7f11015d;
    /**
     * co_co_cancel repeats the co_ prefix and sits after co_choose_unload_goods_address_tip
     * because "co" sorts after "ch". Its value, 0x7f11015e, is simply the next in the run, and
     * co_co_modify_fee follows at 0x7f11015f. The doubled prefix changes nothing about how these
     * fields are read.
     */
    public static final int co_co_cancel=0x7f11015e;
    public static final int co_co_modify_fee=0x7f11015f;
    public static final int co_common_use_goods=0x7f110160;
    public static final int co_common_use_goods_no_data=0x7f110161;
    public static final int co_common_use_goods_other_fee_name_no_data=0x7f110162;
    public static final int co_common_use_name=0x7f110163;
    public static final int co_company_address=0x7f110164;
    public static final int co_company_address_input_hint=0x7f110165;
    public static final int co_company_credit_code=0x7f110166;
    /**
     * co_company_credit_code, its underscore-suffixed twin and its _input_hint variant take
     * 0x7f110166, 0x7f110167 and 0x7f110168. The bare trailing underscore is a prefix of
     * "_input_hint", so that name sorts first. The same pattern repeats right after:
     * co_company_name, co_company_name_ and co_company_name_input_hint take 0x7f110169, 0x7f11016a
     * and 0x7f11016b.
     */
    public static final int co_company_credit_code_=0x7f110167;
    public static final int co_company_credit_code_input_hint=0x7f110168;
    public static final int co_company_name=0x7f110169;
    public static final int co_company_name_=0x7f11016a;
    public static final int co_company_name_input_hint=0x7f11016b;
    public static final int co_company_telephone=0x7f11016c;
    public static final int co_company_telephone_input_hint=0x7f11016d;
    public static final int co_company_vehicle_appendix_notice=0x7f11016e;
    public static final int co_compute_all_loss=0x7f11016f;
    public static final int co_compute_fee=0x7f110170;
    public static final int co_compute_over_part=0x7f110171;
    public static final int co_compute_scale=0x7f110172;
    public static final int co_compute_scale_hint=0x7f110173;
    public static final int co_confirm_appoint=0x7f110174;
    public static final int co_confirm_cancel=0x7f110175;
    public static final int co_confirm_cancel_appoint_hint=0x7f110176;
    public static final int co_confirm_cancel_hint=0x7f110177;
    public static final int co_confirm_cancel_platform_hint=0x7f110178;
    public static final int co_confirm_delete=0x7f110179;
    public static final int co_confirm_delete_content=0x7f11017a;
    public static final int co_confirm_delete_hint=0x7f11017b;
    public static final int co_confirm_delete_origin_count=0x7f11017c;
    public static final int co_confirm_delete_origin_hint=0x7f11017d;
    public static final int co_confirm_delete_remainder_origin_hint=0x7f11017e;
    public static final int co_confirm_deliver_goods_hint=0x7f11017f;
    public static final int co_confirm_entrust=0x7f110180;
    public static final int co_confirm_entrust_all=0x7f110181;
    public static final int co_confirm_entrust_platform_hint=0x7f110182;
    public static final int co_confirm_info=0x7f110183;
    public static final int co_confirm_modify=0x7f110184;
    public static final int co_confirm_publish=0x7f110185;
    public static final int co_confirm_publish_hint=0x7f110186;
    public static final int co_confirm_publish_success=0x7f110187;
    public static final int co_confirm_publishing=0x7f110188;
    public static final int co_confirm_select_consignor=0x7f110189;
    public static final int co_confirm_select_delivery_enterprise=0x7f11018a;
    public static final int co_confirm_switch_origin_cancel_appoint_tips=0x7f11018b;
    public static final int co_confirm_switch_origin_close_status_tips=0x7f11018c;
    public static final int co_confirm_switch_origin_open_status=0x7f11018d;
    public static final int co_confirm_switch_origin_open_status_tips=0x7f11018e;
    public static final int co_confirm_undo=0x7f11018f;
    public static final int co_confirm_undo_hint=0x7f110190;
    public static final int co_confirm_undo_success=0x7f110191;
    public static final int co_consignor_describe=0x7f110192;
    public static final int co_copy_hint=0x7f110193;
    public static final int co_cost_info_tab=0x7f110194;
    public static final int co_cost_more=0x7f110195;
    public static final int co_count_bill=0x7f110196;
    public static final int co_count_deliver_bills=0x7f110197;
    public static final int co_create_bill_count=0x7f110198;
    /**
     * co_current_month (0x7f110199) comes before co_current_month_all_select (0x7f11019a), and
     * both come before co_current_no (0x7f11019b). The comparison "month" against "no" is settled
     * at 'm' versus 'n' before any suffix is reached.
     */
    public static final int co_current_month=0x7f110199;
    public static final int co_current_month_all_select=0x7f11019a;
    public static final int co_current_no=0x7f11019b;
    public static final int co_current_page_all_select=0x7f11019c;
    public static final int co_current_wait_sign_bill_count=0x7f11019d;
    public static final int co_deal_pay=0x7f11019e;
    public static final int co_default_evaluate=0x7f11019f;
    public static final int co_delete_email_tips=0x7f1101a0;
    public static final int co_delete_origin_hint=0x7f1101a1;
    public static final int co_delete_origin_title=0x7f1101a2;
    public static final int co_delete_success=0x7f1101a3;
    /**
     * co_deliver_not_identity_ ends in an underscore but has no plainer twin beside it. It sorts
     * ahead of co_deliver_pay because 'n' precedes 'p', and it holds 0x7f1101a4.
     */
    public static final int co_deliver_not_identity_=0x7f1101a4;
    public static final int co_deliver_pay=0x7f1101a5;
    public static final int co_delivery_company=0x7f1101a6;
    public static final int co_delivery_enterprise=0x7f1101a7;
    public static final int co_delivery_enterprise_describe=0x7f1101a8;
    public static final int co_delivery_number=0x7f1101a9;
    public static final int co_delivery_pay_bill_title=0x7f1101aa;
    public static final int co_delivery_success=0x7f1101ab;
    public static final int co_delivery_time=0x7f1101ac;
    /**
     * co_delivery_value_v (0x7f1101ad) and co_delivery_value_w (0x7f1101ae) differ only in their
     * last letter. They are independent fields with adjacent numbers.
     */
    public static final int co_delivery_value_v=0x7f1101ad;
    public static final int co_delivery_value_w=0x7f1101ae;
    public static final int co_des_appoint=0x7f1101af;
    public static final int co_detail_address_input_hint=0x7f1101b0;
    public static final int co_divide_into_set=0x7f1101b1;
    public static final int co_driver_cancel=0x7f1101b2;
    public static final int co_driver_delete=0x7f1101b3;
    public static final int co_driver_divide_into_title=0x7f1101b4;
    public static final int co_driver_divide_into_value=0x7f1101b5;
    public static final int co_driver_expired=0x7f1101b6;
    public static final int co_driver_freight_fee=0x7f1101b7;
    public static final int co_driver_get=0x7f1101b8;
    /**
     * The four co_driver_get_count_ constants take 0x7f1101b9 through 0x7f1101bc, directly after
     * co_driver_get at 0x7f1101b8. Nothing in this class groups them beyond their spelling, so
     * each one is referenced by its own name.
     */
    public static final int co_driver_get_count_other_fee=0x7f1101b9;
    public static final int co_driver_get_count_road_loss_fee=0x7f1101ba;
    public static final int co_driver_get_count_round_fee=0x7f1101bb;
    public static final int co_driver_get_count_unit_freight=0x7f1101bc;
    public static final int co_driver_leader_freight_fee=0x7f1101bd;
    public static final int co_driver_offline=0x7f1101be;
    public static final int co_driver_order_taking=0x7f1101bf;
    public static final int co_driver_rec_time_select_title=0x7f1101c0;
    public static final int co_driver_search_hint=0x7f1101c1;
    public static final int co_driver_search_my_driver_hint=0x7f1101c2;
    public static final int co_driver_total_fee=0x7f1101c3;
    public static final int co_edit_account_type=0x7f1101c4;
    public static final int co_edit_address=0x7f1101c5;
    public static final int co_edit_company_auth=0x7f1101c6;
    public static final int co_edit_company_name=0x7f1101c7;
    public static final int co_edit_load_phone_hint=0x7f1101c8;
    public static final int co_edit_phone_hint=0x7f1101c9;
    public static final int co_edit_switch_account=0x7f1101ca;
    public static final int co_edit_upload_phone_hint=0x7f1101cb;
    public static final int co_effect_time_select=0x7f1101cc;
    public static final int co_email=0x7f1101cd;
    public static final int co_email_hint=0x7f1101ce;
    public static final int co_email_right_tips=0x7f1101cf;
    public static final int co_end_date_less_start_date=0x7f1101d0;
    public static final int co_entrust_insure_tips=0x7f1101d1;
    public static final int co_entrust_pay_fee_hint=0x7f1101d2;
    public static final int co_entrust_pay_fee_tips=0x7f1101d3;
    public static final int co_entrust_to_platform_appoint=0x7f1101d4;
    public static final int co_entrust_to_platform_appoint_des=0x7f1101d5;
    public static final int co_entrust_to_platform_appoint_ed=0x7f1101d6;
    public static final int co_entrust_to_platform_appoint_success=0x7f1101d7;
    public static final int co_entrust_to_platform_ing=0x7f1101d8;
    public static final int co_evaluate_driver=0x7f1101d9;
    public static final int co_evaluate_num=0x7f1101da;
    public static final int co_exception_appeal=0x7f1101db;
    public static final int co_explain=0x7f1101dc;
    public static final int co_explain_content1=0x7f1101dd;
    public static final int co_failed_approval_appealed_title=0x7f1101de;
    public static final int co_failed_reason=0x7f1101df;
    public static final int co_fee_contain=0x7f1101e0;
    public static final int co_fee_contain_electronic_oil=0x7f1101e1;
    public static final int co_fee_contain_electronic_oil_fee=0x7f1101e2;
    public static final int co_fee_contain_oil_fee=0x7f1101e3;
    public static final int co_fee_contain_physical_oil=0x7f1101e4;
    public static final int co_fee_contain_physical_oil_fee=0x7f1101e5;
    public static final int co_fee_ignore_rule=0x7f1101e6;
    public static final int co_fee_info_title=0x7f1101e7;
    public static final int co_fee_modify_tips=0x7f1101e8;
    /**
     * co_fee_modify_tips (0x7f1101e8) and co_fee_modify_tips2 (0x7f1101e9) are separate fields.
     * The digit suffix places the second directly after the first.
     */
    public static final int co_fee_modify_tips2=0x7f1101e9;
    public static final int co_fee_not_zero=0x7f1101ea;
    public static final int co_fee_pay_and_get=0x7f1101eb;
    public static final int co_fee_tips=0x7f1101ec;
    public static final int co_fee_title=0x7f1101ed;
    public static final int co_find_new_version=0x7f1101ee;
    public static final int co_fleet_divide=0x7f1101ef;
    public static final int co_fleet_divide_value=0x7f1101f0;
    public static final int co_fleet_fee_must_more_zero=0x7f1101f1;
    public static final int co_fleet_fee_title=0x7f1101f2;
    public static final int co_fleet_pricing_total=0x7f1101f3;
    public static final int co_fleet_pricing_unit=0x7f1101f4;
    public static final int co_freight=0x7f1101f5;
    public static final int co_freight_add_fee=0x7f1101f6;
    public static final int co_freight_bar_content=0x7f1101f7;
    public static final int co_freight_bill_fee=0x7f1101f8;
    public static final int co_freight_bill_no=0x7f1101f9;
    public static final int co_freight_care_content=0x7f1101fa;
    public static final int co_freight_care_title=0x7f1101fb;
    public static final int co_freight_deduct_fee=0x7f1101fc;
    public static final int co_freight_fee=0x7f1101fd;
    public static final int co_freight_fee_info_title=0x7f1101fe;
    public static final int co_freight_fee_out=0x7f1101ff;
    /**
     * Here is a worked lookup. co_freight_fee_title holds 0x7f110200, and subtracting the starting
     * 0x7f110108 leaves 0xF8, which is 248, so this is the 249th constant when the first is
     * counted as number 1. The same subtraction maps any value back to its place in the listing,
     * and adding one to a value gives the constant directly below it.
     */
    public static final int co_freight_fee_title=0x7f110200;
    /**
     * The three co_freight_fee_unit_price_ constants with single-letter suffixes take 0x7f110201,
     * 0x7f110202 and 0x7f110203, in the alphabetical order c, v, w.
     */
    public static final int co_freight_fee_unit_price_c=0x7f110201;
    public static final int co_freight_fee_unit_price_v=0x7f110202;
    public static final int co_freight_fee_unit_price_w=0x7f110203;
    public static final int co_freight_not_null=0x7f110204;
    public static final int co_freight_other=0x7f110205;
    public static final int co_freight_other_fee_amount=0x7f110206;
    public static final int co_freight_other_fee_name=0x7f110207;
    public static final int co_freight_other_fee_title=0x7f110208;
    public static final int co_freight_service_fee=0x7f110209;
    /**
     * The four co_freight_statistics_ constants run from 0x7f11020a to 0x7f11020d. The day entries
     * come before the month entries because 'd' precedes 'm', and within each pair "money"
     * precedes "order_count".
     */
    public static final int co_freight_statistics_day_money=0x7f11020a;
    public static final int co_freight_statistics_day_order_count=0x7f11020b;
    public static final int co_freight_statistics_month_money=0x7f11020c;
    public static final int co_freight_statistics_month_order_count=0x7f11020d;
    public static final int co_freight_subtotal_fee=0x7f11020e;
    public static final int co_freight_subtotal_fee_d=0x7f11020f;
    public static final int co_freight_title=0x7f110210;
    public static final int co_freight_total_fee=0x7f110211;
    public static final int co_freight_total_fee_title=0x7f110212;
    /**
     * co_freight_total_fee_title1 (0x7f110213) follows co_freight_total_fee_title (0x7f110212).
     * When one name is another plus a trailing character, the shorter one takes the lower number.
     */
    public static final int co_freight_total_fee_title1=0x7f110213;
    public static final int co_go_appeal=0x7f110214;
    public static final int co_good_evaluate=0x7f110215;
    public static final int co_good_type=0x7f110216;
    public static final int co_goods_evaluate_fee_per_vehicle=0x7f110217;
    public static final int co_goods_info=0x7f110218;
    public static final int co_goods_input_hint=0x7f110219;
    public static final int co_goods_insure=0x7f11021a;
    public static final int co_goods_name=0x7f11021b;
    public static final int co_goods_sign=0x7f11021c;
    public static final int co_goods_specs=0x7f11021d;
    public static final int co_goods_total=0x7f11021e;
    public static final int co_goods_train_number=0x7f11021f;
    public static final int co_goods_train_number_input_hint=0x7f110220;
    public static final int co_goods_volume_input_hint=0x7f110221;
    public static final int co_goods_weight_input_hint=0x7f110222;
    public static final int co_has_default_oil_fee_tips=0x7f110223;
    public static final int co_has_pay_oil_fee=0x7f110224;
    public static final int co_has_pay_oil_fee_tips=0x7f110225;
    public static final int co_has_tram_tips=0x7f110226;
    public static final int co_history_bill_count=0x7f110227;
    public static final int co_history_remark=0x7f110228;
    public static final int co_i_think_again=0x7f110229;
    public static final int co_ignore_fee=0x7f11022a;
    public static final int co_im_pay=0x7f11022b;
    public static final int co_im_to_do=0x7f11022c;
    public static final int co_immediate_delivery=0x7f11022d;
    public static final int co_immediately_insure=0x7f11022e;
    public static final int co_input_driver_total_fee_hint=0x7f11022f;
    public static final int co_input_fee_confirm_hint=0x7f110230;
    public static final int co_input_fleet_fee_hint=0x7f110231;
    public static final int co_input_user_name_hint=0x7f110232;
    /**
     * The co_insure_ constants span 0x7f110233 to 0x7f110241, fifteen values in a row.
     * co_insure_agree_agreement takes 0x7f110234 and comes before co_insure_agreement1 and
     * co_insure_agreement2 (0x7f110235 and 0x7f110236). The reason is that, after "agree", '_'
     * sorts before 'm'.
     */
    public static final int co_insure_agree=0x7f110233;
    public static final int co_insure_agree_agreement=0x7f110234;
    public static final int co_insure_agreement1=0x7f110235;
    public static final int co_insure_agreement2=0x7f110236;
    public static final int co_insure_count=0x7f110237;
    public static final int co_insure_fee=0x7f110238;
    public static final int co_insure_fee_current_ratio_tips=0x7f110239;
    public static final int co_insure_fee_tips=0x7f11023a;
    public static final int co_insure_per_vehicle=0x7f11023b;
    public static final int co_insure_per_vehicle_fee=0x7f11023c;
    public static final int co_insure_price_fee=0x7f11023d;
    public static final int co_insure_price_unit_c=0x7f11023e;
    public static final int co_insure_price_unit_hint=0x7f11023f;
    public static final int co_insure_subtotal_fee=0x7f110240;
    public static final int co_insure_subtotal_fee1=0x7f110241;
    public static final int co_invoice_add_email=0x7f110242;
    public static final int co_invoice_apply_success=0x7f110243;
    public static final int co_invoice_area_input_hint=0x7f110244;
    public static final int co_invoice_default=0x7f110245;
    public static final int co_invoice_detail=0x7f110246;
    public static final int co_invoice_detail_address_input_hint=0x7f110247;
    public static final int co_invoice_edit_email=0x7f110248;
    public static final int co_invoice_email=0x7f110249;
    public static final int co_invoice_history=0x7f11024a;
    public static final int co_invoice_history_detail=0x7f11024b;
    public static final int co_invoice_identity_hint=0x7f11024c;
    public static final int co_invoice_manager=0x7f11024d;
    public static final int co_invoice_phone_input_hint=0x7f11024e;
    public static final int co_invoice_send_address=0x7f11024f;
    public static final int co_invoice_set_default_email=0x7f110250;
    public static final int co_invoice_set_default_email_tips=0x7f110251;
    public static final int co_invoice_status=0x7f110252;
    public static final int co_invoice_success_title=0x7f110253;
    public static final int co_invoice_title=0x7f110254;
    public static final int co_invoice_user_name_input_hint=0x7f110255;
    public static final int co_last_month=0x7f110256;
    public static final int co_load_contact_name=0x7f110257;
    public static final int co_load_contact_name_hint=0x7f110258;
    public static final int co_load_goods=0x7f110259;
    public static final int co_load_goods_address=0x7f11025a;
    /**
     * The co_load_goods_address family occupies 0x7f11025a to 0x7f11025f. The digit-suffixed
     * address1 and address2 (0x7f11025b and 0x7f11025c) come before address_new (0x7f11025d)
     * because digits have lower character codes than the underscore.
     */
    public static final int co_load_goods_address1=0x7f11025b;
    public static final int co_load_goods_address2=0x7f11025c;
    public static final int co_load_goods_address_new=0x7f11025d;
    public static final int co_load_goods_address_right_title=0x7f11025e;
    public static final int co_load_goods_address_title=0x7f11025f;
    public static final int co_load_goods_time=0x7f110260;
    public static final int co_load_info=0x7f110261;
    public static final int co_load_info_no_complete=0x7f110262;
    public static final int co_load_time=0x7f110263;
    public static final int co_load_time_title=0x7f110264;
    public static final int co_load_type=0x7f110265;
    public static final int co_load_unload_fee=0x7f110266;
    public static final int co_load_unload_info_tab=0x7f110267;
    public static final int co_load_unload_info_title=0x7f110268;
    public static final int co_load_value_v=0x7f110269;
    public static final int co_load_value_w=0x7f11026a;
    public static final int co_load_volume=0x7f11026b;
    public static final int co_load_weight=0x7f11026c;
    public static final int co_location=0x7f11026d;
    public static final int co_location_look=0x7f11026e;
    public static final int co_main_bottom_goods=0x7f11026f;
    public static final int co_main_bottom_my=0x7f110270;
    public static final int co_main_bottom_waybill=0x7f110271;
    public static final int co_main_deliver_goods_insurance=0x7f110272;
    public static final int co_main_deliver_goods_title=0x7f110273;
    /**
     * The twelve co_main_my_ constants fill 0x7f110274 through 0x7f11027f without a break. A range
     * test such as value >= 0x7f110274 && value <= 0x7f11027f therefore matches exactly these
     * twelve in this listing. A constant inserted inside that run while keeping the values
     * consecutive would shift both bounds.
     */
    public static final int co_main_my_address_manage=0x7f110274;
    public static final int co_main_my_bill_manage=0x7f110275;
    public static final int co_main_my_common_use=0x7f110276;
    public static final int co_main_my_common_vehicle=0x7f110277;
    public static final int co_main_my_evaluate_info=0x7f110278;
    public static final int co_main_my_financial_service=0x7f110279;
    public static final int co_main_my_insurance_service=0x7f11027a;
    public static final int co_main_my_manage=0x7f11027b;
    public static final int co_main_my_share_friend=0x7f11027c;
    public static final int co_main_my_staff_manage=0x7f11027d;
    public static final int co_main_my_wallet=0x7f11027e;
    public static final int co_main_my_waybill_count=0x7f11027f;
    public static final int co_main_waybill_pending=0x7f110280;
    public static final int co_main_wb_search=0x7f110281;
    public static final int co_manual_input=0x7f110282;
    public static final int co_middle_evaluate=0x7f110283;
    public static final int co_mileage_title=0x7f110284;
    /**
     * co_modify_done, co_modify_done_t, co_modify_done_tips and co_modify_done_to_sign take
     * 0x7f110285 to 0x7f110288. "_t" is a prefix of "_tips" and so sorts first, and "tips"
     * precedes "to_sign" because 'i' precedes 'o'.
     */
    public static final int co_modify_done=0x7f110285;
    public static final int co_modify_done_t=0x7f110286;
    public static final int co_modify_done_tips=0x7f110287;
    public static final int co_modify_done_to_sign=0x7f110288;
    public static final int co_modify_fee_base_title=0x7f110289;
    public static final int co_modify_fee_oil_title=0x7f11028a;
    public static final int co_modify_fee_other_title=0x7f11028b;
    public static final int co_modify_road_loss_weight=0x7f11028c;
    public static final int co_modify_road_loss_weight_hint=0x7f11028d;
    public static final int co_modify_sign_over_hint=0x7f11028e;
    public static final int co_modify_unit_price=0x7f11028f;
    public static final int co_modify_unit_price_hint=0x7f110290;
    public static final int co_my_bill=0x7f110291;
    public static final int co_my_driver_car=0x7f110292;
    /**
     * co_name_title closes the run at 0x7f110293. Callers compile these numbers into their own
     * code. If a constant is added anywhere but after this one and the values are kept
     * consecutive, every value below the new one is renumbered. Any class not rebuilt afterwards
     * would still hold the old numbers and read a different entry than the one its source names.
     */
    public static final int co_name_title=0x7f110293;

}
