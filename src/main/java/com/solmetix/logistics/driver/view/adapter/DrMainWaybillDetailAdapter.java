/*
 * Shows a waybill's stops as a list that mixes two row kinds. Address rows show a colored marker,
 * a type, the address, a time range and tvXuxian; a flexible-entry row forwards its tap to an
 * optional listener. getItemViewType picks the kind from each bean's is_flexible flag,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder tells the holders apart by
 * class. replaceAddresses swaps the contents of the caller's list in place and redraws every row.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.solmetix.logistics.bean.DrMainWaybillDetailAdressBean;

import app.util.DateUtils;
import app.util.AppHelper;
import app.util.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DrMainWaybillDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<DrMainWaybillDetailAdressBean> addresses;
    public Context context;
    public String logTag = DrMainWaybillDetailAdapter.class.getName();
    public SimpleDateFormat timeFormat;
    /**
     * This value is shared across all rows rather than local to one bind. Each successful parse
     * overwrites it.
     */
    public Date parsedStartTime = null;
    public OnFlexibleClickListener clickListener;

    public DrMainWaybillDetailAdapter(Context context, List<DrMainWaybillDetailAdressBean> addresses) {
        this.context = context;
        this.addresses = addresses;
        timeFormat = new SimpleDateFormat(context.getResources().getString(R.string.time_format));
        new SimpleDateFormat(context.getResources().getString(R.string.dr_main_waybill_detail_text));
    }

    /**
     * *替换全部数据
     */
    public void replaceAddresses(List<DrMainWaybillDetailAdressBean> data) {
        // This refills the same list object, so the caller's reference sees the new contents. data
        // must not be the adapter's own list, or clear would empty it before addAll reads it.
        addresses.clear();
        addresses.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An is_flexible of 1 gives view type 1, the flexible-entry row. Any other value, 0
        // included, gives type 0, the address row. onCreateViewHolder depends on exactly this
        // split.
        int flexible = addresses.get(position).getIs_flexible();
        if (flexible == 1) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // Holders come only from onCreateViewHolder, so anything that is not a
        // DrMainWaybillDetailVH is a DrMainWaybillFlexibleVH, and the cast below holds.
        if (holder instanceof DrMainWaybillDetailVH) {
            DrMainWaybillDetailVH detailVH = (DrMainWaybillDetailVH) holder;
            // isUpAdress picks both the blue marker here and getFormattedHint for the time text
            // below. Other rows get the red marker and getFormattedTip.
            if (addresses.get(pos).isUpAdress()) {
                detailVH.ivTag.setImageResource(R.mipmap.img_circle_blue);
            } else {
                detailVH.ivTag.setImageResource(R.mipmap.img_circle_red);
            }
            detailVH.tvAdressType.setText(addresses.get(pos).getAdressType());
            detailVH.tvAdress.setText(addresses.get(pos).getAdressName());
            String start = addresses.get(pos).getStartTime();
            String end = addresses.get(pos).getEndTime();
            // A range is shown only when both ends are non-empty. Otherwise the text is cleared,
            // so a reused holder shows no old range.
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                try {
                    // A parse failure is only logged. The text set below is built from the raw
                    // start and end strings, so it does not depend on this parse.
                    parsedStartTime = timeFormat.parse(start);
                } catch (ParseException e) {
                    LogUtil.logError(logTag, "exception==" + e);
                }
                DateUtils.formatChineseDateTime(parsedStartTime);
                if (addresses.get(pos).isUpAdress()) {
                    detailVH.tvTime.setText(AppHelper.getFormattedHint(start, end));
                } else {
                    detailVH.tvTime.setText(AppHelper.getFormattedTip(start, end));
                }

            } else {
                detailVH.tvTime.setText("");
            }
            // tvXuxian is hidden on the last row only. For example, with 3 addresses, positions 0
            // and 1 show it and position 2 hides it.
            if (pos == addresses.size() - 1) {
                detailVH.tvXuxian.setVisibility(View.GONE);
            } else {
                detailVH.tvXuxian.setVisibility(View.VISIBLE);
            }
        } else {
            ((DrMainWaybillFlexibleVH) holder).rlFlexible.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after binding still receives
                    // taps.
                    if (clickListener != null) {
                        clickListener.onFlexibleClick();
                    }

                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the address layout, and every other type gets the flexible-entry layout.
        if (viewType == 0) {
            return new DrMainWaybillDetailVH(LayoutInflater.from(context).inflate(R.layout.item_dr_main_waybill_detail, parent, false));
        } else {
            return new DrMainWaybillFlexibleVH(LayoutInflater.from(context).inflate(R.layout.item_dr_main_waybill_detail_2, parent, false));
        }
    }

    public class DrMainWaybillDetailVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_tag)
        public ImageView ivTag;
        @BindView(R.id.iv_time)
        public ImageView ivTime;
        @BindView(R.id.tv_adress)
        public TextView tvAdress;
        @BindView(R.id.tv_adress_type)
        public TextView tvAdressType;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_xuxian)
        public TextView tvXuxian;

        public DrMainWaybillDetailVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class DrMainWaybillFlexibleVH extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_flexible)
        public RelativeLayout rlFlexible;

        public DrMainWaybillFlexibleVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnFlexibleClickListener {
        void onFlexibleClick();
    }

    /**
     * Replaces the listener that flexible-entry rows read at click time. Passing null turns
     * forwarding off.
     */
    public void setOnItemClickListener(OnFlexibleClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
