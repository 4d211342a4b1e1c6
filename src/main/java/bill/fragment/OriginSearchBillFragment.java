/*
 * Search tab for origin bills: it hides the title row and waits for a SearchEvent carrying the
 * keyword before loading. An empty keyword clears the list locally and reports a count of zero
 * without a server call; otherwise the presenter searches by keyword and page. Both cases post the
 * count under the same success event name.
 */
package bill.fragment;

import android.view.View;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.origin.fragment.CoOriginBaseBillFragment;

import app.waybill.presenter2.WaybillListPresenter;
import app.event2.SearchEvent;
import app.util2.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索单
 */
public class OriginSearchBillFragment extends CoOriginBaseBillFragment {
    public String searchText;

    /**
     * Overridden with an empty body, so nothing is loaded here; rows arrive only through
     * requestBillList.
     */
    @Override
    public void loadData4() {

    }

    @Override
    public void initView5() {
        super.initView5();
        llOriginTitle.setVisibility(View.GONE);
    }

    @Override
    public void requestBillList(int pageNo) {
        // No keyword: end both refresh and load-more spinners, show the empty text, clear the
        // adapter and post a total of 0.
        if (StringUtils.isEmpty(searchText)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            commonExceptionTv.setText(getString(R.string.empty_bill));
            billAdapter.clearData();
            billAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new SearchEvent("event_search_origin_bill_all_success", 0));
        } else {
            if (presenter != null) {
                ((WaybillListPresenter) presenter).searchWaybill(pageNo, searchText);
            }
        }
    }

    @Override
    public void onInitViews() {

    }

    @Override
    public void loadNoticeCount() {}

    @Override
    public void showBatchOrderB(String tag, CoOrderBean bean) {
        super.showBatchOrderB(tag, bean);
        // 告诉主页签，搜索到的货源运单数目
        EventBus.getDefault().post(new SearchEvent("event_search_origin_bill_all_success", bean.getTotal()));
    }

    /**
     * Delivered on the main thread; other event names are ignored, and the stored keyword is
     * reused by every later page load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchBill(SearchEvent event) {
        if ("event_search_origin_bill_all".equals(event.getEventName())) {
            searchText = event.getKeyword();
            refreshBillList();
        }
    }
}
