/*
 * Shows saved search terms, lets a tap report the term's position to an ItemClickListener, and
 * lets the delete icon remove a term. Removal changes both the shown list and the copy kept in
 * ConfigStore under cacheKey, where entries are stored in reverse of the display order. After a
 * removal the later rows are rebound, so the positions captured by their click handlers match the
 * shortened list.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.bean.DrMainSearchHistoryBean;
import com.solmetix.longcheng.R;

import app.util2.ConfigStore;

import java.util.List;

public class CoBillSearchHistoryAdapter extends RecyclerView.Adapter<CoBillSearchHistoryAdapter.SearchHistoryVH> {

    /**
     * The displayed terms, newest first, shared with the caller by reference.
     */
    public List<String> history;
    public Context context;
    public ItemClickListener listener;
    /**
     * The key under which ConfigStore holds the DrMainSearchHistoryBean whose datas mirror this
     * list.
     */
    public String cacheKey;

    public CoBillSearchHistoryAdapter(Context context, List<String> history, String cacheKey) {
        this.context = context;
        this.history = history;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onBindViewHolder(@NonNull final SearchHistoryVH holder, int position) {
        holder.tvName.setText(history.get(position));
        // The item handler captures the position at bind time; removeItem rebinds later rows so it
        // stays current. The delete handler reads the holder's position at click time.
        holder.idDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_POSITION means the row is already being removed or not laid out, so a fast
                // second tap does nothing.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    removeItem(pos);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Position is the value captured at bind time, which is why removeItem rebinds
                    // the following rows.
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public SearchHistoryVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchHistoryVH(LayoutInflater.from(context).inflate(R.layout.item_co_bill_search_history, parent, false));
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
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

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public final void removeItem(int position) {
        // Uses the int overload, so this removes by index, not by value.
        history.remove(position);
        // The stored history is kept in reverse order of the displayed list
        DrMainSearchHistoryBean drMainSearchHistoryBean = ConfigStore.getObject(cacheKey, DrMainSearchHistoryBean.class);
        // Display position p maps to stored index size-1-p; with five stored entries, tapping the
        // first shown row (p=0) removes stored index 4.
        if (null != drMainSearchHistoryBean && drMainSearchHistoryBean.getDatas() != null && drMainSearchHistoryBean.getDatas().size() > (drMainSearchHistoryBean.getDatas().size() - 1 - position)) {
            drMainSearchHistoryBean.getDatas().remove(drMainSearchHistoryBean.getDatas().size() - 1 - position);
            // The changed bean is written back under the same key so the removal survives a
            // reload.
            ConfigStore.putObject(cacheKey, drMainSearchHistoryBean);
        }
        notifyItemRemoved(position);
        // Rebinds every row from the removed position to the end; with four rows left after
        // removing position 1, rows 1 to 3 are rebound.
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    @Override
    public int getItemCount() {
        return history.size();
    }
}
