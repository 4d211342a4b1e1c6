/*
 * Static helpers that convert between Date, epoch milliseconds and text in the yyyy-MM-dd and
 * yyyy-MM-dd HH:mm:ss layouts. They also compute month boundaries and day counts from the default
 * calendar, compare a date string with today, and build Chinese duration and overtime labels.
 * Formatting and parsing create a new SimpleDateFormat on each call, so no formatter is shared
 * between threads. The ...WithPattern methods fall back to the default layout when the given
 * pattern or text fails. Several string helpers return 0, null, an empty string or a zero label
 * instead of throwing.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import com.solmetix.logistics.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateParser {
    /**
     * Log tag passed to LogUtils.logError by the parsing helpers below.
     */
    public static final String TAG = "e.o.b.l.f";
    /**
     *获取上月最后一天
     */
    public static String getPreviousMonthLastDay() {
        Calendar calendar = Calendar.getInstance();
        // Subtracting a month first clamps the day when the previous month is shorter, so the 31st
        // of a month that follows a 30-day month becomes the 30th; the next line then reads the
        // maximum of the right month.
        calendar.add(Calendar.MONTH, -1);//显示上个月
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DATE));//获取上个月的最后一天
        return formatDateWithPattern(calendar.getTime(),"yyyy-MM-dd");
    }

    /**
     * 获取当前月份的最后一天
     */
    public static String getCurrentMonthLastDay() {
        Calendar calendar = Calendar.getInstance();
        // getActualMaximum accounts for leap years, so in February this yields 28 or 29.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DATE));//获取当前月的最后一天
        return formatDateWithPattern(calendar.getTime(),"yyyy-MM-dd");
    }
    /**
     * Cuts a yyyy-MM-dd HH:mm(:ss) string to MM-dd HH:mm. A 16-character value gets ":00" appended
     * to reach 19 characters, and then characters 5 to 15 are kept; null, empty input or any other
     * length is returned unchanged.
     */
    public static String formatMonthDayMinute(String dateTime) {
        if (StringUtils.isEmpty(dateTime)) {
            return dateTime;
        }
        if (dateTime.length() == 16) {
            dateTime += ":00";
        }
        if (dateTime.length() == 19) {
            return dateTime.substring(5, 16);
        }
        return dateTime;
    }

    /**
     * Like formatMonthDayMinute but keeps the seconds: a 19-character value yields everything from
     * index 5, i.e. MM-dd HH:mm:ss.
     */
    public static String formatMonthDayTime(String dateTime) {
        if (StringUtils.isEmpty(dateTime)) {
            return dateTime;
        }
        if (dateTime.length() == 16) {
            dateTime += ":00";
        }
        if (dateTime.length() == 19) {
            return dateTime.substring(5);
        }
        return dateTime;
    }

    /**
     * Parses yyyy-MM-dd HH:mm:ss in the default locale and time zone; unparsable text is logged
     * and gives 0.
     */
    public static long parseDateTimeMillis(String dateTime) {
        long millis = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            millis = format.parse(dateTime).getTime();
        } catch (ParseException e) {
            LogUtils.logError(TAG, "exception==" + e);
        }
        return millis;
    }

    public static int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added to return 1 for January through 12 for
        // December.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400, so February gives
     * 28 for 1900 and 29 for 2000. The month is 1-based, and any value outside 1 to 12 returns 0.
     */
    public static int getDaysInMonth(int year, int month) {
        boolean isLeapYear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
        switch (month) {
            case 1: case 3: case 5: case 7: case 8: case 10: case 12:
                return 31;
            case 4: case 6: case 9: case 11:
                return 30;
            case 2:
                return isLeapYear ? 29 : 28;
        }
        return 0;
    }

    public static long getTomorrowStartMillis() {
        Date date = new Date();
        Calendar now = Calendar.getInstance();
        now.setTime(date);
        // Adding a day before zeroing the time rolls over month and year ends, so on the last day
        // of a month this yields midnight of the 1st of the next month.
        now.add(Calendar.DAY_OF_MONTH,1);
        now.set(Calendar.HOUR_OF_DAY,0);
        now.set(Calendar.MINUTE,0);
        now.set(Calendar.SECOND,0);
        now.set(Calendar.MILLISECOND,0);
        return now.getTimeInMillis();
    }


    public static int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 判断输入的字符串是否符合"yyyy-MM-dd"的格式要求
     */
    public static boolean isDateString(String dateString) {
        // Accepts years 1900 to 2099, months 01 to 12 and days 01 to 31, each with fixed digits.
        // The day range is the same for every month, so this checks shape only. The pattern is
        // compiled again on every call.
        String regEx = "^((?:19|20)\\d\\d)-(0[1-9]|1[012])-(0[1-9]|[12][0-9]|3[01])$";
        Pattern mPattern = Pattern.compile(regEx);
        Matcher m = mPattern.matcher(dateString);
        return m.matches();
    }

    /**
     * 判断输入的字符串是否为"长期"，或者符合"yyyy-MM-dd"格式要求
     */
    public static boolean isValidDateOrLongTerm(Context context, String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return false;
        }

        // The long-term marker is compared with a localized string resource, so the accepted text
        // follows the device language.
        if (context.getResources().getString(R.string.user_info_id_long_term).equals(dateString)) {
            return true;
        }
        return isDateString(dateString);
    }

    /**
     * Returns 2 when the yyyy-MM-dd date falls on a later calendar day than today, 1 when it
     * cannot be parsed, and 0 for today or earlier. Year, month and day are compared in that
     * order, so the time of day plays no part.
     */
    public static int isFutureDate(String expireDate){
        // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13 rolls
        // into the next year instead of failing.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = format.parse(expireDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int nowYear = getCurrentYear();
            int nowMonth = getCurrentMonth();
            int nowDay = getCurrentDayOfMonth();
            if (year > nowYear) {
                return 2;
            }
            if (year == nowYear) {
                if (month > nowMonth) {
                    return 2;
                }
                if (month == nowMonth) {
                    if (day > nowDay) {
                        return 2;
                    }
                }
            }
        } catch (ParseException e) {
            return 1;
        }
        return 0;
    }

    /**
     * Mirror of isFutureDate: returns 2 when the date is before today, 1 when it cannot be parsed,
     * and 0 for today or later.
     */
    public static int isPastDate(String expireDate){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = format.parse(expireDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int nowYear = getCurrentYear();
            int nowMonth = getCurrentMonth();
            int nowDay = getCurrentDayOfMonth();
            if (year < nowYear) {
                return 2;
            }
            if (year == nowYear) {
                if (month < nowMonth) {
                    return 2;
                }
                if (month == nowMonth) {
                    if (day < nowDay) {
                        return 2;
                    }
                }
            }
        } catch (ParseException e) {
            return 1;
        }
        return 0;
    }

    /**
     * 时间转换
     */
    public static String  formatMillis(long timeMillis,String pattern){
        // Uses Locale.CHINA, unlike the Locale.ENGLISH formatters further down, which affects
        // localized fields such as month or weekday names.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        return format.format(new Date(timeMillis));
    }

    public static String formatMillisWithMinute(long timeMillis,boolean includeMinute){
        String pattern = getDatePattern(includeMinute);
        return formatMillis(timeMillis,pattern);
    }

    /**
     * Catches Throwable, so an invalid pattern, null text and unparsable text all give 0, which a
     * caller cannot tell apart from the epoch.
     */
    public static long parseMillis(String timeText,String pattern){
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern,Locale.CHINA);
            return format.parse(timeText).getTime();
        } catch (Throwable t) {
            return 0;
        }
    }
    public static long parseMillisWithMinute(String timeText,boolean includeMinute){
            String pattern = getDatePattern(includeMinute);
            return parseMillis(timeText,pattern);
    }

    public static boolean isWeekend(){
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK is read in the default time zone; the result is true only for Saturday and
        // Sunday.
        return Calendar.SATURDAY==calendar.get(Calendar.DAY_OF_WEEK)||Calendar.SUNDAY ==calendar.get(Calendar.DAY_OF_WEEK);
    }

    public final static String formatDateOnly(Date date) {
        // A null date gives an empty string rather than throwing.
        if (date == null) return "";
        DateFormat df = createDateFormat("yyyy-MM-dd");
        return df.format(date);
    }


    /**
     * 获取运输过程中耗时文案
     */
    public static String getOvertimeText(String actualArriveTime,String unloadTime){
        StringBuilder overTimeBuilder = new StringBuilder();
        if(!StringUtils.isEmpty(actualArriveTime)&&!StringUtils.isEmpty(unloadTime)){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date actualDate = simpleDateFormat.parse(actualArriveTime);
                Date unloadDate = simpleDateFormat.parse(unloadTime);
                // The difference is arrival minus unload time. Only a negative value, where the
                // unload time is later than the arrival, produces text; empty or unparsable input
                // yields "".
                long difference = actualDate.getTime() - unloadDate.getTime();
                long diffSeconds = difference / 1000;
                if(diffSeconds>=0){
                    return "";
                }
                overTimeBuilder.append("（超时");
                long absDiffSeconds = Math.abs(diffSeconds);
                // Splits the absolute seconds into days, hours and minutes. For example, 90061
                // seconds gives 1 day, the remainder 3661 gives 1 hour and the remainder 61 gives
                // 1 minute, so the label reads （超时1天1小时1分）. Zero parts are left out and seconds
                // never appear.
                long diffDays = absDiffSeconds / (60 * 60 * 24);
                long diffHours = absDiffSeconds % (60 * 60 * 24) / (60 * 60);
                long diffMinutes = absDiffSeconds % (60 * 60) / (60);
                long diffSeconds1 = absDiffSeconds % (60) / (60);
                if (diffDays > 0) {
                    overTimeBuilder.append(diffDays).append("天");
                }

                if (diffHours > 0) {
                    overTimeBuilder.append(diffHours).append("小时");
                }

                if (diffMinutes > 0) {
                    overTimeBuilder.append(diffMinutes).append("分");
                }


                // Closes the full-width bracket opened above; an overrun under one minute leaves
                // only the label inside the brackets.
                if(overTimeBuilder.toString().contains("（")&&!overTimeBuilder.toString().contains("）")){
                    overTimeBuilder.append("）");
                }
            } catch (ParseException e) {
                LogUtils.logError(TAG,""+e);
            }
        }
        return overTimeBuilder.toString();
    }

    public static Date now() {
        return new Date();
    }

    public static String getTodayDate() {
        return formatDate(now());
    }

    public static String getNowDateTime() {
        return formatDateTime(now());
    }

    public static int getCurrentDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Takes a 1-based month. Calendar treats that number as the zero-based index of the following
     * month, and day 0 rolls back to the last day of the month before. For example, (2023, 2) sets
     * March day 0, which resolves to February's last day, 28.
     */
    public static int getLastDayOfMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        //某年某月的最后一天
        c.set(year, month, 0);
        return c.get(Calendar.DAY_OF_MONTH);
    }

    public static String getTimeElapsedText(String startTime) {
        if (TextUtils.isEmpty(startTime)) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            Date startTimeDate = formatter.parse(startTime);
            // sec holds milliseconds elapsed since startTime, and day and hour are whole units.
            // For example, 90,000,000 ms gives 1 day and 25 - 24 = 1 hour, so the text is "1天1小时".
            // A start time in the future gives negative values.
            long sec=System.currentTimeMillis() - startTimeDate.getTime();
            long day = sec/(24*60*60*1000);
            long hour = (sec/(60*60*1000)-day*24);
            return String.format("%d天%d小时", day, hour );
        } catch (ParseException e) {
            LogUtils.logError(TAG, "exception==" + e);
        }
        // Parse failures fall through to the zero label; only empty or null input returns "".
        return String.format("%d天%d小时", 0, 0);
    }

    /**
     * Both dates are cut to local midnight by formatting and reparsing them as yyyy-MM-dd, so
     * times of day are ignored. Rounding the millisecond gap to whole days absorbs 23- or 25-hour
     * days around daylight-saving changes. The result is positive when date2 is later.
     */
    public static int daysBetween(Date date1, Date date2) {
        String date1Str = formatDate(date1);
        Date date1End = parseDateTimeWithPattern(date1Str, "yyyy-MM-dd");
        String date2Str = formatDate(date2);
        Date date2End = parseDateTimeWithPattern(date2Str, "yyyy-MM-dd");
        return Long.valueOf(Math.round((date2End.getTime() - date1End.getTime()) / (1000d * 3600 * 24))).intValue();
    }

    public static String getDurationText(String startTime, String endTime) {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            Date startTimeDate = formatter.parse(startTime);
            Date endTimeDate = formatter.parse(endTime);
            // Math.abs makes the order of start and end irrelevant; day and hour are then derived
            // as in getTimeElapsedText.
            long sec=Math.abs(startTimeDate.getTime() - endTimeDate.getTime());
            long day = sec/(24*60*60*1000);
            long hour = (sec/(60*60*1000)-day*24);
            return String.format("%d天%d小时", day, hour );
        } catch (ParseException e) {
            LogUtils.logError(TAG, "exception==" + e);
        }
        return String.format("%d天%d小时", 0, 0);
    }

    public static String getPreviousMonthFirstDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);//显示上个月
        // getMinimum(Calendar.DATE) is 1 for the Gregorian calendar, so this moves to the 1st of
        // the shifted month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DATE));//获取上个月的第一天
        return formatDateWithPattern(calendar.getTime(),"yyyy-MM-dd");
    }

    public static String getCurrentMonthFirstDay() {
        Calendar calendar = Calendar.getInstance();//Calendar.getInstance()返回的是当前时间.用set(Calendar.DAY_OF_MONTH, 1)把当前时间设为一号
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DATE));//获取当前月的第一天
        return formatDateWithPattern(calendar.getTime(),"yyyy-MM-dd");
    }

    /**
     * Each call returns a new instance, so callers never share a SimpleDateFormat, which is not
     * thread-safe.
     */
    public  static final  DateFormat createDateFormat(String formatString) {
        return new SimpleDateFormat(formatString, Locale.ENGLISH);
    }

    public static String formatDate(Date date){
        return formatDateWithPattern(date,"yyyy-MM-dd");
    }
    public static String formatDateWithPattern(Date date,String pattern) {
        if (date == null) {
            return "";
        }

        String result = null;

        try {
            // An invalid pattern makes the constructor throw, so the catch retries with
            // yyyy-MM-dd; result stays null only if that also fails.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            result = format.format(date);
        } catch (Exception e) {
            // 保底兼容低位规则
            SimpleDateFormat defaultFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            try {
                result = defaultFormat.format(date);
            } catch (Exception err) {
                // Remain null
            }
        }
        return result;
    }

    public static Date parseDate(String dateText){
        return parseDateWithPattern(dateText,"yyyy-MM-dd");
    }
    /**
     * Null text gives null. When parsing with the given pattern fails, the text is retried as
     * yyyy-MM-dd, and null is returned if both attempts fail.
     */
    public static Date parseDateWithPattern(String dateText,String pattern) {
        if (dateText == null) {
            return null;
        }

        Date result = null;

        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            // DateFormat.parse(String) reads from the start of the text and ignores trailing
            // characters, so a date-time string also parses under a date-only pattern.
            result = format.parse(dateText);
        } catch (Exception e) {
            // 保底兼容低位规则
            SimpleDateFormat defaultFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            try {
                result = defaultFormat.parse(dateText);
            } catch (Exception err) {
                // Remain null
            }
        }
        return result;
    }


    public static String formatDateTime(Date date){
        return formatDateTimeWithPattern(date,"yyyy-MM-dd HH:mm:ss");
    }
    public static String formatDateTimeWithPattern(Date date,String pattern) {
        if (date == null) {
            return "";
        }

        // Starts as "" rather than null, so this variant returns an empty string when both the
        // pattern and the fallback fail.
        String result = "";

        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            result = format.format(date);
        } catch (Exception e) {
            // 保底兼容低位规则
            SimpleDateFormat defaultFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                result = defaultFormat.format(date);
            } catch (Exception err) {
                // Remain empty
            }
        }
        return result;
    }

    public static Date parseDateTime(String dateText){
        return parseDateTimeWithPattern(dateText,"yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Same contract as parseDateWithPattern, but the fallback layout is yyyy-MM-dd HH:mm:ss, so a
     * date-only string that fails the given pattern also fails the fallback and gives null.
     */
    public static Date parseDateTimeWithPattern(String dateText,String pattern) {
        if (dateText == null) {
            return null;
        }

        Date result = null;

        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            result = format.parse(dateText);
        } catch (Exception e) {
            // 保底兼容低位规则
            SimpleDateFormat defaultFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                result = defaultFormat.parse(dateText);
            } catch (Exception err) {
                // Remain null
            }
        }
        return result;
    }

    public static String formatMonthDayHourMinute(String dateTime) {
        // A yyyy-MM-dd HH:mm:ss value becomes MM月dd日 HH:mm; input that does not parse gives null.
        return reformatDateTime(dateTime, "MM月dd日 HH:mm");
    }

    public static String formatYearMonth(Date date) {
        return formatDateWithPattern(date, "yyyy-MM");
    }

    /**
     * Parses with parseDateTime, including its fallback, and then reformats. It returns null for
     * null or unparsable input or an invalid newDatePattern, because the exception is swallowed.
     */
    public static String reformatDateTime(String originDateTime, String newDatePattern) {
        String newDateTime = null;

        try {
            Date dateTime = parseDateTime(originDateTime);
            if (dateTime != null) {
                SimpleDateFormat format = new SimpleDateFormat(newDatePattern, Locale.ENGLISH);
                newDateTime = format.format(dateTime);
            }
        } catch (Exception ex) {
            // Ignored
        }

        return newDateTime;
    }

    /**
     * Converts yyyy年MM月dd日 text to yyyy-MM-dd in the default locale. Null input gives null, and a
     * parse failure is logged and also gives null.
     */
    public static String convertChineseDate(String originDate) {
        if (originDate == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        try {
            date = format.parse(originDate);
        } catch (ParseException e) {
            LogUtils.logError(TAG, "exception==" + e);
            return null;
        }
        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd");
        return newFormat.format(date);
    }

    /**
     * Shared by formatMillisWithMinute and parseMillisWithMinute, so both directions use the same
     * layout.
     */
    public static String getDatePattern(boolean includeMinute) {
        if (includeMinute) {
            return "yyyy-MM-dd HH:mm";
        }
        return "yyyy-MM-dd";
    }

    /**
     * The cash-out notice picks its text with this check, as the logistics twin does with
     * isWeekend().
     */
    public static boolean isWithinBusinessHours() {
        // Returns the same value as isWeekend(): true on Saturday or Sunday in the default time
        // zone.
        return isWeekend();
    }
}
