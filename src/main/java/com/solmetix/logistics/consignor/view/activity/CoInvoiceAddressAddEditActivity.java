/*
 * Screen for adding, editing or deleting an invoice mailing address. initViews reads the mode and
 * optional existing record from the intent, sets the title, button text and prefilled fields for
 * that mode, starts loading the region lists in the background, and attaches text watchers that
 * keep the submit button enabled only while every field has text. The region comes either from
 * AddressPickerDialog through onAddressSelected or from the map screen through onActivityResult,
 * and both write the shared province, city, county and location fields that the submit click
 * copies into submitBean. The presenter reports back through the InvoiceListView callbacks, which
 * show a toast, post EventBus events and finish the screen.
 */
package com.solmetix.logistics.consignor.view.activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoInvoiceAddressBean;
import com.solmetix.logistics.bean.CommonAddressBean;
import com.solmetix.logistics.bean.CommonAreaBean;
import com.solmetix.logistics.bean.CommonChildAddressBean;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import com.solmetix.logistics.base.BasePresenter;
import app.event.CodeHolder;
import app.event.InvoiceAddressHolder;
import app.event.ValueHolder;
import app.consignor.presenter.InvoiceAddressPresenter;
import api.callback.InvoiceListView;
import app.util2.ConfigStore;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.ui.dialog.AddressPickerDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Arrays;
import java.util.List;

public class CoInvoiceAddressAddEditActivity extends BaseActivity implements AddressPickerDialog.OnAddressSelectedListener, InvoiceListView {


