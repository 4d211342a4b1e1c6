/*
 * Shows a filter dialog with a single status grid for bills waiting on an appointment. The pick is
 * kept in selectedStatus until confirm passes it to OnStatusConfirmListener. The constructor
 * stores the caller's status and builds the grid. Tapping an option only records its type, reset
 * rebuilds the option beans around the default -1, and close dismisses without calling the
 * listener.
 */
package com.solmetix.longcheng.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoBatchSortBean;
import com.solmetix.longcheng.consignor.view.adapter.CoBatchSortViewAdapter;

import app.decoration.GridSpacingDecoration;
import app.dialog.BottomDialog;

import java.util.ArrayList;
import java.util.List;

public class CoWaitAppointBillFilterDialog extends BottomDialog {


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

    /**
     * Built over statusOptions, so after loadStatusOptions refills the list, notifyDataSetChanged
     * redraws the grid from the new beans.
     */
    public CoBatchSortViewAdapter adapter;
    public List<CoBatchSortBean> statusOptions = new ArrayList<>();

    /**
     * Holds one of -1, 2 or 1, or whatever value the caller passed in.
     */
    public int selectedStatus;

    public int defaultStatus = -1;

    public OnStatusConfirmListener listener;

    public Context hostContext;

    /**
     * Called only on confirm, and this dialog always passes apply as true.
     */
    public interface OnStatusConfirmListener {
        void onConfirm(int status, boolean apply);
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public CoWaitAppointBillFilterDialog(@NonNull Context context, int status, OnStatusConfirmListener listener) {
        super(context, R.style.AlertDialog_AppCompat_light);
        this.hostContext = context;
        this.selectedStatus = status;
        this.listener = listener;
        // initStatusView uses recycleViewStatus directly, so the view must already be bound when
        // this body runs.
        initStatusView();
    }

    /**
     * Stores only the context. selectedStatus stays 0, the list stays empty, and no adapter or
     * listener is set.
     */
    public CoWaitAppointBillFilterDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.hostContext = context;
    }

    /**
     * Builds the options -1, 2 and 1 in that order, selecting the bean whose type equals selected.
     * An unmatched value such as 0 leaves none selected.
     */
    private void loadStatusOptions(int selected) {
        statusOptions.clear();
        CoBatchSortBean sortAll = new CoBatchSortBean();
        sortAll.setSelected(selected == -1);
        sortAll.setContent(hostContext.getString(R.string.all));
        sortAll.setType(-1);
        statusOptions.add(sortAll);
        CoBatchSortBean sortConsigned = new CoBatchSortBean();
        sortConsigned.setSelected(selected == 2);
        sortConsigned.setContent(hostContext.getString(R.string.co_status_yes_appointed));
        sortConsigned.setType(2);
        statusOptions.add(sortConsigned);
        CoBatchSortBean sortNotConsigned = new CoBatchSortBean();
        sortNotConsigned.setSelected(selected == 1);
        sortNotConsigned.setContent(hostContext.getString(R.string.co_status_not_appointed));
        sortNotConsigned.setType(1);
        statusOptions.add(sortNotConsigned);
    }

    /**
     * The spacing decoration is added only when the grid has none, so it is never added twice.
     */
    private void initStatusView() {
        loadStatusOptions(selectedStatus);
        GridLayoutManager manager = new GridLayoutManager(hostContext, 3);
        recycleViewStatus.setLayoutManager(manager);
        if (recycleViewStatus.getItemDecorationCount() == 0) {
            recycleViewStatus.addItemDecoration(new GridSpacingDecoration(12, manager));
        }
        adapter = new CoBatchSortViewAdapter(hostContext, statusOptions, new CoBatchSortViewAdapter.SortSelectListener() {
            @Override
            public void onSortSelected(CoBatchSortBean selected) {

                selectedStatus = selected.getType();
            }
        });
        recycleViewStatus.setAdapter(adapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_wait_appoint_bill_filter;
    }

    @Override
    public boolean usesButterKnife() {
        return true;
    }


    @OnClick({R.id.closed_img, R.id.tv_reset_btn, R.id.tv_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.tv_reset_btn:
                // Unlike the transporting dialog, reset here clears and recreates the beans
                // instead of resetting their flags, and it does not call the listener.
                selectedStatus = defaultStatus;
                loadStatusOptions(selectedStatus);
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_confirm_btn:
                // The dialog is dismissed even with no listener, and then the pick is dropped.
                if (listener != null) {
                    listener.onConfirm(selectedStatus, true);
                }
                dismiss();
                break;
        }
    }
}
