/*
 * Declares a generic one-method callback that receives a single result of type T.
 */
package e.o.a.s.bridge;

public interface ResultCallback<T> {

    void onResult(T t);

}
