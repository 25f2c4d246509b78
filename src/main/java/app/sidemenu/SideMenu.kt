package app.sidemenu

/**
 * The side menu a BaseActivity (app.ui3) holds in its lateinit sideMenu field; no caller reads
 * more of it than the reference.
 */
interface SideMenu
