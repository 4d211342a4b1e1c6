/*
 * Checks the distance and duration texts DistanceFormatter builds, with one case on each side of
 * every unit switch.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The distance and duration texts the waybill and route screens show. */
@RunWith(RobolectricTestRunner.class)
public class DistanceFormatterTest {

    @Test
    public void metersBelowOneKilometerAndKilometersAbove() {
        // 850 m is below one kilometre and stays in metres, while 1500 m is shown as 1.5 km.
        // formatDistanceKm rounds 12345 m to one decimal, giving 12.3.
        assertEquals("850米", DistanceFormatter.formatDistance(850));
        assertEquals("1.5km", DistanceFormatter.formatDistance(1500));
        assertEquals("12.3公里", DistanceFormatter.formatDistanceKm(12345));
    }

    @Test
    public void durationDropsEmptyHoursAndMinutes() {
        // 3725 s is 1 h, 2 min and 5 s, and the seconds are dropped. 300 s has no whole hour, so
        // only minutes show. 59 s has neither, which gives an empty text.
        assertEquals("1小时2分", DistanceFormatter.formatDuration(3725));
        assertEquals("5分", DistanceFormatter.formatDuration(300));
        assertEquals("", DistanceFormatter.formatDuration(59));
    }

}
