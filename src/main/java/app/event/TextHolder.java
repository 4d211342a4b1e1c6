/*
 * Carries one text string, stored at construction and returned by getText.
 */
package app.event;

public class TextHolder {

    public String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

}
