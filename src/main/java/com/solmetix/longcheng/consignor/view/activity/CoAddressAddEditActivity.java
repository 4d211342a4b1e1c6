/*
 * Lets the user create an address, edit or delete an existing one, or in mode 2 save one into the
 * address book. initView reads the intent extras, fills the form when editing, loads region lists
 * on a background thread and attaches text watchers. Every change to the form reruns
 * updateSubmitButton, so the add button is enabled only when the name, phone, region label and
 * detail label are all non-empty. The region comes from AddressPickerDialog through
 * onAddressSelected, which clears the detail. The detail and coordinates come back from the map
 * picker through onActivityResult. Submitting builds formBean and passes it to the presenter,
 * whose callbacks post EventBus events and close the screen.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.solmetix.longcheng.bean.CommonAddressBean;
import com.solmetix.longcheng.bean.CommonAreaBean;
import com.solmetix.longcheng.widget.dialog.CoConfirmDialog;

import app.ui.callback.CommonAddressView;
import app.consignor.presenter2.CommonAddressPresenter;
import app.event2.AddressBookHolder;
import app.event2.ContentHolder;
import app.event2.RemarkHolder;
import app.mvp.BasePresenter;
import app.util2.OrderFormatUtils;
import app.util2.ConfigStore;
import app.util.PhoneFormatter;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.dialog.AddressPickerDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

/**
 * 常用地址新增/编辑页：
 * 1.新建地址；
 * 2.保存到地址簿；
 * 3.编辑地址；
 * 4.删除地址。
 */
public class CoAddressAddEditActivity extends BaseActivity implements AddressPickerDialog.OnAddressSelectedListener, CommonAddressView {

