/*
 * Shows invites for a driver with no fleet, followed by one card offering to join or create a
 * fleet. The constructor and replaceData append an empty DrInviteBean after the real entries.
 * getItemViewType maps every position before the last to an invite row and the last one to the
 * card. Invite rows switch their buttons and info text on the bean's type, and every tap goes to a
 * FleetActionListener. The card's two areas get heights from half the screen width through
 * setViewHeight.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrInviteBean;

import app.util.GlideUtils;
import app.util.PhoneFormatter;
import app.util.ScreenUtils;

import java.util.List;

public class DrNoFleetListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * The caller's list, stored and changed in place. Its last element is the placeholder standing
     * for the card row.
     */
    public List<DrInviteBean> dataList;
    public FleetActionListener listener;

    public DrNoFleetListAdapter(Context context, List<DrInviteBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        // Adds the placeholder to the caller's list, so the caller sees one more element than it
        // passed in. An empty list still yields one row, the card.
        dataList.add(new DrInviteBean());
    }

    public void removeItem(int position) {
        // Positions at or past the end are ignored rather than throwing.
        if (position < dataList.size()) {
            dataList.remove(position);
            notifyItemRemoved(position);
            //notifyItemRemoved不会刷新其余位置，所以需要自行更新UI
            notifyItemRangeChanged(0, getItemCount());
        }
    }

    public void replaceData(List<DrInviteBean> dataBeanList) {
        // Clears and refills the same list object, then re-adds the placeholder so the card stays
        // last. For example, 2 new entries give 3 rows.
        dataList.clear();
        dataList.addAll(dataBeanList);
        dataList.add(new DrInviteBean());
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 rows, positions 0 and 1 give 0 (invite) and position 2 gives 1 (card).
        // With only the placeholder, position 0 is the card.
        if (position < getItemCount() - 1) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the invite layout, and any other value inflates the card, covering the
        // two values getItemViewType returns.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dr_no_fleet_invite, parent, false);
            return new DrNoFleetInViteVH(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dr_no_fleet_rule, parent, false);
            return new DrNoFleetRuleVH(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on holder class rather than view type; onCreateViewHolder ties the two
        // together.
        if (holder instanceof DrNoFleetInViteVH) {
            DrNoFleetInViteVH inViteVH = (DrNoFleetInViteVH) holder;
            inViteVH.tvName.setText(dataList.get(position).getName());
            inViteVH.tvPhone.setText(PhoneFormatter.formatPhone(dataList.get(position).getPhone()));
            GlideUtils.loadPlainImageDefault(context, dataList.get(position).getHeadimg_url(), inViteVH.ivHead);
            // Every branch sets the button group, the waiting label and the info text, so a
            // recycled row never keeps the previous bean's state. Types other than 0 and 1 hide
            // both views and blank the text.
            switch (dataList.get(position).getType()) {
                case 0:
                    inViteVH.groupBtn.setVisibility(View.VISIBLE);
                    inViteVH.tvWaitAgree.setVisibility(View.GONE);
                    inViteVH.textInfo.setText(context.getResources().getString(R.string.dr_fleet_invite_my));
                    break;
                case 1:
                    inViteVH.groupBtn.setVisibility(View.GONE);
                    inViteVH.tvWaitAgree.setVisibility(View.VISIBLE);
                    inViteVH.textInfo.setText(context.getResources().getString(R.string.dr_wait_is_my_result));
                    break;
                default:
                    inViteVH.groupBtn.setVisibility(View.GONE);
                    inViteVH.tvWaitAgree.setVisibility(View.GONE);
                    inViteVH.textInfo.setText("");
                    break;
            }
            inViteVH.tvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // position is fixed at bind time. removeItem's range refresh rebinds rows
                        // so later taps report updated positions.
                        listener.onAgree(v, position);
                    }
                }
            });
            inViteVH.tvRefuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRefuse(v, position);
                    }
                }
            });
        } else if (holder instanceof DrNoFleetRuleVH) {
            // The card needs context to be a BaseActivity, because it is cast to one to read the
            // screen width. Any other Context fails with ClassCastException.
            DrNoFleetRuleVH ruleVH = (DrNoFleetRuleVH) holder;
            //屏幕的一半
            int screenWidth = ScreenUtils.getScreenWidth((BaseActivity) context);
            // Example: a 1080-pixel-wide screen gives 540 as the width passed to setViewHeight for
            // both areas.
            int halfScreenWidth = screenWidth / 2;
            setViewHeight(ruleVH.llAddFleet, halfScreenWidth);
            setViewHeight(ruleVH.llCreateFleet, halfScreenWidth);
            ruleVH.llAddFleet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Card taps carry no position; they only signal which action was chosen.
                        listener.onAddFleet();
                    }
                }
            });
            ruleVH.llCreateFleet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCreateFleet();
                    }
                }
            });
        }

    }

    public class DrNoFleetInViteVH extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_head)
        public ImageView ivHead;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_phone)
        public TextView tvPhone;
        @BindView(R.id.tv_agree)
        public TextView tvAgree;
        @BindView(R.id.tv_refuse)
        public TextView tvRefuse;
        @BindView(R.id.groupBtn)
        public Group groupBtn;
        @BindView(R.id.tv_wait_agree)
        public TextView tvWaitAgree;
        @BindView(R.id.text_info)
        public TextView textInfo;

        public DrNoFleetInViteVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    public class DrNoFleetRuleVH extends RecyclerView.ViewHolder {


        @BindView(R.id.ll_add_fleet)
        public LinearLayout llAddFleet;
        @BindView(R.id.ll_create_fleet)
        public LinearLayout llCreateFleet;

        public DrNoFleetRuleVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * Replaces any earlier listener; with none set, all four kinds of tap are ignored.
     */
    public void setListener(FleetActionListener listener) {
        this.listener = listener;
    }

    /**
     * onAddFleet and onCreateFleet come from the card row. onAgree and onRefuse carry the invite's
     * adapter position from its last bind.
     */
    public interface FleetActionListener {
        void onAddFleet();

        void onCreateFleet();

        void onAgree(View v, int position);

        void onRefuse(View v, int position);
    }

    /**
     * Changes only the view's height, derived from the given width. The view must already have
     * layout params, which inflating it under a parent supplies.
     */
    public final void setViewHeight(View view, int width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        //高度=宽度/9*5
        int height = width / 9 * 5;
        // Integer division truncates before the multiply. For example, 540 / 9 = 60 and times 5
        // gives 300, and 548 also gives 300 because 548 / 9 truncates to 60.
        layoutParams.height = height;
        // Passing the params back makes the view lay itself out again so the new height takes
        // effect.
        view.setLayoutParams(layoutParams);
    }
}
