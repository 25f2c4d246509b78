/*
 * Composable content for a FullscreenComposeDialog in two stages: kind 0 places a kind 1 instance
 * inside ThemeHost.wrapWithTheme, and kind 1 reads the dialog's state and passes it to the content
 * lambda.
 */
package app.dialogs;

import app.theme.ThemeHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final s2.b_2 content;
    public final FullscreenComposeDialog viewModel;

    public ComposeContentLambda(s2.b_2 composableLambda, FullscreenComposeDialog fullscreenComposeDialog, int kind) {
        this.kind = kind;
        this.content = composableLambda;
        this.viewModel = fullscreenComposeDialog;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                k2.s_2 composer = (k2.s_2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The changed int is split into bit 0 and a flag for whether its low two bits
                // differ from 2; for example, 2 gives N(0, false) and 3 gives N(1, true). When N
                // returns false, Q is called and the content is not invoked.
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    // Kind 1 renders the dialog content inside the theme wrapper.
                    ThemeHost.wrapWithTheme(s2.g_2.d(844664287, new ComposeContentLambda(this.content, this.viewModel, 1), composer), composer, 6);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            default:
                k2.s_2 composer2 = (k2.s_2) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (composer2.N(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Object state = this.viewModel.getState();
                    Integer num = 0;
                    // The content receives 0 as its own changed value.
                    this.content.b(state, composer2, num);
                } else {
                    composer2.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
