/*
 * Holds evaluation counts and a good rate as stored values; nothing here computes the rate or
 * checks the counts against each other.
 */
package com.solmetix.logistics.bean;

/**
 * 评论统计Bean
 */
public class CoEvaluateStatisticsBean {

    /**
     * Stored on its own, so it need not equal the sum of the good, medium and negative counts.
     */
    public int total_evaluate_num;//总评价数量
    public int good_evaluate_num;//好评数量
    public int medium_evaluate_num;//中评数量
    public int negative_evaluate_num;//差评数量
    /**
     * Kept as a String rather than a number, so any arithmetic needs parsing, and no format is
     * enforced.
     */
    public String good_rate;//好评率

    public int getTotal_evaluate_num() {
        return total_evaluate_num;
    }

    public void setTotal_evaluate_num(int total_evaluate_num) {
        this.total_evaluate_num = total_evaluate_num;
    }

    public int getGood_evaluate_num() {
        return good_evaluate_num;
    }

    public void setGood_evaluate_num(int good_evaluate_num) {
        this.good_evaluate_num = good_evaluate_num;
    }

    public int getMedium_evaluate_num() {
        return medium_evaluate_num;
    }

    public void setMedium_evaluate_num(int medium_evaluate_num) {
        this.medium_evaluate_num = medium_evaluate_num;
    }

    public int getNegative_evaluate_num() {
        return negative_evaluate_num;
    }

    public void setNegative_evaluate_num(int negative_evaluate_num) {
        this.negative_evaluate_num = negative_evaluate_num;
    }

    public String getGood_rate() {
        return good_rate;
    }

    public void setGood_rate(String good_rate) {
        this.good_rate = good_rate;
    }
}
