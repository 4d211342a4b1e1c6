package app.event2;

/**
 * Bill-search event: the event name, and what goes with it (a count of bills, the bill counts
 * bean, or the keyword searched and the waybill it was searched in). Each variant posts and reads
 * its own bill counts bean.
 */
public class SearchEvent {

    public String event;
    public int count;
    public String keyword;
    public String waybillId;
    public Object countBean;

    public SearchEvent(String event, int count) {
        this.event = event;
        this.count = count;
    }

    public SearchEvent(String event, String keyword) {
        this.event = event;
        this.keyword = keyword;
    }

    public SearchEvent(String event, String keyword, String waybillId) {
        this.event = event;
        this.keyword = keyword;
        this.waybillId = waybillId;
    }

    public SearchEvent(String event, com.solmetix.logistics.bean.CoBillCountBean countBean) {
        this.event = event;
        this.countBean = countBean;
    }

    public SearchEvent(String event, com.solmetix.longcheng.bean.CoBillCountBean countBean) {
        this.event = event;
        this.countBean = countBean;
    }

    public String getEventName() {
        return event;
    }

    public String getEvent() {
        return event;
    }

    public String getKey() {
        return event;
    }

    public String getType() {
        return event;
    }

    public String getAction() {
        return event;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public int getCount() {
        return count;
    }

    public com.solmetix.logistics.bean.CoBillCountBean getBillCount() {
        return countBean instanceof com.solmetix.logistics.bean.CoBillCountBean
                ? (com.solmetix.logistics.bean.CoBillCountBean) countBean : null;
    }

    public com.solmetix.longcheng.bean.CoBillCountBean getCountBean() {
        return countBean instanceof com.solmetix.longcheng.bean.CoBillCountBean
                ? (com.solmetix.longcheng.bean.CoBillCountBean) countBean : null;
    }
}
