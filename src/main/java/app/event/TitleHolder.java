/*
 * Carries one title string, stored at construction and returned by getTitle.
 */
package app.event;

public class TitleHolder {

    public String title;

    public TitleHolder(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

}
