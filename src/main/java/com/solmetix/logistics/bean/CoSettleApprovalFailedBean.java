/*
 * Holds the two strings attached to a failed settlement approval, an image reference and
 * instruction text, as Serializable public fields whose accessors return null when unset.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/**
 * 结算审核未通过时的操作信息
 */

public class CoSettleApprovalFailedBean implements Serializable {

    /**
     * operation_image is a plain string; nothing here checks whether it is a URL or a path.
     */
    public String operation_image;
    public String operation_instructions;

    public String getOperation_image() {
        return operation_image;
    }

    public String getOperation_instructions() {
        return operation_instructions;
    }

    public void setOperation_image(String operation_image) {
        this.operation_image = operation_image;
    }

    public void setOperation_instructions(String operation_instructions) {
        this.operation_instructions = operation_instructions;
    }
}
