/*
 * Declares a holder of named int constants, each a fixed id. Its only state is these constants: no
 * method, no initialiser logic and no mutable field, so no call order applies. Each value packs a
 * high byte of 0x7f, a second byte of 0x09 and a low 16-bit index. The index rises by one from
 * name to name, in byte-wise name order of the names. Because every field is a static final int
 * set from a literal, javac copies the numbers into each class that reads them. Callers should
 * refer to an id by its name and compare ids only for equality.
 */
package com.solmetix.logistics;

/**
 * This file is an excerpt of a larger generated resource-id class. It holds one
 * consecutive run of the integer identifier constants, covering the iv_ through
 * ll_ names. The other parts of the class declare the remaining constants.
 */
public final class R$id {
  /**
   * Holds 0x7f09039f, the lowest value declared in this class. Each following constant, up to
   * iv_zan, takes the previous value plus one. The high byte 0x7f keeps the sign bit clear, so
   * every id here is a positive int below 0x80000000. Comparisons with less-than or greater-than
   * therefore show no sign surprises.
   */
  public static final int iv_load_goods1_owner_phone = 0x7f09039f;
  /**
   * Differs from the name above only by a missing word, yet holds its own value, 0x7f0903a0
   * against 0x7f09039f. An id stored under one of these names never equals the other, so the two
   * cannot stand in for each other.
   */
  public static final int iv_load_goods1_phone = 0x7f0903a0;
  public static final int iv_load_goods2_owner_phone = 0x7f0903a1;
  /**
   * The iv_load_tag1 and iv_load_time1 entries sit between iv_load_goods2_owner_phone and
   * iv_load_type because the byte after "iv_load_" decides the order: 'g' (0x67) comes before 't'
   * (0x74). Likewise "tag" comes before "time", and "time" before "type".
   */
  public static final int iv_load_tag1 = 0x7f0903a2;
  public static final int iv_load_time1 = 0x7f0903a3;
  public static final int iv_load_type = 0x7f0903a4;
  /**
   * The five iv_location names run from 0x7f0903a5 to 0x7f0903a9. The bare iv_location comes first
   * because a name that is a prefix of another sorts before it. The suffixes then follow in byte
   * order: failed, ing, select, success. That is why "ing" falls between "failed" and "select".
   */
  public static final int iv_location = 0x7f0903a5;
  public static final int iv_location_failed = 0x7f0903a6;
  public static final int iv_location_ing = 0x7f0903a7;
  public static final int iv_location_select = 0x7f0903a8;
  public static final int iv_location_success = 0x7f0903a9;
  /**
   * By the prefix rule, iv_logo (0x7f0903aa) sorts just before iv_logout_arrow (0x7f0903ab). The
   * names share "iv_logo", and the shorter one ends there.
   */
  public static final int iv_logo = 0x7f0903aa;
  public static final int iv_logout_arrow = 0x7f0903ab;
  public static final int iv_manager_phone = 0x7f0903ac;
  public static final int iv_min = 0x7f0903ad;
  public static final int iv_money = 0x7f0903ae;
  public static final int iv_more_white = 0x7f0903af;
  public static final int iv_msg = 0x7f0903b0;
  /**
   * iv_my (0x7f0903b1) comes before iv_my_back, iv_my_bank and iv_my_wallet, again by the prefix
   * rule. "back" sorts before "bank" because 'c' (0x63) is lower than 'n' (0x6e).
   */
  public static final int iv_my = 0x7f0903b1;
  public static final int iv_my_back = 0x7f0903b2;
  public static final int iv_my_bank = 0x7f0903b3;
  public static final int iv_my_wallet = 0x7f0903b4;
  /**
   * The base name gets 0x7f0903b5 and the "_second" form the next index, 0x7f0903b6. Each constant
   * is its own compile-time value, so renaming one leaves the other's number unchanged.
   */
  public static final int iv_new_password_show = 0x7f0903b5;
  public static final int iv_new_password_show_second = 0x7f0903b6;
  public static final int iv_no_data = 0x7f0903b7;
  /**
   * The four iv_oil names run from 0x7f0903b8 to 0x7f0903bc. iv_oil_rebate precedes
   * iv_oil_rebate_tips by the prefix rule. The run ends with iv_oil_type, because 't' follows 'r'.
   */
  public static final int iv_oil_card = 0x7f0903b8;
  public static final int iv_oil_left = 0x7f0903b9;
  public static final int iv_oil_rebate = 0x7f0903ba;
  public static final int iv_oil_rebate_tips = 0x7f0903bb;
  public static final int iv_oil_type = 0x7f0903bc;
  public static final int iv_open_city = 0x7f0903bd;
  public static final int iv_open_status = 0x7f0903be;
  public static final int iv_operation = 0x7f0903bf;
  /**
   * Like every field here, this is a constant variable in the Java sense. It may appear as a case
   * label in a switch on an int id, which a plain static int field could not.
   */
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
  /**
   * iv_phone (0x7f0903ca) and iv_phone_arrow (0x7f0903cb) are adjacent, per the prefix rule.
   * iv_photo (0x7f0903cc) follows them because "phone_" sorts before "photo": 'n' is lower than
   * 't'.
   */
  public static final int iv_phone = 0x7f0903ca;
  public static final int iv_phone_arrow = 0x7f0903cb;
  public static final int iv_photo = 0x7f0903cc;
  public static final int iv_pic = 0x7f0903cd;
  /**
   * The three iv_play names, back, fast and video, take 0x7f0903ce to 0x7f0903d0 in plain
   * alphabetical order of their last word.
   */
  public static final int iv_play_back = 0x7f0903ce;
  public static final int iv_play_fast = 0x7f0903cf;
  public static final int iv_play_video = 0x7f0903d0;
  public static final int iv_power_type = 0x7f0903d1;
  public static final int iv_prepare_data = 0x7f0903d2;
  public static final int iv_product_logo = 0x7f0903d3;
  /**
   * iv_project_check (0x7f0903d4) precedes iv_project_data_check (0x7f0903d5). After the shared
   * "iv_project_", 'c' is lower than 'd'.
   */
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
  /**
   * iv_receive_left and iv_receive_right are consecutive, 0x7f0903df and 0x7f0903e0. That step
   * also carries the low byte from 0xdf to 0xe0, with no gap.
   */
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
  /**
   * iv_select (0x7f0903ef) is followed by iv_select_bill_check and then four iv_select_fee_ names,
   * in order delivery, load, modify, upload. They end at 0x7f0903f4.
   */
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
  /**
   * iv_settlement_left and iv_settlement_right take 0x7f0903f9 and 0x7f0903fa. They sort after
   * iv_setting (0x7f0903f8) because "sett" is followed by 'i' in one and 'l' in the other, and 'i'
   * (0x69) is lower.
   */
  public static final int iv_settlement_left = 0x7f0903f9;
  public static final int iv_settlement_right = 0x7f0903fa;
  public static final int iv_share = 0x7f0903fb;
  public static final int iv_share_arrow = 0x7f0903fc;
  public static final int iv_sign_settle_btn = 0x7f0903fd;
  public static final int iv_sort_time = 0x7f0903fe;
  /**
   * iv_sort_type holds 0x7f0903ff, the last index whose low byte is 0xff.
   */
  public static final int iv_sort_type = 0x7f0903ff;
  /**
   * Holds 0x7f090400, exactly one above iv_sort_type's 0x7f0903ff. The increment carries out of
   * the low byte into the next hex digit of the index, so the sequence has no gap at that
   * boundary.
   */
  public static final int iv_start_date = 0x7f090400;
  public static final int iv_state = 0x7f090401;
  public static final int iv_status = 0x7f090402;
  /**
   * iv_status (0x7f090402) sorts before iv_status_settle_pay and iv_status_w_v. Those two sort by
   * 's' against 'w', giving 0x7f090403 and 0x7f090404.
   */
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
  /**
   * Holds 0x7f090411, and iv_triangle1 takes 0x7f090412. The digit '1' (0x31) is lower than '_'
   * (0x5f), so the numbered name comes before iv_triangle_down (0x7f090413) and iv_triangle_up
   * (0x7f090414).
   */
  public static final int iv_triangle = 0x7f090411;
  public static final int iv_triangle1 = 0x7f090412;
  public static final int iv_triangle_down = 0x7f090413;
  public static final int iv_triangle_up = 0x7f090414;
  /**
   * iv_type (0x7f090415) leads iv_type_all, iv_type_load and iv_type_upload. Those three end at
   * 0x7f090418 in alphabetical order of the suffix.
   */
  public static final int iv_type = 0x7f090415;
  public static final int iv_type_all = 0x7f090416;
  public static final int iv_type_load = 0x7f090417;
  public static final int iv_type_upload = 0x7f090418;
  public static final int iv_unload = 0x7f090419;
  /**
   * The iv_unload_goods names (0x7f09041a to 0x7f09041c) come before the iv_up_goods names (from
   * 0x7f09041d). After "iv_u", 'n' is lower than 'p'.
   */
  public static final int iv_unload_goods1_owner_phone = 0x7f09041a;
  public static final int iv_unload_goods1_phone = 0x7f09041b;
  public static final int iv_unload_goods2_owner_phone = 0x7f09041c;
  public static final int iv_up_goods1_phone = 0x7f09041d;
  public static final int iv_up_goods2_phone = 0x7f09041e;
  /**
   * Spelled "adress" and holds 0x7f09041f. ll_up_goods_adress, further on, shares the suffix but
   * is a separate constant, 0x7f090650. The two numbers never match.
   */
  public static final int iv_up_goods_adress = 0x7f09041f;
  /**
   * The numbered upload names come first. iv_upload1, iv_upload1_arrow, iv_upload1_time,
   * iv_upload2 and iv_upload2_time take 0x7f090420 to 0x7f090424. iv_upload_arrow2 follows at
   * 0x7f090425 because '1' and '2' sort below '_'.
   */
  public static final int iv_upload1 = 0x7f090420;
  public static final int iv_upload1_arrow = 0x7f090421;
  public static final int iv_upload1_time = 0x7f090422;
  public static final int iv_upload2 = 0x7f090423;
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
  /**
   * The five iv_wait names, load, receiver, settle, sign and unload, take 0x7f090430 to 0x7f090434
   * in alphabetical order of the suffix. "settle" precedes "sign" because 'e' is lower than 'i'.
   */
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
  /**
   * iv_zan holds 0x7f09043c, the last of the iv_ run.
   */
  public static final int iv_zan = 0x7f09043c;
  /**
   * Opens the j names at 0x7f09043d, one above iv_zan's 0x7f09043c. The change of prefix leaves no
   * gap. jumpToStart follows at 0x7f09043e because "End" sorts before "Start".
   */
  public static final int jumpToEnd = 0x7f09043d;
  public static final int jumpToStart = 0x7f09043e;
  public static final int keep_on_navigation_caption_portrait = 0x7f09043f;
  public static final int keyboard_view = 0x7f090440;
  public static final int labeled = 0x7f090441;
  /**
   * lay_account_name (0x7f090442) precedes the bare layout (0x7f090443). After "lay", the '_' byte
   * (0x5f) is lower than 'o' (0x6f).
   */
  public static final int lay_account_name = 0x7f090442;
  /**
   * The bare layout comes before every layout_ name by the prefix rule. The layout_ names then run
   * from 0x7f090444 to layout_title at 0x7f090458.
   */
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
   * layout_driver_item_address (0x7f09044f) and layout_driver_item_adress (0x7f090450) are two
   * distinct ids whose names differ by one letter. "add" sorts before "adr" because 'd' is lower
   * than 'r'.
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
  /**
   * lbs_navi_ names (0x7f090459 to 0x7f09045b) follow the layout_ run because 'b' comes after 'a'
   * in the second byte.
   */
  public static final int lbs_navi_custom_bottom_view = 0x7f090459;
  public static final int lbs_navi_middle = 0x7f09045a;
  public static final int lbs_navi_time_and_km = 0x7f09045b;
  /**
   * left (0x7f09045c), leftToRight (0x7f09045d) and left_to_right (0x7f09045e) are separate ids.
   * Uppercase 'T' (0x54) sorts below '_' (0x5f), so the camel-case spelling gets the lower number.
   */
  public static final int left = 0x7f09045c;
  public static final int leftToRight = 0x7f09045d;
  public static final int left_to_right = 0x7f09045e;
  public static final int legacy = 0x7f09045f;
  public static final int length_checkbox = 0x7f090460;
  /**
   * line, line1, line3, line_receiver and linear run from 0x7f090461 to 0x7f090465. This follows
   * the byte order used throughout: end of name first, then digits, then '_', then lowercase
   * letters.
   */
  public static final int line = 0x7f090461;
  public static final int line1 = 0x7f090462;
  public static final int line3 = 0x7f090463;
  public static final int line_receiver = 0x7f090464;
  public static final int linear = 0x7f090465;
  /**
   * listMode (0x7f090466), listView (0x7f090467) and list_item (0x7f090468) show uppercase names
   * ahead of underscored ones. 'M' and 'V' are both lower than '_'.
   */
  public static final int listMode = 0x7f090466;
  public static final int listView = 0x7f090467;
  public static final int list_item = 0x7f090468;
  /**
   * The ll_ run starts here at 0x7f090469. It continues through ll_wheel_year at 0x7f09066e, with
   * lly_result just after it.
   */
  public static final int ll_abnormal = 0x7f090469;
  public static final int ll_abnormal_bottom = 0x7f09046a;
  public static final int ll_abnormal_btn = 0x7f09046b;
  public static final int ll_abnormal_freight_and_order_info = 0x7f09046c;
  public static final int ll_abnormal_order_reason = 0x7f09046d;
  /**
   * ll_about_we (0x7f09046e) sorts before ll_account (0x7f09046f). After "ll_a", 'b' is lower than
   * 'c'.
   */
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
  /**
   * ll_address (0x7f09047a) precedes ll_address_detail_parent, ll_address_parent and five
   * ll_address_type names. That block closes at 0x7f090481 with ll_address_type_upload.
   */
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
   * The name ends in an underscore. Being a prefix of ll_agreement_check, it takes the lower
   * value, 0x7f090483 against 0x7f090484.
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
  /**
   * ll_appeal_bill_btn_middle (0x7f09048c) precedes ll_apply_condition (0x7f09048d). After
   * "ll_app", 'e' is lower than 'l'.
   */
  public static final int ll_appeal_bill_btn_middle = 0x7f09048c;
  public static final int ll_apply_condition = 0x7f09048d;
  public static final int ll_apply_condition_content = 0x7f09048e;
  public static final int ll_appoint_driver = 0x7f09048f;
  public static final int ll_appoint_my_car = 0x7f090490;
  public static final int ll_approval_failed = 0x7f090491;
  public static final int ll_area = 0x7f090492;
  public static final int ll_arrive_time = 0x7f090493;
  /**
   * ll_bad_label (0x7f090494) and ll_balance (0x7f090495) follow the ll_a names. Within the ll_b
   * block, 'd' is lower than 'l', so "bad" comes before "bal".
   */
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
  /**
   * The ll_bill names run from 0x7f09049e to 0x7f0904a7 in byte order of their suffix. ll_bill_fee
   * comes before ll_bill_fee_parent, which comes before ll_bill_freight.
   */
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
  /**
   * ll_cancel_bill_btn_bottom (0x7f0904b0) opens the ll_c names. It follows ll_btn_bind_card
   * (0x7f0904af), because 'c' follows 'b'.
   */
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
  /**
   * The ll_co_ names run from 0x7f0904c5 to ll_co_whole_all at 0x7f0904de. They all precede
   * ll_code (0x7f0904df), since '_' after "ll_co" is lower than 'd'.
   */
  public static final int ll_co_apply_for_invoice = 0x7f0904c5;
  public static final int ll_co_approval_status = 0x7f0904c6;
  public static final int ll_co_bill_reason = 0x7f0904c7;
  public static final int ll_co_complete_date = 0x7f0904c8;
  public static final int ll_co_content = 0x7f0904c9;
  /**
   * ll_co_current_month (0x7f0904ca) precedes ll_co_current_month_all_select (0x7f0904cb) by the
   * prefix rule. ll_co_current_page_all_select follows at 0x7f0904cc because 'm' is lower than
   * 'p'.
   */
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
  /**
   * Holds 0x7f0904df, one above ll_co_whole_all. This is where the underscore-ordered ll_co_ block
   * gives way to names with a letter after "ll_co".
   */
  public static final int ll_code = 0x7f0904df;
  /**
   * The ll_common_ names, bank, blocked_money, check_money_bills, payment_password, use and
   * vehicle, take 0x7f0904e0 to 0x7f0904e5 in byte order of the suffix.
   */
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
  /**
   * ll_content (0x7f0904f0) and ll_cosign_role (0x7f0904f1) come after ll_contact_customer
   * (0x7f0904ef). "cont" then 'a' sorts before 'e', and "con" sorts before "cos".
   */
  public static final int ll_content = 0x7f0904f0;
  public static final int ll_cosign_role = 0x7f0904f1;
  public static final int ll_create_fleet = 0x7f0904f2;
  public static final int ll_create_qr_code = 0x7f0904f3;
  public static final int ll_current_position = 0x7f0904f4;
  public static final int ll_danjia = 0x7f0904f5;
  public static final int ll_data_role = 0x7f0904f6;
  public static final int ll_date = 0x7f0904f7;
  public static final int ll_date_select = 0x7f0904f8;
  /**
   * ll_delivery (0x7f0904f9) precedes its five suffixed forms, which end with ll_delivery_pay at
   * 0x7f0904fe.
   */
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
  /**
   * The ll_dr_ names take 0x7f090503 to 0x7f09050a and precede ll_driver_head (0x7f09050b). After
   * "ll_dr", '_' is lower than 'i'.
   */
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
  /**
   * ll_drivering (0x7f09050f) and ll_driverning_bottom (0x7f090510) are distinct names with
   * consecutive ids. 'i' is lower than 'n' at the byte where they part.
   */
  public static final int ll_drivering = 0x7f09050f;
  public static final int ll_driverning_bottom = 0x7f090510;
  public static final int ll_effect = 0x7f090511;
  public static final int ll_effect_time = 0x7f090512;
  public static final int ll_effect_time_title = 0x7f090513;
  public static final int ll_end_time = 0x7f090514;
  /**
   * ll_entrust_to_platform takes 0x7f090515, then the "_ed" and "_ing" forms take 0x7f090516 and
   * 0x7f090517. "ed" sorts before "ing".
   */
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
  /**
   * ll_fleet_fee (0x7f09052e), ll_fleet_fee1 (0x7f09052f) and ll_fleet_fee_modify (0x7f090530)
   * show the prefix, digit and underscore order in three steps.
   */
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
  /**
   * ll_head (0x7f09053b) precedes the four ll_history names. ll_history, at 0x7f09053c, comes
   * before ll_history_bg, ll_history_parent and ll_history_platform, which end at 0x7f09053f.
   */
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
  /**
   * ll_input1 (0x7f09054a) comes before every ll_input_ name because '1' is lower than '_'. The
   * ll_input_ names then follow from 0x7f09054b to 0x7f090550.
   */
  public static final int ll_input1 = 0x7f09054a;
  public static final int ll_input_bill_total_fee = 0x7f09054b;
  public static final int ll_input_driver_fee = 0x7f09054c;
  public static final int ll_input_get_phone_verify = 0x7f09054d;
  public static final int ll_input_old = 0x7f09054e;
  public static final int ll_input_phone = 0x7f09054f;
  public static final int ll_input_phone_verify = 0x7f090550;
  /**
   * ll_insure (0x7f090551) precedes its suffixed forms, which run through ll_insure_status_already
   * at 0x7f090554. ll_invest_money (0x7f090555) follows because 's' is lower than 'v'.
   */
  public static final int ll_insure = 0x7f090551;
  public static final int ll_insure_check_info = 0x7f090552;
  public static final int ll_insure_fee = 0x7f090553;
  public static final int ll_insure_status_already = 0x7f090554;
  public static final int ll_invest_money = 0x7f090555;
  public static final int ll_invoice_apply_for = 0x7f090556;
  public static final int ll_invoice_detail = 0x7f090557;

