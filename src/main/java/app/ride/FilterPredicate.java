/*
 * Tests a source point against a zone, with kind choosing the check. Kind 0 casts the input to
 * WorkingZone and defers to g4_2.h; any other kind casts it to Area and defers to g4_2.m, so input
 * of the wrong type throws ClassCastException.
 */
package app.ride;

import com.google.android.gms.internal.measurement.g4_2;

import app.messages.WorkingZone;

import java.util.function.Predicate;

import app.payment6.Area;
import app.payment6.Point2;

public final class FilterPredicate implements Predicate
{
    public final Point2 source;
    public final int kind;

    public FilterPredicate(Point2 source, int kind)
    {
        this.kind = kind;
        this.source = source;
    }


    @Override
    public boolean test(Object input)
    {
        switch (kind)
        {
            case 0:
                return test((WorkingZone) input);
            default:
                return test((Area) input);
        }
    }

    private boolean test(WorkingZone workingZone)
    {
        return g4_2.h(source, workingZone);
    }

    private boolean test(Area area)
    {
        return g4_2.m(source, area);
    }
}
