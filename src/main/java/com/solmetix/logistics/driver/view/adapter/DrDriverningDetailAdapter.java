/*
 * Shows the steps of a trip as a vertical timeline, styling each row by comparing its position
 * with currentIndex. Rows after currentIndex get the completed look and show their date, the row
 * at currentIndex gets the in-progress look, and rows before it get the pending look. Each row
 * also fills nested two-column photo grids through bindPhotoGrid. A change-address link appears
 * only on rows 2 and 3, for certain currentIndex values, and its clicks go to the listener.
 * updateItems replaces the list contents and the index together, then redraws.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrDriverningDetailListBean;

import app.decoration.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 司机运输中的明细 */
public class DrDriverningDetailAdapter extends RecyclerView.Adapter<DrDriverningDetailAdapter.DrDriverningDetailVH> {
  public static int initialMode;
  public static int defaultMode = 0x001;
  public Context context;
  public List<DrDriverningDetailListBean> items;
  public DetailItemClickListener listener;
  /**
   * The row position of the in-progress step. It is taken straight from the currentStatus
   * argument, so that value is read as a row index.
   */
  public int currentIndex;
  public int completedColor;
  public int pendingColor;
  public int currentColor;

  public DrDriverningDetailAdapter(Context context, List<DrDriverningDetailListBean> items, int currentStatus) {
    this.context = context;
    this.items = items;
    this.currentIndex = currentStatus;
    // The colours are resolved once here and reused on every bind, instead of being looked up per
    // row.
    completedColor = ContextCompat.getColor(context, R.color.color_driver182adb);
    pendingColor = ContextCompat.getColor(context, R.color.color_all_f6f8fa);
    currentColor = ContextCompat.getColor(context, R.color.color_all_42b0de);

  }

