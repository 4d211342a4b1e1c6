/*
 * Declares 1456 named int constants as the public static final fields of one class, from
 * 0x7f080007 for the first name to 0x7f0805b6 for the last. The fields sort by name in plain
 * character-code order: digits come before the underscore, and the underscore comes before
 * lowercase letters. Each value is exactly one more than the one before it, so a field's value is
 * 0x7f080007 plus its zero-based position. Other code reads these by field name, and because each
 * is a compile-time constant, Java copies the number into every class that uses it. The class
 * keeps no other state, and no call order applies.
 */
package com.solmetix.logistics;

/**
 * The dollar sign is a legal identifier character, so R$drawable is an ordinary top-level final
 * class that cannot be subclassed. Its binary name is the one a nested class drawable inside a
 * class R of this package would get, so the two would clash if both were present. Every member is
 * a static constant, so no instance is ever needed to read one.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the class and position zero of the sequence. A field n places
   * further down holds 0x7f080007 + n. Every value shares the upper sixteen bits 0x7f08, and 0x7f
   * is below 0x80, so all of them are positive as a 32-bit int.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  
  public static final int abc_btn_borderless_material = 0x7f080009;
  
  /**
   * A name that is a prefix of another sorts first. So abc_btn_check_material gets 0x7f08000a, and
   * abc_btn_check_material_anim follows with 0x7f08000b.
   */
  public static final int abc_btn_check_material = 0x7f08000a;
  
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  
  /**
   * Suffix digits are compared as text, one character at a time, not as numbers. The 000 entry
   * (0x7f08000c) comes before the 015 entry (0x7f08000d) because '0' precedes '1' at the second
   * digit.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  
  public static final int abc_btn_colored_material = 0x7f08000e;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  
  public static final int abc_btn_radio_material = 0x7f080010;
  
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  
  /**
   * The suffixes 00001 and 00012 first differ at their fourth character, '0' against '1'. That
   * fixes their order and gives them 0x7f080014 and 0x7f080015.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  
  /**
   * "cab" sorts after "btn" on its first letter, 'c' after 'b', so this run picks up at
   * 0x7f080016, directly after the last abc_btn value.
   */
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  
  public static final int abc_cab_background_top_material = 0x7f080017;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  
  public static final int abc_control_background_material = 0x7f080019;
  
  public static final int abc_dialog_material_background = 0x7f08001a;
  
  public static final int abc_edit_text_material = 0x7f08001b;
  
  /**
   * "ic" follows "edit" and "dialog" on the first letter, so abc_ic_ab_back_material takes
   * position 21, which is 0x7f080007 + 21 = 0x7f08001c.
   */
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  
  public static final int abc_ic_clear_material = 0x7f08001e;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  
  public static final int abc_ic_search_api_material = 0x7f080027;
  
  public static final int abc_ic_voice_search_api_material = 0x7f080028;
  
  public static final int abc_item_background_holo_dark = 0x7f080029;
  
  public static final int abc_item_background_holo_light = 0x7f08002a;
  
  /**
   * Position 36 gives 0x7f080007 + 36 = 0x7f08002b. The abc_list names occupy 0x7f08002b through
   * 0x7f080036 in character order of their tails.
   */
  public static final int abc_list_divider_material = 0x7f08002b;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
  
  public static final int abc_list_focused_holo = 0x7f08002d;
  
  public static final int abc_list_longpressed_holo = 0x7f08002e;
  
  public static final int abc_list_pressed_holo_dark = 0x7f08002f;
  
  public static final int abc_list_pressed_holo_light = 0x7f080030;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
  
  public static final int abc_list_selector_holo_dark = 0x7f080035;
  
  public static final int abc_list_selector_holo_light = 0x7f080036;
  
  /**
   * abc_menu follows the whole abc_list run because 'm' comes after 'l'. Its value 0x7f080037 is
   * one past the last abc_list value, 0x7f080036.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f080038;
  
  public static final int abc_ratingbar_indicator_material = 0x7f080039;
  
  public static final int abc_ratingbar_material = 0x7f08003a;
  
  public static final int abc_ratingbar_small_material = 0x7f08003b;
  
  /**
   * "off" sorts before "to_pressed" because 'o' precedes 't'. So the off entry holds 0x7f08003c,
   * and the two to_pressed entries follow at 0x7f08003d and 0x7f08003e.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
  
  public static final int abc_seekbar_thumb_material = 0x7f080041;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080042;
  
  public static final int abc_seekbar_track_material = 0x7f080043;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080045;
  
  /**
   * The two star names differ first at "black" against "half". 'b' precedes 'h', so the black
   * entry is 0x7f080046 and the half entry 0x7f080047.
   */
  public static final int abc_star_black_48dp = 0x7f080046;
  
  public static final int abc_star_half_black_48dp = 0x7f080047;
  
  public static final int abc_switch_thumb_material = 0x7f080048;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
  
  public static final int abc_tab_indicator_material = 0x7f08004a;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
  
  /**
   * abc_text_cursor_material (0x7f08004c) comes before abc_text_select_handle_left_mtrl because
   * 'c' precedes 's' after the shared "abc_text_".
   */
  public static final int abc_text_cursor_material = 0x7f08004c;
  
  /**
   * left, middle and right sort as 'l' < 'm' < 'r', which gives 0x7f08004d, 0x7f08004e and
   * 0x7f08004f, one after another.
   */
  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;
  
  /**
   * "abc_text_" sorts before "abc_textfield" because the underscore (0x5F) is lower than 'f'
   * (0x66). So every abc_text_ entry precedes this one, which is 0x7f080050.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
  
  public static final int abc_textfield_search_material = 0x7f080054;
  
  /**
   * This is the last abc_ entry, at position 78, so 0x7f080007 + 78 = 0x7f080055.
   */
  public static final int abc_vector_test = 0x7f080055;
  
  /**
   * Position 79 gives 0x7f080056. "amap" follows "abc" because 'm' is higher than 'b' at the
   * second character.
   */
  public static final int amap_car = 0x7f080056;
  
  /**
   * amap_end (0x7f080057) precedes amap_map3d_collapse (0x7f080058) since 'e' precedes 'm'.
   */
  public static final int amap_end = 0x7f080057;
  
  public static final int amap_map3d_collapse = 0x7f080058;
  
  public static final int amap_map3d_divider_vertical_bright_opaque = 0x7f080059;
  
  public static final int amap_map3d_down = 0x7f08005a;
  
  public static final int amap_map3d_downarrow = 0x7f08005b;
  
  public static final int amap_map3d_expand = 0x7f08005c;
  
  public static final int amap_map3d_group_collapse = 0x7f08005d;
  
  public static final int amap_map3d_group_expand = 0x7f08005e;
  
  public static final int amap_map3d_offline_common_bar_bg = 0x7f08005f;
  
  public static final int amap_map3d_offlinearrow_start = 0x7f080060;
  
  public static final int amap_map3d_offlinearrow_stop = 0x7f080061;
  
  public static final int amap_map3d_rightarrow = 0x7f080062;
  
  public static final int amap_map3d_route_history_close = 0x7f080063;
  
  public static final int amap_map3d_shape = 0x7f080064;
  
  public static final int amap_map3d_sousuo = 0x7f080065;
  
  public static final int amap_map3d_title_back = 0x7f080066;
  
  /**
   * "amap_navi" follows every "amap_map3d" entry because 'n' follows 'm'. This entry sits at
   * position 96, which is 0x7f080067.
   */
  public static final int amap_navi_above_shadow = 0x7f080067;
  
  /**
   * action0 holds 0x7f080068 and action1 holds 0x7f080069. The text ordering of digit suffixes
   * puts action10 through action14 directly after action1 rather than after action9.
   */
  public static final int amap_navi_action0 = 0x7f080068;
  
  public static final int amap_navi_action1 = 0x7f080069;
  
  /**
   * action10 is 0x7f08006a, two places after action0. The numeral in a name does not predict its
   * value: action2 comes only after action14, at 0x7f08006f.
   */
  public static final int amap_navi_action10 = 0x7f08006a;
  
  public static final int amap_navi_action11 = 0x7f08006b;
  
  public static final int amap_navi_action12 = 0x7f08006c;
  
  public static final int amap_navi_action13 = 0x7f08006d;
  
  public static final int amap_navi_action14 = 0x7f08006e;
  
  /**
   * action2 through action9 occupy 0x7f08006f through 0x7f080076, in single-digit order after the
   * two-digit run that began at 0x7f08006a.
   */
  public static final int amap_navi_action2 = 0x7f08006f;
  
  public static final int amap_navi_action3 = 0x7f080070;
  
  public static final int amap_navi_action4 = 0x7f080071;
  
  public static final int amap_navi_action5 = 0x7f080072;
  
  public static final int amap_navi_action6 = 0x7f080073;
  
  public static final int amap_navi_action7 = 0x7f080074;
  
  public static final int amap_navi_action8 = 0x7f080075;
  
  public static final int amap_navi_action9 = 0x7f080076;
  
  /**
   * action_end (0x7f080077) and action_start (0x7f080078) follow action9 because '9' (0x39) is
   * lower than the underscore (0x5F).
   */
  public static final int amap_navi_action_end = 0x7f080077;
  
  public static final int amap_navi_action_start = 0x7f080078;
  
  /**
   * allview_normal (0x7f080079) directly follows action_start because "al" sorts after "ac".
   */
  public static final int amap_navi_allview_normal = 0x7f080079;
  
  public static final int amap_navi_amap_lbs = 0x7f08007a;
  
  public static final int amap_navi_amap_lbs_pressed = 0x7f08007b;
  
  public static final int amap_navi_ap = 0x7f08007c;
  
  public static final int amap_navi_autonavi_light_day = 0x7f08007d;
  
  public static final int amap_navi_autonavi_roadname_drive_left_day = 0x7f08007e;
  
  public static final int amap_navi_autonavi_roadname_drive_right_day = 0x7f08007f;
  
  public static final int amap_navi_autonavi_zoomin_selector = 0x7f080080;
  
  public static final int amap_navi_autonavi_zoomout_selector = 0x7f080081;
  
  public static final int amap_navi_background_button = 0x7f080082;
  
  public static final int amap_navi_below_shadow = 0x7f080083;
  
  public static final int amap_navi_bg_button = 0x7f080084;
  
  public static final int amap_navi_black_click_selector = 0x7f080085;
  
  /**
   * The bubble names keep their character order: car_ferry, default_left_bottom, end, midd, midd1,
   * midd2, midd3, start run from 0x7f080086 to 0x7f08008d with no gaps.
   */
  public static final int amap_navi_bubble_car_ferry = 0x7f080086;
  
  public static final int amap_navi_bubble_default_left_bottom = 0x7f080087;
  
  public static final int amap_navi_bubble_end = 0x7f080088;
  
  public static final int amap_navi_bubble_midd = 0x7f080089;
  
  /**
   * midd1 (0x7f08008a) comes directly after plain midd (0x7f080089) because a name that is a
   * prefix of another sorts first.
   */
  public static final int amap_navi_bubble_midd1 = 0x7f08008a;
  
  public static final int amap_navi_bubble_midd2 = 0x7f08008b;
  
  public static final int amap_navi_bubble_midd3 = 0x7f08008c;
  
  public static final int amap_navi_bubble_start = 0x7f08008d;
  
  public static final int amap_navi_cameraicon = 0x7f08008e;
  
  public static final int amap_navi_caricon = 0x7f08008f;
  
  public static final int amap_navi_common_bar_bg = 0x7f080090;
  
  public static final int amap_navi_common_tital_bar_back = 0x7f080091;
  
  public static final int amap_navi_custtexture_aolr = 0x7f080092;
  
  /**
   * Position 140 gives 0x7f080007 + 140 = 0x7f080093. The default_icon and
   * default_navi_notification names then run in tail order up to 0x7f080099.
   */
  public static final int amap_navi_default_icon_c27_normal = 0x7f080093;
  
  public static final int amap_navi_default_navi_notification_gpsweak = 0x7f080094;
  
  public static final int amap_navi_default_navi_notification_roadclosure_normal = 0x7f080095;
  
  public static final int amap_navi_default_navi_notification_success_normal = 0x7f080096;
  
  public static final int amap_navi_default_navi_notification_trafficcontrol_normal = 0x7f080097;
  
  public static final int amap_navi_default_navi_notification_trafficjam_normal = 0x7f080098;
  
  public static final int amap_navi_default_navi_notification_warning_normal = 0x7f080099;
  
  public static final int amap_navi_direction = 0x7f08009a;
  
  public static final int amap_navi_direction_btn_bg_hl = 0x7f08009b;
  
  public static final int amap_navi_down = 0x7f08009c;
  
  public static final int amap_navi_drive_footer_bg = 0x7f08009d;
  
  public static final int amap_navi_drive_footer_icon_close_day = 0x7f08009e;
  
  public static final int amap_navi_drive_footer_icon_settings_day = 0x7f08009f;
  
  public static final int amap_navi_drive_map_icon_speed = 0x7f0800a0;
  
  public static final int amap_navi_drive_map_icon_start_portrait_day = 0x7f0800a1;
  
  public static final int amap_navi_drive_map_icon_traffic_day = 0x7f0800a2;
  
  public static final int amap_navi_drive_map_icon_traffic_day_checked = 0x7f0800a3;
  
  public static final int amap_navi_drive_map_icon_zoomin_portrait_day = 0x7f0800a4;
  
  public static final int amap_navi_drive_map_icon_zoomin_portrait_day_disabled = 0x7f0800a5;
  
  public static final int amap_navi_drive_map_icon_zoomout_portrait_day = 0x7f0800a6;
  
  public static final int amap_navi_drive_map_icon_zoomout_portrait_day_disabled = 0x7f0800a7;
  
  /**
   * The edog entries come in left/right pairs. Within each prefix, "left" sorts before "right", so
   * bus_lane_left is 0x7f0800a8 and bus_lane_right 0x7f0800a9, and the same holds for each later
   * pair.
   */
  public static final int amap_navi_edog_bus_lane_left = 0x7f0800a8;
  
  public static final int amap_navi_edog_bus_lane_right = 0x7f0800a9;
  
  public static final int amap_navi_edog_camera_left = 0x7f0800aa;
  
  public static final int amap_navi_edog_camera_right = 0x7f0800ab;
  
  public static final int amap_navi_edog_emergency_left = 0x7f0800ac;
  
  public static final int amap_navi_edog_emergency_right = 0x7f0800ad;
  
  public static final int amap_navi_edog_light_left = 0x7f0800ae;
  
  public static final int amap_navi_edog_light_right = 0x7f0800af;
  
  public static final int amap_navi_edog_unknown_left = 0x7f0800b0;
  
  public static final int amap_navi_edog_unknown_right = 0x7f0800b1;
  
  /**
   * end_point (0x7f0800b2) follows the edog block because 'n' after 'e' beats 'd' after 'e'.
   */
  public static final int amap_navi_end_point = 0x7f0800b2;
  
  public static final int amap_navi_foot_turnpoint = 0x7f0800b3;
  
  public static final int amap_navi_foot_turnpoint_cruises = 0x7f0800b4;
  
  public static final int amap_navi_footer_bg = 0x7f0800b5;
  
  public static final int amap_navi_hud_navi_distance = 0x7f0800b6;
  
  public static final int amap_navi_hud_navi_distancetime = 0x7f0800b7;
  
  public static final int amap_navi_hud_road_left = 0x7f0800b8;
  
  public static final int amap_navi_hud_road_right = 0x7f0800b9;
  
  /**
   * hud_sou10 at 0x7f0800ba starts a run sorted as text. The two-digit suffixes 10 to 19 come
   * first (0x7f0800ba to 0x7f0800c3), then sou2.
   */
  public static final int amap_navi_hud_sou10 = 0x7f0800ba;
  
  public static final int amap_navi_hud_sou11 = 0x7f0800bb;
  
  public static final int amap_navi_hud_sou12 = 0x7f0800bc;
  
  public static final int amap_navi_hud_sou13 = 0x7f0800bd;
  
  public static final int amap_navi_hud_sou14 = 0x7f0800be;
  
  public static final int amap_navi_hud_sou15 = 0x7f0800bf;
  
  public static final int amap_navi_hud_sou16 = 0x7f0800c0;
  
  public static final int amap_navi_hud_sou17 = 0x7f0800c1;
  
  public static final int amap_navi_hud_sou18 = 0x7f0800c2;
  
  public static final int amap_navi_hud_sou19 = 0x7f0800c3;
  
  /**
   * sou2 takes 0x7f0800c4, right after sou19. A shorter name that is a prefix sorts before its
   * extensions, so sou20 follows at 0x7f0800c5.
   */
  public static final int amap_navi_hud_sou2 = 0x7f0800c4;
  
  public static final int amap_navi_hud_sou20 = 0x7f0800c5;
  
  /**
   * sou3 through sou9 fill 0x7f0800c6 through 0x7f0800cc, one each in digit order.
   */
  public static final int amap_navi_hud_sou3 = 0x7f0800c6;
  
  public static final int amap_navi_hud_sou4 = 0x7f0800c7;
  
  public static final int amap_navi_hud_sou5 = 0x7f0800c8;
  
  public static final int amap_navi_hud_sou6 = 0x7f0800c9;
  
  public static final int amap_navi_hud_sou7 = 0x7f0800ca;
  
  public static final int amap_navi_hud_sou8 = 0x7f0800cb;
  
  public static final int amap_navi_hud_sou9 = 0x7f0800cc;
  
  /**
   * hud_speed_bg (0x7f0800cd) follows all hud_sou names because "sp" sorts after "so".
   */
  public static final int amap_navi_hud_speed_bg = 0x7f0800cd;
  
  /**
   * Prefix-first ordering puts icon_back (0x7f0800ce) before icon_back_black (0x7f0800cf).
   * icon_back_black_press (0x7f0800d0) comes next, and icon_back_press (0x7f0800d1) last, since
   * "black" sorts before "press".
   */
  public static final int amap_navi_icon_back = 0x7f0800ce;
  
  public static final int amap_navi_icon_back_black = 0x7f0800cf;
  
  public static final int amap_navi_icon_back_black_press = 0x7f0800d0;
  
  public static final int amap_navi_icon_back_press = 0x7f0800d1;
  
  public static final int amap_navi_icon_c_bg_mid = 0x7f0800d2;
  
  public static final int amap_navi_icon_search = 0x7f0800d3;
  
  public static final int amap_navi_lane_shape_bg_center = 0x7f0800d4;
  
  public static final int amap_navi_lane_shape_bg_left = 0x7f0800d5;
  
  /**
   * lbs_custtexture (0x7f0800d6) is a prefix of the following names, so it leads the run. The
   * _bad, _dott_gray, _grayred, _green, _no, _serious and _slow variants then sort by their tails.
   */
  public static final int amap_navi_lbs_custtexture = 0x7f0800d6;
  
  public static final int amap_navi_lbs_custtexture_bad = 0x7f0800d7;
  
  public static final int amap_navi_lbs_custtexture_bad_unselected = 0x7f0800d8;
  
  public static final int amap_navi_lbs_custtexture_dott_gray = 0x7f0800d9;
  
  public static final int amap_navi_lbs_custtexture_dott_gray_unselected = 0x7f0800da;
  
  public static final int amap_navi_lbs_custtexture_grayred = 0x7f0800db;
  
  public static final int amap_navi_lbs_custtexture_green = 0x7f0800dc;
  
  public static final int amap_navi_lbs_custtexture_green_unselected = 0x7f0800dd;
  
  public static final int amap_navi_lbs_custtexture_no_unselected = 0x7f0800de;
  
  public static final int amap_navi_lbs_custtexture_serious_unselected = 0x7f0800df;
  
  public static final int amap_navi_lbs_custtexture_slow = 0x7f0800e0;
  
  public static final int amap_navi_lbs_custtexture_slow_unselected = 0x7f0800e1;
  
  public static final int amap_navi_lbs_navi_car = 0x7f0800e2;
  
  public static final int amap_navi_lbs_navi_circle_bg = 0x7f0800e3;
  
  public static final int amap_navi_lbs_navi_map_zoomin_selector = 0x7f0800e4;
  
  public static final int amap_navi_lbs_navi_map_zoomout_selector = 0x7f0800e5;
  
  public static final int amap_navi_lbs_pass_custtexture = 0x7f0800e6;
  
  /**
   * The lbs_sou run repeats the hud_sou text order. sou10 starts at position 224, so 0x7f0800e7.
   */
  public static final int amap_navi_lbs_sou10 = 0x7f0800e7;
  
  public static final int amap_navi_lbs_sou11 = 0x7f0800e8;
  
  public static final int amap_navi_lbs_sou12 = 0x7f0800e9;
  
  public static final int amap_navi_lbs_sou13 = 0x7f0800ea;
  
  public static final int amap_navi_lbs_sou14 = 0x7f0800eb;
  
  public static final int amap_navi_lbs_sou15 = 0x7f0800ec;
  
  public static final int amap_navi_lbs_sou16 = 0x7f0800ed;
  
  public static final int amap_navi_lbs_sou17 = 0x7f0800ee;
  
  public static final int amap_navi_lbs_sou18 = 0x7f0800ef;
  
  /**
   * lbs_sou2 is 0x7f0800f0 and lbs_sou20 is 0x7f0800f1. Their order comes from the prefix rule,
   * not from numeric value.
   */
  public static final int amap_navi_lbs_sou2 = 0x7f0800f0;
  
  public static final int amap_navi_lbs_sou20 = 0x7f0800f1;
  
  public static final int amap_navi_lbs_sou3 = 0x7f0800f2;
  
  public static final int amap_navi_lbs_sou4 = 0x7f0800f3;
  
  public static final int amap_navi_lbs_sou5 = 0x7f0800f4;
  
  public static final int amap_navi_lbs_sou6 = 0x7f0800f5;
  
  public static final int amap_navi_lbs_sou7 = 0x7f0800f6;
  
  public static final int amap_navi_lbs_sou8 = 0x7f0800f7;
  
  public static final int amap_navi_lbs_sou9 = 0x7f0800f8;
  
  /**
   * Position 242 gives 0x7f080007 + 242 = 0x7f0800f9. The loading names run to 0x7f0800fe, with
   * the bare name first as a prefix of the rest.
   */
  public static final int amap_navi_loading = 0x7f0800f9;
  
  public static final int amap_navi_loading_car = 0x7f0800fa;
  
  public static final int amap_navi_loading_logo_gray = 0x7f0800fb;
  
  public static final int amap_navi_loading_outside_gray = 0x7f0800fc;
  
  public static final int amap_navi_loading_refresh = 0x7f0800fd;
  
  public static final int amap_navi_loading_refresh_gray = 0x7f0800fe;
  
  public static final int amap_navi_loca_bar_icon = 0x7f0800ff;
  
  public static final int amap_navi_location = 0x7f080100;
  
  public static final int amap_navi_map_gps_locked = 0x7f080101;
  
  public static final int amap_navi_map_traffic = 0x7f080102;
  
  public static final int amap_navi_map_traffic_hl = 0x7f080103;
  
  /**
   * The multi_route_day bubble corners follow the order left_bottom, left_top, right_bottom,
   * right_top, since 'b' < 't' and "left" < "right". That yields 0x7f080104 to 0x7f080107.
   */
  public static final int amap_navi_multi_route_day_bubble_left_bottom = 0x7f080104;
  
  public static final int amap_navi_multi_route_day_bubble_left_top = 0x7f080105;
  
  public static final int amap_navi_multi_route_day_bubble_right_bottom = 0x7f080106;
  
  public static final int amap_navi_multi_route_day_bubble_right_top = 0x7f080107;
  
  public static final int amap_navi_multi_route_day_fast_toll_icon = 0x7f080108;
  
  public static final int amap_navi_multi_route_day_fast_traffic_lights_icon = 0x7f080109;
  
  public static final int amap_navi_multi_route_day_slow_toll_icon = 0x7f08010a;
  
  public static final int amap_navi_multi_route_day_slow_traffic_lights_icon = 0x7f08010b;
  
  public static final int amap_navi_navi_allview_light = 0x7f08010c;
  
  public static final int amap_navi_navigation_close = 0x7f08010d;
  
  public static final int amap_navi_navigation_close_black = 0x7f08010e;
  
  public static final int amap_navi_navigation_close_hl = 0x7f08010f;
  
  public static final int amap_navi_navigation_close_hl_black = 0x7f080110;
  
  public static final int amap_navi_navigation_down_line = 0x7f080111;
  
  public static final int amap_navi_navigation_down_line_black = 0x7f080112;
  
  public static final int amap_navi_navigation_light_bg = 0x7f080113;
  
  public static final int amap_navi_navigation_setting = 0x7f080114;
  
  public static final int amap_navi_navigation_setting_black = 0x7f080115;
  
  public static final int amap_navi_navigation_setting_hl = 0x7f080116;
  
  public static final int amap_navi_navigation_setting_hl_black = 0x7f080117;
  
  public static final int amap_navi_noinput_res_img = 0x7f080118;
  
  public static final int amap_navi_over_data_yaw_icon = 0x7f080119;
  
  public static final int amap_navi_pass_custtexture_no = 0x7f08011a;
  
  public static final int amap_navi_popup = 0x7f08011b;
  
  public static final int amap_navi_prefer_setting_btn_off = 0x7f08011c;
  
  public static final int amap_navi_prefer_setting_btn_on = 0x7f08011d;
  
  /**
   * Each of four preference roots has six variants in the fixed text order base, _black, _press,
   * _press_black, _press_white, _white. So avoid_fee spans 0x7f08011e to 0x7f080123.
   */
  public static final int amap_navi_preference_avoid_fee = 0x7f08011e;
  
  public static final int amap_navi_preference_avoid_fee_black = 0x7f08011f;
  
  public static final int amap_navi_preference_avoid_fee_press = 0x7f080120;
  
  public static final int amap_navi_preference_avoid_fee_press_black = 0x7f080121;
  
  public static final int amap_navi_preference_avoid_fee_press_white = 0x7f080122;
  
  public static final int amap_navi_preference_avoid_fee_white = 0x7f080123;
  
  /**
   * avoid_highway repeats the six-variant pattern at 0x7f080124 to 0x7f080129. avoid_jam then
   * takes 0x7f08012a to 0x7f08012f, and highway_preferred takes 0x7f080130 to 0x7f080135, 24
   * values in all.
   */
  public static final int amap_navi_preference_avoid_highway = 0x7f080124;
  
  public static final int amap_navi_preference_avoid_highway_black = 0x7f080125;
  
  public static final int amap_navi_preference_avoid_highway_press = 0x7f080126;
  
  public static final int amap_navi_preference_avoid_highway_press_black = 0x7f080127;
  
  public static final int amap_navi_preference_avoid_highway_press_white = 0x7f080128;
  
  public static final int amap_navi_preference_avoid_highway_white = 0x7f080129;
  
  public static final int amap_navi_preference_avoid_jam = 0x7f08012a;
  
  public static final int amap_navi_preference_avoid_jam_black = 0x7f08012b;
  
  public static final int amap_navi_preference_avoid_jam_press = 0x7f08012c;
  
  public static final int amap_navi_preference_avoid_jam_press_black = 0x7f08012d;
  
  public static final int amap_navi_preference_avoid_jam_press_white = 0x7f08012e;
  
  public static final int amap_navi_preference_avoid_jam_white = 0x7f08012f;
  
  public static final int amap_navi_preference_highway_preferred = 0x7f080130;
  
  public static final int amap_navi_preference_highway_preferred_black = 0x7f080131;
  
  public static final int amap_navi_preference_highway_preferred_press = 0x7f080132;
  
  public static final int amap_navi_preference_highway_preferred_press_black = 0x7f080133;
  
  public static final int amap_navi_preference_highway_preferred_press_white = 0x7f080134;
  
  public static final int amap_navi_preference_highway_preferred_white = 0x7f080135;
  
  /**
   * Position 303 gives 0x7f080136. "route" sorts after "preference", so every route_ entry lies
   * above the preference block.
   */
  public static final int amap_navi_route_history_close = 0x7f080136;
  
  public static final int amap_navi_route_icon_input_add = 0x7f080137;
  
  public static final int amap_navi_route_icon_input_add_black = 0x7f080138;
  
  public static final int amap_navi_route_icon_input_add_black_press = 0x7f080139;
  
  public static final int amap_navi_route_icon_input_add_btn = 0x7f08013a;
  
  public static final int amap_navi_route_icon_input_add_btn_black = 0x7f08013b;
  
  public static final int amap_navi_route_icon_input_add_btn_white = 0x7f08013c;
  
  public static final int amap_navi_route_icon_input_add_pressed = 0x7f08013d;
  
  public static final int amap_navi_route_icon_input_back_btn = 0x7f08013e;
  
  public static final int amap_navi_route_icon_input_back_btn_black = 0x7f08013f;
  
  public static final int amap_navi_route_icon_input_back_btn_white = 0x7f080140;
  
  public static final int amap_navi_route_icon_input_delete = 0x7f080141;
  
  public static final int amap_navi_route_icon_input_delete_black = 0x7f080142;
  
  public static final int amap_navi_route_icon_input_delete_pressed = 0x7f080143;
  
  public static final int amap_navi_route_icon_input_exchange = 0x7f080144;
  
  public static final int amap_navi_route_icon_input_exchange_blue = 0x7f080145;
  
  public static final int amap_navi_route_icon_input_exchange_blue_press = 0x7f080146;
  
  public static final int amap_navi_route_icon_input_exchange_btn = 0x7f080147;
  
  public static final int amap_navi_route_icon_input_exchange_btn_black = 0x7f080148;
  
  public static final int amap_navi_route_icon_input_exchange_btn_white = 0x7f080149;
  
  public static final int amap_navi_route_icon_input_exchange_pressed = 0x7f08014a;
  
  /**
   * route_recalculate (0x7f08014b) follows all route_icon_input names since 'r' comes after 'i'.
   */
  public static final int amap_navi_route_recalculate = 0x7f08014b;
  
  public static final int amap_navi_route_select_tab_bg = 0x7f08014c;
  
  public static final int amap_navi_route_select_tab_bg_black = 0x7f08014d;
  
  public static final int amap_navi_route_select_tab_bg_pressed = 0x7f08014e;
  
  public static final int amap_navi_route_select_tab_bg_pressed_black = 0x7f08014f;
  
  public static final int amap_navi_route_select_tab_bg_pressed_white = 0x7f080150;
  
  public static final int amap_navi_route_select_tab_bg_white = 0x7f080151;
  
  public static final int amap_navi_route_strategy = 0x7f080152;
  
  /**
   * Within each broadcast group the order is base, _black, _white, since 'b' < 'w'. Thus center is
   * 0x7f080153, center_black 0x7f080154 and center_white 0x7f080155.
   */
  public static final int amap_navi_selector_radio_broadcast_center = 0x7f080153;
  
  public static final int amap_navi_selector_radio_broadcast_center_black = 0x7f080154;
  
  public static final int amap_navi_selector_radio_broadcast_center_white = 0x7f080155;
  
  public static final int amap_navi_selector_radio_broadcast_left = 0x7f080156;
  
  public static final int amap_navi_selector_radio_broadcast_left_black = 0x7f080157;
  
  public static final int amap_navi_selector_radio_broadcast_left_white = 0x7f080158;
  
  public static final int amap_navi_selector_radio_broadcast_right = 0x7f080159;
  
  public static final int amap_navi_selector_radio_broadcast_right_black = 0x7f08015a;
  
  public static final int amap_navi_selector_radio_broadcast_right_white = 0x7f08015b;
  
  public static final int amap_navi_selector_radio_text_broadcast = 0x7f08015c;
  
  public static final int amap_navi_selector_radio_text_broadcast_black = 0x7f08015d;
  
  public static final int amap_navi_selector_radio_text_broadcast_white = 0x7f08015e;
  
  /**
   * shape (0x7f08015f) is a prefix of every shape_ name after it, so it sorts first among them.
   */
  public static final int amap_navi_shape = 0x7f08015f;
  
  public static final int amap_navi_shape_bg_over = 0x7f080160;
  
  public static final int amap_navi_shape_bg_right = 0x7f080161;
  
  public static final int amap_navi_shape_button_dialog = 0x7f080162;
  
  public static final int amap_navi_shape_button_emulator_navi = 0x7f080163;
  
  public static final int amap_navi_shape_button_emulator_navi_black = 0x7f080164;
  
  public static final int amap_navi_shape_button_emulator_navi_white = 0x7f080165;
  
  public static final int amap_navi_shape_button_start_navi = 0x7f080166;
  
  public static final int amap_navi_shape_button_start_navi_black = 0x7f080167;
  
  public static final int amap_navi_shape_button_start_navi_white = 0x7f080168;
  
  public static final int amap_navi_shape_foot_bg = 0x7f080169;
  
  public static final int amap_navi_shape_road_bg = 0x7f08016a;
  
  public static final int amap_navi_shape_road_bg_night = 0x7f08016b;
  
  public static final int amap_navi_shape_route_select_white_bar = 0x7f08016c;
  
  public static final int amap_navi_shape_textcursor = 0x7f08016d;
  
  /**
   * This is the third run with the text-ordered sou suffixes. sou10 starts at 0x7f08016e, and the
   * two-digit ones run through sou19 at 0x7f080177.
   */
  public static final int amap_navi_sou10 = 0x7f08016e;
  
  public static final int amap_navi_sou11 = 0x7f08016f;
  
  public static final int amap_navi_sou12 = 0x7f080170;
  
  public static final int amap_navi_sou13 = 0x7f080171;
  
  public static final int amap_navi_sou14 = 0x7f080172;
  
  public static final int amap_navi_sou15 = 0x7f080173;
  
  public static final int amap_navi_sou16 = 0x7f080174;
  
  public static final int amap_navi_sou17 = 0x7f080175;
  
  public static final int amap_navi_sou18 = 0x7f080176;
  
  public static final int amap_navi_sou19 = 0x7f080177;
  
  /**
   * sou2 is 0x7f080178, directly after sou19. No sou20 exists in this run, so sou3 follows at
   * 0x7f080179 and sou9 ends it at 0x7f08017f.
   */
  public static final int amap_navi_sou2 = 0x7f080178;
  
  public static final int amap_navi_sou3 = 0x7f080179;
  
  public static final int amap_navi_sou4 = 0x7f08017a;
  
  public static final int amap_navi_sou5 = 0x7f08017b;
  
  public static final int amap_navi_sou6 = 0x7f08017c;
  
  public static final int amap_navi_sou7 = 0x7f08017d;
  
  public static final int amap_navi_sou8 = 0x7f08017e;
  
  public static final int amap_navi_sou9 = 0x7f08017f;
  
  /**
   * strategy_select_tab_bg_black (0x7f080180) follows the sou run because "st" sorts after "so".
   */
  public static final int amap_navi_strategy_select_tab_bg_black = 0x7f080180;
  
  public static final int amap_navi_strategy_select_tab_bg_pressed = 0x7f080181;
  
  public static final int amap_navi_strategy_select_tab_bg_pressed_black = 0x7f080182;
  
  public static final int amap_navi_strategy_select_tab_bg_pressed_white = 0x7f080183;
  
  public static final int amap_navi_tip_bg_blue = 0x7f080184;
  
  public static final int amap_navi_tip_bg_red = 0x7f080185;
  
  public static final int amap_navi_tip_bg_white = 0x7f080186;
  
  public static final int amap_navi_tip_bg_yellow = 0x7f080187;
  
  public static final int amap_navi_traffic_off = 0x7f080188;
  
  public static final int amap_navi_traffic_on = 0x7f080189;
  
  public static final int amap_navi_transparent = 0x7f08018a;
  
  public static final int amap_navi_up = 0x7f08018b;
  
  /**
   * "v4" sorts after "up" and "transparent" on its first letter, so the v4_ names take 0x7f08018c
   * to 0x7f080191.
   */
  public static final int amap_navi_v4_com_btn_bg_selector = 0x7f08018c;
  
  public static final int amap_navi_v4_fromto_prefer_checkbox_selector = 0x7f08018d;
  
  public static final int amap_navi_v4_navi_close_btn_selector = 0x7f08018e;
  
  public static final int amap_navi_v4_navi_close_btn_selector_black = 0x7f08018f;
  
  public static final int amap_navi_v4_navi_seting_btn_selector = 0x7f080190;
  
  public static final int amap_navi_v4_navi_seting_btn_selector_black = 0x7f080191;
  
  /**
   * vector3d_arrow_in (0x7f080192) comes after the v4 names because '4' (0x34) is lower than 'e'
   * (0x65).
   */
  public static final int amap_navi_vector3d_arrow_in = 0x7f080192;
  
  public static final int amap_navi_view_zoomin_light = 0x7f080193;
  
  public static final int amap_navi_view_zoomin_normal = 0x7f080194;
  
  public static final int amap_navi_view_zoomout_light = 0x7f080195;
  
  public static final int amap_navi_view_zoomout_normal = 0x7f080196;
  
  public static final int amap_navi_waypoint = 0x7f080197;
  
  /**
   * amap_start (0x7f080198) comes only after every amap_navi name, since 's' follows 'n' after the
   * shared "amap_".
   */
  public static final int amap_start = 0x7f080198;
  
  public static final int amap_through = 0x7f080199;
  
  /**
   * aolr_sparse (0x7f08019a) starts a new first-level prefix, since "ao" sorts after "am".
   */
  public static final int aolr_sparse = 0x7f08019a;
  
  public static final int aolr_sparse_3d = 0x7f08019b;
  
  /**
   * arrow_3d (0x7f08019c) precedes arrow_line_inner because the digit '3' is lower than the letter
   * 'l'.
   */
  public static final int arrow_3d = 0x7f08019c;
  
  public static final int arrow_line_inner = 0x7f08019d;
  
  public static final int arrow_line_normal = 0x7f08019e;
  
  public static final int arrow_line_outer = 0x7f08019f;
  
  /**
   * Position 409 gives 0x7f080007 + 409 = 0x7f0801a0. The authsdk names fill 0x7f0801a0 through
   * 0x7f0801ab.
   */
  public static final int authsdk_bg_loading_dialog = 0x7f0801a0;
  
  public static final int authsdk_checkbox_checked_bg = 0x7f0801a1;
  
  public static final int authsdk_checkbox_uncheck_bg = 0x7f0801a2;
  
  public static final int authsdk_dialog_login_btn_bg = 0x7f0801a3;
  
  public static final int authsdk_dialog_shape_corner = 0x7f0801a4;
  
  public static final int authsdk_load_dot_white = 0x7f0801a5;
  
  public static final int authsdk_privacy_btn = 0x7f0801a6;
  
  public static final int authsdk_privacy_btn_normal = 0x7f0801a7;
  
  public static final int authsdk_privacy_btn_press = 0x7f0801a8;
  
  public static final int authsdk_privacyclose_bg = 0x7f0801a9;
  
  public static final int authsdk_return_bg = 0x7f0801aa;
  
  public static final int authsdk_waiting_icon = 0x7f0801ab;
  
  /**
   * avd_hide_password (0x7f0801ac) comes before avd_show_password (0x7f0801ad) because 'h'
   * precedes 's'.
   */
  public static final int avd_hide_password = 0x7f0801ac;
  
  public static final int avd_show_password = 0x7f0801ad;
  
  /**
   * The bg_btn entries dis, nor and pre sort as 'd' < 'n' < 'p', giving 0x7f0801ae, 0x7f0801af and
   * 0x7f0801b0.
   */
  public static final int bg_btn_dis = 0x7f0801ae;
  
  public static final int bg_btn_nor = 0x7f0801af;
  
  public static final int bg_btn_pre = 0x7f0801b0;
  
  public static final int bg_folder_item = 0x7f0801b1;
  
  public static final int bg_image_folder = 0x7f0801b2;
  
  public static final int breath_blue = 0x7f0801b3;
  
  /**
   * Each broadcast mode comes as day, day_selected, night, night_selected, since a prefix sorts
   * first and "day" < "night". concise therefore spans 0x7f0801b4 to 0x7f0801b7.
   */
  public static final int btn_broadcast_concise_day = 0x7f0801b4;
  
  public static final int btn_broadcast_concise_day_selected = 0x7f0801b5;
  
  public static final int btn_broadcast_concise_night = 0x7f0801b6;
  
  public static final int btn_broadcast_concise_night_selected = 0x7f0801b7;
  
  public static final int btn_broadcast_detail_day = 0x7f0801b8;
  
  public static final int btn_broadcast_detail_day_selected = 0x7f0801b9;
  
  public static final int btn_broadcast_detail_night = 0x7f0801ba;
  
  public static final int btn_broadcast_detail_night_selected = 0x7f0801bb;
  
  /**
   * The silence names break the four-entry pattern: day (0x7f0801bc), night (0x7f0801bd) and one
   * shared selected entry (0x7f0801be).
   */
  public static final int btn_broadcast_silence_day = 0x7f0801bc;
  
  public static final int btn_broadcast_silence_night = 0x7f0801bd;
  
  public static final int btn_broadcast_silence_selected = 0x7f0801be;
  
  /**
   * checked_mtrl (0x7f0801bf) precedes checked_to_unchecked_mtrl_animation (0x7f0801c0), since 'm'
   * comes before 't' after "checked_".
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0801bf;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801c0;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0801c1;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801c2;
  
  public static final int btn_radio_off_mtrl = 0x7f0801c3;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801c4;
  
  public static final int btn_radio_on_mtrl = 0x7f0801c5;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801c6;
  
  /**
   * bubble_midd (0x7f0801c7) leads as a prefix. The digit forms follow, and bubble_midd_can_del
   * comes last because the underscore is higher than any digit.
   */
  public static final int bubble_midd = 0x7f0801c7;
  
  public static final int bubble_midd1 = 0x7f0801c8;
  
  /**
   * The _can_del forms sit between their numbered base and the next number. midd1 is 0x7f0801c8,
   * midd1_can_del 0x7f0801c9 and midd2 0x7f0801ca, since '1' < '2' decides before the underscore
   * is reached.
   */
  public static final int bubble_midd1_can_del = 0x7f0801c9;
  
  public static final int bubble_midd2 = 0x7f0801ca;
  
  public static final int bubble_midd2_can_del = 0x7f0801cb;
  
  public static final int bubble_midd3 = 0x7f0801cc;
  
  public static final int bubble_midd3_can_del = 0x7f0801cd;
  
  /**
   * bubble_midd_can_del gets 0x7f0801ce, after bubble_midd3_can_del (0x7f0801cd), because '3'
   * (0x33) is lower than '_' (0x5F).
   */
  public static final int bubble_midd_can_del = 0x7f0801ce;
  
  /**
   * car_around_search_lesstime entries follow the order base, _hl, _hl_night, _night: a prefix
   * sorts first, and 'h' < 'n'. That gives 0x7f0801cf to 0x7f0801d2.
   */
  public static final int car_around_search_lesstime = 0x7f0801cf;
  
  public static final int car_around_search_lesstime_hl = 0x7f0801d0;
  
  public static final int car_around_search_lesstime_hl_night = 0x7f0801d1;
  
  public static final int car_around_search_lesstime_night = 0x7f0801d2;
  
  public static final int car_navi_around_search_shadow = 0x7f0801d3;
  
  public static final int car_navi_nerid = 0x7f0801d4;
  
  /**
   * Position 462 gives 0x7f0801d5. "co_" sorts before "compass" and "congestion" because '_' is
   * lower than 'm' and 'n'.
   */
  public static final int co_check_box_selector = 0x7f0801d5;
  
  public static final int co_check_circle_blue_box_selector = 0x7f0801d6;
  
  public static final int co_left_shape_solid_4_blue_eeeee_seletor = 0x7f0801d7;
  
  public static final int co_main_bottom_my_seletor = 0x7f0801d8;
  
  public static final int co_main_bottom_waybill_seletor = 0x7f0801d9;
  
  public static final int co_right_shape_solid_4_blue_eeeee_seletor = 0x7f0801da;
  
  public static final int co_shape_solid_blue_eeeee_seletor = 0x7f0801db;
  
  public static final int co_solid_black_grey_eee_seletor = 0x7f0801dc;
  
  public static final int co_solid_blue_grey_eee_seletor = 0x7f0801dd;
  
  public static final int co_solid_red_grey_eee_seletor = 0x7f0801de;
  
  public static final int co_solid_yellow_grey_eee_seletor = 0x7f0801df;
  
  public static final int co_stroke_blue_grey_c4_seletor = 0x7f0801e0;
  
  /**
   * The compass names run east, line, north, south, west in letter order, at 0x7f0801e1 through
   * 0x7f0801e5.
   */
  public static final int compass_east = 0x7f0801e1;
  
  public static final int compass_line = 0x7f0801e2;
  
  public static final int compass_north = 0x7f0801e3;
  
  public static final int compass_south = 0x7f0801e4;
  
  public static final int compass_west = 0x7f0801e5;
  
  /**
   * The congestion bubble corners use the same left/right, bottom/top order as the other bubble
   * sets, at 0x7f0801e6 to 0x7f0801e9.
   */
  public static final int congestion_bubble_left_bottom = 0x7f0801e6;
  
  public static final int congestion_bubble_left_top = 0x7f0801e7;
  
  public static final int congestion_bubble_right_bottom = 0x7f0801e8;
  
  public static final int congestion_bubble_right_top = 0x7f0801e9;
  
  /**
   * Position 483 gives 0x7f080007 + 483 = 0x7f0801ea. The cruise names then run in plain letter
   * order up to 0x7f08020a.
   */
  public static final int cruise_accident_prone = 0x7f0801ea;
  
  public static final int cruise_around = 0x7f0801eb;
  
  public static final int cruise_around_left = 0x7f0801ec;
  
  public static final int cruise_around_right = 0x7f0801ed;
  
  public static final int cruise_both_sides_narrow = 0x7f0801ee;
  
  public static final int cruise_car_intersect_left = 0x7f0801ef;
  
  public static final int cruise_car_intersect_right = 0x7f0801f0;
  
  public static final int cruise_continue_detour = 0x7f0801f1;
  
  public static final int cruise_danger = 0x7f0801f2;
  
  public static final int cruise_donward_slope = 0x7f0801f3;
  
  public static final int cruise_ferry = 0x7f0801f4;
  
  public static final int cruise_ground_slippery = 0x7f0801f5;
  
  public static final int cruise_keeper_railway_crossing = 0x7f0801f6;
  
  public static final int cruise_mountain_danger_left = 0x7f0801f7;
  
  public static final int cruise_mountain_danger_right = 0x7f0801f8;
  
  public static final int cruise_narrow_bridge = 0x7f0801f9;
  
  public static final int cruise_narrow_left_side = 0x7f0801fa;
  
  public static final int cruise_narrow_right_side = 0x7f0801fb;
  
  public static final int cruise_no_passing = 0x7f0801fc;
  
  public static final int cruise_nokeeper_railway_crossing = 0x7f0801fd;
  
  public static final int cruise_reverse_detour = 0x7f0801fe;
  
  public static final int cruise_rock_fall_left = 0x7f0801ff;
  
  public static final int cruise_rock_fall_right = 0x7f080200;
  
  public static final int cruise_rough_road = 0x7f080201;
  
  public static final int cruise_sharp_turn_left = 0x7f080202;
  
  public static final int cruise_sharp_turn_right = 0x7f080203;
  
  public static final int cruise_slow_down = 0x7f080204;
  
  public static final int cruise_through_school = 0x7f080205;
  
  public static final int cruise_through_village = 0x7f080206;
  
  public static final int cruise_tunnel = 0x7f080207;
  
  public static final int cruise_upward_slope = 0x7f080208;
  
  public static final int cruise_water_road = 0x7f080209;
  
  public static final int cruise_wind_area = 0x7f08020a;
  
  /**
   * default_ starts at 0x7f08020b, position 516. Its subgroups (carreport, common, layer, navi,
   * path, search) follow one another in letter order.
   */
  public static final int default_carreport_bubble = 0x7f08020b;
  
  /**
   * The compass base name (0x7f08020c) precedes its direction variants. Each direction then comes
   * as _day before _night, ending at 0x7f080215.
   */
  public static final int default_common_carlocation_compass = 0x7f08020c;
  
  public static final int default_common_carlocation_compass_east_day = 0x7f08020d;
  
  public static final int default_common_carlocation_compass_east_night = 0x7f08020e;
  
  public static final int default_common_carlocation_compass_night = 0x7f08020f;
  
  public static final int default_common_carlocation_compass_nouth_day = 0x7f080210;
  
  public static final int default_common_carlocation_compass_nouth_night = 0x7f080211;
  
  public static final int default_common_carlocation_compass_south_day = 0x7f080212;
  
  public static final int default_common_carlocation_compass_south_night = 0x7f080213;
  
  public static final int default_common_carlocation_compass_west_day = 0x7f080214;
  
  public static final int default_common_carlocation_compass_west_night = 0x7f080215;
  
  public static final int default_common_route_foot_greenpoint = 0x7f080216;
  
  public static final int default_layer_texture_roadclose_normal = 0x7f080217;
  
  public static final int default_navi_atm_highlighted = 0x7f080218;
  
  public static final int default_navi_atm_normal = 0x7f080219;
  
  public static final int default_navi_electric_highlighted = 0x7f08021a;
  
  public static final int default_navi_electric_normal = 0x7f08021b;
  
  public static final int default_navi_gas_highlighted = 0x7f08021c;
  
  public static final int default_navi_gas_normal = 0x7f08021d;
  
  /**
   * Each layer group uses the suffixes 0, 1, 2 and 4, yet the values stay consecutive. bus_2 is
   * 0x7f080220 and bus_4 is 0x7f080221, so the numeral in a name is not an offset.
   */
  public static final int default_navi_layer_bus_0 = 0x7f08021e;
  
  public static final int default_navi_layer_bus_1 = 0x7f08021f;
  
  public static final int default_navi_layer_bus_2 = 0x7f080220;
  
  public static final int default_navi_layer_bus_4 = 0x7f080221;
  
  /**
   * camera_0 through camera_4 take 0x7f080222 to 0x7f080225. emergency and light follow with four
   * values each, in letter order of the group word.
   */
  public static final int default_navi_layer_camera_0 = 0x7f080222;
  
  public static final int default_navi_layer_camera_1 = 0x7f080223;
  
  public static final int default_navi_layer_camera_2 = 0x7f080224;
  
  public static final int default_navi_layer_camera_4 = 0x7f080225;
  
  public static final int default_navi_layer_emergency_0 = 0x7f080226;
  
  public static final int default_navi_layer_emergency_1 = 0x7f080227;
  
  public static final int default_navi_layer_emergency_2 = 0x7f080228;
  
  public static final int default_navi_layer_emergency_4 = 0x7f080229;
  
  public static final int default_navi_layer_light_0 = 0x7f08022a;
  
  public static final int default_navi_layer_light_1 = 0x7f08022b;
  
  public static final int default_navi_layer_light_2 = 0x7f08022c;
  
  public static final int default_navi_layer_light_4 = 0x7f08022d;
  
  /**
   * The speed names additional, left, normal and right are in letter order at 0x7f08022e to
   * 0x7f080231. test_speed then follows, since "sp" < "te".
   */
  public static final int default_navi_layer_speed_additional = 0x7f08022e;
  
  public static final int default_navi_layer_speed_left = 0x7f08022f;
  
  public static final int default_navi_layer_speed_normal = 0x7f080230;
  
  public static final int default_navi_layer_speed_right = 0x7f080231;
  
  public static final int default_navi_layer_test_speed_0 = 0x7f080232;
  
  public static final int default_navi_layer_test_speed_1 = 0x7f080233;
  
  public static final int default_navi_layer_test_speed_2 = 0x7f080234;
  
  public static final int default_navi_layer_test_speed_4 = 0x7f080235;
  
  /**
   * unemergency (0x7f080236 to 0x7f080239) comes after test_speed because 'u' follows 't'. That is
   * why it is far from the emergency group.
   */
  public static final int default_navi_layer_unemergency_0 = 0x7f080236;
  
  public static final int default_navi_layer_unemergency_1 = 0x7f080237;
  
  public static final int default_navi_layer_unemergency_2 = 0x7f080238;
  
  public static final int default_navi_layer_unemergency_4 = 0x7f080239;
  
  /**
   * new_location (0x7f08023a) precedes new_location_big (0x7f08023b) by the prefix rule.
   */
  public static final int default_navi_new_location = 0x7f08023a;
  
  public static final int default_navi_new_location_big = 0x7f08023b;
  
  /**
   * For each facility name, "highlighted" sorts before "normal". oil_highlighted is 0x7f08023c and
   * oil_normal 0x7f08023d, and the oil_sh and oil_sy pairs follow.
   */
  public static final int default_navi_oil_highlighted = 0x7f08023c;
  
  public static final int default_navi_oil_normal = 0x7f08023d;
  
  public static final int default_navi_oil_sh_highlighted = 0x7f08023e;
  
  public static final int default_navi_oil_sh_normal = 0x7f08023f;
  
  public static final int default_navi_oil_sy_highlighted = 0x7f080240;
  
  public static final int default_navi_oil_sy_normal = 0x7f080241;
  
  public static final int default_navi_repair_highlighted = 0x7f080242;
  
  public static final int default_navi_repair_normal = 0x7f080243;
  
  public static final int default_navi_restarea_highlighted = 0x7f080244;
  
  public static final int default_navi_restarea_normal = 0x7f080245;
  
  public static final int default_navi_route_brakes = 0x7f080246;
  
  public static final int default_navi_route_overspeed = 0x7f080247;
  
  public static final int default_navi_route_rush = 0x7f080248;
  
  public static final int default_navi_route_trafficlight = 0x7f080249;
  
  public static final int default_navi_route_trafficlight_night = 0x7f08024a;
  
  public static final int default_navi_route_turn = 0x7f08024b;
  
  public static final int default_navi_routedash_bg = 0x7f08024c;
  
  public static final int default_navi_startpoint = 0x7f08024d;
  
  public static final int default_navi_toilet_highlighted = 0x7f08024e;
  
  public static final int default_navi_toilet_normal = 0x7f08024f;
  
  /**
   * In the path_layer_texture pairs, "bubble" sorts before "normal". accident_bubble is 0x7f080250
   * and accident_normal 0x7f080251.
   */
  public static final int default_path_layer_texture_accident_bubble = 0x7f080250;
  
  public static final int default_path_layer_texture_accident_normal = 0x7f080251;
  
  public static final int default_path_layer_texture_announcement_bubble = 0x7f080252;
  
  public static final int default_path_layer_texture_announcement_normal = 0x7f080253;
  
  public static final int default_path_layer_texture_construct_bubble = 0x7f080254;
  
  public static final int default_path_layer_texture_construct_normal = 0x7f080255;
  
  public static final int default_path_layer_texture_densefog_bubble = 0x7f080256;
  
  public static final int default_path_layer_texture_densefog_normal = 0x7f080257;
  
  public static final int default_path_layer_texture_fixed_bubble = 0x7f080258;
  
  public static final int default_path_layer_texture_fixed_normal = 0x7f080259;
  
  public static final int default_path_layer_texture_heavysnow_bubble = 0x7f08025a;
  
  public static final int default_path_layer_texture_heavysnow_normal = 0x7f08025b;
  
  public static final int default_path_layer_texture_obstacle_bubble = 0x7f08025c;
  
  public static final int default_path_layer_texture_obstacle_normal = 0x7f08025d;
  
  /**
   * police has only a normal entry (0x7f08025e), so the bubble/normal pairing shifts by one here.
   * roadclose_bubble follows at 0x7f08025f.
   */
  public static final int default_path_layer_texture_police_normal = 0x7f08025e;
  
  public static final int default_path_layer_texture_roadclose_bubble = 0x7f08025f;
  
  public static final int default_path_layer_texture_roadclose_normal = 0x7f080260;
  
  public static final int default_path_layer_texture_slow_bubble = 0x7f080261;
  
  public static final int default_path_layer_texture_slow_normal = 0x7f080262;
  
  public static final int default_path_layer_texture_trafficcontrol_bubble = 0x7f080263;
  
  public static final int default_path_layer_texture_trafficcontrol_normal = 0x7f080264;
  
  public static final int default_path_layer_texture_virtual_bubble = 0x7f080265;
  
  public static final int default_path_layer_texture_virtual_normal = 0x7f080266;
  
  public static final int default_path_layer_texture_warning_bubble = 0x7f080267;
  
  public static final int default_path_layer_texture_warning_normal = 0x7f080268;
  
  public static final int default_path_layer_texture_water_bubble = 0x7f080269;
  
  public static final int default_path_layer_texture_water_normal = 0x7f08026a;
  
  /**
   * "map" sorts after "layer" within default_path_, so map_ferry_normal lands at 0x7f08026b after
   * the last texture entry.
   */
  public static final int default_path_map_ferry_normal = 0x7f08026b;
  
  /**
   * forbidden_0 through forbidden_4 take 0x7f08026c to 0x7f080270. Single-digit suffixes sort in
   * numeric order because they compare as single characters.
   */
  public static final int default_path_map_forbidden_0 = 0x7f08026c;
  
  public static final int default_path_map_forbidden_1 = 0x7f08026d;
  
  public static final int default_path_map_forbidden_2 = 0x7f08026e;
  
  public static final int default_path_map_forbidden_3 = 0x7f08026f;
  
  public static final int default_path_map_forbidden_4 = 0x7f080270;
  
  /**
   * roadfacility_81 and roadfacility_82 differ only in their last digit, giving 0x7f080271 and
   * 0x7f080272.
   */
  public static final int default_path_map_roadfacility_81 = 0x7f080271;
  
  public static final int default_path_map_roadfacility_82 = 0x7f080272;
  
  public static final int default_path_map_walk_normal = 0x7f080273;
  
  public static final int default_search_homepage_history_bus = 0x7f080274;
  
  public static final int default_search_homepage_history_subway = 0x7f080275;
  
  /**
   * "design" follows "default" because 's' comes after 'f' at the third character. Position 625
   * gives 0x7f080276.
   */
  public static final int design_fab_background = 0x7f080276;
  
  public static final int design_ic_visibility = 0x7f080277;
  
  public static final int design_ic_visibility_off = 0x7f080278;
  
  public static final int design_password_eye = 0x7f080279;
  
  public static final int design_snackbar_background = 0x7f08027a;
  
  public static final int dialog_bg = 0x7f08027b;
  
  /**
   * dir1 through dir8 take 0x7f08027c to 0x7f080283. Single-digit suffixes here line up with
   * numeric order.
   */
  public static final int dir1 = 0x7f08027c;
  
  public static final int dir2 = 0x7f08027d;
  
  public static final int dir3 = 0x7f08027e;
  
  public static final int dir4 = 0x7f08027f;
  
  public static final int dir5 = 0x7f080280;
  
  public static final int dir6 = 0x7f080281;
  
  public static final int dir7 = 0x7f080282;
  
  public static final int dir8 = 0x7f080283;
  
  /**
   * "drawable" follows "dir" since 'r' comes after 'i'. drawable_fleet_check is 0x7f080284.
   */
  public static final int drawable_fleet_check = 0x7f080284;
  
  public static final int drawable_os_check = 0x7f080285;
  
  public static final int drive_icon_restrict = 0x7f080286;
  
  public static final int drive_icon_restrict_hl = 0x7f080287;
  
  public static final int drive_map_lr_feeroad = 0x7f080288;
  
  public static final int drive_map_lr_nofeeroad = 0x7f080289;
  
  public static final int drive_traffic_accident_accident = 0x7f08028a;
  
  public static final int drive_traffic_construction = 0x7f08028b;
  
  public static final int drive_traffic_police_law_enforce = 0x7f08028c;
  
  public static final int drive_traffic_ponding = 0x7f08028d;
  
  public static final int drive_traffic_road_slow = 0x7f08028e;
  
  public static final int drive_traffic_suspected = 0x7f08028f;
  
  /**
   * "driver_" sorts after every "drive_" name because '_' (0x5F) is lower than 'r' (0x72). So the
   * driver_main_bottom names start at 0x7f080290.
   */
  public static final int driver_main_bottom_goods_seletor = 0x7f080290;
  
  public static final int driver_main_bottom_my_seletor = 0x7f080291;
  
  public static final int driver_main_bottom_waybill_seletor = 0x7f080292;
  
  public static final int edog_cruise_car_flash = 0x7f080293;
  
  /**
   * end is a single word at position 653, so 0x7f080007 + 653 = 0x7f080294. It precedes event_
   * since 'n' < 'v'.
   */
  public static final int end = 0x7f080294;
  
  /**
   * Each forbid direction comes as a base entry followed by its _hl form. go_straight is
   * 0x7f080295 and go_straight_hl 0x7f080296.
   */
  public static final int event_forbid_go_straight = 0x7f080295;
  
  public static final int event_forbid_go_straight_hl = 0x7f080296;
  
  public static final int event_forbid_turn_hard_left = 0x7f080297;
  
  public static final int event_forbid_turn_hard_left_hl = 0x7f080298;
  
  public static final int event_forbid_turn_hard_right = 0x7f080299;
  
  public static final int event_forbid_turn_hard_right_hl = 0x7f08029a;
  
  public static final int event_forbid_turn_left = 0x7f08029b;
  
  public static final int event_forbid_turn_left_hl = 0x7f08029c;
  
  public static final int event_forbid_turn_right = 0x7f08029d;
  
  public static final int event_forbid_turn_right_hl = 0x7f08029e;
  
  /**
   * grasp_trace_line (0x7f08029f) and green_point (0x7f0802a0) sort by their third letters, 'a'
   * before 'e'.
   */
  public static final int grasp_trace_line = 0x7f08029f;
  
  public static final int green_point = 0x7f0802a0;
  
  /**
   * The guide_board bubble corners are all day before all night, each in left_bottom, left_top,
   * right_bottom, right_top order, from 0x7f0802a1 to 0x7f0802a8.
   */
  public static final int guide_board_bubble_day_left_bottom = 0x7f0802a1;
  
  public static final int guide_board_bubble_day_left_top = 0x7f0802a2;
  
  public static final int guide_board_bubble_day_right_bottom = 0x7f0802a3;
  
  public static final int guide_board_bubble_day_right_top = 0x7f0802a4;
  
  public static final int guide_board_bubble_night_left_bottom = 0x7f0802a5;
  
  public static final int guide_board_bubble_night_left_top = 0x7f0802a6;
  
  public static final int guide_board_bubble_night_right_bottom = 0x7f0802a7;
  
  public static final int guide_board_bubble_night_right_top = 0x7f0802a8;
  
  /**
   * The ic_ names start at 0x7f0802a9, position 674, and run in letter order of their tails.
   */
  public static final int ic_arrow_back = 0x7f0802a9;
  
  public static final int ic_clock_black_24dp = 0x7f0802aa;
  
  public static final int ic_cover_shade = 0x7f0802ab;
  
  public static final int ic_default_image = 0x7f0802ac;
  
  public static final int ic_keyboard_black_24dp = 0x7f0802ad;
  
  public static final int ic_launcher_background = 0x7f0802ae;
  
  public static final int ic_launcher_foreground = 0x7f0802af;
  
  public static final int ic_mtrl_checked_circle = 0x7f0802b0;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f0802b1;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f0802b2;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f0802b3;
  
  public static final int ic_navi_lane_way_line_normal = 0x7f0802b4;
  
  public static final int ic_navi_over_speed_anim_bg = 0x7f0802b5;
  
  /**
   * The scaleline names pair as _day then _night: kilometre_day is 0x7f0802b6 and kilometre_night
   * 0x7f0802b7, with logo, meter and number following in letter order.
   */
  public static final int ic_navi_scaleline_kilometre_day = 0x7f0802b6;
  
  public static final int ic_navi_scaleline_kilometre_night = 0x7f0802b7;
  
  public static final int ic_navi_scaleline_logo_day = 0x7f0802b8;
  
  public static final int ic_navi_scaleline_logo_night = 0x7f0802b9;
  
  public static final int ic_navi_scaleline_meter_day = 0x7f0802ba;
  
  public static final int ic_navi_scaleline_meter_night = 0x7f0802bb;
  
  public static final int ic_navi_scaleline_number_day = 0x7f0802bc;
  
  public static final int ic_navi_scaleline_number_night = 0x7f0802bd;
  
  public static final int ic_navi_speed_decimal_point = 0x7f0802be;
  
  public static final int ic_navi_speed_km_h = 0x7f0802bf;
  
  public static final int ic_navi_speed_number = 0x7f0802c0;
  
  public static final int ic_navi_speed_remaining_meter_distance = 0x7f0802c1;
  
  public static final int ic_navi_speed_remaining_milemeter_distance = 0x7f0802c2;
  
  public static final int ic_navi_speed_segment = 0x7f0802c3;
  
  public static final int ic_navi_tmc_cursor = 0x7f0802c4;
  
  public static final int ic_navi_tmc_light_beam = 0x7f0802c5;
  
  /**
   * ic_vector_check (0x7f0802c6) and ic_vector_delete (0x7f0802c7) close the ic_ run. icon_
   * follows because '_' is lower than 'o'.
   */
  public static final int ic_vector_check = 0x7f0802c6;
  
  public static final int ic_vector_delete = 0x7f0802c7;
  
  public static final int icon_transparent_bg_selector = 0x7f0802c8;
  
  /**
   * img_checkbox_checked (0x7f0802c9) precedes its _red variant by the prefix rule. unchecked
   * follows at 0x7f0802cb.
   */
  public static final int img_checkbox_checked = 0x7f0802c9;
  
  public static final int img_checkbox_checked_red = 0x7f0802ca;
  
  public static final int img_checkbox_unchecked = 0x7f0802cb;
  
  public static final int img_launch = 0x7f0802cc;
  
  /**
   * The interval_camera corners repeat the day-then-night, four-corner order at 0x7f0802cd to
   * 0x7f0802d4.
   */
  public static final int interval_camera_day_left_bottom = 0x7f0802cd;
  
  public static final int interval_camera_day_left_top = 0x7f0802ce;
  
  public static final int interval_camera_day_right_bottom = 0x7f0802cf;
  
  public static final int interval_camera_day_right_top = 0x7f0802d0;
  
  public static final int interval_camera_night_left_bottom = 0x7f0802d1;
  
  public static final int interval_camera_night_left_top = 0x7f0802d2;
  
  public static final int interval_camera_night_right_bottom = 0x7f0802d3;
  
  public static final int interval_camera_night_right_top = 0x7f0802d4;
  
  /**
   * Position 718 gives 0x7f080007 + 718 = 0x7f0802d5. The jpush_ names fill 0x7f0802d5 to
   * 0x7f0802dd.
   */
  public static final int jpush_btn_blue_bg = 0x7f0802d5;
  
  public static final int jpush_btn_grey_bg = 0x7f0802d6;
  
  public static final int jpush_cancel_btn_bg = 0x7f0802d7;
  
  public static final int jpush_close = 0x7f0802d8;
  
  public static final int jpush_ic_richpush_actionbar_back = 0x7f0802d9;
  
  public static final int jpush_ic_richpush_actionbar_divider = 0x7f0802da;
  
  public static final int jpush_interstitial_bg = 0x7f0802db;
  
  public static final int jpush_richpush_btn_selector = 0x7f0802dc;
  
  public static final int jpush_richpush_progressbar = 0x7f0802dd;
  
  /**
   * The landback_ suffixes are single characters, and digits sort below letters. So landback_0 to
   * landback_9 take 0x7f0802de to 0x7f0802e7, and the letters follow.
   */
  public static final int landback_0 = 0x7f0802de;
  
  public static final int landback_1 = 0x7f0802df;
  
  public static final int landback_2 = 0x7f0802e0;
  
  public static final int landback_3 = 0x7f0802e1;
  
  public static final int landback_4 = 0x7f0802e2;
  
  public static final int landback_5 = 0x7f0802e3;
  
  public static final int landback_6 = 0x7f0802e4;
  
  public static final int landback_7 = 0x7f0802e5;
  
  public static final int landback_8 = 0x7f0802e6;
  
  public static final int landback_9 = 0x7f0802e7;
  
  /**
   * landback_a to landback_l take 0x7f0802e8 to 0x7f0802f3. That is twelve letters after ten
   * digits, 22 values in all.
   */
  public static final int landback_a = 0x7f0802e8;
  
  public static final int landback_b = 0x7f0802e9;
  
  public static final int landback_c = 0x7f0802ea;
  
  public static final int landback_d = 0x7f0802eb;
  
  public static final int landback_e = 0x7f0802ec;
  
  public static final int landback_f = 0x7f0802ed;
  
  public static final int landback_g = 0x7f0802ee;
  
  public static final int landback_h = 0x7f0802ef;
  
  public static final int landback_i = 0x7f0802f0;
  
  public static final int landback_j = 0x7f0802f1;
  
  public static final int landback_k = 0x7f0802f2;
  
  public static final int landback_l = 0x7f0802f3;
  
  /**
   * landfront_ starts at 0x7f0802f4 and runs to 0x7f08032a, 55 values. Order comes from the suffix
   * characters, not from any numeric reading of them.
   */
  public static final int landfront_00 = 0x7f0802f4;
  
  public static final int landfront_11 = 0x7f0802f5;
  
  public static final int landfront_20 = 0x7f0802f6;
  
  public static final int landfront_21 = 0x7f0802f7;
  
  public static final int landfront_22 = 0x7f0802f8;
  
  public static final int landfront_33 = 0x7f0802f9;
  
  public static final int landfront_40 = 0x7f0802fa;
  
  public static final int landfront_43 = 0x7f0802fb;
  
  public static final int landfront_44 = 0x7f0802fc;
  
  public static final int landfront_55 = 0x7f0802fd;
  
  public static final int landfront_61 = 0x7f0802fe;
  
  public static final int landfront_63 = 0x7f0802ff;
  
  public static final int landfront_66 = 0x7f080300;
  
  public static final int landfront_70 = 0x7f080301;
  
  public static final int landfront_71 = 0x7f080302;
  
  public static final int landfront_73 = 0x7f080303;
  
  public static final int landfront_77 = 0x7f080304;
  
  public static final int landfront_88 = 0x7f080305;
  
  public static final int landfront_90 = 0x7f080306;
  
  public static final int landfront_95 = 0x7f080307;
  
  public static final int landfront_99 = 0x7f080308;
  
  /**
   * landfront_a0 (0x7f080309) is the first suffix that begins with a letter. It comes after
   * landfront_99 (0x7f080308) because '9' is lower than 'a'.
   */
  public static final int landfront_a0 = 0x7f080309;
  
  public static final int landfront_a8 = 0x7f08030a;
  
  public static final int landfront_aa = 0x7f08030b;
  
  public static final int landfront_b1 = 0x7f08030c;
  
  public static final int landfront_b5 = 0x7f08030d;
  
  public static final int landfront_bb = 0x7f08030e;
  
  public static final int landfront_c3 = 0x7f08030f;
  
  public static final int landfront_c8 = 0x7f080310;
  
  public static final int landfront_cc = 0x7f080311;
  
  /**
   * landfront_d (0x7f080312) is a one-character suffix. It sorts after landfront_cc (0x7f080311)
   * and before landfront_dd (0x7f080313) by the prefix rule.
   */
  public static final int landfront_d = 0x7f080312;
  
  public static final int landfront_dd = 0x7f080313;
  
  public static final int landfront_e1 = 0x7f080314;
  
  public static final int landfront_e5 = 0x7f080315;
  
  public static final int landfront_ee = 0x7f080316;
  
  public static final int landfront_f0 = 0x7f080317;
  
  public static final int landfront_f1 = 0x7f080318;
  
  public static final int landfront_f5 = 0x7f080319;
  
  public static final int landfront_ff = 0x7f08031a;
  
  public static final int landfront_g3 = 0x7f08031b;
  
  public static final int landfront_g5 = 0x7f08031c;
  
  public static final int landfront_gg = 0x7f08031d;
  
  public static final int landfront_h1 = 0x7f08031e;
  
  public static final int landfront_h3 = 0x7f08031f;
  
  public static final int landfront_h5 = 0x7f080320;
  
  public static final int landfront_hh = 0x7f080321;
  
  public static final int landfront_i0 = 0x7f080322;
  
  public static final int landfront_i3 = 0x7f080323;
  
  public static final int landfront_i5 = 0x7f080324;
  
  public static final int landfront_ii = 0x7f080325;
  
  public static final int landfront_j1 = 0x7f080326;
  
  public static final int landfront_j8 = 0x7f080327;
  
  public static final int landfront_jj = 0x7f080328;
  
  public static final int landfront_kk = 0x7f080329;
  
  public static final int landfront_ll = 0x7f08032a;
  
  /**
   * "length" follows "landfront" because 'e' comes after 'a'. length_time_check_bg_blue is
   * 0x7f08032b and the red form 0x7f08032c.
   */
  public static final int length_time_check_bg_blue = 0x7f08032b;
  
  public static final int length_time_check_bg_red = 0x7f08032c;
  
  public static final int line_in_cross = 0x7f08032d;
  
  /**
   * lineround (0x7f08032e) precedes lineround_fill (0x7f08032f) by the prefix rule.
   */
  public static final int lineround = 0x7f08032e;
  
  public static final int lineround_fill = 0x7f08032f;
  
  public static final int map_commute = 0x7f080330;
  
  public static final int map_frontlr = 0x7f080331;
  
  public static final int map_lr = 0x7f080332;
  
  /**
   * material_ (0x7f080333) follows map_ since 't' is higher than 'p' at the third character.
   */
  public static final int material_cursor_drawable = 0x7f080333;
  
  public static final int material_ic_calendar_black_24dp = 0x7f080334;
  
  public static final int material_ic_clear_black_24dp = 0x7f080335;
  
  public static final int material_ic_edit_black_24dp = 0x7f080336;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080337;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080338;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080339;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08033a;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08033b;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08033c;
  
  /**
   * "mtrl" follows "material" on its second letter, 't' after 'a'. mtrl_dialog_background is
   * 0x7f08033d.
   */
  public static final int mtrl_dialog_background = 0x7f08033d;
  
  public static final int mtrl_dropdown_arrow = 0x7f08033e;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f08033f;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f080340;
  
  public static final int mtrl_ic_cancel = 0x7f080341;
  
  public static final int mtrl_ic_error = 0x7f080342;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f080343;
  
  public static final int mtrl_popupmenu_background = 0x7f080344;
  
  public static final int mtrl_popupmenu_background_dark = 0x7f080345;
  
  public static final int mtrl_tabs_default_indicator = 0x7f080346;
  
  /**
   * multi_path bubbles come in three groups of four corners: day, faster_night, slower_night. They
   * span 0x7f080347 to 0x7f080352.
   */
  public static final int multi_path_bubble_day_left_bottom = 0x7f080347;
  
  public static final int multi_path_bubble_day_left_top = 0x7f080348;
  
  public static final int multi_path_bubble_day_right_bottom = 0x7f080349;
  
  public static final int multi_path_bubble_day_right_top = 0x7f08034a;
  
  public static final int multi_path_bubble_faster_night_left_bottom = 0x7f08034b;
  
  public static final int multi_path_bubble_faster_night_left_top = 0x7f08034c;
  
  public static final int multi_path_bubble_faster_night_right_bottom = 0x7f08034d;
  
  public static final int multi_path_bubble_faster_night_right_top = 0x7f08034e;
  
  public static final int multi_path_bubble_slower_night_left_bottom = 0x7f08034f;
  
  public static final int multi_path_bubble_slower_night_left_top = 0x7f080350;
  
  public static final int multi_path_bubble_slower_night_right_bottom = 0x7f080351;
  
  public static final int multi_path_bubble_slower_night_right_top = 0x7f080352;
  
  /**
   * The charge and traffic icons each list faster_day, faster_night, slower_day, slower_night.
   * Charge takes 0x7f080353 to 0x7f080356, and traffic takes 0x7f080357 to 0x7f08035a.
   */
  public static final int multi_path_charge_faster_day_icon = 0x7f080353;
  
  public static final int multi_path_charge_faster_night_icon = 0x7f080354;
  
  public static final int multi_path_charge_slower_day_icon = 0x7f080355;
  
  public static final int multi_path_charge_slower_night_icon = 0x7f080356;
  
  public static final int multi_path_traffic_faster_day_icon = 0x7f080357;
  
  public static final int multi_path_traffic_faster_night_icon = 0x7f080358;
  
  public static final int multi_path_traffic_slower_day_icon = 0x7f080359;
  
  public static final int multi_path_traffic_slower_night_icon = 0x7f08035a;
  
  /**
   * n_e and n_s come before every navi name because the underscore is lower than 'a'. Their values
   * are 0x7f08035b and 0x7f08035c.
   */
  public static final int n_e = 0x7f08035b;
  
  public static final int n_s = 0x7f08035c;
  
  /**
   * Position 854 gives 0x7f080007 + 854 = 0x7f08035d. The navi_ block runs in tail order up to
   * 0x7f0803b1.
   */
  public static final int navi_car_circle_grey_preview = 0x7f08035d;
  
  public static final int navi_car_cross_arrow_line_inner = 0x7f08035e;
  
  public static final int navi_car_cross_arrow_line_outer = 0x7f08035f;
  
  public static final int navi_car_cross_arrow_stereo = 0x7f080360;
  
  public static final int navi_car_cross_overlay_bg_day = 0x7f080361;
  
  public static final int navi_car_cross_overlay_bg_night = 0x7f080362;
  
  public static final int navi_car_cross_vector = 0x7f080363;
  
  public static final int navi_exit_num_bg = 0x7f080364;
  
  public static final int navi_header_bg_l = 0x7f080365;
  
  public static final int navi_icon_broadcast_concise_day_selector = 0x7f080366;
  
  public static final int navi_icon_broadcast_concise_night_selector = 0x7f080367;
  
  public static final int navi_icon_broadcast_detail_day_selector = 0x7f080368;
  
  public static final int navi_icon_broadcast_detail_night_selector = 0x7f080369;
  
  public static final int navi_icon_broadcast_silence_day_selector = 0x7f08036a;
  
  public static final int navi_icon_broadcast_silence_night_selector = 0x7f08036b;
  
  /**
   * The common_bg names order as base, _pressed, _selector for day and then for night, since 'p' <
   * 's'. They fill 0x7f08036c to 0x7f080371.
   */
  public static final int navi_icon_common_bg_day = 0x7f08036c;
  
  public static final int navi_icon_common_bg_day_pressed = 0x7f08036d;
  
  public static final int navi_icon_common_bg_day_selector = 0x7f08036e;
  
  public static final int navi_icon_common_bg_night = 0x7f08036f;
  
  public static final int navi_icon_common_bg_night_pressed = 0x7f080370;
  
  public static final int navi_icon_common_bg_night_selector = 0x7f080371;
  
  public static final int navi_icon_common_corner_bg_day = 0x7f080372;
  
  public static final int navi_icon_common_corner_bg_night = 0x7f080373;
  
  public static final int navi_icon_common_corner_bg_pressed = 0x7f080374;
  
  public static final int navi_icon_elevate_switch_day_selector = 0x7f080375;
  
  public static final int navi_icon_elevate_switch_main_day = 0x7f080376;
  
  public static final int navi_icon_elevate_switch_main_night = 0x7f080377;
  
  public static final int navi_icon_elevate_switch_night_selector = 0x7f080378;
  
  public static final int navi_icon_elevate_switch_sub_day = 0x7f080379;
  
  public static final int navi_icon_elevate_switch_sub_night = 0x7f08037a;
  
  /**
   * The navimode names sort 2d_north before 2d_up before 3d_up, with _day before _night in each.
   * That gives 0x7f08037b to 0x7f080380.
   */
  public static final int navi_icon_navimode_2d_north_day = 0x7f08037b;
  
  public static final int navi_icon_navimode_2d_north_night = 0x7f08037c;
  
  public static final int navi_icon_navimode_2d_up_day = 0x7f08037d;
  
  public static final int navi_icon_navimode_2d_up_night = 0x7f08037e;
  
  public static final int navi_icon_navimode_3d_up_day = 0x7f08037f;
  
  public static final int navi_icon_navimode_3d_up_night = 0x7f080380;
  
  public static final int navi_icon_navimode_day_selector = 0x7f080381;
  
  public static final int navi_icon_navimode_night_selector = 0x7f080382;
  
  public static final int navi_icon_preview_bg_day_selector = 0x7f080383;
  
  public static final int navi_icon_preview_bg_night_selector = 0x7f080384;
  
  public static final int navi_icon_preview_day = 0x7f080385;
  
  public static final int navi_icon_preview_day_checked = 0x7f080386;
  
  public static final int navi_icon_preview_night = 0x7f080387;
  
  public static final int navi_icon_preview_night_checked = 0x7f080388;
  
  public static final int navi_icon_refresh_day = 0x7f080389;
  
  public static final int navi_icon_refresh_night = 0x7f08038a;
  
  public static final int navi_icon_road_switch_day_selector = 0x7f08038b;
  
  public static final int navi_icon_road_switch_main_day = 0x7f08038c;
  
  public static final int navi_icon_road_switch_main_night = 0x7f08038d;
  
  public static final int navi_icon_road_switch_night_selector = 0x7f08038e;
  
  public static final int navi_icon_road_switch_sub_day = 0x7f08038f;
  
  public static final int navi_icon_road_switch_sub_night = 0x7f080390;
  
  public static final int navi_icon_traffic_day = 0x7f080391;
  
  public static final int navi_icon_traffic_day_checked = 0x7f080392;
  
  public static final int navi_icon_traffic_day_selector = 0x7f080393;
  
  public static final int navi_icon_traffic_night = 0x7f080394;
  
  public static final int navi_icon_traffic_night_checked = 0x7f080395;
  
  public static final int navi_icon_traffic_night_selector = 0x7f080396;
  
  public static final int navi_icon_voice_close_day = 0x7f080397;
  
  public static final int navi_icon_voice_close_night = 0x7f080398;
  
  public static final int navi_icon_voice_day_selector = 0x7f080399;
  
  public static final int navi_icon_voice_night_selector = 0x7f08039a;
  
  public static final int navi_icon_voice_open_day = 0x7f08039b;
  
  public static final int navi_icon_voice_open_night = 0x7f08039c;
  
  /**
   * Each zoom direction lists base, _disabled, _pressed, _selector ('d' < 'p' < 's') for day and
   * then night. zoomin_day spans 0x7f08039d to 0x7f0803a0.
   */
  public static final int navi_icon_zoomin_day = 0x7f08039d;
  
  public static final int navi_icon_zoomin_day_disabled = 0x7f08039e;
  
  public static final int navi_icon_zoomin_day_pressed = 0x7f08039f;
  
  public static final int navi_icon_zoomin_day_selector = 0x7f0803a0;
  
  public static final int navi_icon_zoomin_night = 0x7f0803a1;
  
  public static final int navi_icon_zoomin_night_disabled = 0x7f0803a2;
  
  public static final int navi_icon_zoomin_night_pressed = 0x7f0803a3;
  
  public static final int navi_icon_zoomin_night_selector = 0x7f0803a4;
  
  public static final int navi_icon_zoomout_day = 0x7f0803a5;
  
  public static final int navi_icon_zoomout_day_disabled = 0x7f0803a6;
  
  public static final int navi_icon_zoomout_day_pressed = 0x7f0803a7;
  
  public static final int navi_icon_zoomout_day_selector = 0x7f0803a8;
  
  public static final int navi_icon_zoomout_night = 0x7f0803a9;
  
  public static final int navi_icon_zoomout_night_disabled = 0x7f0803aa;
  
  public static final int navi_icon_zoomout_night_pressed = 0x7f0803ab;
  
  public static final int navi_icon_zoomout_night_selector = 0x7f0803ac;
  
  public static final int navi_lane_shape_bg_center = 0x7f0803ad;
  
  public static final int navi_lane_shape_bg_left = 0x7f0803ae;
  
  public static final int navi_lane_shape_bg_over = 0x7f0803af;
  
  public static final int navi_lane_shape_bg_right = 0x7f0803b0;
  
  public static final int navi_tmcbar_cursor = 0x7f0803b1;
  
  /**
   * "navigation" sorts after every "navi_" name because '_' is lower than 'g'.
   * navigation_empty_icon is 0x7f0803b2.
   */
  public static final int navigation_empty_icon = 0x7f0803b2;
  
  public static final int navigation_footer_bg = 0x7f0803b3;
  
  public static final int navigation_footer_night_bg = 0x7f0803b4;
  
  public static final int navigation_light_bg = 0x7f0803b5;
  
  /**
   * Position 943 gives 0x7f0803b6. The notification_bg variants are bg, bg_low, bg_low_normal,
   * bg_low_pressed, bg_normal, bg_normal_pressed, each a prefix of the next where possible.
   */
  public static final int notification_action_background = 0x7f0803b6;
  
  public static final int notification_bg = 0x7f0803b7;
  
  public static final int notification_bg_low = 0x7f0803b8;
  
  public static final int notification_bg_low_normal = 0x7f0803b9;
  
  public static final int notification_bg_low_pressed = 0x7f0803ba;
  
  public static final int notification_bg_normal = 0x7f0803bb;
  
  public static final int notification_bg_normal_pressed = 0x7f0803bc;
  
  public static final int notification_icon_background = 0x7f0803bd;
  
  public static final int notification_template_icon_bg = 0x7f0803be;
  
  public static final int notification_template_icon_low_bg = 0x7f0803bf;
  
  public static final int notification_tile_bg = 0x7f0803c0;
  
  public static final int notify_panel_notification_icon_bg = 0x7f0803c1;
  
  /**
   * ns_ follows notify_ because 's' comes after 'o'. ns_day_night_mode is 0x7f0803c2 and its
   * _night form 0x7f0803c3.
   */
  public static final int ns_day_night_mode = 0x7f0803c2;
  
  public static final int ns_day_night_mode_night = 0x7f0803c3;
  
  /**
   * Each ns_preference root lists _black, _gray, _selector_day, _selector_night, _white in letter
   * order. The exception is congestion, which has day, night, selected and the two selectors.
   */
  public static final int ns_preference_avoid_fee_black = 0x7f0803c4;
  
  public static final int ns_preference_avoid_fee_gray = 0x7f0803c5;
  
  public static final int ns_preference_avoid_fee_selector_day = 0x7f0803c6;
  
  public static final int ns_preference_avoid_fee_selector_night = 0x7f0803c7;
  
  public static final int ns_preference_avoid_fee_white = 0x7f0803c8;
  
  public static final int ns_preference_avoid_highway_black = 0x7f0803c9;
  
  public static final int ns_preference_avoid_highway_gray = 0x7f0803ca;
  
  public static final int ns_preference_avoid_highway_selector_day = 0x7f0803cb;
  
  public static final int ns_preference_avoid_highway_selector_night = 0x7f0803cc;
  
  public static final int ns_preference_avoid_highway_white = 0x7f0803cd;
  
  public static final int ns_preference_congestion_day = 0x7f0803ce;
  
  public static final int ns_preference_congestion_night = 0x7f0803cf;
  
  public static final int ns_preference_congestion_selected = 0x7f0803d0;
  
  public static final int ns_preference_congestion_selector_day = 0x7f0803d1;
  
  public static final int ns_preference_congestion_selector_night = 0x7f0803d2;
  
  public static final int ns_preference_highway_preferred_black = 0x7f0803d3;
  
  public static final int ns_preference_highway_preferred_gray = 0x7f0803d4;
  
  public static final int ns_preference_highway_preferred_selector_day = 0x7f0803d5;
  
  public static final int ns_preference_highway_preferred_selector_night = 0x7f0803d6;
  
  public static final int ns_preference_highway_preferred_white = 0x7f0803d7;
  
  /**
   * oil_station_check_bg_red (0x7f0803d8) and os_dash_line (0x7f0803d9) sort on their second
   * letter, 'i' before 's'.
   */
  public static final int oil_station_check_bg_red = 0x7f0803d8;
  
  public static final int os_dash_line_d9d9d9 = 0x7f0803d9;
  
  public static final int os_main_bottom_home_selector = 0x7f0803da;
  
  public static final int os_main_bottom_my_selector = 0x7f0803db;
  
  public static final int out_of_bounds_area_checkbox_style = 0x7f0803dc;
  
  public static final int overlay_breathe_white = 0x7f0803dd;
  
  public static final int overlay_car_gray = 0x7f0803de;
  
  public static final int overlay_car_gray2 = 0x7f0803df;
  
  public static final int overlay_car_gray3 = 0x7f0803e0;
  
  public static final int overlay_car_white = 0x7f0803e1;
  
  public static final int overlay_car_white2 = 0x7f0803e2;
  
  public static final int overlay_car_white3 = 0x7f0803e3;
  
  public static final int overlay_car_white_full = 0x7f0803e4;
  
  public static final int overlay_car_white_full_gray = 0x7f0803e5;
  
  public static final int overlay_point_end = 0x7f0803e6;
  
  public static final int prefer_setting_btn_off = 0x7f0803e7;
  
  public static final int prefer_setting_btn_off_night = 0x7f0803e8;
  
  public static final int prefer_setting_btn_on = 0x7f0803e9;
  
  public static final int prefer_setting_btn_on_night = 0x7f0803ea;
  
  /**
   * The progress_horizontal names sort by their tails: black, blue, red, version, yellow. They
   * take 0x7f0803eb to 0x7f0803ef.
   */
  public static final int progress_horizontal_black_2e2e38 = 0x7f0803eb;
  
  public static final int progress_horizontal_blue_3f87ff = 0x7f0803ec;
  
  public static final int progress_horizontal_red_ff4f55 = 0x7f0803ed;
  
  public static final int progress_horizontal_version_udate = 0x7f0803ee;
  
  public static final int progress_horizontal_yellow = 0x7f0803ef;
  
  /**
   * Position 1001 gives 0x7f080007 + 1001 = 0x7f0803f0. The ps_ names fill 0x7f0803f0 to
   * 0x7f08042d.
   */
  public static final int ps_album_bg = 0x7f0803f0;
  
  public static final int ps_anim_progress = 0x7f0803f1;
  
  public static final int ps_audio_placeholder = 0x7f0803f2;
  
  public static final int ps_btn_left_bottom_selector = 0x7f0803f3;
  
  public static final int ps_btn_left_normal = 0x7f0803f4;
  
  public static final int ps_btn_left_select = 0x7f0803f5;
  
  public static final int ps_btn_right_bottom_selector = 0x7f0803f6;
  
  public static final int ps_btn_right_normal = 0x7f0803f7;
  
  public static final int ps_btn_right_select = 0x7f0803f8;
  
  public static final int ps_btn_selector = 0x7f0803f9;
  
  public static final int ps_cancel_default_bg = 0x7f0803fa;
  
  public static final int ps_checkbox_selector = 0x7f0803fb;
  
  public static final int ps_default_num_oval_normal = 0x7f0803fc;
  
  public static final int ps_default_num_oval_selected = 0x7f0803fd;
  
  public static final int ps_default_num_selector = 0x7f0803fe;
  
  public static final int ps_dialog_loading_bg = 0x7f0803ff;
  
  public static final int ps_dialog_shadow = 0x7f080400;
  
  public static final int ps_gif_tag = 0x7f080401;
  
  public static final int ps_ic_audio = 0x7f080402;
  
  public static final int ps_ic_audio_placeholder = 0x7f080403;
  
  public static final int ps_ic_audio_play = 0x7f080404;
  
  public static final int ps_ic_audio_play_cover = 0x7f080405;
  
  public static final int ps_ic_audio_stop = 0x7f080406;
  
  /**
   * ps_ic_back (0x7f080407) precedes ps_ic_black_back (0x7f080408) because "ba" sorts before "bl".
   */
  public static final int ps_ic_back = 0x7f080407;
  
  public static final int ps_ic_black_back = 0x7f080408;
  
  public static final int ps_ic_camera = 0x7f080409;
  
  public static final int ps_ic_default_arrow = 0x7f08040a;
  
  public static final int ps_ic_delete = 0x7f08040b;
  
  public static final int ps_ic_editor = 0x7f08040c;
  
  public static final int ps_ic_fast_play = 0x7f08040d;
  
  public static final int ps_ic_grey_arrow = 0x7f08040e;
  
  public static final int ps_ic_no_data = 0x7f08040f;
  
  public static final int ps_ic_normal = 0x7f080410;
  
  public static final int ps_ic_normal_back = 0x7f080411;
  
  public static final int ps_ic_placeholder = 0x7f080412;
  
  public static final int ps_ic_preview_selected = 0x7f080413;
  
  public static final int ps_ic_progress = 0x7f080414;
  
  public static final int ps_ic_seek_bar_thumb = 0x7f080415;
  
  public static final int ps_ic_selected = 0x7f080416;
  
  public static final int ps_ic_shadow_bg = 0x7f080417;
  
  public static final int ps_ic_slow_audio = 0x7f080418;
  
  public static final int ps_ic_trans_1px = 0x7f080419;
  
  public static final int ps_ic_video = 0x7f08041a;
  
  public static final int ps_ic_video_play = 0x7f08041b;
  
  public static final int ps_image_placeholder = 0x7f08041c;
  
  public static final int ps_item_select_bg = 0x7f08041d;
  
  public static final int ps_layer_progress = 0x7f08041e;
  
  public static final int ps_num_oval = 0x7f08041f;
  
  public static final int ps_orange_oval = 0x7f080420;
  
  public static final int ps_original_checkbox = 0x7f080421;
  
  public static final int ps_original_wechat_normal = 0x7f080422;
  
  public static final int ps_original_wechat_selected = 0x7f080423;
  
  public static final int ps_preview_checkbox_selector = 0x7f080424;
  
  public static final int ps_preview_gallery_bg = 0x7f080425;
  
  public static final int ps_preview_gallery_frame = 0x7f080426;
  
  public static final int ps_seek_bar_thumb_normal = 0x7f080427;
  
  public static final int ps_seek_bar_thumb_pressed = 0x7f080428;
  
  public static final int ps_select_complete_bg = 0x7f080429;
  
  public static final int ps_select_complete_normal_bg = 0x7f08042a;
  
  public static final int ps_transparent_space = 0x7f08042b;
  
  public static final int ps_view_normal = 0x7f08042c;
  
  public static final int ps_view_press = 0x7f08042d;
  
  /**
   * push_pure_close (0x7f08042e) follows the ps_ block since 'u' is higher than 's'.
   */
  public static final int push_pure_close = 0x7f08042e;
  
  /**
   * rout_car_viacity (0x7f08042f) sorts before route_map_gray (0x7f080430) because '_' (0x5F) is
   * lower than 'e' (0x65).
   */
  public static final int rout_car_viacity = 0x7f08042f;
  
  public static final int route_map_gray = 0x7f080430;
  
  public static final int route_suggest_check_style = 0x7f080431;
  
  public static final int routing_preference_bg_day_selected = 0x7f080432;
  
  public static final int routing_preference_bg_normal_day = 0x7f080433;
  
  public static final int routing_preference_bg_normal_night = 0x7f080434;
  
  public static final int routing_preference_bg_selected = 0x7f080435;
  
  public static final int routing_preference_day_selector = 0x7f080436;
  
  public static final int routing_preference_night_selector = 0x7f080437;
  
  public static final int scale_auto_change = 0x7f080438;
  
  public static final int scale_auto_change_night = 0x7f080439;
  
  /**
   * "selector" (0x7f08043a onward) sorts before "seletor" because 'c' precedes 't' at the fifth
   * character. The two spellings form separate runs.
   */
  public static final int selector_back_press = 0x7f08043a;
  
  public static final int selector_fi_circle_choose_yellow_gray = 0x7f08043b;
  
  public static final int selector_fi_circle_yellow_gray = 0x7f08043c;
  
  public static final int selector_grid_camera_bg = 0x7f08043d;
  
  public static final int selector_item_checked = 0x7f08043e;
  
  public static final int selector_key = 0x7f08043f;
  
  public static final int selector_os_edit_price_time_type = 0x7f080440;
  
  public static final int selector_route_preference_bg = 0x7f080441;
  
  /**
   * The selector_shape_solid names sort by the characters after "solid_". 20, 22 and 24 come in
   * digit order, and within 24 the tails btn_blue, btn_ff6f00 and btn_red sort by letter, from
   * 0x7f080442.
   */
  public static final int selector_shape_solid_20_blue = 0x7f080442;
  
  public static final int selector_shape_solid_20_btn_red = 0x7f080443;
  
  public static final int selector_shape_solid_22_btn_blue = 0x7f080444;
  
  public static final int selector_shape_solid_24_btn_blue = 0x7f080445;
  
  public static final int selector_shape_solid_24_btn_ff6f00 = 0x7f080446;
  
  public static final int selector_shape_solid_24_btn_red = 0x7f080447;
  
  public static final int selector_shape_solid_34_btn_red = 0x7f080448;
  
  public static final int selector_shape_solid_4_f5f9ff_f7f8fa = 0x7f080449;
  
  public static final int selector_shape_solid_4_ffedee_fafafa = 0x7f08044a;
  
  public static final int selector_shape_solid_4_red_f7f8fa = 0x7f08044b;
  
  public static final int selector_shape_solid_4_top_red_f7f8fa = 0x7f08044c;
  
  public static final int selector_shape_solid_8_f5f9ff_f7f8fa = 0x7f08044d;
  
  public static final int selector_shape_solid_8_red_f7f8fa = 0x7f08044e;
  
  public static final int selector_text_555555_93939f = 0x7f08044f;
  
  public static final int selector_text_black_555555 = 0x7f080450;
  
  public static final int selector_text_black_93939f = 0x7f080451;
  
  public static final int selector_text_red_555555 = 0x7f080452;
  
  public static final int selector_top_ok = 0x7f080453;
  
  /**
   * The seletor_ names (0x7f080454 to 0x7f08045a) come after all selector_ names, as the spelling
   * comparison above shows.
   */
  public static final int seletor_address_status_thumb = 0x7f080454;
  
  public static final int seletor_address_status_track = 0x7f080455;
  
  public static final int seletor_dr_take_pic_btn = 0x7f080456;
  
  public static final int seletor_receive_status_thumb = 0x7f080457;
  
  public static final int seletor_receive_status_thumb_20 = 0x7f080458;
  
  public static final int seletor_receive_status_track = 0x7f080459;
  
  public static final int seletor_receive_status_track_20 = 0x7f08045a;
  
  /**
   * "setting" follows "seletor" because 't' is higher than 'l'. setting_more_radio_group_bg_day is
   * 0x7f08045b.
   */
  public static final int setting_more_radio_group_bg_day = 0x7f08045b;
  
  public static final int setting_more_radio_group_bg_night = 0x7f08045c;
  
  public static final int setting_more_radio_item_bg_day = 0x7f08045d;
  
  public static final int setting_more_radio_item_bg_night = 0x7f08045e;
  
  public static final int setting_more_radio_item_selector_day = 0x7f08045f;
  
  public static final int setting_more_radio_item_selector_night = 0x7f080460;
  
  public static final int setting_navi_checked_day = 0x7f080461;
  
  public static final int setting_navi_checked_night = 0x7f080462;
  
  public static final int setting_radio_item_select_bg_day = 0x7f080463;
  
  public static final int setting_radio_item_select_bg_night = 0x7f080464;
  
  public static final int setting_radio_item_selector_day = 0x7f080465;
  
  public static final int setting_radio_item_selector_night = 0x7f080466;
  
  public static final int setting_radio_item_unselect_bg_day = 0x7f080467;
  
  public static final int setting_radio_item_unselect_bg_night = 0x7f080468;
  
  /**
   * Position 1122 gives 0x7f080469. shape_ names beginning with a digit sort before those
   * beginning with a letter.
   */
  public static final int shape_20_grey_c4c4c4_stoke = 0x7f080469;
  
  public static final int shape_20_red_solid = 0x7f08046a;
  
  public static final int shape_22_grey_stoke = 0x7f08046b;
  
  public static final int shape_22_red_stoke = 0x7f08046c;
  
  public static final int shape_24_red_stoke = 0x7f08046d;
  
  /**
   * shape_5_black_touming (0x7f08046e) is the last digit-led shape_ name. shape_address follows at
   * 0x7f08046f.
   */
  public static final int shape_5_black_touming = 0x7f08046e;
  
  public static final int shape_address_status_circle_bg_close = 0x7f08046f;
  
  public static final int shape_address_status_circle_bg_open = 0x7f080470;
  
  public static final int shape_address_status_thumb_off = 0x7f080471;
  
  public static final int shape_address_status_thumb_on = 0x7f080472;
  
  public static final int shape_black_30_to_100 = 0x7f080473;
  
  public static final int shape_bottom_4_green_8bda7b = 0x7f080474;
  
  public static final int shape_camera_bg = 0x7f080475;
  
  public static final int shape_circle_24_f7f8fa = 0x7f080476;
  
  public static final int shape_circle_57_red = 0x7f080477;
  
  public static final int shape_circle_6_point_c4c4c4 = 0x7f080478;
  
  public static final int shape_circle_blue = 0x7f080479;
  
  public static final int shape_circle_novice_guide_normal = 0x7f08047a;
  
  public static final int shape_circle_novice_guide_pressed = 0x7f08047b;
  
  public static final int shape_custom_toast = 0x7f08047c;
  
  public static final int shape_driver_main_waybill_item_sugesset_adress = 0x7f08047d;
  
  public static final int shape_driver_main_waybill_search_bg = 0x7f08047e;
  
  public static final int shape_gradient_18f1bb_10abeb_8 = 0x7f08047f;
  
  public static final int shape_gradient_27_red = 0x7f080480;
  
  public static final int shape_gradient_e0ecff_ffffff_16_top = 0x7f080481;
  
  public static final int shape_gradient_f0344b_f88064_8 = 0x7f080482;
  
  /**
   * The ten gradient names differ only in the last two digits, 20 to 65 in steps of 5. Two-digit
   * suffixes of equal length sort numerically, giving 0x7f080483 to 0x7f08048c.
   */
  public static final int shape_gradient_f7f8fa_f7f8fa_20 = 0x7f080483;
  
  public static final int shape_gradient_f7f8fa_f7f8fa_25 = 0x7f080484;
  
  public static final int shape_gradient_f7f8fa_f7f8fa_30 = 0x7f080485;
  
  public static final int shape_gradient_f7f8fa_f7f8fa_35 = 0x7f080486;
  
  public static final int shape_gradient_f7f8fa_f7f8fa_40 = 0x7f080487;
  
  public static final int shape_gradient_f7f8fa_f7f8fa_45 = 0x7f080488;
  
  public static final int shape_gradient_f7f8fa_f7f8fa_50 = 0x7f080489;
  
  public static final int shape_gradient_f7f8fa_f7f8fa_55 = 0x7f08048a;
  
  public static final int shape_gradient_f7f8fa_f7f8fa_60 = 0x7f08048b;
  
  public static final int shape_gradient_f7f8fa_f7f8fa_65 = 0x7f08048c;
  
  public static final int shape_gradient_ff6f00_00ff6f00 = 0x7f08048d;
  
  public static final int shape_gradient_ff7466_ff4c3b_8 = 0x7f08048e;
  
  public static final int shape_gradient_ffa22f_fa3131_8 = 0x7f08048f;
  
  public static final int shape_gradient_ffe6e6_ffebeb_8_top = 0x7f080490;
  
  public static final int shape_gradient_fff5f5_ffebeb_8_top = 0x7f080491;
  
  public static final int shape_gradient_ffffff_00ffffff_16_top = 0x7f080492;
  
  public static final int shape_gradient_yellow = 0x7f080493;
  
  public static final int shape_gradient_yellow_8_top = 0x7f080494;
  
  public static final int shape_item_decoration_16_grey = 0x7f080495;
  
  public static final int shape_item_decoration_8_grey = 0x7f080496;
  
  public static final int shape_key_no_press = 0x7f080497;
  
  public static final int shape_key_normal = 0x7f080498;
  
  public static final int shape_key_pressed = 0x7f080499;
  
  public static final int shape_line_bottom_c4c4c4 = 0x7f08049a;
  
  public static final int shape_line_round_red = 0x7f08049b;
  
  public static final int shape_receive_status_circle_bg_close = 0x7f08049c;
  
  public static final int shape_receive_status_circle_bg_close_20 = 0x7f08049d;
  
  public static final int shape_receive_status_circle_bg_open = 0x7f08049e;
  
  public static final int shape_receive_status_circle_bg_open_20 = 0x7f08049f;
  
  public static final int shape_receive_status_thumb_off = 0x7f0804a0;
  
  public static final int shape_receive_status_thumb_off_20 = 0x7f0804a1;
  
  public static final int shape_receive_status_thumb_on = 0x7f0804a2;
  
  public static final int shape_receive_status_thumb_on_20 = 0x7f0804a3;
  
  public static final int shape_request_dialog = 0x7f0804a4;
  
  public static final int shape_right_arrow_10_blue = 0x7f0804a5;
  
  public static final int shape_shadow_solid_orange_8 = 0x7f0804a6;
  
  public static final int shape_shadow_solid_white_8 = 0x7f0804a7;
  
  public static final int shape_soild_blue_stroke_4_blue = 0x7f0804a8;
  
  /**
   * shape_solid_10ff6f00 (0x7f0804a9) leads the shape_solid_ run because "10" is the lowest
   * digit-led tail.
   */
  public static final int shape_solid_10ff6f00 = 0x7f0804a9;
  
  public static final int shape_solid_11_grey_c4c4c4 = 0x7f0804aa;
  
  public static final int shape_solid_11_yellow = 0x7f0804ab;
  
  public static final int shape_solid_12_red = 0x7f0804ac;
  
  public static final int shape_solid_12_white = 0x7f0804ad;
  
  public static final int shape_solid_13_blue_3f87ff = 0x7f0804ae;
  
  public static final int shape_solid_13_red = 0x7f0804af;
  
  public static final int shape_solid_16_blue = 0x7f0804b0;
  
  public static final int shape_solid_16_blue_ebf2ff = 0x7f0804b1;
  
  public static final int shape_solid_16_grey = 0x7f0804b2;
  
  public static final int shape_solid_16_white = 0x7f0804b3;
  
  public static final int shape_solid_16_yellow = 0x7f0804b4;
  
  public static final int shape_solid_17_blue_3f87ff = 0x7f0804b5;
  
  public static final int shape_solid_18_3f87ff_08 = 0x7f0804b6;
  
  public static final int shape_solid_20_blue = 0x7f0804b7;
  
  public static final int shape_solid_20_blue_no_click = 0x7f0804b8;
  
  public static final int shape_solid_20_eeeeee = 0x7f0804b9;
  
  public static final int shape_solid_20_f7f8fa = 0x7f0804ba;
  
  public static final int shape_solid_20_green = 0x7f0804bb;
  
  public static final int shape_solid_20_red = 0x7f0804bc;
  
  public static final int shape_solid_20_red_no_click = 0x7f0804bd;
  
  public static final int shape_solid_20_white = 0x7f0804be;
  
  public static final int shape_solid_21_blue = 0x7f0804bf;
  
  public static final int shape_solid_22_blue = 0x7f0804c0;
  
  public static final int shape_solid_22_blue_no_click = 0x7f0804c1;
  
  public static final int shape_solid_22_grey_f7f8fa = 0x7f0804c2;
  
  public static final int shape_solid_22_red = 0x7f0804c3;
  
  public static final int shape_solid_23_f7f8fa = 0x7f0804c4;
  
  public static final int shape_solid_24_555555_10 = 0x7f0804c5;
  
  public static final int shape_solid_24_93939f = 0x7f0804c6;
  
  public static final int shape_solid_24_blue = 0x7f0804c7;
  
  public static final int shape_solid_24_blue_ebf2ff = 0x7f0804c8;
  
  public static final int shape_solid_24_blue_no_click = 0x7f0804c9;
  
  public static final int shape_solid_24_eeeeee = 0x7f0804ca;
  
  public static final int shape_solid_24_f7f8fa = 0x7f0804cb;
  
  public static final int shape_solid_24_ff6f00 = 0x7f0804cc;
  
  public static final int shape_solid_24_ff6f00_no_click = 0x7f0804cd;
  
  public static final int shape_solid_24_green = 0x7f0804ce;
  
  public static final int shape_solid_24_red = 0x7f0804cf;
  
  public static final int shape_solid_24_red_no_click = 0x7f0804d0;
  
  public static final int shape_solid_24_white = 0x7f0804d1;
  
  public static final int shape_solid_24_yellow = 0x7f0804d2;
  
  /**
   * shape_solid_26_636363 (0x7f0804d3) precedes shape_solid_2_9393f (0x7f0804d4) because '6'
   * (0x36) is lower than '_' (0x5F) at the second tail character.
   */
  public static final int shape_solid_26_636363 = 0x7f0804d3;
  
  public static final int shape_solid_2_9393f = 0x7f0804d4;
  
  public static final int shape_solid_2_white_40 = 0x7f0804d5;
  
  public static final int shape_solid_34_red = 0x7f0804d6;
  
  public static final int shape_solid_34_red_no_click = 0x7f0804d7;
  
  /**
   * shape_solid_3f87ff (0x7f0804d8) follows shape_solid_34_red_no_click (0x7f0804d7) because '4'
   * is lower than 'f'.
   */
  public static final int shape_solid_3f87ff = 0x7f0804d8;
  
  public static final int shape_solid_4_103f87ff = 0x7f0804d9;
  
  public static final int shape_solid_4_black = 0x7f0804da;
  
  public static final int shape_solid_4_black_93939f = 0x7f0804db;
  
  public static final int shape_solid_4_blue = 0x7f0804dc;
  
  public static final int shape_solid_4_blue_3f87ff_10 = 0x7f0804dd;
  
  public static final int shape_solid_4_blue_eaf2ff = 0x7f0804de;
  
  public static final int shape_solid_4_e2142d = 0x7f0804df;
  
  public static final int shape_solid_4_e3eeff = 0x7f0804e0;
  
  public static final int shape_solid_4_e6f7ff = 0x7f0804e1;
  
  public static final int shape_solid_4_ebf2ff = 0x7f0804e2;
  
  public static final int shape_solid_4_ecf5fd = 0x7f0804e3;
  
  public static final int shape_solid_4_eeeeee = 0x7f0804e4;
  
  public static final int shape_solid_4_f5f9ff = 0x7f0804e5;
  
  public static final int shape_solid_4_f7f8fa = 0x7f0804e6;
  
  public static final int shape_solid_4_ff6f00_10 = 0x7f0804e7;
  
  public static final int shape_solid_4_ffedee = 0x7f0804e8;
  
  public static final int shape_solid_4_fff5e6 = 0x7f0804e9;
  
  public static final int shape_solid_4_grey_c4c4c4 = 0x7f0804ea;
  
  public static final int shape_solid_4_grey_c4c4c4_trans_15 = 0x7f0804eb;
  
  public static final int shape_solid_4_grey_eeeeee = 0x7f0804ec;
  
  public static final int shape_solid_4_grey_f7f8fa = 0x7f0804ed;
  
  public static final int shape_solid_4_grey_fafafa = 0x7f0804ee;
  
  public static final int shape_solid_4_red = 0x7f0804ef;
  
  public static final int shape_solid_4_red_e2142d_8 = 0x7f0804f0;
  
  public static final int shape_solid_4_red_e2142d_top_8 = 0x7f0804f1;
  
  public static final int shape_solid_4_red_fff2f2 = 0x7f0804f2;
  
  public static final int shape_solid_4_white = 0x7f0804f3;
  
  public static final int shape_solid_4_yellow = 0x7f0804f4;
  
  public static final int shape_solid_4_yellow_trans_15 = 0x7f0804f5;
  
  /**
   * shape_solid_50_blue (0x7f0804f6) follows the whole 4_ run because '5' is higher than '4'. The
   * 6_ and 8_ runs come next.
   */
  public static final int shape_solid_50_blue = 0x7f0804f6;
  
  public static final int shape_solid_6_black = 0x7f0804f7;
  
  public static final int shape_solid_6_blue_3f87ff = 0x7f0804f8;
  
  public static final int shape_solid_6_f5f9ff = 0x7f0804f9;
  
  public static final int shape_solid_6_red_ff4f55 = 0x7f0804fa;
  
  public static final int shape_solid_6_white = 0x7f0804fb;
  
  public static final int shape_solid_6_yellow = 0x7f0804fc;
  
  public static final int shape_solid_8_black = 0x7f0804fd;
  
  public static final int shape_solid_8_blue = 0x7f0804fe;
  
  public static final int shape_solid_8_blue_e3eeff_1 = 0x7f0804ff;
  
  public static final int shape_solid_8_blue_f5f9ff = 0x7f080500;
  
  public static final int shape_solid_8_c4c4c4_10 = 0x7f080501;
  
  public static final int shape_solid_8_ebf2ff_top = 0x7f080502;
  
  public static final int shape_solid_8_eeeeee_top = 0x7f080503;
  
  public static final int shape_solid_8_f7f7f7 = 0x7f080504;
  
  public static final int shape_solid_8_fafafa = 0x7f080505;
  
  public static final int shape_solid_8_fafafa_stroke = 0x7f080506;
  
  public static final int shape_solid_8_ff6f00_bottom_10 = 0x7f080507;
  
  public static final int shape_solid_8_ffeac7_top = 0x7f080508;
  
  public static final int shape_solid_8_fff5e6 = 0x7f080509;
  
  public static final int shape_solid_8_fff9ef = 0x7f08050a;
  
  public static final int shape_solid_8_grey_c4c4c4 = 0x7f08050b;
  
  public static final int shape_solid_8_grey_eeeeee = 0x7f08050c;
  
  public static final int shape_solid_8_grey_f7f8fa = 0x7f08050d;
  
  public static final int shape_solid_8_red = 0x7f08050e;
  
  public static final int shape_solid_8_red_bottom = 0x7f08050f;
  
  public static final int shape_solid_8_red_e2142d_8 = 0x7f080510;
  
  public static final int shape_solid_8_red_ffe6e7 = 0x7f080511;
  
  public static final int shape_solid_8_red_ffedee_1 = 0x7f080512;
  
  public static final int shape_solid_8_red_number = 0x7f080513;
  
  public static final int shape_solid_8_top_ebf2ff = 0x7f080514;
  
  public static final int shape_solid_8_white = 0x7f080515;
  
  public static final int shape_solid_8_white_bottom = 0x7f080516;
  
  public static final int shape_solid_8_white_top = 0x7f080517;
  
  /**
   * shape_solid_blue (0x7f080518) is the first letter-led tail after all digit-led ones, at
   * position 1297.
   */
  public static final int shape_solid_blue = 0x7f080518;
  
  public static final int shape_solid_bottom_12_blue = 0x7f080519;
  
  public static final int shape_solid_bottom_12_red = 0x7f08051a;
  
  public static final int shape_solid_bottom_12_yellow = 0x7f08051b;
  
  public static final int shape_solid_bottom_16_blue = 0x7f08051c;
  
  public static final int shape_solid_bottom_16_ebf3ff = 0x7f08051d;
  
  public static final int shape_solid_bottom_16_red = 0x7f08051e;
  
  public static final int shape_solid_bottom_16_white = 0x7f08051f;
  
  public static final int shape_solid_bottom_16_yellow = 0x7f080520;
  
  public static final int shape_solid_bottom_8_white = 0x7f080521;
  
  public static final int shape_solid_c4c4c4_radius_lefttop_rightbottom_4 = 0x7f080522;
  
  public static final int shape_solid_eeeeee = 0x7f080523;
  
  public static final int shape_solid_left_16_white = 0x7f080524;
  
  public static final int shape_solid_left_4_3f87ff = 0x7f080525;
  
  public static final int shape_solid_left_4_eeeeee = 0x7f080526;
  
  public static final int shape_solid_left_bottom_12_eeeeee = 0x7f080527;
  
  public static final int shape_solid_left_bottom_16_eeee = 0x7f080528;
  
  public static final int shape_solid_right_20_ffffff = 0x7f080529;
  
  public static final int shape_solid_right_4_3f87ff = 0x7f08052a;
  
  public static final int shape_solid_right_4_eeeeee = 0x7f08052b;
  
  public static final int shape_solid_right_8_red = 0x7f08052c;
  
  public static final int shape_solid_right_bottom_12_3f87ff = 0x7f08052d;
  
  public static final int shape_solid_right_bottom_12_red = 0x7f08052e;
  
  public static final int shape_solid_right_bottom_16_3f87ff = 0x7f08052f;
  
  public static final int shape_solid_right_bottom_16_red = 0x7f080530;
  
  public static final int shape_solid_stroke_4_4e6cbc = 0x7f080531;
  
  public static final int shape_solid_top_12_f7f8fa = 0x7f080532;
  
  public static final int shape_solid_top_12_gradient_fffbef_ffe9c3 = 0x7f080533;
  
  public static final int shape_solid_top_12_white = 0x7f080534;
  
  public static final int shape_solid_top_16_blue = 0x7f080535;
  
  public static final int shape_solid_top_16_ffedee = 0x7f080536;
  
  public static final int shape_solid_top_16_grey_fafafa = 0x7f080537;
  
  public static final int shape_solid_top_16_red = 0x7f080538;
  
  public static final int shape_solid_top_16_white = 0x7f080539;
  
  public static final int shape_solid_top_16_yellow = 0x7f08053a;
  
  public static final int shape_solid_top_32_white = 0x7f08053b;
  
  public static final int shape_solid_top_8_white = 0x7f08053c;
  
  public static final int shape_solid_top_grey_f7f8fa = 0x7f08053d;
  
  public static final int shape_solid_white_18_persent_40 = 0x7f08053e;
  
  /**
   * "stoke" sorts before "stroke" since 'o' precedes 'r'. So shape_stoke_ runs from 0x7f08053f and
   * shape_stroke_ starts at 0x7f08054c.
   */
  public static final int shape_stoke_16_blue = 0x7f08053f;
  
  public static final int shape_stoke_16_white = 0x7f080540;
  
  public static final int shape_stoke_20_555555 = 0x7f080541;
  
  public static final int shape_stoke_20_grey = 0x7f080542;
  
  public static final int shape_stoke_20_grey_c4c4c4 = 0x7f080543;
  
  public static final int shape_stoke_20_white = 0x7f080544;
  
  public static final int shape_stoke_22_grey_persent_30 = 0x7f080545;
  
  public static final int shape_stoke_24_grey = 0x7f080546;
  
  public static final int shape_stoke_24_grey_c4c4c4 = 0x7f080547;
  
  public static final int shape_stoke_32_red = 0x7f080548;
  
  public static final int shape_stoke_32_white = 0x7f080549;
  
  public static final int shape_stoke_3f87ff = 0x7f08054a;
  
  public static final int shape_stoke_8_blue_solid_ebf2ff = 0x7f08054b;
  
  public static final int shape_stroke_12_blue = 0x7f08054c;
  
  public static final int shape_stroke_13_ff6f00 = 0x7f08054d;
  
  public static final int shape_stroke_16_93939f = 0x7f08054e;
  
  public static final int shape_stroke_16_blue = 0x7f08054f;
  
  public static final int shape_stroke_16_grey = 0x7f080550;
  
  public static final int shape_stroke_16_red = 0x7f080551;
  
  /**
   * shape_stroke_1_grey_line (0x7f080552) follows shape_stroke_16_red (0x7f080551) because '6' is
   * lower than '_'.
   */
  public static final int shape_stroke_1_grey_line = 0x7f080552;
  
  public static final int shape_stroke_22_ff6f00 = 0x7f080553;
  
  public static final int shape_stroke_22_grey = 0x7f080554;
  
  public static final int shape_stroke_22_yellow = 0x7f080555;
  
  public static final int shape_stroke_24_93939f = 0x7f080556;
  
  public static final int shape_stroke_24_black = 0x7f080557;
  
  public static final int shape_stroke_24_blue = 0x7f080558;
  
  public static final int shape_stroke_24_c4c4c4 = 0x7f080559;
  
  public static final int shape_stroke_24_red = 0x7f08055a;
  
  public static final int shape_stroke_24_yellow = 0x7f08055b;
  
  public static final int shape_stroke_2_grey_line = 0x7f08055c;
  
  public static final int shape_stroke_34_blue = 0x7f08055d;
  
  public static final int shape_stroke_34_red = 0x7f08055e;
  
  public static final int shape_stroke_4_09ba08_30 = 0x7f08055f;
  
  public static final int shape_stroke_4_3f87ff_f5f9ff = 0x7f080560;
  
  public static final int shape_stroke_4_blue = 0x7f080561;
  
  public static final int shape_stroke_4_e6e6e6 = 0x7f080562;
  
  public static final int shape_stroke_4_ff6f00_50 = 0x7f080563;
  
  public static final int shape_stroke_4_grey_fafafa = 0x7f080564;
  
  public static final int shape_stroke_4_left_blue = 0x7f080565;
  
  public static final int shape_stroke_4_right_blue = 0x7f080566;
  
  public static final int shape_stroke_4_white = 0x7f080567;
  
  public static final int shape_stroke_4_yellow = 0x7f080568;
  
  public static final int shape_stroke_8_grey_c4c4c4 = 0x7f080569;
  
  public static final int shape_stroke_8_grey_fafafa = 0x7f08056a;
  
  public static final int shape_stroke_gap_green = 0x7f08056b;
  
  public static final int shape_top_16_white_stoke = 0x7f08056c;
  
  public static final int shape_triangle_down_black = 0x7f08056d;
  
  public static final int shape_triangle_down_blue_eaf2ff = 0x7f08056e;
  
  public static final int shape_triangle_down_red = 0x7f08056f;
  
  public static final int shape_triangle_down_red_fff2f2 = 0x7f080570;
  
  public static final int shape_triangle_up_black = 0x7f080571;
  
  public static final int shape_triangle_up_blue_eaf22f = 0x7f080572;
  
  public static final int shape_triangle_up_e2142d = 0x7f080573;
  
  public static final int shape_triangle_up_grey_f7f8fa = 0x7f080574;
  
  /**
   * The shape_xuxian names are the last shape_ entries, 0x7f080575 to 0x7f080578, because 'x' is
   * the highest first letter among the shape_ tails.
   */
  public static final int shape_xuxian_heng = 0x7f080575;
  
  public static final int shape_xuxian_heng_c4c4c4 = 0x7f080576;
  
  public static final int shape_xuxian_shu = 0x7f080577;
  
  public static final int shape_xuxian_shu_c4c4c4 = 0x7f080578;
  
  /**
   * shpae_20_red_solid (0x7f080579) comes after every shape_ name, since 'p' is higher than 'a' at
   * the third character.
   */
  public static final int shpae_20_red_solid = 0x7f080579;
  
  /**
   * start (0x7f08057a) precedes stat_sys_third_app_notify (0x7f08057b) because 'r' is lower than
   * 't' at the fourth character.
   */
  public static final int start = 0x7f08057a;
  
  public static final int stat_sys_third_app_notify = 0x7f08057b;
  
  /**
   * "status_bar" follows "stat_sys" because '_' is lower than 'u'. Position 1397 gives 0x7f08057c.
   */
  public static final int status_bar_battery_bg_day = 0x7f08057c;
  
  public static final int status_bar_battery_bg_night = 0x7f08057d;
  
  public static final int status_bar_battery_charging_day = 0x7f08057e;
  
  public static final int status_bar_battery_charging_night = 0x7f08057f;
  
  /**
   * The cutout names pair _day then _night under each tail, from 0x7f080580 to 0x7f080585, in the
   * order bg, charging_bg, percent.
   */
  public static final int status_bar_battery_cutout_bg_day = 0x7f080580;
  
  public static final int status_bar_battery_cutout_bg_night = 0x7f080581;
  
  public static final int status_bar_battery_cutout_charging_bg_day = 0x7f080582;
  
  public static final int status_bar_battery_cutout_charging_bg_night = 0x7f080583;
  
  public static final int status_bar_battery_cutout_percent_day = 0x7f080584;
  
  public static final int status_bar_battery_cutout_percent_night = 0x7f080585;
  
  public static final int status_bar_bluetooth_day = 0x7f080586;
  
  public static final int status_bar_bluetooth_night = 0x7f080587;
  
  public static final int status_bar_gps_network = 0x7f080588;
  
  public static final int status_bar_gps_strong = 0x7f080589;
  
  public static final int status_bar_gps_weak = 0x7f08058a;
  
  public static final int status_bar_volume_cutout_day = 0x7f08058b;
  
  public static final int status_bar_volume_cutout_night = 0x7f08058c;
  
  public static final int status_bar_volume_day = 0x7f08058d;
  
  public static final int status_bar_volume_night = 0x7f08058e;
  
  /**
   * The switch_button_ios names (0x7f08058f, 0x7f080590) follow the status_bar run since 'w' is
   * higher than 't'.
   */
  public static final int switch_button_ios_off = 0x7f08058f;
  
  public static final int switch_button_ios_thumb_circle = 0x7f080590;
  
  public static final int test_custom_background = 0x7f080591;
  
  /**
   * toast_frame (0x7f080592) precedes the toast_icon names because 'f' precedes 'i'.
   */
  public static final int toast_frame = 0x7f080592;
  
  public static final int toast_icon_bluetooth = 0x7f080593;
  
  public static final int toast_icon_voice_low = 0x7f080594;
  
  public static final int toast_icon_voice_silence = 0x7f080595;
  
  public static final int tooltip_frame_dark = 0x7f080596;
  
  public static final int tooltip_frame_light = 0x7f080597;
  
  public static final int traffic_checkbox_style = 0x7f080598;
  
  /**
   * Position 1426 gives 0x7f080007 + 1426 = 0x7f080599. The ucrop_ names run to 0x7f0805ad.
   */
  public static final int ucrop_crop = 0x7f080599;
  
  public static final int ucrop_gallery_bg = 0x7f08059a;
  
  public static final int ucrop_gallery_current = 0x7f08059b;
  
  public static final int ucrop_ic_angle = 0x7f08059c;
  
  public static final int ucrop_ic_crop = 0x7f08059d;
  
  public static final int ucrop_ic_crop_unselected = 0x7f08059e;
  
  public static final int ucrop_ic_cross = 0x7f08059f;
  
  public static final int ucrop_ic_done = 0x7f0805a0;
  
  public static final int ucrop_ic_next = 0x7f0805a1;
  
  public static final int ucrop_ic_reset = 0x7f0805a2;
  
  public static final int ucrop_ic_rotate = 0x7f0805a3;
  
  public static final int ucrop_ic_rotate_unselected = 0x7f0805a4;
  
  public static final int ucrop_ic_scale = 0x7f0805a5;
  
  public static final int ucrop_ic_scale_unselected = 0x7f0805a6;
  
  public static final int ucrop_rotate = 0x7f0805a7;
  
  public static final int ucrop_scale = 0x7f0805a8;
  
  public static final int ucrop_shadow_upside = 0x7f0805a9;
  
  public static final int ucrop_vector_ic_crop = 0x7f0805aa;
  
  public static final int ucrop_vector_loader = 0x7f0805ab;
  
  public static final int ucrop_vector_loader_animated = 0x7f0805ac;
  
  public static final int ucrop_wrapper_controls_shape = 0x7f0805ad;
  
  /**
   * v4_fromto_prefer_checkbox_selector (0x7f0805ae) precedes its _night form by the prefix rule.
   */
  public static final int v4_fromto_prefer_checkbox_selector = 0x7f0805ae;
  
  public static final int v4_fromto_prefer_checkbox_selector_night = 0x7f0805af;
  
  public static final int v4_navi_start_btn_selector = 0x7f0805b0;
  
  /**
   * voice_dest_station_icon (0x7f0805b1) precedes its _focus form (0x7f0805b2) by the prefix rule.
   */
  public static final int voice_dest_station_icon = 0x7f0805b1;
  
  public static final int voice_dest_station_icon_focus = 0x7f0805b2;
  
  public static final int webview_progress = 0x7f0805b3;
  
  public static final int zxl_flashlight_off = 0x7f0805b4;
  
  public static final int zxl_flashlight_on = 0x7f0805b5;
  
  /**
   * This is the highest value and the last position, 1455, so 0x7f080007 + 1455 = 0x7f0805b6. Any
   * code holding a copied value of this constant keeps 0x7f0805b6 until that code is recompiled.
   */
  public static final int zxl_flashlight_selector = 0x7f0805b6;
}
