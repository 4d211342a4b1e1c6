/*
 * Date and time helpers that parse, format, compare and describe calendar values, mostly as text
 * in "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" form. Formatting and parsing go through the pattern
 * helpers near the end of the class, which build a fresh formatter per call and retry with a fixed
 * default pattern when the given one fails. Comparisons and elapsed-time texts work in the
 * device's default time zone against the clock read at call time. No state is kept between calls.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.solmetix.logistics.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 日期时间处理工具方法
 */
public class DateUtils {

    public static final String TAG = "e.o.a.q.g";


    // 返回上个月最后一天
    public static String lastDayOfLastMonth() {
        Calendar time = Calendar.getInstance();
        // Stepping back a month first lets Calendar clamp the day, e.g. day 31 moved into a 30-day
        // month becomes 30, before the day is set to that month's actual last day.
        time.add(Calendar.MONTH, -1);
        time.set(Calendar.DAY_OF_MONTH, time.getActualMaximum(Calendar.DAY_OF_MONTH));

        return formatDateWithPattern(time.getTime(), "yyyy-MM-dd");
    }

    //返回这个月份的最后一天
    public static String lastDayOfThisMonth() {
        Calendar time = Calendar.getInstance();
        // getActualMaximum follows the current month and year, so February yields 28 or 29.
        time.set(Calendar.DAY_OF_MONTH, time.getActualMaximum(Calendar.DAY_OF_MONTH));

        return formatDateWithPattern(time.getTime(), "yyyy-MM-dd");
    }


    public static String toMonthDayMinute(final String dateTime) {
        if (StringUtils.isEmpty(dateTime)) {
            return dateTime;
        }

        String repParam = dateTime;
        // Seconds are padded onto a 16-character "yyyy-MM-dd HH:mm" value so both input lengths
        // share the 19-character branch; any other length is returned unchanged.
        if (repParam.length() == 16) {
            repParam += ":00";
        }

        if (repParam.length() == 19) { //2016-01-01 21:09:00 ==> 01-01 21:09
            // Characters 5 to 15 skip the year and its dash and drop the seconds.
            return repParam.substring(5, 16);
        }

        return dateTime;
    }

    public static String toMonthDayTime(final String dateTime) {
        if (StringUtils.isEmpty(dateTime)) {
            return dateTime;
        }

        String repParam = dateTime;
        if (repParam.length() == 16) {
            repParam += ":00";
        }

        if (repParam.length() == 19) { //2016-01-01 21:09:00 ==> 01-01 21:09:00
            // Drops only the "yyyy-" prefix and keeps the seconds.
            return repParam.substring(5);
        }

        return dateTime;
    }

