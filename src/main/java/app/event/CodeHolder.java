/*
 * Carries one code string; getCode, getTag and getMessage all return that same stored value.
 */
package app.event;

public class CodeHolder {

    public String code;

    public CodeHolder(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getTag() {
        return code;
    }

    public String getMessage() {
        return code;
    }

}
