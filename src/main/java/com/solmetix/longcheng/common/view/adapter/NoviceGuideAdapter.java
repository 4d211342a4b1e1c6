/*
 * Draws a fixed list of four steps as numbered rows, each with connector lines above and below, a
 * name with an icon, and a status label. currentStep splits the rows into finished ones before it,
 * the one at it and pending ones after it. onBindViewHolder styles the number, lines and colors by
 * that split, and bindStepIcon then sets each row's icon and name. The field is read during
 * binding, so a new value shows only after rows are rebound.
 */
package com.solmetix.longcheng.common.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;

public class NoviceGuideAdapter extends RecyclerView.Adapter<NoviceGuideAdapter.NoviceGuideVH> {


    public Context context;

    /**
     * Index of the step in progress; rows with lower indices count as done and higher ones as
     * pending. For example, 2 marks rows 0 and 1 done, row 2 current and row 3 pending.
     */
    public int currentStep;// 当前步骤
    public int pendingColor;// 待完成的颜色
    public int doneColor;// 已完成的颜色

    public NoviceGuideAdapter(Context context) {
        this.context = context;
        // The two name colors are resolved once here rather than on every bind; the status and
        // line colors are still looked up per bind.
        pendingColor = this.context.getResources().getColor(R.color.color_status_text);
        doneColor = this.context.getResources().getColor(R.color.color_name_text);
    }

    @Override
    public void onBindViewHolder(NoviceGuideVH holder, int position) {
        // Rows are numbered from 1, so position 0 shows "1".
        holder.tvLeftNumber.setText((position + 1) + "");
        // The first row has no line above it and the last, position 3, none below, so connectors
        // appear only between steps.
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

        // Every branch sets the number background, both line colors, the name color and the status
        // visibility, since a recycled holder would otherwise keep the look of a step in another
        // state.
        if (currentStep > position) {// 已经完成的步骤
            holder.tvLeftNumber.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_circle_novice_guide_pressed, null));
            holder.tvLineTop.setBackgroundColor(context.getResources().getColor(R.color.color_line_top_bg_2));
            holder.tvLineBottom.setBackgroundColor(context.getResources().getColor(R.color.color_line_top_bg_2));
            holder.tvName.setTextColor(doneColor);
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText(context.getResources().getString(R.string.status_3));
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_status_text));
        } else if (currentStep == position) {// 当前执行的步骤
            holder.tvLeftNumber.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_circle_novice_guide_pressed, null));
            holder.tvLineTop.setBackgroundColor(context.getResources().getColor(R.color.color_line_top_bg_2));
            holder.tvLineBottom.setBackgroundColor(context.getResources().getColor(R.color.color_line_top_bg_2));
            holder.tvName.setTextColor(doneColor);
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText(context.getResources().getString(R.string.status_4));
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_approval_reason_text_2));
        } else {// 待执行的步骤
            holder.tvLeftNumber.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_circle_novice_guide_normal, null));
            holder.tvLineTop.setBackgroundColor(context.getResources().getColor(R.color.color_line_top_bg));
            holder.tvLineBottom.setBackgroundColor(context.getResources().getColor(R.color.color_line_top_bg));
            holder.tvName.setTextColor(pendingColor);
            holder.tvStatus.setVisibility(View.GONE);
        }
        bindStepIcon(holder, position);
    }

    /**
     * Sets the left icon and text of tvName for the step at position. Row 0 always uses the same
     * icon. Rows 1 to 3 use their complete icon once currentStep has reached them, so the current
     * step already shows it. With currentStep 2, rows 1 and 2 show complete icons and row 3 the
     * other one.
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
            default:
                break;
        }
    }


    @Override
    public NoviceGuideVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NoviceGuideVH(LayoutInflater.from(context).inflate(R.layout.item_novice_guide, parent, false));
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at four, whatever currentStep holds.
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
