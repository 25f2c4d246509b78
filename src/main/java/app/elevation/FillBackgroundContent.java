/*
 * Serves two unrelated composable bodies, chosen by which constructor built the object. One paints
 * a full-size box whose color follows theme and state, and the other forwards to
 * FormFields.inputField. The two Object fields hold different types per mode, and the casts in
 * invoke rely on the pairing each constructor sets up. In the painting mode the drawer object is
 * remembered in the composer.
 */
package app.elevation;

import androidx.compose.foundation.layout.FillElement;

import app.chain.Chain;
import app.core6.Composer;
import app.core6.ComposeUtils;
import app.core6.ComposerKeys;
import app.core6.MutableValueState;
import app.core6.ValueState;
import app.form.FormFields;
import app.layout.Boxes;
import app.status.InputHolder;
import app.theme.UiKitColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FillBackgroundContent implements Function2 {
    // 0 draws the filled background, 1 renders the input field
    public final int mode;
    /**
     * UiKitColors in mode 0, InputHolder in mode 1.
     */
    public final Object colorSource;
    /**
     * A MutableValueState holding a Boolean in mode 0, a Chain modifier in mode 1.
     */
    public final Object enabledState;
    public final boolean expanded;
    public final boolean pressed;

    /**
     * Sets mode 1; invoke later hands the holder and modifier to FormFields.inputField together
     * with both booleans.
     */
    public FillBackgroundContent(InputHolder holder, Chain modifier, boolean expanded, boolean pressed, int i) {
        this.mode = 1;
        this.colorSource = holder;
        this.enabledState = modifier;
        this.expanded = expanded;
        this.pressed = pressed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                UiKitColors colors = (UiKitColors) this.colorSource;
                boolean isDarkTheme = colors.isDarkTheme;
                ValueState enabledState = (MutableValueState) this.enabledState;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // When shouldExecute returns false the whole body is skipped and the composer
                // jumps to the end of the group.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    long color;
                    // The first matching case wins: expanded beats the Boolean state, which beats
                    // pressed, and only the last two cases depend on the dark theme. For example,
                    // not expanded, state false, pressed and a dark theme picks technical6.
                    if (this.expanded) {
                        color = colors.accentNegative;
                    } else if (((Boolean) enabledState.getValue()).booleanValue()) {
                        color = colors.primary2;
                    } else if (!this.pressed) {
                        if (isDarkTheme) {
                            color = colors.technical3;
                        } else {
                            color = colors.technical7;
                        }
                    } else if (isDarkTheme) {
                        color = colors.technical6;
                    } else {
                        color = colors.technical5;
                    }
                    FillElement fill = androidx.compose.foundation.layout.c_2.b;
                    boolean changed = composer.changed(color);
                    Object value = composer.rememberedValue();
                    // A new BackgroundDrawer is built and stored only when composer.changed
                    // reports the color or nothing has been remembered yet; otherwise the
                    // remembered drawer is reused.
                    if (changed || value == ComposerKeys.EMPTY) {
                        value = new BackgroundDrawer(color, 0);
                        composer.updateRememberedValue(value);
                    }
                    Boxes.box(androidx.compose.ui.draw.a_2.a(fill, (Function1) value), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                InputHolder holder = (InputHolder) this.colorSource;
                Chain enabled = (Chain) this.enabledState;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(1);
                FormFields.inputField(holder, enabled, this.expanded, this.pressed, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public FillBackgroundContent(boolean expanded, UiKitColors colorSource, boolean pressed, MutableValueState enabledState) {
        this.mode = 0;
        this.expanded = expanded;
        this.colorSource = colorSource;
        this.pressed = pressed;
        this.enabledState = enabledState;
    }
}
