package app.entries;

/**
 * The entries list of one enum, in declaration order, as the enum entry holders keep it
 * (app.enumutil.Log2.enumEntries builds one from the enum's values()). The holders only keep it;
 * nothing is read through this type.
 */
public interface EnumEntryList {
}
