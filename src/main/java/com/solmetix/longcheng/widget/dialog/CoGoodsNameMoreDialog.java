/*
 * Shows the caller's items as tags in a full-width dialog anchored to the bottom of the screen,
 * preselecting the caller's positions, and hands the result to ItemsConfirmListener. The main
 * constructor stores items and selectedPositions by reference and relies on the two-argument
 * constructor having already bound the views. It then builds the adapter. Confirm passes
 * selectedNames and the layout's selected positions to the listener before dismiss unbinds the
 * views.
 */
package com.solmetix.longcheng.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.longcheng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.consignor.tag.RemovableTagAdapter;
import app.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/*物品名称-更多选项*/
public class CoGoodsNameMoreDialog extends BaseDialog {
    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.tagFlowLayout)
    public TagFlowLayout tagFlowLayout;
    public RemovableTagAdapter adapter;

    public List<String> items;
    public List<String> selectedNames = new ArrayList<>();
    public ItemsConfirmListener listener;
    /**
     * The caller's own set, not a copy; given to the adapter as the starting selection.
     */
    public Set<Integer> selectedPositions;

    public CoGoodsNameMoreDialog(Context context, List<String> items, Set<Integer> selectedPositions,ItemsConfirmListener icl) {
        this(context, R.style.bottom_dialog_theme);
        this.items = items;
        this.selectedPositions=selectedPositions;
        this.listener = icl;
        initAdapter();
    }

    public Unbinder unbinder;

    public interface ItemsConfirmListener {
        void onSelectionConfirmed(List<String> selectedNames, Set<Integer> positions);
    }

    public CoGoodsNameMoreDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        unbinder = ButterKnife.bind(this);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Nulling after the first unbind keeps a repeated dismiss from reaching the binding's
        // IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_goods_name_more;
    }


    @Override
    public void initViews() {
        super.initViews();
        Window dialogWindow = this.getWindow();

        // Bottom gravity plus MATCH_PARENT width and WRAP_CONTENT height make the dialog span the
        // screen width and size itself to its content.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.bottom_dialog_animation);

        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        contentView.findViewById(R.id.closed_img);
    }
    @OnClick({R.id.closed_img, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.tv_confirm:
                // getSelectedList is read before dismiss, because unbinding sets tagFlowLayout to
                // null.
                listener.onSelectionConfirmed(selectedNames, tagFlowLayout.getSelectedList());
                dismiss();
                break;
        }
    }

    /**
     * The selection goes to the adapter before the adapter goes to the layout, and the layout is
     * given a limit of one selected tag.
     */
    public final void initAdapter() {
        adapter = new RemovableTagAdapter(context, items,tagFlowLayout);
        adapter.setSelectedList(selectedPositions);
        tagFlowLayout.setAdapter(adapter);
        tagFlowLayout.setMaxSelectCount(1);
    }

}