    @BindView(R.id.tv_name_label)
    public TextView tvNameLabel;
    @BindView(R.id.ev_name)
    public EditText evName;
    @BindView(R.id.ev_phone)
    public EditText evPhone;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_address_detail)
    public TextView tvAddressDetail;
    @BindView(R.id.iv_location)
    public ImageView ivLocation;
    @BindView(R.id.ll_select_address_detail)
    public RelativeLayout llSelectAddressDetail;
    @BindView(R.id.btn_add_address)
    public TextView btnAddAddress;
    @BindView(R.id.iv_load_type)
    public ImageView ivLoadType;
    @BindView(R.id.ll_load_type)
    public LinearLayout llLoadType;
    @BindView(R.id.iv_upload_type)
    public ImageView ivUploadType;
    @BindView(R.id.ll_upload_type)
    public LinearLayout llUploadType;
    @BindView(R.id.tv_type_load)
    public TextView tvTypeLoad;
    @BindView(R.id.tv_type_upload)
    public TextView tvTypeUpload;
    /**
     * 操作类型：
     * 0--新增
     * 1--编辑
     * 2--保存进地址簿
     */
    public int operateType = 0;
    /**
     * 地址类型
     * 0：未选中
     * 1：装货
     * 2：卸货
     */
    public int addressType = 0;
    /**
     * Current selection, filled from bookBean, the region picker or the map result. Latitude and
     * longitude are kept as strings, and onAddressSelected resets everything after county to empty
     * strings.
     */
    public String province;
    public String city;
    public String county;
    public String street;
    public String location;
    public String latitude;
    public String longitude;
    /**
     * Region lists for the picker. The background task in initRegionCache writes this field and
     * the main thread reads it, hence volatile. It stays null if that task throws, and a
     * tv_address click then builds it synchronously.
     */
    public volatile CommonAddressBean regionBean;
    /**
     * Address passed in through the "bookBean" extra, and null when none was given. In edit mode
     * it supplies the form values and common_address_id.
     */
    public CoAddressBookBean bookBean;
    //保存地址 入参
    public CoAddressBookBean formBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_address_add_edit;
    }

    /**
     * The presenter is cast to CommonAddressPresenter wherever it is used in this class, and it
     * delivers the onSave and onDelete callbacks.
     */
    @Override
    public BasePresenter createPresenter() {
        return new CommonAddressPresenter();
    }

    /**
     * In mode 2 this posts a RemarkHolder so other screens close, then posts the saved formBean in
     * an AddressBookHolder. In modes 0 and 1 it only asks the address list to refresh. The
     * returned id list is not read.
     */
    @Override
    public void onSaveSuccess(String requestTag, List<String> id) {
        ToastUtils.showCenterToast(currentActivity, getString(R.string.co_invoice_address_add_edit_add_address_success_toast));
        if (operateType == 2) {
            EventBus.getDefault().post(new RemarkHolder("event_receive_finish_activity"));
            EventBus.getDefault().post(new AddressBookHolder(formBean));
        } else {
            EventBus.getDefault().post(new ContentHolder("event_receive_refresh_address_list"));
        }
        finish();
    }

    /**
     * Shows a toast, posts the same list-refresh event a successful add or edit posts, and closes
     * the screen.
     */
    @Override
    public void onSaveError(String requestTag, List<String> id) {
        ToastUtils.showCenterToast(currentActivity, getString(R.string.co_invoice_address_add_edit_delete_address_success_toast));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_address_list"));
        finish();
    }

    /**
     * Order matters: readIntentData must run before initViewByOperateType, which reads operateType
     * and bookBean. The watchers are attached last, so the setText calls made while filling the
     * form do not fire them, and updateSubmitButton is called directly instead.
     */
    @Override
    public void initView() {
        readIntentData();
        initViewByOperateType();
        initRegionCache();
        //初始化提交按钮状态
        updateSubmitButton();

        evName.addTextChangedListener(nameWatcher);
        evPhone.addTextChangedListener(phoneWatcher);
    }

    /**
     * operateType falls back to 0 (add) when the extra is absent, and bookBean is null unless the
     * caller passed one.
     */
    public final void readIntentData(){
        operateType = getIntent().getIntExtra("operateType", 0);
        bookBean = (CoAddressBookBean) getIntent().getSerializableExtra("bookBean");
    }

    /**
     * Mode 1 sets the edit title, adds a delete action to the right of the title bar and fills the
     * form from bookBean. Modes 0 and 2 set the same title and button text and leave the form
     * empty. Any other value changes nothing.
     */
    public final void initViewByOperateType(){
        if (operateType == 1) {
            String titleText = getString(R.string.co_edit_address);
            setTitleText(titleText);

            String rightText = getString(R.string.co_invoice_address_add_edit_right_text);

            // Delete asks for confirmation first, and the presenter is called only on confirm.
            // When bookBean is null the tap does nothing.
            setRightText(rightText, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != bookBean) {
                        CoConfirmDialog confirmDialog = new CoConfirmDialog(currentActivity,
                                1, new CoConfirmDialog.ConfirmListener() {
                            @Override
                            public void onDialogConfirm(int type) {
                                ((CommonAddressPresenter) presenter).deleteAddress(bookBean.getCommon_address_id());
                            }

                            @Override
                            public void onDialogCancel(int type) {

                            }
                        });

                        confirmDialog.setContent(getString(R.string.co_confirm_delete_content));
                        confirmDialog.setCancelText(getString(R.string.co_confirm_delete));
                        confirmDialog.show();
                    }
                }
            });

            String addButtonText = getString(R.string.add_address_2);
            btnAddAddress.setText(addButtonText);

            if (null != bookBean) {
                evName.setText(bookBean.getContact_name());
                evPhone.setText(bookBean.getContact_phone());
                province = bookBean.getProvince();
                city = bookBean.getCity();
                county = bookBean.getCounty();
                street = bookBean.getStreet();
                location = bookBean.getLocation();
                latitude = bookBean.getLatitude()+"";
                longitude = bookBean.getLongitude()+"";
                // Joined without separators here, so parts A, B, C show as "ABC", while picker and
                // map selections show "A B C".
                String addressDetailInfo = province + city + county;
                tvAddress.setText(addressDetailInfo);
                tvAddressDetail.setText(location);

                // Restores the load or unload choice. A stored value other than 1 or 2 leaves both
                // options in their layout look.
                addressType = bookBean.getAddress_type();
                updateAddressTypeViews();

                //数据填充完成之后可能需要更新状态
                updateSubmitButton();
            }
        } else if (operateType == 0) {
            String titleText = getString(R.string.co_invoice_address_add_edit_text);
            setTitleText(titleText);

            String addButtonText = getString(R.string.add_address);
            btnAddAddress.setText(addButtonText);
        } else if (operateType == 2) {
            String titleText = getString(R.string.co_invoice_address_add_edit_text);
            setTitleText(titleText);

            String addButtonText = getString(R.string.add_address);
            btnAddAddress.setText(addButtonText);
        }
    }

    /**
     * Reads the four cached region lists from ConfigStore on the IO scheduler and publishes them
     * through regionBean. The emitter never signals, and any exception leaves regionBean as it
     * was. Nothing waits for this task, so the region click checks for null itself.
     */
    public final void initRegionCache(){
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                List<String> provinces = Arrays.asList(getResources().getStringArray(R.array.string_list_array));

                Log.i("dev 的内置地址信息 初始化公共信息", "初始化公共信息asySaveAddressSp入口");
                try {
                    List<CommonChildAddressBean> provinceList = ConfigStore.getList("key_address_province", CommonChildAddressBean.class);
                    List<CommonChildAddressBean> cityList = ConfigStore.getList("key_address_city", CommonChildAddressBean.class);
                    List<CommonChildAddressBean> areaList = ConfigStore.getList("key_address_area", CommonChildAddressBean.class);
                    List<CommonAreaBean> resultList = ConfigStore.getList("key_address_full_area", CommonAreaBean.class);

                    CommonAddressBean bean = new CommonAddressBean();
                    bean.setProvince(provinceList);
                    bean.setCity(cityList);
                    bean.setArea(areaList);
                    bean.setFullName(resultList);
                    regionBean = bean;
                } catch (Exception e) {
                }
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Handles only request code 101, the code used to start CoGaodeMapSelectAddressActivity. A
     * cancelled result or a missing "selectPoiItem" extra leaves the form untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 101:
                if (null != data) {
                    PoiItem poiItem = data.getParcelableExtra("selectPoiItem");
                    if (null != poiItem) {
                        // The POI replaces all seven location fields: its ad name becomes the
                        // county, its snippet the street and its title the detail text shown.
                        province = poiItem.getProvinceName();
                        city = poiItem.getCityName();
                        county = poiItem.getAdName();
                        street = poiItem.getSnippet();
                        location = poiItem.getTitle();
                        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                        latitude = latLonPoint.getLatitude() + "";
                        longitude = latLonPoint.getLongitude() + "";

                        String addressDetailInfo = province + " " + city + " " + county;
                        tvAddress.setText(addressDetailInfo);
                        tvAddressDetail.setText(location);

                        updateSubmitButton();
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the click handler. Every method here that
        // touches views needs this to have run.
        ButterKnife.bind(this);
    }

    /**
     * One click handler for six views, chosen by view id.
     */
    @OnClick({R.id.tv_address, R.id.iv_location, R.id.btn_add_address, R.id.ll_select_address_detail,
            R.id.ll_load_type, R.id.ll_upload_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_load_type:
                // Choosing load or unload only changes the state and icons and does not recheck
                // the button, because isInputValid ignores addressType. addressType is checked on
                // submit instead.
                addressType = 1;
                updateAddressTypeViews();
                break;
            case R.id.ll_upload_type:
                addressType = 2;
                updateAddressTypeViews();
                break;
            case R.id.btn_add_address:
                // Submit checks the phone format first, then that a load or unload type was
                // chosen. If either check fails, a toast is shown and nothing is sent. An enabled
                // button only means the fields are non-empty.
                if (!PhoneFormatter.isValidPhone(evPhone.getText().toString())) {
                    ToastUtils.showCenterToast(currentActivity, getString(R.string.common_modify_phone_view_clicked_toast));
                    return;
                } else {
                    if (addressType == 0) {
                        ToastUtils.showCenterToast(currentActivity, getString(R.string.co_address_add_edit_view_clicked_toast));
                        return;
                    }

                    formBean = new CoAddressBookBean();
                    formBean.setContact_name(evName.getText().toString());
                    formBean.setContact_phone(evPhone.getText().toString());

                    formBean.setProvince(province);
                    formBean.setCity(city);
                    formBean.setCounty(county);
                    formBean.setStreet(street);
                    formBean.setLocation(location);
                    formBean.setLongitude(longitude);
                    formBean.setLatitude(latitude);
                    formBean.setAddress_type(addressType);

                    // Edit mode carries the existing common_address_id from bookBean and calls
                    // update. Modes 0 and 2 both call add.
                    if (operateType == 1) {
                        formBean.setCommon_address_id(bookBean.getCommon_address_id());

                        ((CommonAddressPresenter) presenter).updateAddress(formBean);
                    } else {
                        ((CommonAddressPresenter) presenter).addAddress(formBean);
                    }
                }
                break;
            case R.id.tv_address:
                // Falls back to reading ConfigStore on the calling thread when the background task
                // has not filled regionBean yet.
                if (regionBean == null) {
                    regionBean = buildRegionBean();
                }

                AddressPickerDialog addressPickerDialog = new AddressPickerDialog(currentActivity, regionBean,
                        province, city, county ,this);
                addressPickerDialog.show();
                break;
            case R.id.iv_location:
            case R.id.ll_select_address_detail:

                // The map picker opens only once a province or city is set, and its result comes
                // back with request code 101.
                if (StringUtils.isEmpty(province) && StringUtils.isEmpty(city)) {
                    return;
                }

                Intent gaodeMapSelectAddress = new Intent(currentActivity, CoGaodeMapSelectAddressActivity.class);

                gaodeMapSelectAddress.putExtra("province", province);
                gaodeMapSelectAddress.putExtra("city", city);
                gaodeMapSelectAddress.putExtra("county", county);
                gaodeMapSelectAddress.putExtra("location", location);
                startActivityForResult(gaodeMapSelectAddress, 101);
                break;
            default:
                break;
        }
    }

    /**
     * 姓名输入框内容监听
     */
    public TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //更新提交按钮状态
            updateSubmitButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * 电话号码输入框内容监听
     */
    public TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            OrderFormatUtils.stripSpacesFromInput(s, evPhone, this);

            //更新提交按钮状态
            updateSubmitButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * 判断是否已完全输入所有必须字段 true--是 false--否
     */
    public final boolean isInputValid(){
        // Checks the visible labels, not the fields. tvAddressDetail is cleared by
        // onAddressSelected and set by the map result, so after any region change the button stays
        // disabled until a map location is picked.
        boolean result = true;

        if (StringUtils.isEmpty(evName.getText().toString())) {
            return false;
        }

        if (StringUtils.isEmpty(evPhone.getText().toString())) {
            return false;
        }

        if (StringUtils.isEmpty(tvAddress.getText().toString())) {
            return false;
        }

        if (StringUtils.isEmpty(tvAddressDetail.getText().toString())) {
            return false;
        }

        return result;
    }

    /**
     * 更新地址类型视图
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateAddressTypeViews(){
        // Highlights the chosen option in blue and greys the other. For addressType 0 nothing
        // changes, so the layout's initial look remains.
        Resources resources = currentActivity.getResources();
        if (addressType == 1) {
            ivLoadType.setImageDrawable(resources.getDrawable(R.mipmap.img_select_blue));
            tvTypeLoad.setTextColor(resources.getColor(R.color.color_user_role_text));
            ivUploadType.setImageDrawable(resources.getDrawable(R.mipmap.img_select_no_grey));
            tvTypeUpload.setTextColor(resources.getColor(R.color.color_approval_reason_text));
        } else if (addressType == 2) {
            ivUploadType.setImageDrawable(resources.getDrawable(R.mipmap.img_select_blue));
            tvTypeUpload.setTextColor(resources.getColor(R.color.color_user_role_text));
            ivLoadType.setImageDrawable(resources.getDrawable(R.mipmap.img_select_no_grey));
            tvTypeLoad.setTextColor(resources.getColor(R.color.color_approval_reason_text));
        }
    }

    /**
     * 更新保存按钮状态
     */
    public final void updateSubmitButton(){
        // Only toggles enabled state. The phone format and address type are validated later, in
        // onViewClicked.
        if (isInputValid()) {
            btnAddAddress.setEnabled(true);
        } else {
            btnAddAddress.setEnabled(false);
        }
    }

    /**
     * After a delete, asks the address list to refresh and closes the screen.
     */
    @Override
    public void onDeleteSuccess(String requestTag, List<String> id) {
        ToastUtils.showCenterToast(currentActivity, getString(R.string.co_invoice_address_add_edit_modify_address_success_toast));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_address_list"));
        finish();
    }

    /**
     * 构建省市区数据对象
     */
    public final CommonAddressBean buildRegionBean() {
        // The same four ConfigStore reads as initRegionCache, but run on the caller's thread and
        // outside any try/catch.
        List<CommonChildAddressBean> provinceList = ConfigStore.getList("key_address_province", CommonChildAddressBean.class);
        List<CommonChildAddressBean> cityList = ConfigStore.getList("key_address_city", CommonChildAddressBean.class);
        List<CommonChildAddressBean> areaList = ConfigStore.getList("key_address_area", CommonChildAddressBean.class);
        List<CommonAreaBean> resultList = ConfigStore.getList("key_address_full_area", CommonAreaBean.class);

        CommonAddressBean tempBean = new CommonAddressBean();
        tempBean.setProvince(provinceList);
        tempBean.setCity(cityList);
        tempBean.setArea(areaList);
        tempBean.setFullName(resultList);
        return tempBean;
    }

    /**
     * Picker callback. A new region discards street, detail and coordinates and blanks
     * tvAddressDetail, which disables the button until a map location is chosen again.
     */
    @Override
    public void onAddressSelected(String selectProvince, String selectCity, String selectCounty) {
        province = selectProvince;
        city = selectCity;
        county = selectCounty;
        street = "";
        location = "";
        latitude = "";
        longitude = "";

        // An empty province means the selection was cleared, so the label is blanked instead of
        // showing "A B C" with empty parts, which would leave just the two spaces.
        if (StringUtils.isEmpty(selectProvince)) {
            tvAddress.setText("");
        } else {
            tvAddress.setText(selectProvince + " " + selectCity + " " + selectCounty);
        }
        tvAddressDetail.setText("");
        //更新按钮状态
        updateSubmitButton();
    }
}
