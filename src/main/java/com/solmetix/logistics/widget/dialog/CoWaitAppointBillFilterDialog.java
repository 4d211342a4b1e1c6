/*
 * Shows a bottom-sheet filter with three choices, laid out in a three-column grid in
 * recycleViewStatus: all as -1, then 2, then 1. The chosen type is reported through
 * OnFilterConfirmListener. The public constructor applies the theme through the two-argument one,
 * stores the incoming type and listener, and then builds the list, so the views must already be
 * bound when that chain returns. Tapping an option only updates selectedType; confirm reports it
 * and dismisses, reset returns the choice to -1 without reporting, and close dismisses without
 * reporting.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.bean.CoBatchSortBean;
import com.solmetix.logistics.consignor.view.adapter.CoBatchSortViewAdapter;

import app.decoration.GridSpacingDecoration;
import app.ui.dialog.BottomDialogBase;

import java.util.ArrayList;
import java.util.List;

public class CoWaitAppointBillFilterDialog extends BottomDialogBase {

    public Context dialogContext;
    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.more_ll)
    public RelativeLayout moreLl;

    @BindView(R.id.recycle_view_status)
    public RecyclerView recycleViewStatus;
    @BindView(R.id.tv_reset_btn)
    public TextView tvResetBtn;
    @BindView(R.id.tv_confirm_btn)
    public TextView tvConfirmBtn;

    public List<CoBatchSortBean> options = new ArrayList<>();
    public CoBatchSortViewAdapter adapter;
    public int selectedType;
    /**
     * The value reset falls back to; -1 is the type of the first, all-items option built by
     * getData.
     */
    public int defaultType = -1;

    public OnFilterConfirmListener listener;

    public CoWaitAppointBillFilterDialog(Context context, int selectedType, OnFilterConfirmListener listener) {
        this(context, R.style.BottomDialogStyle);
        this.selectedType = selectedType;
        this.listener = listener;
        initRecycleView();
    }

    public CoWaitAppointBillFilterDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.dialogContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_wait_appoint_filter;
    }

    @Override
    public boolean usesButterKnife() {
        return true;
    }

    /**
     * Rebuilds options in place and marks only the entry whose type equals currentType. With
     * currentType 2 the second entry is selected, and a value that matches no entry, such as 0,
     * leaves none selected. The same list object is refilled because it is the one handed to the
     * adapter, and reset relies on notifyDataSetChanged after this call.
     */
    public final void getData(int currentType) {
        options.clear();
        CoBatchSortBean bean = new CoBatchSortBean();
        bean.setSelected(currentType == -1);
        bean.setContent(dialogContext.getString(R.string.all));
        bean.setType(-1);
        options.add(bean);

        bean = new CoBatchSortBean();
        bean.setSelected(currentType == 2);
        bean.setContent(dialogContext.getString(R.string.shipping_order));
        bean.setType(2);
        options.add(bean);

        bean = new CoBatchSortBean();
        bean.setSelected(currentType == 1);
        bean.setContent(dialogContext.getString(R.string.appointed_order));
        bean.setType(1);
        options.add(bean);

    }

    public final void initRecycleView() {
        getData(selectedType);
        GridLayoutManager manager = new GridLayoutManager(dialogContext, 3);
        recycleViewStatus.setLayoutManager(manager);
        // The count check keeps repeated calls from stacking a second 12-unit spacing decoration.
        if (recycleViewStatus.getItemDecorationCount() == 0) {
            recycleViewStatus.addItemDecoration(new GridSpacingDecoration(12, manager));
        }
        adapter = new CoBatchSortViewAdapter(dialogContext, options, new CoBatchSortViewAdapter.OnSortSelectedListener() {
            @Override
            public void onSortSelected(CoBatchSortBean bean) {
                // Only the field changes here; nothing reaches the listener until confirm is
                // tapped.
                selectedType = bean.getType();
            }
        });
        recycleViewStatus.setAdapter(adapter);
    }

    @OnClick({R.id.closed_img, R.id.tv_reset_btn, R.id.tv_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.tv_confirm_btn:
                // A null listener is allowed, and the dialog still dismisses.
                if (listener != null)
                    listener.onFilterConfirmed(selectedType, true);
                dismiss();
                break;
            case R.id.tv_reset_btn:
                // Reset leaves the dialog open and does not notify the listener, so closing right
                // after a reset keeps whatever filter the caller had before.
                selectedType = defaultType;
                getData(selectedType);
                adapter.notifyDataSetChanged();
                break;
        }
    }
    public interface OnFilterConfirmListener {
        /**
         * Every call made by this class passes isConfirm as true.
         */
        void onFilterConfirmed(int selectType, boolean isConfirm);
    }
}
