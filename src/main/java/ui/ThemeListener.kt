package ui

/**
 * Told when the screen it belongs to switches between day and night mode, so it can show itself
 * in the new colours (BaseDarkModeActivity.darkModeListeners).
 */
interface ThemeListener {
    fun refresh()
}
