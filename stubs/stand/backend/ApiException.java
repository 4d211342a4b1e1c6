// Stand-in for the app's remote platform (backend stand-in, see README): a handler's refusal,
// sent to the app as an error envelope (Envelope.error) with the given code and message.
package stand.backend;

public class ApiException extends RuntimeException {
    public final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
