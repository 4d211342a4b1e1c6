/*
 * Fills DrLoadReceiptActivity's thirteen view fields by id from the given root. Three of them get
 * click listeners that call the activity's onViewClicked: the take-picture button, the load/unload
 * picture image and the load delete icon. The activity's onViewClicked therefore has to tell these
 * views apart by id. unbind clears the fields and the three listeners, and it may be called only
 * once.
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

public class DrLoadReceiptActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here means the bindings are already cleared.
     */
    public DrLoadReceiptActivity target;

    /**
     * Each of these three keeps a clickable view so unbind can detach its listener after the
     * matching target field has been cleared.
     */
    public View btnTakePicView;
    public View loadUnloadTakePicView;
    public View ivLoadDeleteView;

    public DrLoadReceiptActivity_ViewBinding(final DrLoadReceiptActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn; it is looked up untyped, cast into the target
        // field, then given its listener.
        View view;
        target.tvLoadUnloadValueTitle = Utils.findRequiredViewAsType(source, R.id.tv_load_unload_value_title, "field 'tvLoadUnloadValueTitle'", TextView.class);
        target.etGoodsValue = Utils.findRequiredViewAsType(source, R.id.et_goods_value, "field 'etGoodsValue'", EditText.class);
        target.llLoadUnloadGoodsValue = Utils.findRequiredViewAsType(source, R.id.ll_load_unload_goods_value, "field 'llLoadUnloadGoodsValue'", LinearLayout.class);
        target.tvLoadUnloadPhotoTitle = Utils.findRequiredViewAsType(source, R.id.tv_load_unload_photo_title, "field 'tvLoadUnloadPhotoTitle'", TextView.class);
        target.tvLoadUnloadTip = Utils.findRequiredViewAsType(source, R.id.tv_load_unload_tip, "field 'tvLoadUnloadTip'", TextView.class);
        target.llLoadUnloadTakePhoto = Utils.findRequiredViewAsType(source, R.id.ll_load_unload_take_photo, "field 'llLoadUnloadTakePhoto'", LinearLayout.class);
        target.photoReceiptRecycle = Utils.findRequiredViewAsType(source, R.id.photo_receipt_recycle, "field 'photoReceiptRecycle'", RecyclerView.class);
        target.llReceiptTakePhoto = Utils.findRequiredViewAsType(source, R.id.ll_receipt_take_photo, "field 'llReceiptTakePhoto'", LinearLayout.class);
        // The description names both the field and the handler, for the error thrown if the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.btn_take_pic, "field 'btnTakePic' and method 'onViewClicked'");
        target.btnTakePic = Utils.castView(view, R.id.btn_take_pic, "field 'btnTakePic'", TextView.class);
        btnTakePicView = view;
        // Debouncing drops rapid repeat taps, so one gesture does not start two picture captures.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern for the load/unload picture, bound as an ImageView.
        view = Utils.findRequiredView(source, R.id.load_unload_take_pic, "field 'loadUnloadTakePic' and method 'onViewClicked'");
        target.loadUnloadTakePic = Utils.castView(view, R.id.load_unload_take_pic, "field 'loadUnloadTakePic'", ImageView.class);
        loadUnloadTakePicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.photoLoadRecycle = Utils.findRequiredViewAsType(source, R.id.photo_load_recycle, "field 'photoLoadRecycle'", RecyclerView.class);
        // The delete icon routes to the same onViewClicked as the picture controls.
        view = Utils.findRequiredView(source, R.id.iv_load_delete, "field 'ivLoadDelete' and method 'onViewClicked'");
        target.ivLoadDelete = Utils.castView(view, R.id.iv_load_delete, "field 'ivLoadDelete'", ImageView.class);
        ivLoadDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a RelativeLayout; the cast throws at bind time if the layout uses another type
        // for this id.
        target.llLoadUnloadImg = Utils.findRequiredViewAsType(source, R.id.ll_load_unload_img, "field 'llLoadUnloadImg'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DrLoadReceiptActivity target = this.target;
        // A second unbind throws rather than clearing already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all thirteen fields so the activity no longer holds the views.
        target.tvLoadUnloadValueTitle = null;
        target.etGoodsValue = null;
        target.llLoadUnloadGoodsValue = null;
        target.tvLoadUnloadPhotoTitle = null;
        target.tvLoadUnloadTip = null;
        target.llLoadUnloadTakePhoto = null;
        target.photoReceiptRecycle = null;
        target.llReceiptTakePhoto = null;
        target.btnTakePic = null;
        target.loadUnloadTakePic = null;
        target.photoLoadRecycle = null;
        target.ivLoadDelete = null;
        target.llLoadUnloadImg = null;

        // Detaching each listener removes the anonymous class's reference to the activity; the
        // views are then dropped as well.
        btnTakePicView.setOnClickListener(null);
        btnTakePicView = null;
        loadUnloadTakePicView.setOnClickListener(null);
        loadUnloadTakePicView = null;
        ivLoadDeleteView.setOnClickListener(null);
        ivLoadDeleteView = null;
    }
}
