/*
 * Fills all ten view fields of OilChoosePayTypeDialog from its layout by id and resets them to
 * null on unbind. The order of lookups does not matter. Every id must exist in the layout and
 * match its declared type, because each lookup is required.
 */
package com.solmetix.logistics.driver.energy.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OilChoosePayTypeDialog_ViewBinding implements Unbinder {
  public OilChoosePayTypeDialog target;

  public OilChoosePayTypeDialog_ViewBinding(OilChoosePayTypeDialog target, View source) {
    this.target = target;

    // Each call casts the found view to the given class. If the id is missing, the quoted field
    // name appears in the error.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.ivEnergyChoose = Utils.findRequiredViewAsType(source, R.id.iv_energy_choose, "field 'ivEnergyChoose'", ImageView.class);
    target.tvEnergyName = Utils.findRequiredViewAsType(source, R.id.tv_energy_name, "field 'tvEnergyName'", TextView.class);
    target.tvEnergySurplus = Utils.findRequiredViewAsType(source, R.id.tv_energy_surplus, "field 'tvEnergySurplus'", TextView.class);
    target.tvEnergyNote = Utils.findRequiredViewAsType(source, R.id.tv_energy_note, "field 'tvEnergyNote'", TextView.class);
    // The second option's views follow the same pattern as the energy views above.
    target.ivAhyChoose = Utils.findRequiredViewAsType(source, R.id.iv_ahy_choose, "field 'ivAhyChoose'", ImageView.class);
    target.tvAhyName = Utils.findRequiredViewAsType(source, R.id.tv_ahy_name, "field 'tvAhyName'", TextView.class);
    target.tvAhySurplus = Utils.findRequiredViewAsType(source, R.id.tv_ahy_surplus, "field 'tvAhySurplus'", TextView.class);
    target.tvAhyNote = Utils.findRequiredViewAsType(source, R.id.tv_ahy_note, "field 'tvAhyNote'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    OilChoosePayTypeDialog target = this.target;
    // The code reads target into a local and clears the field first. So a repeated unbind throws
    // instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivEnergyChoose = null;
    target.tvEnergyName = null;
    target.tvEnergySurplus = null;
    target.tvEnergyNote = null;
    target.ivAhyChoose = null;
    target.tvAhyName = null;
    target.tvAhySurplus = null;
    target.tvAhyNote = null;
    target.tvConfirm = null;
  }
}
