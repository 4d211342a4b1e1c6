/*
 * Shows a list of goods names as selectable tags and reports the chosen name back through
 * NameConfirmListener. The main constructor copies the caller's names and marks every position
 * whose entry equals the given name in selectedPositions. It then builds the adapter from the
 * views bound in the two-argument constructor. On confirm, getSelectedNames reads the layout's
 * selection and joins it with commas, and dismiss then unbinds the views.
 */
package com.solmetix.longcheng.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

import app.dialog.CenterDialog;
import app.ui.flow.SelectableTagAdapter;
import app.util2.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/*物品常用名称*/
public class CoGoodsNameCommonUseDialog extends CenterDialog {
    @BindView(R.id.tagFlowLayout)
    public CoTagFlowLayout tagFlowLayout;
    @BindView(R.id.tv_cancel_btn)
    public TextView tvCancelBtn;
    @BindView(R.id.tv_confirm_btn)
    public TextView tvConfirmBtn;

    public List<String> names = new ArrayList<>();
    public SelectableTagAdapter adapter;
    public Unbinder unbinder;
    /**
     * Filled by markPreselected and handed to the adapter as the initial selection, so it must be
     * complete before initAdapter runs.
     */
    public Set<Integer> selectedPositions = new HashSet<>();

    public NameConfirmListener listener;

    public CoGoodsNameCommonUseDialog(Context context, List<String> names, String name, NameConfirmListener ncl) {
        this(context, R.style.bottom_dialog_theme);
        // Copies the caller's entries into this dialog's own list, so later changes to the passed
        // list do not change the names shown.
        this.names.addAll(names);
        this.listener = ncl;
        markPreselected(this.names, name);
        initAdapter();
    }

    public final void initAdapter() {
        adapter = new SelectableTagAdapter(context, names, tagFlowLayout);
        adapter.setSelectedPositions(selectedPositions);
        tagFlowLayout.setAdapter(adapter);
        // A limit of 1 is passed to the layout, but getSelectedNames still joins however many
        // indices the layout returns.
        tagFlowLayout.setMaxSelectCount(1);
    }

    /**
     * Nothing is preselected when StringUtils.isEmpty reports the name empty. Otherwise every
     * index whose entry equals it is added, so a name listed at positions 1 and 3 marks both.
     */
    public final void markPreselected(List<String> names, String name) {
        if (StringUtils.isEmpty(name)) {
            return;
        }
        for (int i = 0; i < names.size(); i++) {
            if (name.equals(names.get(i))) {
                if (!selectedPositions.contains(i)) {
                    selectedPositions.add(i);
                }
            }
        }
    }


    public interface NameConfirmListener {
        void onNameChosen(String name);
    }

    public CoGoodsNameCommonUseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        unbinder = ButterKnife.bind(this);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // unbinder is nulled after the first unbind because the binding throws
        // IllegalStateException on a second call, so a repeated dismiss skips unbinding.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_goods_name_common_use;
    }


    @OnClick({R.id.tv_cancel_btn, R.id.tv_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_btn:
                dismiss();
                break;
            case R.id.tv_confirm_btn:
                // getSelectedNames must run before dismiss, since unbinding sets tagFlowLayout to
                // null.
                listener.onNameChosen(getSelectedNames());
                dismiss();
                break;
        }
    }

    /**
     * Joins the names at the selected indices, in getSelectedList's iteration order, and drops the
     * trailing comma: indices 0 and 2 over [a, b, c] give "a,c", and no selection gives an empty
     * string.
     */
    public final String getSelectedNames() {
        String joined = "";
        for (int index : tagFlowLayout.getSelectedList()) {
            joined = joined + names.get(index) + ",";
        }
        if (joined.length() > 0) joined = joined.substring(0, joined.length() - 1);
        return joined;
    }
}
