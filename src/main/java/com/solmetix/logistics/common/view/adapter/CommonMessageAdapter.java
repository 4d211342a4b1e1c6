package com.solmetix.logistics.common.view.adapter;

import android.content.Context;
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

import com.google.gson.Gson;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CommonMsgBean;

import app.push.PushRouter;
import app.util.DateUtils;
import app.util.StringUtils;
import app.util.UserRoleUtils;

import java.util.Date;
import java.util.List;

/**
 * Lists notification messages. Each row shows the content, a relative time, an unread dot, and a
 * "look" link for action urls listed in onBindViewHolder.
 */
public class CommonMessageAdapter extends RecyclerView.Adapter<CommonMessageAdapter.MessageHolder> {

    public Context context;
    public List<CommonMsgBean> messages;
    /**
     * Read once from the user role at construction. The link colors only change if a new adapter
     * is created.
     */
    public boolean darkTheme;


    /**
     * Keeps the caller's list itself, not a copy. addMessages and clearMessages change that same
     * list, so the caller sees those changes.
     */
    public CommonMessageAdapter(Context context, List<CommonMsgBean> messages) {
        this.context = context;
        this.messages = messages;
        darkTheme = UserRoleUtils.isDriverRole();
    }

    /**
     * Appends to the end, so pages must be passed in order. notifyDataSetChanged then redraws
     * every row, not just the new ones.
     */
    public void addMessages(List<CommonMsgBean> newMessages, int nextPage) {
        messages.addAll(newMessages);
        notifyDataSetChanged();
    }

    public void clearMessages() {
        messages.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_common_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        // Set on every bind because holders are reused between rows. The driver role gets the
        // yellow text and icon pair; all other roles get blue.
        if (darkTheme) {
            holder.tvLook.setTextColor(context.getResources().getColor(R.color.cDF9940));
            holder.tvLook.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_push_skip_yellow, null), null);
        } else {
            holder.tvLook.setTextColor(context.getResources().getColor(R.color.c2175D1));
            holder.tvLook.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.getResources(), R.mipmap.ic_direction, null), null);

        }
        if (messages.size() > 0) {
            CommonMsgBean messageBean = messages.get(position);

            // A null read time means the message is unread, which shows the dot.
            if (messageBean.getRead_at() == null) {
                holder.ivRead.setVisibility(View.VISIBLE);
            } else {
                holder.ivRead.setVisibility(View.GONE);
            }
            if (messageBean != null && messageBean.getData() != null
                    && messageBean.getData().getExtras() != null) {
                String actionFlag = messageBean.getData().getExtras().getUrl();
                // Only these url values show the link; any other value, or a null url, hides it. A
                // new action must be added here for its link to appear.
                if (actionFlag != null && (actionFlag.equals("shipper_settle") || actionFlag.equals("captain_invite")
                        || actionFlag.equals("driver_apply") || actionFlag.equals("shipper_apply_change")
                        || actionFlag.equals("shipper_apply_cancel") || actionFlag.equals("driver_load") || actionFlag.equals("driver_unload")
                        || actionFlag.equals("driver_receipt") || actionFlag.equals("driver_accept")
                        || actionFlag.equals("driver_remind") || actionFlag.equals("driver_cancel")
                        || actionFlag.equals("bill_opener") || actionFlag.equals("driver_unload_remind")
                        || actionFlag.equals("driver_rebate_notify") || actionFlag.equals("driver_transport_overtime") || actionFlag.equals("consignor_transport_overtime")
                        || actionFlag.equals("consignor_wallet") || actionFlag.equals("contract_sign")
                        || actionFlag.equals("driving_license_review_fail") || actionFlag.equals("driver_vehicle_review_fail")
                        || actionFlag.equals("bill_mail") || actionFlag.equals("recharge")
                        || actionFlag.equals("gas_oil_card_wallet") || actionFlag.equals("driver_cmb_wallet") || actionFlag.equals("gas_rebate"))) {
                    holder.tvLook.setVisibility(View.VISIBLE);
                } else {
                    holder.tvLook.setVisibility(View.GONE);
                }
                //设置消息内容
                if (!StringUtils.isEmpty(messageBean.getData().getMessage())) {
                    holder.tvMsgContent.setText(messageBean.getData().getMessage());
                }
                //设置时间
                if (!StringUtils.isEmpty(messageBean.getCreated_at())) {
                    // distanceDays of 0 or 1 fills the today or yesterday string with the hour and
                    // minute, e.g. "14:05". Larger values show created_at exactly as received.
                    Date date = DateUtils.parseDateTime(messageBean.getCreated_at());
                    int distanceDays = DateUtils.daysBetween(date, DateUtils.now());
                    if (distanceDays == 0) {
                        holder.tvTime.setText(String.format(context.getString(R.string.common_today_time), DateUtils.formatDateWithPattern(date, "HH:mm")));
                    } else if (distanceDays == 1) {
                        holder.tvTime.setText(String.format(context.getString(R.string.common_yesterday_time), DateUtils.formatDateWithPattern(date, "HH:mm")));
                    } else {
                        holder.tvTime.setText(messageBean.getCreated_at());
                    }
                }
                // The extras are turned back into a JSON string with Gson because
                // PushRouter.routeNotification takes JSON, not the object.
                holder.tvLook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the row at the position captured when this listener was set.
                        CommonMsgBean messageBean = messages.get(position);
                        if (messageBean != null && messageBean.getData() != null) {
                            CommonMsgBean.DataDTO.ExtrasDTO extrasDTO = messageBean.getData().getExtras();
                            String json = new Gson().toJson(extrasDTO);
                            PushRouter router = new PushRouter(context);
                            router.routeNotification(json);
                        }
                    }
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * ButterKnife fills these fields from the layout ids when the holder is created.
     */
    public class MessageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvMsgContent)
        public TextView tvMsgContent;
        @BindView(R.id.tvLook)
        public TextView tvLook;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.ivRead)
        public ImageView ivRead;

        public MessageHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
