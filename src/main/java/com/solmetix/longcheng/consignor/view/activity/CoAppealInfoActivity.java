/*
 * Shows the result of a consignor's appeal for the waybill passed as the "bill" extra: the waybill
 * number, the appeal text and photos, the rejection reason and its photos, and buttons to cancel
 * the waybill, appeal again or re-sign. The main WaybillCheckInfoPresenter comes from
 * createPresenter, which also builds and attaches a cancel presenter and a settle-approval
 * presenter that onDestroy detaches. onRetry reads the bill and calls renderAppealStatus, which
 * picks which sections to show and, for a rejected appeal, calls submitAppealStatus; that
 * request's answer arrives in onWaybillCheckInfoLoaded to fill the reason and images. The page
 * also finishes itself when a "event_receive_finish_activity" event arrives, such as the one
 * CoAppealActivity posts after a successful submit.
 */
package com.solmetix.longcheng.consignor.view.activity;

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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.bean.CoSettleApprovalFailedBean;
import com.solmetix.longcheng.consignor.origin.activity.CoSingleSignActivity;
import com.solmetix.longcheng.consignor.view.adapter.CoImageShowAdapter;

import app.consignor.presenter2.VehicleWaybillPresenter2;
import app.consignor.presenter2.WaybillCheckInfoPresenter;
import app.consignor.presenter2.WaybillOperatePresenter;
import app.ui.callback.CancelSuccessView;
import app.ui.callback.OrderBatchView;
import app.ui.callback.WaybillCheckInfoView;
import app.event2.ContentHolder;
import app.event2.RemarkHolder;
import app.mvp.BasePresenter;
import app.util.LogUtil;
import app.util2.OrderFormatUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.dialog.InputDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Desc:货主申诉结果页面
 * 类目是：运单信息、申诉信息、申诉结果
 *
 */
public class CoAppealInfoActivity extends BaseActivity implements WaybillCheckInfoView, CancelSuccessView, OrderBatchView {

    public String logTag = CoAppealActivity.class.getName();
    @BindView(R.id.tv_freight_bill_no)
    public TextView tvFreightBillNo;
    @BindView(R.id.recycle_img)
    public RecyclerView recycleImg;
    @BindView(R.id.layout_appeal_cancel_bill_middle)
    public LinearLayout layoutAppealCancelBillMiddle;
    @BindView(R.id.tv_cancel_bill_btn_middle)
    public TextView tvCancelBillBtnMiddle;
    @BindView(R.id.ll_appeal_bill_btn_middle)
    public LinearLayout llAppealBillBtnMiddle;
    @BindView(R.id.tv_re_sign_bill_btn_middle)
    public TextView tvReSignBillBtnMiddle;
    @BindView(R.id.ll_re_sign_bill_btn_middle)
    public LinearLayout llReSignBillBtnMiddle;


    /**
     * Used only by the cancel dialog in onViewClicked; its success arrives in onCancelBillSuccess.
     */
    public WaybillOperatePresenter cancelBillPresenter; // 取消运单
    public VehicleWaybillPresenter2 settleApprovalPresenter;// 获取审批失败信息
    public CoOrderBean.DataBean bill;
    @BindView(R.id.ll_cancel_bill_btn_bottom)
    public LinearLayout llCancelBillBtnBottom;
    @BindView(R.id.tv_cancel_bill_btn_bottom)
    public TextView tvCancelBillBtnBottom;
    @BindView(R.id.ll_re_sign_bill_btn_bottom)
    public LinearLayout llReSignBillBtnBottom;
    @BindView(R.id.tv_re_sign_bill_btn_bottom)
    public TextView tvReSignBillBtnBottom;
    @BindView(R.id.tv_appeal_content)
    public TextView tvAppealContent;
    @BindView(R.id.tv_appeal_failed_reason)
    public TextView tvAppealFailedReason;
    @BindView(R.id.layout_appeal_failed_reason)
    public LinearLayout layoutAppealFailedReason;
    @BindView(R.id.recycle_view_img)
    public RecyclerView recycleViewImg;
    private List<String> appealImgs = new ArrayList<>();
    @BindView(R.id.layout_appeal_content)
    public LinearLayout layoutAppealContent;
    @BindView(R.id.ll_operate_bottom)
    public LinearLayout llOperateBottom;

