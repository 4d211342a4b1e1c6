package com.solmetix.logistics.bean;

/** One operation offered on a fleet vehicle, by its title. */
public class DrMyFleetCarsOperateBean {

    private String title;

    public DrMyFleetCarsOperateBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
