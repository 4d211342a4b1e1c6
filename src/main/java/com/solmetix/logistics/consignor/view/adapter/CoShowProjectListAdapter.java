/*
 * Turns a list of ProjectBean entries into RecyclerView rows that show each project's name and,
 * unless hideCheck is set, a check icon that reflects the bean's select flag. Tapping a row flips
 * that bean's select flag in the shared list, redraws every row and passes the bean to the
 * registered OnProjectSelectListener. The list is held by reference, so flags changed here are
 * visible to whoever passed it in. Selection is not exclusive: tapping one row leaves the other
 * rows' flags as they were.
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

/**
 * 描述：选择项目
 * <p>
 */
public class CoShowProjectListAdapter extends RecyclerView.Adapter<CoShowProjectListAdapter.AddressVH> {
    private Context context;
    private List<ProjectBean> projects;
    /**
     * When true, the check icon is hidden and row taps are ignored by itemClickListener.
     */
    private boolean hideCheck;

    public CoShowProjectListAdapter(List<ProjectBean> projects, Context context, boolean hideCheck) {
        this.context = context;
        this.projects = projects;
        this.hideCheck = hideCheck;
        // Both check images are fetched once here, so each bind only swaps the drawable; this also
        // means the constructor needs a non-null context.
        unselectedDrawable = context.getResources().getDrawable(R.mipmap.fx_pay_btn_gou_n);
        selectedDrawable = context.getResources().getDrawable(R.mipmap.fx_pay_btn_gou_s);
    }

    @Override
    public AddressVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressVH(LayoutInflater.from(context).inflate(R.layout.item_co_show_project, parent, false));
    }

    @Override
    public void onBindViewHolder(AddressVH holder, int position) {
        if (projects != null && projects.size() > 0) {
            ProjectBean bean = projects.get(position);
            holder.tvName.setText(bean.getProject_name());

            if (hideCheck) {
                holder.ivProjectCheck.setVisibility(View.GONE);
            } else {
                holder.ivProjectCheck.setVisibility(View.VISIBLE);
                if (projects.get(position).isSelect()) {
                    holder.ivProjectCheck.setImageDrawable(selectedDrawable);
                } else {
                    holder.ivProjectCheck.setImageDrawable(unselectedDrawable);
                }
            }


            // The row index is stored as the tag so the single shared click listener can find
            // which bean to toggle; every rebind refreshes it.
            holder.rlProjectParent.setTag(position);
            holder.rlProjectParent.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    private OnProjectSelectListener projectSelectListener;

    public void setProjectSelectListener(OnProjectSelectListener projectSelectListener) {
        this.projectSelectListener = projectSelectListener;
    }

    public interface OnProjectSelectListener {
        void onProjectSelected(ProjectBean project);
    }

    class AddressVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_project_check)
        ImageView ivProjectCheck;
        @BindView(R.id.rl_project_parent)
        RelativeLayout rlProjectParent;

        AddressVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the most recently tapped index and is read only right after it is set in the click
     * handler.
     */
    private int selectedPosition;

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With check icons hidden, a tap neither changes any flag nor calls the listener.
            if (hideCheck) {
                return;
            }
            // The tag is the adapter position set during binding; for example, tapping the third
            // row gives 2.
            int position = (Integer) v.getTag();
            if (projects.get(position).isSelect()) {
                projects.get(position).setSelect(false);
            } else {
                projects.get(position).setSelect(true);
            }
            selectedPosition = position;
            // Every row is redrawn, not just the tapped one, and the listener fires on both select
            // and deselect, so a second tap on the same row reports the same bean, now unselected.
            notifyDataSetChanged();
            if (projectSelectListener != null && projects != null) {
                projectSelectListener.onProjectSelected(projects.get(selectedPosition));
            }
        }
    };
    private Drawable selectedDrawable;
    private Drawable unselectedDrawable;


}
