/*
 * Shows the user's vouchers in a half-screen bottom dialog with pull-to-refresh and paging, and
 * after closing hands the tapped voucher to a VoucherSelectListener. OilVoucherPresenter fetches
 * pages and calls back onVouchersPage or onFail. pageNum tracks the last page requested, so a
 * failure can step it back. The dialog's vouchers list is the same object the adapter fills. On
 * dismiss the presenter is detached and dropped, after which refresh and load-more stop fetching.
 */
package com.solmetix.logistics.driver.energy.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.OilEnergyVoucherBean;
import com.solmetix.logistics.driver.energy.adapter.ChooseVoucherAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oil.contract.OilVoucherView;
import oil.presenter.OilVoucherPresenter;
import app.net.error.ApiError;
import app.util.ScreenUtils;
import app.ui.dialog.BottomDialogBase;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择抵用券弹窗
 */
public class OilChooseVoucherDialog extends BottomDialogBase implements View.OnClickListener, OilVoucherView {

    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.recyclerView)
    public RecyclerViewEmptySupport recyclerView;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.refreshLayout)

    public SmartRefreshLayout refreshLayout;

    public ChooseVoucherAdapter adapter;
    public List<OilEnergyVoucherBean> vouchers;
    public OilVoucherPresenter presenter;
    public String voucherId;
    /**
     * The 1-based page number of the latest request. Refresh resets it to 1 and load-more
     * increments it.
     */
    public int pageNum = 1;

    public OilChooseVoucherDialog(Context context,
                                  String voucherId) {
        super(context);
        // Assigned before initViews, which hands it to the adapter. An assignment made later would
        // not reach the adapter.
        this.voucherId = voucherId;
        initViews();
    }

    public final void initViews() {
        //设置高度
        ViewGroup.LayoutParams params = refreshLayout.getLayoutParams();
        // Casts context to Activity, so the dialog must be built with one. For example, half of a
        // 1920-pixel screen gives the list 960 pixels.
        params.height = ScreenUtils.getScreenHeight((Activity) context) / 2;
        refreshLayout.setLayoutParams(params);

        vouchers = new ArrayList<>();
        adapter = new ChooseVoucherAdapter(context, vouchers, voucherId);
        adapter.setListener(new Adapt());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);

        presenter = new OilVoucherPresenter(context);
        presenter.attachView(this);

        // The listeners are registered before autoRefresh, so the automatic refresh reaches
        // onRefresh and requests page 1.
        initRefreshListener();
        refreshLayout.autoRefresh();
    }

    @Override
    public void onVouchersPage(List<OilEnergyVoucherBean> vouchers, int totalPage) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only a first-page result replaces the list. Later pages are appended: with 10 rows
        // shown, page 2 adds its rows after them.
        if (pageNum == 1) {
            adapter.clearVouchers();
        }
        if (vouchers != null) {
            adapter.addVouchers(vouchers);
        }
        // An empty, non-null page marks load-more as having no more data. A null page neither adds
        // rows nor ends paging.
        if (vouchers != null && vouchers.size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void dismiss() {
        if (presenter != null) {
            // With presenter nulled, the refresh and load-more handlers skip fetching, and a
            // second dismiss skips detaching.
            presenter.detachView();
            presenter = null;
        }
        super.dismiss();
    }

    public final void initRefreshListener() {
        ivClose.setOnClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (presenter != null) {
                    pageNum++;
                    presenter.fetchVouchers(pageNum, true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (presenter != null) {
                    pageNum = 1;
                    presenter.fetchVouchers(pageNum, true);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;

            default:
                break;
        }
    }


    private class Adapt implements ChooseVoucherAdapter.ItemSelectListener {

        @Override
        public void onVoucherSelected(OilEnergyVoucherBean voucher) {
            // The dialog closes before the voucher is forwarded, so a tap closes it even when no
            // listener is set.
            dismiss();
            if (listener != null) {
                listener.onVoucherSelected(voucher);
            }
        }
    }

    public VoucherSelectListener listener;

    public void setListener(VoucherSelectListener listener) {
        this.listener = listener;
    }

    public interface VoucherSelectListener {
        void onVoucherSelected(OilEnergyVoucherBean voucher);
    }

    public boolean isBottomStyle() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_oil_choose_voucher;
    }

    @Override
    public boolean usesButterKnife() {
        return true;
    }

    @Override
    public void showToast(String toast) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onSuccess(String x) {

    }

    @Override
    public void onFail(String message, ApiError apiError) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the load-more increment so the same page is requested again. A failed page 3
        // returns pageNum to 2, and the next load-more requests 3. A failed first page leaves it
        // at 1.
        if (pageNum > 1) {
            pageNum--;
        }
    }
}
