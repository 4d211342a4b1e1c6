/*
 * Stand-in for AMap search SDK's PoiItem (com.amap.api.services.core, com.amap.api:search, which
 * calls AMap's web servers): one place answered by the places service (stand.backend.PlaceRoutes):
 * id, position, name (title), address (snippet) and its province, city and district. Distance is -1
 * (unknown) since searches carry no centre; entrance and exit are null (the store records none).
 * Parcelable: the address pickers return the chosen item in an intent.
 */
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Distance stays -1 and entrance and exit stay null unless they come from a parcel, because this
 * stub has no setDistance, setEnter or setExit. The SDK's PoiItem has all three.
 */
public class PoiItem implements Parcelable {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private String provinceName;
    private String cityName;
    private String adName;
    private int distance = -1;
    private LatLonPoint enter;
    private LatLonPoint exit;

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() {
        return poiId;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public int getDistance() {
        return distance;
    }

    public LatLonPoint getEnter() {
        return enter;
    }

    public LatLonPoint getExit() {
        return exit;
    }

    @Override
    public String toString() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeParcelable(latLonPoint, flags);
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(adName);
        dest.writeInt(distance);
        dest.writeParcelable(enter, flags);
        dest.writeParcelable(exit, flags);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            ClassLoader loader = LatLonPoint.class.getClassLoader();
            PoiItem item = new PoiItem(in.readString(), in.readParcelable(loader), in.readString(), in.readString());
            item.provinceName = in.readString();
            item.cityName = in.readString();
            item.adName = in.readString();
            item.distance = in.readInt();
            item.enter = in.readParcelable(loader);
            item.exit = in.readParcelable(loader);
            return item;
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
