package app.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core2.Clock;
import app.payment6.Location2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class RouteRefreshTaskTest {
    private static final long NOW = 10_000_000L;

    private static final class Recorder extends TrackingPresenter {
        int mode = -1;
        final List<Boolean> refits = new ArrayList<>();

        Recorder(Long locationTime) {
            lastLocation = new Location2(1.0, 2.0, locationTime);
            clock = new Clock(null, null) {
                @Override
                public long now() {
                    return NOW;
                }
            };
            userMovedCamera = true;
        }

        @Override
        public void setMode(int mode) {
            this.mode = mode;
        }

        @Override
        public void updateCamera(boolean animate) {
            refits.add(animate);
        }
    }

    @Test
    public void aLocationUnderHalfAnHourOldRefitsWithoutAnimationAndForgetsTheUsersMove() {
        Recorder presenter = new Recorder(NOW - 1_799_999L);
        new RouteRefreshTask(presenter, 0).run();
        assertEquals(2, presenter.mode);
        assertEquals(List.of(false), presenter.refits);
        assertFalse(presenter.userMovedCamera);
    }

    @Test
    public void aLocationHalfAnHourOldChangesNothing() {
        Recorder presenter = new Recorder(NOW - 1_800_000L);
        new RouteRefreshTask(presenter, 0).run();
        assertEquals(-1, presenter.mode);
        assertEquals(List.of(), presenter.refits);
        assertTrue(presenter.userMovedCamera);
    }

    @Test
    public void otherKindsOnlyRefitWithAnimation() {
        Recorder presenter = new Recorder(NOW);
        new RouteRefreshTask(presenter, 1).run();
        assertEquals(-1, presenter.mode);
        assertEquals(List.of(true), presenter.refits);
        assertTrue(presenter.userMovedCamera);
    }
}
