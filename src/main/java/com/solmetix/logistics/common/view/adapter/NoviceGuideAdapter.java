/*
 * Draws a fixed four-row step list, each row a numbered circle joined to its neighbours by top and
 * bottom line segments. currentStep, read at bind time, sorts rows into done, current and pending.
 * Done rows and the current row get the pressed circle and highlighted lines but different status
 * text and colours. Later rows get the normal circle and no status. bindStepIcon then sets each
 * row's title and icon. A change to currentStep shows only after the rows are rebound.
 */
package com.solmetix.logistics.common.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;

/**
 * @Description:开户步骤提示
 */
public class NoviceGuideAdapter extends RecyclerView.Adapter<NoviceGuideAdapter.NoviceGuideVH> {

    public Context context;
    /**
     * Zero-based index of the step in progress; 4 or more marks all four rows done, and a negative
     * value marks them all pending.
     */
    public int currentStep;
    /**
     * Both colours are resolved once in the constructor and are applied only to the name text.
     */
    public int pendingColor;
    public int doneColor;

    public NoviceGuideAdapter(Context context) {
        this.context = context;
        pendingColor = this.context.getResources().getColor(R.color.color_status_text);
        doneColor = this.context.getResources().getColor(R.color.color_name_text);
    }

    @Override
    public void onBindViewHolder(@NonNull final NoviceGuideVH holder, int position) {
        // One-based label: position 0 shows 1 and position 3 shows 4.
        holder.tvLeftNumber.setText((position + 1) + "");
        // The first row hides its top segment and the last row its bottom segment, so the lines
        // only run between circles; with four rows, position 3 is the last.
        if (position == 0) {
            holder.tvLineTop.setVisibility(View.GONE);
        } else {
            holder.tvLineTop.setVisibility(View.VISIBLE);
        }
        if (position == getItemCount() - 1) {
            holder.tvLineBottom.setVisibility(View.GONE);
        } else {
            holder.tvLineBottom.setVisibility(View.VISIBLE);
        }
        // Example with currentStep 2: positions 0 and 1 take this branch with status_3, position 2
        // takes the next branch with status_4, and position 3 is pending.
        if (currentStep > position) {
            holder.tvLeftNumber.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_circle_novice_guide_pressed, null));
            holder.tvLineTop.setBackgroundColor(context.getResources().getColor(R.color.color_line_top_bg_2));
            holder.tvLineBottom.setBackgroundColor(context.getResources().getColor(R.color.color_line_top_bg_2));
            holder.tvName.setTextColor(doneColor);
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText(context.getResources().getString(R.string.status_3));
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_status_text));
        } else if (currentStep == position) {
            holder.tvLeftNumber.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_circle_novice_guide_pressed, null));
            holder.tvLineTop.setBackgroundColor(context.getResources().getColor(R.color.color_line_top_bg_2));
            holder.tvLineBottom.setBackgroundColor(context.getResources().getColor(R.color.color_line_top_bg_2));
            holder.tvName.setTextColor(doneColor);
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText(context.getResources().getString(R.string.status_4));
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_approval_reason_text_2));
        } else {
            holder.tvLeftNumber.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_circle_novice_guide_normal, null));
            holder.tvLineTop.setBackgroundColor(context.getResources().getColor(R.color.color_line_top_bg));
            holder.tvLineBottom.setBackgroundColor(context.getResources().getColor(R.color.color_line_top_bg));
            holder.tvName.setTextColor(pendingColor);
            // Hiding the status here stops a recycled holder from keeping text it showed for a
            // done or current step.
            holder.tvStatus.setVisibility(View.GONE);
        }
        // Runs after the colour setup because it alone sets the title text and left icon, which
        // the branches above leave untouched.
        bindStepIcon(holder, position);
    }


    @NonNull
    @Override
    public NoviceGuideVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NoviceGuideVH(LayoutInflater.from(context).inflate(R.layout.item_novice_guide, parent, false));
    }

    /**
     * Row 0 always gets the same icon. From row 1 on, the complete or not-yet icon is chosen by
     * currentStep >= position, so the current row already shows the complete icon. With
     * currentStep 2, rows 1 and 2 get complete icons and row 3 gets the not-yet icon. The drawable
     * goes left of the text at its intrinsic size, replacing whatever icon the recycled row had.
     */
    public final void bindStepIcon(NoviceGuideVH holder, int position) {
        switch (position) {
            case 0:
                holder.tvName.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.guide_auth, null), null, null, null);
                holder.tvName.setText(R.string.name);
                break;
            case 1:
                if (currentStep >= position) {
                    holder.tvName.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.guide_wallet_complete, null), null, null, null);
                } else {
                    holder.tvName.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.guide_wallet_no, null), null, null, null);
                }
                holder.tvName.setText(R.string.name_4);
                break;
            case 2:
                if (currentStep >= position) {
                    holder.tvName.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.guide_contract_complete, null), null, null, null);
                } else {
                    holder.tvName.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.guide_contract_no, null), null, null, null);
                }
                holder.tvName.setText(R.string.name_2);
                break;
            case 3:
                if (currentStep >= position) {
                    holder.tvName.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.guide_trans_completed, null), null, null, null);
                } else {
                    holder.tvName.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.guide_trans_no, null), null, null, null);
                }
                holder.tvName.setText(R.string.name_3);
                break;
            case 4:
                if (currentStep >= position) {
                    holder.tvName.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.guide_waybill_completed, null), null, null, null);
                } else {
                    holder.tvName.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.guide_waybill_no, null), null, null, null);
                }
                holder.tvName.setText(R.string.name_5);
                break;

        }

    }

    @Override
    public int getItemCount() {
        // The count is fixed at four whatever else changes, and the bottom-line check in
        // onBindViewHolder relies on this value to find the last row.
        return 4;
    }


    public static class NoviceGuideVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_left_number)
        public TextView tvLeftNumber;
        @BindView(R.id.tv_line_top)
        public TextView tvLineTop;
        @BindView(R.id.tv_line_bottom)
        public TextView tvLineBottom;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_status)
        public TextView tvStatus;

        public NoviceGuideVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
