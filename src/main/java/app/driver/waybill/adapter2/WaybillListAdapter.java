/*
 * Shows a flat list of waybills, one child-style row each, filling it through the base adapter's
 * fee, address and button helpers. The waybills list is held as passed, so appendWaybills and
 * clearWaybills change the caller's list as well and then notify the RecyclerView.
 */
package app.driver.waybill.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.driver.view.adapter.DrOrderListBaseAdapter;

import app.util2.WaybillUtils;

import java.util.List;

public class WaybillListAdapter extends DrOrderListBaseAdapter {

    public List<DrWayBillBean> waybills;

    public WaybillListAdapter(Context context, List<DrWayBillBean> waybills, String from) {
        super(context, from);
        this.waybills = waybills;
    }

    @Override
    public int getItemCount() {
        return this.waybills.size();
    }

    /**
     * Records the old size before adding, so with 5 rows and 3 added the inserted and changed
     * ranges both start at 5 and span 3 rows.
     */
    public void appendWaybills(List<DrWayBillBean> waybills){
        int count = getItemCount();
        this.waybills.addAll(waybills);
        notifyItemRangeInserted(count, getItemCount()-count);
        notifyItemRangeChanged(count, getItemCount()-count);
    }

    public void clearWaybills(){
        waybills.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // onCreateViewHolder always returns a DrChildVH2, so every row passes this check and is
        // bound.
        if (holder instanceof DrOrderListBaseAdapter.DrChildVH2) {

            DrWayBillBean wb = this.waybills.get(position);

            WaybillUtils.getRoleStatusCode(wb.getOrder_is_abnormal(), wb.getOrder_status(), wb.getOrder_detail_status());
            WaybillUtils.getOrderStatusCode(wb.getOrder_is_abnormal(), wb.getOrder_status(), wb.getOrder_detail_status());

            DrOrderListBaseAdapter.DrChildVH2 vh = (DrOrderListBaseAdapter.DrChildVH2) holder;

            // 费用
            bindFeeInfo(vh, wb);
            // 基本信息
            bindAddressInfo(vh, wb);
            // 地址
            bindAddresses(vh, wb);
            // 按钮
            bindOrderButtons(vh, wb);
        }
    }

    /**
     * viewType is ignored; every row uses the child layout, and the return type is narrowed to
     * DrChildVH2.
     */
    @Override
    public DrChildVH2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View childView = LayoutInflater.from(this.context).inflate(R.layout.item_child_order_2, parent, false);
        return new DrChildVH2(childView);
    }
}
