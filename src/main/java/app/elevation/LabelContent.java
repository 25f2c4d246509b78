/*
 * Serves three composable bodies selected by kind, each reading the shared source field as a
 * different type. The bodies are a clickable icon button, a space-prefixed text label read from an
 * input holder, and a ColorBox. The long field is forwarded in every branch: as the icon tint, as
 * the text call's third argument and as the ColorBox value. The three-argument constructor accepts
 * any kind, while the other always selects the ColorBox branch.
 */
package app.elevation;

import app.chain.Chain;
import app.core6.Composer;
import app.core6.ComposeUtils;
import app.core6.ComposerKeys;
import app.core6.MutableBooleanState;
import app.decode.TextStyleSet;
import app.lambdas.ComposableLambdas;
import app.status.InputHolder;
import app.typography.AppTypography;
import app.ui.theme.ThemedIconButton;
import app.ui.theme.ThemedSurface;
import app.widgets.ColorBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final int kind;
    public final Object source;
    public final long padding;

    public LabelContent(Object obj, int i, long j) {
        this.kind = i;
        this.source = obj;
        this.padding = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Function1 onClick = (Function1) this.source;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The click handler is rebuilt only when composer.changedInstance reports a
                    // different onClick or nothing is remembered yet. It wraps onClick in a kind 0
                    // DeferredAction, so a click passes an empty String to onClick.
                    boolean changed = composer.changedInstance(onClick);
                    Object value = composer.rememberedValue();
                    if (changed || value == ComposerKeys.EMPTY) {
                        value = new DeferredAction(onClick, 0);
                        composer.updateRememberedValue(value);
                    }
                    ThemedIconButton.iconButton((Function0) value, androidx.compose.foundation.layout.c_2.b, false, null, ComposableLambdas.rememberLambda(991405610, new IconTintContent(this.padding), composer), composer, 196656);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                InputHolder holder = (InputHolder) this.source;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The holder's text state must hold a String or null for this cast to succeed.
                    String value = (String) ((MutableBooleanState) holder.textState()).getValue();
                    // A space always comes before the text, and null becomes empty: "ab" gives "
                    // ab" and null gives " ".
                    String label = " ".concat(value == null ? "" : value);
                    TextStyleSet style = AppTypography.labelStyle;
                    ThemedSurface.text(label, null, this.padding, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 1572864, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Chain chain = (Chain) this.source;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The ColorBox branch converts the constant 7, not a stored flag word.
                int updatedFlags = ComposeUtils.updateChangedFlags(7);
                ColorBox.render(chain, this.padding, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 2, which reaches the default branch, where source is read back as a Chain.
     */
    public LabelContent(Chain chain, long j, int i) {
        this.kind = 2;
        this.source = chain;
        this.padding = j;
    }
}
