/*
 * ThemedContent installs a theme around its content. It resolves the accounts page, builds a
 * ripple style, and remembers an ErrorCode derived from the accent color. It then provides six
 * composition locals, runs content inside them, and registers a ThemedContentRestart with the
 * resolved values. The static block builds a DynamicLocalKey from an EmptyItem at class load.
 */
package app.ui.theme;

import f2.ErrorCode;
import f2.Invocable;
import app.core6.ComposeUtils;
import app.core6.Composer;
import app.core6.ComposerDefaults;
import app.core6.CompoundButtonHelper;
import app.core6.DynamicLocalKey;
import app.core6.ScopeUpdate;
import app.runtime.ComposableLambda;
import app.runtime.RuntimeSupport;

public abstract class ThemedTheme {
    static {
        EmptyItem emptyItem = EmptyItem.THEME_FACTORY;
        new DynamicLocalKey(emptyItem);
    }

    public static final void ThemedContent(final ThemeColors colors, final AccountsPage accountsPage, final Detail accountIconPainter, final ComposableLambda content, Composer composer, final int i) {
        composer.startRestartGroup(-2127166334);
        AccountsPage patchedCurrentAccounts;
        // The accounts slot is fixed at 16 (same), and accountIconPainter is not compared. Only
        // colors, content and the caller's bits in i decide whether the 1171 mask allows a skip.
        if (((i | (composer.changed(colors) ? 4 : 2) | 16 | (composer.changedInstance(content) ? 2048 : 1024)) & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // A skipped run keeps the accountsPage argument, so the restart block replays it
            // unchanged.
            patchedCurrentAccounts = accountsPage;
        } else {
            composer.startDefaults();
            if (((i & 1) != 0) && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                patchedCurrentAccounts = accountsPage;
            } else {
                // On a fresh defaults pass the accountsPage argument is ignored, and the value
                // comes from AccountsPageLocal.LOCAL instead.
                patchedCurrentAccounts = (AccountsPage) composer.consume(AccountsPageLocal.LOCAL);
            }
            composer.endDefaults();
            app.compose.internal.RippleStyle rippleStyle = ConnectionsAccount.create(0.0f, composer, 0, 7);
            long j = colors.accent;
            // The ErrorCode is rebuilt only when the accent changes or on first composition. It
            // pairs the accent with a copy of it at alpha 0.4.
            boolean invalidateStatus = composer.changedLong(j);
            Object statusDrawable = composer.rememberedValue();
            if (invalidateStatus || statusDrawable == ComposerDefaults.EMPTY) {
                statusDrawable = new ErrorCode(j, d3.DurationMillisValue.withAlpha(0.4f, j));
                composer.updateRememberedValue(statusDrawable);
            }
            ErrorCode errorCode = (ErrorCode) statusDrawable;
            // Content runs inside a composableLambda wrapping a ThemeContentLambda that also holds
            // accountIconPainter. It therefore sees all six provided values, including the
            // resolved accounts page.
            ComposeUtils.provideLocals(new CompoundButtonHelper[]{ThemeColorsLocal.LOCAL.provides(colors), androidx.compose.foundation.c_2.a.provides(rippleStyle), g2.ConfigLocal.LOCAL.provides(ApplePayTokenData.DEFAULT), AccountsPageLocal.LOCAL.provides(patchedCurrentAccounts), Invocable.LOCAL.provides(errorCode), OrientedFloat.LOCAL.provides(accountIconPainter)}, RuntimeSupport.composableLambda(-1066563262, new ThemeContentLambda(1, accountIconPainter, content), composer), composer, 56);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved accounts page, which may be the one read
            // from the local rather than the argument.
            scope.block = new ThemedContentRestart(colors, patchedCurrentAccounts, accountIconPainter, content, i);
        }
    }
}