  /**
   * The declarations from here on drop the spaces around '=' and the extra indentation. Java
   * ignores that whitespace, so the numbers simply continue: ll_invoice_detail 0x7f090557, then
   * ll_invoice_state 0x7f090558.
   */
  public static final int ll_invoice_state=0x7f090558;
  public static final int ll_invoice_status=0x7f090559;
  /**
   * ll_item (0x7f09055a) leads eight ll_item_ names, which end with ll_item_settlement_order at
   * 0x7f090562.
   */
  public static final int ll_item=0x7f09055a;
  public static final int ll_item_abnormal_order=0x7f09055b;
  public static final int ll_item_driving_order=0x7f09055c;
  public static final int ll_item_oils_price=0x7f09055d;
  public static final int ll_item_parent=0x7f09055e;
  public static final int ll_item_project=0x7f09055f;
  public static final int ll_item_receive_order=0x7f090560;
  public static final int ll_item_select=0x7f090561;
  public static final int ll_item_settlement_order=0x7f090562;
  public static final int ll_join_my_driver=0x7f090563;
  public static final int ll_joined=0x7f090564;
  public static final int ll_label_parent=0x7f090565;
  /**
   * ll_limits_end (0x7f090566) sorts before ll_limits_start (0x7f090567) because 'e' is lower than
   * 's'. Both precede ll_line (0x7f090568), since "lim" sorts before "lin".
   */
  public static final int ll_limits_end=0x7f090566;
  public static final int ll_limits_start=0x7f090567;
  public static final int ll_line=0x7f090568;
  /**
   * ll_load (0x7f090569) opens twelve ll_load_ names ending at 0x7f090574. ll_load_goods1_* sorts
   * before ll_load_goods2_*, and ll_load_goods_owner follows both because digits sort below '_'.
   */
  public static final int ll_load=0x7f090569;
  public static final int ll_load_add=0x7f09056a;
  public static final int ll_load_goods1_address=0x7f09056b;
  public static final int ll_load_goods1_title=0x7f09056c;
  public static final int ll_load_goods2_address=0x7f09056d;
  public static final int ll_load_goods2_title=0x7f09056e;
  public static final int ll_load_goods_owner=0x7f09056f;
  public static final int ll_load_item=0x7f090570;
  public static final int ll_load_type=0x7f090571;
  public static final int ll_load_unload_goods_value=0x7f090572;
  public static final int ll_load_unload_img=0x7f090573;
  public static final int ll_load_unload_take_photo=0x7f090574;
  /**
   * The ll_location names, failed, ing and success, take 0x7f090575 to 0x7f090577. Their order
   * matches the matching iv_location suffixes, but the values do not line up: iv_location_failed
   * is 0x7f0903a6.
   */
  public static final int ll_location_failed=0x7f090575;
  public static final int ll_location_ing=0x7f090576;
  public static final int ll_location_success=0x7f090577;
  public static final int ll_logistics_suggest=0x7f090578;
  public static final int ll_logout_account=0x7f090579;
  public static final int ll_message_login=0x7f09057a;
  public static final int ll_middle_label=0x7f09057b;
  public static final int ll_mileage=0x7f09057c;
  public static final int ll_modify=0x7f09057d;
  public static final int ll_modify_img=0x7f09057e;
  public static final int ll_modify_phone=0x7f09057f;
  public static final int ll_modify_sign_total_weight_view=0x7f090580;
  public static final int ll_modify_status=0x7f090581;
  public static final int ll_money_ear=0x7f090582;
  public static final int ll_month=0x7f090583;
  public static final int ll_more=0x7f090584;
  public static final int ll_my=0x7f090585;
  /**
   * ll_my_address_manage (0x7f090586) and ll_my_address_manage_2 (0x7f090587) are adjacent by the
   * prefix rule.
   */
  public static final int ll_my_address_manage=0x7f090586;
  public static final int ll_my_address_manage_2=0x7f090587;
  public static final int ll_my_bill_manage=0x7f090588;
  public static final int ll_my_staff_manage=0x7f090589;
  public static final int ll_name=0x7f09058a;
  public static final int ll_net_in=0x7f09058b;
  public static final int ll_new_password=0x7f09058c;
  public static final int ll_new_password_second=0x7f09058d;
  public static final int ll_new_phone=0x7f09058e;
  /**
   * ll_no_settlement (0x7f09058f) precedes ll_not_evaluate (0x7f090590) and ll_not_settle
   * (0x7f090591). After "ll_no", '_' is lower than 't'.
   */
  public static final int ll_no_settlement=0x7f09058f;
  public static final int ll_not_evaluate=0x7f090590;
  public static final int ll_not_settle=0x7f090591;
  public static final int ll_notice=0x7f090592;
  /**
   * ll_oil (0x7f090593) starts a block of ll_oil_ names that ends with ll_oil_reward at
   * 0x7f09059f. ll_oils comes next at 0x7f0905a0 because '_' is lower than 's'.
   */
  public static final int ll_oil=0x7f090593;
  public static final int ll_oil_car_fee=0x7f090594;
  public static final int ll_oil_fee=0x7f090595;
  public static final int ll_oil_fee_max_tip=0x7f090596;
  public static final int ll_oil_fee_modify=0x7f090597;
  public static final int ll_oil_modify_fee_view=0x7f090598;
  public static final int ll_oil_parent=0x7f090599;
  public static final int ll_oil_price_detail=0x7f09059a;
  public static final int ll_oil_ratio=0x7f09059b;
  public static final int ll_oil_ratio_max_tip=0x7f09059c;
  public static final int ll_oil_rebate=0x7f09059d;
  public static final int ll_oil_rebate_value=0x7f09059e;
  public static final int ll_oil_reward=0x7f09059f;
  public static final int ll_oils=0x7f0905a0;
  public static final int ll_oils_amount=0x7f0905a1;
  public static final int ll_oils_price=0x7f0905a2;
  public static final int ll_old_phone=0x7f0905a3;
  /**
   * ll_one_btn (0x7f0905a4) and ll_one_key_login (0x7f0905a5) precede ll_only_person_all_data
   * (0x7f0905a6). "one" sorts before "onl" because 'e' is lower than 'l'.
   */
  public static final int ll_one_btn=0x7f0905a4;
  public static final int ll_one_key_login=0x7f0905a5;
  public static final int ll_only_person_all_data=0x7f0905a6;
  public static final int ll_open_city=0x7f0905a7;
  public static final int ll_open_city_content=0x7f0905a8;
  public static final int ll_open_time=0x7f0905a9;
  public static final int ll_operate=0x7f0905aa;
  public static final int ll_operate_bottom=0x7f0905ab;
  public static final int ll_operate_success_finish=0x7f0905ac;
  public static final int ll_order=0x7f0905ad;
  public static final int ll_order_count=0x7f0905ae;
  /**
   * The three ll_origin_bill names take 0x7f0905af to 0x7f0905b1, and ll_origin_title follows at
   * 0x7f0905b2. 'b' is lower than 't'.
   */
  public static final int ll_origin_bill_fee_parent=0x7f0905af;
  public static final int ll_origin_bill_number_parent=0x7f0905b0;
  public static final int ll_origin_bill_parent_layout=0x7f0905b1;
  public static final int ll_origin_title=0x7f0905b2;
  public static final int ll_os_set_password=0x7f0905b3;
  public static final int ll_os_staff=0x7f0905b4;
  public static final int ll_os_wallet=0x7f0905b5;
  public static final int ll_other_fee=0x7f0905b6;
  public static final int ll_other_fee_modify=0x7f0905b7;
  public static final int ll_other_fee_name=0x7f0905b8;
  public static final int ll_other_fee_value=0x7f0905b9;
  public static final int ll_other_modify_fee_view=0x7f0905ba;
  public static final int ll_other_phone_login=0x7f0905bb;
  /**
   * ll_paid (0x7f0905bc) and ll_paid_status (0x7f0905bd) precede ll_parent (0x7f0905be) and
   * ll_parent_layout (0x7f0905bf). "pai" sorts before "par".
   */
  public static final int ll_paid=0x7f0905bc;
  public static final int ll_paid_status=0x7f0905bd;
  public static final int ll_parent=0x7f0905be;
  public static final int ll_parent_layout=0x7f0905bf;
  public static final int ll_pass_word_login=0x7f0905c0;
  public static final int ll_pay_diff=0x7f0905c1;
  public static final int ll_pay_fee=0x7f0905c2;
  public static final int ll_pay_oil_fee=0x7f0905c3;
  public static final int ll_pay_service_fee=0x7f0905c4;
  public static final int ll_pay_type=0x7f0905c5;
  public static final int ll_phone=0x7f0905c6;
  public static final int ll_platform_status=0x7f0905c7;
  public static final int ll_play_bill=0x7f0905c8;
  public static final int ll_play_menu=0x7f0905c9;
  /**
   * ll_preferential (0x7f0905ca) precedes ll_preferential_fee (0x7f0905cb) and
   * ll_preferential_fee_value (0x7f0905cc), each by the prefix rule.
   */
  public static final int ll_preferential=0x7f0905ca;
  public static final int ll_preferential_fee=0x7f0905cb;
  public static final int ll_preferential_fee_value=0x7f0905cc;
  public static final int ll_premiums=0x7f0905cd;
  public static final int ll_prepare_data=0x7f0905ce;
  public static final int ll_prepare_data_content=0x7f0905cf;
  public static final int ll_price=0x7f0905d0;
  public static final int ll_pricing_car=0x7f0905d1;
  public static final int ll_pricing_w_v=0x7f0905d2;
  public static final int ll_privacy_policies=0x7f0905d3;
  public static final int ll_project_all_data=0x7f0905d4;
  public static final int ll_publish_evaluate=0x7f0905d5;
  public static final int ll_push=0x7f0905d6;
  public static final int ll_push_scope=0x7f0905d7;
  public static final int ll_qualification=0x7f0905d8;
  /**
   * ll_re_sign_bill_btn_bottom (0x7f0905d9) and its "middle" form come before ll_reason
   * (0x7f0905db). After "ll_re", '_' is lower than 'a'.
   */
  public static final int ll_re_sign_bill_btn_bottom=0x7f0905d9;
  public static final int ll_re_sign_bill_btn_middle=0x7f0905da;
  public static final int ll_reason=0x7f0905db;
  public static final int ll_reason_layout=0x7f0905dc;
  public static final int ll_receipt_photo=0x7f0905dd;
  public static final int ll_receipt_take_photo=0x7f0905de;
  public static final int ll_receive=0x7f0905df;
  public static final int ll_receive_bottom=0x7f0905e0;
  public static final int ll_received_evaluate=0x7f0905e1;
  public static final int ll_receiver=0x7f0905e2;
  public static final int ll_recycle=0x7f0905e3;
  public static final int ll_refuse_agree_layout=0x7f0905e4;
  public static final int ll_register=0x7f0905e5;
  public static final int ll_remainder_origin_bills=0x7f0905e6;
  public static final int ll_remainder_vehicle_bills=0x7f0905e7;
  public static final int ll_remark=0x7f0905e8;
  public static final int ll_result_info=0x7f0905e9;
  public static final int ll_retry_auth=0x7f0905ea;
  public static final int ll_right=0x7f0905eb;
  public static final int ll_road_license=0x7f0905ec;
  /**
   * ll_road_loss (0x7f0905ed) precedes ll_road_loss_fee, ll_road_loss_fee_value,
   * ll_road_loss_modify and ll_road_loss_root, which end at 0x7f0905f1.
   */
  public static final int ll_road_loss=0x7f0905ed;
  public static final int ll_road_loss_fee=0x7f0905ee;
  public static final int ll_road_loss_fee_value=0x7f0905ef;
  public static final int ll_road_loss_modify=0x7f0905f0;
  public static final int ll_road_loss_root=0x7f0905f1;
  public static final int ll_robbing_bottom=0x7f0905f2;
  public static final int ll_role=0x7f0905f3;
  /**
   * ll_role_directions1 (0x7f0905f4) and ll_role_directions2 (0x7f0905f5) follow ll_role
   * (0x7f0905f3) in digit order. ll_root then starts the next stem at 0x7f0905f6.
   */
  public static final int ll_role_directions1=0x7f0905f4;
  public static final int ll_role_directions2=0x7f0905f5;
  public static final int ll_root=0x7f0905f6;
  public static final int ll_root_fleet=0x7f0905f7;
  public static final int ll_root_layout=0x7f0905f8;
  public static final int ll_route_plan_detail=0x7f0905f9;
  public static final int ll_route_planning=0x7f0905fa;
  public static final int ll_save=0x7f0905fb;
  public static final int ll_scan=0x7f0905fc;
  public static final int ll_scan_add_oil=0x7f0905fd;
  public static final int ll_scan_card=0x7f0905fe;
  public static final int ll_search=0x7f0905ff;
  public static final int ll_search_edit=0x7f090600;
  public static final int ll_search_parent=0x7f090601;
  /**
   * ll_select (0x7f090602) opens nine ll_select_ names that end with ll_select_time at 0x7f09060a.
   * Within them, "address_detail" sorts before "address_list", and "begin" before "date".
   */
  public static final int ll_select=0x7f090602;
  public static final int ll_select_address_detail=0x7f090603;
  public static final int ll_select_address_list=0x7f090604;
  public static final int ll_select_begin_date=0x7f090605;
  public static final int ll_select_date_root=0x7f090606;
  public static final int ll_select_effect_date=0x7f090607;
  public static final int ll_select_end_date=0x7f090608;
  public static final int ll_select_parent=0x7f090609;
  public static final int ll_select_time=0x7f09060a;
  public static final int ll_service_fee=0x7f09060b;
  public static final int ll_service_fee_check=0x7f09060c;
  public static final int ll_service_fee_title=0x7f09060d;
  public static final int ll_service_preferential=0x7f09060e;
  public static final int ll_set_password=0x7f09060f;
  public static final int ll_settle=0x7f090610;
  public static final int ll_settle_pay=0x7f090611;
  public static final int ll_settlement=0x7f090612;
  public static final int ll_share=0x7f090613;
  public static final int ll_share_appoint_open=0x7f090614;
  public static final int ll_share_btn=0x7f090615;
  public static final int ll_sign_road_loss_root=0x7f090616;
  public static final int ll_sign_value=0x7f090617;
  public static final int ll_single_bill_fee=0x7f090618;
  public static final int ll_sort=0x7f090619;
  public static final int ll_sort_all=0x7f09061a;
  public static final int ll_specs=0x7f09061b;
  public static final int ll_start_time=0x7f09061c;
  public static final int ll_station=0x7f09061d;
  public static final int ll_success_icon=0x7f09061e;
  public static final int ll_suggest=0x7f09061f;
  /**
   * The ll_tab_ names take 0x7f090620 to 0x7f09062d. They are a different set of ids from the tab_
   * names further on: ll_tab_all_bill is 0x7f090621, but tab_all_bill is 2131298573.
   */
  public static final int ll_tab=0x7f090620;
  public static final int ll_tab_all_bill=0x7f090621;
  public static final int ll_tab_layout=0x7f090622;
  public static final int ll_tab_origin_bill=0x7f090623;
  public static final int ll_tab_transit_ing=0x7f090624;
  public static final int ll_tab_transport_bill=0x7f090625;
  public static final int ll_tab_wait_load=0x7f090626;
  public static final int ll_tab_wait_receive=0x7f090627;
  /**
   * ll_tab_wait_receive (0x7f090627) precedes ll_tab_wait_receive_bill (0x7f090628). The same
   * pattern holds for settle and sign, so each base name and its "_bill" form are adjacent.
   */
  public static final int ll_tab_wait_receive_bill=0x7f090628;
  public static final int ll_tab_wait_settle=0x7f090629;
  public static final int ll_tab_wait_settle_bill=0x7f09062a;
  public static final int ll_tab_wait_sign=0x7f09062b;
  public static final int ll_tab_wait_sign_bill=0x7f09062c;
  public static final int ll_tab_wait_unload=0x7f09062d;
  public static final int ll_tag_parent=0x7f09062e;
  public static final int ll_take_pic=0x7f09062f;
  public static final int ll_tell_phone=0x7f090630;
  public static final int ll_test_parent=0x7f090631;
  public static final int ll_text_what=0x7f090632;
  public static final int ll_text_what_info=0x7f090633;
  public static final int ll_time_arrow=0x7f090634;
  /**
   * ll_time_select_end (0x7f090635) sorts before ll_time_select_start (0x7f090636), while
   * ll_time_arrow (0x7f090634) comes first of the three. 'a' is lower than 's'.
   */
  public static final int ll_time_select_end=0x7f090635;
  public static final int ll_time_select_start=0x7f090636;
  public static final int ll_title=0x7f090637;
  public static final int ll_to_do_notice=0x7f090638;
  public static final int ll_top=0x7f090639;
  public static final int ll_top_parent=0x7f09063a;
  public static final int ll_total_bill_fee=0x7f09063b;
  public static final int ll_total_fee=0x7f09063c;
  public static final int ll_total_fee_paid_detail=0x7f09063d;
  public static final int ll_total_other_fee=0x7f09063e;
  public static final int ll_totalize=0x7f09063f;
  public static final int ll_traction_mass=0x7f090640;
  public static final int ll_transport_contract=0x7f090641;
  public static final int ll_transport_driver=0x7f090642;
  public static final int ll_transporting=0x7f090643;
  public static final int ll_tutorial=0x7f090644;
  public static final int ll_tv_bill_invoice_date=0x7f090645;
  public static final int ll_two_btn=0x7f090646;
  public static final int ll_type_filter=0x7f090647;
  public static final int ll_type_oil=0x7f090648;
  public static final int ll_type_settle=0x7f090649;
  public static final int ll_unit_price=0x7f09064a;
  public static final int ll_unload_goods1_address=0x7f09064b;
  public static final int ll_unload_goods1_title=0x7f09064c;
  public static final int ll_unload_goods2_address=0x7f09064d;
  /**
   * Spelled without the underscore before "title", unlike ll_unload_goods1_title. It still takes
   * 0x7f09064e, after ll_unload_goods2_address, because '_' (0x5f) is lower than 't'.
   */
  public static final int ll_unload_goods2title=0x7f09064e;
  public static final int ll_unload_goods_owner=0x7f09064f;
  public static final int ll_up_goods_adress=0x7f090650;
  public static final int ll_update=0x7f090651;
  public static final int ll_upload=0x7f090652;
  public static final int ll_upload_add=0x7f090653;
  public static final int ll_upload_item=0x7f090654;
  public static final int ll_upload_type=0x7f090655;
  public static final int ll_user_agreement=0x7f090656;
  public static final int ll_vehicle_appendix=0x7f090657;
  public static final int ll_verify_not_pass_reason=0x7f090658;
  public static final int ll_wait_join=0x7f090659;
  public static final int ll_wait_pay=0x7f09065a;
  public static final int ll_wait_receiver=0x7f09065b;
  public static final int ll_wait_settle=0x7f09065c;
  public static final int ll_wait_sign=0x7f09065d;
  public static final int ll_wallet_balance=0x7f09065e;
  public static final int ll_wallet_co_account=0x7f09065f;
  public static final int ll_wallet_dr_account=0x7f090660;
  /**
   * ll_way1 to ll_way3 take 0x7f090661 to 0x7f090663, and ll_way_tips follows at 0x7f090664
   * because digits sort below '_'.
   */
  public static final int ll_way1=0x7f090661;
  public static final int ll_way2=0x7f090662;
  public static final int ll_way3=0x7f090663;
  public static final int ll_way_tips=0x7f090664;
  public static final int ll_waybill_count=0x7f090665;
  public static final int ll_waybill_good_type=0x7f090666;
  public static final int ll_wei_xin=0x7f090667;
  public static final int ll_wei_xin_friend=0x7f090668;
  public static final int ll_wei_xin_share_btn=0x7f090669;
  /**
   * The five ll_wheel names, day, hour, min, month and year, run 0x7f09066a to 0x7f09066e. "min"
   * comes before "month" because 'i' is lower than 'o'.
   */
  public static final int ll_wheel_day=0x7f09066a;
  public static final int ll_wheel_hour=0x7f09066b;
  public static final int ll_wheel_min=0x7f09066c;
  public static final int ll_wheel_month=0x7f09066d;
  public static final int ll_wheel_year=0x7f09066e;
  /**
   * Holds 0x7f09066f, one above ll_wheel_year. "lly" sorts after every "ll_" name because 'y'
   * (0x79) is higher than '_' (0x5f).
   */
  public static final int lly_result=0x7f09066f;
  /**
   * The load_ names take 0x7f090670 to 0x7f090676, and loading follows at 0x7f090677. "load_"
   * sorts before "loadi" because '_' is lower than 'i'.
   */
  public static final int load_address_tv=0x7f090670;
  public static final int load_date_tv=0x7f090671;
  public static final int load_icon=0x7f090672;
  public static final int load_owner_tv=0x7f090673;
  public static final int load_tel_tv=0x7f090674;
  public static final int load_title_tv=0x7f090675;
  public static final int load_unload_take_pic=0x7f090676;
  public static final int loading=0x7f090677;
  /**
   * Holds 0x7f090678, before magic_indicator (0x7f090679). Uppercase 'V' (0x56) in the second byte
   * is lower than 'a'.
   */
  public static final int mViewPager=0x7f090678;
  public static final int magic_indicator=0x7f090679;
  public static final int magical=0x7f09067a;
  public static final int map_view=0x7f09067b;
  public static final int map_view_address=0x7f09067c;
  public static final int margeview=0x7f09067d;
  public static final int margin=0x7f09067e;
  /**
   * marginSpacer1 to marginSpacer5 take 0x7f09067f to 0x7f090683, after the bare margin at
   * 0x7f09067e. margin_bottom follows at 0x7f090684 because 'S' is lower than '_'.
   */
  public static final int marginSpacer1=0x7f09067f;
  public static final int marginSpacer2=0x7f090680;
  public static final int marginSpacer3=0x7f090681;
  public static final int marginSpacer4=0x7f090682;
  public static final int marginSpacer5=0x7f090683;
  public static final int margin_bottom=0x7f090684;
  /**
   * mask, masked and masker take 0x7f090685 to 0x7f090687. Both longer names extend the first, and
   * "masked" sorts before "masker" because 'd' is lower than 'r'.
   */
  public static final int mask=0x7f090685;
  public static final int masked=0x7f090686;
  public static final int masker=0x7f090687;
  /**
   * match_constraint (0x7f090688) sorts before match_parent (0x7f090689), since 'c' is lower than
   * 'p'.
   */
  public static final int match_constraint=0x7f090688;
  public static final int match_parent=0x7f090689;
  /**
   * The material_ names run from 0x7f09068a to material_value_index at 0x7f09069c. The clock,
   * hour, label, minute, textinput, timepicker and value stems appear in that alphabetical order.
   */
  public static final int material_clock_display=0x7f09068a;
  public static final int material_clock_face=0x7f09068b;
  public static final int material_clock_hand=0x7f09068c;
  public static final int material_clock_period_am_button=0x7f09068d;
  public static final int material_clock_period_pm_button=0x7f09068e;
  public static final int material_clock_period_toggle=0x7f09068f;
  public static final int material_hour_text_input=0x7f090690;
  public static final int material_hour_tv=0x7f090691;
  public static final int material_label=0x7f090692;
  public static final int material_minute_text_input=0x7f090693;
  public static final int material_minute_tv=0x7f090694;
  public static final int material_textinput_timepicker=0x7f090695;
  public static final int material_timepicker_cancel_button=0x7f090696;
  public static final int material_timepicker_container=0x7f090697;
  public static final int material_timepicker_edit_text=0x7f090698;
  public static final int material_timepicker_mode_button=0x7f090699;
  public static final int material_timepicker_ok_button=0x7f09069a;
  public static final int material_timepicker_view=0x7f09069b;
  public static final int material_value_index=0x7f09069c;
  public static final int menu_crop=0x7f09069d;
  public static final int menu_loader=0x7f09069e;
  public static final int message=0x7f09069f;
  public static final int middle=0x7f0906a0;
  public static final int mini=0x7f0906a1;
  /**
   * month_grid (0x7f0906a2) and the four month_navigation names precede month_title (0x7f0906a7).
   * "g" and "n" are both lower than "t".
   */
  public static final int month_grid=0x7f0906a2;
  public static final int month_navigation_bar=0x7f0906a3;
  public static final int month_navigation_fragment_toggle=0x7f0906a4;
  public static final int month_navigation_next=0x7f0906a5;
  public static final int month_navigation_previous=0x7f0906a6;
  public static final int month_title=0x7f0906a7;
  public static final int more_ll=0x7f0906a8;
  public static final int motion_base=0x7f0906a9;
  /**
   * The mtrl_ names take 0x7f0906aa to mtrl_view_tag_bottom_padding at 0x7f0906c0. mtrl_calendar_
   * names come before mtrl_card_checked_layer_id because "cale" sorts before "card".
   */
  public static final int mtrl_anchor_parent=0x7f0906aa;
  public static final int mtrl_calendar_day_selector_frame=0x7f0906ab;
  public static final int mtrl_calendar_days_of_week=0x7f0906ac;
  public static final int mtrl_calendar_frame=0x7f0906ad;
  public static final int mtrl_calendar_main_pane=0x7f0906ae;
  public static final int mtrl_calendar_months=0x7f0906af;
  public static final int mtrl_calendar_selection_frame=0x7f0906b0;
  public static final int mtrl_calendar_text_input_frame=0x7f0906b1;
  public static final int mtrl_calendar_year_selector_frame=0x7f0906b2;
  public static final int mtrl_card_checked_layer_id=0x7f0906b3;
  public static final int mtrl_child_content_container=0x7f0906b4;
  public static final int mtrl_internal_children_alpha_tag=0x7f0906b5;
  public static final int mtrl_motion_snapshot_view=0x7f0906b6;
  public static final int mtrl_picker_fullscreen=0x7f0906b7;
  public static final int mtrl_picker_header=0x7f0906b8;
  public static final int mtrl_picker_header_selection_text=0x7f0906b9;
  public static final int mtrl_picker_header_title_and_selection=0x7f0906ba;
  public static final int mtrl_picker_header_toggle=0x7f0906bb;
  public static final int mtrl_picker_text_input_date=0x7f0906bc;
  public static final int mtrl_picker_text_input_range_end=0x7f0906bd;
  public static final int mtrl_picker_text_input_range_start=0x7f0906be;
  public static final int mtrl_picker_title_text=0x7f0906bf;
  public static final int mtrl_view_tag_bottom_padding=0x7f0906c0;
  public static final int multiply=0x7f0906c1;
  public static final int music_seek_bar=0x7f0906c2;
  public static final int name=0x7f0906c3;
  /**
   * The nav_sdk_ names (0x7f0906c4 to 0x7f0906c8) all precede navi_alert_layout (0x7f0906c9).
   * After "nav", '_' is lower than 'i'.
   */
  public static final int nav_sdk_ic_multi_route_traffic_lights=0x7f0906c4;
  public static final int nav_sdk_image_multi_route_toll=0x7f0906c5;
  public static final int nav_sdk_tv_multi_route_detail=0x7f0906c6;
  public static final int nav_sdk_tv_multi_route_time_info=0x7f0906c7;
  public static final int nav_sdk_tv_multi_route_traffic_lights=0x7f0906c8;
  public static final int navi_alert_layout=0x7f0906c9;
  public static final int navi_footer_line_end=0x7f0906ca;
  public static final int navi_footer_line_start=0x7f0906cb;
  public static final int navi_gps_view=0x7f0906cc;
  public static final int navi_lbs_concise=0x7f0906cd;
  public static final int navi_lbs_detail=0x7f0906ce;
  public static final int navi_lbs_silence=0x7f0906cf;
  public static final int navi_road_name=0x7f0906d0;
  /**
   * The navi_sdk_ run starts here at 0x7f0906d1. It continues across the change in formatting
   * further down, through navi_sdk_zoom_button_view at 0x7f09079e.
   */
  public static final int navi_sdk_adress=0x7f0906d1;
  /**
   * navi_sdk_apiTmcBarCar (0x7f0906d2) and navi_sdk_apiTmcBarView (0x7f0906d3) follow
   * navi_sdk_adress, since 'd' is lower than 'p'. The navi_sdk_autonavi names come after them
   * because "ap" sorts before "au".
   */
  public static final int navi_sdk_apiTmcBarCar=0x7f0906d2;
  public static final int navi_sdk_apiTmcBarView=0x7f0906d3;
  /**
   * navi_sdk_autonaviHudMirrosImage (0x7f0906d4) precedes navi_sdk_autonavi_btn_preview
   * (0x7f0906d5). Uppercase 'H' is lower than '_'.
   */
  public static final int navi_sdk_autonaviHudMirrosImage=0x7f0906d4;
  public static final int navi_sdk_autonavi_btn_preview=0x7f0906d5;
  public static final int navi_sdk_autonavi_zoom_and_preview_view=0x7f0906d6;
  public static final int navi_sdk_autonavi_zoom_in=0x7f0906d7;
  public static final int navi_sdk_autonavi_zoom_out=0x7f0906d8;
  public static final int navi_sdk_content_rl=0x7f0906d9;
  public static final int navi_sdk_delete_iv=0x7f0906da;
  public static final int navi_sdk_directionView=0x7f0906db;
  public static final int navi_sdk_dragView=0x7f0906dc;
  /**
   * navi_sdk_drive_way (0x7f0906dd) and navi_sdk_driveway (0x7f0906de) are two separate ids whose
   * names differ only by an underscore. '_' sorts below 'w'.
   */
  public static final int navi_sdk_drive_way=0x7f0906dd;
  public static final int navi_sdk_driveway=0x7f0906de;
  public static final int navi_sdk_enlarge_road_layout=0x7f0906df;
  public static final int navi_sdk_finish_choose_mid_btn=0x7f0906e0;
  /**
   * navi_sdk_forbidden (0x7f0906e1) and navi_sdk_forbidden_head (0x7f0906e2) are adjacent by the
   * prefix rule.
   */
  public static final int navi_sdk_forbidden=0x7f0906e1;
  public static final int navi_sdk_forbidden_head=0x7f0906e2;
  public static final int navi_sdk_hudmirrortitle=0x7f0906e3;
  public static final int navi_sdk_icon_tip_close=0x7f0906e4;
  public static final int navi_sdk_icon_tip_desc=0x7f0906e5;
  public static final int navi_sdk_image=0x7f0906e6;
  public static final int navi_sdk_info_expand_land=0x7f0906e7;
  public static final int navi_sdk_info_expand_port=0x7f0906e8;
  public static final int navi_sdk_iv_action=0x7f0906e9;
  public static final int navi_sdk_iv_childIcon=0x7f0906ea;
  public static final int navi_sdk_iv_clean=0x7f0906eb;
  public static final int navi_sdk_iv_groupIcon=0x7f0906ec;
  public static final int navi_sdk_layout_strategy=0x7f0906ed;
  public static final int navi_sdk_layout_tip_detail=0x7f0906ee;
  /**
   * The navi_sdk_lbs_ names start at 0x7f0906ef and end with navi_sdk_lbs_tv_suggestpath_title at
   * 0x7f090735. After that come the navi_sdk_l names outside the lbs block, from
   * navi_sdk_limitSpeedTextView at 0x7f090736.
   */
  public static final int navi_sdk_lbs_broadcast=0x7f0906ef;
  public static final int navi_sdk_lbs_dialog_cancle=0x7f0906f0;
  public static final int navi_sdk_lbs_dialog_line=0x7f0906f1;
  public static final int navi_sdk_lbs_dialog_ok=0x7f0906f2;
  public static final int navi_sdk_lbs_driveway_container=0x7f0906f3;
  public static final int navi_sdk_lbs_forbidden_tip=0x7f0906f4;
  public static final int navi_sdk_lbs_iv_forbidden_left=0x7f0906f5;
  public static final int navi_sdk_lbs_layout_forbidden_info=0x7f0906f6;
  public static final int navi_sdk_lbs_layout_forbidden_right=0x7f0906f7;
  public static final int navi_sdk_lbs_layout_suggestpath_btn=0x7f0906f8;
  public static final int navi_sdk_lbs_layout_suggestpath_info=0x7f0906f9;
  public static final int navi_sdk_lbs_line_forbidden=0x7f0906fa;

