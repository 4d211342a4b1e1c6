/*
 * Lists bill batch summaries, each row showing a status title and icon chosen by type, the batch
 * count, the fee total and a check mark. At most one batch is checked at a time: tapping an
 * unchecked row checks it and unchecks the rest, while tapping the checked row unchecks it and
 * leaves none checked. After each tap all rows rebind and the optional listener is told the
 * selection changed. It gets no argument, so the current choice is found in the flags in dataList.
 * The four icons are loaded once in the constructor and shared by every row.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoBillBatchSummaryBean;

import app.util.OrderFormatter;

import java.util.List;

public class CoBillBatchSettleSummaryListAdapter extends RecyclerView.Adapter<CoBillBatchSettleSummaryListAdapter.BillBatchSummaryVH> {

  public Context context;
  public List<CoBillBatchSummaryBean> dataList;
  public Drawable checkedIcon, uncheckedIcon, settledStatusIcon, pendingStatusIcon;
  public OnSelectionChangedListener listener;

  public CoBillBatchSettleSummaryListAdapter(Context context, List<CoBillBatchSummaryBean> dataList) {
    this.context = context;
    this.dataList = dataList;
    this.checkedIcon = context.getResources().getDrawable(R.mipmap.co_driverning_current);
    this.uncheckedIcon = context.getResources().getDrawable(R.mipmap.dr_driverning_no);
    this.settledStatusIcon = context.getResources().getDrawable(R.mipmap.img_settle__pay);
    this.pendingStatusIcon = context.getResources().getDrawable(R.mipmap.img_delivery_pay);
  }

  /**
   * Clears the very list passed to the constructor, so the caller's list is emptied too, then
   * redraws with no rows.
   */
  public void clearData() {
    dataList.clear();
    notifyDataSetChanged();
  }

  @SuppressLint("UseCompatLoadingForDrawables")
  @Override
  public void onBindViewHolder(BillBatchSummaryVH holder, int position) {
    if (dataList.size() > 0) {
      CoBillBatchSummaryBean item = dataList.get(position);
      if (item != null) {
        //设置状态
        if (item.getType() == 0) {
          holder.tvStatusTitle.setText(context.getString(R.string.co_delivery_pay_bill_title));
          holder.ivStatus.setImageDrawable(pendingStatusIcon);
        } else {
          holder.tvStatusTitle.setText(context.getString(R.string.status_title));
          holder.ivStatus.setImageDrawable(settledStatusIcon);
        }
        holder.tvCoSettlePayBillValue.setText(String.valueOf(item.getNums()));
        OrderFormatter.setYuanLabel(holder.tvCoWaitSettleFeesValue, item.getTotal_fee_sum());
        //设置点击事件
        holder.llParentLayout.setOnClickListener(itemClickListener);
        holder.llParentLayout.setTag(item);
        //是否选择
        if (item.isChecked()) {
          holder.ivOrderBillCheck.setImageDrawable(checkedIcon);
          holder.llParentLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_stoke_8_blue_solid_ebf2ff));
        } else {
          holder.ivOrderBillCheck.setImageDrawable(uncheckedIcon);
          holder.llParentLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_8_white));
        }
      }
    }
  }

  public View.OnClickListener itemClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      CoBillBatchSummaryBean bean = (CoBillBatchSummaryBean) v.getTag();
      if (bean != null) {
        for (CoBillBatchSummaryBean batchSummaryBean : dataList) {
          // Matches by identity, so only the exact object tagged on the tapped row toggles, even
          // if another entry is equal to it.
          if (batchSummaryBean == bean) {
            //点击选中item
            batchSummaryBean.setChecked(!bean.isChecked());
          } else {
            batchSummaryBean.setChecked(false);
          }
        }
        notifyDataSetChanged();
        //选择的item变化回调接口
        if (listener != null) {
          listener.onSelectionChanged();
        }
      }
    }
  };

  @Override
  public BillBatchSummaryVH onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_co_bill_batch_sign_summary_list, parent, false);
    return new BillBatchSummaryVH(view);
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  /**
   * May be left unset; taps then still update the rows but make no callback.
   */
  public void setListener(OnSelectionChangedListener listener) {
    this.listener = listener;
  }

  public class BillBatchSummaryVH extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_order_bill_check)
    public ImageView ivOrderBillCheck;
    @BindView(R.id.tv_status_title)
    public TextView tvStatusTitle;
    @BindView(R.id.tv_co_settle_pay_bill_value)
    public TextView tvCoSettlePayBillValue;
    @BindView(R.id.tv_co_wait_settle_fees_value)
    public TextView tvCoWaitSettleFeesValue;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.ll_parent_layout)
    public RelativeLayout llParentLayout;

    public BillBatchSummaryVH(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface OnSelectionChangedListener {
    void onSelectionChanged();
  }
}
