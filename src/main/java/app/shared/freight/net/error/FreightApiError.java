package app.shared.freight.net.error;

/**
 * The second error type some login views take in an onFail overload beside app.net.error.ApiError:
 * a code and a message from the server, like ApiError.
 */
public class FreightApiError extends RuntimeException {
    private final int code;
    private final String msg;

    public FreightApiError(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
