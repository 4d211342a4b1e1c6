/*
 * Shows car types as rows of one name each, fed by a list owned by the caller that addData appends
 * to and clearData empties, each followed by a full refresh. Rows are inflated from item_car_type,
 * each row's text comes from the entry at its bound position, and a tap is passed to the listener
 * set through setOnItemClickListener, if there is one.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.logistics.bean.CarTypeBean;

import java.util.List;

public class CarTypeAdapter extends RecyclerView.Adapter<CarTypeAdapter.CarTypeVH> {
    /**
     * Held by reference and not copied, so addData and clearData change the caller's list, which
     * must support addAll and clear.
     */
    public List<CarTypeBean.DataBean> dataList;
    public Context context;

    public CarTypeAdapter(Context context, List<CarTypeBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void addData(List<CarTypeBean.DataBean> dataList) {
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void clearData() {
        this.dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CarTypeVH holder, final int position) {

        // The position here is the one current at bind time, and the click handler below reports
        // that same value.
        holder.tvName.setText(dataList.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are dropped without notice.
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public CarTypeVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CarTypeVH(LayoutInflater.from(context).inflate(R.layout.item_car_type, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class CarTypeVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvName;

        public CarTypeVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
