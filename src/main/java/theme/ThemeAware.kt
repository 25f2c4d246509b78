package theme

/**
 * A screen that follows the day/night mode itself: it tells its theme listeners when the mode
 * switches (BaseDarkModeActivity). It declares nothing of its own.
 */
interface ThemeAware
