/*
 * Binds a ContactsDialog to its layout. The constructor looks up twenty-six views in source by id:
 * a close icon plus one consignor group and four goods-point groups, each with an icon, a label, a
 * name, a phone text and a container. The six icons get debouncing listeners that all call the
 * dialog's one onViewClicked, which switches on the view id. Those six views are also held here so
 * unbind can detach their listeners after it has nulled the dialog's references.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class ContactsDialog_ViewBinding implements Unbinder {
  public ContactsDialog target;

  /**
   * References to the six clickable views, kept only so unbind can remove their listeners once the
   * dialog's own fields are nulled.
   */
  public View closeView;

  public View consignorPhoneView;

  public View upGoods1PhoneView;

  public View upGoods2PhoneView;

  public View downGoods1PhoneView;

  public View downGoods2PhoneView;

  public ContactsDialog_ViewBinding(final ContactsDialog target, View source) {
    this.target = target;

    View view;
    // Each clickable view is fetched once as a plain View, then cast for the typed field. A
    // missing id or a non-ImageView throws IllegalStateException quoting the description string.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    // The close icon's tap reaches onViewClicked, whose iv_close case only dismisses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Consignor phone icon: its tap leads onViewClicked to dial the waybill's user phone.
    view = Utils.findRequiredView(source, R.id.iv_consignor_phone, "field 'ivConsignorPhone' and method 'onViewClicked'");
    target.ivConsignorPhone = Utils.castView(view, R.id.iv_consignor_phone, "field 'ivConsignorPhone'", ImageView.class);
    consignorPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are fetched and cast in one step by findRequiredViewAsType.
    target.tvConsignor = Utils.findRequiredViewAsType(source, R.id.tv_consignor, "field 'tvConsignor'", TextView.class);
    target.tvConsignorName = Utils.findRequiredViewAsType(source, R.id.tv_consignor_name, "field 'tvConsignorName'", TextView.class);
    target.tvConsignorPhone = Utils.findRequiredViewAsType(source, R.id.tv_consignor_phone, "field 'tvConsignorPhone'", TextView.class);
    // bindContacts toggles this container's visibility from the constructor, so this lookup must
    // already have succeeded by then.
    target.groupConsignor = Utils.findRequiredViewAsType(source, R.id.group_consignor, "field 'groupConsignor'", RelativeLayout.class);
    // The four goods-point icons repeat the same pattern, each routed to the case that dials its
    // own contact phone.
    view = Utils.findRequiredView(source, R.id.iv_up_goods_1_phone, "field 'ivUpGoods1Phone' and method 'onViewClicked'");
    target.ivUpGoods1Phone = Utils.castView(view, R.id.iv_up_goods_1_phone, "field 'ivUpGoods1Phone'", ImageView.class);
    upGoods1PhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvUpGoods1 is the label bindContacts replaces with up_goods_point when there is no second
    // loading contact.
    target.tvUpGoods1 = Utils.findRequiredViewAsType(source, R.id.tv_up_goods_1, "field 'tvUpGoods1'", TextView.class);
    target.tvUpGoods1Name = Utils.findRequiredViewAsType(source, R.id.tv_up_goods_1_name, "field 'tvUpGoods1Name'", TextView.class);
    target.tvUpGoods1Phone = Utils.findRequiredViewAsType(source, R.id.tv_up_goods_1_phone, "field 'tvUpGoods1Phone'", TextView.class);
    target.groupUpGoods1 = Utils.findRequiredViewAsType(source, R.id.group_up_goods_1, "field 'groupUpGoods1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_up_goods_2_phone, "field 'ivUpGoods2Phone' and method 'onViewClicked'");
    target.ivUpGoods2Phone = Utils.castView(view, R.id.iv_up_goods_2_phone, "field 'ivUpGoods2Phone'", ImageView.class);
    upGoods2PhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUpGoods2 = Utils.findRequiredViewAsType(source, R.id.tv_up_goods_2, "field 'tvUpGoods2'", TextView.class);
    target.tvUpGoods2Name = Utils.findRequiredViewAsType(source, R.id.tv_up_goods_2_name, "field 'tvUpGoods2Name'", TextView.class);
    target.tvUpGoods2Phone = Utils.findRequiredViewAsType(source, R.id.tv_up_goods_2_phone, "field 'tvUpGoods2Phone'", TextView.class);
    target.groupUpGoods2 = Utils.findRequiredViewAsType(source, R.id.group_up_goods_2, "field 'groupUpGoods2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_down_goods_1_phone, "field 'ivDownGoods1Phone' and method 'onViewClicked'");
    target.ivDownGoods1Phone = Utils.castView(view, R.id.iv_down_goods_1_phone, "field 'ivDownGoods1Phone'", ImageView.class);
    downGoods1PhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDownGoods1 is the label bindContacts replaces with down_goods_point when there is no
    // second unloading contact.
    target.tvDownGoods1 = Utils.findRequiredViewAsType(source, R.id.tv_down_goods_1, "field 'tvDownGoods1'", TextView.class);
    target.tvDownGoods1Name = Utils.findRequiredViewAsType(source, R.id.tv_down_goods_1_name, "field 'tvDownGoods1Name'", TextView.class);
    target.tvDownGoods1Phone = Utils.findRequiredViewAsType(source, R.id.tv_down_goods_1_phone, "field 'tvDownGoods1Phone'", TextView.class);
    target.groupDownGoods1 = Utils.findRequiredViewAsType(source, R.id.group_down_goods_1, "field 'groupDownGoods1'", RelativeLayout.class);
    // Last clickable view; its tap dials the second unloading contact's phone.
    view = Utils.findRequiredView(source, R.id.iv_down_goods_2_phone, "field 'ivDownGoods2Phone' and method 'onViewClicked'");
    target.ivDownGoods2Phone = Utils.castView(view, R.id.iv_down_goods_2_phone, "field 'ivDownGoods2Phone'", ImageView.class);
    downGoods2PhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDownGoods2 = Utils.findRequiredViewAsType(source, R.id.tv_down_goods_2, "field 'tvDownGoods2'", TextView.class);
    target.tvDownGoods2Name = Utils.findRequiredViewAsType(source, R.id.tv_down_goods_2_name, "field 'tvDownGoods2Name'", TextView.class);
    target.tvDownGoods2Phone = Utils.findRequiredViewAsType(source, R.id.tv_down_goods_2_phone, "field 'tvDownGoods2Phone'", TextView.class);
    target.groupDownGoods2 = Utils.findRequiredViewAsType(source, R.id.group_down_goods_2, "field 'groupDownGoods2'", RelativeLayout.class);
  }

  /**
   * Clears in two passes: first the dialog's twenty-six fields, then the six listeners and their
   * references. target is read into a local first so the dialog can still be reached after
   * this.target is cleared.
   */
  @Override
  public void unbind() {
    ContactsDialog target = this.target;
    // A second call throws here, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivConsignorPhone = null;
    target.tvConsignor = null;
    target.tvConsignorName = null;
    target.tvConsignorPhone = null;
    target.groupConsignor = null;
    target.ivUpGoods1Phone = null;
    target.tvUpGoods1 = null;
    target.tvUpGoods1Name = null;
    target.tvUpGoods1Phone = null;
    target.groupUpGoods1 = null;
    target.ivUpGoods2Phone = null;
    target.tvUpGoods2 = null;
    target.tvUpGoods2Name = null;
    target.tvUpGoods2Phone = null;
    target.groupUpGoods2 = null;
    target.ivDownGoods1Phone = null;
    target.tvDownGoods1 = null;
    target.tvDownGoods1Name = null;
    target.tvDownGoods1Phone = null;
    target.groupDownGoods1 = null;
    target.ivDownGoods2Phone = null;
    target.tvDownGoods2 = null;
    target.tvDownGoods2Name = null;
    target.tvDownGoods2Phone = null;
    target.groupDownGoods2 = null;

    // Without removing these listeners, a late tap could call onViewClicked on a dialog whose
    // fields are already null.
    closeView.setOnClickListener(null);
    closeView = null;
    consignorPhoneView.setOnClickListener(null);
    consignorPhoneView = null;
    upGoods1PhoneView.setOnClickListener(null);
    upGoods1PhoneView = null;
    upGoods2PhoneView.setOnClickListener(null);
    upGoods2PhoneView = null;
    downGoods1PhoneView.setOnClickListener(null);
    downGoods1PhoneView = null;
    downGoods2PhoneView.setOnClickListener(null);
    downGoods2PhoneView = null;
  }
}
