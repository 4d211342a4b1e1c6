/*
 * Shows saved search-history strings as rows. Tapping a row reports its bound position to the
 * optional HistoryClickListener. Tapping the delete icon removes the entry from the displayed list
 * and from the DrMainSearchHistoryBean stored in ConfigStore under cacheKey. Display order is the
 * reverse of stored order, so display position p maps to stored index size - 1 - p.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.bean.DrMainSearchHistoryBean;
import com.solmetix.longcheng.R;

import app.util2.ConfigStore;

import java.util.List;

/**
 * desc   : 首页—运单搜索 历史记录
 */
public class DrMainWbSearchHistoryAdapter extends RecyclerView.Adapter<DrMainWbSearchHistoryAdapter.SearchHistoryVH> {
    public Context context;
    public List<String> histories;
    /**
     * Key under which ConfigStore holds the history; removeHistory reads and rewrites the stored
     * bean through it.
     */
    public String cacheKey;

    public DrMainWbSearchHistoryAdapter(final Context context, List<String> histories, String cacheKey) {
        this.context = context;
        this.histories = histories;
        this.cacheKey = cacheKey;
    }

    @Override
    public SearchHistoryVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchHistoryVH(LayoutInflater.from(context).inflate(R.layout.item_dr_search_history, parent, false));
    }

    @Override
    public void onBindViewHolder(final SearchHistoryVH holder, final int position) {
        holder.tvName.setText(histories.get(position));

        // Deletion reads the holder's position at click time, so it stays current while earlier
        // removals are still animating.
        holder.idDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //搜索历史删除
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    removeHistory(pos);
                }

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The row click passes the position captured when the row was bound, unlike
                    // delete, which asks the holder at click time.
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    /**
     * The displayed list is updated first and the stored copy second, then RecyclerView is told
     * about the removal.
     */
    public final void removeHistory(int position) {
        histories.remove(position);
        DrMainSearchHistoryBean historyBean = ConfigStore.getObject(cacheKey,DrMainSearchHistoryBean.class);
        // The stored list runs opposite to the display. Example: with 4 stored entries, deleting
        // display row 1 removes stored index 4 - 1 - 1 = 2. The store is left untouched when
        // nothing is saved under the key or its data list is null.
        if (historyBean != null && historyBean.getDatas() != null && historyBean.getDatas().size() > (historyBean.getDatas().size() - 1 -position)) {
            historyBean.getDatas().remove((historyBean.getDatas().size() - 1 -position));
            ConfigStore.putObject(cacheKey,historyBean);
        }
        // After the removal, the rows from position onward are marked changed so they rebind and
        // capture their new positions. Example: 5 rows, removing row 2 leaves 4 and marks rows 2
        // through 3.
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    public class SearchHistoryVH extends RecyclerView.ViewHolder {
        @BindView(R.id.id_delete)
        public ImageView idDelete;
        @BindView(R.id.tv_name)
        public TextView tvName;

        public SearchHistoryVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Optional; the row click does nothing while this is null.
     */
    public HistoryClickListener listener;

    public void setListener(HistoryClickListener listener) {
        this.listener = listener;
    }

    public interface HistoryClickListener {
        void onItemClick(View view, int pos);
    }
}
