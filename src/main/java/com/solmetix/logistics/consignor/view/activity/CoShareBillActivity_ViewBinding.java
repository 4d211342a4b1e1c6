/*
 * Binds the bill-sharing activity's layout into fields on that activity and routes taps on four
 * views to its onViewClicked method through debounced listeners. The constructor resolves each id
 * under the source view, checks the type and keeps the four clickable views in its own fields.
 * unbind later uses those fields to remove the listeners and nulls every field it set on the
 * activity. unbind may be called only once per binding.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoShareBillActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bound views; unbind nulls it so a repeated unbind can be detected.
   */
  public CoShareBillActivity target;

  /**
   * This and the three view fields below exist only so unbind can detach the click listeners set
   * in the constructor.
   */
  public View viewWeiXin;

  public View viewWeiXinFriend;

  public View viewSave;

  public View viewCancelBtn;

  /**
   * Lookups run in order, so a missing or mistyped id throws after earlier fields on the activity
   * have already been assigned.
   */
  public CoShareBillActivity_ViewBinding(final CoShareBillActivity target, View source) {
    this.target = target;

    View view;
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvPublishDate = Utils.findRequiredViewAsType(source, R.id.tv_publish_date, "field 'tvPublishDate'", TextView.class);
    target.tvLoad1City = Utils.findRequiredViewAsType(source, R.id.tv_load1_city, "field 'tvLoad1City'", TextView.class);
    target.tvLoadGoods1County = Utils.findRequiredViewAsType(source, R.id.tv_load_goods1_county, "field 'tvLoadGoods1County'", TextView.class);
    target.tvUpload1City = Utils.findRequiredViewAsType(source, R.id.tv_upload1_city, "field 'tvUpload1City'", TextView.class);
    target.tvUploadGoods1County = Utils.findRequiredViewAsType(source, R.id.tv_upload_goods1_county, "field 'tvUploadGoods1County'", TextView.class);
    target.tvCoGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_co_goods_type, "field 'tvCoGoodsType'", TextView.class);
    target.tvCoCarUsedType = Utils.findRequiredViewAsType(source, R.id.tv_co_car_used_type, "field 'tvCoCarUsedType'", TextView.class);
    target.tvCoTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_co_total_weight, "field 'tvCoTotalWeight'", TextView.class);
    target.tvCoTotalVolume = Utils.findRequiredViewAsType(source, R.id.tv_co_total_volume, "field 'tvCoTotalVolume'", TextView.class);
    target.tvCoCarType = Utils.findRequiredViewAsType(source, R.id.tv_co_car_type, "field 'tvCoCarType'", TextView.class);
    target.tvCoCarLength = Utils.findRequiredViewAsType(source, R.id.tv_co_car_length, "field 'tvCoCarLength'", TextView.class);
    target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_load_time, "field 'tvLoadTime'", TextView.class);
    target.ivConsignorHead = Utils.findRequiredViewAsType(source, R.id.iv_consignor_head, "field 'ivConsignorHead'", ImageView.class);
    target.tvConsignorName = Utils.findRequiredViewAsType(source, R.id.tv_consignor_name, "field 'tvConsignorName'", TextView.class);
    // The type check here is against ImageView, so the layout must declare this id as an ImageView
    // or a subclass of it, whatever the field name suggests.
    target.tvConsignorOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_consignor_order_status, "field 'tvConsignorOrderStatus'", ImageView.class);
    target.tvHistoryCount = Utils.findRequiredViewAsType(source, R.id.tv_history_count, "field 'tvHistoryCount'", TextView.class);
    target.clConsignorInfo = Utils.findRequiredViewAsType(source, R.id.cl_consignorInfo, "field 'clConsignorInfo'", LinearLayout.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_QrCode, "field 'ivQrCode'", ImageView.class);
    // layoutPoster is checked as androidx NestedScrollView, so a plain framework ScrollView with
    // this id would fail the cast.
    target.layoutPoster = Utils.findRequiredViewAsType(source, R.id.layout_poster, "field 'layoutPoster'", NestedScrollView.class);
    // The resource id and the field name are spelled differently here; the description string
    // carries the field name, and that name is what appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeiXin' and method 'onViewClicked'");
    target.llWeiXin = Utils.castView(view, R.id.ll_weixin, "field 'llWeiXin'", LinearLayout.class);
    viewWeiXin = view;
    // Debounced, so a double tap on a share option calls onViewClicked once; every listener here
    // forwards the tapped view, and the handler distinguishes them through v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin_friend, "field 'llWeiXinFriend' and method 'onViewClicked'");
    target.llWeiXinFriend = Utils.castView(view, R.id.ll_weixin_friend, "field 'llWeiXinFriend'", LinearLayout.class);
    viewWeiXinFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_save, "field 'layoutSave' and method 'onViewClicked'");
    target.layoutSave = Utils.castView(view, R.id.layout_save, "field 'layoutSave'", LinearLayout.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_btn, "field 'tvCancelBtn' and method 'onViewClicked'");
    target.tvCancelBtn = Utils.castView(view, R.id.tv_cancel_btn, "field 'tvCancelBtn'", TextView.class);
    viewCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llShare is bound but gets no listener, so unbind only has to null it.
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoShareBillActivity target = this.target;
    // Calling unbind again after target has been cleared throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnitPrice = null;
    target.tvPublishDate = null;
    target.tvLoad1City = null;
    target.tvLoadGoods1County = null;
    target.tvUpload1City = null;
    target.tvUploadGoods1County = null;
    target.tvCoGoodsType = null;
    target.tvCoCarUsedType = null;
    target.tvCoTotalWeight = null;
    target.tvCoTotalVolume = null;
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

    // The listener is removed before the field is nulled; reversing the order would dereference
    // null.
    viewWeiXin.setOnClickListener(null);
    viewWeiXin = null;
    viewWeiXinFriend.setOnClickListener(null);
    viewWeiXinFriend = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
  }
}
