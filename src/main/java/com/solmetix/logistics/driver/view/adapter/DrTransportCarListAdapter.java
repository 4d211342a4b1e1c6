/*
 * Feeds a RecyclerView of cars: each row shows the plate number, a plate-color icon, the length,
 * an optional goods type, the creation time and a choose button. The adapter keeps the caller's
 * list by reference, changes it in place in clearCars and addCars, and redraws every row after
 * each change. Taps on the choose button go, with the row position, to the listener set through
 * setCarClickListener; while none is set, taps do nothing. Each holder fills its view fields
 * through ButterKnife in its constructor.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrAllCarBean;

import app.util.StringUtils;

import java.util.List;

/**
 * 运输任务 - 选择车辆
 */
public class DrTransportCarListAdapter extends RecyclerView.Adapter<DrTransportCarListAdapter.CarListVH> {
    private Context context;
    /**
     * Held by reference, not copied, so clearCars and addCars change the caller's own list.
     */
    private List<DrAllCarBean> carList;
    /**
     * Null until setCarClickListener runs; the click lambda reads this field at tap time, so a
     * listener set after binding still receives taps.
     */
    private CarItemClickListener clickListener;

    public DrTransportCarListAdapter(Context context, List<DrAllCarBean> carList) {
        this.context = context;
        this.carList = carList;
    }

    @Override
    public CarListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout params resolve.
        return new CarListVH(LayoutInflater.from(context).inflate(R.layout.item_dr_transport_choose_car, parent, false));
    }

    public void clearCars() {
        carList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing cars, keeping their order; a null list throws from addAll.
     */
    public void addCars(List<DrAllCarBean> list) {
        carList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CarListVH holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvCarNumber.setText(StringUtils.nullToEmpty(carList.get(position).getNumber_license()));
        setCarTypeImage(carList.get(position).getColor(), holder.ivCarType);
        // The length is the format argument of the resource string; its wording lives in the
        // resource.
        holder.tvCarLength.setText(context.getString(R.string.dr_transport_choose_length, carList.get(position).getLength()));
        holder.tvCarGoods.setText(carList.get(position).getGoods_type());
        // Both branches set visibility and text because holders are recycled; leaving either unset
        // would show an earlier row's goods line. A null or empty goods type hides the line.
        if (TextUtils.isEmpty(carList.get(position).getGoods_type())){
            holder.tvCarGoods.setVisibility(View.GONE);
            holder.tvCarGoods.setText("");
        }else {
            holder.tvCarGoods.setVisibility(View.VISIBLE);
            holder.tvCarGoods.setText(context.getString(R.string.format_settlement_goods,carList.get(position).getGoods_type()));
        }
        holder.tvAddTime.setText(carList.get(position).getCreated_at());

        // A new listener replaces the one from the holder's previous bind, so the reported
        // position is the one from this bind.
        holder.tvChoose.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return carList.size();
    }

    /**
     * 车牌类型处理
     */
    private void setCarTypeImage(String colors, ImageView img) {
        // An empty color, or one containing none of the four resource strings, leaves the image
        // empty. Checks run in order color_huang, color_bai, color_lv, color_lan, so a value
        // containing several of them takes the first match.
        img.setImageDrawable(null);
        if (TextUtils.isEmpty(colors)) {
            return;
        }
        if (colors.contains(context.getResources().getString(R.string.color_huang))) {
            img.setImageResource(R.mipmap.img_car_type_yellow);
        } else if (colors.contains(context.getResources().getString(R.string.color_bai))) {
            img.setImageResource(R.mipmap.img_car_type_white);
        } else if (colors.contains(context.getResources().getString(R.string.color_lv))) {
            img.setImageResource(R.mipmap.img_car_type_green);
        } else if (colors.contains(context.getResources().getString(R.string.color_lan))) {
            img.setImageResource(R.mipmap.img_car_type_blue);
        }
    }


    /**
     * Replaces any earlier listener; null turns taps off.
     */
    public void setCarClickListener(CarItemClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * position is the adapter index into the car list, as passed at bind time.
     */
    public interface CarItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * Inner, not static, so each holder keeps a reference to its adapter.
     */
    class CarListVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_car_number)
        TextView tvCarNumber;
        @BindView(R.id.tv_choose)
        TextView tvChoose;
        @BindView(R.id.iv_car_type)
        ImageView ivCarType;
        @BindView(R.id.tv_car_length)
        TextView tvCarLength;
        @BindView(R.id.tv_car_goods)
        TextView tvCarGoods;
        @BindView(R.id.tv_add_time)
        TextView tvAddTime;

        CarListVH(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class; the returned
            // Unbinder is dropped, so the fields stay set for the holder's life.
            ButterKnife.bind(this, itemView);
        }
    }
}
