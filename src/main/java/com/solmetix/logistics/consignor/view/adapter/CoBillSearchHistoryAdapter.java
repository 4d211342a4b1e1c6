/*
 * Lists saved search terms and lets each one be opened or deleted. Deleting removes the term from
 * the adapter's list and from the cached history record under storageKey, where the same terms are
 * stored in reverse order, then animates the removal. Taps on a row go to the optional
 * ItemClickListener with the row's position.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrMainSearchHistoryBean;

import app.util.CacheUtil;

import java.util.List;

/**
 * 搜索历史列表
 */
public class CoBillSearchHistoryAdapter extends RecyclerView.Adapter<CoBillSearchHistoryAdapter.SearchHistoryVH> {


    public List<String> historyList;
    public Context context;
    public ItemClickListener listener;
    public String storageKey;

    public CoBillSearchHistoryAdapter(Context context, List<String> historyList, String storageKey) {
        this.context = context;
        this.historyList = historyList;
        this.storageKey = storageKey;
    }

    @Override
    public void onBindViewHolder(final SearchHistoryVH holder, final int position) {
        holder.tvName.setText(historyList.get(position));
        holder.idDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at click time, so it stays current
                // while earlier removals are still animating.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    removeHistoryItem(pos);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // This position is the one captured when the row was bound, so it stays
                    // current only because removeHistoryItem rebinds the following rows after a
                    // deletion.
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public SearchHistoryVH onCreateViewHolder(ViewGroup parent, int viewType) {

        View mView = LayoutInflater.from(context).inflate(R.layout.item_co_bill_search_history, parent, false);
        return new SearchHistoryVH(mView);
    }

    /**
     * pos must be an index within historyList; the in-memory entry is removed even when no cached
     * record exists.
     */
    public final void removeHistoryItem(int pos) {
        historyList.remove(pos);
        //从缓存中删除所点击的item（缓存中的顺序与列表相反）
        DrMainSearchHistoryBean historyBean = CacheUtil.getCacheObject(storageKey, DrMainSearchHistoryBean.class);
        if (historyBean != null) {
            if (historyBean.getDatas() != null) {
                // The cache index mirrors pos from the end: with five cached terms, pos 0 removes
                // index 4 and pos 4 removes index 0. The record is written back only when an entry
                // was removed.
                if (historyBean.getDatas().size() > historyBean.getDatas().size() - 1 - pos) {
                    historyBean.getDatas().remove(historyBean.getDatas().size() - 1 - pos);
                    //从历史记录中删除该条数据 缓存
                    CacheUtil.putCacheJson(storageKey, historyBean);
                }
            }
        }
        //刷新列表
        notifyItemRemoved(pos);
        // Rebinding every row from pos to the end refreshes the positions that their row click
        // listeners captured, which shift down by one after the removal.
        notifyItemRangeChanged(pos, getItemCount() - pos);
    }


    @Override
    public int getItemCount() {
        return historyList.size();
    }

    public class SearchHistoryVH extends RecyclerView.ViewHolder {


        @BindView(R.id.id_delete)
        public ImageView idDelete;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_deliver)
        public TextView tvDeliver;

        public SearchHistoryVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int pos);
    }

}
