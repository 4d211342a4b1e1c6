/*
 * Lists the consignor's invoice addresses and serves one of two purposes, chosen by the "fromType"
 * extra. With 2, tapping an address posts it on EventBus and closes the screen, for a caller that
 * is picking an address. With any other value, tapping opens the add/edit screen for that address.
 * initView4 reads fromType before building the list, so the adapter's edit mode is fixed from the
 * start. The list fills when the presenter calls onAddressListLoaded, and reloads through
 * refreshAddressList on retry or when a refresh event arrives.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.logistics.bean.CoInvoiceAddressBean;
import com.solmetix.longcheng.consignor.view.adapter.CoInvoiceAddressAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

import app.ui.callback.AddressListView;
import app.consignor.presenter2.AddressListPresenter;
import app.decoration.LinearSpacingDecoration;
import app.event2.ContentHolder;
import app.event2.InvoiceAddressHolder;
import app.event2.RemarkHolder;
import app.mvp.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票地址列表界面
 */
public class CoInvoiceAddressActivity extends BaseActivity implements AddressListView, CoInvoiceAddressAdapter.OnAddressSelectListener {
    /**
     * Handed to the adapter when it is built; later data reaches the adapter through
     * replaceAddresses rather than through this list.
     */
    public List<CoInvoiceAddressBean> addressList;
    /**
     * 2 means the screen was opened to pick an address. When the extra is absent, the value is 0.
     */
    public int fromType;
    public CoInvoiceAddressAdapter adapter;

    @BindView(R.id.ll_search)
    public LinearLayout llSearch;
    @BindView(R.id.recyclerView)
    public RecyclerViewEmptySupport recyclerView;
    @BindView(R.id.ll_add_address)
    public LinearLayout llAddAddress;
    @BindView(R.id.iv_co_back)
    public ImageView ivCoBack;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.ll_search_edit)
    public RelativeLayout llSearchEdit;
    @BindView(R.id.ll_search_parent)
    public RelativeLayout llSearchParent;
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.empty_view)
    public View emptyView;

    /**
     * Does nothing when no presenter exists, so no request is sent in that case.
     */
    public void refreshAddressList() {
        if (presenter != null) {
            ((AddressListPresenter) presenter).requestAddressList(1);
        }
    }

    /**
     * Must run after the views are bound and fromType is read, because it uses recyclerView,
     * commonExceptionTv and emptyView and branches on fromType.
     */
    public final void initRecyclerView() {
        addressList = new ArrayList<>();
        adapter = new CoInvoiceAddressAdapter(currentActivity, addressList, this);
        // Picking mode turns editing off; every other fromType value turns it on.
        if (fromType == 2) {
            //从选发票地址过来
            adapter.setEditMode(false);
        } else {
            adapter.setEditMode(true);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(this, 16, layoutManager));

        commonExceptionTv.setText(getString(R.string.text_order_no_address));
        // The empty view shows the no-address message while the adapter holds no items.
        recyclerView.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAddressSelected(CoInvoiceAddressBean addressBean) {
        // In picking mode, the chosen bean travels to subscribers in an InvoiceAddressHolder, and
        // this screen closes right after.
        if (fromType == 2) {
            EventBus.getDefault().post(new InvoiceAddressHolder(addressBean));
            finish();
        } else {
            Intent intent = new Intent(currentActivity, CoInvoiceAddressAddEditActivity.class);
            intent.putExtra("invoiceBean", addressBean);
            // operateType 0 here, versus 2 when adding, tells the add/edit screen which mode to
            // open in.
            intent.putExtra("operateType", 0);
            startActivity(intent);
        }
    }

    @Override
    public void onAddressListLoaded(String s, List<CoInvoiceAddressBean> addressBeans) {
        // The first argument is ignored; the loaded list replaces whatever the adapter held.
        adapter.replaceAddresses(addressBeans);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_co_invoice_address;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return new AddressListPresenter();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(RemarkHolder bean) {
        String remark = bean.getRemark();
        if ("event_receive_finish_activity".equals(remark)) {
            finish();
        }
    }

    /**
     * Overloads the handler above; EventBus chooses which one to call by event type. This one only
     * reloads the list, and only for the refresh content string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(ContentHolder bean) {
        String content = bean.getContent();
        if ("event_receive_refresh_address_list".equals(content)) {
            // 刷新数据
            refreshAddressList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRetry() {
        // Shows the loading title before the list is requested again.
        setTitle(R.string.text_loading);
        refreshAddressList();
    }

    @Override
    public void initView4() {
        fromType = getIntent().getIntExtra("fromType", 0);
        initRecyclerView();
        // The search area is hidden whatever fromType is.
        llSearchParent.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_add_address, R.id.iv_co_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_address://添加地址
                Intent intent = new Intent(currentActivity, CoInvoiceAddressAddEditActivity.class);
                // 2 opens the add/edit screen empty, for a new address.
                intent.putExtra("operateType", 2);
                startActivity(intent);
                break;
            case R.id.iv_co_back://返回
                this.finish();
                break;
        }
    }
}
