/*
 * Form for creating or editing one address-book entry: contact name, phone, province/city/county,
 * a detailed location picked on a map, and a load or unload type. operateType from the intent
 * selects the mode: 1 prefills from the passed bean and adds a delete action, while 0 and 2 start
 * empty. The two text watchers and every address change call refreshSubmitButton, which enables
 * submit only when name, phone, region and detail texts are all non-empty. On submit the phone
 * format and a chosen type are checked before add or update goes to the presenter. Presenter
 * callbacks post EventBus events and finish: mode 2 sends the saved bean back, and the other modes
 * ask the address list to refresh.
 */
package com.solmetix.logistics.consignor.view.activity;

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
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoAddressBookBean;
import com.solmetix.logistics.bean.CommonAddressBean;
import com.solmetix.logistics.bean.CommonAreaBean;
import com.solmetix.logistics.bean.CommonChildAddressBean;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.RecordListView;
import app.consignor.presenter.CommonAddressBookPresenter;
import app.event.AddressBookHolder;
import app.event.CodeHolder;
import app.event.ValueHolder;
import app.ui.dialog.AddressPickerDialog;
import app.util.CacheUtil;
import app.util.OrderFormatter;
import app.util.PhoneFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

/**
 * Title:地址添加和编辑页面
 */
public class CoAddressAddEditActivity extends BaseActivity implements AddressPickerDialog.OnAddressSelectedListener, RecordListView {

    @BindView(R.id.ll_load_type)
    public LinearLayout llLoadType;
    @BindView(R.id.ll_upload_type)
    public LinearLayout llUploadType;
    @BindView(R.id.tv_address_detail)
    public TextView tvAddressDetail;
    @BindView(R.id.ll_select_address_detail)
    public RelativeLayout llSelectAddressDetail;
    @BindView(R.id.btn_add_address)
    public TextView btnAddAddress;
    @BindView(R.id.iv_location)
    public ImageView ivLocation;

    @BindView(R.id.ev_name)
    public EditText evName;
    @BindView(R.id.ev_phone)
    public EditText evPhone;
    @BindView(R.id.tv_address)
    public TextView tvAddress;

    @BindView(R.id.iv_load_type)
    public ImageView ivLoadType;
    @BindView(R.id.tv_type_load)
    public TextView tvTypeLoad;
    @BindView(R.id.tv_name_label)
    public TextView tvNameLabel;
    @BindView(R.id.iv_upload_type)
    public ImageView ivUploadType;
    @BindView(R.id.tv_type_upload)
    public TextView tvTypeUpload;

    // 传入参数 操作类型
    public int operateType;
    // 保存回传数据
    public CoAddressBookBean resultBook;
    // 传入数据
    public CoAddressBookBean addressBook;

    // 保存该公共地址信息
    public volatile CommonAddressBean commonAddress;

    /**
     * Current address parts. onAddressSelected sets the region and clears street, location and
     * coordinates. The map result sets all of them, and edit mode copies them from addressBook.
     * Coordinates are held as strings.
     */
    public String province, city, county, street, location, longitude, latitude;
    // 地址类型
    public int addressType;// 1 装货地址 2 卸货地址

    /**
     * Runs on every phone edit: filterNonDigits receives the text, the field and this watcher,
     * then the submit button state is re-evaluated.
     */
    public TextWatcher phoneWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            OrderFormatter.filterNonDigits(s, evPhone, this);
            refreshSubmitButton();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Name edits only re-evaluate the submit button.
     */
    public TextWatcher nameWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            refreshSubmitButton();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 从缓存中读取所有地址并封装到CommonAddressBean对象中
     */
    public final CommonAddressBean loadCommonAddressFromCache() {
        // Runs synchronously on the calling thread, which is the main thread when called from
        // onViewClicked. It replaces commonAddress with a new bean and also returns it.
        List<CommonChildAddressBean> provinceBeans = CacheUtil.getCacheList("key_address_province", CommonChildAddressBean.class);
        List<CommonChildAddressBean> cityBeans = CacheUtil.getCacheList("key_address_city", CommonChildAddressBean.class);
        List<CommonChildAddressBean> areaBeans = CacheUtil.getCacheList("key_address_area", CommonChildAddressBean.class);
        List<CommonAreaBean> areaBeanList = CacheUtil.getCacheList("key_address_full_area", CommonAreaBean.class);

        commonAddress = new CommonAddressBean();
        commonAddress.setProvince(provinceBeans);
        commonAddress.setCity(cityBeans);
        commonAddress.setArea(areaBeans);
        commonAddress.setFullName(areaBeanList);
        return commonAddress;
    }

