/*
 * Lists the captain's vehicles so the user can pick one to take a waybill. initView4 reads the
 * waybill and "from" tag, works out splitStatus and creates a DrWayBillDelegate that reports back
 * through both of its listeners. onRetry and the search box query CaptainListPresenter with
 * splitStatus. Tapping a car passes the waybill, car id and tag to openWayBill, and the delegate
 * callbacks open DrReceiveSuccessActivity and close this page.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrCarListBean;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.driver.view.adapter.DrChooseCarAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

import app.driver.contract2.CarListView;
import app.driver.presenter2.DrWayBillDelegate;
import app.driver.presenter3.CaptainListPresenter;
import app.event2.ContentHolder;
import app.decoration.LinearSpacingDecoration;
import app.mvp.BasePresenter;
import app.util2.RoleUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择车辆页面
 */
public class DrChooseCarActivity extends BaseActivity implements CarListView, DrWayBillDelegate.ItemListener, DrWayBillDelegate.WayBillListener {

    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.recycleView)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.empty_view)
    public View emptyView;
    /**
     * 0 unless resolveSplitStatus finds a waybill and role type "3"; sent with every list and
     * search request.
     */
    public int splitStatus = 0;
    public DrWayBillDelegate carPresenter;
    public String fromTag;
    public DrWayBillBean waybill;
    public List<DrCarListBean> carList;
    public DrChooseCarAdapter carAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.dr_activity_choose_car;
    }

    @Override
    public void initView4() {
        //隐藏键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setTitle(R.string.dr_choose_vehicle);
        // waybill must be read before resolveSplitStatus runs, which depends on it.
        waybill = (DrWayBillBean) getIntent().getSerializableExtra("bean");
        fromTag=getIntent().getStringExtra("from");
        splitStatus=resolveSplitStatus();
        etSearch.setHint(R.string.dr_search_car_number);
        carPresenter = new DrWayBillDelegate(this);
        carPresenter.setItemListener(this);
        carPresenter.setWayBillListener(this);
        initRecycleView();
    }

    @Override
    public void showCarList(List<DrCarListBean> beanList) {
        carAdapter.replaceData(beanList);
    }

    /**
     * Replaces the adapter contents in the same way as showCarList.
     */
    @Override
    public void showMoreCarList(List<DrCarListBean> beanList) {
        carAdapter.replaceData(beanList);

    }

    @Override
    public BasePresenter createPresenter() {
        return new CaptainListPresenter();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Only the "event_process_change" content closes the page; other ContentHolder events are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(ContentHolder contentHolder) {
        if ("event_process_change".equals(contentHolder.getContent())) {
            finish();
        }
    }

    /**
     * Without a waybill, or when the role type is not "3", returns 0; otherwise returns the
     * waybill's split status.
     */
    public final int resolveSplitStatus() {
        if (waybill == null || !RoleUtils.getRoleType().equals("3"))
            return 0;

        return waybill.getSplit_status();
    }

    public final void initRecycleView() {
        carList = new ArrayList<>();
        carAdapter = new DrChooseCarAdapter(this, carList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        // Items are spaced by 8, and emptyView is registered for display when the list has no
        // cars.
        recycleView.addItemDecoration(new LinearSpacingDecoration(this, 8, layoutManager));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(carAdapter);
    }


    /**
     * Both delegate callbacks open the success page with the given order id and then close this
     * page.
     */
    @Override
    public void onSelectItem(int orderId) {
        navigateToSuccess(orderId);
        finish();
    }

    public final void navigateToSuccess(int orderId) {
        Intent intent = new Intent(DrChooseCarActivity.this, DrReceiveSuccessActivity.class);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
    }

    @Override
    public void onItemChanged(int num) {
        navigateToSuccess(num);
        finish();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        ((CaptainListPresenter) presenter).fetchCaptainList(splitStatus);
    }

    @Override
    public void initData() {
        super.initData();
        // Only the keyboard's search action with non-empty text triggers a search. The text is
        // trimmed after the empty check, so input of only spaces sends an empty query. Returning
        // false lets the default editor handling continue.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText())) {
                        ((CaptainListPresenter) presenter).searchCaptainList(etSearch.getText().toString().trim(), splitStatus);
                    }
                }
                return false;
            }
        });
        carAdapter.setListener(new DrChooseCarAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // With no "from" tag a tap does nothing; otherwise the tapped car's id goes to the
                // delegate.
                if (fromTag == null)
                    return;
                carPresenter.openWayBill(waybill, carList.get(position).getId(), fromTag);
            }
        });
    }

    /**
     * For a non-empty list, the success page gets the count and the first order id. For example,
     * ids [12, 15] give num 2 and order_id 12. The page closes in every case, including a null or
     * empty list.
     */
    @Override
    public void onSelectItems(List<Integer> orderIds) {

        if (orderIds != null && orderIds.size() > 0) {

            Intent intent = new Intent(DrChooseCarActivity.this, DrReceiveSuccessActivity.class);
            intent.putExtra("num",orderIds.size());
            intent.putExtra("order_id",orderIds.get(0));
            startActivity(intent);

        }
        finish();
    }

    /**
     * Releases the delegate before the base class tears down, and clears the field so it is not
     * destroyed twice.
     */
    @Override
    public void onDestroy() {
        if (carPresenter != null) {
            carPresenter.destroy();
            carPresenter = null;
        }
        super.onDestroy();
    }
}
