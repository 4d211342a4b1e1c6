package com.solmetix.longcheng.common.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CommonMsgBean;

import app.push2.PushRouter;
import app.util2.DateParser;
import app.util2.StringUtils;
import app.util2.RoleUtils;

import java.util.Date;
import java.util.List;

/**
 * Binds message-center rows. Each row shows an unread dot, the text, a relative time and, for some
 * URL types, a "look" link that routes through PushRouter.
 */
public class CommonMessageAdapter extends RecyclerView.Adapter<CommonMessageAdapter.MessageHolder> {

    public Context context;
    public List<CommonMsgBean> messages;

    public boolean darkMode;

    /**
     * The list is kept by reference, not copied, so it must be mutable: appendMessages and
     * clearMessages change the caller's list. The dark style is read from the role once, here.
     */
    public CommonMessageAdapter(Context context, List<CommonMsgBean> messages) {
        this.context = context;
        this.messages = messages;
        this.darkMode = RoleUtils.isSecondaryRole();
    }

    /**
     * Appends at the end and redraws every row.
     */
    public void appendMessages(List<CommonMsgBean> messages, int index) {
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list in place, so the caller's list is emptied too.
     */
    public void clearMessages() {
        this.messages.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, final int position) {
        // The link style depends only on darkMode, which is fixed at construction. A role change
        // after the adapter is built does not restyle rows.
        if (darkMode) {
            holder.tvLook.setTextColor(context.getResources().getColor(R.color.co_color_bg_mask));
            holder.tvLook.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.getResources(), R.mipmap.co_icon_arrow_right_white, null), null);
        } else {
            holder.tvLook.setTextColor(context.getResources().getColor(R.color.dr_text_gray));
            holder.tvLook.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.getResources(), R.mipmap.dr_icon_arrow_right_c, null), null);
        }
        if (messages.size() > 0) {
            CommonMsgBean messageBean = messages.get(position);
            // The unread dot shows while read_at is null, meaning the message has no read time
            // yet.
            if (messageBean.getRead_at() == null) {
                holder.ivRead.setVisibility(View.VISIBLE);
            } else {
                holder.ivRead.setVisibility(View.GONE);
            }
            if (messageBean != null && messageBean.getData() != null && messageBean.getData().getExtras() != null) {
                // A null URL, or one not in this list, hides the link. The click still sends the
                // whole extras object, not just the URL.
                String url = messageBean.getData().getExtras().getUrl();
                // message types that offer a "look" link to their detail page
                if (url != null && (url.equals("shipper_settle")
                        || url.equals("captain_invite")
                        || url.equals("driver_apply")
                        || url.equals("shipper_apply_change")
                        || url.equals("shipper_apply_cancel")
                        || url.equals("driver_load")
                        || url.equals("driver_unload")
                        || url.equals("driver_receipt")
                        || url.equals("driver_accept")
                        || url.equals("driver_remind")
                        || url.equals("driver_cancel")
                        || url.equals("bill_opener")
                        || url.equals("driver_transport_overtime")
                        || url.equals("consignor_transport_overtime")
                        || url.equals("contract_sign")
                        || url.equals("driving_license_review_fail")
                        || url.equals("driver_vehicle_review_fail")
                        || url.equals("bill_mail")
                        || url.equals("recharge"))) {
                    holder.tvLook.setVisibility(View.VISIBLE);
                } else {
                    holder.tvLook.setVisibility(View.GONE);
                }
                // An empty message leaves whatever text the view already had.
                if (!StringUtils.isEmpty(messageBean.getData().getMessage())) {
                    holder.tvMsgContent.setText(messageBean.getData().getMessage());
                }
                if (!StringUtils.isEmpty(messageBean.getCreated_at())) {
                    Date messageDate = DateParser.parseDateTime(messageBean.getCreated_at());
                    // gapDays 0 shows the today format with the time, for example "14:05". gapDays
                    // 1 uses the yesterday format. Anything else falls through to the raw
                    // created_at string.
                    int gapDays = DateParser.daysBetween(messageDate, DateParser.now());
                    if (gapDays == 0) {
                        holder.tvTime.setText(String.format(context.getString(R.string.common_in_today), DateParser.formatDateWithPattern(messageDate, "HH:mm")));
                    } else if (gapDays == 1) {
                        holder.tvTime.setText(String.format(context.getString(R.string.common_yesterday_time), DateParser.formatDateWithPattern(messageDate, "HH:mm")));
                    } else {
                        holder.tvTime.setText(messageBean.getCreated_at());
                    }
                }
                // A new listener is set on every bind and replaces the old one. It reads the item
                // at the position captured when the row was bound.
                holder.tvLook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonMsgBean msgBean = messages.get(position);
                        if (msgBean != null && msgBean.getData() != null) {
                            CommonMsgBean.DataDTO.ExtrasDTO messageClickBean = msgBean.getData().getExtras();
                            // The extras go to PushRouter as a JSON string, since routeMessage
                            // takes a string.
                            String jsonMsgClick = new Gson().toJson(messageClickBean);
                            PushRouter route = new PushRouter(context);
                            route.routeMessage(jsonMsgClick);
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

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        MessageHolder holder = new MessageHolder(LayoutInflater.from(context).inflate(R.layout.common_item_company_message, parent, false));
        return holder;
    }

    public class MessageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_content)
        public TextView tvMsgContent;

        @BindView(R.id.tv_look)
        public TextView tvLook;

        @BindView(R.id.tv_time)
        public TextView tvTime;

        @BindView(R.id.iv_read)
        public ImageView ivRead;

        public MessageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
