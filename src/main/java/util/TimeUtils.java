/*
 * Static helpers that turn the current or a given local date-time into epoch seconds or
 * milliseconds in the system default zone, parse and format text with DateTimeFormatter patterns,
 * and measure milliseconds since or until the next second, minute, hour or day boundary. The
 * boundary methods form chains: each coarser method adds its own field's share to the result of
 * the next finer one, ending at the millisecond remainder of the epoch time.
 */
package util;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public final class TimeUtils {

    private TimeUtils() {}

    public static final long MINUTE_SECONDS = 60;

    public static final long HOUR_SECONDS = MINUTE_SECONDS * 60;

    public static final long DAY_SECONDS = HOUR_SECONDS * 24;

    public static final long WEEK_SECONDS = DAY_SECONDS * 7;

    /**
     * A fixed 30-day count, and below a fixed 365-day year, not calendar lengths.
     */
    public static final long MONTH_SECONDS = DAY_SECONDS * 30;

    public static final long YEAR_SECONDS = DAY_SECONDS * 365;

    public static final long SECOND_MILLISECONDS = 1000;

    public static final long MINUTE_MILLISECONDS = SECOND_MILLISECONDS * 60;

    public static final long HOUR_MILLISECONDS = MINUTE_MILLISECONDS * 60;

    public static final long DAY_MILLISECONDS = HOUR_MILLISECONDS * 24;

    public static final long WEEK_MILLISECONDS = DAY_MILLISECONDS * 7;

    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static final String MILLIS_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    public static String now() {
        return now(DEFAULT_FORMAT);
    }

    public static String now(String format) {
        // The pattern is compiled on every call; an invalid pattern throws
        // IllegalArgumentException from ofPattern.
        return DateTimeFormatter.ofPattern(format).format(LocalDateTime.now());
    }

    public static String nowTag() {
        // Digits only, so tags of equal length sort in time order as strings.
        return TimeUtils.now("yyyyMMddHHmmss");
    }

    public static String nowDateTag() {
        return TimeUtils.now("yyyyMMdd");
    }

    public static String nowMilliTag() {
        return TimeUtils.now("yyyyMMddHHmmssSSS");
    }

    public static int nowSecond() {
        return getSecond(LocalDateTime.now());
    }

    public static long nowMilliSecond() {
        return getMilliSecond(LocalDateTime.now());
    }

    public static int getSecond(LocalDateTime time) {
        // Resolves the local time in the system zone, preferring the current offset when the local
        // time is ambiguous, then narrows the epoch seconds to int.
        return (int) ZonedDateTime.ofLocal(time, ZoneId.systemDefault(), OffsetDateTime.now().getOffset()).toEpochSecond();
    }

    public static long getMilliSecond(LocalDateTime time) {
        return ZonedDateTime.ofLocal(time, ZoneId.systemDefault(), OffsetDateTime.now().getOffset()).toInstant().toEpochMilli();
    }

    public static int toSecond(String time) {
        return toSecond(time, DEFAULT_FORMAT);
    }

    public static int toSecond(String time, String format) {
        // Text that doesn't match the pattern throws DateTimeParseException.
        return getSecond(LocalDateTime.parse(time, DateTimeFormatter.ofPattern(format)));
    }

    public static long toMilliSecond(String time) {
        return toMilliSecond(time, DEFAULT_FORMAT);
    }

    public static long toMilliSecond(String time, String format) {
        return getMilliSecond(LocalDateTime.parse(time, DateTimeFormatter.ofPattern(format)));
    }

    public static String format(Integer time) {
        return format(time, DEFAULT_FORMAT);
    }

    public static String format(Integer time, String format) {
        // A null Integer yields null; otherwise the seconds are widened to long before multiplying
        // by 1000, so values near the int limit don't overflow.
        return time == null ? null : format(time * SECOND_MILLISECONDS, format);
    }

    public static String format(Long time) {
        return format(time, DEFAULT_FORMAT);
    }

    public static String format(Long time, String format) {
        // Unlike the Integer overload there is no null check, so a null time fails when unboxed.
        LocalDateTime localDateTime = new Date(time).toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
        return DateTimeFormatter.ofPattern(format).format(localDateTime);
    }

    public static long afterMinute(int minute) {
        // An int minute times a long constant is computed in long; negative minutes give a past
        // time.
        return nowMilliSecond() + minute * MINUTE_MILLISECONDS;
    }

    public static long getMillisFromSecond(LocalDateTime now) {
        return TimeUtils.getMilliSecond(now) % SECOND_MILLISECONDS;
    }

    public static long getMillisFromMinute(LocalDateTime now) {
        return now.getSecond() * SECOND_MILLISECONDS + getMillisFromSecond(now);
    }

    public static long getMillisFromHour(LocalDateTime now) {
        return now.getMinute() * MINUTE_MILLISECONDS + getMillisFromMinute(now);
    }

    /**
     * Example: 01:02:03.004 gives 3600000 + 120000 + 3000 + 4 = 3723004.
     */
    public static long getMillisFromDay(LocalDateTime now) {
        return now.getHour() * HOUR_MILLISECONDS + getMillisFromHour(now);
    }

    public static long getMillisToSecond() {
        LocalDateTime now = LocalDateTime.now();
        // Ranges from 1 to 1000, never 0: exactly on a second it returns the full 1000.
        return SECOND_MILLISECONDS - TimeUtils.getMilliSecond(now) % SECOND_MILLISECONDS;
    }

    public static long getMillisToMinute() {
        LocalDateTime now = LocalDateTime.now();
        return (59 - now.getSecond()) * SECOND_MILLISECONDS + getMillisToSecond(now);
    }

    public static long getMillisToHour() {
        LocalDateTime now = LocalDateTime.now();
        return (59 - now.getMinute()) * MINUTE_MILLISECONDS + getMillisToMinute(now);
    }

    public static long getMillisToDay() {
        LocalDateTime now = LocalDateTime.now();
        return (23 - now.getHour()) * HOUR_MILLISECONDS + getMillisToHour(now);
    }

    public static long getMillisToSecond(LocalDateTime now) {
        return SECOND_MILLISECONDS - TimeUtils.getMilliSecond(now) % SECOND_MILLISECONDS;
    }

    public static long getMillisToMinute(LocalDateTime now) {
        // Example: at 12:00:30.250 this is 29 * 1000 + 750 = 29750, the time left until 12:01:00.
        return (59 - now.getSecond()) * SECOND_MILLISECONDS + getMillisToSecond(now);
    }

    public static long getMillisToHour(LocalDateTime now) {
        return (59 - now.getMinute()) * MINUTE_MILLISECONDS + getMillisToMinute(now);
    }

    public static long getMillisToDay(LocalDateTime now) {
        // Each field's remaining whole units plus the finer remainder; at 23:59:59.900 this gives
        // 0 + 0 + 0 + 100 = 100.
        return (23 - now.getHour()) * HOUR_MILLISECONDS + getMillisToHour(now);
    }

    public static void main(String[] args) {
        String value = "2022/09/09 12:00:00";
        // Sample run: parses a slash-separated date with a matching pattern and prints its epoch
        // seconds in the system zone.
        System.out.println(toSecond(value, "yyyy/MM/dd HH:mm:ss"));
    }
}
