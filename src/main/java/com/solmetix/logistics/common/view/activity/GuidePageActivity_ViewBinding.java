/*
 * Looks up the required ViewPager in the source view and assigns it to
 * GuidePageActivity.mViewPager, throwing if the id is absent. unbind clears that field and throws
 * if it is called a second time.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class GuidePageActivity_ViewBinding implements Unbinder {
  public GuidePageActivity target;

  public GuidePageActivity_ViewBinding(GuidePageActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GuidePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
