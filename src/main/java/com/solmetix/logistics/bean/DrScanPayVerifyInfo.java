/*
 * Holds the payee strings name, id, merCatCode and termId. It must stay Serializable for a
 * DrScanPayVerifyBean with payeeInfo set to serialize; without the interface, that outer
 * serialization fails.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

public class DrScanPayVerifyInfo implements Serializable{
    public String name;
    public String id;
    public String merCatCode;
    public String termId;

    public String getId() {
        return id;
    }

    public String getMerCatCode() {
        return merCatCode;
    }

    public String getName() {
        return name;
    }

    public String getTermId() {
        return termId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMerCatCode(String merCatCode) {
        this.merCatCode = merCatCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }
}
