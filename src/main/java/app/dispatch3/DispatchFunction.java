/*
 * Adapts several composable calls to a Function2 that takes a composer and a change-flags value.
 * The kind field picks which call is made, and target and payload hold that call's arguments. Most
 * kinds pass flags | 1 through k2.b_2.updateChangedFlags, but kinds 5, 6 and 7 build that last
 * argument differently. Each branch returns Unit. The three constructors differ only in how they
 * fill the four fields; the second always yields kind 2.
 */
package app.dispatch3;

import actionbar.ActionBar;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import e1.g1_2;
import f2.h1_2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.mode.AppMode;
import modeview.ModeView;
import q1.u_2;
import app.compose.ui.j0_2;
import app.chain.p_2;

public final class DispatchFunction implements Function2 {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int flags;

    /**
     * The parameter order (target, flags, kind, payload) differs from the field order, so call
     * sites must follow this signature rather than the field list.
     */
    public DispatchFunction(Object target, int flags, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.flags = flags;
    }

    /**
     * Fixes kind at 2, where the payload is the AppMode and the target is the p_2 value, matching
     * the casts in that branch of invoke.
     */
    public DispatchFunction(AppMode mode, p_2 target, int flags) {
        kind = 2;
        this.payload = mode;
        this.target = target;
        this.flags = flags;
    }

    /**
     * The fourth argument is accepted but never stored, and the provider becomes the target.
     */
    public DispatchFunction(u_2 provider, int flags, Object payload, int ignored, int kind) {
        this.kind = kind;
        this.target = provider;
        this.flags = flags;
        this.payload = payload;
    }

    // Each kind forwards the composer and updated change flags to one composable call.
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each branch casts target and payload to the types its call expects. A kind paired with
        // the wrong objects therefore fails with ClassCastException when invoke runs, not when the
        // object is built.
        switch (kind) {
            case 0:
                p_2 element = (p_2) this.target;
                final List list = (List) this.payload;
                final Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                // The cast of changed just above only checks that it is a non-null Integer. Its
                // value is never used, and the stored flags are sent instead.
                ActionBar.render(element, list, composer2, k2.b_2.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                g1_2 holder = (g1_2) this.target;
                final Composer innerComposer = (Composer) composer;
                ((Integer) changed).intValue();
                holder.a(this.payload, innerComposer, k2.b_2.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                AppMode mode = (AppMode) this.payload;
                p_2 modeTarget = (p_2) this.target;
                final Composer modeComposer = (Composer) composer;
                ((Integer) changed).getClass();
                ModeView.render(mode, modeTarget, modeComposer, k2.b_2.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).intValue();
                // Kind 3 passes a single ProvidedValue as target and kind 4 passes an array of
                // them; both use payload as the content function.
                k2.b_2.CompositionLocalProvider(
                        (ProvidedValue) this.target,
                        (Function2) this.payload,
                        (Composer) composer,
                        k2.b_2.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                Composer c2 = (Composer) composer;
                ((Integer) changed).intValue();
                k2.b_2.CompositionLocalProvider(
                        (ProvidedValue[]) this.target,
                        (Function2) this.payload,
                        c2,
                        k2.b_2.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Kinds 5 and 6 pass flags as a plain first argument and give updateChangedFlags the
            // constant 1 rather than the stored flags.
            case 5:
                ((Integer) changed).getClass();
                ((o1.k_2) this.target)
                        .d(this.flags, this.payload, (Composer) composer, k2.b_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) changed).getClass();
                ((p1.h_2) this.target)
                        .d(this.flags, this.payload, (Composer) composer, k2.b_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Unlike the other kinds, the 1 here is OR-ed after updateChangedFlags(flags) returns
            // rather than before the call.
            case 7:
                final Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                ((s2.b_2) this.target)
                        .h(this.payload, composer3, k2.b_2.updateChangedFlags(this.flags) | 1);
                return Unit.INSTANCE;
            // Any kind outside 0 to 7 lands here, with target and payload sent on to j0_2.c.
            default:
                ((Integer) changed).getClass();
                j0_2.c(
                        (h1_2) this.target,
                        (s2.b_2) this.payload,
                        (Composer) composer,
                        k2.b_2.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
