/*
 * Formats route distances given in metres and durations given in seconds as display strings. All
 * kilometre values share one static DecimalFormat with a single decimal place.
 */
package app.util;

import java.text.DecimalFormat;

public class DistanceFormatter {

    /**
     * The pattern "##0.0" keeps one decimal and at least one integer digit, so 1234 m, or 1.234
     * km, prints as "1.2" and 500 m as "0.5".
     */
    public static DecimalFormat format = new DecimalFormat("##0.0");

    public static String formatDistanceKm(int routeDistance) {

        float km = routeDistance / (float) 1000.0;
        return format.format(km) + "公里";

    }

    /**
     * For 3725 s: 3725 / 3600 gives 1 hour, and 125 s / 60 gives 2 minutes. Any part equal to zero
     * is skipped, so inputs under 60 s return an empty string.
     */
    public static String formatDuration(int routeDuration){
        String duration = "";
        int hour = routeDuration / 3600;

        if(hour > 0) {
            duration =  +hour + "小时";
        }

        int minute = routeDuration % 3600 / 60;

        if (minute > 0) duration +=   minute + "分";

        return duration;
    }

    public static String formatDistance(int routeDistance) {

        // Below 1000 the value is shown in whole metres, and from 1000 up in kilometres, so 1500
        // gives "1.5km".
        if (routeDistance < 1000) {
            return routeDistance + "米";
        } else {
            float km = routeDistance / (float) 1000.0;
            return format.format(km) + "km";
        }

    }

    public static String formatKilometers(int routeDistance) {
        float km = routeDistance / (float) 1000.0;
        return format.format(km);
    }

}
