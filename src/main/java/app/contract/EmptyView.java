package app.contract;

import app.mvp.BaseView;

/**
 * Marker view contract that adds no methods beyond those of BaseView.
 */
public interface EmptyView extends BaseView {

}
