package util;

import app.core2.Clock;
import app.search.BisectionBounds;

import java.util.function.Supplier;

/**
 * The clock PersonalInfoPresenter.initialize takes from the app component (line 279) and puts in
 * the AccountPresenter it builds with kind 0 (line 283, presenter.clock). AccountPresenter reads
 * that field back as an app.core2.Clock for kinds 0 and 1 (lines 435 and 727, now()), so this is a
 * Clock; it adds nothing, and the constructor hands on to Clock's.
 */
public class ClockService extends Clock {
    public ClockService(BisectionBounds bounds, Supplier elapsed) {
        super(bounds, elapsed);
    }
}
