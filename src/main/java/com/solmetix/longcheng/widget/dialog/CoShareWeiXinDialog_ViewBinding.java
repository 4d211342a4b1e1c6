/*
 * Connects CoShareWeiXinDialog to its layout. The constructor looks up five required views by id
 * and stores each, cast, in the dialog's public fields. Each also gets a debouncing click listener
 * that forwards to onViewClicked, where the dialog's switch on the view id picks the action. The
 * same views are kept here so unbind can clear their listeners after nulling the dialog's fields,
 * and unbind may run only once.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoShareWeiXinDialog_ViewBinding implements Unbinder {
    public CoShareWeiXinDialog target;
    public View viewClosedImg;
    public View viewWeiXin;
    public View viewWeiXinFriend;
    public View viewPlayBill;
    public View viewCreateQrCode;

    public CoShareWeiXinDialog_ViewBinding(CoShareWeiXinDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when an id is missing, naming the field in its message, so every
        // one of these five ids must exist in the layout.
        view = Utils.findRequiredView(source, R.id.closedImg, "field 'closedImg' and method 'onViewClicked'");
        target.closedImg = Utils.castView(view, R.id.closedImg, "field 'closedImg'", ImageView.class);
        viewClosedImg = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not start a
        // share or an activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_weiXin, "field 'llWeiXin' and method 'onViewClicked'");
        target.llWeiXin = Utils.castView(view, R.id.ll_weiXin, "field 'llWeiXin'", LinearLayout.class);
        viewWeiXin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_weiXin_friend, "field 'llWeiXinFriend' and method 'onViewClicked'");
        target.llWeiXinFriend = Utils.castView(view, R.id.ll_weiXin_friend, "field 'llWeiXinFriend'", LinearLayout.class);
        viewWeiXinFriend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_play_bill, "field 'llPlayBill' and method 'onViewClicked'");
        target.llPlayBill = Utils.castView(view, R.id.ll_play_bill, "field 'llPlayBill'", LinearLayout.class);
        viewPlayBill = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The QR entry is bound and clickable even while hidden; the dialog alone decides whether
        // it is shown.
        view = Utils.findRequiredView(source, R.id.ll_createQR_code, "field 'llCreateQrCode' and method 'onViewClicked'");
        target.llCreateQrCode = Utils.castView(view, R.id.ll_createQR_code, "field 'llCreateQrCode'", LinearLayout.class);
        viewCreateQrCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CoShareWeiXinDialog target = this.target;
        // target is cleared first, so a second unbind sees null and throws instead of touching
        // released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.closedImg = null;
        target.llWeiXin = null;
        target.llWeiXinFriend = null;
        target.llPlayBill = null;
        target.llCreateQrCode = null;
        // Listeners are cleared through the stored views, because the dialog's fields were already
        // nulled above.
        viewClosedImg.setOnClickListener(null);
        viewClosedImg = null;
        viewWeiXin.setOnClickListener(null);
        viewWeiXin = null;
        viewWeiXinFriend.setOnClickListener(null);
        viewWeiXinFriend = null;
        viewPlayBill.setOnClickListener(null);
        viewPlayBill = null;
        viewCreateQrCode.setOnClickListener(null);
        viewCreateQrCode = null;
    }
}
