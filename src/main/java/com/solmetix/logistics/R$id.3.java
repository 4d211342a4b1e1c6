package com.solmetix.logistics;

/**
 * Holds the view and attribute id constants of this package as compile-time int constants. Java
 * copies such constants into every class that reads them, so a class compiled against other values
 * keeps those old numbers until it is recompiled. Because the fields are final, they can also
 * serve as switch case labels.
 */
public final class R$id {
    /**
     * Every value follows the Android resource id layout 0xPPTTEEEE: PP is the package byte, TT
     * the type byte and EEEE the entry index. Here 0x7f0906fb splits into package 0x7f, type 0x09
     * and entry 0x06fb, which is 1787. All fields in this class share the 0x7f09 prefix, so only
     * the low 16 bits tell them apart.
     */
    public static final int navi_sdk_lbs_navi_below_layout = 0x7f0906fb;

    public static final int navi_sdk_lbs_navi_expand_land = 0x7f0906fc;

    public static final int navi_sdk_lbs_navi_expand_prot = 0x7f0906fd;

    public static final int navi_sdk_lbs_navi_forbidden = 0x7f0906fe;

    public static final int navi_sdk_lbs_navi_middle_layout = 0x7f0906ff;

    /**
     * Entry indexes run consecutively in name order with no gaps. 0x7f0906ff on the line above is
     * followed by 0x7f090700 here, because the entry index simply carries from 0x06ff to 0x0700.
     * Adding or removing a name shifts the numbers of every later entry, so stored or hard-coded
     * copies of these numbers do not stay valid.
     */
    public static final int navi_sdk_lbs_navi_progress_tmcbar = 0x7f090700;

    public static final int navi_sdk_lbs_navi_route_tmc = 0x7f090701;

    public static final int navi_sdk_lbs_navi_speed = 0x7f090702;

    public static final int navi_sdk_lbs_navi_text_forbidden = 0x7f090703;

    public static final int navi_sdk_lbs_navi_text_forbidden_label = 0x7f090704;

    public static final int navi_sdk_lbs_navi_zoomin = 0x7f090705;

    public static final int navi_sdk_lbs_navi_zoomout = 0x7f090706;

    public static final int navi_sdk_lbs_naviinfo_land_DisText_left = 0x7f090707;

    public static final int navi_sdk_lbs_naviinfo_land_DisText_top = 0x7f090708;

    public static final int navi_sdk_lbs_naviinfo_land_exit_left = 0x7f090709;

    public static final int navi_sdk_lbs_naviinfo_land_left = 0x7f09070a;

    public static final int navi_sdk_lbs_naviinfo_land_left_bottomlayout = 0x7f09070b;

    public static final int navi_sdk_lbs_naviinfo_land_line = 0x7f09070c;

    public static final int navi_sdk_lbs_naviinfo_land_navi_continue = 0x7f09070d;

    public static final int navi_sdk_lbs_naviinfo_land_nextRoadNameText_left = 0x7f09070e;

    public static final int navi_sdk_lbs_naviinfo_land_nextRoadNameText_top = 0x7f09070f;

    public static final int navi_sdk_lbs_naviinfo_land_nextRoad_enter_left = 0x7f090710;

    public static final int navi_sdk_lbs_naviinfo_land_nextturn_view_left = 0x7f090711;

    public static final int navi_sdk_lbs_naviinfo_land_nextturn_view_top = 0x7f090712;

    public static final int navi_sdk_lbs_naviinfo_land_text_distance = 0x7f090713;

    public static final int navi_sdk_lbs_naviinfo_land_text_time = 0x7f090714;

    public static final int navi_sdk_lbs_naviinfo_land_top = 0x7f090715;

    public static final int navi_sdk_lbs_naviinfo_ll_view_left = 0x7f090716;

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
     * The doubled underscore is part of the id name. A lookup has to spell it exactly this way,
     * because no single-underscore variant exists in this class.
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

    public static final int navi_sdk_loading = 0x7f090738;

    public static final int navi_sdk_map = 0x7f090739;

    public static final int navi_sdk_mapContainer = 0x7f09073a;

    public static final int navi_sdk_name = 0x7f09073b;