    /**
     * From here each declaration has a blank line after it and a four-space indent. This is layout
     * only: the value, 0x7f0906fb, is one above navi_sdk_lbs_line_forbidden's 0x7f0906fa.
     */
    public static final int navi_sdk_lbs_navi_below_layout = 0x7f0906fb;

    public static final int navi_sdk_lbs_navi_expand_land = 0x7f0906fc;

    public static final int navi_sdk_lbs_navi_expand_prot = 0x7f0906fd;

    public static final int navi_sdk_lbs_navi_forbidden = 0x7f0906fe;

    public static final int navi_sdk_lbs_navi_middle_layout = 0x7f0906ff;

    /**
     * navi_sdk_lbs_navi_progress_tmcbar (0x7f090700) is the first index whose low byte wraps from
     * 0xff to 0x00 in this block. It follows navi_sdk_lbs_navi_middle_layout at 0x7f0906ff.
     */
    public static final int navi_sdk_lbs_navi_progress_tmcbar = 0x7f090700;

    public static final int navi_sdk_lbs_navi_route_tmc = 0x7f090701;

    public static final int navi_sdk_lbs_navi_speed = 0x7f090702;

    public static final int navi_sdk_lbs_navi_text_forbidden = 0x7f090703;

    public static final int navi_sdk_lbs_navi_text_forbidden_label = 0x7f090704;

