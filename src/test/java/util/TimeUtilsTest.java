package util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

class TimeUtilsTest {
    @Test
    void formatParseRoundTrip() {
        int second = TimeUtils.toSecond("2022-09-09 12:00:00");
        assertEquals("2022-09-09 12:00:00", TimeUtils.format(second));
        assertEquals(second * 1000L + 250, TimeUtils.toMilliSecond("2022-09-09 12:00:00.250", TimeUtils.MILLIS_FORMAT));
        assertEquals("2022/09/09", TimeUtils.format(second, "yyyy/MM/dd"));
    }

    @Test
    void dateOffsetNotTodays() {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Berlin"));
        try {
            assertEquals(1641034800, TimeUtils.toSecond("2022-01-01 12:00:00"));
            assertEquals(1656669600000L, TimeUtils.toMilliSecond("2022-07-01 12:00:00"));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    @Test
    void millisFromAndToBoundaries() {
        LocalDateTime t = LocalDateTime.of(2022, 9, 9, 12, 34, 56, 789_000_000);
        assertEquals(789, TimeUtils.getMillisFromSecond(t));
        assertEquals(56_789, TimeUtils.getMillisFromMinute(t));
        assertEquals(34 * 60_000 + 56_789, TimeUtils.getMillisFromHour(t));
        assertEquals(12 * 3_600_000 + 34 * 60_000 + 56_789, TimeUtils.getMillisFromDay(t));
        assertEquals(211, TimeUtils.getMillisToSecond(t));
        assertEquals(3_211, TimeUtils.getMillisToMinute(t));
        assertEquals(TimeUtils.DAY_MILLISECONDS, TimeUtils.getMillisFromDay(t) + TimeUtils.getMillisToDay(t));
    }
}
