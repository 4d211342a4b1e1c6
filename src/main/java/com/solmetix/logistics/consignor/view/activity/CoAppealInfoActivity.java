/*
 * Shows the details of a waybill's appeal or rejection and offers follow-up actions: cancel the
 * waybill, open a new appeal, or re-sign. reloadData reads the "bill" extra, and updateAppealView
 * chooses the visible sections from the appeal and review status. For rejected bills it asks
 * WaybillCheckPresenter for check information, and settleApprovalFailed fills in the rejection
 * reason and images. Cancel requests go through a second presenter created in createPresenter and
 * detached in onDestroy, next to a re-sign presenter. The success callbacks and the finish event
 * received over EventBus all end by closing the screen.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.CoSettleApprovalFailedBean;
import com.solmetix.logistics.consignor.origin.activity.CoSingleSignActivity;
import com.solmetix.logistics.consignor.view.adapter.CoImageShowAdapter;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.BillActionView;
import api.callback.OrderListApi;
import api.callback.SettleApprovalFailedApi;
import app.consignor.presenter.VehicleWaybillPresenter2;
import app.consignor.presenter.WaybillCheckPresenter;
import app.consignor.presenter.WaybillOperatePresenter;
import app.event.CodeHolder;
import app.event.ValueHolder;
import app.dialog.InputDialog;
import app.util.LogUtil;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 申诉详情
 */

public class CoAppealInfoActivity extends BaseActivity implements SettleApprovalFailedApi, BillActionView, OrderListApi {


    /**
     * Log tag used when a rapid re-sign click is ignored.
     */
    String tag = CoAppealActivity.class.getName();
    @BindView(R.id.ll_operate_bottom)
    LinearLayout llOperateBottom;
    @BindView(R.id.ll_cancel_bill_btn_bottom)
    LinearLayout llCancelBillBtnBottom;
    @BindView(R.id.ll_appeal_bill_btn_middle)
    LinearLayout llAppealBillBtnMiddle;
    @BindView(R.id.ll_re_sign_bill_btn_bottom)
    LinearLayout llReSignBillBtnBottom;
    @BindView(R.id.ll_re_sign_bill_btn_middle)
    LinearLayout llReSignBillBtnMiddle;
    @BindView(R.id.tv_appeal_content)
    TextView tvAppealContent;
    @BindView(R.id.tv_appeal_failed_reason)
    TextView tvAppealFailedReason;
    @BindView(R.id.tv_cancel_bill_btn_middle)
    TextView tvCancelBillBtnMiddle;
    @BindView(R.id.tv_cancel_bill_btn_bottom)
    TextView tvCancelBillBtnBottom;
    @BindView(R.id.tv_re_sign_bill_btn_bottom)
    TextView tvReSignBillBtnBottom;
    @BindView(R.id.tv_re_sign_bill_btn_middle)
    TextView tvReSignBillBtnMiddle;
    /**
     * Waybill shown here, read from the intent; every action uses its vehicle waybill id.
     */
    private CoOrderBean.DataBean bill;

    /**
     * Extra presenters attached to this activity alongside the main one; cancel results arrive in
     * onCancelBillSuccess.
     */
    private WaybillOperatePresenter cancelBillPresenter;
    private VehicleWaybillPresenter2 reSignPresenter;

    /**
     * Type codes passed to loadWaybillCheckInfo: 0 when the bill was rejected without an appeal, 1
     * when an appeal was filed and then failed review.
     */
    private int rejectType = 0;
    private int resignType = 1;
    @BindView(R.id.recycle_view_img)
    RecyclerView recycleViewImg;
    @BindView(R.id.layout_appeal_content)
    LinearLayout layoutAppealContent;
    @BindView(R.id.layout_appeal_cancel_bill_middle)
    LinearLayout layoutAppealCancelBillMiddle;
    @BindView(R.id.tv_freight_bill_no)
    TextView tvFreightBillNo;
    @BindView(R.id.layout_appeal_failed_reason)
    LinearLayout layoutAppealFailedReason;
    @BindView(R.id.recycle_img)
    RecyclerView recycleImg;

    @Override
    public BasePresenter createPresenter() {
        // The null checks stop the extra presenters from being recreated and re-attached if this
        // runs again. The returned WaybillCheckPresenter becomes the base presenter that
        // updateAppealStatus casts and uses.
        if (cancelBillPresenter == null) {
            cancelBillPresenter = new WaybillOperatePresenter();
            cancelBillPresenter.attachView(this);
        }
        if (reSignPresenter == null) {
            reSignPresenter = new VehicleWaybillPresenter2();
            reSignPresenter.attachView(this);
        }
        return new WaybillCheckPresenter();
    }

