package entries;

/**
 * The entries list of an enum, filled once at class load from its constants in declaration
 * order (ItemCatalog.items). The holder only keeps it; nothing is read through this type.
 */
public interface EntryList {
}
