/*
 * Pairs a string key with a FilterBean, so the filter arrives together with the key it belongs to;
 * both are public fields with getters.
 */
package app.event2;

import com.solmetix.longcheng.bean.FilterBean;

/**
 * - 过滤器
 */
public class FilterHolder {

    public String key;
    public FilterBean filter;

    public FilterHolder(String key, FilterBean filter) {
        this.key = key;
        this.filter = filter;
    }

    public FilterBean getFilter() {
        return filter;
    }

    public String getKey() {
        return key;
    }

}
