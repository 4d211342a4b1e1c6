/*
 * Carries an error code, message and detail; only the code has a getter, and toString prints all
 * three as errcode, errmsg and errdetail.
 */
package app.track;

public class AddTrackResponse2
{

    private int errorCode;

    private String errorMessage;

    private String errorDetail;

    public int getErrorCode()
    {
        return errorCode;
    }


    @Override
    public String toString()
    {
        return "AddTrackResponse{" +
                "errcode=" + errorCode +
                ", errmsg='" + errorMessage + '\'' +
                ", errdetail='" + errorDetail + '\'' +
                '}';
    }
}
