/*
 * Collects a fuel fee, an optional other fee and a vehicle for a waybill, then opens the route
 * cost screen with them. The waybill arrives in the "bean" extra. reloadData asks
 * VehicleListPresenter to build its address list, which comes back through
 * showWaybillDetailAddresses, and to load page 1 of vehicles. showAllCars serves both that default
 * load and the later load fired by the option icon, and requestType tells the two apart. The car
 * comes either from the first listed vehicle or back from DrTransportCarActivity through
 * onActivityResult. The start button stays disabled until a car number and a non-zero fuel fee are
 * present.
 */
package com.solmetix.logistics.driver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrAllCarBean;
import com.solmetix.logistics.bean.DrMainWaybillDetailAdressBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.common.view.activity.CommonAuthenticationActivity;
import com.solmetix.logistics.driver.view.adapter.DrTransportAddressAdapter;
import com.solmetix.logistics.location.DrRoutePlanCostActivity;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.AllCarWaybillView;
import app.driver.presenter.VehicleListPresenter;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 行驶费用核算
 */
public class DrTransportCostCountActivity extends BaseActivity implements AllCarWaybillView {
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.tv_car_number)
    public TextView tvCarNumber;
    @BindView(R.id.tv_start_count)
    public TextView tvStartCount;
    @BindView(R.id.et_oil_cost)
    public EditText etOilCost;
    @BindView(R.id.et_other_cost)
    public EditText etOtherCost;

    /**
     * Read from the intent in reloadData. When it is null, the presenter calls are skipped and
     * tapping the option icon does nothing.
     */
    public DrWayBillBean waybillBean;
    /**
     * Set from the first listed vehicle or from the picker's result, and passed on as the
     * "carBean" extra.
     */
    public DrAllCarBean selectedCar;
    public List<DrMainWaybillDetailAdressBean> addressList;
    public DrTransportAddressAdapter addressAdapter;

    /**
     * Must be set before each loadVehicleList call, since showAllCars reads it to choose between
     * filling in a default car and opening the picker.
     */
    public int requestType;// 0-进入默认请求车辆 1-点击选择车辆

    @Override
    public BasePresenter createPresenter() {
        return new VehicleListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_transport_cost_count;
    }

    @Override
    public void reloadData() {
        super.reloadData();
        waybillBean = (DrWayBillBean) getIntent().getSerializableExtra("bean");
        if (waybillBean != null && presenter != null) {
            ((VehicleListPresenter) presenter).buildAddressList(waybillBean);

            //加载默认车辆
            requestType = 0;
            ((VehicleListPresenter) presenter).loadVehicleList(1);
        }

        // Runs even when no waybill was passed, so the button starts disabled until a car number
        // and a fuel fee are entered.
        updateStartButton();
    }

    @Override
    public void loadData() {
        super.loadData();

        etOilCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Whenever trimDecimalInput returns null for this change, the button update is
                // skipped.
                if (OrderFormatter.trimDecimalInput(charSequence, etOilCost) == null) {
                    return;
                }
                updateStartButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etOtherCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The other fee plays no part in isInputValid, so no button update follows here.
                OrderFormatter.trimDecimalInput(charSequence, etOtherCost);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initViews() {
        setTitle(R.string.dr_transport_cost_count_title);
        initRecycleView();
    }

    public final void initRecycleView() {
        addressList = new ArrayList<>();
        addressAdapter = new DrTransportAddressAdapter(this, addressList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(addressAdapter);
    }

    /**
     * Requires non-empty fuel fee text and a non-empty car number, and rejects the listed zero
     * spellings. For example, "0.00" gives false and "0.5" gives true.
     */
    public final boolean isInputValid() {
        String oilCost = etOilCost.getText().toString();
        if (!StringUtils.isEmpty(oilCost) && !StringUtils.isEmpty(tvCarNumber.getText().toString())) {

            //油费为0时按钮不可用
            if(oilCost.equals("0") || oilCost.equals("0.") || oilCost.equals("0.0") || oilCost.equals("0.00")){
                return false;
            }
            return true;
        }
        return false;
    }

    public final void updateStartButton() {
        tvStartCount.setEnabled(isInputValid());
    }

    @OnClick({R.id.iv_option, R.id.tv_start_count})
    public void onViewClicked(View view) {
        // Both ids reach this method through the listeners set in the view binding.
        switch (view.getId()) {
            case R.id.iv_option:
                if (waybillBean != null && presenter != null) {
                    // Marks the coming showAllCars as a user request, so it opens the picker or
                    // the authentication screen instead of setting a default car.
                    requestType = 1;
                    ((VehicleListPresenter) presenter).loadVehicleList(1);
                }
                break;

            case R.id.tv_start_count:
                // The checks run in order, and the first that fails shows its own toast and stops,
                // so the route screen opens only when all four pass.
                if (TextUtils.isEmpty(tvCarNumber.getText().toString())) {
                    ToastUtils.showToast(activity, getString(R.string.dr_transport_cost_count_view_clicked_toast));
                    return;
                }
                if (TextUtils.isEmpty(etOilCost.getText().toString())) {
                    ToastUtils.showToast(activity, getString(R.string.dr_transport_cost_count_view_clicked_toast_2));
                    return;
                }
                if (NumberUtils.parseDoubleSafe(etOilCost.getText().toString()) < 0) {
                    ToastUtils.showToast(activity, getString(R.string.dr_transport_cost_count_view_clicked_toast_3));
                    return;
                }
                if (NumberUtils.parseDoubleSafe(etOtherCost.getText().toString()) < 0) {
                    ToastUtils.showToast(activity, getString(R.string.dr_transport_cost_count_view_clicked_toast_4));
                    return;
                }
                Intent intent = new Intent(this, DrRoutePlanCostActivity.class);
                intent.putExtra("bean", waybillBean);
                intent.putExtra("carBean", selectedCar);
                // The fees are parsed from the current text again, with the same parse the checks
                // above used.
                intent.putExtra("oilFee", NumberUtils.parseDoubleSafe(etOilCost.getText().toString()));
                intent.putExtra("otherFee", NumberUtils.parseDoubleSafe(etOtherCost.getText().toString()));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showAllCars(List<DrAllCarBean> list) {
        // For the default load, an empty or null list leaves the car unset and the label blank.
        // For a user request, a non-empty list opens the picker and an empty one opens vehicle
        // authentication with type 2.
        if (requestType == 0) {
            if (null != list && list.size() > 0) {
                selectedCar = list.get(0);
                tvCarNumber.setText(list.get(0).getNumber_license());
                list.get(0).getVehicle_id();
            }
        } else {
            if (null != list && list.size() > 0) {
                Intent intent = new Intent(this, DrTransportCarActivity.class);
                // Request code 1 is what onActivityResult matches to read back the chosen car.
                startActivityForResult(intent, 1);
            } else {
                //进行车辆认证
                Intent intent = new Intent(this, CommonAuthenticationActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        }
        // The car number label may have changed, so the button's enabled state is recomputed.
        updateStartButton();
    }

    @Override
    public void showWaybillDetailAddresses(List<DrMainWaybillDetailAdressBean> bean) {
        //展示运单地点
        addressAdapter.replaceAddresses(bean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the picker with request code 1 is handled. A cancelled pick
        // leaves the current car and label as they were.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data != null) {
                DrAllCarBean bean = (DrAllCarBean) data.getSerializableExtra("bean");
                selectedCar = bean;
                if (bean != null) {
                    tvCarNumber.setText(bean.getNumber_license());
                    bean.getVehicle_id();
                    updateStartButton();
                }
            }
        }
    }
}
