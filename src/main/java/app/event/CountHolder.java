/*
 * Carries one int count, set at construction and read back by getCount.
 */
package app.event;

public class CountHolder {

    public int count;

    public CountHolder(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

}
