/*
 * Shows help documents by title in a RecyclerView and opens the tapped one in
 * DocumentWebViewActivity. Each bind puts the bean in the row's tag and attaches one shared
 * listener, which reads the tag back to build a preview URL from the document id. The last row
 * hides its divider, and the add and clear methods change the caller's list before redrawing all
 * rows.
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
import com.solmetix.logistics.bean.CommonHelpDocumentBean;
import com.solmetix.logistics.common.view.activity.DocumentWebViewActivity;

import app.util.OrderFormatter;
import app.util.StringUtils;

import java.util.List;

public class CommonHelpDocumentListAdapter extends RecyclerView.Adapter<CommonHelpDocumentListAdapter.HelpVH> {
    public List<CommonHelpDocumentBean> documents;

    public Context context;

    public CommonHelpDocumentListAdapter(Context context, List<CommonHelpDocumentBean> documents) {
        this.context = context;
        this.documents = documents;
    }

    /**
     * Does nothing when the tapped view has no tag.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CommonHelpDocumentBean data = (CommonHelpDocumentBean) v.getTag();
            if (data != null) {
                Intent intent = new Intent(context, DocumentWebViewActivity.class);
                // Every document gets the same title, read from the category_name string resource,
                // not its own title.
                String title = context.getResources().getString(R.string.category_name);
                intent.putExtra("title", title);
                // The id is concatenated into a string first, so id 7 goes to buildPreviewUrl as
                // "7".
                String url = OrderFormatter.buildPreviewUrl(data.getDocument_id() + "");
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        }
    };

    /**
     * addData must not be null, since List.addAll throws on a null collection.
     */
    public void addDocuments(List<CommonHelpDocumentBean> addData) {
        documents.addAll(addData);
        notifyDataSetChanged();
    }

    public void clearDocuments() {
        documents.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(HelpVH holder, int position) {
        if (documents.size() > 0) {
            CommonHelpDocumentBean data = documents.get(position);
            // A null title shows as empty text via nullToEmpty.
            holder.tvTitle.setText(StringUtils.nullToEmpty(data.getTitle()));
            holder.itemView.setOnClickListener(itemClickListener);
            holder.itemView.setTag(data);
            // The divider is set visible again in the else branch because a recycled holder may
            // have been the last row before.
            if (position == documents.size() - 1) {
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
        return documents.size();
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
