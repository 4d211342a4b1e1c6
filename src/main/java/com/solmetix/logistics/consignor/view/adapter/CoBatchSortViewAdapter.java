/*
 * Shows sort options as chips and keeps the choice in each option's selected flag in dataList.
 * Each option binds to one of three looks: disabled, enabled but unselected, or enabled and
 * selected with a blue background, a visible icon and bold coloured text. A tap clears every flag,
 * selects the tapped option, rebinds all rows and then passes that option to the listener, which
 * may be null.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.content.Context;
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
import com.solmetix.longcheng.bean.CoBatchSortBean;

import java.util.List;

/**
 * @desc 排序
 */
public class CoBatchSortViewAdapter extends RecyclerView.Adapter<CoBatchSortViewAdapter.SortViewHolder> {

    public Context context;
    public List<CoBatchSortBean> dataList;
    public OnSortSelectedListener listener;

    public CoBatchSortViewAdapter(Context context, List<CoBatchSortBean> dataList, OnSortSelectedListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SortViewHolder holder, int position) {
        // With an empty list getItemCount is 0, so this guard never skips a real row; null entries
        // bind nothing either.
        if (dataList.size() > 0) {
            CoBatchSortBean sortBean = dataList.get(position);
            if (sortBean != null) {
                holder.tvContent.setText(sortBean.getContent());
                // Every branch sets background, icon visibility, text colour and boldness, so a
                // recycled row never keeps the look of the option it showed before.
                if (sortBean.isEnable()) {
                    //是否开启排序
                    holder.llSort.setEnabled(true);
                    //是否被选择
                    if (sortBean.isSelected()) {
                        holder.llSort.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_4_blue_eaf2ff));
                        holder.ivSortTime.setVisibility(View.VISIBLE);
                        holder.tvContent.setTextColor(context.getResources().getColor(R.color.color_user_role_text));
                        holder.tvContent.getPaint().setFakeBoldText(true);
                    } else {
                        holder.llSort.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_4_grey_eeeeee));
                        holder.ivSortTime.setVisibility(View.GONE);
                        holder.tvContent.setTextColor(context.getResources().getColor(R.color.color_content_text));
                        holder.tvContent.getPaint().setFakeBoldText(false);
                    }
                } else {
                    // A disabled container delivers no clicks, so the listener attached below
                    // never fires for options that are not enabled.
                    holder.llSort.setEnabled(false);
                    holder.llSort.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_4_f7f8fa));
                    holder.ivSortTime.setVisibility(View.GONE);
                    holder.tvContent.setTextColor(context.getResources().getColor(R.color.color_color_secondary));
                    holder.tvContent.getPaint().setFakeBoldText(false);
                }
                holder.llSort.setOnClickListener(itemClickListener);
                holder.llSort.setTag(sortBean);
            }
        }
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Flags are cleared before the tapped option is set, leaving exactly one option
            // selected after any tap.
            for (CoBatchSortBean bean : dataList) {
                bean.setSelected(false);
            }
            CoBatchSortBean sortBean = (CoBatchSortBean) v.getTag();
            sortBean.setSelected(true);
            // Rows are refreshed before the callback, so the listener already sees the new flags
            // in dataList.
            notifyDataSetChanged();
            //回调接口
            if (listener != null) {
                listener.onSortSelected(sortBean);
            }
        }
    };

    @Override
    public SortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_co_batch_sort_view, parent, false);
        return new SortViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class SortViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sort_time)
        public ImageView ivSortTime;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.ll_sort)
        public RelativeLayout llSort;

        public SortViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called once per tap, after the flags are updated, with the option that is now selected.
     */
    public interface OnSortSelectedListener {
        void onSortSelected(CoBatchSortBean sortBean);
    }
}