    @BindView(R.id.tvNameLabel)
    public TextView tvNameLabel;
    @BindView(R.id.evName)
    public EditText evName;
    @BindView(R.id.evPhone)
    public EditText evPhone;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvAddressDetail)
    public EditText tvAddressDetail;
    @BindView(R.id.ivLocation)
    public ImageView ivLocation;
    @BindView(R.id.llSelectAddressDetail)
    public ConstraintLayout llSelectAddressDetail;
    @BindView(R.id.glLoadUpload)
    public GridLayout glLoadUpload;
    @BindView(R.id.btnAddAddress)
    public TextView btnAddAddress;

    /**
     * Mode read from the intent: 0 edits an existing record, while 1 and 2 both add; mode 2 also
     * hands the saved address back through EventBus when saving succeeds.
     */
    public int operateType;
    /**
     * Record being edited, taken from the intent; it may be null, and then edit mode neither
     * prefills nor offers delete, and submitting creates a new address.
     */
    public CoInvoiceAddressBean invoiceBean;

    /**
     * Current region and street selection, written by the edit prefill, the region picker, the map
     * result and the detail watcher, and read when submitting.
     */
    public String province;
    public String city;
    public String county;
    public String location;
    /**
     * Kept as a field because onInvoiceAddressSaved posts this bean, not the data argument it
     * receives, in mode 2.
     */
    public CoInvoiceAddressBean submitBean;
    /**
     * Volatile because asyncLoadAddressData writes it on an io thread while the region click reads
     * it on the main thread.
     */
    public volatile CommonAddressBean addressData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_invoice_address_add_edit;
    }

    @Override
    public BasePresenter createPresenter() {
        return new InvoiceAddressPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        initIntentData();
        initOperateView();
        // The background load starts here so the lists are usually ready before the region field
        // is tapped; if not, the click falls back to loadAddressData.
        asyncLoadAddressData();
        //添加监听器
        evName.addTextChangedListener(nameWatcher);
        evPhone.addTextChangedListener(phoneWatcher);
        tvAddressDetail.addTextChangedListener(addressDetailWatcher);
        // Run once after the edit prefill so a fully prefilled record starts with the button
        // enabled.
        updateSubmitButtonState();
    }

    public final void asyncLoadAddressData() {
        // The lists are read inside subscribe on Schedulers.io; nothing is emitted, so the result
        // reaches the screen only through the addressData field.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                List<String> stringList = Arrays.asList(getResources().getStringArray(R.array.string_list_array));
                String judgeString = "初始化公共信息";
                Log.i("dev 的内置地址信息 " + judgeString, "初始化公共信息asySaveAddressSp入口");
                try {
                    List<CommonChildAddressBean> provinceBeanList = ConfigStore.getList("key_address_province", CommonChildAddressBean.class);
                    List<CommonChildAddressBean> cityBeanList = ConfigStore.getList("key_address_city", CommonChildAddressBean.class);
                    List<CommonChildAddressBean> countryList = ConfigStore.getList("key_address_area", CommonChildAddressBean.class);
                    List<CommonAreaBean> areaBeanList = ConfigStore.getList("key_address_full_area", CommonAreaBean.class);
                    CommonAddressBean loaded = new CommonAddressBean();
                    loaded.setProvince(provinceBeanList);
                    loaded.setCity(cityBeanList);
                    loaded.setArea(countryList);
                    loaded.setFullName(areaBeanList);
                    // Assigned only after all four lists are set; if any read throws, the empty
                    // catch leaves addressData as it was, so the region click will load
                    // synchronously.
                    addressData = loaded;
                } catch (Exception e) {
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Synchronous counterpart of the background load, reading the same four keys on the calling
     * thread and storing the result in addressData.
     */
    public final CommonAddressBean loadAddressData() {
        List<CommonChildAddressBean> provinceBeanList = ConfigStore.getList("key_address_province", CommonChildAddressBean.class);
        List<CommonChildAddressBean> cityBeanList = ConfigStore.getList("key_address_city", CommonChildAddressBean.class);
        List<CommonChildAddressBean> countryList = ConfigStore.getList("key_address_area", CommonChildAddressBean.class);
        List<CommonAreaBean> areaBeanList = ConfigStore.getList("key_address_full_area", CommonAreaBean.class);
        addressData = new CommonAddressBean();
        addressData.setProvince(provinceBeanList);
        addressData.setCity(cityBeanList);
        addressData.setArea(countryList);
        addressData.setFullName(areaBeanList);
        return addressData;
    }

    public final void initIntentData() {
        // A missing extra defaults to 1, which is add mode.
        operateType = getIntent().getIntExtra("operateType", 1);
        invoiceBean = (CoInvoiceAddressBean) getIntent().getSerializableExtra("invoiceBean");
    }

    public final void initOperateView() {
        if (operateType == 0) {
            setTitleText(getString(R.string.co_edit_address));
            // The right-side action deletes only after confirmation and only when a record was
            // passed in; success comes back through onInvoicesRemoved.
            setRightText(getString(R.string.co_invoice_address_add_edit_right_text), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (invoiceBean != null) {
                        CoConfirmDialog coConfirmDialog = new CoConfirmDialog(activity, 1, new CoConfirmDialog.DialogCallback() {
                            @Override
                            public void onDialogConfirm(int tag) {
                                ((InvoiceAddressPresenter) presenter).deleteAddress(invoiceBean.getMail_address_id());
                            }

                            @Override
                            public void onDialogCancel(int tag) {

                            }
                        });
                        coConfirmDialog.setContent(getString(R.string.co_confirm_delete_content));
                        coConfirmDialog.setCancelText(getString(R.string.co_confirm_delete));
                        coConfirmDialog.show();
                    }
                }
            });
            btnAddAddress.setText(getString(R.string.add_address_2));
            if (invoiceBean != null) {
                evName.setText(invoiceBean.getContact_name());
                evPhone.setText(invoiceBean.getContact_phone());
                province = invoiceBean.getProvince();
                city = invoiceBean.getCity();
                county = invoiceBean.getCounty();
                location = invoiceBean.getLocation();
                // The prefill joins the parts with no separator, while the picker and the map join
                // them with spaces, e.g. "A","B","C" shows "ABC" here but "A B C" there; only
                // non-emptiness of this text is checked.
                tvAddress.setText(province + city + county);
                tvAddressDetail.setText(location);
                updateSubmitButtonState();
            }

        } else if (operateType == 1) {
            setTitleText(getString(R.string.co_invoice_address_add_edit_text));
            btnAddAddress.setText(getString(R.string.add_address));

        } else if (operateType == 2) {
            setTitleText(getString(R.string.co_invoice_address_add_edit_text));
            btnAddAddress.setText(getString(R.string.add_address));

        }
    }

    @OnClick({R.id.tvAddress, R.id.ivLocation, R.id.btnAddAddress, R.id.llSelectAddressDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLocation:
            case R.id.llSelectAddressDetail:
                // The map needs a region to start from; with && it opens when at least one of
                // province or city is set and returns silently when both are empty.
                if (StringUtils.isEmpty(province) && StringUtils.isEmpty(city)) {
                    return;
                }

                Intent intent = new Intent(activity, CoGaodeMapSelectAddressActivity.class);
                intent.putExtra("province", province);
                intent.putExtra("city", city);
                intent.putExtra("county", county);
                intent.putExtra("location", location);
                // Request code 101 is matched in onActivityResult.
                startActivityForResult(intent, 101);
                break;

            case R.id.tvAddress:
                if (addressData == null) {
                    loadAddressData();

                }
                // This activity is the listener, so the chosen region arrives in
                // onAddressSelected.
                AddressPickerDialog dialog = new AddressPickerDialog(activity, addressData, province, city, county, this);
                dialog.show();
                break;

            case R.id.btnAddAddress:
                // Region and street come from the tracked fields, not from the displayed texts;
                // name and phone are read straight from their inputs.
                submitBean = new CoInvoiceAddressBean();
                submitBean.setContact_name(evName.getText().toString());
                submitBean.setContact_phone(evPhone.getText().toString());
                submitBean.setProvince(province);
                submitBean.setCity(city);
                submitBean.setCounty(county);
                submitBean.setLocation(location);

                // Edit mode with an address sends the existing mail_address_id so the server
                // updates that record instead of creating one.
                if (operateType == 0 && invoiceBean != null) {
                    submitBean.setMail_address_id(invoiceBean.getMail_address_id());
                    ((InvoiceAddressPresenter) presenter).modifyAddress(submitBean);
                } else {
                    ((InvoiceAddressPresenter) presenter).createAddress(submitBean);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onInvoiceAddressSaved(String tag, CoInvoiceAddressBean data) {
        ToastUtils.showToast(activity, getString(R.string.co_invoice_address_add_edit_add_address_success_toast));
        if (operateType == 2) {
            EventBus.getDefault().post(new InvoiceAddressHolder(submitBean));
            EventBus.getDefault().post(new ValueHolder("event_receive_finish_activity"));
        } else {
            EventBus.getDefault().post(new CodeHolder("event_receive_refresh_address_list"));
        }
        finish();
    }

    @Override
    public void onInvoicesCancelled(String tag, List<String> success) {
        ToastUtils.showToast(activity, getString(R.string.co_invoice_address_add_edit_modify_address_success_toast));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_address_list"));
        finish();
    }

    @Override
    public void onInvoicesRemoved(String tag, List<String> success) {
        // Reached after the confirmed delete; refreshes the address list and closes.
        ToastUtils.showToast(activity, getString(R.string.co_invoice_address_add_edit_delete_address_success_toast));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_address_list"));
        finish();
    }


    /**
     * Each of the three watchers re-checks completeness on every change of its field.
     */
    public TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSubmitButtonState();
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
            updateSubmitButtonState();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public TextWatcher addressDetailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSubmitButtonState();
            // Keeps location equal to the typed street text, so manual edits replace a map title;
            // setText calls from the picker and map callbacks also pass through here.
            location = tvAddressDetail.getText().toString();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 校验所有输入是否填写完整
     */
    public final boolean isInputComplete() {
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
        return true;
    }

    /**
     * 输入完整性校验后控制提交按钮的状态
     */
    public final void updateSubmitButtonState() {
        if (isInputComplete()) {
            btnAddAddress.setEnabled(true);
        } else {
            btnAddAddress.setEnabled(false);
        }
    }

    /**
     * 区域选择完成的回调
     *
     * @param province 省
     * @param city     市
     * @param county   区/县
     */
    @Override
    public void onAddressSelected(String province, String city, String county) {
        this.province = province;
        this.city = city;
        this.county = county;
        // A new region makes the previous street location stale, so the detail field is cleared
        // too. location stays empty until the detail field is edited again or a map point is picked.
        this.location = "";
        // Clearing the field also runs addressDetailWatcher, which stores "" in location again and
        // disables the button.
        tvAddressDetail.setText("");
        // An empty province from the picker clears the region display, which keeps the form
        // incomplete.
        if (StringUtils.isEmpty(province)) {
            tvAddress.setText("");
        } else {
            String area = province + " " + city + " " + county;
            tvAddress.setText(area);
        }
        updateSubmitButtonState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled map screen leaves the current selection untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 101 && data != null) {
            PoiItem poiItem = data.getParcelableExtra("selectPoiItem");
            if (poiItem != null) {
                province = poiItem.getProvinceName();
                city = poiItem.getCityName();
                // The county is taken from the point's administrative area name, and location from
                // the point's title.
                county = poiItem.getAdName();
                String subStr = poiItem.getSnippet();
                location = poiItem.getTitle();
                LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                String latitude = latLonPoint.getLatitude() + "";
                String longitude = latLonPoint.getLongitude() + "";
                String area = province + " " + city + " " + county;
                tvAddress.setText(area);
                // Setting the detail text runs addressDetailWatcher, which writes the same title
                // back into location.
                tvAddressDetail.setText(location);
                updateSubmitButtonState();
            }
        }

    }

}
