/*
 * Shows waybill groups as one RecyclerView list in which each group is a header row followed by
 * one row per waybill it holds. parents holds the groups and their loaded waybills. itemStatuses
 * is the flat index that maps each adapter position to a group index, a child index and the flat
 * index of that row's header. Every change to parents has to be mirrored in itemStatuses before
 * RecyclerView is notified: appendParents, collapseAll and clearAll rebuild it wholesale, while
 * addChildren splices new child rows in place. getItemViewType, onCreateViewHolder and
 * onBindViewHolder then read itemStatuses to pick and fill a header or a child holder.
 */
package app.driver.waybill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrMainWaybillListBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.ItemStatus;
import com.solmetix.logistics.driver.view.adapter.DrOrderListBaseAdapter;

import app.util.AppHelper;
import app.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 带分组的运单列表适配器
 */
public class ExpandableWayBillAdapter extends DrOrderListBaseAdapter {

    public static final String TAG = "e.o.a.g.f.a.b";
    //所有分组列表
    public List<DrMainWaybillListBean> parents;

    //需要显示条目的真实状态
    public List<ItemStatus> itemStatuses;

    /**
     * 带分组布局的自定义适配器构造方法
     *
     * @param context
     * @param parents
     */
    public ExpandableWayBillAdapter(Context context, List<DrMainWaybillListBean> parents, String currentUserId) {
        super(context, currentUserId);
        // The list is kept by reference, not copied, so appendParents, collapseAll and clearAll
        // change the caller's list as well.
        this.parents = parents;
        itemStatuses = new ArrayList<>();
    }

    /**
     * 添加子项状态
     *
     * @param childSize
     */
    public final void addItemStatuses(int childSize, int startPos, int parentPos, int parentInAllPosition) {
        // Inserts childSize child rows at flat index parentInAllPosition, numbering them from
        // startPos. That index is the header's plus 1 plus the startPos children before it, so each
        // row stores parentInAllPosition - startPos - 1, the header's flat index, as
        // rebuildItemStatuses does. List.addAll throws if that index is past the end of itemStatuses.
        LogUtil.logInfo(TAG, "setItemStatuses");
        if (parents == null) return;
        if (itemStatuses == null) return;

        //添加子项状态值
        List<ItemStatus> chidItemStatuses = new ArrayList<>();
        // Child numbering continues from startPos, so appended waybills get the child indexes that
        // match their place in the group's data list once addData has run.
        for (int j = 0; j < childSize; j++) {
            ItemStatus childCompanyStatus = new ItemStatus();
            childCompanyStatus.setParent(false);

            childCompanyStatus.setParentPos(parentPos);
            childCompanyStatus.setChildPos(startPos + j);
            childCompanyStatus.setParentInAllPosition(parentInAllPosition - startPos - 1);
            chidItemStatuses.add(childCompanyStatus);
        }
        //全部重新设置到状态列表中
        itemStatuses.addAll(parentInAllPosition, chidItemStatuses);
    }

    /**
     * 清空列表数据
     */
    public void clearAll() {
        // Empties the groups first, so the rebuild that follows leaves no rows and getItemCount
        // returns 0 for the full refresh.
        parents.clear();
        //重新设置状态
        rebuildItemStatuses();

        notifyDataSetChanged();
    }

    /**
     * 获取一个打开的item的父类信息
     *
     * @return
     */
    public DrMainWaybillListBean getOpenParent() {
        // Returns the first group flagged open, or null when none is; collapseAll clears every
        // flag.
        for (int i = 0; i < parents.size(); i++) {
            if (parents.get(i).isOpen()) {
                return parents.get(i);
            }
        }
        return null;
    }

    /**
     * Gives the flat index of the header above the row at position, with a header row pointing at
     * itself, or 0 when position is past the end.
     */
    public int getFlatParentIndex(int position) {
        if (position < itemStatuses.size()) {
            return itemStatuses.get(position).getParentInAllPosition();
        }
        return 0;
    }

    /**
     * Gives the index into parents of the group the row belongs to; a position past the end, or an
     * empty list, yields 0, the first group.
     */
    public int getParentPosition(int position) {
        int size = itemStatuses.size();
        if (size > 0 && position < size) {
            return itemStatuses.get(position).getParentPos();
        }
        return 0;
    }

