/*
 * Acts as a replay block with two paths. The first constructor sets mode 0 and stores arguments
 * for ComposeSection.statusRow. The second sets mode 1 and stores a ComposableLambda with the
 * three values it is called with. Both share the untyped fields first to fourth, which invoke
 * casts back according to mode, so a field's meaning depends on which constructor ran.
 */
package app.elevation;

import b2.ContentScope;
import hb.ComposeSection;
import app.core6.ComposeUtils;
import app.core6.Composer;
import app.runtime.ComposableLambda;
import t20.OptionalAction;
import t20.StatusDetails;
import t20.StatusHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateContentWrapper implements Function2 {
    /**
     * mode is 0 or 1, depending on the constructor used; any value other than 0 takes the lambda
     * path.
     */
    public final int mode;
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public StateContentWrapper(app.chain.Chain modifier, StatusHolder holder, StatusDetails details, OptionalAction action, int i, int flags) {
        this.mode = 0;
        this.first = modifier;
        this.second = holder;
        this.third = details;
        this.fourth = action;
        this.flags = flags;
    }

    /**
     * second must be a ContentScope, because invoke casts it to one. third and fourth reach the
     * lambda as plain Objects.
     */
    public StateContentWrapper(ComposableLambda composableLambda, ContentScope secondaryIconPainter, Object classicModeSelected, Object forcedClassicAvailable, int flags) {
        this.mode = 1;
        this.first = composableLambda;
        this.second = secondaryIconPainter;
        this.third = classicModeSelected;
        this.fourth = forcedClassicAvailable;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object compositionLocalProvider, Object obj2) {
        switch (mode) {
            case 0:
                // Mode 0 adjusts the constant 1 and sends the stored flags separately as the last
                // argument of statusRow.
                int changedContrastColor = ComposeUtils.updateChangedFlags(1);
                ComposeSection.statusRow((app.chain.Chain) first, (StatusHolder) second, (StatusDetails) third, (OptionalAction) fourth, (Composer) compositionLocalProvider, changedContrastColor, flags);
                break;
            default:
                // This path sets bit 0 after adjustment rather than before: with flags of 4 it
                // passes updateChangedFlags(4) | 1.
                int changedContrastColor2 = ComposeUtils.updateChangedFlags(flags) | 1;
                ((ComposableLambda) first).call((ContentScope) second, third, fourth, (Composer) compositionLocalProvider, changedContrastColor2);
                break;
    }
        return Unit.INSTANCE;
}
}
