/*
 * Supplies composable item bodies chosen by kind. Kinds 0 and 2 emit a spacer sized by
 * Dimens.itemSpacing and kind 1 one sized by Dimens.groupSpacing. Any other kind returns whether
 * any of three Boolean arguments is true. The spacer kinds take an item key, a composer and change
 * flags, and skip their group when the flags say nothing changed.
 */
package app.ui.commonlist

import app.chain.ModifierFactory
import app.core6.Composer
import app.dimens.Dimens
import app.functions.Lambda3
import app.foundation.Spacers
import app.lazylist.LazyKey

class CommonListItemContent(val kind: Int) : Lambda3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val item = p1 as LazyKey
                val composer = p2 as Composer
                val flags = p3 as Int
                // The second argument is false only when the 0x11 bits equal 16: flags 16 give
                // false, while 0 or 17 give true. The item key is not read.
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(ModifierFactory.base, Dimens.itemSpacing))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val item = p1 as LazyKey
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(ModifierFactory.base, Dimens.groupSpacing))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val item = p1 as LazyKey
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(ModifierFactory.base, Dimens.itemSpacing))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // These kinds need three Booleans; any other argument type throws
                // ClassCastException.
                val first = p1 as Boolean
                val second = p2 as Boolean
                val third = p3 as Boolean
                return first || second || third
            }
        }
    }
}
