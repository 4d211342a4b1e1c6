/*
 * Connects CoMainWayBillFragment's header buttons, tab strip and pager to its fields, and routes
 * taps on iv_white_back, iv_add and iv_search to its onViewClicked through debounced listeners.
 * Each lookup throws if the id is missing or the view has another type. unbind() clears the
 * fields, detaches the three listeners, and throws if it is called twice.
 */
package com.solmetix.longcheng.consignor.view.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CoMainWayBillFragment_ViewBinding implements Unbinder {
  public CoMainWayBillFragment target;

  public View backClickView;

  public View addClickView;

  public View searchClickView;

  public CoMainWayBillFragment_ViewBinding(final CoMainWayBillFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
    target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
    // Kept only so unbind() can detach this listener, which holds a reference to target.
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listeners are set on the indicator or the pager here; the fragment wires them itself in
    // initMagicIndicator.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CoMainWayBillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind() fails at the check above.
    this.target = null;

    target.ivWhiteBack = null;
    target.ivAdd = null;
    target.ivSearch = null;
    target.magicIndicator = null;
    target.viewPager = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
