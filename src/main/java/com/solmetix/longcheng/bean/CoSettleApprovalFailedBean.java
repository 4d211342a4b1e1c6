/*
 * Serializable pair of strings, an image reference and instruction text, with plain accessors. No
 * serialVersionUID is declared, so Java derives one from the class shape and any field change
 * breaks reading previously serialized copies.
 */
package com.solmetix.longcheng.bean;

import java.io.Serializable;

public class CoSettleApprovalFailedBean implements Serializable {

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
