package hb;

import app.chain.Chain;
import app.core6.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import t20.OptionalAction;
import t20.StatusDetails;
import t20.StatusHolder;

/**
 * The screens' shared rows: a status row (an item, its details and optional trailing content) and
 * an action row (three icons with their actions, four enabled flags and two labels).
 * LabeledActionWrapper and StateContentWrapper are their restart blocks. Plain stand-ins for Compose
 * drawing: nothing is drawn, so no action is ever clicked; the status row's trailing content, when
 * given, is run in place.
 */
public final class ComposeSection {
    private ComposeSection() {
    }

    public static void statusRow(Chain modifier, StatusHolder holder, StatusDetails details, OptionalAction action,
            Composer composer, int changed, int defaults) {
        if (action != null) {
            action.invoke(composer, 0);
        }
    }

    public static void actionRow(Chain modifier, Integer firstIcon, boolean firstEnabled, Function0<Unit> firstAction,
            String label, boolean secondEnabled, Integer secondIcon, boolean thirdEnabled, Function0<Unit> secondAction,
            Integer thirdIcon, boolean fourthEnabled, String secondLabel, Function0<Unit> thirdAction, Composer composer,
            int changed, int changed1, int defaults) {
    }
}
