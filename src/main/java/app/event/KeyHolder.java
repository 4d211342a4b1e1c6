/*
 * Carries one key string, stored at construction and returned by getKey.
 */
package app.event;

public class KeyHolder {

    public String key;

    public KeyHolder(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

}
