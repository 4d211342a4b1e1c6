/*
 * Lets the user pick several entries from a list of fee names shown as selectable tags, starting
 * from a previous choice. The constructor copies the names, turns the earlier selection string
 * into tag positions, then builds the adapter with those positions. On confirm, the chosen names
 * are joined with 、 and passed to the listener before the dialog closes; cancel closes without
 * calling it.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

import app.ui.dialog.CenterDialogBase;
import app.ui.flow.SelectableTagAdapter;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CoOtherFeeNameCommonUseDialog extends CenterDialogBase {
    @BindView(R.id.tagFlowLayout)
    public CoTagFlowLayout tagFlowLayout;
    @BindView(R.id.tvCancelBtn)
    public TextView tvCancelBtn;
    @BindView(R.id.tvConfirmBtn)
    public TextView tvConfirmBtn;
    public SelectableTagAdapter adapter;
    public OnNamesConfirmedListener listener;
    public List<String> names = new ArrayList<>();
    public Set<Integer> selectedPositions = new HashSet<>();

    public interface OnNamesConfirmedListener {

        void onNamesConfirmed(String names);

    }


    /**
     * Null or empty names leave the list empty. restoreSelection must run before setupAdapter,
     * since the adapter takes the positions it fills.
     */
    public CoOtherFeeNameCommonUseDialog(Context context, List<String> names, String selectedNames, OnNamesConfirmedListener listener) {
        this(context, R.style.DialogTheme);
        if (names != null && names.size() > 0) {
            this.names.clear();
            this.names.addAll(names);
        }
        this.listener = listener;
        restoreSelection(this.names, selectedNames);
        setupAdapter();
    }

    @OnClick({R.id.tvCancelBtn, R.id.tvConfirmBtn})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tvCancelBtn) {
            dismiss();
        } else if (i == R.id.tvConfirmBtn) {
            // listener is called without a null check, so it must be non-null whenever confirm is
            // used.
            listener.onNamesConfirmed(getSelectedNames());
            dismiss();
        }
    }

    public CoOtherFeeNameCommonUseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.co_dialog_common_use;
    }

    /**
     * Example: with names Toll, Parking, Wash and positions 0 and 2 selected, the result is
     * Toll、Wash, in the order getSelectedList returns them; no selection gives an empty string.
     */
    public final String getSelectedNames() {
        String joinedNames = "";
        for (int i : tagFlowLayout.getSelectedList()) {
            joinedNames += names.get(i) + "、";

        }
        if (joinedNames.length() > 0) {
            // Drops the trailing separator, which is one character long.
            joinedNames = joinedNames.substring(0, joinedNames.length() - 1);
        }

        return joinedNames;
    }

    public final void setupAdapter() {
        adapter = new SelectableTagAdapter(context, names, tagFlowLayout);
        adapter.setSelectedPositions(selectedPositions);
        tagFlowLayout.setAdapter(adapter);
        // Allows every tag to be selected at once.
        tagFlowLayout.setMaxSelectCount(names.size());
    }

    @Override
    public boolean usesButterKnife() {
        return true;
    }

    /**
     * Example: Parking、Wash against names Toll, Parking, Wash selects positions 1 and 2. Parts not
     * in the list are ignored, and a name listed twice selects both of its positions.
     */
    public final void restoreSelection(List<String> names, String selectedNames) {
        if (StringUtils.isEmpty(selectedNames) || names.size() == 0) {
            return;
        }

        String[] split = selectedNames.split("、");
        for (String item : split) {
            for (int i = 0; i < names.size(); i++) {

                if (item.equals(names.get(i)) && !selectedPositions.contains(i)) {
                    selectedPositions.add(i);
                }
            }
        }
    }


}
