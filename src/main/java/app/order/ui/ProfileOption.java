/*
 * Lists three profile options: bonuses, safety and automatic top-up.
 */
package app.order.ui;

public enum ProfileOption {

    BONUSES,
    SAFETY,
    AUTO_TOP_UP
}
