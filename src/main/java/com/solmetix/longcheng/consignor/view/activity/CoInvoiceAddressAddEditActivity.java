/*
 * Create or edit an invoice mailing address. The screen reads an operation type and an optional
 * existing bean from the launching Intent, fills the form, and keeps the submit button enabled
 * only while name, phone, region and detail are all non-empty. The region comes from an
 * AddressPickerDialog fed by area lists cached in ConfigStore. The detail is typed, or picked on a
 * map and returned through onActivityResult. Province, city, county and location are the shared
 * state that these paths write and the submit handler reads. Submission goes through
 * InvoiceAddressPresenter, whose callbacks show a toast, post EventBus events so other screens
 * refresh or close, and finish the screen.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.app.Activity;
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
import com.solmetix.logistics.bean.CommonChildAddressBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.logistics.bean.CoInvoiceAddressBean;
import com.solmetix.longcheng.bean.CommonAddressBean;
import com.solmetix.longcheng.bean.CommonAreaBean;
import com.solmetix.longcheng.widget.dialog.CoConfirmDialog;

import app.ui.callback.InvoiceListView;
import app.consignor.presenter2.InvoiceAddressPresenter;
import app.event2.ContentHolder;
import app.event2.InvoiceAddressHolder;
import app.event2.RemarkHolder;
import app.mvp.BasePresenter;
import app.util2.ConfigStore;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.dialog.AddressPickerDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

/**
 * 开票地址新增与编辑
 */
public class CoInvoiceAddressAddEditActivity extends BaseActivity implements AddressPickerDialog.OnAddressSelectedListener, InvoiceListView {


