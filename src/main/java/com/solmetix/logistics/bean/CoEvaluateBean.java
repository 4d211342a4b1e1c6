/*
 * Holds one evaluation as public fields with plain accessors and no validation.
 */
package com.solmetix.logistics.bean;

public class CoEvaluateBean {
    public  String evaluate_remark;//评价备注
    public  String image_url;//图片路径
    /**
     * An int rather than a boolean, so any value can be stored; it and type both read 0 until set.
     */
    public int is_anonymous;//是否匿名评价
    /**
     * A single String here, while CoEvaluateLabelBean keeps labels as lists of Strings.
     */
    public String label;//标签
    public int type;//评价类型

    public String getEvaluate_remark() {
        return evaluate_remark;
    }

    public void setEvaluate_remark(String evaluate_remark) {
        this.evaluate_remark = evaluate_remark;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getIs_anonymous() {
        return is_anonymous;
    }

    public void setIs_anonymous(int is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
