/*
 * View signals sent once a status or opening-time reply arrives.
 */
package contract;

import app.mvp.BaseView;

public interface StationStatusView extends BaseView {
    void onStatusUpdated();

    void onOpenTimeUpdated();
}