    /**
     * 在后台线程读取缓存的地址数据
     */
    public final void cacheAddressData() {
        // Builds the same bean on the io scheduler and publishes it through the volatile
        // commonAddress; the subscription is not kept. An exception while reading leaves
        // commonAddress unchanged, and if it is still null when the region picker opens,
        // onViewClicked falls back to the synchronous read.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                Arrays.asList(getResources().getStringArray(R.array.co_address));
                Log.i("dev 的内置地址信息 初始化公共信息", "初始化公共信息asySaveAddressSp入口");
                try {
                    List<CommonChildAddressBean> provinceBeans = CacheUtil.getCacheList("key_address_province", CommonChildAddressBean.class);
                    List<CommonChildAddressBean> cityBeans = CacheUtil.getCacheList("key_address_city", CommonChildAddressBean.class);
                    List<CommonChildAddressBean> areaBeans = CacheUtil.getCacheList("key_address_area", CommonChildAddressBean.class);
                    List<CommonAreaBean> areaBeanList = CacheUtil.getCacheList("key_address_full_area", CommonAreaBean.class);

                    CommonAddressBean bean = new CommonAddressBean();
                    bean.setProvince(provinceBeans);
                    bean.setCity(cityBeans);
                    bean.setArea(areaBeans);
                    bean.setFullName(areaBeanList);
                    commonAddress = bean;
                } catch (Exception se) {
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    public final void readIntentExtras() {
        // operateType is 0 (add) when the extra is absent. addressBook is read only in mode 1
        // paths: the prefill, the delete action and the update id.
        operateType = getIntent().getIntExtra("operateType", 0);
        addressBook = (CoAddressBookBean) getIntent().getSerializableExtra("bookBean");
    }

    /**
     * Checks the visible texts rather than the fields. For example, after onAddressSelected the
     * detail text is empty, so submit stays disabled until a map point is picked.
     */
    public final boolean isInputValid() {
        if (StringUtils.isEmpty(evName.getText().toString()))
            return false;
        if (StringUtils.isEmpty(evPhone.getText().toString()))
            return false;
        if (StringUtils.isEmpty(tvAddress.getText().toString()))
            return false;
        if (StringUtils.isEmpty(tvAddressDetail.getText().toString()))
            return false;
        return true;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateAddressTypeViews() {
        final Resources res = activity.getResources();
        // Only 1 and 2 change the icons. Any other value, such as 0 on a new form, leaves the
        // views as they are.
        if (addressType == 1) {
            ivLoadType.setImageDrawable(res.getDrawable(R.drawable.icon_address_book_select));
            tvTypeLoad.setTextColor(res.getColor(R.color.co_c_1354FF));
            ivUploadType.setImageDrawable(res.getDrawable(R.drawable.icon_address_book_unselect));
            tvTypeUpload.setTextColor(res.getColor(R.color.co_a_85ADD1));
        } else if (addressType == 2) {
            ivUploadType.setImageDrawable(res.getDrawable(R.drawable.icon_address_book_select));
            tvTypeUpload.setTextColor(res.getColor(R.color.co_c_1354FF));
            ivLoadType.setImageDrawable(res.getDrawable(R.drawable.icon_address_book_unselect));
            tvTypeLoad.setTextColor(res.getColor(R.color.co_a_85ADD1));
        }
    }

    public final void refreshSubmitButton() {
        if (isInputValid()) {
            btnAddAddress.setEnabled(true);
        } else {
            btnAddAddress.setEnabled(false);
        }
    }

    public final void initByOperateType() {
        if (operateType == 1) {
            setTitleText(getString(R.string.co_edit_address));
            // Delete is offered only in edit mode and asks for confirmation. Confirming calls
            // deleteAddress with the entry's id, and cancelling does nothing.
            setRightText(getString(R.string.co_common_delete), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addressBook != null) {
                        final CoConfirmDialog confirmDialog = new CoConfirmDialog(activity, 1, new CoConfirmDialog.DialogCallback() {
                            @Override
                            public void onDialogConfirm(int buttonType) {
                                ((CommonAddressBookPresenter) presenter).deleteAddress(addressBook.getCommon_address_id());
                            }

                            @Override
                            public void onDialogCancel(int buttonType) {

                            }
                        });
                        confirmDialog.setContent(getString(R.string.co_confirm_delete_address_msg));
                        confirmDialog.setCancelText(getString(R.string.co_common_cancel));
                        confirmDialog.show();
                    }
                }
            });
            btnAddAddress.setText(getString(R.string.co_commit));
            if (addressBook != null) {
                evName.setText(addressBook.getContact_name());
                evPhone.setText(addressBook.getContact_phone());

                // 省市区
                province = addressBook.getProvince();
                city = addressBook.getCity();
                county = addressBook.getCounty();

                street = addressBook.getStreet();

                // 详细地址
                location = addressBook.getLocation();
                // 纬度
                latitude = "" + addressBook.getLatitude();
                // 经度
                longitude = "" + addressBook.getLongitude();

                // The region text is joined without separators here, unlike the space-separated
                // form written by the map result and the picker.
                tvAddress.setText(province + city + county);
                tvAddressDetail.setText(location);

                // 1为装货地址 2为卸货地址
                addressType = addressBook.getAddress_type();
                updateAddressTypeViews();

                // Called after the prefill, so an entry that already has all four texts opens with
                // submit enabled.
                refreshSubmitButton();
            }
        } else if (operateType == 0) {
            setTitleText(getString(R.string.co_add_new_address));
            btnAddAddress.setText(getString(R.string.co_add_new_address_text));
        } else if (operateType == 2) {
            setTitleText(getString(R.string.co_add_new_address));
            btnAddAddress.setText(getString(R.string.co_add_new_address_text));
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.co_activity_address_add_edit;
    }

    @Override
    public BasePresenter createPresenter() {
        return new CommonAddressBookPresenter();
    }

    @Override
    public void initViews() {

        readIntentExtras();
        initByOperateType();
        // Starts the background cache read early so the region picker can reuse commonAddress.
        cacheAddressData();
        refreshSubmitButton();

        // The watchers are attached after the prefill, so the setText calls in edit mode do not
        // trigger them; the explicit refreshSubmitButton covers that case.
        evName.addTextChangedListener(nameWatcher);
        evPhone.addTextChangedListener(phoneWatcher);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, which leaves the previous address intact.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 101 is the request code used when the map screen is opened in onViewClicked.
            case 101:
                // point picked on the map
                if (data != null) {
                    PoiItem pickItem = data.getParcelableExtra("selectPoiItem");
                    if (pickItem != null) {
                        province = pickItem.getProvinceName();
                        city = pickItem.getCityName();
                        // The POI's area name fills the county slot, and its snippet and title
                        // become street and location.
                        county = pickItem.getAdName();

                        street = pickItem.getSnippet();
                        location = pickItem.getTitle();

                        LatLonPoint point = pickItem.getLatLonPoint();
                        // Coordinates are turned into text by string concatenation; a latitude of
                        // 31.23 becomes "31.23".
                        latitude = point.getLatitude() + "";
                        longitude = point.getLongitude() + "";
                        tvAddress.setText(province + " " + city + " " + county);
                        tvAddressDetail.setText(location);
                        refreshSubmitButton();
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_address, R.id.iv_location, R.id.btn_add_address, R.id.ll_select_address_detail, R.id.ll_load_type, R.id.ll_upload_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                if (commonAddress == null) {
                    commonAddress = loadCommonAddressFromCache();
                }
                // The picker is seeded with the current selection and reports the new choice back
                // through onAddressSelected on this activity.
                AddressPickerDialog addressDialog = new AddressPickerDialog(activity, commonAddress, province, city, county, this);
                addressDialog.show();
                break;
            case R.id.iv_location:
            case R.id.ll_select_address_detail:
                // The map screen opens only once a province or city is known; when both are empty
                // the tap does nothing.
                if (StringUtils.isEmpty(province) && StringUtils.isEmpty(city)) {
                    return;
                }
                Intent intent = new Intent(activity, CoGaodeMapSelectAddressActivity.class);
                intent.putExtra("province", province);
                intent.putExtra("city", city);
                intent.putExtra("county", county);
                intent.putExtra("location", location);
                startActivityForResult(intent, 101);
                break;
            case R.id.btn_add_address:
                // Submit is reachable only when every text is filled, but the phone must still
                // pass the format check. A type must also be chosen, since 0 means none has been
                // selected yet.
                if (!PhoneFormatter.isValidPhone(evPhone.getText().toString())) {
                    ToastUtils.showToast(activity, getString(R.string.co_phone_format_error));
                    return;
                }
                if (addressType == 0) {
                    ToastUtils.showToast(activity, getString(R.string.co_no_type_select));
                    return;
                }
                // A fresh bean is built on each submit and kept in resultBook so onRecordsLoaded
                // can post it in mode 2.
                resultBook = new CoAddressBookBean();
                resultBook.setContact_name(evName.getText().toString());
                resultBook.setContact_phone(evPhone.getText().toString());
                resultBook.setProvince(province);
                resultBook.setCity(city);
                resultBook.setCounty(county);
                resultBook.setStreet(street);
                resultBook.setLocation(location);
                resultBook.setLongitude(longitude);
                resultBook.setLatitude(latitude);
                resultBook.setAddress_type(addressType);
                if (operateType == 1) {
                    // An update reuses the original entry's id; every other mode adds a new entry.
                    resultBook.setCommon_address_id(addressBook.getCommon_address_id());
                    ((CommonAddressBookPresenter) presenter).updateAddress(resultBook);
                } else {
                    ((CommonAddressBookPresenter) presenter).addAddress(resultBook);
                }
                break;
            case R.id.ll_load_type:
                // Tapping a type row sets the type and restyles both rows; the choice is only
                // checked at submit.
                addressType = 1;
                updateAddressTypeViews();
                break;
            case R.id.ll_upload_type:
                addressType = 2;
                updateAddressTypeViews();
                break;
        }
    }

    @Override
    public void onRecordsLoaded(String code, List<String> recordList) {
        ToastUtils.showToast(activity, getString(R.string.co_add_address_succ));
        // Mode 2 posts a finish event and then the saved bean, for a screen waiting for a chosen
        // address. Modes 0 and 1 only ask the address list to refresh. The same success toast is
        // shown for both add and update.
        if (operateType == 2) {
            EventBus.getDefault().post(new ValueHolder("event_receive_finish_activity"));
            EventBus.getDefault().post(new AddressBookHolder(resultBook));
        } else {
            EventBus.getDefault().post(new CodeHolder("event_receive_refresh_address_list"));
        }
        this.finish();
    }

    @Override
    public void onRecordsRemoved(String code, List<String> recordList) {
        ToastUtils.showToast(activity, getString(R.string.co_delete_address_succ));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_address_list"));
        this.finish();
    }

    @Override
    public void onRecordsCancelled(String code, List<String> recordList) {
        // Like a deletion, this refreshes the address list and closes the form.
        ToastUtils.showToast(activity, getString(R.string.co_cancel_save_address_succ));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_address_list"));
        this.finish();
    }


    @Override
    public void onAddressSelected(String provinceName, String cityName, String areaName) {
        province = provinceName;
        city = cityName;
        county = areaName;
        // A new region makes the old street, location and coordinates stale, so they are cleared
        // and the detail text is emptied. This forces a new map pick before submit.
        street = "";
        location = "";
        latitude = "";
        longitude = "";
        // An empty province blanks the region text, which also keeps submit disabled.
        if (StringUtils.isEmpty(provinceName)) {
            tvAddress.setText("");
        } else {
            tvAddress.setText(provinceName + " " + cityName + " " + areaName);
        }
        tvAddressDetail.setText("");
        refreshSubmitButton();
    }
}