    /**
     * Hands out the live list itself, not a copy.
     */
    public List<ItemStatus> getItemStatuses() {
        return itemStatuses == null ? new ArrayList<>() : itemStatuses;
    }

    /**
     * A header row resolves to its group bean and a child row to the waybill at childPos in that
     * group's data, so callers must check the type; a position past the end gives null.
     */
    public Object getItemAt(int position) {
        if (position >= itemStatuses.size()) {
            return null;
        }
        ItemStatus itemStatus = itemStatuses.get(position);
        int parentPosition = itemStatus.getParentPos();
        int childPosition = itemStatus.getChildPos();
        if (itemStatus.isParent()) {
            return parents.get(parentPosition);
        }

        return parents.get(parentPosition).getData().get(childPosition);
    }

    /**
     * Unlike getItemAt, this has no bound check on position, only on the stored group index, which
     * gives null when it is not below the size of parents.
     */
    public DrMainWaybillListBean getParentAt(int position) {
        ItemStatus itemStatus = itemStatuses.get(position);
        int parentPosition = itemStatus.getParentPos();
        if (parentPosition < parents.size()) {
            return parents.get(parentPosition);
        }
        return null;
    }

    // 子项绑定
    public void bindChildViewHolder(DrChildVH2 vh, final DrWayBillBean bean, int position) {
        // Both codes come from the same three order fields: displayType drives the freight and
        // order info sections, and statusCode drives the address and buttons.
        int displayType = AppHelper.resolveDisplayType(bean.getOrder_is_abnormal(), bean.getOrder_status(), bean.getOrder_detail_status());
        int statusCode = AppHelper.resolveStatusCode(bean.getOrder_is_abnormal(), bean.getOrder_status(), bean.getOrder_detail_status());

        bindAbnormalReason(vh, bean);
        bindPricing(vh, bean);
        bindDriverSection(vh, bean);
        // Receives the flat adapter position, which counts header rows, not the waybill's index
        // within its group.
        bindOrderStatus(vh, bean, position);
        bindAddress(vh, bean, statusCode);
        bindFreightInfo(vh, bean, displayType);
        bindOrderInfo(vh, bean, displayType);
        bindCompanyInfo(vh, bean);
        bindButtons(vh, bean, statusCode);
        bindItemClick(vh, bean);
    }

