package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.bean.DrMainWaybillListBean;
import com.solmetix.logistics.bean.ItemStatus;

import app.util.ScreenUtils;

import java.util.List;

/**
 * Spacing of the driver's grouped waybill list (logistics beans; app.decoration.WaybillItemDecoration
 * is the longcheng twin). itemStatuses maps each adapter position to a parent or child entry;
 * waybills holds the parents. Parents get 8 dp above and below, 1 dp below when open; children
 * get 1 dp above and 1 dp below, except the last child of a group, which keeps 8 dp.
 */
public class GroupItemDecoration extends RecyclerView.ItemDecoration {
    public List<ItemStatus> itemStatuses;
    public List<DrMainWaybillListBean> waybills;
    public int parentSpacing = 8;
    public int childSpacing = 1;

    public GroupItemDecoration(List<ItemStatus> status, List<DrMainWaybillListBean> waybills) {
        this.itemStatuses = status;
        this.waybills = waybills;
    }

    @Override
    public void getItemOffsets(Rect outRect, View v, RecyclerView recyclerView, RecyclerView.State state) {
        outRect.top = ScreenUtils.dp2px(parentSpacing);
        outRect.bottom = ScreenUtils.dp2px(parentSpacing);

        int pos = ((RecyclerView.LayoutParams) v.getLayoutParams()).getViewLayoutPosition();
        if (pos < 0 || pos >= itemStatuses.size() || waybills == null)
            return;
        ItemStatus status = itemStatuses.get(pos);
        int parentPos = status.getParentPos();
        if (parentPos >= waybills.size())
            return;
        if (status.isParent()) {
            if (waybills.get(parentPos).isOpen()) {
                outRect.bottom = ScreenUtils.dp2px(childSpacing);
            }
        } else {
            int count = waybills.get(parentPos).getCurrentChildCount();
            outRect.top = ScreenUtils.dp2px(childSpacing);
            if (status.getChildPos() < count - 1) {
                outRect.bottom = ScreenUtils.dp2px(childSpacing);
            }
        }
    }
}
