/*
 * Connects views from a layout root to fields of DrLoadUnloadReceiptActivity and sends clicks on
 * three of those views to its onViewClicked. The constructor looks up each required view by id and
 * casts it to the field's type. Each lookup passes a text naming the field, so a missing view or a
 * wrong type fails with a message that points at that field. unbind reverses the work: it nulls
 * every bound field on the activity and detaches the three click listeners. It can run only once
 * per binding.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrLoadUnloadReceiptActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards, which unbind uses to detect a second
   * call.
   */
  public DrLoadUnloadReceiptActivity target;

  /**
   * The three clickable views are kept here as well as on the activity, so unbind can still reach
   * them to remove listeners after the activity's fields are nulled.
   */
  public View btnTakePicView;
  public View loadUnloadTakePicView;
  public View ivLoadDeleteView;

  public DrLoadUnloadReceiptActivity_ViewBinding(DrLoadUnloadReceiptActivity target, View source) {
    this.target = target;

    target.tvLoadUnloadValueTitle = Utils.findRequiredViewAsType(source, R.id.tv_load_unload_value_title, "field 'tvLoadUnloadValueTitle'", TextView.class);
    target.etGoodsValue = Utils.findRequiredViewAsType(source, R.id.et_goods_value, "field 'etGoodsValue'", EditText.class);
    target.llLoadUnloadGoodsValue = Utils.findRequiredViewAsType(source, R.id.ll_load_unload_goods_value, "field 'llLoadUnloadGoodsValue'", LinearLayout.class);
    target.tvLoadUnloadPhotoTitle = Utils.findRequiredViewAsType(source, R.id.tv_load_unload_photo_title, "field 'tvLoadUnloadPhotoTitle'", TextView.class);
    target.llLoadUnloadTakePhoto = Utils.findRequiredViewAsType(source, R.id.ll_load_unload_take_photo, "field 'llLoadUnloadTakePhoto'", LinearLayout.class);
    target.photoReceiptRecycle = Utils.findRequiredViewAsType(source, R.id.photo_receipt_recycle, "field 'photoReceiptRecycle'", RecyclerView.class);
    target.llReceiptTakePhoto = Utils.findRequiredViewAsType(source, R.id.ll_receipt_take_photo, "field 'llReceiptTakePhoto'", LinearLayout.class);
    View view;
    // The lookup and the cast are separate steps so the same View reference can fill the field, go
    // into btnTakePicView and receive the listener; the message names both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.btn_take_pic, "field 'btnTakePic' and method 'onViewClicked'");
    target.btnTakePic = Utils.castView(view, R.id.btn_take_pic, "field 'btnTakePic'", TextView.class);
    btnTakePicView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners forward to the same onViewClicked, so the activity has to tell the
        // views apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.load_unload_take_pic, "field 'loadUnloadTakePic' and method 'onViewClicked'");
    target.loadUnloadTakePic = Utils.castView(view, R.id.load_unload_take_pic, "field 'loadUnloadTakePic'", ImageView.class);
    loadUnloadTakePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_load_delete, "field 'ivLoadDelete' and method 'onViewClicked'");
    target.ivLoadDelete = Utils.castView(view, R.id.iv_load_delete, "field 'ivLoadDelete'", ImageView.class);
    ivLoadDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLoadUnloadImg = Utils.findRequiredViewAsType(source, R.id.ll_load_unload_img, "field 'llLoadUnloadImg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other step, so a second
    // unbind throws at once instead of partly repeating the work.
    DrLoadUnloadReceiptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadUnloadValueTitle = null;
    target.etGoodsValue = null;
    target.llLoadUnloadGoodsValue = null;
    target.tvLoadUnloadPhotoTitle = null;
    target.llLoadUnloadTakePhoto = null;
    target.photoReceiptRecycle = null;
    target.llReceiptTakePhoto = null;
    target.btnTakePic = null;
    target.loadUnloadTakePic = null;
    target.ivLoadDelete = null;
    target.llLoadUnloadImg = null;

    // These are this object's own references, because the activity's fields were already set to
    // null above.
    btnTakePicView.setOnClickListener(null);
    btnTakePicView = null;
    loadUnloadTakePicView.setOnClickListener(null);
    loadUnloadTakePicView = null;
    ivLoadDeleteView.setOnClickListener(null);
    ivLoadDeleteView = null;
  }
}
