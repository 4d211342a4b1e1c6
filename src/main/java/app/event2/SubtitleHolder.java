/*
 * Wraps a single subtitle string in a public field with a getter.
 */
package app.event2;

/**
 * - 副标题
 */
public class SubtitleHolder {

    public String subtitle;

    public SubtitleHolder(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

}