    public static final int navi_sdk_lbs_navi_zoomin = 0x7f090705;

    public static final int navi_sdk_lbs_navi_zoomout = 0x7f090706;

    /**
     * navi_sdk_lbs_naviinfo_land_DisText_left (0x7f090707) and its "_top" form sort before
     * navi_sdk_lbs_naviinfo_land_exit_left (0x7f090709). Uppercase 'D' is lower than lowercase
     * 'e'.
     */
    public static final int navi_sdk_lbs_naviinfo_land_DisText_left = 0x7f090707;

    public static final int navi_sdk_lbs_naviinfo_land_DisText_top = 0x7f090708;

    public static final int navi_sdk_lbs_naviinfo_land_exit_left = 0x7f090709;

    public static final int navi_sdk_lbs_naviinfo_land_left = 0x7f09070a;

    public static final int navi_sdk_lbs_naviinfo_land_left_bottomlayout = 0x7f09070b;

    public static final int navi_sdk_lbs_naviinfo_land_line = 0x7f09070c;

    public static final int navi_sdk_lbs_naviinfo_land_navi_continue = 0x7f09070d;

    /**
     * navi_sdk_lbs_naviinfo_land_nextRoadNameText_left (0x7f09070e) precedes
     * navi_sdk_lbs_naviinfo_land_nextRoad_enter_left (0x7f090710). 'N' is lower than '_', so the
     * camel-case name wins.
     */
    public static final int navi_sdk_lbs_naviinfo_land_nextRoadNameText_left = 0x7f09070e;

    public static final int navi_sdk_lbs_naviinfo_land_nextRoadNameText_top = 0x7f09070f;

    public static final int navi_sdk_lbs_naviinfo_land_nextRoad_enter_left = 0x7f090710;

    /**
     * navi_sdk_lbs_naviinfo_land_nextturn_view_left (0x7f090711) follows the nextRoad names.
     * Uppercase 'R' in "nextRoad" is lower than lowercase 't' in "nextturn".
     */
    public static final int navi_sdk_lbs_naviinfo_land_nextturn_view_left = 0x7f090711;

    public static final int navi_sdk_lbs_naviinfo_land_nextturn_view_top = 0x7f090712;

    public static final int navi_sdk_lbs_naviinfo_land_text_distance = 0x7f090713;

    public static final int navi_sdk_lbs_naviinfo_land_text_time = 0x7f090714;

    public static final int navi_sdk_lbs_naviinfo_land_top = 0x7f090715;

