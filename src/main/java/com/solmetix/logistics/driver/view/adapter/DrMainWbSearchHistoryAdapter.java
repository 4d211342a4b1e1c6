/*
 * Shows a list of search-history strings in a RecyclerView, each row with a delete icon and a
 * clickable name. Deleting a row removes it from the in-memory list and from the cached history
 * bean stored under cacheKey, whose entries sit in reverse order, then notifies the view. Row
 * clicks go to an optional listener with the row position.
 */
package com.solmetix.logistics.driver.view.adapter;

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

public class DrMainWbSearchHistoryAdapter extends RecyclerView.Adapter<DrMainWbSearchHistoryAdapter.SearchHistoryVH> {

    public Context context;
    /**
     * The adapter keeps the list object passed to the constructor, so removals here change that
     * same object.
     */
    public List<String> historyList;
    public String cacheKey;

    public OnItemClickListener listener;

    public DrMainWbSearchHistoryAdapter(Context context, List<String> historyList, String cacheKey) {
        this.context = context;
        this.historyList = historyList;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onBindViewHolder(final SearchHistoryVH holder, final int position) {
        holder.tvName.setText(historyList.get(position));
        // The item handler captures the position at bind time, so rows after a removed one must
        // be rebound to get current positions. The delete handler reads the holder's position at
        // click time.
        holder.idDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's current position at click time. NO_POSITION means the row is
                // being removed or has not been laid out yet, so the click is ignored.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    removeHistoryItem(pos);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public SearchHistoryVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchHistoryVH(LayoutInflater.from(context).inflate(R.layout.item_dr_main_wb_search_history, parent, false));
    }

    // 缓存中的记录为倒序保存，按反向下标同步删除
    public final void removeHistoryItem(int position) {
        historyList.remove(position);
        DrMainSearchHistoryBean resultBean = CacheUtil.getCacheObject(cacheKey, DrMainSearchHistoryBean.class);
        // The cache index mirrors the list index from the end: with 5 cached entries, list
        // position 1 maps to cache index 5 - 1 - 1 = 3.
        if (resultBean != null && resultBean.getDatas() != null && resultBean.getDatas().size() > resultBean.getDatas().size() - 1 - position) {
            resultBean.getDatas().remove(resultBean.getDatas().size() - 1 - position);
            // Writes the shortened bean back so later reads of cacheKey see the deletion.
            CacheUtil.putCacheJson(cacheKey, resultBean);
        }
        notifyItemRemoved(position);
        // Rebinds every row from the removed position to the end so their item click handlers
        // capture their new positions. Removing row 1 of 5 leaves 4 items, so rows 1 to 3 are
        // rebound.
        notifyItemRangeChanged(position, getItemCount() - position);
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

        public SearchHistoryVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
