/*
 * Replays a fixed call to CommonUtils.searchField whenever it is invoked with a Composer and an
 * Integer. The call receives the captured hint, query and search callbacks, modifier, enabled
 * flag, current value, colors, interaction source, keyboard flags, input options, event channel,
 * focus target and tag.
 */
package app.elevation;

import app.chain.Chain;
import app.compose.ui.FieldColors;
import app.compose.ui.FieldInteraction;
import app.core4.CommonUtils;
import app.core6.Composer;
import app.core6.ComposeUtils;
import app.events2.EventChannel;
import app.focus.FocusTarget;
import app.input.InputOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchFieldContent implements Function2 {
    public final String hint;
    public final Function1 onQueryChange;
    public final Chain modifier;
    public final boolean enabled;
    /**
     * Final like every field, so a different value needs a new instance.
     */
    public final String value;
    public final FieldColors colors;
    public final FieldInteraction interactionSource;
    /**
     * Passed through as a plain int, not converted like the trailing flag word.
     */
    public final int keyboardFlags;
    public final InputOptions shape;
    /**
     * Despite the names, leadingIcon is an EventChannel and trailingIcon a FocusTarget, and they
     * are forwarded in those positions.
     */
    public final EventChannel leadingIcon;
    public final FocusTarget trailingIcon;
    /**
     * onQueryChange goes second and onSearch twelfth; both are Function1, so swapping them would
     * still compile.
     */
    public final Function1 onSearch;
    public final String tag;

    public SearchFieldContent(String hint, Function1 onQueryChange, Chain modifier, boolean enabled, String value, FieldColors colors, FieldInteraction interactionSource, int keyboardFlags, InputOptions shape, EventChannel leadingIcon, FocusTarget trailingIcon, Function1 onSearch, String tag, int changedFlags) {
        this.hint = hint;
        this.onQueryChange = onQueryChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.value = value;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.keyboardFlags = keyboardFlags;
        this.shape = shape;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onSearch = onSearch;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are a fixed value rather than taken from the constructor.
        int updatedFlags = ComposeUtils.updateChangedFlags(817889665);
        // searchField receives the same converted flags on every invocation.
        CommonUtils.searchField(hint, onQueryChange, modifier, this.enabled, value, colors, interactionSource, keyboardFlags, shape, leadingIcon, trailingIcon, onSearch, tag, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
