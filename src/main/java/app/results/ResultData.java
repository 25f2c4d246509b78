package app.results;

/**
 * What a result callback is handed. The app's night mode is one: the theme holder hands its
 * NightMode to the night-mode support's onResult.
 */
public interface ResultData {
}