    public static long parseDateTimeMillis(final String sDateTime) {
        // Stays 0 when the text does not match the pattern, so a parse failure reads as the epoch.
        long result = 0;
        // Uses the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = format.parse(sDateTime);
            result = date.getTime();
        } catch (ParseException e) {
            LogUtil.logError(TAG, "exception==" + e);
        }
        return result;
    }

    /**
     * 返回当前月份
     */
    public static int getCurrentMonth() {
        // Calendar.MONTH counts from 0, so 1 is added to give 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;

    }

    /**
     * 返回某年某月的天数
     */
    public static int getDaysOfMonth(int year, int month) {
        boolean isLeapYear = false;

        // Gregorian leap rule: 1900 is not a leap year (divisible by 100 but not 400) while 2000
        // is.
        if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
            isLeapYear = true;
        }
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                return isLeapYear ? 29 : 28;
            default:
                break;
        }
        // Months outside 1 to 12 reach here and yield 0.
        return 0;
    }

    public static String getTimeZoneGmtString() {
        String result = "GMT";
        Date target = Calendar.getInstance(TimeZone.getTimeZone(result), Locale.getDefault()).getTime();
        // The "Z" pattern formats the current instant in the default time zone as a sign plus four
        // digits, such as "+0800".
        String timeZone = new SimpleDateFormat("Z").format(target);
        if (timeZone != null) {
            // Both branches emit the sign and two hour digits; the daylight branch rebuilds them
            // by parsing the hour and zero-padding it, e.g. "-0400" gives "-", then 4, then "04".
            if (isInDaylightTime()) {
                result += timeZone.substring(0, 1);
                int incHour = Integer.parseInt(timeZone.substring(1, timeZone.length() - 2));
                if (incHour < 10) {
                    result += "0" + incHour;
                } else {
                    result += incHour;
                }
            } else {
                // Outside daylight time the sign and hour digits are copied as they are, e.g.
                // "+0530" gives "GMT+05".
                result += timeZone.substring(0, timeZone.length() - 2);
            }
            // The last two characters are the minutes, so "+0530" ends as "GMT+05:30".
            result += ":" + timeZone.substring(timeZone.length() - 2);
        }
        return result;
    }

    /**
     * 获取明天零点的时间戳
     */
    public static long getTomorrowMidnightMillis() {
        Date newDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(newDate);
        // A day is added before the time fields are cleared, so the result is the start of the
        // next day in the default time zone, with month and year ends handled by Calendar.
        calendar.add(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    /**
     * 返回当前年份
     */
    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }


    /**
     * 检测日期文本是否有效
     */
    public static boolean isValidDate(String calendar) {
        // Accepts only zero-padded text with a year from 1900 to 2099, month 01 to 12 and day 01
        // to 31; the anchors reject anything before or after.
        String regex = "^((?:19|20)\\d\\d)-(0[1-9]|1[012])-(0[1-9]|[12][0-9]|3[01])$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(calendar);
        return matcher.matches();
    }

    /**
     * 检测日期文本是否有效
     */
    public static boolean isValidDateText(Context context, String calendar) {
        if (TextUtils.isEmpty(calendar)) {
            return false;
        }
        // The localized no-limit label counts as a valid choice.
        if (context.getResources().getString(R.string.string_selection_no_limit).equals(calendar)) {
            return true;
        }

        return isValidDate(calendar);
    }

    /**
     * 判断日期是否为未来日期 未来日期返回2，否则返回0，解析失败返回1
     */
    public static int getDateStatus(String calendar) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date date = null;
        try {
            date = sdf.parse(calendar);
        } catch (ParseException e) {
            return 1;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int sYear = c.get(Calendar.YEAR);
        int sMonth = c.get(Calendar.MONTH) + 1;
        int sDay = c.get(Calendar.DATE);

        int currentYear = getCurrentYear();
        int currentMonth = getCurrentMonth();
        int currentDay = getCurrentDayOfMonth();

        // Compares year, then month, then day against today's fields, so the time of day never
        // matters and today itself returns 0.
        if (sYear > currentYear) {
            return 2;
        }

        if (sYear == currentYear && sMonth > currentMonth) {
            return 2;
        }
        if (sYear == currentYear && sMonth == currentMonth && sDay > currentDay) {
            return 2;
        }
        return 0;
    }

    /**
     * 判断日期是否为过去日期 过去日期返回2，否则返回0，解析失败返回1
     */
    public static int checkDateNotPast(String calendar) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date date = null;
        try {
            date = sdf.parse(calendar);
        } catch (ParseException e) {
            return 1;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int sYear = c.get(Calendar.YEAR);
        int sMonth = c.get(Calendar.MONTH) + 1;
        int sDay = c.get(Calendar.DATE);

        int currentYear = getCurrentYear();
        int currentMonth = getCurrentMonth();
        int currentDay = getCurrentDayOfMonth();

        // Mirror of getDateStatus: 2 means before today, so today and later dates return 0.
        if (sYear < currentYear) {
            return 2;
        }

        if (sYear == currentYear && sMonth < currentMonth) {
            return 2;
        }
        if (sYear == currentYear && sMonth == currentMonth && sDay < currentDay) {
            return 2;
        }
        return 0;
    }

    /**
     * 是否属于夏令时;
     */
    public static boolean isInDaylightTime() {
        // Looks up the default zone and asks whether the current instant falls in its daylight
        // period.
        TimeZone tz = TimeZone.getTimeZone(TimeZone.getDefault().getID());
        return tz.inDaylightTime(new Date());
    }


    public static String formatMillis(long time, String fromat) {

        // Locale.CHINA fixes month and day names; the default time zone still applies.
        SimpleDateFormat format = new SimpleDateFormat(fromat, Locale.CHINA);
        return format.format(new Date(time));
    }

    public static String formatMillisOptionalTime(long time, boolean optionalTime) {
        return formatMillis(time, getDateTimePattern(optionalTime));
    }

    public static long parseMillis(String time, String fromat) {
        long result = 0L;
        try {
            SimpleDateFormat format = new SimpleDateFormat(fromat, Locale.CHINA);
            Date date = format.parse(time);
            result = date.getTime();
        } catch (Throwable e) {
            // 格式或文本无效时返回0
        }
        // 0 is also the epoch value, so a caller cannot tell a failure from that instant.
        return result;
    }

    public static long parseMillisOptionalTime(String time, boolean optionalTime) {
        return parseMillis(time, getDateTimePattern(optionalTime));
    }

    public static boolean isWeekend() {
        Calendar c = Calendar.getInstance();
        // Calendar.SATURDAY is 7 and Calendar.SUNDAY is 1.
        if (7 == c.get(Calendar.DAY_OF_WEEK) || 1==c.get(Calendar.DAY_OF_WEEK)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isTimeExpired(final String strTime, final double timeInterval) {
        LogUtil.logInfo(TAG, "time = " + strTime);
        LogUtil.logInfo(TAG, "timeInterval = " + timeInterval);

        final String pattern = "yyyy-MM-dd HH:mm:ss";
        Date evt = parseDateTimeWithPattern(strTime, pattern);
        Date now = now();
        // Unparseable or null text counts as expired.
        if (evt == null) {
            return true;
        }
        long mils = now.getTime() - evt.getTime();
        LogUtil.logInfo(TAG, "mils = " + mils);

        // timeInterval is in seconds and may be fractional, e.g. 90.5 becomes 90500 ms; a time in
        // the future gives a negative difference and so false.
        return mils >= timeInterval * 1000;
    }

    /**
     * create simpledateformat object.
     *
     * @param format
     * @return DateFormat
     */
    public final static DateFormat newDateFormat(String format) {

        // A new formatter per call keeps instances unshared between callers, and Locale.ENGLISH
        // keeps output independent of the device language.
        return new SimpleDateFormat(format, Locale.ENGLISH);
    }

    public final static String formatDateYmd(Date day) {

        if (day == null) {
            return "";
        }
        final String format = "yyyy-MM-dd";
        return newDateFormat(format).format(day);
    }

    //yyyy-MM-dd HH:mm:ss
    public static String getOvertimeText(String paramTime1, String paramTime2) {

        StringBuilder overtimeText = new StringBuilder();

        if (!StringUtils.isEmpty(paramTime1) && !StringUtils.isEmpty(paramTime2)) {

            Date date1, date2;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            try {
                date1 = simpleDateFormat.parse(paramTime1);
                date2 = simpleDateFormat.parse(paramTime2);

                // Seconds by which time2 is later than time1; zero or positive means no overtime
                // and an empty result.
                long diff = date1.getTime() - date2.getTime();
                diff = diff / 1000;

                if (diff >= 0) {
                    return "";
                }

                diff = Math.abs(diff);
                overtimeText.append("（超时");

                // Splits the overdue seconds into days, hours and minutes, e.g. 5400 s gives no
                // days, 1 hour with 1800 s left, then 30 minutes, ending as "（超时1小时30分）".
                if (diff >= 86400) {

                    long k = diff / 86400;//取整
                    overtimeText.append(k).append("天");

                    diff = diff % 86400;
                }

                if (diff >= 3600) {

                    long k = diff / 3600;//取整
                    overtimeText.append(k).append("小时");

                    diff = diff % 3600;
                }

                if (diff >= 60) {

                    long k = diff / 60;//取整
                    overtimeText.append(k).append("分");

                    diff = diff % 3600;
                }

                diff = diff % 60;
                if (diff > 0) {
                    overtimeText.append("").append("");
                }

                if (overtimeText.toString().contains("（")
                        && !overtimeText.toString().contains("）")) {
                    overtimeText.append("）");
                }

            } catch (ParseException e) {
                // A parse error happens before anything is appended, so the result is empty.
                LogUtil.logError(TAG, "" + e);
            }
        }

        return overtimeText.toString();
    }

    /**
     * return now time.
     *
     * @return Date
     */
    public static Date now() {

        return new Date();
    }

    /**
     * return today string.
     *
     * @return String
     */
    public static String getToday() {

        return formatDayString(now());
    }

    /**
     * return current datetime.
     *
     * @return String
     */
    public static String getCurrentDateTime() {

        return formatDateTime(now());
    }

    /**
     * 返回当前月的第几天。
     *
     * @return int
     */
    public static int getCurrentDayOfMonth() {

        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    //获取月份天数
    public static int getMonthDayCount(int year, int month) {
        Calendar c = Calendar.getInstance();
        // Calendar months count from 0, so a 1-based month names the following month, and day 0
        // rolls back to the last day of the wanted month, e.g. month 2 gives February's 28 or 29.
        c.set(year, month, 0);
        return c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 距离指定日期的天数和几小时的文本。
     */
    public static String formatElapsedDayHour(String stringDate) {

        if (TextUtils.isEmpty(stringDate)) {
            return "";
        }
        long day = 0L;
        long hour = 0L;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date date = sdf.parse(stringDate);
            // Negative for a future date; integer division truncates toward zero, so the counts
            // then come out negative.
            long diff = System.currentTimeMillis() - date.getTime();
            // Example: a difference of 90,000,000 ms gives 1 day, and the 3,600,000 ms left give 1
            // hour, so "1天1小时"; a parse failure leaves both at 0.
            day = diff / (1000 * 60 * 60 * 24);

            hour = (diff - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minute = (diff - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60))
                    / (1000 * 60);

        } catch (ParseException e) {
            LogUtil.logError(TAG, "exception==" + e);
            day = 0;
        }
        return String.format("%d天%d小时", day, hour);
    }

    /**
     * date2 和 date1 相比，相差的天数
     */
    public static int daysBetween(Date date1, Date date2) {
        String format = "yyyy-MM-dd";
        // Both dates are cut to midnight by formatting and reparsing the day text, so only
        // calendar days count.
        String d1 = formatDayString(date1);
        Date date_1 = parseDateTimeWithPattern(d1, format);

        String d2 = formatDayString(date2);
        Date date_2 = parseDateTimeWithPattern(d2, format);

        long diff = -1;
        diff = date_2.getTime() - date_1.getTime();

        // Rounding instead of truncating absorbs days that are an hour short or long around
        // daylight-time changes; late evening to early next morning gives 1.
        return Long.valueOf(Math.round(diff / (1000.0 * 60 * 60 * 24))).intValue();
    }

    public static String formatDurationBetween(String startTime, String endTime) {

        if (TextUtils.isEmpty(startTime)
                || TextUtils.isEmpty(endTime)) {

            return "";
        }

        long day = 0L;
        long hour = 0L;

        try {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date startDate = sdf.parse(startTime);

            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date endDate = sdf.parse(endTime);

            // The absolute value makes the argument order irrelevant.
            long diff = Math.abs(startDate.getTime() - endDate.getTime());
            day = diff / (1000 * 60 * 60 * 24);
            hour = (diff - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minute = (diff - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60))
                    / (1000 * 60);

        } catch (ParseException e) {
            LogUtil.logError(TAG, "exception==" + e);
            day = 0;
        }
        return String.format("%d天%d小时", day, hour);
    }

    /**
     * 距离指定日期的天数、小时和分钟的文本。
     */
    public static String formatElapsedSince(String stringDate) {

        if (TextUtils.isEmpty(stringDate)) {
            return "";
        }
        long day = 0L;
        long hour = 0L;
        long minute = 0L;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date date = sdf.parse(stringDate);
            long diff = System.currentTimeMillis() - date.getTime();
            day = diff / (1000 * 60 * 60 * 24);

            hour = (diff - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            minute = (diff - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60))
                    / (1000 * 60);
            // A positive gap under one minute is shown as 1 minute, e.g. 30 seconds ago gives
            // "0天0小时1分钟"; an exact zero stays 0.
            if (0 == day && 0 == hour && 0 == minute) {
                long remainder = diff - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60);
                if (remainder > 0) {
                    minute = 1;
                }
            }
        } catch (ParseException e) {
            LogUtil.logError(TAG, "exception==" + e);
            day = 0;
        }

        return String.format("%d天%d小时%d分钟", day, hour, minute);
    }

    /**
     * 返回上个月第一天
     */
    public static String firstDayOfLastMonth() {

        Calendar lastDate = Calendar.getInstance();
        lastDate.add(Calendar.MONTH, -1);
        // getMinimum(DATE) is 1, so this is the first day of the month reached by stepping back.
        lastDate.set(Calendar.DATE, lastDate.getMinimum(Calendar.DATE));

        return formatDateWithPattern(lastDate.getTime(), "yyyy-MM-dd");
    }

    /**
     * 返回这个月的第一天。
     */
    public static String firstDayOfThisMonth() {

        Calendar lastDate = Calendar.getInstance();
        lastDate.set(Calendar.DATE, lastDate.getMinimum(Calendar.DATE));

        return formatDateWithPattern(lastDate.getTime(), "yyyy-MM-dd");
    }

    /**
     * 把日期转换成文本。 使用格式： “yyyy-MM-dd”。
     *
     * @param calendar
     * @return String
     */
    public static String formatDayString(Date calendar) {

        return formatDateWithPattern(calendar, "yyyy-MM-dd");
    }

    public static String formatDateWithPattern(Date calendar,
                                               String formatPattern) {

        if (calendar == null) {
            return "";
        }
        String day = "";
        try {
            day = newDateFormat(formatPattern).format(calendar);
        } catch (Exception e) {
            // An invalid pattern makes the formatter throw, so the date-only pattern is tried; if
            // that also fails the result is null, unlike formatDateWithPatternSafe.
            DateFormat format = newDateFormat("yyyy-MM-dd");
            try {
                day = format.format(calendar);
            } catch (Exception e1) {
                day = null;
            }
        }

        return day;
    }

    /**
     * 把文本转换成日期。
     *
     * @param day
     * @return Date
     */
    public static Date parseDay(String day) {

        return parseDateWithPattern(day, "yyyy-MM-dd");
    }

    public static Date parseDateWithPattern(String day,
                                            String datePartern) {

        // Null returns null, and text that fits neither the given pattern nor "yyyy-MM-dd" also
        // returns null.
        if (day == null) {
            return null;
        }

        Date date = null;
        try {
            date = newDateFormat(datePartern).parse(day);
        } catch (Exception e) {
            DateFormat format = newDateFormat("yyyy-MM-dd");
            try {
                date = format.parse(day);
            } catch (Exception e1) {
                date = null;
            }
        }

        return date;
    }

    /**
     * format calendar to string. pattern:"yyyy-MM-dd HH:mm:ss" .
     *
     * @param calendar
     * @return String
     */
    public static String formatDateTime(Date calendar) {

        return formatDateWithPatternSafe(calendar, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatDateWithPatternSafe(Date calendar,
                                                   String formatPattern) {

        if (calendar == null) {
            return "";
        }
        String day = "";
        try {
            day = newDateFormat(formatPattern).format(calendar);
        } catch (Exception e) {
            // Falls back to the full date-time pattern and, as a last resort, to an empty string,
            // so this method never returns null.
            DateFormat format = newDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                day = format.format(calendar);
            } catch (Exception e1) {
                day = "";
            }
        }

        return day;
    }

    /**
     * 把文本转换成日期。
     */
    public static Date parseDateTime(String day) {

        return parseDateTimeWithPattern(day, "yyyy-MM-dd HH:mm:ss");
    }

    public static Date parseDateTimeWithPattern(String day,
                                                String datePartern) {

        if (day == null) {
            return null;
        }

        Date date = null;
        try {
            date = newDateFormat(datePartern).parse(day);
        } catch (Exception e) {
            // Retries with the full date-time pattern, which repeats the first attempt when that
            // pattern was the one given.
            DateFormat format = newDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                date = format.parse(day);
            } catch (Exception e1) {
                date = null;
            }
        }

        return date;
    }


    public static String formatChineseDateTime(Date calendar) {

        return formatDateWithPatternSafe(calendar, "yyyy年MM月dd日 HH:mm:ss");
    }

    public static String formatChineseDate(Date calendar) {

        return formatDateWithPattern(calendar, "yyyy年MM月dd日");
    }

    public static String chineseDateToIso(String day) {

        if (day == null) {
            return null;
        }
        Date date;
        // Both formatters use the default locale and time zone; the round trip turns "yyyy年MM月dd日"
        // text into the dash form, or returns null when it does not parse.
        SimpleDateFormat sdfChinese = new SimpleDateFormat("yyyy年MM月dd日");
        SimpleDateFormat sdfIso = new SimpleDateFormat("yyyy-MM-dd");

        try {
            date = sdfChinese.parse(day);
        } catch (ParseException e) {
            LogUtil.logError(TAG, "exception==" + e);
            return null;
        }

        return sdfIso.format(date);
    }

    //08月08日 08:08
    public static String formatMonthDayTime(final String dateTime) {

        return reformatDateTime(dateTime, "MM月dd日 HH:mm");
    }

    public static String formatYearMonth(Date date) {

        return formatDateWithPattern(date, "yyyy-MM");
    }


    public static String reformatDateTime(String dateTime, String newPattern) {

        if (dateTime == null) {
            return null;
        }

        Date date;
        try {
            // Input must be full date-time text, so date-only text fails to parse and gives null;
            // an invalid newPattern throws inside the try and also gives null.
            date = parseDateTime(dateTime);
            if (date != null) {
                SimpleDateFormat format = new SimpleDateFormat(newPattern, Locale.ENGLISH);
                return format.format(date);
            }
        } catch (Exception e) {
            // 格式无效时返回null
        }
        return null;
    }

    public static String reformatDate(String dateTime, String oldPattern, String newPattern) {
        if (dateTime == null) {
            return null;
        }

        Date date;
        try {
            // The given pattern is tried first, then the full date-time pattern.
            date = parseDateTimeWithPattern(dateTime, oldPattern);
            if (date != null) {
                SimpleDateFormat format = new SimpleDateFormat(newPattern, Locale.ENGLISH);
                return format.format(date);
            }
        } catch (Exception e) {
            // 格式无效时返回null
        }
        return null;
    }

    public static String getDateTimePattern(boolean optional) {
        // true adds hours and minutes; this is the pattern behind the OptionalTime format and
        // parse methods.
        if (optional) {
            return "yyyy-MM-dd HH:mm";
        } else {
            return "yyyy-MM-dd";
        }
    }
}
