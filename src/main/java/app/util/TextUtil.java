/*
 * Stateless text helpers: character-class checks built on one Han range test, digit extraction,
 * fixed-length splitting, and builders that join two strings into one styled text with pixel sizes
 * from spToPx. The builders share one layout: str1 occupies [0, len1) at the big size and str2
 * follows at the small size, differing only in the extra bold, typeface and colour spans.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import androidx.core.content.ContextCompat;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Title : 封装一些常用功能
 */
public class TextUtil {

    /**
     * @Title : 从字符串中获取数字
     * @param str
     * @return
     */
    public static String extractDigits(String str) {
        // Null or empty input gives the empty string; otherwise every character other than ASCII 0
        // to 9 is removed, e.g. "AB12-3" becomes "123".
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        String regEx = "[^0-9]"; // 匹配非数字字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);

        return (m.replaceAll("").trim());
    }

    /**
     * @Title : 判断字符串中是否全部为汉字
     * @param str
     * @return
     */
    public static boolean isAllChinese(String str) {
        // Null or empty input counts as not all-Han; every char must lie in the isChineseChar
        // range.
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        char[] array = str.toCharArray();

        for (char c : array) {
            if (!isChineseChar(c)) {
                return false;
            }
        }

        return true;
    }

    /**
     * @Title : 判断字符串中是否包含汉字
     * @param str
     * @return
     */
    public static boolean containsChinese(String str) {
        // Returns at the first Han character found; null or empty gives false.
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        char[] array = str.toCharArray();

        for (char c : array) {
            if (isChineseChar(c)) {
                return true;
            }
        }

        return false;
    }

    /**
     * @Title : 判断字符串中是否包含数字
     * @param str
     * @return
     */
    public static boolean containsDigit(String str) {
        // Character.isDigit accepts any Unicode decimal digit, such as full-width ones, so this
        // can be true where extractDigits keeps none of them.
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        char[] array = str.toCharArray();

        for (char c : array) {
            if (Character.isDigit(c)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 是否全部为字母或数字
     *
     * @param str
     * @return
     */
    public static boolean isAlphanumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        //先转成字符数组
        char[] chars = str.toCharArray();
        //遍历如果有一个不是字母或数字,则返回false
        for (char aChar : chars) {
            // Character.isLetterOrDigit counts Han characters as letters, so they are excluded
            // explicitly; letters of other scripts and Han characters outside the range still
            // pass.
            if (!Character.isLetterOrDigit(aChar) || isChineseChar(aChar)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 字符是否为纯汉字
     *
     * @param c
     * @return
     */
    public static boolean isChineseChar(char c) {
        // Inclusive range on a single UTF-16 unit, so characters encoded as surrogate pairs never
        // match.
        return c >= '\u4E00' && c <= '\u9FA5';// 根据字节码判断
    }

    /**
     * 拼接字符串
     *
     * @param bigSp   大的字体尺寸
     * @param smallSp 小的字体尺寸
     * @param str1    大的字符
     * @param str2    小的字符
     * @return
     */
    public static SpannableStringBuilder buildBoldStyledText(int bigSp, int smallSp, String str1, String str2) {

        // Sizes are spToPx pixels truncated to int, and the same resource colour covers both
        // segments.
        int bigSize = (int) spToPx(LogisticsApplication.getContext(), bigSp);
        int smallSize = (int) spToPx(LogisticsApplication.getContext(), smallSp);
        int color = ContextCompat.getColor(LogisticsApplication.getContext(), R.color.text_color);
        SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        int start1 = 0;
        // Both strings must be non-null; e.g. "12" and "km" give spans [0, 2) and [2, 4). Size and
        // colour spans are INCLUSIVE_EXCLUSIVE, so text inserted at a segment start takes its
        // style, while bold is EXCLUSIVE_EXCLUSIVE and does not spread.
        int end1 = str1.length();
        mBuilder.append(str1);
        //字体尺寸
        mBuilder.setSpan(new AbsoluteSizeSpan(bigSize), start1, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //字体加粗
        mBuilder.setSpan(new StyleSpan(Typeface.BOLD), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //字体颜色
        mBuilder.setSpan(new ForegroundColorSpan(color), start1, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int start2 = end1;
        int end2 = end1 + str2.length();
        mBuilder.append(str2);
        mBuilder.setSpan(new AbsoluteSizeSpan(smallSize), start2, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBuilder.setSpan(new ForegroundColorSpan(color), start2, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return mBuilder;
    }


    /**
     * 拼接字符串
     *
     * @param bigSp   大的字体尺寸
     * @param smallSp 小的字体尺寸
     * @param str1    大的字符
     * @param str2    小的字符
     * @return
     */
    public static SpannableStringBuilder buildTypefaceText(int bigSp, int smallSp, String str1, String str2) {
        // Same layout as the bold variant, but the first segment gets the sans-serif-medium family
        // instead of a bold style span, and no colour span is set, so the view's own text colour
        // applies.
        int bigSize = (int) spToPx(LogisticsApplication.getContext(), bigSp);
        int smallSize = (int) spToPx(LogisticsApplication.getContext(), smallSp);
        SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        int start1 = 0;
        int end1 = str1.length();
        mBuilder.append(str1);
        //字体尺寸
        mBuilder.setSpan(new AbsoluteSizeSpan(bigSize), start1, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //字体加粗
        mBuilder.setSpan(new TypefaceSpan("sans-serif-medium"), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start2 = end1;
        int end2 = end1 + str2.length();
        mBuilder.append(str2);
        mBuilder.setSpan(new AbsoluteSizeSpan(smallSize), start2, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return mBuilder;
    }

    /**
     * 拼接字符串
     *
     * @param bigSp   大的字体尺寸
     * @param smallSp 小的字体尺寸
     * @param str1    大的字符
     * @param str2    小的字符
     * @return
     */
    public static SpannableStringBuilder buildSizedText(int bigSp, int smallSp, String str1, String str2) {
        // Only the two size spans are applied; buildSizedString delegates here.
        int bigSize = (int) spToPx(LogisticsApplication.getContext(), bigSp);
        int smallSize = (int) spToPx(LogisticsApplication.getContext(), smallSp);
        SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        int start1 = 0;
        int end1 = str1.length();
        mBuilder.append(str1);
        //字体尺寸
        mBuilder.setSpan(new AbsoluteSizeSpan(bigSize), start1, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int start2 = end1;
        int end2 = end1 + str2.length();
        mBuilder.append(str2);
        mBuilder.setSpan(new AbsoluteSizeSpan(smallSize), start2, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return mBuilder;
    }

    public static float spToPx(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 makes the callers' int cast round to nearest for positive values, e.g. 14 sp
        // at scaledDensity 2.75 gives 38.5 + 0.5 = 39.0, so 39 px.
        return (spValue * fontScale + 0.5f);
    }

    public static String[] splitByLength(String text, int length) {
        //判断输入是否合法
        if (text == null || text.equals("")) return null;
        // Null or empty text, or a length of zero or below, gives null rather than an empty array.
        if (length <= 0) return null;
        //计算需符合的部分个数
        int splitNum = (text.length() + length - 1) / length;
        String[] strArray = new String[splitNum];
        for (int i = 0; i < splitNum; i++) {
            if (i < splitNum - 1) {
                strArray[i] = text.substring(i * length, (i + 1) * length);
            } else {
                strArray[i] = text.substring(i * length);
            }
        }
        return strArray;
    }

    public static SpannableStringBuilder buildSizedString(int bigSp, int smallSp, String str1, String str2) {
        return buildSizedText(bigSp, smallSp, str1, str2);
    }
}
