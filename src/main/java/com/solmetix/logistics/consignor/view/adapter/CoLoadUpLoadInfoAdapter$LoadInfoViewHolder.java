package com.solmetix.logistics.consignor.view.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.R;

/**
 * 装卸货地址条目的ViewHolder
 */
public class CoLoadUpLoadInfoAdapter$LoadInfoViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each id here must match the one the binding class uses for the same field. rightIcon alone
     * takes its id from the imported R class rather than a number.
     */
    @BindView(2131296334)
    public LinearLayout addAddressLayout;
    @BindView(2131296335)
    public TextView addAddressTv;
    @BindView(2131296662)
    public LinearLayout dateLayout;
    @BindView(2131296668)
    public TextView deleteTitleTv;
    @BindView(2131296982)
    public RelativeLayout itemAddLayout;
    @BindView(2131297904)
    public TextView loadAddressTv;
    @BindView(2131297905)
    public TextView loadDateTv;
    @BindView(2131297906)
    public ImageView loadIcon;
    @BindView(2131297907)
    public TextView loadOwnerTv;
    @BindView(2131297908)
    public TextView loadTelTv;
    @BindView(2131297909)
    public TextView loadTitleTv;
    @BindView(2131298256)
    public LinearLayout ownerLayout;
    @BindView(R.id.right_icon)
    public ImageView rightIcon;
    @BindView(2131298802)
    public LinearLayout titleLayout;

    protected CoLoadUpLoadInfoAdapter$LoadInfoViewHolder() {
        super(null);
    }
}
