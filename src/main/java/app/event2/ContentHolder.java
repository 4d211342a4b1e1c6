/*
 * Wraps a single content string in a public field with a matching getter.
 */
package app.event2;

/**
 * - 内容
 */
public class ContentHolder {

    public String content;

    public ContentHolder(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

}
