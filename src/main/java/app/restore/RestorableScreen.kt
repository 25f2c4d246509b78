package app.restore

/**
 * Marks a screen activity whose screen controller BaseActivity (app.ui3) restores from the intent's
 * controller_id on every platform version, not only from Android 9 on (see setUpBase).
 */
interface RestorableScreen
