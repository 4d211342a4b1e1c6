/*
 * Null-tolerant string helpers: a blank test that treats null, empty and whitespace-only values
 * alike, number formatters that differ only in what zero becomes, and conversion and splitting
 * built on that blank test. Formatting defers to NumberUtils, asking for 0 decimals for whole
 * numbers and 2 otherwise.
 */
package app.util2;

/**
 * 字符串功能函数
 */
public class StringUtils {

    public StringUtils() {
    }

    /**
     * 判断object是否为空
     * @return - 字符串为空则返回true,否则返回false
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null)
            return true;
        if ("".equals(obj))
            return true;
        if (obj.toString().length() == 0)
            return true;
        // Whitespace-only text such as "  " counts as empty, while 0 does not because its text is
        // "0"; this check alone also covers the two above.
        if (obj.toString().trim().length() == 0)
            return true;

        return false;
    }

    /**
     * 小数转化
     */
    public static String formatDouble(double d) {
        if (NumberUtils.isZero(d)) {
            return "";
        }
        if (NumberUtils.isInteger(d)) {
            // 如果为d是整数,则小数点后面0位
            return NumberUtils.formatDouble(d, 0);
        } else {
            // 否则小数点后面两位
            return NumberUtils.formatDouble(d, 2);
        }
    }
    /**
     * 小数转化
     */
    public static String formatDoubleOrZero(double d) {
        // The four formatters differ only here: "" in formatDouble and formatDoubleOrBlank, "0.0"
        // here, "0" in formatDoubleOrZeroInt.
        if (NumberUtils.isZero(d)) {
            return "0.0";
        }
        if (NumberUtils.isInteger(d)) {
            // 如果为d是整数,则小数点后面0位
            return NumberUtils.formatDouble(d, 0);
        } else {
            // 否则小数点后面两位
            return NumberUtils.formatDouble(d, 2);
        }
    }

    public static String formatDoubleOrZeroInt(double d) {
        if (NumberUtils.isZero(d)) {
            return "0";
        }
        if (NumberUtils.isInteger(d)) {
            // 如果为d是整数,则小数点后面0位
            return NumberUtils.formatDouble(d, 0);
        } else {
            // 否则小数点后面两位
            return NumberUtils.formatDouble(d, 2);
        }
    }
    public static String formatDoubleOrBlank(double d) {
        if (NumberUtils.isZero(d)) {
            return "";
        }
        if (NumberUtils.isInteger(d)) {
            // 如果为d是整数,则小数点后面0位
            return NumberUtils.formatDouble(d, 0);
        } else {
            // 否则小数点后面两位
            return NumberUtils.formatDouble(d, 2);
        }
    }

    public static String intToString(int i) {
        // Zero gives "" rather than "0".
        if (NumberUtils.isZero(i)) {
            return "";
        } else {
            return toSafeString(i);
        }
    }

    /**
     * 对象转字符串，为null或空白时返回空字符串
     * @param o 任意类型的对象
     * @return String.valueOf(o)
     */
    public static String toSafeString(Object o) {
        return isEmpty(o) ? "" : String.valueOf(o);
    }


    public static String[] splitString(String str, String spilt) {
        // Null or blank input is split as "", which String.split returns as a one-element array
        // holding ""; spilt is a regular expression, so "." must be escaped to split on a dot.
        return (isEmpty(str) ? "" : str).split(spilt);
    }
}