    @Override
    public void onDestroy() {
        // Detaches the two presenters that createPresenter attached, before the base teardown
        // runs.
        if (cancelBillPresenter != null) {
            cancelBillPresenter.detachView();
        }
        if (reSignPresenter != null) {
            reSignPresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Closes this page when any page posts the finish event, for example CoAppealActivity after a
     * successful appeal, so the user does not land back on stale details.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(ValueHolder event) {
        if ("event_receive_finish_activity".equals(event.getValue())) {
            //结束当前页面
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_co_appeal_info;
    }

    @Override
    public boolean isEventBusEnabled() {
        // Enables EventBus for this screen; finishActivity is the subscriber that needs it.
        return true;
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // The whole view state is rebuilt from this bill each time data is reloaded.
        bill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        updateAppealView(bill);
    }

    @Override
    public void initViews() {
        setTitle(R.string.appeal_detail);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this class's @BindView fields and @OnClick handlers after the base onCreate has
        // run.
        ButterKnife.bind(this);
    }

    /**
     * Splits a comma-separated URL string and drops empty pieces, so "a,,b" gives [a, b]. Input
     * that StringUtils treats as empty gives an empty list.
     */
    private List<String> parseImageUrls(String urls) {
        List<String> urlList = new ArrayList<>();
        if (!StringUtils.isEmpty(urls)) {
            String[] urlArray = urls.split(",");
            if (urlArray != null && urlArray.length > 0) {
                for (String url : urlArray) {
                    if (!StringUtils.isEmpty(url)) {
                        urlList.add(url);
                    }
                }
            }
        }
        return urlList;
    }

    private void updateAppealStatus(int type) {
        // Skipped when there is no main presenter or no bill; otherwise requests this waybill's
        // check information with the given type code.
        if (presenter != null && bill != null) {
            ((WaybillCheckPresenter) presenter).loadWaybillCheckInfo(bill.getVehicle_waybill_id(), type);
        }
    }

    /**
     * Shows the rejection images in three columns and hides the grid when there is no URL string.
     * Each call sets a fresh adapter and layout manager.
     */
    private void showReasonImages(String urls) {
        if (StringUtils.isEmpty(urls)) {
            recycleImg.setVisibility(View.GONE);
        } else {
            List<String> urlList = parseImageUrls(urls);
            CoImageShowAdapter imgAdapter = new CoImageShowAdapter(activity, urlList);
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
            layoutManager.setAutoMeasureEnabled(true);
            recycleImg.setLayoutManager(layoutManager);
            recycleImg.setAdapter(imgAdapter);
        }
    }

    /**
     * Appeal images use four columns, unlike the three-column rejection images, and the grid is
     * shown again whenever URLs exist.
     */
    private void showExceptionImages(CoOrderBean.DataBean bean) {
        if (StringUtils.isEmpty(bean.getException_desc_image())) {
            recycleViewImg.setVisibility(View.GONE);
        } else {
            recycleViewImg.setVisibility(View.VISIBLE);
            List<String> urlList = parseImageUrls(bean.getException_desc_image());
            CoImageShowAdapter imgAdapter = new CoImageShowAdapter(activity, urlList);
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
            layoutManager.setAutoMeasureEnabled(true);
            recycleViewImg.setLayoutManager(layoutManager);
            recycleViewImg.setAdapter(imgAdapter);
        }
    }

    private void openReSignActivity(CoOrderBean.DataBean bean) {
        Intent intent = new Intent(activity, CoSingleSignActivity.class);
        // Flag value 1 tells the sign screen that this is a repeat signing.
        intent.putExtra("bill", bean);
        //是否为重新签单
        intent.putExtra("is_again_sign_for", 1);
        startActivity(intent);
    }

    /**
     * The flag is inverted: 0 shows the view and any other value hides it, so a bill with
     * is_again_sign_for 0 gets the re-sign button.
     */
    private void setVisibleByFlag(int flag, View view) {
        if (flag == 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Covers four cases. Appeal status 1 shows the bottom actions and the appeal content. If the
     * review status is also 3, it adds the rejection reason, the bottom re-sign button by flag,
     * and a check request with type 1. A status other than 1 with review 3 is a rejection without
     * an appeal: it shows the reason, the middle actions and the middle re-sign button, and
     * requests type 0. Any other combination leaves the layout defaults.
     */
    private void updateAppealView(CoOrderBean.DataBean bean) {
        int reviewStatus = bean.getReview_status();//审核状态
        int appealStatus = bean.getException_desc_status();//账单异常描述状态(申诉状态)
        tvAppealContent.setText(bean.getException_desc_content());
        int isReSign = bean.getIs_again_sign_for();//是否重新签单
        if (appealStatus == 1) {
            llOperateBottom.setVisibility(View.VISIBLE);
            layoutAppealContent.setVisibility(View.VISIBLE);
            //展示申诉内容
            showExceptionImages(bean);
            if (reviewStatus == 3) {
                //审核不通过
                layoutAppealFailedReason.setVisibility(View.VISIBLE);
                //按标记展示重新签单按钮
                setVisibleByFlag(isReSign, llReSignBillBtnBottom);
                setTitle(R.string.appeal_failed_detail);
                // Reads from bill, which is the same object as bean when called from reloadData.
                tvFreightBillNo.setText(bill.getShipping_note_number());
                updateAppealStatus(resignType);
            } else {
                setTitle(R.string.bill_appeal);
            }
        } else {
            if (reviewStatus == 3) {
                //申诉被驳回
                setTitle(R.string.appeal_failed_detail);
                tvFreightBillNo.setText(bill.getShipping_note_number());
                updateAppealStatus(rejectType);
                //展示驳回原因
                layoutAppealFailedReason.setVisibility(View.VISIBLE);
                layoutAppealCancelBillMiddle.setVisibility(View.VISIBLE);
                //按标记展示重新签单按钮
                setVisibleByFlag(isReSign, llReSignBillBtnMiddle);
            }
        }
    }

    @OnClick({R.id.tv_cancel_bill_btn_middle, R.id.ll_appeal_bill_btn_middle,
            R.id.tv_cancel_bill_btn_bottom, R.id.tv_re_sign_bill_btn_bottom,
            R.id.tv_re_sign_bill_btn_middle})
    public void onViewClicked(View view) {
        // Both cancel buttons share one path, and so do both re-sign buttons; the bottom and
        // middle copies differ only in which layout updateAppealView reveals.
        switch (view.getId()) {
            case R.id.tv_cancel_bill_btn_bottom:
            case R.id.tv_cancel_bill_btn_middle:
                //申诉失败，撤货
                InputDialog editTextDialog = new InputDialog(activity, new InputDialog.SubmitListener() {
                    @Override
                    public void onClickSubmit(String info) {
                        // The reason typed in the dialog is sent with the waybill id; success is
                        // reported through onCancelBillSuccess.
                        cancelBillPresenter.applyCancel(bill.getVehicle_waybill_id(), info);
                    }
                });
                editTextDialog.setTextColors(activity.getResources().getColor(R.color.text_content), activity.getResources()
                        .getColor(R.color.text_undersize));
                editTextDialog.show();
                break;
            case R.id.ll_appeal_bill_btn_middle:
                //打开申诉界面
                Intent intent = new Intent(activity, CoAppealActivity.class);
                // Hands the same bill to CoAppealActivity; once that appeal succeeds, its finish
                // event also closes this page.
                intent.putExtra("bill", bill);
                startActivity(intent);
                break;
            case R.id.tv_re_sign_bill_btn_bottom:
            case R.id.tv_re_sign_bill_btn_middle:
                //重新签单
                if (!OrderFormatter.isNotRapidClick()) {
                    // A tap that comes too soon after the previous one is logged and ignored, so
                    // the sign screen opens only once.
                    LogUtil.logInfo(tag, "修改地址重复点击拦截");
                    return;
                }
                openReSignActivity(bill);
                break;
            default:
                break;
        }
    }


    /**
     * Reports re-sign success, refreshes the bill list, tells other listening pages to close and
     * closes this one.
     */
    @Override
    public void idsBatchC(String op, List<String> ids) {
        ToastUtils.showToast(activity, getString(R.string.re_sign_bill_success));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new ValueHolder("event_receive_finish_activity"));
        finish();
    }

    /**
     * Fills in the rejection reason and its images from the check result; a null result leaves
     * both unchanged.
     */
    @Override
    public void settleApprovalFailed(CoSettleApprovalFailedBean bean) {
        if (bean != null) {
            //申诉驳回原因
            tvAppealFailedReason.setText(bean.getOperation_instructions());
            //图片显示
            showReasonImages(bean.getOperation_image());
        }
    }

    /**
     * Reports cancel success, refreshes the bill list, tells listening pages to close and closes
     * this one.
     */
    @Override
    public void onCancelBillSuccess(String op, List<String> ids) {
        ToastUtils.showToast(activity, getString(R.string.cancel_bill_success));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new ValueHolder("event_receive_finish_activity"));
        finish();
    }

    /**
     * The remaining interface callbacks have no effect on this screen.
     */
    @Override
    public void onDeleteBillSuccess(String s, List<String> list) {

    }

    @Override
    public void onEntrustPlatformFindCarTaskSuccess(String s, List<String> list) {

    }

    @Override
    public void orderSnapshot(String op, CoOrderBean bean) {
    }

    @Override
    public void orderRecord(String op, CoOrderBean bean) {
    }

    @Override
    public void orderAction(String op, CoOrderBean bean) {
    }

    @Override
    public void orderUpdate(String op, CoOrderBean bean) {
    }

    @Override
    public void onCancelAppointSuccess(String s, List<String> list) {
    }

    @Override
    public void idsBatchA(String op, List<String> ids) {
    }

    @Override
    public void idsBatchB(String op, List<String> ids) {
    }

    @Override
    public void onCancelPlatformFindCarTaskSuccess(String s, List<String> list) {

    }

    @Override
    public void idsBatchD(String op, List<String> ids) {
    }


}
