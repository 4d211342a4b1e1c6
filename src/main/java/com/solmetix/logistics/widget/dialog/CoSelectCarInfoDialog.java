/*
 * A bottom-anchored dialog where the user picks vehicle types, one usage type and vehicle lengths
 * for an order, then writes those choices back into the order bean. The constructor copies the
 * order's saved slash-separated values, binds the views and asks the presenter to load the option
 * lists. When showCarInfoList receives the lists, it maps the saved values to tag positions and
 * builds the three tag adapters. Tag changes and edits to the length text box re-run the checks
 * that cap the length selection, enable the text box and enable the confirm button. Confirm joins
 * the selections with "/" and passes the updated order to the listener before dismissing.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.ComCarInfoListBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.contract.CarInfoView;
import app.logistics.track.VehicleInfoPresenter;
import app.ui.label.TagLabelAdapter;
import app.util.NumberUtils;
import app.util.StringUtils;
import app.ui.dialog.BaseDialog;
import app.net.error.ApiError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 用车信息选择弹窗*/
public class CoSelectCarInfoDialog extends BaseDialog implements CarInfoView {

    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.flowLayoutCarType)
    public TagFlowLayout flowLayoutCarType;
    @BindView(R.id.flowLayoutCoUsedType)
    public TagFlowLayout flowLayoutCoUsedType;
    @BindView(R.id.flowLayoutCoCarLength)
    public TagFlowLayout flowLayoutCoCarLength;
    /**
     * Free-entry vehicle length, counted as one extra length alongside the selected length tags.
     */
    @BindView(R.id.et_goods_train_number_input)
    public EditText etGoodsTrainNumberInput;
    @BindView(R.id.tv_confirm_btn)
    public TextView tvConfirmBtn;

    // 订单Bean
    public CoOrderBean.DataBean orderData;

    // 车辆类型列表
    public List<String> carTypeList = new ArrayList<>();
    // 用车类型列表
    public List<String> usedTypeList = new ArrayList<>();
    // 车长列表
    public List<String> carLengthList = new ArrayList<>();

    // 选中车辆类型
    public Set<Integer> carTypeSelected = new HashSet<>();
    // 选中用车类型
    public Set<Integer> usedTypeSelected = new HashSet<>();
    // 选中车长
    public Set<Integer> carLengthSelected = new HashSet<>();

    /**
     * Saved slash-separated values copied from the order; they are used only to restore tag
     * selections once the option lists arrive.
     */
    public String requiredVehicleType, vehicleUsedType, vehicleLength;

    // 车辆信息presenter
    public VehicleInfoPresenter presenter;
    /**
     * Released in dismiss; unbinding twice would throw, so it is nulled after use.
     */
    public Unbinder unbinder20;
    public OnConfirmListener callback;
    public TagLabelAdapter carTypeAdapter;
    public TagLabelAdapter usedTypeAdapter;
    public TagLabelAdapter carLengthAdapter;

    public CoSelectCarInfoDialog(Context context, CoOrderBean.DataBean orderData) {
        this(context, R.style.SlideDialogThemeERP, orderData);
    }

    public CoSelectCarInfoDialog(Context context, int themeResId, CoOrderBean.DataBean orderData) {
        super(context, themeResId);
        // The context is kept for initView and for the tag adapters built in setupFlowLayouts.
        this.context = context;
        presenter = new VehicleInfoPresenter();
        presenter.attachView(this);
        presenter.loadVehicleInfo();
        unbinder20 = ButterKnife.bind(this);
        this.orderData = orderData;

        // Until the option lists arrive, every tag group is empty, so isSelectionValid returns
        // false and confirm starts disabled.
        initSelectionFromOrder();
        addTrainNumberWatcher();
        updateCarLengthLimit();
        updateConfirmButton();
    }

    //重写dismiss,释放资源
    @Override
    public void dismiss() {
        // The null checks and resets turn a second dismiss into a no-op for cleanup, because the
        // binding's unbind throws IllegalStateException when called twice.
        super.dismiss();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        if (unbinder20 != null) {
            unbinder20.unbind();
            unbinder20 = null;
        }
    }

    /**
     * With a null order the three fields stay null, and the restore methods then return early
     * without selecting anything.
     */
    public final void initSelectionFromOrder() {
        if (orderData != null) {
            requiredVehicleType = orderData.getRequired_vehicle_type();
            vehicleUsedType = orderData.getVehicle_used_type();
            vehicleLength = orderData.getVehicle_length();
        }
    }

    public final void addTrainNumberWatcher() {
        // Each keystroke re-runs the length limit and confirm checks; the before and after
        // callbacks are left empty.
        etGoodsTrainNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateCarLengthLimit();
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Needs at least one car type, one usage type, and either a length tag or a non-empty length
     * text. For example, with two car types, one usage type, no length tags and text "13", it
     * returns true.
     */
    public final boolean isSelectionValid() {
        if (flowLayoutCarType.getSelectedList().size() == 0) {
            return false;
        } else if (flowLayoutCoUsedType.getSelectedList().size() == 0) {
            return false;
        } else if (flowLayoutCoCarLength.getSelectedList().size() == 0 &&
                StringUtils.isEmpty(etGoodsTrainNumberInput.getText().toString())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Splits the saved value on "/" and adds the index of each list entry equal to a part. For
     * example, "A/B" with list [A, C, B] selects {0, 2}; parts absent from the list are ignored.
     */
    public final void restoreSelection(String value, Set<Integer> selectedSet, List<String> dataList) {
        if (StringUtils.isEmpty(value)) return;
        String[] values = StringUtils.splitString(value, "/");
        for (String s : values) {
            for (int i = 0; i < dataList.size(); i++) {
                if (s.equals(dataList.get(i)) && !selectedSet.contains(i)) {
                    selectedSet.add(i);
                }
            }
        }
    }

    /**
     * Works like restoreSelection, but parts that match no tag are kept in temp and written into
     * the length text box. For example, "4.2/13" with list ["4.2", "6.8"] selects {0} and sets the
     * text to "13". If several parts fail to match, each setText overwrites the previous one, so
     * only the last remains. setText also fires the text watcher.
     */
    public final void restoreCarLength(String value, Set<Integer> selectedSet, List<String> dataList) {
        if (StringUtils.isEmpty(value)) return;
        String[] values = StringUtils.splitString(value, "/");
        List<String> temp = new ArrayList<>();
        for (String s : values) {
            temp.add(s);
            for (int i = 0; i < dataList.size(); i++) {
                if (s.equals(dataList.get(i)) && !selectedSet.contains(i)) {
                    selectedSet.add(i);
                    temp.remove(s);
                }
            }
        }
        // 不在列表中的车长填入输入框
        for (String s : temp) {
            etGoodsTrainNumberInput.setText(s);
        }
    }

    @OnClick({R.id.closed_img, R.id.tv_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.tv_confirm_btn:
                // 获取选中车辆信息
                String carType = joinSelectedNames(flowLayoutCarType.getSelectedList(), carTypeList);
                String usedType = joinSelectedNames(flowLayoutCoUsedType.getSelectedList(), usedTypeList);
                String carLength = joinSortedNumbers(flowLayoutCoCarLength.getSelectedList(), carLengthList, etGoodsTrainNumberInput.getText().toString());

                // The bean passed to the constructor is changed in place, and the listener
                // receives that same object.
                orderData.setRequired_vehicle_type(carType);
                orderData.setVehicle_used_type(usedType);
                orderData.setVehicle_length(carLength);

                if (callback != null) {
                    callback.onConfirm(orderData);
                }

                dismiss();
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        Window window = getWindow();
        // The window is anchored to the bottom, full width and 85% of the display height; a 2000
        // px display gives 1700 px.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_animation1);
        WindowManager m = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        Display d = m.getDefaultDisplay();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (d.getHeight() * 0.85));
    }

    @Override
    public int getLayoutId() {
        return R.layout.co_select_car_info_pop;
    }

    /**
     * These view callbacks are empty, so loading states, errors and toasts from the presenter show
     * nothing in this dialog.
     */
    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onFail(String msg, ApiError error) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showCarInfoList(ComCarInfoListBean carInfoListBean) {
        if (carInfoListBean != null) {
            List<ComCarInfoListBean.ConsignorVehicleTypeBean> consignorVehicleTypeBeanList = carInfoListBean.getConsignor_required_vehicle_type();
            List<ComCarInfoListBean.VehicleLengthBean> vehicleLengthBeanList = carInfoListBean.getVehicle_length();
            List<ComCarInfoListBean.VehicleUsedTypeBean> vehicleUsedTypeBeanList = carInfoListBean.getVehicle_used_type();

            // Names are appended to the existing lists, so each tag's position matches its index
            // in the loaded data.
            for (ComCarInfoListBean.ConsignorVehicleTypeBean consignorVehicleTypeBean : consignorVehicleTypeBeanList) {
                carTypeList.add(consignorVehicleTypeBean.getName());
            }
            for (ComCarInfoListBean.VehicleUsedTypeBean vehicleUsedTypeBean : vehicleUsedTypeBeanList) {
                usedTypeList.add(vehicleUsedTypeBean.getName());
            }
            for (ComCarInfoListBean.VehicleLengthBean vehicleLengthBean : vehicleLengthBeanList) {
                carLengthList.add(vehicleLengthBean.getName());
            }

            // The restore calls must run before setupFlowLayouts, because each adapter takes its
            // selected set when it is created.
            restoreSelection(requiredVehicleType, carTypeSelected, carTypeList);
            restoreSelection(vehicleUsedType, usedTypeSelected, usedTypeList);
            restoreCarLength(vehicleLength, carLengthSelected, carLengthList);

            setupFlowLayouts();
            // The text box state is set from the restored length tags, since the tag listener only
            // fires on user changes.
            updateTrainNumberInputEnabled(carLengthSelected);
            updateCarLengthLimit();
            updateConfirmButton();
        }
    }

    /**
     * The text box is disabled once three length tags are selected. Together with
     * updateCarLengthLimit, this keeps the total at three lengths, tags plus text.
     */
    public final void updateTrainNumberInputEnabled(Set<Integer> selectedSet) {
        if (selectedSet.size() < 3) {
            etGoodsTrainNumberInput.setEnabled(true);
            etGoodsTrainNumberInput.setClickable(true);
        } else {
            etGoodsTrainNumberInput.setEnabled(false);
            etGoodsTrainNumberInput.setClickable(false);
        }
    }

    // 输入框有值且已选车长不超过两个时，车长最多选两个
    public final void updateCarLengthLimit() {
        String trainNumber = etGoodsTrainNumberInput.getText().toString();
        int selectedCount = flowLayoutCoCarLength.getSelectedList().size();
        if (!TextUtils.isEmpty(trainNumber) && selectedCount <= 2) {
            flowLayoutCoCarLength.setMaxSelectCount(2);
        } else {
            flowLayoutCoCarLength.setMaxSelectCount(3);
        }
    }

    public final void setupFlowLayouts() {
        carTypeAdapter = new TagLabelAdapter(context, carTypeList, flowLayoutCarType);
        carTypeAdapter.setSelectedList(carTypeSelected);
        // Car types allow up to three tags, usage type allows one, and length allows three.
        // updateCarLengthLimit may later lower the length cap to two.
        flowLayoutCarType.setMaxSelectCount(3);
        flowLayoutCarType.setAdapter(carTypeAdapter);
        flowLayoutCarType.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

                updateConfirmButton();
            }
        });

        usedTypeAdapter = new TagLabelAdapter(context, usedTypeList, flowLayoutCoUsedType);
        usedTypeAdapter.setSelectedList(usedTypeSelected);
        flowLayoutCoUsedType.setMaxSelectCount(1);
        flowLayoutCoUsedType.setAdapter(usedTypeAdapter);
        flowLayoutCoUsedType.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

                updateConfirmButton();
            }
        });

        carLengthAdapter = new TagLabelAdapter(context, carLengthList, flowLayoutCoCarLength);
        carLengthAdapter.setSelectedList(carLengthSelected);
        flowLayoutCoCarLength.setMaxSelectCount(3);
        flowLayoutCoCarLength.setAdapter(carLengthAdapter);
        flowLayoutCoCarLength.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The listener passes the current selection, so the text box state follows the tag
                // count at once.
                updateTrainNumberInputEnabled(selectPosSet);
                updateCarLengthLimit();
                updateConfirmButton();
            }
        });

    }

    public final void updateConfirmButton() {
        tvConfirmBtn.setEnabled(isSelectionValid());
    }

    /**
     * Joins the names at the selected positions with "/" and drops the trailing separator. For
     * example, {0, 2} over [A, B, C] gives "A/C", and an empty set gives "".
     */
    public final String joinSelectedNames(Set<Integer> selectedSet, List<String> dataList) {
        String result = "";
        for (Integer pos : selectedSet) {
            result += dataList.get(pos) + "/";
        }
        if (result.length() > 0) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * Parses each selected length and the typed value with parseDoubleSafe, sorts them ascending,
     * and prints whole numbers without a decimal part. For example, tags "9.6" and "4.2" with text
     * "13" give "4.2/9.6/13".
     */
    public final String joinSortedNumbers(Set<Integer> selectedSet, List<String> dataList, String extraValue) {
        List<Double> numberList = new ArrayList<>();
        for (Integer pos : selectedSet) {
            numberList.add(NumberUtils.parseDoubleSafe(dataList.get(pos)));
        }
        if (!StringUtils.isEmpty(extraValue)) {
            numberList.add(NumberUtils.parseDoubleSafe(extraValue));
        }
        Collections.sort(numberList);
        String result = "";
        for (Double num : numberList) {
            int intVal = (int) (double) num;
            if (num == intVal) {
                result += intVal + "/";
            } else {
                result += num + "/";
            }
        }
        if (result.length() > 0) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * Without a listener, confirm still updates the bean and closes the dialog.
     */
    public void setCallback(OnConfirmListener callback) {

        this.callback = callback;
    }

    public interface OnConfirmListener {
        void onConfirm(CoOrderBean.DataBean orderBean);
    }
}
