/*
 * Shows car type entries as rows, each with one name label, and reports a tapped row's position to
 * one optional listener. The constructor keeps a reference to the caller's list rather than a
 * copy, so addData and clear change the caller's list too. Both then notify a full data change,
 * and every row is redrawn.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CarTypeBean;

import java.util.List;

public class CarTypeAdapter extends RecyclerView.Adapter<CarTypeAdapter.CarTypeVH> {

    public Context context;
    public List<CarTypeBean.DataBean> carTypes;
    public OnItemClickListener itemClickListener;

    public CarTypeAdapter(Context context, List<CarTypeBean.DataBean> list) {
        this.context = context;
        carTypes = list;
    }

    public void addData(List<CarTypeBean.DataBean> list){
        // The list must be non-null, since addAll is called on it directly. The full-data notify
        // rebinds every row.
        carTypes.addAll(list);
        this.notifyDataSetChanged();
    }

    public void clear(){
        carTypes.clear();
        this.notifyDataSetChanged();
    }

    public class CarTypeVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name_2)
        public TextView tvName;

        public CarTypeVH(View view) {
            super(view);
            // ButterKnife.bind finds the binding class from this holder's binary name plus
            // _ViewBinding and fills tvName through it; it fails if the row lacks the view.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public CarTypeVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_car_type, parent, false);
        return new CarTypeVH(v);
    }

    @Override
    public void onBindViewHolder(CarTypeVH holder, int position) {
        holder.tvName.setText(carTypes.get(position).getName());
        // The listener captures the position at bind time. addData and clear notify a full data
        // change, which rebinds every row, so the captured index matches the list after either
        // call.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (itemClickListener != null)
                    itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return carTypes.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
