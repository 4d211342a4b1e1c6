/*
 * Carries one content string, set by the constructor and returned unchanged.
 */
package app.event;

public class ContentHolder {

    public String content;

    public ContentHolder(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

}
