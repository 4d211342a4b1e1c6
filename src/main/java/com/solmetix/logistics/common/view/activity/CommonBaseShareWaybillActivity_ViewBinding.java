/*
 * Binds the share activity's views. The constructor looks up each view by id inside source and
 * assigns it to the matching public field of the target activity. It also attaches debounced click
 * listeners to the WeChat, WeChat friend, save and cancel views, and all four forward to
 * onViewClicked. These four views are kept in this object's own fields so unbind can detach their
 * listeners. unbind clears the target and every assigned field, and it may be called only once per
 * binding.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonBaseShareWaybillActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  public CommonBaseShareWaybillActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The same holds for the three fields
   * below.
   */
  public View viewWeiXin;

  public View viewWeiXinFriend;

  public View viewSave;

  public View viewCancel;

  public CommonBaseShareWaybillActivity_ViewBinding(CommonBaseShareWaybillActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from source or the view has a different type. A layout change therefore surfaces here, at
    // bind time.
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvPublishDate = Utils.findRequiredViewAsType(source, R.id.tv_publish_date, "field 'tvPublishDate'", TextView.class);
    target.tvLoad1City = Utils.findRequiredViewAsType(source, R.id.tv_load_1_city, "field 'tvLoad1City'", TextView.class);
    target.tvLoadGoods1County = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_1_county, "field 'tvLoadGoods1County'", TextView.class);
    target.tvUpload1City = Utils.findRequiredViewAsType(source, R.id.tv_upload_1_city, "field 'tvUpload1City'", TextView.class);
    target.tvUploadGoods1County = Utils.findRequiredViewAsType(source, R.id.tv_upload_goods_1_county, "field 'tvUploadGoods1County'", TextView.class);
    target.tvCoGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_co_goods_type, "field 'tvCoGoodsType'", TextView.class);
    target.tvCoCarUsedType = Utils.findRequiredViewAsType(source, R.id.tv_co_car_used_type, "field 'tvCoCarUsedType'", TextView.class);
    target.tvCoTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_co_total_weight, "field 'tvCoTotalWeight'", TextView.class);
    target.tvCoCarType = Utils.findRequiredViewAsType(source, R.id.tv_co_car_type, "field 'tvCoCarType'", TextView.class);
    target.tvCoCarLength = Utils.findRequiredViewAsType(source, R.id.tv_co_car_length, "field 'tvCoCarLength'", TextView.class);
    target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_load_time, "field 'tvLoadTime'", TextView.class);
    target.ivConsignorHead = Utils.findRequiredViewAsType(source, R.id.iv_consignor_head, "field 'ivConsignorHead'", ImageView.class);
    target.tvConsignorName = Utils.findRequiredViewAsType(source, R.id.tv_consignor_name, "field 'tvConsignorName'", TextView.class);
    target.tvConsignorOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_consignor_order_status, "field 'tvConsignorOrderStatus'", ImageView.class);
    target.tvHistoryCount = Utils.findRequiredViewAsType(source, R.id.tv_history_count, "field 'tvHistoryCount'", TextView.class);
    target.clConsignorInfo = Utils.findRequiredViewAsType(source, R.id.cl_consignor_info, "field 'clConsignorInfo'", LinearLayout.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.layoutPoster = Utils.findRequiredViewAsType(source, R.id.layout_poster, "field 'layoutPoster'", NestedScrollView.class);
    // Clickable views are looked up and cast in two steps so the raw View can be kept in
    // viewWeiXin for later listener removal. The description string names both the field and the
    // method, for the error message when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeiXin' and method 'onViewClicked'");
    target.llWeiXin = Utils.castView(view, R.id.ll_weixin, "field 'llWeiXin'", LinearLayout.class);
    viewWeiXin = view;
    // DebouncingOnClickListener drops a click that follows another debounced click before the main
    // thread resets it. A quick double tap therefore does not start two poster captures.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin_friend, "field 'llWeiXinFriend' and method 'onViewClicked'");
    target.llWeiXinFriend = Utils.castView(view, R.id.ll_weixin_friend, "field 'llWeiXinFriend'", LinearLayout.class);
    viewWeiXinFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_save, "field 'layoutSave' and method 'onViewClicked'");
    target.layoutSave = Utils.castView(view, R.id.layout_save, "field 'layoutSave'", LinearLayout.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_btn, "field 'tvCancelBtn' and method 'onViewClicked'");
    target.tvCancelBtn = Utils.castView(view, R.id.tv_cancel_btn, "field 'tvCancelBtn'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // llShare is bound as a field only and gets no click listener.
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonBaseShareWaybillActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the binding is already marked as unbound if anything
    // later in this method throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so any later dereference of
    // them in the activity throws a NullPointerException.
    target.tvUnitPrice = null;
    target.tvPublishDate = null;
    target.tvLoad1City = null;
    target.tvLoadGoods1County = null;
    target.tvUpload1City = null;
    target.tvUploadGoods1County = null;
    target.tvCoGoodsType = null;
    target.tvCoCarUsedType = null;
    target.tvCoTotalWeight = null;
    target.tvCoCarType = null;
    target.tvCoCarLength = null;
    target.tvLoadTime = null;
    target.ivConsignorHead = null;
    target.tvConsignorName = null;
    target.tvConsignorOrderStatus = null;
    target.tvHistoryCount = null;
    target.clConsignorInfo = null;
    target.ivQrCode = null;
    target.layoutPoster = null;
    target.llWeiXin = null;
    target.llWeiXinFriend = null;
    target.layoutSave = null;
    target.tvCancelBtn = null;
    target.llShare = null;

    // Each anonymous listener captures the activity passed to the constructor. Removing the
    // listener stops the view from keeping that activity reachable.
    viewWeiXin.setOnClickListener(null);
    viewWeiXin = null;
    viewWeiXinFriend.setOnClickListener(null);
    viewWeiXinFriend = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
