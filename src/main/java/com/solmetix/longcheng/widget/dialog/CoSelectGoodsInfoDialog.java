/*
 * Edits the goods part of an order in a bottom dialog. Values from the passed order bean are
 * copied into string fields, shown in edit boxes, kept in sync by text watchers and tag
 * selections, and written back to the bean when confirm is pressed. The goods type list arrives in
 * onItemsLoaded, which maps earlier chosen type names to tag positions and rebuilds the tag
 * adapter. Two side dialogs return choices through onSelectionConfirmed and onNameChosen. Each
 * input path ends in updateGoodsName, updateConfirmButton or both, so the summary label and
 * confirm button follow the string fields.
 */
package com.solmetix.longcheng.widget.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.logistics.bean.CommonUseOtherFeeNameBean;
import com.solmetix.longcheng.widget.flowlayout.CoFlowLayout;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

import app.ui.callback.GoodsTypeView;
import app.consignor.presenter2.GoodsTypePresenter;
import app.driver.contract2.ListActionView;
import app.driver.presenter3.VehicleFormPresenter;
import app.net.error.ApiError;
import app.dialog.BaseDialog;
import app.ui.flow.SelectableTagAdapter;
import app.util2.NumberUtils;
import app.util.LogUtil;
import app.util2.OrderFormatUtils;
import app.util.StringUtils;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Co-loading 货源信息
 */

public class CoSelectGoodsInfoDialog extends BaseDialog implements ListActionView, CoGoodsNameMoreDialog.ItemsConfirmListener, CoFlowLayout.OnMoreVisibilityChangedListener, CoGoodsNameCommonUseDialog.NameConfirmListener, GoodsTypeView {

