/*
 * Carries one label string, stored at construction and returned by getLabel.
 */
package app.event;

public class LabelHolder {

    public String label;

    public LabelHolder(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

}
