/*
 * Stand-in for AMap navigation's NaviPoi (com.amap.api:navi-3dmap, not loadable on the JVM): a
 * named route point.
 */
package com.amap.api.navi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

/**
 * A named route point whose parcel holds the name, coordinate, id and direction in that order.
 * createFromParcel reads them back in the same order and restores the coordinate through LatLng's
 * own CREATOR.
 */
public class NaviPoi implements Parcelable {
    private String name;
    private LatLng coordinate;
    private String poiId;
    private float direction;

    public NaviPoi(String name, LatLng coordinate, String poiId) {
        this.name = name;
        this.coordinate = coordinate;
        this.poiId = poiId;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public LatLng getCoordinate() { return coordinate; }
    public void setCoordinate(LatLng coordinate) { this.coordinate = coordinate; }
    public String getPoiId() { return poiId; }
    public void setPoiId(String poiId) { this.poiId = poiId; }
    public float getDirection() { return direction; }
    public void setDirection(float direction) { this.direction = direction; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeParcelable(coordinate, flags);
        dest.writeString(poiId);
        dest.writeFloat(direction);
    }

    public static final Creator<NaviPoi> CREATOR = new Creator<NaviPoi>() {
        @Override
        public NaviPoi createFromParcel(Parcel in) {
            String name = in.readString();
            LatLng coordinate = in.readParcelable(LatLng.class.getClassLoader());
            NaviPoi poi = new NaviPoi(name, coordinate, in.readString());
            poi.setDirection(in.readFloat());
            return poi;
        }

        @Override
        public NaviPoi[] newArray(int size) {
            return new NaviPoi[size];
        }
    };
}
