/*
 * Lists drivers for assigning the order whose id arrives in the intent. A search-key press on the
 * text field asks DriverListPresenter for matching drivers, and onAssignsLoaded replaces the list
 * with the result. In each row, a tap on the head opens DrDriverDetailInfoActivity for that
 * driver, and a tap on assign calls assignCaptain with orderId and the driver's user id. When the
 * assignment succeeds, onAssignEmpty shows a toast and closes the screen.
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
import com.solmetix.longcheng.bean.DrAssignBean;
import com.solmetix.longcheng.driver.view.adapter.DrAssignAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

import app.driver.contract2.AssignListView;
import app.driver.presenter3.DriverListPresenter;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;
import app.decoration.LinearSpacingDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DrAssignActivivty extends BaseActivity implements AssignListView {

    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.empty_view)
    public View emptyView;
    public List<DrAssignBean> driverList;
    public DrAssignAdapter driverAdapter;
    /**
     * Read from the "order_id" extra; it is 0 when the extra is missing.
     */
    public int orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_assign_dialog;
    }

    @Override
    public void initView4() {

        // Keeps the keyboard from opening on its own when the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setTitle(R.string.title_choose_target);
        orderId = getIntent().getIntExtra("order_id", 0);
        setupList();

    }

    public final void setupList() {
        driverList = new ArrayList<>();
        driverAdapter = new DrAssignAdapter(this, driverList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        LinearSpacingDecoration decoration = new LinearSpacingDecoration(this, 16, layoutManager);
        recycleView.addItemDecoration(decoration);
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(driverAdapter);

        driverAdapter.setOnItemClickListener(new DrAssignAdapter.OnAssignClickListener() {
            @Override
            public void onHeadClick(View view, int position) {
                Intent intent = new Intent(DrAssignActivivty.this, DrDriverDetailInfoActivity.class);
                // position indexes driverList, and the row's user id is passed as "driver_id".
                intent.putExtra("driver_id", driverList.get(position).getUser_id());
                startActivity(intent);
            }

            @Override
            public void onAssignClick(View view, int position) {
                ((DriverListPresenter) presenter).assignCaptain(orderId, driverList.get(position).getUser_id());
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return new DriverListPresenter();
    }

    @Override
    public void onRetry() {
        // A retry searches with an empty key, which the editor path never sends for an empty
        // field.
        super.onRetry();
        ((DriverListPresenter) presenter).searchDrivers("");
    }

    @Override
    public void onAssignEmpty() {
        showToast("指派成功！");
        // On success, a ContentHolder with "event_assign_success" is passed to EventBus.getDefault().post before
        // the screen closes.
        EventBus.getDefault().post(new ContentHolder("event_assign_success"));
        // The screen closes only from this success callback; a failed assignment leaves it open.
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Emptiness is checked before trimming, so input made only of spaces is still
                    // sent, as an empty key.
                    if(!TextUtils.isEmpty(etSearch.getText()))
                        ((DriverListPresenter) presenter).searchDrivers(etSearch.getText().toString().trim());
                }
                // Returning false leaves the key event to the default handling as well.
                return false;
            }
        });
    }

    @Override
    public void onAssignsLoaded(List<DrAssignBean> list) {
        // Each result replaces the whole list; no paging is kept here.
        driverAdapter.clearData();
        driverAdapter.addData(list);
    }
}