    @BindView(R.id.tvNameLabel)
    TextView tvNameLabel;
    @BindView(R.id.evName)
    EditText evName;
    @BindView(R.id.evPhone)
    EditText evPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvAddressDetail)
    EditText tvAddressDetail;
    @BindView(R.id.ivLocation)
    ImageView ivLocation;
    @BindView(R.id.llSelectAddressDetail)
    ConstraintLayout llSelectAddressDetail;
    @BindView(R.id.glLoadUpload)
    GridLayout glLoadUpload;
    @BindView(R.id.btnAddAddress)
    TextView btnAddAddress;


    //0:修改。1:新建。
    private int operateType;
    /**
     * Existing address passed in by the caller; it is used only in mode 0, for prefill, for delete
     * and for the id sent on modify.
     */
    private CoInvoiceAddressBean invoiceBean;
    /**
     * Values that are actually submitted. They are written by the prefill, the region picker, the
     * map result and the detail watcher, and read when the submit bean is built.
     */
    private String province, city, county, location;
    /**
     * Bean built on the last submit, kept so that onInvoiceAddressLoaded can post it back in mode
     * 2.
     */
    private CoInvoiceAddressBean submitBean;


    @Override
    public int getLayoutId() {
        return R.layout.activity_co_invoice_address_add_edit;
    }


    @Override
    public BasePresenter createPresenter() {
        return new InvoiceAddressPresenter();
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the @BindView fields and wires onViewClicked through
        // CoInvoiceAddressAddEditActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    /**
     * 读取传递的参数。
     */
    private void readIntentExtras() {
        // A missing extra defaults to 1 (create), so a launch without operateType never enters
        // edit mode.
        operateType = getIntent().getIntExtra("operateType", 1);
        // Null when no bean was passed; every later use checks for null first.
        invoiceBean = (CoInvoiceAddressBean) getIntent().getSerializableExtra("invoiceBean");

    }

    /**
     * 判断输入框输入完成。
     */
    private boolean isInputValid() {

        // Any single empty field fails the form; for example, name and phone filled but no region
        // picked returns false.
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
     * 根据输入信息更新提交按钮状态。
     */
    private void updateSubmitButton() {
        // Called from initView, from each text watcher, from the region picker callback and from
        // the map result, so the button follows every input path.
        boolean valid = isInputValid();
        if (valid) {
            btnAddAddress.setEnabled(true);
        } else {
            btnAddAddress.setEnabled(false);
        }
    }

    /**
     * 根据来源，显示页面并进行初始化。
     */
    private void initViewsByOperateType() {
        // Mode 0 edits: it adds a delete action to the title bar, relabels the button and prefills
        // from invoiceBean. Modes 1 and 2 both create with the same title and label, and differ
        // only in onInvoiceAddressLoaded.
        if (operateType == 0) {
            setTitleText(getString(R.string.edit_title));
            setRightText(getString(R.string.delete_5), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (invoiceBean != null) {
                        // Delete runs only after the user confirms in the dialog, and only when an
                        // existing bean is present.
                        CoConfirmDialog confirmDialog = new CoConfirmDialog(currentActivity, 1, new CoConfirmDialog.ConfirmListener() {
                            @Override
                            public void onDialogConfirm(int type) {
                                ((InvoiceAddressPresenter) presenter).deleteAddress(invoiceBean.getMail_address_id());
                            }

                            @Override
                            public void onDialogCancel(int type) {

                            }
                        });
                        confirmDialog.setContent(getString(R.string.is_delete_address));
                        confirmDialog.setCancelText(getString(R.string.sure));
                        confirmDialog.show();
                    }
                }
            });
            btnAddAddress.setText(getString(R.string.save));

            if (invoiceBean != null) {
                evName.setText(invoiceBean.getContact_name());
                evPhone.setText(invoiceBean.getContact_phone());
                province = invoiceBean.getProvince();
                city = invoiceBean.getCity();
                county = invoiceBean.getCounty();
                location = invoiceBean.getLocation();
                // The prefill joins the region without separators, while the picker and map paths
                // join with spaces; the fields, not this text, are what get submitted.
                tvAddress.setText(province + city + county);
                tvAddressDetail.setText(location);
                // This runs before initView attaches the watchers, so the prefilled text triggers
                // none of them; this explicit call sets the button, and location is assigned
                // directly above for the same reason.
                updateSubmitButton();
            }

        } else if (operateType == 1) {
            setTitleText(getString(R.string.co_invoice_address_add_edit_text));
            btnAddAddress.setText(getString(R.string.co_future_add));


        } else if (operateType == 2) {
            setTitleText(getString(R.string.co_invoice_address_add_edit_text));
            btnAddAddress.setText(getString(R.string.co_future_add));
        }
    }

    /**
     * 处理布局中的view控件。
     */
    @OnClick({R.id.tvAddress, R.id.ivLocation, R.id.btnAddAddress, R.id.llSelectAddressDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAddress:
                // The picker needs area data. If the background load from initAreaCache has not
                // finished or produced nothing, the same cache is read synchronously here.
                if (areaData == null) {
                    //公共方法，地址数据解析。
                    areaData = buildAreaDataFromCache();
                }
                // The current province, city and county are passed as the preselection, and the
                // choice comes back through onAddressSelected.
                new AddressPickerDialog(currentActivity, areaData, province, city, county, this).show();
                break;
            case R.id.ivLocation:
            case R.id.llSelectAddressDetail:
                // Map picking needs a region first. It returns only when both province and city
                // are empty, so a province alone is enough to open the map.
                if (StringUtils.isEmpty(province) && StringUtils.isEmpty(city)) {
                    return;
                }
                Intent intent = new Intent(currentActivity, CoGaodeMapSelectAddressActivity.class);
                intent.putExtra("province", province);
                intent.putExtra("city", city);
                intent.putExtra("county", county);
                intent.putExtra("location", location);
                // Request code 101 is matched in onActivityResult.
                startActivityForResult(intent, 101);
                break;
            case R.id.btnAddAddress:
                // A fresh bean is built on each submit from the fields rather than from the
                // TextViews.
                submitBean = new CoInvoiceAddressBean();
                submitBean.setContact_name(evName.getText().toString());
                submitBean.setContact_phone(evPhone.getText().toString());
                submitBean.setProvince(province);
                submitBean.setCity(city);
                submitBean.setCounty(county);
                submitBean.setLocation(location);


                // Only type 0 with a bean sends an id and modifies. All other cases create.
                if (operateType == 0 && invoiceBean != null) {
                    //修改。
                    submitBean.setMail_address_id(invoiceBean.getMail_address_id());
                    ((InvoiceAddressPresenter) presenter).modifyAddress(submitBean);
                } else {
                    //新建。
                    ((InvoiceAddressPresenter) presenter).createAddress(submitBean);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {

        // Order matters: the extras must be read before the views are set up by mode, and the
        // watchers are attached only after the prefill.
        readIntentExtras();
        initViewsByOperateType();
        // Starts the background cache load, so areaData may still be null when the user first taps
        // the region.
        initAreaCache();

        evName.addTextChangedListener(nameWatcher);

        evPhone.addTextChangedListener(phoneWatcher);
        tvAddressDetail.addTextChangedListener(detailWatcher);
        // Covers create mode, where no prefill ran, so the button starts disabled until every
        // field is filled.
        updateSubmitButton();


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled map pick leaves the form unchanged.
        if (resultCode != Activity.RESULT_OK)
            return;
        if (requestCode == 101 && data != null) {
            PoiItem poiItem = data.getParcelableExtra("selectPoiItem");
            if (poiItem != null) {
                province = poiItem.getProvinceName();
                city = poiItem.getCityName();
                // The POI's AdName is stored as the county.
                county = poiItem.getAdName();
                String address = poiItem.getSnippet();
                // The POI title becomes the detail; the setText below also fires detailWatcher,
                // which writes the same text back into location.
                location = poiItem.getTitle();
                LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                String latitude = latLonPoint.getLatitude() + "";
                String longitude = latLonPoint.getLongitude() + "";


                // The map path joins the region with spaces, e.g. "A B C".
                tvAddress.setText(province + " " + city + " " + county);
                tvAddressDetail.setText(location);
                updateSubmitButton();
            }

        }
    }

    @Override
    public void onInvoiceListLoaded(String key, List<String> list) {
        // Shows the save-success toast, posts the refresh event that address list screens listen
        // for, then closes.
        ToastUtils.showCenterToast(currentActivity, getString(R.string.save_success_is_back));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_address_list"));
        finish();
    }

    @Override
    public void onInvoiceListUpdated(String key, List<String> list) {
        // Shows the delete-success toast, posts the same refresh event, then closes.
        ToastUtils.showCenterToast(currentActivity, getString(R.string.co_invoice_address_add_edit_delete_address_success_toast));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_address_list"));
        finish();
    }

    @Override
    public void onInvoiceAddressLoaded(String key, CoInvoiceAddressBean addressBean) {
        //添加成功。
        ToastUtils.showCenterToast(currentActivity, getString(R.string.add_success));
        // In mode 2 the caller receives the locally built submitBean rather than the returned
        // addressBean, plus a finish event. The other modes only trigger a list refresh.
        if (operateType == 2) {
            EventBus.getDefault().post(new InvoiceAddressHolder(submitBean));
            //添加成功后，发送关闭页面的事件。
            EventBus.getDefault().post(new RemarkHolder("event_receive_finish_activity"));
        } else {
            EventBus.getDefault().post(new ContentHolder("event_receive_refresh_address_list"));
        }
        finish();
    }

    private TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each keystroke rechecks the whole form.
            updateSubmitButton();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSubmitButton();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    private TextWatcher detailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Also runs when setText is called on the detail box, so prefill, map results and
            // region resets all reach location through here once the watcher is attached.
            updateSubmitButton();

            //详细地址随输入同步。
            location = tvAddressDetail.getText().toString();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Volatile because the io thread in initAreaCache writes it while the main thread reads it in
     * onViewClicked.
     */
    private volatile CommonAddressBean areaData;

    /**
     * Synchronous fallback that reads the same four ConfigStore keys as initAreaCache, assigns the
     * field and returns it.
     */
    private CommonAddressBean buildAreaDataFromCache() {
        List<CommonChildAddressBean> provinces = ConfigStore.getList("key_address_province", CommonChildAddressBean.class);
        List<CommonChildAddressBean> citys = ConfigStore.getList("key_address_city", CommonChildAddressBean.class);
        List<CommonChildAddressBean> areas = ConfigStore.getList("key_address_area", CommonChildAddressBean.class);
        List<CommonAreaBean> fullNames = ConfigStore.getList("key_address_full_area", CommonAreaBean.class);
        areaData = new CommonAddressBean();
        areaData.setProvince(provinces);
        areaData.setCity(citys);
        areaData.setArea(areas);
        areaData.setFullName(fullNames);
        return areaData;
    }

    /**
     * 在后台线程读取地址列表缓存信息
     */
    private void initAreaCache() {
        // Builds the area data on Schedulers.io and publishes it with one write to the volatile
        // field, so a reader sees either null or a fully set bean. If reading throws, the field
        // keeps its old value and the tap handler falls back to the synchronous read.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                List<String> jsondata = Arrays.asList(getResources().getStringArray(R.array.areas));
                Log.i("dev 的内置地址信息 初始化公共信息", "初始化公共信息asySaveAddressSp入口");
                try {
                    List<CommonChildAddressBean> provinces = ConfigStore.getList("key_address_province", CommonChildAddressBean.class);
                    List<CommonChildAddressBean> citys = ConfigStore.getList("key_address_city", CommonChildAddressBean.class);
                    List<CommonChildAddressBean> areas = ConfigStore.getList("key_address_area", CommonChildAddressBean.class);
                    List<CommonAreaBean> fullNames = ConfigStore.getList("key_address_full_area", CommonAreaBean.class);
                    CommonAddressBean loaded = new CommonAddressBean();
                    loaded.setProvince(provinces);
                    loaded.setCity(citys);
                    loaded.setArea(areas);
                    loaded.setFullName(fullNames);
                    areaData = loaded;
                } catch (Exception e1) {
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public void onAddressSelected(String province, String city, String area) {
        // The parameters shadow the fields, hence the explicit this.
        this.province = province;
        this.city = city;
        this.county = area;
        // Changing the region resets location and clears the detail box. location stays empty until
        // the next edit there writes it again.
        location = "";
        tvAddressDetail.setText("");

        //地址框显示信息，省份为空时清空地址框。

        if (StringUtils.isEmpty(province)) {
            // An empty province clears the region text, so isInputValid fails and the button is
            // disabled.
            tvAddress.setText("");
        } else {
            tvAddress.setText(province + " " + city + " " + area);
        }


        updateSubmitButton();
    }


}
