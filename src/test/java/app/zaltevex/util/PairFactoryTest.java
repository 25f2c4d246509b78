package app.zaltevex.util;

import static org.junit.Assert.assertEquals;

import app.payment6.EntityId;
import app.payment6.Place;
import app.payment6.Point2;
import java.util.Optional;
import org.junit.Test;
import screens.MainScreen;

public class PairFactoryTest {
    private static boolean same(int kind, Object a, Object b) {
        return (Boolean) new PairFactory(kind).apply(a, b);
    }

    private static Place place(double lat, double lon, String id) {
        Place place = new Place();
        place.point = new Point2(lat, lon);
        place.placeId = id;
        return place;
    }

    private static Optional<MainScreen> screen(Object primary, Object secondary, Object tertiary) {
        MainScreen screen = new MainScreen();
        screen.primary = primary;
        screen.secondary = secondary;
        screen.tertiary = tertiary;
        return Optional.of(screen);
    }

    @Test
    public void optionalScreensMatchOnPrimarySecondaryAndTertiary() {
        Optional<MainScreen> window = screen(1000L, 3600L, "Europe/Paris");
        assertEquals(true, same(13, Optional.empty(), Optional.empty()));
        assertEquals(false, same(13, Optional.empty(), window));
        assertEquals(true, same(13, window, screen(1000L, 3600L, "Europe/Paris")));
        assertEquals(false, same(13, window, screen(1000L, 3600L, "Europe/Berlin")));
        assertEquals(false, same(13, window, screen(1000L, 0L, "Europe/Paris")));
        assertEquals(false, same(13, window, screen(2000L, 3600L, "Europe/Paris")));
    }

    @Test
    public void placesMatchOnPositionToMicroDegreesAndPlaceId() {
        Place place = place(52.1234561, 4.5, "p1");
        assertEquals(true, same(8, place, place(52.1234569, 4.5, "p1")));
        assertEquals(false, same(8, place, place(52.1234561, 4.5, "p2")));
        assertEquals(false, same(8, place, place(52.1234571, 4.5, "p1")));
        assertEquals(true, same(8, place(1, 2, null), place(1, 2, null)));
    }

    @Test
    public void higherKindsCompareEntityIdsNullSafe() {
        assertEquals(true, same(23, new EntityId(1, 2), new EntityId(1, 2)));
        assertEquals(false, same(23, new EntityId(1, 2), new EntityId(1, 3)));
        assertEquals(false, same(23, null, new EntityId(1, 2)));
        assertEquals(true, same(23, null, null));
    }
}
