/*
 * Fills the ivDelete and etPassingPoint fields of a PassingPointAdapter$PassingPointVH from its
 * row view and clears them on unbind. Both lookups are required, so a row missing either id, or
 * holding the wrong view type there, makes the constructor throw.
 */
package com.solmetix.longcheng.location;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class PassingPointAdapter$PassingPointVH_ViewBinding implements Unbinder {
  public PassingPointAdapter$PassingPointVH target;

  public PassingPointAdapter$PassingPointVH_ViewBinding(PassingPointAdapter$PassingPointVH target,
      View source) {
    this.target = target;

    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.etPassingPoint = Utils.findRequiredViewAsType(source, R.id.et_passing_point, "field 'etPassingPoint'", EditText.class);
  }

  @Override
  public void unbind() {
    PassingPointAdapter$PassingPointVH target = this.target;
    // target is nulled by the first unbind, so a second call throws rather than silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.etPassingPoint = null;
  }
}
