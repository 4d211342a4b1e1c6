/*
 * Edits one of four stop slots of an order bill (load_goods 1, load_goods 2, upload_goods 1,
 * upload_goods 2), with the slot chosen by addressType. onRetry reads the bill and slot from the
 * launching intent, relabels the screen, and copies that slot's contact, region, point and times
 * into fields and views. The region can be set in four ways: by the picker dialog, by a map screen
 * returned under request code 101, by time selection through DateRangeDialog, or wholesale by an
 * address-book entry arriving as an EventBus event. Every change calls updateSubmitButton. Submit
 * writes the fields back into the same slot, posts the bill in an OrderDataHolder and finishes.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.app.Activity;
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
import com.solmetix.logistics.bean.CommonChildAddressBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.logistics.bean.CoAddressBookBean;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.bean.CommonAddressBean;
import com.solmetix.longcheng.bean.CommonAreaBean;

import app.event2.AddressBookHolder;
import app.event2.OrderDataHolder;
import app.util2.ConfigStore;
import app.util2.OrderFormatUtils;
import app.util.PhoneFormatter;
import app.util.StringUtils;
import app.util2.ToastUtils;
import app.dialog.AddressPickerDialog;
import app.dialog.DateRangeDialog;
import app.mvp.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 货物装载/上传地址编辑界面
 */
public class CoGoodsAddressActivity extends BaseActivity implements AddressPickerDialog.OnAddressSelectedListener, DateRangeDialog.OnConfirmListener {

