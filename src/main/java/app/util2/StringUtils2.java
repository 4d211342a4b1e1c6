/*
 * Static string helpers that strip non-digits, test for CJK ideographs or digits, and cut a string
 * into fixed-length chunks. On null or empty input each helper returns "", false or null instead
 * of throwing.
 */
package app.util2;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils2 {

    /**
     * 将传进来的字符串中不是数字的字符去掉
     */
    public static String extractDigits(String str){
        // Only ASCII 0 to 9 survive, e.g. "a1-2 3" becomes "123".
        if (TextUtils.isEmpty(str)){
            return "";
        }
        Pattern p = Pattern.compile("[^0-9]"); // 去掉非数字
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * 判断的字符串中是否全是汉字
     */
    public static boolean isAllChinese(String str){
        if (TextUtils.isEmpty(str)){
            return false;
        }

        char[] chars = str.toCharArray();
        for (char c:chars){
            if (!isChineseChar(c)){
                return false;
            }
        }
        return true;
    }

    public static boolean containsChinese(String str){
        if (TextUtils.isEmpty(str)){
            return false;
        }

        char[] chars = str.toCharArray();
        for (char c:chars){
            if (isChineseChar(c)){
                return true;
            }
        }
        return false;
    }

    public static boolean containsDigit(String str){
        if (TextUtils.isEmpty(str)){
            return false;
        }

        char[] chars = str.toCharArray();
        for (char c:chars){
            // Character.isDigit also accepts non-ASCII digits, which extractDigits would remove.
            if (Character.isDigit(c)){
                return true;
            }
        }
        return false;
    }

    /**
     * 一个字符串按指定长度分割成字符串数组
     * @param resource 要分割的字符串
     * @param length 字符串长度
     * @return 分割后的字符串数组
     */
    public static String[] splitByLength(String resource, int length) {
        if (resource == null || resource.equals("")) {
            return null;
        }
        if (length <= 0) {
            return null;
        }
        String tempStr = "";
        String[] datas = null;
        // The chunk count rounds up, e.g. "abcdefg" with length 3 gives 7/3 = 2.33, so 3 chunks
        // "abc", "def", "g". The last chunk takes the whole remainder, so the exact multiple
        // "abcdef" ends with "def".
        double num = (double) resource.length() / (double) length;
        int size = (int) Math.ceil(num);
        datas = new String[size];
        for (int i = 0; i < size; i++) {
            if (i < (size - 1)) {
                tempStr = resource.substring(i * length, (i + 1) * length);
            } else {
                tempStr = resource.substring((size - 1) * length);
            }
            datas[i] = tempStr;
        }
        return datas;
    }

    /**
     * Checks the range U+4E00 to U+9FA5 inside the CJK Unified Ideographs block, so characters
     * outside it, Chinese punctuation included, count as non-Chinese.
     */
    public static boolean isChineseChar(char c){
        if (c>=0x4E00 && c<=0x9FA5){
            return true;
        }
        return false;
    }
}
