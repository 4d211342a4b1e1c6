/*
 * Measures the straight-line distance between two points with AMapUtils and returns either raw
 * meters or a kilometre label. The arguments come longitude first and are swapped into LatLng's
 * latitude-first order.
 */
package app.util2;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.text.DecimalFormat;

public class DistanceUtils {
    public static String getDistanceText(double startLng, double startLat, double endLng, double endLat){
        LatLng startLatLng = new LatLng(startLat,startLng);
        LatLng endLatLng = new LatLng(endLat,endLng);
        //两点间直线距离;
        float distance = AMapUtils.calculateLineDistance(startLatLng, endLatLng);
        // Two fixed decimals and at least one integer digit, so 1500 meters becomes "1.50km" and
        // 40 meters becomes "0.04km".
        DecimalFormat df = new DecimalFormat("######0.00");
        return df.format(distance / 1000) + "km";
    }

    public static float getDistanceMeters(double startLng, double startLat, double endLng, double endLat){
        LatLng startLatLng = new LatLng(startLat,startLng);
        LatLng endLatLng = new LatLng(endLat,endLng);
        //两点间直线距离;
        return AMapUtils.calculateLineDistance(startLatLng, endLatLng);
    }
}
