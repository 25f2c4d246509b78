package com.lanviren.taxi.design.composables;

import app.chain.Chain;
import app.core6.Composer;
import app.core6.ScopeUpdate;
import app.elevation.BooleanToggleWrapper;
import app.events2.EventChannel;

/**
 * The design system's switch parts. Thumb's group runs when its arguments changed; it draws nothing
 * of its own here, and its restart scope re-runs it with the same arguments.
 */
public final class SwitchKt {
    private SwitchKt() {
    }

    public static void Thumb(Chain modifier, boolean checked, boolean enabled, EventChannel events, Composer composer, int changed) {
        composer.startRestartGroup(-1502396281);
        if (!composer.shouldExecute(changed & 1, (changed & 0x493) != 0x492)) {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BooleanToggleWrapper(modifier, checked, enabled, events, changed);
        }
    }
}
