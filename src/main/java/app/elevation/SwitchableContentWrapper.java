/*
 * Replays one of three composable calls, chosen by mode. Mode 0 calls n4_2.h with a string and
 * text style, mode 1 calls CommonUtils.ContentContainer with two ComposableLambdas, and any other
 * mode calls ComposeComponents.switchableItem with an ItemState and a StatusHolder. content and
 * extra are untyped and are cast in invoke according to mode, so the stored values must match it.
 * The second constructor fixes mode at 1; the first takes it from the caller.
 */
package app.elevation;

import app.display.ComposeComponents;
import com.google.android.gms.internal.measurement.n4_2;
import app.decode.TextStyleSet;
import app.helpers.CommonUtils;
import app.core6.ComposeUtils;
import app.core6.Composer;
import app.runtime.ComposableLambda;
import t20.ItemState;
import t20.StatusHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableContentWrapper implements Function2 {
    public final int mode;
    /**
     * For mode 0, content is a String and extra a TextStyleSet. For mode 1 both are
     * ComposableLambda, and for other modes they are an ItemState and a StatusHolder. A mismatch
     * throws ClassCastException at invoke, not here.
     */
    public final Object content, extra;
    public final app.chain.Chain modifier;
    public final boolean enabled, selected;
    public final int changed, defaults;

    /**
     * mode is stored as given, with no check against the types of content and extra.
     */
    public SwitchableContentWrapper(Object content, app.chain.Chain modifier, Object extra, boolean enabled, boolean selected, int changed, int defaults, int mode) {
        this.mode = mode;
        this.content = content;
        this.modifier = modifier;
        this.extra = extra;
        this.enabled = enabled;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Always mode 1, so the two lambdas always reach ContentContainer in the order
     * pancakeDriverComposable, then viewItem.
     */
    public SwitchableContentWrapper(app.chain.Chain modifier, boolean enabled, boolean selected, ComposableLambda pancakeDriverComposable, ComposableLambda viewItem, int changed, int defaults) {
        this.mode = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.content = pancakeDriverComposable;
        this.extra = viewItem;
        this.changed = changed;
        this.defaults = defaults;
    }


    @Override
    public Object invoke(Object compositionLocalProvider, Object obj2) {
        // Every branch forces bit 0 into changed before adjustment and passes defaults unchanged.
        switch (mode) {
            case 0:
                // A null content casts without error here, and the null is handed on to n4_2.h.
                String str = (String) content;
                TextStyleSet textStyle = (TextStyleSet) extra;
                int changedContrastColor = ComposeUtils.updateChangedFlags((changed | 1));
                n4_2.h(str, modifier, textStyle, enabled, selected, (Composer) compositionLocalProvider, changedContrastColor, defaults);
                break;
            case 1:
                ComposableLambda firstLambda = (ComposableLambda) content;
                ComposableLambda secondLambda = (ComposableLambda) extra;
                int changedContrastColor2 = ComposeUtils.updateChangedFlags((changed | 1));
                CommonUtils.ContentContainer(modifier, enabled, selected, firstLambda, secondLambda, (Composer) compositionLocalProvider, changedContrastColor2, defaults);
                break;
            default:
                ItemState itemState = (ItemState) content;
                StatusHolder holder = (StatusHolder) extra;
                int changedContrastColor3 = ComposeUtils.updateChangedFlags((changed | 1));
                // The fourth argument is the literal true rather than a stored value, so
                // switchableItem always receives true there.
                ComposeComponents.switchableItem(itemState, modifier, holder, true, enabled, selected, (Composer) compositionLocalProvider, changedContrastColor3, defaults);
                break;
        }
        return Unit.INSTANCE;
    }

}
