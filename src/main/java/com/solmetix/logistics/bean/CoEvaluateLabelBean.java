/*
 * Holds three lists of label strings, one per rating tier; each is null until set, and the getters
 * return the stored list itself rather than a copy.
 */
package com.solmetix.logistics.bean;

import java.util.List;

/**
 * 评价标签类型
 */
public class CoEvaluateLabelBean {
    public List<String> bad;//差评标签
    public List<String> good;//好评标签
    public List<String> middle;//中评标签

    public List<String> getBad() {
        return bad;
    }

    public void setBad(List<String> bad) {
        this.bad = bad;
    }

    public List<String> getGood() {
        return good;
    }

    public void setGood(List<String> good) {
        this.good = good;
    }

    public List<String> getMiddle() {
        return middle;
    }

    public void setMiddle(List<String> middle) {
        this.middle = middle;
    }
}
