/*
 * Decimal helpers for money and rates, built on BigDecimal. Doubles are turned into BigDecimal
 * through their string form, so 0.1 becomes exactly 0.1 rather than its binary expansion. Results
 * are truncated with ROUND_DOWN, not rounded, usually to two decimals. Most parsing and formatting
 * helpers return 0, 0.0, "0" or an empty string on bad input instead of throwing.
 */
package app.util;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * 与项目无关的通用工具类
 */
public class NumberUtils {

    // 金额运算
    public static double add2(double augend, double addend) {
        BigDecimal bd1 = new BigDecimal(augend + "");
        BigDecimal bd2 = new BigDecimal(addend + "");
        // For example add2(0.1, 0.2) gives 0.3, and add2(1.005, 0) gives 1.0 because the third
        // decimal is dropped.
        return bd1.add(bd2).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
    }

    public static double divide2(double dividend, double divisor) {
        // A divisor within 1e-15 of zero returns 0 instead of throwing; otherwise divide2(10, 3)
        // gives 3.33.
        if (NumberUtils.isZero(divisor)) {
            return 0;
        }
        BigDecimal bd1 = new BigDecimal(dividend + "");
        BigDecimal bd2 = new BigDecimal(divisor + "");
        return bd1.divide(bd2, 2, BigDecimal.ROUND_DOWN).doubleValue();
    }

    public static String fenToYuanText(String amountText) {
        try {
            // Divides the parsed text by 100, so "12345" gives "123.45"; unparsable text gives an
            // empty string.
            return NumberUtils.formatScale(Double.parseDouble(amountText) / 100, 2);
        } catch (Exception e) {
            return "";
        }
    }

    // 百分比运算
    public static double calcRatio(double ratio, double total) {
        // ratio is a percentage: calcRatio(5, 200) computes 200 × 500 / 10000 = 10.0, with each
        // step truncated to two decimals.
        ratio = ratio * 100;
        double result = 0D;
        try {
            result = NumberUtils.multiply2(total, ratio);
            result = NumberUtils.divide2(result, 10000);
        } catch (Exception e) {
        }
        return result;
    }

    // 万分比运算
    public static double calcTenThousandths(double value, double tenThousandths) {
        double result = 0D;
        BigDecimal bd1 = new BigDecimal(value + "");
        BigDecimal bd2 = new BigDecimal("10000");
        BigDecimal bd3 = new BigDecimal(tenThousandths + "");
        // The multiply and divide by 10000 cancel, so the result is value × tenThousandths
        // truncated to two decimals; for example 100 and 0.0125 give 1.25.
        result = bd1.multiply(bd2).multiply(bd3).divide(bd2, 2, BigDecimal.ROUND_DOWN).doubleValue();
        return result;
    }

    // 百分比运算
    public static double multiplyPercent(int percent, double total) {
        double result = 0D;
        try {
            // For example multiplyPercent(15, 200) gives 3000 / 100 = 30.0.
            result = NumberUtils.multiply2(total, percent);
            result = NumberUtils.divide2(result, 100);
        } catch (Exception e) {
        }
        return result;
    }

    public static double remainder(int divisor, double dividend) {

        // 计算商
        BigDecimal b2 = new BigDecimal(divisor + "");
        BigDecimal b1 = new BigDecimal(dividend + "");
        // The first parameter is the divisor: remainder(3, 10.5) takes the whole quotient 3,
        // subtracts 9 and returns 1.5. A zero divisor makes divide throw ArithmeticException.
        BigDecimal result = b1.divide(b2, 8, BigDecimal.ROUND_DOWN);
        int intResult = result.intValue();

        // 计算余数
        result = b2.multiply(new BigDecimal(intResult + ""));
        result = b1.subtract(result);
        result = result.setScale(2, BigDecimal.ROUND_DOWN);
        return result.doubleValue();
    }

    /**
     * 按费率倒推计算附加金额
     */
    public static double calcGrossUp(double taxRate, double pretaxAmount) {
        try {
            BigDecimal bd_1 = new BigDecimal(pretaxAmount + "");
            BigDecimal bd_100 = new BigDecimal("100");
            BigDecimal bd_taxRate = new BigDecimal(taxRate + "");

            // Finds the gross amount that equals pretaxAmount after removing taxRate percent, and
            // returns only the added part. For example, rate 6 and amount 94 give 94 / 0.94 − 94 =
            // 6.0. A rate of 100 divides by zero and returns 0.
            BigDecimal result = bd_100.subtract(bd_taxRate);
            result = result.divide(bd_100, 8, BigDecimal.ROUND_DOWN);
            result = bd_1.divide(result, 8, BigDecimal.ROUND_DOWN);
            result = result.subtract(bd_1);
            result = result.setScale(2, BigDecimal.ROUND_DOWN);
            return result.doubleValue();
        } catch (Exception e) {
            return 0;
        }

    }

