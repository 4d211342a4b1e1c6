/*
 * Wraps a single tag string in a public field with a getter.
 */
package app.event2;

/**
 * - 标签
 */
public class TagHolder {

    public String tag;

    public TagHolder(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

}
