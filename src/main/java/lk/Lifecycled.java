package lk;

/**
 * The lifecycle side of the side menu (app.settings2.SideMenuView implements it); no caller holds
 * the menu as it or calls anything on it.
 */
public interface Lifecycled {
}
