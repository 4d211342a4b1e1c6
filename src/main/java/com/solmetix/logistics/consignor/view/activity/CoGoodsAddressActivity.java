/*
 * Edits one load or unload stop of a consignor order: contact name and phone, region, detailed
 * location with coordinates, and a time window, and then writes them back into the order bean.
 * reloadData reads the order and a stop index from the Intent, and fillFromBill copies that stop's
 * slot into the activity's String fields and views. User actions then overwrite those fields:
 * address book events, the region picker, the map activity and the date-range dialog. Each of
 * these changes ends in updateSubmitButton, which enables submission only while isFormComplete
 * holds. On submit, the fields go into the matching slot, long-term times are reconciled across
 * every present stop, and the order is posted on EventBus before the activity finishes.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoAddressBookBean;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.CommonAddressBean;
import com.solmetix.logistics.bean.CommonAreaBean;
import com.solmetix.logistics.bean.CommonChildAddressBean;
import com.solmetix.logistics.widget.SwitchButton;

import com.solmetix.logistics.base.BasePresenter;
import app.event.AddressBookHolder;
import app.event.OrderDataHolder;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.CacheUtil;
import app.util.PhoneFormatter;
import app.dialog.DateRangeDialog;
import app.ui.dialog.AddressPickerDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the listener for both AddressPickerDialog (region choice) and DateRangeDialog (date and
 * time window), so those dialogs report back through onAddressSelected and onConfirm.
 */
