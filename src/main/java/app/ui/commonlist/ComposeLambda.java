/*
 * Picks one of two Compose-style renderings by the kind set in each constructor; invoke always
 * returns Unit.INSTANCE. In kind 0 it renders a content container whose two slots are remembered
 * lambdas built from state and onAction, and it skips the group when the composer reports no work.
 * In kind 1 it renders CommonListScreen with the same state and callback.
 */
package app.ui.commonlist;

import fling.ContentLambda;

import app.core6.Composer;
import app.core6.ComposeUtils;

import app.helpers.CommonUtils;

import app.runtime.RuntimeSupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final int kind;
    public final CommonListState state;
    public final Function1 onAction;

    public ComposeLambda(CommonListState state, Function1 onAction) {
        this.kind = 0;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0 -> {
                Composer composer = (Composer) obj;
                Integer num = (Integer) obj2;
                int i = num.intValue();
                // The flags come from the Integer argument: i = 2 gives (0, false), and i = 3
                // gives (1, true).
                if (composer.shouldCompose(i & 1, (i & 3) != 2)) {
                    CommonListState commonListState = this.state;
                    Function1 function1 = this.onAction;
                    // Both remembered lambdas capture the same state and onAction. The numeric
                    // keys and the trailing flags are passed through unchanged.
                    CommonUtils.ContentContainer(null, false, false,
                            RuntimeSupport.rememberNode(2096559246, new ContentLambda(2, commonListState, function1), composer),
                            RuntimeSupport.rememberNode(-1489668732, new ScaffoldContentLambda(commonListState, function1), composer),
                            composer, 28080, 1);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer2 = (Composer) obj;
                // The second argument is ignored in this branch, and fresh changed flags are
                // computed instead.
                int i2 = ComposeUtils.changedFlags(1);
                CommonListState commonListState2 = this.state;
                Function1 function12 = this.onAction;
                CommonListComponents.CommonListScreen(commonListState2, function12, composer2, i2);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The int argument is never read; its presence alone selects kind 1.
     */
    public ComposeLambda(CommonListState commonListState, Function1 function1, int i) {
        this.kind = 1;
        this.state = commonListState;
        this.onAction = function1;
    }
}
