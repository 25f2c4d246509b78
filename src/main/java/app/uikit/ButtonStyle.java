package app.uikit;

/**
 * How a sheet's dialog button is drawn. PlaceSheetPresenter gives the OK button of its blocked
 * place dialog the SECONDARY style; no caller names another style.
 */
public enum ButtonStyle {
    SECONDARY
}
