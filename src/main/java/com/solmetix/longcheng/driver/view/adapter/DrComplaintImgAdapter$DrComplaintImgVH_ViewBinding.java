/*
 * Binds the image, add and delete views of DrComplaintImgAdapter.DrComplaintImgVH by id when a row
 * is created, and nulls them on unbind. ButterKnife.bind in the holder's constructor creates this
 * object. A missing or wrongly typed view fails the lookup straight away, and unbind may run only
 * once.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrComplaintImgAdapter$DrComplaintImgVH_ViewBinding implements Unbinder {
    public DrComplaintImgAdapter.DrComplaintImgVH target;

    public DrComplaintImgAdapter$DrComplaintImgVH_ViewBinding(DrComplaintImgAdapter.DrComplaintImgVH target,
            View source) {
        this.target = target;

        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        DrComplaintImgAdapter.DrComplaintImgVH target = this.target;
        // A second unbind throws here, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.ivAdd = null;
        target.ivDelete = null;
    }
}
