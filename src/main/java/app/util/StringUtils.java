/*
 * String helpers for emptiness checks, number-to-text conversion and splitting. The double
 * formatters share one rule, whole numbers at scale 0 and others at scale 2 through NumberUtils,
 * and differ only in the text returned for zero.
 */
package app.util;

public class StringUtils {
    public static boolean isEmpty(Object obj) {
        // Any object counts as empty when null or when its toString is empty or only whitespace,
        // e.g. "  " is empty.
        return obj == null || "".equals(obj) || obj.toString().length() == 0 || obj.toString().trim().length() == 0;
    }

    /**
     * 整型转字符串，为0时返回空字符串
     */
    public static String intToString(int number) {
        if (NumberUtils.isZero(number)) {
            return "";
        }

        // Non-zero values go through objectToString, which never returns null.
        return objectToString(number);
    }

    /**
     * 将Double转换为保留2位小数或整数的字符串，为0时返回""
     */
    public static String formatDouble(double number) {

        if (NumberUtils.isZero(number)) {
            return "";
        }

        if (NumberUtils.isWholeNumber(number)) {
            //整数
            return NumberUtils.formatScale(number, 0);
        }

        return NumberUtils.formatScale(number, 2);
    }

    /**
     * 将Double转换为保留2位小数或整数的字符串，为0时返回"0.0"
     */
    public static String formatDoubleOrZero(double number) {
        if (NumberUtils.isZero(number)) {
            return "0.0";
        }
        if (NumberUtils.isWholeNumber(number)) {
            //整数
            return NumberUtils.formatScale(number, 0);
        }
        return NumberUtils.formatScale(number, 2);
    }

    /**
     * 将Double转换为保留n位小数或整数字符串，否则返回0
     */
    public static String formatDoubleOrZeroInt(double number) {
        if (NumberUtils.isZero(number)) {
            return "0";
        }
        if (NumberUtils.isWholeNumber(number)) {
            //整数
            return NumberUtils.formatScale(number, 0);
        }
        return NumberUtils.formatScale(number, 2);
    }

    /**
     * 将Double转换为保留n位小数或整数字符串，否则返回""
     */
    public static String formatDoubleOrEmpty(double number) {
        if (NumberUtils.isZero(number)) {
            return "";
        }
        if (NumberUtils.isWholeNumber(number)) {
            //整数
            return NumberUtils.formatScale(number, 0);
        }
        return NumberUtils.formatScale(number, 2);
    }


    /**
     * 切割字符串
     */
    public static String[] splitString(String targetString, String splitString) {
        if (StringUtils.isEmpty(targetString)) {
            targetString = "";
        }
        // A blank target becomes "", which splits into a one-element array holding ""; splitString
        // is a regular expression, so "." splits on every character.
        return targetString.split(splitString);
    }

    public static String objectToString(Object obj) {
        // Whitespace-only values also become "", not their original text.
        return isEmpty(obj) ? "" : String.valueOf(obj);
    }

    /**
     * null转空字符串
     */
    public static String nullToEmpty(String oldStr) {
        if (oldStr == null) {
            return "";
        } else {
            return oldStr;
        }

    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
