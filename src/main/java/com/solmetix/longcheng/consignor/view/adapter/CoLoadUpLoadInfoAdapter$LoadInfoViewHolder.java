/*
 * Gives a RecyclerView row direct access to fourteen of its views. Each public field is filled by
 * resource id when the holder is created and cleared again on unbind.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;

/**
 * Holds the views of one load or unload entry. The fields are assigned by the matching binding
 * class, which the constructor runs on the row's view.
 */
public class CoLoadUpLoadInfoAdapter$LoadInfoViewHolder extends RecyclerView.ViewHolder {
    /**
     * Fields must stay public and non-final, since the binding class writes them directly. Each
     * annotation id has to match the id its binding looks up.
     */
    @BindView(R.id.load_icon)
    public ImageView loadIcon;
    @BindView(R.id.load_title_tv)
    public TextView loadTitleTv;
    @BindView(R.id.delete_title_tv)
    public TextView deleteTitleTv;
    @BindView(R.id.title_layout)
    public LinearLayout titleLayout;
    @BindView(butterknife.R.id.right_icon)
    public ImageView rightIcon;
    @BindView(R.id.item_add_layout)
    public RelativeLayout itemAddLayout;
    @BindView(R.id.load_owner_tv)
    public TextView loadOwnerTv;
    @BindView(R.id.load_tel_tv)
    public TextView loadTelTv;
    @BindView(R.id.owner_layout)
    public LinearLayout ownerLayout;
    @BindView(R.id.load_address_tv)
    public TextView loadAddressTv;
    @BindView(R.id.load_date_tv)
    public TextView loadDateTv;
    @BindView(R.id.date_layout)
    public LinearLayout dateLayout;
    @BindView(R.id.add_address_tv)
    public TextView addAddressTv;
    @BindView(R.id.add_address_layout)
    public LinearLayout addAddressLayout;

    /**
     * Protected, so rows are created from this package or a subclass. Binding runs here, so every
     * field is usable as soon as the constructor returns.
     */
    protected CoLoadUpLoadInfoAdapter$LoadInfoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
