/*
 * Presents a bottom sheet where the user picks between the bill's fees (chooseType 1) and fees
 * entered by hand (chooseType 4), then hands a CoSignBean to a SignResultListener. The bill-side
 * fee fields are not assigned in this class, so they stay 0 unless they are set from outside.
 * Hand-entered values arrive as an OrderHolder event, which fills the input row and switches the
 * choice to 4. refreshSelectState repaints both rows from chooseType. For chooseType 4, confirm
 * checks the entered fee before it builds the bean and closes the dialog.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.CoSignBean;
import com.solmetix.logistics.consignor.view.activity.CoModifyFeeActivity;

import app.event.OrderHolder;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.ui.dialog.BaseDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoSingleSignOfCarTypeDialog extends BaseDialog {

  @BindView(R.id.closedImg)
  public ImageView closedImg;
  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.moreLl)
  public RelativeLayout moreLl;
  @BindView(R.id.tvConfirmSign)
  public TextView tvConfirmSign;
  @BindView(R.id.activity_base)
  public LinearLayout activityBase;

  @BindView(R.id.llBillTotalFee)
  public RelativeLayout llBillTotalFee;
  @BindView(R.id.ivBillSelectFee)
  public ImageView ivBillSelectFee;
  @BindView(R.id.tvBillTotalFee)
  public TextView tvBillTotalFee;
  @BindView(R.id.llModifyImg)
  public LinearLayout llModifyImg;
  @BindView(R.id.tvAutoTotalFee)
  public TextView tvAutoTotalFee;
  @BindView(R.id.llInputBillTotalFee)
  public RelativeLayout llInputBillTotalFee;
  @BindView(R.id.ivInputSelectFee)
  public ImageView ivInputSelectFee;
  @BindView(R.id.tvInputDriverUnit)
  public TextView tvInputDriverUnit;
  @BindView(R.id.tvInputDriverFee)
  public TextView tvInputDriverFee;
  @BindView(R.id.ivInputDriverFee)
  public ImageView ivInputDriverFee;
  @BindView(R.id.llInputDriverFee)
  public LinearLayout llInputDriverFee;
  @BindView(R.id.tvDriverTotalFee)
  public TextView tvDriverTotalFee;

  public SignResultListener listener;

  public CoSingleSignOfCarTypeDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  // 1: fee from the bill, 4: fee entered by hand
  public int chooseType;

  /**
   * billDriverFee through billSignForValue, billOtherFeeName and originOilCardFee are only read
   * here; they feed the type 1 bean and the fee edit intent. inputDriverFee and inputConsignorFee
   * are written by refreshModifyFeeBean for the type 4 bean.
   */
  public double billDriverFee, billConsignorFee, billOtherFee, billSignForValue, inputDriverFee,
      inputConsignorFee, originOilCardFee;
  public String billOtherFeeName;
  /**
   * billBean must be non-null by the time confirm is tapped, because both branches read its
   * pricing type and waybill id. It is set by refreshModifyFeeBean or directly through this public
   * field.
   */
  public CoOrderBean.DataBean billBean;

  @Override
  public void initView() {
    Window window = getWindow();
    window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
    window.setWindowAnimations(R.style.BottomDialog_Animation); //添加动画
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  /**
   * Runs on the main thread so it can update views. The payable amount is computed once for
   * display and again for inputDriverFee from the same bean. An event with a null order leaves
   * everything as it was.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshModifyFeeBean(OrderHolder bean) {
    billBean = bean.getOrder();
    if (billBean != null) {
      OrderFormatter.setYuanMoney(tvInputDriverFee, OrderFormatter.calcPayable(billBean));
      OrderFormatter.setYuanMoney(tvAutoTotalFee, billBean.getTotal_fee());
      inputDriverFee = OrderFormatter.calcPayable(billBean);
      inputConsignorFee = billBean.getTotal_fee();
      chooseType = 4;
      refreshSelectState();
    }
  }

  @Override
  public boolean usesEventBus() {
    return true;
  }

  /**
   * Only 1 and 4 change the display. chooseType starts at 0, so until one of them is set this
   * method leaves both rows as the layout drew them.
   */
  public final void refreshSelectState() {
    switch (chooseType) {
      case 1:
        llBillTotalFee.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        llInputBillTotalFee.setBackgroundColor(context.getResources().getColor(R.color.color_f7f7f7));
        ivBillSelectFee.setImageDrawable(context.getResources().getDrawable(R.drawable.ico_meal_checked));
        ivInputSelectFee.setImageDrawable(context.getResources().getDrawable(R.drawable.ico_meal_select));
        break;
      case 4:
        llBillTotalFee.setBackgroundColor(context.getResources().getColor(R.color.color_f7f7f7));
        llInputBillTotalFee.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        ivBillSelectFee.setImageDrawable(context.getResources().getDrawable(R.drawable.ico_meal_select));
        ivInputSelectFee.setImageDrawable(context.getResources().getDrawable(R.drawable.ico_meal_checked));
        break;
      default:
        break;
    }
  }

  @OnClick({R.id.tvConfirmSign, R.id.closedImg, R.id.llBillTotalFee, R.id.llInputBillTotalFee,
      R.id.llModifyImg, R.id.ivInputSelectFee, R.id.ivBillSelectFee, R.id.llInputDriverFee})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tvConfirmSign:
        // Type 4 needs a non-empty entered fee and a payable amount of at least total_other_fee.
        // For example, a payable of 500 against other fees of 600 shows a toast and keeps the
        // dialog open.
        if (chooseType == 4) {
          if (StringUtils.isEmpty(tvInputDriverFee.getText().toString())) {
            ToastUtils.showToast(context, context.getString(R.string.co_please_input_fee));
            return;
          }
          if (OrderFormatter.calcPayable(billBean) < billBean.getTotal_other_fee()) {
            ToastUtils.showToast(context, context.getString(R.string.co_input_vm_oil_fee));
            return;
          }
        }
        // With no listener, no bean is built, but the dialog still closes.
        if (listener != null) {
          CoSignBean coSignBean = new CoSignBean();
          coSignBean.setChoose_type(chooseType);
          // Only chooseType 4 takes the hand-entered branch. Any other value, including the
          // initial 0, sends the bill-side fields together with that chooseType.
          if (chooseType == 4) {
            coSignBean.setDriver_fee(inputDriverFee);
            coSignBean.setConsignor_fee(inputConsignorFee);
            coSignBean.setOther_fee_name(billBean.getOther_fee_name());
            coSignBean.setTotal_other_fee(billBean.getTotal_other_fee());
            coSignBean.setSign_for_value(billBean.getSign_for_value());
          } else {
            coSignBean.setDriver_fee(billDriverFee);
            coSignBean.setConsignor_fee(billConsignorFee);
            coSignBean.setOther_fee_name(billOtherFeeName);
            coSignBean.setTotal_other_fee(billOtherFee);
            coSignBean.setSign_for_value(billSignForValue);
          }

          coSignBean.setPricing_type(billBean.getPricing_type());
          coSignBean.setVehicleWaybill(billBean.getVehicle_waybill_id());
          listener.onSign(coSignBean);
        }
        dismiss();
        break;
      case R.id.closedImg:
        dismiss();
        break;
      // Picking the bill row needs no check, and picking the option that is already chosen skips
      // the repaint.
      case R.id.llBillTotalFee:
      case R.id.ivBillSelectFee:
        if (chooseType != 1) {
          chooseType = 1;
          refreshSelectState();
        }
        break;
      case R.id.llInputDriverFee:
      case R.id.llInputBillTotalFee:
      case R.id.ivInputSelectFee:
        // The input option can be picked only once a fee has been entered; otherwise a toast shows
        // and chooseType stays as it was.
        if (StringUtils.isEmpty(tvInputDriverFee.getText().toString())) {
          ToastUtils.showToast(context, context.getString(R.string.co_please_input_fee));
          return;
        }
        if (chooseType != 4) {
          chooseType = 4;
          refreshSelectState();
        }
        break;
      case R.id.llModifyImg:
        // Opens CoModifyFeeActivity with the current bill and fixed flags. CoOrderBean.DataBean
        // must be Serializable or Parcelable for this putExtra call to compile.
        Intent intent = new Intent(context, CoModifyFeeActivity.class);
        intent.putExtra("bill", billBean);
        intent.putExtra("select_type", 2);
        intent.putExtra("isSign", true);
        intent.putExtra("sign_from", 1);
        intent.putExtra("origin_oil_card_fee", originOilCardFee);
        context.startActivity(intent);
        break;
    }
  }


  public void setCoConfirmOnclickListener(SignResultListener listener) {
    this.listener = listener;
  }


  @Override
  public int getLayoutId() {
    return R.layout.co_layout_choose_single_sign_type;
  }

  @Override
  public boolean usesButterKnife() {
    return true;
  }

  public interface SignResultListener {
    void onSign(CoSignBean coSignBean);
  }
}
