/*
 * Supplies the scaffold body of the list screen from the layout scope, content padding, composer
 * and change flags. It remembers a CaseDispatchFunction (case 28) built from the state and
 * dispatch callback, then passes it along with the padding. The remembered function is rebuilt
 * only when state or onDispatch changed or the slot is empty.
 */
package app.ui.commonlist

import app.core6.Composer
import app.core6.ComposerDefaults as RememberSlot
import app.dispatch4.CaseDispatchFunction
import app.functions.Lambda4
import app.layout.ContentPadding

class CommonListScaffoldContent(
    val state: CommonListState,
    val onDispatch: (Any?) -> Unit
) : Lambda4 {
    override fun invoke(scopeArg: Any?, paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = scopeArg as androidx.compose.foundation.layout.a_2
        val contentPadding = paddingArg as ContentPadding
        val composer = composerArg as Composer
        var flags = changedArg as Int
        // The padding bits are computed only if the caller left them clear: 32 if the padding
        // changed, 16 if not.
        if ((flags and 0x30) == 0) {
            flags = flags or if (composer.changed(contentPadding)) 32 else 16
        }
        // The second argument is false only when the 0x91 bits equal 144 (0x80 and 0x10 set, bit 1
        // clear), as with flags 144.
        if (composer.shouldExecute(flags and 1, (flags and 0x91) != 144)) {
            val fill = androidx.compose.foundation.layout.c_2.b
            val changed = composer.changed(state) or composer.changed(onDispatch)
            var content = composer.rememberedValue()
            if (changed || content === RememberSlot.EMPTY) {
                content = CaseDispatchFunction(28, state, onDispatch)
                composer.updateRememberedValue(content)
            }
            // Shifting left by 3 and masking with 0x380 moves the padding bits into a higher slot
            // (32 becomes 256), and 6 is ORed in.
            com.bumptech.glide.e_2.a(flags shl 3 and 0x380 or 6, 506, null, null, composer, content as (Any?) -> Unit, null, contentPadding, null, null, fill, false)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