    /**
     * The two status values passed to loadWaybillCheckInfo: renderAppealStatus sends 1 when the
     * appeal section is shown and 0 otherwise.
     */
    public int statusNotReSign = 0;
    public int statusReSign = 1;

    @Override
    public BasePresenter createPresenter() {
        // The null checks keep a repeated call from creating and attaching a second pair of
        // presenters; both are attached here because only the returned presenter is left to the
        // base class.
        if (cancelBillPresenter == null) {
            cancelBillPresenter = new WaybillOperatePresenter();
            cancelBillPresenter.attachView(this);
        }
        if(settleApprovalPresenter == null){
            settleApprovalPresenter = new VehicleWaybillPresenter2();
            settleApprovalPresenter.attachView(this);
        }
        return new WaybillCheckInfoPresenter();
    }

    public CoAppealInfoActivity() {
    }

    /**
     * 接收关闭页面的EventBus消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(RemarkHolder event) {
        // Any page can close this one by posting this remark; this page's own success handlers
        // post it as well, just before they call finish.
        if ("event_receive_finish_activity".equals(event.getRemark())) {
            finish();
        }
    }
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_co_appeal_info_longcheng;
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Takes the waybill from the "bill" extra and renders straight away; renderAppealStatus
        // reads its fields, so the extra must be present.
        bill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        renderAppealStatus(bill);
    }

    /**
     * 根据申诉参数展示状态
     * @param bill
     */
    public final void renderAppealStatus(CoOrderBean.DataBean bill) {

        // review_status 3 is the only value handled as a rejected appeal. Any other value leaves
        // the failure section hidden and does not request the check info.
        int reviewStatus = bill.getReview_status();    //申诉审批结果
        int isAgainSignFor = bill.getIs_again_sign_for(); //是否可以再次签收
        int isHideAppealInfo = bill.getException_desc_status();
        tvAppealContent.setText(bill.getException_desc_content());

        // With exception_desc_status 1, review_status 3 and is_again_sign_for 0, this shows the
        // bottom bar, the appeal text and photos, the failure reason and the bottom re-sign
        // button, sets the failed title and loads the check info with status 1.
        if(isHideAppealInfo == 1){
            llOperateBottom.setVisibility(View.VISIBLE);
            layoutAppealContent.setVisibility(View.VISIBLE);
            showExceptionImages(bill);
            if(reviewStatus == 3){
                layoutAppealFailedReason.setVisibility(View.VISIBLE);
                setVisibilityByFlag(isAgainSignFor,llReSignBillBtnBottom);
                setTitle(R.string.appeal_failed); // 申诉失败
                tvFreightBillNo.setText(bill.getShipping_note_number());
                submitAppealStatus(statusReSign);
            }else{
                setTitle(R.string.bill_appeal_ing); // 异常申诉中
            }

        }else{
            // Without the appeal section, a rejected appeal shows the middle cancel block and,
            // only when is_again_sign_for is 0, the middle re-sign button, then loads with status
            // 0. Other review values change nothing, so the title from initView4 stays.
            if(reviewStatus == 3){
                setTitle(R.string.appeal_failed); // 申诉失败
                tvFreightBillNo.setText(bill.getShipping_note_number());
                submitAppealStatus(statusNotReSign);
                layoutAppealFailedReason.setVisibility(View.VISIBLE);
                layoutAppealCancelBillMiddle.setVisibility(View.VISIBLE);
                setVisibilityByFlag(isAgainSignFor,llReSignBillBtnMiddle);
            }

        }

    }

