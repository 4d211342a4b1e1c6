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

import com.solmetix.logistics.bean.ProjectBean;

import java.util.List;

//费用信息 展示 项目列表
public class CoCostInfoShowProjectListAdapter extends RecyclerView.Adapter<CoCostInfoShowProjectListAdapter.AddressVH> {


    public Context context;
    public List<ProjectBean> projects;

    public Drawable normalDrawable;
    public Drawable selectedDrawable;

    /**
     * Position of the checked row. -1 means no row is checked. At most one row is checked at a
     * time.
     */
    public int selectedPosition = -1;

    public OnProjectSelectedListener listener;

    public CoCostInfoShowProjectListAdapter(List<ProjectBean> projects, Context context) {
        this.context = context;
        this.projects = projects;
        // Both icons are loaded once and shared by every row.
        this.normalDrawable = context.getResources().getDrawable(2131624554);
        this.selectedDrawable = context.getResources().getDrawable(2131624553);
    }

    @Override
    public AddressVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressVH(LayoutInflater.from(context).inflate(2131493337, parent, false));
    }

    @Override
    public void onBindViewHolder(AddressVH holder, int i) {
        if (projects != null && projects.size() > 0) {
            ProjectBean projectInfo = projects.get(i);
            holder.tvName.setText(projectInfo.getProject_name());
            // Both branches set the icon, so a recycled view never keeps the previous row's check
            // mark.
            if (selectedPosition == i) {
                holder.ivProjectCheck.setImageDrawable(selectedDrawable);
            } else {
                holder.ivProjectCheck.setImageDrawable(normalDrawable);
            }
            // The tag carries the bound position to the shared listener. It is rewritten on every
            // bind.
            holder.rlProjectParent.setTag(i);
            holder.rlProjectParent.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    /**
     * One listener serves all rows and reads the tapped position back from the view tag.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            selectedPosition = position;
            // Every row is redrawn so the previously checked row loses its mark before the
            // listener is told.
            notifyDataSetChanged();
            if (listener != null && projects != null) {
                listener.onProjectSelected(projects.get(selectedPosition));
            }
        }
    };

    public class AddressVH extends RecyclerView.ViewHolder {
        @BindView(2131299751)
        public TextView tvName;
        @BindView(2131297236)
        public ImageView ivProjectCheck;
        @BindView(2131298432)
        public RelativeLayout rlProjectParent;

        public AddressVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Does not redraw. The new position shows only after the next notify or bind.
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
