/*
 * Lists projects with a single-choice check mark and tells a listener which one was picked.
 * selectedPosition decides which row gets the blue checked drawable; every other row gets the grey
 * one. One shared click listener reads the row position from the parent layout's tag, stores it as
 * the choice, redraws all rows and then reports that project to OnProjectSelectedListener.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.ProjectBean;

import java.util.List;

//费用信息 展示 项目列表
public class CoCostInfoShowProjectListAdapter extends RecyclerView.Adapter<CoCostInfoShowProjectListAdapter.AddressVH> {


    public Context context;
    public List<ProjectBean> projects;

    public Drawable normalDrawable;
    public Drawable selectedDrawable;

    /**
     * -1 matches no row, so every row shows the unchecked image until a tap or setSelectedPosition
     * changes it.
     */
    public int selectedPosition = -1;

    public OnProjectSelectedListener listener;

    public CoCostInfoShowProjectListAdapter(List<ProjectBean> projects, Context context) {
        this.context = context;
        this.projects = projects;
        // Both drawables are loaded once here and shared by every row, rather than looked up again
        // on each bind.
        this.normalDrawable = context.getResources().getDrawable(R.mipmap.img_single_not_check_grey);
        this.selectedDrawable = context.getResources().getDrawable(R.mipmap.img_single_checked_blue);
    }

    @Override
    public AddressVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressVH(LayoutInflater.from(context).inflate(R.layout.item_co_cost_info_show_project_list, parent, false));
    }

    @Override
    public void onBindViewHolder(AddressVH holder, int position) {
        if (projects != null && projects.size() > 0) {
            ProjectBean projectInfo = projects.get(position);
            holder.tvName.setText(projectInfo.getProject_name());
            // Both branches set an image because a recycled holder keeps the image from the row it
            // showed before.
            if (selectedPosition == position) {
                holder.ivProjectCheck.setImageDrawable(selectedDrawable);
            } else {
                holder.ivProjectCheck.setImageDrawable(normalDrawable);
            }
            // The tag carries the position into the shared listener. It is reset on each bind so
            // that a reused holder reports its current position.
            holder.rlProjectParent.setTag(position);
            holder.rlProjectParent.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            selectedPosition = position;
            // notifyDataSetChanged rebinds every row, so the old mark clears and the new one is
            // drawn. For example, tapping row 2 while row 0 was selected turns row 0 grey and row
            // 2 blue.
            notifyDataSetChanged();
            if (listener != null && projects != null) {
                listener.onProjectSelected(projects.get(selectedPosition));
            }
        }
    };

    public class AddressVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name_3)
        public TextView tvName;
        @BindView(R.id.iv_project_check)
        public ImageView ivProjectCheck;
        @BindView(R.id.rl_project_parent)
        public RelativeLayout rlProjectParent;

        public AddressVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only stores the value; rows show it after the adapter is next rebound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setListener(OnProjectSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnProjectSelectedListener {
        void onProjectSelected(ProjectBean project);
    }
}
