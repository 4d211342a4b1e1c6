/*
 * Implements the track SDK's lifecycle listener with empty bodies, so the status and message
 * reported when the service binds or when gathering or tracking starts or stops are all ignored.
 */
package app.location.track;

import com.amap.api.track.OnTrackLifecycleListener;

public class TrackListener implements OnTrackLifecycleListener{

    @Override
    public void onBindServiceCallback(int status, String msg) {

    }

    @Override
    public void onStartGatherCallback(int status, String msg) {

    }

    @Override
    public void onStartTrackCallback(int status, String msg) {

    }

    @Override
    public void onStopGatherCallback(int status, String msg) {

    }

    @Override
    public void onStopTrackCallback(int status, String msg) {

    }
}
