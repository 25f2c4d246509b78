/*
 * Replays a Log2.render call with a title, an icon resource, a modifier, secondary text, a
 * CardType and a click action when invoked with a Composer, and returns Unit.
 */
package app.elevation;

import ge.Log2;
import app.core6.ComposeUtils;
import app.core6.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleAndIconWrapper implements Function2 {
    public final String text;
    public final Integer icon;
    public final app.chain.Chain modifier;
    public final String secondaryText;
    public final CardType cardType;
    public final Function0<Unit> onClick;

    public TitleAndIconWrapper(String text, Integer icon, app.chain.Chain modifier, String secondaryText, CardType cardType, Function0<Unit> onClick, int i) {
        this.text = text;
        this.icon = icon;
        this.modifier = modifier;
        this.secondaryText = secondaryText;
        this.cardType = cardType;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object compositionLocalProvider, Object obj2) {
        // The flag word is the constant 1, since this wrapper stores no changed field, so each
        // replay passes the same adjusted value.
        int changedContrastColor = ComposeUtils.updateChangedFlags(1);
        Log2.render(text, icon, modifier, secondaryText, cardType, onClick, (Composer) compositionLocalProvider, changedContrastColor);
        return Unit.INSTANCE;
    }


}
