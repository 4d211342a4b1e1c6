/*
 * Holds one passing-point row: a delete ImageView and an EditText, which ButterKnife.bind fills in
 * the constructor from the iv_delete and et_passing_point ids in itemView.
 */
package com.solmetix.longcheng.location;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;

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
