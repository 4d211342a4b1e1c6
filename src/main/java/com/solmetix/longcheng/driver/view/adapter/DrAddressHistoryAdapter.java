/*
 * Shows recently used addresses as a list of short names and reports a tap with the entry's names
 * and its three stored picker positions. The list is passed in by the caller and shared with it.
 * Only addHistory changes it here: it inserts at the front, prunes entries, caps the size and
 * writes the list to ConfigStore under cache_address_history before refreshing the view.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.bean.DrAddressCacheBean;
import com.solmetix.longcheng.R;

import app.util2.ConfigStore;

import java.util.List;

public class DrAddressHistoryAdapter extends RecyclerView.Adapter<DrAddressHistoryAdapter.DrAddressHistoryVH> {

    public Context context;

    public List<DrAddressCacheBean> historyList;
    public OnAddressClickListener listener;

    public DrAddressHistoryAdapter(Context context, List<DrAddressCacheBean> causeList) {
        this.context = context;
        this.historyList = causeList;
    }

    /**
     * Puts the address at the top, drops an older entry with the same detail name,
     * keeps at most four entries and saves the list.
     */
    public void addHistory(DrAddressCacheBean history) {
        // An entry without a short name is neither shown nor saved, and the list stays as it is.
        if (TextUtils.isEmpty(history.getSimpleName())) {
            return;
        }
        historyList.add(0,history);
        // Scanning from index 1 leaves the new entry alone. The i-- after a removal revisits the
        // index that the next element has shifted into, so for [new, blank, X] the blank at 1 is
        // dropped and X, now at 1, is still checked.
        for (int i = 1; i< historyList.size(); i++ ) {
            if (TextUtils.isEmpty(historyList.get(i).getSimpleName())) {
                historyList.remove(i--);
                continue;
            }
            if (historyList.get(i).getDetailName().equals(historyList.get(0).getDetailName())) {
                historyList.remove(i);
                break;
            }
        }
        // One removal is enough because each call adds one entry: with four stored and no
        // duplicate, the list reaches five and the last, oldest one is cut.
        if (historyList.size() > 4) {
            historyList.remove(historyList.size()-1);
        }
        ConfigStore.putObject("cache_address_history", historyList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DrAddressHistoryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DrAddressHistoryVH(LayoutInflater.from(context).inflate(R.layout.item_dr_address_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DrAddressHistoryVH holder, final int position) {
        holder.tvInfo.setText(historyList.get(position).getSimpleName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddressClick(v, historyList.get(position).getSimpleName(), historyList.get(position).getDetailName(),
                            historyList.get(position).getProvincePos(), historyList.get(position).getCityPos(), historyList.get(position).getAreaPos());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    public static class DrAddressHistoryVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_info)
        public TextView tvInfo;

        public DrAddressHistoryVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnAddressClickListener {
        void onAddressClick(View view, String simpleName, String detailName, int provincePos, int cityPos, int areaPos);
    }

    public void setOnAddressClickListener(OnAddressClickListener listener) {
        this.listener = listener;
    }
}
