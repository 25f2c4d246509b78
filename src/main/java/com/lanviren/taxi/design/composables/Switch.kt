@file:JvmName("SwitchKt")

package com.lanviren.taxi.design.composables

import app.chain.Chain
import app.core6.Composer
import app.elevation.BooleanToggleWrapper
import app.events2.EventChannel

/**
 * The thumb of the design system's switch. Its group runs when the arguments changed; it draws
 * nothing of its own here, and its restart scope re-runs it with the same arguments.
 */
fun Thumb(modifier: Chain, checked: Boolean, enabled: Boolean, events: EventChannel, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1502396281)
    if (!composer.shouldExecute(changed and 1, (changed and 0x493) != 0x492)) {
        composer.skipToGroupEnd()
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateBlock = BooleanToggleWrapper(modifier, checked, enabled, events, changed)
    }
}
