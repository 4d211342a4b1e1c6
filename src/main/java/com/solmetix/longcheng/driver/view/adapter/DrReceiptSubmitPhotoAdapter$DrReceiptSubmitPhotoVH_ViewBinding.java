/*
 * Fills the photo cell holder's three view fields from a cell view, and clears them again later.
 * The constructor looks up each id inside the source view and casts it to the field's type. unbind
 * nulls the holder's fields and this binding's own target reference, so it can run only once per
 * binding.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.ProPortion85ImageView;

public class DrReceiptSubmitPhotoAdapter$DrReceiptSubmitPhotoVH_ViewBinding implements Unbinder {
    public DrReceiptSubmitPhotoAdapter$DrReceiptSubmitPhotoVH target;

    public DrReceiptSubmitPhotoAdapter$DrReceiptSubmitPhotoVH_ViewBinding(DrReceiptSubmitPhotoAdapter$DrReceiptSubmitPhotoVH target,
                                                                          View source) {
        this.target = target;

        // The quoted field name is the text ButterKnife puts in the error it raises when the id is
        // missing or the view has another type.
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ProPortion85ImageView.class);
        target.llAddPhoto = Utils.findRequiredViewAsType(source, R.id.ll_add_photo, "field 'llAddPhoto'", ConstraintLayout.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        DrReceiptSubmitPhotoAdapter$DrReceiptSubmitPhotoVH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivImg = null;
        target.llAddPhoto = null;
        target.ivDelete = null;
    }
}
