/*
 * Turns raw meters and seconds into Chinese display strings for remaining distance and trip time,
 * sharing one formatter that keeps one decimal place.
 */
package app.util2;

import java.text.DecimalFormat;

/**
 * 行程时间,剩余里程等格式化
 */
public class DistanceFormatter {
    //保留一位小数
    public static DecimalFormat decimalFormat = new DecimalFormat("##0.0");

    /**
     * 格式化为公里
     *
     * @param reNav 距离，单位为米
     * @return 格式化后的里程
     */
    public static String formatKilometers(int reNav) {
        // Meters are divided as a float and shown with one decimal, e.g. 1530 becomes 1.53 and
        // prints as "1.5公里".
        return decimalFormat.format(reNav / 1000f) + "公里";
    }

    /**
     * 格式化时间
     *
     * @param time 秒数
     * @return 格式化后的时间
     */
    public static String formatDuration(int time) {
        //小时部分
        int hour = (time / 3600);
        // Seconds left over after whole hours feed the minute count; leftover seconds are dropped,
        // e.g. 3725 gives 1 hour, remainder 125, 2 minutes, "1小时2分".
        int minHour = time % 3600;
        //分钟部分
        int min = minHour / 60;
        // Input under 60 seconds leaves both parts zero and returns an empty string.
        String result = "";
        if (hour > 0) {
            result += hour + "小时";
        }
        if (min > 0) {
            result = result + min + "分";
        }
        return result;
    }

    /**
     * 格式化距离
     *
     * @param rawDisInt 原始整数距离，单位为米
     * @return 格式化后的长度
     */
    public static String formatDistance(int rawDisInt) {
        String result = "";
        // Below 1000 the value stays in whole meters, e.g. 999 gives "999米", while 1000 gives
        // "1.0公里".
        if (rawDisInt < 1000) {
            result += rawDisInt + "米";
            return result;
        }
        result = decimalFormat.format(rawDisInt / 1000f) + "公里";
        return result;
    }

}
