package com.solmetix.logistics;

/**
 * Each field is a compile-time constant of type int, so Java copies its value into every class
 * that reads it when that class is compiled. Changing a number here without rebuilding those
 * classes leaves them holding the old value, and lookups can then hit a different view or none.
 */
public final class R$id {
  /**
   * The values run without gaps from 2131298417 here to 2131298885 on the last field. That is 469
   * values, one per field, so each id in this range maps to exactly one field.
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

  public static final int road_name_container = 2131298450;

  public static final int road_switches_layout = 2131298451;

  public static final int rootView = 2131298452;

  public static final int rootViewBg = 2131298453;

  public static final int rotate_scroll_wheel = 2131298454;

  public static final int round_group = 2131298455;

  public static final int rounded = 2131298456;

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

  /**
   * The numbers follow a plain character-code sort of the names, not the order in which the fields
   * are listed. In that sort uppercase comes before '_', and '_' comes before lowercase letters.
   */
  public static final int scroll = 2131298482;

  public static final int scrollIndicatorDown = 2131298483;

  public static final int scrollIndicatorUp = 2131298484;

  /**
   * scrollView (2131298485) and scroll_view (2131298488) are separate ids that differ only in case
   * and underscore. A lookup with the wrong one finds a different view, or none, rather than
   * failing at compile time.
   */
  public static final int scrollView = 2131298485;

  /**
   * This field is listed before scroll_cost_info but holds the highest value of the scroll group,
   * 2131298489. Code must not infer one id from another by adding an offset to a nearby field.
   */
  public static final int scrollable = 2131298489;

  public static final int scroll_cost_info = 2131298486;

  public static final int scroll_layout = 2131298487;

  /**
   * See scrollView above: this id is 2131298488, three above scrollView, and the two are not
   * interchangeable.
   */
  public static final int scroll_view = 2131298488;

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

  public static final int separator_100 = 2131298504;

  public static final int separator_700 = 2131298505;

  public static final int shape_line_layout = 2131298506;

  /**
   * sharedValueSet (2131298507) and sharedValueUnset (2131298508) are adjacent only through name
   * sorting. Do not compute one from the other.
   */
  public static final int sharedValueSet = 2131298507;

  public static final int sharedValueUnset = 2131298508;

  public static final int shortcut = 2131298509;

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

  public static final int src_atop = 2131298535;

  public static final int src_in = 2131298536;

  public static final int src_over = 2131298537;

  public static final int srl_classics_arrow = 2131298538;

  public static final int srl_classics_center = 2131298539;

  public static final int srl_classics_progress = 2131298540;

  public static final int srl_classics_title = 2131298541;

  public static final int srl_classics_update = 2131298542;

  public static final int srl_tag = 2131298543;

  public static final int st_grabbing_mode = 2131298544;

  public static final int st_receive_status = 2131298545;

  public static final int standard = 2131298546;

  public static final int start = 2131298547;

  public static final int startHorizontal = 2131298548;

  public static final int startToEnd = 2131298549;

  public static final int startVertical = 2131298550;

  public static final int state_aspect_ratio = 2131298551;

  public static final int state_rotate = 2131298552;

  public static final int state_scale = 2131298553;

  public static final int staticLayout = 2131298554;

  public static final int staticPostLayout = 2131298555;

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
   * The tag_* fields are ordinary ids from the same range, 2131298600 to 2131298615. They are
   * unique among all fields here, so any use of them as keys cannot collide with another field's
   * value.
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
   * The test_* ids, 2131298616 to 2131298619, share the range with the rest. Removing their
   * resources renumbers every later field, starting with text at 2131298620.
   */
  public static final int test_checkbox_android_button_tint = 2131298616;

  public static final int test_checkbox_app_button_tint = 2131298617;

  public static final int test_radiobutton_android_button_tint = 2131298618;

  public static final int test_radiobutton_app_button_tint = 2131298619;

  /**
   * text (2131298620) and text2 (2131298621) are distinct ids. Neither is an alias of the other.
   */
  public static final int text = 2131298620;

  public static final int text2 = 2131298621;

  public static final int textEnd = 2131298622;

  public static final int textSpacerNoButtons = 2131298623;

  public static final int textSpacerNoTitle = 2131298624;

  public static final int textStart = 2131298625;

  public static final int textTop = 2131298626;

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

  /**
   * text_car_num (2131298655) and text_car_number (2131298656) are likewise distinct ids with
   * adjacent values.
   */
  public static final int text_car_num = 2131298655;

  public static final int text_car_number = 2131298656;

  public static final int text_car_trans_number = 2131298657;

  public static final int text_car_type = 2131298658;

  /**
   * text_car_wide (2131298659) sits next to text_car_width (2131298660) and text_car_width_area
   * (2131298661). These are three distinct ids, so pick by exact name.
   */
  public static final int text_car_wide = 2131298659;

  /**
   * Differs from text_car_wide by one value only because the two names sort next to each other.
   * Nothing links the two ids beyond that.
   */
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

  /**
   * text_tractor_title and text_vehicle_title are separate ids. Nearby numbers say nothing about
   * which layout holds them.
   */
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

  public static final int textinput_counter = 2131298789;

  public static final int textinput_error = 2131298790;

  public static final int textinput_helper_text = 2131298791;

  public static final int textinput_placeholder = 2131298792;

  public static final int textinput_prefix_text = 2131298793;

  public static final int textinput_suffix_text = 2131298794;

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

  public static final int top = 2131298809;

  public static final int topPanel = 2131298810;

  public static final int top_bar = 2131298811;

  public static final int top_layer = 2131298812;

  public static final int top_line = 2131298813;

  public static final int top_status_bar = 2131298814;

  public static final int top_to_bottom = 2131298815;

  public static final int touch_outside = 2131298816;

  public static final int transitionToEnd = 2131298817;

  public static final int transitionToStart = 2131298818;

  public static final int transition_current_scene = 2131298819;

  public static final int transition_layout_save = 2131298820;

  public static final int transition_position = 2131298821;

  public static final int transition_scene_layoutid_cache = 2131298822;

  public static final int transition_transform = 2131298823;

  public static final int triangle = 2131298824;

  public static final int tvCamera = 2131298825;

  public static final int tvCheck = 2131298826;

  public static final int tvRichpushTitle = 2131298827;

  /**
   * Names differing only in case style, such as tvTitle and tv_*, get separate values. tvTitle is
   * 2131298828 and tv_12 is 2131298829 because uppercase letters sort before '_'.
   */
  public static final int tvTitle = 2131298828;

  /**
   * The tv_* block begins here at 2131298829 and runs past the last listed field, tv_app_track at
   * 2131298885.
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

  public static final int tv_ahy_balance = 2131298863;

  public static final int tv_ahy_distribution = 2131298864;

  public static final int tv_ahy_name = 2131298865;

  public static final int tv_ahy_note = 2131298866;

  public static final int tv_ahy_surplus = 2131298867;

  public static final int tv_album_file = 2131298868;

  public static final int tv_album_photo = 2131298869;

  public static final int tv_album_video = 2131298870;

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
   * Last value in the range, 2131298885. The next name in sort order would take 2131298886, so
   * adding any resource id shifts the values of every name that sorts after it. This is one more
   * reason not to keep raw numbers outside this class.
   */
  public static final int tv_app_track = 2131298885;
}
