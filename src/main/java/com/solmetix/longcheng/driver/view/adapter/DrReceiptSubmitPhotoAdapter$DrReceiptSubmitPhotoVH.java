package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.ProPortion85ImageView;

/**
 * Holds the views of one photo cell. The fields are filled by the matching _ViewBinding class, which
 * the constructor runs on the cell's view.
 */
public class DrReceiptSubmitPhotoAdapter$DrReceiptSubmitPhotoVH extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_img)
    public ProPortion85ImageView ivImg;

    @BindView(R.id.ll_add_photo)
    public ConstraintLayout llAddPhoto;

    @BindView(R.id.iv_delete)
    public ImageView ivDelete;

    protected DrReceiptSubmitPhotoAdapter$DrReceiptSubmitPhotoVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
