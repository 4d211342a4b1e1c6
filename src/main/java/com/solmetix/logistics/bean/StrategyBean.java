/*
 * Holds four independent route preference flags in a serializable bean. The constructor sets all
 * four at once, the setters change one flag each, and clearAllMode resets every flag together.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/** The route-planning choices: avoid congestion, save cost, avoid highways, prefer highways. */
public class StrategyBean implements Serializable {

    private boolean congestion;
    private boolean cost;
    /**
     * avoidhightspeed and hightspeed can both be true at once, since no setter checks or clears
     * the other flag.
     */
    private boolean avoidhightspeed;
    private boolean hightspeed;

    public StrategyBean(boolean congestion, boolean cost, boolean avoidhightspeed, boolean hightspeed) {
        this.congestion = congestion;
        this.cost = cost;
        this.avoidhightspeed = avoidhightspeed;
        this.hightspeed = hightspeed;
    }

    /**
     * Sets all four flags to false. The setters never clear one another, so code that needs a
     * single mode must clear the others itself, for example by calling this method before setting
     * the new flag.
     */
    public void clearAllMode() {
        congestion = false;
        cost = false;
        avoidhightspeed = false;
        hightspeed = false;
    }

    public boolean isCongestion() {
        return congestion;
    }

    public void setCongestion(boolean congestion) {
        this.congestion = congestion;
    }

    public boolean isCost() {
        return cost;
    }

    public void setCost(boolean cost) {
        this.cost = cost;
    }

    public boolean isAvoidhightspeed() {
        return avoidhightspeed;
    }

    public void setAvoidhightspeed(boolean avoidhightspeed) {
        this.avoidhightspeed = avoidhightspeed;
    }

    public boolean isHightspeed() {
        return hightspeed;
    }

    public void setHightspeed(boolean hightspeed) {
        this.hightspeed = hightspeed;
    }

}
