/*
 * Spaces the cells of a grid list. Each cell gets half the spacing on every side, so two
 * neighbours together show one full gap. Cells in the first row and in the outer columns drop the
 * half that faces the list edge.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.LogUtil;
import app.util.ScreenUtils;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration  {
    public int spacing;
    public GridLayoutManager layoutManager;
    public int spanCount;

    public String tag = GridSpacingDecoration.class.getName();

    public GridSpacingDecoration(int spacing, GridLayoutManager layoutManager) {
        // The spacing is given in dp and converted to pixels once. spanCount is also read only
        // here, so a later span change on the manager is not picked up.
        this.spacing = ScreenUtils.dp2px(spacing);
        this.layoutManager = layoutManager;
        spanCount = layoutManager.getSpanCount();
    }

    @Override
    public void getItemOffsets(Rect outRect,View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = spacing / 2;
        outRect.bottom = spacing / 2;
        outRect.left = spacing / 2;
        outRect.right = spacing / 2;
        if (parent.getChildLayoutPosition(view) < spanCount) {
            LogUtil.logInfo(tag, "\u7b2c\u4e00\u884c");
            outRect.top = 0;
            if (parent.getChildLayoutPosition(view) == 0) {// 第一行第一个去掉左边距，最后一个去掉右边距
                LogUtil.logInfo(tag, "\u8fd9\u662f\u7b2c\u4e00\u884c\u7b2c\u4e00\u4e2a position = " + parent
                        .getChildLayoutPosition(view));
                outRect.left = 0;
            } else if (parent.getChildLayoutPosition(view) == (spanCount - 1)) {
                LogUtil.logInfo(tag, "\u8fd9\u662f\u7b2c\u4e00\u884c\u6700\u540e\u4e00\u4e2a position = " + parent
                        .getChildLayoutPosition(view));
                outRect.right = 0;
            } else {
                LogUtil.logInfo(tag, "\u7b2c\u4e00\u884c" + parent.getChildLayoutPosition(view));
            }
        } else {
            // The column is taken as position modulo spanCount, which holds only while each item
            // takes one span. With spanCount 3, position 4 is in column 1 and keeps both halves,
            // while position 5 loses its right half.
            if (parent.getChildLayoutPosition(view) % spanCount == 0) {
                outRect.left = 0;
            } else if (parent.getChildLayoutPosition(view) % spanCount == (spanCount - 1)) {
                outRect.right = 0;
            }
        }
    }
}
