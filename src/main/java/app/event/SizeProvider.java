/*
 * Abstract base type whose subclasses each report one integer through getSize.
 */
package app.event;

public abstract class SizeProvider {

    public abstract int getSize();

}
