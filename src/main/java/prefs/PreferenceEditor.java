package prefs;

/**
 * The preference editor FactoryProvider kind 26 creates with no arguments and returns; nothing is
 * read or called on it.
 */
public final class PreferenceEditor {
}
