/*
 * A bottom-sheet dialog where the user picks vehicle types (up to three), one usage type and up to
 * three vehicle lengths, with a text field that can add one extra length value, and writes the
 * picks back into the order bean. Construction starts loading the option lists through
 * VehicleInfoPresenter and reads the order's current values. When onCarInfoListLoaded arrives, the
 * names are filled in, the saved "/"-separated values are mapped back to tag indices and the three
 * tag layouts are built. Each tag selection or text change re-runs the length-limit and
 * confirm-button checks, and confirm joins the picks with "/", stores them on the order, notifies
 * the listener and dismisses.
 */
package com.solmetix.longcheng.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.logistics.bean.ComCarInfoListBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.net.callback3.CarInfoListCallback;
import app.presenter.VehicleInfoPresenter;
import app.consignor.tag.RemovableTagAdapter;
import app.util2.StringUtils;
import app.util2.NumberUtils;
import app.dialog.BaseDialog;
import app.net.error.ApiError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 选择车辆信息弹窗
 * 包含车型类型、车辆用途、车长等选择功能
 *
 */

public class CoSelectCarInfoDialog extends BaseDialog implements CarInfoListCallback {

    // --- 视图绑定 ---
    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.flowLayout_car_type)
    public TagFlowLayout flowLayoutCarType;
    @BindView(R.id.flowLayout_co_used_type)
    public TagFlowLayout flowLayoutCoUsedType;
    @BindView(R.id.flowLayout_co_car_length)
    public TagFlowLayout flowLayoutCoCarLength;
    @BindView(R.id.et_goods_train_number_input)
    public EditText etGoodsTrainNumberInput;
    @BindView(R.id.tv_confirm_btn)
    public TextView tvConfirmBtn;

    // --- 数据列表和适配器 ---
    public List<String> carTypeNames = new ArrayList<>();
    /**
     * Tag labels for each group; the selected sets beside them hold indices into these lists and
     * are handed to the adapters as the initial selection.
     */
    public List<String> usedTypeNames = new ArrayList<>();
    public List<String> lengthNames = new ArrayList<>();
    public RemovableTagAdapter carTypeAdapter;
    public RemovableTagAdapter usedTypeAdapter;
    public RemovableTagAdapter carLengthAdapter;
    public Set<Integer> selectedCarTypes = new HashSet<>();
    public Set<Integer> selectedUsedTypes = new HashSet<>();
    public Set<Integer> selectedLengths = new HashSet<>();

    // --- 选择状态记录 ---
    public String requiredVehicleType;
    /**
     * These hold the order's values as read at construction, as "/"-separated names that are
     * matched against the labels once the lists load.
     */
    public String vehicleUsedType;
    public String vehicleLength;

    // --- 数据和监听器 ---
    public CoOrderBean.DataBean orderData;
    public CarInfoSelectListener selectListener;
    public Unbinder unbinder;
    public VehicleInfoPresenter presenter;

    /**
     * 构造方法
     */
    public CoSelectCarInfoDialog(Context context, CoOrderBean.DataBean dataBean) {
        // Uses R.style.DialogTheme as the window theme.
        this(context, R.style.DialogTheme, dataBean);
    }

    public CoSelectCarInfoDialog(Context context, int themeResId, CoOrderBean.DataBean dataBean) {
        super(context, themeResId);
        this.context = context;
        this.presenter = new VehicleInfoPresenter();
        this.presenter.attachView(this);
        this.presenter.loadVehicleInfo();
        this.unbinder = ButterKnife.bind(this);
        this.orderData = dataBean;

        // The saved strings must be read here, before the list callback, because
        // onCarInfoListLoaded turns them into selected indices.
        readOrderData();
        bindTrainNumberWatcher();
        updateMaxLengthCount();
        updateConfirmButton();
    }

    @Override
    public void initViews() {
        super.initViews();

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialogAnim);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenHeight = windowManager.getDefaultDisplay().getHeight();

        // A width of -1 is MATCH_PARENT; the height is 85% of the display height, for example 2000
        // px gives 1700 px.
        window.setLayout(-1, (int) (screenHeight * 0.85));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_car_info;
    }

    /**
     * 读取订单数据中的车辆信息
     */
    public final void readOrderData() {
        // With a null bean the three strings stay null and nothing is preselected.
        if (this.orderData != null) {
            this.requiredVehicleType = this.orderData.getRequired_vehicle_type();
            this.vehicleUsedType = this.orderData.getVehicle_used_type();
            this.vehicleLength = this.orderData.getVehicle_length();
        }
    }

    /**
     * 绑定列车编号输入框文本监听器
     */
    public final void bindTrainNumberWatcher() {
        etGoodsTrainNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Runs on every edit, so typing or clearing the text changes both the length limit
                // and the confirm state at once.
                updateMaxLengthCount();
                updateConfirmButton();
            }
        });
    }

    /**
     * 检查必填字段是否完整
     */
    public final boolean isInfoComplete() {
        // Ready means at least one vehicle type, one usage type, and either a length tag or
        // non-empty text; for example one type, one usage, no length tag and text "13" passes.
        if (flowLayoutCarType.getSelectedList().size() == 0) {
            return false;
        }
        if (flowLayoutCoUsedType.getSelectedList().size() == 0) {
            return false;
        }
        if (flowLayoutCoCarLength.getSelectedList().size() == 0
                && StringUtils.isEmpty(etGoodsTrainNumberInput.getText().toString())) {
            return false;
        }
        return true;
    }

    /**
     * 更新确认按钮的可用状态
     */
    public final void updateConfirmButton() {
        boolean isReady = isInfoComplete();
        // Re-run from the constructor, every tag listener and the text watcher, so the button
        // follows every change.
        tvConfirmBtn.setEnabled(isReady);
    }

    /**
     * 关闭弹窗并释放资源
     */
    @Override
    public void dismiss() {
        // The presenter and the binding are released after the window closes; nulling both fields
        // makes a repeated dismiss skip this cleanup.
        super.dismiss();
        if (this.presenter != null) {
            this.presenter.detachView();
            this.presenter = null;
        }
        if (this.unbinder != null) {
            this.unbinder.unbind();
            this.unbinder = null;
        }
    }

    /**
     * 根据车长选择数量控制列车编号输入框启用状态
     */
    public final void updateTrainNumberEnabled(Set<Integer> selectedSet) {
        // With three length tags chosen the input is disabled, so at most three length values come
        // from tags; text already typed is left in place.
        if (selectedSet.size() < 3) {
            etGoodsTrainNumberInput.setEnabled(true);
            etGoodsTrainNumberInput.setClickable(true);
        } else {
            etGoodsTrainNumberInput.setEnabled(false);
            etGoodsTrainNumberInput.setClickable(false);
        }
    }

    /**
     * 设置标签流式布局（车型类型、车辆用途、车长）
     */
    public final void setupTagFlowLayouts() {
        // Each adapter gets its selected set before it is attached, so the restored picks are
        // drawn as checked when the layout builds its tags.
        carTypeAdapter = new RemovableTagAdapter(this.context, this.carTypeNames, this.flowLayoutCarType);
        carTypeAdapter.setSelectedList(this.selectedCarTypes);
        flowLayoutCarType.setMaxSelectCount(3);
        flowLayoutCarType.setAdapter(carTypeAdapter);
        flowLayoutCarType.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> set) {
                updateConfirmButton();
            }
        });

        usedTypeAdapter = new RemovableTagAdapter(this.context, this.usedTypeNames, flowLayoutCoUsedType);
        usedTypeAdapter.setSelectedList(this.selectedUsedTypes);
        // Usage type is single-choice; vehicle types and lengths allow up to three.
        flowLayoutCoUsedType.setMaxSelectCount(1);
        flowLayoutCoUsedType.setAdapter(usedTypeAdapter);
        flowLayoutCoUsedType.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> set) {
                updateConfirmButton();
            }
        });

        carLengthAdapter = new RemovableTagAdapter(this.context, this.lengthNames, flowLayoutCoCarLength);
        carLengthAdapter.setSelectedList(this.selectedLengths);
        flowLayoutCoCarLength.setMaxSelectCount(3);
        flowLayoutCoCarLength.setAdapter(carLengthAdapter);
        flowLayoutCoCarLength.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> set) {
                // The length listener updates the input's enabled state first, then the length
                // limit, then the confirm button.
                updateTrainNumberEnabled(set);
                updateMaxLengthCount();
                updateConfirmButton();
            }
        });
    }

    // --- 接口回调实现 ---

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    /**
     * 车辆信息列表加载完成，填充数据并恢复已选状态
     */
    @Override
    public void onCarInfoListLoaded(ComCarInfoListBean comCarInfoList) {
        // A null result is ignored; the tag layouts are then never given adapters and confirm
        // stays disabled.
        if (comCarInfoList != null) {
            List<ComCarInfoListBean.ConsignorVehicleTypeBean> vehicleTypeList = comCarInfoList.getConsignor_required_vehicle_type();
            List<ComCarInfoListBean.VehicleLengthBean> vehicleLengthList = comCarInfoList.getVehicle_length();
            List<ComCarInfoListBean.VehicleUsedTypeBean> vehicleUsedTypeList = comCarInfoList.getVehicle_used_type();

            // Names are appended to the existing lists in server order, and tag indices refer to
            // these positions.
            for (ComCarInfoListBean.ConsignorVehicleTypeBean item : vehicleTypeList) {
                carTypeNames.add(item.getName());
            }
            for (ComCarInfoListBean.VehicleUsedTypeBean item : vehicleUsedTypeList) {
                usedTypeNames.add(item.getName());
            }
            for (ComCarInfoListBean.VehicleLengthBean item : vehicleLengthList) {
                lengthNames.add(item.getName());
            }

            // Indices are computed before setupTagFlowLayouts, which passes these sets to the
            // adapters.
            markSelectedFromString(requiredVehicleType, selectedCarTypes, carTypeNames);
            markSelectedFromString(vehicleUsedType, selectedUsedTypes, usedTypeNames);
            applyLengthString(vehicleLength, selectedLengths, lengthNames);

            setupTagFlowLayouts();
            // Syncs the input's enabled state and the length limit with the restored length tags
            // before the first check of the confirm button.
            updateTrainNumberEnabled(selectedLengths);
            updateMaxLengthCount();
            updateConfirmButton();
        }
    }

    /**
     * 将车长字符串拆分后恢复标签和编号输入框状态
     */
    public final void applyLengthString(String input, Set<Integer> selected, List<String> displayList) {
        // Example: input "9.6/13/17.5" with labels ["9.6","13"] marks indices 0 and 1, and "17.5"
        // matches nothing and goes into the text field.
        if (!StringUtils.isEmpty(input)) {
            String[] parts = StringUtils.splitString(input, "/");
            List<String> unmatched = new ArrayList<>();
            for (String part : parts) {
                // Each part is first assumed unmatched and removed again when it matches a label
                // not yet selected; a repeated part such as the second "13" in "13/13" stays
                // unmatched.
                unmatched.add(part);
                for (int j = 0; j < displayList.size(); j++) {
                    if (part.equals(displayList.get(j)) && !selected.contains(j)) {
                        selected.add(j);
                        unmatched.remove(part);
                    }
                }
            }
            // Each unmatched part overwrites the text, so only the last one remains in the field.
            for (String item : unmatched) {
                etGoodsTrainNumberInput.setText(item);
            }
        }
    }

    /**
     * 更新最大车长选择数量：列车编号有值且已选车长不超过2个时最大为2，否则最大为3
     */
    public final void updateMaxLengthCount() {
        // Called from the constructor, the text watcher, the length listener and the list
        // callback.
        String trainNumber = etGoodsTrainNumberInput.getText().toString();
        // This keeps tags plus the typed value at 3 at most: with text present and at most 2 tags
        // chosen, no third tag can be added.
        if (!TextUtils.isEmpty(trainNumber) && flowLayoutCoCarLength.getSelectedList().size() <= 2) {
            flowLayoutCoCarLength.setMaxSelectCount(2);
        } else {
            // With text present and three tags already chosen, for example both restored from the
            // order, the limit stays at 3 so it never drops below the current selection.
            flowLayoutCoCarLength.setMaxSelectCount(3);
        }
    }

    /**
     * 根据已选索引拼接标签文本，以"/"分隔
     */
    public final String joinSelectedItems(Set<Integer> selectedIndices, List<String> displayList) {
        // Labels follow the set's iteration order; for {0, 2} and ["A","B","C"] the loop builds
        // "A/C/" and the trailing slash is cut to "A/C". An empty set gives "".
        String result = "";
        Iterator<Integer> it = selectedIndices.iterator();
        while (it.hasNext()) {
            result = result + displayList.get(it.next()) + "/";
        }
        if (result.length() > 0) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * 将字符串拆分后标记已选索引到对应集合
     */
    public final void markSelectedFromString(String input, Set<Integer> selected, List<String> displayList) {
        // Parts that match no label are dropped, and a part that is already selected does not add
        // its index again.
        if (!StringUtils.isEmpty(input)) {
            String[] parts = StringUtils.splitString(input, "/");
            for (String part : parts) {
                for (int j = 0; j < displayList.size(); j++) {
                    if (part.equals(displayList.get(j)) && !selected.contains(j)) {
                        selected.add(j);
                    }
                }
            }
        }
    }

    /**
     * 构建车长字符串：选中的车长 + 列车编号输入框的值，排序后以"/"分隔
     */
    public final String buildLengthString(Set<Integer> selectedIndices, List<String> displayList, String trainNumber) {
        // Tag labels and the typed value are parsed as numbers and sorted ascending; tags "13" and
        // "9.6" with text "17.5" give 9.6, 13.0, 17.5.
        List<Double> lengthValues = new ArrayList<>();
        Iterator<Integer> it = selectedIndices.iterator();
        while (it.hasNext()) {
            int idx = it.next();
            lengthValues.add(NumberUtils.toDouble(displayList.get(idx)));
        }
        if (!StringUtils.isEmpty(trainNumber)) {
            lengthValues.add(NumberUtils.toDouble(trainNumber));
        }
        Collections.sort(lengthValues);
        String result = "";
        for (Double value : lengthValues) {
            double v = value;
            // Whole values print without a decimal part, so the example above becomes
            // "9.6/13/17.5".
            if (v == (int) v) {
                result = result + ((int) v) + "/";
            } else {
                result = result + v + "/";
            }
        }
        if (result.length() > 0) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * 点击关闭则关闭弹窗；点击确认则收集三项已选车辆信息并回调给监听器
     */
    @OnClick({R.id.closed_img, R.id.tv_confirm_btn})
    public void onViewClicked(View view) {
        // Closing only dismisses and leaves the order unchanged.
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.tv_confirm_btn:
                // Confirm is only enabled when isInfoComplete holds, so each group contributes at
                // least one value.
                String selectedCarType = joinSelectedItems(flowLayoutCarType.getSelectedList(), carTypeNames);
                String selectedUsedType = joinSelectedItems(flowLayoutCoUsedType.getSelectedList(), usedTypeNames);
                String selectedLength = buildLengthString(
                        flowLayoutCoCarLength.getSelectedList(),
                        lengthNames,
                        etGoodsTrainNumberInput.getText().toString());

                // The bean passed to the constructor is changed in place before the listener sees
                // it.
                orderData.setRequired_vehicle_type(selectedCarType);
                orderData.setVehicle_used_type(selectedUsedType);
                orderData.setVehicle_length(selectedLength);

                // Without a listener the bean is still updated, but no one is notified.
                if (selectListener != null) {
                    selectListener.onCarInfoSelected(orderData);
                }
                dismiss();
                break;
        }
    }

    /**
     * Must be set before confirm is tapped for the callback to fire.
     */
    public void setSelectListener(CarInfoSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * 车辆信息选择回调接口
     */
    public interface CarInfoSelectListener {
        /**
         * Receives the same bean object the dialog was built with, already holding the joined
         * values.
         */
        void onCarInfoSelected(CoOrderBean.DataBean selectedData);
    }

    /**
     * The presenter's message, error and toast callbacks are ignored, so a failed load leaves the
     * dialog without tags and no message is shown.
     */
    @Override
    public void onSuccess(String msg) {
    }

    @Override
    public void onFail(String msg, ApiError error) {
    }

    @Override
    public void showToast(String msg) {
    }
}
