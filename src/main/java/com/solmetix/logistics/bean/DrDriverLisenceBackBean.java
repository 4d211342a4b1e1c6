/*
 * Wraps the back-side recognition result in a nested ResultBean that holds only the file number;
 * result stays null until set, so check it before reading.
 */
package com.solmetix.logistics.bean;

/** OCR result of the back of a driving licence. */
public class DrDriverLisenceBackBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String file_number;

        public String getFile_number() {
            return file_number;
        }

        public void setFile_number(String file_number) {
            this.file_number = file_number;
        }

    }

}
