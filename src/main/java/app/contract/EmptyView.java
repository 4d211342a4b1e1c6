package app.contract;

import app.base.BaseView;

/**
 * Adds nothing to BaseView; implementers only meet that contract.
 */
public interface EmptyView extends BaseView {

}
