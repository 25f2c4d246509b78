/*
 * Replays a fixed call to j5_2.b with three captured booleans and a change callback each time it
 * is invoked with a Composer and an Integer.
 */
package app.elevation;

import app.core6.Composer;
import app.core6.ComposeUtils;

import com.google.android.gms.internal.measurement.j5_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlagsContent implements Function2 {
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final Function1 onChange;
    public final int changedFlags;

    public FlagsContent(boolean enabled, boolean visible, boolean selected, Function1 onChange, int changedFlags) {
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is cast but its value is never read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The only flag word passed is changedFlags with bit 0 forced on, so 0 becomes 1 before
        // conversion.
        int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
        j5_2.b(enabled, visible, this.selected, onChange, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
