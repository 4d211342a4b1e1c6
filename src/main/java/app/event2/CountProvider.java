/*
 * Abstract base whose subclasses supply an integer through the one method count().
 */
package app.event2;

public abstract class CountProvider {

    public abstract int count();

}
