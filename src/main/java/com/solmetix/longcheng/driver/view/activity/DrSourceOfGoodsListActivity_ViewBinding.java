/*
 * Assigns the goods-list screen's fragment container, title text and back icon to the activity by
 * id. Each lookup fails with the quoted field name when the view is missing or has another class.
 * unbind nulls the same three fields and throws if it is run a second time.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrSourceOfGoodsListActivity_ViewBinding implements Unbinder {
  public DrSourceOfGoodsListActivity target;

  public DrSourceOfGoodsListActivity_ViewBinding(DrSourceOfGoodsListActivity target, View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.tvMyTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_title, "field 'tvMyTitle'", TextView.class);
    target.ivMyBack = Utils.findRequiredViewAsType(source, R.id.iv_my_back, "field 'ivMyBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    DrSourceOfGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.tvMyTitle = null;
    target.ivMyBack = null;
  }
}
