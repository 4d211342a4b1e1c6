/*
 * Lists oil-card roll-out records in a RecyclerView and lets the user ask for one to be rolled
 * out. Each row shows consignor, amount, waybill number and time, and its roll-out button opens a
 * confirmation dialog whose text depends on the record's oil award. Confirming hands the record to
 * the registered RollOutListener. The adapter reads and grows the same list object it was given,
 * so getItemCount, binding and click lookups all see changes made through addRollOutList.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrOilRollOutListBean;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import app.util2.NumberUtils;
import app.util.StringUtils;

import java.util.List;

public class OilCardRollOutAdapter extends RecyclerView.Adapter<OilCardRollOutAdapter.RollOutHolder> {

    public Context context;
    public List<DrOilRollOutListBean> rollOutList;
    public RollOutListener listener;

    /**
     * Appends to the list held since construction, so that list must be non-null and accept
     * addAll. notifyDataSetChanged then rebinds every row, not only the new ones.
     */
    public void addRollOutList(List<DrOilRollOutListBean> list) {
        rollOutList.addAll(list);
        notifyDataSetChanged();
    }

    public OilCardRollOutAdapter(Context context, List<DrOilRollOutListBean> rollOutList) {
        this.context = context;
        this.rollOutList = rollOutList;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RollOutHolder holder, @SuppressLint("RecyclerView") int position) {
        // StringUtils.nullToEmpty keeps null fields from reaching setText. The money line puts a
        // currency sign before the raw allocation amount string, without formatting it.
        holder.tvCoName.setText(StringUtils.nullToEmpty(rollOutList.get(position).getConsignor()));
        holder.tvMoney.setText("￥" + StringUtils.nullToEmpty(rollOutList.get(position).getAllocationAmount()));
        holder.tvWaybillNum.setText(StringUtils.nullToEmpty(rollOutList.get(position).getWaybillNo()));
        holder.tvTime.setText(StringUtils.nullToEmpty(rollOutList.get(position).getCreateTime()));
        // A haveNoticed value of 0 gets the red button background and any other value gets the
        // no-click background. The click listener below is attached in both cases, so the dialog
        // can still open.
        if (rollOutList.get(position).getHaveNoticed() == 0) {
            holder.tvRollOut.setBackgroundResource(R.drawable.shape_solid_20_red);
        } else {
            holder.tvRollOut.setBackgroundResource(R.drawable.shape_solid_20_red_no_click);
        }
        holder.tvRollOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time may no longer be valid once the list has
                // changed, so it is checked against the current size before the lookup.
                if (rollOutList.size() > position) {
                    showRollOutDialog(rollOutList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return rollOutList.size();
    }


    @Override
    public RollOutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RollOutHolder(LayoutInflater.from(context).inflate(R.layout.item_oil_card_roll_out, parent, false));
    }

    public void setListener(RollOutListener listener) {
        this.listener = listener;
    }

    /**
     * 转出询问弹框
     */
    public final void showRollOutDialog(DrOilRollOutListBean bean) {
        if (bean == null) return;
        // The dialog is built with 0 as its from value. Only confirmation reaches the listener,
        // and only when one has been set through setListener; cancel does nothing.
        CoConfirmDialog coConfirmDialog = new CoConfirmDialog(context, 0, new CoConfirmDialog.DialogCallback() {
            @Override
            public void onDialogConfirm(int from) {
                if (listener != null && bean != null) {
                    listener.onRollOut(bean);
                }
            }

            @Override
            public void onDialogCancel(int from) {

            }
        });
        Spanned contentSpanned;//弹框的内容
        // With a positive oil award the message uses content_spanned_2 with the formatted award
        // and the NumberUtils.subtract result of allocation and award. With an award of 0.0 or
        // less it uses content_spanned with only the formatted allocation amount.
        if (bean.getOilAward() > 0.0) {//有油奖励的情况
            //计算转出金额
            double rollOutMoney = NumberUtils.subtract(NumberUtils.toDouble(bean.getAllocationAmount()), bean.getOilAward());
            // Html.fromHtml takes a mode flag from API 24, and older devices use the one-argument
            // form; both branches parse the same string. rollOutMoney + "" turns, for example,
            // 480.0 into "480.0" before formatAmount sees it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                contentSpanned = Html.fromHtml(context.getResources().getString(R.string.content_spanned_2, NumberUtils.formatAmount(bean.getOilAward() + ""), NumberUtils.formatAmount(rollOutMoney + "")), Html.FROM_HTML_MODE_LEGACY);
            } else {//兼容sdk24以下
                contentSpanned = Html.fromHtml(context.getResources().getString(R.string.content_spanned_2, NumberUtils.formatAmount(bean.getOilAward() + ""), NumberUtils.formatAmount(rollOutMoney + "")));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                contentSpanned = Html.fromHtml(context.getResources().getString(R.string.content_spanned, NumberUtils.formatAmount(bean.getAllocationAmount())), Html.FROM_HTML_MODE_LEGACY);
            } else {//兼容sdk24以下
                contentSpanned = Html.fromHtml(context.getResources().getString(R.string.content_spanned, NumberUtils.formatAmount(bean.getAllocationAmount())));
            }
        }
        coConfirmDialog.setContentText(contentSpanned);
        coConfirmDialog.setTitle(context.getResources().getString(R.string.oil_card_roll_out_text));
        coConfirmDialog.setConfirmText(context.getResources().getString(R.string.dr_way_bill_content));
        coConfirmDialog.setConfirmBackground(R.drawable.shape_solid_right_bottom_16_red);
        coConfirmDialog.show();
    }

    public interface RollOutListener {
        void onRollOut(DrOilRollOutListBean bean);
    }

    /**
     * ButterKnife.bind fills these public fields by id when the holder is created in
     * onCreateViewHolder, so each id must exist in item_oil_card_roll_out.
     */
    public class RollOutHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_co_name)
        public TextView tvCoName;
        @BindView(R.id.tv_money)
        public TextView tvMoney;
        @BindView(R.id.tv_waybill_num)
        public TextView tvWaybillNum;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_roll_out)
        public TextView tvRollOut;

        public RollOutHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