    // 父项绑定
    public void bindParentViewHolder(final DrMainParentVH2 vh, ItemStatus itemStatus) {

        final int parentPos = itemStatus.getParentPos();
        vh.tvText.setText(parents.get(parentPos).getName());
        // The count comes from getAllCount, not from the size of the loaded data list, and is
        // tinted moneyColor only when above 0.
        int count = parents.get(parentPos).getAllCount();
        vh.tvCount.setText(""+parents.get(parentPos).getAllCount());
        if (count>0){
            vh.tvCount.setTextColor(moneyColor);
        }else {
            vh.tvCount.setTextColor(colorSecondary);
        }
        // The arrow points up for an open group and down for a closed one.
        if (parents.get(parentPos).isOpen()) {
            vh.ivRight.setImageResource(R.drawable.b_icon_arrow_top);
        } else {
            vh.ivRight.setImageResource(R.drawable.b_icon_arrow_bottom);
        }
        // Ids 0 to 4 each pick a left icon; any other id sets neither the icon nor tvText's color,
        // so both keep what the recycled holder last showed.
        if (parents.get(parentPos).getId() == 0) {
            vh.tvText.setTextColor(moneyColor);
            vh.ivLeft.setImageResource(R.drawable.b_icon_pending_grab_order);
        } else if (parents.get(parentPos).getId() == 1) {
            vh.tvText.setTextColor(moneyColor);
            vh.ivLeft.setImageResource(R.drawable.b_icon_store);
        } else if (parents.get(parentPos).getId() == 2) {
            vh.tvText.setTextColor(moneyColor);
            vh.ivLeft.setImageResource(R.drawable.b_icon_signed);
        } else if (parents.get(parentPos).getId() == 3) {
            vh.tvText.setTextColor(moneyColor);
            vh.ivLeft.setImageResource(R.drawable.b_icon_canceled);
        } else if (parents.get(parentPos).getId() == 4) {
            vh.tvText.setTextColor(moneyColor);
            vh.ivLeft.setImageResource(R.drawable.b_icon_signed_exception);
        }
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A group whose count is 0 or less ignores clicks; otherwise the listener receives
                // the group index captured at bind time rather than an adapter position.
                if (parents.get(parentPos).getAllCount() <= 0) {
                    return;
                }
                if (null != listener) {
                    listener.onItemClick(v, parentPos);
                }
            }
        });
    }

    public void collapseAll() {
        for (int i = 0; i < parents.size(); i++) {
            // Drops each group's loaded waybills in place and resets its child count, so the
            // rebuild yields header rows only; groups with null data keep null.
            if (parents.get(i).getData() != null && parents.get(i).getData().size() > 0) {
                parents.get(i).getData().clear();
                parents.get(i).setCurrentChildCount(0);
            }
            parents.get(i).setOpen(false);
        }
        //重新设置状态
        rebuildItemStatuses();

        notifyDataSetChanged();
    }

    /**
     * Walks parents in order, adding a header row and then one row per waybill, each child
     * recording its header's flat index. Example: groups holding 2, null and 1 waybills give
     * header 0 at 0, its children at 1 and 2, header 1 at 3, and header 2 at 4 with its child at 5
     * pointing back to 4. A null group adds no row yet still consumes its i, so parentPos always
     * indexes parents.
     */
    public void rebuildItemStatuses() {
        LogUtil.logInfo(TAG, "setItemStatuses");
        if (parents == null) return;
        if (itemStatuses == null) return;

        //清空之前的状态值
        itemStatuses.clear();

        //记录按顺序显示的数量
        int index = 0;
        int size = parents.size();
        for (int i = 0; i < size; i++) {

            if (parents.get(i) == null) continue;

            //没有数据项
            if (parents.get(i).getData() == null) {
                // Null and empty data lists both give a header with no children below it.
                ItemStatus companyItemStatusEmpty = new ItemStatus();
                companyItemStatusEmpty.setParent(true);
                companyItemStatusEmpty.setParentPos(i);
                companyItemStatusEmpty.setParentInAllPosition(index);
                itemStatuses.add(companyItemStatusEmpty);
                index++;
                continue;
            }

            //子项为空，只添加父标题
            if (parents.get(i).getData().size() == 0) {
                ItemStatus companyItemStatus = new ItemStatus();
                companyItemStatus.setParent(true);
                companyItemStatus.setParentPos(i);
                companyItemStatus.setParentInAllPosition(index);
                itemStatuses.add(companyItemStatus);
                index++;
            } else {
                //先添加父标题
                ItemStatus companyItemStatus = new ItemStatus();
                companyItemStatus.setParent(true);
                companyItemStatus.setParentPos(i);
                companyItemStatus.setParentInAllPosition(index);
                itemStatuses.add(companyItemStatus);
                //添加成功后顺序索引加1
                index++;
                //父标题的顺序
                int parentInAllPosition = index - 1;

                //添加子标题
                if (parents.get(i).getData() != null) {
                    for (int j = 0; j < parents.get(i).getData().size(); j++) {
                        ItemStatus childCompanyStatus = new ItemStatus();
                        childCompanyStatus.setParent(false);
                        childCompanyStatus.setParentPos(i);
                        childCompanyStatus.setChildPos(j);
                        childCompanyStatus.setParentInAllPosition(parentInAllPosition);
                        itemStatuses.add(childCompanyStatus);
                        index++;
                    }
                }
            }
        }
        LogUtil.logInfo(TAG, "mItemStatuses.size = " + index);
    }

    @Override
    public int getItemCount() {
        return itemStatuses.size();
    }

    @Override
    public int getItemViewType(int position) {
        //判断子项和父项的类型
        int type = 0;
        // Type 0 is a header and 1 a child; onCreateViewHolder relies on this mapping to choose
        // the layout.
        boolean parent = itemStatuses.get(position).isParent();
        if (parent) {
            type = 0;
        } else {
            type = 1;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final ItemStatus itemStatus = itemStatuses.get(position);

        int parentPos = itemStatus.getParentPos();
        int childPos = itemStatus.getChildPos();

        // currentChildCount, not the data size, decides which child counts as last and gets
        // drawableOne; other children get a flat colorPrimary background.
        int childCount = parents.get(parentPos).getCurrentChildCount();
        int adapterPosition = itemStatus.getChildPos();
        if (holder instanceof DrChildVH2) {
            final DrWayBillBean bean = parents.get(parentPos).getData().get(childPos);
            if (adapterPosition == childCount - 1) {
                ((DrChildVH2) holder).llOrder.setBackground(drawableOne);
            } else {
                ((DrChildVH2) holder).llOrder.setBackgroundColor(colorPrimary);
            }
            bindChildViewHolder((DrChildVH2) holder, bean, position);
        } else {
            // The header background depends on the open state, so a header must be rebound when
            // its group opens, which the range change in addChildren covers.
            if (parents.get(parentPos).isOpen()) {
                ((DrMainParentVH2) holder).clContainer.setBackground(drawableTwo);
            } else {
                ((DrMainParentVH2) holder).clContainer.setBackground(drawableThree);
            }
            bindParentViewHolder((DrMainParentVH2) holder, itemStatus);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtil.logInfo(TAG, "onCreateViewHolder");
        // View type 1 inflates the waybill row layout; any other value, including 0, inflates the
        // group header.
        if (viewType == 1) {
            View childView = LayoutInflater.from(context).inflate(R.layout.dr_item_orderlist_layout_2, parent, false);
            return new DrChildVH2(childView);
        } else {
            View parentView = LayoutInflater.from(context).inflate(R.layout.dr_item_main_layout_2, parent, false);
            return new DrMainParentVH2(parentView);
        }
    }

    public void appendParents(List<DrMainWaybillListBean> data) {
        parents.addAll(data);
        // Visits only the appended groups, seeding each currentChildCount from the waybills it
        // already carries, or 0 when that list is null or empty.
        for (int i = parents.size() - data.size(); i < parents.size(); i++) {
            if (parents.get(i).getData() != null &&
                    parents.get(i).getData().size() > 0) {
                parents.get(i).setCurrentChildCount(parents.get(i).getData().size());
            } else {
                parents.get(i).setCurrentChildCount(0);
            }
        }
        //重新设置状态
        rebuildItemStatuses();

        notifyDataSetChanged();
    }

    public void addChildren(List<DrWayBillBean> data, int parentPos) {
        LogUtil.logInfo(TAG, "addChildList");
        //取到下标
        if (parents == null || parents.size() == 0) {
            return;
        }

        // Adds one header plus the loaded child count for each group before parentPos, which gives
        // this group's header flat index. Example: group 0 with 2 waybills and parentPos 1 gives
        // 3.
        int parentInAllPosition = 0;
        int index = 0;
        while (index < parentPos) {
            //一个固定条目，加父条目个数
            parentInAllPosition++;
            //加上父条目的子条目个数
            if (parents.get(index).getData() != null) {
                parentInAllPosition += parents.get(index).getData().size();
            }
            index++;
        }

        // With no list yet, the new rows start right under the header; otherwise they go after the
        // existing children. Example: a header at 3 with 3 loaded waybills gives 7, and
        // addItemStatuses numbers the new rows from child 3.
        if (parents.get(parentPos).getData() == null) {
            parentInAllPosition++;
            addItemStatuses(data.size(), 0, parentPos, parentInAllPosition);
            parents.get(parentPos).setData(data);
            parents.get(parentPos).setCurrentChildCount(data.size());
        } else {
            //添加之前先把之前的条目加上
            parentInAllPosition++;
            parentInAllPosition = parentInAllPosition + parents.get(parentPos).getData().size();
            // Both the insert index and startPos come from the data size before addData runs, so
            // these reads must stay ahead of it.
            addItemStatuses(data.size(), parents.get(parentPos).getData().size(), parentPos, parentInAllPosition);
            parents.get(parentPos).addData(data);
            // currentChildCount grows by the batch size, so the bottom-row background moves to the
            // new last waybill.
            parents.get(parentPos).setCurrentChildCount(parents.get(parentPos).getCurrentChildCount() + data.size());
        }
        //展开
        parents.get(parentPos).setOpen(true);
        // Announces the new rows as inserted, then rebinds from the row just before the first new
        // one to the end. That row is the header or the old last child, whose background and arrow
        // depend on the new state.
        notifyItemRangeInserted(parentInAllPosition, data.size());
        notifyItemRangeChanged(parentInAllPosition - 1, getItemCount() - parentInAllPosition + 1);
    }

}
