/*
 * Carries a single int flag, is_upload_qualification, with a getter and setter. The flag defaults
 * to 0 when it is never set.
 */
package com.solmetix.logistics.bean;

public class DrAuthVehicleResult {

    public int is_upload_qualification;

    public int getIs_upload_qualification() {
        return is_upload_qualification;
    }

    public void setIs_upload_qualification(int is_upload_qualification) {
        this.is_upload_qualification = is_upload_qualification;
    }
}
