/*
 * Flattens a list of groups, each optionally holding child waybills, into one RecyclerView row
 * list so a single adapter can show group headers with their loaded children under them.
 * itemStatuses has one entry per header and one per child, recording the group index, the child
 * index and the flat index of that child's header. getItemCount, getItemViewType, onBindViewHolder
 * and getItemAt all map rows back into groups through it, so it must be rebuilt or patched
 * whenever group data changes. appendGroups, clearGroups and collapseAll rebuild it and refresh
 * everything, while addChildWaybills splices in child rows and notifies only the affected range.
 */
package app.driver.waybill.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrMainWaybillListBean;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.bean.ItemStatus;
import com.solmetix.longcheng.driver.view.adapter.DrOrderListBaseAdapter;

import app.util.LogUtil;
import app.util2.WaybillUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupedWaybillAdapter extends DrOrderListBaseAdapter {

    /**
     * Log tag passed to LogUtil by this adapter's methods.
     */
    public static final String TAG = "e.o.b.e.e.a.b";

    /**
     * Held as passed, not copied, so appendGroups and clearGroups also change the caller's list;
     * each group's children live in its getData() list.
     */
    public List<DrMainWaybillListBean> groups;
    /**
     * Starts empty, so getItemCount is 0 until rebuildItemStatuses or appendGroups runs.
     */
    public List<ItemStatus> itemStatuses;//总个数为所有父Item+打开的子Item,用于判断哪些位置是Item，哪些位置是Group

    public GroupedWaybillAdapter(Context context, List<DrMainWaybillListBean> groups, String from) {
        super(context, from);
        this.groups = groups;
        this.itemStatuses = new ArrayList<>();
    }

    /**
     * Rebuilds the flat row list from scratch in group order. For groups A with 2 children, B with
     * null data and C with 1 child, the rows are A at 0, A's children at 1 and 2 (header 0), B at
     * 3, C at 4 and C's child at 5 (header 4), giving 6 rows.
     */
    public void rebuildItemStatuses() {
        LogUtil.logInfo(TAG, "setItemStatuses");
        if (null == this.groups)
            return;
        if(itemStatuses==null)
            return;
        this.itemStatuses.clear();
        // Flat index of the next row to add, so it always equals itemStatuses.size() after each
        // add.
        int itemCount = 0;
        for (int i = 0; i < groups.size(); i++) {
            // A null group gets no row, but its index is still skipped, so later groups keep their
            // real index as parentPos.
            if (null == groups.get(i)) {
                continue;
            }
            if (groups.get(i).getData() == null) {
                ItemStatus itemStatus = new ItemStatus();
                itemStatus.setParent(true);
                itemStatus.setParentPos(i);
                itemStatus.setParentInAllPosition(itemCount);
                itemStatuses.add(itemStatus);
                itemCount++;
                continue;
            }

            // An empty child list is treated like null data: the group gets only its header row.
            if(groups.get(i).getData().size()==0){
                ItemStatus itemStatus = new ItemStatus();
                itemStatus.setParent(true);
                itemStatus.setParentPos(i);
                itemStatus.setParentInAllPosition(itemCount);
                itemStatuses.add(itemStatus);
                itemCount++;
                continue;
            }

            // 0 main
            int parentInAllPosition = itemCount;
            ItemStatus itemStatus = new ItemStatus();
            itemStatus.setParent(true);
            itemStatus.setParentPos(i);
            itemStatus.setParentInAllPosition(itemCount);
            itemStatuses.add(itemStatus);
            itemCount++;

            // 1 children
            if (groups.get(i).getData() != null) {
                for (int j = 0; j < groups.get(i).getData().size(); j++) {
                    ItemStatus itemStatusChild = new ItemStatus();
                    itemStatusChild.setParent(false);
                    itemStatusChild.setParentPos(i);
                    itemStatusChild.setChildPos(j);
                    // Every child stores its header's flat index, which stays fixed while
                    // itemCount advances past the children.
                    itemStatusChild.setParentInAllPosition(parentInAllPosition);
                    itemStatuses.add(itemStatusChild);
                    itemCount++;
                }
            }
        }
        LogUtil.logInfo(TAG, "mItemStatuses.size = " + itemCount);
    }

    @Override
    public int getItemCount() {
        return this.itemStatuses.size();
    }

    /**
     * Returns 1 for child rows and 0 for headers; onCreateViewHolder must test for the same value
     * 1 to pick the child layout.
     */
    @Override
    public int getItemViewType(int position) {
        ItemStatus itemStatus = this.itemStatuses.get(position);
        if (!itemStatus.isParent()) {
            return 1;// Child
        }
        return 0;// Group
    }

    // 向后添加tree
    public void appendGroups(List<DrMainWaybillListBean> groups) {
        // The loop below walks only the newly added indices: with 3 existing groups and 2
        // appended, i runs over 3 and 4, since the loop's groups.size() is the argument's size;
        // each appended group must be non-null because getData is called on it.
        this.groups.addAll(groups);

        // 更新mCurrentChildCount
        for (int i = this.groups.size() - groups.size(); i < this.groups.size(); i++) {
            if (this.groups.get(i).getData() != null && this.groups.get(i).getData().size() > 0) {
                this.groups.get(i).setCurrentChildCount(this.groups.get(i).getData().size());
            } else {
                this.groups.get(i).setCurrentChildCount(0);
            }
        }

        rebuildItemStatuses();
        notifyDataSetChanged();
    }

    /**
     * Finds the parent's flat index by counting, for each earlier group, one header plus its data
     * size; earlier groups must be non-null. With group 0 holding 2 children and group 1 null
     * data, parentPos 2 gives 1 + 2 + 1 = 4.
     */
    public void addChildWaybills(List<DrWayBillBean> children, int parentPos) {
        LogUtil.logInfo(TAG, "addChildList");

        // 1 获取父的index
        int parentIndex = 0;// 父项目前面有多少个Item
        for (int j = 0; j < parentPos; j++) {
            parentIndex++;
            if (this.groups.get(j).getData() != null)
                parentIndex += this.groups.get(j).getData().size();
        }

        // 2 添加到data
        int insertIndex;// 插入的开始位置
        // With no data yet the children go right after the header; otherwise after its last child,
        // so a header at 4 with 3 children inserts at 8.
        if (this.groups.get(parentPos).getData() == null) {
            insertIndex = parentIndex + 1;
            // Called before setData so that the row statuses are numbered from child 0.
            insertItemStatuses(children.size(), 0, parentPos, insertIndex);// 第一个参数为一共插入多少项，第二个参数为起始Child位置，第三个参数为父Item位置，第四个参数为在所有Item中的位置
            this.groups.get(parentPos).setData(children);
            this.groups.get(parentPos).setCurrentChildCount(children.size());
        } else {
            insertIndex = parentIndex + this.groups.get(parentPos).getData().size() + 1;
            // Must run before addData, which grows the list; otherwise the starting child index
            // would already count the new children.
            insertItemStatuses(children.size(), this.groups.get(parentPos).getData().size(), parentPos, insertIndex);// 第一个参数为一共插入多少项，第二个参数为起始Child位置，第三个参数为父Item位置，第四个参数为在所有Item中的位置
            this.groups.get(parentPos).addData(children);
            this.groups.get(parentPos).setCurrentChildCount(this.groups.get(parentPos).getCurrentChildCount() + children.size());
        }

        // 3 更新展开状态
        this.groups.get(parentPos).setOpen(true);

        // 4 刷新
        notifyItemRangeInserted(insertIndex, children.size());
        // Starts one row before the insertion so the former last child, which had the last-child
        // background, or the header is redrawn; with 10 rows and insertIndex 8 it rebinds rows 7
        // to 9.
        notifyItemRangeChanged(insertIndex - 1, getItemCount() - insertIndex + 1);
    }

    /**
     * Inserts insertItemCount child statuses at flat index parentPosition, numbered itemPos,
     * itemPos+1 and so on. That index is the parent row's plus 1 plus the itemPos children before
     * it, so each records parentPosition - itemPos - 1, the parent row, as its parentInAllPosition.
     * Returns without change if groups or itemStatuses is null.
     */
    public final void insertItemStatuses(int insertItemCount, int itemPos, int parentPos, int parentPosition) {
        LogUtil.logInfo(TAG, "setItemStatuses");
        // Leaves the rows unchanged when either list is null.
        if (null == this.groups || this.itemStatuses == null)
            return;
        List<ItemStatus> itemStatusList = new ArrayList<>();
        for (int i = 0; i < insertItemCount; i++) {
            ItemStatus itemStatusChild = new ItemStatus();
            itemStatusChild.setParent(false);
            itemStatusChild.setParentPos(parentPos);
            itemStatusChild.setChildPos(itemPos + i);
            itemStatusChild.setParentInAllPosition(parentPosition - itemPos - 1);
            itemStatusList.add(itemStatusChild);
        }
        // Inserting at an index shifts every later row down by insertItemCount; the index must lie
        // between 0 and the current size or the list throws IndexOutOfBoundsException.
        this.itemStatuses.addAll(parentPosition, itemStatusList);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemStatus itemStatus = this.itemStatuses.get(position);
        int parentPos = itemStatus.getParentPos();
        int childPos = itemStatus.getChildPos();
        // Comes from the group's currentChildCount, which appendGroups, addChildWaybills and
        // collapseAll keep in step with the data size; rebuildItemStatuses does not set it.
        int currentChildCount = this.groups.get(parentPos).getCurrentChildCount();
        // Child rows pick the waybill by the stored child index; only the child whose index is
        // currentChildCount - 1 gets drawableBlue, so with 3 children only child 2 does.
        if (holder instanceof DrOrderListBaseAdapter.DrChildVH2) {
            DrWayBillBean waybill = this.groups.get(parentPos).getData().get(childPos);
            // 最后一个子Item单独设置背景
            if (childPos == currentChildCount - 1) {
                ((DrOrderListBaseAdapter.DrChildVH2) holder).llOrder.setBackground(drawableBlue);
            } else {
                ((DrOrderListBaseAdapter.DrChildVH2) holder).llOrder.setBackgroundColor(colorPrimary);
            }
            bindChildView((DrOrderListBaseAdapter.DrChildVH2) holder, waybill, position);
        } else {
            // 根据展开状态设置父Item背景
            if (this.groups.get(parentPos).isOpen()) {
                ((DrOrderListBaseAdapter.DrMainParentVH2) holder).clContainer.setBackground(drawableGreen);
            } else {
                ((DrOrderListBaseAdapter.DrMainParentVH2) holder).clContainer.setBackground(drawableOrange);
            }
            bindParentView((DrOrderListBaseAdapter.DrMainParentVH2) holder, itemStatus);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtil.logInfo(TAG, "onCreateViewHolder");
        // View type 1 gives the child layout; any other value gives the header layout.
        if (viewType == 1) {
            // 创建子Item的View
            View childView = LayoutInflater.from(this.context).inflate(R.layout.item_child_order_2, parent, false);
            return new DrChildVH2(childView);
        } else {
            // 创建父Item的View
            View parentView = LayoutInflater.from(this.context).inflate(R.layout.item_child_order_status_2, parent, false);
            return new DrMainParentVH2(parentView);
        }
    }

    public void clearGroups() {
        // Clears the shared list, so the rebuild leaves no rows at all.
        this.groups.clear();
        rebuildItemStatuses();// 重新构造Item状态
        notifyDataSetChanged();
    }

    /**
     * Empties each group's child list in place and marks every group closed, so the rebuild yields
     * header rows only; groups with null data keep null.
     */
    public void collapseAll() {
        // 收起所有父Item的孩子
        for (int i = 0; i < this.groups.size(); i++) {
            if (this.groups.get(i).getData() != null && this.groups.get(i).getData().size() > 0) {
                this.groups.get(i).getData().clear();
                this.groups.get(i).setCurrentChildCount(0);
            }

            // 更新展开状态
            this.groups.get(i).setOpen(false);
        }
        // 刷新
        rebuildItemStatuses();// 重新构造Item状态
        notifyDataSetChanged();
    }

    /**
     * Returns the first open group in list order, or null when none is open.
     */
    public DrMainWaybillListBean getOpenGroup() {
        for (int i = 0; i < this.groups.size(); i++) {
            if (this.groups.get(i).isOpen()) {
                return this.groups.get(i);
            }
        }
        return null;
    }

    /**
     * Returns the header's flat index for a row, or 0 when position is past the end, which is the
     * same value the first header returns.
     */
    public int getParentInAllPosition2(int position) {
        if (position < this.itemStatuses.size())
            return this.itemStatuses.get(position).getParentInAllPosition();
        return 0;
    }

    /**
     * Returns the group index for a row, or 0 when the list is empty or position is past the end.
     */
    public int getParentPosition(int position) {
        int size = this.itemStatuses.size();
        if (size > 0 && position < size) {
            return this.itemStatuses.get(position).getParentPos();
        }
        return 0;
    }

    /**
     * Returns the live list, so changes made by the caller change the rows; a new empty list is
     * returned only when the field is null.
     */
    public List<ItemStatus> getItemStatuses() {
        return this.itemStatuses == null ? new ArrayList<ItemStatus>() : this.itemStatuses;
    }

    /**
     * 获取position位置的item对象 (外部调用时使用：选择Parent Item时由于Parent Item展开/折叠，调用该函数返回的不一定是Parent可根据instance来判断，使用该函数返回的对象时需要先判断一下类型，避免ClassCastException)
     *
     * @param position 指定位置
     * @return Object 泛型类，使用时根据instance来判断真实类型并作相应处理 null代表参数非法
     */
    public Object getItemAt(int position) {
        // Only the upper bound is checked; a negative position reaches get and throws.
        if (position >= this.itemStatuses.size()) {
            return null;
        }

        ItemStatus itemStatus = this.itemStatuses.get(position);
        int parentPos = itemStatus.getParentPos();
        int childPos = itemStatus.getChildPos();

        if (itemStatus.isParent()) {
            // data[parentPos] are tree
            return this.groups.get(parentPos);

        } else {
            // data[parentPos][childPos] are siblings
            return this.groups.get(parentPos).getData().get(childPos);
        }
    }

    /**
     * 获取position位置的父Item的组对象
     *
     * @param position 指定位置
     * @return null代表参数非法等
     */
    public DrMainWaybillListBean getGroupAt(int position) {
        // position is not range-checked; null comes back only when the stored group index is past
        // the end of groups.
        int parentPos = this.itemStatuses.get(position).getParentPos();
        if (parentPos < this.groups.size()) {
            return this.groups.get(parentPos);
        }
        return null;
    }

    /**
     * 绑定子控件
     */
    public void bindChildView(DrOrderListBaseAdapter.DrChildVH2 holder, DrWayBillBean waybill, int position) {

        DrWayBillBean wb = waybill;

        WaybillUtils.getRoleStatusCode(wb.getOrder_is_abnormal(), wb.getOrder_status(), wb.getOrder_detail_status());
        WaybillUtils.getOrderStatusCode(wb.getOrder_is_abnormal(), wb.getOrder_status(), wb.getOrder_detail_status());

        // 费用
        bindFeeInfo(holder, wb);
        // 基本信息
        bindAddressInfo(holder,wb);
        // 地址
        bindAddresses(holder, wb);
        // 按钮
        bindOrderButtons(holder, wb);

    }

    /**
     * 绑定父控件
     */
    public void bindParentView(DrOrderListBaseAdapter.DrMainParentVH2 parentVH, ItemStatus itemStatus) {

        int parentPos = itemStatus.getParentPos();// 父View所在位置

        parentVH.tvText.setText(this.groups.get(parentPos).getName());
        // The count shown is the group's getAllCount, not the number of loaded children; a zero
        // count is drawn in colorAccent, any other in colorTextGray.
        int childCount = this.groups.get(parentPos).getAllCount();
        parentVH.tvCount.setText(this.groups.get(parentPos).getAllCount() + "");
        if (childCount > 0) {
            parentVH.tvCount.setTextColor(colorTextGray);
        } else {
            parentVH.tvCount.setTextColor(colorAccent);
        }
        if (this.groups.get(parentPos).isOpen()) {
            parentVH.ivRight.setImageResource(R.mipmap.cb_up_gray);
        } else {

            parentVH.ivRight.setImageResource(R.mipmap.cb_down_gray);
        }
        // Ids 0 to 3 each choose a left icon; any other id leaves tvText's color and ivLeft as the
        // recycled holder last showed them.
        if (this.groups.get(parentPos).getId() == 0) {
            parentVH.tvText.setTextColor(colorTextGray);
            parentVH.ivLeft.setImageResource(R.mipmap.ic_order_status_arrange);
        } else if (this.groups.get(parentPos).getId() == 1) {
            parentVH.tvText.setTextColor(colorTextGray);
            parentVH.ivLeft.setImageResource(R.mipmap.ic_order_status_qiang);
        } else if (this.groups.get(parentPos).getId() == 2) {
            parentVH.tvText.setTextColor(colorTextGray);
            parentVH.ivLeft.setImageResource(R.mipmap.ic_order_status_over);
        } else if (this.groups.get(parentPos).getId() == 3) {
            parentVH.tvText.setTextColor(colorTextGray);
            parentVH.ivLeft.setImageResource(R.mipmap.ic_order_status_quxiao);
        }

        // A new listener replaces the old one on each bind and captures this row's group index.
        // Groups whose getAllCount is zero or less ignore clicks; otherwise the base adapter's
        // listener gets the group index, not the flat row index, and opening or loading children
        // is left to it.
        parentVH.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 当前tab数量为0时，阻止点击操作
                if(groups.get(parentPos).getAllCount() <= 0){
                    return;
                }
                if(listener != null){
                    listener.onItemSelected(v, parentPos);
                }
            }
        });
    }
}