    /**
     * Exact comparison with no tolerance; 0.0 and -0.0 count as equal, and NaN makes both tests
     * false, so it returns true.
     */
    public static boolean isEqual(double first, double second) {
        if (first > second) {
            return false;
        } else if (first < second) {
            return false;
        }
        return true;
    }

    public static boolean isZero(double arg) {
        return Math.abs(arg) <= 1e-15;
    }

    /**
     * 向下取整到10的倍数
     */
    public static int floorToTen(double input) {
        if (input < 10) {
            return 0;
        } else {
            // Casting truncates, so 37.9 gives 30; inputs below 10, including negatives, give 0.
            return (int) (input / 10) * 10;
        }
    }

    public static double roundUpToTen(double input) {
        // For example 31 gives 40.0 and 30 stays 30.0.
        return Math.ceil(input / 10) * 10;
    }

    public static boolean isWholeNumber(double x) {
        // The tolerance covers values just above an integer only: 3.00000000001 counts as whole,
        // 2.9999999999 does not.
        return x - Math.floor(x) < 1e-10;
    }

    public static boolean isNumeric(String str) {
        try {
            Double.parseDouble(str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String formatScale(double src, int scaleCount) {
        try {
            // Truncates rather than rounds: 2.679 with scale 2 gives "2.67". toPlainString keeps
            // large values out of exponent form, so 1.0E7 prints as 10000000.00. An empty check or
            // an exception yields "0".
            if (!StringUtils.isEmpty(src)) {
                BigDecimal bd = new BigDecimal(src + "");
                bd = bd.setScale(scaleCount, BigDecimal.ROUND_DOWN);
                return bd.toPlainString();
            }
        } catch (Exception e) {

        }
        return "0";
    }

    public static String formatString(String src, int scaleCount) {
        try {
            if (!StringUtils.isEmpty(src)) {
                BigDecimal bd = new BigDecimal(src);
                bd = bd.setScale(scaleCount, BigDecimal.ROUND_DOWN);
                return bd.toPlainString();
            }
        } catch (Exception e) {

        }
        return "0";
    }

    public static String thousandthsToText(String amountText) {
        try {
            // Divides by 1000, so "12345" gives "12.34" after truncation.
            return NumberUtils.formatScale(Double.parseDouble(amountText) / 1000, 2);
        } catch (Exception e) {
            return "";
        }
    }

    public static double multiply2(double multiplicand, double multiplier) {
        BigDecimal bd1 = new BigDecimal(multiplicand + "");
        BigDecimal bd2 = new BigDecimal(multiplier + "");
        return bd1.multiply(bd2).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
    }

    public static double subtract2(double minuend, double subtrahend) {
        BigDecimal bd1 = new BigDecimal(minuend + "");
        BigDecimal bd2 = new BigDecimal(subtrahend + "");
        return bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
    }

    public static boolean isDigitsOnly(String text) {
        // The * also matches an empty string, so "" returns true.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(text).matches();
    }

    public static String stripTrailingZeros2(String text) {
        // "12.500" gives "12.5" and "100" stays "100"; non-numeric text throws
        // NumberFormatException here.
        if (org.apache.commons.lang3.StringUtils.isEmpty(text)) return "0";
        BigDecimal bigDecimal = new BigDecimal(text);
        return bigDecimal.stripTrailingZeros().toPlainString();
    }

    public static double parseDoubleSafe(String value) {
        try {
            if (!StringUtils.isEmpty(value)) {
                return new BigDecimal(value).doubleValue();
            }
        } catch (Exception e) {

        }
        return 0.0;
    }

    public static double parseScaled(String value, int scale) {
        try {
            if (!StringUtils.isEmpty(value)) {
                // For example "3.999" with scale 2 gives 3.99.
                return new BigDecimal(value).setScale(scale, BigDecimal.ROUND_DOWN).doubleValue();
            }
        } catch (Exception e) {
            // ignore, return 0.0
        }
        return 0.0;
    }

    public static int parseIntSafe(String value) {
        try {
            if (!StringUtils.isEmpty(value)) {
                // Decimal text such as "12.5" fails parseInt and returns 0.
                return Integer.parseInt(value);
            }
        } catch (Exception e) {
            // ignore, return 0
        }
        return 0;
    }

    /**
     * These aliases keep the two-decimal truncation of their 2-suffixed versions.
     */
    public static double add(double augend, double addend) {
        return add2(augend, addend);
    }

    public static double multiply(double multiplicand, double multiplier) {
        return multiply2(multiplicand, multiplier);
    }

    public static double subtract(double minuend, double subtrahend) {
        return subtract2(minuend, subtrahend);
    }
}
