/*
 * Computes the straight-line distance between two coordinates through AMapUtils, either as meters
 * or as kilometre text; getDistance and calculateDistance both return the same text as
 * getDistanceText.
 */
package app.util;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.text.DecimalFormat;

public class DistanceUtils {

    public static String getDistanceText(double lon1,double lat1,double lon2,double lat2){
        // Arguments come longitude first, but LatLng takes latitude first, hence the swap.
        float dis = AMapUtils.calculateLineDistance(new LatLng(lat1,lon1),new LatLng(lat2,lon2));
        DecimalFormat df = new DecimalFormat("######0.00");
        // Meters become kilometres with two decimals, e.g. 1234.5 m gives "1.23km".
        return df.format(dis/1000) + "km";
    }

    public static float getDistanceMeters(double lon1,double lat1,double lon2,double lat2){
        return AMapUtils.calculateLineDistance(new LatLng(lat1,lon1),new LatLng(lat2,lon2));
    }

    public static String getDistance(double lon1, double lat1, double lon2, double lat2) {
        return getDistanceText(lon1, lat1, lon2, lat2);
    }

    public static String calculateDistance(double lon1, double lat1, double lon2, double lat2) {
        return getDistanceText(lon1, lat1, lon2, lat2);
    }
}
