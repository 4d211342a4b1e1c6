/*
 * Attaches the views of a load/unload receipt layout to the fields of a
 * DrLoadUnloadReceiptActivity and sends clicks on three of them to that activity's onViewClicked.
 * The constructor looks up eleven views by resource id, type-checking each, and keeps the three
 * clickable ones in its own fields. unbind nulls all eleven activity fields, then uses the kept
 * views to remove their listeners. The binding must be constructed before unbind, and unbind works
 * once per instance.
 */
package com.solmetix.longcheng.driver.view.activity;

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

import com.solmetix.longcheng.R;

public class DrLoadUnloadReceiptActivity_ViewBinding implements Unbinder {
    public DrLoadUnloadReceiptActivity target;

    /**
     * Raw references to the three clickable views, held so unbind can clear their listeners after
     * the typed fields are gone.
     */
    public View btnTakePicView;
    public View loadUnloadTakePicView;
    public View ivLoadDeleteView;

    public DrLoadUnloadReceiptActivity_ViewBinding(final DrLoadUnloadReceiptActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup throws with the quoted field name when the id is missing or the view has
        // another class, so layout and field types must agree.
        target.tvLoadUnloadValueTitle = Utils.findRequiredViewAsType(source, R.id.tv_load_unload_value_title, "field 'tvLoadUnloadValueTitle'", TextView.class);
        target.etGoodsValue = Utils.findRequiredViewAsType(source, R.id.et_goods_value, "field 'etGoodsValue'", EditText.class);
        target.llLoadUnloadGoodsValue = Utils.findRequiredViewAsType(source, R.id.ll_load_unload_goods_value, "field 'llLoadUnloadGoodsValue'", LinearLayout.class);
        target.tvLoadUnloadPhotoTitle = Utils.findRequiredViewAsType(source, R.id.tv_load_unload_photo_title, "field 'tvLoadUnloadPhotoTitle'", TextView.class);
        target.llLoadUnloadTakePhoto = Utils.findRequiredViewAsType(source, R.id.ll_load_unload_take_photo, "field 'llLoadUnloadTakePhoto'", LinearLayout.class);
        target.photoReceiptRecycle = Utils.findRequiredViewAsType(source, R.id.photo_receipt_recycle, "field 'photoReceiptRecycle'", RecyclerView.class);
        target.llReceiptTakePhoto = Utils.findRequiredViewAsType(source, R.id.ll_receipt_take_photo, "field 'llReceiptTakePhoto'", LinearLayout.class);
        // btnTakePic is bound as a TextView, so the layout view may be a Button or any other
        // TextView subclass.
        view = Utils.findRequiredView(source, R.id.btn_take_pic, "field 'btnTakePic' and method 'onViewClicked'");
        target.btnTakePic = Utils.castView(view, R.id.btn_take_pic, "field 'btnTakePic'", TextView.class);
        btnTakePicView = view;
        // All three clickable views call the same onViewClicked with the clicked view, through a
        // debounced listener that drops an immediate second tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        // llLoadUnloadImg is checked as a RelativeLayout, unlike the LinearLayout containers bound
        // above.
        target.llLoadUnloadImg = Utils.findRequiredViewAsType(source, R.id.ll_load_unload_img, "field 'llLoadUnloadImg'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DrLoadUnloadReceiptActivity target = this.target;
        // target is read into a local and cleared first, so a second unbind throws here instead of
        // touching views already released.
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

        // Listeners are detached after the fields are nulled, which is why the kept references
        // exist; each is dropped once its listener is gone.
        btnTakePicView.setOnClickListener(null);
        btnTakePicView = null;
        loadUnloadTakePicView.setOnClickListener(null);
        loadUnloadTakePicView = null;
        ivLoadDeleteView.setOnClickListener(null);
        ivLoadDeleteView = null;
    }
}