    @Override
    public void initView4() {
        setTitle(R.string.bill_appeal_info);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views right after the base onCreate, before they are used later in
        // the lifecycle.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // Detaches the two presenters that createPresenter attached by hand; each is checked for
        // null because createPresenter may not have built it.
        if (cancelBillPresenter != null) {
            cancelBillPresenter.detachView();
        }
        if (settleApprovalPresenter != null) {
            settleApprovalPresenter.detachView();
        }
        super.onDestroy();
    }

    public final void submitAppealStatus(int status) {
        // Makes no request when either the main presenter or the bill is missing.
        if (null != presenter && bill != null) {
            ((WaybillCheckInfoPresenter) presenter).loadWaybillCheckInfo(bill.getVehicle_waybill_id(),status);
        }
    }

    /**
     * These callbacks are required by the implemented interfaces and do nothing here; only
     * onOrderListFiltered and onCancelBillSuccess act.
     */
    @Override
    public void onOrderInfoLoaded(String functionID, CoOrderBean obj) {

    }

    @Override
    public void onOrderIdsLoaded(String functionID, List<String> obj) {

    }

    @Override
    public void onOrderListRefreshed(String functionID, List<String> obj) {

    }

    /**
     * Shows the appeal-status success toast, asks the waybill lists to refresh, closes pages that
     * listen for the close event and then closes this one.
     */
    @Override
    public void onOrderListFiltered(String functionID, List<String> obj) {
        ToastUtils.showCenterToast(currentActivity, getString(R.string.appeal_status_submit_success));
        //发送消息刷新列表
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));//刷新运单列表

        EventBus.getDefault().post(new RemarkHolder("event_receive_finish_activity"));//关闭相关页面

        finish();
    }

    @Override
    public void onOrderListAppended(String functionID, List<String> obj) {

    }

    @Override
    public void onCancelPlatformFindCarTaskSuccess(String functionID, List<String> obj) {

    }

    @Override
    public void onCancelAppointSuccess(String functionID, List<String> obj) {

    }

    /**
     * Runs after applyCancel succeeds: toast, list refresh, the shared close event, then finish.
     */
    @Override
    public void onCancelBillSuccess(String functionID, List<String> obj) {
        ToastUtils.showCenterToast(currentActivity, getString(R.string.order_cancelled));
        //发送消息刷新列表
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));//刷新运单列表

        EventBus.getDefault().post(new RemarkHolder("event_receive_finish_activity"));//关闭相关页面
        finish();
    }

    @Override
    public void onDeleteBillSuccess(String functionID, List<String> obj) {

    }

    @Override
    public void onOrderSaved(String functionID, CoOrderBean obj) {

    }

    @Override
    public void onOrderUpdated(String functionID, CoOrderBean obj) {

    }

    @Override
    public void onOrderCancelled(String functionID, CoOrderBean obj) {

    }

    @Override
    public void onEntrustPlatformFindCarTaskSuccess(String functionID, List<String> obj) {

    }

    @OnClick({R.id.tv_cancel_bill_btn_middle, R.id.ll_appeal_bill_btn_middle, R.id.tv_cancel_bill_btn_bottom, R.id.tv_re_sign_bill_btn_bottom, R.id.tv_re_sign_bill_btn_middle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_bill_btn_middle:
            case R.id.tv_cancel_bill_btn_bottom: // 取消订单
                // Cancelling asks for a reason first; the entered text goes to applyCancel
                // together with the waybill id.
                InputDialog inputDialog = new InputDialog(currentActivity, new InputDialog.SubmitListener() {
                    @Override
                    public void onClickSubmit(String content) {
                        cancelBillPresenter.applyCancel(bill.getVehicle_waybill_id(), content);
                    }
                });
                inputDialog.setSubmitColors(currentActivity.getResources().getColor(R.color.edit_text_color_1), currentActivity.getResources().getColor(R.color.edit_text_color_2));
                inputDialog.show();

                break;
            case R.id.ll_appeal_bill_btn_middle:
                // Appealing again opens CoAppealActivity with the same bill; when that appeal
                // succeeds, its close event finishes this page too.
                Intent intent = new Intent(currentActivity, CoAppealActivity.class);
                intent.putExtra("bill", bill);
                startActivity(intent);

                break;
            case R.id.tv_re_sign_bill_btn_bottom:
            case R.id.tv_re_sign_bill_btn_middle:

                // canTriggerClick throttles repeated taps, so a quick double tap starts only one
                // re-sign page.
                if (!OrderFormatUtils.canTriggerClick()) {
                    LogUtil.logInfo(logTag, "修改地址重复点击拦截");
                    return;
                }

                startReSign(bill);
                break;

        }
    }

    /**
     * 重新提交签收
     * @param bill
     */
    public final void startReSign(CoOrderBean.DataBean bill) {
        // Re-signing opens CoSingleSignActivity with the bill and an "is_again_sign_for" extra of
        // 1.
        Intent intent = new Intent(currentActivity, CoSingleSignActivity.class);
        intent.putExtra("bill", bill);
        // 重新再签收
        intent.putExtra("is_again_sign_for", 1);
        startActivity(intent);
    }

    @Override
    public void onWaybillCheckInfoLoaded(CoSettleApprovalFailedBean data) {
        // A null result leaves the reason and image grid untouched.
        if(data != null){
            tvAppealFailedReason.setText(data.getOperation_instructions());
            showAppealImages(data.getOperation_image());
        }
    }

    public final void showAppealImages(String urls) {
        // Empty image data hides the grid; otherwise the result images are shown three per row.
        if(StringUtils.isEmpty(urls)){
            recycleImg.setVisibility(View.GONE);
        }else{
            List<String> images = splitImageUrls(urls);
            CoImageShowAdapter coImageShowAdapter = new CoImageShowAdapter(currentActivity,images);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(currentActivity, 3);
            gridLayoutManager.setAutoMeasureEnabled(true);
            recycleImg.setLayoutManager(gridLayoutManager);
            recycleImg.setAdapter(coImageShowAdapter);
        }
    }


    public final void showExceptionImages(CoOrderBean.DataBean bill) {
        if(StringUtils.isEmpty(bill.getException_desc_image())){
            recycleViewImg.setVisibility(View.GONE);
        }else{
            // Unlike the result grid, this one is made visible explicitly and lays out four images
            // per row.
            recycleViewImg.setVisibility(View.VISIBLE);
            List<String> images = splitImageUrls(bill.getException_desc_image());
            CoImageShowAdapter adapter = new CoImageShowAdapter(currentActivity,images);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(currentActivity, 4);
            gridLayoutManager.setAutoMeasureEnabled(true);
            recycleViewImg .setLayoutManager(gridLayoutManager);
            recycleViewImg .setAdapter(adapter);
        }
    }

    public final List<String> splitImageUrls(String urls) {

        // Drops every empty segment, e.g. "a.jpg,,b.jpg," gives [a.jpg, b.jpg], since Java's split
        // discards trailing empty strings and the loop skips inner ones. Input that
        // StringUtils.isEmpty rejects yields an empty list.
        List<String> images = new ArrayList<>();
        if(!StringUtils.isEmpty(urls)){
            String[] split = urls.split(",");
            if(split != null && split.length > 0){
                for (String s : split) {
                    if(!StringUtils.isEmpty(s)){
                        images.add(s);
                    }
                }
            }
        }
        return images;
    }
    public final void setVisibilityByFlag(int flag,View view) {
        // Only a flag of 0 shows the view; any other value hides it, so the re-sign buttons appear
        // only when is_again_sign_for is 0.
        if(flag == 0) {
            view.setVisibility(View.VISIBLE);
        }else{
            view.setVisibility(View.GONE);
        }
    }
}
