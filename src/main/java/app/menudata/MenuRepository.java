package app.menudata;

/**
 * The menu repository CoreModule hands out: MainMenuPresenter checks it is there and builds the
 * menu model from it.
 */
public interface MenuRepository {
}
