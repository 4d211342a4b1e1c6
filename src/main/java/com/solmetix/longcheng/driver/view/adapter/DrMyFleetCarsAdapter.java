/*
 * Shows a driver's fleet vehicles in a RecyclerView, with one row for each entry in a list that
 * the adapter shares with its caller. The constructor resolves colors, backgrounds and the user's
 * role type once. onBindViewHolder then chooses each row's texts, colors, icons and visible views
 * from the entry's license approval status, its vehicle status and that role. Rows for role "2"
 * get buttons that report the row position to a CarActionListener set through setListener.
 * appendCars, clearCars and removeCar change the list and then send the matching RecyclerView
 * notification, so the view keeps in step with the list.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.logistics.bean.DrMyFleetCarBean;

import app.util2.ImageLoader;
import app.util2.RoleUtils;

import java.util.List;

/**
 * Description:车队车辆列表 adapter
 */
public class DrMyFleetCarsAdapter extends RecyclerView.Adapter<DrMyFleetCarsAdapter.DrMyFleetCarsVH> {

    /**
     * Used to inflate rows, read strings and drawables, and load head images through ImageLoader.
     */
    public Context context;
    /**
     * This is the caller's own list, not a copy. appendCars, clearCars and removeCar change it in
     * place, and any change the caller makes outside these methods needs its own notify call.
     */
    public List<DrMyFleetCarBean.DataBean> cars;
    /**
     * Text colors are resolved once here and reused for every row.
     */
    public int colorMuted;
    public int colorActive;
    public int colorPending;
    public int colorRejected;
    /**
     * Each of these is a single Drawable instance, set as the background on many rows.
     */
    public Drawable drawableStatusOn;
    public Drawable drawableStatusOff;
    public Drawable drawableOperate;
    public Drawable drawableResubmit;

    /**
     * Read when a button is clicked, not when the row is bound, so a listener set after binding
     * still gets clicks. While it is null, clicks do nothing.
     */
    public CarActionListener listener;
    /**
     * Read only once, in the constructor, so a later role change is not seen until a new adapter
     * is built. Only the value "2" turns on the row buttons.
     */
    public String roleType;

