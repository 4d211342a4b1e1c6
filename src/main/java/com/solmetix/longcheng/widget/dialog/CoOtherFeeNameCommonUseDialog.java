/*
 * Lets the user pick any number of fee names from a tag list, with some names preselected from a
 * string joined by "、". The constructor copies the names, works out which indexes to preselect,
 * and then builds a SelectableTagAdapter with them. It caps the selection count at the number of
 * names. Confirm reads the flow layout's current selection, joins those names with "、", passes the
 * result to the callback and closes; cancel just closes.
 */
package com.solmetix.longcheng.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

import app.util2.StringUtils;
import app.dialog.CenterDialog;
import app.ui.flow.SelectableTagAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

//其他费用名称常用弹窗
public class CoOtherFeeNameCommonUseDialog extends CenterDialog {

    @BindView(R.id.tag_flow_layout)
    public CoTagFlowLayout tagFlowLayout;
    @BindView(R.id.tv_cancel_btn)
    public TextView tvCancelBtn;
    @BindView(R.id.tv_confirm_btn)
    public TextView tvConfirmBtn;

    //可选的费用名称
    public List<String> itemNames = new ArrayList<>();
    //预先选中的下标
    public Set<Integer> selectedIndexes = new HashSet<>();
    public SelectableTagAdapter adapter;
    public SelectCallback callback;

    /**
     * setupAdapter reads tagFlowLayout, so the view must already be bound by the time the
     * two-argument constructor returns.
     */
    public CoOtherFeeNameCommonUseDialog(Context context, List<String> otherFeeNames,
                                         String selectedNames, SelectCallback callback) {
        this(context, R.style.Dialog);
        // With null or empty input, itemNames stays empty, and the dialog shows no tags and allows
        // zero selections.
        if (otherFeeNames != null && otherFeeNames.size() > 0) {
            itemNames.clear();
            itemNames.addAll(otherFeeNames);
        }

        this.callback = callback;
        // The preselected indexes are computed first so the adapter receives them when it is
        // created.
        markSelected(itemNames, selectedNames);
        setupAdapter();
    }

    public CoOtherFeeNameCommonUseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.co_dialog_other_fee_name_common_use;
    }

    @Override
    public boolean usesButterKnife() {
        return true;
    }

    public final void setupAdapter() {
        adapter = new SelectableTagAdapter(context, itemNames, tagFlowLayout);
        adapter.setSelectedIndexes(selectedIndexes);
        tagFlowLayout.setAdapter(adapter);
        // Setting the cap to the item count means any subset can be selected; with no items it is
        // 0.
        tagFlowLayout.setMaxSelectCount(itemNames.size());
    }

    public final void markSelected(List<String> itemNames, String selectedNames) {
        // An empty selection string or an empty list leaves nothing preselected.
        if (StringUtils.isEmpty(selectedNames) || itemNames.size() == 0) {
            return;
        }
        // For example, "A、C" against the items [C, B, A] splits into A and C and selects indexes 2
        // and 0; a name with no matching item adds nothing, and a name listed twice selects every
        // matching index once.
        String[] splitSelectedNames = selectedNames.split("、");
        for (String name : splitSelectedNames) {
            for (int i = 0; i < itemNames.size(); i++) {
                if (name.equals(itemNames.get(i)) && !selectedIndexes.contains(i)) {
                    selectedIndexes.add(i);
                }
            }
        }
    }

    @OnClick({R.id.tv_cancel_btn, R.id.tv_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_btn:
                dismiss();
                break;
            case R.id.tv_confirm_btn:
                // The callback is not checked for null, so it must be set before confirm can be
                // pressed.
                callback.onNamesSelected(joinSelected());
                dismiss();
                break;
        }
    }

    public final String joinSelected() {
        String names = "";
        // The selection is read from the flow layout, not from the preselection field, so it
        // reflects what the user changed; this local shadows that field.
        Set<Integer> selectedIndexes = tagFlowLayout.getSelectedList();
        for (int selectedIndex : selectedIndexes) {
            // Names are appended in the set's iteration order, each followed by "、".
            names += itemNames.get(selectedIndex) + "、";
        }
        if (names.length() > 0) {
            // Drops the trailing separator, so "A、B、" becomes "A、B"; with nothing selected the
            // empty string is returned.
            names = names.substring(0, names.length() - 1);
        }
        return names;
    }

    public interface SelectCallback {
        void onNamesSelected(String names);
    }
}
