/*
 * Shows complaint records, each row with a time, a target user, a type, content, a handling result
 * and a grid of images. addRecords appends a page to the held list and clearRecords empties it,
 * and both redraw all rows. onBindViewHolder fills the texts and calls bindImages. bindImages
 * splits the record's comma-separated image_url with getImageUrls and gives the result to a new
 * CoImageShowAdapter in a four-column grid inside the row.
 */
package com.solmetix.longcheng.common.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CommonComplainsRecordsBean;
import com.solmetix.longcheng.consignor.view.adapter.CoImageShowAdapter;

import app.util2.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：投诉记录
 */

public class CommonComplainsRecordsAdapter extends RecyclerView.Adapter<CommonComplainsRecordsAdapter.ComplainsRecordsVH> {
    public Context context;
    public List<CommonComplainsRecordsBean> records;

    public CommonComplainsRecordsAdapter(Context context, List<CommonComplainsRecordsBean> records) {
        this.context = context;
        this.records = records;
    }

    /**
     * A null page appends nothing but still redraws; records are added to the list object the
     * constructor received.
     */
    public void addRecords(List<CommonComplainsRecordsBean> records) {
        if (records != null) {
            this.records.addAll(records);
        }
        notifyDataSetChanged();
    }

    public void clearRecords() {
        records.clear();
        notifyDataSetChanged();
    }

    @Override
    public ComplainsRecordsVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ComplainsRecordsVH(LayoutInflater.from(context)
                .inflate(R.layout.item_common_complains_records, parent, false));
    }

    @Override
    public void onBindViewHolder(ComplainsRecordsVH holder, int position) {
        // Nothing is bound for an empty list, and a null record is skipped.
        if (records.size() > 0) {

            CommonComplainsRecordsBean record = records.get(position);

            if (record != null) {
                holder.tvCommonComplainsTime.setText(record.getCreated_at());
                holder.tvCommonComplainsUser.setText(record.getTarget_user_name());
                holder.tvCommonComplainsType.setText(record.getType_name());
                holder.tvCommonComplainsContent.setText(record.getContent());
                holder.tvCommonHandleResult.setText(record.getDeal_content());

                bindImages(holder, record);
            }
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Builds a fresh adapter and GridLayoutManager on every bind, replacing whatever a recycled
     * row held. With 4 columns, 6 URLs fill one row of 4 and a second row of 2.
     */
    public final void bindImages(ComplainsRecordsVH holder, CommonComplainsRecordsBean record) {
        CoImageShowAdapter imageShowAdapter = new CoImageShowAdapter(context, getImageUrls(record));
        RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        gridLayoutManager.setAutoMeasureEnabled(true);
        holder.recycleViewImg.setLayoutManager(gridLayoutManager);
        holder.recycleViewImg.setAdapter(imageShowAdapter);
    }

    /**
     * Splits on commas, so "a.jpg,b.jpg" gives two entries. String.split drops trailing empty
     * strings, so "a.jpg," gives one entry, but a leading or doubled comma keeps an empty entry.
     * When StringUtils.isEmpty reports the value empty, the list is empty and no images are shown.
     */
    public final List<String> getImageUrls(CommonComplainsRecordsBean record) {
        List<String> list = new ArrayList<>();
        String imgUrl = record.getImage_url();
        if (!StringUtils.isEmpty(imgUrl)) {
            String urls[] = imgUrl.split(",");
            for (String url : urls) {
                list.add(url);
            }
        }
        return list;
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
