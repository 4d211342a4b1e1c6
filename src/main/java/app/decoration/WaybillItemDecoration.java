/*
 * Sets vertical gaps for a list that mixes parent waybill rows with their child rows. itemStatuses
 * is indexed by adapter position and tells which kind each row is and which waybill it belongs to.
 * Rows start with the large parent gap, and rows inside an expanded group use the small child gap
 * so the group reads as one block.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.longcheng.bean.DrMainWaybillListBean;
import com.solmetix.longcheng.bean.ItemStatus;

import app.util.ScreenUtils;

import java.util.List;

public class WaybillItemDecoration extends RecyclerView.ItemDecoration {
    public List<ItemStatus> itemStatuses;
    public List<DrMainWaybillListBean> waybills;
    public int parentSpacing = 8;
    public int childSpacing = 1;

    public WaybillItemDecoration(List<ItemStatus> status, List<DrMainWaybillListBean> waybills) {
        this.itemStatuses = status;
        this.waybills = waybills;
    }

    @Override
    public void getItemOffsets(Rect outRect, View v, RecyclerView recyclerView, RecyclerView.State state) {
        outRect.top = ScreenUtils.dp2px(parentSpacing);
        outRect.bottom = ScreenUtils.dp2px(parentSpacing);

        int pos = ((RecyclerView.LayoutParams) v.getLayoutParams()).getViewAdapterPosition();
        // NO_POSITION occurs for rows that are being removed; those rows, and positions beyond the
        // status list, keep the default gaps.
        if (pos == RecyclerView.NO_POSITION || pos >= itemStatuses.size())
            return;
        if (itemStatuses.get(pos).isParent()) {
            int parentPos = itemStatuses.get(pos).getParentPos();
            if (waybills == null || parentPos >= waybills.size())
                return;
            if (waybills.get(parentPos).isOpen()) {
                outRect.bottom = ScreenUtils.dp2px(childSpacing);
            }
        } else {
            int parentPos = itemStatuses.get(pos).getParentPos();
            if (parentPos >= waybills.size())
                return;
            int count = waybills.get(parentPos).getCurrentChildCount();
            int childPos = itemStatuses.get(pos).getChildPos();
            outRect.top = ScreenUtils.dp2px(childSpacing);
            // childSpacing doubles as the offset here. With 3 current children, child positions 0
            // and 1 get the small bottom gap, and position 2, the last, keeps the parent gap below
            // it.
            if (childPos < count - childSpacing) {
                outRect.bottom = ScreenUtils.dp2px(childSpacing);
            }
        }
    }
}
