/*
 * Plain JUnit checks of TimeUtils' countdown, hours, date-reformatting and current-week outputs.
 */
package com.sellario.library.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sellario.library.model.HomeDateData;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

/** The date and time texts the course, live and calendar screens show. */
public class TimeUtilsTest {

    @Test
    public void countdownsAndDurations() {
        // 26 hours and 5 seconds shows as 26:00:05: hours run past 24 instead of rolling into
        // days.
        assertEquals("26:00:05", TimeUtils.INSTANCE.formatCountdown(26 * 3600_000L + 5_000L));
        // 5400 seconds divided by 3600 gives 1.5 hours.
        assertEquals("1.5", TimeUtils.INSTANCE.convertSecondsToHours(5400));
    }

    @Test
    public void datesAreReformattedAndBadDatesGiveNull() {
        assertEquals("2024-05", TimeUtils.INSTANCE.stringFormatTimestamp("2024-05-17", "yyyy-MM"));
        // A date not in yyyy-MM-dd form gives null instead of throwing.
        assertNull(TimeUtils.INSTANCE.stringFormatTimestamp("17/05/2024", "yyyy-MM"));
    }

    @Test
    public void weekStripRunsMondayToSundayWithToday() {
        List<HomeDateData> week = TimeUtils.INSTANCE.getCurrentWeekDays();
        assertEquals(List.of("一", "二", "三", "四", "五", "六", "日"),
                week.stream().map(HomeDateData::getWeek).collect(Collectors.toList()));
        // Exactly one day of the strip is labelled 今, whichever day the test runs.
        assertEquals(1, week.stream().filter(d -> "今".equals(d.getDay())).count());
    }
}
