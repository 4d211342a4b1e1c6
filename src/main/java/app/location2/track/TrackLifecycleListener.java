/*
 * An empty implementation of the SDK's track lifecycle listener interface.
 */
package app.location2.track;

import com.amap.api.track.OnTrackLifecycleListener;

public class TrackLifecycleListener implements OnTrackLifecycleListener {
}