    public static final int navi_sdk_lbs_naviinfo_ll_view_left = 0x7f090716;

    /**
     * The navi_sdk_lbs_por_ names run 0x7f090717 to 0x7f090725. Within them, "naviinfo" sorts
     * before "newRoad", which sorts before "nextRoad", by the second and third letters.
     */
    public static final int navi_sdk_lbs_por_naviinfo_collapsed = 0x7f090717;

    public static final int navi_sdk_lbs_por_naviinfo_disText_collapsed = 0x7f090718;

    public static final int navi_sdk_lbs_por_naviinfo_disText_expand = 0x7f090719;

    public static final int navi_sdk_lbs_por_naviinfo_expand = 0x7f09071a;

    public static final int navi_sdk_lbs_por_naviinfo_nextRoadText_collapsed = 0x7f09071b;

    public static final int navi_sdk_lbs_por_naviinfo_nextRoadText_expand = 0x7f09071c;

    public static final int navi_sdk_lbs_por_naviinfo_nextturn_collapsed = 0x7f09071d;

    public static final int navi_sdk_lbs_por_naviinfo_nextturn_expand = 0x7f09071e;

    public static final int navi_sdk_lbs_por_naviinfo_secondturn_expand = 0x7f09071f;

    public static final int navi_sdk_lbs_por_naviinfo_secondturn_text = 0x7f090720;

    public static final int navi_sdk_lbs_por_newRoad_exit_collapsed = 0x7f090721;

    public static final int navi_sdk_lbs_por_nextRoad_enter_collapsed = 0x7f090722;

    public static final int navi_sdk_lbs_por_nextRoad_enter_expand = 0x7f090723;

    public static final int navi_sdk_lbs_por_nextRoad_exit_collapsed = 0x7f090724;

    public static final int navi_sdk_lbs_por_nextRoad_exit_expand = 0x7f090725;

    public static final int navi_sdk_lbs_road_name = 0x7f090726;

    public static final int navi_sdk_lbs_road_name_container = 0x7f090727;

    /**
     * The name has a double underscore. It takes 0x7f090728, before navi_sdk_lbs_route_header
     * (0x7f090729), because the second '_' is lower than 'h'. A single-underscore spelling would
     * be a different name.
     */
    public static final int navi_sdk_lbs_route__recalculate = 0x7f090728;

    public static final int navi_sdk_lbs_route_header = 0x7f090729;

    public static final int navi_sdk_lbs_route_iv_forbidden_pop = 0x7f09072a;

    public static final int navi_sdk_lbs_route_lbs_btn = 0x7f09072b;

    public static final int navi_sdk_lbs_route_strategy_btn = 0x7f09072c;

    public static final int navi_sdk_lbs_route_traffic_btn = 0x7f09072d;

    public static final int navi_sdk_lbs_suggestpath_tip = 0x7f09072e;

    public static final int navi_sdk_lbs_tv_forbidden_detail = 0x7f09072f;

    public static final int navi_sdk_lbs_tv_forbidden_time = 0x7f090730;

    public static final int navi_sdk_lbs_tv_forbidden_title = 0x7f090731;

    public static final int navi_sdk_lbs_tv_suggestpath_cancle = 0x7f090732;

    public static final int navi_sdk_lbs_tv_suggestpath_detail = 0x7f090733;

    public static final int navi_sdk_lbs_tv_suggestpath_ok = 0x7f090734;

    public static final int navi_sdk_lbs_tv_suggestpath_title = 0x7f090735;

    public static final int navi_sdk_limitSpeedTextView = 0x7f090736;

    public static final int navi_sdk_line = 0x7f090737;

    /**
     * navi_sdk_loading (0x7f090738) precedes navi_sdk_map (0x7f090739) and navi_sdk_mapContainer
     * (0x7f09073a). The longer map name follows by the prefix rule.
     */
    public static final int navi_sdk_loading = 0x7f090738;

    public static final int navi_sdk_map = 0x7f090739;

    public static final int navi_sdk_mapContainer = 0x7f09073a;

    public static final int navi_sdk_name = 0x7f09073b;

    public static final int navi_sdk_navi_container = 0x7f09073c;

    public static final int navi_sdk_navi_speed = 0x7f09073d;

    public static final int navi_sdk_navi_view = 0x7f09073e;

    public static final int navi_sdk_naviinfo_por = 0x7f09073f;

    /**
     * navi_sdk_nextRoadDistanceText (0x7f090740) precedes navi_sdk_nextRoadNameText (0x7f090741)
     * because 'D' is lower than 'N'.
     */
    public static final int navi_sdk_nextRoadDistanceText = 0x7f090740;

    public static final int navi_sdk_nextRoadNameText = 0x7f090741;

    /**
     * The three navi_sdk_nightmode_select names, auto, day and night, take 0x7f090742 to
     * 0x7f090744 in alphabetical order.
     */
    public static final int navi_sdk_nightmode_select_auto = 0x7f090742;

    public static final int navi_sdk_nightmode_select_day = 0x7f090743;

    public static final int navi_sdk_nightmode_select_night = 0x7f090744;

    public static final int navi_sdk_poi_input_dest = 0x7f090745;

    public static final int navi_sdk_poi_input_mids = 0x7f090746;

    public static final int navi_sdk_poi_input_res_widget = 0x7f090747;

    public static final int navi_sdk_poi_input_start = 0x7f090748;

    public static final int navi_sdk_poi_name_tv = 0x7f090749;

    public static final int navi_sdk_refresh = 0x7f09074a;

    public static final int navi_sdk_restDistanceText = 0x7f09074b;

    public static final int navi_sdk_restDistanceTime = 0x7f09074c;

    public static final int navi_sdk_resultList = 0x7f09074d;

    public static final int navi_sdk_rg_broadcast_model = 0x7f09074e;

    public static final int navi_sdk_rl_iv_add = 0x7f09074f;

    public static final int navi_sdk_rl_iv_back = 0x7f090750;

    public static final int navi_sdk_rl_iv_loc = 0x7f090751;

    public static final int navi_sdk_rl_iv_switch = 0x7f090752;

    public static final int navi_sdk_rly_broadcast = 0x7f090753;

    public static final int navi_sdk_rly_btn_center = 0x7f090754;

    public static final int navi_sdk_rly_btn_left = 0x7f090755;

    public static final int navi_sdk_rly_btn_right = 0x7f090756;

    public static final int navi_sdk_roadsignimg = 0x7f090757;

    public static final int navi_sdk_route_select_foot_btnlayout = 0x7f090758;

    public static final int navi_sdk_route_select_foot_emulatornavi_btn = 0x7f090759;

    public static final int navi_sdk_route_select_foot_gpsnavi_btn = 0x7f09075a;

    public static final int navi_sdk_route_select_foot_tab = 0x7f09075b;

    public static final int navi_sdk_route_select_guidelist = 0x7f09075c;

    public static final int navi_sdk_route_select_guidelist_layout = 0x7f09075d;

    public static final int navi_sdk_route_select_info = 0x7f09075e;

    public static final int navi_sdk_route_select_info_forbidden = 0x7f09075f;

    public static final int navi_sdk_route_select_info_navi = 0x7f090760;

    public static final int navi_sdk_route_select_info_traffic = 0x7f090761;

    public static final int navi_sdk_route_select_loading = 0x7f090762;

    public static final int navi_sdk_route_select_loading_car = 0x7f090763;

    public static final int navi_sdk_route_select_loading_layout = 0x7f090764;

    public static final int navi_sdk_route_select_loading_refresh = 0x7f090765;

    public static final int navi_sdk_route_select_loading_refresh_layout = 0x7f090766;

    public static final int navi_sdk_route_select_loading_text = 0x7f090767;

    public static final int navi_sdk_route_select_single_layout = 0x7f090768;

    public static final int navi_sdk_route_select_single_text = 0x7f090769;

    /**
     * Each navi_sdk_route_select_tabN name is followed by its distance, strategy and time forms,
     * in that order. tab1 holds 0x7f09076a, then tab2 starts at 0x7f09076e, four indices later.
     */
    public static final int navi_sdk_route_select_tab1 = 0x7f09076a;

    public static final int navi_sdk_route_select_tab1_distance = 0x7f09076b;

    public static final int navi_sdk_route_select_tab1_strategy = 0x7f09076c;

    public static final int navi_sdk_route_select_tab1_time = 0x7f09076d;

    public static final int navi_sdk_route_select_tab2 = 0x7f09076e;

    public static final int navi_sdk_route_select_tab2_distance = 0x7f09076f;

    public static final int navi_sdk_route_select_tab2_strategy = 0x7f090770;

    public static final int navi_sdk_route_select_tab2_time = 0x7f090771;

    public static final int navi_sdk_route_select_tab3 = 0x7f090772;

    public static final int navi_sdk_route_select_tab3_distance = 0x7f090773;

    public static final int navi_sdk_route_select_tab3_strategy = 0x7f090774;

    public static final int navi_sdk_route_select_tab3_time = 0x7f090775;

    /**
     * navi_sdk_route_select_tabinfo (0x7f090776) and navi_sdk_route_select_tabs (0x7f090777) come
     * after the tab3 names. The digit '3' is lower than 'i' and 's'.
     */
    public static final int navi_sdk_route_select_tabinfo = 0x7f090776;

    public static final int navi_sdk_route_select_tabs = 0x7f090777;

    public static final int navi_sdk_route_select_top = 0x7f090778;

    public static final int navi_sdk_route_select_white_bar = 0x7f090779;

    public static final int navi_sdk_route_sliding_info = 0x7f09077a;

    public static final int navi_sdk_save = 0x7f09077b;

    public static final int navi_sdk_search_input = 0x7f09077c;

    public static final int navi_sdk_sliding_layout = 0x7f09077d;

    public static final int navi_sdk_strategy_select_complete = 0x7f09077e;

    /**
     * Each navi_sdk_strategy_select_tabN is followed by its "_image" and "_text" forms. tab1 is at
     * 0x7f09077f, and tab4_text ends the set at 0x7f09078a, with the title name next.
     */
    public static final int navi_sdk_strategy_select_tab1 = 0x7f09077f;

    public static final int navi_sdk_strategy_select_tab1_image = 0x7f090780;

    public static final int navi_sdk_strategy_select_tab1_text = 0x7f090781;

    public static final int navi_sdk_strategy_select_tab2 = 0x7f090782;

    public static final int navi_sdk_strategy_select_tab2_image = 0x7f090783;

    public static final int navi_sdk_strategy_select_tab2_text = 0x7f090784;

    public static final int navi_sdk_strategy_select_tab3 = 0x7f090785;

    public static final int navi_sdk_strategy_select_tab3_image = 0x7f090786;

    public static final int navi_sdk_strategy_select_tab3_text = 0x7f090787;

    public static final int navi_sdk_strategy_select_tab4 = 0x7f090788;

    public static final int navi_sdk_strategy_select_tab4_image = 0x7f090789;

    public static final int navi_sdk_strategy_select_tab4_text = 0x7f09078a;

    public static final int navi_sdk_strategy_select_title = 0x7f09078b;

    public static final int navi_sdk_text_forbidden = 0x7f09078c;

    public static final int navi_sdk_text_forbidden_label = 0x7f09078d;

    public static final int navi_sdk_text_tip_desc = 0x7f09078e;

    public static final int navi_sdk_text_tip_title = 0x7f09078f;

    public static final int navi_sdk_tip_limit_detail = 0x7f090790;

    public static final int navi_sdk_tip_limit_time = 0x7f090791;

    public static final int navi_sdk_title_btn_goback = 0x7f090792;

    public static final int navi_sdk_tmc_bar_container = 0x7f090793;

    public static final int navi_sdk_tmc_bar_txt = 0x7f090794;

    public static final int navi_sdk_tv_after = 0x7f090795;

    public static final int navi_sdk_tv_before = 0x7f090796;

    public static final int navi_sdk_tv_childDetail = 0x7f090797;

    public static final int navi_sdk_tv_groupDetail = 0x7f090798;

    public static final int navi_sdk_tv_groupName = 0x7f090799;

    public static final int navi_sdk_tv_msg = 0x7f09079a;

    public static final int navi_sdk_type_noinput_iv = 0x7f09079b;

    public static final int navi_sdk_type_tv = 0x7f09079c;

    public static final int navi_sdk_view_split_line = 0x7f09079d;

    public static final int navi_sdk_zoom_button_view = 0x7f09079e;

    /**
     * navi_traffic_bar (0x7f09079f) and navi_view (0x7f0907a0) follow every navi_sdk_ name. After
     * "navi_", 's' is lower than 't', which is lower than 'v'.
     */
    public static final int navi_traffic_bar = 0x7f09079f;

    public static final int navi_view = 0x7f0907a0;

    /**
     * navigation_2d_north_radio_btn (0x7f0907a1) and navigation_3d_up_radio_btn (0x7f0907a2) open
     * the navigation_ names, because digits sort below letters. navigation_bar_item_icon_view
     * follows at 0x7f0907a3.
     */
    public static final int navigation_2d_north_radio_btn = 0x7f0907a1;

    public static final int navigation_3d_up_radio_btn = 0x7f0907a2;

    public static final int navigation_bar_item_icon_view = 0x7f0907a3;

    public static final int navigation_bar_item_labels_group = 0x7f0907a4;

    public static final int navigation_bar_item_large_label_view = 0x7f0907a5;

    public static final int navigation_bar_item_small_label_view = 0x7f0907a6;

    public static final int navigation_dayNight_mode = 0x7f0907a7;

    public static final int navigation_elevate_switches = 0x7f0907a8;

    public static final int navigation_footer_land_container = 0x7f0907a9;

    public static final int navigation_header_container = 0x7f0907aa;

    public static final int navigation_info_layout = 0x7f0907ab;

    public static final int navigation_info_layout_sim = 0x7f0907ac;

    public static final int navigation_mode_caption = 0x7f0907ad;

    public static final int navigation_mode_radio_group = 0x7f0907ae;

    public static final int navigation_mode_view = 0x7f0907af;

    public static final int navigation_preview = 0x7f0907b0;

    public static final int navigation_road_switches = 0x7f0907b1;

