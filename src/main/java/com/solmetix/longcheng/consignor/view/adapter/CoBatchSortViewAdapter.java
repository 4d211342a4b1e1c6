/*
 * Shows a list of sort options, each drawn in one of three styles: disabled, enabled and selected,
 * or enabled and unselected. Tapping an enabled option clears the selected flag on every bean,
 * sets it on the tapped one, redraws the list and reports the choice through SortSelectListener.
 * Selection is stored on the beans in dataList, so the caller's list reflects the current choice.
 */
package com.solmetix.longcheng.consignor.view.adapter;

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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoBatchSortBean;

import java.util.List;

public class CoBatchSortViewAdapter extends RecyclerView.Adapter<CoBatchSortViewAdapter.SortViewHolder> {
    public Context context;
    public List<CoBatchSortBean> dataList;
    /**
     * May be null. The click listener checks before calling it.
     */
    public SortSelectListener listener;

    public CoBatchSortViewAdapter(Context context, List<CoBatchSortBean> dataList, SortSelectListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SortViewHolder holder, int position) {
        if (dataList.size() > 0) {
            CoBatchSortBean sortBean = dataList.get(position);
            // Null entries are skipped without touching the holder's views.
            if (sortBean != null) {
                holder.tvContent.setText(sortBean.getContent());
                if (sortBean.isEnable()) {
                    // Enabled is set in both branches because holders are recycled. A row reused
                    // from a disabled item would otherwise stay disabled.
                    holder.llSort.setEnabled(true);
                    if (sortBean.isSelected()) {
                        holder.llSort.setBackground(context.getResources().getDrawable(R.drawable.bg_learn));
                        holder.ivSortTime.setVisibility(View.VISIBLE);
                        holder.tvContent.setTextColor(context.getResources().getColor(R.color.text_color));
                        // Fake bold is reset in every branch for the same reason, since the paint
                        // belongs to the recycled TextView.
                        holder.tvContent.getPaint().setFakeBoldText(true);
                    } else {
                        holder.llSort.setBackground(context.getResources().getDrawable(R.drawable.bg_search_result_presspress));
                        holder.ivSortTime.setVisibility(View.GONE);
                        holder.tvContent.setTextColor(context.getResources().getColor(R.color.black));
                        holder.tvContent.getPaint().setFakeBoldText(false);
                    }
                } else {
                    // A disabled row does not receive clicks, so its option can't be chosen.
                    holder.llSort.setEnabled(false);
                    holder.llSort.setBackground(context.getResources().getDrawable(R.drawable.bg_search_result_disable));
                    holder.ivSortTime.setVisibility(View.GONE);
                    holder.tvContent.setTextColor(context.getResources().getColor(R.color.text_gray_color));
                    holder.tvContent.getPaint().setFakeBoldText(false);
                }
                holder.llSort.setOnClickListener(itemClickListener);
                holder.llSort.setTag(sortBean);
            }
        }
    }

    @Override
    public SortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.co_layout_sort_item, parent, false);
        SortViewHolder holder = new SortViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clearing every bean first leaves at most one option selected after the tap.
            for (CoBatchSortBean sortBean : dataList) {
                sortBean.setSelected(false);
            }
            CoBatchSortBean sortBean = (CoBatchSortBean) v.getTag();
            sortBean.setSelected(true);
            // The beans are already updated when the listener runs, so it sees the new selection
            // in dataList.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onSortSelected(sortBean);
            }
        }
    };

    public interface SortSelectListener {
        void onSortSelected(CoBatchSortBean sortBean);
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
}
