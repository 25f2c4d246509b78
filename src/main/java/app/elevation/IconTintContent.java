/*
 * Draws the ic_cancel_text drawable as a themed icon, tinted with the color value captured at
 * construction.
 */
package app.elevation;

import app.core6.Composer;
import app.resources.ComposeSection;
import app.ui.theme.ThemeDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconTintContent implements Function2 {
    public final long tint;

    public IconTintContent(long j) {
        this.tint = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // When shouldExecute returns false the icon is not drawn and the composer skips to the end
        // of the group.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ThemeDefaults.icon(ComposeSection.painter(com.taxif.passenger.R.drawable.ic_cancel_text, composer, 0), null, null, this.tint, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
