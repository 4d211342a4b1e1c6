/*
 * Lets a driver pick a vehicle for a waybill and then submits the choice. initViews reads the
 * intent extras, derives splitStatus, wires a DrWayBillPresenter back to this activity and builds
 * the list, and loadData depends on that because it attaches listeners to the adapter built there.
 * The base presenter, a CaptainListPresenter, loads or searches vehicles and pushes results into
 * the adapter through showCarList and showCarSearchResult. A tapped row may first pass a
 * qualification check, then goes to checkNewOrder, and the presenter callbacks open the
 * receive-success screen and close this one.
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

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrCarListBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.common.view.activity.CommonAuthenticationActivity;
import com.solmetix.logistics.driver.view.adapter.DrChooseCarAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.CarListView;
import app.driver.presenter.CaptainListPresenter;
import driver.waybill.presenter.DrWayBillPresenter;
import app.event.CodeHolder;
import app.util.CacheUtil;
import app.util.StringUtils;
import app.util.UserRoleUtils;
import app.decoration.LinearSpacingDecoration;
import app.ui.dialog.OneButtonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrChooseCarActivity extends BaseActivity implements CarListView,
        DrWayBillPresenter.TabListener, DrWayBillPresenter.StatusListener {
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.empty_view)
    public View emptyView;
    /**
     * Handed to the adapter at construction and indexed by adapter position in item clicks, so it
     * has to hold the same rows the list shows.
     */
    public List<DrCarListBean> carList;
    public DrChooseCarAdapter adapter;
    public DrWayBillBean wayBill;
    public DrWayBillPresenter carPresenter;
    /**
     * Passed to every load and search; stays 0 unless computeSplitStatus finds a waybill and role
     * code "3".
     */
    public int splitStatus = 0;
    /**
     * A null or empty value is sent to checkNewOrder as "".
     */
    public String flexibleId;
    /**
     * Decides whether a tap runs the qualification check; when it is null, item taps do nothing at
     * all.
     */
    public String from;

    @Override
    public void showCarList(List<DrCarListBean> list) {
        adapter.replaceCars(list);
    }

    @Override
    public void showCarSearchResult(List<DrCarListBean> list) {
        adapter.replaceCars(list);
    }

    /**
     * With role code "3" and a waybill whose split status is 2 this returns 2; any other role, or
     * no waybill extra, gives 0.
     */
    private int computeSplitStatus() {
        if (null != wayBill && UserRoleUtils.getRoleTypeCode().equals("3")) {
            return wayBill.getSplit_status();
        }
        return 0;
    }

    private void initRecycleView() {
        carList = new ArrayList<>();
        adapter = new DrChooseCarAdapter(this, carList);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recycleView.setLayoutManager(llm);
        recycleView.addItemDecoration(new LinearSpacingDecoration(this, 8, llm));//添加分割线
        // The empty view is shown in place of the list whenever the adapter has no rows.
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
    }

    @Override
    public BasePresenter createPresenter() {
        return new CaptainListPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(CodeHolder event) {
        if ("event_process_change".equals(event.getCode())) {
            finish();
        }
    }

    @Override
    public void onStatusChanged(int ordWaybillId) {
        openReceiveSuccess(ordWaybillId);
        finish();
    }

    @Override
    public void onTabChanged(int orderId) {
        openReceiveSuccess(orderId);
        finish();
    }


    private void openReceiveSuccess(int orderId) {
        Intent intent = new Intent(this, DrReceiveSuccessActivity.class);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
    }

    @Override
    public void reloadData() {
        super.reloadData();
        ((CaptainListPresenter) presenter).loadCaptainList(splitStatus);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void loadData() {
        super.loadData();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box is ignored, so clearing the text and pressing search does not
                    // bring back the full list; the query is trimmed before it is sent.
                    if (!TextUtils.isEmpty(etSearch.getText())) {
                        ((CaptainListPresenter) presenter).searchCaptainList(etSearch.getText().toString().trim(), splitStatus);
                    }
                }
                // Returning false leaves the key event unconsumed, so the keyboard's default
                // handling still runs.
                return false;
            }
        });
        adapter.setListener(new DrChooseCarAdapter.CarItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                if (null == from) {
                    return;
                }
                if (from.equals("tag_dr_waybill_detail") || from.equals("load_photo")) {
                    UserInfoBean bean = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
                    // With no cached user info the tap is dropped silently.
                    if (null == bean) {
                        return;
                    }
                    // Only vehicles flagged 1 need a qualification; the check fails when the
                    // driver's real-name record or its qualification path is missing. From
                    // load_photo the user can only go to authentication, while from waybill detail
                    // the dialog still lets them continue.
                    if (carList.get(position).getIs_upload_qualification() == 1){
                        if (bean.getDriver_real_name() == null ||StringUtils.isEmpty(bean.getDriver_real_name().getQualification_path())) {
                            if (from.equals("load_photo")) {
                                showQualificationDialog();
                            }else {
                                showConfirmDialog(carList.get(position).getId());
                            }
                            return;
                        }
                    }
                }
                // Reached when from is another value, or the vehicle needs no qualification, or
                // the driver already has one.
                carPresenter.checkNewOrder(wayBill, carList.get(position).getId(),StringUtils.isEmpty(flexibleId) ? "" : flexibleId,from);
            }
        });
    }

    /**
     * 资质提示框
     */
    private void showQualificationDialog() {
        // Confirming opens the authentication screen with type 6 and leaves this screen open, so
        // the selection has to be made again afterwards.
        OneButtonDialog dialog = new OneButtonDialog(this);
        dialog.setTexts(R.string.dr_str_driving_qualification_btn, R.string.sure);
        dialog.setOneButtonDialogListener(new OneButtonDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(DrChooseCarActivity.this, CommonAuthenticationActivity.class);
                intent.putExtra("type", 6);
                startActivity(intent);
            }
        });
        dialog.show();
    }
    
    @Override
    public void initViews() {
        // Keeps the keyboard closed on entry even though the search box is on screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setTitle(R.string.captain_choose);
        wayBill = (DrWayBillBean) getIntent().getSerializableExtra("bean");
        flexibleId = getIntent().getStringExtra("flexibleId");
        from = getIntent().getStringExtra("from");
        splitStatus = computeSplitStatus();
        etSearch.setHint(R.string.captain_search_hint);
        // A separate presenter from the base one; it reports to this activity through both
        // listener interfaces and is released in onDestroy.
        carPresenter = new DrWayBillPresenter(this);
        carPresenter.setTabListener(this);
        carPresenter.setStatusListener(this);
        initRecycleView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_choose_car;
    }

    private void showConfirmDialog(final int carId) {
        // The cancel button is labelled with the "sure" string and red, and its callback is the
        // path that submits the order, while confirm goes to authentication.
        CoConfirmDialog dialog = new CoConfirmDialog(activity, 0, new CoConfirmDialog.DialogCallback() {
            @Override
            public void onDialogCancel(int type) {
                    carPresenter.checkNewOrder(wayBill, carId,StringUtils.isEmpty(flexibleId) ? "" : flexibleId,from);
            }

            @Override
            public void onDialogConfirm(int type) {
                Intent intent = new Intent(activity, CommonAuthenticationActivity.class);
                intent.putExtra("type", 6);
                activity.startActivity(intent);
            }
        });
        dialog.setContent(getString(R.string.dr_str_qualification_tips));
        dialog.setTitle(getString(R.string.have_driving_qualification));
        dialog.setCancelText(getString(R.string.sure));
        dialog.setCancelBackground(R.drawable.rounded_drawable_red);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // Released before the base class tears down and then nulled, so a repeated destroy does
        // not release it twice.
        if (null != carPresenter) {
            carPresenter.release();
            carPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onListChanged(List<Integer> result) {
        if (result != null && result.size() > 0) {
            Intent intent = new Intent(this, DrReceiveSuccessActivity.class);
            intent.putExtra("num", result.size());
            intent.putExtra("order_id", result.get(0));
            startActivity(intent);
        }
        finish();
    }
}
