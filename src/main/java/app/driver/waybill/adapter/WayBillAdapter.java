/*
 * Shows a flat list of waybills, one row each, filled by the base adapter's section binders. The
 * list given to the constructor is held by reference, so removeItem, appendWaybills and clearItems
 * change it in place, each followed by the matching RecyclerView notification.
 */
package app.driver.waybill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.driver.view.adapter.DrOrderListBaseAdapter;

import app.util.AppHelper;

import java.util.List;

public class WayBillAdapter extends DrOrderListBaseAdapter {
    public List<DrWayBillBean> waybills;

    public WayBillAdapter(Context context, List<DrWayBillBean> data, String currentUserId) {
        super(context, currentUserId);
        this.waybills = data;
    }

    public void removeItem(int pos) {
        waybills.remove(pos);
        notifyItemRemoved(pos);
        // The rows after pos move up one place and were bound with their old position, which
        // bindOrderStatus receives, so they are rebound; remove throws for a pos outside the list.
        notifyItemRangeChanged(pos, getItemCount() - pos);
    }

    @Override
    public int getItemCount() {
        return waybills.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof DrChildVH2) {
            final DrWayBillBean bean = waybills.get(position);
            int displayType = AppHelper.resolveDisplayType(
                    bean.getOrder_is_abnormal(),
                    bean.getOrder_status(),
                    bean.getOrder_detail_status());
            int statusCode = AppHelper.resolveStatusCode(
                    bean.getOrder_is_abnormal(),
                    bean.getOrder_status(),
                    bean.getOrder_detail_status());
            DrChildVH2 vh = (DrChildVH2) holder;
            bindAbnormalReason(vh, bean);
            bindPricing(vh, bean);
            bindDriverSection(vh, bean);
            bindOrderStatus(vh, bean, position);
            bindAddress(vh, bean, statusCode);
            bindFreightInfo(vh, bean, displayType);
            bindOrderInfo(vh, bean, displayType);
            bindCompanyInfo(vh, bean);
            bindButtons(vh, bean, statusCode);
            bindItemClick(vh, bean);
        }
    }

    public void appendWaybills(List<DrWayBillBean> newData) {
        // The old count is the first new index. Example: a batch of 3 added to 10 rows inserts and
        // rebinds positions 10 to 12, and an empty batch notifies a zero-length range.
        int origPos = getItemCount();
        waybills.addAll(newData);
        notifyItemRangeInserted(origPos, getItemCount() - origPos);
        notifyItemRangeChanged(origPos, getItemCount() - origPos);
    }

    @Override
    public DrChildVH2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the waybill layout, whatever viewType is.
        return new DrChildVH2(LayoutInflater.from(context).inflate(R.layout.dr_item_orderlist_layout_2, parent, false));
    }

    public void clearItems() {
        waybills.clear();
        notifyDataSetChanged();
    }
}
