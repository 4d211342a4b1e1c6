/*
 * Shows the driver's vehicles as RecyclerView rows, each with plate number, length, an ownership
 * badge, a plate-colour icon and a choose button. Rows are read straight from carList, which the
 * adapter shares with its caller, so replaceData changes the caller's list in place.
 * onBindViewHolder picks each row's styles from its DrCarListBean. A tap on the choose view goes
 * to the listener given to setListener, along with the position the row was bound at.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrCarListBean;

import java.util.List;

public class DrChooseCarAdapter extends RecyclerView.Adapter<DrChooseCarAdapter.DrChooseCarVH> {

    public Context context;
    /**
     * This is the same list object the caller passed and is not copied, so changes made outside
     * show up after the next notify call.
     */
    public List<DrCarListBean> carList;

    public DrChooseCarAdapter(Context context, List<DrCarListBean> carList) {
        this.context = context;
        this.carList = carList;
    }

    @NonNull
    @Override
    public DrChooseCarAdapter.DrChooseCarVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dr_choose_car_simple, viewGroup, false);
        return new DrChooseCarVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DrChooseCarVH vh, int position) {
        vh.tvCarNum.setText(carList.get(position).getNumber_license());
        // getLength() is passed as the format argument of the car_length string resource.
        vh.tvCarLength.setText(context.getResources().getString(R.string.car_length, carList.get(position).getLength()));
        // Vehicle type 1 gets the orange person style, and every other value, 2 included, falls to
        // the blue own style. Both branches set the text, colour, background and info, so a
        // recycled row never keeps an old badge.
        if (carList.get(position).getVehicle_type() == 1) {
            vh.tvCarType.setText(context.getResources().getText(R.string.car_source_person));
            vh.tvCarType.setTextColor(context.getResources().getColor(R.color.colorOrange));
            vh.tvCarType.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_corner_3_stroke_orange, null));
            // The info strings are parsed as HTML, so markup inside those resources renders as
            // styled text.
            vh.tvCarTypeInfo.setText(Html.fromHtml(context.getResources().getString(R.string.car_source_person_info)));
        } else {
            vh.tvCarType.setText(context.getResources().getText(R.string.car_source_own));
            vh.tvCarType.setTextColor(context.getResources().getColor(R.color.colorBlue));
            vh.tvCarType.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_corner_3_stroke_blue, null));
            vh.tvCarTypeInfo.setText(Html.fromHtml(context.getResources().getString(R.string.car_source_own_info)));
        }
        // Type 2 also shows the tag. The else branch hides it again, which matters because holders
        // are reused across rows.
        if (carList.get(position).getVehicle_type() == 2) {
            vh.tvTag.setVisibility(View.VISIBLE);
        } else {
            vh.tvTag.setVisibility(View.GONE);
        }
        // Only these four plate colors set an icon. Any other value clears it.
        switch (carList.get(position).getColor()) {
            case "蓝色":
                vh.ivCarCardType.setImageResource(R.mipmap.icon_car_blue);
                break;
            case "绿色":
                vh.ivCarCardType.setImageResource(R.mipmap.icon_car_green);
                break;
            case "黄色":
                vh.ivCarCardType.setImageResource(R.mipmap.icon_car_yellow);
                break;
            case "黄绿色":
                vh.ivCarCardType.setImageResource(R.mipmap.icon_car_yellow_green);
                break;
            default:
                // Without this, a recycled holder would keep the plate icon of the row it showed
                // before.
                vh.ivCarCardType.setImageDrawable(null);
                break;
        }

        // A new click listener is set on every bind. It reads the listener field at click time, so
        // setListener can be called after rows are bound, and clicks made before that are ignored.
        vh.tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return carList.size();
    }

    /**
     * Empties carList and refills it from list, so a null list leaves the adapter empty.
     * notifyDataSetChanged then rebinds every visible row.
     */
    public void replaceData(List<DrCarListBean> list) {
        carList.clear();
        if (list != null) {
            carList.addAll(list);
        }
        notifyDataSetChanged();
    }


    /**
     * This is an inner class, so each holder belongs to an adapter instance. ButterKnife fills the
     * annotated fields when the constructor runs.
     */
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

        public DrChooseCarVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Null until setListener is called; the click handlers check it before calling.
     */
    public OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
