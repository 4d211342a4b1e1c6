/*
 * Lets the user pick a driver for the order whose id arrives as the "order_id" extra. reloadData
 * requests the driver list with an empty keyword, and the search action requests it with the
 * trimmed input. Each result replaces the list shown through showAssignList. Tapping a driver's
 * head opens DrDriverDetailInfoActivity for that user. Tapping assign calls assignCaptain with the
 * order and user ids, and the success callback showAssignEmpty posts "event_assign_success" and
 * closes.
 */
package com.solmetix.logistics.driver.view.activity;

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

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.AssignView;
import app.driver.presenter.DriverListPresenter;
import app.event.CodeHolder;
import app.decoration.LinearSpacingDecoration;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrAssignBean;
import com.solmetix.logistics.driver.view.adapter.DrAssignAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 车队长指派司机
 */
public class DrAssignActivivty extends BaseActivity implements AssignView {


    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;

    @BindView(R.id.empty_view)
    public View emptyView;

    @BindView(R.id.et_search)
    public EditText etSearch;

    /**
     * Order being assigned; 0 when the extra is missing.
     */
    public int orderId;

    /**
     * List handed to driverAdapter; both click callbacks read the driver from it by position.
     */
    public List<DrAssignBean> driverList;

    public DrAssignAdapter driverAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.layout_dr_assign_activivty;
    }

    @Override
    public void initViews() {

        // Keeps the keyboard hidden on open even though the screen has a search field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setTitle(R.string.dr_assign_activivty_title);
        orderId = getIntent().getIntExtra("order_id", 0);
        initDriverList();

    }

    public final void initDriverList() {
        driverList = new ArrayList<>();
        driverAdapter = new DrAssignAdapter(this, driverList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(this, 16, layoutManager));
        // The empty view is registered with the list before the adapter is attached.
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(driverAdapter);
        driverAdapter.setOnItemClickListener(new DrAssignAdapter.AssignClickListener() {
            @Override
            public void onHeadClick(View view, int position) {
                Intent intent = new Intent(DrAssignActivivty.this, DrDriverDetailInfoActivity.class);
                // The detail screen receives the driver's user id as "driver_id".
                intent.putExtra("driver_id", driverList.get(position).getUser_id());
                startActivity(intent);
            }

            // Assigns this driver's user id to orderId; the result comes back through
            // showAssignEmpty.
            @Override
            public void onAssignClick(View view, int position) {
                ((DriverListPresenter) presenter).assignCaptain(orderId, driverList.get(position).getUser_id());
            }
        });
    }

    @Override
    public void showAssignList(List<DrAssignBean> assignBeanList) {
        // Each response replaces the list rather than appending to it.
        driverAdapter.clear();
        driverAdapter.addData(assignBeanList);
    }

    @Override
    public void showAssignEmpty() {
        // Success path of the assignment: toast, then an event for other screens, then close.
        showToast("指派成功！");
        EventBus.getDefault().post(new CodeHolder("event_assign_success"));
        finish();
    }

    @Override
    public void loadData() {
        super.loadData();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The emptiness check uses the untrimmed text, so input of only spaces still
                    // sends a request, with an empty keyword after trimming.
                    if (!TextUtils.isEmpty(etSearch.getText())) {
                        ((DriverListPresenter) presenter).requestDriverList(etSearch.getText().toString().trim());
                    }
                }
                return false;
            }
        });

    }

    @Override
    public void reloadData() {
        // Requests the list with an empty keyword.
        super.reloadData();
        ((DriverListPresenter) presenter).requestDriverList("");

    }

    @Override
    public BasePresenter createPresenter() {
        return new DriverListPresenter();
    }
}