    @BindView(R.id.et_goods_input)
    public EditText etGoodsInput;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.cargo_tab)
    public CoTagFlowLayout tagFlowLayout;
    @BindView(R.id.co_selectGoods)
    public LinearLayout llCoSelectGoods;
    @BindView(R.id.moreLl)
    public RelativeLayout moreLl;
    @BindView(R.id.ll_remould_dialog)
    public RelativeLayout llRootLayout;
    @BindView(R.id.ll_common_use)
    public LinearLayout llCommonUse;
    @BindView(R.id.ll_more)
    public LinearLayout llMore;
    @BindView(R.id.ll_bottomBtn)
    public LinearLayout llBottomBtn;
    @BindView(R.id.tv_confirm_btn)
    public TextView tvConfirmBtn;
    @BindView(R.id.et_goods_train_number_input)
    public EditText etGoodsTrainNumberInput;
    @BindView(R.id.et_weightCargo_input)
    public EditText etGoodsWeightInput;
    @BindView(R.id.et_volume_input)
    public EditText etGoodsVolumeInput;
    @BindView(R.id.et_itemNumber_input)
    public EditText etItemNumberInput;
    @BindView(R.id.common_weight)
    public TextView commonWeight;
    @BindView(R.id.common_volume)
    public TextView commonVolume;
    @BindView(R.id.common_item_number)
    public TextView commonItemNumber;
    @BindView(R.id.tv_co_freightTotal_number)
    public TextView tvCoFreightTotal;

    public OnConfirmListener confirmListener;

    public VehicleFormPresenter goodsPresenter;
    public GoodsTypePresenter commonUsePresenter;

    /**
     * Read at load and changed in place on confirm, and the same object is handed to the confirm
     * listener.
     */
    public CoOrderBean.DataBean orderData;  // 货源信息

    public String goodsType; // 货物类型
    public String goodsDetail;  // 具体信息
    public String totalWeight;  // 总重量
    public String unitWeight; // 单车重量
    public String unitVolume;  // 单车体积
    public String pieceNum; // 货物件数
    public String requiredVehicleNum;  // 需要车数

    /**
     * Snapshot of per-vehicle volume, weight and vehicle count as loaded, compared on confirm to
     * decide whether fees are reset.
     */
    public String originalUnitVolume;
    public String originalUnitWeight;
    public String originalVehicleNum;

    /**
     * Tag positions to preselect, derived from selectedGoodsTypes by updateSelectedTags against
     * goodsTypeList, so they are only meaningful for the current list.
     */
    public Set<Integer> selectedTagIndexes = new HashSet<>();
    /**
     * Type names to preselect, filled from the comma-separated goods_type at load or from a
     * common-use choice.
     */
    public List<String> selectedGoodsTypes = new ArrayList<>();
    public List<String> goodsTypeList = new ArrayList<>();
    public SelectableTagAdapter tagAdapter;

    public Unbinder unbinder;

    public CoSelectGoodsInfoDialog(Context context, CoOrderBean.DataBean dataBean) {
        this(context, R.style.DialogBottom, dataBean);
    }

    /**
     * Order matters: string fields are loaded before any view exists, ButterKnife.bind must run
     * before initContent touches a bound view, and the watchers are added only after initContent
     * fills the boxes, so those setText calls do not fire them.
     */
    public CoSelectGoodsInfoDialog(Context context, int themeResId, CoOrderBean.DataBean dataBean) {
        super(context, themeResId);
        this.context = context;
        this.orderData = dataBean;  // 订单信息

        loadOrderData();

        goodsPresenter = new VehicleFormPresenter();
        goodsPresenter.attachView(this);
        commonUsePresenter = new GoodsTypePresenter();
        commonUsePresenter.attachView(this);
        goodsPresenter.loadGoodsType();
        unbinder = ButterKnife.bind(this);
        initContent();

        etGoodsInput.addTextChangedListener(goodsInputWatcher);
        etGoodsWeightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 限制单车重量
                if (!OrderFormatUtils.limitToNinetyNine(s, etGoodsWeightInput)) {
                    // 总重量随单车重量变化
                    updateFreightTotal();
                    // 实时保存单车重量
                    unitWeight = etGoodsWeightInput.getText().toString();
                }
                // 确认按钮可用性
                updateConfirmButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etGoodsVolumeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 限制单车体积
                if (!OrderFormatUtils.limitToNinetyNine(s, etGoodsVolumeInput)) {
                    // 重新计算总重量
                    updateFreightTotal();
                    // 实时保存单车体积
                    unitVolume = etGoodsVolumeInput.getText().toString();
                }
                // 确认按钮可用性
                updateConfirmButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etItemNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // pieceNum is saved after leading zeros are cleared. Piece count is not checked by
                // isFormValid, so the button is not re-evaluated here.
                OrderFormatUtils.clearLeadingZero(s, etItemNumberInput);

                pieceNum = etItemNumberInput.getText().toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etGoodsTrainNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Vehicle count has no limit check, and every change refreshes the total, the
                // saved count and the button.
                updateFreightTotal();
                // 实时更新需要车数
                requiredVehicleNum = etGoodsTrainNumberInput.getText().toString();
                updateConfirmButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 回显上一次选择的数据.
     */
    public final void loadOrderData() {
        // With a null order nothing is loaded and all these fields stay null, the original*
        // snapshots included.
        if (orderData != null) {
            goodsDetail = orderData.getGoods_detail();
            goodsType = orderData.getGoods_type();
            // A stored value such as "A,B" becomes the names A and B, later matched to tag
            // positions.
            String[] pericles = StringUtils.splitString(goodsType, ",");
            if (pericles != null && pericles.length > 0) {
                selectedGoodsTypes.addAll(Arrays.asList(pericles));
            }
            totalWeight = StringUtils.formatDouble(orderData.getTotal_weight());
            unitWeight = StringUtils.formatDouble(orderData.getUnit_weight());
            unitVolume = StringUtils.formatDouble(orderData.getUnit_volume());
            pieceNum = StringUtils.intToString(orderData.getPiece_num());
            requiredVehicleNum = StringUtils.formatDouble(orderData.getRequired_vehicle_num());

            // The snapshot holds the formatted strings, so the confirm check compares text: "10"
            // and "10.0" count as different values.
            originalUnitVolume = unitVolume;
            originalUnitWeight = unitWeight;
            originalVehicleNum = requiredVehicleNum;
        }
    }

    /**
     * Checks the saved strings, not the boxes. Goods type, detail, per-vehicle weight and vehicle
     * count must be non-empty, while volume and piece count may be empty.
     */
    public final boolean isFormValid() {
        if (StringUtils.isEmpty(goodsType)) {
            return false;
        }
        if (StringUtils.isEmpty(goodsDetail)) {
            return false;
        }
        if (StringUtils.isEmpty(unitWeight)) {
            return false;
        }
        if (StringUtils.isEmpty(requiredVehicleNum)) {
            return false;
        }
        return true;
    }

    public final void updateConfirmButton() {
        tvConfirmBtn.setEnabled(isFormValid());
    }

    @Override
    public void onSelectionConfirmed(List<String> itemList, Set<Integer> selectedIndex) {
        // Applies the selection from the more dialog to the adapter, then re-derives goodsType
        // from the flow layout's selected positions rather than from itemList.
        tagAdapter.setSelectedIndexes(selectedIndex);
        tagAdapter.notifyDataChanged();
        goodsType = getSelectedGoodsTypes();
        updateGoodsName();
        updateConfirmButton();
    }

    @Override
    public void onMoreVisibilityChanged(boolean visible) {
        if (visible) {
            llMore.setVisibility(View.VISIBLE);
        } else {
            llMore.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_select_goods_info;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The first setLayout is replaced by the second, which fixes the height at 85% of the
        // display height, e.g. 2000 px gives 1700.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomToTopAnim);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        int height = (int) (d.getHeight() * 0.85);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
    }

    @Override
    public void onFail(String interfaceName, ApiError apiError) {
        ToastUtils.showCenterToast(context, apiError.getMsg());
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
    public void dismiss() {
        // Presenters are detached after the window is dismissed, and nulling unbinder keeps a
        // repeated dismiss from unbinding a second time.
        super.dismiss();
        if (goodsPresenter != null) {
            goodsPresenter.detachView();
            goodsPresenter = null;
        }
        if (commonUsePresenter != null) {
            commonUsePresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Joins the names at the selected positions with commas and drops the trailing comma, e.g.
     * positions {0, 2} over [A, B, C] give "A,C", and no selection gives "". The order follows
     * getSelectedList.
     */
    public final String getSelectedGoodsTypes() {
        String result = "";
        for (Integer position : tagFlowLayout.getSelectedList()) {
            result = result + goodsTypeList.get(position) + ",";
        }
        if (result.length() > 0) {
            result = result.substring(0, result.length() - 1);       // 去掉末尾的","
        }
        return result;
    }

    public TextWatcher goodsInputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The helper gets this watcher along with the box, and goodsDetail is read after it
            // returns, so the field holds the filtered text.
            OrderFormatUtils.filterSpaces(s, etGoodsInput, goodsInputWatcher);
            goodsDetail = etGoodsInput.getText().toString();
            updateGoodsName();
            updateConfirmButton();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public final void setupTagFlowLayout() {
        // Builds a fresh adapter on each call, seeded with selectedTagIndexes, so
        // updateSelectedTags must run first. Tags are limited to three lines and to one selection
        // at a time.
        tagAdapter = new SelectableTagAdapter(context, goodsTypeList, tagFlowLayout);
        tagAdapter.setSelectedIndexes(selectedTagIndexes);
        tagFlowLayout.setAdapter(tagAdapter);
        tagFlowLayout.setLimitLineCount(3);  // 设置TagFlowLayout行数
        tagFlowLayout.setIsLimitLine(true);  // 设置TagFlowLayout限制行数
        tagFlowLayout.setMaxSelectCount(1);
        tagFlowLayout.setDispatchDrawFinish(this);
        tagFlowLayout.setOnSelectListener(new CoTagFlowLayout.OnSelectedChangeListener() {
            @Override
            public void onSelectionChanged(Set<Integer> selectedPositions) {
                // Each tag change made by the user recomputes goodsType from the layout before the
                // button and label are refreshed.
                goodsType = getSelectedGoodsTypes();
                updateConfirmButton();
                updateGoodsName();
            }
        });
    }

    /**
     * 实时更新货物名称.
     */
    public final void updateGoodsName() {
        // With both type and detail present the label is "type-detail", e.g. "Steel-coil". With
        // only one present the label is that value, and with neither it is "".
        String str = "";
        if (!StringUtils.isEmpty(goodsType) && !StringUtils.isEmpty(goodsDetail)) {
            str = goodsType + "-" + goodsDetail;
        } else if (StringUtils.isEmpty(goodsType) && !StringUtils.isEmpty(goodsDetail)) {
            str = goodsDetail;
        } else if (!StringUtils.isEmpty(goodsType) && StringUtils.isEmpty(goodsDetail)) {
            str = goodsType;
        }
        tvGoodsName.setText(str);
    }

    @Override
    public void onGoodsTypesLoaded(String type, List<String> detailList) {
        // A null or empty list only shows a hint. Otherwise the common-use dialog opens with the
        // current label text and this dialog as its listener.
        if (detailList == null || detailList.size() == 0) {
            ToastUtils.showCenterToast(context, context.getString(R.string.edit_now_tips));
            return;
        }
        new CoGoodsNameCommonUseDialog(context, detailList, tvGoodsName.getText().toString(), this).show();
    }

    @Override
    public void onTagsLoaded(List<String> tags) {
    }

    @Override
    public void onItemsLoaded(List<String> itemList) {
        // The list is replaced in place, and names are mapped to positions before the adapter is
        // built from them.
        goodsTypeList.clear();
        goodsTypeList.addAll(itemList);
        updateSelectedTags();
        setupTagFlowLayout();
        updateGoodsName();
        updateConfirmButton();
    }

    /**
     * 确认货源信息的回调
     */
    public interface OnConfirmListener {
        void onConfirm(CoOrderBean.DataBean dataBean);
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * 回显已选中的类别
     */
    public final void updateSelectedTags() {
        // Every position whose name equals a wanted name is added, so a name listed twice in
        // goodsTypeList selects both positions. Empty names and names missing from the list are
        // skipped.
        selectedTagIndexes.clear();  // 清空已选中
        for (String selected : selectedGoodsTypes) {
            for (int i = 0; i < goodsTypeList.size(); i++) {
                if (!StringUtils.isEmpty(selected) && selected.equals(goodsTypeList.get(i))
                        && !selectedTagIndexes.contains(i)) {
                    selectedTagIndexes.add(i);
                }
            }
        }
    }

    public void setTrainNumberEnabled(boolean isEnable) {
        etGoodsTrainNumberInput.setEnabled(isEnable);
    }

    @Override
    public void onOtherFeeTypesLoaded(String tag, List<CommonUseOtherFeeNameBean> otherFeeNames) {

    }

    @Override
    public void onSuccess(String tag) {

    }

    @Override
    public void onListCleared() {

    }

    @Override
    public void onListEmpty() {

    }

    public final void initContent() {
        llRootLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        // Keyboard height is estimated as the root view height minus the visible
                        // frame height. For example, a root of 2000 and a visible frame of 1200
                        // give 800, and the form then gets 1600 bottom padding. Any non-positive
                        // result removes the padding.
                        Rect r = new Rect();
                        llRootLayout.getWindowVisibleDisplayFrame(r);
                        int screenHeight = llRootLayout.getRootView().getHeight();
                        int keypadHeight = screenHeight - (r.bottom - r.top);
                        LogUtil.logInfo("Keyboard Size", "Size: " + keypadHeight);

                        if (keypadHeight > 0) {
                            llCoSelectGoods.setPadding(0, 0, 0, keypadHeight * 2);

                        } else {
                            llCoSelectGoods.setPadding(0, 0, 0, 0);
                        }
                    }
                });
        // The watchers are not attached yet, so these calls leave the fields and total unchanged,
        // and the two calls below refresh them.
        etGoodsInput.setText(goodsDetail);
        etGoodsWeightInput.setText(unitWeight);
        etGoodsVolumeInput.setText(unitVolume);
        etItemNumberInput.setText(pieceNum);
        etGoodsTrainNumberInput.setText(requiredVehicleNum);
        updateFreightTotal();
        updateConfirmButton();
    }

    @OnClick({R.id.closed_img, R.id.ll_more, R.id.ll_common_use, R.id.tv_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.ll_more:
                // The more dialog gets the full type list, the current selection and this dialog
                // as its listener.
                new CoGoodsNameMoreDialog(context, goodsTypeList, tagFlowLayout.getSelectedList(), this).show();
                break;
            case R.id.ll_common_use:
                commonUsePresenter.loadGoodsTypes();
                break;
            case R.id.tv_confirm_btn:
                // 将填写的信息写回订单数据
                orderData.setGoods_type(goodsType);
                orderData.setGoods_detail(goodsDetail);
                orderData.setUnit_volume(NumberUtils.toDouble(unitVolume));
                orderData.setUnit_weight(NumberUtils.toDouble(unitWeight));
                orderData.setPiece_num(NumberUtils.toInt(pieceNum));
                orderData.setRequired_vehicle_num(NumberUtils.toInt(requiredVehicleNum));
                orderData.setTotal_weight(NumberUtils.toDouble(totalWeight));
                orderData.setTotal_volume(NumberUtils.multiply3(orderData.getRequired_vehicle_num(), orderData.getUnit_volume()));
                // 单车重量、单车体积或车数有修改时，各项费用清0，支付方式重置
                if (!(originalUnitWeight.equals(unitWeight) && originalUnitVolume.equals(unitVolume)
                        && originalVehicleNum.equals(requiredVehicleNum))) {
                    orderData.setTotal_fee(0);
                    orderData.setPay_type(1);
                    orderData.setOil_card_fee_per_vehicle(0);
                    orderData.setTotal_oil_card_fee(0);
                    orderData.setOil_card_fee_ratio(0);
                    orderData.setOil_card_fee_type(0);
                    orderData.setPreferential_fee_per_vehicle(0);
                    orderData.setTotal_preferential_fee(0);
                }
                // The listener gets the same bean that was changed above, before the dialog is
                // dismissed.
                if (confirmListener != null) {
                    confirmListener.onConfirm(orderData);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onNameChosen(String detailName) {
        if (!StringUtils.isEmpty(detailName)) {
            // "Steel-coil" gives type Steel and detail coil, and "Steel" gives an empty detail. A
            // name with more than one dash keeps only its first part as type and leaves detail
            // empty. An empty name leaves both fields as they were.
            String[] temp = detailName.split("-");
            goodsType = temp[0];
            goodsDetail = "";
            if (temp.length == 2) {
                goodsDetail = temp[1];
            }
        }
        // The chosen type becomes the only preselected name and the tags are rebuilt. Setting the
        // detail box fires goodsInputWatcher, which saves goodsDetail again.
        selectedGoodsTypes.clear();
        selectedGoodsTypes.add(goodsType);
        updateSelectedTags();
        setupTagFlowLayout();
        etGoodsInput.setText(goodsDetail);
        updateGoodsName();
        updateConfirmButton();
    }

    // 总重量 = 单车重量 * 车数
    public final void updateFreightTotal() {
        // These locals shadow the fields and come from the boxes, so the total follows the current
        // text even before the watchers save it. If both are non-empty the product goes through
        // multiply3 and formatDouble, e.g. 12.5 and 2 give 25. If either is empty the total is
        // "0".
        String unitWeight = etGoodsWeightInput.getText().toString();
        String trainNumber = etGoodsTrainNumberInput.getText().toString();

        // 总重实时变动
        if (!TextUtils.isEmpty(unitWeight) && !TextUtils.isEmpty(trainNumber)) {
            double weight = NumberUtils.toDouble(unitWeight);
            double trainNum = NumberUtils.toDouble(trainNumber);
            totalWeight = StringUtils.formatDouble(NumberUtils.multiply3(weight, trainNum));
        } else {
            totalWeight = "0";
        }
        tvCoFreightTotal.setText(totalWeight);
    }
}
