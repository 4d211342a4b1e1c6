/*
 * Lists complaint records in a RecyclerView, each row showing time, target user, type, content and
 * handling result as text, plus a four-column grid of the record's images. Image URLs come from
 * one comma-separated string on the bean, which splitImageUrls cuts into a list that bindImages
 * hands to a new CoImageShowAdapter on the row's nested RecyclerView. addRecords and clearRecords
 * change the caller's list in place and then redraw every row.
 */
package com.solmetix.logistics.common.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CommonComplainsRecordsBean;
import com.solmetix.logistics.consignor.view.adapter.CoImageShowAdapter;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonComplainsRecordsAdapter extends RecyclerView.Adapter<CommonComplainsRecordsAdapter.ComplainsRecordsVH> {
    /**
     * The caller's list is kept as is, so addRecords and clearRecords also change it for the
     * caller.
     */
    public List<CommonComplainsRecordsBean> records;

    public Context context;

    public CommonComplainsRecordsAdapter(Context context, List<CommonComplainsRecordsBean> records) {
        this.context = context;
        this.records = records;
    }

    /**
     * A null argument adds nothing but still triggers a full refresh.
     */
    public void addRecords(List<CommonComplainsRecordsBean> newData) {
        if (newData != null) {
            records.addAll(newData);
        }
        notifyDataSetChanged();
    }

    public void clearRecords() {
        records.clear();
        notifyDataSetChanged();
    }

    public final List<String> splitImageUrls(CommonComplainsRecordsBean recordsBean) {
        List<String> images = new ArrayList<>();
        String imageString = recordsBean.getImage_url();
        // String.split drops trailing empty pieces, so "a.jpg,b.jpg," gives two URLs, while
        // "a.jpg,,b.jpg" keeps an empty middle entry and gives three.
        if (!StringUtils.isEmpty(imageString)) {
            String[] split = imageString.split(",");
            for (String url : split) {
                images.add(url);
            }
        }
        return images;
    }

    /**
     * Builds a fresh adapter and layout manager on every bind, so a recycled row never keeps the
     * previous record's images.
     */
    public final void bindImages(final ComplainsRecordsVH holder, CommonComplainsRecordsBean data) {
        CoImageShowAdapter adapter = new CoImageShowAdapter(context, splitImageUrls(data));
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 4);
        // Lets the grid measure its children so the nested list can size itself to its content
        // inside the row.
        layoutManager.setAutoMeasureEnabled(true);
        holder.recycleViewImg.setLayoutManager(layoutManager);
        holder.recycleViewImg.setAdapter(adapter);
    }

    @Override
    public void onBindViewHolder(ComplainsRecordsVH holder, int position) {
        if (records.size() > 0) {
            CommonComplainsRecordsBean data = records.get(position);
            if (data != null) {
                // The timestamp is shown exactly as the bean holds it, with no formatting.
                holder.tvCommonComplainsTime.setText(data.getCreated_at());
                holder.tvCommonComplainsUser.setText(data.getTarget_user_name());
                holder.tvCommonComplainsType.setText(data.getType_name());
                holder.tvCommonComplainsContent.setText(data.getContent());
                holder.tvCommonHandleResult.setText(data.getDeal_content());
                //图片处理
                bindImages(holder, data);
            }
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public ComplainsRecordsVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_common_complains_records, parent, false);
        return new ComplainsRecordsVH(inflate);
    }

    public class ComplainsRecordsVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_common_complains_time)
        public TextView tvCommonComplainsTime;
        @BindView(R.id.tv_common_complains_user)
        public TextView tvCommonComplainsUser;
        @BindView(R.id.tv_common_complains_type)
        public TextView tvCommonComplainsType;
        @BindView(R.id.tv_common_complains_content)
        public TextView tvCommonComplainsContent;
        @BindView(R.id.recycle_view_img)
        public RecyclerView recycleViewImg;
        @BindView(R.id.tv_common_handle_result)
        public TextView tvCommonHandleResult;

        public ComplainsRecordsVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
