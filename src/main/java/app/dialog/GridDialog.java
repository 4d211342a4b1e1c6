/*
 * Bottom dialog that shows a two-column grid of items under a title and a close icon. initViews,
 * called from the base constructor, finds the views and gives the adapter an empty list; callers
 * fill it later through updateItems. Tapping an item passes the view and index to the optional
 * listener and closes the dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.bean.NormalGridBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.dialog.BottomGridAdapter;

import app.decoration.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 每排两个条目的列表Dialog
 */
public class GridDialog extends BottomDialog implements View.OnClickListener {

    public TextView titleView;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;

    /**
     * These fields have no initializers, so the values set in initViews, which runs inside the
     * super constructor, are not overwritten afterwards.
     */
    public List<NormalGridBean> items;
    public BottomGridAdapter adapter;
    public ImageView closeButton;
    public GridItemClickListener itemListener;

    public GridDialog(Context context) {
        super(context);
    }

    /**
     * Hands the list and the status item to the adapter; the adapter is created during
     * construction, so this works as soon as the constructor returns.
     */
    public void updateItems(List<NormalGridBean> items, NormalGridBean status) {
        adapter.setData(items, status);
    }

    public void setItemListener(GridItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_normal_grid_dialog;
    }

    @Override
    public void initViews() {
        super.initViews();
        recyclerView = contentView.findViewById(R.id.id_multi_recyclerview);
        titleView = contentView.findViewById(R.id.id_gogrid_title);
        closeButton = contentView.findViewById(R.id.icon_close);
        closeButton.setOnClickListener(this);
        items = new ArrayList<>();
        adapter = new BottomGridAdapter(context, items);
        layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        // Puts 15 units of spacing between cells, laid out against the two-span manager.
        recyclerView.addItemDecoration(new GridSpacingDecoration(15, layoutManager));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BottomGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                // The listener is optional; the dialog closes whether or not it is set.
                if (itemListener != null) {
                    itemListener.onItemClick(view, index);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the text in the layout's own title view instead of Dialog's title; the call is ignored
     * if that view was not found.
     */
    @Override
    public void setTitle(int titleStringId) {
        if (titleView != null) {
            titleView.setText(context.getResources().getString(titleStringId));
        }
    }

    public interface GridItemClickListener {
        /**
         * 选中某个条目
         * @param view 条目视图
         * @param position 条目索引
         */
        void onItemClick(View view, int position);
    }
}
