/*
 * Shows a list of drivers in a RecyclerView and routes taps on each row to a detail screen, a
 * phone call or a selection callback. The adapter keeps the list object handed to its constructor,
 * and addDrivers and clearDrivers change that same list before asking RecyclerView to redraw
 * everything. onBindViewHolder fills a row and stores the row's driver bean as the tag of the
 * tappable views. The shared click listeners read the bean back from that tag, so one listener
 * instance serves every row.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.logistics.bean.CoCommonDriverBean;
import com.solmetix.longcheng.driver.view.activity.DrDriverDetailInfoActivity;

import app.util2.ImageLoader;
import app.util2.CallHelper;
import app.util2.OrderFormatUtils;

import java.util.List;

public class CoAddMyDriverAdapter extends RecyclerView.Adapter<CoAddMyDriverAdapter.MyDriverVH> {

    public Context context;
    public List<CoCommonDriverBean> drivers;
    public OnDriverSelectListener selectListener;
    public boolean addMode; // true 为添加模式

    public CoAddMyDriverAdapter(Context context, List<CoCommonDriverBean> drivers){
        this.context = context;
        this.drivers = drivers;
    }

    /**
     * Opens DrDriverDetailInfoActivity for the tapped row's driver and ignores a view with no tag.
     * The boolean extra is true only when the driver's is_common_driver equals commonDriverValue,
     * so 1 gives true and 0 gives false.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoCommonDriverBean drivers = (CoCommonDriverBean) v.getTag();
            if (drivers != null){
                Intent intent = new Intent(context, DrDriverDetailInfoActivity.class);
                intent.putExtra("driver_id",drivers.getUser_id());
                intent.putExtra("is_common_driver",drivers.getIs_common_driver() == commonDriverValue);
                context.startActivity(intent);
            }
        }
    };

    public void setSelectListener(OnDriverSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Passes the tapped row's driver to selectListener and does nothing when no listener has been
     * set or the view has no tag. In add mode the button is disabled for drivers already marked
     * common, so Android does not deliver their clicks here.
     */
    public View.OnClickListener addClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoCommonDriverBean drivers = (CoCommonDriverBean) v.getTag();
            boolean canInvoke = selectListener != null && drivers != null;
            if(canInvoke) selectListener.onDriverSelected(drivers);
        }
    };

    /**
     * Compared with a driver's is_common_driver value, both to label the add button and to set the
     * detail-screen extra.
     */
    public int commonDriverValue = 1;
    /**
     * A driver whose accept_status equals this value gets the green dr_idle_2 label; any other
     * value gets the orange dr_running_3 label.
     */
    public int acceptStatusValue = 0;

    public interface OnDriverSelectListener{
        void onDriverSelected(CoCommonDriverBean drivers);
    }
    public void addDrivers(List<CoCommonDriverBean> driversBeanList) {
        drivers.addAll(driversBeanList);
        this.notifyDataSetChanged();
    }

    public void clearDrivers() {
        drivers.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public CoAddMyDriverAdapter.MyDriverVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches the holder's
        // view itself.
        MyDriverVH holder = new MyDriverVH(LayoutInflater.from(context).inflate(R.layout.item_co_near_driver, parent, false));
        return holder;

    }


    @Override
    public void onBindViewHolder(MyDriverVH holder, int position) {
        // getItemCount returns the list size, so RecyclerView only asks for positions inside the
        // list; the size check also skips binding when the list is empty.
        if (drivers.size() > 0){
            CoCommonDriverBean drivers = this.drivers.get(position);
            holder.ivDriverSelect.setVisibility(View.GONE);
            holder.tvDriverName.setText(drivers.getName());
            holder.tvCarNum.setText(drivers.getNumber_license());
            holder.tvDriverOrderStatus.setText("");
            holder.tvHistoryCount.setText(String.format(context.getString(R.string.posted_goods_count),drivers.getTotal_freight_num()));
            holder.tvCarCardType.setText(OrderFormatUtils.formatPair(context,drivers.getLength(),drivers.getType()));
            ImageLoader.loadImageDefault(context,drivers.getHeadimg_url(),holder.ivDriverHead);
            // Tags are rewritten on every bind because holders are recycled; without this, a
            // reused row would report the driver it showed before.
            holder.ivDriverPhone.setOnClickListener(phoneClickListener);
            holder.ivDriverPhone.setTag(drivers);
            if (drivers.getAccept_status() == acceptStatusValue){
                // 空闲状态
                holder.tvDriverOrderStatus.setText(context.getString(R.string.dr_idle_2));
                holder.tvDriverOrderStatus.setTextColor(context.getResources().getColor(R.color.app_color_green));
            }else {
                holder.tvDriverOrderStatus.setText(context.getString(R.string.dr_running_3));
                holder.tvDriverOrderStatus.setTextColor(context.getResources().getColor(R.color.app_color_orange));
            }

            holder.tvDriverOrderStatus.setBackground(context.getDrawable(R.drawable.driver_order_state_bg));
            // Both branches set visibility, and the add branch sets both the text and the enabled
            // state, so a recycled row never keeps the button state of a previous driver.
            if (addMode){
                holder.tvAddBtn.setVisibility(View.VISIBLE);
                holder.tvAddBtn.setOnClickListener(addClickListener);
                holder.tvAddBtn.setTag(drivers);

                if (drivers.getIs_common_driver() == commonDriverValue){
                    holder.tvAddBtn.setText(context.getString(R.string.已添加));
                    holder.tvAddBtn.setEnabled(false);
                }else {
                    holder.tvAddBtn.setText(context.getString(R.string.添加));
                    holder.tvAddBtn.setEnabled(true);

                }

            }else {
                holder.tvAddBtn.setVisibility(View.GONE);
            }

            holder.clCoDriverInfo.setOnClickListener(itemClickListener);
            holder.clCoDriverInfo.setTag(drivers);
        }
    }
    public View.OnClickListener phoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoCommonDriverBean drivers = (CoCommonDriverBean) v.getTag();
            // The phone value is turned into a String by concatenation before it is handed to
            // CallHelper.
            new CallHelper(context).callPhone(drivers.getPhone() + "");
        }
    };


    @Override
    public int getItemCount() {
        return drivers.size();
    }

    /**
     * Only stores the flag and is read only during binding. Callers must trigger a rebind, for
     * example through notifyDataSetChanged, for rows already on screen to show or hide the add
     * button.
     */
    public void setAddMode(boolean addMode) {
        this.addMode = addMode;
    }

    public class MyDriverVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_driver_select)
        public ImageView ivDriverSelect;
        @BindView(R.id.iv_driver_head)
        public ImageView ivDriverHead;
        @BindView(R.id.iv_driver_phone)
        public ImageView ivDriverPhone;
        @BindView(R.id.tv_driver_name)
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
        @BindView(R.id.cl_co_driver_info)
        public RelativeLayout clCoDriverInfo;
        @BindView(R.id.ll_co_driver_info_parent)
        public LinearLayout llCoDriverInfoParent;
        @BindView(R.id.tv_add_btn)
        public TextView tvAddBtn;

        public MyDriverVH(View view) {
            super(view);
            // Fills the annotated fields from the row view through ButterKnife, so they are usable
            // as soon as the constructor returns.
            ButterKnife.bind(this, view);
        }
    }
}
