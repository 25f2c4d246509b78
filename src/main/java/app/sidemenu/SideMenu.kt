package app.sidemenu

/**
 * The side menu a BaseActivity (app.ui3) holds once its content is set up; no caller reads more
 * of it than the reference.
 */
interface SideMenu
