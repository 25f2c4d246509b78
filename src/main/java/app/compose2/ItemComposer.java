/*
 * Renders one row of a lazy list at a given index, choosing among three row renderers by kind.
 * Each case computes changed flags for the scope and index, skips the row when the composer says
 * it need not run, and otherwise reads the item at that index from the shared items list inside a
 * replaceable group. Kinds 0 and 1 hand a SelectionListItemState and the click function to d4_2.c,
 * kind 1 adding a bottom-padded modifier. Any other kind reads a CommonListItemState and shows it
 * through Log2.show with a remembered click action.
 */
package app.compose2;

import com.google.android.gms.internal.measurement.d4_2;

import app.actions.ItemClickAction;
import app.chain.Chain;
import app.chain.ModifierFactory;
import app.core6.Composer;
import app.core6.ComposerDefaults;
import app.functional.QuadFunction;
import app.icons.IconResource;
import app.imaging.IntValueWrapper;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.location.Location2;
import app.log.Log2;
import app.theme.Dimens;
import app.ui.commonlist.CommonListItemState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemComposer implements QuadFunction {
    public final int kind;
    public final ArrayList items;
    public final Function1 onClick;

    public ItemComposer(ArrayList items, Function1 onClick, int kind) {
        this.kind = kind;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags;
                // When bits 6 of changed are zero the caller gave no state for the scope, so it is
                // checked here: 4 if it changed, 2 if not; for example changed 0 with an unchanged
                // scope gives flags 2.
                if ((changed & 6) == 0) {
                    flags = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }

                // Bits 48 carry the same for the index: 32 when it changed, 16 when it did not, so
                // changed 0 with nothing changed ends as flags 18.
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }

                // The second argument is false only when the bits under mask 147 equal 146, that
                // is bits 2, 16 and 128 set and bit 1 clear; flags 18 gives 18, so it is true.
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // The index must be inside the items list or get throws, and the entry must be
                    // a SelectionListItemState or the cast fails.
                    SelectionListItemState itemState = (SelectionListItemState) this.items.get(index);
                    // Each kind opens its own group key, and every group opened here is closed by
                    // endGroup before returning; the skip branch calls skipToGroupEnd instead.
                    composer.startReplaceableGroup(2080667152);
                    d4_2.c(itemState, this.onClick, null, composer, 0, 4);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope key = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = (composer.changed(key) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }

                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }

                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    SelectionListItemState itemState = (SelectionListItemState) this.items.get(index);
                    composer.startReplaceableGroup(-1995823087);
                    float bottomPadding = Dimens.BOTTOM_PADDING;
                    // Only this kind builds a modifier, starting from ModifierFactory.DEFAULT and
                    // using Dimens.BOTTOM_PADDING; kind 0 passes null in that position.
                    Chain modifier = androidx.compose.foundation.layout.b_2.h(ModifierFactory.DEFAULT, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
                    d4_2.c(itemState, this.onClick, modifier, composer, 0, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope key = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // For this kind the click function must be a Location2, or the cast throws before
                // any flags are computed.
                Location2 callback = (Location2) this.onClick;
                int flags;
                if ((changed & 6) == 0) {
                    flags = (composer.changed(key) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }

                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }

                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    CommonListItemState itemState = (CommonListItemState) this.items.get(index);
                    composer.startReplaceableGroup(-852385865);
                    IconResource icon = itemState.getIcon();
                    Integer iconRes = null;
                    IntValueWrapper wrapper;
                    // iconRes stays null unless the item's icon is an IntValueWrapper, in which
                    // case its int value is used.
                    if (icon instanceof IntValueWrapper) {
                        wrapper = (IntValueWrapper) icon;
                    } else {
                        wrapper = null;
                    }

                    if (wrapper != null) {
                        iconRes = wrapper.value;
                    }

                    String text = itemState.getText();
                    // The non-short-circuit | makes both changed checks run on every pass, so each
                    // is recorded even when the first already reports a change.
                    boolean invalid = composer.changed(callback) | composer.changed(itemState);
                    Object onItemClick = composer.rememberedValue();
                    // A new ItemClickAction is built and stored when the callback or item changed
                    // or nothing was remembered yet, so unchanged recompositions reuse the same
                    // click action.
                    if (invalid || onItemClick == ComposerDefaults.EMPTY) {
                        onItemClick = new ItemClickAction(17, callback, itemState);
                        composer.updateRememberedValue(onItemClick);
                    }

                    Log2.show(text, iconRes, null, null, null, (Function0) onItemClick, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
