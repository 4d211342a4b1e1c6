/*
 * Holds the fourteen views of one load or unload address row in public fields. ButterKnife.bind
 * fills them in the constructor through the class named after this one with _ViewBinding. Callers
 * read and change these fields directly, and they are null again after that binding's unbind.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.R;

/**
 * 装卸货地址条目的ViewHolder
 */
public class CoLoadUpLoadInfoAdapter$LoadInfoViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.add_address_layout)
    public LinearLayout addAddressLayout;
    @BindView(R.id.add_address_tv)
    public TextView addAddressTv;
    @BindView(R.id.date_layout)
    public LinearLayout dateLayout;
    @BindView(R.id.delete_title_tv)
    public TextView deleteTitleTv;
    @BindView(R.id.item_add_layout)
    public RelativeLayout itemAddLayout;
    @BindView(R.id.load_address_tv)
    public TextView loadAddressTv;
    @BindView(R.id.load_date_tv)
    public TextView loadDateTv;
    @BindView(R.id.load_icon)
    public ImageView loadIcon;
    @BindView(R.id.load_owner_tv)
    public TextView loadOwnerTv;
    @BindView(R.id.load_tel_tv)
    public TextView loadTelTv;
    @BindView(R.id.load_title_tv)
    public TextView loadTitleTv;
    @BindView(R.id.owner_layout)
    public LinearLayout ownerLayout;
    @BindView(R.id.right_icon)
    public ImageView rightIcon;
    @BindView(R.id.title_layout)
    public LinearLayout titleLayout;

    /**
     * Protected, so only subclasses and classes in this package can create it.
     */
    protected CoLoadUpLoadInfoAdapter$LoadInfoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
