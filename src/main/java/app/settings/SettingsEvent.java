/*
 * Marker type for settings events that adds nothing to ActionCode; EmptyKey and StringPair
 * implement it.
 */
package app.settings;

import enumvalue.wrapper.ActionCode;

public interface SettingsEvent extends ActionCode {}
