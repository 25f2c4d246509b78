package app.ui.theme;

import app.core6.ComposeUtils;
import app.core6.Composer;
import app.runtime.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ThemedTheme.ThemedContent: recomposing the group provides the theme's
 * locals again around the same content, with the accounts page resolved on the last pass and the
 * changed flags marked as forced.
 */
public final class ThemedContentRestart implements Function2 {
    public final ThemeColors colors;
    public final AccountsPage accountsPage;
    public final Detail accountIconPainter;
    public final ComposableLambda content;
    public final int changed;

    public ThemedContentRestart(ThemeColors colors, AccountsPage accountsPage, Detail accountIconPainter, ComposableLambda content, int changed) {
        this.colors = colors;
        this.accountsPage = accountsPage;
        this.accountIconPainter = accountIconPainter;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).getClass();
        ThemedTheme.ThemedContent(this.colors, this.accountsPage, this.accountIconPainter, this.content, (Composer) composer,
                ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
