package com.solmetix.logistics;

/**
 * Holds one int constant per view id name. Each value is a compile-time constant, so Java copies
 * it into every class that reads it. Those classes must be rebuilt together with this one, or they
 * keep the old number. Because the values are constants, they can also serve as case labels in a
 * switch.
 */
public final class R$id {
  /**
   * In the Android resource id layout, the top byte 0x7f is the package and the next byte 0x09 is
   * the type (id). The low 16 bits are the entry, here 0x0558, which is 1368. Code should compare
   * against these named fields, never against the literal number, because only the name ties a
   * value to its view.
   */
  public static final int ll_invoice_state=0x7f090558;
  public static final int ll_invoice_status=0x7f090559;
  /**
   * Values rise by exactly one per entry, in the alphabetical order of the names. ll_item is the
   * third name, so it is 0x7f090558 + 2 = 0x7f09055a. This ordering makes the values depend on
   * which other names exist, so stored or transmitted numbers are not a stable key for a view.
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
  public static final int ll_limits_end=0x7f090566;
  public static final int ll_limits_start=0x7f090567;
  public static final int ll_line=0x7f090568;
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
  public static final int ll_my_address_manage=0x7f090586;
  /**
   * The _2 suffix makes this a separate id from ll_my_address_manage. The two are distinct ints
   * and can sit in the same layout without clashing.
   */
  public static final int ll_my_address_manage_2=0x7f090587;
  public static final int ll_my_bill_manage=0x7f090588;
  public static final int ll_my_staff_manage=0x7f090589;
  public static final int ll_name=0x7f09058a;
  public static final int ll_net_in=0x7f09058b;
  public static final int ll_new_password=0x7f09058c;
  public static final int ll_new_password_second=0x7f09058d;
  public static final int ll_new_phone=0x7f09058e;
  public static final int ll_no_settlement=0x7f09058f;
  public static final int ll_not_evaluate=0x7f090590;
  public static final int ll_not_settle=0x7f090591;
  public static final int ll_notice=0x7f090592;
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
  public static final int ll_preferential=0x7f0905ca;
  public static final int ll_preferential_fee=0x7f0905cb;
  public static final int ll_preferential_fee_value=0x7f0905cc;
  public static final int ll_premiums=0x7f0905cd;
  public static final int ll_prepare_data=0x7f0905ce;
  public static final int ll_prepare_data_content=0x7f0905cf;
  public static final int ll_price=0x7f0905d0;
  public static final int ll_pricing_car=0x7f0905d1;
  /**
   * This name holds the letters w and v joined by underscores. It is used only as written; nothing
   * here says what they stand for.
   */
  public static final int ll_pricing_w_v=0x7f0905d2;
  public static final int ll_privacy_policies=0x7f0905d3;
  public static final int ll_project_all_data=0x7f0905d4;
  public static final int ll_publish_evaluate=0x7f0905d5;
  public static final int ll_push=0x7f0905d6;
  public static final int ll_push_scope=0x7f0905d7;
  public static final int ll_qualification=0x7f0905d8;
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
  public static final int ll_road_loss=0x7f0905ed;
  public static final int ll_road_loss_fee=0x7f0905ee;
  public static final int ll_road_loss_fee_value=0x7f0905ef;
  public static final int ll_road_loss_modify=0x7f0905f0;
  public static final int ll_road_loss_root=0x7f0905f1;
  public static final int ll_robbing_bottom=0x7f0905f2;
  public static final int ll_role=0x7f0905f3;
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
  public static final int ll_tab=0x7f090620;
  public static final int ll_tab_all_bill=0x7f090621;
  public static final int ll_tab_layout=0x7f090622;
  public static final int ll_tab_origin_bill=0x7f090623;
  public static final int ll_tab_transit_ing=0x7f090624;
  public static final int ll_tab_transport_bill=0x7f090625;
  public static final int ll_tab_wait_load=0x7f090626;
  public static final int ll_tab_wait_receive=0x7f090627;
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
   * Any reference must spell this name exactly as it is here, with no separator before title. The
   * nearby ll_unload_goods1_title and ll_load_goods2_title use a different pattern, so copying
   * their form would name a field that does not exist.
   */
  public static final int ll_unload_goods2title=0x7f09064e;
  public static final int ll_unload_goods_owner=0x7f09064f;
  /**
   * A lookup by string name has to match this spelling letter for letter. A differently spelled
   * name resolves to no id at all, not to this one.
   */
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
  public static final int ll_way1=0x7f090661;
  public static final int ll_way2=0x7f090662;
  public static final int ll_way3=0x7f090663;
  public static final int ll_way_tips=0x7f090664;
  public static final int ll_waybill_count=0x7f090665;
  public static final int ll_waybill_good_type=0x7f090666;
  public static final int ll_wei_xin=0x7f090667;
  public static final int ll_wei_xin_friend=0x7f090668;
  public static final int ll_wei_xin_share_btn=0x7f090669;
  public static final int ll_wheel_day=0x7f09066a;
  public static final int ll_wheel_hour=0x7f09066b;
  public static final int ll_wheel_min=0x7f09066c;
  public static final int ll_wheel_month=0x7f09066d;
  public static final int ll_wheel_year=0x7f09066e;
  /**
   * The prefix here is lly_, not ll_, so this name sorts after every ll_ entry. Searching by the
   * ll_ prefix will not find it.
   */
  public static final int lly_result=0x7f09066f;
  public static final int load_address_tv=0x7f090670;
  public static final int load_date_tv=0x7f090671;
  public static final int load_icon=0x7f090672;
  public static final int load_owner_tv=0x7f090673;
  public static final int load_tel_tv=0x7f090674;
  public static final int load_title_tv=0x7f090675;
  public static final int load_unload_take_pic=0x7f090676;
  public static final int loading=0x7f090677;
  /**
   * This name is mixed case. Android resource names are case-sensitive, so mviewpager or
   * m_view_pager would not refer to this id.
   */
  public static final int mViewPager=0x7f090678;
  public static final int magic_indicator=0x7f090679;
  public static final int magical=0x7f09067a;
  public static final int map_view=0x7f09067b;
  public static final int map_view_address=0x7f09067c;
  public static final int margeview=0x7f09067d;
  public static final int margin=0x7f09067e;
  /**
   * The five numbered spacer names are separate consecutive ids, 0x7f09067f through 0x7f090683.
   * Each must be unique within a layout for a lookup to return the intended view.
   */
  public static final int marginSpacer1=0x7f09067f;
  public static final int marginSpacer2=0x7f090680;
  public static final int marginSpacer3=0x7f090681;
  public static final int marginSpacer4=0x7f090682;
  public static final int marginSpacer5=0x7f090683;
  public static final int margin_bottom=0x7f090684;
  public static final int mask=0x7f090685;
  public static final int masked=0x7f090686;
  public static final int masker=0x7f090687;
  /**
   * These names read like layout or blend keywords, but in code they are ordinary distinct ints
   * from the same range as every view id. Passing one where a size or mode constant is expected
   * compiles without error and carries none of that meaning.
   */
  public static final int match_constraint=0x7f090688;
  public static final int match_parent=0x7f090689;
  /**
   * The material_ and mtrl_ names that follow sit in the same numbering run as the app's own ids.
   * Their values therefore move with the same alphabetical order as everything else.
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
  public static final int month_grid=0x7f0906a2;
  public static final int month_navigation_bar=0x7f0906a3;
  public static final int month_navigation_fragment_toggle=0x7f0906a4;
  public static final int month_navigation_next=0x7f0906a5;
  public static final int month_navigation_previous=0x7f0906a6;
  public static final int month_title=0x7f0906a7;
  public static final int more_ll=0x7f0906a8;
  public static final int motion_base=0x7f0906a9;
  /**
   * Names with the mtrl_ prefix sort after material_ and motion_base, so the two prefixes are not
   * contiguous. Code that walks a numeric range cannot assume a prefix maps to one unbroken block.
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
  /**
   * Only the name orders this entry among its neighbours. It sits between
   * mtrl_view_tag_bottom_padding and music_seek_bar and takes the next value, 0x7f0906c1.
   */
  public static final int multiply=0x7f0906c1;
  public static final int music_seek_bar=0x7f0906c2;
  public static final int name=0x7f0906c3;
  /**
   * The nav_sdk_ and navi_sdk_ prefixes are different names. Any reference must use the exact
   * prefix shown, since swapping one for the other names a missing field.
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
  public static final int navi_sdk_adress=0x7f0906d1;
  public static final int navi_sdk_apiTmcBarCar=0x7f0906d2;
  public static final int navi_sdk_apiTmcBarView=0x7f0906d3;
  public static final int navi_sdk_autonaviHudMirrosImage=0x7f0906d4;
  public static final int navi_sdk_autonavi_btn_preview=0x7f0906d5;
  public static final int navi_sdk_autonavi_zoom_and_preview_view=0x7f0906d6;
  public static final int navi_sdk_autonavi_zoom_in=0x7f0906d7;
  public static final int navi_sdk_autonavi_zoom_out=0x7f0906d8;
  public static final int navi_sdk_content_rl=0x7f0906d9;
  public static final int navi_sdk_delete_iv=0x7f0906da;
  public static final int navi_sdk_directionView=0x7f0906db;
  public static final int navi_sdk_dragView=0x7f0906dc;
  public static final int navi_sdk_drive_way=0x7f0906dd;
  public static final int navi_sdk_driveway=0x7f0906de;
  public static final int navi_sdk_enlarge_road_layout=0x7f0906df;
  public static final int navi_sdk_finish_choose_mid_btn=0x7f0906e0;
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
  public static final int navi_sdk_lbs_broadcast=0x7f0906ef;
  /**
   * This name is used as spelled, including cancle. A reference written with the usual spelling of
   * that word would not compile against this class.
   */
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
  /**
   * This is the last entry in this run. From 0x7f090558 to 0x7f0906fa is 0x1a2, or 418 steps, so
   * the file holds 419 consecutive ids with no gaps.
   */
  public static final int navi_sdk_lbs_line_forbidden=0x7f0906fa;
}
