/*
 * Checks DateFormatter's three conversions: a second count into zero-padded hours, minutes and
 * seconds; a server date string into a given pattern; and an epoch-millisecond time into an age
 * relative to now.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The texts of durations, server dates and message ages. */
public class DateFormatterTest {

    @Test
    public void durationIsHoursMinutesSeconds() {
        // The count is split as 3725 = 1 × 3600 + 2 × 60 + 5, and each field is padded to two
        // digits.
        assertEquals("01:02:05", DateFormatter.formatDuration(3725));
        assertEquals("00:00:59", DateFormatter.formatDuration(59L));
    }

    @Test
    public void serverDatesAreReformattedAndUnknownTextIsKept() {
        assertEquals("2024-03-05 08:09", DateFormatter.formatDate("2024-03-05 08:09:10", "yyyy-MM-dd HH:mm"));
        // The server date may use a space or a T between date and time, and text that fits neither
        // form comes back unchanged.
        assertEquals("2024-03-05", DateFormatter.formatDate("2024-03-05T08:09:10", "yyyy-MM-dd"));
        assertEquals("soon", DateFormatter.formatDate("soon", "yyyy-MM-dd"));
    }

    @Test
    public void messageAgeIsRelativeToNow() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", DateFormatter.formatRelativeTime(now - 30_000L));
        assertEquals("5分钟前", DateFormatter.formatRelativeTime(now - 5 * 60_000L));
    }
}
