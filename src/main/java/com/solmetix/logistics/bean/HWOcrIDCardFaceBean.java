/*
 * Nests the fields read from the face of an ID card inside a result bean. Neither class implements
 * Serializable, unlike DrSearchDriverBean, so these objects cannot be passed as Serializable
 * values.
 */
package com.solmetix.logistics.bean;

/** OCR result of the face of an ID card. */
public class HWOcrIDCardFaceBean {

    /**
     * Null until setResult runs, so a caller must check it before reading any card field.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String name;
        private String sex;
        /**
         * birth and sex are plain Strings, so no date or code parsing takes place in the bean.
         */
        private String birth;
        private String ethnicity;
        /**
         * number holds the card number as text, which keeps any leading zeros or letters intact.
         */
        private String number;
        private String address;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirth() {
            return birth;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public String getEthnicity() {
            return ethnicity;
        }

        public void setEthnicity(String ethnicity) {
            this.ethnicity = ethnicity;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

    }

}
