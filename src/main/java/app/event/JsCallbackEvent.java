package app.event;

/**
 * Posted by the web page bridge when the page calls back into the app: the callback's name (its
 * id) and the data the page passed with it.
 */
public class JsCallbackEvent {

    public String code;
    public String data;

    public JsCallbackEvent(String code, String data) {
        this.code = code;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public String getKey() {
        return code;
    }

    public String getCallbackId() {
        return code;
    }

    public String getEventName() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getValue() {
        return data;
    }

    public String getPayload() {
        return data;
    }
}
