/*
 * Spaces the items of a vertical list by giving each one half the spacing above and below, so
 * adjacent items show one full gap.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ScreenUtils;

public class LinearSpacingDecoration extends RecyclerView.ItemDecoration  {
    public int spacing;
    public LinearLayoutManager layoutManager;

    public LinearSpacingDecoration(Context context, int spacing, LinearLayoutManager layoutManager) {
        this.spacing = ScreenUtils.dp2px(spacing);
        this.layoutManager = layoutManager;
    }

    @Override
    public void getItemOffsets(Rect outRect,View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = spacing / 2;
        outRect.bottom = spacing / 2;
        // The first item gets the full spacing on top, so the gap above the list matches the gaps
        // between items; the last item keeps only half below.
        if (parent.getChildLayoutPosition(view) == 0) {//如果是第一个
            outRect.top = spacing;
        } else {
            parent.getChildLayoutPosition(view);
            layoutManager.getItemCount();
        }
    }
}
