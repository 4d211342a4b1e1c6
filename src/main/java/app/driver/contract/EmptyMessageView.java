package app.driver.contract;

import app.base.BaseView;

public interface EmptyMessageView extends BaseView {

    /**
     * Payload-free signal that the view should show its empty message.
     */
    void showEmptyMessage();

}
