/*
 * Wires the share dialog's layout views into the fields of CommonBaseShareWaybillActivity and
 * routes its four buttons to onViewClicked. The constructor looks up every field by id under the
 * given root view. It keeps the four clickable views so their listeners can be removed later.
 * unbind clears the activity's fields and those listeners. Binding must follow layout inflation,
 * and unbind may run only once per binding.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonBaseShareWaybillActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  public CommonBaseShareWaybillActivity target;

  /**
   * Kept only so unbind can detach the click listener from the WeChat view; the next three fields
   * serve the same purpose for their buttons.
   */
  public View llWeiXinView;

  public View llWeiXinFriendView;

  public View layoutSaveView;

  public View tvCancelBtnView;

  @UiThread
  public CommonBaseShareWaybillActivity_ViewBinding(CommonBaseShareWaybillActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type; the quoted text names the field in that error.
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvPublishDate = Utils.findRequiredViewAsType(source, R.id.tv_publish_date, "field 'tvPublishDate'", TextView.class);
    target.tvLoad1City = Utils.findRequiredViewAsType(source, R.id.tv_load_1city, "field 'tvLoad1City'", TextView.class);
    target.tvLoadGoods1County = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_county, "field 'tvLoadGoods1County'", TextView.class);
    target.tvUpload1City = Utils.findRequiredViewAsType(source, R.id.tv_upload_1city, "field 'tvUpload1City'", TextView.class);
    target.tvUploadGoods1County = Utils.findRequiredViewAsType(source, R.id.tv_upload_goods_county, "field 'tvUploadGoods1County'", TextView.class);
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
    // Clickable views are fetched first and cast afterwards, so a lookup error can name both the
    // field and the onViewClicked method.
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeiXin' and method 'onViewClicked'");
    target.llWeiXin = Utils.castView(view, R.id.ll_weixin, "field 'llWeiXin'", LinearLayout.class);
    llWeiXinView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the main thread
    // re-enables it, so one quick double tap cannot start two poster captures.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin_friend, "field 'llWeiXinFriend' and method 'onViewClicked'");
    target.llWeiXinFriend = Utils.castView(view, R.id.ll_weixin_friend, "field 'llWeiXinFriend'", LinearLayout.class);
    llWeiXinFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_save, "field 'layoutSave' and method 'onViewClicked'");
    target.layoutSave = Utils.castView(view, R.id.layout_save, "field 'layoutSave'", LinearLayout.class);
    layoutSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_btn, "field 'tvCancelBtn' and method 'onViewClicked'");
    target.tvCancelBtn = Utils.castView(view, R.id.tv_cancel_btn, "field 'tvCancelBtn'", TextView.class);
    tvCancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llShare has no click handling, so it is bound the same way as the display fields.
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonBaseShareWaybillActivity target = this.target;
    // A second unbind fails fast with IllegalStateException instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used before the fields are nulled.
    this.target = null;

    // Nulling the fields drops the activity's references to its view tree.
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

    // Each listener captured the target activity in the constructor, so it is removed here;
    // otherwise the views would still reach the activity.
    llWeiXinView.setOnClickListener(null);
    llWeiXinView = null;
    llWeiXinFriendView.setOnClickListener(null);
    llWeiXinFriendView = null;
    layoutSaveView.setOnClickListener(null);
    layoutSaveView = null;
    tvCancelBtnView.setOnClickListener(null);
    tvCancelBtnView = null;
  }
}
