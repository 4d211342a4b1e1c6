/*
 * Connects the unload-receipt activity to its inflated layout. The constructor finds eleven views
 * by id, stores each one in a field of the target activity, and wires three of them (btn_take_pic,
 * load_unload_take_pic, iv_load_delete) to the activity's single onViewClicked handler. Those
 * three views are also kept in this binder so unbind can detach their listeners. unbind may be
 * called at most once; it nulls every field it set and removes the listeners.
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

public class DrUnloadReceiptActivity_ViewBinding implements Unbinder {

  /**
   * Set only between construction and unbind; unbind checks it for null to detect a repeat call.
   */
  public DrUnloadReceiptActivity target;
  /**
   * Kept here because unbind still needs these views to remove their listeners after it has
   * cleared the activity's own references.
   */
  public View viewBtnTakePic;
  public View viewLoadUnloadTakePic;
  public View viewIvLoadDelete;

  public DrUnloadReceiptActivity_ViewBinding(final DrUnloadReceiptActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent from source or the view is not of the requested
    // class, so a bad layout fails at bind time; the quoted string only names the field in that
    // error.
    target.tvLoadUnloadValueTitle = Utils
        .findRequiredViewAsType(source, R.id.tv_load_unload_value_title,
            "field 'tvLoadUnloadValueTitle'", TextView.class);
    target.etGoodsValue = Utils
        .findRequiredViewAsType(source, R.id.et_goods_value, "field 'etGoodsValue'", EditText.class);
    target.llLoadUnloadGoodsValue = Utils
        .findRequiredViewAsType(source, R.id.ll_load_unload_goods_value,
            "field 'llLoadUnloadGoodsValue'", LinearLayout.class);
    target.tvLoadUnloadPhotoTitle = Utils
        .findRequiredViewAsType(source, R.id.tv_load_unload_photo_title,
            "field 'tvLoadUnloadPhotoTitle'", TextView.class);
    target.llLoadUnloadTakePhoto = Utils
        .findRequiredViewAsType(source, R.id.ll_load_unload_take_photo,
            "field 'llLoadUnloadTakePhoto'", LinearLayout.class);
    target.photoReceiptRecycle = Utils
        .findRequiredViewAsType(source, R.id.photo_receipt_recycle,
            "field 'photoReceiptRecycle'", RecyclerView.class);
    target.llReceiptTakePhoto = Utils
        .findRequiredViewAsType(source, R.id.ll_receipt_take_photo,
            "field 'llReceiptTakePhoto'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_take_pic, "field 'btnTakePic' and method 'onViewClicked'");
    target.btnTakePic = Utils.castView(view, R.id.btn_take_pic, "field 'btnTakePic'", TextView.class);
    viewBtnTakePic = view;
    // The debouncing listener drops a second tap that arrives before the first has finished
    // dispatching, so a quick double tap calls onViewClicked once. All three listeners pass the
    // tapped view, so the activity tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.load_unload_take_pic, "field 'loadUnloadTakePic' and method 'onViewClicked'");
    target.loadUnloadTakePic = Utils.castView(view, R.id.load_unload_take_pic, "field 'loadUnloadTakePic'", ImageView.class);
    viewLoadUnloadTakePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_load_delete, "field 'ivLoadDelete' and method 'onViewClicked'");
    target.ivLoadDelete = Utils.castView(view, R.id.iv_load_delete, "field 'ivLoadDelete'", ImageView.class);
    viewIvLoadDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llLoadUnloadImg = Utils
        .findRequiredViewAsType(source, R.id.ll_load_unload_img, "field 'llLoadUnloadImg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DrUnloadReceiptActivity target = this.target;
    // A repeat call throws here rather than reaching the listener fields below, which are already
    // null.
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

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable.
    viewBtnTakePic.setOnClickListener(null);
    viewBtnTakePic = null;
    viewLoadUnloadTakePic.setOnClickListener(null);
    viewLoadUnloadTakePic = null;
    viewIvLoadDelete.setOnClickListener(null);
    viewIvLoadDelete = null;
  }
}
