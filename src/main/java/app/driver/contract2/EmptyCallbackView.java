/*
 * Marker interface that declares no methods of its own beyond Unsubscribable.
 */
package app.driver.contract2;

import app.mvp.Unsubscribable;

public interface EmptyCallbackView extends Unsubscribable {
}