    public static final int navigation_road_switches_container = 0x7f0907b2;

    public static final int navigation_settings_land = 0x7f0907b3;

    public static final int navigation_settings_portrait = 0x7f0907b4;

    public static final int navigation_tmc_container = 0x7f0907b5;

    public static final int navigation_zoom_in = 0x7f0907b6;

    public static final int navigation_zoom_layout = 0x7f0907b7;

    public static final int navigation_zoom_out = 0x7f0907b8;

    public static final int nest_scroll_view = 0x7f0907b9;

    public static final int network_Info = 0x7f0907ba;

    /**
     * never (0x7f0907bb) precedes neverCompleteToEnd and neverCompleteToStart, which differ at 'E'
     * against 'S'. noScroll and noState follow, and then none at 0x7f0907c0, since uppercase sorts
     * below lowercase.
     */
    public static final int never = 0x7f0907bb;

    public static final int neverCompleteToEnd = 0x7f0907bc;

    public static final int neverCompleteToStart = 0x7f0907bd;

    public static final int noScroll = 0x7f0907be;

    public static final int noState = 0x7f0907bf;

    public static final int none = 0x7f0907c0;

    public static final int normal = 0x7f0907c1;

    public static final int north = 0x7f0907c2;

    public static final int not_show = 0x7f0907c3;

    public static final int notice_layout = 0x7f0907c4;

    public static final int notice_title = 0x7f0907c5;

    public static final int notification_background = 0x7f0907c6;

    public static final int notification_main_column = 0x7f0907c7;

    public static final int notification_main_column_container = 0x7f0907c8;

    public static final int ns_no_data = 0x7f0907c9;

    /**
     * off (0x7f0907ca) sorts before on (0x7f0907cb), and on before onInterceptTouchReturnSwipe
     * (0x7f0907cc) by the prefix rule.
     */
    public static final int off = 0x7f0907ca;

    public static final int on = 0x7f0907cb;

    public static final int onInterceptTouchReturnSwipe = 0x7f0907cc;

    public static final int outline = 0x7f0907cd;

    public static final int outward = 0x7f0907ce;

    public static final int overshoot = 0x7f0907cf;

    public static final int owner_layout = 0x7f0907d0;

    public static final int packed = 0x7f0907d1;

    public static final int parallax = 0x7f0907d2;

    /**
     * parent (0x7f0907d3), parentPanel, parentRelative and parent_matrix (0x7f0907d6) repeat the
     * order seen throughout: the bare name, then uppercase continuations, then the underscore
     * form.
     */
    public static final int parent = 0x7f0907d3;

    public static final int parentPanel = 0x7f0907d4;

    public static final int parentRelative = 0x7f0907d5;

    public static final int parent_matrix = 0x7f0907d6;

    public static final int password_toggle = 0x7f0907d7;

    public static final int path = 0x7f0907d8;

    public static final int pathRelative = 0x7f0907d9;

    public static final int peekHeight = 0x7f0907da;

    public static final int percent = 0x7f0907db;

    public static final int percent_layout = 0x7f0907dc;

    public static final int performance = 0x7f0907dd;

    public static final int phone_login = 0x7f0907de;

    /**
     * photo_load_recycle (0x7f0907df), photo_receipt_recycle and photo_recycle are ordered by the
     * word after "photo_". "load" sorts first, and "rece" before "recy".
     */
    public static final int photo_load_recycle = 0x7f0907df;

    public static final int photo_receipt_recycle = 0x7f0907e0;

    public static final int photo_recycle = 0x7f0907e1;

    public static final int pin = 0x7f0907e2;

    /**
     * The pns_ names take 0x7f0907e3 to 0x7f0907e7. pns_nav_return comes before pns_nav_title, and
     * both precede pns_optional_layer_container because 'n' is lower than 'o'.
     */
    public static final int pns_nav_return = 0x7f0907e3;

    public static final int pns_nav_title = 0x7f0907e4;

    public static final int pns_optional_layer_container = 0x7f0907e5;

    public static final int pns_protocol_checkbox = 0x7f0907e6;

    public static final int pns_protocol_textview = 0x7f0907e7;

    public static final int popLayoutId = 0x7f0907e8;

    public static final int popuwindow_list = 0x7f0907e9;

    public static final int popuwindow_parent_layout = 0x7f0907ea;

    public static final int position = 0x7f0907eb;

    public static final int postLayout = 0x7f0907ec;

    public static final int previewView = 0x7f0907ed;

    public static final int preview_image = 0x7f0907ee;

    /**
     * progress (0x7f0907ef) precedes progress_circular, progress_horizontal and
     * progress_route_planning. progressbar_bad_evaluate follows at 0x7f0907f3 because '_' is lower
     * than 'b'.
     */
    public static final int progress = 0x7f0907ef;

    public static final int progress_circular = 0x7f0907f0;

    public static final int progress_horizontal = 0x7f0907f1;

    public static final int progress_route_planning = 0x7f0907f2;

    public static final int progressbar_bad_evaluate = 0x7f0907f3;

    public static final int progressbar_high_evaluate = 0x7f0907f4;

    public static final int progressbar_middle_evaluate = 0x7f0907f5;

    /**
     * The ps_ names run 0x7f0907f6 to ps_tv_video at 0x7f090805. They sort by the second word,
     * complete, iv, rl, tv, and then within each word.
     */
    public static final int ps_complete_select = 0x7f0907f6;

    public static final int ps_iv_arrow = 0x7f0907f7;

    public static final int ps_iv_delete = 0x7f0907f8;

    public static final int ps_iv_left_back = 0x7f0907f9;

    public static final int ps_rl_album_bg = 0x7f0907fa;

    public static final int ps_rl_album_click = 0x7f0907fb;

    public static final int ps_tv_cancel = 0x7f0907fc;

    public static final int ps_tv_complete = 0x7f0907fd;

    public static final int ps_tv_editor = 0x7f0907fe;

    public static final int ps_tv_photo = 0x7f0907ff;

    public static final int ps_tv_preview = 0x7f090800;

    public static final int ps_tv_select_num = 0x7f090801;

    public static final int ps_tv_selected = 0x7f090802;

    public static final int ps_tv_selected_word = 0x7f090803;

    public static final int ps_tv_title = 0x7f090804;

    public static final int ps_tv_video = 0x7f090805;

    /**
     * pushPrograssBar (0x7f090806) comes before every push_ name because 'P' (0x50) is lower than
     * '_' (0x5f).
     */
    public static final int pushPrograssBar = 0x7f090806;

    public static final int push_big_bigtext_defaultView = 0x7f090807;

    public static final int push_big_bigview_defaultView = 0x7f090808;

    public static final int push_big_defaultView = 0x7f090809;

    public static final int push_big_notification = 0x7f09080a;

    public static final int push_big_notification_content = 0x7f09080b;

    public static final int push_big_notification_date = 0x7f09080c;

    public static final int push_big_notification_icon = 0x7f09080d;

    public static final int push_big_notification_icon2 = 0x7f09080e;

    public static final int push_big_notification_title = 0x7f09080f;

    public static final int push_big_pic_default_Content = 0x7f090810;

    public static final int push_big_text_notification_area = 0x7f090811;

    public static final int push_pure_bigview_banner = 0x7f090812;

    public static final int push_pure_bigview_expanded = 0x7f090813;

    public static final int push_pure_close = 0x7f090814;

    public static final int pwdEdit = 0x7f090815;

    public static final int radio = 0x7f090816;

    /**
     * ratio (0x7f090817) is followed by ratio_16_9, ratio_3_4, ratio_4_3 and ratio_9_16. They take
     * 0x7f090818 to 0x7f09081b in order of the first digit, '1', '3', '4', '9', not by the value
     * of the ratio.
     */
    public static final int ratio = 0x7f090817;

    public static final int ratio_16_9 = 0x7f090818;

    public static final int ratio_3_4 = 0x7f090819;

    public static final int ratio_4_3 = 0x7f09081a;

    public static final int ratio_9_16 = 0x7f09081b;

    public static final int rc_loading_goods_info = 0x7f09081c;

    public static final int real_percent = 0x7f09081d;

    public static final int receipt_photo = 0x7f09081e;

    public static final int rect_on_camera = 0x7f09081f;

    public static final int rectangle = 0x7f090820;

    public static final int rectangles = 0x7f090821;

    /**
     * The recycle_ names run 0x7f090822 to recycle_wait_appoint at 0x7f09083c. recycle_address
     * (0x7f090823) and recycle_adress (0x7f090824) are separate ids despite the one-letter
     * difference.
     */
    public static final int recycle_abnormal = 0x7f090822;

    public static final int recycle_address = 0x7f090823;

    public static final int recycle_adress = 0x7f090824;

    public static final int recycle_appointed_driver = 0x7f090825;

    public static final int recycle_drivering = 0x7f090826;

    public static final int recycle_history = 0x7f090827;

    public static final int recycle_img = 0x7f090828;

    public static final int recycle_label_view = 0x7f090829;

    public static final int recycle_photo = 0x7f09082a;

    public static final int recycle_receive = 0x7f09082b;

    public static final int recycle_result = 0x7f09082c;

    public static final int recycle_settlement = 0x7f09082d;

    public static final int recycle_type = 0x7f09082e;

    /**
     * recycle_view (0x7f09082f) precedes the nine recycle_view_ names that follow it. They end
     * with recycle_view_type at 0x7f09083b.
     */
    public static final int recycle_view = 0x7f09082f;

    public static final int recycle_view_bill_type = 0x7f090830;

    public static final int recycle_view_brand = 0x7f090831;

    public static final int recycle_view_company_name = 0x7f090832;

    public static final int recycle_view_delivery_user = 0x7f090833;

    public static final int recycle_view_goods_area = 0x7f090834;

    public static final int recycle_view_img = 0x7f090835;

    public static final int recycle_view_month = 0x7f090836;

    public static final int recycle_view_report = 0x7f090837;

    public static final int recycle_view_sort = 0x7f090838;

    public static final int recycle_view_status = 0x7f090839;

    public static final int recycle_view_time = 0x7f09083a;

    public static final int recycle_view_type = 0x7f09083b;

    public static final int recycle_wait_appoint = 0x7f09083c;

    /**
     * recycler (0x7f09083d) comes after every recycle_ name because '_' is lower than 'r'.
     * recycyle_view (0x7f09083f) and recyle_view (0x7f090840) follow, since "recycl" sorts before
     * "recycy", and "recyc" sorts before "recyl".
     */
    public static final int recycler = 0x7f09083d;

    public static final int recycler_gallery = 0x7f09083e;

    public static final int recycyle_view = 0x7f09083f;

    public static final int recyle_view = 0x7f090840;

    public static final int refresh_layout = 0x7f090841;

    /**
     * The four remaining_*_portrait names, distance, info, time and txt, take 0x7f090842 to
     * 0x7f090845. "time" sorts before "txt" because 'i' is lower than 'x'.
     */
    public static final int remaining_distance_portrait = 0x7f090842;

    public static final int remaining_info_portrait = 0x7f090843;

    public static final int remaining_time_portrait = 0x7f090844;

    public static final int remaining_txt_portrait = 0x7f090845;

    public static final int reverseSawtooth = 0x7f090846;

    /**
     * right (0x7f090847), rightToLeft, right_icon, right_side and right_to_left (0x7f09084b)
     * follow the same order as left, leftToRight and left_to_right.
     */
    public static final int right = 0x7f090847;

    public static final int rightToLeft = 0x7f090848;

    public static final int right_icon = 0x7f090849;

    public static final int right_side = 0x7f09084a;

    public static final int right_to_left = 0x7f09084b;

    /**
     * rlRichpushTitleBar (0x7f09084c) precedes every rl_ name because uppercase 'R' is lower than
     * '_'.
     */
    public static final int rlRichpushTitleBar = 0x7f09084c;

    public static final int rl_account_type = 0x7f09084d;

    public static final int rl_approve_drivers = 0x7f09084e;

    public static final int rl_bottom = 0x7f09084f;

    public static final int rl_business_end_date = 0x7f090850;

    public static final int rl_business_start_date = 0x7f090851;

    public static final int rl_car_color = 0x7f090852;

    public static final int rl_car_goods = 0x7f090853;

    public static final int rl_car_num = 0x7f090854;

    public static final int rl_car_trans_num = 0x7f090855;

    public static final int rl_car_type = 0x7f090856;

    public static final int rl_choose_voucher = 0x7f090857;

    public static final int rl_co_project = 0x7f090858;

    public static final int rl_co_switch_account = 0x7f090859;

    public static final int rl_company_address = 0x7f09085a;

    public static final int rl_company_auth = 0x7f09085b;

    public static final int rl_company_auth_person_name = 0x7f09085c;

    public static final int rl_company_code = 0x7f09085d;

    public static final int rl_company_name = 0x7f09085e;

    public static final int rl_consignor_detail = 0x7f09085f;

    public static final int rl_contacts = 0x7f090860;

    public static final int rl_container = 0x7f090861;

    public static final int rl_driver_license = 0x7f090862;

    public static final int rl_driver_name = 0x7f090863;

    public static final int rl_edit_info = 0x7f090864;

    public static final int rl_emission_standard = 0x7f090865;

    public static final int rl_end_date = 0x7f090866;

    public static final int rl_et_search = 0x7f090867;

    public static final int rl_evaluate = 0x7f090868;

    public static final int rl_flexible = 0x7f090869;

    public static final int rl_function = 0x7f09086a;

    public static final int rl_goods_info = 0x7f09086b;

    public static final int rl_goods_value = 0x7f09086c;

    public static final int rl_head = 0x7f09086d;

    public static final int rl_id_address = 0x7f09086e;

    public static final int rl_id_name = 0x7f09086f;

    public static final int rl_id_num = 0x7f090870;

  /**
   * From here on the values are written in decimal. 2131298417 equals 0x7f090871, exactly one
   * above rl_id_num's 0x7f090870, so the sequence is unbroken. Java gives a decimal and a hex
   * literal of the same number the same int.
   */
  public static final int rl_insure = 2131298417;

  public static final int rl_item_add_layout = 2131298418;

