/*
 * Serializable holder for an error reply of three fields: a numeric code, a message and a detail
 * string, with plain getters and setters. An unset errcode reads as 0.
 */
package net.sydalor;

import java.io.Serializable;

public class AddTrackResponse2 implements Serializable {

    public int errcode;
    public String errmsg;
    public String errdetail;

    public int getErrcode() {
        return errcode;
    }

    public String getErrdetail() {
        return errdetail;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setErrdetail(String errdetail) {
        this.errdetail = errdetail;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    @Override
    public String toString() {
        // The text is labelled "AddTrackResponse", without the trailing 2, so log lines show that
        // name.
        return "AddTrackResponse{" +
                "errcode=" + errcode +
                ", errmsg='" + errmsg + '\'' +
                ", errdetail='" + errdetail + '\'' +
                '}';
    }
}
