/*
 * Connects the row views of a BlockMoneyVH holder to its fields and later detaches them.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's class name plus
 * "_ViewBinding" and calls the constructor with the holder and its inflated row, which looks up
 * each view by id; unbind clears the fields and may be called only once.
 */
package com.solmetix.logistics.common.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonBlockMoneyAdapter$BlockMoneyVH_ViewBinding implements Unbinder {
    public CommonBlockMoneyAdapter.BlockMoneyVH target;

    /**
     * Each lookup throws if the id is absent from the source view or the view is of another type,
     * so a layout lacking any of these eight ids fails when the holder is created rather than on
     * first use.
     */
    public CommonBlockMoneyAdapter$BlockMoneyVH_ViewBinding(CommonBlockMoneyAdapter.BlockMoneyVH target, View source) {
        this.target = target;

        // The quoted field description only appears in the error message raised when the lookup
        // fails.
        target.tvCheckBillDetail = Utils.findRequiredViewAsType(source, R.id.tv_check_block_detail, "field 'tvCheckBillDetail'", TextView.class);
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
        // A second call to unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
