package com.solmetix.longcheng.consignor.view.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills the view fields of an AppointDriverVH from its item view and clears them again in unbind.
 */
public class CoAppointDriverAdapter$AppointDriverVH_ViewBinding implements Unbinder {
    public CoAppointDriverAdapter.AppointDriverVH holder;

    /**
     * Each lookup throws IllegalStateException naming the field if the view is missing or of
     * another type. The item layout must therefore contain every one of these ids with a matching
     * view class.
     */
    public CoAppointDriverAdapter$AppointDriverVH_ViewBinding(CoAppointDriverAdapter.AppointDriverVH target, View source) {
        this.holder = target;
        target.ivDriverSelect = Utils.findRequiredViewAsType(source, 2131297096, "field 'ivDriverSelect'", ImageView.class);
        target.ivDriverHead = Utils.findRequiredViewAsType(source, 2131297089, "field 'ivDriverHead'", ImageView.class);
        target.tvDriverOrderStatus = Utils.findRequiredViewAsType(source, 2131299243, "field 'tvDriverOrderStatus'", TextView.class);
        target.llHead = Utils.findRequiredViewAsType(source, 2131297595, "field 'llHead'", LinearLayout.class);
        target.ivDriverPhone = Utils.findRequiredViewAsType(source, 2131297094, "field 'ivDriverPhone'", ImageView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, 2131299240, "field 'tvDriverName'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, 2131299000, "field 'tvCarNum'", TextView.class);
        target.tvMyDriverCar = Utils.findRequiredViewAsType(source, 2131299573, "field 'tvMyDriverCar'", TextView.class);
        target.tvHistoryCount = Utils.findRequiredViewAsType(source, 2131299384, "field 'tvHistoryCount'", TextView.class);
        target.tvCarCardType = Utils.findRequiredViewAsType(source, 2131298992, "field 'tvCarCardType'", TextView.class);
        target.llHistory = Utils.findRequiredViewAsType(source, 2131297596, "field 'llHistory'", LinearLayout.class);
        target.clCoDriverInfo = Utils.findRequiredViewAsType(source, 2131296550, "field 'clCoDriverInfo'", RelativeLayout.class);
        target.llCoDriverInfoParent = Utils.findRequiredViewAsType(source, 2131297486, "field 'llCoDriverInfoParent'", LinearLayout.class);
        target.ivReduce = Utils.findRequiredViewAsType(source, 2131297250, "field 'ivReduce'", ImageView.class);
        target.tvBillCount = Utils.findRequiredViewAsType(source, 2131298939, "field 'tvBillCount'", EditText.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, 2131296994, "field 'ivAdd'", ImageView.class);
        target.llEtAddReduce = Utils.findRequiredViewAsType(source, 2131297560, "field 'llEtAddReduce'", LinearLayout.class);
        target.tvCoAppointBillCount = Utils.findRequiredViewAsType(source, 2131299047, "field 'tvCoAppointBillCount'", TextView.class);
        target.tvCoNoSameCompany = Utils.findRequiredViewAsType(source, 2131299071, "field 'tvCoNoSameCompany'", TextView.class);
    }

    @Override
    public void unbind() {
        CoAppointDriverAdapter.AppointDriverVH target = this.holder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            target.ivDriverSelect = null;
            target.ivDriverHead = null;
            target.tvDriverOrderStatus = null;
            target.llHead = null;
            target.ivDriverPhone = null;
            target.tvDriverName = null;
            target.tvCarNum = null;
            target.tvMyDriverCar = null;
            target.tvHistoryCount = null;
            target.tvCarCardType = null;
            target.llHistory = null;
            target.clCoDriverInfo = null;
            target.llCoDriverInfoParent = null;
            target.ivReduce = null;
            target.tvBillCount = null;
            target.ivAdd = null;
            target.llEtAddReduce = null;
            target.tvCoAppointBillCount = null;
            target.tvCoNoSameCompany = null;
        }
    }
}
