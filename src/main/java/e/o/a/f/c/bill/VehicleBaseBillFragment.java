/*
 * Base for the vehicle bill search tabs, where each subclass supplies its own search event names
 * and bill type. A matching SearchEvent sets the keyword and waybill id and reloads. loadBills
 * then either searches all vehicle waybills or, when a waybill id is set, searches inside that
 * waybill for this bill type. Both result callbacks append the page, step back the page number on
 * an empty later page, and post a success SearchEvent. That event carries either the total or the
 * aggregation bean, chosen by whether a waybill id is set.
 */
package e.o.a.f.c.bill;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoBillCountBean;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.origin.fragment.CoBaseBillFragmentNew;

import app.consignor.presenter.VehicleWaybillPresenter2;
import app.event2.SearchEvent;
import app.util.NumberUtils;
import app.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Search result tab: nothing is queried until a SearchEvent with this tab's event name
 * supplies a keyword.
 */
public class VehicleBaseBillFragment extends CoBaseBillFragmentNew {
    /**
     * Returned by getBillType in this class only; the subclasses shown override getBillType with
     * constants.
     */
    public int billType = -1;
    public String keyword;
    /**
     * Empty aggregation bean that is posted when the keyword is empty and a waybill id is set.
     */
    public CoBillCountBean countBean = new CoBillCountBean();

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onInitExtras() {
        // Shows the no-more-data text up front, so a tab that has not been searched reads as
        // empty.
        commonExceptionTv.setText(getString(R.string.no_more_data));
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getBillType() {
        return billType;
    }

    public String getSearchEventName() {
        return "event_search_vehicle_bill_all";
    }

    public String getSearchSuccessEventName() {
        return "event_search_vehicle_bill_all_success";
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchBill(SearchEvent event) {
        // Each tab reacts only to its own event name. waybillId is taken from the event as well,
        // so an event without one switches the tab back to the unscoped search.
        if (getSearchEventName().equals(event.getEventName())) {
            keyword = event.getKeyword();
            waybillId = event.getWaybillId();
            reloadData();
        }
    }

    @Override
    public void loadBills(int mPageIndex) {
        // With an empty keyword, the indicators are stopped, the list is cleared and a zero count
        // is posted, so the tab's counter resets.
        if (StringUtils.isEmpty(keyword)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            commonExceptionTv.setText(getString(R.string.no_more_data));
            adapter.clear();
            adapter.notifyDataSetChanged();
            StringUtils.isEmpty(waybillId);
            postBillCount(0, countBean);
            return;
        }
        if (presenter != null) {
            // Without a waybill id, the search runs across all vehicle waybills. Otherwise it is
            // scoped to the parsed waybill id and this tab's bill type.
            if (StringUtils.isEmpty(waybillId)) {
                ((VehicleWaybillPresenter2) presenter).searchVehicleWaybills(keyword, mPageIndex);
            } else {
                ((VehicleWaybillPresenter2) presenter).searchInWaybill(keyword, getBillType(), NumberUtils.parseIntSafe(waybillId), mPageIndex);
            }
        }
    }

    /**
     * The success event carries a plain total when waybillId is empty and the aggregation bean
     * when it is set, so subscribers receive different payloads depending on the scope.
     */
    public final void postBillCount(int total, CoBillCountBean bean) {
        if (StringUtils.isEmpty(waybillId)) {
            EventBus.getDefault().post(new SearchEvent(getSearchSuccessEventName(), total));
        } else {
            EventBus.getDefault().post(new SearchEvent(getSearchSuccessEventName(), bean));
        }
    }

    @Override
    public void orderRecord(String id, CoOrderBean entity) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // An empty later page steps pageNo back, so it again names the last page that had data;
        // for example, an empty page 3 sets pageNo to 2. An empty first page clears the list
        // instead. Either way, load-more is marked as exhausted.
        if (entity.getData() == null || entity.getData().size() == 0) {
            if (pageNo > 1) {
                pageNo--;
            } else {
                adapter.clear();
                commonExceptionTv.setText(getString(R.string.no_more_data));
            }
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            adapter.appendItems(entity.getData());
        }
        // Posted on every response, empty or not, so the counter always tracks the latest result.
        postBillCount(entity.getTotal(), entity.getAggregation());

    }

    @Override
    public void orderSnapshot(String id, CoOrderBean entity) {
        // Same handling as orderRecord, applied to this second result callback.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (entity.getData() == null || entity.getData().size() == 0) {
            if (pageNo > 1) {
                pageNo--;
            } else {
                adapter.clear();
                commonExceptionTv.setText(getString(R.string.no_more_data));
            }
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            adapter.appendItems(entity.getData());
        }
        postBillCount(entity.getTotal(), entity.getAggregation());
    }

    @Override
    public boolean isFilterVisible() {
        return false;
    }
}
