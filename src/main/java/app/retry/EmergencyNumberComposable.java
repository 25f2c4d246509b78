/*
 * Provides the composable bodies for the emergency-number screen as two-argument functions,
 * choosing the body by a mode fixed at construction. Mode 0 renders a themed surface whose content
 * is a new instance in mode 1; mode 1 resolves the activity's lazy fields and hands them, with the
 * spacing, to the next call; the default mode draws theme defaults for a Chain. Modes 0 and 1
 * first ask the composer whether to compose and call skip otherwise.
 */
package app.retry;

import com.bumptech.glide.d_2;
import com.lanviren.taxi.android.presentation.view.emergencynumber.EmergencyNumberActivity;

import app.ui.theme.ThemedSurface;
import app.core6.Composer;
import app.core6.ComposeUtils;
import kotlin.Lazy;
import app.runtime.RuntimeSupport;
import app.text2.ChoiceItem;
import app.text2.FilteredTextState;
import app.text2.LabelItem;
import app.text2.TextField2;
import app.theme.ThemeDefaults;
import app.chain.Chain;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The owner is an EmergencyNumberActivity in modes 0 and 1 and a Chain in the default mode, so the
 * constructor used decides what invoke may cast.
 */
public final class EmergencyNumberComposable implements Function2 {
    public final int mode;
    public final float spacing;
    public final Object owner;

    /**
     * Always creates the default mode; the trailing integer is not stored.
     */
    public EmergencyNumberComposable(float f, Chain chain, int i) {
        this.mode = 2;
        this.spacing = f;
        this.owner = chain;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int index = this.mode;
        float spacing = this.spacing;
        Object owner = this.owner;
        switch (index) {
            case 0: {
                final EmergencyNumberActivity activity = (EmergencyNumberActivity) owner;
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                int stability = EmergencyNumberActivity.stability;

                // The low two bits of the second argument decide the flag: for 2, (2 & 3) == 2
                // gives false; for 3 it gives true.
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2 ? true : false)) {
                    // The nested instance carries the same activity and spacing, so mode 1 runs as
                    // the surface's content.
                    ThemedSurface.render(null, null, 0L, null, RuntimeSupport.wrapLambda(1188971965, new EmergencyNumberComposable(activity, spacing, 1), composer), composer, 12582912, 127);
                } else {
                    composer.skip();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                EmergencyNumberActivity activity2 = (EmergencyNumberActivity) owner;
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                int stability = EmergencyNumberActivity.stability;

                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2 ? true : false)) {
                    // Each lazy is resolved here, so the first composition in mode 1 triggers
                    // their creation.
                    d_2.a((TextField2) ((Lazy) activity2.lazyRouter).getValue(), (ChoiceItem) ((Lazy) activity2.lazyValidator).getValue(), (TextField2) ((Lazy) activity2.lazyTracker).getValue(), (TextField2) ((Lazy) activity2.lazyFormatter).getValue(), (FilteredTextState) ((Lazy) activity2.lazyLogger).getValue(), (LabelItem) ((Lazy) activity2.lazyNavigator).getValue(), (LabelItem) ((Lazy) activity2.lazyStorage).getValue(), null, spacing, composer, 0);
                } else {
                    composer.skip();
                }
                return Unit.INSTANCE;
            }
            default: {
                Chain colors = (Chain) owner;
                Composer composer = (Composer) first;
                // The second argument is not read in this mode.
                ThemeDefaults.draw(spacing, colors, composer, ComposeUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Unlike the other constructor, the mode comes from the caller, so passing 0 or 1 requires an
     * EmergencyNumberActivity owner.
     */
    public EmergencyNumberComposable(EmergencyNumberActivity activity, float f, int i) {
        this.mode = i;
        this.owner = activity;
        this.spacing = f;
    }
}
