package app.concurrent;

import app.chain.Chain;
import app.core6.Composer;
import app.core6.ScopeUpdate;
import app.elevation.ItemLayoutWrapper;
import app.styling.ItemStyle;
import app.text2.MultiSelectItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The selectable list item composable: one MultiSelectItem in its ItemStyle at the given size, with
 * the action a click runs. Stand-in for Compose drawing: nothing is drawn; the group's restart scope
 * re-runs it with the same arguments (ItemLayoutWrapper). The string table lookup by locale tag that
 * callers also reach under this name is not here.
 */
public final class ContactItemFactory {
    private ContactItemFactory() {
    }

    public static void create(Chain modifier, MultiSelectItem item, ItemStyle style, float size, Function0<Unit> onClick,
            Composer composer, int changed) {
        composer.startRestartGroup("ContactItemFactory.create".hashCode());
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ItemLayoutWrapper(modifier, item, style, size, onClick, changed);
        }
    }
}
