/*
 * Renders a growing list of fleet vehicles, each row showing plate, approval state, online state,
 * current driver, plate color, length, goods type and join time. Colors, backgrounds and the
 * viewer's role code are read once in the constructor, so each bind only picks among these stored
 * values. Callers grow the list with appendData, empty it with clearData and drop a row with
 * removeItem. Each of these changes the shared list and then sends the matching change notice.
 * Clicks on the operation icon and the look button go to an optional OnItemActionListener with the
 * bound position.
 */
package com.solmetix.logistics.driver.view.adapter;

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

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrMyFleetCarBean;

import app.util.UserRoleUtils;
import app.util.GlideUtils;

import java.util.List;

public class DrMyFleetCarsAdapter extends RecyclerView.Adapter<DrMyFleetCarsAdapter.DrMyFleetCarsVH> {

    public Context context;

    public List<DrMyFleetCarBean.DataBean> dataList;
    public String userRole;

    // 颜色资源
    public int colorNeutral;
    public int colorRejected;
    public int colorOnline;
    /**
     * colorNeutral serves both pending approval and offline status. colorRejected, colorOnline and
     * colorApproved each serve one state in onBindViewHolder.
     */
    public int colorApproved;
    // 背景
    public Drawable onlineBackground;
    /**
     * Backgrounds for the car-status label: onlineBackground when status is 1, offlineBackground
     * for any other status of an approved vehicle.
     */
    public Drawable offlineBackground;

    /**
     * Null until setOnItemClickListener is called; the click handlers check for null and drop the
     * click in that case.
     */
    public OnItemActionListener listener;

