/*
 * Connects the eight view fields of CommonBlockMoneyAdapter.BlockMoneyVH to the views of an
 * inflated row and releases them in unbind. ButterKnife.bind in the holder's constructor locates
 * this class by its name, so each created holder runs this constructor once.
 */
package com.solmetix.longcheng.common.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonBlockMoneyAdapter$BlockMoneyVH_ViewBinding implements Unbinder {
    public CommonBlockMoneyAdapter.BlockMoneyVH target;

    public CommonBlockMoneyAdapter$BlockMoneyVH_ViewBinding(CommonBlockMoneyAdapter.BlockMoneyVH target, View source) {
        this.target = target;

        // A missing id, or a view of another type, makes the lookup throw with the quoted field
        // name in the message, so the row layout must contain all eight ids.
        target.tvCheckBillDetail = Utils.findRequiredViewAsType(source, R.id.tv_check_bill_detail, "field 'tvCheckBillDetail'", TextView.class);
        target.tvBlockMoney = Utils.findRequiredViewAsType(source, R.id.tv_block_money, "field 'tvBlockMoney'", TextView.class);
        target.llBlockInfo = Utils.findRequiredViewAsType(source, R.id.ll_block_info, "field 'llBlockInfo'", RelativeLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.ivFeeMark = Utils.findRequiredViewAsType(source, R.id.iv_fee_mark, "field 'ivFeeMark'", ImageView.class);
        target.tvFeeName = Utils.findRequiredViewAsType(source, R.id.tv_fee_name, "field 'tvFeeName'", TextView.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
        target.llItemParent = Utils.findRequiredViewAsType(source, R.id.ll_item_parent, "field 'llItemParent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CommonBlockMoneyAdapter.BlockMoneyVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeat unbind hit the check above and throw, instead of
        // nulling the fields twice.
        this.target = null;

        target.tvCheckBillDetail = null;
        target.tvBlockMoney = null;
        target.llBlockInfo = null;
        target.tvDate = null;
        target.ivFeeMark = null;
        target.tvFeeName = null;
        target.tvLine = null;
        target.llItemParent = null;
    }
}
