/*
 * Row holder for a passing-point entry that exposes a delete icon and a text field;
 * ButterKnife.bind fills both fields from itemView when the holder is built.
 */
package com.solmetix.logistics.location;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;

public class PassingPointAdapter$PassingPointVH extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.et_passing_point)
    public EditText etPassingPoint;

    protected PassingPointAdapter$PassingPointVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
