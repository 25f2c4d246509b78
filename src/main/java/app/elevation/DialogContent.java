/*
 * Replays a fixed call to HeaderDialogs.HeaderDialogContent each time it is invoked with a
 * Composer and an Integer. The call receives the captured modifier, icon resource Integer, the
 * dismiss, confirm and cancel callbacks, the title, the message and a horizontal alignment.
 */
package app.elevation;

import app.chain.Chain;
import androidx.compose.ui.Alignment;
import app.core6.Composer;
import app.core6.ComposeUtils;
import app.dialogs.HeaderDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContent implements Function2 {
    public final Chain modifier;
    public final Integer iconRes;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final String title;
    public final String message;
    /**
     * Holds an Alignment.Horizontal value despite its name, forwarded as the last content
     * argument.
     */
    public final Alignment.Horizontal colors;

    public DialogContent(Chain modifier, Integer iconRes, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, String title, String message, Alignment.Horizontal colors, int i) {
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.title = title;
        this.message = message;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 1, so every invocation passes the same converted value.
        int updatedFlags = ComposeUtils.updateChangedFlags(1);
        HeaderDialogs.HeaderDialogContent(this.modifier, this.iconRes, this.onDismiss, this.onConfirm, this.onCancel, this.title, this.message, this.colors, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
