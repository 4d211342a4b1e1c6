/*
 * Drives a list of pending fleet invites followed by one fixed card holding add-fleet and
 * create-fleet actions. A blank bean at the end of the list stands for that card. getItemViewType
 * returns 1 only for the last position, onCreateViewHolder turns that into the card layout, and
 * onBindViewHolder picks its branch by holder class. Button taps are forwarded, with the bound
 * position for invites, to the FleetActionListener given to setListener. Taps made before a
 * listener is set are ignored.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.logistics.bean.DrInviteBean;

import app.util2.ImageLoader;
import app.util.PhoneFormatter;
import app.util.ScreenUtils;

import java.util.List;

public class DrNoFleetListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The constructor and setData end this list with a blank bean for the card row, so its size is
     * the number of invites plus one.
     */
    private List<DrInviteBean> items;

    private FleetActionListener listener;

    public DrNoFleetListAdapter(Context context, List<DrInviteBean> items) {
        this.context = context;
        this.items = items;
        // Appends to the caller's own list, so the caller sees the blank entry too. For example,
        // two invites give a count of 3: positions 0 and 1 are invites and position 2 is the card.
        items.add(new DrInviteBean());
    }


    /**
     * Positions at or past the end are ignored. After removal every row is rebound because each
     * click listener keeps the position it was bound with. Without the rebind, rows below the
     * removed one would report positions one too high.
     */
    public void removeItem(int pos) {
        if (pos < items.size()) {
            items.remove(pos);
            notifyItemRemoved(pos);
            notifyItemRangeChanged(0,getItemCount());
        }
    }

    /**
     * Copies the given beans into the adapter's own list, so later structural changes to the
     * argument are not seen. The blank card entry is re-added at the end.
     */
    public void setData(List<DrInviteBean> items) {
        this.items.clear();
        this.items.addAll(items);
        this.items.add(new DrInviteBean());
        notifyDataSetChanged();
    }

    private void adjustHeight(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Integer division runs first, so the height is 5/9 of the width rounded down in steps of
        // 5: a width of 540 gives 540/9=60, times 5 = 300, and a width of 545 also gives 300.
        params.height = width / 9 * 5;
        view.setLayoutParams(params);
    }

    public void setListener(FleetActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With only the blank entry (count 1), position 0 is not below 0, so the single row shows
        // the card.
        if (position < getItemCount() - 1) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DrNoFleetInViteVH) {
            DrNoFleetInViteVH inViteVH = (DrNoFleetInViteVH) holder;
            inViteVH.tvName.setText(items.get(position).getName());
            inViteVH.tvPhone.setText(PhoneFormatter.formatPhone(items.get(position).getPhone()));
            ImageLoader.loadImageDefault(context, items.get(position).getHeadimg_url(), inViteVH.ivHead);
            // Type 0 shows the agree/refuse buttons with the info_3 text, and type 1 shows the
            // waiting label with info_2. Any other value hides both and blanks the text, so a
            // recycled row never keeps the previous row's state.
            switch (items.get(position).getType()) {
                case 0:
                    inViteVH.groupBtn.setVisibility(View.VISIBLE);
                    inViteVH.tvWaitAgree.setVisibility(View.GONE);
                    inViteVH.textInfo.setText(context.getResources().getString(R.string.info_3));
                    break;
                case 1:
                    inViteVH.groupBtn.setVisibility(View.GONE);
                    inViteVH.tvWaitAgree.setVisibility(View.VISIBLE);
                    inViteVH.textInfo.setText(context.getResources().getString(R.string.info_2));
                    break;
                default:
                    inViteVH.groupBtn.setVisibility(View.GONE);
                    inViteVH.tvWaitAgree.setVisibility(View.GONE);
                    inViteVH.textInfo.setText("");
                    break;
            }
            // The click handler captures the position at bind time, which is why removeItem
            // rebinds every row.
            inViteVH.tvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onAgree(view, position);
                    }
                }
            });
            inViteVH.tvRefuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onRefuse(view, position);
                    }
                }
            });
        } else if (holder instanceof DrNoFleetRuleVH) {
            DrNoFleetRuleVH ruleVH = (DrNoFleetRuleVH) holder;
            // Each card is half the screen width. The context must be a BaseActivity or this cast
            // throws.
            int cardWidth = ScreenUtils.getScreenWidth((BaseActivity) context) / 2;
            adjustHeight(ruleVH.llAddFleet, cardWidth);
            adjustHeight(ruleVH.llCreateFleet, cardWidth);
            ruleVH.llAddFleet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onAddFleet();
                    }
                }
            });
            ruleVH.llCreateFleet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onCreateFleet();
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 0 inflates the card layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dr_no_fleet_list, parent, false);
            return new DrNoFleetInViteVH(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dr_no_fleet_list_2, parent, false);
            return new DrNoFleetRuleVH(view);
        }
    }

    public class DrNoFleetInViteVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_agree)
        TextView tvAgree;
        @BindView(R.id.tv_refuse)
        TextView tvRefuse;
        @BindView(R.id.group_btn)
        Group groupBtn;
        @BindView(R.id.tv_wait_agree)
        TextView tvWaitAgree;
        @BindView(R.id.text_info)
        TextView textInfo;

        public DrNoFleetInViteVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class DrNoFleetRuleVH extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_add_fleet)
        LinearLayout llAddFleet;
        @BindView(R.id.ll_create_fleet)
        LinearLayout llCreateFleet;

        public DrNoFleetRuleVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface FleetActionListener{
        void onAgree(View view,int pos);

        void onRefuse(View view,int pos);

        void onAddFleet();

        void onCreateFleet();
    }
}
