/*
 * Wraps the front-side recognition result in a nested ResultBean that holds the name, number,
 * licence class, issuing authority and validity dates, all as Strings. Readers go through
 * getResult first, and it returns null until set.
 */
package com.solmetix.logistics.bean;

import com.google.gson.annotations.SerializedName;

/** OCR result of the front of a driving licence. */
public class DrDriverLisenceFrontBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String name;
        private String number;
        /**
         * The Gson annotation maps the JSON key "class" to this field, because class is a Java
         * keyword and cannot be a field name; classX can be renamed, but the annotation must stay.
         */
        @SerializedName("class") private String classX;
        private String issuing_authority;
        /**
         * Validity dates are kept as text and not parsed here, so parse them before comparing.
         */
        private String valid_from;
        private String valid_to;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getClassX() {
            return classX;
        }

        public void setClassX(String classX) {
            this.classX = classX;
        }

        public String getIssuing_authority() {
            return issuing_authority;
        }

        public void setIssuing_authority(String issuing_authority) {
            this.issuing_authority = issuing_authority;
        }

        public String getValid_from() {
            return valid_from;
        }

        public void setValid_from(String valid_from) {
            this.valid_from = valid_from;
        }

        public String getValid_to() {
            return valid_to;
        }

        public void setValid_to(String valid_to) {
            this.valid_to = valid_to;
        }

    }

}
