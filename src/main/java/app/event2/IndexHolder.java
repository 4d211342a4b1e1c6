/*
 * Wraps one integer index in a public field with a getter.
 */
package app.event2;

/**
 * - 索引
 */
public class IndexHolder {

    public int index;

    public IndexHolder(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

}