    public static final int navi_sdk_navi_container = 0x7f09073c;

    public static final int navi_sdk_navi_speed = 0x7f09073d;

    public static final int navi_sdk_navi_view = 0x7f09073e;

    public static final int navi_sdk_naviinfo_por = 0x7f09073f;

    public static final int navi_sdk_nextRoadDistanceText = 0x7f090740;

    public static final int navi_sdk_nextRoadNameText = 0x7f090741;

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

    public static final int navi_sdk_route_select_tabinfo = 0x7f090776;

    public static final int navi_sdk_route_select_tabs = 0x7f090777;

    public static final int navi_sdk_route_select_top = 0x7f090778;

    public static final int navi_sdk_route_select_white_bar = 0x7f090779;

    public static final int navi_sdk_route_sliding_info = 0x7f09077a;

    public static final int navi_sdk_save = 0x7f09077b;

    public static final int navi_sdk_search_input = 0x7f09077c;

    public static final int navi_sdk_sliding_layout = 0x7f09077d;

    public static final int navi_sdk_strategy_select_complete = 0x7f09077e;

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

    public static final int navi_traffic_bar = 0x7f09079f;

    public static final int navi_view = 0x7f0907a0;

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
     * Short generic names such as never, none, normal, on, off and parent are single app-wide ids.
     * Every layout or attribute in the package that declares one of these names resolves to the
     * same number.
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

    public static final int off = 0x7f0907ca;

    public static final int on = 0x7f0907cb;

    public static final int onInterceptTouchReturnSwipe = 0x7f0907cc;

    public static final int outline = 0x7f0907cd;

    public static final int outward = 0x7f0907ce;

    public static final int overshoot = 0x7f0907cf;

    public static final int owner_layout = 0x7f0907d0;

    public static final int packed = 0x7f0907d1;

    public static final int parallax = 0x7f0907d2;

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

    public static final int photo_load_recycle = 0x7f0907df;

    public static final int photo_receipt_recycle = 0x7f0907e0;

    public static final int photo_recycle = 0x7f0907e1;

    public static final int pin = 0x7f0907e2;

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

    public static final int progress = 0x7f0907ef;

    public static final int progress_circular = 0x7f0907f0;

    public static final int progress_horizontal = 0x7f0907f1;

    public static final int progress_route_planning = 0x7f0907f2;

    public static final int progressbar_bad_evaluate = 0x7f0907f3;

    public static final int progressbar_high_evaluate = 0x7f0907f4;

    public static final int progressbar_middle_evaluate = 0x7f0907f5;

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

    public static final int recycle_abnormal = 0x7f090822;

    public static final int recycle_address = 0x7f090823;

    /**
     * This entry and recycle_address above are two separate ids with different values, 0x7f090824
     * and 0x7f090823. A view lookup matches only the spelling that the layout itself declares.
     */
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

    public static final int recycler = 0x7f09083d;

    public static final int recycler_gallery = 0x7f09083e;

    /**
     * This entry, recyle_view below and recycle_view are three distinct ids, 0x7f09083f,
     * 0x7f090840 and 0x7f09082f. Passing one of them where a layout declares another matches
     * nothing.
     */
    public static final int recycyle_view = 0x7f09083f;

    public static final int recyle_view = 0x7f090840;

    public static final int refresh_layout = 0x7f090841;

    public static final int remaining_distance_portrait = 0x7f090842;

    public static final int remaining_info_portrait = 0x7f090843;

    public static final int remaining_time_portrait = 0x7f090844;

    public static final int remaining_txt_portrait = 0x7f090845;

    public static final int reverseSawtooth = 0x7f090846;

    public static final int right = 0x7f090847;

    public static final int rightToLeft = 0x7f090848;

    public static final int right_icon = 0x7f090849;

    public static final int right_side = 0x7f09084a;

    public static final int right_to_left = 0x7f09084b;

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

    /**
     * This is the last entry, 0x7f090870, index 0x0870 or 2160. Counting from the first entry at
     * index 1787 gives 2160 - 1787 + 1 = 374 constants, one per field in the class.
     */
    public static final int rl_id_num = 0x7f090870;

}
