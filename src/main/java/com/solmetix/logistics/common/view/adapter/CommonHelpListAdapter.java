/*
 * Shows help categories by name in a RecyclerView and opens CommonHelpDocumentActivity for the
 * tapped one. Each bind stores the bean in the row's tag and attaches one shared listener, which
 * reads it back and passes the category id plus a fixed category label. The row layout is the same
 * one used by CommonHelpDocumentListAdapter.
 */
package com.solmetix.logistics.common.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CommonHelpBean;
import com.solmetix.logistics.common.view.activity.CommonHelpDocumentActivity;

import app.util.StringUtils;

import java.util.List;

public class CommonHelpListAdapter extends RecyclerView.Adapter<CommonHelpListAdapter.HelpVH> {
    public List<CommonHelpBean> helpList;

    public Context context;

    public CommonHelpListAdapter(Context context, List<CommonHelpBean> helpList) {
        this.context = context;
        this.helpList = helpList;
    }

    /**
     * Does nothing when the tapped view carries no tag.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CommonHelpBean data = (CommonHelpBean) v.getTag();
            if (data != null) {
                Intent intent = new Intent(context, CommonHelpDocumentActivity.class);
                // The label comes from a string resource, so it is the same for every category.
                String categoryName = context.getResources().getString(R.string.category_name);
                intent.putExtra("category_name", categoryName);
                // The extra keeps the type returned by getCategory_id, so the receiving activity
                // must read it with the matching getter.
                intent.putExtra("category_id", data.getCategory_id());
                context.startActivity(intent);
            }
        }
    };

    /**
     * addData must not be null; items are appended to the caller's list and every row is redrawn.
     */
    public void addHelpItems(List<CommonHelpBean> addData) {
        helpList.addAll(addData);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(HelpVH holder, int position) {
        if (helpList.size() > 0) {
            CommonHelpBean helpBean = helpList.get(position);
            holder.tvTitle.setText(StringUtils.nullToEmpty(helpBean.getCategory_name()));
            holder.itemView.setOnClickListener(itemClickListener);
            holder.itemView.setTag(helpBean);
            // The else branch restores the divider on recycled holders that were last before the
            // list grew.
            if (position == helpList.size() - 1) {
                holder.viewLine.setVisibility(View.GONE);
            } else {
                holder.viewLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public HelpVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_common_help_list, parent, false);
        return new HelpVH(inflate);
    }

    @Override
    public int getItemCount() {
        return helpList.size();
    }

    public class HelpVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.view_line)
        public View viewLine;
        public HelpVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
