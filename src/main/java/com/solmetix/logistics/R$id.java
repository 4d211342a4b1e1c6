package com.solmetix.logistics;

/**
 * This file is an excerpt of a larger generated resource-id class. It holds one
 * consecutive run of the integer identifier constants, covering the iv_ through
 * ll_ names. The other parts of the class declare the remaining constants.
 */
public final class R$id {
  /**
   * Each value packs three fields as 0xPPTTEEEE: a package byte of 0x7f, a type byte of 0x09 and a
   * 16-bit entry index. For this constant the entry is 0x039f, which is 927, and the full value is
   * 0x7f090000 + 927 = 2131296256 + 927 = 2131297183. Because the top byte is 0x7f, the sign bit
   * is clear, so every id in this run is a positive int.
   */
  public static final int iv_load_goods1_owner_phone = 0x7f09039f;
  /**
   * The run is dense. Each constant is exactly one more than the constant before it, from entry
   * 0x039f at the first line to 0x0557 at the last. That gives 0x557 - 0x39f + 1 = 441 entries
   * with no gaps, so a new name placed between two neighbours has no free value to take, and every
   * value after it would have to move up by one.
   */
  public static final int iv_load_goods1_phone = 0x7f0903a0;
  /**
   * These fields are static final ints initialised with literals, so they are compile-time
   * constants. The Java compiler copies the number itself into every class that uses the name. A
   * class compiled against different values keeps its old numbers until it is recompiled, and
   * these names may be used as case labels in a switch.
   */
  public static final int iv_load_goods2_owner_phone = 0x7f0903a1;
  /**
   * All constants in this class share the type byte 0x09 and differ only in the entry index. No
   * two names here therefore hold the same value, and comparing ids with == or switching on them
   * depends on that staying true.
   */
  public static final int iv_load_tag1 = 0x7f0903a2;
  public static final int iv_load_time1 = 0x7f0903a3;
  public static final int iv_load_type = 0x7f0903a4;
  /**
   * The package byte 0x7f marks resources that belong to the app's own package, as distinct from
   * 0x01 for the platform's. An id from one package can never equal an id from the other.
   */
  public static final int iv_location = 0x7f0903a5;
  public static final int iv_location_failed = 0x7f0903a6;
  public static final int iv_location_ing = 0x7f0903a7;
  public static final int iv_location_select = 0x7f0903a8;
  public static final int iv_location_success = 0x7f0903a9;
  public static final int iv_logo = 0x7f0903aa;
  public static final int iv_logout_arrow = 0x7f0903ab;
  public static final int iv_manager_phone = 0x7f0903ac;
  public static final int iv_min = 0x7f0903ad;
  public static final int iv_money = 0x7f0903ae;
  public static final int iv_more_white = 0x7f0903af;
  public static final int iv_msg = 0x7f0903b0;
  public static final int iv_my = 0x7f0903b1;
  public static final int iv_my_back = 0x7f0903b2;
  public static final int iv_my_bank = 0x7f0903b3;
  public static final int iv_my_wallet = 0x7f0903b4;
  public static final int iv_new_password_show = 0x7f0903b5;
  public static final int iv_new_password_show_second = 0x7f0903b6;
  public static final int iv_no_data = 0x7f0903b7;
  public static final int iv_oil_card = 0x7f0903b8;
  public static final int iv_oil_left = 0x7f0903b9;
  public static final int iv_oil_rebate = 0x7f0903ba;
  public static final int iv_oil_rebate_tips = 0x7f0903bb;
  public static final int iv_oil_type = 0x7f0903bc;
  public static final int iv_open_city = 0x7f0903bd;
  public static final int iv_open_status = 0x7f0903be;
  public static final int iv_operation = 0x7f0903bf;
  public static final int iv_order_bill_check = 0x7f0903c0;
  public static final int iv_order_qianshou_status = 0x7f0903c1;
  public static final int iv_os_change = 0x7f0903c2;
  public static final int iv_os_check = 0x7f0903c3;
  public static final int iv_os_icon = 0x7f0903c4;
  public static final int iv_page_back = 0x7f0903c5;
  public static final int iv_pass_phone_clear = 0x7f0903c6;
  public static final int iv_password_arrow = 0x7f0903c7;
  public static final int iv_person_data_check = 0x7f0903c8;
  public static final int iv_person_info_arrow = 0x7f0903c9;
  public static final int iv_phone = 0x7f0903ca;
  public static final int iv_phone_arrow = 0x7f0903cb;
  public static final int iv_photo = 0x7f0903cc;
  public static final int iv_pic = 0x7f0903cd;
  public static final int iv_play_back = 0x7f0903ce;
  public static final int iv_play_fast = 0x7f0903cf;
  public static final int iv_play_video = 0x7f0903d0;
  public static final int iv_power_type = 0x7f0903d1;
  public static final int iv_prepare_data = 0x7f0903d2;
  public static final int iv_product_logo = 0x7f0903d3;
  public static final int iv_project_check = 0x7f0903d4;
  public static final int iv_project_data_check = 0x7f0903d5;
  public static final int iv_protect_freight_tips = 0x7f0903d6;
  public static final int iv_province = 0x7f0903d7;
  public static final int iv_push_scope = 0x7f0903d8;
  public static final int iv_qr_code = 0x7f0903d9;
  public static final int iv_range_arrow = 0x7f0903da;
  public static final int iv_read = 0x7f0903db;
  public static final int iv_rebate_back = 0x7f0903dc;
  public static final int iv_recall = 0x7f0903dd;
  public static final int iv_receipt_example_photo = 0x7f0903de;
  public static final int iv_receive_left = 0x7f0903df;
  public static final int iv_receive_right = 0x7f0903e0;
  public static final int iv_receiver_arrow = 0x7f0903e1;
  public static final int iv_reduce = 0x7f0903e2;
  public static final int iv_refresh_map = 0x7f0903e3;
  public static final int iv_register_arrow = 0x7f0903e4;
  public static final int iv_restriction_info_close = 0x7f0903e5;
  public static final int iv_result = 0x7f0903e6;
  public static final int iv_retry = 0x7f0903e7;
  public static final int iv_right = 0x7f0903e8;
  public static final int iv_road_loss_fold = 0x7f0903e9;
  public static final int iv_role_header = 0x7f0903ea;
  public static final int iv_route_navi = 0x7f0903eb;
  public static final int iv_scan = 0x7f0903ec;
  public static final int iv_search = 0x7f0903ed;
  public static final int iv_search_white = 0x7f0903ee;
  public static final int iv_select = 0x7f0903ef;
  public static final int iv_select_bill_check = 0x7f0903f0;
  public static final int iv_select_fee_delivery = 0x7f0903f1;
  public static final int iv_select_fee_load = 0x7f0903f2;
  public static final int iv_select_fee_modify = 0x7f0903f3;
  public static final int iv_select_fee_upload = 0x7f0903f4;
  public static final int iv_send_goods_close = 0x7f0903f5;
  public static final int iv_service = 0x7f0903f6;
  public static final int iv_service_fee_check = 0x7f0903f7;
  public static final int iv_setting = 0x7f0903f8;
  public static final int iv_settlement_left = 0x7f0903f9;
  public static final int iv_settlement_right = 0x7f0903fa;
  public static final int iv_share = 0x7f0903fb;
  public static final int iv_share_arrow = 0x7f0903fc;
  public static final int iv_sign_settle_btn = 0x7f0903fd;
  public static final int iv_sort_time = 0x7f0903fe;
  public static final int iv_sort_type = 0x7f0903ff;
  /**
   * The entry field carries from 0x03ff to 0x0400 here without touching the type byte, because the
   * increment stays inside the low 16 bits. That field holds up to 0xffff entries for this one
   * type.
   */
  public static final int iv_start_date = 0x7f090400;
  public static final int iv_state = 0x7f090401;
  public static final int iv_status = 0x7f090402;
  public static final int iv_status_settle_pay = 0x7f090403;
  public static final int iv_status_w_v = 0x7f090404;
  public static final int iv_suggestion_arrow = 0x7f090405;
  public static final int iv_tag = 0x7f090406;
  public static final int iv_take_picture = 0x7f090407;
  public static final int iv_thumb = 0x7f090408;
  public static final int iv_time = 0x7f090409;
  public static final int iv_time_select = 0x7f09040a;
  public static final int iv_tips = 0x7f09040b;
  public static final int iv_title_right = 0x7f09040c;
  public static final int iv_top = 0x7f09040d;
  public static final int iv_top_bg = 0x7f09040e;
  public static final int iv_tractor_back = 0x7f09040f;
  public static final int iv_tractor_front = 0x7f090410;
  public static final int iv_triangle = 0x7f090411;
  /**
   * Names are ordered by plain character code, not by dictionary order. This one sorts after
   * iv_triangle because a shorter prefix comes first, and before iv_triangle_down because '1'
   * (0x31) is lower than '_' (0x5F).
   */
  public static final int iv_triangle1 = 0x7f090412;
  public static final int iv_triangle_down = 0x7f090413;
  public static final int iv_triangle_up = 0x7f090414;
  public static final int iv_type = 0x7f090415;
  public static final int iv_type_all = 0x7f090416;
  public static final int iv_type_load = 0x7f090417;
  public static final int iv_type_upload = 0x7f090418;
  public static final int iv_unload = 0x7f090419;
  public static final int iv_unload_goods1_owner_phone = 0x7f09041a;
  public static final int iv_unload_goods1_phone = 0x7f09041b;
  public static final int iv_unload_goods2_owner_phone = 0x7f09041c;
  public static final int iv_up_goods1_phone = 0x7f09041d;
  public static final int iv_up_goods2_phone = 0x7f09041e;
  public static final int iv_up_goods_adress = 0x7f09041f;
  public static final int iv_upload1 = 0x7f090420;
  public static final int iv_upload1_arrow = 0x7f090421;
  public static final int iv_upload1_time = 0x7f090422;
  public static final int iv_upload2 = 0x7f090423;
  /**
   * Likewise iv_upload2_time precedes iv_upload_arrow2: at the first differing position '2' (0x32)
   * is lower than '_' (0x5F).
   */
  public static final int iv_upload2_time = 0x7f090424;
  public static final int iv_upload_arrow2 = 0x7f090425;
  public static final int iv_upload_tag1 = 0x7f090426;
  public static final int iv_upload_time1 = 0x7f090427;
  public static final int iv_upload_type = 0x7f090428;
  public static final int iv_user_arrow = 0x7f090429;
  public static final int iv_user_head = 0x7f09042a;
  public static final int iv_vehicle = 0x7f09042b;
  public static final int iv_vehicle_arrow = 0x7f09042c;
  public static final int iv_vehicle_back = 0x7f09042d;
  public static final int iv_vehicle_front = 0x7f09042e;
  public static final int iv_version_arrow = 0x7f09042f;
  public static final int iv_wait_load = 0x7f090430;
  public static final int iv_wait_receiver = 0x7f090431;
  public static final int iv_wait_settle = 0x7f090432;
  public static final int iv_wait_sign = 0x7f090433;
  public static final int iv_wait_unload = 0x7f090434;
  public static final int iv_wallet_arrow = 0x7f090435;
  public static final int iv_wallet_open_ing = 0x7f090436;
  public static final int iv_waybill = 0x7f090437;
  public static final int iv_waybill_complete = 0x7f090438;
  public static final int iv_white_back = 0x7f090439;
  public static final int iv_whole_all = 0x7f09043a;
  public static final int iv_wjy_head = 0x7f09043b;
  public static final int iv_zan = 0x7f09043c;
  /**
   * Upper-case letters (0x41 to 0x5A) sort below both '_' and lower-case letters. Mixed-case names
   * therefore sit among snake-case ones purely by code: jumpToEnd precedes jumpToStart because 'E'
   * (0x45) is lower than 'S' (0x53).
   */
  public static final int jumpToEnd = 0x7f09043d;
  public static final int jumpToStart = 0x7f09043e;
  public static final int keep_on_navigation_caption_portrait = 0x7f09043f;
  public static final int keyboard_view = 0x7f090440;
  public static final int labeled = 0x7f090441;
  /**
   * This name precedes layout because, at the fourth character, '_' (0x5F) is lower than 'o'
   * (0x6F). The same rule places every lay_ name ahead of all layout names.
   */
  public static final int lay_account_name = 0x7f090442;
  public static final int layout = 0x7f090443;
  public static final int layout_appeal_cancel_bill_middle = 0x7f090444;
  public static final int layout_appeal_content = 0x7f090445;
  public static final int layout_appeal_failed_reason = 0x7f090446;
  public static final int layout_aspect_ratio = 0x7f090447;
  public static final int layout_bill_detail_info = 0x7f090448;
  public static final int layout_business_long_term = 0x7f090449;
  public static final int layout_confirm = 0x7f09044a;
  public static final int layout_content = 0x7f09044b;
  public static final int layout_copy = 0x7f09044c;
  public static final int layout_copy_origin_shipping_num = 0x7f09044d;
  public static final int layout_dr_search = 0x7f09044e;
  /**
   * This name and the next differ by one letter but hold separate values, 0x7f09044f and
   * 0x7f090450. A lookup using one id never matches a view that carries the other, so the two
   * names are not interchangeable.
   */
  public static final int layout_driver_item_address = 0x7f09044f;
  public static final int layout_driver_item_adress = 0x7f090450;
  public static final int layout_fee_info = 0x7f090451;
  public static final int layout_parent = 0x7f090452;
  public static final int layout_poster = 0x7f090453;
  public static final int layout_rotate_wheel = 0x7f090454;
  public static final int layout_save = 0x7f090455;
  public static final int layout_scale_wheel = 0x7f090456;
  public static final int layout_search = 0x7f090457;
  public static final int layout_title = 0x7f090458;
  public static final int lbs_navi_custom_bottom_view = 0x7f090459;
  public static final int lbs_navi_middle = 0x7f09045a;
  public static final int lbs_navi_time_and_km = 0x7f09045b;
  public static final int left = 0x7f09045c;
  /**
   * leftToRight and left_to_right are distinct ids, 0x7f09045d and 0x7f09045e. 'T' (0x54) sorts
   * below '_' (0x5F), which puts the camel-case name first.
   */
  public static final int leftToRight = 0x7f09045d;
  public static final int left_to_right = 0x7f09045e;
  public static final int legacy = 0x7f09045f;
  public static final int length_checkbox = 0x7f090460;
  public static final int line = 0x7f090461;
  public static final int line1 = 0x7f090462;
  public static final int line3 = 0x7f090463;
  public static final int line_receiver = 0x7f090464;
  public static final int linear = 0x7f090465;
  /**
   * listMode, listView and list_item follow the same ordering: 'M' (0x4D) < 'V' (0x56) < '_'
   * (0x5F).
   */
  public static final int listMode = 0x7f090466;
  public static final int listView = 0x7f090467;
  public static final int list_item = 0x7f090468;
  public static final int ll_abnormal = 0x7f090469;
  public static final int ll_abnormal_bottom = 0x7f09046a;
  public static final int ll_abnormal_btn = 0x7f09046b;
  public static final int ll_abnormal_freight_and_order_info = 0x7f09046c;
  public static final int ll_abnormal_order_reason = 0x7f09046d;
  public static final int ll_about_we = 0x7f09046e;
  public static final int ll_account = 0x7f09046f;
  public static final int ll_add_address = 0x7f090470;
  public static final int ll_add_bank = 0x7f090471;
  public static final int ll_add_email = 0x7f090472;
  public static final int ll_add_fleet = 0x7f090473;
  public static final int ll_add_fleet_parent = 0x7f090474;
  public static final int ll_add_my_driver = 0x7f090475;
  public static final int ll_add_oil_content = 0x7f090476;
  public static final int ll_add_operation = 0x7f090477;
  public static final int ll_add_photo = 0x7f090478;
  public static final int ll_add_user = 0x7f090479;
  public static final int ll_address = 0x7f09047a;
  public static final int ll_address_detail_parent = 0x7f09047b;
  public static final int ll_address_parent = 0x7f09047c;
  public static final int ll_address_type = 0x7f09047d;
  public static final int ll_address_type_add = 0x7f09047e;
  public static final int ll_address_type_all = 0x7f09047f;
  public static final int ll_address_type_load = 0x7f090480;
  public static final int ll_address_type_upload = 0x7f090481;
  public static final int ll_agree_refuse = 0x7f090482;
  /**
   * This name ends in an underscore and is kept as written. It sorts directly before
   * ll_agreement_check because it is that name's exact prefix, and a shorter prefix always comes
   * first.
   */
  public static final int ll_agreement_ = 0x7f090483;
  public static final int ll_agreement_check = 0x7f090484;
  public static final int ll_agreement_content = 0x7f090485;
  public static final int ll_agreement_root = 0x7f090486;
  public static final int ll_album = 0x7f090487;
  public static final int ll_all = 0x7f090488;
  public static final int ll_all_fee_pay = 0x7f090489;
  public static final int ll_all_label = 0x7f09048a;
  public static final int ll_all_money = 0x7f09048b;
  public static final int ll_appeal_bill_btn_middle = 0x7f09048c;
  public static final int ll_apply_condition = 0x7f09048d;
  public static final int ll_apply_condition_content = 0x7f09048e;
  public static final int ll_appoint_driver = 0x7f09048f;
  public static final int ll_appoint_my_car = 0x7f090490;
  public static final int ll_approval_failed = 0x7f090491;
  public static final int ll_area = 0x7f090492;
  public static final int ll_arrive_time = 0x7f090493;
  public static final int ll_bad_label = 0x7f090494;
  public static final int ll_balance = 0x7f090495;
  public static final int ll_bank = 0x7f090496;
  public static final int ll_banner = 0x7f090497;
  public static final int ll_bar_chart = 0x7f090498;
  public static final int ll_bar_x = 0x7f090499;
  public static final int ll_base_modify = 0x7f09049a;
  public static final int ll_base_modify_fee_view = 0x7f09049b;
  public static final int ll_batch_settle = 0x7f09049c;
  public static final int ll_batch_sign = 0x7f09049d;
  public static final int ll_bill_count_num = 0x7f09049e;
  public static final int ll_bill_des_title = 0x7f09049f;
  public static final int ll_bill_fee = 0x7f0904a0;
  public static final int ll_bill_fee_parent = 0x7f0904a1;
  public static final int ll_bill_freight = 0x7f0904a2;
  public static final int ll_bill_invoice_type = 0x7f0904a3;
  public static final int ll_bill_number_parent = 0x7f0904a4;
  public static final int ll_bill_open_status = 0x7f0904a5;
  public static final int ll_bill_price = 0x7f0904a6;
  public static final int ll_bill_total_fee = 0x7f0904a7;
  public static final int ll_block_info = 0x7f0904a8;
  public static final int ll_bottom = 0x7f0904a9;
  public static final int ll_bottom_btn = 0x7f0904aa;
  public static final int ll_bottom_edit = 0x7f0904ab;
  public static final int ll_bottom_navi = 0x7f0904ac;
  public static final int ll_bottom_phone = 0x7f0904ad;
  public static final int ll_btn = 0x7f0904ae;
  public static final int ll_btn_bind_card = 0x7f0904af;
  public static final int ll_cancel_bill_btn_bottom = 0x7f0904b0;
  public static final int ll_car_goods_info = 0x7f0904b1;
  public static final int ll_car_loss_title = 0x7f0904b2;
  public static final int ll_car_number = 0x7f0904b3;
  public static final int ll_card = 0x7f0904b4;
  public static final int ll_cash_out = 0x7f0904b5;
  public static final int ll_cash_out_to_bank = 0x7f0904b6;
  public static final int ll_certificate_business = 0x7f0904b7;
  public static final int ll_change_abnormal_yunfei = 0x7f0904b8;
  public static final int ll_change_login = 0x7f0904b9;
  public static final int ll_change_phone = 0x7f0904ba;
  public static final int ll_check_agree = 0x7f0904bb;
  public static final int ll_check_version = 0x7f0904bc;
  public static final int ll_choose_oils = 0x7f0904bd;
  public static final int ll_choose_type_deliver = 0x7f0904be;
  public static final int ll_choose_type_input = 0x7f0904bf;
  public static final int ll_choose_type_load = 0x7f0904c0;
  public static final int ll_choose_type_min = 0x7f0904c1;
  public static final int ll_choose_type_unload = 0x7f0904c2;
  public static final int ll_clear_cache = 0x7f0904c3;
  public static final int ll_click_buy_insure = 0x7f0904c4;
  public static final int ll_co_apply_for_invoice = 0x7f0904c5;
  public static final int ll_co_approval_status = 0x7f0904c6;
  public static final int ll_co_bill_reason = 0x7f0904c7;
  public static final int ll_co_complete_date = 0x7f0904c8;
  public static final int ll_co_content = 0x7f0904c9;
  public static final int ll_co_current_month = 0x7f0904ca;
  public static final int ll_co_current_month_all_select = 0x7f0904cb;
  public static final int ll_co_current_page_all_select = 0x7f0904cc;
  public static final int ll_co_driver_info = 0x7f0904cd;
  public static final int ll_co_driver_info_parent = 0x7f0904ce;
  public static final int ll_co_freight_add_fee = 0x7f0904cf;
  public static final int ll_co_freight_deduct_fee = 0x7f0904d0;
  public static final int ll_co_goods_info = 0x7f0904d1;
  public static final int ll_co_invoice_email = 0x7f0904d2;
  public static final int ll_co_invoice_history = 0x7f0904d3;
  public static final int ll_co_invoice_send_address = 0x7f0904d4;
  public static final int ll_co_invoice_title = 0x7f0904d5;
  public static final int ll_co_last_month = 0x7f0904d6;
  public static final int ll_co_project = 0x7f0904d7;
  public static final int ll_co_select_car_info = 0x7f0904d8;
  public static final int ll_co_select_goods = 0x7f0904d9;
  public static final int ll_co_share_appoint = 0x7f0904da;
  public static final int ll_co_sign_settle = 0x7f0904db;
  public static final int ll_co_update_fee = 0x7f0904dc;
  public static final int ll_co_wait_driver_agree = 0x7f0904dd;
  public static final int ll_co_whole_all = 0x7f0904de;
  public static final int ll_code = 0x7f0904df;
  public static final int ll_common_bank = 0x7f0904e0;
  public static final int ll_common_blocked_money = 0x7f0904e1;
  public static final int ll_common_check_money_bills = 0x7f0904e2;
  public static final int ll_common_payment_password = 0x7f0904e3;
  public static final int ll_common_use = 0x7f0904e4;
  public static final int ll_common_vehicle = 0x7f0904e5;
  public static final int ll_company = 0x7f0904e6;
  public static final int ll_company_all_data = 0x7f0904e7;
  public static final int ll_company_info = 0x7f0904e8;
  public static final int ll_company_name = 0x7f0904e9;
  public static final int ll_complains_records = 0x7f0904ea;
  public static final int ll_compute_all_check = 0x7f0904eb;
  public static final int ll_compute_part_check = 0x7f0904ec;
  public static final int ll_confirm_btn = 0x7f0904ed;
  public static final int ll_consignor = 0x7f0904ee;
  public static final int ll_contact_customer = 0x7f0904ef;
  public static final int ll_content = 0x7f0904f0;
  public static final int ll_cosign_role = 0x7f0904f1;
  public static final int ll_create_fleet = 0x7f0904f2;
  public static final int ll_create_qr_code = 0x7f0904f3;
  public static final int ll_current_position = 0x7f0904f4;
  public static final int ll_danjia = 0x7f0904f5;
  public static final int ll_data_role = 0x7f0904f6;
  public static final int ll_date = 0x7f0904f7;
  public static final int ll_date_select = 0x7f0904f8;
  public static final int ll_delivery = 0x7f0904f9;
  public static final int ll_delivery_enterprise = 0x7f0904fa;
  public static final int ll_delivery_info = 0x7f0904fb;
  public static final int ll_delivery_item = 0x7f0904fc;
  public static final int ll_delivery_number = 0x7f0904fd;
  public static final int ll_delivery_pay = 0x7f0904fe;
  public static final int ll_dir = 0x7f0904ff;
  public static final int ll_discount = 0x7f090500;
  public static final int ll_distribute = 0x7f090501;
  public static final int ll_distribution_btn = 0x7f090502;
  public static final int ll_dr_content = 0x7f090503;
  public static final int ll_dr_goods_time = 0x7f090504;
  public static final int ll_dr_money_ear = 0x7f090505;
  public static final int ll_dr_tips = 0x7f090506;
  public static final int ll_dr_transport_car = 0x7f090507;
  public static final int ll_dr_transport_cost = 0x7f090508;
  public static final int ll_dr_transport_oil_cost = 0x7f090509;
  public static final int ll_dr_transport_other_cost = 0x7f09050a;
  public static final int ll_driver_head = 0x7f09050b;
  public static final int ll_driver_info = 0x7f09050c;
  public static final int ll_driver_license = 0x7f09050d;
  public static final int ll_driver_role = 0x7f09050e;
  public static final int ll_drivering = 0x7f09050f;
  public static final int ll_driverning_bottom = 0x7f090510;
  public static final int ll_effect = 0x7f090511;
  public static final int ll_effect_time = 0x7f090512;
  public static final int ll_effect_time_title = 0x7f090513;
  public static final int ll_end_time = 0x7f090514;
  public static final int ll_entrust_to_platform = 0x7f090515;
  public static final int ll_entrust_to_platform_ed = 0x7f090516;
  public static final int ll_entrust_to_platform_ing = 0x7f090517;
  public static final int ll_et_add_reduce = 0x7f090518;
  public static final int ll_et_remark = 0x7f090519;
  public static final int ll_evaluate = 0x7f09051a;
  public static final int ll_example2 = 0x7f09051b;
  public static final int ll_exception_bill = 0x7f09051c;
  public static final int ll_expire_status = 0x7f09051d;
  public static final int ll_explain = 0x7f09051e;
  public static final int ll_fail_reason = 0x7f09051f;
  public static final int ll_fee_detail = 0x7f090520;
  public static final int ll_fee_ignore = 0x7f090521;
  public static final int ll_fee_info = 0x7f090522;
  public static final int ll_fee_type = 0x7f090523;
  public static final int ll_feed_back = 0x7f090524;
  public static final int ll_filter = 0x7f090525;
  public static final int ll_filter_parent = 0x7f090526;
  public static final int ll_filter_time = 0x7f090527;
  public static final int ll_flashlight = 0x7f090528;
  public static final int ll_fleet_add_cars = 0x7f090529;
  public static final int ll_fleet_add_drivers = 0x7f09052a;
  public static final int ll_fleet_agree = 0x7f09052b;
  public static final int ll_fleet_divide_into = 0x7f09052c;
  public static final int ll_fleet_divide_modify = 0x7f09052d;
  public static final int ll_fleet_fee = 0x7f09052e;
  public static final int ll_fleet_fee1 = 0x7f09052f;
  public static final int ll_fleet_fee_modify = 0x7f090530;
  public static final int ll_fleet_grabbing = 0x7f090531;
  public static final int ll_fleet_title = 0x7f090532;
  public static final int ll_function = 0x7f090533;
  public static final int ll_get_phone = 0x7f090534;
  public static final int ll_good_label = 0x7f090535;
  public static final int ll_goods_detail = 0x7f090536;
  public static final int ll_goods_price = 0x7f090537;
  public static final int ll_goods_time = 0x7f090538;
  public static final int ll_goto_effect_status = 0x7f090539;
  public static final int ll_gps_examples = 0x7f09053a;
  public static final int ll_head = 0x7f09053b;
  public static final int ll_history = 0x7f09053c;
  public static final int ll_history_bg = 0x7f09053d;
  public static final int ll_history_parent = 0x7f09053e;
  public static final int ll_history_platform = 0x7f09053f;
  public static final int ll_home = 0x7f090540;
  public static final int ll_horizontal_scroll_view = 0x7f090541;
  public static final int ll_icon = 0x7f090542;
  public static final int ll_id_card_date = 0x7f090543;
  public static final int ll_identify_code = 0x7f090544;
  public static final int ll_img = 0x7f090545;
  public static final int ll_immediate_pay_btn = 0x7f090546;
  public static final int ll_income = 0x7f090547;
  public static final int ll_info = 0x7f090548;
  public static final int ll_info_count = 0x7f090549;
  public static final int ll_input1 = 0x7f09054a;
  public static final int ll_input_bill_total_fee = 0x7f09054b;
  public static final int ll_input_driver_fee = 0x7f09054c;
  public static final int ll_input_get_phone_verify = 0x7f09054d;
  public static final int ll_input_old = 0x7f09054e;
  public static final int ll_input_phone = 0x7f09054f;
  public static final int ll_input_phone_verify = 0x7f090550;
  public static final int ll_insure = 0x7f090551;
  public static final int ll_insure_check_info = 0x7f090552;
  public static final int ll_insure_fee = 0x7f090553;
  public static final int ll_insure_status_already = 0x7f090554;
  public static final int ll_invest_money = 0x7f090555;
  public static final int ll_invoice_apply_for = 0x7f090556;
  /**
   * This is the highest value in this run: entry 0x0557, which is 1367, giving 2131296256 + 1367 =
   * 2131297623 in decimal.
   */
  public static final int ll_invoice_detail = 0x7f090557;
}
