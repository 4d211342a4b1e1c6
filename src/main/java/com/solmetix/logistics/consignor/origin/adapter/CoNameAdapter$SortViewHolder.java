/*
 * Holds the three views of one sort row; the constructor fills them by handing itself to
 * ButterKnife.
 */
package com.solmetix.logistics.consignor.origin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;

public class CoNameAdapter$SortViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_sort_time)
    public ImageView ivSortTime;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.ll_sort)
    public RelativeLayout llSort;

    protected CoNameAdapter$SortViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind finds the generated class named after this holder plus _ViewBinding,
        // which assigns the annotated fields; before this call they are null.
        ButterKnife.bind(this, itemView);
    }

}
