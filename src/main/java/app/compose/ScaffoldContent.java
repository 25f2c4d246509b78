/*
 * Acts as the two-argument composable body of a scaffold: it unpacks the composer and change
 * flags, then either emits a ContentContainer or skips the whole group. The container's two slots
 * are remembered lambdas built from the screen state, the content block and the enabled flag.
 */
package app.compose;

import app.runtime.RuntimeSupport;

import app.helpers.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.core6.Composer;

import ui.ComposeLambda;

public final class ScaffoldContent implements Function2 {
    public final NotificationDetailsScreenState state;
    public final Function1 content;
    public final boolean enabled;

    public ScaffoldContent(Function1 content, NotificationDetailsScreenState notificationDetailsScreenState, boolean enabled) {
        this.state = notificationDetailsScreenState;
        this.content = content;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed, and whether its low two bits differ from 2, go to shouldExecute; when
        // it declines, the group's earlier output is kept by skipping to its end.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            NotificationDetailsScreenState screenState = this.state;
            Function1 contentBlock = this.content;
            // Both slot lambdas capture the same state and content block, each remembered under
            // its own fixed key; only the second also receives enabled.
            CommonUtils.ContentContainer(null, false, false, RuntimeSupport.rememberNode(1563580806, new ComposeLambda(3, screenState, contentBlock), composer), RuntimeSupport.rememberNode(-1708408452, new NotificationDetailsContent(contentBlock, screenState, this.enabled), composer),
                    composer,
                    28080,
                    1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
