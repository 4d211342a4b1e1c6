/*
 * Bill list fragment for page 0 that adds a to-do notice above the list. Each refresh asks a
 * NoticeWaybillNumPresenter, kept beside the base presenter, for abnormal and untreated waybill
 * counts. The callback turns them into text and shows the notice only when that text is non-empty,
 * and a failed request hides it. The notice's button posts an event asking for the add-exception
 * dialog, and its close icon hides it until a later load shows it again.
 */
package app.consignor.bill;

import android.view.View;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoNoticeWayBillNumBean;
import com.solmetix.longcheng.consignor.view.fragment.CoBaseBillFragment;

import app.consignor.presenter2.NoticeWaybillNumPresenter;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;
import app.net.error.ApiError;
import app.ui.callback.NoticeWayBillView;
import app.util2.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class NoticeBillFragment extends CoBaseBillFragment implements NoticeWayBillView {

    @Override
    public int getStartPage() {
        return 0;
    }


    public NoticeWaybillNumPresenter noticePresenter;


    @Override
    public BasePresenter createPresenter() {
        // Creates the notice presenter once, beside the base one; the base presenter is still the
        // one returned.
        if (noticePresenter == null) {
            noticePresenter = new NoticeWaybillNumPresenter();
            noticePresenter.attachView(this);
        }
        return super.createPresenter();
    }


    @Override
    public void onRefreshBegin() {
        // Repeats the lazy creation so a refresh works even if createPresenter has not run yet.
        if (noticePresenter == null) {
            noticePresenter = new NoticeWaybillNumPresenter();
            noticePresenter.attachView(NoticeBillFragment.this);
        }
        noticePresenter.loadNoticeWaybillNum();
    }

    @Override
    public void onInitExtra() {
        tvToDoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new ContentHolder("event_show_add_exception_dialog"));
            }
        });
        ivCloseNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llToDoNotice.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onFail(String url, ApiError error) {
        // Keeps the base failure handling, then hides the notice for any failed request.
        super.onFail(url, error);
        llToDoNotice.setVisibility(View.GONE);
    }

    @Override
    public void onNoticeWayBillNumLoaded(String url, CoNoticeWayBillNumBean data) {
        if (data != null) {
            tvToDoException.setText(buildNoticeText(data));
            // An empty text, meaning no branch in buildNoticeText matched, hides the notice.
            llToDoNotice.setVisibility(StringUtils.isEmpty(tvToDoException.getText().toString()) ? View.GONE : View.VISIBLE);
        } else {
            llToDoNotice.setVisibility(View.GONE);
        }
    }

    // Stores the counts globally and builds the notice; untreated waybills are not mentioned when billType is 3
    public final String buildNoticeText(CoNoticeWayBillNumBean data) {
        String noticeText = "";
        int abnormalNum = data.getAbnormal_num();
        int untreated = data.getUntreated_waybill_num();
        // The counts are written to these static fields on every build, before any branch is
        // taken.
        LogisticsApplication.phoneModelUnused = abnormalNum;
        LogisticsApplication.systemVersionUnused = untreated;

        // Example: abnormal 2, untreated 3 and billType 3 skips this branch and picks the
        // abnormal-only text with 2; abnormal 0, untreated 3, billType 3 yields an empty string.
        if (abnormalNum > 0 && untreated > 0 && billType != 3) {
            noticeText = String.format(getString(R.string.str_online_price_waybill), abnormalNum, untreated);
        } else if (abnormalNum > 0) {
            noticeText = String.format(getString(R.string.str_waybill_abnormal), abnormalNum);
        } else if (untreated > 0 && billType != 3) {
            noticeText = String.format(getString(R.string.str_online_price_driver), untreated);
        }
        return noticeText;
    }

}
