/*
 * Search-result tab for vehicle waybills; subclasses fix the waybill type and both event names. A
 * SearchEvent matching searchEventName stores the keyword and waybill id and reloads. With no
 * keyword the list is cleared locally and a zero count posted; otherwise the presenter searches
 * all vehicle waybills, or that waybill's vehicles of this type when an id is set. Each loaded
 * page is appended and the count posted under successEventName, as a plain total without a waybill
 * id and as the aggregation bean with one.
 */
package bill.fragment;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoBillCountBean;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.origin.fragment.CoBaseBillFragmentNew;

import app.consignor.presenter2.VehicleWaybillPresenter2;
import app.event2.SearchEvent;
import app.util2.NumberUtils;
import app.util2.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VehicleBillFragment extends CoBaseBillFragmentNew {
    /**
     * Returned by getWaybillType unless a subclass overrides it; -1 matches the all-bills tab.
     */
    public int statusType = -1;

    public String searchKeyword;
    /**
     * Empty count bean posted when a missing keyword ends the load while a waybill id is set.
     */
    public CoBillCountBean billCount = new CoBillCountBean();

    @Override
    public void loadData4() {

    }

    @Override
    public void initExtra() {
        commonExceptionTv.setText(getString(R.string.empty_bill));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadBills(int pageIndex) {
        // No keyword: stop both spinners, clear the list and report zero without a server call.
        if (StringUtils.isEmpty(searchKeyword)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            commonExceptionTv.setText(getString(R.string.empty_bill));
            adapter.clearData();
            adapter.notifyDataSetChanged();
            StringUtils.isEmpty(waybillId);
            postBillCount(0, billCount);
        } else {
            if (presenter != null) {
                // Without a waybill id the search spans all vehicle waybills; with one it narrows
                // to that waybill's vehicles of this tab's type.
                if (StringUtils.isEmpty(waybillId)) {
                    ((VehicleWaybillPresenter2) presenter)
                            .searchVehicleWaybills(searchKeyword, pageIndex);
                } else {
                    ((VehicleWaybillPresenter2) presenter)
                            .searchWaybillVehicles(searchKeyword, getWaybillType(),
                                    NumberUtils.toInt(waybillId), pageIndex);
                }
            }
        }
    }

    @Override
    public int getWaybillType() {
        return statusType;
    }

    @Override
    public boolean shouldShowFilter() {
        return false;
    }

    /**
     * Listeners must handle both payloads: an int total when waybillId is empty, the count bean
     * otherwise.
     */
    public final void postBillCount(int total, CoBillCountBean billCount) {
        if (StringUtils.isEmpty(waybillId)) {
            EventBus.getDefault().post(new SearchEvent(successEventName(), total));
        } else {
            EventBus.getDefault().post(new SearchEvent(successEventName(), billCount));
        }
    }

    @Override
    public void onOrderSaved(String tag, CoOrderBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A non-empty page is appended. An empty page past the first steps page back, e.g. 3 to 2;
        // on page 1 the list is cleared and the empty text shown. Either way, load-more is ended
        // with no more data.
        if (bean.getData() != null && bean.getData().size() != 0) {
            adapter.addData(bean.getData());
        } else {
            if (page > 1) {
                page--;
            } else {
                adapter.clearData();
                adapter.notifyDataSetChanged();
                commonExceptionTv.setText(getString(R.string.empty_bill));
            }
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        postBillCount(bean.getTotal(), bean.getAggregation());
    }

    @Override
    public void onOrderCancelled(String tag, CoOrderBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Same handling as onOrderSaved: append, or step back or clear, then post the count.
        if (bean.getData() != null && bean.getData().size() != 0) {
            adapter.addData(bean.getData());
        } else {
            if (page > 1) {
                page--;
            } else {
                adapter.clearData();
                adapter.notifyDataSetChanged();
                commonExceptionTv.setText(getString(R.string.empty_bill));
            }
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        postBillCount(bean.getTotal(), bean.getAggregation());
    }

    /**
     * Delivered on the main thread; the event's waybill id replaces the stored one even when it is
     * empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchBill(SearchEvent event) {
        if (searchEventName().equals(event.getEventName())) {
            searchKeyword = event.getKeyword();
            waybillId = event.getWaybillId();
            reloadData();
        }
    }

    /**
     * Subclasses override both names, so each tab answers only its own search and reports under
     * its own success name.
     */
    public String searchEventName() {
        return "event_search_vehicle_bill_all";
    }

    public String successEventName() {
        return "event_search_vehicle_bill_all_success";
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