    @SuppressLint("UseCompatLoadingForDrawables")
    public DrMyFleetCarsAdapter(Context context, List<DrMyFleetCarBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        colorNeutral = ContextCompat.getColor(context, R.color.color_status_text);
        colorOnline = ContextCompat.getColor(this.context, R.color.color_name_text_2);
        colorRejected = ContextCompat.getColor(this.context, R.color.color_approval_reason_text_2);
        colorApproved = ContextCompat.getColor(this.context, R.color.color_color_approved);
        ContextCompat.getColor(this.context, R.color.color_0116);
        ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.shape_solid_4_blue, null);
        ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.shape_solid_4_grey_eeeeee, null);
        ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.shape_stoke_22_grey_persent_30, null);
        ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.shape_stoke_20_grey, null);
        ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.shape_stroke_24_red, null);
        onlineBackground = ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.shape_solid_24_red, null);
        offlineBackground = ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.shape_solid_24_eeeeee, null);

        // The role code is read once here, so a later role change is not reflected in this
        // adapter.
        userRole = UserRoleUtils.getRoleTypeCode();
    }


    public void appendData(List<DrMyFleetCarBean.DataBean> dataBeans) {
        // For example, 10 rows plus 5 new beans gives notifyItemRangeInserted(10, 5), while an
        // empty batch inserts a range of 0 items.
        int preSize = getItemCount();
        dataList.addAll(dataBeans);
        notifyItemRangeInserted(preSize, getItemCount() - preSize);
    }

    public void clearData() {
        dataList.clear();
        // A full refresh is used because every row disappears at once.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DrMyFleetCarsVH holder, @SuppressLint("RecyclerView") final int position) {

        // 车牌号码
        holder.tvLicenseNum.setText(dataList.get(position).getNumber_license());
        // 车辆认证状态
        if (dataList.get(position).getVehicle_license_status() == 2) {
            // 已认证
            holder.tvApproveStatus.setText(context.getResources().getString(R.string.approve_status));
            holder.tvApproveStatus.setTextColor(colorApproved);
            holder.tvApproveStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.fleet_car_status_completed), null, null, null);
            // Status 2 is the only approval value that shows the car-status label. Status 3 and
            // any other value hide it below.
            holder.tvCarStatus.setVisibility(View.VISIBLE);

            // 只有已认证的车辆才有车辆状态
            if (dataList.get(position).getStatus() == 1) {
                // 车辆状态
                holder.tvCarStatus.setText(context.getResources().getString(R.string.car_status_2));
                holder.tvCarStatus.setTextColor(colorOnline);
                holder.tvCarStatus.setBackground(onlineBackground);
                // 已认证有主挂司机在跑
                holder.clDriverInfo.setVisibility(View.VISIBLE);
                holder.tvNoDriverInfo.setVisibility(View.GONE);
                // Avatar, name and phone are filled only on this branch. The other branches hide
                // the driver group, so stale values in a recycled holder stay out of sight.
                GlideUtils.loadPlainImageDefault(context, dataList.get(position).getHeadimg_url(), holder.ivDriverHead);
                holder.tvDriverName.setText(dataList.get(position).getName());
                holder.tvDriverPhone.setText(dataList.get(position).getPhone());

                // 角色编码为 "2" 时显示查看按钮
                if (userRole != null && userRole.equals("2")) {
                    // This setting does not last: the role check after the status block alone
                    // decides whether the operation icon shows.
                    holder.ivOperation.setVisibility(View.GONE);
                    holder.tvLookWb.setVisibility(View.VISIBLE);
                    holder.tvLookWb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onLookClick(view, position);
                            }
                        }
                    });
                } else {
                    holder.ivOperation.setVisibility(View.GONE);
                    holder.tvLookWb.setVisibility(View.GONE);
                    // Removing the listener keeps a recycled holder from firing a look click for
                    // an earlier row.
                    holder.tvLookWb.setOnClickListener(null);
                }
            } else {
                // 车辆状态
                holder.tvCarStatus.setText(context.getResources().getString(R.string.car_status));
                holder.tvCarStatus.setTextColor(colorNeutral);
                holder.tvCarStatus.setBackground(offlineBackground);
                // 没有有主挂司机在跑
                holder.clDriverInfo.setVisibility(View.GONE);
                holder.tvNoDriverInfo.setVisibility(View.VISIBLE);
            }
        } else {
            // 3 marks a rejected vehicle; any other value that is not 2 is shown as pending
            // approval.
            if (dataList.get(position).getVehicle_license_status() == 3) {
                // 已驳回
                holder.tvApproveStatus.setText(context.getResources().getString(R.string.approve_status_2));
                holder.tvApproveStatus.setTextColor(colorRejected);
                holder.tvApproveStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.fleet_car_status_failed), null, null, null);
            } else {
                // 待认证
                holder.tvApproveStatus.setText(context.getResources().getString(R.string.approve_status_3));
                holder.tvApproveStatus.setTextColor(colorNeutral);
                holder.tvApproveStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.fleet_car_status_ing), null, null, null);
            }
            // 驳回或者待认证状态下不显示车辆状态
            holder.tvCarStatus.setVisibility(View.GONE);
            // 驳回或者待认证状态下不显示有主挂司机跑该车
            holder.clDriverInfo.setVisibility(View.GONE);
            // In both the rejected and the pending state, the placeholder text replaces the driver
            // group.
            holder.tvNoDriverInfo.setVisibility(View.VISIBLE);
        }

        // 角色编码为 "2" 时显示操作按钮
        if ("2".equals(userRole)) {
            // Runs for every row when the role code is "2", whatever the approval state, so an
            // approved online row shows both the look button and this icon.
            holder.ivOperation.setVisibility(View.VISIBLE);
            holder.ivOperation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onOperationClick(v, position);
                    }
                }
            });
        } else {
            holder.ivOperation.setVisibility(View.GONE);
        }

        // 车牌颜色
        if (dataList.get(position).getColor() != null) {
            // Shown first, then hidden again below if the color string matches none of the four
            // known plate colors.
            holder.ivLicenseColor.setVisibility(View.VISIBLE);
            if (dataList.get(position).getColor().equals("黄色")) {
                holder.ivLicenseColor.setImageResource(R.mipmap.license_plate_yellow);
            } else if (dataList.get(position).getColor().equals("蓝色")) {
                holder.ivLicenseColor.setImageResource(R.mipmap.license_plate_blue);
            } else if (dataList.get(position).getColor().equals("绿色")) {
                holder.ivLicenseColor.setImageResource(R.mipmap.license_plate_green);
            } else if (dataList.get(position).getColor().equals("黄绿色")) {
                holder.ivLicenseColor.setImageResource(R.mipmap.license_plate_yel_green);
            } else {
                holder.ivLicenseColor.setVisibility(View.GONE);
            }
        } else {
            // A null color hides the plate icon.
            holder.ivLicenseColor.setVisibility(View.GONE);
        }
        // 车长
        holder.tvCarLength.setText(context.getResources().getString(R.string.car_length_2, dataList.get(position).getLength()));
        // 装载货物
        String goodsType = dataList.get(position).getGoods_type();
        // TextUtils.isEmpty covers both null and the empty string, and either one hides the goods
        // label.
        if (TextUtils.isEmpty(goodsType)) {
            holder.tvCarGoods.setVisibility(View.GONE);
        } else {
            holder.tvCarGoods.setVisibility(View.VISIBLE);
            holder.tvCarGoods.setText(goodsType);
        }
        // 加入货运方时间
        holder.tvJoinTime.setText(dataList.get(position).getCreated_at());
    }

    @Override
    public DrMyFleetCarsVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still applying the parent's layout params.
        return new DrMyFleetCarsVH(LayoutInflater.from(context).inflate(R.layout.item_dr_my_fleet_cars, parent, false));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void removeItem(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        // Rebinds every remaining row, not only those after the removed one, so every captured
        // position is refreshed. Removing row 2 of 6 leaves 5 items, so rows 0 to 4 are rebound.
        notifyItemRangeChanged(0, getItemCount());
    }

    public void setOnItemClickListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the position captured at bind time, used as an index into dataList.
     */
    public interface OnItemActionListener {
        void onOperationClick(View view, int position);

        void onLookClick(View view, int position);
    }

    /**
     * Holder whose view fields are filled by ButterKnife.bind in its constructor, which uses the
     * matching binding class shown alongside.
     */
    public class DrMyFleetCarsVH extends RecyclerView.ViewHolder {
        @BindView(R.id.img_car)
        public ImageView imgCar;
        @BindView(R.id.iv_operation)
        public ImageView ivOperation;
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
            ButterKnife.bind(this, itemView);
        }
    }

}