  /**
   * Clears and refills the list object the constructor received rather than replacing it, so the
   * caller's list changes too and must be modifiable. The argument must not be that same list: it
   * would be emptied by clear before addAll could copy from it.
   */
  public void updateItems(List<DrDriverningDetailListBean> list, int currentStatus) {
    this.items.clear();
    this.items.addAll(list);
    this.currentIndex = currentStatus;
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(DrDriverningDetailVH holder, final int position) {
    DrDriverningDetailListBean item = items.get(position);

    // The connecting line is hidden only on the last row; the VISIBLE branch resets rows that are
    // recycled from a former last position.
    if (position == items.size() - 1) {
      holder.tvLine.setVisibility(View.GONE);
    } else {
      holder.tvLine.setVisibility(View.VISIBLE);
    }

    //左边状态UI
    if (position > currentIndex) {
      //已完成
      holder.tvDate.setVisibility(View.VISIBLE);
      // This is the completed branch. For example, with currentIndex 1, rows 2 and above land
      // here, row 1 takes the in-progress branch and row 0 the pending branch. Only this branch
      // shows the date; the others use INVISIBLE, so the date keeps its space in the layout.
      holder.tvDate.setText(item.getDate());
      holder.ivStatus.setImageResource(R.mipmap.dr_ic_order_yellowstatus);
      holder.tvStatus.setTextColor(completedColor);
      holder.tvStatusInfo.setTextColor(completedColor);
      holder.tvStatusInfo.setText(item.getStatusInfo_complete());

    } else if (position == currentIndex) {
      //进行中
      holder.tvDate.setVisibility(View.INVISIBLE);
      holder.ivStatus.setImageResource(R.mipmap.btn_all_goods_orderd);
      holder.tvStatus.setTextColor(currentColor);
      holder.tvStatusInfo.setTextColor(currentColor);
      holder.tvStatusInfo.setText(item.getStatusInfo_no());

    } else {
      //未开始
      holder.tvDate.setVisibility(View.INVISIBLE);
      holder.ivStatus.setImageResource(R.mipmap.dr_ic_order_cancle_noselected);
      holder.tvStatus.setTextColor(pendingColor);
      holder.tvStatusInfo.setTextColor(pendingColor);
      holder.tvStatusInfo.setText(item.getStatusInfo_no());

    }

    //已装吨数
    String realNumber = item.getRealLoadOrUnLoadNumberString();
    // The amount is hidden if the display string is empty, or if the numeric amount is exactly
    // zero even when the string is not empty.
    if (TextUtils.isEmpty(realNumber) || item.getRealLoadOrUnLoadNumber() == 0.0d) {
      holder.tvRealNumber.setVisibility(View.GONE);
    } else {
      holder.tvRealNumber.setVisibility(View.VISIBLE);
      holder.tvRealNumber.setText(realNumber);
    }

    //item状态文字
    holder.tvStatus.setText(item.getOrderStatus());

    //现场照片
    bindPhotoGrid(holder.recyclePhoto, item.getImg_url());

    //更改地址
    holder.tvChange.setVisibility(View.GONE);
    // Row 2 shows the change link only when currentIndex is 1, and row 3 when currentIndex is 1 or
    // 2. For example, with currentIndex 2 only row 3 shows it. The link is reset to GONE before
    // this check, so a recycled view never keeps an old VISIBLE state.
    if (position == 2) {
      if (this.currentIndex == 1)
        holder.tvChange.setVisibility(View.VISIBLE);
    } else if (position ==3) {
      if (this.currentIndex==2||this.currentIndex==1)
        holder.tvChange.setVisibility(View.VISIBLE);
    }else {
      holder.tvChange.setVisibility(View.GONE);
    }

    //回单照片
    if (item.isShowReceiptPhoto()) {
      holder.llReceiptPhoto.setVisibility(View.VISIBLE);
      bindPhotoGrid(holder.receiptPhoto, item.getReceipt_img_url());
    } else {
      holder.llReceiptPhoto.setVisibility(View.GONE);

    }
    //更改地址 点击事件
    holder.tvChange.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (listener != null) {
          // The position is the one captured at bind time. It stays correct because updateItems
          // redraws all rows.
          listener.onItemClick(view, position);
        }
      }
    });

  }

  /**
   * Splits a comma-separated URL string into a list, so "a,b" gives two photos and an empty or
   * null string gives none. It then installs a two-column grid and a new photo adapter on the
   * nested list. It runs on every bind, so the layout manager and adapter are replaced each time.
   * The spacing decoration is added only when none exists yet, so recycled rows do not stack extra
   * spacing.
   */
  public final void bindPhotoGrid(RecyclerView recyclerView, String imgUrl) {
    List<String> list;
    if (TextUtils.isEmpty(imgUrl)) {
      list = new ArrayList<>();
    } else {
      list = Arrays.asList(imgUrl.split(","));
    }
    GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
    recyclerView.setLayoutManager(layoutManager);
    if (recyclerView.getItemDecorationCount() == 0) {
      recyclerView.addItemDecoration(new GridSpacingDecoration(8, layoutManager));
    }
    DrDriverningDetailPhotoAdapter adapter = new DrDriverningDetailPhotoAdapter(context, list);
    recyclerView.setAdapter(adapter);
  }

  @Override
  public DrDriverningDetailVH onCreateViewHolder(ViewGroup parent, int viewType) {
    return new DrDriverningDetailVH(LayoutInflater.from(context)
        .inflate(R.layout.dr_recycle_item_driverning_detail, parent, false));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }


  public class DrDriverningDetailVH extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_change)
    public TextView tvChange;
    @BindView(R.id.tv_status_info)
    public TextView tvStatusInfo;
    @BindView(R.id.tv_realNumber)
    public TextView tvRealNumber;
    @BindView(R.id.recyclePhoto)
    public RecyclerView recyclePhoto;
    @BindView(R.id.receiptPhoto)
    public RecyclerView receiptPhoto;
    @BindView(R.id.ll_receipt_photo)
    public LinearLayout llReceiptPhoto;
    @BindView(R.id.tv_line)
    public TextView tvLine;


    public DrDriverningDetailVH(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

    }
  }

  /**
   * item点击回调接口
   */
  public interface DetailItemClickListener {

    void onItemClick(View itemView, int position);
  }

  public void setOnItemClickListener(DetailItemClickListener listener) {
    this.listener = listener;
  }


}
