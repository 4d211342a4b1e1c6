/*
 * Lists the driver's cars, showing for each row the plate number, length, a type badge, an
 * optional tag and a plate-colour icon from the matching DrCarListBean. Tapping a row's choose
 * button reports its position to the listener installed with setListener; without a listener, taps
 * do nothing. replaceCars changes the contents of the list given to the constructor in place, so
 * that list is shared with whoever supplied it.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrCarListBean;

import java.util.List;

public class DrChooseCarAdapter extends RecyclerView.Adapter<DrChooseCarAdapter.DrChooseCarVH> {

    public Context context;
    /**
     * This is the same list object as the constructor argument; replaceCars clears and refills it
     * rather than swapping the reference.
     */
    public List<DrCarListBean> cars;
    public CarItemClickListener listener;

    public DrChooseCarAdapter(Context context, List<DrCarListBean> cars) {
        this.context = context;
        this.cars = cars;
    }

    @Override
    public DrChooseCarVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DrChooseCarVH(LayoutInflater.from(context).inflate(R.layout.item_dr_choose_car, parent, false));
    }

    @Override
    public void onBindViewHolder(DrChooseCarVH holder, final int position) {
        holder.tvCarNum.setText(cars.get(position).getNumber_license());
        // The car's length is formatted into the car_length_2 string resource as its argument.
        holder.tvCarLength.setText(context.getResources().getString(R.string.car_length_2, cars.get(position).getLength()));
        // Vehicle type 1 gets the blue badge and its info text; every other value, including 2,
        // falls to the red badge branch.
        if (cars.get(position).getVehicle_type() == 1) {
            holder.tvCarType.setText(context.getResources().getText(R.string.dr_choose_car_text_3));
            holder.tvCarType.setTextColor(context.getResources().getColor(R.color.color_car_type_text));
            holder.tvCarType.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_8_blue_e3eeff_1, null));
            // Html.fromHtml parses the info string, so markup inside the resource shows as styled
            // text.
            holder.tvCarTypeInfo.setText(Html.fromHtml(context.getResources().getString(R.string.dr_choose_car_text_4)));
        } else {
            holder.tvCarType.setText(context.getResources().getText(R.string.dr_choose_car_text));
            holder.tvCarType.setTextColor(context.getResources().getColor(R.color.color_approval_reason_text_2));
            holder.tvCarType.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_8_red_ffedee_1, null));
            holder.tvCarTypeInfo.setText(Html.fromHtml(context.getResources().getString(R.string.dr_choose_car_text_2)));
        }
        //        车辆标签
        if (cars.get(position).getVehicle_type() == 2) {
            // The tag is shown only for type 2 and is decided separately from the badge above, so
            // type 2 rows get both the red badge and the tag.
            holder.tvTag.setVisibility(View.VISIBLE);
        } else {
            holder.tvTag.setVisibility(View.GONE);
        }
        //      车辆颜色
        switch (cars.get(position).getColor()) {
            // Each of the four case names selects the plate image of the matching colour; any
            // other value falls through to default.
            case "蓝色":
                holder.ivCarCardType.setImageResource(R.mipmap.license_plate_blue);
                break;
            case "黄色":
                holder.ivCarCardType.setImageResource(R.mipmap.license_plate_yellow);
                break;
            case "绿色":
                holder.ivCarCardType.setImageResource(R.mipmap.license_plate_green);
                break;
            case "黄绿色":
                holder.ivCarCardType.setImageResource(R.mipmap.license_plate_yel_green);

                break;
            default:
                // The drawable is cleared because holders are recycled and would otherwise keep
                // the plate image of an earlier row.
                holder.ivCarCardType.setImageDrawable(null);
                break;
        }
        holder.tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row is bound, so the listener receives the
                // position as it was at bind time.
                if (listener != null)
                    listener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    public class DrChooseCarVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_car_type)
        public TextView tvCarType;
        @BindView(R.id.tv_car_type_info)
        public TextView tvCarTypeInfo;
        @BindView(R.id.iv_car)
        public ImageView ivCar;
        @BindView(R.id.tv_choose)
        public TextView tvChoose;
        @BindView(R.id.tv_car_num)
        public TextView tvCarNum;
        @BindView(R.id.tv_tag)
        public TextView tvTag;
        @BindView(R.id.iv_car_card_type)
        public ImageView ivCarCardType;
        @BindView(R.id.tv_car_length)
        public TextView tvCarLength;

        public DrChooseCarVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setListener(CarItemClickListener listener) {
        this.listener = listener;
    }

    public interface CarItemClickListener {
        void onItemClick(View view, int position);
    }

    public void replaceCars(List<DrCarListBean> cars) {
        this.cars.clear();
        // A null argument leaves the adapter empty.
        if (cars != null) {
            this.cars.addAll(cars);
        }
        notifyDataSetChanged();
    }
}
