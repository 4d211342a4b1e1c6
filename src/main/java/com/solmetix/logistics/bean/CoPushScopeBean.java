/*
 * Holds one push-message display scope as received, plus a checked flag kept alongside it.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/**
 * @Description:消息推送展示范围
 */

public class CoPushScopeBean implements Serializable {

    /**
     * display_range : 2
     * scope_name : 待付款的计划单
     * scope_tips : 费用审批的类目，可以选择多个
     */

    public int display_range;
    public String scope_name;
    public String scope_tips;

    /**
     * isChecked is not among the keys in the sample above; it defaults to false and changes only
     * through setChecked or direct field access.
     */
    public boolean isChecked;

    public int getDisplay_range() {
        return display_range;
    }

    public String getScope_name() {
        return scope_name;
    }

    public String getScope_tips() {
        return scope_tips;
    }

    /**
     * As in CoOperateBean, the boolean accessors name the bean property checked rather than
     * isChecked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDisplay_range(int display_range) {
        this.display_range = display_range;
    }

    public void setScope_name(String scope_name) {
        this.scope_name = scope_name;
    }

    public void setScope_tips(String scope_tips) {
        this.scope_tips = scope_tips;
    }
}
