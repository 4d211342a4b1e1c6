/*
 * Lists the consignor's invoice addresses, and either returns a chosen one to the caller or opens
 * it for editing, depending on the fromType extra. initViews reads fromType and builds the list
 * and adapter in the matching mode. reloadData sets the title and asks CommonAddressListPresenter
 * for page 1, and the result comes back through onInvoiceAddressesLoaded into the adapter. Row
 * taps return through onAddressSelected. Event-bus messages either close the screen or reload the
 * list.
 */
package com.solmetix.logistics.consignor.view.activity;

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

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoInvoiceAddressBean;
import com.solmetix.logistics.consignor.view.adapter.CoInvoiceAddressAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

import com.solmetix.logistics.base.BasePresenter;
import app.event.CodeHolder;
import app.event.InvoiceAddressHolder;
import app.event.ValueHolder;
import api.callback.InvoiceAddressListView;
import app.consignor.presenter.CommonAddressListPresenter;
import app.decoration.LinearSpacingDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 发票地址页面
 */
public class CoInvoiceAddressActivity extends BaseActivity implements InvoiceAddressListView, CoInvoiceAddressAdapter.AddressSelectListener {

    /**
     * The search views are bound, but initViews hides their parent row, so search is not reachable
     * on this screen.
     */
    @BindView(R.id.ll_co_search)
    public LinearLayout llSearch;
    @BindView(R.id.rv_co_common_list)
    public RecyclerViewEmptySupport recyclerView;
    @BindView(R.id.ll_co_add_address)
    public LinearLayout llAddAddress;
    @BindView(R.id.iv_co_back)
    public ImageView ivCoBack;
    @BindView(R.id.iv_co_search_back)
    public EditText etSearch;
    @BindView(R.id.iv_co_search_delete)
    public ImageView ivDelete;
    @BindView(R.id.ll_co_search_edit)
    public RelativeLayout llSearchEdit;
    @BindView(R.id.ll_co_search_parent)
    public RelativeLayout llSearchParent;
    @BindView(R.id.iv_exception_empty_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.tv_exception_empty_text)
    public TextView commonExceptionTv;
    @BindView(R.id.co_frg_common_exception)
    public View emptyView;

    /**
     * Created in initRecyclerView; it must exist before the presenter reports results, or
     * onInvoiceAddressesLoaded would fail.
     */
    public CoInvoiceAddressAdapter adapter;
    public List<CoInvoiceAddressBean> addressList;
    /**
     * 2 means selection mode; any other value, including the default 0, means management mode.
     */
    public int fromType;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return new CommonAddressListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_invoice_address;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(ValueHolder holder) {

        if ("event_receive_finish_activity".equals(holder.getValue())) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * This overload takes CodeHolder; EventBus dispatches by parameter type, so it coexists with
     * the ValueHolder method of the same name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(CodeHolder holder) {

        if ("event_receive_refresh_address_list".equals(holder.getCode())) {
            loadAddressList();
        }
    }

    public void loadAddressList() {

        // Skips loading when no presenter is set, leaving the list as it was.
        if (null != presenter) {
            ((CommonAddressListPresenter) presenter).loadPage(1);
        }

    }

    @Override
    public void reloadData() {

        // The title is reapplied each time data is reloaded, together with the first-page request.
        setTitle(R.string.tab_invoice_address_manager);

        loadAddressList();
    }

    /**
     * 初始化控件
     */
    @Override
    public void initViews() {

        // Read before initRecyclerView because the adapter's edit mode depends on it.
        fromType = getIntent().getIntExtra("fromType", 0);

        // 初始化recycler View
        initRecyclerView();

        llSearchParent.setVisibility(View.GONE);
    }

    /**
     * 初始化列表
     */
    public final void initRecyclerView() {
        addressList = new ArrayList<>();
        adapter = new CoInvoiceAddressAdapter(activity, addressList, this);

        // Selection mode (2) turns the adapter's edit mode off; every other value turns it on.
        if (fromType == 2) {
            adapter.setEditMode(false);
        } else {
            adapter.setEditMode(true);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(CoInvoiceAddressActivity.this, 16, layoutManager));
        // The empty-state text is set before the empty view is attached to the list.
        commonExceptionTv.setText(getString(R.string.co_no_contacts));
        recyclerView.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.ll_co_add_address, R.id.iv_co_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_co_add_address:
                // 新建发票地址
                Intent editIntent = new Intent(activity, CoInvoiceAddressAddEditActivity.class);
                // operateType 2 opens the add/edit screen for a new address; the row path below
                // uses 0 for an existing one.
                editIntent.putExtra("operateType", 2);
                startActivity(editIntent);
                break;
            case R.id.iv_co_back:
                finish();
                break;
        }
    }

    @Override
    public void onInvoiceAddressesLoaded(String msg, List<CoInvoiceAddressBean> addresses) {
        // The message argument is ignored; only the list is passed to the adapter.
        adapter.updateAddresses(addresses);
    }

    @Override
    public void onAddressSelected(CoInvoiceAddressBean logisticsAddress) {

        if (fromType == 2) {
            // In selection mode, the picked address is posted on the event bus for whichever
            // screen opened this one, and this screen then closes.
            EventBus.getDefault().post(new InvoiceAddressHolder(logisticsAddress));
            finish();
        } else {
            // In management mode, the tapped address is sent to the add/edit screen as an extra
            // with operateType 0.
            Intent editIntent = new Intent(activity, CoInvoiceAddressAddEditActivity.class);
            editIntent.putExtra("invoiceBean", logisticsAddress);
            editIntent.putExtra("operateType", 0);
            startActivity(editIntent);
        }
    }
}
