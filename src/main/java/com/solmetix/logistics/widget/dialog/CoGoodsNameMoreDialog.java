/*
 * A bottom-anchored dialog that shows the caller's options as single-select tags and reports the
 * selected positions to a listener on confirm. The caller's selection set becomes the adapter's
 * initial selection. The close icon dismisses the dialog, while confirm reads the layout's current
 * selection, passes it on and then dismisses. Views are bound in the theme constructor, before the
 * public constructor builds the tag adapter.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.logistics.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.ui.label.TagLabelAdapter;
import app.ui.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * @Description: 底部弹窗——更多货物名称选择
 */
public class CoGoodsNameMoreDialog extends BaseDialog {


    public Unbinder unbinder;
    public OnMoreNamesSelectedListener listener;//对外回调接口
    public List<String> options;
    /**
     * The caller's set is stored by reference rather than copied, and it is handed to the adapter
     * as the starting selection.
     */
    public Set<Integer> selectedPositions;
    public List<String> goodsNames = new ArrayList<>();

    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.tag_flow_layout)
    public TagFlowLayout tagFlowLayout;
    @BindView(R.id.closed_img)
    public ImageView closedImg;
    public TagLabelAdapter adapter;

    /**
     * options and selectedPositions must be assigned before setupTagFlow, because the adapter is
     * built from both.
     */
    public CoGoodsNameMoreDialog(Context context, List<String> options, Set<Integer> selectedPositions, OnMoreNamesSelectedListener
                                 listener) {
        this(context, R.style.DialogTheme);
        this.options = options;
        this.selectedPositions = selectedPositions;
        this.listener = listener;
        setupTagFlow();
    }

    public final void setupTagFlow() {
        adapter = new TagLabelAdapter(context, options, tagFlowLayout);
        adapter.setSelectedList(selectedPositions);
        tagFlowLayout.setAdapter(adapter);
        // The selection is limited to one tag, so the set passed to the listener usually holds
        // zero or one position.
        tagFlowLayout.setMaxSelectCount(1);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // unbinder is cleared after the first unbind, so later dismiss calls skip it instead of
        // throwing.
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.closed_img, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.tv_confirm:
                // The positions come from the tag layout's live selection, not from the
                // selectedPositions field. The listener is called without a null check.
                listener.onNamesSelected(goodsNames, tagFlowLayout.getSelectedList());
                dismiss();
                break;
        }
    }

    public interface OnMoreNamesSelectedListener {
        public void onNamesSelected(List<String> goodsNames, Set<Integer> selectedPositions);
    }

    @Override
    public void initView() {
        super.initView();
        Window window = getWindow();
        // The dialog sits at the bottom of the screen, full width and as tall as its content.
        window.setGravity(Gravity.BOTTOM);
        // The slide animation comes from the bottomDialogAnim style.
        window.setWindowAnimations(R.style.bottomDialogAnim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        contentView.findViewById(R.id.closed_img);
    }

    public CoGoodsNameMoreDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Binding happens here, so every public constructor that chains to this one has its views
        // set before it uses them.
        this.unbinder = ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_use_origine_goods_more_label;
    }
}
