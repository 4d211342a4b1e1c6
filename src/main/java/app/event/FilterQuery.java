/*
 * Pairs a keyword string with a FilterBean so both travel as one object; the constructor stores
 * each without checking it, so either may be null.
 */
package app.event;

import com.solmetix.logistics.bean.FilterBean;

public class FilterQuery {

    public String keyword;

    public FilterBean filter;

    public FilterQuery(String keyword, FilterBean filter) {
        this.keyword = keyword;
        this.filter = filter;
    }

    public FilterBean getFilter() {
        return filter;
    }

    public String getKeyword() {
        return keyword;
    }

}