  public static final int rl_license_num = 2131298419;

  public static final int rl_num_color = 2131298420;

  public static final int rl_oil = 2131298421;

  public static final int rl_oil_rebate = 2131298422;

  public static final int rl_oil_reward = 2131298423;

  public static final int rl_oil_station = 2131298424;

  public static final int rl_open_protect_freight = 2131298425;

  public static final int rl_order_detail = 2131298426;

  public static final int rl_order_mode = 2131298427;

  /**
   * rl_parent is 2131298428, which is 0x7f09087c. A decimal value converts back to the packed form
   * by subtracting 2130706432 (0x7f000000). That leaves 591996, which is 0x9087c: type byte 0x09
   * and index 0x087c.
   */
  public static final int rl_parent = 2131298428;

  public static final int rl_person_name = 2131298429;

  public static final int rl_power_type = 2131298430;

  public static final int rl_project = 2131298431;

  public static final int rl_project_parent = 2131298432;

  public static final int rl_province = 2131298433;

  public static final int rl_real_name = 2131298434;

  public static final int rl_receive_status = 2131298435;

  public static final int rl_restriction_info = 2131298436;

  public static final int rl_retry_auth = 2131298437;

  public static final int rl_scope = 2131298438;

  public static final int rl_screen_info = 2131298439;

  public static final int rl_send_goods_after = 2131298440;

  public static final int rl_send_goods_before = 2131298441;

  public static final int rl_start_date = 2131298442;

  public static final int rl_station = 2131298443;

  public static final int rl_title = 2131298444;

  public static final int rl_title_bar = 2131298445;

  public static final int rl_top = 2131298446;

  public static final int rl_truck_axes = 2131298447;

  public static final int rl_truck_type = 2131298448;

  public static final int rl_vehicle_license = 2131298449;

  /**
   * road_name_container (2131298450) and road_switches_layout (2131298451) follow
   * rl_vehicle_license (2131298449). "roa" sorts after "rl_" because 'o' is higher than 'l'.
   */
  public static final int road_name_container = 2131298450;

  public static final int road_switches_layout = 2131298451;

  public static final int rootView = 2131298452;

  public static final int rootViewBg = 2131298453;

  public static final int rotate_scroll_wheel = 2131298454;

  public static final int round_group = 2131298455;

  public static final int rounded = 2131298456;

  /**
   * The route_ names take 2131298457 to 2131298461 in alphabetical order of the word after
   * "route_": avoid, high, little, no, suggest.
   */
  public static final int route_avoid_congestion = 2131298457;

  public static final int route_high_speed = 2131298458;

  public static final int route_little_money = 2131298459;

  public static final int route_no_high_speed = 2131298460;

  public static final int route_suggest = 2131298461;

  public static final int row_index_key = 2131298462;

  public static final int rv_common_use = 2131298463;

  public static final int rv_date = 2131298464;

  public static final int rv_pay_mode = 2131298465;

  public static final int rv_project = 2131298466;

  public static final int rv_time = 2131298467;

  public static final int save_non_transition_alpha = 2131298468;

  public static final int save_overlay_view = 2131298469;

  public static final int sawtooth = 2131298470;

  /**
   * The sb_ names run 2131298471 to 2131298476. They come after sawtooth because 'b' is higher
   * than 'a' in the second byte.
   */
  public static final int sb_is_freezing = 2131298471;

  public static final int sb_join_my_driver = 2131298472;

  public static final int sb_os_state = 2131298473;

  public static final int sb_project_freight = 2131298474;

  public static final int sb_save_to_address_list = 2131298475;

  public static final int sb_set_default = 2131298476;

  public static final int scale = 2131298477;

  public static final int scale_auto_change_cap = 2131298478;

  public static final int scale_auto_change_layout = 2131298479;

  public static final int scale_scroll_wheel = 2131298480;

  public static final int screen = 2131298481;

  public static final int scroll = 2131298482;

  public static final int scrollIndicatorDown = 2131298483;

  public static final int scrollIndicatorUp = 2131298484;

  /**
   * scrollView holds 2131298485. The next value in the sequence, 2131298486, belongs to
   * scroll_cost_info two lines below, not to the constant on the next line.
   */
  public static final int scrollView = 2131298485;

  /**
   * Declared out of sequence: scrollable holds 2131298489, which is higher than the three scroll_
   * constants written after it (2131298486 to 2131298488). The value still follows byte order,
   * since '_' is lower than 'a'. Java fixes each constant from its own literal, so the position of
   * the line makes no difference.
   */
  public static final int scrollable = 2131298489;

  public static final int scroll_cost_info = 2131298486;

  public static final int scroll_layout = 2131298487;

  public static final int scroll_view = 2131298488;

  /**
   * The search_ names take 2131298490 to 2131298499. The first, search_badge, is one above
   * scrollable's 2131298489, so the out-of-place line above leaves no gap.
   */
  public static final int search_badge = 2131298490;

  public static final int search_bar = 2131298491;

  public static final int search_button = 2131298492;

  public static final int search_close_btn = 2131298493;

  public static final int search_edit_frame = 2131298494;

  public static final int search_go_btn = 2131298495;

  public static final int search_mag_icon = 2131298496;

  public static final int search_plate = 2131298497;

  public static final int search_src_text = 2131298498;

  public static final int search_voice_btn = 2131298499;

  public static final int select_click_area = 2131298500;

  public static final int select_dialog_listview = 2131298501;

  public static final int selected = 2131298502;

  public static final int selection_type = 2131298503;

  /**
   * separator_100 (2131298504) precedes separator_700 (2131298505) by digit order.
   */
  public static final int separator_100 = 2131298504;

  public static final int separator_700 = 2131298505;

  public static final int shape_line_layout = 2131298506;

  /**
   * sharedValueSet (2131298507) sorts before sharedValueUnset (2131298508) because 'S' is lower
   * than 'U'.
   */
  public static final int sharedValueSet = 2131298507;

  public static final int sharedValueUnset = 2131298508;

  public static final int shortcut = 2131298509;

  /**
   * showCustom, showHome and showTitle (2131298510 to 2131298512) come before show_always and
   * show_on_touch (2131298513, 2131298514). Uppercase letters sort below '_'.
   */
  public static final int showCustom = 2131298510;

  public static final int showHome = 2131298511;

  public static final int showTitle = 2131298512;

  public static final int show_always = 2131298513;

  public static final int show_on_touch = 2131298514;

  public static final int sim_speed = 2131298515;

  public static final int sin = 2131298516;

  public static final int skipCollapsed = 2131298517;

  public static final int skipped = 2131298518;

  public static final int slide = 2131298519;

  public static final int snackbar_action = 2131298520;

  public static final int snackbar_text = 2131298521;

  public static final int snap = 2131298522;

  public static final int snapMargins = 2131298523;

  public static final int snippet = 2131298524;

  public static final int south = 2131298525;

  public static final int spDwon = 2131298526;

  public static final int spacer = 2131298527;

  public static final int special_effects_controller_view_tag = 2131298528;

  public static final int spline = 2131298529;

  public static final int split_action_bar = 2131298530;

  public static final int spread = 2131298531;

  public static final int spread_inside = 2131298532;

  public static final int spring = 2131298533;

  public static final int square = 2131298534;

  /**
   * src_atop, src_in and src_over take 2131298535 to 2131298537, in alphabetical order of the
   * suffix.
   */
  public static final int src_atop = 2131298535;

  public static final int src_in = 2131298536;

  public static final int src_over = 2131298537;

  /**
   * The srl_ names run 2131298538 to 2131298543. The srl_classics_ names precede srl_tag because
   * 'c' is lower than 't'.
   */
  public static final int srl_classics_arrow = 2131298538;

  public static final int srl_classics_center = 2131298539;

  public static final int srl_classics_progress = 2131298540;

  public static final int srl_classics_title = 2131298541;

  public static final int srl_classics_update = 2131298542;

  public static final int srl_tag = 2131298543;

  public static final int st_grabbing_mode = 2131298544;

  public static final int st_receive_status = 2131298545;

  public static final int standard = 2131298546;

  /**
   * start (2131298547) is followed by startHorizontal, startToEnd and startVertical. These sort by
   * the uppercase letter after "start": 'H', then 'T', then 'V'.
   */
  public static final int start = 2131298547;

  public static final int startHorizontal = 2131298548;

  public static final int startToEnd = 2131298549;

  public static final int startVertical = 2131298550;

  public static final int state_aspect_ratio = 2131298551;

  public static final int state_rotate = 2131298552;

  public static final int state_scale = 2131298553;

  public static final int staticLayout = 2131298554;

  public static final int staticPostLayout = 2131298555;

  /**
   * The status_bar_ names take 2131298556 to 2131298563. The battery forms come first, then
   * container, left_container, mid_container and right_container.
   */
  public static final int status_bar_battery_bg = 2131298556;

  public static final int status_bar_battery_charging = 2131298557;

  public static final int status_bar_battery_progress_tv = 2131298558;

  public static final int status_bar_battery_progress_view = 2131298559;

  public static final int status_bar_container = 2131298560;

  public static final int status_bar_left_container = 2131298561;

  public static final int status_bar_mid_container = 2131298562;

  public static final int status_bar_right_container = 2131298563;

  public static final int stop = 2131298564;

  public static final int stretch = 2131298565;

  public static final int strike = 2131298566;

  public static final int submenuarrow = 2131298567;

  public static final int submit_area = 2131298568;

  public static final int supportScrollUp = 2131298569;

  public static final int support_container = 2131298570;

  public static final int sv = 2131298571;

  public static final int tabMode = 2131298572;

  /**
   * Most tab_ names are followed at once by a "_line" form. tab_all_bill is 2131298573 and
   * tab_all_bill_line is 2131298574, one higher. These ids are unrelated to the ll_tab_ ids.
   */
  public static final int tab_all_bill = 2131298573;

  public static final int tab_all_bill_line = 2131298574;

  public static final int tab_cost_info = 2131298575;

  public static final int tab_load_info = 2131298576;

  public static final int tab_origin_bill = 2131298577;

  public static final int tab_origin_bill_line = 2131298578;

  public static final int tab_transit_ing = 2131298579;

  public static final int tab_transit_ing_line = 2131298580;

  public static final int tab_transport_bill = 2131298581;

  public static final int tab_transport_bill_line = 2131298582;

  public static final int tab_vehicle_info = 2131298583;

  public static final int tab_wait_load = 2131298584;

  public static final int tab_wait_load_line = 2131298585;

  /**
   * The pairing is not always adjacent. tab_wait_receive is 2131298586, then tab_wait_receive_bill
   * 2131298587, tab_wait_receive_bill_line 2131298588 and tab_wait_receive_line 2131298589.
   * "_bill" sorts before "_line".
   */
  public static final int tab_wait_receive = 2131298586;

  public static final int tab_wait_receive_bill = 2131298587;

  public static final int tab_wait_receive_bill_line = 2131298588;

  public static final int tab_wait_receive_line = 2131298589;

  public static final int tab_wait_settle = 2131298590;

  public static final int tab_wait_settle_bill = 2131298591;

  public static final int tab_wait_settle_bill_line = 2131298592;

  public static final int tab_wait_settle_line = 2131298593;

  public static final int tab_wait_sign = 2131298594;

  public static final int tab_wait_sign_bill = 2131298595;

  public static final int tab_wait_sign_bill_line = 2131298596;

  public static final int tab_wait_sign_line = 2131298597;

  public static final int tab_wait_unload = 2131298598;

  public static final int tab_wait_unload_line = 2131298599;

  /**
   * The tag_ names take 2131298600 to 2131298615 in alphabetical order of the words after "tag_".
   */
  public static final int tag_accessibility_actions = 2131298600;

  public static final int tag_accessibility_clickable_spans = 2131298601;

  public static final int tag_accessibility_heading = 2131298602;

  public static final int tag_accessibility_pane_title = 2131298603;

  public static final int tag_flow_layout = 2131298604;

  public static final int tag_history_list = 2131298605;

  public static final int tag_label_view = 2131298606;

  public static final int tag_on_apply_window_listener = 2131298607;

  public static final int tag_on_receive_content_listener = 2131298608;

  public static final int tag_on_receive_content_mime_types = 2131298609;

  public static final int tag_screen_reader_focusable = 2131298610;

  public static final int tag_state_description = 2131298611;

  public static final int tag_transition_group = 2131298612;

  public static final int tag_unhandled_key_event_manager = 2131298613;

  public static final int tag_unhandled_key_listeners = 2131298614;

  public static final int tag_window_insets_animation_callback = 2131298615;

  /**
   * The four test_ names take 2131298616 to 2131298619. They order checkbox before radiobutton,
   * and "android" before "app".
   */
  public static final int test_checkbox_android_button_tint = 2131298616;

  public static final int test_checkbox_app_button_tint = 2131298617;

  public static final int test_radiobutton_android_button_tint = 2131298618;

  public static final int test_radiobutton_app_button_tint = 2131298619;

  /**
   * text (2131298620) and text2 (2131298621) come first. textEnd, textSpacerNoButtons,
   * textSpacerNoTitle, textStart and textTop follow in uppercase-letter order, up to 2131298626.
   */
  public static final int text = 2131298620;

  public static final int text2 = 2131298621;

  public static final int textEnd = 2131298622;

  public static final int textSpacerNoButtons = 2131298623;

  public static final int textSpacerNoTitle = 2131298624;

  public static final int textStart = 2131298625;

  public static final int textTop = 2131298626;

  /**
   * The text_ names start at 2131298627. They follow every uppercase "text" continuation because
   * '_' is higher than any uppercase letter.
   */
  public static final int text_abnormal_change_content = 2131298627;

  public static final int text_abnormal_divider1 = 2131298628;

  public static final int text_abnormal_divider2 = 2131298629;

  public static final int text_account_type = 2131298630;

  public static final int text_address = 2131298631;

  public static final int text_all_money = 2131298632;

  public static final int text_all_weight = 2131298633;

  public static final int text_all_weight_area = 2131298634;

  public static final int text_approved_load = 2131298635;

  public static final int text_balance = 2131298636;

  public static final int text_baoxian_jine = 2131298637;

