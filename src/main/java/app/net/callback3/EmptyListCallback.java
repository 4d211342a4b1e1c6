/*
 * Marker interface extending BaseView with no methods.
 */
package app.net.callback3;

import app.mvp.BaseView;

public interface EmptyListCallback extends BaseView {
}