    @SuppressLint("UseCompatLoadingForDrawables")
    public DrMyFleetCarsAdapter(Context context, List<DrMyFleetCarBean.DataBean> cars) {
        this.context = context;
        this.cars = cars;
        this.colorMuted = ContextCompat.getColor(context, R.color.color_status_text);
        this.colorActive = ContextCompat.getColor(context, R.color.color_name_text_2);
        this.colorPending = ContextCompat.getColor(context, R.color.color_approval_reason_text_2);
        this.colorRejected = ContextCompat.getColor(context, R.color.color_color_approved);
        //加载但未使用的资源
        ContextCompat.getColor(context, R.color.color_0116);
        ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_4_blue, null);
        ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_4_grey_eeeeee, null);
        ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_stoke_22_grey_persent_30, null);
        this.drawableOperate = ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_stoke_20_grey, null);
        this.drawableResubmit = ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_stroke_24_red, null);
        this.drawableStatusOn = ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_24_red, null);
        this.drawableStatusOff = ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_24_eeeeee, null);
        this.roleType = RoleUtils.getRoleType();
    }

    /**
     * 添加车辆
     */
    public void appendCars(List<DrMyFleetCarBean.DataBean> cars) {
        // The size is taken before adding, so the inserted range starts at the old end. With 10
        // cars and 5 new ones this reports 5 items inserted at position 10. An empty argument
        // reports a range of zero.
        int oldSize = this.getItemCount();
        this.cars.addAll(cars);
        this.notifyItemRangeInserted(oldSize, this.getItemCount() - oldSize);
    }

    /**
     * 清空车辆
     */
    public void clearCars() {
        // This clears the shared list itself, so the caller's list is empty afterwards as well.
        this.cars.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DrMyFleetCarsVH holder, int position) {
        //车牌号
        holder.tvLicenseNum.setText(cars.get(position).getNumber_license());
        //审批状态
        int vehicleStatus = cars.get(position).getVehicle_license_status();
        // Approval status falls into three cases: 2, 3, and any other value. Each sets its own
        // text, color and left icon. Only status 2 shows the vehicle status tag and can show the
        // driver info block; the other two cases hide both.
        if (vehicleStatus == 2) {
            holder.tvApproveStatus.setText(this.context.getResources().getString(R.string.approve_status));
            holder.tvApproveStatus.setTextColor(this.colorRejected);
            holder.tvApproveStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.fleet_car_status_completed), null, null, null);
            //车辆状态
            holder.tvCarStatus.setVisibility(View.VISIBLE);
            // Vehicle status 1 shows the head image, name and phone. Any other value shows the
            // no-driver-info text instead.
            if (cars.get(position).getStatus() == 1) {
                holder.tvCarStatus.setText(this.context.getResources().getString(R.string.car_status_2));
                holder.tvCarStatus.setTextColor(this.colorActive);
                holder.tvCarStatus.setBackground(this.drawableStatusOn);
                //显示车辆负责人信息
                holder.clDriverInfo.setVisibility(View.VISIBLE);
                holder.tvNoDriverInfo.setVisibility(View.GONE);
                //头像
                ImageLoader.loadImageDefault(context, cars.get(position).getHeadimg_url(), holder.ivDriverHead);
                //姓名
                holder.tvDriverName.setText(cars.get(position).getName());
                //手机号
                holder.tvDriverPhone.setText(cars.get(position).getPhone());
                // tvOperation is set GONE here, but the operation block further down runs later
                // and decides its final visibility.
                if (roleType != null && roleType.equals("2")) {
                    holder.tvOperation.setVisibility(View.GONE);
                    holder.tvLookWb.setVisibility(View.VISIBLE);
                    // A new listener is created on each bind so that it holds this bind's
                    // position.
                    holder.tvLookWb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onLookWbClick(v, position);
                            }
                        }
                    });
                } else {
                    holder.tvOperation.setVisibility(View.GONE);
                    holder.tvLookWb.setVisibility(View.GONE);
                    // Removing the listener keeps a recycled view from reporting clicks for a row
                    // it no longer shows.
                    holder.tvLookWb.setOnClickListener(null);
                }

            } else {
                holder.tvCarStatus.setText(this.context.getResources().getString(R.string.car_status));
                holder.tvCarStatus.setTextColor(this.colorMuted);
                holder.tvCarStatus.setBackground(this.drawableStatusOff);
                //隐藏车辆负责人信息
                holder.clDriverInfo.setVisibility(View.GONE);
                holder.tvNoDriverInfo.setVisibility(View.VISIBLE);
            }
        } else if (cars.get(position).getVehicle_license_status() == 3) {
            //审批状态
            holder.tvApproveStatus.setText(this.context.getResources().getString(R.string.approve_status_2));
            holder.tvApproveStatus.setTextColor(this.colorPending);
            holder.tvApproveStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.fleet_car_status_failed), null, null, null);
            //车辆状态
            holder.tvCarStatus.setVisibility(View.GONE);
            //隐藏车辆负责人信息
            holder.clDriverInfo.setVisibility(View.GONE);
            holder.tvNoDriverInfo.setVisibility(View.VISIBLE);
        } else {
            //审批状态
            holder.tvApproveStatus.setText(this.context.getResources().getString(R.string.approve_status_3));
            holder.tvApproveStatus.setTextColor(this.colorMuted);
            holder.tvApproveStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.fleet_car_status_ing), null, null, null);
            //车辆状态
            holder.tvCarStatus.setVisibility(View.GONE);
            //隐藏车辆负责人信息
            holder.clDriverInfo.setVisibility(View.GONE);
            holder.tvNoDriverInfo.setVisibility(View.VISIBLE);

        }

        //操作
        if ("2".equals(this.roleType)) {
            holder.tvOperation.setVisibility(View.VISIBLE);
            if (vehicleStatus == 3) {
                holder.tvOperation.setText(this.context.getResources().getString(R.string.operation));
                holder.tvOperation.setTextColor(this.colorPending);
                holder.tvOperation.setBackground(this.drawableResubmit);
                // position is the value passed to this bind. removeCar rebinds every row, which
                // keeps these captured positions current.
                holder.tvOperation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onReapplyClick(v, position);
                        }
                    }
                });
            } else {
                if (cars.get(position).getStatus() == 1) {
                    holder.tvOperation.setVisibility(View.GONE);
                } else {
                    holder.tvOperation.setText(this.context.getResources().getString(R.string.dr_my_fleet_cars_text));
                    holder.tvOperation.setTextColor(this.colorMuted);
                    holder.tvOperation.setBackground(this.drawableOperate);
                    holder.tvOperation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onOperateClick(v, position);
                            }
                        }
                    });
                }
            }

        } else {
            holder.tvOperation.setVisibility(View.GONE);
        }

        //车牌颜色
        if (cars.get(position).getColor() != null) {
            holder.ivLicenseColor.setVisibility(View.VISIBLE);
            if (cars.get(position).getColor().equals("黄色")) {
                holder.ivLicenseColor.setImageResource(R.mipmap.license_plate_yellow);
            } else if (cars.get(position).getColor().equals("蓝色")) {
                holder.ivLicenseColor.setImageResource(R.mipmap.license_plate_blue);
            } else if (cars.get(position).getColor().equals("绿色")) {
                holder.ivLicenseColor.setImageResource(R.mipmap.license_plate_green);
            } else if (cars.get(position).getColor().equals("黄绿色")) {
                holder.ivLicenseColor.setImageResource(R.mipmap.license_plate_yel_green);
            } else {
                holder.ivLicenseColor.setVisibility(View.GONE);
            }
        } else {
            holder.ivLicenseColor.setVisibility(View.GONE);
        }

        //厢长
        holder.tvCarLength.setText(this.context.getResources().getString(R.string.car_length_2, cars.get(position).getLength()));

        //装货类型
        String goodsType = cars.get(position).getGoods_type();
        // Null and empty goods types both hide the goods tag.
        if (TextUtils.isEmpty(goodsType)) {
            holder.tvCarGoods.setVisibility(View.GONE);
        } else {
            holder.tvCarGoods.setVisibility(View.VISIBLE);
            holder.tvCarGoods.setText(goodsType);
        }
        //入队时间
        holder.tvJoinTime.setText(cars.get(position).getCreated_at());

    }

    @Override
    public DrMyFleetCarsVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false, so the parent's layout params apply and RecyclerView adds the row
        // itself.
        return new DrMyFleetCarsVH(LayoutInflater.from(this.context).inflate(R.layout.item_dr_my_fleet_cars_2, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    public void removeCar(int position) {
        // position must lie inside the list, because List.remove throws otherwise.
        this.cars.remove(position);
        this.notifyItemRemoved(position);
        // Rebinding every remaining row refreshes the positions captured by the click listeners.
        // Removing index 2 from 5 cars leaves 4; rows 0 to 3 are rebound, so the old row 3 now
        // reports 2.
        this.notifyItemRangeChanged(0, this.getItemCount());
    }

    /**
     * Holds one row's views. ButterKnife fills the fields through the generated binding class
     * while the holder is being constructed.
     */
    public class DrMyFleetCarsVH extends RecyclerView.ViewHolder {

        @BindView(R.id.img_car)
        public ImageView imgCar;
        @BindView(R.id.tv_operation)
        public TextView tvOperation;
        @BindView(R.id.tv_license_num)
        public TextView tvLicenseNum;
        @BindView(R.id.tv_approve_status)
        public TextView tvApproveStatus;
        @BindView(R.id.tv_car_status)
        public TextView tvCarStatus;
        @BindView(R.id.iv_license_color)
        public ImageView ivLicenseColor;
        @BindView(R.id.tv_car_length)
        public TextView tvCarLength;
        @BindView(R.id.tv_car_goods)
        public TextView tvCarGoods;
        @BindView(R.id.tv_join_time)
        public TextView tvJoinTime;
        @BindView(R.id.iv_driver_head)
        public ImageView ivDriverHead;
        @BindView(R.id.tv_driver_name)
        public TextView tvDriverName;
        @BindView(R.id.tv_driver_phone)
        public TextView tvDriverPhone;
        @BindView(R.id.tv_look_wb)
        public TextView tvLookWb;
        @BindView(R.id.cl_driver_info)
        public ConstraintLayout clDriverInfo;
        @BindView(R.id.tv_no_driver_info)
        public TextView tvNoDriverInfo;

        public DrMyFleetCarsVH(View itemView) {
            super(itemView);
            // This must run in the constructor, because onBindViewHolder reads these fields with
            // no null checks.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(CarActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the clicked view and the adapter position captured when the row was
     * last bound.
     */
    public interface CarActionListener {
        void onOperateClick(View v, int position);

        void onReapplyClick(View v, int position);

        void onLookWbClick(View v, int position);
    }

}
