/*
 * Stand-in for AMap's AMap controller (com.amap.api:3dmap, native renderer, not loadable on the
 * JVM). Nothing is drawn: it keeps the map's state (markers, lines, areas, camera, layers) and
 * calls the listeners as the SDK would: map loaded once the MapView is created, my-location
 * changes (position from the settings, see com.amap.api.location.LocationSetting) while the
 * my-location layer is on, camera animations finishing at once. A shown info window is the view
 * the InfoWindowAdapter builds, placed in the MapView; tapping it reports the info window click.
 */
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.location.LocationSetting;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap implements Marker.Host {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NIGHT = 3;
    public static final int MAP_TYPE_NAVI = 4;
    public static final int MAP_TYPE_BUS = 5;

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<OnMapLoadedListener> mapLoadedListeners = new ArrayList<>();
    private final List<OnMarkerClickListener> markerClickListeners = new ArrayList<>();
    private final List<OnInfoWindowClickListener> infoWindowClickListeners = new ArrayList<>();
    private final List<OnMyLocationChangeListener> myLocationListeners = new ArrayList<>();
    private InfoWindowAdapter infoWindowAdapter;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.908692, 116.397477), 10F, 0F, 0F);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private Location myLocation;
    private boolean loaded;
    private boolean destroyed;
    private int nextId;

    private final Runnable myLocationTick = new Runnable() {
        @Override
        public void run() {
            if (!myLocationEnabled || destroyed) {
                return;
            }
            myLocation = LocationSetting.current();
            int type = myLocationStyle.getMyLocationType();
            boolean follow = type == MyLocationStyle.LOCATION_TYPE_FOLLOW
                    || type == MyLocationStyle.LOCATION_TYPE_MAP_ROTATE
                    || type == MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE
                    || type == MyLocationStyle.LOCATION_TYPE_LOCATE;
            if (follow && (type != MyLocationStyle.LOCATION_TYPE_LOCATE || !locatedOnce)) {
                moveCamera(CameraUpdateFactory.newLatLng(new LatLng(myLocation.getLatitude(), myLocation.getLongitude())));
                locatedOnce = true;
            }
            for (OnMyLocationChangeListener l : new ArrayList<>(myLocationListeners)) {
                l.onMyLocationChange(myLocation);
            }
            if (type != MyLocationStyle.LOCATION_TYPE_SHOW) {
                handler.postDelayed(this, Math.max(1000, myLocationStyle.getInterval()));
            }
        }
    };
    private boolean locatedOnce;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    void onCreated() {
        handler.post(() -> {
            if (destroyed || loaded) {
                return;
            }
            loaded = true;
            for (OnMapLoadedListener l : new ArrayList<>(mapLoadedListeners)) {
                l.onMapLoaded();
            }
        });
    }

    void onDestroyed() {
        destroyed = true;
        handler.removeCallbacks(myLocationTick);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, "Marker" + (nextId++), options);
        markers.add(marker);
        return marker;
    }

    /**
     * Returns every added marker wherever the camera is, in the order they were added; the SDK
     * returns only the markers inside the visible screen area.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, "Polyline" + (nextId++), options);
        polylines.add(polyline);
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(polygons, "Polygon" + (nextId++), options);
        polygons.add(polygon);
        return polygon;
    }

    public void clear() {
        for (Marker m : new ArrayList<>(markers)) {
            m.remove();
        }
        polylines.clear();
        polygons.clear();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition, mapView.getWidth(), mapView.getHeight());
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    /**
     * durationMs is ignored, so the move and the callback happen at once; in the SDK it sets how
     * long the animation runs before onFinish.
     */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        animateCamera(update, callback);
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        handler.removeCallbacks(myLocationTick);
        if (enabled) {
            locatedOnce = false;
            handler.post(myLocationTick);
        }
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style == null ? new MyLocationStyle() : style;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener l) {
        mapLoadedListeners.clear();
        if (l != null) mapLoadedListeners.add(l);
    }

    public void removeOnMapLoadedListener(OnMapLoadedListener l) {
        mapLoadedListeners.remove(l);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener l) {
        markerClickListeners.clear();
        if (l != null) markerClickListeners.add(l);
    }

    public void removeOnMarkerClickListener(OnMarkerClickListener l) {
        markerClickListeners.remove(l);
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener l) {
        infoWindowClickListeners.clear();
        if (l != null) infoWindowClickListeners.add(l);
    }

    public void removeOnInfoWindowClickListener(OnInfoWindowClickListener l) {
        infoWindowClickListeners.remove(l);
    }

    public void addOnMyLocationChangeListener(OnMyLocationChangeListener l) {
        if (l != null) myLocationListeners.add(l);
    }

    public void removeOnMyLocationChangeListener(OnMyLocationChangeListener l) {
        myLocationListeners.remove(l);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    @Override
    public void onMarkerRemoved(Marker marker) {
        markers.remove(marker);
    }

    @Override
    public void onInfoWindowShown(final Marker marker) {
        for (Marker other : new ArrayList<>(markers)) {
            if (other != marker && other.isInfoWindowShown()) {
                other.hideInfoWindow();
            }
        }
        View view = null;
        if (infoWindowAdapter != null) {
            view = infoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (view == null) {
            String title = marker.getTitle() == null ? "" : marker.getTitle();
            String snippet = marker.getSnippet() == null ? "" : marker.getSnippet();
            if (title.isEmpty() && snippet.isEmpty()) {
                // The map's own info window has nothing to show for a marker with neither title nor
                // snippet, so none opens (an empty window would be a tappable view of no size).
                mapView.showInfoWindow(null);
                return;
            }
            android.widget.TextView text = new android.widget.TextView(mapView.getContext());
            text.setText(snippet.isEmpty() ? title : title + "\n" + snippet);
            view = text;
        }
        view.setOnClickListener(v -> {
            for (OnInfoWindowClickListener l : new ArrayList<>(infoWindowClickListeners)) {
                l.onInfoWindowClick(marker);
            }
        });
        mapView.showInfoWindow(view);
    }

    @Override
    public void onInfoWindowHidden(Marker marker) {
        mapView.showInfoWindow(null);
    }
}
