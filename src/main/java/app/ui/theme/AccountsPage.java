package app.ui.theme;

/**
 * The themed content's accounts page. ThemedTheme takes it, or casts the current one from its local,
 * and hands it on; ThemedContentRestart holds it.
 */
public interface AccountsPage {
}
