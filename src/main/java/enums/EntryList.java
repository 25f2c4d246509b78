package enums;

/**
 * The entries list of an enum, filled once at class load from its constants in declaration
 * order. The holders only keep it; nothing is read through this type.
 */
public interface EntryList {
}
