/*
 * Shows recently used addresses, one label per entry, and passes a tapped entry's names and three
 * picker positions to an optional listener. New addresses enter through addHistory, which reorders
 * and trims the shared list in place, then stores it through CacheUtil and redraws all rows. The
 * list passed in is held by reference, so the caller sees every change.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrAddressCacheBean;

import app.util.CacheUtil;

import java.util.List;

public class DrAddressHistoryAdapter extends RecyclerView.Adapter<DrAddressHistoryAdapter.DrAddressHistoryVH> {

    public Context context;
    public List<DrAddressCacheBean> history;
    public AddressHistoryClickListener itemClickListener;

    public DrAddressHistoryAdapter(Context context, List<DrAddressCacheBean> history) {
        this.context = context;
        this.history = history;
    }

    // Puts the address first, drops an older duplicate, keeps at most four entries and caches the list
    public void addHistory(DrAddressCacheBean bean) {
        // An entry with no short name is ignored entirely, so nothing is cached or redrawn.
        if (TextUtils.isEmpty(bean.getSimpleName())) {
            return;
        }

        history.add(0, bean);
        // Scanning from index 1 skips the new entry. An empty-named entry is removed, and i is
        // decremented so the element that shifts into its slot is checked next. The first entry
        // with the new entry's detail name is removed and the scan stops there, so empty entries
        // after that match are not examined.
        for (int i = 1; i < history.size(); i++) {
            if (TextUtils.isEmpty(history.get(i).getSimpleName())) {
                history.remove(i--);
                continue;
            }
            if (history.get(i).getDetailName().equals(history.get(0).getDetailName())) {
                history.remove(i);
                break;
            }
        }
        // Only one entry is dropped. Example: [A,B,C,D] plus F becomes [F,A,B,C,D], and D is
        // removed. If F's detail name matched B, then B was already removed and the size stays at
        // four.
        if (history.size() > 4) {
            history.remove(history.size() - 1);
        }
        CacheUtil.putCacheJson("cache_address_history", history);
        this.notifyDataSetChanged();
    }

    public static class DrAddressHistoryVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_info)
        public TextView tvInfo;

        public DrAddressHistoryVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public DrAddressHistoryVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_dr_address_history, parent, false);
        return new DrAddressHistoryVH(v);
    }

    @Override
    public void onBindViewHolder(DrAddressHistoryVH holder, int position) {
        holder.tvInfo.setText(history.get(position).getSimpleName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null)
                    itemClickListener.onAddressHistoryClick(v, history.get(position).getSimpleName(), history.get(position).getDetailName(),
                            history.get(position).getProvincePos(), history.get(position).getCityPos(), history.get(position).getAreaPos());
            }
        });
    }

    @Override
    public int getItemCount() {
        return history.size();
    }

    public void setOnItemClickListener(AddressHistoryClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface AddressHistoryClickListener {
        void onAddressHistoryClick(View v, String simpleName, String detailName, int provincePos, int cityPos, int areaPos);
    }
}
