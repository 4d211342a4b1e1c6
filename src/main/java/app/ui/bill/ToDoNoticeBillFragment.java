/*
 * Bill list of type 0 that adds a to-do banner above the base list. A second presenter, created
 * lazily and attached to this fragment, fetches waybill counts on each reload. The wayBillNum
 * callback turns those counts into banner text and shows the banner only when the text is
 * non-empty. Failures and the close icon hide the banner, and its button posts an EventBus event
 * asking for the exception dialog.
 */
package app.ui.bill;

import android.view.View;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoNoticeWayBillNumBean;
import com.solmetix.logistics.consignor.view.fragment.CoBaseBillFragment;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.WayBillNumApi;
import app.consignor.presenter.WaybillNoticeNumPresenter;
import app.event.CodeHolder;
import app.net.error.ApiError;
import app.util.StringUtils;

/**
 * description:有待办单据
 *
 */

public class ToDoNoticeBillFragment extends CoBaseBillFragment implements WayBillNumApi {

    /**
     * Kept beside the base presenter; both creation paths check for null, so it is created and
     * attached once.
     */
    public WaybillNoticeNumPresenter noticePresenter;

    @Override
    public BasePresenter createPresenter() {
        if (noticePresenter == null) {
            noticePresenter = new WaybillNoticeNumPresenter();
            noticePresenter.attachView(this);
        }
        return super.createPresenter();
    }

    @Override
    public void onReloadRequested() {
        if (noticePresenter == null) {
            noticePresenter = new WaybillNoticeNumPresenter();
            noticePresenter.attachView(this);
        }
        noticePresenter.noticeWaybillNum();
    }

    @Override
    public void onAfterInit() {
        tvToDoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new CodeHolder("event_show_add_exception_dialog"));
            }
        });
        // Hiding is local only; the next successful count response shows the banner again if it
        // builds any text.
        ivCloseNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llToDoNotice.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The two counts and status decide the text. Abnormal 2, untreated 5 and status 1 give the
     * two-count text. With status 3, the same counts give only the abnormal-count text. Abnormal
     * 0, untreated 5 and status 3 give an empty string, which hides the banner.
     */
    public final String buildNoticeText(CoNoticeWayBillNumBean noticeWayBillNumBean) {
        String s = "";
        int pendingManageWaybillNum = noticeWayBillNumBean.getAbnormal_num();
        int pendingWaybillNum = noticeWayBillNumBean.getUntreated_waybill_num();
        LogisticsApplication.phoneModelUnused = pendingManageWaybillNum;
        LogisticsApplication.systemVersionUnused = pendingWaybillNum;
        if (pendingManageWaybillNum > 0 && pendingWaybillNum > 0 && status != 3) {
            s = String.format(getString(R.string.co_bill_notice_format_loop_order), pendingManageWaybillNum, pendingWaybillNum);
        } else {
            if (pendingManageWaybillNum > 0) {
                s = String.format(getString(R.string.co_bill_notice_format_manage_order), pendingManageWaybillNum);
            } else if (pendingWaybillNum > 0) {
                if (status != 3) {
                    s = String.format(getString(R.string.co_bill_notice_format_loop_order_2), pendingWaybillNum);
                }
            }
        }
        return s;
    }

    @Override
    public void onFail(String tag, ApiError error) {
        super.onFail(tag, error);
        llToDoNotice.setVisibility(View.GONE);
    }

    @Override
    public void wayBillNum(String tag, CoNoticeWayBillNumBean noticeWayBillNumBean) {
        // The response can arrive after the fragment is detached, when getString and the views are
        // not usable, so it returns early.
        if (!isAdded()) {
            return;
        }
        if (noticeWayBillNumBean != null) {
            tvToDoException.setText(buildNoticeText(noticeWayBillNumBean));
            llToDoNotice.setVisibility(StringUtils.isEmpty(tvToDoException.getText().toString()) ? View.GONE : View.VISIBLE);

        } else {
            llToDoNotice.setVisibility(View.GONE);
        }
    }

    @Override
    public int getBillType() {
        return 0;
    }
}
