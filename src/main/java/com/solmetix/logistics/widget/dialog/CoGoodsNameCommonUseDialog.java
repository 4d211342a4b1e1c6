/*
 * A centred dialog that lists goods names as tags, allows at most one to be selected, and sends
 * the chosen name to a listener when the user confirms. The public constructor first runs the
 * theme constructor, which binds the views. It then copies the names, works out which positions
 * match the given name, and finally builds the adapter. preselect must run before setupTagFlow,
 * because the adapter receives the selectedPositions set when it is created. On confirm,
 * getSelectedText reads the tag layout's current selection and maps those positions back through
 * goodsNames.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

import app.ui.dialog.CenterDialogBase;
import app.ui.flow.SelectableTagAdapter;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * @Description: 常用语弹窗
 */
public class CoGoodsNameCommonUseDialog extends CenterDialogBase {

    public Unbinder unbinder;
    public List<String> goodsNames = new ArrayList<>();//初始数据，与tagFlowLayout相关联
    /**
     * Holds every index whose name equals the name passed in, and only those. It is filled by
     * preselect before setupTagFlow hands it to the adapter.
     */
    public Set<Integer> selectedPositions = new HashSet<>();//已经选中的postion
    public OnNameSelectedListener listener;//对外回调接口

    @BindView(R.id.tag_flow_layout)
    public CoTagFlowLayout tagFlowLayout;
    @BindView(R.id.tv_cancel_btn)
    public TextView tvCancelBtn;
    @BindView(R.id.tv_confirm_btn)
    public TextView tvConfirmBtn;
    public SelectableTagAdapter adapter;

    /**
     * The names are copied into this dialog's own list, so later changes to the caller's list do
     * not affect the positions used here.
     */
    public CoGoodsNameCommonUseDialog(Context context, List<String> goodsNames, String selectedName, OnNameSelectedListener listener) {
        this(context, R.style.DialogTheme);
        this.goodsNames.addAll(goodsNames);
        this.listener = listener;
        preselect(this.goodsNames, selectedName);
        setupTagFlow();
    }

    /**
     * Maps each selected position to its name and joins the names with commas. For example, if the
     * names are ["steel","coal"] and position 1 is selected, the result is "coal". With no
     * selection the result is "".
     */
    public final String getSelectedText() {
        String selectedText = "";
        Set<Integer> selectIds = tagFlowLayout.getSelectedList();
        Iterator it = selectIds.iterator();
        while (it.hasNext()) {
            int id = (int) it.next();
            selectedText = selectedText + goodsNames.get(id) + ",";
        }

        // Drops the trailing comma left by the loop. It is skipped when nothing was selected, so
        // an empty string stays empty.
        if (selectedText.length() > 0) {
            selectedText = selectedText.substring(0, selectedText.length() - 1);
        }
        return selectedText;
    }

    public final void setupTagFlow() {
        adapter = new SelectableTagAdapter(context, goodsNames, tagFlowLayout);
        adapter.setSelectedPositions(selectedPositions);
        tagFlowLayout.setAdapter(adapter);
        // Limits the selection to a single tag, so getSelectedText normally returns at most one
        // name.
        tagFlowLayout.setMaxSelectCount(1);
    }

    public final void preselect(List<String> goodsNames, String selectedName) {
        // A null or empty name leaves selectedPositions empty, so no tag starts selected.
        if (StringUtils.isEmpty(selectedName)) {
            return;
        }
        for (int i = 0; i < goodsNames.size(); i++) {
            String name = goodsNames.get(i);
            // If the list contains the name twice, both indexes are added.
            if (selectedName.equals(name) && !selectedPositions.contains(i)) {
                selectedPositions.add(i);
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The null check lets dismiss be called more than once. A second unbind would throw
        // IllegalStateException.
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.tv_cancel_btn, R.id.tv_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_btn:
                dismiss();
                break;
            case R.id.tv_confirm_btn:
                // The listener is called without a null check, so the four-argument constructor
                // needs a non-null listener.
                listener.onNamesConfirmed(getSelectedText());
                dismiss();
                break;
        }
    }

    public interface OnNameSelectedListener {
        public void onNamesConfirmed(String names);
    }

    public CoGoodsNameCommonUseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.unbinder = ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_use_originee_goods_name;
    }
}
