/*
 * Wraps a single label string in a public field with a getter.
 */
package app.event2;

/**
 * - 标签
 */
public class LabelHolder {

    public String label;

    public LabelHolder(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

}
