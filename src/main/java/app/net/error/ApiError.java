package app.net.error;

/**
 * The one error type of both variants' network layers: the converters throw it when the server's
 * envelope reports a failure, the models map other failures to it, and presenters hand it to the
 * view's onFail. A RuntimeException so it passes through RxJava and Retrofit unchanged.
 */
public class ApiError extends RuntimeException {
    private final int code;
    private final String msg;

    public ApiError(int code, String msg) {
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

    @Override
    public String toString() {
        return "ApiError{code=" + code + ", msg=" + msg + "}";
    }
}