  public static final int text_baoxian_num = 2131298638;

  public static final int text_beizhu = 2131298639;

  public static final int text_bg_gun_input = 2131298640;

  public static final int text_bg_price_input = 2131298641;

  public static final int text_blue_point = 2131298642;

  public static final int text_business_end_date = 2131298643;

  public static final int text_business_num = 2131298644;

  public static final int text_business_start_date = 2131298645;

  public static final int text_car = 2131298646;

  public static final int text_car_color = 2131298647;

  public static final int text_car_goods = 2131298648;

  public static final int text_car_high = 2131298649;

  public static final int text_car_high_area = 2131298650;

  public static final int text_car_id_info = 2131298651;

  public static final int text_car_length = 2131298652;

  public static final int text_car_length_area = 2131298653;

  public static final int text_car_list = 2131298654;

  public static final int text_car_num = 2131298655;

  public static final int text_car_number = 2131298656;

  public static final int text_car_trans_number = 2131298657;

  public static final int text_car_type = 2131298658;

  public static final int text_car_wide = 2131298659;

  public static final int text_car_width = 2131298660;

  public static final int text_car_width_area = 2131298661;

  public static final int text_cars_count = 2131298662;

  public static final int text_census = 2131298663;

  public static final int text_changed_all_rmb = 2131298664;

  public static final int text_class = 2131298665;

  public static final int text_co_project = 2131298666;

  public static final int text_company_address = 2131298667;

  public static final int text_company_auth = 2131298668;

  public static final int text_company_auth_person_name = 2131298669;

  public static final int text_company_code = 2131298670;

  public static final int text_company_name = 2131298671;

  public static final int text_complete_count = 2131298672;

  public static final int text_consignor = 2131298673;

  public static final int text_contact = 2131298674;

  public static final int text_content = 2131298675;

  public static final int text_contract = 2131298676;

  public static final int text_create_join_time = 2131298677;

  public static final int text_dirver_license_allow_car = 2131298678;

  public static final int text_divider = 2131298679;

  /**
   * text_divider1 (2131298680) and text_divider2 (2131298681) come before text_divider_1 to
   * text_divider_5 (2131298682 to 2131298686). Digits sort below '_'. text_divider_net_in
   * (2131298687) follows '5' because 'n' is higher than any digit.
   */
  public static final int text_divider1 = 2131298680;

  public static final int text_divider2 = 2131298681;

  public static final int text_divider_1 = 2131298682;

  public static final int text_divider_2 = 2131298683;

  public static final int text_divider_3 = 2131298684;

  public static final int text_divider_4 = 2131298685;

  public static final int text_divider_5 = 2131298686;

  public static final int text_divider_net_in = 2131298687;

  public static final int text_driver_license = 2131298688;

  public static final int text_driver_license_public_time = 2131298689;

  public static final int text_driver_license_register_time = 2131298690;

  public static final int text_drivers_count = 2131298691;

  public static final int text_emission_standard = 2131298692;

  public static final int text_end_date = 2131298693;

  public static final int text_evaluate = 2131298694;

  public static final int text_fee = 2131298695;

  public static final int text_file_num = 2131298696;

  public static final int text_financial_service = 2131298697;

  public static final int text_fleet_car_count = 2131298698;

  public static final int text_fleet_number = 2131298699;

  public static final int text_fleet_search = 2131298700;

  public static final int text_gas_order_check = 2131298701;

  public static final int text_gas_unit = 2131298702;

  public static final int text_goods = 2131298703;

  public static final int text_goods_name_divider1 = 2131298704;

  public static final int text_goods_type = 2131298705;

  public static final int text_goods_value = 2131298706;

  public static final int text_grabbing_mode = 2131298707;

  public static final int text_head = 2131298708;

  public static final int text_height = 2131298709;

  public static final int text_id_address = 2131298710;

  public static final int text_id_card_title = 2131298711;

  public static final int text_id_name = 2131298712;

  public static final int text_id_num = 2131298713;

  public static final int text_info = 2131298714;

  /**
   * The three text_input_ icon names, end, error and start, take 2131298715 to 2131298717. "end"
   * sorts before "error" because 'n' is lower than 'r'.
   */
  public static final int text_input_end_icon = 2131298715;

  public static final int text_input_error_icon = 2131298716;

  public static final int text_input_start_icon = 2131298717;

  public static final int text_issuing_authority = 2131298718;

  public static final int text_join_time = 2131298719;

  public static final int text_lenght = 2131298720;

  public static final int text_license_num = 2131298721;

  public static final int text_money = 2131298722;

  public static final int text_money_unit = 2131298723;

  public static final int text_month_income = 2131298724;

  public static final int text_month_order_count = 2131298725;

  public static final int text_my_money = 2131298726;

  public static final int text_name = 2131298727;

  public static final int text_nature_of_use = 2131298728;

  public static final int text_novice_guide = 2131298729;

  public static final int text_num_color = 2131298730;

  public static final int text_number = 2131298731;

  public static final int text_old_order_text = 2131298732;

  public static final int text_one_info = 2131298733;

  public static final int text_one_title = 2131298734;

  public static final int text_or = 2131298735;

  public static final int text_order_check_gun = 2131298736;

  public static final int text_order_check_num = 2131298737;

  public static final int text_order_check_price = 2131298738;

  public static final int text_order_detail = 2131298739;

  public static final int text_order_mode = 2131298740;

  public static final int text_origin_hide_content = 2131298741;

  public static final int text_path_distance = 2131298742;

  public static final int text_path_reference = 2131298743;

  public static final int text_person_name = 2131298744;

  public static final int text_power_type = 2131298745;

  public static final int text_preference_title = 2131298746;

  public static final int text_price_unit = 2131298747;

  public static final int text_province = 2131298748;

  public static final int text_qualification = 2131298749;

  public static final int text_real_name = 2131298750;

  public static final int text_receive_order_count = 2131298751;

  public static final int text_red_point = 2131298752;

  public static final int text_register_time = 2131298753;

  public static final int text_remainder_bill = 2131298754;

  public static final int text_revenue = 2131298755;

  public static final int text_rmb_unit = 2131298756;

  public static final int text_road_trans_number = 2131298757;

  public static final int text_rule = 2131298758;

  public static final int text_start_date = 2131298759;

  public static final int text_take_tip = 2131298760;

  public static final int text_tip1 = 2131298761;

  public static final int text_title = 2131298762;

  public static final int text_title_baoxian = 2131298763;

  public static final int text_title_car = 2131298764;

  public static final int text_title_huozhu = 2131298765;

  public static final int text_title_origin = 2131298766;

  public static final int text_title_path = 2131298767;

  public static final int text_title_pay = 2131298768;

  public static final int text_tontact = 2131298769;

  public static final int text_traction_mass = 2131298770;

  public static final int text_tractor_title = 2131298771;

  public static final int text_truck_axes = 2131298772;

  public static final int text_truck_type = 2131298773;

  public static final int text_used_driver = 2131298774;

  public static final int text_vehicle_ident_number = 2131298775;

  public static final int text_vehicle_license = 2131298776;

  public static final int text_vehicle_title = 2131298777;

  public static final int text_verification_area = 2131298778;

  public static final int text_verification_weight = 2131298779;

  public static final int text_view_crop = 2131298780;

  public static final int text_view_rotate = 2131298781;

  public static final int text_view_scale = 2131298782;

  public static final int text_wb_hide_content = 2131298783;

  public static final int text_weight_divider2 = 2131298784;

  public static final int text_what = 2131298785;

  public static final int text_what_add = 2131298786;

  public static final int text_wide = 2131298787;

  public static final int text_zan_count = 2131298788;

  /**
   * The textinput_ names (2131298789 to 2131298794) come after every text_ name, the last of which
   * is text_zan_count at 2131298788. The byte after "text" is '_' in one and 'i' in the other, and
   * '_' is lower.
   */
  public static final int textinput_counter = 2131298789;

  public static final int textinput_error = 2131298790;

  public static final int textinput_helper_text = 2131298791;

  public static final int textinput_placeholder = 2131298792;

  public static final int textinput_prefix_text = 2131298793;

  public static final int textinput_suffix_text = 2131298794;

  /**
   * time, tip and title take 2131298795 to 2131298797. titleDividerNoCustom (2131298798) then
   * precedes title_bar (2131298799) because 'D' is lower than '_'.
   */
  public static final int time = 2131298795;

  public static final int tip = 2131298796;

  public static final int title = 2131298797;

  public static final int titleDividerNoCustom = 2131298798;

  public static final int title_bar = 2131298799;

  public static final int title_bar_line = 2131298800;

  public static final int title_container = 2131298801;

  public static final int title_layout = 2131298802;

  public static final int title_template = 2131298803;

  public static final int toast_image = 2131298804;

  public static final int toast_text = 2131298805;

  public static final int toggle = 2131298806;

  public static final int toolbar = 2131298807;

  public static final int toolbar_title = 2131298808;

  /**
   * top (2131298809) and topPanel (2131298810) precede the top_ names, which end with
   * top_to_bottom at 2131298815.
   */
  public static final int top = 2131298809;

  public static final int topPanel = 2131298810;

  public static final int top_bar = 2131298811;

  public static final int top_layer = 2131298812;

  public static final int top_line = 2131298813;

  public static final int top_status_bar = 2131298814;

  public static final int top_to_bottom = 2131298815;

  public static final int touch_outside = 2131298816;

  /**
   * transitionToEnd and transitionToStart (2131298817, 2131298818) come before the transition_
   * names, which end with transition_transform at 2131298823.
   */
  public static final int transitionToEnd = 2131298817;

  public static final int transitionToStart = 2131298818;

  public static final int transition_current_scene = 2131298819;

  public static final int transition_layout_save = 2131298820;

  public static final int transition_position = 2131298821;

  public static final int transition_scene_layoutid_cache = 2131298822;

  public static final int transition_transform = 2131298823;

  public static final int triangle = 2131298824;

  /**
   * tvCamera, tvCheck, tvRichpushTitle and tvTitle (2131298825 to 2131298828) precede every tv_
   * name because uppercase letters are lower than '_'.
   */
  public static final int tvCamera = 2131298825;

  public static final int tvCheck = 2131298826;

  public static final int tvRichpushTitle = 2131298827;

  public static final int tvTitle = 2131298828;

  /**
   * Holds 2131298829, which is 0x7f090a0d. The digit '1' sorts below every letter, so tv_12 opens
   * the tv_ names ahead of tv_abnormal_agree at 2131298830.
   */
  public static final int tv_12 = 2131298829;

  public static final int tv_abnormal_agree = 2131298830;

  public static final int tv_abnormal_cancel = 2131298831;

  public static final int tv_abnormal_count = 2131298832;

  public static final int tv_abnormal_goods_name = 2131298833;

  public static final int tv_abnormal_goods_weight = 2131298834;

  public static final int tv_abnormal_no = 2131298835;

  public static final int tv_abnormal_other = 2131298836;

  public static final int tv_abnormal_reason = 2131298837;

  public static final int tv_abnormal_yunfei = 2131298838;

  public static final int tv_account = 2131298839;

  public static final int tv_account_name = 2131298840;

  public static final int tv_account_phone = 2131298841;

  public static final int tv_account_type = 2131298842;

  public static final int tv_add = 2131298843;

  public static final int tv_add_bank_tips = 2131298844;

  public static final int tv_add_btn = 2131298845;

  public static final int tv_add_drivers = 2131298846;

  public static final int tv_add_receiver = 2131298847;

  public static final int tv_add_time = 2131298848;

  public static final int tv_add_tractor = 2131298849;

  /**
   * tv_address (2131298850) and its detail, name and tips forms run to 2131298856. tv_adress and
   * tv_adress_type (2131298857, 2131298858) follow because "add" sorts before "adr".
   */
  public static final int tv_address = 2131298850;

  public static final int tv_address_detail = 2131298851;

  public static final int tv_address_name = 2131298852;

  public static final int tv_address_tips1 = 2131298853;

  public static final int tv_address_tips2 = 2131298854;

  public static final int tv_address_tips3 = 2131298855;

  public static final int tv_address_tips4 = 2131298856;

  public static final int tv_adress = 2131298857;

  public static final int tv_adress_type = 2131298858;

  public static final int tv_agree = 2131298859;

  public static final int tv_agree_btn = 2131298860;

  public static final int tv_agree_content = 2131298861;

  public static final int tv_agree_title = 2131298862;

  /**
   * The five tv_ahy_ names take 2131298863 to 2131298867 and sort after the tv_agree names,
   * because 'h' is higher than 'g'.
   */
  public static final int tv_ahy_balance = 2131298863;

  public static final int tv_ahy_distribution = 2131298864;

  public static final int tv_ahy_name = 2131298865;

  public static final int tv_ahy_note = 2131298866;

  public static final int tv_ahy_surplus = 2131298867;

  public static final int tv_album_file = 2131298868;

  public static final int tv_album_photo = 2131298869;

  public static final int tv_album_video = 2131298870;

  /**
   * tv_all (2131298871) precedes every tv_all_ name. tv_allow_car_example comes later at
   * 2131298879, because '_' is lower than 'o'.
   */
  public static final int tv_all = 2131298871;

  public static final int tv_all_count = 2131298872;

  public static final int tv_all_money = 2131298873;

  public static final int tv_all_rmb = 2131298874;

  public static final int tv_all_select_line = 2131298875;

  public static final int tv_all_select_title = 2131298876;

  public static final int tv_all_weight = 2131298877;

  public static final int tv_all_weight_example = 2131298878;

  public static final int tv_allow_car_example = 2131298879;

  public static final int tv_allow_road_loss_title = 2131298880;

  public static final int tv_allow_road_loss_unit = 2131298881;

  public static final int tv_amount_of_money = 2131298882;

  public static final int tv_amount_unit = 2131298883;

  public static final int tv_anonymous_status = 2131298884;

  /**
   * Holds 2131298885, which is 0x7f090a45, the highest value in the class. It is 0x6a6 (1702)
   * above iv_load_goods1_owner_phone's 0x7f09039f, and still far below 0x7fffffff, so the int
   * stays positive.
   */
  public static final int tv_app_track = 2131298885;
}
