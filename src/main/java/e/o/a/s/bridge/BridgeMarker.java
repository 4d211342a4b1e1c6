/*
 * Declares an empty generic interface with no methods.
 */
package e.o.a.s.bridge;

public interface BridgeMarker<T> {

}
