/*
 * Wraps a single name string in a public field with a getter.
 */
package app.event2;

public class NameHolder {

    public String name;

    public NameHolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
