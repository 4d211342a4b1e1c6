/*
 * Builds a bottom sheet dialog that shows a bill total and, on confirm, passes selectedType to a
 * ChooseTypeListener before closing. It inflates its own layout in the constructor and binds it
 * with ButterKnife. show and dismiss both do nothing while the owning activity is finishing or
 * destroyed.
 */
package com.solmetix.logistics.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;

import app.util.OrderFormatter;

public class CoSignOfCarTypeDialog extends Dialog {

  @BindView(R.id.closedImg)
  public ImageView closedImg;
  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.moreLl)
  public RelativeLayout moreLl;

  @BindView(R.id.llChooseTypeDeliver)
  public LinearLayout llChooseTypeDeliver;
  @BindView(R.id.tvConfirmSign)
  public TextView tvConfirmSign;
  @BindView(R.id.activity_base)
  public LinearLayout activityBase;

  @BindView(R.id.tvTotalFee)
  public TextView tvTotalFee;
  public ChooseTypeListener listener;

  public View contentView;

  /**
   * Nothing in this class assigns selectedType, so confirm reports 3 unless a caller changes the
   * field first.
   */
  public int selectedType = 3;
  public Unbinder unbinder;
  public Context context;

  /**
   * context must be a BaseActivity, because show and dismiss cast it and would throw
   * ClassCastException otherwise.
   */
  public CoSignOfCarTypeDialog(Context context,double billPayable) {
    super(context, R.style.DialogTheme);
    this.context = context;
    initView(billPayable);
  }

  public final void initView(double billTotalPrice) {
    View view = LayoutInflater.from(context).inflate(R.layout.co_layout_choose_sign_type, null);
    contentView = view;
    setContentView(view);

    unbinder = ButterKnife.bind(this, view);
    Window window = getWindow();
    window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
    window.setWindowAnimations(R.style.BottomDialog_Animation); //添加动画
    // The dialog spans the full width and is as tall as its content.
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    // billTotalPrice only sets the displayed total; the value is not kept in a field.
    OrderFormatter.setPlainMoney(tvTotalFee, billTotalPrice);
  }

  @Override
  public void dismiss() {
    // If the activity is finishing or destroyed, dismiss neither unbinds nor closes the window.
    // Otherwise it unbinds once, guarded by the null check, and then dismisses.
    if (context != null && !((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
      if (unbinder != null) {
        unbinder.unbind();
        unbinder = null;
      }
      super.dismiss();
    }
  }

  @OnClick({R.id.tvConfirmSign, R.id.closedImg})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // The listener is called before dismiss, while the bound views are still set.
      case R.id.tvConfirmSign:
        if (listener != null) {
          listener.onConfirm(selectedType);
        }
        dismiss();
        break;
      case R.id.closedImg:
        dismiss();
        break;
    }
  }


  public void setCoConfirmOnclickListener(ChooseTypeListener listener) {
    this.listener = listener;
  }

  @Override
  public void show() {
    if (context != null && !((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
      super.show();
    }
  }

  public interface ChooseTypeListener {
    void onConfirm(int type);
  }
}
