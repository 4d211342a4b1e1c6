/*
 * Shows a list of driver beans as RecyclerView rows and routes taps on them. onCreateViewHolder
 * inflates item_co_add_my_driver, and MyDriverVH binds its views through ButterKnife.
 * onBindViewHolder fills the row from the bean at that position and stores the bean as the tag of
 * the phone icon, the add button and the info block. Three shared listeners read that tag back to
 * open the driver detail screen, place a call, or pass the bean to a CommonDriverListener. addMode
 * and commonDriverState decide whether the add button shows and in which state.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoCommonDriverBean;
import com.solmetix.logistics.driver.view.activity.DrDriverDetailInfoActivity;

import app.util.GlideUtils;
import app.util.OrderFormatter;
import app.util.PhoneCaller;

import java.util.List;

public class CoAddMyDriverAdapter extends RecyclerView.Adapter<CoAddMyDriverAdapter.MyDriverVH> {

    public Context context;
    public List<CoCommonDriverBean> drivers;
    /**
     * This accept status is compared in onBindViewHolder. With the default 0, a bean whose
     * accept_status is 0 shows co_driver_offline, and any other value shows driver_order_status_4.
     */
    public int pendingStatus = 0;//待处理状态

    /**
     * The list is kept by reference, so addDrivers and clearDrivers also change the caller's list.
     */
    public CoAddMyDriverAdapter(Context context, List<CoCommonDriverBean> drivers) {
        this.context = context;
        this.drivers = drivers;
    }

    //点击item
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener instance serves every row, so the row's bean comes from the tag set in
            // onBindViewHolder. A view without a tag does nothing.
            CoCommonDriverBean bean = (CoCommonDriverBean) v.getTag();
            if (bean != null) {
                Intent intent = new Intent(context, DrDriverDetailInfoActivity.class);
                // The detail screen receives the user id and a flag that is true only when
                // is_common_driver equals commonDriverState, which is 1 by default.
                intent.putExtra("driver_id",bean.getUser_id());
                //这里是否常用司机依据driver数据中的状态去判断
                intent.putExtra("is_common_driver",bean.getIs_common_driver() == commonDriverState?true:false);
                context.startActivity(intent);
            }
        }
    };

    //点击item右侧加号
    public View.OnClickListener addButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoCommonDriverBean bean = (CoCommonDriverBean) v.getTag();
            // The add action fires only when a listener is set and the tapped button carries a
            // bean.
            if (commonDriverListener != null & bean != null) {
                commonDriverListener.onCommonDriverAdd(bean);
            }
        }
    };

    public View.OnClickListener phoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoCommonDriverBean bean = (CoCommonDriverBean) v.getTag();
            PhoneCaller call = new PhoneCaller(context);
            // The phone value is appended to an empty string so that it is passed on as text.
            call.callPhone(bean.getPhone() + "");
        }
    };



    public void addDrivers(List<CoCommonDriverBean> cargos) {
        // Appends the new beans and redraws all rows. There is no per-item change notice, so rows
        // already on screen rebind too.
        this.drivers.addAll(cargos);
        notifyDataSetChanged();
    }

    public void clearDrivers() {
        // Empties the shared list in place, leaving getItemCount at 0.
        this.drivers.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return drivers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyDriverVH holder, int position) {
        if (drivers.size() > 0) {
            CoCommonDriverBean bean = drivers.get(position);
            // Each part of the row is set on every bind because holders are reused. The selection
            // icon is always hidden in this adapter.
            holder.ivDriverSelect.setVisibility(View.GONE);
            holder.tvDriverName.setText(bean.getName());
            holder.tvCarNum.setText(bean.getNumber_license());
            //司机接单状态
            holder.tvDriverOrderStatus.setText("");
            // co_history_bill_count is a format string that receives the bean's total freight
            // count.
            holder.tvHistoryCount.setText(String.format(context.getString(R.string.co_history_bill_count)
                    ,bean.getTotal_freight_num()));
            holder.tvCarCardType.setText(OrderFormatter.joinWithSlashAndLabel(context, bean.getLength(), bean.getType()));
            GlideUtils.loadPlainImageDefault(context, bean.getHeadimg_url(),holder.ivDriverHead);
            // The tag must be reset on each bind so that a recycled row's icon calls the driver
            // now shown, not the previous one.
            holder.ivDriverPhone.setOnClickListener(phoneClickListener);
            holder.ivDriverPhone.setTag(bean);
            if (bean.getAccept_status() == pendingStatus){
                holder.tvDriverOrderStatus.setText(context.getString(R.string.co_driver_offline));
                holder.tvDriverOrderStatus.setTextColor(context.getResources().getColor(R.color.color_approval_reason_text));
            }else {//已接单
                holder.tvDriverOrderStatus.setText(context.getString(R.string.driver_order_status_4));
                holder.tvDriverOrderStatus.setTextColor(context.getResources().getColor(R.color.color_user_role_text));
            }
            holder.tvDriverOrderStatus.setBackground(context.getDrawable(R.drawable.shape_solid_4_grey_eeeeee));

            // addMode is read only here, so setAddMode takes effect for rows bound after the call,
            // not for rows already on screen.
            if (addMode) {
                holder.tvAddBtn.setVisibility(View.VISIBLE);
                holder.tvAddBtn.setOnClickListener(addButtonClickListener);
                holder.tvAddBtn.setTag(bean);
                // With commonDriverState at 1, a bean whose is_common_driver is 1 gets add_btn_2
                // and a disabled button. Any other value gets add_btn and an enabled button.
                if (bean.getIs_common_driver() == commonDriverState){
                    holder.tvAddBtn.setText(context.getString(R.string.add_btn_2));
                    holder.tvAddBtn.setEnabled(false);
                }else {
                    holder.tvAddBtn.setText(context.getString(R.string.add_btn));
                    holder.tvAddBtn.setEnabled(true);
                }
            } else {
                holder.tvAddBtn.setVisibility(View.GONE);
            }
            // The info block is the tap target for the detail screen, again through the bean tag.
            holder.clCoDriverInfo.setOnClickListener(itemClickListener);
            holder.clCoDriverInfo.setTag(bean);
        }
    }

    @NonNull
    @Override
    public MyDriverVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while RecyclerView attaches it itself.
        return new MyDriverVH(LayoutInflater.from(context).inflate(R.layout.item_co_add_my_driver, parent, false));
    }

    public boolean addMode;
    public CommonDriverListener commonDriverListener;
    /**
     * This is the value of is_common_driver that marks a driver as already common. It is used both
     * for the add button state and for the detail screen flag.
     */
    public int commonDriverState = 1;//常用司机状态

    public void setCommonDriverListener(CommonDriverListener commonDriverListener) {
        this.commonDriverListener = commonDriverListener;
    }

    public void setAddMode(boolean addMode) {
        this.addMode = addMode;
    }

    /**
     * This is an inner, non-static holder, so each instance keeps a reference to the adapter.
     */
    public class MyDriverVH extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_co_driver_info)
        public RelativeLayout clCoDriverInfo;
        @BindView(R.id.iv_driver_select)
        public ImageView ivDriverSelect;
        @BindView(R.id.iv_driver_head)
        public ImageView ivDriverHead;
        @BindView(R.id.tv_driver_name_2)
        public TextView tvDriverName;
        @BindView(R.id.tv_car_num)
        public TextView tvCarNum;
        @BindView(R.id.tv_driver_order_status)
        public TextView tvDriverOrderStatus;
        @BindView(R.id.tv_history_count)
        public TextView tvHistoryCount;
        @BindView(R.id.tv_car_card_type)
        public TextView tvCarCardType;
        @BindView(R.id.ll_history)
        public LinearLayout llHistory;
        @BindView(R.id.iv_driver_phone)
        public ImageView ivDriverPhone;//拨打电话
        @BindView(R.id.tv_add_btn)
        public TextView tvAddBtn;

        @BindView(R.id.ll_co_driver_info_parent)
        public LinearLayout llCoDriverInfoParent;


        public MyDriverVH(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind runs the matching _ViewBinding constructor, which fills the fields
            // above from itemView. The returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for the add button. It receives the bean of the row whose button was tapped.
     */
    public interface CommonDriverListener {
        void onCommonDriverAdd(CoCommonDriverBean bean);
    }
}
