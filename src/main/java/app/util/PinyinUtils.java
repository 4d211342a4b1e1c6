/*
 * Converts a string to lowercase, toneless Hanyu Pinyin with pinyin4j. Characters with codes up to
 * 128 are copied unchanged, and each other character is replaced by the first reading pinyin4j
 * gives for it, with no separators between syllables.
 */
package app.util;

/**
 * 汉字转拼音帮助类
 */
public class PinyinUtils {
    /**
     * Each call builds its own local buffer and does not touch this field; only the returned
     * String carries the result.
     */
    public static StringBuffer buffer = new StringBuffer();
    public static String TAG = PinyinUtils.class.getName();

    /**
     * 将字符串中的汉字转换为拼音
     */
    public static String toPinyin(String chs) {
        // A null chs throws here, before any conversion.
        char[] chars = chs.toCharArray();
        //关于拼音的格式
        net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat format = new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();
        format.setCaseType(net.sourceforge.pinyin4j.format.HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] > 128) {//非ASCII字符按汉字转换
                try {
                    // Only the first reading of a character with several readings is used. If the
                    // lookup throws, or returns nothing to index, the error is logged and the
                    // character is left out of the result, so an unsupported symbol simply
                    // disappears.
                    buffer.append((net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(chars[i], format))[0]);
                } catch (Exception e) {
                    LogUtil.logError(TAG, "exception==" + e);
                }
            } else {
                buffer.append(chars[i]);
            }
        }
        return buffer.toString();
    }

}
