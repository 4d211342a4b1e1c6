/*
 * Wraps a single title string in a public field with a getter.
 */
package app.event2;

/**
 * - 标题
 */
public class TitleHolder {

    public String title;

    public TitleHolder(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

}
