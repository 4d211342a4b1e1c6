/*
 * Wraps one remark string, which stays null when the no-argument constructor is used.
 */
package app.event2;

/**
 * Remark
 */
public class RemarkHolder {

    public String remark;

    public RemarkHolder() {
    }

    public RemarkHolder(String remark) {
        this.remark = remark;
    }


    public String getRemark() {
        return remark;
    }


}
