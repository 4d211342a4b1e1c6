/*
 * Declares no methods of its own and only inherits the members of Unsubscribable.
 */
package app.ui.callback;

import app.mvp.Unsubscribable;

public interface BaseRequestView extends Unsubscribable {
}
