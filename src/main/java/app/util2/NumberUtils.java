/*
 * Decimal helpers for money amounts. Most methods turn each double into BigDecimal through its
 * string form, do the arithmetic, and truncate to two decimals with ROUND_DOWN before returning a
 * double. The parse and format helpers catch bad input and return 0, "0" or "". The percentage and
 * ratio helpers are built on multiply3 and divide3, so their results are truncated at each step.
 * round is the one method that rounds half up instead of truncating.
 */
package app.util2;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class NumberUtils {

    public static double add3(double d1, double d2) {
        // Building from d1 + "" uses the double's shortest decimal text, so 0.1 becomes exactly
        // 0.1. For example, add3(1.005, 2.009) gives 3.014, which truncates to 3.01.
        BigDecimal b1 = new BigDecimal(d1 + "");
        BigDecimal b2 = new BigDecimal(d2 + "");

        // ROUND_DOWN truncates toward zero, so -1.239 becomes -1.23.
        return b1.add(b2).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
    }

    public static double divide3(double d1, double d2) {
        // A zero divisor returns 0 instead of throwing ArithmeticException.
        if (isZero(d2)) return 0;
        BigDecimal b1 = new BigDecimal(d1 + "");
        BigDecimal b2 = new BigDecimal(d2 + "");

        // The quotient is truncated during division: divide3(10, 3) = 3.33 and divide3(2, 3) =
        // 0.66.
        return b1.divide(b2, 2, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * 分转元
     *
     * @param money
     * @return
     */
    public static String centToYuan(String money) {
        try {
            double douMoney = Double.parseDouble(money);
            // "12345" cents gives "123.45". Unparsable or null input gives "".
            return formatDouble((douMoney / 100D), 2);
        } catch (Exception e) {
        }
        return "";
    }

    public static double calcPercentage(double percent, double number) {
        //乘以100 再除以10000 用来固定误差在2位小数
        percent = percent * 100d;
        try {
            // The net effect is number * percent / 100. For example, percent 2.5 and number 80
            // give 250, then 80 * 250 = 20000, then 20000 / 10000 = 2.0.
            return divide3(multiply3(number, percent), 10000);
        } catch (Exception e) {
        }
        return 0;
    }

    public static double multiplyByTenThousand(double number, double thousand) {
        BigDecimal b1 = new BigDecimal(number + "");
        BigDecimal b2 = new BigDecimal("10000");
        BigDecimal b3 = new BigDecimal(thousand + "");
        // BigDecimal multiplication is exact, so the two 10000 factors cancel and the result is
        // number * thousand truncated to two decimals: (1.5, 3) gives 4.5.
        return b1.multiply(b2).multiply(b3).divide(b2, 2, BigDecimal.ROUND_DOWN).doubleValue();
    }


    public static double multiplyPercent(int percent, double number) {
        try {
            // number * percent / 100, truncated at each step. For (15, 33.33): 33.33 * 15 =
            // 499.95, and 499.95 / 100 = 4.9995, which truncates to 4.99.
            return divide3(multiply3(number, percent), 100);
        } catch (Exception e) {
        }
        return 0;
    }


    /**
     * 取余
     *
     * @param divisor
     * @param x
     * @return
     */
    public static double modulo(int divisor, double x) {
        BigDecimal b1 = new BigDecimal(x + "");
        BigDecimal b2 = new BigDecimal(divisor + "");

        // 计算过程保存8位小数
        int quotient = b1.divide(b2, 8, BigDecimal.ROUND_DOWN).intValue();

        // Returns x minus divisor times the integer part of x / divisor. For modulo(3, 10.5): 10.5
        // / 3 = 3.5 gives quotient 3, and 10.5 - 9 = 1.5. A zero divisor throws
        // ArithmeticException here.
        return b1.subtract(new BigDecimal(quotient + "").multiply(b2)).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * 取回金
     *
     * @param percent 百分比
     * @param x       支付金额
     * @return
     */

    public static double calcReturnRate(double percent, double x) {
        BigDecimal b1 = new BigDecimal(x + "");
        BigDecimal b2 = new BigDecimal(100 + "");
        BigDecimal b3;
        BigDecimal res;
        try {
            // 计算过程保存8位小数
            b3 = b2.subtract(new BigDecimal(percent + "")).divide(b2, 8, BigDecimal.ROUND_DOWN);
            // Grosses up x so that taking percent off the new amount leaves x, and returns only
            // the added part: x / (1 - percent / 100) - x. Percent 20 and x 80 give 80 / 0.8 =
            // 100, minus 80 = 20. Percent 100 makes the divisor zero; the resulting exception is
            // caught and 0 is returned.
            res = b1.divide(b3, 8, BigDecimal.ROUND_DOWN);

            return res.subtract(b1).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        } catch (Exception e) {
        }
        return 0;
    }

    public static double multiply3(double d1, double d2) {
        return new BigDecimal(d1 + "").multiply(new BigDecimal(d2 + "")).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
    }

    public static double subtract3(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(d1 + "");
        BigDecimal b2 = new BigDecimal(d2 + "");

        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
    }

    public static String formatDouble(double paramDouble, int newsize) {
        try {
            if (!StringUtils.isEmpty(paramDouble)) {
                // The value is truncated, not rounded: formatDouble(2.679, 2) gives "2.67".
                // toPlainString avoids exponent form, so 1.0E7 prints as "10000000.00".
                return new BigDecimal(paramDouble + "").setScale(newsize, BigDecimal.ROUND_DOWN).toPlainString();
            }
        } catch (Exception e) {
        }
        return "0";
    }

    public static String formatString(String paramString, int newsize) {
        try {
            if (!StringUtils.isEmpty(paramString)) {
                // Text that is not a number, such as "abc", throws inside the try and gives "0".
                return new BigDecimal(paramString).setScale(newsize, BigDecimal.ROUND_DOWN).toPlainString();
            }
        } catch (Exception e) {
        }

        return "0";

    }

    public static double toDouble(String u) {
        try {
            if (!StringUtils.isEmpty(u)) {
                return new BigDecimal(u).doubleValue();
            }
        } catch (Exception e) {
        }
        return 0;

    }

    public static double toScaledDouble(String u, int scale) {
        try {
            if (!StringUtils.isEmpty(u)) {
                return new BigDecimal(u).setScale(scale, BigDecimal.ROUND_DOWN).doubleValue();
            }
        } catch (Exception e) {
        }
        return 0;
    }

    public static int toInt(String s) {
        try {
            if (!StringUtils.isEmpty(s)) {
                // parseInt rejects decimal text such as "3.5", which returns 0.
                return Integer.parseInt(s);
            }
        } catch (Exception e) {
        }
        return 0;
    }

    public static boolean isNumeric(String string) {
        try {
            // Accepts whatever Double.parseDouble accepts, including "1e3", "NaN" and text with
            // surrounding spaces.
            Double.parseDouble(string);

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断一个数是否为整数
     *
     * @return
     */
    public static boolean isInteger(double s) {
        // Only the fractional part is tested against 1e-10. 3.00000000001 counts as an integer,
        // but 2.9999999999 does not, because its fractional part is close to 1.
        if (s - Math.floor(s) < 0.0000000001) return true;
        return false;
    }

    /**
     * 判断是否为正整数
     *
     * @param str
     * @return
     */
    public static boolean isDigits(String str) {
        // The * quantifier also matches the empty string, so "" returns true, while "-1" and "1.5"
        // return false.
        return Pattern.compile("[0-9]*").matcher(str).matches();
    }

    /**
     * 判断两个double是否相等
     *
     * @param data1
     * @param data2
     * @return
     */
    public static boolean isEqual(double data1, double data2) {
        // Compares with no tolerance: the values are equal only when neither is greater than the
        // other.
        if (data1 > data2 || data1 < data2) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断double是否为0
     *
     * @param d
     * @return
     */
    public static boolean isZero(double d) {
        final double EPSIL = 0.000000000000001D; // 判断是否为0，防止精度丢失
        // With a tolerance of 1e-15, 1e-16 counts as zero and 1e-14 does not.
        return Math.abs(d) <= EPSIL;

    }

    /**
     * 毫转元
     *
     * @param money
     * @return
     */
    public static String milliToYuan(String money) {
        try {
            double douMoney = Double.parseDouble(money);
            // "12345" thousandths gives 12.345, which truncates to "12.34".
            return formatDouble((douMoney / 1000D), 2);
        } catch (Exception e) {
        }
        return "";
    }

    public static double applyRatio(int percent, double number) {
        return multiplyPercent(percent, number);
    }

    public static double applyDiscountRatio(double percent, double number) {
        return calcPercentage(percent, number);
    }

    public static double subtract(double d1, double d2) {
        return subtract3(d1, d2);
    }

    public static String formatAmount(String money) {
        return app.util.NumberUtils.stripTrailingZeros2(money);
    }

    public static double round(double value, int scale) {
        // Rounds half up on the decimal text, so ties go away from zero: round(2.345, 2) = 2.35
        // and round(-1.5, 0) = -2.0.
        return new java.math.BigDecimal(Double.toString(value)).setScale(scale, java.math.RoundingMode.HALF_UP).doubleValue();
    }
}