    @BindView(R.id.tv_name_label)
    public TextView tvNameLabel;
    @BindView(R.id.tv_time_label)
    public TextView tvTimeLabel;
    @BindView(R.id.ev_name)
    public EditText evName;
    @BindView(R.id.ev_phone)
    public EditText evPhone;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.iv_arrow)
    public ImageView ivArrow;
    @BindView(R.id.tv_address_detail)
    public TextView tvAddressDetail;
    @BindView(R.id.iv_location)
    public ImageView ivLocation;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.btn_load_upload_goods)
    public TextView btnLoadUploadGoods;
    @BindView(R.id.ll_select_time)
    public RelativeLayout llSelectTime;
    @BindView(R.id.ll_select_address_detail)
    public RelativeLayout llSelectAddressDetail;
    /**
     * Order being edited; onRetry takes it from the "bill" extra or creates an empty DataBean, and
     * submit writes into it before posting it.
     */
    public CoOrderBean.DataBean bill;

    /**
     * Kept in step with the two edit texts by the watchers below; isFormValid requires both set or
     * both empty.
     */
    public String contactName;
    public String contactPhone;

    /**
     * Region and point of the stop; onAddressSelected blanks street, location and coordinates
     * whenever the region is picked again, so a point from the old region never survives.
     */
    public String province;
    public String city;
    public String county;
    public String street;
    public String location;
    public String longitude;
    public String latitude;

    /**
     * Full times in "yyyy-MM-dd HH:mm:ss" form once passed through normalizeTime; these are what
     * submit stores in the bill.
     */
    public String startTime;
    public String endTime;

    /**
     * Inputs for DateRangeDialog: a "yyyy-MM-dd" date and an "HH:mm-HH:mm" range such as
     * "08:00-18:00", derived back from startTime/endTime by updateTimeDisplay.
     */
    public String startDate;
    public String timeRange;
    /**
     * Region lists for AddressPickerDialog, read from ConfigStore by buildCommonAddress and
     * rebuilt on click if null.
     */
    public CommonAddressBean commonAddress;
    /**
     * Slot selector: 0 and 1 are the load_goods slots, 2 and 3 the upload_goods slots; any other
     * value fills nothing from the bill and writes nothing back on submit.
     */
    public int addressType;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_goods_address;
    }

    @Override
    public void initView4() {
        // The right-hand text opens the address book. The chosen entry comes back as an
        // AddressBookHolder event handled by refreshData, not as an activity result.
        setRightTextRes(R.string.co_order_info_addr_bill_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(currentActivity, CoAddressBookActivity.class);
                intent.putExtra("from", 1);
                // Maps slot to address book kind: slots 0 and 1 give 1, slots 2 and 3 give 2,
                // anything else 0.
                intent.putExtra("addressType", addressType == 0 || addressType == 1 ? 1 : (addressType == 2 || addressType == 3 ? 2 : 0));
                startActivity(intent);
            }
        });
        // Watchers keep contactName and contactPhone current; the trailing call sets the button's
        // starting enabled state.
        evName.addTextChangedListener(nameWatcher);
        evPhone.addTextChangedListener(phoneWatcher);
        updateSubmitButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields; they stay null until this runs.
        ButterKnife.bind(this);
    }

    /*
    接收到从其它页面通知此页面刷新的函数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(AddressBookHolder addressBookHolder) {
        // Copies every address-book field over the current ones. setText on the edit texts also
        // fires the watchers, which re-read the same values.
        CoAddressBookBean addressBook = addressBookHolder.getAddressBook();
        if (addressBook != null) {
            contactPhone = addressBook.getContact_phone();
            contactName = addressBook.getContact_name();
            province = addressBook.getProvince();
            city = addressBook.getCity();
            county = addressBook.getCounty();
            street = addressBook.getStreet();
            location = addressBook.getLocation();
            latitude = addressBook.getLatitude();
            longitude = addressBook.getLongitude();

            evName.setText(contactName);
            evPhone.setText(contactPhone);
            // Joined without separators here, whereas the picker and map paths insert spaces;
            // isFormValid only checks that the text is non-empty.
            tvAddress.setText(province + city + county);
            tvAddressDetail.setText(location);
            updateSubmitButton();
        }
    }

    @Override
    public void onRetry() {
        Intent intent = getIntent();
        // A missing extra gives a fresh empty bill, so the getters in fillFieldsFromBill have an
        // object to read.
        bill = (CoOrderBean.DataBean) intent.getSerializableExtra("bill");
        if (bill == null) {
            bill = new CoOrderBean.DataBean();
        }
        addressType = intent.getIntExtra("add_address_type", 0);
        // Slots 0 and 1 get the load wording for title, labels and hints; every other slot gets
        // the contact/receive wording.
        if (addressType == 0 || addressType == 1) {
            setTitle(R.string.co_order_info_confirm_bill_btn_3);
            tvNameLabel.setText(getString(R.string.co_order_info_send_upload_customer));
            tvTimeLabel.setText(getString(R.string.co_order_info_send_upload_time_label));
            evName.setHint(getString(R.string.co_order_info_send_upload_customer_2_hint));
            evPhone.setHint(getString(R.string.co_order_info_send_upload_phone_hint));
            tvTime.setHint(getString(R.string.co_order_info_start_time_hint));
        } else {
            setTitle(R.string.co_order_info_confirm_address);
            tvNameLabel.setText(getString(R.string.co_order_info_send_upload_contact));
            tvTimeLabel.setText(getString(R.string.co_order_info_send_upload_receive_time_label));
            evName.setHint(getString(R.string.co_order_info_send_upload_contact_hint));
            evPhone.setHint(getString(R.string.co_order_info_send_upload_contact_phone_hint));
            tvTime.setHint(getString(R.string.co_order_info_bill_receive_local_hint));
        }
        // Region lists are loaded before the fields are filled, so the picker is ready on the
        // first tap.
        commonAddress = buildCommonAddress();
        fillFieldsFromBill();
    }

    @OnClick({R.id.tv_address, R.id.iv_location, R.id.btn_load_upload_goods, R.id.ll_select_time, R.id.ll_select_address_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                // Lazy rebuild in case the lists were not built in onRetry.
                if (commonAddress == null) {
                    commonAddress = buildCommonAddress();
                }
                AddressPickerDialog addressPickerDialog = new AddressPickerDialog(currentActivity, commonAddress, province, city, county, this);
                addressPickerDialog.show();
                break;
            case R.id.ll_select_address_detail:
            case R.id.iv_location:
                // The map screen needs a region to search in, so the tap is ignored while both
                // province and city are empty.
                if (StringUtils.isEmpty(province) && StringUtils.isEmpty(city)) {
                    return;
                }
                Intent addressIntent = new Intent(currentActivity, CoGaodeMapSelectAddressActivity.class);
                addressIntent.putExtra("province", province);
                addressIntent.putExtra("city", city);
                addressIntent.putExtra("county", county);
                addressIntent.putExtra("location", location);
                // Request code 101 is the one onActivityResult matches to read the chosen PoiItem.
                startActivityForResult(addressIntent, 101);
                break;
            case R.id.btn_load_upload_goods:
                //判断当前联系人电话合法性
                if (!StringUtils.isEmpty(contactPhone)) {
                    if (!PhoneFormatter.isPhoneNumber(contactPhone)) {
                        ToastUtils.showCenterToast(currentActivity, getString(R.string.base_common_phone_empty_tip));
                        return;
                    }
                }
                // Applied before this slot is written. A long-term date re-times every flagged
                // slot, and a non-long-term one clears slots still on the long-term date, so the
                // long-term choice acts bill-wide. This slot's own times are then overwritten with
                // startTime/endTime just below.
                updateBillTimes(OrderFormatUtils.isLongTermDate(startDate));
                // Each branch also sets the slot's is_has flag, which updateBillTimes reads on
                // later submits.
                if (addressType == 0) {
                    bill.setLoad_goods_province(province);
                    bill.setLoad_goods_city(city);
                    bill.setLoad_goods_county(county);
                    bill.setLoad_goods_street(street);
                    bill.setLoad_goods_location(location);
                    bill.setLoad_goods_longitude(longitude);
                    bill.setLoad_goods_latitude(latitude);
                    bill.setLoad_goods_contact_name(contactName);
                    bill.setLoad_goods_contact_phone(contactPhone);
                    bill.setLoad_goods_start_time(startTime);
                    bill.setLoad_goods_end_time(endTime);
                    bill.setIs_has_load_goods_1(true);
                } else if (addressType == 1) {
                    bill.setLoad_goods_2_province(province);
                    bill.setLoad_goods_2_city(city);
                    bill.setLoad_goods_2_county(county);
                    bill.setLoad_goods_2_street(street);
                    bill.setLoad_goods_2_location(location);
                    bill.setLoad_goods_2_longitude(longitude);
                    bill.setLoad_goods_2_latitude(latitude);
                    bill.setLoad_goods_2_contact_name(contactName);
                    bill.setLoad_goods_2_contact_phone(contactPhone);
                    bill.setLoad_goods_2_start_time(startTime);
                    bill.setLoad_goods_2_end_time(endTime);
                    bill.setIs_has_load_goods_2(true);
                } else if (addressType == 2) {
                    bill.setUpload_goods_1_province(province);
                    bill.setUpload_goods_1_city(city);
                    bill.setUpload_goods_1_county(county);
                    bill.setUpload_goods_1_street(street);
                    bill.setUpload_goods_1_location(location);
                    bill.setUpload_goods_1_longitude(longitude);
                    bill.setUpload_goods_1_latitude(latitude);
                    bill.setUpload_goods_1_contact_name(contactName);
                    bill.setUpload_goods_1_contact_phone(contactPhone);
                    bill.setUpload_goods_1_start_time(startTime);
                    bill.setUpload_goods_1_end_time(endTime);
                    bill.setIs_has_upload_goods_1(true);
                } else if (addressType == 3) {
                    bill.setUpload_goods_2_province(province);
                    bill.setUpload_goods_2_city(city);
                    bill.setUpload_goods_2_county(county);
                    bill.setUpload_goods_2_street(street);
                    bill.setUpload_goods_2_location(location);
                    bill.setUpload_goods_2_longitude(longitude);
                    bill.setUpload_goods_2_latitude(latitude);
                    bill.setUpload_goods_2_contact_name(contactName);
                    bill.setUpload_goods_2_contact_phone(contactPhone);
                    bill.setUpload_goods_2_start_time(startTime);
                    bill.setUpload_goods_2_end_time(endTime);
                    bill.setIs_has_upload_goods_2(true);
                }
                // The edited bill reaches its subscribers through EventBus before this screen
                // closes.
                EventBus.getDefault().post(new OrderDataHolder(bill));
                finish();
                break;
            case R.id.ll_select_time:
                String dialogTitle;
                // Upload slots pass startDate/timeRange to the dialog as they are, possibly empty.
                // Load slots first default a missing value to today and the whole day,
                // "00:00-23:59".
                if (addressType == 2 || addressType == 3) {
                    dialogTitle = getString(R.string.co_order_info_send_choose_upload_time);
                } else {
                    dialogTitle = getString(R.string.co_order_info_send_choose_load_upload_time_label);
                    if (StringUtils.isEmpty(startDate) || StringUtils.isEmpty(timeRange)) {
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        startDate = sdf.format(calendar.getTime());
                        timeRange = "00:00-23:59";
                    }
                }
                DateRangeDialog dateRangeDialog = new DateRangeDialog(currentActivity, startDate, timeRange, CoGoodsAddressActivity.this);
                dateRangeDialog.setHeaderText(dialogTitle);
                dateRangeDialog.show();
                break;
        }
    }

    @Override
    public void onAddressSelected(String province, String city, String county) {
        this.province = province;
        this.city = city;
        this.county = county;
        this.street = "";
        this.location = "";
        this.longitude = "";
        this.latitude = "";
        // An empty province clears the region text, which disables submit through isFormValid.
        if (StringUtils.isEmpty(province)) {
            tvAddress.setText("");
        } else {
            tvAddress.setText(province + " " + city + " " + county);
        }
        tvAddressDetail.setText("");
        updateSubmitButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled map screen leaves every field as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 101:
                if (data != null) {
                    // The map screen returns a PoiItem: county comes from getAdName, street from
                    // getSnippet and location from getTitle. Coordinates are kept as decimal
                    // strings by concatenating them with "".
                    PoiItem item = data.getParcelableExtra("selectPoiItem");
                    if (item != null) {
                        province = item.getProvinceName();
                        city = item.getCityName();
                        county = item.getAdName();
                        street = item.getSnippet();
                        location = item.getTitle();
                        LatLonPoint latLonPoint = item.getLatLonPoint();
                        latitude = latLonPoint.getLatitude() + "";
                        longitude = latLonPoint.getLongitude() + "";
                        tvAddress.setText(province + " " + city + " " + county);
                        tvAddressDetail.setText(location);
                        updateSubmitButton();
                    }
                }
                break;
        }
    }

    @Override
    public void onConfirm(String date, String time, boolean isLongTerm) {
        // Long-term replaces whatever the dialog returned with the fixed far-future date and the
        // full-day range, which is the form updateBillTimes and OrderFormatUtils.isLongTermDate
        // work with.
        if (isLongTerm) {
            date = "2099-12-31";
            time = "00:00-23:59";
        }
        String startTimeStr = "";
        String endTimeStr = "";
        // "08:00-18:00" splits into "08:00" and "18:00", giving "date 08:00" and "date 18:00",
        // which normalizeTime lengthens to "date 08:00:00" and "date 18:00:00". A range without
        // "-" leaves both parts empty, so both times become the date plus a trailing space.
        String[] split = StringUtils.splitString(time, "-");
        if (split.length > 1) {
            startTimeStr = split[0];
            endTimeStr = split[1];
        }
        startDate = date;
        timeRange = time;
        startTime = date + " " + startTimeStr;
        endTime = date + " " + endTimeStr;
        startTime = normalizeTime(startTime);
        endTime = normalizeTime(endTime);
        // Long-term shows a fixed label instead of the far-future range.
        if (isLongTerm) {
            tvTime.setText(currentActivity.getString(R.string.co_order_info_long_term_default));
        } else {
            tvTime.setText(OrderFormatUtils.formatTimeRange(startTime, endTime));
        }
        updateSubmitButton();
    }

    /**
     * Reads the whole field from evName rather than the change arguments, so contactName always
     * matches the visible text.
     */
    public TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            contactName = evName.getText().toString();
            updateSubmitButton();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // stripSpacesFromInput runs on the edit before the text is read back, so contactPhone
            // holds whatever it leaves in evPhone.
            OrderFormatUtils.stripSpacesFromInput(s, evPhone, this);
            contactPhone = evPhone.getText().toString();
            updateSubmitButton();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Reads four cached lists from ConfigStore (provinces, cities, areas, full area names) and
     * bundles them. It also assigns the result to commonAddress, so calling it changes the field
     * as well as returning the bean.
     */
    public final CommonAddressBean buildCommonAddress() {
        List<CommonChildAddressBean> vector = ConfigStore.getList("key_address_province", CommonChildAddressBean.class);
        List<CommonChildAddressBean> vector2 = ConfigStore.getList("key_address_city", CommonChildAddressBean.class);
        List<CommonChildAddressBean> vector3 = ConfigStore.getList("key_address_area", CommonChildAddressBean.class);
        List<CommonAreaBean> vector4 = ConfigStore.getList("key_address_full_area", CommonAreaBean.class);

        CommonAddressBean commonAddressBean = new CommonAddressBean();
        commonAddressBean.setProvince(vector);
        commonAddressBean.setCity(vector2);
        commonAddressBean.setArea(vector3);
        commonAddressBean.setFullName(vector4);
        commonAddress = commonAddressBean;
        return commonAddressBean;
    }

    /**
     * Empty or null gives "". A 16-character "yyyy-MM-dd HH:mm" gains ":00" to become 19
     * characters; any other length is returned unchanged.
     */
    public final String normalizeTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        if (time.length() == 16) {
            return time + ":00";
        }
        return time;
    }

    /**
     * Needs bill and addressType set first, as onRetry does. Copies the chosen slot's fields,
     * normalizes both times, then pushes everything into the views. The setText calls fire the
     * watchers, and updateTimeDisplay derives startDate and timeRange for the dialog.
     */
    public final void fillFieldsFromBill() {
        if (addressType == 0) {
            this.province = this.bill.getLoad_goods_province();
            this.city = this.bill.getLoad_goods_city();
            this.county = this.bill.getLoad_goods_county();
            this.street = this.bill.getLoad_goods_street();
            this.location = this.bill.getLoad_goods_location();
            this.longitude = this.bill.getLoad_goods_longitude();
            this.longitude = this.bill.getLoad_goods_longitude();
            this.latitude = this.bill.getLoad_goods_latitude();
            this.contactName = this.bill.getLoad_goods_contact_name();
            this.contactPhone = this.bill.getLoad_goods_contact_phone();
            this.startTime = this.bill.getLoad_goods_start_time();
            this.endTime = this.bill.getLoad_goods_end_time();
        } else if (addressType == 1) {
            this.province = this.bill.getLoad_goods_2_province();
            this.city = this.bill.getLoad_goods_2_city();
            this.county = this.bill.getLoad_goods_2_county();
            this.street = this.bill.getLoad_goods_2_street();
            this.location = this.bill.getLoad_goods_2_location();
            this.longitude = this.bill.getLoad_goods_2_longitude();
            this.longitude = this.bill.getLoad_goods_2_longitude();
            this.latitude = this.bill.getLoad_goods_2_latitude();
            this.contactName = this.bill.getLoad_goods_2_contact_name();
            this.contactPhone = this.bill.getLoad_goods_2_contact_phone();
            this.startTime = this.bill.getLoad_goods_2_start_time();
            this.endTime = this.bill.getLoad_goods_2_end_time();
        } else if (addressType == 2) {
            this.province = this.bill.getUpload_goods_1_province();
            this.city = this.bill.getUpload_goods_1_city();
            this.county = this.bill.getUpload_goods_1_county();
            this.street = this.bill.getUpload_goods_1_street();
            this.location = this.bill.getUpload_goods_1_location();
            this.longitude = this.bill.getUpload_goods_1_longitude();
            this.longitude = this.bill.getUpload_goods_1_longitude();
            this.latitude = this.bill.getUpload_goods_1_latitude();
            this.contactName = this.bill.getUpload_goods_1_contact_name();
            this.contactPhone = this.bill.getUpload_goods_1_contact_phone();
            this.startTime = this.bill.getUpload_goods_1_start_time();
            this.endTime = this.bill.getUpload_goods_1_end_time();
        } else if (addressType == 3) {
            this.province = this.bill.getUpload_goods_2_province();
            this.city = this.bill.getUpload_goods_2_city();
            this.county = this.bill.getUpload_goods_2_county();
            this.street = this.bill.getUpload_goods_2_street();
            this.location = this.bill.getUpload_goods_2_location();
            this.longitude = this.bill.getUpload_goods_2_longitude();
            this.longitude = this.bill.getUpload_goods_2_longitude();
            this.latitude = this.bill.getUpload_goods_2_latitude();
            this.contactName = this.bill.getUpload_goods_2_contact_name();
            this.contactPhone = this.bill.getUpload_goods_2_contact_phone();
            this.startTime = this.bill.getUpload_goods_2_start_time();
            this.endTime = this.bill.getUpload_goods_2_end_time();
        }
        this.startTime = normalizeTime(this.startTime);
        this.endTime = normalizeTime(this.endTime);
        this.evName.setText(this.contactName);
        this.evPhone.setText(this.contactPhone);
        // Null parts show as "", and the parts are joined with no separator.
        this.tvAddress.setText((this.province == null ? "" : this.province) + (this.city == null ? "" : this.city)
                + (this.county == null ? "" : this.county));
        this.tvAddressDetail.setText(this.location);
        updateTimeDisplay();
        updateSubmitButton();
    }

    /**
     * Name and phone must be both set or both empty. After that, the region text, detail text and
     * time text must all be non-empty. The last three are read from the views, not the fields.
     */
    public final boolean isFormValid() {
        if (!StringUtils.isEmpty(this.contactName) && StringUtils.isEmpty(this.contactPhone)) {
            return false;
        }
        if (!StringUtils.isEmpty(this.contactPhone) && StringUtils.isEmpty(this.contactName)) {
            return false;
        }
        if (StringUtils.isEmpty(this.tvAddress.getText().toString())) {
            return false;
        }
        if (StringUtils.isEmpty(this.tvAddressDetail.getText().toString())) {
            return false;
        }
        return !StringUtils.isEmpty(this.tvTime.getText().toString());
    }

    public final void updateSubmitButton() {
        if (isFormValid()) {
            this.btnLoadUploadGoods.setEnabled(true);
        } else {
            this.btnLoadUploadGoods.setEnabled(false);
        }
    }

    /**
     * Long-term stamps the far-future full-day times onto every slot whose is_has flag is set.
     * Otherwise it clears both times, to "" rather than null, on every flagged slot whose start is
     * still on the long-term date.
     */
    public final void updateBillTimes(boolean isLongTerm) {
        if (isLongTerm) {
            if (bill.isIs_has_load_goods_1()) {
                bill.setLoad_goods_start_time("2099-12-31 00:00:00");
                bill.setLoad_goods_end_time("2099-12-31 23:59:00");
            }
            if (bill.isIs_has_upload_goods_1()) {
                bill.setUpload_goods_1_start_time("2099-12-31 00:00:00");
                bill.setUpload_goods_1_end_time("2099-12-31 23:59:00");
            }
            if (bill.isIs_has_load_goods_2()) {
                bill.setLoad_goods_2_start_time("2099-12-31 00:00:00");
                bill.setLoad_goods_2_end_time("2099-12-31 23:59:00");
            }
            if (bill.isIs_has_upload_goods_2()) {
                bill.setUpload_goods_2_start_time("2099-12-31 00:00:00");
                bill.setUpload_goods_2_end_time("2099-12-31 23:59:00");
            }
        } else {
            if (bill.isIs_has_load_goods_1() && OrderFormatUtils.isLongTermDate(bill.getLoad_goods_start_time())) {
                bill.setLoad_goods_start_time("");
                bill.setLoad_goods_end_time("");
            }
            if (bill.isIs_has_upload_goods_1() && OrderFormatUtils.isLongTermDate(bill.getUpload_goods_1_start_time())) {
                bill.setUpload_goods_1_start_time("");
                bill.setUpload_goods_1_end_time("");
            }
            if (bill.isIs_has_load_goods_2() && OrderFormatUtils.isLongTermDate(bill.getLoad_goods_2_start_time())) {
                bill.setLoad_goods_2_start_time("");
                bill.setLoad_goods_2_end_time("");
            }
            if (bill.isIs_has_upload_goods_2() && OrderFormatUtils.isLongTermDate(bill.getUpload_goods_2_start_time())) {
                bill.setUpload_goods_2_start_time("");
                bill.setUpload_goods_2_end_time("");
            }
        }
    }

    /**
     * Rebuilds the dialog inputs from the stored times. For example, "d 08:00:00" and "d 18:00:00"
     * yield startDate "d" and timeRange "08:00-18:00". Clocks longer than five characters are cut
     * to "HH:mm".
     */
    public final void updateTimeDisplay() {
        String startTimeDate = "";
        String startTimeClock = "";
        String[] split = StringUtils.splitString(this.startTime, " ");
        if (split.length > 1) {
            startTimeDate = split[0];
            startTimeClock = split[1];
        }
        if (startTimeClock.length() > 5) {
            startTimeClock = startTimeClock.substring(0, 5);
        }
        String endTimeClock = "";
        // Only the clock of endTime is used; its date part is ignored.
        String[] split2 = StringUtils.splitString(this.endTime, " ");
        if (split2.length > 1) {
            endTimeClock = split2[1];
        }
        if (endTimeClock.length() > 5) {
            endTimeClock = endTimeClock.substring(0, 5);
        }

        this.startDate = startTimeDate;
        // If either clock is missing, timeRange is emptied, so the dialog (or the load-slot
        // default) starts without a range.
        if (!StringUtils.isEmpty(startTimeClock) && !StringUtils.isEmpty(endTimeClock)) {
            this.timeRange = startTimeClock + "-" + endTimeClock;
        } else {
            this.timeRange = "";
        }
        this.tvTime.setText(OrderFormatUtils.formatTimeRange(this.startTime, this.endTime));
    }
}
