/*
 * Search variant of the origin bill list. It stays idle until a SearchEvent named
 * event_search_origin_bill_all carries a keyword, then refreshes and queries the presenter page by
 * page with that keyword. Each submitted page, and each empty-keyword reset, posts a success
 * SearchEvent with a total so a subscriber can show the hit count. Count requests, extra setup and
 * initial data loading are overridden to do nothing, so no query runs before a search arrives.
 */
package e.o.a.f.c.bill;

import android.view.View;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.origin.fragment.CoOriginBaseBillFragment;

import app.waybill.presenter.WaybillListPresenter;
import app.event2.SearchEvent;
import app.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OriginSearchBillFragment extends CoOriginBaseBillFragment {
    public String keyword;

    @Override
    public void onOrderSubmitted(String id, CoOrderBean entity) {
        super.onOrderSubmitted(id, entity);
        // Runs after the base class has handled the page and reports the total from the response
        // bean for the search.
        EventBus.getDefault().post(new SearchEvent("event_search_origin_bill_all_success", entity.getTotal()));
    }

    @Override
    public void requestCounts() {

    }

    @Override
    public void onSetupExtra() {

    }

    @Override
    public void initView() {
        super.initView();
        llOriginTitle.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadPage(int mPageIndex) {
        // With no keyword, both refresh indicators are stopped, the list is emptied and a zero
        // count is posted, so the counter shows 0 rather than the previous search's total.
        if (StringUtils.isEmpty(keyword)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            commonExceptionTv.setText(getString(R.string.no_more_data));
            billAdapter.clearData();
            billAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new SearchEvent("event_search_origin_bill_all_success", 0));
            return;
        }
        if (mPresenter != null) {
            ((WaybillListPresenter) mPresenter).searchWaybill(mPageIndex, keyword);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchBill(SearchEvent event) {
        // Only the origin-bill search event is handled. The keyword is stored before refreshList,
        // so the loadPage call that follows searches with it.
        if ("event_search_origin_bill_all".equals(event.getEventName())) {
            keyword = event.getKeyword();
            refreshList();
        }
    }
}