public class CoGoodsAddressActivity extends BaseActivity implements AddressPickerDialog.OnAddressSelectedListener,
        DateRangeDialog.OnConfirmListener {
    @BindView(R.id.tv_name_label)
    public TextView tvNameLabel;
    @BindView(R.id.tv_time_label)
    public TextView tvTimeLabel;
    @BindView(R.id.ev_name)
    public EditText evName;
    @BindView(R.id.ev_phone)
    public EditText evPhone;
    @BindView(R.id.sb_save_address)
    public SwitchButton sbSaveAddress;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.iv_arrow)
    public ImageView ivArrow;
    @BindView(R.id.tv_address_detail)
    public TextView tvAddressDetail;
    @BindView(R.id.iv_location)
    public ImageView ivLocation;
    @BindView(R.id.ll_select_time)
    public RelativeLayout llSelectTime;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.ll_select_address_detail)
    public RelativeLayout llSelectAddressDetail;
    @BindView(R.id.btn_load_upload_goods)
    public TextView btnLoadUploadGoods;

    /**
     * The String fields below are the working copy of the stop being edited. Views only display
     * them, and the submit branch writes these fields, not the view text, into billData.
     */
    public String contactName;
    public String contactPhone;
    /**
     * 1 means the save-address switch is on; fillFromBill checks the switch only for exactly 1,
     * and submit writes 1 or 0 from the switch state.
     */
    public int saveAddressFlag;
    public String province;
    public String city;
    public String county;
    public String street;
    public String location;
    public String latitude;
    public String longitude;
    /**
     * Kept as "yyyy-MM-dd HH:mm:ss" once appendSeconds has run, whether the value comes from the
     * bill or from onConfirm.
     */
    public String startTime;
    public String endTime;
    public CoOrderBean.DataBean billData;
    public CommonAddressBean addressBean;
    /**
     * Selects the slot in billData: 0 and 1 are load_goods_1 and load_goods_2, 2 and 3 are
     * upload_goods_1 and upload_goods_2; any other value matches no slot, so nothing is read or
     * written.
     */
    public int addressType;
    /**
     * selectedDate ("yyyy-MM-dd") and timeRange ("HH:mm-HH:mm") are the values the date-range
     * dialog opens with, and selectedDate also decides the long-term flag on submit.
     */
    public String selectedDate;
    public String timeRange;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * refreshData is an EventBus subscriber, so this activity has to opt into EventBus for
     * address-book picks to reach it.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Runs on the main thread because it writes to views. It fills contact, region, location and
     * coordinates from the chosen address-book entry but leaves the time window and the save
     * switch untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(AddressBookHolder addressBookHolder) {
        CoAddressBookBean addressBookBean = addressBookHolder.getAddressBook();
        if (addressBookBean == null) {
            return;
        }
        contactPhone = addressBookBean.getContact_phone();
        contactName = addressBookBean.getContact_name();
        province = addressBookBean.getProvince();
        city = addressBookBean.getCity();
        county = addressBookBean.getCounty();
        street = addressBookBean.getStreet();
        location = addressBookBean.getLocation();
        latitude = addressBookBean.getLatitude();
        longitude = addressBookBean.getLongitude();
        evName.setText(contactName);
        evPhone.setText(contactPhone);

        // Joins the three region names with no separator, while onAddressSelected and
        // onActivityResult join them with spaces.
        tvAddress.setText(province + city + county);
        tvAddressDetail.setText(location);

        // The name and phone setText calls above already fire the watchers; this final call also
        // accounts for the new address text.
        updateSubmitButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_goods_address;
    }

    @Override
    public void initViews() {
        // The address book gets a category instead of the raw stop index: stops 0 and 1 map to 1,
        // stops 2 and 3 map to 2, and anything else maps to 0. For example, addressType 3 opens it
        // with addressType 2.
        setRightTextRes(R.string.address_book, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, CoAddressBookActivity.class);
                intent.putExtra("from", 1);
                intent.putExtra("addressType",
                        addressType == 0 || addressType == 1
                                ? 1 : (addressType == 2 || addressType == 3)
                                ? 2 : 0);
                startActivity(intent);
            }
        });
        // Watchers are attached here, so the setText calls made later in fillFromBill and
        // refreshData also update contactName and contactPhone through them.
        evName.addTextChangedListener(nameWatcher);
        evPhone.addTextChangedListener(phoneWatcher);
        updateSubmitButton();
    }

    /**
     * Mirrors the name box into contactName on each edit, so isFormComplete and submit see the
     * current text without reading the view.
     */
    public TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            contactName = evName.getText().toString();
            updateSubmitButton();
        }
        @Override
        public void afterTextChanged(Editable s) { }
    };

    public TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Strips non-digit characters before the text is read back. The watcher itself is
            // passed along, presumably so the helper can handle its own edit to the field without
            // looping back in.
            OrderFormatter.filterNonDigits(s, evPhone, this);
            contactPhone = evPhone.getText().toString();
            updateSubmitButton();
        }
        @Override
        public void afterTextChanged(Editable s) { }
    };

    /**
     * Must run after the views are bound, since it sets labels and hints and then calls
     * fillFromBill, which writes to the views.
     */
    @Override
    public void reloadData() {
        // 设置数据
        Intent intent = getIntent();
        billData = (CoOrderBean.DataBean) intent.getSerializableExtra("bill");
        // A missing "bill" extra becomes an empty bean, so the getters in fillFromBill and the
        // setters on submit always have an object to work on.
        if (billData == null) {
            billData = new CoOrderBean.DataBean();
        }
        addressType = intent.getIntExtra("add_address_type", 0);
        // Load stops (0, 1) and unload stops (2, 3) share one layout; only the title, labels and
        // hints change.
        if (addressType == 0 || addressType == 1) {
            setTitle(R.string.load_goods_info);
            tvNameLabel.setText(getString(R.string.collect_name_label));
            tvTimeLabel.setText(getString(R.string.collect_time_label));
            evName.setHint(getString(R.string.hint_input_collect_name));
            evPhone.setHint(getString(R.string.input_consignor_phone_hint));
            tvTime.setHint(getString(R.string.load_goods_time_hint));
        } else {
            setTitle(R.string.upload_goods_info);
            tvNameLabel.setText(getString(R.string.receiver_name_label));
            tvTimeLabel.setText(getString(R.string.arrive_time_label));
            evName.setHint(getString(R.string.hint_input_receiver_name));
            evPhone.setHint(getString(R.string.input_receiver_goods_phone_hint));
            tvTime.setHint(getString(R.string.upload_goods_time_hint));
        }
        addressBean = buildAddressBean();
        fillFromBill();
    }

    /**
     * Builds the picker's data from four cached lists (provinces, cities, areas, full area names).
     * It stores the result in addressBean as well as returning it, so the click handler can build
     * it lazily when the field is still null.
     */
    public final CommonAddressBean buildAddressBean() {
        List<CommonChildAddressBean> listProvince = CacheUtil.getCacheList("key_address_province",
                CommonChildAddressBean.class);
        List<CommonChildAddressBean> listCity = CacheUtil.getCacheList("key_address_city",
                CommonChildAddressBean.class);
        List<CommonChildAddressBean> listArea = CacheUtil.getCacheList("key_address_area",
                CommonChildAddressBean.class);
        List<CommonAreaBean> listAreaCache = CacheUtil.getCacheList("key_address_full_area",
                CommonAreaBean.class);
        addressBean = new CommonAddressBean();
        addressBean.setProvince(listProvince);
        addressBean.setCity(listCity);
        addressBean.setArea(listArea);
        addressBean.setFullName(listAreaCache);
        return addressBean;
    }

    /**
     * Normalises a time string to include seconds. An empty or null input gives "", a 16-character
     * "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd HH:mm:00", and any other length is returned
     * unchanged.
     */
    public final String appendSeconds(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // "yyyy-MM-dd HH:mm" has 16 characters
        if (time.length() == 16) {
            time += ":00";
        }
        return time;
    }

    public final void fillFromBill() {
        // Each branch reads the same thirteen values from the slot chosen by addressType. If no
        // branch matches, the fields keep their current values.
        if (addressType == 0) {
            province = billData.getLoad_goods_1_province();
            city = billData.getLoad_goods_1_city();
            county = billData.getLoad_goods_1_county();
            street = billData.getLoad_goods_1_street();
            location = billData.getLoad_goods_1_location();
            longitude = billData.getLoad_goods_1_longitude();
            longitude = billData.getLoad_goods_1_longitude();
            latitude = billData.getLoad_goods_1_latitude();
            contactName = billData.getLoad_goods_1_contact_name();
            contactPhone = billData.getLoad_goods_1_contact_phone();
            startTime = billData.getLoad_goods_1_start_time();
            endTime = billData.getLoad_goods_1_end_time();
            saveAddressFlag = billData.getIs_save_load1_address();
        } else if (addressType == 1) {
            province = billData.getLoad_goods_2_province();
            city = billData.getLoad_goods_2_city();
            county = billData.getLoad_goods_2_county();
            street = billData.getLoad_goods_2_street();
            location = billData.getLoad_goods_2_location();
            longitude = billData.getLoad_goods_2_longitude();
            longitude = billData.getLoad_goods_2_longitude();
            latitude = billData.getLoad_goods_2_latitude();
            contactName = billData.getLoad_goods_2_contact_name();
            contactPhone = billData.getLoad_goods_2_contact_phone();
            startTime = billData.getLoad_goods_2_start_time();
            endTime = billData.getLoad_goods_2_end_time();
            saveAddressFlag = billData.getIs_save_load2_address();
        } else if (addressType == 2) {
            province = billData.getUpload_goods_1_province();
            city = billData.getUpload_goods_1_city();
            county = billData.getUpload_goods_1_county();
            street = billData.getUpload_goods_1_street();
            location = billData.getUpload_goods_1_location();
            longitude = billData.getUpload_goods_1_longitude();
            longitude = billData.getUpload_goods_1_longitude();
            latitude = billData.getUpload_goods_1_latitude();
            contactName = billData.getUpload_goods_1_contact_name();
            contactPhone = billData.getUpload_goods_1_contact_phone();
            startTime = billData.getUpload_goods_1_start_time();
            endTime = billData.getUpload_goods_1_end_time();
            saveAddressFlag = billData.getIs_save_unload1_address();
        } else if (addressType == 3) {
            province = billData.getUpload_goods_2_province();
            city = billData.getUpload_goods_2_city();
            county = billData.getUpload_goods_2_county();
            street = billData.getUpload_goods_2_street();
            location = billData.getUpload_goods_2_location();
            longitude = billData.getUpload_goods_2_longitude();
            longitude = billData.getUpload_goods_2_longitude();
            latitude = billData.getUpload_goods_2_latitude();
            contactName = billData.getUpload_goods_2_contact_name();
            contactPhone = billData.getUpload_goods_2_contact_phone();
            startTime = billData.getUpload_goods_2_start_time();
            endTime = billData.getUpload_goods_2_end_time();
            saveAddressFlag = billData.getIs_save_unload2_address();
        }
        // Times read from the bill may lack seconds, so they are normalised here to the same form
        // that onConfirm produces.
        startTime = appendSeconds(startTime);
        endTime = appendSeconds(endTime);
        evName.setText(contactName);
        evPhone.setText(contactPhone);
        // Each region part is null-guarded here, so a stop with no saved region shows an empty
        // address instead of literal "null" text.
        tvAddress.setText((province == null ? "" : province) + (city == null ? "" : city)
                + (county == null ? "" : county));
        tvAddressDetail.setText(location);
        if (saveAddressFlag == 1) {
            sbSaveAddress.setChecked(true);
        } else {
            sbSaveAddress.setChecked(false);
        }
        // Runs after the times are set, since it derives selectedDate, timeRange and the time
        // label from startTime and endTime.
        updateTimeDisplay();
        updateSubmitButton();
    }

    /**
     * Name and phone are optional as a pair: both empty passes, but one without the other fails.
     * For example, a name with an empty phone returns false. Region, detail and time are checked
     * through their view text, so clearing tvAddressDetail (as onAddressSelected does) blocks
     * submission until a location is picked again.
     */
    public final boolean isFormComplete() {
        if (!StringUtils.isEmpty(contactName) && StringUtils.isEmpty(contactPhone)) {
            return false;
        }
        if (!StringUtils.isEmpty(contactPhone) && StringUtils.isEmpty(contactName)) {
            return false;
        }
        if (StringUtils.isEmpty(tvAddress.getText().toString())) {
            return false;
        }
        if (StringUtils.isEmpty(tvAddressDetail.getText().toString())) {
            return false;
        }
        if (StringUtils.isEmpty(tvTime.getText().toString())) {
            return false;
        }
        return true;
    }

    /**
     * Called after every change to any input this activity tracks, so the button state always
     * follows isFormComplete.
     */
    public final void updateSubmitButton() {
        if (isFormComplete()) {
            btnLoadUploadGoods.setEnabled(true);
        } else {
            btnLoadUploadGoods.setEnabled(false);
        }
    }

    // Long-term stops are stored with the fixed date 2099-12-31
    public final void applyLongTermFlag(boolean longTerm) {
        // Applies to every stop already marked present in billData, not only the one being edited,
        // so a long-term choice on one stop carries over to all of them.
        if (longTerm) {
            if (billData.isIs_has_load_goods_1()) {
                billData.setLoad_goods_1_start_time("2099-12-31 00:00:00");
                billData.setLoad_goods_1_end_time("2099-12-31 23:59:00");
            }
            if (billData.isIs_has_upload_goods_1()) {
                billData.setUpload_goods_1_start_time("2099-12-31 00:00:00");
                billData.setUpload_goods_1_end_time("2099-12-31 23:59:00");
            }
            if (billData.isIs_has_load_goods_2()) {
                billData.setLoad_goods_2_start_time("2099-12-31 00:00:00");
                billData.setLoad_goods_2_end_time("2099-12-31 23:59:00");
            }
            if (billData.isIs_has_upload_goods_2()) {
                billData.setUpload_goods_2_start_time("2099-12-31 00:00:00");
                billData.setUpload_goods_2_end_time("2099-12-31 23:59:00");
            }
        } else {
            // When not long-term, only stops whose start time is the long-term date are cleared to
            // empty strings; stops with ordinary times keep them.
            if (billData.isIs_has_load_goods_1() && OrderFormatter.isLongTermDate(billData.getLoad_goods_1_start_time())) {
                billData.setLoad_goods_1_start_time("");
                billData.setLoad_goods_1_end_time("");
            }
            if (billData.isIs_has_upload_goods_1() && OrderFormatter.isLongTermDate(billData.getUpload_goods_1_start_time())) {
                billData.setUpload_goods_1_start_time("");
                billData.setUpload_goods_1_end_time("");
            }
            if (billData.isIs_has_load_goods_2() && OrderFormatter.isLongTermDate(billData.getLoad_goods_2_start_time())) {
                billData.setLoad_goods_2_start_time("");
                billData.setLoad_goods_2_end_time("");
            }
            if (billData.isIs_has_upload_goods_2() && OrderFormatter.isLongTermDate(billData.getUpload_goods_2_start_time())) {
                billData.setUpload_goods_2_start_time("");
                billData.setUpload_goods_2_end_time("");
            }
        }
    }

    /**
     * Derives the dialog's starting values from the stored times. For start "yyyy-MM-dd 08:00:00"
     * and end "yyyy-MM-dd 18:00:00", selectedDate is the date part and timeRange becomes
     * "08:00-18:00". If either time has no space-separated time part, timeRange is "".
     */
    public final void updateTimeDisplay() {
        String startDate = "";
        String startTimePart = "";
        String[] timeParts = StringUtils.splitString(startTime, " ");
        if (timeParts.length > 1) {
            startDate = timeParts[0];
            startTimePart = timeParts[1];
        }
        // Trims "HH:mm:ss" to "HH:mm" so the range matches the "HH:mm-HH:mm" form the date-range
        // dialog takes.
        if (startTimePart.length() > 5) {
            startTimePart = startTimePart.substring(0, 5);
        }
        String endTimePart = "";
        timeParts = StringUtils.splitString(endTime, " ");
        if (timeParts.length > 1) {
            endTimePart = timeParts[1];
        }
        if (endTimePart.length() > 5) {
            endTimePart = endTimePart.substring(0, 5);
        }
        // Only the start time supplies the date; the end's date part is ignored because one window
        // is assumed to lie on a single day.
        selectedDate = startDate;
        if (!StringUtils.isEmpty(startTimePart) && !StringUtils.isEmpty(endTimePart)) {
            timeRange = startTimePart + "-" + endTimePart;
        } else {
            timeRange = "";
        }
        tvTime.setText(OrderFormatter.formatDateRange(startTime, endTime));
    }

    @OnClick({R.id.tv_address, R.id.iv_location, R.id.btn_load_upload_goods, R.id.ll_select_time,
            R.id.ll_select_address_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                // addressBean can be null if this click arrives before reloadData has built it.
                if (addressBean == null) {
                    addressBean = buildAddressBean();
                }
                new AddressPickerDialog(activity, addressBean, province, city, county, this).show();
                break;
            case R.id.iv_location:
            case R.id.ll_select_address_detail:
                // The map picker needs at least a province or a city to search within, so the
                // click is ignored until a region has been chosen.
                if (StringUtils.isEmpty(province) && StringUtils.isEmpty(city)) {
                    return;
                }
                Intent intentMap = new Intent(activity, CoGaodeMapSelectAddressActivity.class);
                intentMap.putExtra("province", province);
                intentMap.putExtra("city", city);
                intentMap.putExtra("county", county);
                intentMap.putExtra("location", location);
                // Request code 101 is matched in onActivityResult to read back the chosen point.
                startActivityForResult(intentMap, 101);
                break;
            case R.id.ll_select_time:
                String longTermHint;
                // Unload stops get their own header hint and open with whatever date and range
                // they already have. Load stops with no date or range default to today with the
                // full-day range "00:00-23:59".
                if (addressType == 2 || addressType == 3) {
                    longTermHint = getString(R.string.long_term_unload_disabled_hint);
                } else {
                    longTermHint = getString(R.string.long_term_load_hint);
                    if (StringUtils.isEmpty(selectedDate) || StringUtils.isEmpty(timeRange)) {
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        selectedDate = sdf.format(calendar.getTime());
                        timeRange = "00:00-23:59";
                    }
                }
                DateRangeDialog dialog = new DateRangeDialog(activity, selectedDate, timeRange, this);
                dialog.setHeaderText(longTermHint);
                dialog.show();
                break;
            case R.id.btn_load_upload_goods:
                // The phone is validated only when one was entered, because isFormComplete allows
                // an empty name-and-phone pair.
                if (!StringUtils.isEmpty(contactPhone) && !PhoneFormatter.isValidPhone(contactPhone)) {
                    ToastUtils.showToast(activity, getString(R.string.upload_phone_hint));
                    return;
                }
                // The long-term state comes from selectedDate, so this reconciles every stop's
                // times first. The writes below then put this stop's own startTime and endTime
                // into its slot last.
                applyLongTermFlag(OrderFormatter.isLongTermDate(selectedDate));
                if (addressType == 0) {
                    billData.setLoad_goods_1_province(province);
                    billData.setLoad_goods_1_city(city);
                    billData.setLoad_goods_1_county(county);
                    billData.setLoad_goods_1_street(street);
                    billData.setLoad_goods_1_location(location);
                    billData.setLoad_goods_1_longitude(longitude);
                    billData.setLoad_goods_1_latitude(latitude);
                    billData.setLoad_goods_1_contact_name(contactName);
                    billData.setLoad_goods_1_contact_phone(contactPhone);
                    billData.setLoad_goods_1_start_time(startTime);
                    billData.setLoad_goods_1_end_time(endTime);
                    // Marks the slot as present, so a later applyLongTermFlag call from another
                    // stop includes this stop too.
                    billData.setIs_has_load_goods_1(true);
                    if (sbSaveAddress.isChecked()) {
                        billData.setIs_save_load1_address(1);
                    } else {
                        billData.setIs_save_load1_address(0);
                    }
                } else if (addressType == 1) {
                    billData.setLoad_goods_2_province(province);
                    billData.setLoad_goods_2_city(city);
                    billData.setLoad_goods_2_county(county);
                    billData.setLoad_goods_2_street(street);
                    billData.setLoad_goods_2_location(location);
                    billData.setLoad_goods_2_longitude(longitude);
                    billData.setLoad_goods_2_latitude(latitude);
                    billData.setLoad_goods_2_contact_name(contactName);
                    billData.setLoad_goods_2_contact_phone(contactPhone);
                    billData.setLoad_goods_2_start_time(startTime);
                    billData.setLoad_goods_2_end_time(endTime);
                    billData.setIs_has_load_goods_2(true);
                    if (sbSaveAddress.isChecked()) {
                        billData.setIs_save_load2_address(1);
                    } else {
                        billData.setIs_save_load2_address(0);
                    }
                } else if (addressType == 2) {
                    billData.setUpload_goods_1_province(province);
                    billData.setUpload_goods_1_city(city);
                    billData.setUpload_goods_1_county(county);
                    billData.setUpload_goods_1_street(street);
                    billData.setUpload_goods_1_location(location);
                    billData.setUpload_goods_1_longitude(longitude);
                    billData.setUpload_goods_1_latitude(latitude);
                    billData.setUpload_goods_1_contact_name(contactName);
                    billData.setUpload_goods_1_contact_phone(contactPhone);
                    billData.setUpload_goods_1_start_time(startTime);
                    billData.setUpload_goods_1_end_time(endTime);
                    billData.setIs_has_upload_goods_1(true);
                    if (sbSaveAddress.isChecked()) {
                        billData.setIs_save_unload1_address(1);
                    } else {
                        billData.setIs_save_unload1_address(0);
                    }
                } else if (addressType == 3) {
                    billData.setUpload_goods_2_province(province);
                    billData.setUpload_goods_2_city(city);
                    billData.setUpload_goods_2_county(county);
                    billData.setUpload_goods_2_street(street);
                    billData.setUpload_goods_2_location(location);
                    billData.setUpload_goods_2_longitude(longitude);
                    billData.setUpload_goods_2_latitude(latitude);
                    billData.setUpload_goods_2_contact_name(contactName);
                    billData.setUpload_goods_2_contact_phone(contactPhone);
                    billData.setUpload_goods_2_start_time(startTime);
                    billData.setUpload_goods_2_end_time(endTime);
                    billData.setIs_has_upload_goods_2(true);
                    if (sbSaveAddress.isChecked()) {
                        billData.setIs_save_unload2_address(1);
                    } else {
                        billData.setIs_save_unload2_address(0);
                    }
                }
                // The edited order goes back to the caller as an EventBus event, not through
                // setResult, and this screen then closes.
                EventBus.getDefault().post(new OrderDataHolder(billData));
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the current address stays as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 101:
                if (data == null) {
                    return;
                }
                // "selectPoiItem" is the extra key the map activity is expected to fill with the
                // chosen point of interest.
                PoiItem poiItem = data.getParcelableExtra("selectPoiItem");
                if (poiItem == null) {
                    return;
                }
                // A map pick replaces region, street, location and coordinates together, so they
                // always describe the same point.
                province = poiItem.getProvinceName();
                city = poiItem.getCityName();
                county = poiItem.getAdName();
                street = poiItem.getSnippet();
                location = poiItem.getTitle();
                LatLonPoint point = poiItem.getLatLonPoint();
                // Coordinates are kept as Strings by concatenating the double with an empty
                // string, matching the String setters used on submit.
                latitude = point.getLatitude() + "";
                longitude = point.getLongitude() + "";
                tvAddress.setText(province + " " + city + " " + county);
                tvAddressDetail.setText(location);
                updateSubmitButton();
                break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // ButterKnife.bind runs after super.onCreate, and every @BindView field stays null until
        // it has run.
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public void onAddressSelected(String prov, String ct, String dist) {
        province = prov;
        city = ct;
        county = dist;
        street = "";
        location = "";
        latitude = "";
        longitude = "";
        // An empty province shows an empty address instead of the separators alone.
        if (StringUtils.isEmpty(province)) {
            tvAddress.setText("");
        } else {
            tvAddress.setText(province + " " + city + " " + county);
        }
        tvAddressDetail.setText("");
        updateSubmitButton();
    }

    @Override
    public void onConfirm(String dateValue, String timeRangeValue, boolean isLongTerm) {
        String dateStr = dateValue;
        String timeRangeStr = timeRangeValue;
        if (isLongTerm) {
            dateStr = "2099-12-31";
            timeRangeStr = "00:00-23:59";
        }
        String startTimePart = "";
        String endTimePart = "";
        String[] parts = StringUtils.splitString(timeRangeStr, "-");
        // A range without a "-" gives empty time parts. The timestamps then have the wrong length
        // for appendSeconds and are kept as "D ".
        if (parts.length > 1) {
            startTimePart = parts[0];
            endTimePart = parts[1];
        }
        selectedDate = dateStr;
        timeRange = timeRangeStr;
        startTime = dateStr + " " + startTimePart;
        endTime = dateStr + " " + endTimePart;
        startTime = appendSeconds(startTime);
        endTime = appendSeconds(endTime);
        // A long-term window shows the long_term label instead of the formatted range, while the
        // stored times still carry the fixed date that applyLongTermFlag recognises on submit.
        if (isLongTerm) {
            tvTime.setText(activity.getString(R.string.long_term));
        } else {
            tvTime.setText(OrderFormatter.formatDateRange(startTime, endTime));
        }
        updateSubmitButton();
    }

}
