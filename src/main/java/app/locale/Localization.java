package app.locale;

/**
 * The app's localization as screens and their views receive it: strings gives the copy of the
 * current locale.
 */
public interface Localization {
    ScreenStrings strings();
}
