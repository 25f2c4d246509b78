package app.zaltevex.util;

import static org.junit.Assert.assertEquals;

import app.payment6.EntityId;
import app.payment6.Place;
import app.payment6.Point2;
import java.util.Optional;
import org.junit.Test;
import time.TimeWindow;

public class PairFactoryTest {

    private static Place place(double lat, double lng, String id) {
        Place place = new Place();
        place.point = new Point2(lat, lng);
        place.placeId = id;
        return place;
    }

    private static Object same(int kind, Object a, Object b) {
        return new PairFactory(kind).apply(a, b);
    }

    @Test
    public void placesMatchOnlyWhenPositionAndIdBothMatch() {
        assertEquals(true, same(8, place(1, 2, "p"), place(1, 2, "p")));
        assertEquals(true, same(8, place(1, 2, null), place(1, 2, null)));
        assertEquals(false, same(8, place(1, 2, "p"), place(1, 2, "q")));
        assertEquals(false, same(8, place(1, 2, "p"), place(1, 3, "p")));
    }

    @Test
    public void pickupWindowsCompareEveryFieldAndEmptyOptionalsOnlyMatchEachOther() {
        TimeWindow window = new TimeWindow(100L, 60L, "UTC");
        assertEquals(true, same(14, window, new TimeWindow(100L, 60L, "UTC")));
        assertEquals(false, same(14, window, new TimeWindow(101L, 60L, "UTC")));
        assertEquals(false, same(14, window, new TimeWindow(100L, 0L, "UTC")));
        assertEquals(false, same(14, window, new TimeWindow(100L, 60L, "Europe/Riga")));

        assertEquals(true, same(13, Optional.of(window), Optional.of(new TimeWindow(100L, 60L, "UTC"))));
        assertEquals(true, same(13, Optional.empty(), Optional.empty()));
        assertEquals(false, same(13, Optional.of(window), Optional.empty()));
    }

    @Test
    public void kindsAbove22CompareEntityIdsNullSafely() {
        assertEquals(true, same(23, new EntityId(1L, 2L), new EntityId(1L, 2L)));
        assertEquals(true, same(99, null, null));
        assertEquals(false, same(23, new EntityId(1L, 2L), null));
    }
}
