/*
 * Bottom dialog that shows NormalGridBean options in a two-column grid with a title and a close
 * image. initView wires a BottomGridAdapter to the RecyclerView, and updateItem hands new data and
 * the selected bean to that adapter. Tapping an item reports its position to
 * OnGridItemClickListener and then dismisses.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.GridSpacingDecoration;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.NormalGridBean;
import com.solmetix.logistics.widget.dialog.BottomGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class GridDialog extends BottomDialogBase implements View.OnClickListener {

    /**
     * 关闭按钮
     */
    public ImageView closeButton;

    /**
     * 网格视图
     */
    public RecyclerView gridView;

    /**
     * 标题
     */
    public TextView titleView;

    /**
     * 选项集合
     */
    public List<NormalGridBean> items;

    /**
     * 适配器
     */
    public BottomGridAdapter adapter;

    /**
     * 布局管理器
     */
    public GridLayoutManager layoutManager;

    /**
     * 点击监听
     */
    public OnGridItemClickListener listener;

    public GridDialog(Context context) {
        super(context);
    }

    /**
     * super.initView runs first; the lookups below need contentView to be inflated already.
     */
    @Override
    public void initView() {
        super.initView();
        gridView = contentView.findViewById(R.id.grid_view);
        titleView = contentView.findViewById(R.id.dialog_title);
        closeButton = contentView.findViewById(R.id.close_image);
        closeButton.setOnClickListener(this);
        // The adapter starts with this empty list, so the grid shows nothing until updateItem
        // supplies data.
        items = new ArrayList<>();
        adapter = new BottomGridAdapter(context, items);
        layoutManager = new GridLayoutManager(context, 2);
        gridView.setLayoutManager(layoutManager);
        // Spacing of 15 between cells, worked out by GridSpacingDecoration together with this
        // layout manager.
        gridView.addItemDecoration(new GridSpacingDecoration(15, layoutManager));
        gridView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BottomGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
                // The dialog closes on every item tap, with or without a listener.
                dismiss();

            }
        });
    }

    /**
     * 更新数据
     * @param beans 数据
     * @param selected 选中的NormalGridBean
     */
    public void updateItem(List<NormalGridBean> beans, NormalGridBean selected) {
        adapter.updateData(beans, selected);
    }

    public void setListener(OnGridItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_view_grid;
    }

    @Override
    public void setTitle(int tag) {
        // titleView is null until initView has run, so an earlier call is ignored.
        if (titleView != null) {
            titleView.setText(context.getResources().getString(tag));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_image:
                dismiss();
                break;
            default:break;
        }
    }

    public interface OnGridItemClickListener {
        /**
         * item点击事件
         * @param v view
         * @param position position
         */
        void onItemClick(View v, int position);
    }
}
