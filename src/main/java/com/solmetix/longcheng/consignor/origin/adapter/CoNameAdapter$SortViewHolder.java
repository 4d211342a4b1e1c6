/*
 * Row holder with a sort icon, a text label and its RelativeLayout container. Its constructor
 * binds those views through ButterKnife.
 */
package com.solmetix.longcheng.consignor.origin.adapter;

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
        ImageView ivSortTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_sort)
        RelativeLayout llSort;

        /**
         * Protected, so it can be created only from this package or a subclass.
         */
        protected CoNameAdapter$SortViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
