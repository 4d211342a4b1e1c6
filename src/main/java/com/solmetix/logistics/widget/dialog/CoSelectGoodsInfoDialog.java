/*
 * Shows a bottom-sheet form for editing one order's goods information and writes the result back
 * into that order. The constructor fills the string fields from the order, binds the views, copies
 * the fields into the inputs, and only then attaches the text watchers. From then on each edit
 * updates its field and recomputes the freight total, the combined goods label and the confirm
 * button state. Goods-type tags arrive through showVehicleNames, and the more and common-use
 * dialogs report back through onNamesSelected and onNamesConfirmed. On confirm the fields are
 * copied into the order, and fees are reset if weight, volume or vehicle count changed.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.CommonUseOtherFeeNameBean;
import com.solmetix.logistics.bean.DrAuthVehicleResult;
import com.solmetix.longcheng.widget.flowlayout.CoFlowLayout;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

import api.callback.TaxTypeView;
import app.consignor.presenter.FeeTypePresenter;
import app.driver.contract.VehicleView;
import app.driver.presenter.VehicleEditPresenter;
import app.net.error.ApiError;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.LogUtil;
import app.ui.dialog.BaseDialog;
import app.ui.flow.SelectableTagAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CoSelectGoodsInfoDialog extends BaseDialog implements VehicleView, CoGoodsNameMoreDialog.OnMoreNamesSelectedListener, CoFlowLayout.DispatchDrawFinishListener, CoGoodsNameCommonUseDialog.OnNameSelectedListener, TaxTypeView {

    public interface OnConfirmListener {
        void onConfirm2(CoOrderBean.DataBean dataBean);
    }

    @BindView(R.id.ll_co_select_goods)
    public LinearLayout llCoSelectGoods;
    public VehicleEditPresenter goodsPresenter;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.et_goods_input)
    public EditText etGoodsInput;
    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.ll_root_layout)
    public RelativeLayout llRootLayout;
    @BindView(R.id.recycle_label_view)
    public CoTagFlowLayout tagFlowLayout;
    @BindView(R.id.et_goods_weight_input)
    public EditText etGoodsWeightInput;
    @BindView(R.id.common_weight)
    public TextView commonWeight;
    @BindView(R.id.et_goods_volume_input)
    public EditText etGoodsVolumeInput;
    @BindView(R.id.common_volume)
    public TextView commonVolume;
    public Unbinder unbinder2;
    @BindView(R.id.et_goods_train_number_input)
    public EditText etGoodsTrainNumberInput;
    @BindView(R.id.common_item_number)
    public TextView commonItemNumber;
    @BindView(R.id.et_item_number_input)
    public EditText etItemNumberInput;
    @BindView(R.id.more_ll)
    public RelativeLayout moreLl;
    @BindView(R.id.ll_more)
    public LinearLayout llMore;
    @BindView(R.id.ll_common_use)
    public LinearLayout llCommonUse;
    @BindView(R.id.tv_confirm_btn)
    public TextView tvConfirmBtn;
    @BindView(R.id.ll_bottom_btn)
    public LinearLayout llBottomBtn;
    @BindView(R.id.tv_co_freight_total)
    public TextView tvCoFreightTotal;


    public OnConfirmListener onConfirmListener;
    public FeeTypePresenter commonUsePresenter;
    /**
     * 货物详情
     */
    public String goodsDetail;
    /**
     * 货物类型
     */
    public String goodsType;

    /**
     * 当前订单对象
     */
    public CoOrderBean.DataBean order;
    /**
     * 总重量
     */
    public String totalWeight;
    /**
     * 单车重量
     */
    public String unitWeight;
    /**
     * 单车体积
     */
    public String unitVolume;
    /**
     * 车数
     */
    public String requiredVehicleNum;
    /**
     * 件数
     */
    public String pieceNum;

    /**
     * 初始单车体积
     */
    public String savedUnitVolume;

    /**
     * 初始单车重量
     */
    public String savedUnitWeight;

    /**
     * 初始车辆数
     */
    public String savedVehicleNum;
    //流和标签
    public SelectableTagAdapter tagAdapter;
    //选中的标签位置
    public Set<Integer> selectedPositions = new HashSet<>();
    public List<String> selectedGoodsTypes = new ArrayList<>();
    //货物名称列表
    public List<String> goodsNames = new ArrayList<>();

    /**
     * Uses the dialog_common theme and delegates to the three-argument constructor.
     */
    public CoSelectGoodsInfoDialog(Context context, CoOrderBean.DataBean order) {
        this(context, R.style.dialog_common, order);
    }

    /**
     * Order matters: loadOrderData must fill the fields before initViews copies them into the
     * inputs. ButterKnife.bind must run before any view is touched. The watchers are added after
     * initViews, so its setText calls do not fire them.
     */
    public CoSelectGoodsInfoDialog(Context context, int themeResId, CoOrderBean.DataBean order) {
        super(context, themeResId);
        this.context = context;
        this.order = order;
        loadOrderData();
        this.goodsPresenter = new VehicleEditPresenter();
        this.goodsPresenter.attachView(this);
        this.commonUsePresenter = new FeeTypePresenter();
        commonUsePresenter.attachView(this);
        // The goods-name tags are built later, when the presenter calls back into
        // showVehicleNames.
        goodsPresenter.loadGoodsType();
        unbinder2 = ButterKnife.bind(this);
        initViews();
        etGoodsInput.addTextChangedListener(goodsNameWatcher);
        etGoodsWeightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Only when filterMaxPriceInput returns false is the text stored as unitWeight and
                // the total recomputed. refreshConfirmButton runs in either case.
                if (!OrderFormatter.filterMaxPriceInput(s, etGoodsWeightInput)) {
                    refreshFreightTotal();
                    unitWeight = etGoodsWeightInput.getText().toString();
                }
                refreshConfirmButton();

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        etGoodsVolumeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Same rule as the weight input: unitVolume changes only when filterMaxPriceInput
                // returns false. Volume is not part of the freight total, but the total is still
                // refreshed here.
                if (!OrderFormatter.filterMaxPriceInput(s, etGoodsVolumeInput)) {
                    refreshFreightTotal();
                    unitVolume =  etGoodsVolumeInput.getText().toString();
                }
                refreshConfirmButton();

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        etItemNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // After clearIfLeadingZero has had its chance to change the text, the current text
                // is stored as pieceNum. Piece count does not affect the total or the confirm
                // button.
                OrderFormatter.clearIfLeadingZero(s, etItemNumberInput);
                pieceNum = etItemNumberInput.getText().toString();

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        etGoodsTrainNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The total reads the vehicle-count input directly, so it is correct even though
                // requiredVehicleNum is assigned only afterwards.
                refreshFreightTotal();
                requiredVehicleNum = etGoodsTrainNumberInput.getText().toString();

                refreshConfirmButton();

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    @Override
    public void initView() {
        super.initView();
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_animation_bottom);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This later setLayout call sets the height actually used: 85% of the default display
        // height. For example, a 2000px display gives a 1700px dialog.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight() * 0.85));
    }

    /**
     * Copies the fields loaded from the order into the inputs. It then refreshes the total and the
     * button by hand, because the text watchers are not attached yet.
     */
    public final void initViews() {
        // 软键盘弹出时给内容底部留出空间
        llRootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                llRootLayout.getWindowVisibleDisplayFrame(rect);
                // Keyboard height is the root view height minus the visible frame height. For
                // example, a root of 2000 with a visible frame of 1200 gives 800, so the bottom
                // padding becomes 1600. When nothing is hidden, the padding goes back to 0.
                int keyboardHeight = llRootLayout.getRootView().getHeight() - (rect.bottom - rect.top);
                LogUtil.d("Keyboard Size", "Size: " + keyboardHeight);
                if (keyboardHeight > 0) {
                    llCoSelectGoods.setPadding(0, 0, 0, keyboardHeight * 2);
                } else {
                    llCoSelectGoods.setPadding(0, 0, 0, 0);
                }
            }
        });
        etGoodsInput.setText(goodsDetail);
        etGoodsWeightInput.setText(unitWeight);
        etGoodsVolumeInput.setText(unitVolume);
        etItemNumberInput.setText(pieceNum);
        etGoodsTrainNumberInput.setText(requiredVehicleNum);
        refreshFreightTotal();
        refreshConfirmButton();
    }

    /**
     * Does nothing when order is null, which leaves every string field null, including the saved
     * snapshot fields.
     */
    public final void loadOrderData() {

        if (order != null) {

            /**
             * 货物信息
             */
            goodsDetail = (order.getGoods_detail());

            goodsType = order.getGoods_type();
            // The order's goods type is a comma-separated list. For example, "A,B" puts A and B
            // into selectedGoodsTypes, which refreshSelectedIndices later matches against the tag
            // names.
            String[] split = StringUtils.splitString(goodsType, ",");
            if (split != null && split.length > 0) {
                List<String> strings = Arrays.asList(split);
                selectedGoodsTypes.addAll(strings);
            }

            totalWeight = StringUtils.formatDouble(order.getTotal_weight());
            unitWeight = StringUtils.formatDouble(order.getUnit_weight());
            unitVolume = StringUtils.formatDouble(order.getUnit_volume());

            pieceNum = StringUtils.intToString(order.getPiece_num());
            requiredVehicleNum = StringUtils.formatDouble(order.getRequired_vehicle_num());

            // Snapshots the starting weight, volume and vehicle count, so the confirm branch can
            // tell whether any of them was edited.
            savedUnitVolume = unitVolume;
            savedUnitWeight = unitWeight;
            savedVehicleNum = requiredVehicleNum;
        }
    }

    /**
     * Volume and piece count are optional. Goods type, goods detail, unit weight and vehicle count
     * must all be non-empty for the confirm button to be enabled.
     */
    public final boolean isFormValid() {
        if (StringUtils.isEmpty(goodsType)) return false;
        if (StringUtils.isEmpty(goodsDetail)) return false;
        if (StringUtils.isEmpty(unitWeight)) return false;
        if (StringUtils.isEmpty(requiredVehicleNum)) return false;
        return true;
    }

    /**
     * Detaches both presenters and releases the view bindings once the dialog is closed. The null
     * checks let a second call skip what is already released.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (goodsPresenter != null) {
            goodsPresenter.detachView();
            goodsPresenter = null;
        }
        if (commonUsePresenter != null) {
            commonUsePresenter.detachView();
        }
        if (unbinder2 != null) {
            unbinder2.unbind();
            unbinder2 = null;
        }
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Total weight is unit weight times vehicle count, computed from the input text. For example,
     * "10" and "3" give the product 30, passed through formatDouble. If either input is empty, the
     * total is "0".
     */
    public final void refreshFreightTotal() {

        String weight = etGoodsWeightInput.getText().toString();
        String trainNumber = etGoodsTrainNumberInput.getText().toString();
        if (!TextUtils.isEmpty(weight) && !TextUtils.isEmpty(trainNumber)) {

            totalWeight = StringUtils.formatDouble(NumberUtils.multiply2(NumberUtils.parseDoubleSafe(weight), NumberUtils.parseDoubleSafe(trainNumber)));
        } else {
            totalWeight = "0";
        }
        tvCoFreightTotal.setText(totalWeight);
    }

    /**
     * Filters the goods-detail text through filterNonAlphanumericChinese, passing this watcher
     * along. It then stores the text as goodsDetail and refreshes the label and the button.
     */
    public TextWatcher goodsNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            OrderFormatter.filterNonAlphanumericChinese(s, etGoodsInput, this);
            goodsDetail = etGoodsInput.getText().toString();
            refreshGoodsNameText();
            refreshConfirmButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * Builds the label shown in tvGoodsName from type and detail, joined by "-" when both are set.
     * For example, "Steel" and "coil" give "Steel-coil", detail alone gives "coil", and neither
     * gives "". onNamesConfirmed splits this same format back apart.
     */
    public final void refreshGoodsNameText() {
        String text = "";
        //如果货物类型和货物详情都有值
        if (!StringUtils.isEmpty(goodsType) && !StringUtils.isEmpty(goodsDetail)) {
            text = goodsType + "-" + goodsDetail;
        } else if (StringUtils.isEmpty(goodsType) && !StringUtils.isEmpty(goodsDetail)) {
            text = goodsDetail;
        } else if (!StringUtils.isEmpty(goodsType) && StringUtils.isEmpty(goodsDetail)) {
            text = goodsType;
        } else {
            text = "";
        }
        tvGoodsName.setText(text);
    }

    @Override
    public void showVehicleAuth(DrAuthVehicleResult authVehicleResult) {

    }

    /**
     * Replaces the contents of goodsNames in place rather than assigning a new list. It then maps
     * the order's selected types to tag positions and rebuilds the tag layout with those positions
     * preselected.
     */
    @Override
    public void showVehicleNames(List<String> goodsNames) {
        this.goodsNames.clear();
        this.goodsNames.addAll(goodsNames);

        refreshSelectedIndices();

        initTagFlowLayout();
        refreshGoodsNameText();
        refreshConfirmButton();
    }

    @Override
    public void showVehicleList(List<String> vehicleList) {

    }

    @Override
    public void showVehicleEmpty() {
    }

    /**
     * Rebuilds selectedPositions from scratch by exact string match of each selected type against
     * every goods name. Empty types never match. If a name appears twice, both positions are
     * selected.
     */
    public final void refreshSelectedIndices() {
        selectedPositions.clear();
        for (String type : selectedGoodsTypes) {
            for (int i = 0; i < goodsNames.size(); i++) {
                String name = goodsNames.get(i);
                if (!StringUtils.isEmpty(type) && type.equals(name) && !selectedPositions.contains(i)) {
                    selectedPositions.add(i);
                }
            }
        }
    }

    /**
     * Creates a fresh adapter on each call, sharing the goodsNames list and the selectedPositions
     * set with it. The layout shows at most three lines and allows one selection. Draw completion
     * is reported to setMoreVisible.
     */
    public final void initTagFlowLayout() {
        //创建适配器
        tagAdapter = new SelectableTagAdapter(context, goodsNames, tagFlowLayout);
        tagAdapter.setSelectedPositions(selectedPositions);
        tagFlowLayout.setAdapter(tagAdapter);
        tagFlowLayout.setLimitLineCount(3);
        tagFlowLayout.setIsLimitLine(true);
        tagFlowLayout.setMaxSelectCount(1);//只允许单选
        tagFlowLayout.setDispatchDrawFinish(this);
        tagFlowLayout.setOnSelectListener(new CoTagFlowLayout.OnSelectListener() {
            @Override
            public void onSelect(Set<Integer> selectSet) {
                // goodsType is rebuilt from the layout's selection rather than from selectSet. It
                // is then fed to the button check and the label.
                goodsType = getSelectedGoodsNames();
                refreshConfirmButton();
                refreshGoodsNameText();
            }
        });

    }

    /**
     * 获得选择标签的名字
     *
     * @return 选择标签的名字
     */
    public final String getSelectedGoodsNames() {
        // Joins the names at the selected positions with commas and drops the trailing comma. For
        // example, names [A, B, C] with positions {0, 2} give "A,C", and no selection gives "".
        String selectedGoodsName = "";
        for (int i : tagFlowLayout.getSelectedList()) {
            selectedGoodsName += goodsNames.get(i) + ",";
        }
        if (selectedGoodsName.length() > 0) {
            selectedGoodsName = selectedGoodsName.substring(0, selectedGoodsName.length() - 1);
        }
        return selectedGoodsName;
    }

    public final void refreshConfirmButton() {
        tvConfirmBtn.setEnabled(isFormValid());
    }

    /**
     * Pushes the positions chosen in the more dialog into the adapter and redraws. goodsType is
     * then read back from the layout, so it follows what the layout reports after
     * notifyDataChanged.
     */
    @Override
    public void onNamesSelected(List<String> selectedNames, Set<Integer> selectedIndices) {
        tagAdapter.setSelectedPositions(selectedIndices);
        tagAdapter.notifyDataChanged();
        goodsType = getSelectedGoodsNames();
        refreshGoodsNameText();
        refreshConfirmButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_goods_info_co;
    }

    @OnClick({R.id.closed_img, R.id.ll_more, R.id.ll_common_use, R.id.tv_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                this.dismiss();
                break;
            case R.id.ll_more:
                //更多
                new CoGoodsNameMoreDialog(context, goodsNames, tagFlowLayout.getSelectedList(), this).show();
                break;
            case R.id.ll_common_use:
                //常用
                commonUsePresenter.loadCommonGoodsTypes();
                break;
            case R.id.tv_confirm_btn:
                // Copies the edited fields into the order. Strings are parsed with the safe
                // parsers, and total volume is vehicle count times unit volume, using the values
                // just set. For example, 3 vehicles at 20 give 60.
                order.setGoods_type(goodsType);
                order.setGoods_detail(goodsDetail);

                //体积
                order.setUnit_volume(NumberUtils.parseDoubleSafe(unitVolume));
                //重量
                order.setUnit_weight(NumberUtils.parseDoubleSafe(unitWeight));

                //件数
                order.setPiece_num(NumberUtils.parseIntSafe(pieceNum));
                //车数
                order.setRequired_vehicle_num(NumberUtils.parseIntSafe(requiredVehicleNum));
                //总重量
                order.setTotal_weight(NumberUtils.parseDoubleSafe(totalWeight));
                //总体积=车数*体积
                order.setTotal_volume(NumberUtils.multiply2(order.getRequired_vehicle_num(), order.getUnit_volume()));


                // Compares against the snapshot taken in loadOrderData. A change in any of the
                // three clears the total fee, the oil-card fees and the preferential fees, and
                // sets pay type to 1.
                if (!savedUnitWeight.equals(unitWeight)
                        || !savedUnitVolume.equals(unitVolume)
                        || ! savedVehicleNum.equals(requiredVehicleNum)) {
                    //修改了重量、体积或车数时重置费用
                    order.setTotal_fee(0.0);
                    order.setPay_type(1);
                    order.setOil_card_fee_per_vehicle(0.0);
                    order.setTotal_oil_card_fee(0.0);
                    order.setOil_card_fee_ratio(0);
                    order.setOil_card_fee_type(0);
                    order.setPreferential_fee_per_vehicle(0.0);
                    order.setTotal_preferential_fee(0.0);
                }
                // The listener receives the same order object that was passed in, already updated.
                // The dialog is dismissed after the listener returns.
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm2(order);
                }
                this.dismiss();
                break;
        }
    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onFail(String code, ApiError error) {
        // Any presenter failure is shown as a toast with the error's message.
        ToastUtils.showToast(context, error.getMsg());
    }

    @Override
    public void onFeeNamesLoaded(String debtCode, List<CommonUseOtherFeeNameBean> commonUseOtherFeeNameList) {

    }

    /**
     * A non-empty list opens the common-use dialog, given the current label text. An empty or null
     * list only shows the no_common_goods toast.
     */
    @Override
    public void onTaxTypesLoaded(String debtCode, List<String> commonUseOtherFeeNameList) {
        if (commonUseOtherFeeNameList != null && commonUseOtherFeeNameList.size() != 0) {
            String goodsName = tvGoodsName.getText().toString();
            new CoGoodsNameCommonUseDialog(context, commonUseOtherFeeNameList, goodsName, this).show();
        } else {
            ToastUtils.showToast(context, context.getString(R.string.no_common_goods));
        }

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

    /**
     * Reverses the "type-detail" label. For example, "Steel-coil" gives type "Steel" and detail
     * "coil", while any split other than two parts leaves detail empty. An empty name keeps the
     * current goodsType. The selection is then reduced to that single type and the tags are
     * rebuilt.
     */
    @Override
    public void onNamesConfirmed(String goodsName) {
        if (!StringUtils.isEmpty(goodsName)) {
            String[] split = goodsName.split("-");
            goodsType = split[0];
            goodsDetail = "";
            if (split.length == 2) {
                goodsDetail = split[1];
            }

        }
        selectedGoodsTypes.clear();
        selectedGoodsTypes.add(goodsType);
        refreshSelectedIndices();
        initTagFlowLayout();
        // Setting the input text fires goodsNameWatcher, which filters the text and stores it as
        // goodsDetail again.
        etGoodsInput.setText(goodsDetail);
        refreshGoodsNameText();
        refreshConfirmButton();
    }

    /**
     * Lets the caller lock the vehicle-count input so that its value stays fixed.
     */
    public void setTrainNumberEnabled(boolean enabled) {
        etGoodsTrainNumberInput.setEnabled(enabled);
    }

    /**
     * Called by the tag layout when drawing finishes. A true isEnd shows the more entry, and false
     * hides it.
     */
    @Override
    public void setMoreVisible(boolean isEnd) {
        if (isEnd) {
            llMore.setVisibility(View.VISIBLE);
        } else {
            llMore.setVisibility(View.GONE);
        }
    }
}
