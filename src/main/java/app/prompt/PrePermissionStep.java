/*
 * Single-constant enum holding SHOW_PRE_PERMISSION_DIALOG.
 */
package app.prompt;

public enum PrePermissionStep {
    SHOW_PRE_PERMISSION_DIALOG,
}
